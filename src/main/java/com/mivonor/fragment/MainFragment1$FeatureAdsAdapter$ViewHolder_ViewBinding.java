/*
 * Wires one ImageView from a featured-ad item layout into the FeatureAdsAdapter holder's
 * imgFeatureAds field when the binding is built. unbind() later nulls that field and the holder
 * reference, and it can run only once per binding. The holder field must not be private, since
 * this class assigns it directly from the same package.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class MainFragment1$FeatureAdsAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MainFragment1.FeatureAdsAdapter.ViewHolder target;

    public MainFragment1$FeatureAdsAdapter$ViewHolder_ViewBinding(MainFragment1.FeatureAdsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgFeatureAds = Utils.findRequiredViewAsType(source, R.id.imgFeatureAds, "field 'imgFeatureAds'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainFragment1.FeatureAdsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFeatureAds = null;
    }
}
