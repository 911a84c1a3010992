/*
 * Binds the four views of one category list row to a category ViewHolder and releases them again.
 * The constructor looks up each id inside the row's source view and stores the result on the
 * holder. unbind nulls the same four fields so the holder no longer references that row's views,
 * and it may run only once for each binding.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatProductActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private CatProductActivity.CategoriesFragment.CategoryAdapter.ViewHolder target;

  public CatProductActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding(
      CatProductActivity.CategoriesFragment.CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    target.cv_post_an_add = Utils.findRequiredViewAsType(source, R.id.cv_post_an_add, "field 'cv_post_an_add'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    CatProductActivity.CategoriesFragment.CategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_title = null;
    target.cv_post_an_add = null;
    target.imageView = null;
    target.tv_count = null;
  }
}
