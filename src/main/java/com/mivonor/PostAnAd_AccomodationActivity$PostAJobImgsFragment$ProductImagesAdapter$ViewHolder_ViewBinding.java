/*
 * Binds one row of the product images list: it looks up an image, a radio button and the card that
 * frames them in the row's view and stores them on the row's holder. unbind clears all three once.
 */
package com.mivonor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_AccomodationActivity$PostAJobImgsFragment$ProductImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PostAnAd_AccomodationActivity.PostAJobImgsFragment.ProductImagesAdapter.ViewHolder target;

    /**
     * Runs once for each holder, so every row view must contain all three ids or the lookup
     * throws.
     */
    public PostAnAd_AccomodationActivity$PostAJobImgsFragment$ProductImagesAdapter$ViewHolder_ViewBinding(PostAnAd_AccomodationActivity.PostAJobImgsFragment.ProductImagesAdapter.ViewHolder target, View source) {
        this.target = target;
        target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
        target.radio_button = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radio_button'", RadioButton.class);
        target.cv_image_frame = Utils.findRequiredViewAsType(source, R.id.cv_image_frame, "field 'cv_image_frame'", CardView.class);
    }

    @Override
    public void unbind() {
        PostAnAd_AccomodationActivity.PostAJobImgsFragment.ProductImagesAdapter.ViewHolder target = this.target;
        // Reached when unbind is called again on the same binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_product = null;
        target.radio_button = null;
        target.cv_image_frame = null;
    }
}
