/*
 * Finds six card views in the main orders screen's view tree and stores them in the fragment's
 * fields; unbind nulls all six and drops the fragment, and a second unbind throws. Card fields are
 * set in the order looked up, so any handling of these cards can use them only once the
 * constructor has returned.
 */
package com.mivonor.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is absent or the view is not a
    // CardView; the remaining cards are then left unassigned.
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.cv_find_job = Utils.findRequiredViewAsType(source, R.id.cv_find_job, "field 'cv_find_job'", CardView.class);
    target.cv_buy_product = Utils.findRequiredViewAsType(source, R.id.cv_buy_product, "field 'cv_buy_product'", CardView.class);
    target.cv_need_place = Utils.findRequiredViewAsType(source, R.id.cv_need_place, "field 'cv_need_place'", CardView.class);
    target.cv_req_service = Utils.findRequiredViewAsType(source, R.id.cv_req_service, "field 'cv_req_service'", CardView.class);
    target.cv_giveaways = Utils.findRequiredViewAsType(source, R.id.cv_giveaways, "field 'cv_giveaways'", CardView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    // Guards against a second unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every card field, so fragment code reading them after unbind gets null.
    target.cv_post_your_ad = null;
    target.cv_find_job = null;
    target.cv_buy_product = null;
    target.cv_need_place = null;
    target.cv_req_service = null;
    target.cv_giveaways = null;
  }
}
