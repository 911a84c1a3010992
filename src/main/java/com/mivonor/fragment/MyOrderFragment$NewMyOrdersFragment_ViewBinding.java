/*
 * Fills the tab strip and pager fields of the orders fragment from a view tree, and clears both on
 * unbind. The fragment can link the two only after the constructor has returned, and unbind may be
 * called once.
 */
package com.mivonor.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrderFragment$NewMyOrdersFragment_ViewBinding implements Unbinder {
  private MyOrderFragment.NewMyOrdersFragment target;

  public MyOrderFragment$NewMyOrdersFragment_ViewBinding(MyOrderFragment.NewMyOrdersFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is missing or the view is not a
    // material TabLayout.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // Expects the androidx ViewPager, unlike the detail screens, which use LoopViewPager under the
    // same id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment.NewMyOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
