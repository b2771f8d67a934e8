/*
 * Settings screen. The tui image closes the screen, and three rows open the privacy rule, the
 * policy rule or the feedback screen. The generated SettingActivity_ViewBinding wires the rows and
 * forwards their clicks to viewClick.
 */
package com.tu.pian.quan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tu.pian.quan.R;
import com.tu.pian.quan.ad.AdActivity;

public class SettingActivity extends AdActivity {

    @BindView(R.id.tui)
    ImageView tui;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // Requested after the back listener is set; it returns at once while AdConfig.adDisable is
        // true.
        loadDialogAd();
    }

    @OnClick({R.id.layoutPrivacy, R.id.policy, R.id.feedback})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.layoutPrivacy:
                // showRule gets 0 for the privacy row and 1 for the policy row, which is the only
                // difference between the first two cases.
                PrivacyActivity.showRule(this, 0);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(this, 1);
                break;
            case R.id.feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
        }
    }
}
