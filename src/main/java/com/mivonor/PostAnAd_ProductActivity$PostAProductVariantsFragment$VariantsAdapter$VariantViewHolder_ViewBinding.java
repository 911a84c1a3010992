/*
 * Binds one variant row holder: a name EditText, a nested RecyclerView and a TextView add control,
 * each found by id in the row view. unbind nulls the three fields and the target so the holder
 * stops referring to its views, and a second call throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_ProductActivity$PostAProductVariantsFragment$VariantsAdapter$VariantViewHolder_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.PostAProductVariantsFragment.VariantsAdapter.VariantViewHolder target;

  public PostAnAd_ProductActivity$PostAProductVariantsFragment$VariantsAdapter$VariantViewHolder_ViewBinding(PostAnAd_ProductActivity.PostAProductVariantsFragment.VariantsAdapter.VariantViewHolder target,
      View source) {
    this.target = target;

    // Each row has its own nested RecyclerView, and the lookup is limited to this row's source
    // view, so it never reaches another row's list.
    target.edtVariantName = Utils.findRequiredViewAsType(source, R.id.edtVariantName, "field 'edtVariantName'", EditText.class);
    target.rvVariantsType = Utils.findRequiredViewAsType(source, R.id.rvVariantsType, "field 'rvVariantsType'", RecyclerView.class);
    target.tvAddType = Utils.findRequiredViewAsType(source, R.id.tvAddType, "field 'tvAddType'", TextView.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity.PostAProductVariantsFragment.VariantsAdapter.VariantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtVariantName = null;
    target.rvVariantsType = null;
    target.tvAddType = null;
  }
}
