/*
 * Binds the six views of one order row to a list view holder; each holder gets its own binding,
 * built from that row's view. unbind clears the six fields and the holder reference, and throws if
 * it is called again.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyOrderFragment$NewMyOrdersProductFragment$ProductOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderFragment.NewMyOrdersProductFragment.ProductOrderListAdapter.ViewHolder target;

  public MyOrderFragment$NewMyOrdersProductFragment$ProductOrderListAdapter$ViewHolder_ViewBinding(
      MyOrderFragment.NewMyOrdersProductFragment.ProductOrderListAdapter.ViewHolder target,
      View source) {
    // Kept before the lookups, so a failing lookup still leaves the fields bound so far set on the
    // holder.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the row layout lacks the id
    // or the view has another class. Every row layout must therefore contain all six ids.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tvSellerName, "field 'tvSellerName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // The row's CardView; it is bound last, so its absence is reported only after all the text
    // fields were found.
    target.cardOrder = Utils.findRequiredViewAsType(source, R.id.cardOrder, "field 'cardOrder'", CardView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment.NewMyOrdersProductFragment.ProductOrderListAdapter.ViewHolder target = this.target;
    // Throws when the holder's bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null until a new binding is made for it.
    target.tvDate = null;
    target.tvOrder = null;
    target.tvSellerName = null;
    target.tvTotal = null;
    target.tvStatus = null;
    target.cardOrder = null;
  }
}
