/*
 * Binds the posting activity's own views: the right arrow, the non-swipeable pager, the next card
 * and its label, the back image, and the text-message count and icon. Construction looks each one
 * up once and stores it on the activity. unbind clears them and can succeed only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.stepper.NonSwipeableViewPager;

public class PostAnAd_AccomodationActivity_ViewBinding implements Unbinder {
    private PostAnAd_AccomodationActivity target;

    /**
     * Searches from the window's decor view, so the activity's content must already be set or the
     * required lookups throw.
     */
    public PostAnAd_AccomodationActivity_ViewBinding(PostAnAd_AccomodationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the same seven lookups against any root view that contains these ids.
     */
    public PostAnAd_AccomodationActivity_ViewBinding(PostAnAd_AccomodationActivity target, View source) {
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
        PostAnAd_AccomodationActivity target = this.target;
        // Rejects a second unbind on this binding.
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
