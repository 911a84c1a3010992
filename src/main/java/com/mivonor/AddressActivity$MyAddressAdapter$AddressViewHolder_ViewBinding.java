/*
 * Looks up the R.id.radioButton view inside an address row and stores it in the holder's
 * radioButton field. unbind later sets that field back to null.
 */
package com.mivonor;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressActivity$MyAddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressActivity.MyAddressAdapter.AddressViewHolder target;

  public AddressActivity$MyAddressAdapter$AddressViewHolder_ViewBinding(
      AddressActivity.MyAddressAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AddressActivity.MyAddressAdapter.AddressViewHolder target = this.target;
    // A second unbind call throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
