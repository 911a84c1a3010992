/*
 * Binds the thirteen views of one education list row into its view holder's fields and nulls them
 * on unbind. The constructor resolves each id under source with a class check, and unbind may run
 * once; after that the holder's fields stay null unless a new binding is made.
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

public class WishListFragment$EducationViewHolder_ViewBinding implements Unbinder {
    /**
     * Only this holder is cleared by unbind; null means the binding was already undone.
     */
    private WishListFragment.EducationViewHolder target;

    public WishListFragment$EducationViewHolder_ViewBinding(WishListFragment.EducationViewHolder target, View source) {
        this.target = target;

        // Searching only under source keeps these ids confined to the given row view, even where
        // other layouts use the same id names.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_productDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tv_productDesc'", TextView.class);
        target.pg_load = Utils.findRequiredViewAsType(source, R.id.pg_load, "field 'pg_load'", ProgressBar.class);
        target.iv_product_img = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'iv_product_img'", ImageView.class);
        // cv_product_info is required as a CardView; a missing id or another class throws
        // IllegalStateException naming this field.
        target.cv_product_info = Utils.findRequiredViewAsType(source, R.id.cv_product_info, "field 'cv_product_info'", CardView.class);
        target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
        target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.myRatingBar, "field 'myRatingBar'", SimpleRatingBar.class);
        target.rl_views = Utils.findRequiredViewAsType(source, R.id.rl_views, "field 'rl_views'", RelativeLayout.class);
        target.iv_views = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'iv_views'", ImageView.class);
        target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
        target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
        target.rl_product_img = Utils.findRequiredViewAsType(source, R.id.rl_product_img, "field 'rl_product_img'", RelativeLayout.class);
        target.iv_sharelist_product = Utils.findRequiredViewAsType(source, R.id.iv_sharelist_product, "field 'iv_sharelist_product'", ImageView.class);
    }

    @Override
    public void unbind() {
        WishListFragment.EducationViewHolder target = this.target;
        // Throws on a repeated unbind instead of silently nulling an already-cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same thirteen fields the constructor set.
        target.tv_title = null;
        target.tv_productDesc = null;
        target.pg_load = null;
        target.iv_product_img = null;
        target.cv_product_info = null;
        target.ll_apply = null;
        target.myRatingBar = null;
        target.rl_views = null;
        target.iv_views = null;
        target.tv_views = null;
        target.tv_apply = null;
        target.rl_product_img = null;
        target.iv_sharelist_product = null;
    }
}
