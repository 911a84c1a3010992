/*
 * Attaches the image-upload fragment to its layout by looking up the outer layout, the image list,
 * the upload container and the cancel container in the given root. The fragment holds these
 * references until unbind sets them to null and clears the stored target.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PostAnAd_AccomodationActivity$PostAJobImgsFragment_ViewBinding implements Unbinder {
    private PostAnAd_AccomodationActivity.PostAJobImgsFragment target;

    /**
     * findRequiredViewAsType throws if any of the four ids is missing from source or belongs to a
     * view of another class.
     */
    public PostAnAd_AccomodationActivity$PostAJobImgsFragment_ViewBinding(PostAnAd_AccomodationActivity.PostAJobImgsFragment target, View source) {
        this.target = target;
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.rv_product_img = Utils.findRequiredViewAsType(source, R.id.rv_product_img, "field 'rv_product_img'", RecyclerView.class);
        target.rl_upload_img = Utils.findRequiredViewAsType(source, R.id.rl_upload_img, "field 'rl_upload_img'", RelativeLayout.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PostAnAd_AccomodationActivity.PostAJobImgsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because the reference is cleared before the fields, any later unbind fails at the null
        // check.
        this.target = null;
        target.ll_main_post_a_job = null;
        target.rv_product_img = null;
        target.rl_upload_img = null;
        target.rl_cancel = null;
    }
}
