/*
 * Binds the activity's coordinator root view to its root_main field, either from the window's
 * decor view or from a given view.
 */
package com.mivonor;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatJobActivity_ViewBinding implements Unbinder {
  private CatJobActivity target;

  public CatJobActivity_ViewBinding(CatJobActivity target) {
    // Using the decor view searches the whole window, so this constructor must run after the
    // content view is set, or root_main is not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CatJobActivity_ViewBinding(CatJobActivity target, View source) {
    this.target = target;

    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CatJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_main = null;
  }
}
