/*
 * Looks up twenty views of an OrderDetailsNewActivity layout by id and stores each one in the
 * matching activity field, then sets all of them back to null on unbind. A constructor must run
 * after the activity's content view is set, because each lookup fails if its id is absent. unbind
 * may run only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the @BindView fields of OrderDetailsNewActivity, in the form of the other checked-in bindings.
 */
public class OrderDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private OrderDetailsNewActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's hierarchy
   * are found.
   */
  public OrderDetailsNewActivity_ViewBinding(OrderDetailsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsNewActivity_ViewBinding(OrderDetailsNewActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException when the id is missing from source or its view
    // is not of the given class, and the quoted text names the field in that message. The fields
    // are assigned directly, so they must not be private in the activity.
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tvBuyerName, "field 'tvBuyerName'", TextView.class);
    target.IvImage = Utils.findRequiredViewAsType(source, R.id.IvImage, "field 'IvImage'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_rootMain = Utils.findRequiredViewAsType(source, R.id.ll_rootMain, "field 'll_rootMain'", CoordinatorLayout.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOrderRcvDate = Utils.findRequiredViewAsType(source, R.id.tvOrderRcvDate, "field 'tvOrderRcvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
    // The layout's view with this id must be a LoopViewPager, and the one on the next line a
    // CircleIndicator, or the type check fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsNewActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views be collected, even while the activity object itself
    // may still live.
    target.rlComment = null;
    target.tvComment = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.tvBuyerName = null;
    target.IvImage = null;
    target.iv_back = null;
    target.ll_rootMain = null;
    target.tvDeliveryAddress = null;
    target.tvPrice = null;
    target.tvCategoryName = null;
    target.tvName = null;
    target.tvOrderRcvDate = null;
    target.tvStatus = null;
    target.tvPaymentStatus = null;
    target.viewpager = null;
    target.indicator = null;
    target.tvPaymentType = null;
    target.tvOrderId = null;
    target.tvDate = null;
  }
}
