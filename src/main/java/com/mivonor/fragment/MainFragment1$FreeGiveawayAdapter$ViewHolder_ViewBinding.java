/*
 * Binds five views of a giveaway item into a FreeGiveawayAdapter holder: three TextViews, a
 * LinearLayout and an ImageView. The constructor looks up each one under the source view and
 * stores it in the holder's package-visible field. unbind() undoes this by nulling the same five
 * fields after dropping its own target reference, so a binding can be cleared only once.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MainFragment1$FreeGiveawayAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MainFragment1.FreeGiveawayAdapter.ViewHolder target;

    public MainFragment1$FreeGiveawayAdapter$ViewHolder_ViewBinding(MainFragment1.FreeGiveawayAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookups run in declaration order. If any id is absent or has the wrong widget type,
        // ButterKnife throws and the remaining fields stay unset.
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.llFreeGiveaway = Utils.findRequiredViewAsType(source, R.id.llFreeGiveaway, "field 'llFreeGiveaway'", LinearLayout.class);
        target.imgGiveaway = Utils.findRequiredViewAsType(source, R.id.imgGiveaway, "field 'imgGiveaway'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainFragment1.FreeGiveawayAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field bound above lets the item's views be released even if the holder
        // object itself stays alive in the adapter.
        target.tvNew = null;
        target.tvName = null;
        target.tvLocation = null;
        target.llFreeGiveaway = null;
        target.imgGiveaway = null;
    }
}
