/*
 * Binds the QMUITopBarLayout with id top_bar from a PuzzleActivity's layout into its topBar field,
 * and clears it again on unbind. The one-argument constructor searches the window decor view, and
 * unbind may run only once.
 */
package com.tu.pian.quan.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tu.pian.quan.R;

public class PuzzleActivity_ViewBinding implements Unbinder {
  private PuzzleActivity target;

  public PuzzleActivity_ViewBinding(PuzzleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PuzzleActivity_ViewBinding(PuzzleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or is not a QMUITopBarLayout, so the
    // layout must contain it.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    PuzzleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
