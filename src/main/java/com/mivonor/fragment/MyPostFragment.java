package com.mivonor.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.codyy.rx.permissions.RxPermissions;
import com.google.gson.Gson;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPostFragment extends Fragment {

    /**
     * Request code that NewMyPostFragment.onActivityResult matches to apply an edited item.
     */
    public static final int THANKYOU_DIALOG = 9999;
    public static String  TAG = "Mypost fragment";
    @BindView(R.id.cv_post_your_ad)
    CardView cv_post_your_ad;
    @BindView(R.id.cv_buy_product)
    CardView cv_buy_product;
    @BindView(R.id.cv_need_place)
    CardView cv_need_place;
    @BindView(R.id.cv_req_service)
    CardView cv_req_service;
    @BindView(R.id.cv_giveaways)
    CardView cv_giveaways;
    @BindView(R.id.cv_educational)
    CardView cv_educational;
    @BindView(R.id.cv_find_job)
    CardView cv_find_job;
    View rootView;
    MainActivity mainActivity;
    Dialog dialog;
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    RxPermissions rxPermissions;
    Consts mConsts = new Consts();
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;

    String page_category_id = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();

        // The builder has no detections turned on, so this replaces the current VM policy with one
        // that reports nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        rxPermissions = new RxPermissions(getChildFragmentManager());
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Log.i("grant", "grant permission");
                        } else {
                            // When permission is refused, a snackbar is shown on the focused view.
                            // The fragment still loads either way.
                            AppSettingUtils.showSnackbar(mainActivity.getCurrentFocus(), mainActivity);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_post_fragment, container, false);
        ButterKnife.bind(this, rootView);
        Gson gson = new Gson();
        // "loginstatus" being non-empty is taken as signed in. Only then is the stored login JSON
        // parsed for the customer data.
        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // The instance is kept across configuration changes, so page_category_id and the parsed
        // customer data survive a rotation.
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
            public void onClick(View view) {
                // Posting an ad needs a login. Signed-out users get the activity's login bottom
                // sheet instead.
                if(Preferences.getPreference(mainActivity,"loginstatus").length()>0){
                    mainActivity.fragment = new SubFragment();
                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "replace");
                } else {
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }

            }
        });
        cv_find_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each card sends a fixed category id from "1" to "6". The same id is passed on to
                // NewMyPostFragment.
                page_category_id = "1";
              ApiCallForMyPost();
            }
        });
        cv_buy_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page_category_id = "2";
              ApiCallForMyPost();
            }
        });
        cv_need_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page_category_id = "3";
                ApiCallForMyPost();
            }
        });
        cv_req_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page_category_id = "4";
                ApiCallForMyPost();
            }
        });
        cv_giveaways.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page_category_id = "5";
               ApiCallForMyPost();
            }
        });
        cv_educational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page_category_id = "6";
                ApiCallForMyPost();
            }
        });
    }

    /**
     * Loads the signed-in user's posts for the category in page_category_id and shows them in
     * NewMyPostFragment. Nothing is sent when there is no network, because the check shows its own
     * popup.
     */
    public void ApiCallForMyPost() {

        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {

            dialog = CommonUtils.createDialog(mainActivity);

            ApiInterface apiService =
                    ApiClass.getClient(mainActivity).create(ApiInterface.class);

            HashMap mParameter = new HashMap();
            try {
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                if (mCustomer_data != null) {
                    // Signed-out users send an empty customer_id instead of leaving the key out.
                    mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                } else {
                    mParameter.put("customer_id", "");
                }
                mParameter.put("page_category_id", page_category_id + "");

                Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                Call<ListData> mService = apiService.callMyPostList(mParameter);
                mService.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {

                        ListData categoryItemDetails = response.body();
                        Logcate.i("CategoriesJobActivity", "ApiCallForJobItemDetails(), URL : " + call.request().url());
                        // Dismiss before checking the status, because the status "10" branch calls
                        // ApiCallForApiKey, which puts a new dialog in this same field.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (categoryItemDetails != null) {
                            Logcate.i("AAAA", "==>");
                            if (!categoryItemDetails.getStatus().equalsIgnoreCase("") && categoryItemDetails.getStatus().equalsIgnoreCase("10")) {

                                // Status "10" means the stored api_key is no longer accepted. The
                                // flag tells ApiCallForApiKey to run this same request again once
                                // a fresh key is saved. The retry reads page_category_id when it
                                // runs, not when the tap happened.
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                ApiCallForApiKey();
                                Logcate.i("AAAA11", "==>");
                            } else if (!categoryItemDetails.getStatus().equalsIgnoreCase("") && categoryItemDetails.getStatus().equalsIgnoreCase("5")) {
                                if (categoryItemDetails.getShow_status() != null && !categoryItemDetails.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, categoryItemDetails.getShow_status(), categoryItemDetails.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                                Logcate.i("AAAA22", "==>");
                            } else if (!categoryItemDetails.getStatus().equalsIgnoreCase("") && categoryItemDetails.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("AAAA33", "==>");

                                mainActivity.fragment = new NewMyPostFragment();
                                Bundle args = new Bundle();
                                args.putString("page_category_id", page_category_id);
                                args.putParcelableArrayList("data", categoryItemDetails.getMypost_data_final());
                                mainActivity.fragment.setArguments(args);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "replace");
                                if (categoryItemDetails.getShow_status() != null && !categoryItemDetails.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, categoryItemDetails.getShow_status(), categoryItemDetails.getMessage());
                                }

                                Logcate.i("CategoriesJobActivity", "categoryItemDetails : " + categoryItemDetails.toString());
                            } else {
                                Logcate.i("AAAA44", "==>");

                                if (categoryItemDetails.getShow_status() != null && !categoryItemDetails.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, categoryItemDetails.getShow_status(), categoryItemDetails.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ListData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Gets a new api_key with no parameters. A failed or empty response leaves the old key in
     * place and does not retry.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
            dialog = CommonUtils.createDialog(mainActivity);
            ApiInterface apiService =
                    ApiClass.getClient(mainActivity).create(ApiInterface.class);

            //Pass parameters
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                Call<ApiKey> mService = apiService.CallApiKey(mParameter);
                mService.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {

                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (apiKey != null) {
                            // Stored under the same "api_key" preference that ApiCallForMyPost
                            // sends, so the retry uses the new key.
                            Preferences.setPreference(mainActivity, "api_key", apiKey.getApi_key());

                            // The request is repeated only when the key was fetched after a status
                            // "10". A key fetched for any other reason is just stored.
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                ApiCallForMyPost();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs every time the fragment resumes, so the counter view on the activity is
        // refreshed after returning from other screens.
        CommonUtils commonUtils = new CommonUtils();
        commonUtils.load(mainActivity, mainActivity.tv_textsmscount);
    }


    public static class NewMyPostFragment extends Fragment {
        View rootView;
        Bundle bundle;
        @BindView(R.id.rv_chat_list)
        RecyclerView rv_chat_list;
        Dialog dialog;
        MainActivity mainActivity;
        LinearLayoutManager linearLayoutManager;
        RecyclerView.LayoutManager layoutManager = null;
        final int GRID_SPAN = 1;
        Consts mConsts = new Consts();
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        ArrayList<ListData.Searchdata> categoryDataArrayList = new ArrayList<>();
        ListData.Searchdata job_data, productDetail, service_data,  accomodation_data, content_data, giveaways_data;
        SmallBang mSmallBang;
        String page_category_id = "";
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;

        public NewMyPostFragment() {

        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (MainActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.my_post_list_fragment, container, false);
            ButterKnife.bind(this, rootView);
            mSmallBang = SmallBang.attach2Window(getActivity());
            Gson gson = new Gson();
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                // The activity's list is emptied, then its field is pointed at the list from the
                // arguments. The adapter built in init uses that activity list. Without arguments,
                // the activity keeps its existing list.
                mainActivity.mypostDataFinals.clear();
                mainActivity.mypostDataFinals = bundle.getParcelableArrayList("data");
            }
            getWidhtHeight();
            init();
            return rootView;
        }

        private void init() {
            loadIcon();
            fillList();
            allViewClick();
            linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);
            rv_chat_list.setLayoutManager(linearLayoutManager);
            rv_chat_list.setItemAnimator(new DefaultItemAnimator());
            // The adapter is kept on the activity so that onActivityResult can reach it through
            // mainActivity.adapter.
            mainActivity.adapter = new MultiViewTypeAdapter(mainActivity.mypostDataFinals, mainActivity);
            rv_chat_list.setAdapter(mainActivity.adapter);
        }

        // get screen height and width of device
        private void getWidhtHeight() {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Written to static fields on Consts, so every reader sees the size from the most
            // recent view creation.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // save device width and height into constant variable
            Consts.height = displayMetrics.heightPixels;
            Consts.width = displayMetrics.widthPixels;
        }


        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Handles only the request code shared with the outer class (9999) and an OK result.
            // Position -1 is the default for a missing extra, so that case is skipped.
            if (requestCode == THANKYOU_DIALOG && resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("position")) {
                    int position = data.getIntExtra("position",-1);
                    if (position != -1) {
                        // "data_load" carries the edited item as JSON. It replaces the row at the
                        // returned position.
                        ListData.Searchdata searchdata = new Gson().fromJson(data.getStringExtra("data_load"), ListData.Searchdata.class);
                        Logcate.i("EditJob", "final object : " + searchdata);
                        mainActivity.adapter.updateData(searchdata, position);
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

}
