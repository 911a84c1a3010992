/*
 * Assigns the holder's four view fields, tv_category_title, cv_post_an_add, imageView and
 * tv_count, from views found by id under one row view, and unbind nulls the same four fields. Run
 * the constructor on the row view before any field is read; unbind may run only once after it.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatServiceActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CatServiceActivity.CategoriesFragment.CategoryAdapter.ViewHolder target;

    /**
     * Each lookup throws an IllegalStateException quoting the field text when source lacks the id
     * or the view has another type, and fields assigned before the failing lookup keep their
     * values.
     */
    public CatServiceActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding(CatServiceActivity.CategoriesFragment.CategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
        target.cv_post_an_add = Utils.findRequiredViewAsType(source, R.id.cv_post_an_add, "field 'cv_post_an_add'", CardView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    public void unbind() {
        CatServiceActivity.CategoriesFragment.CategoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_category_title = null;
        target.cv_post_an_add = null;
        target.imageView = null;
        target.tv_count = null;
    }
}
