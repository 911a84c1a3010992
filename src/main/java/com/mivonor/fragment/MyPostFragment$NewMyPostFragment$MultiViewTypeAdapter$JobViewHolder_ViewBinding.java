/*
 * Populates a JobViewHolder's fourteen view fields from its item view, and empties them in unbind.
 * Each id is found under source, checked against the declared class and assigned into the holder.
 * Unlike the other holder bindings, this one uses iv_job_img and cv_item_details in place of
 * iv_product_img and cv_product_info, and adds tv_company_name and tv_location. unbind drops the
 * target reference first, then nulls every field.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class MyPostFragment$NewMyPostFragment$MultiViewTypeAdapter$JobViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder so that unbind can clear its fields. It becomes null once unbind has run.
   */
  private MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.JobViewHolder target;

  /**
   * Required lookups mean the item layout must contain all fourteen ids with matching view
   * classes. Otherwise construction throws an exception naming the offending field, and earlier
   * fields remain assigned.
   */
  public MyPostFragment$NewMyPostFragment$MultiViewTypeAdapter$JobViewHolder_ViewBinding(MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.JobViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_job_img = Utils.findRequiredViewAsType(source, R.id.iv_job_img, "field 'iv_job_img'", ImageView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The card is bound under cv_item_details, not cv_product_info. A layout that reuses another
    // holder's card id fails this lookup.
    target.cv_item_details = Utils.findRequiredViewAsType(source, R.id.cv_item_details, "field 'cv_item_details'", CardView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    // iv_soldout is required here, so the job item layout must include it even if the view is
    // never shown.
    target.iv_soldout = Utils.findRequiredViewAsType(source, R.id.iv_soldout, "field 'iv_soldout'", ImageView.class);
    target.iv_sharelist_job = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_job, "field 'iv_sharelist_job'", ImageView.class);
  }

  /**
   * The reference is read into a local and then cleared, so any later call hits the null check and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.JobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder must be bound again before
    // these views are used.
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
    target.iv_soldout = null;
    target.iv_sharelist_job = null;
  }
}
