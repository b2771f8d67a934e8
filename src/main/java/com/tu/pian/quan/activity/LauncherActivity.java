/*
 * Pass-through screen: init starts MainActivity at once, so its layout is only briefly set.
 */
package com.tu.pian.quan.activity;

import android.content.Intent;

import com.tu.pian.quan.MainActivity;
import com.tu.pian.quan.R;
import com.tu.pian.quan.base.BaseActivity;

/**
 * Comes after the privacy step: opens the home screen.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing drops this screen from the back stack, so back from home doesn't return here.
        finish();
    }
}
