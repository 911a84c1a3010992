/*
 * Assigns the fragment's nine view fields from views found by id under one root view, and unbind
 * clears all nine. These fields are the list, the search box and its click row, two action cards,
 * three icons and a count text. Construct the binding once the fragment's layout is inflated,
 * because each field is null before that and is null again after unbind.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatServiceActivity$CategoriesFragment_ViewBinding implements Unbinder {
    private CatServiceActivity.CategoriesFragment target;

    /**
     * source is the only root that ids are searched under, so it must be the inflated layout
     * holding all nine ids, or the first absent id throws.
     */
    public CatServiceActivity$CategoriesFragment_ViewBinding(CatServiceActivity.CategoriesFragment target, View source) {
        this.target = target;

        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
        target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
        target.cv_see_all = Utils.findRequiredViewAsType(source, R.id.cv_see_all, "field 'cv_see_all'", CardView.class);
        target.ll_search_click = Utils.findRequiredViewAsType(source, R.id.ll_search_click, "field 'll_search_click'", LinearLayout.class);
        target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    }

    @Override
    public void unbind() {
        CatServiceActivity.CategoriesFragment target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // silently doing nothing, and target is nulled before the fields so any later call trips
        // the guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_category = null;
        target.iv_back = null;
        target.iv_textsms = null;
        target.iv_home = null;
        target.action_search = null;
        target.cv_post_your_ad = null;
        target.cv_see_all = null;
        target.ll_search_click = null;
        target.tv_textsmscount = null;
    }
}
