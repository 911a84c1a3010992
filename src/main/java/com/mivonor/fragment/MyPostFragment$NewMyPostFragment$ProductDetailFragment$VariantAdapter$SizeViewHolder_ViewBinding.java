/*
 * Binds a variant group row: a name label, a reset label, and a nested RecyclerView that lists
 * that group's types. The constructor fills the three holder fields from the row's root view.
 * unbind nulls them once. All three ids are required, so the row layout must contain each of them
 * with a matching view class.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment$ProductDetailFragment$VariantAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment.ProductDetailFragment.VariantAdapter.SizeViewHolder target;

  public MyPostFragment$NewMyPostFragment$ProductDetailFragment$VariantAdapter$SizeViewHolder_ViewBinding(
      MyPostFragment.NewMyPostFragment.ProductDetailFragment.VariantAdapter.SizeViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'tvReset'", TextView.class);
    // The row holds its own RecyclerView, so this list lives inside another list's row. Its
    // reference is released together with the labels.
    target.rvVariantsType = Utils.findRequiredViewAsType(source, R.id.rvVariantsType, "field 'rvVariantsType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.ProductDetailFragment.VariantAdapter.SizeViewHolder target = this.target;
    // A repeat unbind throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nested list reference is nulled too, so the holder stops pointing at the row's views.
    target.tvName = null;
    target.tvReset = null;
    target.rvVariantsType = null;
  }
}
