/*
 * Resolves the four views of one category grid cell from an inflated item view and stores them in
 * the holder's fields. Each lookup fails at once if its id is absent or the view has another type.
 * unbind nulls the same fields and may run only once, because it drops its holder reference first.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubCategoryActivity$CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryActivity.CategoryAdapter.ViewHolder target;

  public SubCategoryActivity$CategoryAdapter$ViewHolder_ViewBinding(
      SubCategoryActivity.CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    target.cv_post_an_add = Utils.findRequiredViewAsType(source, R.id.cv_post_an_add, "field 'cv_post_an_add'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    SubCategoryActivity.CategoryAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_title = null;
    target.cv_post_an_add = null;
    target.imageView = null;
    target.tv_count = null;
  }
}
