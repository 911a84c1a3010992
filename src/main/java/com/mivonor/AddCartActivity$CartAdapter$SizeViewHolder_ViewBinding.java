/*
 * Fills the view fields of a cart row holder from its row view and later clears them. The
 * constructor looks up each required view by id and casts it to the field's type. It also keeps
 * the holder so that unbind can null every field, and unbind may run only once per binding.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddCartActivity$CartAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private AddCartActivity.CartAdapter.SizeViewHolder target;

  /**
   * Each lookup throws an exception naming the field when the row layout lacks the id or holds a
   * different view type. The row layout and the holder's fields must therefore change together.
   */
  public AddCartActivity$CartAdapter$SizeViewHolder_ViewBinding(
      AddCartActivity.CartAdapter.SizeViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.imgPlus, "field 'imgPlus'", ImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.llVariant = Utils.findRequiredViewAsType(source, R.id.llVariant, "field 'llVariant'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddCartActivity.CartAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target here makes any later unbind call fail the check above instead of
    // nulling the fields a second time.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.imgItem = null;
    target.tvColor = null;
    target.tvSize = null;
    target.tvType = null;
    target.tvDelete = null;
    target.imgMinus = null;
    target.imgPlus = null;
    target.tvQty = null;
    target.llVariant = null;
  }
}
