/*
 * Binds the views of PostA_JobActivity.PostAJobCountryFragment: the constructor finds nine views
 * by id under a supplied root and stores each in the matching fragment field, and unbind sets
 * those same fields back to null. The constructor needs the fragment's layout to be inflated
 * already. Each instance can be unbound only once.
 */
package com.mivonor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.global.BetterSpinner;

public class PostA_JobActivity$PostAJobCountryFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is set from construction until unbind, and null afterwards
     * marks this binding as spent.
     */
    private PostA_JobActivity.PostAJobCountryFragment target;

    public PostA_JobActivity$PostAJobCountryFragment_ViewBinding(PostA_JobActivity.PostAJobCountryFragment target, View source) {
        this.target = target;

        // Each lookup searches only the subtree of source and throws, naming the quoted field, if
        // the id is missing or the view is of a different class; a layout without any one of these
        // ids stops binding at that line, leaving the later fields unset.
        target.ll_main_post_a_job = Utils.findRequiredViewAsType(source, R.id.ll_main_post_a_job, "field 'll_main_post_a_job'", LinearLayout.class);
        target.bs_country = Utils.findRequiredViewAsType(source, R.id.bs_country, "field 'bs_country'", BetterSpinner.class);
        target.bs_state = Utils.findRequiredViewAsType(source, R.id.bs_state, "field 'bs_state'", BetterSpinner.class);
        target.bs_area = Utils.findRequiredViewAsType(source, R.id.bs_area, "field 'bs_area'", BetterSpinner.class);
        target.tv_Country = Utils.findRequiredViewAsType(source, R.id.tv_Country, "field 'tv_Country'", TextView.class);
        target.tv_City = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tv_City'", TextView.class);
        target.ll_contry_code = Utils.findRequiredViewAsType(source, R.id.ll_contry_code, "field 'll_contry_code'", LinearLayout.class);
        target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
        target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PostA_JobActivity.PostAJobCountryFragment target = this.target;
        // Copying target to a local and nulling the field before the clears means a second unbind
        // call throws here instead of quietly repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_main_post_a_job = null;
        target.bs_country = null;
        target.bs_state = null;
        target.bs_area = null;
        target.tv_Country = null;
        target.tv_City = null;
        target.ll_contry_code = null;
        target.ll_city = null;
        target.rl_cancel = null;
    }
}
