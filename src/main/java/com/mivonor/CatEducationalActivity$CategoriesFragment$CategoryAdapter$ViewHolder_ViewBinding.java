/*
 * Binds the four views of one category row to the holder's fields by looking each id up in the
 * row's view, and clears them again on unbind. The constructor runs with the inflated row. Unbind
 * may run once: afterwards the holder's view fields are null, and a second call throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatEducationalActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatEducationalActivity.CategoriesFragment.CategoryAdapter.ViewHolder target;

  public CatEducationalActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding(
      CatEducationalActivity.CategoriesFragment.CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    target.cv_post_an_add = Utils.findRequiredViewAsType(source, R.id.cv_post_an_add, "field 'cv_post_an_add'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    CatEducationalActivity.CategoriesFragment.CategoryAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_title = null;
    target.cv_post_an_add = null;
    target.imageView = null;
    target.tv_count = null;
  }
}
