/*
 * Binds the name, price and container views of one size row into a
 * WishListFragment.ProductDetailFragment.SizeAdapter.SizeViewHolder, and clears them on unbind.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment$ProductDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private WishListFragment.ProductDetailFragment.SizeAdapter.SizeViewHolder target;

  /**
   * All three ids are required in source; a missing one or a wrong widget type throws
   * IllegalStateException.
   */
  public WishListFragment$ProductDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding(WishListFragment.ProductDetailFragment.SizeAdapter.SizeViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared first, so a second unbind throws rather than resetting twice.
    WishListFragment.ProductDetailFragment.SizeAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.llLinear = null;
  }
}
