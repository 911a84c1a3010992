/*
 * Links the banner pager adapter's image and progress bar fields to views inside a page: the
 * constructor looks up each id in the source view, and unbind sets both fields back to null.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MainnewFragment$Homeaddadpter_ViewBinding implements Unbinder {
  private MainnewFragment.Homeaddadpter target;

  public MainnewFragment$Homeaddadpter_ViewBinding(MainnewFragment.Homeaddadpter target,
      View source) {
    this.target = target;

    // Fails when the id is missing from source or the view there is not an ImageView, with the
    // field name in the message.
    target.iv_banner_category = Utils.findRequiredViewAsType(source, R.id.iv_banner_category, "field 'iv_banner_category'", ImageView.class);
    target.pgloading = Utils.findRequiredViewAsType(source, R.id.pgloading, "field 'pgloading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MainnewFragment.Homeaddadpter target = this.target;
    // A second unbind throws here, since the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner_category = null;
    target.pgloading = null;
  }
}
