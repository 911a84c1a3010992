/*
 * Binds the four widget fields of a category row's view holder to child views found by id inside
 * the row view passed in, and clears them again in unbind. The constructor needs a view whose
 * layout holds every listed id, and unbind may run only once per binding object.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatJobActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatJobActivity.CategoriesFragment.CategoryAdapter.ViewHolder target;

  public CatJobActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding(CatJobActivity.CategoriesFragment.CategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source by id and casts to the given class; a missing id or a
    // view of another class throws IllegalStateException naming the quoted field.
    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.cv_post_an_add = Utils.findRequiredViewAsType(source, R.id.cv_post_an_add, "field 'cv_post_an_add'", CardView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    CatJobActivity.CategoriesFragment.CategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so a second unbind call hits the null check above
    // and throws instead of clearing twice.
    this.target = null;

    target.tv_category_title = null;
    target.imageView = null;
    target.cv_post_an_add = null;
    target.tv_count = null;
  }
}
