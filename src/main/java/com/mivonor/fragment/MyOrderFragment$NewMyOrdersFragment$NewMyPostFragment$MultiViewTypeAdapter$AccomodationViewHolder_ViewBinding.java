/*
 * Attaches the child views of one accommodation list row to the fields of its holder, then
 * detaches them later. The constructor receives the holder and the row's root view. It looks up
 * eleven children by resource id under that root and writes each into the matching holder field,
 * keeping the holder as its target. unbind is meant to run once after that: it nulls each field
 * the constructor set and drops the target, so the holder stops referencing the row's views.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$AccomodationViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled in. It is non-null from construction until the first unbind,
     * and that is how a second unbind is detected.
     */
    private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.AccomodationViewHolder target;

    /**
     * Every lookup searches only inside the given view, so an id like tv_title that also appears
     * in the other row layouts resolves to this row's own child. If an id is absent, or the view
     * has a different class, the lookup throws with the quoted field name in its message. A layout
     * lacking any one of these ids therefore cannot produce a bound holder.
     */
    public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$AccomodationViewHolder_ViewBinding(MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.AccomodationViewHolder accomodationViewHolder, View view) {
        this.target = accomodationViewHolder;
        // The holder is assigned as target before the lookups, but a throw here leaves the binding
        // object unreachable by the caller, so a partly filled holder is never unbound through it.
        accomodationViewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        accomodationViewHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        accomodationViewHolder.tv_description = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tv_description'", TextView.class);
        accomodationViewHolder.iv_product_img = Utils.findRequiredViewAsType(view, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
        accomodationViewHolder.cv_product_info = Utils.findRequiredViewAsType(view, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
        accomodationViewHolder.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        accomodationViewHolder.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        accomodationViewHolder.rl_views = Utils.findRequiredViewAsType(view, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
        accomodationViewHolder.iv_views = Utils.findRequiredViewAsType(view, R.id.iv_views, "field 'iv_views'", ImageView.class);
        accomodationViewHolder.tv_views = Utils.findRequiredViewAsType(view, R.id.tv_views, "field 'tv_views'", TextView.class);
        accomodationViewHolder.tv_location = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    }

    /**
     * Releases the views so a holder that outlives its row does not keep them reachable. The
     * caller must not use the holder's view fields after this point.
     */
    @Override
    public void unbind() {
        MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.AccomodationViewHolder accomodationViewHolder = this.target;
        // A null target means unbind has already run, so the code falls through to the exception
        // below instead of repeating the clearing.
        if (accomodationViewHolder != null) {
            // The target is cleared before the fields so that this binding also lets go of the
            // holder itself.
            this.target = null;
            accomodationViewHolder.tv_title = null;
            accomodationViewHolder.tv_price = null;
            accomodationViewHolder.tv_description = null;
            accomodationViewHolder.iv_product_img = null;
            accomodationViewHolder.cv_product_info = null;
            accomodationViewHolder.ll_apply = null;
            accomodationViewHolder.myRatingBar = null;
            accomodationViewHolder.rl_views = null;
            accomodationViewHolder.iv_views = null;
            accomodationViewHolder.tv_views = null;
            accomodationViewHolder.tv_location = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
