/*
 * Binds the activity's single root coordinator layout and clears it on unbind.
 */
package com.mivonor;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatEducationalActivity_ViewBinding implements Unbinder {
  private CatEducationalActivity target;

  /**
   * Convenience form that searches the window's decor view, so the lookup covers the whole
   * activity window. The content view must already be set, or the id is not found and the lookup
   * throws.
   */
  public CatEducationalActivity_ViewBinding(CatEducationalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CatEducationalActivity_ViewBinding(CatEducationalActivity target, View source) {
    this.target = target;

    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CatEducationalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_main = null;
  }
}
