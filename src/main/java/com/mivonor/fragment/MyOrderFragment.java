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

/**
 * Order-history landing screen with one card per order category. Each card sets the shared
 * category id, then fetches orders or opens another screen.
 */
public class MyOrderFragment extends Fragment {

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

    static int mPosition = -1;
    /**
     * Static, so the last tapped category persists across instances. ApiCallForMyOrder reads it at
     * request time, so it must be set before that call.
     */
    static String page_category_id = "";
    View rootView;
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    MainActivity mainActivity;
    Dialog dialog;
    Consts mConsts = new Consts();
    RxPermissions rxPermissions;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();

        // Storage permission is requested as soon as the fragment is created. A denial only shows
        // a snackbar, anchored on the activity's focused view, and does not block the screen.
        rxPermissions = new RxPermissions(getChildFragmentManager());
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Log.i("grant", "grant permission");
                        } else {
                            AppSettingUtils.showSnackbar(mainActivity.getCurrentFocus(), mainActivity);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_order_fragment, container, false);
        ButterKnife.bind(this, rootView);
        CommonUtils.addFirebaseEvent("MyOrder");
        Gson gson = new Gson();
        // Login data is parsed only when "loginstatus" is non-empty. Otherwise mCustomer_data
        // stays null and the order requests send an empty customer_id.
        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // The instance is retained across configuration changes, so mainActivity and the parsed
        // login data are set in onCreate and onCreateView and then kept.
        setRetainInstance(true);
        init();
        return rootView;
    }

    private void init() {
        allViewClick();
    }

    private void allViewClick() {
        cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty "loginstatus" preference counts as logged in. Otherwise the login
                // bottom sheet is shown instead of SubFragment.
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
                // Each order card sets its category id first, because ApiCallForMyOrder sends
                // whatever value page_category_id holds when it runs.
                page_category_id = "1";
                ApiCallForMyOrder();
            }
        });
        cv_buy_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This card updates page_category_id but opens OrderHistoryActivity directly
                // instead of calling ApiCallForMyOrder.
                page_category_id = "2";
                startActivity(new Intent(mainActivity, OrderHistoryActivity.class));
            }
        });
        cv_need_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page_category_id = "3";
                ApiCallForMyOrder();
            }
        });
        cv_req_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page_category_id = "4";
                ApiCallForMyOrder();
            }
        });
        cv_giveaways.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page_category_id = "5";
                ApiCallForMyOrder();
            }
        });
    }

    /**
     * Shared with the nested NewMyPostFragment through static access. They stay filled until the
     * next successful order response clears them.
     */
    static ArrayList<ListData.Searchdata> PAST_MYORDER = new ArrayList<>();
    static ArrayList<ListData.Searchdata> RECENT_MYORDER = new ArrayList<>();

    /**
     * Fetches orders for the current page_category_id. Nothing is sent when the network check
     * fails; that check shows its own popup on ll_rootmain_.
     */
    public void ApiCallForMyOrder() {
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
                mParameter.put("page_category_id", page_category_id + "");
                // Only the parameter names are logged, not their values, so api_key and
                // customer_id stay out of the log.
                Logcate.i("MyOrderFragment", "mParameter : " + mParameter.keySet().toString());
                Call<ListData> call = apiService.callMyOrder(mParameter);
                call.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(@NonNull Call<ListData> call, @NonNull Response<ListData> response) {
                        ListData myorder_data = response.body();
                        Logcate.i("MyOrderFragment", "ApiCallForJobItemDetails(), URL : " + call.request().url());
                        // The progress dialog is dismissed before the status is examined, so it
                        // closes on every response path, including a null body.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (myorder_data != null) {
                            // Status "10" only records LOAD_API = LOADAPI_CUSTOMERLOGIN.
                            // ApiCallForApiKey checks this flag after storing a new key and
                            // repeats the order request.
                            if (!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            } else if (!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("5")) {
                                if (myorder_data.getShow_status() != null && !myorder_data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, myorder_data.getShow_status(), myorder_data.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                            }
                            else if(!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("0")){
                                // Both static lists are cleared before refilling, so a second
                                // response replaces the earlier split rather than appending to it.
                                RECENT_MYORDER.clear();
                                PAST_MYORDER.clear();
                                // Items are split by type, matched case-insensitively: "recent"
                                // goes to RECENT_MYORDER and "past" to PAST_MYORDER. An item with
                                // any other type lands in neither list.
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
                                // The lists are filled before NewMyOrdersFragment is created,
                                // because its NewMyPostFragment pages read RECENT_MYORDER and
                                // PAST_MYORDER when their views are built.
                                mainActivity.fragment = new NewMyOrdersFragment();
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "replace");
                                if (myorder_data.getShow_status() != null && !myorder_data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, myorder_data.getShow_status(), myorder_data.getMessage());
                                }
                                Logcate.i("MyOrderFragment", "categoryItemDetails : " + myorder_data.toString());
                            }else {
                                if (myorder_data.getShow_status() != null && !myorder_data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, myorder_data.getShow_status(), myorder_data.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ListData> call, @NonNull Throwable t) {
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
     * Static list holding the product orders from the last successful product response.
     */
    static ArrayList<MyOrderData.Data> myProuctOrder = new ArrayList<>();

    /**
     * Product-order variant. It sends no page_category_id and fills myProuctOrder for
     * NewMyOrdersProductFragment.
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
                            } else if (!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("5")) {
                                if (myorder_data.getShow_status() != null && !myorder_data.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, myorder_data.getShow_status(), myorder_data.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                            }
                            else if(!myorder_data.getStatus().equalsIgnoreCase("") && myorder_data.getStatus().equalsIgnoreCase("0")){
                                // The whole list is replaced with the response data, not merged
                                // with the earlier contents.
                                myProuctOrder.clear();
                                myProuctOrder.addAll(myorder_data.data);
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
     * Requests a fresh API key with an empty parameter map. The network popup is anchored on the
     * coordinator view rather than ll_rootmain_.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
            dialog = CommonUtils.createDialog(mainActivity);
            ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                Call<ApiKey> call = apiService.CallApiKey(mParameter);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(@NonNull Call<ApiKey> call, @NonNull Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (apiKey != null) {
                            // The new key is saved before any retry, so the repeated order request
                            // reads it from preferences.
                            Preferences.setPreference(mainActivity, "api_key", apiKey.getApi_key());
                            // The order request is repeated only if an earlier order response set
                            // status "10". A key refresh at any other time just stores the key.
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                ApiCallForMyOrder();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ApiKey> call, @NonNull Throwable t) {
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

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the activity's SMS count view every time this screen returns to the
        // foreground.
        new CommonUtils().load(mainActivity, mainActivity.tv_textsmscount);
    }

    /**
     * Hosts the order tabs in a ViewPager. Its pages read the static lists that ApiCallForMyOrder
     * fills.
     */
    public static class NewMyOrdersFragment extends Fragment {
        View rootView;

        @BindView(R.id.viewpager)
        ViewPager viewpager;

        @BindView(R.id.tablayout)
        TabLayout tablayout;

        public Fragment fragment = null;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.my_orders_activity, container, false);
            ButterKnife.bind(this, rootView);
            // The screen size is stored in Consts here because onCreateView runs before
            // onActivityCreated, where setupViewPager reads Consts.width.
            getWidhtHeight();
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            setupViewPager(viewpager);
        }

        private void setupViewPager(ViewPager viewPager) {
            // A limit of 2 keeps up to two pages on each side of the current page alive, so
            // switching tabs does not rebuild them.
            viewPager.setOffscreenPageLimit(2);
            SectionPagerAdapter adapter = new SectionPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            tablayout.setMinimumWidth(Consts.width);
            tablayout.setupWithViewPager(viewpager);
        }

        /**
         * Writes to the static Consts.height and Consts.width, which other screens reading Consts
         * also see.
         */
        private void getWidhtHeight() {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Consts.height = displayMetrics.heightPixels;
            Consts.width = displayMetrics.widthPixels;
        }

        /**
         * Index 0 is the icon for the first tab and index 1 for the second, matching the tab
         * positions in setupTabIcons.
         */
        private int[] tabIcons = {
                R.drawable.ic_forum,
                R.drawable.ic_people
        };

        /**
         * Assumes the tab layout already has at least two tabs. getTabAt returns null for a
         * missing position.
         */
        private void setupTabIcons() {
            LinearLayout Item0 = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
            TextView itemTwo = Item0.findViewById(R.id.tabContent);
            itemTwo.setText("Chat");
            itemTwo.setTextColor(Color.WHITE);
            itemTwo.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen._15sdp));
            itemTwo.setCompoundDrawablesWithIntrinsicBounds(tabIcons[0], 0, 0, 0);
            tablayout.getTabAt(0).setCustomView(Item0);

            LinearLayout Item1 = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
            TextView itemThree = Item1.findViewById(R.id.tabContent);
            itemThree.setText("People");
            itemThree.setTextColor(Color.WHITE);
            itemThree.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen._15sdp));
            itemThree.setCompoundDrawablesWithIntrinsicBounds(tabIcons[1], 0, 0, 0);
            tablayout.getTabAt(1).setCustomView(Item1);
        }

        /**
         * One order-list page. Its "status" argument selects which shared static list the page
         * shows.
         */
        public static class NewMyPostFragment extends Fragment {
            View rootView;
            @BindView(R.id.rv_chat_list)
            RecyclerView rv_chat_list;
            LinearLayoutManager linearLayoutManager;
            MainActivity mainActivity;
            ListData.Searchdata service_data , job_data , accomodation_data , giveaways_data , productDetail;
            Bundle bundle = new Bundle();
            MultiViewTypeAdapter adapter;
            int LOAD_API = 0;
            final Integer LOADAPI_CUSTOMERLOGIN = 17;
            Dialog dialog;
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
                bundle = getArguments();
                Gson gson = new Gson();
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                // With no arguments, status stays "" and the page shows no adapter.
                if (bundle != null) {
                    status = bundle.getString("status");
                }
                init();
                return rootView;
            }

            private void init() {
                loadIcon();
                fillList();
                allViewClick();
                // The layout manager is attached before the adapter, so the RecyclerView can lay
                // out its rows once the adapter is set.
                linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                rv_chat_list.setLayoutManager(linearLayoutManager);
                rv_chat_list.setItemAnimator(new DefaultItemAnimator());
                // Status "0" shows the recent orders and "1" the past orders. Any other value
                // leaves the RecyclerView without an adapter.
                if (status.equalsIgnoreCase("0")) {
                    adapter = new MultiViewTypeAdapter(RECENT_MYORDER, getActivity());
                    rv_chat_list.setAdapter(adapter);
                } else if (status.equalsIgnoreCase("1")) {
                    adapter = new MultiViewTypeAdapter(PAST_MYORDER, getActivity());
                    rv_chat_list.setAdapter(adapter);
                }
            }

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

        }
    }
}
