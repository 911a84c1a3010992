/*
 * Binds four views of a PostAJobImgsFragment: the shared main layout, the recycler view of product
 * images, an upload layout and a cancel layout. They are found under the given root view and
 * cleared on unbind. Construction stores the fragment first and then fills its fields in order.
 * unbind() reverses this once and drops the fragment reference.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.PostAnAd_GiveawaysActivity.PostAJobImgsFragment;

public class PostAnAd_GiveawaysActivity$PostAJobImgsFragment_ViewBinding implements Unbinder {
    private PostAJobImgsFragment target;

    public PostAnAd_GiveawaysActivity$PostAJobImgsFragment_ViewBinding(PostAJobImgsFragment target,
            View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws at once, and the fields looked up
        // before it stay filled.
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.rv_product_img = Utils.findRequiredViewAsType(source, R.id.rv_product_img, "field 'rv_product_img'", RecyclerView.class);
        target.rl_upload_img = Utils.findRequiredViewAsType(source, R.id.rl_upload_img, "field 'rl_upload_img'", RelativeLayout.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PostAJobImgsFragment target = this.target;
        // Clearing this.target before the fields means a second unbind() hits the null check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_main_post_a_job = null;
        target.rv_product_img = null;
        target.rl_upload_img = null;
        target.rl_cancel = null;
    }
}
