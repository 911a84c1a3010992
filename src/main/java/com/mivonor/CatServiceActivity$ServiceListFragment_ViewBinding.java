/*
 * Assigns the list fragment's fourteen view fields from views under the fragment's root, and
 * unbind clears them. The fields run from the CoordinatorLayout root and the list to the filter,
 * sort and hot rows, the search controls, a progress bar and a no-data text. Construct the binding
 * after the layout is inflated; after unbind every field is null again.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatServiceActivity$ServiceListFragment_ViewBinding implements Unbinder {
    private CatServiceActivity.ServiceListFragment target;

    /**
     * Every id is required, so a layout without tv_nodata, for example, throws when the lookup
     * reaches it, with simpleProgressBar and all earlier fields already set.
     */
    public CatServiceActivity$ServiceListFragment_ViewBinding(CatServiceActivity.ServiceListFragment target, View source) {
        this.target = target;

        // ll_rootmain_ must be a CoordinatorLayout in the layout, and any other class, such as a
        // LinearLayout, fails the type check.
        target.ll_rootmain_ = Utils.findRequiredViewAsType(source, R.id.ll_rootmain_, "field 'll_rootmain_'", CoordinatorLayout.class);
        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
        target.ll_filters = Utils.findRequiredViewAsType(source, R.id.ll_filters, "field 'll_filters'", LinearLayout.class);
        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        // action_search must be the appcompat SearchView, because the framework
        // android.widget.SearchView is a different class and fails the check.
        target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
        target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
        target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.ll_search_click = Utils.findRequiredViewAsType(source, R.id.ll_search_click, "field 'll_search_click'", LinearLayout.class);
        target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    }

    @Override
    public void unbind() {
        CatServiceActivity.ServiceListFragment target = this.target;
        // A second unbind finds target null and throws, since the first call nulled it before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_rootmain_ = null;
        target.rv_category = null;
        target.ll_filters = null;
        target.ll_sort = null;
        target.ll_hot = null;
        target.iv_back = null;
        target.iv_textsms = null;
        target.iv_home = null;
        target.action_search = null;
        target.cv_post_your_ad = null;
        target.simpleProgressBar = null;
        target.tv_nodata = null;
        target.ll_search_click = null;
        target.tv_textsmscount = null;
    }
}
