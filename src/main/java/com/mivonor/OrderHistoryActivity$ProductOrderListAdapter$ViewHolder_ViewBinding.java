/*
 * Binds the seven views of an order-history row (date, order id, name, price, status, card and
 * image) into the fields of its view holder, looking each one up by id in the source view when the
 * holder is built. unbind nulls every field and the stored target so the row's views are no longer
 * held, and the null target also makes a second unbind throw.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderHistoryActivity$ProductOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryActivity.ProductOrderListAdapter.ViewHolder target;

  public OrderHistoryActivity$ProductOrderListAdapter$ViewHolder_ViewBinding(OrderHistoryActivity.ProductOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the layout lacks that id or
    // holds a different view type there, so the row layout must keep all seven ids.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.cardOrder = Utils.findRequiredViewAsType(source, R.id.cardOrder, "field 'cardOrder'", LinearLayout.class);
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryActivity.ProductOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvOrderId = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.cardOrder = null;
    target.imgItem = null;
  }
}
