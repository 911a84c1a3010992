/*
 * Wires the education detail fragment to the 25 widgets of its layout, from the header icons and
 * text fields through the seller block, rating bar, tag group and video preview to the comment
 * area. The constructor resolves every id under source in one pass and stores a typed reference in
 * the fragment. Unbind nulls all of them and the stored target. Once the constructor returns, each
 * of these fields holds a view; after unbind, code touching them gets null.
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

import com.cunoraz.tagview.TagView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class CatEducationalActivity$EducationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; null here marks that the bindings were already
   * cleared.
   */
  private CatEducationalActivity.EducationDetailFragment target;

  public CatEducationalActivity$EducationDetailFragment_ViewBinding(
      CatEducationalActivity.EducationDetailFragment target, View source) {
    this.target = target;

    // Each lookup searches the source tree for the id and throws if it is missing. It then casts
    // the result to the given class and also throws if the widget found is of another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.tv_educationname = Utils.findRequiredViewAsType(source, R.id.tv_educationname, "field 'tv_educationname'", TextView.class);
    target.tv_contentDesc = Utils.findRequiredViewAsType(source, R.id.tv_contentDesc, "field 'tv_contentDesc'", TextView.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
    target.tv_seller_desc = Utils.findRequiredViewAsType(source, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
    target.tv_seller_contact = Utils.findRequiredViewAsType(source, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
    // SimpleRatingBar, and TagView below, are library widgets; the cast check accepts only that
    // class or a subclass of it.
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tag_group_content = Utils.findRequiredViewAsType(source, R.id.tag_group_content, "field 'tag_group_content'", TagView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
    target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.llTags, "field 'llTags'", LinearLayout.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    target.videoimage = Utils.findRequiredViewAsType(source, R.id.videoimage, "field 'videoimage'", ImageView.class);
    target.card_sharelist_content = Utils.findRequiredViewAsType(source, R.id.card_sharelist_content, "field 'card_sharelist_content'", CardView.class);
    target.rel_play = Utils.findRequiredViewAsType(source, R.id.rel_play, "field 'rel_play'", RelativeLayout.class);
    target.icon_play = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'icon_play'", ImageView.class);
    target.tv_posername = Utils.findRequiredViewAsType(source, R.id.tv_posername, "field 'tv_posername'", TextView.class);
    target.tv_lbl_comment = Utils.findRequiredViewAsType(source, R.id.tv_lbl_comment, "field 'tv_lbl_comment'", TextView.class);
    // The class argument, not the name prefix, sets the expected type. Here ll_Comments is checked
    // as a RelativeLayout and rl_addcomment as a LinearLayout, so a layout change must keep the
    // widget classes matching these arguments.
    target.ll_Comments = Utils.findRequiredViewAsType(source, R.id.ll_Comments, "field 'll_Comments'", RelativeLayout.class);
    target.rl_addcomment = Utils.findRequiredViewAsType(source, R.id.rl_addcomment, "field 'rl_addcomment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CatEducationalActivity.EducationDetailFragment target = this.target;
    // Re-entry guard: a second unbind throws instead of repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor has its matching null here. Clearing every reference lets
    // the fragment outlive its view hierarchy without keeping those widgets reachable through
    // these fields.
    target.iv_back = null;
    target.iv_textsms = null;
    target.tv_educationname = null;
    target.tv_contentDesc = null;
    target.iv_wishlists = null;
    target.tv_seller_name = null;
    target.tv_seller_desc = null;
    target.tv_seller_contact = null;
    target.myRatingBar = null;
    target.ll_message = null;
    target.iv_home = null;
    target.tag_group_content = null;
    target.iv_user = null;
    target.rl_userrate = null;
    target.tv_rateuser = null;
    target.llTags = null;
    target.tv_textsmscount = null;
    target.videoimage = null;
    target.card_sharelist_content = null;
    target.rel_play = null;
    target.icon_play = null;
    target.tv_posername = null;
    target.tv_lbl_comment = null;
    target.ll_Comments = null;
    target.rl_addcomment = null;
  }
}
