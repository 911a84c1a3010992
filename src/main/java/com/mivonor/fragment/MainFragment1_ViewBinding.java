/*
 * Binds the main fragment's screen: forty-two views under the source view are looked up by id and
 * stored straight into the fragment's fields. Their types are five ViewPagers, five
 * CircleIndicators, eight RecyclerViews, twelve LinearLayouts, three RelativeLayouts, five
 * TextViews, two CardViews, one CoordinatorLayout and one ImageView. The constructor must run
 * before the fragment touches any of these fields. unbind() nulls all forty-two fields and the
 * target. After that the fields are null again, and a second unbind() throws. The item-level
 * bindings in this package cover the rows shown inside the RecyclerViews, each with its own
 * holder.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;

public class MainFragment1_ViewBinding
        implements Unbinder {
    /**
     * This is the only link from the binding to the fragment. It doubles as the "still bound"
     * flag, which unbind() checks and then clears.
     */
    private MainFragment1 target;

    /**
     * The source view must contain every id below. One absent id, or a widget of an unexpected
     * class, stops the constructor with an exception, and the fields after it are never assigned.
     */
    public MainFragment1_ViewBinding(MainFragment1 target, View source) {
        this.target = target;

        // Pagers and their CircleIndicators are bound by separate lookups. The binding only stores
        // them in the fragment's fields and does not connect them to each other.
        target.firstSliderViewPager = Utils.findRequiredViewAsType(source, R.id.firstSliderViewPager, "field 'firstSliderViewPager'", ViewPager.class);
        target.hotJobsViewPager = Utils.findRequiredViewAsType(source, R.id.hotJobsViewPager, "field 'hotJobsViewPager'", ViewPager.class);
        target.cv_post_your_ad = Utils.findRequiredViewAsType(source, R.id.cv_post_your_ad, "field 'cv_post_your_ad'", CardView.class);
        // CircleIndicator is the app's own view class, so the layout must declare this id with
        // that class or a subclass for the typed lookup to succeed.
        target.hotJobsIndicator = Utils.findRequiredViewAsType(source, R.id.hotJobsIndicator, "field 'hotJobsIndicator'", CircleIndicator.class);
        target.cordinate_home = Utils.findRequiredViewAsType(source, R.id.cordinate_home, "field 'cordinate_home'", CoordinatorLayout.class);
        target.firstSliderIndicator = Utils.findRequiredViewAsType(source, R.id.firstSliderIndicator, "field 'firstSliderIndicator'", CircleIndicator.class);
        // The eight RecyclerViews are only found here. Adapters and layout managers are not set by
        // this binding, so they stay empty until the fragment configures them.
        target.rvTopPicksWeek = Utils.findRequiredViewAsType(source, R.id.rvTopPicksWeek, "field 'rvTopPicksWeek'", RecyclerView.class);
        target.rvMainCategory = Utils.findRequiredViewAsType(source, R.id.rvMainCategory, "field 'rvMainCategory'", RecyclerView.class);
        target.rvHotJobs = Utils.findRequiredViewAsType(source, R.id.rvHotJobs, "field 'rvHotJobs'", RecyclerView.class);
        target.rvNewListing = Utils.findRequiredViewAsType(source, R.id.rvNewListing, "field 'rvNewListing'", RecyclerView.class);
        target.rvFeaturedAds = Utils.findRequiredViewAsType(source, R.id.rvFeaturedAds, "field 'rvFeaturedAds'", RecyclerView.class);
        target.rvTopService = Utils.findRequiredViewAsType(source, R.id.rvTopService, "field 'rvTopService'", RecyclerView.class);
        target.rvFreeConsulting = Utils.findRequiredViewAsType(source, R.id.rvFreeConsulting, "field 'rvFreeConsulting'", RecyclerView.class);
        target.rvFreeGiveaway = Utils.findRequiredViewAsType(source, R.id.rvFreeGiveaway, "field 'rvFreeGiveaway'", RecyclerView.class);
        // The accommodation, event-training and insightful sections each bind a pager followed by
        // its indicator, in the same order as the earlier pairs.
        target.accomodationViewPager = Utils.findRequiredViewAsType(source, R.id.accomodationViewPager, "field 'accomodationViewPager'", ViewPager.class);
        target.accomodationIndicator = Utils.findRequiredViewAsType(source, R.id.accomodationIndicator, "field 'accomodationIndicator'", CircleIndicator.class);
        target.eventTrainingViewPager = Utils.findRequiredViewAsType(source, R.id.eventTrainingViewPager, "field 'eventTrainingViewPager'", ViewPager.class);
        target.eventTrainingIndicator = Utils.findRequiredViewAsType(source, R.id.eventTrainingIndicator, "field 'eventTrainingIndicator'", CircleIndicator.class);
        target.insightfulViewPager = Utils.findRequiredViewAsType(source, R.id.insightfulViewPager, "field 'insightfulViewPager'", ViewPager.class);
        target.insightfulIndicator = Utils.findRequiredViewAsType(source, R.id.insightfulIndicator, "field 'insightfulIndicator'", CircleIndicator.class);
        // These containers are typed as LinearLayout, so changing one in the layout to another
        // ViewGroup breaks binding at runtime rather than at build time.
        target.llTopProduct = Utils.findRequiredViewAsType(source, R.id.llTopProduct, "field 'llTopProduct'", LinearLayout.class);
        target.llHotJobs = Utils.findRequiredViewAsType(source, R.id.llHotJobs, "field 'llHotJobs'", LinearLayout.class);
        target.llFeatureAdd = Utils.findRequiredViewAsType(source, R.id.llFeatureAdd, "field 'llFeatureAdd'", LinearLayout.class);
        target.llFreeConsulting = Utils.findRequiredViewAsType(source, R.id.llFreeConsulting, "field 'llFreeConsulting'", LinearLayout.class);
        target.llAccomodationDeals = Utils.findRequiredViewAsType(source, R.id.llAccomodationDeals, "field 'llAccomodationDeals'", LinearLayout.class);
        target.llEventTraining = Utils.findRequiredViewAsType(source, R.id.llEventTraining, "field 'llEventTraining'", LinearLayout.class);
        target.llInsightful = Utils.findRequiredViewAsType(source, R.id.llInsightful, "field 'llInsightful'", LinearLayout.class);
        // These three sections use RelativeLayout. A change of container type in the layout also
        // requires changing the class argument here and the field's declared type.
        target.rlNewListing = Utils.findRequiredViewAsType(source, R.id.rlNewListing, "field 'rlNewListing'", RelativeLayout.class);
        target.rlTopService = Utils.findRequiredViewAsType(source, R.id.rlTopService, "field 'rlTopService'", RelativeLayout.class);
        target.rlGiveaway = Utils.findRequiredViewAsType(source, R.id.rlGiveaway, "field 'rlGiveaway'", RelativeLayout.class);
        // The llEss containers are bound one by one with no grouping. Each needs its own id in the
        // screen layout.
        target.llAllEssBoharaConnect = Utils.findRequiredViewAsType(source, R.id.llAllEssBoharaConnect, "field 'llAllEssBoharaConnect'", LinearLayout.class);
        target.llEssProducts = Utils.findRequiredViewAsType(source, R.id.llEssProducts, "field 'llEssProducts'", LinearLayout.class);
        target.llEssService = Utils.findRequiredViewAsType(source, R.id.llEssService, "field 'llEssService'", LinearLayout.class);
        target.llEssJobs = Utils.findRequiredViewAsType(source, R.id.llEssJobs, "field 'llEssJobs'", LinearLayout.class);
        target.llEssRental = Utils.findRequiredViewAsType(source, R.id.llEssRental, "field 'llEssRental'", LinearLayout.class);
        // The TextViews bound here are only assigned. Click listeners are not attached by this
        // binding, so any action on them must be wired by the fragment.
        target.tvWatchVideo = Utils.findRequiredViewAsType(source, R.id.tvWatchVideo, "field 'tvWatchVideo'", TextView.class);
        target.hotJobsViewAll = Utils.findRequiredViewAsType(source, R.id.hotJobsViewAll, "field 'hotJobsViewAll'", TextView.class);
        target.accomodationViewAll = Utils.findRequiredViewAsType(source, R.id.accomodationViewAll, "field 'accomodationViewAll'", TextView.class);
        target.insiFullVideoViewAll = Utils.findRequiredViewAsType(source, R.id.insiFullVideoViewAll, "field 'insiFullVideoViewAll'", TextView.class);
        // The image and its CardView are separate lookups. The ImageView is found anywhere under
        // source, not only inside the card.
        target.imgReferalImage = Utils.findRequiredViewAsType(source, R.id.imgReferalImage, "field 'imgReferalImage'", ImageView.class);
        target.cardReferImage = Utils.findRequiredViewAsType(source, R.id.cardReferImage, "field 'cardReferImage'", CardView.class);
        target.tvReferelLearnMore = Utils.findRequiredViewAsType(source, R.id.tvReferelLearnMore, "field 'tvReferelLearnMore'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be cleared before the views are released, while
        // the fragment can still be reached for clearing.
        MainFragment1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once this runs, repeated calls fail at the check above. Calling unbind() on a fragment
        // whose binding was never made is not possible here, since there is no binding instance.
        this.target = null;

        // These assignments list the same forty-two fields as the constructor, in the same order.
        // Any field bound above but left out here would keep its view alive after unbind.
        target.firstSliderViewPager = null;
        target.hotJobsViewPager = null;
        target.cv_post_your_ad = null;
        target.hotJobsIndicator = null;
        target.cordinate_home = null;
        target.firstSliderIndicator = null;
        target.rvTopPicksWeek = null;
        target.rvMainCategory = null;
        target.rvHotJobs = null;
        target.rvNewListing = null;
        target.rvFeaturedAds = null;
        target.rvTopService = null;
        target.rvFreeConsulting = null;
        target.rvFreeGiveaway = null;
        target.accomodationViewPager = null;
        target.accomodationIndicator = null;
        target.eventTrainingViewPager = null;
        target.eventTrainingIndicator = null;
        target.insightfulViewPager = null;
        target.insightfulIndicator = null;
        target.llTopProduct = null;
        target.llHotJobs = null;
        target.llFeatureAdd = null;
        target.llFreeConsulting = null;
        target.llAccomodationDeals = null;
        target.llEventTraining = null;
        target.llInsightful = null;
        target.rlNewListing = null;
        target.rlTopService = null;
        target.rlGiveaway = null;
        target.llAllEssBoharaConnect = null;
        target.llEssProducts = null;
        target.llEssService = null;
        target.llEssJobs = null;
        target.llEssRental = null;
        target.tvWatchVideo = null;
        target.hotJobsViewAll = null;
        target.accomodationViewAll = null;
        target.insiFullVideoViewAll = null;
        target.imgReferalImage = null;
        target.cardReferImage = null;
        target.tvReferelLearnMore = null;
    }
}
