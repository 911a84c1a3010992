/*
 * Fills six view fields of a SellAProductFragment from a root view: the main layout, two spinners,
 * a sub-category layout, a message text and a cancel layout. unbind() empties them. A binding
 * object serves one fragment for one bind and unbind cycle, which the null check on the stored
 * target enforces.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.PostAnAd_GiveawaysActivity.SellAProductFragment;
import com.mivonor.global.BetterSpinner;

public class PostAnAd_GiveawaysActivity$SellAProductFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind().
     */
    private SellAProductFragment target;

    public PostAnAd_GiveawaysActivity$SellAProductFragment_ViewBinding(SellAProductFragment target,
            View source) {
        this.target = target;

        // Lookups run in declaration order, so the first missing id stops construction and leaves
        // the later fields unset.
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.bs_main_cat = Utils.findRequiredViewAsType(source, R.id.bs_main_cat, "field 'bs_main_cat'", BetterSpinner.class);
        target.bs_sub_cat = Utils.findRequiredViewAsType(source, R.id.bs_sub_cat, "field 'bs_sub_cat'", BetterSpinner.class);
        // The sub-category container is bound as a plain LinearLayout, separately from the
        // bs_sub_cat spinner inside the same layout.
        target.ll_sub_category = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'll_sub_category'", LinearLayout.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SellAProductFragment target = this.target;
        // Throws when unbind() runs a second time on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_main_post_a_job = null;
        target.bs_main_cat = null;
        target.bs_sub_cat = null;
        target.ll_sub_category = null;
        target.tv_message = null;
        target.rl_cancel = null;
    }
}
