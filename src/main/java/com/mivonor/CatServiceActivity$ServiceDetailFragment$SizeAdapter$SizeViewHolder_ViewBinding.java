/*
 * Fills a size row holder's name, price and container fields from the row view, and unbind empties
 * them. One binding serves one holder and can be unbound once.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatServiceActivity$ServiceDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
    private CatServiceActivity.ServiceDetailFragment.SizeAdapter.SizeViewHolder target;

    /**
     * All three ids must exist in source with the stated widget types. A missing tvPrice, for
     * example, throws after tvName has already been set.
     */
    public CatServiceActivity$ServiceDetailFragment$SizeAdapter$SizeViewHolder_ViewBinding(CatServiceActivity.ServiceDetailFragment.SizeAdapter.SizeViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CatServiceActivity.ServiceDetailFragment.SizeAdapter.SizeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.llLinear = null;
    }
}
