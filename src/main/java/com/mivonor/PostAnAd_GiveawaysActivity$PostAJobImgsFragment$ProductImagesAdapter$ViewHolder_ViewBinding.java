/*
 * Gives one row holder of the product images list its image view, radio button and card frame,
 * found by id inside the row's view. unbind() hands them back by setting the three fields to null
 * and dropping the holder reference.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.PostAnAd_GiveawaysActivity.PostAJobImgsFragment.ProductImagesAdapter.ViewHolder;

public class PostAnAd_GiveawaysActivity$PostAJobImgsFragment$ProductImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is null after unbind().
     */
    private ViewHolder target;

    public PostAnAd_GiveawaysActivity$PostAJobImgsFragment$ProductImagesAdapter$ViewHolder_ViewBinding(ViewHolder target,
            View source) {
        this.target = target;

        // All three ids must be present in the row layout with matching view types, or the lookup
        // throws while the holder is being bound.
        target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
        target.radio_button = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radio_button'", RadioButton.class);
        target.cv_image_frame = Utils.findRequiredViewAsType(source, R.id.cv_image_frame, "field 'cv_image_frame'", CardView.class);
    }

    @Override
    public void unbind() {
        ViewHolder target = this.target;
        // A null target means unbind() already ran, and running it again is treated as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_product = null;
        target.radio_button = null;
        target.cv_image_frame = null;
    }
}
