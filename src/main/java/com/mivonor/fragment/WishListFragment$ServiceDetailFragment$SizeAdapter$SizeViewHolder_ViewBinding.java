/*
 * Connects a service size row holder to its name text, price text and linear container in the row
 * view, then releases all three on unbind. The holder's fields are null before construction and
 * after unbind, so row code must use them only in between.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class WishListFragment$ServiceDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private WishListFragment.ServiceDetailFragment.SizeAdapter.SizeViewHolder target;

    public WishListFragment$ServiceDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding(WishListFragment.ServiceDetailFragment.SizeAdapter.SizeViewHolder sizeViewHolder, View view) {
        this.target = sizeViewHolder;
        sizeViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        sizeViewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        sizeViewHolder.llLinear = Utils.findRequiredViewAsType(view, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WishListFragment.ServiceDetailFragment.SizeAdapter.SizeViewHolder sizeViewHolder = this.target;
        if (sizeViewHolder != null) {
            // target is set to null first so that unbind works only once: a repeat call fails
            // below instead of silently passing.
            this.target = null;
            sizeViewHolder.tvName = null;
            sizeViewHolder.tvPrice = null;
            sizeViewHolder.llLinear = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
