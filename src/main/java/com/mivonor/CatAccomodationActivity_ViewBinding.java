/*
 * Binds the activity's root coordinator layout from its window and clears it on unbind.
 */
package com.mivonor;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatAccomodationActivity_ViewBinding implements Unbinder {
  private CatAccomodationActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs. Otherwise root_main is not found and construction throws.
   */
  public CatAccomodationActivity_ViewBinding(CatAccomodationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CatAccomodationActivity_ViewBinding(CatAccomodationActivity target, View source) {
    this.target = target;

    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CatAccomodationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_main = null;
  }
}
