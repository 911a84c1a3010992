/*
 * Attaches the DeliveryAddressActivity's header, list and button views to its fields, and detaches
 * them on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument form searches any given root. Each field must be found with its declared type.
 * unbind may run only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryAddressActivity_ViewBinding implements Unbinder {
  private DeliveryAddressActivity target;

  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target) {
    // The activity's content view must already be set, since the lookups start from the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, throws here and names the field in the
    // message.
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.rvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.rvDeliveryAddress, "field 'rvDeliveryAddress'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharge, "field 'tvDeliveryCharge'", TextView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressActivity target = this.target;
    // target is nulled just below, so this guard turns a second unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_apply = null;
    target.rvDeliveryAddress = null;
    target.iv_back = null;
    target.tvDeliveryCharge = null;
    target.iv_textsms = null;
    target.iv_home = null;
  }
}
