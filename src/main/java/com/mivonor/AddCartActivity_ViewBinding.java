/*
 * Wires the cart screen's views into fields of an AddCartActivity and later clears them. The
 * one-argument constructor passes the activity's window decor view to the two-argument one, which
 * looks up each view by id and stores it in the matching activity field. unbind nulls the target
 * and every field set here, so it belongs after construction and may run only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddCartActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is kept only until unbind, and null here means the
     * bindings were already cleared.
     */
    private AddCartActivity target;

    public AddCartActivity_ViewBinding(AddCartActivity addCartActivity) {
        // Searching from the decor view covers the whole window, so the activity's layout must
        // already be set or the required lookups fail.
        this(addCartActivity, addCartActivity.getWindow().getDecorView());
    }

    public AddCartActivity_ViewBinding(AddCartActivity addCartActivity, View view) {
        this.target = addCartActivity;
        // Each lookup is required: a missing id throws instead of leaving the field null, and the
        // view is cast to the given class. The quoted field name only labels the error message.
        addCartActivity.ll_rootMain = Utils.findRequiredViewAsType(view, R.id.ll_rootMain, "field 'll_rootMain'", CoordinatorLayout.class);
        addCartActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        addCartActivity.rvCart = Utils.findRequiredViewAsType(view, R.id.rvCart, "field 'rvCart'", RecyclerView.class);
        addCartActivity.tvTotal = Utils.findRequiredViewAsType(view, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        addCartActivity.tvDeliveryCharge = Utils.findRequiredViewAsType(view, R.id.tvDeliveryCharge, "field 'tvDeliveryCharge'", TextView.class);
        addCartActivity.tvTaxes = Utils.findRequiredViewAsType(view, R.id.tvTaxes, "field 'tvTaxes'", TextView.class);
        addCartActivity.tvOrderTotal = Utils.findRequiredViewAsType(view, R.id.tvOrderTotal, "field 'tvOrderTotal'", TextView.class);
        addCartActivity.tvNoRecord = Utils.findRequiredViewAsType(view, R.id.tvNoRecord, "field 'tvNoRecord'", TextView.class);
        addCartActivity.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        addCartActivity.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        addCartActivity.llCart = Utils.findRequiredViewAsType(view, R.id.llCart, "field 'llCart'", LinearLayout.class);
        addCartActivity.iv_textsms = Utils.findRequiredViewAsType(view, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        addCartActivity.iv_home = Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddCartActivity addCartActivity = this.target;
        // A second call finds the target already null and throws instead of silently doing
        // nothing.
        if (addCartActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first is what makes a repeat call fail the check above.
            this.target = null;
            addCartActivity.ll_rootMain = null;
            addCartActivity.iv_back = null;
            addCartActivity.rvCart = null;
            addCartActivity.tvTotal = null;
            addCartActivity.tvDeliveryCharge = null;
            addCartActivity.tvTaxes = null;
            addCartActivity.tvOrderTotal = null;
            addCartActivity.tvNoRecord = null;
            addCartActivity.tvDiscount = null;
            addCartActivity.ll_apply = null;
            addCartActivity.llCart = null;
            addCartActivity.iv_textsms = null;
            addCartActivity.iv_home = null;
        }
    }
}
