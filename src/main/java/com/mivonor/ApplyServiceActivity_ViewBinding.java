/*
 * Binds each view field of ApplyServiceActivity to its view under a root view, and clears those
 * fields on unbind. The constructor looks up every id through ButterKnife's Utils, checks the
 * view's class and assigns it directly into the activity's fields, so these views exist before the
 * activity's click setup reads them. unbind runs once per binding: it drops its activity
 * reference, then nulls every field, and a second call throws.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ApplyServiceActivity_ViewBinding implements Unbinder {
  private ApplyServiceActivity target;

  public ApplyServiceActivity_ViewBinding(ApplyServiceActivity target) {
    // Searches from the decor view, which needs the content view already set; ApplyServiceActivity
    // calls ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyServiceActivity_ViewBinding(ApplyServiceActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with the quoted field name, so
    // binding stops at the first absent view.
    target.root_main = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'root_main'", CoordinatorLayout.class);
    target.cv_submit = Utils.findRequiredViewAsType(source, R.id.cv_submit, "field 'cv_submit'", CardView.class);
    target.edt_write_comment = Utils.findRequiredViewAsType(source, R.id.edt_write_comment, "field 'edt_write_comment'", EditText.class);
    target.tv_select_dates = Utils.findRequiredViewAsType(source, R.id.tv_select_dates, "field 'tv_select_dates'", TextView.class);
    target.tv_select_time = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_Country = Utils.findRequiredViewAsType(source, R.id.tv_Country, "field 'tv_Country'", TextView.class);
    target.tv_City = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tv_City'", TextView.class);
    target.ll_contry_code = Utils.findRequiredViewAsType(source, R.id.ll_contry_code, "field 'll_contry_code'", LinearLayout.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyServiceActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_main = null;
    target.cv_submit = null;
    target.edt_write_comment = null;
    target.tv_select_dates = null;
    target.tv_select_time = null;
    target.tv_title = null;
    target.iv_back = null;
    target.tv_Country = null;
    target.tv_City = null;
    target.ll_contry_code = null;
    target.ll_city = null;
  }
}
