/*
 * Finds nine views of an OrderHistoryActivity layout by id and writes them into the activity's
 * fields. unbind sets those fields back to null and may be called only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.mivonor.global.BetterSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the @BindView fields of OrderHistoryActivity, in the form of the other checked-in bindings.
 */
public class OrderHistoryActivity_ViewBinding implements Unbinder {
  private OrderHistoryActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent from source or its view is not an
    // ImageView; the same holds for each type below.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rvShopping, "field 'rvShopping'", RecyclerView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
    target.ll_rootMain = Utils.findRequiredViewAsType(source, R.id.ll_rootMain, "field 'll_rootMain'", CoordinatorLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.sp_months = Utils.findRequiredViewAsType(source, R.id.sp_months, "field 'sp_months'", Spinner.class);
    // The view with id bs_main_cat must be a BetterSpinner, not merely a Spinner like sp_months
    // above.
    target.bs_main_cat = Utils.findRequiredViewAsType(source, R.id.bs_main_cat, "field 'bs_main_cat'", BetterSpinner.class);
  }

  @Override
  public void unbind() {
    OrderHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of clearing them
    // again.
    this.target = null;

    target.iv_back = null;
    target.iv_textsms = null;
    target.iv_home = null;
    target.rvShopping = null;
    target.rvOrder = null;
    target.ll_rootMain = null;
    target.edtSearch = null;
    target.sp_months = null;
    target.bs_main_cat = null;
  }
}
