/*
 * Connects the seller dashboard's views to the fields of a SellerFragment and releases them. The
 * constructor looks up each of the nineteen views by id within source, checks its type and stores
 * it on the target. unbind forgets the target first and then nulls every field. Afterwards the
 * fragment holds none of these view references, and a second unbind is rejected.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.mivonor.global.BetterSpinner;
import com.github.mikephil.charting.charts.LineChart;

public class SellerFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the binder as used.
   */
  private SellerFragment target;

  /**
   * source must be the inflated view tree that contains every id below. A missing or wrongly typed
   * view stops binding with an exception naming the field.
   */
  public SellerFragment_ViewBinding(SellerFragment target, View source) {
    this.target = target;

    target.coordinateSeller = Utils.findRequiredViewAsType(source, R.id.coordinateSeller, "field 'coordinateSeller'", CoordinatorLayout.class);
    // The field and id names differ here: chart is found under the lineChart id.
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tvRevenue, "field 'tvRevenue'", TextView.class);
    target.tvDayPer = Utils.findRequiredViewAsType(source, R.id.tvDayPer, "field 'tvDayPer'", TextView.class);
    target.edtNumberOfOrder = Utils.findRequiredViewAsType(source, R.id.edtNumberOfOrder, "field 'edtNumberOfOrder'", EditText.class);
    target.viewAllOrder = Utils.findRequiredViewAsType(source, R.id.viewAllOrder, "field 'viewAllOrder'", TextView.class);
    target.edtAllProductView = Utils.findRequiredViewAsType(source, R.id.edtAllProductView, "field 'edtAllProductView'", EditText.class);
    target.edtWeek = Utils.findRequiredViewAsType(source, R.id.edtWeek, "field 'edtWeek'", EditText.class);
    target.edtNoOfProduct = Utils.findRequiredViewAsType(source, R.id.edtNoOfProduct, "field 'edtNoOfProduct'", EditText.class);
    target.edtItemSold = Utils.findRequiredViewAsType(source, R.id.edtItemSold, "field 'edtItemSold'", EditText.class);
    target.edtProductAddTo = Utils.findRequiredViewAsType(source, R.id.edtProductAddTo, "field 'edtProductAddTo'", EditText.class);
    target.edtMyCart = Utils.findRequiredViewAsType(source, R.id.edtMyCart, "field 'edtMyCart'", EditText.class);
    target.rvRecentOrders = Utils.findRequiredViewAsType(source, R.id.rvRecentOrders, "field 'rvRecentOrders'", RecyclerView.class);
    target.bsMyRevenue = Utils.findRequiredViewAsType(source, R.id.bsMyRevenue, "field 'bsMyRevenue'", BetterSpinner.class);
    target.lblGoToAllOrder = Utils.findRequiredViewAsType(source, R.id.lblGoToAllOrder, "field 'lblGoToAllOrder'", TextView.class);
    // bsNumberOfOrderFilter is looked up by the bsNumberOfDayFilter id, so renaming either the id
    // or the field must keep this pairing.
    target.bsNumberOfOrderFilter = Utils.findRequiredViewAsType(source, R.id.bsNumberOfDayFilter, "field 'bsNumberOfOrderFilter'", BetterSpinner.class);
    target.bsProductViewFilter = Utils.findRequiredViewAsType(source, R.id.bsProductViewFilter, "field 'bsProductViewFilter'", BetterSpinner.class);
    target.bsNoProductFilter = Utils.findRequiredViewAsType(source, R.id.bsNoProductFilter, "field 'bsNoProductFilter'", BetterSpinner.class);
    target.bsItemSoldFilter = Utils.findRequiredViewAsType(source, R.id.bsItemSoldFilter, "field 'bsItemSoldFilter'", BetterSpinner.class);
  }

  @Override
  public void unbind() {
    SellerFragment target = this.target;
    // Reading and clearing target first means a repeated unbind throws here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added above needs a matching
    // line in this list.
    target.coordinateSeller = null;
    target.chart = null;
    target.tvRevenue = null;
    target.tvDayPer = null;
    target.edtNumberOfOrder = null;
    target.viewAllOrder = null;
    target.edtAllProductView = null;
    target.edtWeek = null;
    target.edtNoOfProduct = null;
    target.edtItemSold = null;
    target.edtProductAddTo = null;
    target.edtMyCart = null;
    target.rvRecentOrders = null;
    target.bsMyRevenue = null;
    target.lblGoToAllOrder = null;
    target.bsNumberOfOrderFilter = null;
    target.bsProductViewFilter = null;
    target.bsNoProductFilter = null;
    target.bsItemSoldFilter = null;
  }
}
