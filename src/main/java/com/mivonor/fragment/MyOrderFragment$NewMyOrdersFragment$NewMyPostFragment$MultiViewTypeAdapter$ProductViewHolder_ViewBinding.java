/*
 * Connects a product list row's inflated children to its holder's fields and disconnects them
 * again. The constructor is given the holder and the row root. It resolves twelve required ids
 * beneath that root, casting each to its widget type, including a ProgressBar and a CardView, and
 * stores them on the holder while remembering the holder as target. The paired unbind may be
 * called once. It sets the twelve fields and target to null, and any call after that throws.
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

public class MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null means the bindings are live. unbind uses this to accept only its first call.
     */
    private MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.ProductViewHolder target;

    /**
     * Each search is limited to the given view's subtree, so ids shared with the other row types,
     * for example tv_title or myRatingBar, find this row's own widgets. An id that is missing, or
     * that belongs to a view of another class, makes the constructor throw with the quoted field
     * name in the message.
     */
    public MyOrderFragment$NewMyOrdersFragment$NewMyPostFragment$MultiViewTypeAdapter$ProductViewHolder_ViewBinding(MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.ProductViewHolder productViewHolder, View view) {
        this.target = productViewHolder;
        productViewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        productViewHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        productViewHolder.tv_productDesc = Utils.findRequiredViewAsType(view, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        // pg_load is required even though the row may not show it, so the product layout must
        // include a view with this id.
        productViewHolder.pg_load = Utils.findRequiredViewAsType(view, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
        productViewHolder.iv_product_img = Utils.findRequiredViewAsType(view, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
        productViewHolder.cv_product_info = Utils.findRequiredViewAsType(view, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
        productViewHolder.ll_apply = Utils.findRequiredViewAsType(view, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        productViewHolder.myRatingBar = Utils.findRequiredViewAsType(view, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        productViewHolder.rl_views = Utils.findRequiredViewAsType(view, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
        productViewHolder.iv_views = Utils.findRequiredViewAsType(view, R.id.iv_views, "field 'iv_views'", ImageView.class);
        productViewHolder.tv_views = Utils.findRequiredViewAsType(view, R.id.tv_views, "field 'tv_views'", TextView.class);
        productViewHolder.tv_location = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    }

    /**
     * Clears the holder's view fields once the row's views are no longer needed. The holder must
     * not touch them afterwards.
     */
    @Override
    public void unbind() {
        MyOrderFragment.NewMyOrdersFragment.NewMyPostFragment.MultiViewTypeAdapter.ProductViewHolder productViewHolder = this.target;
        // The first call sees the target set. Any later call finds null and falls to the
        // exception.
        if (productViewHolder != null) {
            // Forgetting the holder before resetting its fields leaves this binding with no
            // reference to it.
            this.target = null;
            productViewHolder.tv_title = null;
            productViewHolder.tv_price = null;
            productViewHolder.tv_productDesc = null;
            productViewHolder.pg_load = null;
            productViewHolder.iv_product_img = null;
            productViewHolder.cv_product_info = null;
            productViewHolder.ll_apply = null;
            productViewHolder.myRatingBar = null;
            productViewHolder.rl_views = null;
            productViewHolder.iv_views = null;
            productViewHolder.tv_views = null;
            productViewHolder.tv_location = null;
            return;
        }
        // Thrown on a repeated unbind, because target was set to null on the first one.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
