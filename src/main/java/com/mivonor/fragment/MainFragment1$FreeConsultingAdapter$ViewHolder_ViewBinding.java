/*
 * Fills six fields of a FreeConsultingAdapter holder from one item view: four TextViews, a
 * LinearLayout and an ImageView. The constructor runs all six lookups against the same source
 * view. unbind() then nulls exactly those six fields, so the holder stops referencing the item's
 * views. Both steps work on the same target, and the second unbind call on a binding is rejected.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MainFragment1$FreeConsultingAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MainFragment1.FreeConsultingAdapter.ViewHolder target;

    public MainFragment1$FreeConsultingAdapter$ViewHolder_ViewBinding(MainFragment1.FreeConsultingAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches under source, so the item layout must hold this id with a widget of
        // the matching type. ButterKnife throws if it is missing or of another class, and the
        // message names the field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvBookAppointment = Utils.findRequiredViewAsType(source, R.id.tvBookAppointment, "field 'tvBookAppointment'", TextView.class);
        target.llFreeConsulting = Utils.findRequiredViewAsType(source, R.id.llFreeConsulting, "field 'llFreeConsulting'", LinearLayout.class);
        target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainFragment1.FreeConsultingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared before the fields, so a repeated unbind() hits the null check
        // above rather than clearing twice.
        this.target = null;

        target.tvName = null;
        target.tvDesignation = null;
        target.tvDesc = null;
        target.tvBookAppointment = null;
        target.llFreeConsulting = null;
        target.imgUser = null;
    }
}
