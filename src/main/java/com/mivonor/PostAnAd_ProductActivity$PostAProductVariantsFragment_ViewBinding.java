/*
 * Looks up the variants fragment's four views by id under the root view passed in, casts each to
 * its declared type and stores it in the fragment's fields, then clears those fields when unbind
 * is called. The constructor must run before the fragment reads the fields, and unbind may be
 * called only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_ProductActivity$PostAProductVariantsFragment_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.PostAProductVariantsFragment target;

  public PostAnAd_ProductActivity$PostAProductVariantsFragment_ViewBinding(PostAnAd_ProductActivity.PostAProductVariantsFragment target,
      View source) {
    this.target = target;

    target.ll_main_post = Utils.findRequiredViewAsType(source, R.id.ll_main_post, "field 'll_main_post'", LinearLayout.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.tvAddVariants = Utils.findRequiredViewAsType(source, R.id.tvAddVariants, "field 'tvAddVariants'", TextView.class);
    target.rvVariants = Utils.findRequiredViewAsType(source, R.id.rvVariants, "field 'rvVariants'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity.PostAProductVariantsFragment target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_post = null;
    target.rl_cancel = null;
    target.tvAddVariants = null;
    target.rvVariants = null;
  }
}
