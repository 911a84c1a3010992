/*
 * Attaches the images fragment to its views: the root LinearLayout, the RecyclerView of product
 * images and two RelativeLayout controls, all found by id in the source view. unbind releases the
 * same four fields and can run only once per binding.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_ProductActivity$PostAProductImgsFragment_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.PostAProductImgsFragment target;

  /**
   * Ids shared with other fragments, such as ll_main_post and rl_cancel, are resolved only within
   * this fragment's own source view, so each fragment gets its own view instances.
   */
  public PostAnAd_ProductActivity$PostAProductImgsFragment_ViewBinding(PostAnAd_ProductActivity.PostAProductImgsFragment target,
      View source) {
    this.target = target;

    target.ll_main_post = Utils.findRequiredViewAsType(source, R.id.ll_main_post, "field 'll_main_post'", LinearLayout.class);
    target.rv_product_img = Utils.findRequiredViewAsType(source, R.id.rv_product_img, "field 'rv_product_img'", RecyclerView.class);
    target.rl_upload_img = Utils.findRequiredViewAsType(source, R.id.rl_upload_img, "field 'rl_upload_img'", RelativeLayout.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity.PostAProductImgsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_post = null;
    target.rv_product_img = null;
    target.rl_upload_img = null;
    target.rl_cancel = null;
  }
}
