/*
 * Empty base fragment type with no behaviour of its own.
 */
package com.tu.pian.quan.base;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
