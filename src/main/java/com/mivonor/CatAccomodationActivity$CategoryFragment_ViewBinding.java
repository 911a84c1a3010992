/*
 * Binds the category fragment's back and message icons, several text labels, date and check-out
 * labels, country label and see-all card to views in its layout, and clears them on unbind.
 * Binding must finish before the fragment reads these fields, and unbind may be called only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatAccomodationActivity$CategoryFragment_ViewBinding implements Unbinder {
  private CatAccomodationActivity.CategoryFragment target;

  public CatAccomodationActivity$CategoryFragment_ViewBinding(CatAccomodationActivity.CategoryFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks any of these ids, construction throws with the
    // quoted field name and the later fields stay unassigned.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.tv_four_text = Utils.findRequiredViewAsType(source, R.id.tv_four_text, "field 'tv_four_text'", TextView.class);
    target.tv_five_text = Utils.findRequiredViewAsType(source, R.id.tv_five_text, "field 'tv_five_text'", TextView.class);
    target.tv_six_text = Utils.findRequiredViewAsType(source, R.id.tv_six_text, "field 'tv_six_text'", TextView.class);
    target.tv_select_dates = Utils.findRequiredViewAsType(source, R.id.tv_select_dates, "field 'tv_select_dates'", TextView.class);
    target.tv_check_out = Utils.findRequiredViewAsType(source, R.id.tv_check_out, "field 'tv_check_out'", TextView.class);
    target.tv_Country = Utils.findRequiredViewAsType(source, R.id.tv_Country, "field 'tv_Country'", TextView.class);
    target.cv_see_all = Utils.findRequiredViewAsType(source, R.id.cv_see_all, "field 'cv_see_all'", CardView.class);
    target.tv_textsmscount = Utils.findRequiredViewAsType(source, R.id.tv_textsmscount, "field 'tv_textsmscount'", TextView.class);
  }

  @Override
  public void unbind() {
    CatAccomodationActivity.CategoryFragment target = this.target;
    // Throws when the binding was already cleared, so calling unbind a second time is an error
    // rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.iv_back = null;
    target.iv_textsms = null;
    target.tv_four_text = null;
    target.tv_five_text = null;
    target.tv_six_text = null;
    target.tv_select_dates = null;
    target.tv_check_out = null;
    target.tv_Country = null;
    target.cv_see_all = null;
    target.tv_textsmscount = null;
  }
}
