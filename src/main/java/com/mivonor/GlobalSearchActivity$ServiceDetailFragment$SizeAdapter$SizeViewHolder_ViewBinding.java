/*
 * Fills the name label, price label and container layout of one size row into the view holder,
 * then nulls them in unbind. Each lookup searches the row's item view and throws
 * IllegalStateException on a missing id or wrong class. unbind clears this binding's reference to
 * the holder first, so only one call succeeds.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchActivity$ServiceDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private GlobalSearchActivity.ServiceDetailFragment.SizeAdapter.SizeViewHolder target;

    public GlobalSearchActivity$ServiceDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding(GlobalSearchActivity.ServiceDetailFragment.SizeAdapter.SizeViewHolder target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GlobalSearchActivity.ServiceDetailFragment.SizeAdapter.SizeViewHolder target = this.target;
        // Reached only when unbind is called again after the bindings were cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvName = null;
        target.tvPrice = null;
        target.llLinear = null;
    }
}
