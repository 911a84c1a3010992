/*
 * Looks up the six views of a recent-order row in the row layout and stores them in the holder's
 * fields, then clears those fields again in unbind. The constructor sets every field in one pass,
 * and unbind can run only once after it.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class SellerFragment$RecentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerFragment.RecentOrderAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is not in the row. The typed lookups also throw if the view has
   * another class, so a layout change fails here at bind time.
   */
  public SellerFragment$RecentOrderAdapter$ViewHolder_ViewBinding(SellerFragment.RecentOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgOrder = Utils.findRequiredViewAsType(source, R.id.imgOrder, "field 'imgOrder'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayoutCompat.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    SellerFragment.RecentOrderAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgOrder = null;
    target.imgEdit = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.view = null;
  }
}
