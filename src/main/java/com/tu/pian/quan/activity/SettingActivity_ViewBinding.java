/*
 * Connects a SettingActivity to its layout. The tui view is looked up into its field, and the
 * feedback, policy and privacy rows each get a debouncing listener that passes the clicked view to
 * viewClick. The row views are kept in fields so unbind can detach their listeners, and a second
 * unbind throws.
 */
package com.tu.pian.quan.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tu.pian.quan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View feedbackView;

  private View policyView;

  private View layoutPrivacyView;

  /**
   * Searches the window decor view, so the activity's content view must already be set when this
   * runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tui = Utils.findRequiredViewAsType(source, R.id.tui, "field 'tui'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
    feedbackView = view;
    // The debouncing listener ignores clicks that follow the first one in quick succession, so a
    // fast double tap starts the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    layoutPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above instead of working on
    // cleared fields.
    this.target = null;

    target.tui = null;

    // Each listener holds the activity through the captured target, so detaching them stops the
    // views from keeping it reachable.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    layoutPrivacyView.setOnClickListener(null);
    layoutPrivacyView = null;
  }
}
