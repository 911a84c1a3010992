/*
 * Binds the views of PostA_JobActivity itself: one constructor takes the activity's window decor
 * view as the root and passes it to the other, which finds seven views by id and stores them in
 * the activity's fields. Unbind nulls those fields and can succeed only once per instance.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.stepper.NonSwipeableViewPager;

public class PostA_JobActivity_ViewBinding implements Unbinder {
    private PostA_JobActivity target;

    /**
     * Using the decor view searches the whole window, so it must be called after the activity's
     * content view is set, or the required lookups throw.
     */
    public PostA_JobActivity_ViewBinding(PostA_JobActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so callers can restrict the lookup to any subtree that holds all
     * seven ids.
     */
    public PostA_JobActivity_ViewBinding(PostA_JobActivity target, View source) {
        this.target = target;

        target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
        // The pager field expects a NonSwipeableViewPager; a plain view class at this id makes the
        // lookup throw instead of storing a wrong reference.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwipeableViewPager.class);
        target.cv_next = Utils.findRequiredViewAsType(source, R.id.cv_next, "field 'cv_next'", CardView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
        target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    }

    @Override
    public void unbind() {
        PostA_JobActivity target = this.target;
        // Nulling this.target right after this check turns a repeated unbind into an
        // IllegalStateException.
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
