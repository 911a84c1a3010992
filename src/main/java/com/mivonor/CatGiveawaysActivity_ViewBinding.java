/*
 * Binds the activity's root coordinator layout and clears it on unbind.
 */
package com.mivonor;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatGiveawaysActivity_ViewBinding implements Unbinder {
  private CatGiveawaysActivity target;

  public CatGiveawaysActivity_ViewBinding(CatGiveawaysActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set; otherwise root_main is not found and construction throws.
    this(target, target.getWindow().getDecorView());
  }

  public CatGiveawaysActivity_ViewBinding(CatGiveawaysActivity target, View source) {
    this.target = target;

    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CatGiveawaysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_main = null;
  }
}
