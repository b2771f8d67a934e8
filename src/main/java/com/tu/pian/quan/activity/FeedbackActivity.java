/*
 * Feedback screen whose submit button shows a success toast, empties the text box and closes the
 * screen, while the back image just closes it.
 */
package com.tu.pian.quan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tu.pian.quan.R;
import com.tu.pian.quan.ad.AdActivity;

public class FeedbackActivity extends AdActivity {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tui)
    ImageView tui;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        // The id check keeps any other view routed here from triggering submit; in the binding
        // shown, only btnSubmit calls this method.
        if (view.getId() == R.id.btnSubmit) {
            Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
            etContent.setText("");
            finish();
        }
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
    }
}
