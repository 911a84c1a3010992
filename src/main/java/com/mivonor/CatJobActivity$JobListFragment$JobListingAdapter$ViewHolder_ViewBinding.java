/*
 * Fills the widget fields of one job list row holder from the row view passed in, one required
 * typed lookup per field, and empties them in unbind. Each holder gets its own binding object,
 * built against that holder's item view; unbinding it twice throws. Every field assigned in the
 * constructor is set back to null in unbind.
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

public class CatJobActivity$JobListFragment$JobListingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatJobActivity.JobListFragment.JobListingAdapter.ViewHolder target;

  public CatJobActivity$JobListFragment$JobListingAdapter$ViewHolder_ViewBinding(CatJobActivity.JobListFragment.JobListingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_job_img = Utils.findRequiredViewAsType(source, R.id.iv_job_img, "field 'iv_job_img'", ImageView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.cv_item_details = Utils.findRequiredViewAsType(source, R.id.cv_item_details, "field 'cv_item_details'", CardView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    // The rating bar in each row must be a SimpleRatingBar from the rating bar library, or the
    // cast check throws.
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    // Here the field name and the layout id differ: img_share_job is filled from
    // R.id.iv_sharelist_job, and the quoted text names the field, so an error message shows
    // img_share_job while the layout must still use iv_sharelist_job.
    target.img_share_job = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_job, "field 'img_share_job'", ImageView.class);
  }

  @Override
  public void unbind() {
    CatJobActivity.JobListFragment.JobListingAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran on this binding; it throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_job_img = null;
    target.iv_wishlists = null;
    target.cv_item_details = null;
    target.tv_company_name = null;
    target.tv_location = null;
    target.ll_apply = null;
    target.myRatingBar = null;
    target.rl_views = null;
    target.iv_views = null;
    target.tv_views = null;
    target.img_share_job = null;
  }
}
