/*
 * Binds a variant type row, a type name label and a LinearLayout container, into its holder. It
 * clears both in unbind. The constructor needs the row's root view, and each id must be present
 * there with the expected class.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment$NewMyPostFragment$ProductDetailFragment$VariantTypeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private MyPostFragment.NewMyPostFragment.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target;

  public MyPostFragment$NewMyPostFragment$ProductDetailFragment$VariantTypeAdapter$SizeViewHolder_ViewBinding(
      MyPostFragment.NewMyPostFragment.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target, View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
    // The container is bound as a LinearLayout, so the layout must declare that class or a
    // subclass at this id.
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.ProductDetailFragment.VariantTypeAdapter.SizeViewHolder target = this.target;
    // Throws on a second call, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.llLinear = null;
  }
}
