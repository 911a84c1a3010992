/*
 * Fills six view fields of the sell-a-product fragment, among them two BetterSpinner fields, by
 * looking each id up under the root view passed in, and nulls them all on unbind. The binding
 * holds the fragment only between construction and the first unbind call.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.global.BetterSpinner;

public class PostAnAd_ProductActivity$SellAProductFragment_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.SellAProductFragment target;

  public PostAnAd_ProductActivity$SellAProductFragment_ViewBinding(PostAnAd_ProductActivity.SellAProductFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree or the view is not of the
    // requested class; the quoted field name is used only in that error message, so a layout
    // without one of these ids fails here rather than later.
    target.ll_main_post = Utils.findRequiredViewAsType(source, R.id.ll_main_post, "field 'll_main_post'", LinearLayout.class);
    target.bs_main_cat = Utils.findRequiredViewAsType(source, R.id.bs_main_cat, "field 'bs_main_cat'", BetterSpinner.class);
    target.bs_sub_cat = Utils.findRequiredViewAsType(source, R.id.bs_sub_cat, "field 'bs_sub_cat'", BetterSpinner.class);
    target.ll_sub_category = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'll_sub_category'", LinearLayout.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity.SellAProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_post = null;
    target.bs_main_cat = null;
    target.bs_sub_cat = null;
    target.ll_sub_category = null;
    target.rl_cancel = null;
    target.tv_message = null;
  }
}
