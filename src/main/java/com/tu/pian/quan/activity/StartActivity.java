/*
 * Entry screen that places the privacy dialog before the launcher. When showPrivacy returns false,
 * LauncherActivity opens at once. Otherwise, the positive click opens it and the negative click
 * only closes this screen.
 */
package com.tu.pian.quan.activity;

import android.content.Intent;

import com.tu.pian.quan.R;
import com.tu.pian.quan.base.BaseActivity;
import com.tu.pian.quan.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                // Finishing here keeps this screen out of the back stack, so Back from the
                // launcher does not return to it.
                finish();
            }

            @Override
            public void onNegativeClick() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
