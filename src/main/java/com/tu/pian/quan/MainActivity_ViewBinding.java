/*
 * Binds MainActivity's tile images and banner container from the inflated layout into its fields,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the search root, while the two-argument one accepts any root view.
 */
package com.tu.pian.quan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the requested type, so a layout
    // missing any of these views makes binding fail immediately.
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.i1 = Utils.findRequiredViewAsType(source, R.id.diyi, "field 'i1'", ImageView.class);
    target.i2 = Utils.findRequiredViewAsType(source, R.id.dier, "field 'i2'", ImageView.class);
    target.i3 = Utils.findRequiredViewAsType(source, R.id.disan, "field 'i3'", ImageView.class);
    target.i4 = Utils.findRequiredViewAsType(source, R.id.disi, "field 'i4'", ImageView.class);
    target.i5 = Utils.findRequiredViewAsType(source, R.id.diwu, "field 'i5'", ImageView.class);
    target.i6 = Utils.findRequiredViewAsType(source, R.id.diliu, "field 'i6'", ImageView.class);
    target.i7 = Utils.findRequiredViewAsType(source, R.id.diqi, "field 'i7'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerViewId, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of silently repeating.
    this.target = null;

    target.shezhi = null;
    target.i1 = null;
    target.i2 = null;
    target.i3 = null;
    target.i4 = null;
    target.i5 = null;
    target.i6 = null;
    target.i7 = null;
    target.bannerView = null;
  }
}
