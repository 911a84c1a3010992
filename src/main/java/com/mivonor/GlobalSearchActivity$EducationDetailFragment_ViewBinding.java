/*
 * Connects the education detail fragment to the widgets of its layout. The constructor finds 21
 * views by id under the given root and stores each in the fragment field of the same name, and
 * unbind() sets the same 21 back to null. Besides header, rating and user views, it binds a video
 * preview image with a play icon and its container, a tag view with its holder, and a comments
 * section. The kept target makes unbind() a one-time call.
 */
package com.mivonor;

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

import com.cunoraz.tagview.TagView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class GlobalSearchActivity$EducationDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(), and null afterwards.
     */
    private GlobalSearchActivity.EducationDetailFragment target;

    /**
     * Every lookup is required, so the root must hold all 21 ids with matching view classes. An
     * exception part way leaves the fields bound so far set on the fragment.
     */
    public GlobalSearchActivity$EducationDetailFragment_ViewBinding(GlobalSearchActivity.EducationDetailFragment educationDetailFragment, View view) {
        this.target = educationDetailFragment;
        educationDetailFragment.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        educationDetailFragment.iv_textsms = Utils.findRequiredViewAsType(view, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        educationDetailFragment.tv_educationname = Utils.findRequiredViewAsType(view, R.id.tv_educationname, "field 'tv_educationname'", TextView.class);
        educationDetailFragment.toolbar_searchproduct = Utils.findRequiredViewAsType(view, R.id.toolbar_searchproduct, "field 'toolbar_searchproduct'", Toolbar.class);
        educationDetailFragment.iv_wishlists = Utils.findRequiredViewAsType(view, R.id.iv_wishlists, "field 'iv_wishlists'", ImageView.class);
        educationDetailFragment.tv_contentDesc = Utils.findRequiredViewAsType(view, R.id.tv_contentDesc, "field 'tv_contentDesc'", TextView.class);
        educationDetailFragment.ll_rootmain_ = Utils.findRequiredViewAsType(view, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
        educationDetailFragment.iv_user = Utils.findRequiredViewAsType(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
        // llTags is checked as a LinearLayout, while the tag widget itself is bound separately
        // below as tag_group_content, so both ids must exist.
        educationDetailFragment.llTags = Utils.findRequiredViewAsType(view, R.id.llTags, "field 'llTags'", LinearLayout.class);
        educationDetailFragment.rl_userrate = Utils.findRequiredViewAsType(view, R.id.rl_userrate, "field 'rl_userrate'", RelativeLayout.class);
        // The view under tag_group_content must be a TagView from the com.cunoraz.tagview library,
        // otherwise the typed lookup fails.
        educationDetailFragment.tag_group_content = Utils.findRequiredViewAsType(view, R.id.tag_group_content, "field 'tag_group_content'", TagView.class);
        educationDetailFragment.tv_rateuser = Utils.findRequiredViewAsType(view, R.id.tv_rateuser, "field 'tv_rateuser'", TextView.class);
        educationDetailFragment.videoimage = Utils.findRequiredViewAsType(view, R.id.videoimage, "field 'videoimage'", ImageView.class);
        educationDetailFragment.card_sharelist_content = Utils.findRequiredViewAsType(view, R.id.card_sharelist_content, "field 'card_sharelist_content'", CardView.class);
        educationDetailFragment.rel_play = Utils.findRequiredViewAsType(view, R.id.rel_play, "field 'rel_play'", RelativeLayout.class);
        educationDetailFragment.icon_play = Utils.findRequiredViewAsType(view, R.id.icon_play, "field 'icon_play'", ImageView.class);
        educationDetailFragment.tv_posername = Utils.findRequiredViewAsType(view, R.id.tv_posername, "field 'tv_posername'", TextView.class);
        educationDetailFragment.cv_comment = Utils.findRequiredViewAsType(view, R.id.cv_comment, "field 'cv_comment'", CardView.class);
        educationDetailFragment.tv_lbl_comment = Utils.findRequiredViewAsType(view, R.id.tv_lbl_comment, "field 'tv_lbl_comment'", TextView.class);
        // This field is bound as a RelativeLayout, so the view under R.id.ll_Comments must be a
        // RelativeLayout or a subclass of it, and a LinearLayout there would fail the check.
        educationDetailFragment.ll_Comments = Utils.findRequiredViewAsType(view, R.id.ll_Comments, "field 'll_Comments'", RelativeLayout.class);
        educationDetailFragment.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.EducationDetailFragment educationDetailFragment = this.target;
        if (educationDetailFragment != null) {
            // Target is cleared before the fields so that a repeat call reaches the throw.
            this.target = null;
            // This list matches the constructor field for field, so a binding added there needs a
            // null here too.
            educationDetailFragment.iv_back = null;
            educationDetailFragment.iv_textsms = null;
            educationDetailFragment.tv_educationname = null;
            educationDetailFragment.toolbar_searchproduct = null;
            educationDetailFragment.iv_wishlists = null;
            educationDetailFragment.tv_contentDesc = null;
            educationDetailFragment.ll_rootmain_ = null;
            educationDetailFragment.iv_user = null;
            educationDetailFragment.llTags = null;
            educationDetailFragment.rl_userrate = null;
            educationDetailFragment.tag_group_content = null;
            educationDetailFragment.tv_rateuser = null;
            educationDetailFragment.videoimage = null;
            educationDetailFragment.card_sharelist_content = null;
            educationDetailFragment.rel_play = null;
            educationDetailFragment.icon_play = null;
            educationDetailFragment.tv_posername = null;
            educationDetailFragment.cv_comment = null;
            educationDetailFragment.tv_lbl_comment = null;
            educationDetailFragment.ll_Comments = null;
            educationDetailFragment.myRatingBar = null;
            return;
        }
        // Only a second unbind() on the same binding gets here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
