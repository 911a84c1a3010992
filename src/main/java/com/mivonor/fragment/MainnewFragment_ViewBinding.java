/*
 * Fills the fragment's category list, banner pager and page indicator fields from the inflated
 * fragment layout, requiring each id to be present with the expected type. unbind releases the
 * fragment by setting all three fields to null.
 */
package com.mivonor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;

public class MainnewFragment_ViewBinding implements Unbinder {
  private MainnewFragment target;

  public MainnewFragment_ViewBinding(MainnewFragment target, View source) {
    this.target = target;

    // A missing or differently typed view fails here, at bind time, before init can use it.
    target.rv_main_category = Utils.findRequiredViewAsType(source, R.id.rv_main_category, "field 'rv_main_category'", RecyclerView.class);
    target.viewpager_home = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'viewpager_home'", ViewPager.class);
    target.indicator_home = Utils.findRequiredViewAsType(source, R.id.indicator_home, "field 'indicator_home'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    MainnewFragment target = this.target;
    // Only the first unbind succeeds; the target is cleared before the fields, so a second call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_main_category = null;
    target.viewpager_home = null;
    target.indicator_home = null;
  }
}
