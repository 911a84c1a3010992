/*
 * Attaches a category item's name TextView, container LinearLayout and ImageView to a
 * MainCategoryAdapter holder when constructed, then nulls those three fields on unbind(). Calls
 * must run in that order: build once, unbind at most once.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MainFragment1$MainCategoryAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MainFragment1.MainCategoryAdapter.ViewHolder target;

    public MainFragment1$MainCategoryAdapter$ViewHolder_ViewBinding(MainFragment1.MainCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // A required lookup means the item layout must define this id as a TextView, or
        // construction fails with an exception naming the field.
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.llMainCategory = Utils.findRequiredViewAsType(source, R.id.llMainCategory, "field 'llMainCategory'", LinearLayout.class);
        target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainFragment1.MainCategoryAdapter.ViewHolder target = this.target;
        // A null target here means unbind() already ran on this binding, so the call is refused
        // rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategoryName = null;
        target.llMainCategory = null;
        target.imgCategory = null;
    }
}
