/*
 * Launch-time consent check: showPrivacy reads a stored flag and, if it is unset, shows a dialog
 * that can't be dismissed without a button. Agreeing stores the flag before calling the listener,
 * and declining stores nothing, so the next launch asks again.
 */
package com.tu.pian.quan.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.tu.pian.quan.R;

/**
 * The privacy notice at launch, shown until the user agrees once.
 */
public class PrivacyDialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * Returns false and shows nothing when the user agreed before.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        // The flag lives in the private preferences file privacy under the key agreed.
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (preferences.getBoolean("agreed", false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy)
                .setMessage(R.string.privacy_notice)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // apply writes in the background but updates the in-memory value at once, so a
                    // check made right after sees the agreement.
                    preferences.edit().putBoolean("agreed", true).apply();
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onNegativeClick())
                .show();
        // True tells the caller to wait for the listener instead of going on.
        return true;
    }
}
