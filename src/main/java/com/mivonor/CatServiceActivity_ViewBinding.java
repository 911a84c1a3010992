/*
 * Binds the activity's single root_main CoordinatorLayout field, searched from the window's decor
 * view by default, and unbind clears it.
 */
package com.mivonor;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatServiceActivity_ViewBinding implements Unbinder {
  private CatServiceActivity target;

  public CatServiceActivity_ViewBinding(CatServiceActivity target) {
    // The decor view is the search root, so the content view must already be set, or root_main is
    // not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CatServiceActivity_ViewBinding(CatServiceActivity target, View source) {
    this.target = target;

    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CatServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_main = null;
  }
}
