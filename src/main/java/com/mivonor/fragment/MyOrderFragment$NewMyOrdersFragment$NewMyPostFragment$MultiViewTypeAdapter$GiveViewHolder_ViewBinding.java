/*
 * Fills the fields of a give-type row holder from its inflated row view and clears them again on
 * request. The holder plus the root view go into the constructor. It resolves thirteen child ids
 * inside that root, casts each to its widget class, and stores it on the holder. These are the
 * same ids the product holder binds, plus tv_apply. A single later unbind nulls those thirteen
 * fields and the stored target, and any further unbind call throws.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$GiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind, so it doubles as the flag that says
     * whether the bindings are still live.
     */
    private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.GiveViewHolder target;

    /**
     * Lookups are scoped to the passed view, so shared ids such as tv_price or ll_apply pick this
     * row's children, not a sibling row's. A missing id or a class mismatch throws and names the
     * field. The ProgressBar pg_load and the TextView tv_apply are required here just like the
     * rest.
     */
    public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$GiveViewHolder_ViewBinding(MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.GiveViewHolder giveViewHolder, View view) {
        this.target = giveViewHolder;
        giveViewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        giveViewHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        giveViewHolder.tv_productDesc = Utils.findRequiredViewAsType(view, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        giveViewHolder.pg_load = Utils.findRequiredViewAsType(view, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
        giveViewHolder.iv_product_img = Utils.findRequiredViewAsType(view, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
        giveViewHolder.cv_product_info = Utils.findRequiredViewAsType(view, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
        giveViewHolder.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        giveViewHolder.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        giveViewHolder.rl_views = Utils.findRequiredViewAsType(view, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
        giveViewHolder.iv_views = Utils.findRequiredViewAsType(view, R.id.iv_views, "field 'iv_views'", ImageView.class);
        giveViewHolder.tv_views = Utils.findRequiredViewAsType(view, R.id.tv_views, "field 'tv_views'", TextView.class);
        // tv_apply is the one field this holder binds beyond the product holder's set, so a give
        // row layout must contain it.
        giveViewHolder.tv_apply = Utils.findRequiredViewAsType(view, R.id.tv_apply, "field 'tv_apply'", TextView.class);
        giveViewHolder.tv_location = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    }

    /**
     * Undoes the constructor field by field. Afterwards the holder's view fields are null and must
     * not be read.
     */
    @Override
    public void unbind() {
        MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.GiveViewHolder giveViewHolder = this.target;
        // Only the first call finds a target. Later calls skip the clearing and reach the throw.
        if (giveViewHolder != null) {
            // Dropping the target first means this object no longer refers to the holder once the
            // fields are reset.
            this.target = null;
            giveViewHolder.tv_title = null;
            giveViewHolder.tv_price = null;
            giveViewHolder.tv_productDesc = null;
            giveViewHolder.pg_load = null;
            giveViewHolder.iv_product_img = null;
            giveViewHolder.cv_product_info = null;
            giveViewHolder.ll_apply = null;
            giveViewHolder.myRatingBar = null;
            giveViewHolder.rl_views = null;
            giveViewHolder.iv_views = null;
            giveViewHolder.tv_views = null;
            giveViewHolder.tv_apply = null;
            giveViewHolder.tv_location = null;
            return;
        }
        // Reached on a second call, because the first call set target to null before returning.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
