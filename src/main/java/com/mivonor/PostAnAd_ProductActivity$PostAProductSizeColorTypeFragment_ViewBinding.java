/*
 * Binds a fragment that shows three parallel lists. Its views are three TextView add controls,
 * three RecyclerViews, the root LinearLayout and a RelativeLayout cancel control. The constructor
 * fills all eight fields from the source view by id. unbind clears the same eight and nulls its
 * target, which marks the binding as used up.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_ProductActivity$PostAProductSizeColorTypeFragment_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment target;

  /**
   * The three add controls are bound as TextViews, so the layout may put a Button under those ids,
   * because Button extends TextView.
   */
  public PostAnAd_ProductActivity$PostAProductSizeColorTypeFragment_ViewBinding(PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment target,
      View source) {
    this.target = target;

    target.ll_main_post = Utils.findRequiredViewAsType(source, R.id.ll_main_post, "field 'll_main_post'", LinearLayout.class);
    target.btnSizeAddMore = Utils.findRequiredViewAsType(source, R.id.btnSizeAddMore, "field 'btnSizeAddMore'", TextView.class);
    target.btnColorAddMore = Utils.findRequiredViewAsType(source, R.id.btnColorAddMore, "field 'btnColorAddMore'", TextView.class);
    target.btnTypeAddMore = Utils.findRequiredViewAsType(source, R.id.btnTypeAddMore, "field 'btnTypeAddMore'", TextView.class);
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rvSize, "field 'rvSize'", RecyclerView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity.PostAProductSizeColorTypeFragment target = this.target;
    // Throws on a second unbind because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_post = null;
    target.btnSizeAddMore = null;
    target.btnColorAddMore = null;
    target.btnTypeAddMore = null;
    target.rvSize = null;
    target.rvColor = null;
    target.rvType = null;
    target.rl_cancel = null;
  }
}
