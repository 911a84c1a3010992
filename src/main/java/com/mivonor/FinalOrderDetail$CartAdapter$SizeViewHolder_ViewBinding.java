/*
 * Wires one cart row holder to its views. The constructor looks up the name, price, image,
 * quantity and variant container inside the row view by id and stores them in the holder's fields,
 * and unbind clears them again. The holder's constructor reaches this code through
 * ButterKnife.bind with the inflated row as source, so every field is set before the adapter first
 * binds an item.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FinalOrderDetail$CartAdapter$SizeViewHolder_ViewBinding implements Unbinder
{
    private com.mivonor.FinalOrderDetail.CartAdapter.SizeViewHolder target;

    public FinalOrderDetail$CartAdapter$SizeViewHolder_ViewBinding(com.mivonor.FinalOrderDetail.CartAdapter.SizeViewHolder target, View source)
    {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the row layout lacks the id or holds
        // another view class there.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
        target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
        target.llVariant = Utils.findRequiredViewAsType(source, R.id.llVariant, "field 'llVariant'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        com.mivonor.FinalOrderDetail.CartAdapter.SizeViewHolder target = this.target;
        // Unbinding works only once: a second call finds target already null and throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.imgItem = null;
        target.tvQty = null;
        target.llVariant = null;
    }
}
