/*
 * Drives the app's home screen. On creation it reads any stored login, fills a fixed category row
 * and hands MainActivity a location listener. Each location it receives triggers one home-page
 * request, and the reply replaces the shared list fields. Each section then either gets its
 * adapter (RecyclerView rows and grids, or ViewPager carousels with circle indicators) or is
 * hidden when its list is empty. A reply with status "10" starts an API-key request, whose reply
 * stores the key and sends the home request again. Item taps open category activities with request
 * code POST_AN_AD, and an OK result makes MainActivity swap in a fresh copy of this fragment.
 */
package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.ApplyAccomodationActivity;
import com.mivonor.ApplyJobActivity;
import com.mivonor.CatAccomodationActivity;
import com.mivonor.CatEducationalActivity;
import com.mivonor.CatGiveawaysActivity;
import com.mivonor.CatJobActivity;
import com.mivonor.CatProductActivity;
import com.mivonor.CatServiceActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.ReferActivity;
import com.mivonor.VideplayActivity;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.appinterface.onViewRefresh;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.SmallBangListener;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.HomePageData;
import com.mivonor.model.MainCategoryData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home fragment hosted by MainActivity. Every adapter below is a non-static inner class that reads
 * the outer list fields at bind time. That is why replacing a list field just before attaching its
 * adapter is enough to show the new data.
 */
public class MainFragment1 extends Fragment {

    View rootView;
    /**
     * Set in both onCreate and onCreateView by casting the host activity, so the fragment can only
     * live inside MainActivity. Much of the code reaches into that activity's public members:
     * fragment, bottomSheetDialogFragment, tv_textsmscount and getLocationistener.
     */
    MainActivity mainActivity;
    @BindView(R.id.firstSliderViewPager)
    ViewPager firstSliderViewPager;
    @BindView(R.id.firstSliderIndicator)
    CircleIndicator firstSliderIndicator;
    @BindView(R.id.rvMainCategory)
    RecyclerView rvMainCategory;
    @BindView(R.id.rvTopPicksWeek)
    RecyclerView rvTopPicksWeek;
    @BindView(R.id.rvNewListing)
    RecyclerView rvNewListing;
    @BindView(R.id.rvFeaturedAds)
    RecyclerView rvFeaturedAds;
    @BindView(R.id.rvTopService)
    RecyclerView rvTopService;
    @BindView(R.id.rvFreeConsulting)
    RecyclerView rvFreeConsulting;
    @BindView(R.id.rvFreeGiveaway)
    RecyclerView rvFreeGiveaway;
    @BindView(R.id.rvHotJobs)
    RecyclerView rvHotJobs;
    @BindView(R.id.hotJobsViewPager)
    ViewPager hotJobsViewPager;
    @BindView(R.id.hotJobsIndicator)
    CircleIndicator hotJobsIndicator;
    @BindView(R.id.accomodationViewPager)
    ViewPager accomodationViewPager;
    @BindView(R.id.accomodationIndicator)
    CircleIndicator accomodationIndicator;
    @BindView(R.id.eventTrainingViewPager)
    ViewPager eventTrainingViewPager;
    @BindView(R.id.eventTrainingIndicator)
    CircleIndicator eventTrainingIndicator;
    @BindView(R.id.insightfulViewPager)
    ViewPager insightfulViewPager;
    @BindView(R.id.insightfulIndicator)
    CircleIndicator insightfulIndicator;
    @BindView(R.id.tvWatchVideo)
    TextView tvWatchVideo;
    @BindView(R.id.insiFullVideoViewAll)
    TextView insiFullVideoViewAll;
    @BindView(R.id.tvReferelLearnMore)
    TextView tvReferelLearnMore;
    @BindView(R.id.imgReferalImage)
    ImageView imgReferalImage;
    @BindView(R.id.cardReferImage)
    CardView cardReferImage;

    /**
     * Section containers. The home reply hides one of these with GONE when its list is missing or
     * empty, so the heading and the row disappear together rather than leaving an empty list under
     * a title.
     */
    @BindView(R.id.hotJobsViewAll)
    TextView hotJobsViewAll;
    @BindView(R.id.accomodationViewAll)
    TextView accomodationViewAll;
    @BindView(R.id.llAccomodationDeals)
    LinearLayout llAccomodationDeals;
    @BindView(R.id.llHotJobs)
    LinearLayout llHotJobs;
    @BindView(R.id.llFeatureAdd)
    LinearLayout llFeatureAdd;
    @BindView(R.id.llFreeConsulting)
    LinearLayout llFreeConsulting;
    @BindView(R.id.llTopProduct)
    LinearLayout llTopProduct;
    @BindView(R.id.rlNewListing)
    RelativeLayout rlNewListing;
    @BindView(R.id.rlTopService)
    RelativeLayout rlTopService;
    @BindView(R.id.llEventTraining)
    LinearLayout llEventTraining;
    @BindView(R.id.llInsightful)
    LinearLayout llInsightful;
    @BindView(R.id.rlGiveaway)
    RelativeLayout rlGiveaway;

    /**
     * Root coordinator passed to CommonUtils.isNetworkAvailablewithPopup as the view for its
     * no-network popup, by both the home request and the like request.
     */
    @BindView(R.id.cordinate_home)
    CoordinatorLayout cordinate_home;
    @BindView(R.id.cv_post_your_ad)
    CardView cv_post_your_ad;
    /**
     * The all-products entry for boharaCategoryId. Its listener does nothing until a successful
     * home reply has stored that id.
     */
    @BindView(R.id.llAllEssBoharaConnect)
    LinearLayout llAllEssBoharaConnect;
    @BindView(R.id.llEssService)
    LinearLayout llEssService;
    @BindView(R.id.llEssProducts)
    LinearLayout llEssProducts;
    @BindView(R.id.llEssRental)
    LinearLayout llEssRental;
    @BindView(R.id.llEssJobs)
    LinearLayout llEssJobs;

    /**
     * Request code for every startActivityForResult in this class. onActivityResult acts only on
     * this code together with an OK result.
     */
    public static final int POST_AN_AD = 101;

    /**
     * LOAD_API records which request should run again after an API-key refresh. It is set to
     * LOADAPI_GETMAINCOUNT just before the key call, and the key callback compares the two.
     * Comparing the int with the Integer unboxes the Integer, so the check is by value (17 == 17)
     * and not by reference.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_GETMAINCOUNT = 17;
    /**
     * Loader dialog shared by the home and key requests. Each reply, failure or exception path
     * dismisses whatever dialog is stored here at that moment.
     */
    Dialog dialog;
    /**
     * When true, the home request runs without creating the loader dialog. It starts false, so the
     * loader is shown.
     */
    boolean isRefresh = false;
    CommonUtils mCommonUtils;
    Consts mConsts = new Consts();
    /**
     * Login data parsed from the Logindatastore preference. Both fields stay null for a logged-out
     * user, which is why the refer link checks mCustomer_data before reading its id.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    SmallBang mSmallBang;

    /**
     * Every list below starts empty, so its adapter reports zero items until the home reply
     * replaces the field with the server's list.
     */
    MainCategoryAdapter mainCategoryAdapter;
    ArrayList<MainCategoryData> mainCategoryDataArrayList = new ArrayList<>();
    ArrayList<HomePageData.BannerData> bannerDataArrayList = new ArrayList<>();
    TopPicksAdapter topPicksAdapter;
    ArrayList<HomePageData.TopPicksData> topPicksDataArrayList = new ArrayList<>();
    NewListingAdapter newListingAdapter;
    ArrayList<HomePageData.TopPicksData> newListingDataArrayList = new ArrayList<>();
    TopServiceAdapter topServiceAdapter;
    ArrayList<HomePageData.TopPicksData> topServiceDataArrayList = new ArrayList<>();
    FreeGiveawayAdapter freeGiveawayAdapter;
    ArrayList<HomePageData.TopPicksData> freeGiveawayDataArrayList = new ArrayList<>();
    /**
     * Read by AccomodationPagerAdapter and written by ApiCallForIsLike and the rating callback,
     * which update is_like, the average and the rate count of the item at a page's position.
     */
    ArrayList<HomePageData.TopPicksData> accomodationDealsDataArrayList = new ArrayList<>();
    HotJobsPagerAdapter hotJobsPagerAdapter;
    /**
     * Read by HotJobsPagerAdapter and updated in place by the like and rating callbacks, in the
     * same way as the accommodation list.
     */
    ArrayList<HomePageData.HotJobData> hotJobDataArrayList = new ArrayList<>();
    FeatureAdsAdapter featureAdsAdapter;
    ArrayList<HomePageData.FeatureAdsData> featureAdsDataArrayList = new ArrayList<>();
    FreeConsultingAdapter freeConsultingAdapter;
    ArrayList<HomePageData.ConsultingData> consultingDataArrayList = new ArrayList<>();

    AccomodationPagerAdapter accomodationPagerAdapter;
    EventTrainingPagerAdapter eventTrainingPagerAdapter;
    ArrayList<HomePageData.EventTrainingData> eventTrainingDataArrayList = new ArrayList<>();
    ArrayList<HomePageData.InsightFullVideoData> insightFullVideoDataArrayList = new ArrayList<>();
    InsighfulVideoPagerAdapter insighfulVideoPagerAdapter;
    /**
     * Stays empty for a logged-out user and is sent unchanged as the customer_id parameter of the
     * home and like requests.
     */
    private String customer_id = "";

    /**
     * Null until a home reply carries a video link, so the Watch Video tap does nothing before
     * then. A later reply without a link keeps the earlier value.
     */
    HomePageData.WatchVideoData watchVideoData;

    HomePageData.ReferaBannerData referaBannerData;
    /**
     * Empty until the home reply supplies bohra_category_id. The all-products tap checks for
     * emptiness before opening anything.
     */
    String boharaCategoryId = "";
    /**
     * Patterns for year-month-day text and for day plus short month name. SimpleDateFormat takes
     * the month name from the default locale.
     */
    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat fmtOut = new SimpleDateFormat("dd MMM");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity = (MainActivity) getActivity();
        rootView = inflater.inflate(R.layout.main_layout1, container, false);
        ButterKnife.bind(this, rootView);
        CommonUtils.addFirebaseEvent("Home");

        CommonUtils.getWidthheight(mainActivity);
        Gson gson = new Gson();
        // Any non-empty loginstatus counts as logged in. The stored JSON is then parsed with Gson,
        // and the customer id is kept for the home and like requests.
        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity,
                    "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
            customer_id = mCustomer_data.getCustomer_id();
        }
        // One SmallBang is attached to the host window here and reused by the heart animations on
        // every hot-job and accommodation page.
        mSmallBang = SmallBang.attach2Window(mainActivity);
        // Keeps this fragment instance across configuration changes, so the list fields,
        // customer_id and boharaCategoryId outlive a rebuilt view.
        setRetainInstance(true);

        init();
        AllViewOnClikck();
        return rootView;
    }

    /**
     * Wires the fixed home-screen buttons. Setting a listener replaces any earlier one, so calling
     * this again from onResume still leaves one listener per view. The page_category_id values
     * sent match the category routing used throughout: "1" jobs, "2" products, "3" accommodation,
     * "4" services and "6" educational.
     */
    private void AllViewOnClikck() {
        tvReferelLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged in here means customer data exists and has a non-empty id. Otherwise a
                // new LoginDialogFragment is shown and stored on MainActivity.
                if (mCustomer_data != null && !mCustomer_data.getCustomer_id().equalsIgnoreCase("")) {
                    String customer_id = mCustomer_data.getCustomer_id();
                    Intent registerActivity = new Intent(mainActivity, ReferActivity.class);
                    registerActivity.putExtra("customer_id", customer_id);
                    startActivity(registerActivity);
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                            mainActivity.bottomSheetDialogFragment.getTag());
                }
            }
        });

        cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting an ad requires a non-empty loginstatus. A logged-in user gets
                // SubFragment swapped in through MainActivity.addOrReplaceSearch with "replace";
                // everyone else sees the login sheet.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mainActivity.fragment = new SubFragment();
                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "replace");
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                            mainActivity.bottomSheetDialogFragment.getTag());
                }
            }
        });

        hotJobsViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent jobAvtivity = new Intent(mainActivity, CatJobActivity.class);
                // isFrom tells the target activity how it was opened. This class sends "ViewAll",
                // "Rental", "click", "Home" and "AllBohraProduct".
                jobAvtivity.putExtra("page_category_id", "1");
                jobAvtivity.putExtra("isFrom", "ViewAll");
                startActivityForResult(jobAvtivity, POST_AN_AD);
            }
        });

        insiFullVideoViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent educationalActivity = new Intent(mainActivity, CatEducationalActivity.class);
                educationalActivity.putExtra("page_category_id", "6");
                educationalActivity.putExtra("isFrom", "ViewAll");
                startActivityForResult(educationalActivity, POST_AN_AD);
            }
        });

        accomodationViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent accomodationActivity = new Intent(mainActivity, CatAccomodationActivity.class);
                accomodationActivity.putExtra("page_category_id", "3");
                accomodationActivity.putExtra("isFrom", "ViewAll");
                startActivityForResult(accomodationActivity, POST_AN_AD);
            }
        });

        llAllEssBoharaConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped while the id is still empty, which holds until a successful home reply.
                if (!boharaCategoryId.isEmpty()) {
                    Intent productActivity = new Intent(mainActivity, CatProductActivity.class);
                    productActivity.putExtra("page_category_id", "2");
                    productActivity.putExtra("category_id", boharaCategoryId);
                    productActivity.putExtra("isFrom", "AllBohraProduct");
                    startActivityForResult(productActivity, POST_AN_AD);
                }
            }
        });

        tvWatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video link itself goes to VideplayActivity under the "id" extra, the same
                // key the insightful video pages use.
                if (watchVideoData != null) {
                    Intent videoIntent = new Intent(getContext(), VideplayActivity.class);
                    videoIntent.putExtra("id", watchVideoData.getLink());
                    startActivity(videoIntent);
                }
            }
        });

        llEssService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serviceActivity = new Intent(mainActivity, CatServiceActivity.class);
                serviceActivity.putExtra("page_category_id", "4");
                startActivityForResult(serviceActivity, POST_AN_AD);
            }
        });

        llEssProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent productActivity = new Intent(mainActivity, CatProductActivity.class);
                productActivity.putExtra("page_category_id", "2");
                productActivity.putExtra("isFrom", "click");
                startActivityForResult(productActivity, POST_AN_AD);
            }
        });

        llEssRental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent accomodationActivity = new Intent(mainActivity, CatAccomodationActivity.class);
                accomodationActivity.putExtra("page_category_id", "3");
                accomodationActivity.putExtra("isFrom", "Rental");
                startActivityForResult(accomodationActivity, POST_AN_AD);
            }
        });

        llEssJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent jobAvtivity = new Intent(mainActivity, CatJobActivity.class);
                jobAvtivity.putExtra("page_category_id", "1");
                startActivityForResult(jobAvtivity, POST_AN_AD);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == POST_AN_AD && resultCode == -1) {
            mainActivity.fragment = new MainFragment1();
            Bundle bundle = new Bundle();
            if (data != null && data.hasExtra("post_an_ad")) {
                bundle.putString("post_an_ad", data.getStringExtra("post_an_ad"));
            }
            mainActivity.fragment.setArguments(bundle);
            mainActivity.addOrReplaceSearch(mainActivity.fragment, "replace");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AllViewOnClikck();
        CommonUtils mCommonUtils = new CommonUtils();
        mCommonUtils.load(mainActivity, mainActivity.tv_textsmscount);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Prepares everything that does not depend on the server: the fixed category list, the layout
     * managers, the adapters and the location listener. Only the category adapter is attached
     * here. The others wait for the home reply, which attaches them only for sections that have
     * data.
     */
    private void init() {
        mCommonUtils = new CommonUtils();
        mainCategoryDataArrayList.clear();
        // Six fixed entries, each with an icon, a label, a category id and a tint colour. The id
        // drives the click routing in MainCategoryAdapter, and the row shows entries in this
        // order, so Browse Videos ("6") comes before Giveaways ("5").
        mainCategoryDataArrayList.add(new MainCategoryData(mainActivity.getResources().getDrawable(R.drawable.ic_findjob),
                "Find \nJobs", "1", R.color.find_job_color));
        mainCategoryDataArrayList.add(new MainCategoryData(mainActivity.getResources().getDrawable(R.drawable.ic_buyproduct),
                "Buy \nProducts", "2", R.color.buy_product_color));
        mainCategoryDataArrayList.add(new MainCategoryData(mainActivity.getResources().getDrawable(R.drawable.ic_findplace),
                "Find\nPlaces", "3", R.color.find_place_color));
        mainCategoryDataArrayList.add(new MainCategoryData(mainActivity.getResources().getDrawable(R.drawable.ic_requestservices),
                "Request\nServices", "4", R.color.request_service_color));
        mainCategoryDataArrayList.add(new MainCategoryData(mainActivity.getResources().getDrawable(R.drawable.ic_browsevideo),
                "Browse\nVideos", "6", R.color.browse_video_color));
        mainCategoryDataArrayList.add(new MainCategoryData(mainActivity.getResources().getDrawable(R.drawable.ic_giveaways),
                "Giveaways", "5", R.color.giveaways_color));

        CommonUtils mCommonUtils = new CommonUtils();
        // Registers a callback with CommonUtils. When it fires, the count text on MainActivity is
        // reloaded, just as in onResume.
        mCommonUtils.setUnreadNotifyMainCount(new onViewRefresh() {
            @Override
            public void onMainCountRefresh() {
                mCommonUtils.load(mainActivity, mainActivity.tv_textsmscount);
            }
        });

        firstSliderViewPager.setOffscreenPageLimit(0);
        hotJobsViewPager.setOffscreenPageLimit(0);
        accomodationViewPager.setOffscreenPageLimit(0);
        eventTrainingViewPager.setOffscreenPageLimit(0);
        insightfulViewPager.setOffscreenPageLimit(0);

        // Created now but attached only when the reply brings top picks, so an empty section never
        // has an adapter.
        topPicksAdapter = new TopPicksAdapter();
        LinearLayoutManager picksLayoutmanager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        rvTopPicksWeek.setLayoutManager(picksLayoutmanager);

        mainCategoryAdapter = new MainCategoryAdapter();
        LinearLayoutManager categoryLayoutmanager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        rvMainCategory.setLayoutManager(categoryLayoutmanager);
        rvMainCategory.setAdapter(mainCategoryAdapter);

        newListingAdapter = new NewListingAdapter();
        // Two rows that scroll sideways. Items fill each column top to bottom before moving right,
        // so items 0 and 1 share the first column and item 2 starts the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 2, GridLayoutManager.HORIZONTAL, false);
        rvNewListing.setLayoutManager(gridLayoutManager);

        featureAdsAdapter = new FeatureAdsAdapter();
        LinearLayoutManager featureLayoutmanager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        rvFeaturedAds.setLayoutManager(featureLayoutmanager);

        topServiceAdapter = new TopServiceAdapter();
        // Three columns that scroll vertically, so six services form two rows of three. The
        // giveaway grid below uses the same shape.
        GridLayoutManager topServiceLayoutManager = new GridLayoutManager(mainActivity, 3, GridLayoutManager.VERTICAL, false);
        rvTopService.setLayoutManager(topServiceLayoutManager);

        freeConsultingAdapter = new FreeConsultingAdapter();
        LinearLayoutManager consultingLayoutmanager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        rvFreeConsulting.setLayoutManager(consultingLayoutmanager);

        freeGiveawayAdapter = new FreeGiveawayAdapter();
        GridLayoutManager freeGiveawayLayoutManager = new GridLayoutManager(mainActivity, 3, GridLayoutManager.VERTICAL, false);
        rvFreeGiveaway.setLayoutManager(freeGiveawayLayoutManager);

        // Home page data is loaded once the location is known
        mainActivity.getLocationistener = (latitide, longitude) -> {
            Consts.latitide = latitide;
            Consts.longitude = longitude;
            Log.d("AAAAAA", "latitude==>" + latitide + " longitude==>" + longitude);
            ApiCallForGetHomePageData();
        };
        mainActivity.getLocationPermission();
    }

    /**
     * Sends the home request with the stored api_key, customer_id and the Consts coordinates.
     * Without a network it only shows the popup and returns. The call is asynchronous: this method
     * returns at once, and the Retrofit callback later fills the sections on the main thread.
     */
    public void ApiCallForGetHomePageData() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, cordinate_home)) {
            if (!isRefresh) {
                dialog = CommonUtils.createDialog(mainActivity);
            }
            ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            // Coordinates become text by prefixing an empty string, so a double such as 12.5 is
            // sent as "12.5". The keys search_lattitude and search_logitude are sent exactly as
            // spelled here.
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("customer_id", customer_id);
                mParameter.put("search_lattitude", "" + Consts.latitide);
                mParameter.put("search_logitude", "" + Consts.longitude);

                Logcate.i("Mainpage", "mParameter : " + mParameter.toString());

                Call<HomePageData> mainPageCall = apiService.callHomePageData(mParameter);
                mainPageCall.enqueue(new Callback<HomePageData>() {
                    @Override
                    public void onResponse(Call<HomePageData> call, Response<HomePageData> response) {
                        // The loader closes before the body is examined, so it also closes when
                        // the body is null. A null body, such as from a non-success HTTP status,
                        // leaves every section as it was.
                        HomePageData data = response.body();
                        Logcate.i("Mainpagecount", "ApiCallForMainPageCount(), URL : " + call.request().url());

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (data != null) {
                            // Status "10" refreshes the API key, and the key callback asks for the
                            // home data again.
                            if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("10")) {
                                // LOAD_API is set before the key call so that its callback knows
                                // to run this request again with the new key.
                                LOAD_API = LOADAPI_GETMAINCOUNT;
                                ApiCallForApiKey();
                            } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("MainPageCount", "MainData : " + data.toString());
                                boharaCategoryId = data.getBohra_category_id();

                                // The refer banner image loads only when the reply includes one;
                                // otherwise the image view keeps whatever it showed.
                                if (data.getReferBanner() != null) {
                                    referaBannerData = data.getReferBanner();
                                    Glide.with(mainActivity)
                                            .load(referaBannerData.getImage())
                                             .placeholder(R.drawable.iv_no_image)
                                            .into(imgReferalImage);

                                    Log.e("imgURLL",referaBannerData.getImage());

                                }else {
                                    Log.e("imgURLL","null");
                                }

                                //Banner Data
                                if (data.getBannerData() != null && !data.getBannerData().isEmpty() && data.getBannerData().size() > 0) {
                                    bannerDataArrayList = data.getBannerData();
                                    setupViewPager(firstSliderViewPager);
                                } else {
                                    firstSliderViewPager.setVisibility(View.GONE);
                                    Log.e("imgURLL","null1");
                                }

                                //First Top Picks of the Week
                                if (data.getTopPicksData() != null && !data.getTopPicksData().isEmpty() && data.getTopPicksData().size() > 0) {
                                    topPicksDataArrayList = data.getTopPicksData();
                                    rvTopPicksWeek.setAdapter(topPicksAdapter);
                                } else {
                                    llTopProduct.setVisibility(View.GONE);
                                }

                                if (data.getVideoLink() != null) {
                                    watchVideoData = data.getVideoLink();
                                }

                                //Hot Jobs Slider
                                if (data.getHotJobData() != null && !data.getHotJobData().isEmpty() && data.getHotJobData().size() > 0) {
                                    hotJobDataArrayList = data.getHotJobData();
                                    setupHotJobsViewPager(hotJobsViewPager);
                                } else {
                                    llHotJobs.setVisibility(View.GONE);
                                }

                                //New Listing
                                if (data.getNewListData() != null && !data.getNewListData().isEmpty() && data.getNewListData().size() > 0) {
                                    newListingDataArrayList = data.getNewListData();
                                    rvNewListing.setAdapter(newListingAdapter);
                                } else {
                                    rlNewListing.setVisibility(View.GONE);
                                }

                                //Feature Ads
                                if (data.getFeaturedAds() != null && !data.getFeaturedAds().isEmpty() && data.getFeaturedAds().size() > 0) {
                                    featureAdsDataArrayList = data.getFeaturedAds();
                                    rvFeaturedAds.setAdapter(featureAdsAdapter);
                                } else {
                                    llFeatureAdd.setVisibility(View.GONE);
                                }

                                //Top Service
                                if (data.getTopService() != null && !data.getTopService().isEmpty() && data.getTopService().size() > 0) {
                                    topServiceDataArrayList = data.getTopService();
                                    rvTopService.setAdapter(topServiceAdapter);
                                } else {
                                    rlTopService.setVisibility(View.GONE);
                                }

                                //Consulting Service
                                if (data.getConsultingData() != null && !data.getConsultingData().isEmpty() && data.getConsultingData().size() > 0) {
                                    consultingDataArrayList = data.getConsultingData();
                                    rvFreeConsulting.setAdapter(freeConsultingAdapter);
                                } else {
                                    llFreeConsulting.setVisibility(View.GONE);
                                }

                                //Free Giveaway
                                if (data.getFreeGiveaways() != null && !data.getFreeGiveaways().isEmpty() && data.getFreeGiveaways().size() > 0) {
                                    freeGiveawayDataArrayList = data.getFreeGiveaways();
                                    rvFreeGiveaway.setAdapter(freeGiveawayAdapter);
                                } else {
                                    rlGiveaway.setVisibility(View.GONE);
                                }

                                //Accomodation Deals
                                if (data.getAccomodationDeals() != null && !data.getAccomodationDeals().isEmpty() && data.getAccomodationDeals().size() > 0) {
                                    accomodationDealsDataArrayList = data.getAccomodationDeals();
                                    setupAccomodationViewPager(accomodationViewPager);
                                } else {
                                    llAccomodationDeals.setVisibility(View.GONE);
                                }

                                //Event Training
                                if (data.getEventData() != null && !data.getEventData().isEmpty() && data.getEventData().size() > 0) {
                                    eventTrainingDataArrayList = data.getEventData();
                                    setupEventTrainingViewPager(eventTrainingViewPager);
                                } else {
                                    llEventTraining.setVisibility(View.GONE);
                                }

                                //Insight Full
                                if (data.getInsightfulVideo() != null && !data.getInsightfulVideo().isEmpty() && data.getInsightfulVideo().size() > 0) {
                                    insightFullVideoDataArrayList = data.getInsightfulVideo();
                                    setupInsignFullVideoViewPager(insightfulViewPager);
                                } else {
                                    llInsightful.setVisibility(View.GONE);
                                }
                            } else {
                                // On a failure status, the server's message is shown through
                                // CommonUtils.displayToast only when show_status is non-empty;
                                // otherwise nothing tells the user.
                                if (data.getShow_status() != null && !data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HomePageData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Fetches a new API key with an empty parameter map, always creating a loader that replaces
     * the shared dialog field. A non-null reply saves the key under "api_key". If LOAD_API equals
     * LOADAPI_GETMAINCOUNT, the home request then runs again and reads that key. LOAD_API is not
     * reset, so every later key reply in this fragment also requests the home data again.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, cordinate_home)) {
            dialog = CommonUtils.createDialog(mainActivity);
            ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<String, String>();
            try {
                Call<ApiKey> apiKeyCall = apiService.CallApiKey(mParameter);
                apiKeyCall.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey mApiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (mApiKey != null) {
                            Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());
                            if (LOAD_API == LOADAPI_GETMAINCOUNT) {
                                ApiCallForGetHomePageData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Shows the six fixed categories built in init. Each holder binds its row views with
     * ButterKnife.
     */
    public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mainActivity).inflate(R.layout.row_main_category, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewHolder myHolder = holder;
            myHolder.imgCategory.setImageDrawable(mainCategoryDataArrayList.get(position).getImage());
            myHolder.imgCategory.setBackgroundTintList(ContextCompat.getColorStateList(mainActivity,
                    mainCategoryDataArrayList.get(position).getColor()));
            myHolder.tvCategoryName.setText(mainCategoryDataArrayList.get(position).getName());
            myHolder.llMainCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainCategoryDataArrayList.get(position).getCategoryId().equals("1")) {
                        Intent jobAvtivity = new Intent(mainActivity, CatJobActivity.class);
                        jobAvtivity.putExtra("page_category_id", "1");
                        startActivityForResult(jobAvtivity, POST_AN_AD);
                    }
                    if (mainCategoryDataArrayList.get(position).getCategoryId().equals("2")) {
                        Intent productActivity = new Intent(mainActivity, CatProductActivity.class);
                        productActivity.putExtra("page_category_id", "2");
                        productActivity.putExtra("isFrom", "click");
                        startActivityForResult(productActivity, POST_AN_AD);
                    }
                    if (mainCategoryDataArrayList.get(position).getCategoryId().equals("3")) {
                        Intent accomodationActivity = new Intent(mainActivity, CatAccomodationActivity.class);
                        accomodationActivity.putExtra("page_category_id", "3");
                        startActivityForResult(accomodationActivity, POST_AN_AD);
                    }
                    if (mainCategoryDataArrayList.get(position).getCategoryId().equals("4")) {
                        Intent serviceActivity = new Intent(mainActivity, CatServiceActivity.class);
                        serviceActivity.putExtra("page_category_id", "4");
                        startActivityForResult(serviceActivity, POST_AN_AD);
                    }
                    if (mainCategoryDataArrayList.get(position).getCategoryId().equals("5")) {
                        Intent giveawayActivity = new Intent(mainActivity, CatGiveawaysActivity.class);
                        giveawayActivity.putExtra("page_category_id", "5");
                        startActivityForResult(giveawayActivity, POST_AN_AD);
                    }
                    if (mainCategoryDataArrayList.get(position).getCategoryId().equals("6")) {
                        Intent educationalActivity = new Intent(mainActivity, CatEducationalActivity.class);
                        educationalActivity.putExtra("page_category_id", "6");
                        startActivityForResult(educationalActivity, POST_AN_AD);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mainCategoryDataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imgCategory)
            ImageView imgCategory;

            @BindView(R.id.tvCategoryName)
            TextView tvCategoryName;

            @BindView(R.id.llMainCategory)
            LinearLayout llMainCategory;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Horizontal row of mixed items. The type field decides both the price display ("job",
     * "giveaways" or anything else) and which activity a tap opens.
     */
    public class TopPicksAdapter extends RecyclerView.Adapter<TopPicksAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mainActivity).inflate(R.layout.row_top_picks, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewHolder myHolder = holder;
            // Jobs show a salary range on two lines, and both price views are removed with GONE.
            // For example, currency "USD", min "1000" and max "2000" give "USD 1000" above "USD
            // 2000".
            if (topPicksDataArrayList.get(position).getType().equals("job")) {

                myHolder.tvMinMaxPrice.setText(topPicksDataArrayList.get(position).getCurrency() + " " + topPicksDataArrayList.get(position).getMin_salary() + "\n" + topPicksDataArrayList.get(position).getCurrency() + " " + topPicksDataArrayList.get(position).getMax_salary());
                myHolder.tvDiscountPrice.setVisibility(View.GONE);
                myHolder.tvPrice.setVisibility(View.GONE);
                myHolder.tvMinMaxPrice.setVisibility(View.VISIBLE);
            } else if (topPicksDataArrayList.get(position).getType().equals("giveaways")) {
                // Giveaways have no price. Both price views stay VISIBLE with empty text, so they
                // keep their space in the row.
                myHolder.tvDiscountPrice.setText("");
                myHolder.tvPrice.setText("");
                myHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                myHolder.tvPrice.setVisibility(View.VISIBLE);
                myHolder.tvMinMaxPrice.setVisibility(View.GONE);
            } else {
                // A discount counts when it is neither "0" nor empty. The discounted price is then
                // the main figure and the original is struck through: discount_price "90" and
                // price "100" show "USD 90" and a struck "USD 100". Without a discount, the
                // original price is the main figure; a price of "0" or empty hides it with
                // INVISIBLE, which still reserves its space.
                if (!topPicksDataArrayList.get(position).getDiscount().equals("0") && !topPicksDataArrayList.get(position).getDiscount().isEmpty()) {
                    myHolder.tvDiscountPrice.setText(topPicksDataArrayList.get(position).getCurrency() + " " + topPicksDataArrayList.get(position).getDiscount_price());
                    myHolder.tvPrice.setText(topPicksDataArrayList.get(position).getCurrency() + " " + topPicksDataArrayList.get(position).getPrice());
                    myHolder.tvPrice.setPaintFlags(myHolder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    myHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                    myHolder.tvPrice.setVisibility(View.VISIBLE);
                } else {
                    myHolder.tvPrice.setVisibility(View.INVISIBLE);
                    if (!topPicksDataArrayList.get(position).getPrice().equals("0") && !topPicksDataArrayList.get(position).getPrice().isEmpty()) {
                        myHolder.tvDiscountPrice.setText(topPicksDataArrayList.get(position).getCurrency() + " " + topPicksDataArrayList.get(position).getPrice());
                        myHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                    } else {
                        myHolder.tvDiscountPrice.setVisibility(View.INVISIBLE);
                    }
                }
                myHolder.tvMinMaxPrice.setVisibility(View.GONE);
            }

            // The badge depends on discount_type. Type "1" is a percentage, so discount "10" shows
            // "-10%". Type "2" is an amount with the currency in front and no space, giving
            // "-USD10". Any other type, a null type, or a zero or empty discount hides the badge
            // with INVISIBLE.
            if (topPicksDataArrayList.get(position).getDiscount_type() != null) {
                if (topPicksDataArrayList.get(position).getDiscount_type().equals("1")) {
                    if (!topPicksDataArrayList.get(position).getDiscount().equals("0") && !topPicksDataArrayList.get(position).getDiscount().isEmpty()) {
                        myHolder.tvDiscount.setText("-" + topPicksDataArrayList.get(position).getDiscount() + "%");
                        myHolder.tvDiscount.setVisibility(View.VISIBLE);
                    } else {
                        myHolder.tvDiscount.setVisibility(View.INVISIBLE);
                    }

                } else if (topPicksDataArrayList.get(position).getDiscount_type().equals("2")) {
                    if (!topPicksDataArrayList.get(position).getDiscount().equals("0") && !topPicksDataArrayList.get(position).getDiscount().isEmpty()) {
                        myHolder.tvDiscount.setText("-" + topPicksDataArrayList.get(position).getCurrency() + topPicksDataArrayList.get(position).getDiscount());
                        myHolder.tvDiscount.setVisibility(View.VISIBLE);
                    } else {
                        myHolder.tvDiscount.setVisibility(View.INVISIBLE);
                    }
                } else {
                    myHolder.tvDiscount.setVisibility(View.INVISIBLE);
                }
            } else {
                myHolder.tvDiscount.setVisibility(View.INVISIBLE);
            }
            myHolder.tvTopPickName.setText(topPicksDataArrayList.get(position).getName());
            Glide.with(mainActivity)
                    .load(topPicksDataArrayList.get(position).getImage())
                    .placeholder(R.drawable.iv_no_image)
                    .into(myHolder.imgTopPick);

            // Taps route by type. Each target gets page_category_id and isFrom "Home" plus its own
            // payload: the job, accommodation or giveaway object itself, or only the product or
            // service id. An unmatched type does nothing.
            myHolder.llTopPicks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (topPicksDataArrayList.get(position).getType().equals("job")) {
                        Intent activity = new Intent(mainActivity, CatJobActivity.class);
                        activity.putExtra("page_category_id", "1");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("JobData", topPicksDataArrayList.get(position).getJobdata());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (topPicksDataArrayList.get(position).getType().equals("product")) {
                        Intent activity = new Intent(mainActivity, CatProductActivity.class);
                        activity.putExtra("page_category_id", "2");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("productId", topPicksDataArrayList.get(position).getProductdata().getProduct_id());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (topPicksDataArrayList.get(position).getType().equals("accomodation")) {
                        Intent activity = new Intent(mainActivity, CatAccomodationActivity.class);
                        activity.putExtra("page_category_id", "3");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("AcData", topPicksDataArrayList.get(position).getAcdata());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (topPicksDataArrayList.get(position).getType().equals("service")) {
                        Intent activity = new Intent(mainActivity, CatServiceActivity.class);
                        activity.putExtra("page_category_id", "4");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("serviceId", topPicksDataArrayList.get(position).getServicedata().getService_id());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (topPicksDataArrayList.get(position).getType().equals("giveaways")) {
                        Intent activity = new Intent(mainActivity, CatGiveawaysActivity.class);
                        activity.putExtra("page_category_id", "5");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("GiveawaysData", topPicksDataArrayList.get(position).getGiveawaysdata());
                        startActivityForResult(activity, POST_AN_AD);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return topPicksDataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvTopPickName)
            TextView tvTopPickName;

            @BindView(R.id.tvDiscountPrice)
            TextView tvDiscountPrice;

            @BindView(R.id.tvPrice)
            TextView tvPrice;

            @BindView(R.id.tvDiscount)
            TextView tvDiscount;

            @BindView(R.id.tvMinMaxPrice)
            TextView tvMinMaxPrice;

            @BindView(R.id.imgTopPick)
            ImageView imgTopPick;

            @BindView(R.id.llTopPicks)
            LinearLayout llTopPicks;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Same price rules and tap routing as TopPicksAdapter, shown in the two-row sideways grid.
     * This adapter never sets the discount badge, so tvDiscount shows whatever the layout defines.
     */
    public class NewListingAdapter extends RecyclerView.Adapter<NewListingAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mainActivity).inflate(R.layout.row_new_listing, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewHolder myHolder = holder;
            // The job, giveaway and priced branches work exactly as in TopPicksAdapter, including
            // INVISIBLE for a zero or empty price.
            if (newListingDataArrayList.get(position).getType().equals("job")) {
                myHolder.tvMinMaxPrice.setText(newListingDataArrayList.get(position).getCurrency() + " " + newListingDataArrayList.get(position).getMin_salary() + "\n" + newListingDataArrayList.get(position).getCurrency() + " " + newListingDataArrayList.get(position).getMax_salary());
                myHolder.tvDiscountPrice.setVisibility(View.GONE);
                myHolder.tvPrice.setVisibility(View.GONE);
                myHolder.tvMinMaxPrice.setVisibility(View.VISIBLE);
            } else if (newListingDataArrayList.get(position).getType().equals("giveaways")) {
                myHolder.tvDiscountPrice.setText("");
                myHolder.tvPrice.setText("");
                myHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                myHolder.tvPrice.setVisibility(View.VISIBLE);
                myHolder.tvMinMaxPrice.setVisibility(View.GONE);
            } else {
                if (!newListingDataArrayList.get(position).getDiscount().equals("0") && !newListingDataArrayList.get(position).getDiscount().isEmpty()) {
                    myHolder.tvDiscountPrice.setText(newListingDataArrayList.get(position).getCurrency() + " " + newListingDataArrayList.get(position).getDiscount_price());
                    myHolder.tvPrice.setText(newListingDataArrayList.get(position).getCurrency() + " " + newListingDataArrayList.get(position).getPrice());
                    myHolder.tvPrice.setPaintFlags(myHolder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    myHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                    myHolder.tvPrice.setVisibility(View.VISIBLE);
                } else {
                    myHolder.tvPrice.setVisibility(View.INVISIBLE);
                    if (!newListingDataArrayList.get(position).getPrice().equals("0") && !newListingDataArrayList.get(position).getPrice().isEmpty()) {
                        myHolder.tvDiscountPrice.setText(newListingDataArrayList.get(position).getCurrency() + " " + newListingDataArrayList.get(position).getPrice());
                        myHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                    } else {
                        myHolder.tvDiscountPrice.setVisibility(View.INVISIBLE);
                    }
                }
                myHolder.tvMinMaxPrice.setVisibility(View.GONE);
            }
            myHolder.tvTopPickName.setText(newListingDataArrayList.get(position).getName());
            Glide.with(mainActivity)
                    .load(newListingDataArrayList.get(position).getImage())
                    .placeholder(R.drawable.iv_no_image)
                    .into(myHolder.imgTopPick);
            // Same type routing as the top picks: job, accommodation and giveaway objects go as
            // extras, while products and services send only their id.
            myHolder.llTopPicks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (newListingDataArrayList.get(position).getType().equals("job")) {
                        Intent activity = new Intent(mainActivity, CatJobActivity.class);
                        activity.putExtra("page_category_id", "1");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("JobData", newListingDataArrayList.get(position).getJobdata());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (newListingDataArrayList.get(position).getType().equals("product")) {
                        Intent activity = new Intent(mainActivity, CatProductActivity.class);
                        activity.putExtra("page_category_id", "2");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("productId", newListingDataArrayList.get(position).getProductdata().getProduct_id());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (newListingDataArrayList.get(position).getType().equals("accomodation")) {
                        Intent activity = new Intent(mainActivity, CatAccomodationActivity.class);
                        activity.putExtra("page_category_id", "3");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("AcData", newListingDataArrayList.get(position).getAcdata());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (newListingDataArrayList.get(position).getType().equals("service")) {
                        Intent activity = new Intent(mainActivity, CatServiceActivity.class);
                        activity.putExtra("page_category_id", "4");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("serviceId", newListingDataArrayList.get(position).getServicedata().getService_id());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (newListingDataArrayList.get(position).getType().equals("giveaways")) {
                        Intent activity = new Intent(mainActivity, CatGiveawaysActivity.class);
                        activity.putExtra("page_category_id", "5");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("GiveawaysData", newListingDataArrayList.get(position).getGiveawaysdata());
                        startActivityForResult(activity, POST_AN_AD);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return newListingDataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvTopPickName)
            TextView tvTopPickName;

            @BindView(R.id.tvDiscountPrice)
            TextView tvDiscountPrice;

            @BindView(R.id.tvPrice)
            TextView tvPrice;

            @BindView(R.id.tvDiscount)
            TextView tvDiscount;

            @BindView(R.id.tvMinMaxPrice)
            TextView tvMinMaxPrice;

            @BindView(R.id.imgTopPick)
            ImageView imgTopPick;

            @BindView(R.id.llTopPicks)
            LinearLayout llTopPicks;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Same price rules and routing as the other listing adapters, laid out in the three-column
     * vertical grid. Taps are taken on the llTopService container.
     */
    public class TopServiceAdapter extends RecyclerView.Adapter<TopServiceAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mainActivity).inflate(R.layout.row_top_service, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewHolder myHolder = holder;
            if (topServiceDataArrayList.get(position).getType().equals("job")) {
                myHolder.tvMinMaxPrice.setText(topServiceDataArrayList.get(position).getCurrency() + " " + topServiceDataArrayList.get(position).getMin_salary() + "\n" + topServiceDataArrayList.get(position).getCurrency() + " " + topServiceDataArrayList.get(position).getMax_salary());
                myHolder.tvDiscountPrice.setVisibility(View.GONE);
                myHolder.tvPrice.setVisibility(View.GONE);
                myHolder.tvMinMaxPrice.setVisibility(View.VISIBLE);
            } else if (topServiceDataArrayList.get(position).getType().equals("giveaways")) {
                myHolder.tvDiscountPrice.setText("");
                myHolder.tvPrice.setText("");
                myHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                myHolder.tvPrice.setVisibility(View.VISIBLE);
                myHolder.tvMinMaxPrice.setVisibility(View.GONE);
            } else {
                if (!topServiceDataArrayList.get(position).getDiscount().equals("0") && !topServiceDataArrayList.get(position).getDiscount().isEmpty()) {
                    myHolder.tvDiscountPrice.setText(topServiceDataArrayList.get(position).getCurrency() + " " + topServiceDataArrayList.get(position).getDiscount_price());
                    myHolder.tvPrice.setText(topServiceDataArrayList.get(position).getCurrency() + " " + topServiceDataArrayList.get(position).getPrice());
                    myHolder.tvPrice.setPaintFlags(myHolder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    myHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                    myHolder.tvPrice.setVisibility(View.VISIBLE);
                } else {
                    myHolder.tvPrice.setVisibility(View.INVISIBLE);
                    if (!topServiceDataArrayList.get(position).getPrice().equals("0") && !topServiceDataArrayList.get(position).getPrice().isEmpty()) {
                        myHolder.tvDiscountPrice.setText(topServiceDataArrayList.get(position).getCurrency() + " " + topServiceDataArrayList.get(position).getPrice());
                        myHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                    } else {
                        myHolder.tvDiscountPrice.setVisibility(View.INVISIBLE);
                    }
                }
                myHolder.tvMinMaxPrice.setVisibility(View.GONE);
            }
            myHolder.tvTopPickName.setText(topServiceDataArrayList.get(position).getName());
            Glide.with(mainActivity)
                    .load(topServiceDataArrayList.get(position).getImage())
                    .placeholder(R.drawable.iv_no_image)
                    .into(myHolder.imgTopPick);
            // Routes by the item's type, so a job or product in this list still opens its own
            // category activity rather than the service one.
            myHolder.llTopService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (topServiceDataArrayList.get(position).getType().equals("job")) {
                        Intent activity = new Intent(mainActivity, CatJobActivity.class);
                        activity.putExtra("page_category_id", "1");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("JobData", topServiceDataArrayList.get(position).getJobdata());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (topServiceDataArrayList.get(position).getType().equals("product")) {
                        Intent activity = new Intent(mainActivity, CatProductActivity.class);
                        activity.putExtra("page_category_id", "2");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("productId", topServiceDataArrayList.get(position).getProductdata().getProduct_id());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (topServiceDataArrayList.get(position).getType().equals("accomodation")) {
                        Intent activity = new Intent(mainActivity, CatAccomodationActivity.class);
                        activity.putExtra("page_category_id", "3");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("AcData", topServiceDataArrayList.get(position).getAcdata());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (topServiceDataArrayList.get(position).getType().equals("service")) {
                        Intent activity = new Intent(mainActivity, CatServiceActivity.class);
                        activity.putExtra("page_category_id", "4");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("serviceId", topServiceDataArrayList.get(position).getServicedata().getService_id());
                        startActivityForResult(activity, POST_AN_AD);
                    } else if (topServiceDataArrayList.get(position).getType().equals("giveaways")) {
                        Intent activity = new Intent(mainActivity, CatGiveawaysActivity.class);
                        activity.putExtra("page_category_id", "5");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("GiveawaysData", topServiceDataArrayList.get(position).getGiveawaysdata());
                        startActivityForResult(activity, POST_AN_AD);
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            return topServiceDataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvTopPickName)
            TextView tvTopPickName;

            @BindView(R.id.tvDiscountPrice)
            TextView tvDiscountPrice;

            @BindView(R.id.tvPrice)
            TextView tvPrice;

            @BindView(R.id.tvDiscount)
            TextView tvDiscount;

            @BindView(R.id.tvMinMaxPrice)
            TextView tvMinMaxPrice;

            @BindView(R.id.imgTopPick)
            ImageView imgTopPick;

            @BindView(R.id.llTopService)
            LinearLayout llTopService;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Image-only ads. Each media image opens its link in whichever app handles an ACTION_VIEW of
     * that address.
     */
    public class FeatureAdsAdapter extends RecyclerView.Adapter<FeatureAdsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mainActivity).inflate(R.layout.row_feature_ads, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewHolder myHolder = holder;
            Glide.with(mainActivity)
                    .load(featureAdsDataArrayList.get(position).getMedia())
                    .placeholder(R.drawable.iv_no_image)
                    .into(myHolder.imgFeatureAds);
            myHolder.imgFeatureAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception, such as no app able to open the address or a null link
                    // rejected by Uri.parse, is caught, and the tap then does nothing.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    try {
                        intent.setData(Uri.parse(featureAdsDataArrayList.get(position).getLink()));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return featureAdsDataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imgFeatureAds)
            ImageView imgFeatureAds;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Consultant cards with a name, a designation, a plain-text description and a round photo.
     * Book Appointment opens the entry's link in an external app.
     */
    public class FreeConsultingAdapter extends RecyclerView.Adapter<FreeConsultingAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mainActivity).inflate(R.layout.row_free_consulting, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewHolder myHolder = holder;
            myHolder.tvName.setText(consultingDataArrayList.get(position).getName());
            myHolder.tvDesignation.setText(consultingDataArrayList.get(position).getDesignation());
            // Description HTML becomes plain text through CommonUtils.fromHtml. A null or empty
            // description shows nothing instead of being parsed.
            String consultDesc = consultingDataArrayList.get(position).getDescription() != null && !consultingDataArrayList.get(position).getDescription().equalsIgnoreCase("") ? CommonUtils.fromHtml(consultingDataArrayList.get(position).getDescription()).toString() : "";
            myHolder.tvDesc.setText(consultDesc);

            // circleCrop crops the photo to a circle before Glide displays it, and the placeholder
            // shows while it loads.
            Glide.with(mainActivity)
                    .load(consultingDataArrayList.get(position).getImage())
                    .circleCrop()
                    .placeholder(R.drawable.iv_no_image)
                    .into(myHolder.imgUser);
            myHolder.tvBookAppointment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Failures to open the link are swallowed in the same way as for the feature
                    // ads.
                    try {
                        intent.setData(Uri.parse(consultingDataArrayList.get(position).getLink()));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return consultingDataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvName)
            TextView tvName;

            @BindView(R.id.tvDesignation)
            TextView tvDesignation;

            @BindView(R.id.tvDesc)
            TextView tvDesc;

            @BindView(R.id.imgUser)
            ImageView imgUser;

            @BindView(R.id.tvBookAppointment)
            TextView tvBookAppointment;

            @BindView(R.id.llFreeConsulting)
            LinearLayout llFreeConsulting;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Three-column grid of giveaways. The location and badge text come from the nested
     * giveawaysdata object, so each item here is expected to carry it.
     */
    public class FreeGiveawayAdapter extends RecyclerView.Adapter<FreeGiveawayAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mainActivity).inflate(R.layout.row_free_giveaway, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewHolder myHolder = holder;
            myHolder.tvName.setText(freeGiveawayDataArrayList.get(position).getName());
            // Prefixing an empty string turns the city into text, so a null city would show as the
            // word null.
            myHolder.tvLocation.setText("" + freeGiveawayDataArrayList.get(position).getGiveawaysdata().getCity());
            myHolder.tvNew.setVisibility(View.VISIBLE);
            myHolder.tvNew.setText(freeGiveawayDataArrayList.get(position).getGiveawaysdata().getGiveaways_type());
            Glide.with(mainActivity)
                    .load(freeGiveawayDataArrayList.get(position).getImage())
                    .placeholder(R.drawable.iv_no_image)
                    .into(myHolder.imgGiveaway);
            myHolder.llFreeGiveaway.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only items whose type is "giveaways" open anything; any other type in this
                    // list ignores taps.
                    if (freeGiveawayDataArrayList.get(position).getType().equals("giveaways")) {
                        Intent activity = new Intent(mainActivity, CatGiveawaysActivity.class);
                        activity.putExtra("page_category_id", "5");
                        activity.putExtra("isFrom", "Home");
                        activity.putExtra("GiveawaysData", freeGiveawayDataArrayList.get(position).getGiveawaysdata());
                        startActivityForResult(activity, POST_AN_AD);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return freeGiveawayDataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvName)
            TextView tvName;

            @BindView(R.id.tvLocation)
            TextView tvLocation;

            @BindView(R.id.tvNew)
            TextView tvNew;

            @BindView(R.id.imgGiveaway)
            ImageView imgGiveaway;

            @BindView(R.id.llFreeGiveaway)
            LinearLayout llFreeGiveaway;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Carousel of accommodation deals. Unlike the RecyclerView adapters, each page view is
     * inflated fresh in instantiateItem and removed in destroyItem, with the view itself serving
     * as the page key.
     */
    public class AccomodationPagerAdapter extends PagerAdapter {
        Context context;

        public AccomodationPagerAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int pos) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_accomodation, container, false);
            final ImageView iv_wishlists = view.findViewById(R.id.iv_wishlists);
            final ImageView ivJobImg = view.findViewById(R.id.iv_job_img);
            final TextView tvLocation = view.findViewById(R.id.tv_location);
            final TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
            final LinearLayout llApply = view.findViewById(R.id.ll_apply);
            final CardView cvItemDetails = view.findViewById(R.id.cv_item_details);
            final TextView tvTitle = view.findViewById(R.id.tv_title);
            final SimpleRatingBar myRatingBar = view.findViewById(R.id.myRatingBar);

            // Text comes from the nested acdata. City "X", country "Y", 2 bedrooms and 1 bathroom
            // give "X, Y" and "2 bedroom 1 bathroom".
            tvLocation.setText(accomodationDealsDataArrayList.get(pos).getAcdata().getCity() + ", " + accomodationDealsDataArrayList.get(pos).getAcdata().getCountry());
            tvCompanyName.setText(accomodationDealsDataArrayList.get(pos).getAcdata().getAc_bedrooms() + " bedroom " + accomodationDealsDataArrayList.get(pos).getAcdata().getAc_bathrooms() + " bathroom");
            tvTitle.setText(accomodationDealsDataArrayList.get(pos).getName());

            Glide.with(mainActivity)
                    .load(accomodationDealsDataArrayList.get(pos).getImage())
                    .placeholder(R.drawable.iv_no_image)
                    .into(ivJobImg);
            // The average is applied only when it is present and is neither the literal text
            // "null" nor empty; otherwise the bar keeps its layout default.
            if (accomodationDealsDataArrayList.get(pos).getAcdata().getGet_avg() != null && !accomodationDealsDataArrayList.get(pos).getAcdata().getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !accomodationDealsDataArrayList.get(pos).getAcdata().getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(accomodationDealsDataArrayList.get(pos).getAcdata().getGet_avg()));
            }

            cvItemDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mainActivity, CatAccomodationActivity.class);
                    intent.putExtra("page_category_id", "3");
                    intent.putExtra("isFrom", "Home");
                    intent.putExtra("AcData", accomodationDealsDataArrayList.get(pos).getAcdata());
                    startActivityForResult(intent, POST_AN_AD);
                }
            });


            // Acts only when byUser is true. A logged-in user's rating is sent with category "3"
            // and the ac_id. The reply's average and count are written into the item, and the bar
            // is set from the average, or to 0 when it is null or "null". A logged-out user gets
            // the bar put back to the stored average through ratingOf, and then the login sheet.
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean byUser) {
                    if (byUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "3", accomodationDealsDataArrayList.get(pos).getAcdata().getAc_id(), "" + rating, new CommonUtils.getRateListner() {
                                @Override
                                public void onRateCall(String getAvg, String getRateCount) {
                                    accomodationDealsDataArrayList.get(pos).getAcdata().setGet_avg(getAvg);
                                    if (accomodationDealsDataArrayList.get(pos).getAcdata().getGet_avg() != null && !accomodationDealsDataArrayList.get(pos).getAcdata().getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        myRatingBar.setRating(Float.parseFloat(accomodationDealsDataArrayList.get(pos).getAcdata().getGet_avg()));
                                    } else {
                                        myRatingBar.setRating(0);
                                    }
                                    Log.i("CategoriesProduct", "Get_rate_count : " + getRateCount);
                                    accomodationDealsDataArrayList.get(pos).getAcdata().setGet_rate_count(getRateCount);
                                }
                            });

                        } else {
                            myRatingBar.setRating(ratingOf(accomodationDealsDataArrayList.get(pos).getAcdata().getGet_avg()));
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                    mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });

            // Applying requires login. The rate per night is sent as text under "price", with a
            // fixed discount of "0". It uses startActivity, so onActivityResult never sees this
            // screen.
            llApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent startApply = new Intent(mainActivity, ApplyAccomodationActivity.class);
                        startApply.putExtra("page_category_id", "3");
                        startApply.putExtra("ac_id", accomodationDealsDataArrayList.get(pos).getAcdata().getAc_id());
                        startApply.putExtra("price", accomodationDealsDataArrayList.get(pos).getAcdata().getAc_rate_per_night() + "");
                        startApply.putExtra("discount", "0");
                        startActivity(startApply);
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // The heart's tag holds the current is_like text, with "1" meaning filled. The click
            // handler reads the tag, not the list, to choose the next state.
            if (accomodationDealsDataArrayList.get(pos).getAcdata().getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + accomodationDealsDataArrayList.get(pos).getAcdata().getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + accomodationDealsDataArrayList.get(pos).getAcdata().getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }

            // A tag of "0" plays the SmallBang burst and sends is_like "1" as the animation
            // starts. Any other tag sends "0" with no animation. The icon and tag change only once
            // the server confirms, inside ApiCallForIsLike.
            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike("3", iv_wishlists, accomodationDealsDataArrayList.get(pos).getAcdata().getAc_id(), "1", pos);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike("3", iv_wishlists, accomodationDealsDataArrayList.get(pos).getAcdata().getAc_id(), "0", pos);
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // ViewPager expects instantiateItem to add the page to the container itself and return
            // a key that isViewFromObject recognises; here the key is the view.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return accomodationDealsDataArrayList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Keeps PagerAdapter's default of POSITION_UNCHANGED, so existing pages are never rebuilt
         * in place. The setup methods install a new adapter instead.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Carousel of events with a title, a plain-text description, an optional date and an image.
     * Register opens the event link in an external app.
     */
    public class EventTrainingPagerAdapter extends PagerAdapter {
        Context context;

        public EventTrainingPagerAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            View view = LayoutInflater.from(context).inflate(R.layout.row_event_training, container, false);

            ImageView imgEvent = view.findViewById(R.id.imgEvent);
            TextView tvRegister = view.findViewById(R.id.tvRegister);
            TextView tvDesc = view.findViewById(R.id.tvDesc);
            TextView tvDate = view.findViewById(R.id.tvDate);
            CardView cardEvent = view.findViewById(R.id.cardEvent);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            // An empty date leaves the date view with its layout text.
            if (!eventTrainingDataArrayList.get(position).getDate().isEmpty()) {
                tvDate.setText(eventTrainingDataArrayList.get(position).getDate());
            }
            tvTitle.setText(eventTrainingDataArrayList.get(position).getTitle());
            // The description is converted from HTML the same way as for consultants, and a null
            // or empty one shows as an empty string.
            String eventDesc = eventTrainingDataArrayList.get(position).getDescription() != null && !eventTrainingDataArrayList.get(position).getDescription().equalsIgnoreCase("") ? CommonUtils.fromHtml(eventTrainingDataArrayList.get(position).getDescription()).toString() : "";

            tvDesc.setText(eventDesc);

            Glide.with(mainActivity)
                    .load(eventTrainingDataArrayList.get(position).getImage())
                    .placeholder(R.drawable.iv_no_image)
                    .into(imgEvent);

            cardEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            tvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A link that cannot be parsed or opened is caught, and Register then does
                    // nothing.
                    try {
                        intent.setData(Uri.parse(eventTrainingDataArrayList.get(position).getLink()));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return eventTrainingDataArrayList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Video carousel. Thumbnails are fetched from YouTube's image host by video id, the card opens
     * the player, and the title opens the educational category with the item as JSON.
     */
    public class InsighfulVideoPagerAdapter extends PagerAdapter {
        Context context;

        public InsighfulVideoPagerAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_insightful, container, false);
            ImageView imgVideo = view.findViewById(R.id.imgVideo);
            CardView cardVideo = view.findViewById(R.id.cardVideo);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText(insightFullVideoDataArrayList.get(position).getContent_name());

            // With a link, the thumbnail address is the image host, then the id extracted by
            // CommonUtils.getVideoIdFromYoutubeUrl, then "/0.jpg". Without a link, any pending
            // Glide load on the view is cleared first, so it cannot overwrite the placeholder set
            // next.
            if (insightFullVideoDataArrayList.get(position).getLink() != null && !insightFullVideoDataArrayList.get(position).getLink().equalsIgnoreCase("")) {
                String youtubeImgURL = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYoutubeUrl(insightFullVideoDataArrayList.get(position).getLink()) + "/0.jpg";
                Glide.with(mainActivity)
                        .load(youtubeImgURL)
                        .placeholder(R.drawable.iv_no_image)
                        .into(imgVideo);
            } else {
                // load a default image when the video url is empty
                Glide.with(mainActivity.getBaseContext()).clear(imgVideo);
                imgVideo.setImageDrawable(null);
                imgVideo.setImageResource(R.drawable.iv_no_image);
            }

            cardVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card checks the link again at tap time, so a page without a link ignores
                    // taps instead of opening an empty player.
                    if (insightFullVideoDataArrayList.get(position).getLink() != null && !insightFullVideoDataArrayList.get(position).getLink().isEmpty()) {
                        Intent videoIntent = new Intent(getContext(), VideplayActivity.class);
                        videoIntent.putExtra("id", insightFullVideoDataArrayList.get(position).getLink());
                        startActivity(videoIntent);
                    }
                }
            });

            // The item is serialized with Gson and passed as the "EductionVideo" string, so the
            // receiver must parse the same JSON shape.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String json = gson.toJson(insightFullVideoDataArrayList.get(position));
                    Intent activity = new Intent(mainActivity, CatEducationalActivity.class);
                    activity.putExtra("page_category_id", "6");
                    activity.putExtra("isFrom", "Home");
                    activity.putExtra("EductionVideo", json);
                    startActivityForResult(activity, POST_AN_AD);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return insightFullVideoDataArrayList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);

        }
    }

    /**
     * Carousel of hot jobs, built like the accommodation pager. Job fields are read directly from
     * each HotJobData item, and category "1" is used for ratings, likes and applying.
     */
    public class HotJobsPagerAdapter extends PagerAdapter {
        Context context;

        public HotJobsPagerAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_hot_jobs, container, false);
            final ImageView iv_wishlists = view.findViewById(R.id.iv_wishlists);
            final ImageView ivJobImg = view.findViewById(R.id.iv_job_img);
            final TextView tvLocation = view.findViewById(R.id.tv_location);
            final TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
            final LinearLayout llApply = view.findViewById(R.id.ll_apply);
            final CardView cvItemDetails = view.findViewById(R.id.cv_item_details);
            final TextView tvTitle = view.findViewById(R.id.tv_title);
            final SimpleRatingBar myRatingBar = view.findViewById(R.id.myRatingBar);

            tvLocation.setText(hotJobDataArrayList.get(position).getCity() + ", " + hotJobDataArrayList.get(position).getCountry());
            tvCompanyName.setText(hotJobDataArrayList.get(position).getCompany_name());
            tvTitle.setText(hotJobDataArrayList.get(position).getJob_name());

            // The image address is the stored IMAGE_URL preference, then "images/", then the
            // item's file name. A prefix ending in "/" and "a.png" give prefix + "images/a.png",
            // so the prefix needs its trailing separator.
            Glide.with(mainActivity)
                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + hotJobDataArrayList.get(position).getImage())
                    .placeholder(R.drawable.iv_no_image)
                    .into(ivJobImg);

            if (hotJobDataArrayList.get(position).getGet_avg() != null && !hotJobDataArrayList.get(position).getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !hotJobDataArrayList.get(position).getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(hotJobDataArrayList.get(position).getGet_avg()));
            }
            cvItemDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The whole job goes to CatJobActivity as a Gson JSON string under
                    // "HotJobData", not as an object extra as the top picks send it.
                    Intent activity = new Intent(mainActivity, CatJobActivity.class);
                    activity.putExtra("page_category_id", "1");
                    activity.putExtra("isFrom", "Home");
                    Gson gson = new Gson();
                    String json = gson.toJson(hotJobDataArrayList.get(position));
                    activity.putExtra("HotJobData", json);
                    startActivityForResult(activity, POST_AN_AD);

                }
            });


            // Same flow as the accommodation rating, with category "1" and the job_id. The reply's
            // average and rate count are written into the HotJobData item.
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean byUser) {
                    if (byUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "1", hotJobDataArrayList.get(position).getJob_id(), "" + rating, new CommonUtils.getRateListner() {
                                @Override
                                public void onRateCall(String getAvg, String getRateCount) {

                                    hotJobDataArrayList.get(position).setGet_avg(getAvg);
                                    if (hotJobDataArrayList.get(position).getGet_avg() != null && !hotJobDataArrayList.get(position).getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        myRatingBar.setRating(Float.parseFloat(hotJobDataArrayList.get(position).getGet_avg()));
                                    } else {
                                        myRatingBar.setRating(0);
                                    }
                                    Log.i("CategoriesProduct", "Get_rate_count : " + getRateCount);
                                    hotJobDataArrayList.get(position).setGet_rate_count(getRateCount);
                                }
                            });

                        } else {
                            myRatingBar.setRating(ratingOf(hotJobDataArrayList.get(position).getGet_avg()));
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                    mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });


            // Applying requires login and opens ApplyJobActivity with only the job_id.
            // startActivity is used, so no result comes back here.
            llApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent startApply = new Intent(mainActivity, ApplyJobActivity.class);
                        startApply.putExtra("page_category_id", "1");
                        startApply.putExtra("job_id", hotJobDataArrayList.get(position).getJob_id());
                        startActivity(startApply);
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            if (hotJobDataArrayList.get(position).getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + hotJobDataArrayList.get(position).getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + hotJobDataArrayList.get(position).getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }

            // Same toggle as the accommodation heart: a tag of "0" animates and likes, anything
            // else unlikes, and the confirmed state comes back through ApiCallForIsLike with
            // category "1".
            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike("1", iv_wishlists, hotJobDataArrayList.get(position).getJob_id(), "1", position);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike("1", iv_wishlists, hotJobDataArrayList.get(position).getJob_id(), "0", position);
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return hotJobDataArrayList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Top slider of banners. Each image opens its link in an external app, and failures are
     * swallowed as for the feature ads.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        Context context;

        public BannerPagerAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_first_banner, container, false);
            ImageView imgBanner = view.findViewById(R.id.imgBanner);

            Glide.with(mainActivity)
                    .load(bannerDataArrayList.get(position).getMedia())
                    .placeholder(R.drawable.iv_no_image)
                    .into(imgBanner);
            imgBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    try {
                        intent.setData(Uri.parse(bannerDataArrayList.get(position).getLink()));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return bannerDataArrayList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A new banner adapter on each call means a second home reply replaces all banner pages. The
     * indicator is then re-bound to the same pager.
     */
    private void setupViewPager(ViewPager viewPager) {
        BannerPagerAdapter adapter = new BannerPagerAdapter(mainActivity);
        viewPager.setAdapter(adapter);
        firstSliderIndicator.setViewPager(viewPager);
    }

    /**
     * Unlike the banner setup, these methods keep the adapter they create in a field. Each call
     * replaces it and re-binds the matching indicator.
     */
    private void setupHotJobsViewPager(ViewPager viewPager) {
        hotJobsPagerAdapter = new HotJobsPagerAdapter(mainActivity);
        viewPager.setAdapter(hotJobsPagerAdapter);
        hotJobsIndicator.setViewPager(viewPager);
    }

    private void setupAccomodationViewPager(ViewPager viewPager) {
        accomodationPagerAdapter = new AccomodationPagerAdapter(mainActivity);
        viewPager.setAdapter(accomodationPagerAdapter);
        accomodationIndicator.setViewPager(viewPager);
    }

    private void setupEventTrainingViewPager(ViewPager viewPager) {
        eventTrainingPagerAdapter = new EventTrainingPagerAdapter(mainActivity);
        viewPager.setAdapter(eventTrainingPagerAdapter);
        eventTrainingIndicator.setViewPager(viewPager);
    }

    private void setupInsignFullVideoViewPager(ViewPager viewPager) {
        insighfulVideoPagerAdapter = new InsighfulVideoPagerAdapter(mainActivity);
        viewPager.setAdapter(insighfulVideoPagerAdapter);
        insightfulIndicator.setViewPager(viewPager);
    }

    /**
     * Turns a stored average into a bar value. Null, the text "null" in any case, or an empty
     * string give 0; anything else goes through Float.parseFloat, so "3.5" gives 3.5f and
     * non-numeric text throws NumberFormatException.
     */
    private float ratingOf(String avg) {
        if (avg == null || avg.equalsIgnoreCase("null") || avg.isEmpty()) {
            return 0;
        }
        return Float.parseFloat(avg);
    }

    /**
     * Sends a like ("1") or an unlike ("0") for one item and, on success, updates the item and its
     * heart. page_category_id selects the list: "1" for hot jobs, "3" for accommodation deals,
     * with position indexing into that list. No loader dialog is shown.
     */
    public void ApiCallForIsLike(final String page_category_id, final ImageView iv_wishlists, String id, String is_like, final int position) {

        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, cordinate_home)) {
            ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<String, String>();
            try {
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("customer_id", customer_id);
                mParameter.put("page_category_id", page_category_id);
                mParameter.put("id", id);
                mParameter.put("is_like", is_like);
                Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());

                Call<CheckStatus> IsLikeCall = apiService.callIsLike(mParameter);
                IsLikeCall.enqueue(new Callback<CheckStatus>() {
                    @Override
                    public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                        CheckStatus mCheckStatus = response.body();
                        Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                        // Only non-null replies whose status is not "10" get through, so a "10"
                        // reply changes nothing and no key refresh happens here.
                        if (mCheckStatus != null && (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("10"))) {
                            // Status "5" shows the server message when there is one and then logs
                            // the user out through CommonUtils.Logout.
                            if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                            } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                if (page_category_id.equals("1")) {
                                    hotJobDataArrayList.get(position).setIs_like(is_like);
                                    if (is_like.equalsIgnoreCase("1")) {
                                        iv_wishlists.setTag("" + hotJobDataArrayList.get(position).getIs_like());
                                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                                    } else {
                                        iv_wishlists.setTag("" + hotJobDataArrayList.get(position).getIs_like());
                                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                                    }
                                } else if (page_category_id.equals("3")) {
                                    accomodationDealsDataArrayList.get(position).getAcdata().setIs_like(is_like);
                                    if (is_like.equalsIgnoreCase("1")) {
                                        iv_wishlists.setTag("" + accomodationDealsDataArrayList.get(position).getAcdata().getIs_like());
                                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                                    } else {
                                        iv_wishlists.setTag("" + accomodationDealsDataArrayList.get(position).getAcdata().getIs_like());
                                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                                    }
                                }

                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                            } else {
                                // Any other status, including an empty one, only shows the server
                                // message when show_status is set; the heart stays as it was.
                                if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckStatus> call, Throwable t) {
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
