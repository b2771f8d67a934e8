/*
 * Template for screens: subclasses supply a layout id and an init step, which onCreate drives, and
 * onDestroy releases the view bindings.
 */
package com.tu.pian.quan.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen: sets the layout from {@link #getContentViewId()}, binds its views, then runs
 * {@link #init()}.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate for code that needs an Activity.
     */
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The layout must be set before binding, and binding must come before init, so @BindView
        // fields are filled when init runs.
        setContentView(getContentViewId());
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate.
        unbinder.unbind();
    }

    protected abstract int getContentViewId();

    protected abstract void init();
}
