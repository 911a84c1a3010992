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
import android.widget.Toast;
import com.mivonor.PostA_JobActivity;
import com.mivonor.PostA_ServiceActivity;
import com.mivonor.PostAnAd_AccomodationActivity;
import com.mivonor.PostAnAd_GiveawaysActivity;
import com.mivonor.PostAnAd_ProductActivity;
import com.mivonor.PostAnEdu_ContentActivity;
import com.mivonor.chat.GithubService;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.PostAnAD;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import java.util.Map;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import com.mivonor.VideplayActivity;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.SmallBangListener;
import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mivonor.ContactActivity;
import com.mivonor.ViewPager.CircleIndicator;
import android.graphics.Paint;
import androidx.core.text.HtmlCompat;
import com.mivonor.ViewPager.LoopViewPager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Window;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;
import com.mivonor.ApplyServiceActivity;
import com.mivonor.global.TouchImageView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivonor.ApplyAccomodationActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import com.mivonor.ApplyProductActivity;
import android.view.WindowManager;
import com.mivonor.ApplyJobActivity;
import com.mivonor.ApplyGiveawayActivity;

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
        mainActivity = (MainActivity) getActivity();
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
                        Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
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

        /**
         * Fetches the form content needed to edit one of the user's posts, then opens the editor
         * that matches page_category_id. mypostDatum is the tapped row and postion is its index;
         * both are forwarded to the editor.
         */
        public void ApiCallForPost_an_ad(final ListData.Searchdata mypostDatum, final int postion) {
            Log.i(TAG, "postion get post an ad" + postion);
            // With no network, isNetworkAvailablewithPopup shows its popup and nothing else
            // happens. No dialog is created.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootMain))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiService =
                        ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final HashMap<String, String> mParameter = new HashMap<>();
                try {

                    // The request uses the category held in the field, not one passed in, so
                    // page_category_id must be set before this is called.
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("customer_id", mCustomer_data.getCustomer_id());
                    mParameter.put("page_category_id", page_category_id);
                    final Call<PostAnAD> call = apiService.callPost_an_ad(mParameter);
                    // Retrofit delivers enqueue callbacks on the Android main thread, which is why
                    // the dialog and activity launches are touched directly.
                    call.enqueue(new Callback<PostAnAD>() {
                        @Override
                        public void onResponse(Call<PostAnAD> call, Response<PostAnAD> response) {

                            PostAnAD postAnAD = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                            // The dialog is closed before any branching so it never stays open,
                            // whatever the status.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // A null body, from an unsuccessful HTTP code or an empty response,
                            // only closes the dialog.
                            if (postAnAD != null) {
                                // Status "10" fails the outer test, so it ends with no toast and
                                // no navigation.
                                if (postAnAD.getStatus().equalsIgnoreCase("") || !postAnAD.getStatus().equalsIgnoreCase("10")) {
                                    // Status "5" shows the server message, if there is one, and
                                    // then logs the user out.
                                    if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("5")) {
                                        if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase(""))
                                            CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("0")) {
                                        Logcate.i("LoginActivity", "CustomerRegistration : " + postAnAD.toString());

                                        // Category ids map to editors: 1 job, 2 product, 3
                                        // accommodation, 4 service, 5 giveaways, 6 educational
                                        // content. Any other value shows a toast instead. Every
                                        // branch builds the same bundle.
                                        if (page_category_id.equalsIgnoreCase("1")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            // "content" carries the whole response as JSON and
                                            // "data_load" carries the tapped row as JSON. "status"
                                            // set to "edit" and "position" travel with them.
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);

                                            // All six editors are started with request code 9999,
                                            // so a result cannot be told apart by request code
                                            // alone.
                                            startActivityForResult(new Intent(mainActivity, PostA_JobActivity.class).putExtra("bundle", bundle), THANKYOU_DIALOG);
                                        } else if (page_category_id.equalsIgnoreCase("2")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();

                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);

                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);
                                            startActivityForResult(new Intent(mainActivity, PostAnAd_ProductActivity.class).putExtra("bundle", bundle), THANKYOU_DIALOG);
                                        } else if (page_category_id.equalsIgnoreCase("3")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);
                                            startActivityForResult(new Intent(mainActivity, PostAnAd_AccomodationActivity.class).putExtra("bundle", bundle), THANKYOU_DIALOG);
                                        } else if (page_category_id.equalsIgnoreCase("4")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);

                                            startActivityForResult(new Intent(mainActivity, PostA_ServiceActivity.class).putExtra("bundle", bundle), THANKYOU_DIALOG);
                                        } else if (page_category_id.equalsIgnoreCase("5")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);
                                            startActivityForResult(new Intent(mainActivity, PostAnAd_GiveawaysActivity.class).putExtra("bundle", bundle), THANKYOU_DIALOG);
                                        } else if (page_category_id.equalsIgnoreCase("6")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);
                                            Log.i(TAG, "pos" + postion + "status editcontnet" + content);

                                            startActivityForResult(new Intent(mainActivity, PostAnEdu_ContentActivity.class).putExtra("bundle", bundle), THANKYOU_DIALOG);
                                        } else
                                            Toast.makeText(mainActivity, "Select category...", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Any other status, including an empty one, only shows the
                                        // server message, and only when show_status is non-empty.
                                        if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PostAnAD> call, Throwable t) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        }

        /**
         * Loads the full product for the row at postion in mainActivity.mypostDataFinals and opens
         * it in ProductDetailFragment.
         */
        public void ApiCallForProductDetails(final int postion) {
            Log.i(TAG, "postion get post an ad" + postion);
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootMain))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiService =
                        ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final HashMap<String, String> mParameter = new HashMap<>();
                try {

                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // postion must be a valid index into mypostDataFinals. An out-of-range index
                    // throws here, is caught below, and only closes the dialog.
                    mParameter.put("product_id", mainActivity.mypostDataFinals.get(postion).getProduct_id());
                    final Call<ListData> call = apiService.callProductDetail(mParameter);
                    call.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {

                            ListData listData = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            if (listData != null) {
                                // Status handling matches the post-an-ad call: "10" does nothing,
                                // "5" logs out, "0" succeeds and anything else shows a toast.
                                if (listData.getStatus().equalsIgnoreCase("") || !listData.getStatus().equalsIgnoreCase("10")) {
                                    if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("5")) {
                                        if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase(""))
                                            CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("0")) {
                                        Logcate.i("LoginActivity", "CustomerRegistration : " + listData.toString());
                                        // The detail is kept in productDetail and also passed to
                                        // the new fragment under "product_data".
                                        productDetail = listData.getMypost_data();
                                        mainActivity.fragment = new ProductDetailFragment();

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("product_data", productDetail);
                                        // The field page_category_id is forwarded, so the detail
                                        // screen receives whatever category was last set on this
                                        // fragment.
                                        bundle.putString("page_category_id", page_category_id);

                                        // Arguments are attached before the fragment is handed to
                                        // addOrReplaceSearch, because Fragment.setArguments is not
                                        // allowed once the fragment's state has been saved.
                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    } else {
                                        if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                        }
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
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        }

        /**
         * This is the service counterpart of ApiCallForProductDetails. It looks up service_id for
         * the row and opens ServiceDetailFragment with the result under "service_data".
         */
        public void ApiCallForServiceDetails(final int postion) {
            Log.i(TAG, "postion get post an ad" + postion);
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootMain))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiService =
                        ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final HashMap<String, String> mParameter = new HashMap<>();
                try {

                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // The same precondition applies as for the product lookup: postion must index
                    // mypostDataFinals.
                    mParameter.put("service_id", mainActivity.mypostDataFinals.get(postion).getService_id());
                    final Call<ListData> call = apiService.callServiceDetail(mParameter);
                    call.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {

                            ListData listData = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            if (listData != null) {
                                // Status handling matches the other two calls.
                                if (listData.getStatus().equalsIgnoreCase("") || !listData.getStatus().equalsIgnoreCase("10")) {
                                    if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("5")) {
                                        if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase(""))
                                            CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("0")) {
                                        Logcate.i("LoginActivity", "CustomerRegistration : " + listData.toString());

                                        service_data = listData.getMypost_data();
                                        mainActivity.fragment = new ServiceDetailFragment();

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("service_data", service_data);
                                        bundle.putString("page_category_id", page_category_id);

                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    } else {
                                        if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                        }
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
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        }

        /**
         * Deletes one post and, on success, removes row position from mainActivity.adapter. The
         * page_category_id parameter shadows the field, so the request uses the argument.
         */
        public void callData(final String page_category_id, final String post_id, final int position) {
            // This check anchors its popup on R.id.coordinator, while the other calls use
            // ll_rootMain.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
                dialog = CommonUtils.createDialog(mainActivity);
                try {

                    // This call uses the RxJava client rather than the Retrofit callback client
                    // used by the other methods.
                    GithubService apiInterface = ApiClass.getRXClient(mainActivity).create(GithubService.class);
                    final HashMap<String, String> mParameter = new HashMap<>();
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // The "" + prefix turns a null value into the text "null" instead of a null
                    // map entry.
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    mParameter.put("page_category_id", "" + page_category_id);
                    mParameter.put("post_id", "" + post_id);

                    // The api key is left out of the logged parameters.
                    Map<String, String> logParameter = new HashMap<>(mParameter);
                    logParameter.remove("api_key");
                    Logcate.i("MessagingActivity", "mParameter : " + logParameter.toString());

                    Observable<CheckStatus> call = apiInterface.CallDeletePost(mParameter);
                    // The request runs on a new thread. Results are observed on the main thread
                    // because onNext touches the dialog and the adapter.
                    call.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<CheckStatus>() {
                        @Override
                        protected void subscribeActual(Observer<? super CheckStatus> observer) {

                        }

                        @Override
                        public boolean hasObservers() {
                            return false;
                        }

                        @Override
                        public boolean hasThrowable() {
                            return false;
                        }

                        @Override
                        public boolean hasComplete() {
                            return false;
                        }

                        @Override
                        public Throwable getThrowable() {
                            return null;
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CheckStatus checkStatus) {

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Unlike the other calls, status "10" here shows the server message.
                            if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                CommonUtils.Logout(mainActivity);
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("CountryCitySearch", "checkStatus : " + checkStatus.toString());
                                // The row is removed only on status "0", so position must still
                                // refer to the same adapter row when the response arrives.
                                mainActivity.adapter.removeData(position);

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                            } else {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only closes the dialog; no message is shown.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while building the call prints the trace and then closes the
                    // dialog.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }


        private void fillList() {


        }

        private void loadIcon() {

        }

        private void allViewClick() {


        }

        public void callDataSoldOut(String categoryId, String postId, int pos, int type) {

            // When this check fails no dialog is created and no request is sent.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
                // The dialog is assigned before the request so that onNext, onError and the catch
                // block below can all dismiss it.
                dialog = CommonUtils.createDialog(mainActivity);
                try {


                    GithubService service = ApiClass.getRXClient(mainActivity).create(GithubService.class);


                    final HashMap<String, String> mParameter = new HashMap<>();
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Concatenating with "" turns a null id into the literal text "null" instead
                    // of throwing.
                    mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    mParameter.put("page_category_id", categoryId + "");
                    mParameter.put("post_id", postId + "");

                    Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());

                    // The request runs on a new thread and results come back on the main thread,
                    // so the dialog and adapter are only touched from the UI thread.
                    service.CallSoldOutPost(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<CheckStatus>() {
                        @Override
                        public boolean hasObservers() {
                            return false;
                        }

                        @Override
                        public boolean hasThrowable() {
                            return false;
                        }

                        @Override
                        public Throwable getThrowable() {
                            return null;
                        }

                        @Override
                        public boolean hasComplete() {
                            return false;
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CheckStatus checkStatus) {

                            // Dismissed before status handling so it closes whichever branch runs,
                            // including a logout.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // Status "10" only shows a toast, "5" shows a toast and then logs out,
                            // and "0" marks the post as sold. Any other status only shows a toast.
                            if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {

                                // The toast in every branch is shown only when show_status is
                                // non-null and non-empty.
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }

                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }

                                CommonUtils.Logout(mainActivity);

                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {


                                Logcate.i("CountryCitySearch", "checkStatus : " + checkStatus.toString());

                                // type selects which delete flag to set: 1 job, 2 product, 3
                                // accommodation, 4 service, 5 giveaways. Any other type changes no
                                // flag, but the row is still refreshed.
                                if (type == 1) {
                                    // pos must index both mypostDataFinals and
                                    // mainActivity.adapter, so the two lists have to stay in the
                                    // same order.
                                    mainActivity.mypostDataFinals.get(pos).setJob_is_delete("3");
                                } else if (type == 2) {
                                    mainActivity.mypostDataFinals.get(pos).setProduct_is_delete("3");
                                } else if (type == 3) {
                                    mainActivity.mypostDataFinals.get(pos).setAc_is_delete("3");
                                } else if (type == 4) {
                                    mainActivity.mypostDataFinals.get(pos).setService_is_delete("3");
                                } else if (type == 5) {
                                    mainActivity.mypostDataFinals.get(pos).setGiveaways_is_delete("3");
                                }

                                mainActivity.adapter.notifyItemChanged(pos);

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }

                            } else {

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // onComplete does not dismiss the dialog, so it is closed here on
                            // failure and in onNext on success.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        protected void subscribeActual(Observer<? super CheckStatus> observer) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers failures while building the request, before any callback can dismiss
                    // the dialog.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }


        }

        public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


            Context mContext;

            int total_types;

            private ArrayList<ListData.Searchdata> dataSet;


            public MultiViewTypeAdapter(ArrayList<ListData.Searchdata> data, Context context) {
                this.dataSet = data;
                this.mContext = context;
                // Captured once at construction. Later removeData calls do not update it.
                total_types = dataSet.size();

            }

            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                // Rebinds every row from position onward, so holders that show or store their
                // adapter position get the shifted value.
                notifyItemRangeChanged(position, getItemCount());
            }

            public void updateData(ListData.Searchdata item, int position) {
                dataSet.set(position, item);
                notifyItemChanged(position);
            }


            /**
             * Does the same as updateData.
             */
            public void notifyItemChange(ListData.Searchdata item, int position) {
                this.dataSet.set(position, item);
                notifyItemChanged(position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View view;
                // These cases must match the values returned by getItemViewType. Any other
                // viewType, including the -1 default, falls through to return null.
                switch (viewType) {
                    case 1:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_job_list_adapter, parent, false);
                        return new JobViewHolder(view);
                    case 2:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_product_list_adapter, parent, false);
                        return new ProductViewHolder(view);
                    case 3:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_accomodation_list_adapter, parent, false);
                        return new AccomodationViewHolder(view);
                    case 4:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_service_list_adapter, parent, false);
                        return new ServiceViewHolder(view);
                    case 5:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_give_list_adapter, parent, false);
                        return new GiveViewHolder(view);
                    case 6:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_edu_list_adapter, parent, false);
                        return new EducationViewHolder(view);

                }
                return null;

            }

            @Override
            public int getItemViewType(int position) {

                Log.i(TAG, "postition" + position);

                // page_category_id must be a numeric string, or parseInt throws
                // NumberFormatException. Ids 1–6 map directly to the view types, for example "3"
                // gives the accommodation layout.
                switch (Integer.parseInt(dataSet.get(position).getPage_category_id())) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    case 5:
                        return 5;
                    case 6:
                        return 6;
                    default:
                        return -1;
                }

            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
                final ListData.Searchdata object = dataSet.get(listPosition);
                // A null item binds nothing at all, so a recycled holder keeps showing the
                // previous row's content.
                if (object != null) {
                    // Dispatch is on the exact string "1" to "6". Any other id binds nothing and
                    // leaves the holder as it was. A null id throws NullPointerException, because
                    // switch on a String calls hashCode on it.
                    switch (dataSet.get(listPosition).getPage_category_id()) {
                        case "1":
                            final JobViewHolder jobViewHolder = (JobViewHolder) holder;
                            try {
                                // With no currency data the price is just the formatted salary,
                                // with no currency line above it.
                                if (object.getCurrency_data() == null || object.getCurrency_data().equalsIgnoreCase("")) {
                                    jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                } else {
                                    // The regex ",|\\." splits on a comma or a literal dot, so
                                    // "A,B" and "A.B" both give [A, B]. The text then reads "B", a
                                    // line break, and "A" directly followed by the amount. For
                                    // example "A,B" with salary 500 becomes "B\nA" +
                                    // formatDecimal(500). The list from Arrays.asList is
                                    // fixed-size, which is fine because it is only read.
                                    List<String> stringList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                    // get(1) needs at least two parts. A value with no comma or
                                    // dot gives one part, so get(1) throws
                                    // IndexOutOfBoundsException and the catch below shows the bare
                                    // amount.
                                    jobViewHolder.tv_price.setText(stringList.get(1) + "\n" + stringList.get(0) + CommonUtils.formatDecimal(object.getJob_salary()));
                                }
                            } catch (Exception e) {
                                // Fallback for malformed currency data: the same text as the
                                // no-currency branch, so the row still shows a price.
                                jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                e.printStackTrace();
                            }
                            jobViewHolder.tv_title.setText("" + object.getJob_name());
                            jobViewHolder.tv_company_name.setText("" + object.getCompany_name());
                            jobViewHolder.tv_location.setText("" + object.getCountry());

                            // "3" in the job's delete field is the value the code treats as sold.
                            // It shows the sold badge here, and the same check hides EDIT and MARK
                            // AS SOLD in the popup. Both branches set visibility, so a recycled
                            // holder never keeps a badge from another row. A null value throws
                            // NullPointerException.
                            if (object.getJob_is_delete().equalsIgnoreCase("3")) {
                                jobViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                jobViewHolder.iv_soldout.setVisibility(View.GONE);
                            }
                            // image holds comma-separated file names, and only the first one is
                            // shown. For example "a.jpg,b.jpg" loads IMAGE_URL + "images/a.jpg".
                            // When image is empty nothing is loaded here, so this view is left as
                            // the holder last set it.
                            if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                String str[] = object.getImage().split(",");
                                String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                // PhotoLoader receives the bare file name as well as the target
                                // view. The share handler later looks for a file with that same
                                // name at the root of external storage.
                                Picasso.get().load(img).into(new PhotoLoader(str[0], jobViewHolder.iv_job_img));
                            }

                            // The current like state is stored as the view's tag so the click
                            // handler reads it from the view at tap time rather than from the
                            // captured item. Both branches set the tag, so a recycled heart never
                            // keeps another row's state. getIs_like must not be null.
                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                jobViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                jobViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                jobViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                jobViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }

                            // This block only builds and logs the full image value. The
                            // placeholder in the catch is set only if building that string throws.
                            try {
                                String str = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage();
                                Logcate.d("CategoriesJobActivity", "images : " + str);
                            } catch (Exception e) {
                                jobViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                e.printStackTrace();
                            }

                            jobViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A non-empty "loginstatus" preference counts as logged in.
                                    // Otherwise a login bottom sheet is shown and kept on the
                                    // activity, and no request is made.
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        // Only a tag of exactly "0" sends a like. Any other tag,
                                        // including "1", sends an unlike. So a tap always moves
                                        // toward the opposite of the state the row was last bound
                                        // with.
                                        if (jobViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            // The like request is sent from onAnimationStart, so
                                            // the burst plays while the call is in flight.
                                            // Unliking has no animation and calls straight away.
                                            mSmallBang.bang(jobViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getJob_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getJob_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Sends a like ("1") or unlike ("0") for one post. Nothing is sent
                                // when the network check fails. The row changes only after the
                                // server answers with status "0", so the heart is never toggled
                                // ahead of the reply.
                                private void ApiCallForIsLike(String job_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                // With no stored customer record, customer_id is
                                                // sent as an empty string rather than left out.
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            // Uses this fragment's page_category_id, not the
                                            // item's own category id.
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", job_id);
                                            mParameter.put("is_like", is_like);
                                            // The log gets a copy of the parameters without
                                            // api_key, so the key is not written to the log.
                                            // Removing it from the copy leaves the request map
                                            // unchanged.
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            // Asynchronous: on Android, Retrofit delivers
                                            // onResponse and onFailure on the main thread, so the
                                            // views can be touched directly in them.
                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    // body() is null for non-2xx responses or an empty
                                                    // body, and then nothing happens and the heart stays
                                                    // as it was.
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        // Status "10" is ignored entirely. "5" ends the
                                                        // session, "0" applies the change, and any other
                                                        // status only shows the server's message. getStatus
                                                        // must not be null, or this line throws.
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            // On status "5" the message is shown first, when
                                                            // there is one, and Logout runs either way.
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                // The captured item is updated in place, so the next
                                                                // bind of this row reads the new is_like. The
                                                                // refresh goes through the activity's adapter, not
                                                                // this adapter.
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                            }
                                                        }

                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<CheckStatus> call, Throwable t) {
                                                    // A network failure is only printed. The tag and
                                                    // icon keep their old state, so the user can tap
                                                    // again.
                                                    System.out.println("ERROR" + t.toString());
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                            jobViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // customer_data is "id||name||image||contact". The pipes are
                                    // escaped because a bare | means "or" in a regex. For example
                                    // "7||N||p.png||C" gives id "7", name "N", image "p.png",
                                    // contact "C". Fewer than four parts throws
                                    // ArrayIndexOutOfBoundsException, which is not caught here.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        // The seller record is stored on the item because the
                                        // share text below reads the poster's name from
                                        // getSeller_data. When customer_data is empty, seller data
                                        // must already be set on the item before a share.
                                        object.setSeller_data(seller_data);
                                    }

                                    // Reloads the first image through PhotoLoader before sharing,
                                    // using the same file name that is attached below.
                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str[0], jobViewHolder.iv_job_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String jobNam, parentCat, jobLoc, jobBy;
                                    jobNam = "Name: " + object.getJob_name();
                                    parentCat = "Category: " + object.getParent_category();
                                    jobLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    // This needs non-null seller data (see the parsing above). The
                                    // text lines are ordered name, poster, category, location.
                                    jobBy = "Posted by: " + object.getSeller_data().getCustomer_name();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + jobNam + "\n" + jobBy + "\n" + parentCat + "\n" + jobLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    // Attaches the external-storage file named after the first
                                    // image. The authority "com.mivonor.fileprovider" must
                                    // match the provider declared in the manifest. getUriForFile
                                    // throws IllegalArgumentException when the path is outside the
                                    // provider's configured roots. A URI is still produced even if
                                    // the file does not exist yet.
                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str[0])));
                                    }

                                    // The type is image/jpg even when only text is shared, so the
                                    // chooser lists apps that accept images.
                                    intent.setType("image/jpg");
                                    // Lets the chosen app read the content URI; without it the
                                    // receiving app cannot open the attachment.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            jobViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Remembers which row was opened, on the activity, before the
                                    // detail screen replaces this list.
                                    mainActivity.mPosition = listPosition;
                                    job_data = object;
                                    mainActivity.fragment = new JobDetailFragment();
                                    Bundle bundle = new Bundle();
                                    // The job detail screen gets the item itself as a Parcelable,
                                    // so it opens without a request. The product and service cases
                                    // fetch details by position instead.
                                    bundle.putParcelable("job_data", job_data);
                                    bundle.putString("page_category_id", page_category_id);
                                    mainActivity.fragment.setArguments(bundle);
                                    // The detail fragment is added, not replaced, so this list
                                    // stays underneath it.
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                }
                            });

                            jobViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // sb_popup_menu must have at least four items in this order:
                                    // change, remove, cancel, sold out. Titles are set by index,
                                    // but clicks are dispatched by id, so the XML order must match
                                    // those ids. Fewer items makes getItem throw.
                                    PopupMenu popup = new PopupMenu(getActivity(), jobViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    // Sold posts cannot be edited or marked sold again. DELETE and
                                    // CANCEL stay visible.
                                    if (object.getJob_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }
                                    popup.show();

                                    // The listeners are attached after show(); that works because
                                    // they are only needed on a later tap or dismissal.
                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                // EDIT passes the item and its bound position.
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                // DELETE asks for confirmation first.
                                                // setCancelable(false) means only YES or NO closes
                                                // the dialog.
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Deletion uses the item's own category id and its
                                                            // job id, not this fragment's page_category_id.
                                                            callData(object.getPage_category_id(), object.getJob_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                // MARK AS SOLD also asks first. The last argument to
                                                // callDataSoldOut is the category number of this
                                                // case: 1 for jobs, and 2 to 5 in the cases below.
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callDataSoldOut(object.getPage_category_id(), object.getJob_id(), listPosition, 1);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                // CANCEL and unknown ids both report the click as
                                                // handled, so no other handler runs for them.
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });
                            // The rating is parsed only when the average is non-null, not the text
                            // "null" in any case, and not empty. Any other non-numeric text makes
                            // Float.parseFloat throw NumberFormatException out of this bind.
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                // On a recycled holder the previous row's rating listener is still
                                // attached at this point. The fromUser check in the listener keeps
                                // this programmatic setRating from posting a rating.
                                jobViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                jobViewHolder.myRatingBar.setRating(0);
                            }
                            // The listener is replaced after the rating is set, so it binds to
                            // this row's item and position.
                            jobViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    // Only changes made by touch are sent; the setRating calls in
                                    // bind are skipped.
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // Rates the item under this fragment's
                                            // page_category_id. The message anchor is the
                                            // activity's ll_rootmain_ view, not this fragment's
                                            // root.
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getJob_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                // The new average and count are written to
                                                                // mainActivity.mypostDataFinals at the same index as
                                                                // dataSet. An index error or a null entry is caught
                                                                // and only printed.
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
                                                                // Rebinds just this row so the bar and the counts
                                                                // re-read the updated values.
                                                                notifyItemChanged(listPosition);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                }
                            });
                            // The view count must be a whole number for Integer.parseInt. Text
                            // such as "12.5" throws NumberFormatException, which is not caught.
                            // Missing, invalid or zero counts show "0". For example "1500" is
                            // passed to numberFormate as 1500.0.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                // Both branches make the views row visible, so it is shown even at
                                // zero.
                                jobViewHolder.rl_views.setVisibility(View.VISIBLE);
                                jobViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                jobViewHolder.rl_views.setVisibility(View.VISIBLE);
                                jobViewHolder.tv_views.setText("0");
                            }
                            break;
                        case "2":
                            final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                            try {
                                if (object.getCurrency_data() == null || object.getCurrency_data().equalsIgnoreCase("")) {
                                    // Products use getFinalprice for the price. The currency
                                    // handling is the same as for jobs: comma or dot split, and a
                                    // fallback to the bare amount when there is no second part.
                                    productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                } else {
                                    List<String> stringList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                    productViewHolder.tv_price.setText(stringList.get(1) + "\n" + stringList.get(0) + "" + CommonUtils.formatDecimal(object.getFinalprice()));
                                }
                            } catch (Exception e) {
                                productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                e.printStackTrace();
                            }
                            productViewHolder.tv_title.setText("" + object.getProduct_name());
                            // fromHtml turns the stored markup into text. trim removes the
                            // whitespace it leaves around paragraphs, so the preview does not
                            // start or end with blank lines.
                            productViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getProduct_description()).toString().trim());

                            // "3" marks a sold product, as with jobs; the popup below uses the
                            // same check.
                            if (object.getProduct_is_delete().equalsIgnoreCase("3")) {
                                productViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                productViewHolder.iv_soldout.setVisibility(View.GONE);
                            }

                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                productViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                productViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                productViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                productViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }
                            if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                String str[] = object.getImage().split(",");
                                String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                // The list image is loaded straight into the view, without
                                // PhotoLoader. Only the share tap goes through PhotoLoader with
                                // the file name.
                                Picasso.get().load(img).into(productViewHolder.iv_product_img);
                            } else {
                                // With no image, any pending Picasso or Glide request on this view
                                // is cleared and the placeholder is set, so a recycled row does not
                                // keep the previous row's picture.
                                Picasso.get().cancelRequest(productViewHolder.iv_product_img);
                                Glide.with(mContext).clear(productViewHolder.iv_product_img);
                                productViewHolder.iv_product_img.setImageDrawable(null);
                                productViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                            }
                            productViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (productViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(productViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getProduct_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getProduct_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Same request as the job version, with the product id as "id" and
                                // this fragment's page_category_id.
                                private void ApiCallForIsLike(String product_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", product_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        // Same status rules as for jobs: "10" ignored, "5"
                                                        // logs out, "0" applies the like, anything else
                                                        // shows a message when one is given.
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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
                            });

                            productViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Same "id||name||image||contact" layout as for jobs. The
                                    // seller name is needed by the "Sold by" line below.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        object.setSeller_data(seller_data);
                                    }

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str[0], productViewHolder.iv_product_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String productNam, parentCat, productLoc, productBy;
                                    productNam = "Name: " + object.getProduct_name();
                                    parentCat = "Category: " + object.getParent_category();
                                    productLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    productBy = "Sold by: " + object.getSeller_data().getCustomer_name();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + productNam + "\n" + productBy + "\n" + parentCat + "\n" + productLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        // Same attachment rule: the first image's file name at the
                                        // root of external storage, exposed through the app's file
                                        // provider.
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str[0])));
                                    }

                                    intent.setType("image/jpg");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            productViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;

                                    // Product details are fetched by position instead of passing
                                    // the item, so mPosition must be set first, as it is on the
                                    // line above.
                                    ApiCallForProductDetails(mainActivity.mPosition);
                                }
                            });

                            productViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), productViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");

                                    // Sold products hide EDIT and MARK AS SOLD, as for jobs.
                                    if (object.getProduct_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }

                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callData(object.getPage_category_id(), object.getProduct_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Category number 2 for products.
                                                            callDataSoldOut(object.getPage_category_id(), object.getProduct_id(), listPosition, 2);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });
                            // Same parsing rule as for jobs: non-numeric text other than "null" or
                            // empty throws.
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                productViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                productViewHolder.myRatingBar.setRating(0);
                            }
                            productViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // Rates by product id under this fragment's
                                            // page_category_id.
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getProduct_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
                                                                notifyItemChanged(listPosition);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                }
                            });
                            // Same whole-number rule for the view count as for jobs.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                productViewHolder.rl_views.setVisibility(View.VISIBLE);
                                productViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                productViewHolder.rl_views.setVisibility(View.VISIBLE);
                                productViewHolder.tv_views.setText("0");
                            }
                            break;
                        case "3":
                            final AccomodationViewHolder accomodationViewHolder = (AccomodationViewHolder) holder;
                            try {
                                if (object.getCurrency_data() == null || object.getCurrency_data().equalsIgnoreCase("")) {
                                    // Accommodation prices come from getAc_rate_per_night, with
                                    // the same currency handling and fallback as the other cases.
                                    accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                } else {
                                    List<String> stringList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                    accomodationViewHolder.tv_price.setText(stringList.get(1) + "\n" + stringList.get(0) + "" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                }
                            } catch (Exception e) {
                                accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                e.printStackTrace();
                            }
                            accomodationViewHolder.tv_title.setText("" + object.getAc_name());
                            accomodationViewHolder.tv_description.setText("" + CommonUtils.fromHtml(object.getAc_description()).toString().trim());

                            // "3" marks a sold accommodation, as with the other kinds.
                            if (object.getAc_is_delete().equalsIgnoreCase("3")) {
                                accomodationViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                accomodationViewHolder.iv_soldout.setVisibility(View.GONE);
                            }

                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                accomodationViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                accomodationViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                accomodationViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                accomodationViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }
                            if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                String str[] = object.getImage().split(",");
                                String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                // Unlike the product case, the list image goes through PhotoLoader
                                // here. The empty branch resets to the placeholder.
                                Picasso.get().load(img).into(new PhotoLoader(str[0], accomodationViewHolder.iv_product_img));
                            } else {
                                Glide.with(mContext).clear(accomodationViewHolder.iv_product_img);
                                accomodationViewHolder.iv_product_img.setImageDrawable(null);
                                accomodationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                            }

                            accomodationViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (accomodationViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(accomodationViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getAc_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getAc_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Same request with the accommodation id as "id".
                                private void ApiCallForIsLike(String ac_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", ac_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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
                            });

                            accomodationViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The "Listed by" line reads the seller name, so seller data
                                    // must be set by this parsing or beforehand.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        object.setSeller_data(seller_data);
                                    }

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str[0], accomodationViewHolder.iv_product_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String acName, parentCat, acLoc, acBy;
                                    acName = "Name: " + object.getAc_name();
                                    parentCat = "Category: " + object.getParent_category();
                                    acLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    // Calls toString on the name, so a null name throws here
                                    // rather than printing "null".
                                    acBy = "Listed by: " + object.getSeller_data().getCustomer_name().toString();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + acName + "\n" + acBy + "\n" + parentCat + "\n" + acLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str[0])));
                                    }

                                    intent.setType("image/jpg");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            accomodationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;
                                    accomodation_data = object;
                                    mainActivity.fragment = new AccomodationDetailFragment();
                                    Bundle bundle = new Bundle();
                                    // Like jobs, the accommodation detail screen receives the item
                                    // as a Parcelable under "accomodation_data".
                                    bundle.putParcelable("accomodation_data", accomodation_data);
                                    bundle.putString("page_category_id", page_category_id);
                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                }
                            });

                            accomodationViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), accomodationViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    if (object.getAc_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }
                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callData(object.getPage_category_id(), object.getAc_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Category number 3 for accommodation.
                                                            callDataSoldOut(object.getPage_category_id(), object.getAc_id(), listPosition, 3);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });

                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                accomodationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                accomodationViewHolder.myRatingBar.setRating(0);
                            }
                            accomodationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getAc_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
                                                                notifyItemChanged(listPosition);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                }
                            });
                            // Same whole-number rule for the view count.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                accomodationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                accomodationViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                accomodationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                accomodationViewHolder.tv_views.setText("0");
                            }
                            break;
                        case "4":
                            final ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
                            try {
                                if (object.getCurrency_data() == null || object.getCurrency_data().equalsIgnoreCase("")) {
                                    // Services take their price from getFinalprice, like products.
                                    serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                } else {
                                    List<String> stringList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                    serviceViewHolder.tv_price.setText(stringList.get(1) + "\n" + stringList.get(0) + "" + CommonUtils.formatDecimal(object.getFinalprice()));
                                }
                            } catch (Exception e) {
                                serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                e.printStackTrace();
                            }
                            // Services show the company name and country in the same slots the job
                            // layout uses.
                            serviceViewHolder.tv_title.setText("" + object.getService_name());
                            serviceViewHolder.tv_company_name.setText("" + object.getCompany_name());
                            serviceViewHolder.tv_location.setText("" + object.getCountry());

                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                serviceViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                serviceViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                serviceViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                serviceViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }

                            // "3" marks a sold service.
                            if (object.getService_is_delete().equalsIgnoreCase("3")) {
                                serviceViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                serviceViewHolder.iv_soldout.setVisibility(View.GONE);
                            }
                            // The image is loaded inside this try, so any exception while building
                            // the value or starting the load leaves the placeholder. An empty
                            // image value loads nothing and sets no placeholder.
                            try {
                                String str = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage();
                                Logcate.d("CategoriesJobActivity", "images : " + str);

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String str1[] = object.getImage().split(",");
                                    String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str1[0];
                                    Picasso.get().load(img).into(new PhotoLoader(str1[0], serviceViewHolder.iv_job_img));
                                }

                            } catch (Exception e) {
                                serviceViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                e.printStackTrace();
                            }
                            serviceViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (serviceViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(serviceViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getService_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getService_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Same request with the service id as "id".
                                private void ApiCallForIsLike(String service_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", service_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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
                            });
                            // The service share does not parse customer_data. Its "Service by"
                            // line uses the company name, so it needs no seller data.
                            serviceViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str1[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str1[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str1[0], serviceViewHolder.iv_job_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String serName, parentCat, serLoc, serBy;
                                    serName = "Name: " + object.getService_name();
                                    parentCat = "Category: " + object.getParent_category();
                                    serLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    serBy = "Service by: " + object.getCompany_name();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + serName + "\n" + serBy + "\n" + parentCat + "\n" + serLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        // Attaches the same first-image file from the root of
                                        // external storage.
                                        String str1[] = object.getImage().split(",");
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str1[0])));
                                    }

                                    intent.setType("image/jpg");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            serviceViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;

                                    // Service details are fetched by position, like products.
                                    ApiCallForServiceDetails(listPosition);
                                }
                            });

                            serviceViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), serviceViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    // "3" hides EDIT and MARK AS SOLD for services.
                                    if (object.getService_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }
                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callData(object.getPage_category_id(), object.getService_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Category number 4 for services.
                                                            callDataSoldOut(object.getPage_category_id(), object.getService_id(), listPosition, 4);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                serviceViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                serviceViewHolder.myRatingBar.setRating(0);
                            }
                            serviceViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getService_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
                                                                notifyItemChanged(listPosition);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                }
                            });
                            // Same whole-number rule for the view count.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                serviceViewHolder.rl_views.setVisibility(View.VISIBLE);
                                serviceViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                serviceViewHolder.rl_views.setVisibility(View.VISIBLE);
                                serviceViewHolder.tv_views.setText("0");
                            }
                            break;
                        case "5":
                            // Giveaways have no price, so no currency text is bound.
                            final GiveViewHolder giveViewHolder = (GiveViewHolder) holder;
                            giveViewHolder.tv_title.setText("" + object.getGiveaways_name());
                            giveViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getGiveaways_description()).toString().trim());
                            // "3" marks a giveaway as given away. It shows the sold badge and
                            // hides EDIT and MARK AS SOLD.
                            if (object.getGiveaways_is_delete().equalsIgnoreCase("3")) {
                                giveViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                giveViewHolder.iv_soldout.setVisibility(View.GONE);
                            }
                            // First image through PhotoLoader; with no image, the Glide request is
                            // cleared and the placeholder is set so recycled rows do not keep an
                            // old picture.
                            if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                String str[] = object.getImage().split(",");
                                String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                Picasso.get().load(img).into(new PhotoLoader(str[0], giveViewHolder.iv_product_img));
                            } else {
                                Glide.with(mContext).clear(giveViewHolder.iv_product_img);
                                giveViewHolder.iv_product_img.setImageDrawable(null);
                                giveViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                            }
                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                giveViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                giveViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                giveViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                giveViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }

                            // Same login check and like or unlike flow as the other kinds.
                            giveViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (giveViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(giveViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getGiveaways_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getGiveaways_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                private void ApiCallForIsLike(String service_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", service_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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
                            });
                            giveViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // "Given by" reads the seller name, so seller data must come
                                    // from this parsing or already be set.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        object.setSeller_data(seller_data);
                                    }

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str[0], giveViewHolder.iv_product_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    // The giveaway share text has no category line: only name,
                                    // giver and location.
                                    String giveName, giveBy, giveLoc;
                                    giveName = "Name: " + object.getGiveaways_name();
                                    giveLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    giveBy = "Given by: " + object.getSeller_data().getCustomer_name();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + giveName + "\n" + giveBy + "\n" + giveLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str[0])));
                                    }

                                    intent.setType("image/jpg");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            giveViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;

                                    // The detail screen receives the item as a Parcelable under
                                    // "giveaways_data".
                                    giveaways_data = object;
                                    mainActivity.fragment = new GiveDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("giveaways_data", giveaways_data);
                                    bundle.putString("page_category_id", page_category_id);
                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                }
                            });

                            giveViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), giveViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    if (object.getGiveaways_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }
                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callData(object.getPage_category_id(), object.getGiveaways_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Category number 5 for giveaways.
                                                            callDataSoldOut(object.getPage_category_id(), object.getGiveaways_id(), listPosition, 5);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                giveViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                giveViewHolder.myRatingBar.setRating(0);
                            }
                            giveViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // This case rates under the item's own
                                            // page_category_id, where the other cases use the
                                            // fragment's.
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), dataSet.get(listPosition).getPage_category_id(),
                                                    dataSet.get(listPosition).getGiveaways_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
                                                                notifyItemChanged(listPosition);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                }
                            });
                            // Same whole-number rule for the view count.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                giveViewHolder.rl_views.setVisibility(View.VISIBLE);
                                giveViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                giveViewHolder.rl_views.setVisibility(View.VISIBLE);
                                giveViewHolder.tv_views.setText("0");
                            }
                            break;

                        case "6":
                            // Education items are videos. They have no price and no sold badge.
                            final EducationViewHolder educationViewHolder = (EducationViewHolder) holder;
                            educationViewHolder.tv_title.setText("" + object.getContent_name());
                            educationViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getContent_description()).toString().trim());
                            // The thumbnail URL is built from the video id that
                            // getVideoIdFromYoutubeUrl extracts from the stored link, using
                            // YouTube's public thumbnail path.
                            String imgUrl = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYoutubeUrl(object.getLink()) + "/0.jpg";
                            // Glide is tied to the hosting activity, so the load follows that
                            // activity's lifecycle.
                            Glide.with(NewMyPostFragment.this.getActivity()).load(imgUrl).into(educationViewHolder.iv_product_img);
                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                educationViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                educationViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                educationViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                educationViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }

                            // Same login check and like or unlike flow, with the content id as
                            // "id".
                            educationViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (educationViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(educationViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getContent_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getContent_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Same request and status rules as the other kinds. Exceptions
                                // while building or queueing the request are dropped without a
                                // trace.
                                private void ApiCallForIsLike(String service_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", service_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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

                                        }
                                    }
                                }
                            });
                            educationViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // "Uploaded by" reads the seller name, so seller data must
                                    // come from this parsing or already be set.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        object.setSeller_data(seller_data);
                                    }

                                    CommonUtils.getVideoIdFromYoutubeUrl(object.getLink());
                                    // Shares whatever bitmap the thumbnail view currently shows.
                                    // When no URI is returned, only the text is sent.
                                    Uri imageToShare = CommonUtils.getLocalBitmapUri(educationViewHolder.iv_product_img);
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String contName, contType, contBy;
                                    contName = "Name: " + object.getContent_name();
                                    contBy = "Uploaded by: " + object.getSeller_data().getCustomer_name();
                                    contType = "Category: " + object.getParent_category();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + contName + "\n" + contType + "\n" + contBy + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");
                                    // The type, attachment and read grant are set only when there
                                    // is an image URI.
                                    if (imageToShare != null) {
                                        intent.putExtra(Intent.EXTRA_STREAM, imageToShare);
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    }
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            educationViewHolder.rl_product_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Passes the raw link under "id", not the extracted video id;
                                    // VideplayActivity receives the full link.
                                    Intent intent = new Intent(getContext(), VideplayActivity.class);
                                    intent.putExtra("id", object.getLink());
                                    startActivity(intent);
                                }
                            });

                            educationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;
                                    // The detail screen receives the item as a Parcelable under
                                    // "content_data".
                                    content_data = object;

                                    mainActivity.fragment = new EducationDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("content_data", content_data);
                                    bundle.putString("page_category_id", page_category_id);
                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                }
                            });

                            educationViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), educationViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    // Videos cannot be marked sold, so MARK AS SOLD is always
                                    // hidden and EDIT stays visible. The click switch below has no
                                    // sold-out case.
                                    popup.getMenu().getItem(3).setVisible(false);

                                    // Centers the popup, unlike the other kinds, which keep the
                                    // default gravity.
                                    popup.setGravity(Gravity.CENTER);
                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Deletion uses the item's own category id and its
                                                            // content id.
                                                            callData(object.getPage_category_id(), object.getContent_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });

                            // Same parsing rule for the average as the other kinds.
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                educationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                educationViewHolder.myRatingBar.setRating(0);
                            }
                            educationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // Rates by content id under this fragment's
                                            // page_category_id.
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getContent_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
                                                                notifyItemChanged(listPosition);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                }
                            });
                            // Same whole-number rule for the view count.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                educationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                educationViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                educationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                educationViewHolder.tv_views.setText("0");
                            }
                            break;
                    }
                }
            }

            @Override
            public int getItemCount() {
                // dataSet must be non-null before RecyclerView asks for the count; an empty list
                // simply shows no rows.
                return dataSet.size();
            }


            public class ProductViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;

                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;

                /**
                 * Layout for this holder must contain every id bound below, including pg_load;
                 * ButterKnife fails on a missing required view.
                 */
                public ProductViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    // The eye icon is tinted with mainActivity as the context, so this needs the
                    // activity attached when the row is inflated.
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    // Sold-out image is set once per holder; whether it shows is left to
                    // visibility, since recycled holders keep the same drawable.
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            /**
             * Binds the same ids as ServiceViewHolder, so both can use one item layout.
             */
            public class JobViewHolder extends RecyclerView.ViewHolder {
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
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                @BindView(R.id.cv_item_details)
                CardView cv_item_details;

                public JobViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            /**
             * Uses tv_description rather than tv_productDesc and has no pg_load, so its layout
             * differs from the product and give rows.
             */
            public class AccomodationViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_description)
                TextView tv_description;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                 @BindView(R.id.cv_product_info)
                 CardView cv_product_info;

                public AccomodationViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            public class ServiceViewHolder extends RecyclerView.ViewHolder {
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
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                 @BindView(R.id.cv_item_details)
                 CardView cv_item_details;

                public ServiceViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            /**
             * Binds the same ids as ProductViewHolder, so both can use one item layout.
             */
            public class GiveViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                 @BindView(R.id.cv_product_info)
                 CardView cv_product_info;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;

                public GiveViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            /**
             * Only holder without iv_soldout or tv_price: education rows have no sold-out badge or
             * price.
             */
            public class EducationViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.rl_product_img)
                RelativeLayout rl_product_img;

                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;

                /**
                 * No sold-out image is set here, because this holder binds no iv_soldout.
                 */
                public EducationViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                }
            }
        }



        /**
         * Nested static fragment: it cannot reach the enclosing fragments' fields, so it holds its
         * own copies of the activity, arguments and login data.
         */
        public static class EducationDetailFragment extends Fragment {
            public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";

            Bundle bundle;
            Consts mConsts = new Consts();
            SmallBang mSmallBang;
            MainActivity mainActivity;
            View rootView;
            String page_category_id = "";
            ArrayList<String> productImagesList = new ArrayList<>();
            /**
             * Stays null until set; code reading it must allow for that.
             */
            String id = null;
            Tag tag;
            ArrayList<Tag> tags = new ArrayList<>();
            BottomSheetDialogFragment bottomSheetDialogFragment;
            ArrayList<String> tagdata = new ArrayList<>();
            /**
             * Type comes from GiveDetailFragment, so changes to that adapter affect this screen
             * too.
             */
            GiveDetailFragment.ViewPagerAdapter viewPagerAdapter;
            private YouTubePlayerSupportFragment youTubePlayerFragment;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.ll_Comments)
            RelativeLayout ll_Comments;
            @BindView(R.id.tv_lbl_comment)
            TextView tv_lbl_comment;
            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.llTags)
            LinearLayout llTags;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.tv_educationname)
            TextView tv_educationname;
            @BindView(R.id.tv_contentDesc)
            TextView tv_contentDesc;
            @BindView(R.id.tv_posername)
            TextView tv_posername;
            @BindView(R.id.card_sharelist_content)
            CardView card_sharelist_content;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.tag_group_content)
            TagView tag_group_content;
            @BindView(R.id.videoimage)
            ImageView videoimage;
            @BindView(R.id.icon_play)
            ImageView icon_play;
            @BindView(R.id.rel_play)
            RelativeLayout rel_play;
            ListData.Searchdata content_data;

            CustomerRegistration.Customer_data mCustomer_data;
            CustomerRegistration mLoginDataSet;

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Set here so it is ready before onCreateView reads preferences with it; the host
                // activity must be a MainActivity or this cast throws ClassCastException.
                mainActivity = (MainActivity) getActivity();
            }

            @Override
            public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("CategoriesProduct", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.educationdetaillayout, container, false);
                // Binding must come first, since init() and everything after it relies on the
                // @BindView fields being filled; a required id missing from the layout makes
                // ButterKnife throw.
                ButterKnife.bind(this, rootView);
                Gson gson = new Gson();
                // Login data is parsed only when loginstatus is non-empty; otherwise mLoginDataSet
                // and mCustomer_data stay null, so later code must check for null.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    // Assumes the stored JSON parsed into an object; if it did not, this call
                    // throws instead of leaving the user logged out.
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                bundle = this.getArguments();
                if (bundle != null) {
                    // getString without a default returns null when the key is absent, so this can
                    // replace the "" default with null.
                    page_category_id = bundle.getString("page_category_id");
                    // content_data stays null when no arguments were passed or the key is missing.
                    content_data = bundle.getParcelable("content_data");

                }
                // The instance is kept across configuration changes, so onCreate does not run
                // again while onCreateView does, and the arguments are re-read each time.
                setRetainInstance(true);
                mSmallBang = SmallBang.attach2Window(getActivity());
                // Runs last, after views are bound and login data and arguments are read, so all
                // of them are in place when it starts.
                init();
                return rootView;
            }

            /**
             * The toolbar, like icon and click handlers are set up before the null check. Every
             * view filled from content_data is set only when it is non-null.
             */
            private void init() {
                toolbar_searchproduct.setVisibility(View.GONE);
                setISLike();
                allViewClick();
                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

                if (content_data != null) {
                    tv_educationname.setText(content_data.getContent_name());
                    // The && stops parseInt from running unless the validity check passes. For
                    // example, "12" shows the rating row with the formatted count, while "0" hides
                    // it.
                    if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }
                    if (content_data.getContent_description() == null || content_data.getContent_description().equalsIgnoreCase("")) {
                        tv_contentDesc.setVisibility(View.GONE);
                    } else {
                        // The description is HTML. It is turned into plain text and trimmed, so
                        // surrounding whitespace or line breaks do not show.
                        tv_contentDesc.setText(CommonUtils.fromHtml(content_data.getContent_description()).toString().trim());
                    }
                    id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());
                    if (content_data.getTags() == null || content_data.getTags().equalsIgnoreCase("")) {
                    } else {
                        llTags.setVisibility(View.VISIBLE);
                        // Tags come as one comma-separated string. "a,b" gives two tags, and
                        // String.split drops trailing empty parts, so "a,b," also gives two.
                        String[] tagNames = content_data.getTags().split(",");
                        for (int j = 0; j < tagNames.length; j++) {
                            Log.i(TAG, "tagdata get edit" + tagNames[j]);
                            // The same Tag object goes into the tags list and into the view, and
                            // tagdata keeps the names in the same order.
                            tag = new Tag(tagNames[j]);
                            tag.radius = 10f;
                            tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                            tags.add(tag);
                            // This is set before addTag, so the tag is never shown as deletable.
                            tag.isDeletable = false;
                            Log.i(TAG, "tag size new add" + tags.size());
                            tag_group_content.addTag(tag);
                            tagdata.add(tagNames[j]);
                            Log.i(TAG, "tagdat string size new add" + tagdata.size());
                        }
                    }
                    if (content_data.getCustomer_data() != null && !content_data.getCustomer_data().equalsIgnoreCase("")) {
                        // customer data comes as "id||name||image||contact"
                        String strings[] = content_data.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data mSeller_data = new ListData.Seller_data();
                        mSeller_data.setCustomer_id(strings[0]);
                        mSeller_data.setCustomer_name(strings[1]);
                        mSeller_data.setCustomer_image(strings[2]);
                        mSeller_data.setCustomer_contact(strings[3]);
                        // The share click handler reads the seller name from here, so sharing
                        // depends on this block having run.
                        content_data.setSeller_data(mSeller_data);
                        tv_seller_name.setText(getString(R.string.poster_name_colon) + " " + content_data.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.poster_contact_colon) + " " + content_data.getSeller_data().getCustomer_contact());
                    }

                    // The contact stays hidden even though its text was set just above.
                    tv_seller_contact.setVisibility(View.GONE);
                    if (content_data.getCustomer_description() == null || content_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        // INVISIBLE keeps the space this view takes in the layout, unlike GONE.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    } else {
                        tv_seller_desc.setText(getString(R.string.poster_description_colon) + " " + content_data.getCustomer_description() + " ");
                        // Long descriptions are cut to 3 lines with a "view more" link to expand
                        // them.
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    }

                    if (content_data.getLink() == null || content_data.getLink().equalsIgnoreCase("")) {
                        // Clearing first cancels any pending Glide load, so an earlier request
                        // cannot overwrite the placeholder later.
                        Glide.with(mainActivity).clear(videoimage);
                        videoimage.setImageDrawable(null);
                        videoimage.setImageResource(R.drawable.iv_no_image);
                    } else {
                        id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());
                        // The thumbnail is built from the video id taken from the link. An empty
                        // or unparsed id still produces a URL, and Glide just fails to load it.
                        String imageUrl = "https://img.youtube.com/vi/" + id + "/0.jpg";
                        Glide.with(getActivity()).load(imageUrl).into(videoimage);
                    }

                    // Null, the literal text "null" and empty are all skipped, so the bar keeps
                    // its current rating.
                    if (content_data.getGet_avg() == null || content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") || content_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    } else {
                        myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                    }
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            // setRating calls made in code, including the ones in the callback
                            // below, also reach this listener. Only user changes send a rating to
                            // the server.
                            if (fromUser) {
                                // A non-empty "loginstatus" preference means the user is logged
                                // in. Otherwise the login sheet opens and nothing is sent.
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // The rating is sent as text, for example 3.5f becomes "3.5".
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, content_data.getContent_id(), "" + rating, new CommonUtils.getRateListner() {
                                        @Override
                                        public void onRateCall(String get_avg, String get_rate_count) {
                                            content_data.setGet_avg(get_avg);
                                            // Here only null and "null" reset the bar to 0. An
                                            // empty average would reach parseFloat.
                                            if (content_data.getGet_avg() == null || content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                                myRatingBar.setRating(0);
                                            } else {
                                                myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                                            }
                                            Log.i("CategoriesProduct", "Get_rate_count : " + get_rate_count);
                                            content_data.setGet_rate_count(get_rate_count);
                                            if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                                                rl_userrate.setVisibility(View.VISIBLE);
                                                tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                                            } else {
                                                rl_userrate.setVisibility(View.GONE);
                                            }
                                            // The list item at mPosition in MainActivity gets the
                                            // same average and count, and only that row is
                                            // redrawn. Any exception is printed, and the detail
                                            // view keeps the new values.
                                            try {
                                                mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(content_data.getGet_avg());
                                                mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(content_data.getGet_rate_count());
                                                mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } else {
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }
            }

            /**
             * Only "1" (any case) shows the filled heart. The raw value is stored as the view tag,
             * which the wishlist click reads back.
             */
            public void setISLike() {
                {
                    if (content_data.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + content_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + content_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }
                }
            }

            private void allViewClick() {
                icon_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(getContext(), VideplayActivity.class);
                        // The full link is passed under the "id" extra, not the extracted video
                        // id.
                        mIntent.putExtra("id", content_data.getLink());
                        startActivity(mIntent);
                    }
                });

                card_sharelist_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image is attached only when a local Uri can be made from the
                        // thumbnail. In that case the receiver is granted read access to it.
                        // Without it, the share is text only and no type is set.
                        Uri uri = CommonUtils.getLocalBitmapUri(videoimage);
                        Intent mShareIntent = new Intent();
                        mShareIntent.setAction(Intent.ACTION_SEND);
                        String name = "Name: " + content_data.getContent_name();
                        String phone = "Uploaded by: " + content_data.getSeller_data().getCustomer_name();
                        String category = "Category: " + content_data.getParent_category();
                        mShareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n" + name + "\n" + phone + "\n" + category + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                        if (uri != null) {
                            mShareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            mShareIntent.setType("image/jpg");
                            mShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        startActivity(Intent.createChooser(mShareIntent, "Send"));
                    }
                });

                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.onBackPressed();

                    }
                });
                // A click listener makes the root clickable, so taps on empty space are handled
                // here and do not reach views behind this fragment.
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
                            // Tag "0" likes the item with the burst animation, and the call starts
                            // as the animation begins. Any other tag value sends an unlike with no
                            // animation.
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(content_data.getContent_id(), "1", mainActivity.mPosition);
                                    }

                                    @Override
                                    public void onAnimationEnd() {


                                    }
                                });
                            } else {
                                ApiCallForIsLike(content_data.getContent_id(), "0", mainActivity.mPosition);
                            }
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
            }

            /**
             * Sets or clears the like for one item. Nothing is sent when the network check fails,
             * because that check shows its own popup. The local like state changes only after the
             * server answers with status "0".
             */
            public void ApiCallForIsLike(final String content_id, final String is_like, final int positoin) {
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                    ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                    HashMap<String, String> mParameter = new HashMap<>();
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                        // With no customer data loaded, customer_id is sent as an empty string.
                        if (mCustomer_data != null)
                            mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                        else
                            mParameter.put("customer_id", "");
                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id", content_id);
                        mParameter.put("is_like", is_like);
                        // the api key is kept out of the log
                        HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                        mLogParameter.remove("api_key");
                        Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());
                        apiService.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                // The body is null for non-success HTTP codes, and then nothing in
                                // the UI changes.
                                CheckStatus mRegistration = response.body();
                                Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                if (mRegistration != null) {
                                    // Status "10" is ignored. Status "5" shows an optional toast
                                    // and then logs the user out. Status "0" applies the change.
                                    // Any other status only shows a toast when show_status is
                                    // given.
                                    if (mRegistration.getStatus().equalsIgnoreCase("10")) {
                                    } else if (mRegistration.getStatus().equalsIgnoreCase("5")) {
                                        if (mRegistration.getShow_status() == null || mRegistration.getShow_status().equalsIgnoreCase("")) {
                                        } else {
                                            CommonUtils.displayToast(mainActivity, mRegistration.getShow_status(), mRegistration.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (mRegistration.getStatus().equalsIgnoreCase("0")) {
                                        content_data.setIs_like(is_like);
                                        setISLike();
                                        Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mRegistration.toString());
                                    } else {
                                        if (mRegistration.getShow_status() == null || mRegistration.getShow_status().equalsIgnoreCase("")) {
                                        } else {
                                            CommonUtils.displayToast(mainActivity, mRegistration.getShow_status(), mRegistration.getMessage());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CheckStatus> call, Throwable t) {
                                // A network failure is only printed, so the heart icon stays as it
                                // was.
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
         * Service detail screen; only its view bindings and adapter fields are declared here.
         */
        public static class ServiceDetailFragment extends Fragment {
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.lblColor)
            TextView lblColor;
            @BindView(R.id.card_sharelist)
            CardView card_sharelist_services;
            public SizeAdapter colorAdapter;
            DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;
            BottomSheetDialogFragment bottomSheetDialogFragment;
            Bundle bundle;

            MainActivity mainActivity;
            String page_category_id = "";
            SmallBang mSmallBang;
            View rootView;
            Consts mConsts = new Consts();
            CustomerRegistration mLoginDataSet;
            CustomerRegistration.Customer_data mCustomer_data;
            ListData.Searchdata service_data;

            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.tv_productName)
            TextView tv_productName;

            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productNewPrice)
            TextView tv_productNewPrice;
            @BindView(R.id.tv_productOldPrice)
            TextView tv_productOldPrice;
            @BindView(R.id.tv_descount)
            TextView tv_descount;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.ll_AddCart)
            LinearLayout ll_AddCart;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.ll_bottom)
            LinearLayout ll_bottom;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.tv_country)
            TextView tv_country;

            @BindView(R.id.rvSize)
            RecyclerView rvSize;
            @BindView(R.id.lblSize)
            TextView lblSize;
            @BindView(R.id.rvColor)
            RecyclerView rvColor;
            @BindView(R.id.rvType)
            RecyclerView rvType;
            @BindView(R.id.lblType)
            TextView lblType;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            ArrayList<String> productImagesList = new ArrayList<>();
            public SizeAdapter sizeAdapter, typeAdapter;

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Captured here so that onCreateView and init can use the activity as their
                // context.
                mainActivity = (MainActivity) getActivity();
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("CategoriesService", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.service_detail_layout, container, false);
                // Binding must come before init, which uses every bound view.
                ButterKnife.bind(this, rootView);
                Gson gson = new Gson();
                // Login data is parsed only when a login status is stored. Otherwise mLoginDataSet
                // and mCustomer_data stay null.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                // Arguments are read before init because init renders service_data.
                bundle = this.getArguments();
                if (bundle != null) {
                    page_category_id = bundle.getString("page_category_id");
                    service_data = bundle.getParcelable("service_data");
                }
                mSmallBang = SmallBang.attach2Window(getActivity());
                init();
                return rootView;
            }

            private void init() {


                // All three option lists scroll horizontally.
                rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                rvSize.setItemAnimator(new DefaultItemAnimator());
                rvColor.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                rvColor.setItemAnimator(new DefaultItemAnimator());
                rvType.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                rvType.setItemAnimator(new DefaultItemAnimator());

                // The toolbar and bottom bar are hidden on this screen, while the add-cart row is
                // shown further down.
                toolbar_searchproduct.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                allViewClick();
                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

                if (service_data != null) {
                    tv_productName.setText(service_data.getService_name());

                    // The count row is shown only for a valid count above zero. The count is
                    // formatted as a double.
                    if (CommonUtils.isStringTextValid(service_data.getGet_rate_count()) && Integer.parseInt(service_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(service_data.getGet_rate_count())));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }

                    if (service_data.getCountry() != null && !service_data.getCountry().equalsIgnoreCase("")) {
                        tv_country.setText(getString(R.string.country_colon) + " " + service_data.getCountry());
                    }

                    if (service_data.getCity() != null && !service_data.getCity().equalsIgnoreCase("")) {
                        tv_city.setText(getString(R.string.city_colon) + " " + service_data.getCity());
                    }


                    if (service_data.getService_description() != null && !service_data.getService_description().equalsIgnoreCase("")) {
                        tv_productDesc.setText(CommonUtils.fromHtml(service_data.getService_description()).toString().trim());
                    } else {
                        tv_productDesc.setVisibility(View.GONE);
                    }

                    ll_AddCart.setVisibility(View.VISIBLE);

                    // An account flag of exactly "0" shows an alert built from the stored seller
                    // text, with its HTML reduced to plain text.
                    if (service_data.getIs_razor_pay_account().equals("0")) {
                        String razorcontent = Preferences.getPreference(mainActivity, "seller_razor_content");
                        CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(razorcontent, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                    }

                    String currency_symbol = "", currency_type = "";
                    List<String> user_list = new ArrayList<String>();

                    try {
                        if (service_data.getCurrency_data() != null && !service_data.getCurrency_data().equalsIgnoreCase("")) {
                            String getcurrency_data = service_data.getCurrency_data();
                            user_list.clear();
                            // The currency string splits on either a comma or a period. The first
                            // part is the symbol and the second the type, so "$,USD" gives prices
                            // shown as "USD $" followed by the formatted amount. If there are
                            // fewer than two parts, the catch leaves currency_type empty, and the
                            // symbol is set only if a first part exists.
                            List<String> currencyParts = Arrays.asList(getcurrency_data.split(",|\\."));
                            currency_symbol = currencyParts.get(0);
                            currency_type = currencyParts.get(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    if (service_data.getService_price_org() != null && !service_data.getService_price_org().equalsIgnoreCase("")) {
                        // The original price is drawn with a strike-through line, added to the
                        // existing paint flags so the others are kept.
                        tv_productOldPrice.setText(currency_type + " " + currency_symbol + CommonUtils.formatDecimal(service_data.getService_price_org()));
                        tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        tv_productOldPrice.setVisibility(View.GONE);
                    }

                    if (service_data.getService_salary() != null && !service_data.getService_salary().equalsIgnoreCase("")) {
                        tv_productNewPrice.setText(currency_type + " " + currency_symbol + CommonUtils.formatDecimal(service_data.getService_salary()));
                    } else {
                        tv_productNewPrice.setVisibility(View.GONE);
                    }
                    // Discount type "1" shows the discount as a percentage and type "2" as a
                    // currency amount. An empty or "0" discount hides both the discount and the
                    // struck-through old price, so the old price only appears next to a real
                    // discount. Any other type leaves both views as they are.
                    if (service_data.getService_discount_type().equalsIgnoreCase("1")) {
                        if (!service_data.getService_price_discount().equalsIgnoreCase("") && !service_data.getService_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(service_data.getService_price_discount() + "%");
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                    } else if (service_data.getService_discount_type().equalsIgnoreCase("2")) {
                        if (!service_data.getService_price_discount().equalsIgnoreCase("") && !service_data.getService_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(currency_type + " " + currency_symbol + service_data.getService_price_discount());
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                    }

                    tv_productType.setText(service_data.getService_type());

                    if (service_data.getImage() != null && !service_data.getImage().equalsIgnoreCase("")) {
                        // Cleared before refilling so a second init does not duplicate the images.
                        productImagesList.clear();
                        String temp[] = service_data.getImage().split(",");
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("CategoriesService", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }
                        dealofdaysViewPagerAdapter = new DealofdaysViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(dealofdaysViewPagerAdapter);
                        // The indicator is attached after the adapter is set, so it is bound to a
                        // pager that already has its pages.
                        indicator.setViewPager(viewpager);
                    }


                    setISLike();

                    Logcate.d("CategoriesService", "productImagesList.size() : " + productImagesList.size());

                    if (service_data.getCustomer_data() != null && !service_data.getCustomer_data().equalsIgnoreCase("")) {
                        // Seller data is "||"-separated and must hold at least four fields, in the
                        // order id, name, image, contact. The regex escapes each pipe because a
                        // bare "|" would mean alternation.
                        String[] Seller_data = service_data.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data seller_data = new ListData.Seller_data();
                        seller_data.setCustomer_id(Seller_data[0]);
                        seller_data.setCustomer_name(Seller_data[1]);
                        seller_data.setCustomer_image(Seller_data[2]);
                        seller_data.setCustomer_contact(Seller_data[3]);
                        service_data.setSeller_data(seller_data);
                        tv_seller_name.setText(getString(R.string.company_name_colon) + " " + service_data.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + service_data.getSeller_data().getCustomer_contact());
                        // The contact text is filled in but the view is hidden, so it stays out of
                        // sight whatever the seller data holds.
                        tv_seller_contact.setVisibility(View.GONE);
                    }


                    if (service_data.getCustomer_description() != null && !service_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + service_data.getCustomer_description() + " ");
                        // Collapses the description to three lines with a "view more" link. The
                        // trailing space added above is part of the text this trims.
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        // INVISIBLE rather than GONE keeps the space the description takes in the
                        // layout.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }


                    // Size, color and type all use SizeAdapter with the same currency symbol. Each
                    // label and list pair is hidden when its data is empty.
                    sizeAdapter = new SizeAdapter(currency_symbol, service_data.getSize_data(), mainActivity);
                    rvSize.setAdapter(sizeAdapter);
                    colorAdapter = new SizeAdapter(currency_symbol, service_data.getColor_data(), mainActivity);
                    rvColor.setAdapter(colorAdapter);
                    typeAdapter = new SizeAdapter(currency_symbol, service_data.getType_data(), mainActivity);
                    rvType.setAdapter(typeAdapter);

                    if (service_data.getSize_data().size() > 0) {
                        lblSize.setVisibility(View.VISIBLE);
                        rvSize.setVisibility(View.VISIBLE);
                    } else {
                        lblSize.setVisibility(View.GONE);
                        rvSize.setVisibility(View.GONE);
                    }


                    if (service_data.getColor_data().size() > 0) {
                        lblColor.setVisibility(View.VISIBLE);
                        rvColor.setVisibility(View.VISIBLE);
                    } else {
                        lblColor.setVisibility(View.GONE);
                        rvColor.setVisibility(View.GONE);
                    }

                    if (service_data.getType_data().size() > 0) {
                        lblType.setVisibility(View.VISIBLE);
                        rvType.setVisibility(View.VISIBLE);
                    } else {
                        lblType.setVisibility(View.GONE);
                        rvType.setVisibility(View.GONE);
                    }
                }
                // The average is parsed only when it is non-null, not the text "null" and not
                // empty.
                if (service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !service_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
                }
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only user-driven changes are posted. The setRating calls inside the
                        // callback below also change the bar, and this check keeps them from
                        // posting a rating again.
                        if (fromUser) {
                            // Without a stored login status no rating is sent, and the login
                            // bottom sheet opens instead.
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, service_data.getService_id(), "" + rating, new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String get_avg, String get_rate_count) {
                                        service_data.setGet_avg(get_avg);
                                        // A null or literal "null" average resets the bar to zero
                                        // instead of reaching parseFloat.
                                        if (service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                            myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
                                        } else {
                                            myRatingBar.setRating(0);
                                        }
                                        Log.i("CategoriesProduct", "Get_rate_count : " + get_rate_count);
                                        service_data.setGet_rate_count(get_rate_count);
                                        if (CommonUtils.isStringTextValid(service_data.getGet_rate_count()) && Integer.parseInt(service_data.getGet_rate_count()) > 0) {
                                            rl_userrate.setVisibility(View.VISIBLE);
                                            tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(service_data.getGet_rate_count())));
                                        } else {
                                            rl_userrate.setVisibility(View.GONE);
                                        }
                                        // Mirrors the new average and count into the activity's
                                        // list entry at mPosition and refreshes that row, so the
                                        // list matches this screen. Any failure, such as a stale
                                        // position, is printed and ignored.
                                        try {
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(service_data.getGet_avg());
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(service_data.getGet_rate_count());
                                            mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    }
                });
            }


            /**
             * The heart's tag keeps the like flag as a string. Only "1" shows the filled heart.
             */
            public void setISLike() {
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
                    public void onClick(View view) {
                        // The current pager item is used as an index into productImagesList, so
                        // the image is attached only when the list has entries.
                        int id = viewpager.getCurrentItem();
                        Log.i("url", "id"+id);
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        String Name="Name: "+ service_data.getService_name();
                        String Category="Category: "+ service_data.getParent_category();
                        String City="Location: "+service_data.getCity() +", "+service_data.getCountry();
                        String Customer="Service by: "+ service_data.getSeller_data().getCustomer_name();

                        String body = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n"+Name+"\n"+Customer+"\n"+Category+"\n"+City +"\n"+"Click here to view the ad :https://play.google.com/store/apps/details?id=com.mivonor"+"\n\n";
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
                        if (!productImagesList.isEmpty()) {
                            // Only this log line uses the first image. The file attached to the intent
                            // is the one at the pager's current position.
                            Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() +"/"+productImagesList.get(0));
                            // The content URI is resolved through the "com.mivonor.fileprovider"
                            // authority. getUriForFile throws IllegalArgumentException if the file
                            // lies outside the paths that provider shares, so the image must sit under
                            // the external storage root as the path is built here.
                            sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                    "com.mivonor.fileprovider",
                                    new File(Environment.getExternalStorageDirectory().getPath() +"/"+productImagesList.get(id))));
                        }
                        sharingIntent.setType("image/jpg");
                        // Without this read grant the receiving app cannot open the content URI.
                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(sharingIntent, "Send"));
                    }
                });


                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.onBackPressed();
                    }
                });

                // The empty listener makes the root clickable, so taps on blank areas stop here
                // instead of reaching views underneath.
                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                iv_textsms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A non-empty "loginstatus" preference counts as logged in. An empty value
                        // opens the login bottom sheet instead.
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
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // Tag "0" marks the service as not liked yet. The tag must be set
                            // before this runs, because an unset tag is null and toString() would
                            // throw.
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                // Liking plays the burst animation and sends the request when the
                                // animation starts, without waiting for it to end. Unliking sends
                                // the request directly with no animation.
                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(service_data.getService_id(), "1", mainActivity.mPosition);
                                    }

                                    @Override
                                    public void onAnimationEnd() {
                                    }
                                });

                            } else {
                                ApiCallForIsLike(service_data.getService_id(), "0", mainActivity.mPosition);
                            }
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }

                    }
                });

                ll_AddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // The alert appears only when is_razor_pay_account is "0". For any
                            // other value this tap does nothing.
                            if (service_data.getIs_razor_pay_account().equals("0")) {
                                String seller_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                                // The seller message is stored as HTML and flattened to plain text
                                // before it is shown. Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
                                CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(seller_content, 0)));
                            }

                        }
                        else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            if (service_data.getIs_razor_pay_account().equals("0")) {
                                String seller_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                                CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(seller_content, 0)));

                            } else {
                                Intent applyIntent = new Intent(mainActivity, ApplyServiceActivity.class);
                                // Every extra is passed as a string. Concatenating with "" turns
                                // numbers into text, so a salary of 500 becomes "500".
                                applyIntent.putExtra("page_category_id", "" + page_category_id);
                                applyIntent.putExtra("service_id", service_data.getService_id());
                                applyIntent.putExtra("price", service_data.getService_salary() + "");
                                applyIntent.putExtra("discount", service_data.getService_price_discount() + "");
                                startActivity(applyIntent);
                            }

                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
            }

            /**
             * Pager adapter over productImagesList. It makes one page per image name and loads
             * each image from the IMAGE_URL preference.
             */
            public class DealofdaysViewPagerAdapter extends PagerAdapter {

                private Context mContext;
                @BindView(R.id.iv_banner_category)
                ImageView iv_banner_category;
                @BindView(R.id.pgloading)
                ProgressBar pgloading;

                public DealofdaysViewPagerAdapter(Context context) {
                    mContext = context;
                }

                @Override
                public int getCount() {
                    return productImagesList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Pages are stored as the inflated LinearLayout, so pager_item's root must be
                    // a LinearLayout. Otherwise this cast and the one in destroyItem throw
                    // ClassCastException.
                    return view == ((LinearLayout) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {

                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                    // Binding points the adapter's fields at the page just inflated, so
                    // iv_banner_category refers to the newest page. Everything below must use it
                    // before the next page is instantiated.
                    ButterKnife.bind(this, itemView);

                    try {
                        Logcate.d("CategoriesService","images : "+Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();
                        // The URL is the IMAGE_URL preference, then "images/", then the file name.
                        // For example, a base of "<base>/" and a name of "a.jpg" give
                        // "<base>/images/a.jpg". The preference must therefore end with a slash.
                        Picasso.get()
                                .load(Preferences.getPreference(mContext, "IMAGE_URL")+"images/" +productImagesList.get(position))
                                .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The zoom dialog loads the full image again through Glide; it does not reuse
                    // the bitmap already shown in the pager.
                    iv_banner_category.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.zoom_image_dialog);
                            // Leaves a 50 pixel margin against the screen width stored in
                            // Consts.width. The height follows the content.
                            dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                            ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                            // This progress bar belongs to the dialog and hides the adapter field
                            // of the same name.
                            ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                            try {
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(Preferences.getPreference(mContext, "IMAGE_URL")+"images/" +productImagesList.get(position))
                                        .into(new SimpleTarget<Bitmap>() {

                                            @Override
                                            public void onLoadStarted(Drawable placeholder) {
                                                super.onLoadStarted(placeholder);
                                            }

                                            @Override
                                            public void onLoadFailed(Drawable placeholder) {
                                                super.onLoadFailed(placeholder);
                                                // The spinner is hidden on failure too, so it does
                                                // not keep spinning over an empty view.
                                                pgloading.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onResourceReady(Bitmap resource,
                                                                        Transition<? super Bitmap> transition) {
                                                iv_img_zoom.setImageBitmap(resource);
                                                // The zoom is reset to 1 so each newly loaded image
                                                // starts unscaled.
                                                iv_img_zoom.setZoom(1f);
                                                pgloading.setVisibility(View.GONE);
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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
                    // Removes the exact view that instantiateItem returned for this position.
                    container.removeView((LinearLayout) object);
                }


            }

            /**
             * Sends a like ("1") or an unlike ("0") for serviceId. The local model and the icon
             * change only after the server answers with status "0".
             */
            public void ApiCallForIsLike(final String serviceId, final String is_like, final int currentTabfragment) {

                // When offline, a popup is shown anchored to the root layout and no request is
                // made.
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {


                    ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                    HashMap<String, String> mParameter = new HashMap<>();
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                        // Without customer data the request still goes out, with an empty
                        // customer_id.
                        if (mCustomer_data != null)
                            mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                        else
                            mParameter.put("customer_id", "");

                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id", serviceId);
                        mParameter.put("is_like", is_like);
                        Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());

                        apiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {

                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> request) {

                                // This local response object hides the customer field of the same
                                // name.
                                CheckStatus mCustomer_data = request.body();
                                Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                if (mCustomer_data != null) {


                                    // Status "10" is skipped entirely, with no toast and no state
                                    // change. An empty status falls through to the generic error
                                    // branch.
                                    if (mCustomer_data.getStatus().equalsIgnoreCase("")||!mCustomer_data.getStatus().equalsIgnoreCase("10"))
                                    {
                                        // Status "5" ends the session. The server message is shown
                                        // when there is one, then the user is logged out.
                                        if (!mCustomer_data.getStatus().equalsIgnoreCase("") && mCustomer_data.getStatus().equalsIgnoreCase("5")) {
                                            if (mCustomer_data.getShow_status() != null && !mCustomer_data.getShow_status().equalsIgnoreCase("")) { // Error message show
                                                CommonUtils.displayToast(mainActivity, mCustomer_data.getShow_status(), mCustomer_data.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);
                                        }
                                        else if (!mCustomer_data.getStatus().equalsIgnoreCase("") && mCustomer_data.getStatus().equalsIgnoreCase("0")) { // Success
                                            // service_data is updated before setISLike runs, so
                                            // the model and the icon stay in step.
                                            service_data.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCustomer_data.toString());
                                        } else {
                                            if (mCustomer_data.getShow_status() != null && !mCustomer_data.getShow_status().equalsIgnoreCase("")) { // Error message show
                                                CommonUtils.displayToast(mainActivity, mCustomer_data.getShow_status(), mCustomer_data.getMessage());
                                            }
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<CheckStatus> call, Throwable t) {
                                // A network failure is only logged, and the like state stays as it
                                // was.
                                System.out.println("ERROR" + t.toString());
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

                Context mContext;
                String currency;
                ArrayList<ListData.Searchdata.SizeData> dataSet;

                public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> data, Context context) {
                    this.dataSet = data;
                    this.mContext = context;
                    this.currency = currency;
                }

                @Override
                public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_product_size, parent, false);
                    return new SizeViewHolder(itemView);
                }
                /**
                 * position must be within dataSet. After the removal, notifyItemRangeChanged from
                 * position onward makes later rows rebind with their shifted positions. Passing
                 * the new item count covers every row from position to the end.
                 */
                public void removeData(int position) {
                    dataSet.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                }
                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public void onBindViewHolder(SizeViewHolder holder, int position) {

                    ListData.Searchdata.SizeData sizeData = dataSet.get(position);
                    holder.tvName.setText(sizeData.getVariant_name());
                    // Shows the currency and the price separated by a space, for example "INR
                    // 250".
                    holder.tvPrice.setText(currency + " " + sizeData.getVariant_price());

                }

                @Override
                public int getItemCount() {
                    return dataSet.size();
                }

                public class SizeViewHolder extends RecyclerView.ViewHolder {

                    @BindView(R.id.tvName)
                    TextView tvName;
                    @BindView(R.id.tvPrice)
                    TextView tvPrice;

                    public SizeViewHolder(View view) {
                        super(view);
                        ButterKnife.bind(this, view);
                    }
                }
            }

        }

        /**
         * Detail screen for an accommodation listing. Only view bindings and data fields are
         * declared here.
         */
        public static class AccomodationDetailFragment extends Fragment {


            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.iv_user)
            ImageView iv_user;

            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.card_share_accomo)
            CardView card_share_accomodation;
            @BindView(R.id.indicator)
            CircleIndicator indicator;


            ListData.Searchdata accomodation_data;
            Bundle bundle;
            BottomSheetDialogFragment bottomSheetDialogFragment;

            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            View rootView;
            MainActivity mainActivity;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            SmallBang mSmallBang;
            @BindView(R.id.tv_productName)
            TextView tv_productName;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productNewPrice)
            TextView tv_productNewPrice;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            ArrayList<String> productImagesList = new ArrayList<>();
            CustomerRegistration.Customer_data mCustomer_data;
            CustomerRegistration mLoginDataSet;
            ViewPagerAdapter viewPagerAdapter;
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.tv_country)
            TextView tv_country;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.ll_bottom)
            LinearLayout ll_bottom;
            Consts mConsts = new Consts();
            String page_category_id = "";

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The host activity is cast once here and used as the context everywhere below, so
                // this fragment must be hosted by MainActivity.
                mainActivity = (MainActivity) getActivity();
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("ProductDetailFragment", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.accomodation_detail_layout, container, false);
                // Views must be bound before init runs, since init writes to them all.
                ButterKnife.bind(AccomodationDetailFragment.this, rootView);
                Gson gson = new Gson();
                // A non-empty login status means the stored login JSON is present. Only then is it
                // parsed into the customer data.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                // Without arguments, page_category_id stays "" and accomodation_data stays null.
                bundle = getArguments();
                if (bundle != null) {
                    page_category_id = bundle.getString("page_category_id");
                    accomodation_data = bundle.getParcelable("accomodation_data");
                }
                // Attached before init so that it exists before the view click handlers are set.
                mSmallBang = SmallBang.attach2Window(getActivity());
                init();
                return rootView;
            }

            /**
             * Fills every view from accomodation_data and wires the rating bar. Blocks whose
             * fields are absent hide their views instead of showing empty labels.
             */
            private void init() {
                // This screen hides the search toolbar and bottom bar of the shared layout.
                toolbar_searchproduct.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                allViewClick();

                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

                if (accomodation_data != null) {
                    tv_productName.setText(accomodation_data.getAc_name());
                    /* region Set text */
                    if (CommonUtils.isStringTextValid(accomodation_data.getGet_rate_count()) && Integer.parseInt(accomodation_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(accomodation_data.getGet_rate_count())));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }
                    /* endregion */
                    /* region Set Description data */
                    if (accomodation_data.getCountry() != null && !accomodation_data.getCountry().equalsIgnoreCase("")) {
                        tv_country.setText(getString(R.string.country_colon) + " " + accomodation_data.getCountry());
                    }
                    if (accomodation_data.getCity() != null && !accomodation_data.getCity().equalsIgnoreCase("")) {
                        tv_city.setText(getString(R.string.city_colon) + " " + accomodation_data.getCity());
                    }
                    // Each field adds its own line, and each line after the first starts with
                    // "\n". When there is no description text, the result begins with a newline.
                    // Empty or null fields add nothing.
                    String description = "";
                    if (accomodation_data.getAc_description() != null && !accomodation_data.getAc_description().equalsIgnoreCase("")) {
                        description = description + CommonUtils.fromHtml(accomodation_data.getAc_description()).toString().trim();
                    }
                    if (accomodation_data.getStart_date() != null && !accomodation_data.getStart_date().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.from_colon) + " " + accomodation_data.getStart_date();
                    }
                    if (accomodation_data.getEnd_date() != null && !accomodation_data.getEnd_date().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.to_colon) + " " + accomodation_data.getEnd_date();
                    }
                    if (accomodation_data.getAc_guest() != null && !accomodation_data.getAc_guest().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.guest_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_guest());
                    }
                    if (accomodation_data.getAc_bedrooms() != null && !accomodation_data.getAc_bedrooms().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.bedrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bedrooms());
                    }
                    if (accomodation_data.getAc_bathrooms() != null && !accomodation_data.getAc_bathrooms().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.bathrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bathrooms());
                    }
                    if (accomodation_data.getAc_adults() != null && !accomodation_data.getAc_adults().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.adults_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_adults());
                    }
                    if (accomodation_data.getAc_children() != null && !accomodation_data.getAc_children().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.children_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_children());
                    }
                    if (accomodation_data.getAc_infants() != null && !accomodation_data.getAc_infants().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.infants_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_infants());
                    }
                    if (accomodation_data.getAc_basic_toileteries() != null && !accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("")) {
                        // "1" means yes and any other non-empty value means no. An empty or null
                        // value adds no line at all.
                        if (accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("1")) {
                            description = description + "\n" + getString(R.string.basic_toiletries_colon_yes);
                        } else {
                            description = description + "\n" + getString(R.string.basic_toiletries_colon_no);
                        }
                    }
                    if (accomodation_data.getAc_breakfast_dinner() != null && !accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("")) {
                        if (accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("1")) {
                            description = description + "\n" + getString(R.string.breakfast_dinner_colon_yes);
                        } else {
                            description = description + "\n" + getString(R.string.breakfast_dinner_colon_no);
                        }
                    }
                    if (accomodation_data.getAc_pickup_drop_services() != null && !accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("")) {
                        if (accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("1")) {
                            description = description + "\n" + getString(R.string.pickup_drop_services_colon_yes);
                        } else {
                            description = description + "\n" + getString(R.string.pickup_drop_services_colon_no);
                        }
                    }
                    if (accomodation_data.getRental_option() != null && !accomodation_data.getRental_option().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.rental_option) + " : " + CommonUtils.fromHtml(accomodation_data.getRental_option());
                    }
                    /* endregion */
                    if (!description.equalsIgnoreCase("")) {
                        tv_productDesc.setText(description);
                    } else {
                        tv_productDesc.setVisibility(View.GONE);
                    }

                    /* region Currency */
                    String cu, cu1;
                    // Both start empty so that the price still shows when currency data is missing
                    // or cannot be split into two parts.
                    cu = "";
                    cu1 = "";
                    try {
                        if (accomodation_data.getCurrency_data() != null && !accomodation_data.getCurrency_data().equalsIgnoreCase("")) {
                            List<String> items = new ArrayList<String>();
                            // Currency data is split on either a comma or a dot. The first part
                            // goes to cu and the second to cu1. If there is only one part, get(1)
                            // throws and the catch below leaves cu1 empty.
                            items = Arrays.asList(accomodation_data.getCurrency_data().split(",|\\."));
                            cu = items.get(0);
                            cu1 = items.get(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    /* endregion */

                    /* region Price */
                    if (accomodation_data.getAc_rate_per_night() != null &&
                            !accomodation_data.getAc_rate_per_night().equalsIgnoreCase("")) {
                        // The price reads cu1, a space, then cu joined directly to the rate. For
                        // example, currency data "X,Y" and rate "120" give "Y X120". With no
                        // currency data it is " 120".
                        tv_productNewPrice.setText(cu1 + " " + cu + accomodation_data.getAc_rate_per_night());
                    } else {
                        tv_productNewPrice.setVisibility(View.GONE);
                    }
                    /* endregion */
                    tv_productType.setText("");
                    if (accomodation_data.getImage() != null && !accomodation_data.getImage().equalsIgnoreCase("")) {
                        /* region Product Images Add to ArrayList */
                        productImagesList.clear();
                        // Image names are comma-separated, one pager page each. The list is
                        // cleared first so that calling init again does not duplicate pages.
                        String temp[] = accomodation_data.getImage().split(",");
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("ProductDetailFragment", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }
                        viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(viewPagerAdapter);
                        // The indicator is attached only after the pager has its adapter.
                        indicator.setViewPager(viewpager);
                        /* endregion */
                    }
                    setISLike();
                    /* region Seller Information */
                    if (accomodation_data.getCustomer_data() != null && !accomodation_data.getCustomer_data().equalsIgnoreCase("")) {
                        // Seller data is one string of fields joined by "||", read as id, name,
                        // image and contact. The pipes are escaped because split takes a regex.
                        // With fewer than four fields the indexing throws, so the sender must
                        // always supply all four.
                        String split[] = accomodation_data.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data seller_data = new ListData.Seller_data();
                        seller_data.setCustomer_id(split[0]);
                        seller_data.setCustomer_name(split[1]);
                        seller_data.setCustomer_image(split[2]);
                        seller_data.setCustomer_contact(split[3]);
                        accomodation_data.setSeller_data(seller_data);

                        tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + accomodation_data.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + accomodation_data.getSeller_data().getCustomer_contact());
                        // The contact text is filled in but kept hidden.
                        tv_seller_contact.setVisibility(View.GONE);
                    }
                    if (accomodation_data.getCustomer_description() != null && !accomodation_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + accomodation_data.getCustomer_description() + " ");
                        // Long seller descriptions are cut to 3 lines with a "view more" link and
                        // "..." marker.
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        // INVISIBLE keeps the view's space in the layout, unlike GONE.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }
                    Logcate.d("ProductDetailFragment", "productImagesList.size() : " + productImagesList.size());
                    /* endregion */
                }
                /* region Rate Value */
                if (accomodation_data.getGet_avg() != null && !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !accomodation_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
                }
                /* endregion */
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only a change made by the user posts a rating. The setRating calls in
                        // the callback below therefore do not send another one.
                        if (fromUser) {
                            // A non-empty login status counts as logged in. Users who are not
                            // logged in get the login sheet instead of a rating call.
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // The rating goes out as text. For example, 3.5 becomes "3.5".
                                CommonUtils.ApiCallForAddRating(mainActivity,
                                        mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                        accomodation_data.getAc_id(), "" + rating,
                                        new CommonUtils.getRateListner() {
                                            @Override
                                            public void onRateCall(String getAvg, String getRateCount) {
                                                // Stores the server's new average and count on this
                                                // listing. The view is then redrawn from them using
                                                // the same rules as the first display.
                                                accomodation_data.setGet_avg(getAvg);
                                                // An average that is null or the literal text "null"
                                                // resets the bar to 0 instead of being parsed.
                                                if (accomodation_data.getGet_avg() != null && !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                                    myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
                                                } else {
                                                    myRatingBar.setRating(0);
                                                }
                                                Log.i("CategoriesProduct", "Get_rate_count : " + getRateCount);
                                                accomodation_data.setGet_rate_count(getRateCount);
                                                if (CommonUtils.isStringTextValid(accomodation_data.getGet_rate_count()) && Integer.parseInt(accomodation_data.getGet_rate_count()) > 0) {
                                                    rl_userrate.setVisibility(View.VISIBLE);
                                                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(accomodation_data.getGet_rate_count())));
                                                } else {
                                                    rl_userrate.setVisibility(View.GONE);
                                                }
                                                // Copies the new average and count into the
                                                // activity's list at mPosition, then refreshes that
                                                // row so the list matches this screen. Any failure
                                                // here, such as a missing list or an out-of-range
                                                // position, is printed and ignored.
                                                try {
                                                    mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(accomodation_data.getGet_avg());
                                                    mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(accomodation_data.getGet_rate_count());
                                                    mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            } else {
                                // The sheet is kept on the activity, so the activity holds the
                                // last one shown.
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    }
                });
            }

            /**
             * <h1>setISLike</h1>
             * Sets the wishlist icon and tag from the listing's like state.
             */
            public void setISLike() {
                // Needs accomodation_data and its like value to be non-null. Only "1" shows the
                // filled heart, and the tag holds the raw like value in both cases.
                if (accomodation_data.getIs_like().equalsIgnoreCase("1")) {
                    iv_wishlists.setTag("" + accomodation_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    iv_wishlists.setTag("" + accomodation_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
            }

            /**
             * Pages come from productImagesList, one page per entry. Changing the list needs a
             * notifyDataSetChanged call on the adapter before the pager sees it.
             */
            public class ViewPagerAdapter extends PagerAdapter {

                private Context mContext;

                public ViewPagerAdapter(Context context) {
                    mContext = context;
                }

                @BindView(R.id.iv_banner_category)
                ImageView iv_banner_category;
                @BindView(R.id.pgloading)
                ProgressBar pgloading;

                @Override
                public int getCount() {
                    return productImagesList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Casting to LinearLayout means the root of R.layout.pager_item must be a
                    // LinearLayout; any other root type would throw ClassCastException here and in
                    // destroyItem.
                    return view == ((LinearLayout) object);
                }

                @Override
                public Object instantiateItem(final ViewGroup container, final int position) {
                    LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                    View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
                    // Each call rebinds the adapter's own fields, so iv_banner_category and
                    // pgloading only ever point at the most recently created page. The click
                    // listener below must be attached straight after this bind, while the field
                    // still holds this page's image view.
                    ButterKnife.bind(this, itemView);


                    try {
                        Logcate.d("ProductDetailFragment", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                        CircularProgressDrawable circularProgressDrawable;
                        circularProgressDrawable = new CircularProgressDrawable(mContext);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();

                        // The URL is IMAGE_URL + "images/" + the list entry. If IMAGE_URL is
                        // "base/" and the entry is "a.jpg", the request goes to
                        // "base/images/a.jpg", so the stored prefix must end with a slash.
                        Picasso.get()
                                .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                    } catch (Exception w) {
                        w.printStackTrace();
                    }

                    iv_banner_category.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The zoom dialog is sized to Consts.width minus 50 pixels wide, and
                            // its height follows the content.
                            final Dialog dialog = new Dialog(AccomodationDetailFragment.this.getActivity(), R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.zoom_image_dialog);
                            dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();

                            final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                            final ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                            final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);

                            try {
                                // The full image loads again as a bitmap for the zoom view, and
                                // zoom resets to 1 on each load. The dialog's spinner hides on
                                // success or failure, so a failed load never leaves it spinning.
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
                                                iv_img_zoom.setImageBitmap(resource);
                                                iv_img_zoom.setZoom(1f);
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

                            // Back press, an outside tap or the close icon all dismiss the dialog.
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);

                        }
                    });

                    container.addView(itemView);

                    return itemView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Removes exactly the view returned by instantiateItem. It relies on the same
                    // LinearLayout root rule.
                    container.removeView((LinearLayout) object);
                }
            }

            /**
             * Wires every click handler on this screen. The ButterKnife views must already be
             * bound before this runs, or the setters throw NullPointerException.
             */
            private void allViewClick()
            {
                card_share_accomodation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pager's current index picks the image to attach, so it must be a
                        // valid index into productImagesList. The list must not be empty when
                        // sharing.
                        int id = viewpager.getCurrentItem();

                        Log.i("url","id" + id);

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);

                        String ad_name = "Name: " + accomodation_data.getAc_name();
                        String ad_category = "Category: " + accomodation_data.getParent_category();
                        String address = "Location: " + accomodation_data.getCity() + ", " + accomodation_data.getCountry();
                        String seller = "Listed by: " + accomodation_data.getSeller_data().getCustomer_name();

                        //Add the share message along with the image using `EXTRA_STREAM` tag
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" +
                                ad_name + "\n" + seller + "\n" + ad_category + "\n" + address + "\n" +
                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n" );

                        if (!productImagesList.isEmpty()) {
                            Log.i("Path","file:///"+ Environment.getExternalStorageDirectory().getPath() + "/"+productImagesList.get(0));
                            // The image is read from the root of external storage under the list
                            // entry's name. FileProvider only returns a URI for files inside paths
                            // configured for this authority; any other file makes getUriForFile throw
                            // IllegalArgumentException and the share never starts.
                            shareIntent.putExtra(
                                    Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(
                                            getContext(),
                                            "com.mivonor.fileprovider",
                                            new File(Environment.getExternalStorageDirectory().getPath() + "/"+productImagesList.get(id)))
                            );
                        }
                        // Set the MIME type
                        shareIntent.setType("image/jpg");

                        //Grant read permission on the returned URI so the receiver can load the image
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        //start the chooser for sharing
                        startActivity(Intent.createChooser(shareIntent, "Send"));
                    }
                });

                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.onBackPressed();

                    }
                });

                // consumes clicks on the root layout
                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                iv_textsms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A non-empty "loginstatus" preference is the only login test used on this
                        // screen. An empty value opens the login bottom sheet instead of
                        // contacting the seller.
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

                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0)
                        {
                            // The tag is read as text: "0" means not currently liked, so the click
                            // sends "1"; any other tag sends "0". The tag must be set before the
                            // first click, or toString() on a null tag throws.
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {

                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {

                                        // The like request starts when the animation starts, not
                                        // when it ends, so the server call runs in parallel with
                                        // the effect.
                                        ApiCallForIsLike(accomodation_data.getAc_id(), "1",mainActivity.mPosition);

                                    }

                                    @Override
                                    public void onAnimationEnd() {

                                    }
                                });

                            } else {

                                ApiCallForIsLike(accomodation_data.getAc_id(), "0",mainActivity.mPosition);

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
                        // Applying needs the same non-empty "loginstatus" check; otherwise the
                        // login bottom sheet is shown.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                            // All extras are sent as strings; concatenation turns the rate and the
                            // category id into text. Discount is always "0" from this screen.
                            intent.putExtra("page_category_id", page_category_id + "");
                            intent.putExtra("ac_id", accomodation_data.getAc_id());
                            intent.putExtra("price", accomodation_data.getAc_rate_per_night()+"");
                            intent.putExtra("discount", "0");
                            startActivity(intent);

                        }
                        else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
            }

            /**
             * Sends a like ("1") or unlike ("0") for the given id under page_category_id. The
             * result is handled asynchronously on the response callback.
             */
            public void ApiCallForIsLike(String id,String is_like,final int mPosition) {

                // Nothing is sent while offline; the helper shows its own popup anchored to the
                // activity's ll_rootmain_ view.
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                    ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);

                    HashMap<String, String> mParameter = new HashMap<>();
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                        // With no customer data the request still goes out, with an empty
                        // customer_id.
                        if (mCustomer_data != null) {
                            mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                        } else {
                            mParameter.put("customer_id", "");
                        }

                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id",id);
                        mParameter.put("is_like",is_like);

                        Logcate.i("CategoriesActivity", "mParameter : " + mParameter.toString());
                        Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);

                        mCall.enqueue(new Callback<CheckStatus>() {
                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                CheckStatus mCheckStatus = response.body();

                                Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                                // A null body (for example a non-2xx reply) is ignored without any
                                // message to the user.
                                if (mCheckStatus != null) {
                                    // Status "5" shows the server's message when one is given,
                                    // then logs the user out.
                                    if (mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }

                                        CommonUtils.Logout(mainActivity);

                                    } else if (mCheckStatus.getStatus().equalsIgnoreCase("0")) {

                                        accomodation_data.setIs_like(is_like);

                                        setISLike();

                                        Logcate.i("LoginActivity", "CustomerRegistration : " + mCheckStatus.toString());

                                    } else if (!mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                        // status "10" is silently ignored
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<CheckStatus> call, Throwable t) {
                                // Network failures are only printed; the wishlist icon and stored
                                // like state stay as they were.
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
         * Holds the state and ButterKnife-bound views for a listing detail with size, colour, type
         * and variant choices. productImagesList feeds its image pager the same way as in the
         * accommodation screen.
         */
        public static class ProductDetailFragment extends Fragment {

            BottomSheetDialogFragment bottomSheetDialogFragment;

            MainActivity mainActivity;
            CustomerRegistration mLoginDataSet;
            Consts mConsts = new Consts();
            CustomerRegistration.Customer_data mCustomer_data;
            ViewPagerAdapter viewPagerAdapter;
            public SizeAdapter colorAdapter;
            public SizeAdapter sizeAdapter;
            public SizeAdapter typeAdapter;

            public VariantAdapter variantAdapter;

            SmallBang mSmallBang;

            String page_category_id="";

            ArrayList<String> productImagesList = new ArrayList<String>();

            ListData.Searchdata productDetail;

            /**
             * The price is held as a float, separate from the text in the price views.
             */
            float productPrice;

            View rootView;

            Bundle bundle;

            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            @BindView(R.id.tv_productName)
            TextView tv_productName;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productOldPrice)
            TextView tv_productOldPrice;
            @BindView(R.id.tv_productNewPrice)
            public TextView tv_productNewPrice;
            @BindView(R.id.rvSize)
            RecyclerView rvSize;
            @BindView(R.id.rvColor)
            RecyclerView rvColor;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.tv_country)
            TextView tv_country;


            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;

            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;

            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;

            @BindView(R.id.ll_bottom)
            LinearLayout ll_bottom;

            @BindView(R.id.ll_AddCart)
            LinearLayout ll_AddCart;

            @BindView(R.id.rvType)
            RecyclerView rvType;

            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;

            @BindView(R.id.tv_descount)
            TextView tv_descount;

            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            @BindView(R.id.card_post_report)
            CardView card_post_report;

            @BindView(R.id.card_post_sharelist)
            CardView card_sharelist_post;

            @BindView(R.id.lblSize)
            TextView lblSize;

            @BindView(R.id.lblColor)
            TextView lblColor;

            @BindView(R.id.lblType)
            TextView lblType;

            @BindView(R.id.tv_productType)
            TextView tv_productType;

            @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The host is cast to MainActivity, so this fragment can only be attached to that
                // activity.
                mainActivity = (MainActivity) getActivity();
            }

            @Nullable
            @Override
            public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                Logcate.i("CategoriesProduct", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.product_detail_layout, container, false);
                ButterKnife.bind(this, rootView);
                Gson gson = new Gson();
                // Any non-empty "loginstatus" counts as logged in. Only then is the stored login
                // JSON parsed, so mCustomer_data stays null for guests.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                bundle = getArguments();
                if (bundle != null) {

                    page_category_id = bundle.getString("page_category_id");
                    productDetail = bundle.getParcelable("product_data");
                }

                // The fragment instance is kept across configuration changes, so its fields
                // survive a rotation.
                setRetainInstance(true);
                mSmallBang = SmallBang.attach2Window(getActivity());

                init();
                return rootView;
            }

            /**
             * Needs the views bound and productDetail read from the arguments first, so it must
             * run after ButterKnife.bind in onCreateView.
             */
            private void init() {

                rvSize.setLayoutManager(new LinearLayoutManager(((MainActivity) mainActivity), OrientationHelper.VERTICAL, false));
                rvSize.setItemAnimator(new DefaultItemAnimator());
                toolbar_searchproduct.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);

                allViewClick();

                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));
                if (productDetail != null) {
                    tv_productName.setText(productDetail.getProduct_name());
                    if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                        // The report card is hidden on the viewer's own post. This relies on
                        // mCustomer_data having been loaded under the same "loginstatus" check.
                        if (productDetail.getCustomer_id().equals(mCustomer_data.getCustomer_id())) {
                            card_post_report.setVisibility(View.GONE);
                        } else {
                            card_post_report.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Guests get the login bottom sheet. It is stored on the activity so other
                        // screens can reach the same instance.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }

                    // The count must parse as an integer. The rating row is shown only when it is
                    // above zero, e.g. "0" hides it and "12" shows the formatted 12.
                    if (CommonUtils.isStringTextValid(productDetail.getGet_rate_count()) && Integer.parseInt(productDetail.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(productDetail.getGet_rate_count())));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }
                    // Empty country or city values leave the label with its layout text. It is not
                    // hidden.
                    if (productDetail.getCountry() != null && !productDetail.getCountry().equalsIgnoreCase("")) {
                        tv_country.setText(getString(R.string.country_colon) + " " + productDetail.getCountry());
                    }
                    if (productDetail.getCity() != null && !productDetail.getCity().equalsIgnoreCase("")) {
                        tv_city.setText(getString(R.string.city_colon) + " " + productDetail.getCity());
                    }
                    if (productDetail.getProduct_description() != null && !productDetail.getProduct_description().equalsIgnoreCase("")) {
                        // The HTML is converted to plain text and trimmed on both sides, so markup
                        // and surrounding blank lines are dropped.
                        tv_productDesc.setText(CommonUtils.fromHtml(productDetail.getProduct_description().trim()).toString().trim());
                    } else {
                        tv_productDesc.setVisibility(View.GONE);
                    }
                    ll_AddCart.setVisibility(View.VISIBLE);
                    // A seller flagged "0" makes this screen show a dialog. Its text is a stored
                    // preference rendered from HTML to plain text.
                    if (productDetail.getIs_razor_pay_account().equals("0")) {
                        String seller_razor_content = Preferences.getPreference(mainActivity, "seller_razor_content");

                        CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(seller_razor_content, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                    }

                    List<String> currencyList = new ArrayList<>();
                    String currencyFirst = "", currencySecond = "";
                    try {
                        // currency data holds two parts separated by ',' or '.'
                        if (productDetail.getCurrency_data() != null && !productDetail.getCurrency_data().equalsIgnoreCase("")) {
                            String currencyData = productDetail.getCurrency_data();
                            currencyList.clear();
                            // The split uses either ',' or '.', and the two parts are shown
                            // swapped before the price. For example, "A,B" with price "100" shows
                            // "B A100". With a single part, get(1) throws inside the try, so
                            // currencyFirst is kept and currencySecond stays "".
                            List<String> currencyLists = Arrays.asList(currencyData.split(",|\\."));
                            currencyFirst = currencyLists.get(0);
                            currencySecond = currencyLists.get(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (productDetail.getProduct_price_org() != null && !productDetail.getProduct_price_org().equalsIgnoreCase("")) {
                        tv_productOldPrice.setText(currencySecond + " " + currencyFirst + productDetail.getProduct_price_org());
                        // The strike-through is ORed into the existing flags so other paint flags
                        // are kept.
                        tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        tv_productOldPrice.setVisibility(View.GONE);
                    }
                    if (productDetail.getFinalprice() != null && !productDetail.getFinalprice().equalsIgnoreCase("")) {
                        tv_productNewPrice.setText(currencySecond + " " + currencyFirst + productDetail.getFinalprice());
                        // productPrice stays 0 when there is no final price. That 0 is what
                        // VariantAdapter receives.
                        productPrice = Float.parseFloat(productDetail.getFinalprice());
                    } else {
                        tv_productNewPrice.setVisibility(View.GONE);
                    }
                    // Type "1" shows the discount as a percent suffix, e.g. "15%". Type "2" shows
                    // it as a currency amount. An empty or "0" discount hides both the old price
                    // and the discount label. Any other type leaves both untouched.
                    if (productDetail.getProduct_discount_type().equalsIgnoreCase("1")) {
                        if (!productDetail.getProduct_price_discount().equalsIgnoreCase("") && !productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(productDetail.getProduct_price_discount() + "%");
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                    } else if (productDetail.getProduct_discount_type().equalsIgnoreCase("2")) {
                        if (!productDetail.getProduct_price_discount().equalsIgnoreCase("") && !productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(currencySecond + " " + currencyFirst + productDetail.getProduct_price_discount());
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                    }

                    tv_productType.setText(productDetail.getProduct_type());
                    if (productDetail.getImage() != null && !productDetail.getImage().equalsIgnoreCase("")) {

                        productImagesList.clear();

                        String[] temp;
                        String delimiter = ",";
                        // Images arrive as one comma-separated string, and each part becomes one
                        // pager page. The list is filled before the adapter is created and set,
                        // and the indicator is bound last.
                        temp = productDetail.getImage().split(delimiter);
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }

                        viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(viewPagerAdapter);
                        indicator.setViewPager(viewpager);
                    }

                    if (productDetail.getCustomer_data() != null && !productDetail.getCustomer_data().equalsIgnoreCase("")) {
                        // seller data comes as "id||name||image||contact"
                        String[] seller_data = productDetail.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data sellerData = new ListData.Seller_data();
                        sellerData.setCustomer_id(seller_data[0]);
                        sellerData.setCustomer_name(seller_data[1]);
                        sellerData.setCustomer_image(seller_data[2]);
                        sellerData.setCustomer_contact(seller_data[3]);

                        productDetail.setSeller_data(sellerData);

                        tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + productDetail.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + productDetail.getSeller_data().getCustomer_contact());
                        // The contact text is filled in but kept hidden.
                        tv_seller_contact.setVisibility(View.GONE);
                    }
                    if (productDetail.getCustomer_description() != null && !productDetail.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + productDetail.getCustomer_description() + " ");
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        // INVISIBLE keeps the description's space in the layout, unlike GONE used
                        // elsewhere.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }
                    setISLike();

                    Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());

                    // The adapter is set even when there are no variants. The list is shown only
                    // when the variant data is non-empty.
                    variantAdapter = new VariantAdapter(productPrice, currencyFirst, currencySecond, productDetail.getVariantData(), mainActivity);
                    rvSize.setAdapter(variantAdapter);
                    if (productDetail.getVariantData().size() > 0) {
                        rvSize.setVisibility(View.VISIBLE);
                    } else {
                        rvSize.setVisibility(View.GONE);
                    }
                }


                // The average can arrive as the literal text "null". That is treated like a
                // missing value, and the bar shows 0.
                if (productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !productDetail.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
                } else {
                    myRatingBar.setRating(0);
                }
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUserr) {
                        // Only changes made by the user send a rating. The setRating calls in this
                        // fragment therefore do not start another request.
                        if (fromUserr) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, productDetail.getProduct_id(), rating + "", new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String get_rate_Avg, String prdctCnt) {
                                        productDetail.setGet_avg(get_rate_Avg);
                                        // The callback repeats the "null" check but not the
                                        // empty-string check used above.
                                        if (productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                            myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
                                        } else {
                                            myRatingBar.setRating(0);
                                        }
                                        Log.i("CategoriesProduct", "Get_rate_count : " + prdctCnt);
                                        productDetail.setGet_rate_count(prdctCnt);
                                        if (CommonUtils.isStringTextValid(productDetail.getGet_rate_count()) && Integer.parseInt(productDetail.getGet_rate_count()) > 0) {
                                            rl_userrate.setVisibility(View.VISIBLE);
                                            tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(productDetail.getGet_rate_count())));
                                        } else {
                                            rl_userrate.setVisibility(View.GONE);
                                        }
                                        // The new average and count are copied into the activity's
                                        // post list at mPosition, and that row is refreshed so the
                                        // list matches this screen. Any failure here is caught and
                                        // only printed.
                                        try{
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(productDetail.getGet_avg());
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(productDetail.getGet_rate_count());
                                            mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                    }
                                });

                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    }
                });
            }

            /**
             * The tag records the same is_like value as the icon. "1" gives the filled heart, and
             * any other value gives the outline icon.
             */
            public void setISLike() {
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
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);

                        String Name = "Name: " + productDetail.getProduct_name();
                        String category = "Category: " + productDetail.getParent_category();
                        String location = "Location: " + productDetail.getCity() + ", " + productDetail.getCountry();
                        String soldBy ="Sold by: " + productDetail.getSeller_data().getCustomer_name();



                        String mailLink = "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:";
                        String link = "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor";




                        intent.putExtra(Intent.EXTRA_TEXT, mailLink + "\n" + Name + "\n" + soldBy + "\n" + category + "\n" + location + link + "\n\n");

                        if (!productImagesList.isEmpty()) {
                            // The shared image is looked up by the pager's current index, so
                            // productImagesList must hold an entry at that index. The entry is used as
                            // a path relative to the external storage root, the same name the pager
                            // loads from the server.
                            File file = new File(Environment.getExternalStorageDirectory().getPath()+"/"+productImagesList.get(id) );

                            Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath()+"/"+productImagesList.get(id));

                            // FileProvider only returns a content URI for files under a path
                            // configured for this authority. A file outside those paths makes
                            // getUriForFile throw IllegalArgumentException, and the share never
                            // starts.
                            Uri path = FileProvider.getUriForFile(getContext() , "com.mivonor.fileprovider", file);
                            intent.putExtra(Intent.EXTRA_STREAM, path);
                        }
                        intent.setType("image/jpg");
                        // The receiving app can read the content URI only because of this grant.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent , "Send"));
                    }
                });


                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Swallows clicks on the root layout.
                    }
                });

                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.onBackPressed();
                    }
                });

                iv_textsms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-empty "loginstatus" preference counts as logged in. Every action
                        // below uses the same test and otherwise opens the login sheet.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            Intent intent = new Intent(mainActivity, ContactActivity.class);
                            startActivity(intent);
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                iv_wishlists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // The tag must be set before any click, since a null tag throws here.
                            // "0" means not liked: liking plays the burst animation, while
                            // unliking sends "0" with no animation.
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {

                                        // The request goes out when the animation starts, not when
                                        // it ends. The server round trip overlaps the animation.
                                        ApiCallForIsLike(productDetail.getProduct_id(), "1", mainActivity.mPosition);

                                    }

                                    @Override
                                    public void onAnimationEnd() {

                                    }
                                });

                            } else {
                                ApiCallForIsLike(productDetail.getProduct_id(), "0", mainActivity.mPosition);
                            }
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                ll_AddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // "0" means the seller has no Razorpay account. The stored HTML notice
                            // is shown in that case.
                            if (productDetail.getIs_razor_pay_account().equals("0")) {
                                String razor_pay_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                                // String.valueOf drops the styling that fromHtml produced, so the
                                // dialog gets plain text with tags and entities resolved.
                                CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(razor_pay_content, 0)));

                            }
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
                //apply
                ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // Without a Razorpay account the apply screen is never opened. The
                            // notice is shown instead.
                            if (productDetail.getIs_razor_pay_account().equals("0")) {
                                String razor_pay_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                                CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(razor_pay_content, 0)));
                            } else {
                                Intent intent = new Intent(mainActivity, ApplyProductActivity.class);
                                // Every extra is sent as a String. The "" + prefix turns a null
                                // value into the text "null".
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("product_id", productDetail.getProduct_id());
                                intent.putExtra("price", "" + productDetail.getProduct_price());
                                intent.putExtra("discount", "" + productDetail.getProduct_price_discount());
                                startActivity(intent);

                            }
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
            }


            //like product
            public void ApiCallForIsLike(final String product_id, final String is_like, final int position) {

                // Nothing is sent while offline. The helper shows its own popup anchored to the
                // activity's root view.
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                    ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                    HashMap<String, String> mParameter = new HashMap<>();
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));

                        // Without customer data the request still goes out, with an empty
                        // customer_id.
                        if (mCustomer_data != null) {
                            mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                        } else {
                            mParameter.put("customer_id", "");
                        }

                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id", product_id);
                        mParameter.put("is_like", is_like);

                        // Log the parameters without the api key.
                        HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                        mLogParameter.remove("api_key");
                        Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                        ai.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                CheckStatus checkStatus = response.body();
                                Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                                if (checkStatus != null) {
                                    // A null body is ignored, and so is status "10". Status "5"
                                    // shows an optional toast and then logs out. "0" is success.
                                    // Any other status shows a toast only when show_status is
                                    // non-empty.
                                    if (checkStatus.getStatus().equalsIgnoreCase("") || !checkStatus.getStatus().equalsIgnoreCase("10")) {

                                        if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                            if (checkStatus.getShow_status() != null && !(checkStatus.getShow_status().equalsIgnoreCase(""))) {
                                                CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);
                                        } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                            // The local like value changes only after the server
                                            // answers "0". A failed or rejected request leaves the
                                            // icon as it was.
                                            productDetail.setIs_like(is_like);

                                            setISLike();

                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());
                                        }else if (checkStatus.getShow_status() != null && !(checkStatus.getShow_status().equalsIgnoreCase(""))) {
                                            CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<CheckStatus> call, Throwable t) {
                                // A network failure is only logged. The like state and icon stay
                                // unchanged.
                                System.out.println("ERROR" + t.toString());
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }


            //pagerAdapter
            public class ViewPagerAdapter extends PagerAdapter {

                @BindView(R.id.iv_banner_category)
                ImageView iv_banner_category;

                @BindView(R.id.pgloading)
                ProgressBar pgloading;

                private Context mContext;

                public ViewPagerAdapter(Context mContext) {
                    this.mContext = mContext;
                }


                @Override
                public int getCount() {
                    // One page per image name. An empty list gives an empty pager, and list
                    // changes need notifyDataSetChanged to show.
                    return productImagesList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself as the key, so identity
                    // comparison is enough. destroyItem relies on the same rule when it casts the
                    // key back to a View.
                    return (view == object);
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                    // Each call rebinds the adapter's fields to the page just inflated. Anything
                    // reading iv_banner_category or pgloading later sees the newest page, not this
                    // one.
                    ButterKnife.bind(this, itemView);

                    try {
                        // "images/" is appended directly to IMAGE_URL, so that preference must end
                        // with a path separator.
                        Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();

                        Picasso.get()
                                .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                .into(iv_banner_category);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The listener is attached right after binding, so it goes on this page's
                    // image view. The click handler uses the position captured here.
                    iv_banner_category.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.zoom_image_dialog);

                            // The dialog is 50 px narrower than Consts.width, and its height wraps
                            // the image.
                            dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();

                            TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                            ImageView ivZoomClose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                            ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);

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
                                                // The spinner is hidden on failure too, so it does
                                                // not spin forever over an empty image.
                                                pgloading.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                iv_img_zoom.setImageBitmap(resource);
                                                // Each loaded bitmap starts unzoomed.
                                                iv_img_zoom.setZoom(1f);
                                                pgloading.setVisibility(View.GONE);
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            ivZoomClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            // Back and taps outside the dialog also close it, besides the close
                            // icon.
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    });

                    container.addView(itemView);
                    return itemView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            }


            //sizeAdapter
            public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

                /**
                 * The caller's list is kept, not copied. removeData changes it for the caller too.
                 */
                ArrayList<ListData.Searchdata.SizeData> dataSet;
                Context mContext;
                String currency;

                public SizeAdapter(String currency,ArrayList<ListData.Searchdata.SizeData> dataSet,
                                   Context context)
                {
                    this.dataSet =dataSet;
                    this.mContext = context;
                    this.currency = currency;
                }

                /**
                 * position must be within 0 to size - 1, or remove throws. Later rows shift down,
                 * so they are rebound from position on.
                 */
                public void removeData(int position)
                {
                    dataSet.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                }

                @Override
                public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.raw_product_size,parent,false);
                    SizeViewHolder vh = new SizeViewHolder(view);
                    return vh;
                }

                /**
                 * Every row uses the default view type, so a single layout serves all sizes.
                 */
                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public void onBindViewHolder(SizeViewHolder holder, final int position) {

                    ListData.Searchdata.SizeData mData = dataSet.get(position);
                    holder.tvName.setText(mData.getVariant_name());
                    // Shows currency and price separated by a space. For example, "INR" and "250"
                    // give "INR 250".
                    holder.tvPrice.setText(currency+" "+mData.getVariant_price());
                }

                @Override
                public int getItemCount() {
                    return dataSet.size();
                }

                public class SizeViewHolder extends RecyclerView.ViewHolder
                {

                    @BindView(R.id.tvName)
                    TextView tvName;

                    @BindView(R.id.tvPrice)
                    TextView tvPrice;

                    public SizeViewHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this, itemView);
                    }
                }
            }

            // Shows the selectable types of one variant and updates the displayed price on selection
            public class VariantTypeAdapter extends RecyclerView.Adapter<VariantTypeAdapter.SizeViewHolder> {
                /**
                 * -1 means no type is selected. A fresh adapter always starts with nothing
                 * highlighted.
                 */
                int select = -1;
                ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet;
                Context mContext;
                String currency;
                String currency_name;
                float productPrice;

                public VariantTypeAdapter(float productPrice,
                        ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet, String currency_name,
                        String currency, Context mContext) {
                    this.dataSet = dataSet;
                    this.mContext = mContext;
                    this.currency = currency;
                    this.currency_name = currency_name;
                    this.productPrice = productPrice;
                }

                /**
                 * The range change rebinds the rows after the removed one. Their click listeners
                 * capture the position at bind time and would otherwise point at shifted items.
                 */
                public void removeData(int position) {
                    dataSet.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                }

                @Override
                public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.raw_variants_type_list, parent, false);
                    return new SizeViewHolder(view);
                }

                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public void onBindViewHolder(SizeViewHolder holder, int position) {
                    ListData.Searchdata.VariantData.TypeListData data = dataSet.get(position);
                    holder.tvTypeName.setText(data.getLabel());
                    // base price plus the extra price of this type
                    float totalPrice = productPrice + Float.parseFloat(data.getPrice());
                    // Bound types copy the selection into their model items, so after a rebind
                    // exactly the type at select is marked selected and all others are cleared.
                    if (select == position) {
                        data.setSelect(true);
                        holder.tvTypeName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_fill_ligt));
                    } else {
                        data.setSelect(false);
                        holder.tvTypeName.setTextColor(getResources().getColor(R.color.color_white));
                        holder.llLinear.setBackground(mContext.getResources().getDrawable(R.drawable.radias_corner_ligt));
                    }
                    // The click sets the price first, then moves select and rebinds every row so
                    // the previous highlight is cleared. The price is this type's own total, not
                    // added to an earlier choice. For example, base 100 and type price "25" give
                    // currency_name + " " + currency + "125.0".
                    holder.llLinear.setOnClickListener(view -> {
                        tv_productNewPrice.setText(currency_name + " " + currency + totalPrice);
                        this.select = position;
                        notifyDataSetChanged();
                    });
                }

                @Override
                public int getItemCount() {
                    return dataSet.size();
                }

                public class SizeViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.llLinear)
                    LinearLayout llLinear;
                    @BindView(R.id.tvTypeName)
                    TextView tvTypeName;

                    public SizeViewHolder(View view) {
                        super(view);
                        ButterKnife.bind(this, view);
                    }
                }
            }

            // Shows each variant with its list of types and a reset action
            public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.SizeViewHolder> {
                ArrayList<ListData.Searchdata.VariantData> dataSet;
                Context mContext;
                String currency;
                String currency_name;
                float productPrice;

                /**
                 * Argument order differs from VariantTypeAdapter. Here currency comes before
                 * currency_name, so swapping them only changes the price text, not the compile.
                 */
                public VariantAdapter(float productPrice, String currency, String currency_name,
                        ArrayList<ListData.Searchdata.VariantData> dataSet, Context mContext) {
                    this.dataSet = dataSet;
                    this.mContext = mContext;
                    this.currency = currency;
                    this.currency_name = currency_name;
                    this.productPrice = productPrice;
                }

                /**
                 * The range change rebinds the following rows, so their reset listeners and type
                 * lists match their new positions.
                 */
                public void removeData(int position) {
                    dataSet.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                }

                @Override
                public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_variant, parent, false);
                    return new SizeViewHolder(view);
                }

                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public void onBindViewHolder(SizeViewHolder holder, int position) {
                    ListData.Searchdata.VariantData data = dataSet.get(position);
                    holder.tvName.setText(data.getVariant_name());
                    holder.rvVariantsType.setLayoutManager(new LinearLayoutManager(mainActivity,
                            LinearLayoutManager.HORIZONTAL, false));
                    holder.rvVariantsType.setItemAnimator(new DefaultItemAnimator());
                    holder.rvVariantsType.setVisibility(View.VISIBLE);
                    // Each variant row gets its own type adapter, so a selection in one variant
                    // never clears a selection in another.
                    holder.rvVariantsType.setAdapter(new VariantTypeAdapter(productPrice, data.getType_list(),
                            currency_name, currency, mainActivity));
                    // reset the price and clear the selected type
                    holder.tvReset.setOnClickListener(view -> {
                        tv_productNewPrice.setText(currency_name + " " + currency + productPrice);
                        holder.rvVariantsType.setAdapter(new VariantTypeAdapter(productPrice, data.getType_list(),
                                currency_name, currency, mainActivity));
                    });
                }

                @Override
                public int getItemCount() {
                    return dataSet.size();
                }

                public class SizeViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.rvVariantsType)
                    RecyclerView rvVariantsType;
                    @BindView(R.id.tvName)
                    TextView tvName;
                    @BindView(R.id.tvReset)
                    TextView tvReset;

                    public SizeViewHolder(View view) {
                        super(view);
                        ButterKnife.bind(this, view);
                    }
                }
            }

        }

         /////////////////////////////////////////////// JOB DETAILS /////////////////////////////////////

        public static class JobDetailFragment extends Fragment {
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.iv_back)
            ImageView iv_back;

            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            @BindView(R.id.ll_bottom)
            LinearLayout ll_bottom;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            @BindView(R.id.indicator)
            CircleIndicator indicator;

            @BindView(R.id.tv_productName)
            TextView tv_productName;
            @BindView(R.id.tv_country)
            TextView tv_country;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.tv_productOldPrice)
            TextView tv_productOldPrice;
            @BindView(R.id.tv_productNewPrice)
            TextView tv_productNewPrice;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;

            @BindView(R.id.card_sharelist_job)
            CardView card_sharelist_job;

            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;

            @BindView(R.id.iv_user)
            ImageView iv_user;

            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            BottomSheetDialogFragment bottomSheetDialogFragment;

            CustomerRegistration mLoginDataSet;
            CustomerRegistration.Customer_data mCustomer_data;

            View rootView;
            MainActivity mainActivity;
            Consts mConsts = new Consts();
            ViewPagerAdapter viewPagerAdapter;
            ArrayList<String> productImagesList = new ArrayList<>();
            Bundle bundle;

            SmallBang mSmallBang;
            // job data received in the arguments bundle
            ListData.Searchdata job_data;

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // mainActivity is set here so it is ready before onCreateView and init use it as
                // the Context.
                mainActivity = (MainActivity) getActivity();
            }

            String page_category_id="";

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("CategoriesJobActivity", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.job_detail_layout, container, false);
                ButterKnife.bind(this, rootView);

                Gson gson = new Gson();
                // The stored login JSON is parsed only when the login status is set. Otherwise
                // mLoginDataSet and mCustomer_data stay null.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }

                // get the arguments bundle
                bundle = getArguments();
                // Without arguments, page_category_id stays "" and job_data stays null. init then
                // skips all job-specific views.
                if (bundle != null) {
                    page_category_id = bundle.getString("page_category_id");
                    // Getting job data which is sent in the bundle
                    job_data = bundle.getParcelable("job_data");
                }
                // init SmallBang object for like animation
                mSmallBang = SmallBang.attach2Window(getActivity());
                init();
                return rootView;
            }

            private void init() {
                // The toolbar and bottom bar are always hidden on this screen.
                toolbar_searchproduct.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                allViewClick();

                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

                if (job_data != null) { // check the job_data is not null
                    tv_productName.setText(job_data.getJob_name()); // set the job name
                    // check the job getRateCount is valid and the rating count is greater than zero
                    if (CommonUtils.isStringTextValid(job_data.getGet_rate_count()) && Integer.parseInt(job_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE); // set visibility is visible for show the rating count
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(job_data.getGet_rate_count()))); // set the rating count
                    } else {
                        rl_userrate.setVisibility(View.GONE); // set visibility is gone for hide the rating count
                    }
                    // check the job getCountry  is not null and is not empty string
                    if (job_data.getCountry() != null && !job_data.getCountry().equalsIgnoreCase("")) {
                        // set the job country
                        tv_country.setText(getString(R.string.country_colon)+" "+job_data.getCountry());
                    }

                    // check the job getCity is not null and is not empty string
                    if (job_data.getCity() != null && !job_data.getCity().equalsIgnoreCase("")) {
                        // set the job city
                        tv_city.setText(getString(R.string.city_colon)+" "+job_data.getCity());
                    }

                    // check the job description is not null and is not empty string
                    if (job_data.getJob_description() != null && !job_data.getJob_description().equalsIgnoreCase("")) {
                        // set the job description

                        tv_productDesc.setText(CommonUtils.fromHtml(job_data.getJob_description()).toString().trim());

                    } else {
                        // set visibility gone for hide the job description
                        tv_productDesc.setVisibility(View.GONE);
                    }

                    // These stay "" when no currency data is present. The salary text then starts
                    // with a single space.
                    String myStrCurrency = "";
                    String currency = "", i_symbol = "";
                    // check the job currency is not null and empty string
                    try {
                        List<String> mList = new ArrayList<String>();
                        if (job_data.getCurrency_data() != null && !job_data.getCurrency_data().equalsIgnoreCase("")) {
                            myStrCurrency = job_data.getCurrency_data();
                            mList.clear();
                            // Splits on either a comma or a period. The first part is used as
                            // currency and the second as i_symbol. With fewer than two parts,
                            // get(1) throws inside the try: currency keeps the first part and
                            // i_symbol stays "".
                            mList = Arrays.asList(myStrCurrency.split(",|\\."));
                            currency = mList.get(0);
                            i_symbol = mList.get(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // check the minimum salary must have value
                    if (job_data.getMin_salary() != null && !job_data.getMin_salary().equalsIgnoreCase("")) {
                        // The text is i_symbol, a space, then currency directly followed by the
                        // formatted minimum salary. INVISIBLE in the else branch keeps the view's
                        // space in the layout, unlike GONE.
                        tv_productNewPrice.setText(i_symbol + " " + currency + CommonUtils.formatDecimal(job_data.getMin_salary())); // set the job new price
                    } else {
                        // otherwise set to visibility invisible for hide the new pricing textview
                        tv_productNewPrice.setVisibility(View.INVISIBLE);
                    }

                    // check the job salary must have value
                    if (job_data.getJob_salary() != null && !job_data.getJob_salary().equalsIgnoreCase("")) {
                        // set the job old price
                        tv_productOldPrice.setText("- " + i_symbol + " " + currency + CommonUtils.formatDecimal(job_data.getJob_salary()));
                    } else {
                        // otherwise set to visibility invisible for hide the old pricing textview
                        tv_productOldPrice.setVisibility(View.INVISIBLE);
                    }
                    tv_productType.setText(job_data.getJob_type());

                    //check getImage is not null and image is not empty string
                    if (job_data.getImage() != null && !job_data.getImage().equalsIgnoreCase("")) {
                        // store the all images is productImagesList
                        productImagesList.clear();
                        // Images come as one comma-separated string. Each entry becomes one pager
                        // page, in the same order.
                        String[] temp = job_data.getImage().split(",");
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("CategoriesJobActivity", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }
                        // set pagerview image with productImageList
                        viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(viewPagerAdapter);
                        // The indicator is attached only after the pager has its adapter.
                        indicator.setViewPager(viewpager);
                    }
                    setISLike();
                    // Check the getCustomer_data of job not null and not empty
                    if (job_data.getCustomer_data() != null && !job_data.getCustomer_data().equalsIgnoreCase("")) {
                        // store the job Seller detail, which is separated by ||
                        String[] sellerdata = job_data.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data seller_data = new ListData.Seller_data();
                        seller_data.setCustomer_id(sellerdata[0]);
                        seller_data.setCustomer_name(sellerdata[1]);
                        seller_data.setCustomer_image(sellerdata[2]);
                        seller_data.setCustomer_contact(sellerdata[3]);

                        // The parsed seller is stored back on job_data, so later code can read it
                        // as an object instead of re-splitting the string.
                        job_data.setSeller_data(seller_data);

                        // set the seller name
                        tv_seller_name.setText(getString(R.string.company_name_colon) + " " + sellerdata[1]);
                        // set the seller contact name
                        tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + sellerdata[3]);
                        // The contact text is filled in but the view is always hidden here.
                        tv_seller_contact.setVisibility(View.GONE);
                    }
                    if (job_data.getCustomer_description() != null && !job_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + job_data.getCustomer_description() + " ");
                        // Show more and hide title link
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }
                    Logcate.d("CategoriesJobActivity", "productImagesList.size() : " + productImagesList.size());
                }

                // check the getGet_avg is not null and not empty string
                if (job_data != null && job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")&&!job_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
                }
                // set the rating value to job based on user give rating
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only user-made changes are sent. The setRating calls in this method and
                        // in the callback below do not post a rating back.
                        if (fromUser) {
                            /* if user is not logedin then login dialog is visible */
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                                // call the api for adding rate for particular job by user
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, job_data.getJob_id(), rating + "", new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String avg, String rateCount) {

                                        // The server's average and count replace the local values.
                                        // The views are refreshed from job_data, not from the
                                        // value the user tapped.
                                        job_data.setGet_avg(avg);

                                        if (job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                            myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
                                        } else {
                                            myRatingBar.setRating(0);
                                        }

                                        Log.i("CategoriesProduct", "Get_rate_count : " + rateCount);
                                        job_data.setGet_rate_count(rateCount);
                                        if (CommonUtils.isStringTextValid(job_data.getGet_rate_count()) && Integer.parseInt(job_data.getGet_rate_count()) > 0) {
                                            rl_userrate.setVisibility(View.VISIBLE);
                                            tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(job_data.getGet_rate_count())));
                                        } else {
                                            rl_userrate.setVisibility(View.GONE);
                                        }
                                        // Copies the new rating into the activity's list item at
                                        // mPosition and refreshes that row, so the list matches
                                        // this detail screen. A failure here is caught after the
                                        // detail views are already updated.
                                        try {
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(job_data.getGet_avg());
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(job_data.getGet_rate_count());
                                            mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {
                                // Users who are not logged in get the login bottom sheet, which is
                                // held on the activity. No rating is sent.
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    }
                });
            }

            /**
             * The tag mirrors is_like, and the wishlist click reads it. "1" gives a filled heart,
             * and any other value gives the outline.
             */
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
                    public void onClick(View view) {

                        int id=viewpager.getCurrentItem();
                        Log.i("url","id"+id);
                        Intent _shareIntent = new Intent();
                        _shareIntent.setAction(Intent.ACTION_SEND);
                        String name = "Name: " + job_data.getJob_name();
                        String category = "Category: " + job_data.getParent_category();
                        String location = "Location: " + job_data.getCity() + ", " + job_data.getCountry();
                        String givenBy = "Posted by: " + job_data.getSeller_data().getCustomer_name();
                        // The text lists name, poster, category and location on separate lines,
                        // and then the store link.
                        String messageDialog = "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + name + "\n" + givenBy + "\n" + category + "\n" + location + "\n" + "Click here to view the ad: " + "https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n";
                        _shareIntent.putExtra(Intent.EXTRA_TEXT, messageDialog);

                        // The image is attached only when productImagesList has an entry, because
                        // get fails on an empty list.
                        if (!productImagesList.isEmpty()) {
                            Log.i("Path","file:///" + Environment.getExternalStorageDirectory().getPath() + "/" +productImagesList.get(0) );
                            // The shared image is picked by the pager's current index, so that index
                            // must lie within productImagesList. The file is looked up under external
                            // storage by its list entry, and FileProvider throws
                            // IllegalArgumentException if the file is not under a path configured for
                            // this authority.
                            _shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                    getContext(), "com.mivonor.fileprovider",
                                    new File(Environment.getExternalStorageDirectory().getPath() + "/" +productImagesList.get(id))));
                        }
                        _shareIntent.setType("image/jpg");
                        // Without this flag the receiving app cannot open the content URI passed
                        // in EXTRA_STREAM.
                        _shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(_shareIntent, "Send"));
                    }
                });
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.onBackPressed();
                    }
                });
                // Consumes clicks on the root so they do not fall through to views below
                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                iv_textsms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A non-empty loginstatus counts as logged in. Guests get the login bottom
                        // sheet instead.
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
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // The tag holds "0" or "1" as set by setISLike(), so setISLike() must
                            // have run before the first click or getTag() is null. "0" means not
                            // yet liked.
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                // A like is sent when the burst animation starts, while an unlike
                                // is sent at once with no animation. In both cases the heart icon
                                // only changes once the server answers with status "0".
                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(job_data.getJob_id(), "1", mainActivity.mPosition);
                                    }

                                    @Override
                                    public void onAnimationEnd() {

                                    }
                                });
                            } else {
                                ApiCallForIsLike(job_data.getJob_id(), "0", mainActivity.mPosition);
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
                            Intent mIntent = new Intent(mainActivity, ApplyJobActivity.class);
                            // The concatenation always yields a String extra, and a null id
                            // becomes the text "null".
                            mIntent.putExtra("page_category_id", "" + page_category_id);
                            mIntent.putExtra("job_id", job_data.getJob_id());
                            startActivity(mIntent);
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });


            }

            /**
             * Sends a like or unlike for one ad and updates the heart icon only on success.
             * is_like is "1" to like and "0" to unlike.
             */
            public void ApiCallForIsLike(String id, final String is_like, final int position) {
                // When there is no network a popup is shown instead, and no request is sent.
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                    final ApiInterface mapiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                    HashMap<String, String> mParameter = new HashMap<>();

                    // Any exception while building or queueing the call is printed and swallowed,
                    // and no request is sent.
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                        // A guest has no customer data, so an empty customer_id is sent in that
                        // case.
                        if (mCustomer_data != null) {
                            mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                        } else {
                            mParameter.put("customer_id", "");
                        }
                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id", id);
                        mParameter.put("is_like", is_like);
                        Logcate.i("CategoriesJobActivity", "mParameter : id=" + id + ", is_like=" + is_like);

                        Call<CheckStatus> call = mapiInterface.callIsLike(mParameter);
                        call.enqueue(new Callback<CheckStatus>() {
                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                // Retrofit gives a null body for non-2xx responses, so those
                                // responses change nothing, just like a network failure.
                                CheckStatus mCheckStatus = response.body();
                                Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                if (mCheckStatus != null) {

                                    // Status "10" is ignored
                                    if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                        // The model is updated before the redraw because
                                        // setISLike() reads is_like from job_data.
                                        job_data.setIs_like(is_like);
                                        setISLike();

                                        Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());

                                    } else if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CheckStatus> call, Throwable t) {
                                // On failure only the error is printed, and the icon keeps its
                                // previous state.
                                System.out.println("ERROR" + t.toString());
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            /**
             * The ButterKnife fields point at the page instantiated most recently. Each page's
             * click listener is attached right after binding, before another page can overwrite
             * them.
             */
            public class ViewPagerAdapter extends PagerAdapter {
                @BindView(R.id.iv_banner_category)
                ImageView iv_banner_category;
                @BindView(R.id.pgloading)
                ProgressBar pgloading;
                private Context mContext;

                public ViewPagerAdapter(Context context) {
                    mContext = context;
                }

                @Override
                public int getCount() {
                    // The page count follows the list size. Changing productImagesList needs
                    // notifyDataSetChanged(), or PagerAdapter throws.
                    return productImagesList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // The root of pager_item must be a LinearLayout. Both this cast and the one in
                    // destroyItem throw ClassCastException otherwise.
                    return view == ((LinearLayout) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, final int position) {
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    final View view = inflater.inflate(R.layout.pager_item, container, false);
                    ButterKnife.bind(this, view);


                    try {
                        // The URL is IMAGE_URL + "images/" + name. For example, "p/" and "a.jpg"
                        // give "p/images/a.jpg", so IMAGE_URL must end with a separator.
                        Logcate.d("CategoriesJobActivity", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                        Picasso.get()
                                .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                    } catch (Exception e) {
                        // A failed load is only printed, and the page stays without an image.
                        e.printStackTrace();
                    }
                    iv_banner_category.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.zoom_image_dialog);
                            // The width is a fixed 50 px narrower than Consts.width. For example,
                            // 1080 gives 1030. The height wraps the content.
                            dialog.getWindow().setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();

                            final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                            ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                            // This is the dialog's own spinner, which shadows the adapter's
                            // pgloading field.
                            final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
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
                                                // On failure only the spinner is hidden, and the
                                                // zoom view stays empty.
                                                pgloading.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                iv_img_zoom.setImageBitmap(resource);
                                                // The zoom is set back to 1 for each bitmap that
                                                // arrives.
                                                iv_img_zoom.setZoom(1);
                                                pgloading.setVisibility(View.GONE);
                                            }
                                        });


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            // Back and touches outside the dialog also dismiss it, besides the
                            // close button.
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    });
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // This removes the same view that instantiateItem added to the container.
                    container.removeView(((LinearLayout) object));
                }
            }

        }

        /**
         * Shows one giveaway ad, taken from the "giveaways_data" argument, with an image pager.
         */
        public static class GiveDetailFragment extends Fragment {

            BottomSheetDialogFragment bottomSheetDialogFragment;
            Bundle bundle;
            @BindView(R.id.card_sharelist_give)
            CardView card_sharelist_give;
            ListData.Searchdata giveaways_data;
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.ll_message)
            LinearLayout ll_message;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            CustomerRegistration.Customer_data mCustomer_data;
            CustomerRegistration mLoginDataSet;
            SmallBang mSmallBang;
            MainActivity mainActivity;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            View rootView;
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.tv_country)
            TextView tv_country;
            @BindView(R.id.tv_descount)
            TextView tv_descount;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productName)
            TextView tv_productName;
            @BindView(R.id.tv_productNewPrice)
            TextView tv_productNewPrice;
            @BindView(R.id.tv_productOldPrice)
            TextView tv_productOldPrice;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            ViewPagerAdapter viewPagerAdapter;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            Consts mConsts = new Consts();
            String page_category_id = "";
            ArrayList<String> productImagesList = new ArrayList<>();

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The host must be a MainActivity or this cast throws. onCreateView relies on
                // mainActivity being set here.
                mainActivity = (MainActivity) getActivity();
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("CategoriesProduct", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.give_detail_layout, container, false);
                ButterKnife.bind(this, rootView);
                Gson gson = new Gson();
                // Login data is parsed only for a logged-in user, so for guests mCustomer_data
                // stays null.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                // Without arguments, page_category_id stays "" and giveaways_data stays null. A
                // bundle that lacks the key sets page_category_id to null.
                bundle = getArguments();
                if (bundle != null) {
                    page_category_id = bundle.getString("page_category_id");
                    giveaways_data = (ListData.Searchdata) bundle.getParcelable("giveaways_data");
                }
                // The fragment instance is kept across configuration changes, so its fields
                // survive while its views are recreated.
                setRetainInstance(true);
                mSmallBang = SmallBang.attach2Window(getActivity());
                init();
                return rootView;
            }

            /**
             * Fills the bound views from giveaways_data and attaches all listeners. The views must
             * already be bound, and mainActivity set, before this runs.
             */
            private void init() {
                toolbar_searchproduct.setVisibility(View.GONE);
                allViewClick();
                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity,
                        FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));
                if (giveaways_data != null) {
                    tv_productName.setText(giveaways_data.getGiveaways_name());

                    // The validity check runs before Integer.parseInt. A count of 0 hides the
                    // rating row, the same as a missing count.
                    if (CommonUtils.isStringTextValid(giveaways_data.getGet_rate_count()) && Integer.parseInt(giveaways_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(giveaways_data.getGet_rate_count())));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }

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
                        // Clearing first keeps a repeated init() from appending the same images
                        // twice.
                        productImagesList.clear();
                        // Image names are comma-separated. "a.jpg,b.jpg" gives two pages.
                        // String.split drops trailing empty entries, so "a.jpg,b.jpg," also gives
                        // two, while "a.jpg,,b.jpg" keeps an empty middle entry.
                        String[] temp = giveaways_data.getImage().split(",");
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }
                        viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(viewPagerAdapter);
                        indicator.setViewPager(viewpager);
                    }

                    if (giveaways_data.getCustomer_data() != null && !giveaways_data.getCustomer_data().equalsIgnoreCase("")) {
                        // customer data is packed as id||name||image||contact
                        String[] temp = giveaways_data.getCustomer_data().split("\\|\\|");
                        ListData. Seller_data seller_data = new ListData. Seller_data();
                        seller_data.setCustomer_id(temp[0]);
                        seller_data.setCustomer_name(temp[1]);
                        seller_data.setCustomer_image(temp[2]);
                        seller_data.setCustomer_contact(temp[3]);

                        // The parsed seller is stored back on giveaways_data because the share and
                        // message handlers read it from there through getSeller_data().
                        giveaways_data.setSeller_data(seller_data);

                        tv_seller_name.setText(getString(R.string.seller_name_colon)+" " + giveaways_data.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.seller_contact_colon)+" " + giveaways_data.getSeller_data().getCustomer_contact());
                        // The contact text is filled in but the view is kept hidden.
                        tv_seller_contact.setVisibility(View.GONE);
                    }

                    if (giveaways_data.getCustomer_description() != null && !giveaways_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.seller_description_colon)+" " + giveaways_data.getCustomer_description() + " ");
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        // INVISIBLE keeps the view's space in the layout, unlike the GONE used for
                        // the product description.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }
                    setISLike();
                    Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
                }
                // The literal text "null", as well as an empty value, counts as no rating.
                // Float.parseFloat would throw NumberFormatException on either.
                if (giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !giveaways_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
                }

                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only rating changes made by the user are submitted.
                        if (fromUser) {
                            // A non-empty "loginstatus" preference is treated as logged in.
                            // Otherwise the login bottom sheet opens and nothing is sent.
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, giveaways_data.getGiveaways_id(), rating + "", new CommonUtils.getRateListner() {
                                            @Override
                                            public void onRateCall(String getAvg, String rateCount) {
                                                giveaways_data.setGet_avg(getAvg);
                                                // An average of null or the text "null" resets the
                                                // bar to 0 instead of parsing it.
                                                if (giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                                    myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
                                                } else {
                                                myRatingBar.setRating(0);
                                                }
                                                Log.i("CategoriesProduct", "Get_rate_count : " + rateCount);
                                                giveaways_data.setGet_rate_count(rateCount);

                                                // Same visibility rule as in init(): a count of 0 or
                                                // an invalid count hides the row.
                                                if (CommonUtils.isStringTextValid(giveaways_data.getGet_rate_count()) && Integer.parseInt(giveaways_data.getGet_rate_count()) > 0) {
                                                    rl_userrate.setVisibility(View.VISIBLE);
                                                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(giveaways_data.getGet_rate_count())));
                                                } else {
                                                    rl_userrate.setVisibility(View.GONE);
                                                }

                                                // Copies the new average and count into the
                                                // activity's list entry at mPosition, so that row
                                                // shows them after going back. Any failure here is
                                                // caught and logged, so the detail view above keeps
                                                // its update.
                                                try {
                                                    mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(giveaways_data.getGet_avg());
                                                    mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(giveaways_data.getGet_rate_count());
                                                    mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                );
                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }

                        }
                    }
                });
            }
            /**
             * Sets the wishlist icon from is_like and keeps that value in the view's tag for the
             * toggle.
             */
            public void setISLike() {
                // The tag keeps the raw is_like value for the click handler. Only "1" shows the
                // filled heart, but that handler sends a like only when the tag is exactly "0".
                if ((giveaways_data.getIs_like().equalsIgnoreCase("1"))) {
                    iv_wishlists.setTag("" + giveaways_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    iv_wishlists.setTag("" + giveaways_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
            }

            /**
             * Attaches every click handler. Message, chat, like, rate and apply all require a
             * login and otherwise open the login sheet.
             */
            private void allViewClick() {
                card_sharelist_give.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The page currently shown in the pager picks which image file is
                        // attached.
                        int id = viewpager.getCurrentItem();
                        Log.i("url", "id" + id);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        String share = "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                "Name: "+giveaways_data.getGiveaways_name() + "\n" +
                                "Given by: "+giveaways_data.getSeller_data().getCustomer_name() + "\n" +
                                "Location: "+giveaways_data.getCity() + ", " + giveaways_data.getCountry() + "\n" +
                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n";
                        intent.putExtra(Intent.EXTRA_TEXT, share);
                        if (!productImagesList.isEmpty()) {
                            Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                            // The authority string must match the FileProvider declared in the
                            // manifest. getUriForFile throws IllegalArgumentException when the file
                            // path lies outside that provider's configured paths.
                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                        }
                        intent.setType("image/jpg");
                        // Lets the app that receives the share read the content URI produced
                        // above.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent, "Send"));
                    }
                });
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.onBackPressed();
                    }
                });

                // An empty listener still makes the root clickable, so taps on blank areas are
                // consumed here and do not reach views underneath this fragment.
                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                ll_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // Compares the logged-in customer with the seller parsed from
                            // customer_data.
                            if (mCustomer_data.getCustomer_id().equalsIgnoreCase(giveaways_data.getSeller_data().getCustomer_id())) {
                                Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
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

                iv_wishlists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Login is checked before anything is sent.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                // The like request is sent when the animation starts rather than
                                // when it ends. Unliking sends "0" with no animation.
                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(giveaways_data.getGiveaways_id(), "1", mainActivity.mPosition);
                                    }

                                    @Override
                                    public void onAnimationEnd() {
                                    }
                                });
                            } else {
                                ApiCallForIsLike(giveaways_data.getGiveaways_id(), "0", mainActivity.mPosition);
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
                            Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                            // String concatenation turns a null id into the text "null". An empty
                            // id stays empty.
                            intent.putExtra("page_category_id", "" + page_category_id);
                            intent.putExtra("giveaways_id", giveaways_data.getGiveaways_id());
                            startActivity(intent);
                        } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
            }

        public void ApiCallForIsLike(String id, String is_like, int pos) {
            // With no network a popup is shown on the root view and no request is made.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Without a logged-in customer the request still goes out, with an empty
                    // customer_id.
                    if (mCustomer_data != null)
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> mResponse) {
                            CheckStatus mStatus = mResponse.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            // Any reply whose status is "10" is dropped without feedback. An empty
                            // status passes this check but matches neither "5" nor "0", so it only
                            // reaches the toast branch.
                            if (mStatus != null && (mStatus.getStatus().equalsIgnoreCase("")
                                    || !mStatus.getStatus().equalsIgnoreCase("10"))) {
                                // Status "5" ends the session: the server message is shown first,
                                // if there is one, and then the user is logged out.
                                if (!mStatus.getStatus().equalsIgnoreCase("") && mStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mStatus.getShow_status() != null && !mStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, mStatus.getShow_status(), mStatus.getMessage());
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mStatus.getStatus().equalsIgnoreCase("") && mStatus.getStatus().equalsIgnoreCase("0")) {
                                    giveaways_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mStatus.toString());
                                } else if (mStatus.getShow_status() != null && !mStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, mStatus.getShow_status(), mStatus.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A failed call is only printed; the like state and the screen stay as
                            // they were.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * This class provides pages to be represent in viewpager for product images
         */
        public class ViewPagerAdapter extends PagerAdapter {

            private Context mContext;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                // The page count follows productImagesList. Changing that list requires
                // notifyDataSetChanged() on the adapter, or the pager falls out of step.
                return productImagesList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
                // Binding overwrites pgloading and iv_banner_category on every page creation, so
                // these fields point at the newest page. They are only safe to use within this
                // call.
                ButterKnife.bind(this, itemView);
                try {
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable mCircularProgressDrawable = new CircularProgressDrawable(mContext);
                    mCircularProgressDrawable.setStrokeWidth(5f);
                    mCircularProgressDrawable.setCenterRadius(30f);
                    mCircularProgressDrawable.start();
                    // The URL is IMAGE_URL + "images/" + name. For example, "base/" and "a.jpg"
                    // give "base/images/a.jpg".
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tapping a page opens a dialog that loads the same image again and allows it to
                // be zoomed.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The dialog is 50 px narrower than Consts.width; a value of 1080 gives
                        // 1030.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        ImageView closeButton = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        // This is the dialog's own spinner, not the pager field with the same
                        // name. It is hidden whether the load succeeds or fails.
                        final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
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
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // The zoom is reset to 1 so that each newly loaded
                                            // bitmap first appears unscaled.
                                            iv_img_zoom.setZoom(
                                                    1f
                                            );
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
                        // Besides the close icon, the back key or a touch outside also dismisses
                        // the dialog.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });

                // Under the PagerAdapter contract the page view is its own key. It is added here
                // and removed in destroyItem, and isViewFromObject matches it by identity.
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        }
        }

    }

}
