/*
 * Shows a customer's orders by category and lets them open, rate, like, share and apply to each
 * ordered item. A card tap in MyOrderFragment stores a category id in the static page_category_id
 * and calls the order service. A status "0" reply splits the rows into the static RECENT_MYORDER
 * and PAST_MYORDER lists, and NewMyOrdersFragment then shows them on two NewMyPostFragment tabs,
 * whose adapter picks a row layout from each row's category. A row tap records the static
 * mPosition and opens a job, product, accommodation, service or giveaway detail fragment from a
 * Parcelable argument. A status "10" reply fetches a new api key through ApiCallForApiKey and
 * repeats the request, and a separate product path fills myProuctOrder for
 * NewMyOrdersProductFragment.
 */
package com.mivonor.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.MainActivity;
import com.mivonor.OrderHistoryActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.MyOrderData;
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.codyy.rx.permissions.RxPermissions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Context;
import com.mivonor.ApplyAccomodationActivity;
import com.mivonor.ApplyGiveawayActivity;
import com.mivonor.ApplyJobActivity;
import com.mivonor.ApplyProductActivity;
import com.mivonor.ApplyServiceActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import java.util.Arrays;
import java.util.List;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.global.SmallBang;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;
import com.mivonor.ContactActivity;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.SmallBangListener;
import com.mivonor.global.TouchImageView;
import com.mivonor.model.CheckStatus;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.picasso.Picasso;
import java.io.File;
import android.graphics.Paint;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.mivonor.OrderDetailsNewActivity;

/**
 * Menu of order categories. It holds the request state that ApiCallForMyOrder,
 * ApiCallForProductMyOrder and ApiCallForApiKey share through LOAD_API, retryProductOrder and
 * dialog. It also owns the static lists that the nested list fragments read by reference.
 */
public class MyOrderFragment extends Fragment {

    /**
     * The card fields are filled by ButterKnife.bind in onCreateView. allViewClick dereferences
     * all six cards, so it has to run after that bind.
     */
    @BindView(R.id.cv_post_your_ad)
    CardView cv_post_your_ad;
    @BindView(R.id.cv_find_job)
    CardView cv_find_job;
    @BindView(R.id.cv_buy_product)
    CardView cv_buy_product;
    @BindView(R.id.cv_need_place)
    CardView cv_need_place;
    @BindView(R.id.cv_req_service)
    CardView cv_req_service;
    @BindView(R.id.cv_giveaways)
    CardView cv_giveaways;

    /**
     * Static row index, -1 until a row in MultiViewTypeAdapter opens a detail screen. The detail
     * fragments nested below read it through this class and pass it to their ApiCallForIsLike as
     * the position argument.
     */
    static int mPosition = -1;
    /**
     * Static category of the last card tap: "1" job, "2" product, "3" accommodation, "4" service,
     * "5" giveaway, the same numbers that pick the row holders in MultiViewTypeAdapter.
     * ApiCallForMyOrder sends it, and the list rows hand it to detail screens and rating calls, so
     * every row in both tabs uses the value from the most recent tap.
     */
    static String page_category_id = "";
    View rootView;
    /**
     * Holds LOADAPI_CUSTOMERLOGIN (17) once an order reply has returned status "10".
     * ApiCallForApiKey repeats an order request after storing the new key only while it holds that
     * value.
     */
    int LOAD_API = 0;
    /**
     * A boxed Integer. Comparing it with the int LOAD_API unboxes it, so the test in
     * ApiCallForApiKey compares numeric values, not object references.
     */
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    MainActivity mainActivity;
    /**
     * Progress dialog of the request in flight. Each order call and the key call replace it when
     * they start and dismiss it in their response, failure and exception paths.
     */
    Dialog dialog;
    Consts mConsts = new Consts();
    RxPermissions rxPermissions;
    /**
     * Parsed login record, set only in onCreateView when the loginstatus preference is non-empty;
     * mCustomer_data is taken from it and supplies customer_id to the requests.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Fragment fragment;
    /**
     * Chooses which request ApiCallForApiKey repeats: true after a "10" from the product order
     * call, false after one from ApiCallForMyOrder.
     */
    boolean retryProductOrder = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is cast to MainActivity, so this fragment needs MainActivity as its host;
        // any other host makes the cast throw ClassCastException.
        mainActivity = (MainActivity) getActivity();

        // RxPermissions is attached through the child fragment manager and asks for external
        // storage read and write in one request. The share actions in the detail screens below
        // read image files from external storage.
        rxPermissions = new RxPermissions(getChildFragmentManager());
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Log.i("grant", "grant permission");
                        } else {
                            // When the request is not granted, AppSettingUtils shows a snackbar
                            // anchored on the activity's current focus view, which Android returns
                            // as null when no view has focus.
                            AppSettingUtils.showSnackbar(mainActivity.getCurrentFocus(), mainActivity);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity = (MainActivity) getActivity();
        // Inflated with attachToRoot false; the fragment manager adds the returned rootView to
        // container itself.
        rootView = inflater.inflate(R.layout.my_order_fragment, container, false);
        // ButterKnife.bind must run before init, because allViewClick sets listeners on the bound
        // cards.
        ButterKnife.bind(this, rootView);
        // Records a "MyOrder" event through CommonUtils.addFirebaseEvent each time this view is
        // created.
        CommonUtils.addFirebaseEvent("MyOrder");
        Gson gson = new Gson();
        // With an empty loginstatus preference, mCustomer_data stays null and the order requests
        // send an empty customer_id.
        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
            // Logindatastore holds the whole CustomerRegistration as JSON, which Gson turns back
            // into the object whose customer data supplies the id for the requests.
            mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // The instance is retained across configuration changes, so mainActivity is refreshed in
        // onCreateView for the current activity and the parsed login data is kept.
        setRetainInstance(true);
        // init only wires the card clicks; no request runs until a card is tapped.
        init();
        return rootView;
    }

    private void init() {
        allViewClick();
    }

    /**
     * Every card except the first writes page_category_id before acting, because ApiCallForMyOrder
     * and the list rows built later read that static value.
     */
    private void allViewClick() {
        cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users get SubFragment through addOrReplaceSearch with mode "replace".
                // Others get LoginDialogFragment as a bottom sheet, kept in
                // mainActivity.bottomSheetDialogFragment and shown with its own tag.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mainActivity.fragment = new SubFragment();
                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "replace");
                }else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                            mainActivity.bottomSheetDialogFragment.getTag());
                }
            }
        });
        cv_find_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Job orders use "1", which later selects JobViewHolder rows.
                page_category_id = "1";
                ApiCallForMyOrder();
            }
        });
        cv_buy_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product card sets "2" but opens OrderHistoryActivity instead of calling
                // ApiCallForMyOrder, so the static lists are not reloaded by this tap.
                page_category_id = "2";
                startActivity(new Intent(mainActivity, OrderHistoryActivity.class));
            }
        });
        cv_need_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accommodation orders use "3", which selects AccomodationViewHolder rows.
                page_category_id = "3";
                ApiCallForMyOrder();
            }
        });
        cv_req_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Service orders use "4", which selects ServiceViewHolder rows.
                page_category_id = "4";
                ApiCallForMyOrder();
            }
        });
        cv_giveaways.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Giveaway orders use "5", which selects GiveViewHolder rows.
                page_category_id = "5";
                ApiCallForMyOrder();
            }
        });
    }

    /**
     * Static lists shared with NewMyPostFragment. The Recent tab's adapter wraps RECENT_MYORDER
     * and the History tab's wraps PAST_MYORDER, both by reference, and ApiCallForMyOrder clears
     * and refills these same objects. Being static, they keep their rows after this fragment is
     * gone.
     */
    static ArrayList<ListData.Searchdata> PAST_MYORDER = new ArrayList<>();
    static ArrayList<ListData.Searchdata> RECENT_MYORDER = new ArrayList<>();

    /**
     * Posts api_key, customer_id and page_category_id to callMyOrder and branches on the reply
     * status: "10" renews the key and repeats, "5" logs out, "0" fills the static lists and shows
     * NewMyOrdersFragment, and any other value only shows the server message.
     */
    public void ApiCallForMyOrder() {
        // When no network is reported, isNetworkAvailablewithPopup shows its popup on ll_rootmain_
        // and nothing else happens: no dialog and no request.
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
            // The dialog is created before the call is enqueued so it covers the whole round trip.
            dialog = CommonUtils.createDialog(mainActivity);
            // A Retrofit proxy of ApiInterface built on the client that ApiClass returns for this
            // activity.
            ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                // A logged-out user sends an empty customer_id rather than leaving the key out.
                if (mCustomer_data != null) {
                    mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                } else {
                    mParameter.put("customer_id", "");
                }
                // The category from the last card tap; it is still "" if no card has set it.
                mParameter.put("page_category_id", page_category_id + "");
                // Only the key names are logged, so the api key and customer id values stay out of
                // the log.
                Logcate.i("MyOrderFragment", "mParameter : " + mParameter.keySet().toString());
                Call<ListData> call = apiService.callMyOrder(mParameter);
                // enqueue runs the call in the background, and Retrofit on Android delivers
                // onResponse and onFailure on the main thread, so both callbacks can touch views
                // and the dialog.
                call.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(@NonNull Call<ListData> call, @NonNull Response<ListData> response) {
                        // Retrofit returns a null body for an unsuccessful HTTP status or an empty
                        // reply; then only the dialog is dismissed and nothing else happens.
                        ListData myorder_data = response.body();
                        Logcate.i("MyOrderFragment", "ApiCallForJobItemDetails(), URL : " + call.request().url());
                        // The dialog is dismissed before branching so it is gone in every case
                        // below, including the key renewal, which creates its own dialog.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (myorder_data != null) {
                            // Status "10" records LOAD_API = LOADAPI_CUSTOMERLOGIN and fetches a
                            // new key. ApiCallForApiKey checks this flag after storing the new key
                            // and repeats the order request.
                            if (!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                // false makes ApiCallForApiKey repeat this category request rather
                                // than the product request.
                                retryProductOrder = false;
                                ApiCallForApiKey();
                            } else if (!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("5")) {
                                // The server message is shown only when show_status is non-empty;
                                // CommonUtils.displayToast receives both show_status and message.
                                if (myorder_data.getShow_status() != null && !myorder_data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, myorder_data.getShow_status(), myorder_data.getMessage());
                                }
                                // Status "5" ends the session through CommonUtils.Logout after the
                                // message.
                                CommonUtils.Logout(mainActivity);
                            }
                            else if(!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("0")){
                                // Both lists are cleared before refilling, so a success reply
                                // replaces earlier orders instead of appending to them. The tab
                                // adapters see the new rows because they hold these same list
                                // objects.
                                RECENT_MYORDER.clear();
                                PAST_MYORDER.clear();
                                // Two passes keep the server order inside each list. The type
                                // match ignores case, so "Recent" and "RECENT" both land here, and
                                // rows of any other type go to neither list. Example: rows typed
                                // recent, past, recent give RECENT_MYORDER rows 0 and 2 and
                                // PAST_MYORDER row 1.
                                for (int i = 0; i < myorder_data.getMyorder_data_final().size(); i++) {
                                    if (myorder_data.getMyorder_data_final().get(i).getType().toString().toLowerCase().equalsIgnoreCase("recent")){
                                        RECENT_MYORDER.add(myorder_data.getMyorder_data_final().get(i));
                                    }
                                }
                                for (int i = 0; i < myorder_data.getMyorder_data_final().size(); i++) {
                                    if (myorder_data.getMyorder_data_final().get(i).getType().toString().toLowerCase().equalsIgnoreCase("past")){
                                        PAST_MYORDER.add(myorder_data.getMyorder_data_final().get(i));
                                    }
                                }
                                Logcate.i("MyOrderFragment", "RECENT_MYORDER : " + RECENT_MYORDER.size());
                                Logcate.i("MyOrderFragment", "PAST_MYORDER : " + PAST_MYORDER.size());
                                // The tabbed screen replaces this one through addOrReplaceSearch.
                                // Its pages read the lists filled above, so the filling has to
                                // come first.
                                mainActivity.fragment = new NewMyOrdersFragment();
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "replace");
                                // On success a non-empty server message is still shown, after the
                                // screen has switched.
                                if (myorder_data.getShow_status() != null && !myorder_data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, myorder_data.getShow_status(), myorder_data.getMessage());
                                }
                                Logcate.i("MyOrderFragment", "categoryItemDetails : " + myorder_data.toString());
                            }else {
                                // Any other status, including an empty one, only shows the server
                                // message; the lists and the screen stay as they were.
                                if (myorder_data.getShow_status() != null && !myorder_data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, myorder_data.getShow_status(), myorder_data.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ListData> call, @NonNull Throwable t) {
                        // A transport failure only dismisses the dialog and prints the error; the
                        // user sees no message.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                // An exception while building or enqueuing the call dismisses the dialog, so it
                // cannot stay on screen with no request behind it.
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Static product order list. ApiCallForProductMyOrder replaces its content on status "0", and
     * NewMyOrdersProductFragment's adapter wraps this same object.
     */
    static ArrayList<MyOrderData.Data> myProuctOrder = new ArrayList<>();

    /**
     * Same flow as ApiCallForMyOrder against callMyOrderProduct, without page_category_id. Success
     * shows NewMyOrdersProductFragment instead of the tabbed list, and a "10" reply marks the
     * product request for the retry.
     */
    public void ApiCallForProductMyOrder() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
            dialog = CommonUtils.createDialog(mainActivity);
            ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                if (mCustomer_data != null) {
                    mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                } else {
                    mParameter.put("customer_id", "");
                }
                Logcate.i("MyOrderFragment", "mParameter : " + mParameter.keySet().toString());
                // The product reply is parsed as MyOrderData, whose data field holds the order
                // rows.
                Call<MyOrderData> call = apiService.callMyOrderProduct(mParameter);
                call.enqueue(new Callback<MyOrderData>() {
                    @Override
                    public void onResponse(@NonNull Call<MyOrderData> call, @NonNull Response<MyOrderData> response) {
                        MyOrderData myorder_data = response.body();
                        Logcate.i("MyOrderFragment", "ApiCallForJobItemDetails(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (myorder_data != null) {
                            if (!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                // true makes ApiCallForApiKey repeat this product request after
                                // storing the new key.
                                retryProductOrder = true;
                                ApiCallForApiKey();
                            } else if (!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("5")) {
                                if (myorder_data.getShow_status() != null && !myorder_data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, myorder_data.getShow_status(), myorder_data.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                            }
                            else if(!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("0")){
                                // clear followed by addAll keeps the same list object, so the
                                // adapter built in NewMyOrdersProductFragment.init reads the new
                                // rows.
                                myProuctOrder.clear();
                                myProuctOrder.addAll(myorder_data.data);
                                // Unlike the category path, the success branch here shows no
                                // server message.
                                mainActivity.fragment = new NewMyOrdersProductFragment();
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "replace");
                                Logcate.i("MyOrderFragment", "categoryItemDetails : " + myorder_data.toString());
                            }else {
                                if (myorder_data.getShow_status() != null && !myorder_data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, myorder_data.getShow_status(), myorder_data.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MyOrderData> call, @NonNull Throwable t) {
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
     * Requests a new api key with an empty parameter map and stores it in the api_key preference.
     * When LOAD_API marks an order request, it then repeats the product or the category order
     * request, chosen by retryProductOrder.
     */
    public void ApiCallForApiKey() {
        // This popup is anchored on R.id.coordinator, while the order requests anchor theirs on
        // ll_rootmain_.
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
            dialog = CommonUtils.createDialog(mainActivity);
            ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                // The map stays empty: the key request carries no api key or customer id.
                Call<ApiKey> call = apiService.CallApiKey(mParameter);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(@NonNull Call<ApiKey> call, @NonNull Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (apiKey != null) {
                            // The key is stored before the retry, so the repeated request reads
                            // the new value from preferences when it builds its parameters.
                            Preferences.setPreference(mainActivity, "api_key", apiKey.getApi_key());
                            // Example: after a "10" reply from ApiCallForProductMyOrder, LOAD_API
                            // is 17 and retryProductOrder is true, so the product request runs
                            // again. After one from ApiCallForMyOrder the flag is false, and the
                            // category request runs again with the same page_category_id.
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                if (retryProductOrder) {
                                    // The flag is cleared before the product call; that call sets
                                    // it again if its reply is "10" once more.
                                    retryProductOrder = false;
                                    ApiCallForProductMyOrder();
                                } else {
                                    ApiCallForMyOrder();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ApiKey> call, @NonNull Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        // Unlike the order failures, a failed key request tells the user with a
                        // long toast.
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

    @Override
    public void onResume() {
        super.onResume();
        // CommonUtils.load refreshes mainActivity.tv_textsmscount on every resume, including
        // returns from the apply and detail screens.
        new CommonUtils().load(mainActivity, mainActivity.tv_textsmscount);
    }

    /**
     * Tabbed container for the Recent and History order lists. Its SectionPagerAdapter builds one
     * NewMyPostFragment per tab with a status argument that selects RECENT_MYORDER or
     * PAST_MYORDER.
     */
    public static class NewMyOrdersFragment extends Fragment {
        View rootView;

        @BindView(R.id.viewpager)
        ViewPager viewpager;

        @BindView(R.id.tablayout)
        TabLayout tablayout;

        /**
         * Holds the page most recently built by SectionPagerAdapter.getItem; each call overwrites
         * it.
         */
        public Fragment fragment = null;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // ButterKnife fills viewpager and tablayout; getWidhtHeight then refreshes the static
            // screen size that setupViewPager reads.
            rootView = inflater.inflate(R.layout.my_orders_activity, container, false);
            ButterKnife.bind(this, rootView);
            getWidhtHeight();
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The pager is set up here, after onCreateView has bound the views and the activity
            // exists for the child fragment manager.
            setupViewPager(viewpager);
        }

        private void setupViewPager(ViewPager viewPager) {
            // An offscreen limit of 2 keeps up to two pages on each side alive, so with two tabs
            // neither list page is destroyed while swiping.
            viewPager.setOffscreenPageLimit(2);
            // getChildFragmentManager nests the list pages inside this fragment, so they go away
            // with it.
            SectionPagerAdapter adapter = new SectionPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            // Consts.width is the screen width in pixels written by getWidhtHeight, so the tab
            // strip is at least as wide as the screen.
            tablayout.setMinimumWidth(Consts.width);
            // setupWithViewPager creates one tab per page and titles them from getPageTitle,
            // "Recent" and "History".
            tablayout.setupWithViewPager(viewpager);
        }

        /**
         * Writes the display size in pixels into the static Consts.height and Consts.width. The
         * zoom dialogs of the detail screens size their width from Consts.width minus 50.
         */
        private void getWidhtHeight() {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Consts.height = displayMetrics.heightPixels;
            Consts.width = displayMetrics.widthPixels;
        }

        /**
         * Drawable ids for setupTabIcons: index 0 for the first tab, index 1 for the second.
         */
        private int[] tabIcons = {
                R.drawable.ic_forum,
                R.drawable.ic_people
        };

        /**
         * Replaces the first two tabs with custom_tab views labelled "Chat" and "People" in white
         * with a left icon. getTabAt returns null for a missing tab, so both tabs must already
         * exist, which setupWithViewPager provides.
         */
        private void setupTabIcons() {
            LinearLayout chatTab = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
            TextView chatTabText = chatTab.findViewById(R.id.tabContent);
            chatTabText.setText("Chat");
            chatTabText.setTextColor(Color.WHITE);
            // The _15sdp dimension is read in pixels and the int cast drops any fraction.
            chatTabText.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen._15sdp));
            chatTabText.setCompoundDrawablesWithIntrinsicBounds(tabIcons[0], 0, 0, 0);
            tablayout.getTabAt(0).setCustomView(chatTab);

            LinearLayout peopleTab = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
            TextView peopleTabText = peopleTab.findViewById(R.id.tabContent);
            peopleTabText.setText("People");
            peopleTabText.setTextColor(Color.WHITE);
            peopleTabText.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen._15sdp));
            peopleTabText.setCompoundDrawablesWithIntrinsicBounds(tabIcons[1], 0, 0, 0);
            tablayout.getTabAt(1).setCustomView(peopleTab);
        }

        /**
         * One tab page: a vertical RecyclerView of order rows. Its status argument picks
         * RECENT_MYORDER ("0") or PAST_MYORDER ("1"), and the rows open detail fragments with the
         * clicked row as a Parcelable argument.
         */
        public static class NewMyPostFragment extends Fragment {
            View rootView;
            @BindView(R.id.rv_chat_list)
            RecyclerView rv_chat_list;
            LinearLayoutManager linearLayoutManager;
            MainActivity mainActivity;
            /**
             * The row last tapped in each category, kept only to build the detail arguments.
             */
            ListData.Searchdata service_data , job_data , accomodation_data , giveaways_data , productDetail;
            Bundle bundle = new Bundle();
            MultiViewTypeAdapter adapter;
            int LOAD_API = 0;
            final Integer LOADAPI_CUSTOMERLOGIN = 17;
            Dialog dialog;
            /**
             * Tab selector from the arguments; init attaches an adapter only for "0" or "1".
             */
            String status = "";
            Consts mConsts = new Consts();
            CustomerRegistration mLoginDataSet ;
            CustomerRegistration.Customer_data mCustomer_data ;
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                mainActivity = (MainActivity) getActivity();
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                rootView = inflater.inflate(R.layout.my_post_list_fragment, container, false);
                ButterKnife.bind(this, rootView);
                getWidhtHeight();
                // getArguments replaces the Bundle made in the constructor and returns null when
                // no arguments were set, which the check below covers.
                bundle = getArguments();
                Gson gson = new Gson();
                // The login record is parsed as in MyOrderFragment; the row handlers still check
                // the loginstatus preference themselves on each tap.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                if (bundle != null) {
                    // SectionPagerAdapter puts "0" for the first tab and "1" for the second.
                    status = bundle.getString("status");
                }
                init();
                return rootView;
            }

            private void init() {
                loadIcon();
                fillList();
                allViewClick();
                // A vertical list with the first row at the top.
                linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                rv_chat_list.setLayoutManager(linearLayoutManager);
                rv_chat_list.setItemAnimator(new DefaultItemAnimator());
                // The adapter wraps the static list itself, not a copy, so the rows are whatever
                // that list holds when RecyclerView reads it.
                if (status.equalsIgnoreCase("0")) {
                    adapter = new MultiViewTypeAdapter(RECENT_MYORDER, getActivity());
                    rv_chat_list.setAdapter(adapter);
                } else if (status.equalsIgnoreCase("1")) {
                    adapter = new MultiViewTypeAdapter(PAST_MYORDER, getActivity());
                    rv_chat_list.setAdapter(adapter);
                }
            }

            /**
             * Same screen-size refresh as NewMyOrdersFragment.getWidhtHeight; the detail screens
             * opened from these rows size their zoom dialog from Consts.width.
             */
            private void getWidhtHeight() {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                Consts.height = displayMetrics.heightPixels;
                Consts.width = displayMetrics.widthPixels;
            }

            private void allViewClick() {

            }

            private void fillList() {

            }

            private void loadIcon() {

            }

            // Shows one row layout per page category (job, product, accomodation, service, giveaway).
            public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

                /**
                 * The list passed in, one of the static order lists. Binding, counting and the
                 * giveaway rating handler all read rows from it by index.
                 */
                private ArrayList<ListData.Searchdata> dataSet;
                Context mContext;
                int total_types;

                public MultiViewTypeAdapter(ArrayList<ListData.Searchdata> data, Context context) {
                    this.dataSet = data;
                    this.mContext = context;
                    total_types = dataSet.size();

                }

                @Override
                public int getItemViewType(int position) {

                    int viewType = -1;
                    // The view type is the row's page_category_id parsed as an int: 1 to 5 keep
                    // their value and pick the holder in onCreateViewHolder, and any other number
                    // gives -1. A non-numeric id makes Integer.parseInt throw
                    // NumberFormatException.
                    switch (Integer.parseInt(dataSet.get(position).getPage_category_id())) {
                        case 1:
                            viewType = 1;
                            break;
                        case 2:
                            viewType = 2;
                            break;
                        case 3:
                            viewType = 3;
                            break;
                        case 4:
                            viewType = 4;
                            break;
                        case 5:
                            viewType = 5;
                            break;
                        default:
                            viewType = -1;
                            break;
                    }
                    return viewType;

                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    RecyclerView.ViewHolder holder = null;
                    // Each type inflates its own row layout into parent without attaching it: 1
                    // job, 2 product, 3 accommodation, 4 service, 5 giveaway. For -1 no case
                    // matches and holder stays null.
                    switch (viewType) {
                        case 1:
                            View view1 = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.my_order_job_list_adapter, parent, false);
                            holder = new JobViewHolder(view1);
                            break;
                        case 2:
                            View view2 = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.my_order_product_list_adapter, parent, false);
                            holder = new ProductViewHolder(view2);
                            break;
                        case 3:
                            View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_accomodation_list_adapter, parent, false);
                            holder = new AccomodationViewHolder(view3);
                            break;
                        case 4:
                            View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_service_list_adapter, parent, false);
                            holder = new ServiceViewHolder(view4);
                            break;
                        case 5:
                            View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_give_list_adapter, parent, false);
                            holder = new GiveViewHolder(view5);
                            break;
                        default:
                            break;
                    }

                    return holder;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {

                    // The row is read once and captured as a final local, so the click handlers
                    // below act on the row that was bound.
                    final ListData.Searchdata object = dataSet.get(listPosition);
                    // A null row is left unbound, so the holder keeps whatever it showed before.
                    if (object != null) {
                        switch (dataSet.get(listPosition).getPage_category_id()) {
                            case "1":

                                // Binding switches on the same page_category_id as a string, so
                                // this cast matches the JobViewHolder that view type 1 created.
                                final JobViewHolder jobHolder = (JobViewHolder) holder;

                                try {
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                        // currency_data is split on commas and periods, and the
                                        // price shows part 1, a line break, part 0 and the
                                        // formatted salary. Example: "X,Y" with salary s gives
                                        // "Y", a new line, then "X" followed by formatDecimal(s).
                                        // With fewer than two parts get(1) throws, and the catch
                                        // falls back to the bare amount.
                                        List<String> currency = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        jobHolder.tv_price.setText(currency.get(1) + "\n" + currency.get(0) + CommonUtils.formatDecimal(object.getJob_salary()));
                                    } else {
                                        jobHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    }
                                } catch (Exception ex) {
                                    jobHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    ex.printStackTrace();
                                }
                                // Concatenating with "" turns a null field into the text "null"
                                // instead of throwing.
                                jobHolder.tv_title.setText("" + object.getJob_name());
                                jobHolder.tv_company_name.setText("" + object.getCompany_name());

                                // One multi-line block of labelled fields: each label comes from a
                                // string resource and each value is appended as it is, so a
                                // missing value shows as "null".
                                jobHolder.tv_location.setText(getResources().getString(R.string.currentloction) + " " + object.getCurrent_location() + "\n"
                                        + getResources().getString(R.string.currentctc) + " " + object.getCurrent_ctc() + " \n" +
                                        getResources().getString(R.string.expectedctc) + " " + object.getExpected_ctc() + " \n" +
                                        getResources().getString(R.string.totalexp) + " " + object.getTotal_experience() + " \n" +
                                        getResources().getString(R.string.skill) + " " + object.getSkill() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());


                                // Job and service rows load the whole image field, while product,
                                // accommodation and giveaway rows take the first comma-separated
                                // name. The URL is the IMAGE_URL preference, then "images/", then
                                // the name.
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {

                                    // Disk caching is off, so each bind fetches the image again;
                                    // thumbnail(0.5f) shows a half-size version first and
                                    // override(500, 500) sets the decoded size.
                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage())
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .override(500, 500).dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(jobHolder.iv_job_img);

                                } else {
                                    // A recycled holder may still carry a request for an earlier
                                    // row. clear cancels it so that image cannot land on this row
                                    // later, and the no-image drawable is set in its place.
                                    Glide.with(mContext).clear(jobHolder.iv_job_img);
                                    jobHolder.iv_job_img.setImageDrawable(null);
                                    jobHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                }

                                jobHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                                jobHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });

                                jobHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The tap records the row index in the static mPosition,
                                        // which JobDetailFragment later passes to its
                                        // ApiCallForIsLike.
                                        mPosition = listPosition;
                                        job_data = object;
                                        mainActivity.fragment = new JobDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        // The row goes to JobDetailFragment under "job_data" and
                                        // the static page_category_id under "page_category_id",
                                        // the keys JobDetailFragment.onCreateView reads.
                                        mBundle.putParcelable("job_data", job_data);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        // The detail screen comes in with mode "add", whereas the
                                        // list screens came in with "replace".
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                jobHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Applying needs a login: logged-in users open
                                        // ApplyJobActivity with the row's own category and job id,
                                        // others get the login sheet.
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent mIntent = new Intent(mainActivity, ApplyJobActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            mIntent.putExtra("job_id", object.getJob_id());
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });


                                // get_avg counts as missing when null, empty or the text "null" in
                                // any case, and the bar then shows 0. Otherwise it is parsed as a
                                // float, so "3.5" shows three and a half stars.
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    jobHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    jobHolder.myRatingBar.setRating(0);
                                }

                                jobHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        // fromUser filters out changes made by setRating during
                                        // binding, including on a recycled holder that still has
                                        // an older listener, so binding a row sends no rating.
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                // Cases 1 to 4 send the static page_category_id with
                                                // the row's own id. The giveaway case sends the
                                                // row's own category and giveaway id instead.
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id.ll_rootmain_),
                                                        page_category_id,
                                                        object.getJob_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });


                                // The count shows only when get_tracking is valid text whose int
                                // value is above 0, formatted through CommonUtils.numberFormate;
                                // otherwise it reads "0". rl_views is made visible in both
                                // branches, and Integer.parseInt needs a whole number here.
                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    jobHolder.rl_views.setVisibility(View.VISIBLE);
                                    jobHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    jobHolder.rl_views.setVisibility(View.VISIBLE);
                                    jobHolder.tv_views.setText("0");
                                }


                                break;
                            case "2":
                                // Product rows price from getFinalprice, and their description is
                                // the HTML product description turned into plain text.
                                final ProductViewHolder productHolder = (ProductViewHolder) holder;

                                try {
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                        List<String> currency = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        productHolder.tv_price.setText(currency.get(1) + "\n" + currency.get(0) + CommonUtils.formatDecimal(object.getFinalprice()));
                                    } else {
                                        productHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    }
                                } catch (Exception ex) {
                                    productHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    ex.printStackTrace();
                                }


                                productHolder.tv_title.setText("" + object.getProduct_name());
                                // fromHtml turns the HTML into styled text, toString drops the
                                // styling, and trimming is applied before and after.
                                productHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getProduct_description().trim()).toString().trim());

                                // Product rows show the order's city and country (city_order,
                                // country_order), then quantity, address, comment and order date.
                                productHolder.tv_location.setText(getResources().getString(R.string.currentloction) + " " + object.getCity_order() + " ," + object.getCountry_order() + " \n" +
                                        getResources().getString(R.string.quantity) + " : " + object.getQuantity() + " \n" +
                                        getResources().getString(R.string.address) + " : " + object.getAddress() + " \n" +
                                        getResources().getString(R.string.comment) + " " + object.getComment() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {

                                    // Only the first comma-separated image name is shown; for
                                    // "a.jpg,b.jpg" that is "a.jpg".
                                    String images[] = object.getImage().split(",");
                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + images[0])
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(productHolder.iv_product_img);

                                } else {
                                    Glide.with(mContext).clear(productHolder.iv_product_img);
                                    productHolder.iv_product_img.setImageDrawable(null);
                                    productHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }


                                productHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // mPosition is recorded as for job rows, and the row opens
                                        // ProductDetailFragment.
                                        mPosition = listPosition;
                                        productDetail = object;
                                        mainActivity.fragment = new ProductDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        // Passed under "product_data", the key
                                        // ProductDetailFragment.onCreateView reads.
                                        mBundle.putParcelable("product_data", productDetail);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });

                                productHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // ApplyProductActivity receives the listed product
                                            // price and discount as strings, not the row's final
                                            // price.
                                            Intent mIntent = new Intent(mainActivity, ApplyProductActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            mIntent.putExtra("product_id", object.getProduct_id());
                                            mIntent.putExtra("price", "" + object.getProduct_price());
                                            mIntent.putExtra("discount", "" + object.getProduct_price_discount());
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });

                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    productHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    productHolder.myRatingBar.setRating(0);
                                }

                                productHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                // The same rating call as the job case, keyed by the
                                                // product id.
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id.ll_rootmain_),
                                                        page_category_id,
                                                        object.getProduct_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    productHolder.rl_views.setVisibility(View.VISIBLE);
                                    productHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    productHolder.rl_views.setVisibility(View.VISIBLE);
                                    productHolder.tv_views.setText("0");
                                }

                                break;
                            case "3":
                                // Accommodation rows price by the nightly rate.
                                final AccomodationViewHolder accomodationHolder = (AccomodationViewHolder) holder;

                                try {
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                        List<String> currency = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        accomodationHolder.tv_price.setText(currency.get(1) + "\n" + currency.get(0) + "" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    } else {
                                        accomodationHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    }
                                } catch (Exception ex) {
                                    accomodationHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    ex.printStackTrace();
                                }


                                accomodationHolder.tv_title.setText("" + object.getAc_name());
                                // The HTML description becomes plain trimmed text, as for product
                                // rows.
                                accomodationHolder.tv_description.setText("" + CommonUtils.fromHtml(object.getAc_description().trim()).toString().trim());


                                // Accommodation rows show the listing's city and country rather
                                // than the order fields, then comment and order date.
                                accomodationHolder.tv_location.setText(getResources().getString(R.string.location) + " : " + object.getCity() + " , " + object.getCountry() + " \n" +
                                        getResources().getString(R.string.comment) + " " + object.getComment() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());


                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String images[] = object.getImage().split(",");
                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + images[0])
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(accomodationHolder.iv_product_img);

                                } else {
                                    Glide.with(mContext).clear(accomodationHolder.iv_product_img);
                                    accomodationHolder.iv_product_img.setImageDrawable(null);
                                    accomodationHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }


                                accomodationHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The row opens AccomodationDetailFragment under the key
                                        // "accomodation_data".
                                        mPosition = listPosition;
                                        accomodation_data = object;
                                        mainActivity.fragment = new AccomodationDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        mBundle.putParcelable("accomodation_data", accomodation_data);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });

                                accomodationHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent mIntent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            mIntent.putExtra("ac_id", object.getAc_id());
                                            // The nightly rate is sent as price and the discount
                                            // is a fixed "0".
                                            mIntent.putExtra("price", "" + object.getAc_rate_per_night());
                                            mIntent.putExtra("discount", "0");
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });

                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    accomodationHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    accomodationHolder.myRatingBar.setRating(0);
                                }

                                accomodationHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id.ll_rootmain_),
                                                        page_category_id,
                                                        object.getAc_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    accomodationHolder.rl_views.setVisibility(View.VISIBLE);
                                    accomodationHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    accomodationHolder.rl_views.setVisibility(View.VISIBLE);
                                    accomodationHolder.tv_views.setText("0");
                                }

                                break;
                            case "4":
                                // Service rows use the same field ids as job rows
                                // (cv_item_details, iv_job_img) but price from getFinalprice.
                                final ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;

                                try {
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                        List<String> currency = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        serviceHolder.tv_price.setText(currency.get(1) + "\n" + currency.get(0) + "" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    } else {
                                        serviceHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    }
                                } catch (Exception ex) {
                                    serviceHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    ex.printStackTrace();
                                }
                                serviceHolder.tv_title.setText("" + object.getService_name());
                                serviceHolder.tv_company_name.setText("" + object.getCompany_name());


                                // Service rows show the order's city and country, then remark and
                                // order date.
                                serviceHolder.tv_location.setText(getResources().getString(R.string.currentloction) + " " + object.getCity_order() + " , " + object.getCountry_order() + " \n" +
                                        getResources().getString(R.string.remark) + " : " + object.getRemark() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {

                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage())
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(serviceHolder.iv_job_img);

                                } else {
                                    Glide.with(mContext).clear(serviceHolder.iv_job_img);
                                    serviceHolder.iv_job_img.setImageDrawable(null);
                                    serviceHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                }
                                // The heart is hidden for service rows, so a GONE view receives no
                                // taps on it.
                                serviceHolder.iv_wishlists.setVisibility(View.GONE);

                                serviceHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });

                                serviceHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The row opens ServiceDetailFragment under the key
                                        // "service_data".
                                        mPosition = listPosition;
                                        service_data = object;
                                        mainActivity.fragment = new ServiceDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        mBundle.putParcelable("service_data", service_data);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });

                                serviceHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent mIntent = new Intent(mainActivity, ApplyServiceActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            mIntent.putExtra("service_id", object.getService_id());
                                            // ApplyServiceActivity gets service_salary as price
                                            // together with the service discount.
                                            mIntent.putExtra("price", "" + object.getService_salary());
                                            mIntent.putExtra("discount", "" + object.getService_price_discount());
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });

                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    serviceHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    serviceHolder.myRatingBar.setRating(0);
                                }

                                serviceHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id.ll_rootmain_),
                                                        page_category_id,
                                                        object.getService_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    serviceHolder.rl_views.setVisibility(View.VISIBLE);
                                    serviceHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    serviceHolder.rl_views.setVisibility(View.VISIBLE);
                                    serviceHolder.tv_views.setText("0");
                                }

                                break;
                            case "5":
                                // Giveaway rows set no price, so tv_price keeps the text from the
                                // row layout.
                                final GiveViewHolder giveHolder = (GiveViewHolder) holder;
                                giveHolder.tv_title.setText("" + object.getGiveaways_name());
                                // The description is rendered from HTML and trimmed; unlike the
                                // product case it is not trimmed before rendering.
                                giveHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getGiveaways_description()).toString().trim().toString().trim());

                                // Giveaway rows show the same order fields as product rows: order
                                // city and country, quantity, address, comment and order date.
                                giveHolder.tv_location.setText(getResources().getString(R.string.currentloction) + " " + object.getCity_order() + " ," + object.getCountry_order() + " \n" +
                                        getResources().getString(R.string.quantity) + " : " + object.getQuantity() + " \n" +
                                        getResources().getString(R.string.address) + " : " + object.getAddress() + " \n" +
                                        getResources().getString(R.string.comment) + " " + object.getComment() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String images[] = object.getImage().split(",");
                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + images[0])
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(giveHolder.iv_product_img);

                                } else {
                                    Glide.with(mContext).clear(giveHolder.iv_product_img);
                                    giveHolder.iv_product_img.setImageDrawable(null);
                                    giveHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }


                                giveHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPosition = listPosition;
                                        giveaways_data = object;
                                        // Giveaway rows open WishListFragment.GiveDetailFragment,
                                        // not the GiveDetailFragment nested in this class, with
                                        // the keys "giveaways_data" and "page_category_id".
                                        mainActivity.fragment = new WishListFragment.GiveDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        mBundle.putParcelable("giveaways_data", giveaways_data);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });

                                giveHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent mIntent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            // ApplyGiveawayActivity gets the row's own category
                                            // and giveaway id.
                                            mIntent.putExtra("giveaways_id", object.getGiveaways_id());
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });

                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    giveHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    giveHolder.myRatingBar.setRating(0);
                                }

                                giveHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                // This reads the row again through dataSet and
                                                // listPosition at tap time rather than using the
                                                // captured object, and sends its giveaway id.
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id.ll_rootmain_),
                                                        dataSet.get(listPosition).getPage_category_id(),
                                                        dataSet.get(listPosition).getGiveaways_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    giveHolder.rl_views.setVisibility(View.VISIBLE);
                                    giveHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    giveHolder.rl_views.setVisibility(View.VISIBLE);
                                    giveHolder.tv_views.setText("0");
                                }

                                break;
                        }
                    }
                }

                @Override
                public int getItemCount() {
                    // The count is read from dataSet on each call, so it follows clears and
                    // refills of the static list.
                    return dataSet.size();
                }

                /**
                 * The holders are inner classes, so they reach mainActivity and getResources of
                 * the enclosing NewMyPostFragment.
                 */
                public class AccomodationViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_product_info)
                    CardView cv_product_info;
                    @BindView(R.id.iv_product_img)
                    ImageView iv_product_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_description)
                    TextView tv_description;
                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;
                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;

                    public AccomodationViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        // The eye icon beside the view count is drawn from the FontAwesome eye
                        // glyph in rb_enable_color, once per holder rather than once per bind.
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    }
                }

                /**
                 * Views of a job row; ServiceViewHolder binds the same ids on the service row
                 * layout.
                 */
                public class JobViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_item_details)
                    CardView cv_item_details;
                    @BindView(R.id.iv_job_img)
                    ImageView iv_job_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_company_name)
                    TextView tv_company_name;
                    @BindView(R.id.iv_wishlists)
                    ImageView iv_wishlists;

                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;

                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;

                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;

                    public JobViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    }
                }

                /**
                 * Views of a service row, bound by the same ids as the job row.
                 */
                public class ServiceViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_item_details)
                    CardView cv_item_details;
                    @BindView(R.id.iv_job_img)
                    ImageView iv_job_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_company_name)
                    TextView tv_company_name;
                    @BindView(R.id.iv_wishlists)
                    ImageView iv_wishlists;

                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;

                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;

                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;

                    public ServiceViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    }
                }

                /**
                 * Views of a giveaway row; the holder relabels its apply button when created.
                 */
                public class GiveViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_product_info)
                    CardView cv_product_info;
                    @BindView(R.id.iv_product_img)
                    ImageView iv_product_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_productDesc)
                    TextView tv_productDesc;
                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;
                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;
                    @BindView(R.id.pg_load)
                    ProgressBar pg_load;
                    @BindView(R.id.tv_apply)
                    TextView tv_apply;

                    public GiveViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                        // Giveaway rows relabel the apply button with the request string.
                        tv_apply.setText(getResources().getString(R.string.request));
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the _10sdp dimension, already
                        // in pixels, is applied without further scaling.
                        tv_apply.setTextSize(0,getResources().getDimension(R.dimen._10sdp));
                    }
                }

                /**
                 * Views of a product row.
                 */
                public class ProductViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_product_info)
                    CardView cv_product_info;
                    @BindView(R.id.iv_product_img)
                    ImageView iv_product_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_productDesc)
                    TextView tv_productDesc;
                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;
                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;
                    @BindView(R.id.pg_load)
                    ProgressBar pg_load;

                    public ProductViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    }
                }
            }

            /**
             * Detail screen for one giveaway from its "giveaways_data" argument: an image pager,
             * seller fields parsed from customer_data, rating, like toggle, share, message and
             * request actions. init fills the views once, and allViewClick's handlers read
             * giveaways_data when tapped.
             */
            public static class GiveDetailFragment extends Fragment {
                @BindView(R.id.card_sharelist_give)
                CardView card_sharelist_give;
                @BindView(R.id.iv_back)
                ImageView iv_back;
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;
                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                @BindView(R.id.indicator)
                CircleIndicator indicator;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.tv_productName)
                TextView tv_productName;
                @BindView(R.id.tv_country)
                TextView tv_country;
                @BindView(R.id.tv_city)
                TextView tv_city;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_productOldPrice)
                TextView tv_productOldPrice;
                @BindView(R.id.tv_productNewPrice)
                TextView tv_productNewPrice;
                @BindView(R.id.tv_descount)
                TextView tv_descount;
                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;
                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;
                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;
                @BindView(R.id.ll_message)
                LinearLayout ll_message;

                /**
                 * Attached to the activity window in onCreateView; it plays a burst on the heart
                 * before a like request is sent.
                 */
                SmallBang mSmallBang;
                Bundle bundle;
                ListData.Searchdata giveaways_data;
                ViewPagerAdapter viewPagerAdapter;
                BottomSheetDialogFragment bottomSheetDialogFragment;

                CustomerRegistration mLoginDataSet;
                CustomerRegistration.Customer_data mCustomer_data;

                Consts mConsts = new Consts();
                MainActivity mainActivity;
                View rootView;
                String page_category_id = "";

                /**
                 * Image names split from the comma-separated image field. ViewPagerAdapter counts
                 * and loads pages from it, and the share action attaches the file for the current
                 * page.
                 */
                ArrayList<String> productImagesList = new ArrayList<>();


                @Override
                public void onCreate(@Nullable Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    mainActivity = (MainActivity) getActivity();

                }

                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                    Logcate.i("CategoriesProduct", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.give_detail_layout, container, false);
                    ButterKnife.bind(this, rootView);
                    Gson gson = new Gson();
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        String logindate = Preferences.getPreference(mainActivity, "Logindatastore");
                        mLoginDataSet = gson.fromJson(logindate, CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }

                    // Without arguments giveaways_data stays null and init fills none of the item
                    // fields.
                    bundle = getArguments();
                    if (bundle != null) {
                        page_category_id = bundle.getString("page_category_id");
                        giveaways_data = bundle.getParcelable("giveaways_data");

                    }
                    // setRetainInstance keeps this instance and its fields across configuration
                    // changes while the view is built again.
                    setRetainInstance(true);
                    // SmallBang is attached to the window of the current activity each time the
                    // view is created.
                    mSmallBang = SmallBang.attach2Window(getActivity());

                    init();
                    return rootView;
                }

                private void init() {
                    // The search toolbar of the shared detail layout is hidden here.
                    toolbar_searchproduct.setVisibility(View.GONE);

                    allViewClick();
                    if (giveaways_data != null) {
                        tv_productName.setText(giveaways_data.getGiveaways_name());

                        // Country and city lines are set only when present; otherwise the layout's
                        // own text stays.
                        if (giveaways_data.getCountry() != null && !giveaways_data.getCountry().equalsIgnoreCase("")) {
                            tv_country.setText(getString(R.string.country_colon) + " " + giveaways_data.getCountry());
                        }
                        if (giveaways_data.getCity() != null && !giveaways_data.getCity().equalsIgnoreCase("")) {
                            tv_city.setText(getString(R.string.city_colon) + " " + giveaways_data.getCity());
                        }
                        if (giveaways_data.getGiveaways_description() != null && !giveaways_data.getGiveaways_description().equalsIgnoreCase("")) {
                            tv_productDesc.setText(CommonUtils.fromHtml(giveaways_data.getGiveaways_description()).toString().trim());
                        } else {
                            tv_productDesc.setVisibility(View.GONE);
                        }
                        tv_productType.setText(giveaways_data.getGiveaways_type());

                        if (giveaways_data.getImage() != null && !giveaways_data.getImage().equalsIgnoreCase("")) {
                            // The list is cleared first because a retained instance runs init
                            // again with each new view, which would otherwise repeat the names.
                            productImagesList.clear();
                            String imagesArray[] = giveaways_data.getImage().split(",");
                            for (int i = 0; i < imagesArray.length; i++) {
                                Logcate.d("CategoriesProduct", "temp[" + i + "]" + imagesArray[i]);
                                productImagesList.add(imagesArray[i]);
                            }
                            // The adapter is built only when there are images; with none the pager
                            // gets no adapter and the share sends text only.
                            viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(viewPagerAdapter);
                            // The indicator follows the pager, so it is attached after the adapter
                            // is set.
                            indicator.setViewPager(viewpager);
                        }
                        if (giveaways_data.getCustomer_data() != null && !giveaways_data.getCustomer_data().equalsIgnoreCase("")) {
                            // Seller fields are packed as id||name||image||contact
                            String seller_data_string[] = giveaways_data.getCustomer_data().split("\\|\\|");
                            ListData.Seller_data seller_data = new ListData.Seller_data();
                            seller_data.setCustomer_id(seller_data_string[0]);
                            seller_data.setCustomer_name(seller_data_string[1]);
                            seller_data.setCustomer_image(seller_data_string[2]);
                            seller_data.setCustomer_contact(seller_data_string[3]);

                            // Parts beyond the fourth are ignored. The parsed seller is stored on
                            // giveaways_data, where the share and message actions read the seller
                            // name and id.
                            giveaways_data.setSeller_data(seller_data);
                            tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + giveaways_data.getSeller_data().getCustomer_name());
                            tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + giveaways_data.getSeller_data().getCustomer_contact());
                        }
                        if (giveaways_data.getCustomer_description() != null && !giveaways_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                            tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + giveaways_data.getCustomer_description() + " ");
                            // CommonUtils.makeTextViewResizable is given 3 lines, the view_more
                            // label and "..." for the seller description.
                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else {
                            // INVISIBLE keeps the space of the description in the layout, unlike
                            // GONE.
                            tv_seller_desc.setVisibility(View.INVISIBLE);
                        }
                        // setISLike sets the heart icon and the tag that the heart click reads.
                        setISLike();
                        Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
                    }
                    if (giveaways_data != null && giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !giveaways_data.getGet_avg().toString().equalsIgnoreCase("")) {
                        myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
                    }
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            if (fromUser) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // Detail ratings send this fragment's own page_category_id,
                                    // which came from the arguments.
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, giveaways_data.getGiveaways_id(), "" + rating);
                                } else {
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                                }
                            }
                        }
                    });
                }


                public void setISLike() {
                    // Only "1", in any case, shows the filled heart. Both branches store the raw
                    // is_like as the tag, so the heart click compares against the server value.
                    if (giveaways_data.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + giveaways_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + giveaways_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }

                }

                /**
                 * Fragments can be recreated through this public no-argument constructor, so it
                 * sets defaults only; the item data arrives through arguments.
                 */
                public GiveDetailFragment() {
                    // Required empty public constructor
                    page_category_id = "";
                    mConsts = new Consts();
                }


                private void allViewClick() {

                    card_sharelist_give.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text lists name, giver and location with a store link;
                            // getCurrentItem picks which image file is attached.
                            int myCurrentFrag = viewpager.getCurrentItem();
                            Log.i("url","id"+ myCurrentFrag);
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);

                            String product_name = "Name: "+giveaways_data.getGiveaways_name();
                            String location ="Location: "+ giveaways_data.getCity() +", "+ giveaways_data.getCountry();
                            // The giver's name comes from the Seller_data that init parsed from
                            // customer_data.
                            String contact = "Given by: "+ giveaways_data.getSeller_data().getCustomer_name();
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + product_name + "\n" +
                                    contact + "\n" + location + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");


                            if (!productImagesList.isEmpty()) {
                                Log.i("Path","file:///"+ Environment.getExternalStorageDirectory().getPath() + "/"+productImagesList.get(0));
                                // The file is expected at the root of external storage under the
                                // image name. FileProvider.getUriForFile turns it into a content
                                // URI for the authority given here, which must match a provider
                                // declared in the manifest, and it throws IllegalArgumentException
                                // for a path outside that provider's configured roots.
                                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/"+productImagesList.get(myCurrentFrag))));
                            }
                            // The type is image/jpg whether or not an image was attached.
                            shareIntent.setType("image/jpg");
                            // The read grant lets the receiving app open the content URI.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // createChooser shows the system app picker titled "Send".
                            GiveDetailFragment.this.startActivity(Intent.createChooser(shareIntent, "Send"));
                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mainActivity.onBackPressed();
                        }
                    });
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    ll_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {
                                // Messaging is refused when the seller id equals the logged-in
                                // customer's id, ignoring case. Otherwise a group channel with the
                                // seller is created through CommonUtils.createGroupChannel with
                                // true as its flag.
                                if(!mCustomer_data.getCustomer_id().equalsIgnoreCase(giveaways_data.getSeller_data().getCustomer_id())) {
                                    CommonUtils commonUtils = new CommonUtils();
                                    List<String> userIds = new ArrayList<>();
                                    userIds.clear();
                                    userIds.add(giveaways_data.getSeller_data().getCustomer_id());
                                    commonUtils.createGroupChannel(getActivity(), userIds, true);
                                }else {
                                    Toast.makeText(mainActivity,getString(R.string.you_can_t_send_message),Toast.LENGTH_LONG).show();
                                }

                            }
                            else
                            {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }



                        }
                    });

                    iv_textsms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {
                                // Logged-in users open ContactActivity; others get the login
                                // sheet, kept in this fragment's own field.
                                startActivity(new Intent(mainActivity, ContactActivity.class));
                            }
                            else
                            {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    iv_wishlists.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {

                                // The tag set by setISLike drives the toggle: a tag of "0" plays
                                // the SmallBang burst and sends is_like "1" from onAnimationStart,
                                // and any other tag sends "0" without the burst. The icon changes
                                // only after the server answers "0".
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            // mPosition here is MyOrderFragment's static row
                                            // index.
                                            ApiCallForIsLike(giveaways_data.getGiveaways_id(), "1", mPosition);

                                        }

                                        @Override
                                        public void onAnimationEnd() {

                                        }
                                    });
                                } else {
                                    // Unliking sends "0" with no animation.
                                    ApiCallForIsLike(giveaways_data.getGiveaways_id(), "0", mPosition);
                                }
                            }
                            else
                            {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }

                        }
                    });
                    ll_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {
                                Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                                // The request screen gets this fragment's category and the
                                // giveaway id.
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("giveaways_id", giveaways_data.getGiveaways_id());
                                startActivity(intent);
                            }
                            else
                            {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });




                }

                /**
                 * Posts api_key, customer_id, page_category_id, the item id and is_like to
                 * callIsLike. On status "0" the new is_like is written to giveaways_data and
                 * setISLike redraws the heart.
                 */
                public void ApiCallForIsLike(final String id, final String is_like, int position) {

                    // With no network only the popup is shown and no request is made.
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                        HashMap<String, String> mParameter = new HashMap<String, String>();
                        try {
                            // The api key is read from preferences, where ApiCallForApiKey stores
                            // renewed keys.
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            if (mCustomer_data != null) {
                                mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                            } else {
                                mParameter.put("customer_id", "");
                            }
                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", id);
                            // is_like is "1" to like and "0" to unlike, as chosen by the heart
                            // click.
                            mParameter.put("is_like", is_like);

                            // The api key is kept out of the log
                            HashMap<String, String> loggedParameter = new HashMap<String, String>(mParameter);
                            loggedParameter.remove("api_key");
                            Logcate.i("CategoriesJobActivity", "mParameter : " + loggedParameter.toString());

                            mApiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    CheckStatus mCheckStatus = response.body();
                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                    // Status "10" is ignored
                                    if (mCheckStatus != null && !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                        if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);


                                        } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                            // The model is updated before setISLike because
                                            // setISLike reads is_like from it.
                                            giveaways_data.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                        } else {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                            }
                                        }


                                    }
                                }

                                @Override
                                public void onFailure(Call<CheckStatus> call, Throwable t) {
                                    // A failure only prints the error; the heart keeps its
                                    // previous state.
                                    System.out.println("ERROR" + t.toString());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


                //set viewpager adapter
                public class ViewPagerAdapter extends PagerAdapter {
                    /**
                     * ButterKnife binds these fields to the page being created in instantiateItem,
                     * so they point at the latest page. The banner click listener is set right
                     * after binding, so each page's own banner gets its listener.
                     */
                    @BindView(R.id.pgloading)
                    ProgressBar pgloading;
                    @BindView(R.id.iv_banner_category)
                    ImageView iv_banner_category;


                    private Context mContext;

                    public ViewPagerAdapter(Context context) {
                        mContext = context;
                    }

                    @Override
                    public int getCount() {
                        // One page per image name.
                        return productImagesList.size();
                    }

                    @Override
                    public Object instantiateItem(ViewGroup collection, int position) {

                        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                        // Inflated with attachToRoot false and added to collection at the end; the
                        // same view is returned as the page key that isViewFromObject matches.
                        View view = layoutInflater.inflate(R.layout.pager_item, collection, false);
                        ButterKnife.bind(this, view);

                        try {
                            Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();

                            // Picasso loads the image URL into a PhotoLoader target built from the
                            // image name and the banner view.
                            Picasso.get()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));



                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }






                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap builds a new titleless dialog with zoom_image_dialog,
                                // and Glide loads the full image into its TouchImageView.
                                final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);

                                // requestWindowFeature has to come before setContentView, or
                                // Android throws once content has been added.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.zoom_image_dialog);
                                // The width is Consts.width minus 50 pixels and the height wraps
                                // the content; on a 1080-pixel-wide screen the dialog is 1030
                                // pixels wide.
                                dialog.getWindow().setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                                dialog.show();

                                final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                                ImageView closeButton = dialog.findViewById(R.id.iv_zoomclose);


                                final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);


                                try {
                                    // The image is loaded as a Bitmap so it can be handed straight
                                    // to the TouchImageView.
                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onLoadStarted(Drawable placeholder) {
                                                    super.onLoadStarted(placeholder);

                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    iv_img_zoom.setImageBitmap(bitmap);
                                                    // The bitmap is set before setZoom(1), and the
                                                    // progress bar is hidden on success as on failure.
                                                    iv_img_zoom.setZoom(1);
                                                    pgloading.setVisibility(View.GONE);

                                                }
                                            });
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                closeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Close dialog
                                        dialog.dismiss();
                                    }
                                });
                                // Back presses and taps outside close the dialog as well as the
                                // close button.
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        });


                        collection.addView(view);
                        return view;


                    }

                    @Override
                    public void destroyItem(ViewGroup collection, int position, Object view) {
                        // Removes the page view that instantiateItem added.
                        collection.removeView((View) view);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // Pages are matched by identity with the view instantiateItem returned.
                        return view == object;
                    }
                }


            }


            public NewMyPostFragment() {
                // Required empty public constructor
                mConsts = new Consts();
                // The constructor gives defaults only; onCreateView replaces bundle with the
                // arguments.
                bundle = new Bundle();
            }


            /**
             * Detail screen for one service from "service_data": the same structure as
             * GiveDetailFragment, plus original and current price, discount and company labels,
             * with DealofdaysViewPagerAdapter for the images.
             */
            public static class ServiceDetailFragment extends Fragment {

                //small bang for like
                SmallBang mSmallBang;
                CustomerRegistration.Customer_data mCustomer_data;
                CustomerRegistration mLoginDataSet;
                Consts mConsts = new Consts();
                Bundle bundle;
                String page_category_id = "";
                DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;
                ListData.Searchdata service_data;
                MainActivity mainActivity;
                View rootView;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;

                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.card_sharelist)
                CardView card_sharelist_services;

                @BindView(R.id.ll_message)
                LinearLayout ll_message;

                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;



                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                @BindView(R.id.indicator)
                CircleIndicator indicator;

                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;

                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;
                @BindView(R.id.tv_productName)
                TextView tv_productName;
                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.tv_productOldPrice)
                TextView tv_productOldPrice;
                @BindView(R.id.tv_descount)
                TextView tv_descount;
                @BindView(R.id.tv_productNewPrice)
                TextView tv_productNewPrice;

                @BindView(R.id.tv_city)
                TextView tv_city;
                @BindView(R.id.tv_country)
                TextView tv_country;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;

                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;

                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;

                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;

                @BindView(R.id.iv_back)
                ImageView iv_back;
                /*
                 * To display bottomsheet dialog
                 * */
                BottomSheetDialogFragment bottomSheetDialogFragment;


                public ServiceDetailFragment() {
                    // Required empty public constructor
                    mConsts = new Consts();
                    page_category_id = "";
                    // Field initializers, including productImagesList's below, run before this
                    // body whatever their position in the source, so the list assigned here is the
                    // one the fragment keeps.
                    productImagesList = new ArrayList<>();
                }
                ArrayList<String> productImagesList = new ArrayList<>();

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    mainActivity = (MainActivity) getActivity();
                }

                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                         Bundle savedInstanceState ) {
                    // Inflate the layout for this fragment
                    Logcate.i("CategoriesService", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.service_detail_layout, container, false);
                    ButterKnife.bind(this, rootView);

                    Gson gsonProfile = new Gson();
                    if(Preferences.getPreference(mainActivity, "loginstatus").length()>0) {
                        mLoginDataSet = gsonProfile.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }

                    // The arguments supply the category and the service row; without them
                    // service_data stays null.
                    bundle = this.getArguments();
                    if(bundle!= null) {
                        page_category_id =bundle.getString("page_category_id");
                        service_data = bundle.getParcelable("service_data");

                    }


                    // SmallBang is attached to the current activity's window for the heart burst.
                    mSmallBang = SmallBang.attach2Window(getActivity());

                    init();

                    return rootView;

                }

                private void init() {
                    toolbar_searchproduct.setVisibility(View.GONE);
                    // The search toolbar and the bottom bar ll_bottom of the shared layout are
                    // hidden.
                    ll_bottom.setVisibility(View.GONE);
                    allViewClick();

                    if (service_data != null) {
                        tv_productName.setText(service_data.getService_name());

                        if (service_data.getCountry() != null && !service_data.getCountry().equalsIgnoreCase("")) {
                            tv_country.setText(getString(R.string.country_colon) + " " + service_data.getCountry());
                        }

                        if (service_data.getCity() != null && !service_data.getCity().equalsIgnoreCase("")) {
                            tv_city.setText(getString(R.string.city_colon) + " " + service_data.getCity());
                        }
                        // An empty or missing description hides its view.
                        if (service_data.getService_description() != null && !service_data.getService_description().equalsIgnoreCase("")) {
                            String desc = CommonUtils.fromHtml(service_data.getService_description()).toString().trim();
                            tv_productDesc.setText(desc);
                        } else {
                            tv_productDesc.setVisibility(View.GONE);
                        }

                        List<String> myList = new ArrayList<String>();
                        String per_user_currency_code = "", per_user_currency_symbol = "";

                        try {
                            if (service_data.getCurrency_data() != null && !service_data.getCurrency_data().equalsIgnoreCase("")) {
                                String tempString = service_data.getCurrency_data();
                                myList.clear();
                                myList = Arrays.asList(tempString.split(",|\\."));
                                // currency_data is split on commas and periods into code (part 0)
                                // and symbol (part 1); both stay "" when it is missing or the
                                // split gives fewer than two parts. Example: "X,Y" makes prices
                                // read "Y X" followed by the amount.
                                per_user_currency_code = myList.get(0);
                                per_user_currency_symbol = myList.get(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (service_data.getService_price_org() != null && !service_data.getService_price_org().equalsIgnoreCase("")) {
                            // The original price reads symbol, space, code and the formatted
                            // amount.
                            tv_productOldPrice.setText(per_user_currency_symbol + " " +per_user_currency_code+
                                    CommonUtils.formatDecimal(service_data.getService_price_org()));
                            // The strike-through flag is OR-ed into the existing paint flags so
                            // the others stay set.
                            tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                        }

                        if (service_data.getService_salary() != null && !service_data.getService_salary().equalsIgnoreCase("")) {
                            tv_productNewPrice.setText(per_user_currency_symbol + " " +per_user_currency_code+
                                    CommonUtils.formatDecimal(service_data.getService_salary()));
                        } else {
                            tv_productNewPrice.setVisibility(View.GONE);
                        }

                        // An empty or "0" discount hides both the struck price and the discount
                        // label, so only the current price shows. Otherwise the label shows the
                        // discount with a percent sign, for example "15" as "15%".
                        if (service_data.getService_price_discount().equalsIgnoreCase("") || service_data.getService_price_discount().equalsIgnoreCase("0")) {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        } else {
                            tv_descount.setText(service_data.getService_price_discount() + "%");
                        }
                        tv_productType.setText(service_data.getService_type());
                        if (service_data.getImage() != null && !service_data.getImage().equalsIgnoreCase("")) {
                            // The list is cleared before the split names are added, then the pager
                            // and indicator are set up from it.
                            productImagesList.clear();
                            String[] temp = service_data.getImage().split(",");
                            for (int i = 0; i < temp.length; i++) {
                                Logcate.d("CategoriesService", "temp[" + i + "]" + temp[i]);
                                productImagesList.add(temp[i]);
                            }
                            dealofdaysViewPagerAdapter = new DealofdaysViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(dealofdaysViewPagerAdapter);
                            indicator.setViewPager(viewpager);
                        }

                        setISLike();
                        Logcate.d("CategoriesService", "productImagesList.size() : " + productImagesList.size());

                        // customer_data is "id||name||image||contact"
                        if (service_data.getCustomer_data() != null && !service_data.getCustomer_data().equalsIgnoreCase("")) {
                            String[] parts = service_data.getCustomer_data().split("\\|\\|");
                            ListData.Seller_data sellerData = new ListData.Seller_data();
                            sellerData.setCustomer_id(parts[0]);
                            sellerData.setCustomer_name(parts[1]);
                            sellerData.setCustomer_image(parts[2]);
                            sellerData.setCustomer_contact(parts[3]);
                            service_data.setSeller_data(sellerData);

                            // Service sellers are labelled with the company name and contact
                            // strings.
                            tv_seller_name.setText(getString(R.string.company_name_colon) + " " + service_data.getSeller_data().getCustomer_name());
                            tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + service_data.getSeller_data().getCustomer_contact());
                        }
                        if (service_data.getCustomer_description() != null && !service_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                            tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + service_data.getCustomer_description() + " ");
                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else {
                            // INVISIBLE keeps the space of the company description in the layout.
                            tv_seller_desc.setVisibility(View.INVISIBLE);
                        }
                    }

                    // The stored average shows only when present and not the text "null";
                    // otherwise the bar keeps its layout value.
                    if (service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !service_data.getGet_avg().toString().equalsIgnoreCase("")) {
                        myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
                    }
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            if (fromUser) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // The rating goes out with this fragment's category and the
                                    // service id.
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, service_data.getService_id(), "" + rating);
                                } else {
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }

                public void setISLike() {
                    // Only "1" shows the filled heart, and the tag keeps the raw is_like for the
                    // heart click.
                    if (service_data.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + service_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + service_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }
                }

                private void allViewClick() {
                    card_sharelist_services.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shares the image at the pager's current position, when
                            // productImagesList has entries.
                            int temp = viewpager.getCurrentItem();
                            Log.i("url", "id" + temp);
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            // The text lists name, provider, category and location in that order;
                            // parent_category supplies the category line.
                            String name = "Name: " + service_data.getService_name();
                            String desc = "Category: " + service_data.getParent_category();
                            String cityCountry = "Location: " + service_data.getCity() + ", " + service_data.getCountry();
                            String author = "Service by: " + service_data.getSeller_data().getCustomer_name();
                            String msgText = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + name + "\n" + author+ "\n" + desc + "\n" + cityCountry +
                                    "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                            shareIntent.putExtra(Intent.EXTRA_TEXT, msgText);
                            if (!productImagesList.isEmpty()) {
                                Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                                // The FileProvider URI is built for the file at the root of
                                // external storage named after the current page's image.
                                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                        getContext(),
                                        "com.mivonor.fileprovider",
                                        new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(temp))));
                            }
                            shareIntent.setType("image/jpg");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, "Send"));
                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Back returns through the activity's own back handling.
                            mainActivity.onBackPressed();
                        }
                    });

                    // Consumes clicks so they don't reach views underneath
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    iv_textsms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // Logged-in users open ContactActivity; others get the login
                                // sheet.
                                startActivity(new Intent(mainActivity, ContactActivity.class));
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    ll_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // Messaging the seller is refused when the seller id equals the
                                // logged-in customer's id; otherwise a group channel with the
                                // seller is created.
                                if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(service_data.getSeller_data().getCustomer_id())) {
                                    CommonUtils mCommonUtils = new CommonUtils();
                                    List<String> mCustomerIDs = new ArrayList<>();
                                    mCustomerIDs.clear();
                                    mCustomerIDs.add(service_data.getSeller_data().getCustomer_id());
                                    mCommonUtils.createGroupChannel(getActivity(), mCustomerIDs, true);
                                } else {
                                    Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    });

                    iv_wishlists.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // A tag of "0" plays the burst and sends is_like "1"; any other
                                // tag sends "0".
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            // The position argument is MyOrderFragment's static
                                            // mPosition, recorded when the row was tapped.
                                            ApiCallForIsLike(service_data.getService_id(), "1", MyOrderFragment.mPosition);
                                        }

                                        @Override
                                        public void onAnimationEnd() {

                                        }
                                    });

                                } else {
                                    ApiCallForIsLike(service_data.getService_id(), "0", MyOrderFragment.mPosition);
                                }
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }

                        }
                    });

                    ll_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                Intent intent = new Intent(mainActivity, ApplyServiceActivity.class);
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("service_id", service_data.getService_id());
                                intent.putExtra("price", "" + service_data.getService_salary());
                                // The apply screen gets service_salary as price and the service
                                // discount as strings.
                                intent.putExtra("discount", "" + service_data.getService_price_discount());
                                startActivity(intent);
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                }

                /**
                 * The same like request as in GiveDetailFragment. The mPosition parameter shadows
                 * the static field of the same name inside this method.
                 */
                public void ApiCallForIsLike(String service_id, String is_like, int mPosition) {
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                        HashMap<String, String> mParameter = new HashMap<>();
                        try {
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            // A logged-out user sends an empty customer_id.
                            if (mCustomer_data != null)
                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                            else
                                mParameter.put("customer_id", "");

                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", service_id);
                            mParameter.put("is_like", is_like);

                            Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                            Call<CheckStatus> mCall = apiService.callIsLike(mParameter);
                            mCall.enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    CheckStatus status = response.body();
                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                    // Any status other than "10" is handled here, an empty one
                                    // included, which falls to the final branch and only shows a
                                    // message.
                                    if (status != null && (status.getStatus().equalsIgnoreCase("") || !status.getStatus().equalsIgnoreCase("10"))) {
                                        if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                            if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);
                                        } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                            // The model is updated first because setISLike reads
                                            // is_like from it.
                                            service_data.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + status.toString());
                                        } else {
                                            if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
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

                /**
                 * Image pager for the service screen. isViewFromObject and destroyItem cast pages
                 * to LinearLayout, so the root of pager_item has to be a LinearLayout.
                 */
                public class DealofdaysViewPagerAdapter extends PagerAdapter {
                    @BindView(R.id.iv_banner_category)
                    ImageView iv_banner_category;

                    @BindView(R.id.pgloading)
                    ProgressBar pgloading;

                    private Context mContext;

                    public DealofdaysViewPagerAdapter(Context context) {
                        mContext = context;
                    }

                    @Override
                    public int getCount() {
                        return productImagesList.size();
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // Pages are matched by identity after the cast.
                        return view == ((LinearLayout) object);
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, final int position) {
                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                        // ButterKnife binds the adapter's fields to this page, so the click
                        // listener below lands on this page's banner.
                        ButterKnife.bind(this, itemView);

                        try {
                            Logcate.d("CategoriesService", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();

                            // Picasso loads the image URL into a PhotoLoader target for this
                            // page's banner.
                            Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/"
                                    + productImagesList.get(position))
                                    .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Tapping a banner opens it full-size in a zoomable dialog
                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap builds a new dialog; nothing keeps it after it is
                                // dismissed.
                                Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.zoom_image_dialog);
                                // Sized from the static screen width minus 50 pixels, with height
                                // wrapping the image.
                                dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.show();
                                TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);

                                ImageView iv_zoomclose = dialog.findViewById(R.id.iv_zoomclose);

                                ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                                try {

                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                                    super.onLoadStarted(placeholder);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    // The bitmap goes into the zoom view before
                                                    // setZoom(1), and the progress bar is hidden
                                                    // afterwards.
                                                    iv_img_zoom.setImageBitmap(resource);
                                                    iv_img_zoom.setZoom(1);
                                                    pgloading.setVisibility(View.GONE);
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        });
                        container.addView(itemView);

                        return itemView;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        // Removes the page that instantiateItem added.
                        container.removeView((LinearLayout) object);

                    }
                }
            }


            /**
             * Detail screen for one accommodation from "accomodation_data": it builds a plain-text
             * description from many optional fields and otherwise follows the other detail
             * screens.
             */
            public static class AccomodationDetailFragment extends Fragment {

                ListData.Searchdata accomodation_data;
                BottomSheetDialogFragment bottomSheetDialogFragment;

                @Override
                public void onCreate(@Nullable Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // The host is cast to MainActivity, which this screen uses for preferences,
                    // dialogs and back navigation.
                    mainActivity = (MainActivity) getActivity();
                }

                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;

                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;

                @BindView(R.id.viewpager)
                LoopViewPager viewpager;

                @BindView(R.id.indicator)
                CircleIndicator indicator;

                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;

                @BindView(R.id.iv_back)
                ImageView iv_back;

                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;

                @BindView(R.id.tv_productName)
                TextView tv_productName;

                @BindView(R.id.tv_productType)
                TextView tv_productType;

                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;

                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;

                @BindView(R.id.tv_city)
                TextView tv_city;

                @BindView(R.id.tv_country)
                TextView tv_country;

                @BindView(R.id.tv_productNewPrice)
                TextView tv_productNewPrice;

                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;

                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;

                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;

                @BindView(R.id.ll_message)
                LinearLayout ll_message;

                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                @BindView(R.id.card_share_accomo)
                CardView card_share_accomodation;

                Bundle bundle;
                ViewPagerAdapter viewPagerAdapter;
                Consts mConsts = new Consts();
                String page_category_id = "";
                ArrayList<String> productImagesList = new ArrayList<>();
                SmallBang mSmallBang;
                CustomerRegistration mLoginDataSet;
                CustomerRegistration.Customer_data mCustomer_data;
                MainActivity mainActivity;
                View rootView;

                @Override
                public View onCreateView(LayoutInflater inflater,
                                         @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                    Logcate.i("ProductDetailFragment", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.accomodation_detail_layout,
                            container, false);
                    ButterKnife.bind(this, rootView);
                    Gson gson = new Gson();

                    // The login record is needed by the message action and the like request.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        mLoginDataSet = gson.fromJson(
                                Preferences.getPreference(mainActivity, "Logindatastore"),
                                CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }

                    bundle = getArguments();
                    if (bundle != null) {
                        page_category_id = bundle.getString("page_category_id");
                        // Without arguments accomodation_data stays null and init fills none of
                        // the item fields.
                        accomodation_data = bundle.getParcelable("accomodation_data");
                    }
                    mSmallBang = SmallBang.attach2Window(getActivity());
                    init();

                    return rootView;
                }

                private void init() {
                    // The search toolbar and the bottom bar ll_bottom of the shared layout are
                    // hidden.
                    toolbar_searchproduct.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.GONE);
                    allViewClick();

                    if ((accomodation_data) != null) {
                        tv_productName.setText(accomodation_data.getAc_name());

                        if (accomodation_data.getCountry() != null && !accomodation_data.getCountry().equalsIgnoreCase("")) {
                            tv_country.setText(getString(R.string.country_colon) + " " + accomodation_data.getCountry());
                        }

                        if (accomodation_data.getCity() != null && !accomodation_data.getCity().equalsIgnoreCase("")) {
                            tv_city.setText(getString(R.string.city_colon) + " " + accomodation_data.getCity());
                        }

                        String strDesc = "";
                        if (accomodation_data.getAc_description() != null && !accomodation_data.getAc_description().equalsIgnoreCase("")) {
                            // Concatenating the Spanned from fromHtml into a String keeps only its
                            // text, so HTML styling is lost; later lines are appended after it
                            // with line breaks.
                            strDesc = strDesc + CommonUtils.fromHtml(accomodation_data.getAc_description().toString().trim());
                        }
                        if (accomodation_data.getStart_date() != null && !accomodation_data.getStart_date().equalsIgnoreCase("")) {
                            // Each present field adds a line of its label string and its value, so
                            // the description grows one line per filled field.
                            strDesc = strDesc + "\n" + getString(R.string.from_colon) + " " + accomodation_data.getStart_date();
                        }
                        if (accomodation_data.getEnd_date() != null && !accomodation_data.getEnd_date().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.to_colon) + " " + accomodation_data.getEnd_date();
                        }
                        if (accomodation_data.getAc_guest() != null && !accomodation_data.getAc_guest().equalsIgnoreCase("")) {
                            // Guest, room and people counts also pass through fromHtml before
                            // being appended.
                            strDesc = strDesc + "\n" + getString(R.string.guest_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_guest());
                        }
                        if (accomodation_data.getAc_bedrooms() != null && !accomodation_data.getAc_bedrooms().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.bedrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bedrooms());
                        }
                        if (accomodation_data.getAc_bathrooms() != null && !accomodation_data.getAc_bathrooms().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.bathrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bathrooms());
                        }
                        if (accomodation_data.getAc_adults() != null && !accomodation_data.getAc_adults().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.adults_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_adults());
                        }
                        if (accomodation_data.getAc_children() != null && !accomodation_data.getAc_children().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.children_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_children());
                        }
                        if (accomodation_data.getAc_infants() != null && !accomodation_data.getAc_infants().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.infants_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_infants());
                        }
                        if (accomodation_data.getAc_basic_toileteries() != null && !accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("")) {
                            // Only "1" counts as yes; any other non-empty value, such as "0",
                            // shows the no text. Example: toiletries "1" and breakfast "0" add a
                            // toiletries-yes line and a breakfast-no line.
                            if (accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("1")) {
                                strDesc = strDesc + "\n" + getString(R.string.basic_toiletries_colon_yes);
                            } else {
                                strDesc = strDesc + "\n" + getString(R.string.basic_toiletries_colon_no);
                            }
                        }
                        if (accomodation_data.getAc_breakfast_dinner() != null && !accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("")) {
                            // Breakfast and dinner follow the same "1"-means-yes rule.
                            if (accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("1")) {
                                strDesc = strDesc + "\n" + getString(R.string.breakfast_dinner_colon_yes);
                            } else {
                                strDesc = strDesc + "\n" + getString(R.string.breakfast_dinner_colon_no);
                            }
                        }
                        if (accomodation_data.getAc_pickup_drop_services() != null && !accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("")) {
                            if (accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("1")) {
                                strDesc = strDesc + "\n" + getString(R.string.pickup_drop_services_colon_yes);
                            } else {
                                strDesc = strDesc + "\n" + getString(R.string.pickup_drop_services_colon_no);
                            }
                        }

                        // The rental option is appended last, labelled with the rental_option
                        // string.
                        if (accomodation_data.getRental_option() != null && !accomodation_data.getRental_option().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.rental_option) + " : " + CommonUtils.fromHtml(accomodation_data.getRental_option());
                        }

                        // An empty result hides the description view.
                        if (!strDesc.equalsIgnoreCase("")) {
                            tv_productDesc.setText(strDesc);
                        } else {
                            tv_productDesc.setVisibility(View.GONE);
                        }

                        String strCurrencySymbol = "";
                        String strCurrency = "";
                        List<String> items_cur = new ArrayList<String>();

                        // Currency data holds the symbol and the currency, split on ',' or '.'
                        try {
                            if (accomodation_data.getCurrency_data() != null && !accomodation_data.getCurrency_data().equalsIgnoreCase("")) {
                                String strCurrencyData = accomodation_data.getCurrency_data();
                                items_cur.clear();
                                items_cur = Arrays.asList(strCurrencyData.split(",|\\."));
                                // strCurrencySymbol gets part 0 and strCurrency part 1.
                                strCurrencySymbol = items_cur.get(0);
                                strCurrency = items_cur.get(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (accomodation_data.getAc_rate_per_night() != null && !accomodation_data.getAc_rate_per_night().equalsIgnoreCase("")) {
                            // The price reads part 1, a space, part 0 and the nightly rate as
                            // stored, without formatDecimal.
                            tv_productNewPrice.setText(strCurrency + " " + strCurrencySymbol + accomodation_data.getAc_rate_per_night());
                        } else {
                            tv_productNewPrice.setVisibility(View.GONE);
                        }

                        // The type line is cleared for accommodation.
                        tv_productType.setText("");

                        if (accomodation_data.getImage() != null && !accomodation_data.getImage().equalsIgnoreCase("")) {
                            // The list is cleared before the split names are added and the pager
                            // is set up.
                            productImagesList.clear();
                            String temp[] = accomodation_data.getImage().split(",");

                            for (int i = 0; i < temp.length; i++) {
                                Logcate.d("ProductDetailFragment", "temp[" + i + "]" + temp[i]);
                                productImagesList.add(temp[i]);
                            }
                            viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(viewPagerAdapter);
                            indicator.setViewPager(viewpager);
                        }
                        setISLike();

                        // Customer data is "id||name||image||contact"
                        if (accomodation_data.getCustomer_data() != null && !accomodation_data.getCustomer_data().equalsIgnoreCase("")) {
                            String temp_seller[] = accomodation_data.getCustomer_data().split("\\|\\|");
                            ListData.Seller_data seller_data = new ListData.Seller_data();
                            seller_data.setCustomer_id(temp_seller[0]);
                            seller_data.setCustomer_name(temp_seller[1]);
                            seller_data.setCustomer_image(temp_seller[2]);
                            seller_data.setCustomer_contact(temp_seller[3]);

                            accomodation_data.setSeller_data(seller_data);

                            // Seller name and contact come from the parsed customer_data.
                            tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + accomodation_data.getSeller_data().getCustomer_name());
                            tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + accomodation_data.getSeller_data().getCustomer_contact());
                        }

                        if (accomodation_data.getCustomer_description() != null &&
                                !accomodation_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                            tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + accomodation_data.getCustomer_description() + " ");

                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else {
                            // INVISIBLE keeps the space of the seller description.
                            tv_seller_desc.setVisibility(View.INVISIBLE);
                        }

                        Logcate.d("ProductDetailFragment", "productImagesList.size() : " + productImagesList.size());
                    }

                    // The stored average shows only when the row exists and the value is present
                    // and not the text "null".
                    if (accomodation_data != null && accomodation_data.getGet_avg() != null &&
                            !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")
                            && !accomodation_data.getGet_avg().toString().equalsIgnoreCase("")) {
                        myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
                    }

                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            if (fromUser) {
                                if (Preferences
                                        .getPreference(mainActivity, "loginstatus")
                                        .length() > 0) {
                                    // The rating goes out with this fragment's category and the
                                    // accommodation id.
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, accomodation_data.getAc_id(), "" + rating);
                                } else {
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }

                public void setISLike() {
                    // Only "1" shows the filled heart; the tag keeps the raw is_like for the heart
                    // click.
                    if (accomodation_data.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + accomodation_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + accomodation_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }
                }

                private void allViewClick() {
                    card_share_accomodation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = viewpager.getCurrentItem();
                            Log.i("url", "id" + id);
                            Intent whatsappIntent = new Intent();
                            whatsappIntent.setAction(Intent.ACTION_SEND);

                            String ac_name = "Name: " + accomodation_data.getAc_name();
                            String category = "Category: " + accomodation_data.getParent_category();
                            String price = "Location: " + accomodation_data.getCity() + ", " + accomodation_data.getCountry();
                            // The seller line is read back from tv_seller_name, so it includes the
                            // label prefix set in init, or the layout's text when customer_data
                            // was empty.
                            String seller = "Listed by: " + tv_seller_name.getText().toString();

                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + ac_name + "\n" + seller + "\n" + category + "\n" + price + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                            if (!productImagesList.isEmpty()) {
                                String imagePath = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0);
                                Log.i("Path", imagePath);
                                // The file for the pager's current image is attached through the
                                // FileProvider authority.
                                whatsappIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                            }
                            whatsappIntent.setType("image/jpg");
                            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(whatsappIntent, "Send"));
                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mainActivity.onBackPressed();
                        }
                    });

                    // Swallows clicks on the root so they do not reach views underneath
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    iv_textsms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                startActivity(new Intent(mainActivity, ContactActivity.class));
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    ll_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // Messaging the seller is refused when the seller id equals the
                                // logged-in customer's id.
                                if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(accomodation_data.getSeller_data().getCustomer_id())) {
                                    CommonUtils commonUtils = new CommonUtils();
                                    List<String> userIds = new ArrayList<>();
                                    userIds.clear();
                                    userIds.add(accomodation_data.getSeller_data().getCustomer_id());
                                    commonUtils.createGroupChannel(getActivity(), userIds, true);
                                } else {
                                    Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    iv_wishlists.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // A tag of "0" plays the burst and sends is_like "1"; any other
                                // tag sends "0".
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            ApiCallForIsLike(accomodation_data.getAc_id(), "1", MyOrderFragment.mPosition);
                                        }

                                        @Override
                                        public void onAnimationEnd() {

                                        }
                                    });
                                } else {
                                    ApiCallForIsLike(accomodation_data.getAc_id(), "0", MyOrderFragment.mPosition);
                                }
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    ll_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("ac_id", accomodation_data.getAc_id());
                                intent.putExtra("price", "" + accomodation_data.getAc_rate_per_night());
                                // Accommodation applications always send a discount of "0", as the
                                // list row does.
                                intent.putExtra("discount", "0");
                                startActivity(intent);
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                }

                /**
                 * Image pager for the accommodation screen; the LinearLayout casts need
                 * pager_item's root to be a LinearLayout.
                 */
                public class ViewPagerAdapter extends PagerAdapter {
                    private Context mContext;

                    @BindView(R.id.iv_banner_category)
                    ImageView iv_banner_category;
                    @BindView(R.id.pgloading)
                    ProgressBar pgloading;

                    public ViewPagerAdapter(Context context) {
                        mContext = context;
                    }

                    @Override
                    public int getCount() {
                        return productImagesList.size();
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // Pages are matched by identity after the cast.
                        return view == (LinearLayout) object;
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                        // ButterKnife binds the adapter's fields to this page before its banner
                        // listener is set.
                        ButterKnife.bind(this, view);

                        try {
                            Logcate.d("ProductDetailFragment", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                            final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();
                            Picasso.get()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.zoom_image_dialog);
                                // The dialog is Consts.width minus 50 pixels wide and wraps its
                                // height.
                                Window window = dialog.getWindow();
                                window.setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                                dialog.show();
                                final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                                ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                                ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                                try {
                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onLoadStarted(@Nullable Drawable fallback) {
                                                    super.onLoadStarted(fallback);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable fallback) {
                                                    super.onLoadFailed(fallback);
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    iv_img_zoom.setImageBitmap(bitmap);
                                                    iv_img_zoom.setZoom(1);
                                                    pgloading.setVisibility(View.GONE);
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        });

                        container.addView(view);
                        return view;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        container.removeView((LinearLayout) object);
                    }

                }



                /**
                 * Sends the like or unlike for the accommodation id and, on status "0", updates
                 * accomodation_data and redraws the heart.
                 */
                public void ApiCallForIsLike(String ID, final String is_like, final int position) {
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                        HashMap<String, String> mParameter = new HashMap<String, String>();
                        try {
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            if (mCustomer_data != null)
                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                            else
                                mParameter.put("customer_id", "");
                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", ID);
                            mParameter.put("is_like", is_like);
                            Logcate.i("CategoriesActivity", "mParameter : " + mParameter.toString());
                            Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                            mCall.enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    CheckStatus mCheckStatus = response.body();
                                    Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                                    // Any status other than "10" is handled, including an empty
                                    // one, which only shows a message.
                                    if (mCheckStatus != null && (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("10"))) {
                                        if (!mCheckStatus.getStatus().equalsIgnoreCase("") && (mCheckStatus.getStatus().equalsIgnoreCase("5"))) {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                            CommonUtils.Logout(mainActivity);
                                        } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && (mCheckStatus.getStatus().equalsIgnoreCase("0"))) {
                                            // The model is updated first because setISLike reads
                                            // is_like from it.
                                            accomodation_data.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("LoginActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                        } else {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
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

            /**
             * Detail screen for one product from "product_data": prices, discount, seller and
             * images, with the same like, share, message and apply actions.
             */
            public static class ProductDetailFragment extends Fragment {

                @BindView(R.id.indicator)
                CircleIndicator indicator;
                @BindView(R.id.ll_message)
                LinearLayout ll_message;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;
                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;
                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                ViewPagerAdapter viewPagerAdapter;
                @BindView(R.id.iv_back)
                ImageView iv_back;
                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.tv_productName)
                TextView tv_productName;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.tv_city)
                TextView tv_city;
                @BindView(R.id.tv_country)
                TextView tv_country;
                @BindView(R.id.tv_productNewPrice)
                TextView tv_productNewPrice;
                @BindView(R.id.tv_productOldPrice)
                TextView tv_productOldPrice;
                @BindView(R.id.tv_descount)
                TextView tv_descount;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.card_post_sharelist)
                CardView card_sharelist_post;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;
                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;
                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;

                View rootView;
                Bundle bundle;
                MainActivity mainActivity;
                Consts mConsts = new Consts();
                String page_category_id = "";
                ArrayList<String> productImagesList = new ArrayList<>();
                ListData.Searchdata productDetail;
                CustomerRegistration.Customer_data mCustomer_data;
                CustomerRegistration mLoginDataSet;
                SmallBang mSmallBang;
                BottomSheetDialogFragment bottomSheetDialogFragment;


                @Override
                public void onCreate(@Nullable Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    mainActivity = (MainActivity) getActivity();
                }

                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                         Bundle savedInstanceState) {
                    Logcate.i("CategoriesProduct", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.product_detail_layout, container, false);
                    ButterKnife.bind(this, rootView);
                    Gson gson = new Gson();
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        mLoginDataSet = gson.fromJson(
                                Preferences.getPreference(mainActivity, "Logindatastore"),
                                CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }
                    bundle = getArguments();
                    if (bundle != null) {
                        page_category_id = bundle.getString("page_category_id");
                        productDetail = bundle.getParcelable("product_data");
                    }
                    // setRetainInstance keeps this instance across configuration changes while the
                    // view is rebuilt and init runs again.
                    setRetainInstance(true);
                    mSmallBang = SmallBang.attach2Window(getActivity());
                    init();
                    return rootView;
                }

                private void init() {
                    toolbar_searchproduct.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.GONE);
                    allViewClick();
                    // With no product row the item fields stay as the layout has them.
                    if (productDetail != null) {
                        tv_productName.setText(productDetail.getProduct_name());
                        if (productDetail.getCountry() != null && !productDetail.getCountry().equalsIgnoreCase("")) {
                            tv_country.setText(getString(R.string.country_colon) + " " + productDetail.getCountry());
                        }
                        if (productDetail.getCity() != null && !productDetail.getCity().equalsIgnoreCase("")) {
                            tv_city.setText(getString(R.string.city_colon) + " " + productDetail.getCity());
                        }
                        if (productDetail.getProduct_description() != null && !productDetail.getProduct_description().equalsIgnoreCase("")) {
                            // The HTML description is shown as trimmed plain text.
                            tv_productDesc.setText(CommonUtils.fromHtml(productDetail.getProduct_description()).toString().trim());
                        } else {
                            tv_productDesc.setVisibility(View.GONE);
                        }
                        List<String> items = new ArrayList<String>();
                        String currency_data = "";
                        String currency = "";
                        String finalAmount = "";
                        try {
                            if (productDetail.getCurrency_data() != null && !productDetail.getCurrency_data().equalsIgnoreCase("")) {
                                currency_data = productDetail.getCurrency_data();
                                items.clear();
                                // finalAmount holds part 0 and currency part 1 of the split.
                                items = Arrays.asList(currency_data.split(",|\\."));
                                finalAmount = items.get(0);
                                currency = items.get(1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (productDetail.getProduct_price_org() != null && !productDetail.getProduct_price_org().equalsIgnoreCase("")) {
                            // The original price reads part 1, a space, part 0 and the stored
                            // price with no decimal formatting, struck through with the existing
                            // flags kept.
                            tv_productOldPrice.setText(currency + " " + finalAmount + productDetail.getProduct_price_org());
                            tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                        }
                        // The current price uses the same prefix as the original price.
                        if (productDetail.getProduct_price() != null && !productDetail.getProduct_price().equalsIgnoreCase("")) {
                            tv_productNewPrice.setText(currency + " " + finalAmount + productDetail.getProduct_price());
                        } else {
                            tv_productNewPrice.setVisibility(View.GONE);
                        }
                        // A discount other than "" or "0" is shown with a percent sign; otherwise
                        // the struck price and the discount label are both hidden.
                        if (!productDetail.getProduct_price_discount().equalsIgnoreCase("") && !productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(productDetail.getProduct_price_discount() + "%");

                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                        // The product type goes on the type line.
                        tv_productType.setText(productDetail.getProduct_type());
                        if (productDetail.getImage() != null && !productDetail.getImage().equalsIgnoreCase("")) {
                            // The list is cleared first because a retained instance runs init
                            // again with each new view.
                            productImagesList.clear();
                            String[] temp;
                            String delimiter = ",";
                            temp = productDetail.getImage().split(delimiter);
                            for (int i = 0; i < temp.length; i++) {
                                Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                                productImagesList.add(temp[i]);
                            }
                            viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(viewPagerAdapter);
                            indicator.setViewPager(viewpager);
                        }
                        // The same "||"-separated seller fields as the other detail screens: id,
                        // name, image and contact.
                        if (productDetail.getCustomer_data() != null && !productDetail.getCustomer_data().equalsIgnoreCase("")) {
                            String Seller_data;
                            String[] temp;
                            String delimiter = "\\|\\|";
                            Seller_data = productDetail.getCustomer_data();
                            temp = Seller_data.split(delimiter);
                            ListData.Seller_data sellerData = new ListData.Seller_data();
                            sellerData.setCustomer_id(temp[0]);
                            sellerData.setCustomer_name(temp[1]);
                            sellerData.setCustomer_image(temp[2]);
                            sellerData.setCustomer_contact(temp[3]);
                            // The parsed seller is stored on productDetail for the share and
                            // message actions.
                            productDetail.setSeller_data(sellerData);
                            tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + productDetail.getSeller_data().getCustomer_name());
                            tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + productDetail.getSeller_data().getCustomer_contact());

                        }
                        if (productDetail.getCustomer_description() != null && !productDetail.getCustomer_description().toString().equalsIgnoreCase("")) {
                            tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + productDetail.getCustomer_description() + " ");
                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else {
                            tv_seller_desc.setVisibility(View.INVISIBLE);
                        }

                        setISLike();
                        Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
                    }
                    // The stored average shows only when present and not the text "null".
                    if (productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !productDetail.getGet_avg().toString().equalsIgnoreCase("")) {
                        myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
                    }
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {

                            if (fromUser) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // The rating goes out with this fragment's category and the
                                    // product id.
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, productDetail.getProduct_id(), rating + "");
                                } else {
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }

                public void setISLike() {
                    // Only "1" shows the filled heart; the tag keeps the raw is_like.
                    if (productDetail.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + productDetail.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + productDetail.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }

                }

                private void allViewClick() {
                    card_sharelist_post.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int id = viewpager.getCurrentItem();
                            Log.i("url", "id" + id);
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);

                            // Line 1: Product name
                            String line1 = "Name: " + productDetail.getProduct_name();
                            // Line 2: Category name
                            String line2 = "Category: " + productDetail.getParent_category();
                            // Line 3: Location (city, country)
                            String line3 = "Location: " + productDetail.getCity() + ", " + productDetail.getCountry();
                            // Line 4: Seller name
                            String line4 = "Sold by: " + productDetail.getSeller_data().getCustomer_name();
                            // The lines go out in the order name, seller, category, location,
                            // followed by a store link.
                            sendIntent.putExtra(
                                    Intent.EXTRA_TEXT, "Hello, Check out this Product ad on " +
                                            "MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                            line1 + "\n" +
                                            line4 + "\n" +
                                            line2 + "\n" +
                                            line3 + "\n" +
                                            "Click here to view the ad: " +
                                            "https://play.google.com/store/apps/details?id=com.mivonor" +
                                            "\n\n");
                            if (!productImagesList.isEmpty()) {
                                Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                                // The URI points at the current page's image file at the root of
                                // external storage.
                                Uri yourUri = FileProvider.getUriForFile(getContext(),
                                        "com.mivonor.fileprovider",
                                        new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id)));

                                sendIntent.putExtra(Intent.EXTRA_STREAM, yourUri);
                            }
                            sendIntent.setType("image/jpg");
                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(Intent.createChooser(sendIntent, "Send"));

                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mainActivity.onBackPressed();
                        }
                    });
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    iv_textsms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                startActivity(new Intent(mainActivity, ContactActivity.class));
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }

                        }
                    });
                    ll_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(productDetail.getSeller_data().getCustomer_id())) {
                                    CommonUtils commonUtils = new CommonUtils();
                                    List<String> userIds = new ArrayList<String>();
                                    userIds.clear();
                                    userIds.add(productDetail.getSeller_data().getCustomer_id());
                                    commonUtils.createGroupChannel(getActivity(), userIds, true);
                                } else {
                                    Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    iv_wishlists.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // A tag of "0" plays the burst and sends is_like "1"; any other
                                // tag sends "0".
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            ApiCallForIsLike(productDetail.getProduct_id(), "1",mPosition);
                                        }

                                        @Override
                                        public void onAnimationEnd() {

                                        }
                                    });
                                } else {
                                    ApiCallForIsLike(productDetail.getProduct_id(), "0",mPosition);
                                }
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    ll_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                Intent mSearchProduct = new Intent(mainActivity, ApplyProductActivity.class);
                                // The apply screen gets this fragment's category with the product
                                // id, price and discount.
                                mSearchProduct.putExtra("page_category_id", "" + page_category_id);
                                mSearchProduct.putExtra("product_id", productDetail.getProduct_id());
                                mSearchProduct.putExtra("price", "" + productDetail.getProduct_price());
                                mSearchProduct.putExtra("discount", "" + productDetail.getProduct_price_discount());
                                startActivity(mSearchProduct);
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }

                        }
                    });
                }

                /**
                 * Sends the like or unlike for the product id and, on status "0", updates
                 * productDetail and redraws the heart.
                 */
                public void ApiCallForIsLike(final String id, final String is_like, int position) {
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface apiService =
                                ApiClass.getClient(mainActivity).create(ApiInterface.class);

                        HashMap<String, String> mParameter = new HashMap<>();
                        try {
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            if (mCustomer_data != null) {
                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                            } else {
                                mParameter.put("customer_id", "");
                            }
                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", id);
                            mParameter.put("is_like", is_like);
                            // the api key is left out of the logged parameters
                            HashMap<String, String> logParameter = new HashMap<>(mParameter);
                            logParameter.remove("api_key");
                            Logcate.i("CategoriesJobActivity", "mParameter : " + logParameter.toString());
                            Call<CheckStatus> call3 = apiService.callIsLike(mParameter);
                            call3.enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    final CheckStatus status = response.body();
                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                    // status "10" is ignored, "5" logs out, "0" applies the like
                                    if (null != status && (status.getStatus().equalsIgnoreCase("") || !status.getStatus().equalsIgnoreCase("10"))) {
                                        if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                            if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase(""))
                                                CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                            CommonUtils.Logout(mainActivity);
                                        } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                            // The model is updated first because setISLike reads
                                            // is_like from it.
                                            productDetail.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + status.toString());
                                        } else if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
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

                /**
                 * Image pager for the product screen; pages are plain views matched by identity.
                 */
                public class ViewPagerAdapter extends PagerAdapter {

                    private Context mContext;
                    @BindView(R.id.iv_banner_category)
                    ImageView iv_banner_category;
                    @BindView(R.id.pgloading)
                    ProgressBar pgloading;

                    public ViewPagerAdapter(Context context) {
                        mContext = context;
                    }

                    @Override
                    public int getCount() {
                        return productImagesList.size();
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, final int position) {
                        // The local rootView is the page view, separate from the fragment's
                        // rootView field.
                        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                        ButterKnife.bind(this, rootView);
                        try {
                            Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                            final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();
                            Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.zoom_image_dialog);
                                // The dialog is Consts.width minus 50 pixels wide and wraps its
                                // height.
                                dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.show();

                                final TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                                ImageView closeButton = dialog.findViewById(R.id.iv_zoomclose);
                                final ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                                try {
                                    Glide.with(mContext).asBitmap()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                                    super.onLoadStarted(placeholder);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    iv_img_zoom.setImageBitmap(bitmap);
                                                    iv_img_zoom.setZoom(1f);
                                                    pgloading.setVisibility(View.GONE);
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                closeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        });

                        container.addView(rootView);
                        return rootView;
                    }


                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        // Removes the page that instantiateItem added.
                        container.removeView((View) object);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        return view == object;
                    }
                }


            }

            /**
             * Detail screen for one job from "job_data": salary range, company fields and images,
             * with the same like, share, message and apply actions.
             */
            public static class JobDetailFragment extends Fragment {
                View rootView;
                Bundle bundle;
                MainActivity mainActivity;
                CustomerRegistration mLoginDataSet;
                CustomerRegistration.Customer_data mCustomer_data;
                Consts mConsts = new Consts();
                ListData.Searchdata job_data;
                String page_category_id = "";
                SmallBang mSmallBang;
                ViewPagerAdapter viewPagerAdapter;
                BottomSheetDialogFragment bottomSheetDialogFragment;
                ArrayList<String> productImagesList = new ArrayList<>();

                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.iv_back)
                ImageView iv_back;
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;

                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                @BindView(R.id.indicator)
                CircleIndicator indicator;

                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;

                @BindView(R.id.card_sharelist_job)
                CardView card_sharelist_job;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;

                @BindView(R.id.tv_productNewPrice)
                TextView tv_productNewPrice;
                @BindView(R.id.tv_productOldPrice)
                TextView tv_productOldPrice;
                @BindView(R.id.tv_productName)
                TextView tv_productName;

                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.tv_country)
                TextView tv_country;
                @BindView(R.id.tv_city)
                TextView tv_city;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;

                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;
                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;
                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                @BindView(R.id.ll_message)
                LinearLayout ll_message;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // The host is cast to MainActivity for preferences, sheets and back
                    // navigation.
                    mainActivity = (MainActivity) getActivity();
                }

                @Override
                public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup
                        container, Bundle savedInstanceState) {
                    Logcate.i("CategoriesJobActivity", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.job_detail_layout, container, false);
                    ButterKnife.bind(this, rootView);
                    Gson gson = new Gson();

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }

                    bundle = getArguments();
                    if (bundle != null) {
                        page_category_id = bundle.getString("page_category_id");
                        // Without arguments job_data stays null and init fills none of the item
                        // fields.
                        job_data = bundle.getParcelable("job_data");
                    }

                    mSmallBang = SmallBang.attach2Window(getActivity());
                    init();

                    return rootView;
                }

                private void init() {
                    toolbar_searchproduct.setVisibility(View.GONE);
                    allViewClick();
                    // With no job row the item fields stay as the layout has them.
                    if (job_data != null) {
                        tv_productName.setText(job_data.getJob_name());
                        // Country and city use fixed English labels here rather than string
                        // resources.
                        if (job_data.getCountry() != null && !job_data.getCountry().equalsIgnoreCase(""))
                            tv_country.setText("Country : " + job_data.getCountry());
                        if (job_data.getCity() != null && !job_data.getCity().equalsIgnoreCase(""))
                            tv_city.setText("City : " + job_data.getCity());

                        // An empty or missing description hides its view.
                        if (job_data.getJob_description() != null && !job_data.getJob_description().equalsIgnoreCase(""))
                            tv_productDesc.setText(CommonUtils.fromHtml(job_data.getJob_description()).toString().trim());
                        else tv_productDesc.setVisibility(View.GONE);

                        List<String> items = new ArrayList<>();
                        String currency = "", sign = "";
                        try {
                            if (job_data.getCurrency_data() != null && !job_data.getCurrency_data().equalsIgnoreCase("")) {
                                String str = job_data.getCurrency_data();
                                items.clear();
                                // The split goes into items1; sign is part 0 and currency part 1.
                                List<String> items1 = Arrays.asList(str.split(",|\\."));
                                sign = items1.get(0);
                                currency = items1.get(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The minimum salary reads part 1, a space, part 0 and the formatted
                        // amount. INVISIBLE keeps the view's space when the value is missing.
                        if (job_data.getMin_salary() != null && !job_data.getMin_salary().equalsIgnoreCase(""))
                            tv_productNewPrice.setText(currency + " " + sign + CommonUtils.formatDecimal(job_data.getMin_salary()));
                        else tv_productNewPrice.setVisibility(View.INVISIBLE);
                        // The job salary follows with a "- " prefix in the old-price view, so the
                        // two values read as minimum and job salary.
                        if (job_data.getJob_salary() != null && !job_data.getJob_salary().equalsIgnoreCase(""))
                            tv_productOldPrice.setText("- " + currency + " " + sign + CommonUtils.formatDecimal(job_data.getJob_salary()));
                        else tv_productOldPrice.setVisibility(View.INVISIBLE);
                        tv_productType.setText(job_data.getJob_type());

                        // The list is cleared before the split names are added and the pager is
                        // set up.
                        if (job_data.getImage() != null && !job_data.getImage().equalsIgnoreCase("")) {
                            productImagesList.clear();
                            String[] temp = job_data.getImage().split(",");
                            for (int i = 0; i < temp.length; i++) {
                                Logcate.d("CategoriesJobActivity", "temp[" + i + "]" + temp[i]);
                                productImagesList.add(temp[i]);
                            }

                            viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(viewPagerAdapter);
                            indicator.setViewPager(viewpager);
                        }

                        // setISLike reads only is_like, so running it before the seller parse
                        // changes nothing.
                        setISLike();

                        if (job_data.getCustomer_data() != null && !job_data.getCustomer_data().equalsIgnoreCase("")) {
                            String[] sellerData = job_data.getCustomer_data().split("\\|\\|");
                            ListData.Seller_data seller_data = new ListData.Seller_data();
                            seller_data.setCustomer_id(sellerData[0]);
                            seller_data.setCustomer_name(sellerData[1]);
                            seller_data.setCustomer_image(sellerData[2]);
                            seller_data.setCustomer_contact(sellerData[3]);
                            job_data.setSeller_data(seller_data);

                            // The company name and contact are taken straight from the split parts
                            // 1 and 3.
                            tv_seller_name.setText(getString(R.string.company_name_colon) + " " + sellerData[1]);
                            tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + sellerData[3]);
                        }
                        if (job_data.getCustomer_description() != null && !job_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                            tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + job_data.getCustomer_description() + " ");
                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else
                            tv_seller_desc.setVisibility(View.INVISIBLE);

                        Logcate.d("CategoriesJobActivity", "productImagesList.size() : " + productImagesList.size());
                    }
                    // The stored average shows only when the row exists and the value is present
                    // and not the text "null".
                    if (job_data != null && job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !job_data.getGet_avg().toString().equalsIgnoreCase(""))
                        myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            if (fromUser) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, job_data.getJob_id(), "" + rating);
                                } else {
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }

                public void setISLike() {
                    if (job_data.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + job_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + job_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }

                }

                private void allViewClick() {
                    card_sharelist_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current page decides which image file is attached.
                            int id = viewpager.getCurrentItem();
                            Log.i("url","id"+id);
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            // The text lists name, poster, category and location, followed by the
                            // store link.
                            String stringBuilder = ("Name: " + job_data.getJob_name()) + "\n" +
                                    "Posted By: " + job_data.getSeller_data().getCustomer_name() + "\n" +
                                    ("Category: " + job_data.getParent_category()) + "\n" +
                                    ("Location: " + job_data.getCity() + ", " + job_data.getCountry());
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                    stringBuilder + "\n" +
                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                            // The image is attached only when productImagesList has entries, since
                            // get(0) throws on an empty list.
                            if (!productImagesList.isEmpty()) {
                                Log.i("Path","file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                                sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider",
                                        new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                            }
                            sendIntent.setType("image/jpg");
                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(Intent.createChooser(sendIntent, "Send"));
                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mainActivity.onBackPressed();
                        }
                    });
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });


                    iv_textsms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                startActivity(new Intent(mainActivity, ContactActivity.class));
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    iv_wishlists.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // A tag of "0" plays the burst and sends is_like "1"; any other
                                // tag sends "0".
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    //Animation in Wishlist
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            // The position argument is MyOrderFragment's static
                                            // mPosition.
                                            ApiCallForIsLike(job_data.getJob_id(), "1", mPosition);
                                        }

                                        @Override
                                        public void onAnimationEnd() {
                                        }
                                    });
                                } else {
                                    ApiCallForIsLike(job_data.getJob_id(), "0", mPosition);
                                }
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });

                    ll_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // Messaging is refused when the company's customer id equals the
                                // logged-in customer's id.
                                if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(job_data.getSeller_data().getCustomer_id())) {
                                    CommonUtils common = new CommonUtils();
                                    List<String> users = new ArrayList<>();
                                    users.clear();
                                    users.add(job_data.getSeller_data().getCustomer_id());
                                    common.createGroupChannel(getActivity(), users, true);
                                } else {
                                    Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                                }

                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }

                        }
                    });
                    ll_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                Intent intent = new Intent(mainActivity, ApplyJobActivity.class);
                                // The apply screen gets this fragment's category and the job id.
                                intent.putExtra("page_category_id", page_category_id + "");
                                intent.putExtra("job_id", job_data.getJob_id());
                                startActivity(intent);
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });


                }

                /**
                 * Sends the like or unlike for the job id and, on status "0", updates job_data and
                 * redraws the heart.
                 */
                public void ApiCallForIsLike(final String product_id, final String is_like, int position) {
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                        final HashMap<String, String> mParameter = new HashMap<>();
                        try {
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            if (mCustomer_data != null) {
                                mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                            } else {
                                mParameter.put("customer_id", "");
                            }
                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", product_id);
                            mParameter.put("is_like", is_like);

                            // The api key is kept out of the log
                            HashMap<String, String> mLoggedParameter = new HashMap<>(mParameter);
                            mLoggedParameter.remove("api_key");
                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLoggedParameter.toString());
                            Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                            mCall.enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    CheckStatus mCheckStatus = response.body();
                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                    // A null body is ignored.
                                    if (mCheckStatus != null) {
                                        // Status "10" passes none of the nested checks and is
                                        // ignored.
                                        if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                            // Status "5" takes the else branch below: message,
                                            // then logout.
                                            if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                                // Any status other than "0", including an empty one,
                                                // only shows a message; "0" applies the like in the
                                                // else branch.
                                                if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                                    }
                                                } else {
                                                    // The model is updated first because setISLike reads
                                                    // is_like from it.
                                                    job_data.setIs_like(is_like);
                                                    setISLike();
                                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                                }
                                            } else {
                                                if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                    CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                                }
                                                //Here we logout
                                                CommonUtils.Logout(mainActivity);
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

                /**
                 * Image pager for the job screen; the LinearLayout casts need pager_item's root to
                 * be a LinearLayout.
                 */
                public class ViewPagerAdapter extends PagerAdapter {
                    private Context mContext;

                    @BindView(R.id.pgloading)
                    ProgressBar pgloading;
                    @BindView(R.id.iv_banner_category)
                    ImageView iv_banner_category;

                    /**
                     * The context is kept for inflating pages and for the Picasso and Glide loads.
                     */
                    public ViewPagerAdapter(final Context mContext) {
                        this.mContext = mContext;
                    }

                    @Override
                    public int getCount() {
                        return productImagesList.size();
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // Pages are matched by identity after the cast.
                        return view == ((LinearLayout) object);
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, final int position) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                        ButterKnife.bind(this, view);
                        try {
                            Logcate.d("CategoriesJobActivity", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();
                            Picasso.get()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog mDialog;
                                // Each tap builds a new dialog; nothing keeps it after it is
                                // dismissed.
                                mDialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                mDialog.setContentView(R.layout.zoom_image_dialog);
                                // The dialog is Consts.width minus 50 pixels wide and wraps its
                                // height.
                                mDialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                                mDialog.show();

                                final TouchImageView iv_img_zoom = (TouchImageView) mDialog.findViewById(R.id.iv_img_zoom);
                                ImageView iv_zoomclose = (ImageView) mDialog.findViewById(R.id.iv_zoomclose);
                                final ProgressBar pgloading = (ProgressBar) mDialog.findViewById(R.id.pgloading);
                                try {
                                    Glide.with(mContext).asBitmap()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onLoadStarted(Drawable placeholder) {
                                                    super.onLoadStarted(placeholder);
                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    iv_img_zoom.setImageBitmap(resource);
                                                    iv_img_zoom.setZoom(1);
                                                    pgloading.setVisibility(View.GONE);
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                    }
                                });

                                // Back presses and taps outside close the dialog as well as the
                                // close button.
                                mDialog.setCancelable(true);
                                mDialog.setCanceledOnTouchOutside(true);
                            }
                        });
                        container.addView(view);
                        return view;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        container.removeView((LinearLayout) object);
                    }
                }

            }

        }

        /**
         * The container gets no arguments; the list pages take their status from
         * SectionPagerAdapter.
         */
        public NewMyOrdersFragment() {
            // Required empty public constructor
        }

        /**
         * FragmentStatePagerAdapter keeps only saved state for pages that leave the offscreen
         * window and builds them again through getItem.
         */
        public class SectionPagerAdapter extends FragmentStatePagerAdapter {

            public SectionPagerAdapter(FragmentManager fm) {
                // The child fragment manager passed in owns the pages.
                super(fm);
            }

            @Override
            public Fragment getItem(int position) {
                // Position 0 gets status "0", the Recent list, and every other position gets
                // status "1", the History list. The outer fragment field is overwritten with each
                // page built.
                switch (position) {
                    case 0:
                        fragment = new NewMyPostFragment();
                        Bundle b = new Bundle();
                        b.putString("status", "0");
                        fragment.setArguments(b);
                        return fragment;

                    default:
                        fragment = new NewMyPostFragment();
                        Bundle b1 = new Bundle();
                        b1.putString("status", "1");
                        fragment.setArguments(b1);
                        return fragment;
                }
            }

            @Override
            public int getCount() {
                // Two pages, matching the two titles below.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles: "Recent" for position 0, "History" for the rest.
                switch (position) {
                    case 0:
                        return "Recent";
                    default:
                        return "History";
                }
            }
        }
    }

    /**
     * List of product orders from the static myProuctOrder, filled by ApiCallForProductMyOrder
     * before this fragment is shown. A tap on a row opens OrderDetailsNewActivity for that order.
     */
    public static class NewMyOrdersProductFragment extends Fragment {

        MainActivity mainActivity;
        @BindView(R.id.rv_chat_list)
        RecyclerView rv_chat_list;
        View rootView;
        public Fragment fragment = null;
        Consts mConsts = new Consts();
        ProductOrderListAdapter mProductOrderListAdapter;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The host is cast to MainActivity for preference reads.
            mainActivity = (MainActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.my_order_product_list, container, false);
            ButterKnife.bind(this, rootView);
            // Refreshes the static screen size in Consts.
            getWidhtHeight();
            Gson gson = new Gson();
            // The login record supplies the customer id that the row click sends.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"),
                        CustomerRegistration.class);

                mCustomer_data = mLoginDataSet.getCustomer_data();
            }

            // init builds the list; allViewOnClick follows it.
            init();
            allViewOnClick();
            return rootView;
        }

        private void getWidhtHeight() {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            Consts.height = height;
            Consts.width = width;
        }

        private void init() {
            LinearLayoutManager layoutManager1;
            layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rv_chat_list.setLayoutManager(layoutManager1);
            rv_chat_list.setItemAnimator(new DefaultItemAnimator());
            // The adapter wraps myProuctOrder itself, not a copy.
            mProductOrderListAdapter = new ProductOrderListAdapter(myProuctOrder);
            rv_chat_list.setAdapter(mProductOrderListAdapter);
        }

        private void allViewOnClick() {
        }

        /**
         * Adapter over product order rows; every row uses the raw_order_product layout.
         */
        public class ProductOrderListAdapter extends RecyclerView.Adapter<ProductOrderListAdapter.ViewHolder> {
            /**
             * Passes searchdata as the change payload. This adapter does not override the payload
             * form of onBindViewHolder, so RecyclerView rebinds the row in full through the
             * two-argument version.
             */
            public void notifyItemChange(ListData.Searchdata searchdata, int position) {
                notifyItemChanged(position, searchdata);
            }

            /**
             * The empty default is replaced by the list the constructor receives.
             */
            ArrayList<MyOrderData.Data> dataArrayList = new ArrayList<>();

            public ProductOrderListAdapter(ArrayList<MyOrderData.Data> searchdataArrayList) {
                this.dataArrayList = searchdataArrayList;
            }


            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are inflated with attachToRoot false; RecyclerView adds them itself.
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.raw_order_product, parent, false);
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                // The row is captured as a final local for the click lambda below.
                final MyOrderData.Data object = dataArrayList.get(position);
                // Rearranges the space-separated creation date into three lines: third, first, second part
                String date = "";
                // An empty created_at leaves the date text empty.
                if (!object.created_at.isEmpty()) {
                    String[] splite = object.created_at.split(" ");
                    try {
                        // Example: a created_at of "P Q R" becomes "R", "P" and "Q" on three
                        // lines. With fewer than three parts the index throws inside the try, the
                        // catch prints it, and date stays "".
                        date = splite[2] + "\n" + splite[0] + "\n" + splite[1];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Order fields go in as stored: razor_order_id as the order number, then seller
                // name, price as the total and order status.
                holder.tvOrder.setText(object.razor_order_id);
                holder.tvSellerName.setText(object.seller_name);
                holder.tvTotal.setText(object.price);
                holder.tvStatus.setText(object.order_status);
                holder.tvDate.setText(date);
                // The lambda starts OrderDetailsNewActivity with the logged-in customer's id and
                // this row's order id.
                holder.cardOrder.setOnClickListener(view -> startActivity(new Intent(getActivity(), OrderDetailsNewActivity.class)
                        .putExtra("customer_id", mCustomer_data.getCustomer_id())
                        .putExtra("order_id", object.id)));
            }

            @Override
            public int getItemCount() {
                return dataArrayList.size();
            }

            /**
             * Views of one order row, bound by ButterKnife in the constructor.
             */
            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvOrder)
                TextView tvOrder;
                @BindView(R.id.tvSellerName)
                TextView tvSellerName;
                @BindView(R.id.tvTotal)
                TextView tvTotal;
                @BindView(R.id.tvDate)
                TextView tvDate;
                @BindView(R.id.tvStatus)
                TextView tvStatus;
                @BindView(R.id.cardOrder)
                CardView cardOrder;

                public ViewHolder(View v) {
                    super(v);
                    ButterKnife.bind(this, v);
                }
            }
        }
    }
}
