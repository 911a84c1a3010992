/*
 * Wires a categories fragment to the list, toolbar icons, search box, post card and message-count
 * text found in its layout view, and releases them on unbind. Each field is written directly on
 * the fragment, so those fields cannot be private.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatGiveawaysActivity$CategoriesFragment_ViewBinding implements Unbinder {
  private CatGiveawaysActivity.CategoriesFragment target;

  public CatGiveawaysActivity$CategoriesFragment_ViewBinding(CatGiveawaysActivity.CategoriesFragment target,
      View source) {
    this.target = target;

    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
  }

  @Override
  public void unbind() {
    CatGiveawaysActivity.CategoriesFragment target = this.target;
    // A second unbind throws here, because the first one set target to null; the local copy lets
    // the fields still be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no references to these views once it is
    // unbound.
    target.rv_category = null;
    target.iv_textsms = null;
    target.iv_back = null;
    target.iv_home = null;
    target.action_search = null;
    target.cv_post_your_ad = null;
    target.tv_textsmscount = null;
  }
}
