/*
 * Binds the two text views of a size list row, the name and the price, into the holder. It
 * releases both in unbind. Both views must exist in the row with these ids, or construction
 * throws.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment$ProductDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment.ProductDetailFragment.SizeAdapter.SizeViewHolder target;

  public MyPostFragment$NewMyPostFragment$ProductDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding(
      MyPostFragment.NewMyPostFragment.ProductDetailFragment.SizeAdapter.SizeViewHolder target, View source) {
    this.target = target;

    // The lookup is scoped to this row's root view. The quoted field name appears in the error if
    // the view is missing or not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.ProductDetailFragment.SizeAdapter.SizeViewHolder target = this.target;
    // A second unbind throws because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
