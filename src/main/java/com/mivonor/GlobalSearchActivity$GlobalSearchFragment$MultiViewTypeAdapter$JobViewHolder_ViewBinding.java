/*
 * Attaches the views of one row to a JobViewHolder and detaches them later. The constructor finds
 * thirteen views under the source row by id, casts each to the expected widget class, and writes
 * it into the holder; unbind nulls those fields and its own target reference. unbind depends on
 * the constructor having run and fails if called a second time.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class GlobalSearchActivity$GlobalSearchFragment$MultiViewTypeAdapter$JobViewHolder_ViewBinding implements Unbinder {
  /**
   * Live holder reference; set once in the constructor and nulled by unbind, never reassigned
   * otherwise.
   */
  private GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.JobViewHolder target;

  public GlobalSearchActivity$GlobalSearchFragment$MultiViewTypeAdapter$JobViewHolder_ViewBinding(GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.JobViewHolder target,
      View source) {
    // Lookups are scoped to source, the single row being bound, and each one throws at once if its
    // id is missing or holds the wrong widget type.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_job_img = Utils.findRequiredViewAsType(source, R.id.iv_job_img, "field 'iv_job_img'", ImageView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.cv_item_details = Utils.findRequiredViewAsType(source, R.id.cv_item_details, "field 'cv_item_details'", CardView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    // The field iv_share_job is filled from the id iv_sharelist_job. If that view is missing, the
    // error text names the field, so look for the id under a different name in the layout.
    target.iv_share_job = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_job, "field 'iv_share_job'", ImageView.class);
  }

  @Override
  public void unbind() {
    GlobalSearchActivity.GlobalSearchFragment.MultiViewTypeAdapter.JobViewHolder target = this.target;
    // A second unbind reaches this check with a null target and throws, which makes a double
    // release visible instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view fields are nulled in the same set as they were bound. Code that touches
    // them after this line gets nulls.
    target.tv_title = null;
    target.iv_job_img = null;
    target.iv_wishlists = null;
    target.tv_price = null;
    target.cv_item_details = null;
    target.tv_company_name = null;
    target.tv_location = null;
    target.ll_apply = null;
    target.myRatingBar = null;
    target.rl_views = null;
    target.iv_views = null;
    target.tv_views = null;
    target.iv_share_job = null;
  }
}
