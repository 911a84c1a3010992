/*
 * Connects seven views of PostAnAd_GiveawaysActivity: a pager, next card and label, back and arrow
 * images, and an SMS count text with its icon. These are found by id either under a given root
 * view or under the activity window's decor view. unbind() nulls all seven fields and drops the
 * activity reference, and it may be called only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.stepper.NonSwipeableViewPager;

public class PostAnAd_GiveawaysActivity_ViewBinding implements Unbinder {
    private PostAnAd_GiveawaysActivity target;

    public PostAnAd_GiveawaysActivity_ViewBinding(PostAnAd_GiveawaysActivity target) {
        // Uses the window's decor view as the search root. It must run after the activity's layout
        // has been set, otherwise none of the ids below can be found and the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public PostAnAd_GiveawaysActivity_ViewBinding(PostAnAd_GiveawaysActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when its id is absent or its view has a
        // different class.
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
        PostAnAd_GiveawaysActivity target = this.target;
        // Guards against a second unbind(), which would otherwise null fields that belong to a
        // newer binding.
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
