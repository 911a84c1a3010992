/*
 * Connects a category tile holder's row container, icon and label fields to views found by id in
 * the row's source view. unbind nulls all three fields and works once per binding; a repeated call
 * throws because the stored target is already cleared.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MainnewFragment$MaincatedispAdapter$MaincatedispHolder_ViewBinding implements Unbinder {
  private MainnewFragment.MaincatedispAdapter.MaincatedispHolder target;

  public MainnewFragment$MaincatedispAdapter$MaincatedispHolder_ViewBinding(
      MainnewFragment.MaincatedispAdapter.MaincatedispHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row lacks the id or holds a view of another type.
    target.ll_cate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
    target.iv_main_cate = Utils.findRequiredViewAsType(source, R.id.iv_main_cate, "field 'iv_main_cate'", ImageView.class);
    target.tv_main_cate_name = Utils.findRequiredViewAsType(source, R.id.tv_main_cate_name, "field 'tv_main_cate_name'", TextView.class);
  }

  @Override
  public void unbind() {
    MainnewFragment.MaincatedispAdapter.MaincatedispHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cate = null;
    target.iv_main_cate = null;
    target.tv_main_cate_name = null;
  }
}
