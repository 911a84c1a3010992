/*
 * Connects the ad-posting activity's seven views, including the NonSwipeableViewPager and the next
 * CardView, to the activity's fields and disconnects them on unbind. Either constructor must
 * finish before the activity touches those fields; after unbind they are null again.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.stepper.NonSwipeableViewPager;

public class PostAnAd_ProductActivity_ViewBinding implements Unbinder {
  private PostAnAd_ProductActivity target;

  /**
   * Searches the whole window by passing the window's decor view as root, so the layout must
   * already be set with setContentView or the first required lookup throws.
   */
  public PostAnAd_ProductActivity_ViewBinding(PostAnAd_ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostAnAd_ProductActivity_ViewBinding(PostAnAd_ProductActivity target, View source) {
    this.target = target;

    target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwipeableViewPager.class);
    target.cv_next = Utils.findRequiredViewAsType(source, R.id.cv_next, "field 'cv_next'", CardView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostAnAd_ProductActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_right_arrow = null;
    target.pager = null;
    target.cv_next = null;
    target.tv_next = null;
    target.iv_back = null;
    target.tv_textsmscount = null;
    target.iv_textsms = null;
  }
}
