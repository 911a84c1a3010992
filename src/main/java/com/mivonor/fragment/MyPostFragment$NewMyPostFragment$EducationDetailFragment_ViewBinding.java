/*
 * Assigns the views of a detail screen with text, tags, a video preview and comments to fields of
 * the given fragment, then releases them again. The constructor finds each view under the source
 * view by resource id and casts it to the type given. A missing or wrongly typed view makes
 * Utils.findRequiredViewAsType throw, with the field name in the message. unbind copies the
 * fragment reference, clears it, and then nulls each bound field, so it can succeed only once for
 * each binding object.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.cunoraz.tagview.TagView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class MyPostFragment$NewMyPostFragment$EducationDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that owns the bound fields; set by the constructor and cleared by the first
   * unbind.
   */
  private MyPostFragment.NewMyPostFragment.EducationDetailFragment target;

  /**
   * Each lookup is required, and they run top to bottom. If one fails, the constructor exits,
   * leaving the fields above it filled and the ones below it unset.
   */
  public MyPostFragment$NewMyPostFragment$EducationDetailFragment_ViewBinding(MyPostFragment.NewMyPostFragment.EducationDetailFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.tv_educationname = Utils.findRequiredViewAsType(source, R.id.tv_educationname, "field 'tv_educationname'", TextView.class);
    target.toolbar_searchproduct = Utils.findRequiredViewAsType(source, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
    target.iv_wishlists = Utils.findRequiredViewAsType(source, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
    target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
    target.tv_seller_desc = Utils.findRequiredViewAsType(source, R.id.tv_seller_desc, "field 'tv_seller_desc'", TextView.class);
    target.tv_seller_contact = Utils.findRequiredViewAsType(source, R.id.tv_seller_contact, "field 'tv_seller_contact'", TextView.class);
    target.tv_contentDesc = Utils.findRequiredViewAsType(source, R.id.tv_contentDesc, "field 'tv_contentDesc'", TextView.class);
    target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.llTags, "field 'llTags'", LinearLayout.class);
    target.rl_userrate = Utils.findRequiredViewAsType(source, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
    // The tag list is cast to TagView from an external library, so the layout must put that type
    // at tag_group_content.
    target.tag_group_content = Utils.findRequiredViewAsType(source, R.id.tag_group_content, "field 'tag_group_content'", TagView.class);
    target.tv_rateuser = Utils.findRequiredViewAsType(source, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
    // The video preview, its play container and play icon are all required like the other views. A
    // layout without them fails the whole binding.
    target.videoimage = Utils.findRequiredViewAsType(source, R.id.videoimage, "field 'videoimage'", ImageView.class);
    target.card_sharelist_content = Utils.findRequiredViewAsType(source, R.id.card_sharelist_content, "field 'card_sharelist_content'", CardView.class);
    target.rel_play = Utils.findRequiredViewAsType(source, R.id.rel_play, "field 'rel_play'", RelativeLayout.class);
    target.icon_play = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'icon_play'", ImageView.class);
    target.tv_posername = Utils.findRequiredViewAsType(source, R.id.tv_posername, "field 'tv_posername'", TextView.class);
    target.tv_lbl_comment = Utils.findRequiredViewAsType(source, R.id.tv_lbl_comment, "field 'tv_lbl_comment'", TextView.class);
    // ll_Comments is cast to RelativeLayout. The field must be declared as RelativeLayout or a
    // supertype for this assignment to compile.
    target.ll_Comments = Utils.findRequiredViewAsType(source, R.id.ll_Comments, "field 'll_Comments'", RelativeLayout.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
  }

  @Override
  public void unbind() {
    MyPostFragment.NewMyPostFragment.EducationDetailFragment target = this.target;
    // The stored fragment is null only after an earlier unbind, so calling unbind twice throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound. Any new lookup in the constructor
    // needs its own null assignment here, or the fragment keeps that view after unbind.
    target.iv_back = null;
    target.iv_textsms = null;
    target.tv_educationname = null;
    target.toolbar_searchproduct = null;
    target.iv_wishlists = null;
    target.tv_seller_name = null;
    target.tv_seller_desc = null;
    target.tv_seller_contact = null;
    target.tv_contentDesc = null;
    target.ll_rootmain_ = null;
    target.iv_user = null;
    target.llTags = null;
    target.rl_userrate = null;
    target.tag_group_content = null;
    target.tv_rateuser = null;
    target.videoimage = null;
    target.card_sharelist_content = null;
    target.rel_play = null;
    target.icon_play = null;
    target.tv_posername = null;
    target.tv_lbl_comment = null;
    target.ll_Comments = null;
    target.myRatingBar = null;
  }
}
