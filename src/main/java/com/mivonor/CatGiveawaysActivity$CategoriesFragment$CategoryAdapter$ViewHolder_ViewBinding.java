/*
 * Connects a category row's view holder to its title text, card and image inside the row view
 * passed in, and detaches them again later. The constructor fills the holder's fields, and unbind
 * clears them; unbind can run only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatGiveawaysActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatGiveawaysActivity.CategoriesFragment.CategoryAdapter.ViewHolder target;

  public CatGiveawaysActivity$CategoriesFragment$CategoryAdapter$ViewHolder_ViewBinding(CatGiveawaysActivity.CategoriesFragment.CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source. If the id is absent or the view is not of the given
    // class, it throws an exception naming the field in the quoted text.
    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    target.cv_post_an_add = Utils.findRequiredViewAsType(source, R.id.cv_post_an_add, "field 'cv_post_an_add'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CatGiveawaysActivity.CategoriesFragment.CategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_title = null;
    target.cv_post_an_add = null;
    target.imageView = null;
  }
}
