/*
 * Shows one of two fixed texts, chosen by the type extra, under a top bar with a back button.
 */
package com.tu.pian.quan.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tu.pian.quan.R;
import com.tu.pian.quan.ad.AdActivity;

/**
 * Shows the privacy policy (0) or the user agreement (1).
 */
public class PrivacyActivity extends AdActivity {

    /**
     * Starter used by other screens; pass 0 for the policy, while any other value gives the
     * agreement.
     */
    public static void showRule(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // A missing extra counts as 0, and every value other than 0 picks the user agreement.
        boolean policy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        // Title and body are picked by the same flag, so they always match.
        topbar.setTitle(policy ? R.string.privacy_policy : R.string.user_agreement);
        topbar.addLeftImageButton(R.mipmap.back_write, R.id.top_bar_left_image).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.text)).setText(policy ? R.string.privacy_policy_text : R.string.user_agreement_text);
    }
}
