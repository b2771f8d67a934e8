/*
 * Fills TuPianActivity's topbar, list and bannerView fields from its layout by id and expected
 * type, and clears all three on unbind. unbind throws if the binding was already cleared. The
 * one-argument constructor searches the window decor view.
 */
package com.tu.pian.quan.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tu.pian.quan.R;

public class TuPianActivity_ViewBinding implements Unbinder {
  private TuPianActivity target;

  public TuPianActivity_ViewBinding(TuPianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuPianActivity_ViewBinding(TuPianActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // A plain ViewGroup is enough here, since showBannerAd takes it only as the container to fill.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TuPianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.bannerView = null;
  }
}
