/*
 * Binds the three views of a continue-shopping row into the fields of its view holder when it is
 * built, and nulls them again in unbind. The constructor fills every field at once, so the row
 * layout must contain all three ids with matching view types.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderHistoryActivity$ContinueShoppingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryActivity.ContinueShoppingListAdapter.ViewHolder target;

  public OrderHistoryActivity$ContinueShoppingListAdapter$ViewHolder_ViewBinding(OrderHistoryActivity.ContinueShoppingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    target.llShoppingProduct = Utils.findRequiredViewAsType(source, R.id.llShoppingProduct, "field 'llShoppingProduct'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderHistoryActivity.ContinueShoppingListAdapter.ViewHolder target = this.target;
    // The cleared target field also marks that unbind has run, so a second call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgItem = null;
    target.llShoppingProduct = null;
  }
}
