/*
 * Ties a service row holder to 14 child views of its row and later releases them. The constructor
 * takes the holder and the row's root view. It fills each holder field with the child found by id
 * and cast to its type, and unbind sets the same fields back to null. The job image, company name
 * and location views are specific to this row. Title, price, rating, views and sold-out markers
 * reuse ids that the product row also binds.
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

public class MyPostFragment$NewMyPostFragment$MultiViewTypeAdapter$ServiceViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already gone.
   */
  private MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.ServiceViewHolder target;

  public MyPostFragment$NewMyPostFragment$MultiViewTypeAdapter$ServiceViewHolder_ViewBinding(
      MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.ServiceViewHolder target, View source) {
    this.target = target;

    // The lookups run inside source only, so ids shared with the product row resolve to this row's
    // own views. A missing view or wrong class throws, and the error names the quoted field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_job_img = Utils.findRequiredViewAsType(source, R.id.iv_job_img, "field 'iv_job_img'", ImageView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.cv_item_details = Utils.findRequiredViewAsType(source, R.id.cv_item_details, "field 'cv_item_details'", CardView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    // The layout must use the SimpleRatingBar widget class at this id for the cast to pass.
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
    target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    target.iv_soldout = Utils.findRequiredViewAsType(source, R.id.iv_soldout, "field 'iv_soldout'", ImageView.class);
    target.iv_sharelist_job = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_job, "field 'iv_sharelist_job'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter.ServiceViewHolder target = this.target;
    // Guards against a double unbind: the second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's hold on the row's views. Holder code must not use
    // them after this point.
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
