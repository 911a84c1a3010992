/*
 * Fills the view fields of one delivery-option row holder from its row view, and clears them again
 * on unbind. The constructor looks up each required view by id under the row view passed in.
 * unbind nulls the same fields after a one-time check that binding is still active.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryAddressActivity$DeliveryAddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private DeliveryAddressActivity.DeliveryAddressAdapter.AddressViewHolder target;

  public DeliveryAddressActivity$DeliveryAddressAdapter$AddressViewHolder_ViewBinding(DeliveryAddressActivity.DeliveryAddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails with an exception if the view is absent from the row layout or has another
    // type.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPrice, "field 'tvDeliveryPrice'", TextView.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.llDelivery, "field 'llDelivery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressActivity.DeliveryAddressAdapter.AddressViewHolder target = this.target;
    // Repeated unbind is rejected here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDeliveryPrice = null;
    target.llDelivery = null;
  }
}
