/*
 * Connects the order summary screen's fields to its views: each field is looked up by id in a root
 * view and assigned, and unbind clears them again. ButterKnife.bind on the activity in onCreate
 * arrives at the one-argument constructor, so every view field is set before init and the click
 * setup run.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FinalOrderDetail_ViewBinding implements Unbinder
{
    private FinalOrderDetail target;

    /**
     * Uses the activity window's decor view as root, so lookups cover the whole content set by
     * setContentView; it must therefore run after that call.
     */
    public FinalOrderDetail_ViewBinding(FinalOrderDetail target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public FinalOrderDetail_ViewBinding(FinalOrderDetail target, View source)
    {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the quoted field,
        // rather than leaving the field null.
        target.ll_rootMain = Utils.findRequiredViewAsType(source, R.id.ll_rootMain, "field 'll_rootMain'", ConstraintLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_street_1 = Utils.findRequiredViewAsType(source, R.id.tv_street_1, "field 'tv_street_1'", TextView.class);
        target.tv_street_2 = Utils.findRequiredViewAsType(source, R.id.tv_street_2, "field 'tv_street_2'", TextView.class);
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.tv_pincode = Utils.findRequiredViewAsType(source, R.id.tv_pincode, "field 'tv_pincode'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tvTaxes, "field 'tvTaxes'", TextView.class);
        target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tvOrderTotal, "field 'tvOrderTotal'", TextView.class);
        target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        target.iv_textsms = Utils.findRequiredViewAsType(source, R.id.iv_textsms, "field 'iv_textsms'", ImageView.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.rvCart = Utils.findRequiredViewAsType(source, R.id.rvCart, "field 'rvCart'", RecyclerView.class);
        target.tv_deliveryType = Utils.findRequiredViewAsType(source, R.id.tv_deliveryType, "field 'tv_deliveryType'", TextView.class);
        target.tvFullAddress = Utils.findRequiredViewAsType(source, R.id.tvFullAddress, "field 'tvFullAddress'", TextView.class);
        target.tvFullAddressDif = Utils.findRequiredViewAsType(source, R.id.tvFullAddressDif, "field 'tvFullAddressDif'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // The binding works once: the first unbind clears target and every view field, and a
        // second call finds target null and throws.
        FinalOrderDetail target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the activity release its view tree; any use of a field
        // afterwards meets null.
        target.ll_rootMain = null;
        target.iv_back = null;
        target.tv_street_1 = null;
        target.tv_street_2 = null;
        target.tv_country = null;
        target.tv_city = null;
        target.tv_pincode = null;
        target.tvTotal = null;
        target.tvTaxes = null;
        target.tvOrderTotal = null;
        target.ll_apply = null;
        target.iv_textsms = null;
        target.iv_home = null;
        target.rvCart = null;
        target.tv_deliveryType = null;
        target.tvFullAddress = null;
        target.tvFullAddressDif = null;
    }
}
