/*
 * Binds the activity's root_main CoordinatorLayout from the window's view tree and clears it again
 * on unbind, which can run once per binding object.
 */
package com.mivonor;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the @BindView fields of CatProductActivity, in the form of the other checked-in bindings.
 */
public class CatProductActivity_ViewBinding implements Unbinder {
  private CatProductActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView has put
   * the layout in place.
   */
  public CatProductActivity_ViewBinding(CatProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CatProductActivity_ViewBinding(CatProductActivity target, View source) {
    this.target = target;

    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CatProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_main = null;
  }
}
