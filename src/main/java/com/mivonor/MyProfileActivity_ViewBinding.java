/*
 * Binds the profile screen's root coordinator layout to the activity's field, and clears it again
 * on unbind.
 */
package com.mivonor;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  /**
   * Looks in the window's decor view, so the activity's layout has to be set first.
   */
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
    this.target = target;

    target.ll_rootMain = Utils.findRequiredViewAsType(source, R.id.ll_rootMain, "field 'll_rootMain'", CoordinatorLayout.class);
  }

  /**
   * Nulls the single root-layout field. Calling it a second time throws.
   */
  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_rootMain = null;
  }
}
