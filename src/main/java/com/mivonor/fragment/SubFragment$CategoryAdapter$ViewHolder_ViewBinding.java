/*
 * Attaches the three views of one category grid cell to a SubFragment.CategoryAdapter.ViewHolder
 * by finding each one by id under the cell's root view. unbind later clears those references and
 * allows only one call.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class SubFragment$CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled in; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private SubFragment.CategoryAdapter.ViewHolder target;

  @UiThread
  public SubFragment$CategoryAdapter$ViewHolder_ViewBinding(SubFragment.CategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not of
    // the requested class, so a renamed id fails at bind time and not later.
    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.cv_post_an_add = Utils.findRequiredViewAsType(source, R.id.cv_post_an_add, "field 'cv_post_an_add'", CardView.class);
  }

  @Override
  public void unbind() {
    SubFragment.CategoryAdapter.ViewHolder target = this.target;
    // Clearing the field before nulling the views makes every later call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_title = null;
    target.imageView = null;
    target.cv_post_an_add = null;
  }
}
