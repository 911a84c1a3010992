/*
 * Attaches the category screen's views to a CategoriesFragment and later detaches them. The
 * constructor resolves eleven ids against the fragment's root view and writes each result into the
 * matching fragment field. These include the category list, the search box, the cart badge and the
 * header icons. unbind reverses this by nulling the same eleven fields, so a field added to one
 * side has to be added to the other as well.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatProductActivity$CategoriesFragment_ViewBinding implements Unbinder {
  private CatProductActivity.CategoriesFragment target;

  public CatProductActivity$CategoriesFragment_ViewBinding(
      CatProductActivity.CategoriesFragment target, View source) {
    this.target = target;

    // Each lookup searches only within source and checks the found view against the given class. A
    // missing id, or a view of another type, ends construction with an exception whose message
    // uses the quoted field name.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.cv_see_all = Utils.findRequiredViewAsType(source, R.id.cv_see_all, "field 'cv_see_all'", CardView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.action_search = Utils.findRequiredViewAsType(source, R.id.action_search, "field 'action_search'", SearchView.class);
    target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
    target.ll_search_click = Utils.findRequiredViewAsType(source, R.id.ll_search_click, "field 'll_search_click'", LinearLayout.class);
    target.rl_cart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    target.tv_cart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tv_cart'", TextView.class);
  }

  @Override
  public void unbind() {
    CatProductActivity.CategoriesFragment target = this.target;
    // Guards against a double unbind. The target field is cleared right after this check, so a
    // second call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.iv_textsms = null;
    target.cv_see_all = null;
    target.iv_back = null;
    target.iv_home = null;
    target.action_search = null;
    target.cv_post_your_ad = null;
    target.tv_textsmscount = null;
    target.ll_search_click = null;
    target.rl_cart = null;
    target.tv_cart = null;
  }
}
