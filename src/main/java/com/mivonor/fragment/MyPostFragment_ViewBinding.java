/*
 * Binds the seven card views of the fragment from its inflated root view and clears them on
 * unbind; construction must follow inflation, and unbind may run once.
 */
package com.mivonor.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MyPostFragment_ViewBinding implements Unbinder {
  private MyPostFragment target;

  public MyPostFragment_ViewBinding(MyPostFragment target, View source) {
    this.target = target;

    // Each card is required: a missing id or a view that is not a CardView throws here, naming the
    // field in the message, and stops the remaining lookups.
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.cv_find_job = Utils.findRequiredViewAsType(source, R.id.cv_find_job, "field 'cv_find_job'", CardView.class);
    target.cv_buy_product = Utils.findRequiredViewAsType(source, R.id.cv_buy_product, "field 'cv_buy_product'", CardView.class);
    target.cv_need_place = Utils.findRequiredViewAsType(source, R.id.cv_need_place, "field 'cv_need_place'", CardView.class);
    target.cv_req_service = Utils.findRequiredViewAsType(source, R.id.cv_req_service, "field 'cv_req_service'", CardView.class);
    target.cv_giveaways = Utils.findRequiredViewAsType(source, R.id.cv_giveaways, "field 'cv_giveaways'", CardView.class);
    target.cv_educational = Utils.findRequiredViewAsType(source, R.id.cv_educational, "field 'cv_educational'", CardView.class);
  }

  @Override
  public void unbind() {
    MyPostFragment target = this.target;
    // The target is detached before its fields are nulled, so a repeated call hits this check and
    // throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_post_your_ad = null;
    target.cv_find_job = null;
    target.cv_buy_product = null;
    target.cv_need_place = null;
    target.cv_req_service = null;
    target.cv_giveaways = null;
    target.cv_educational = null;
  }
}
