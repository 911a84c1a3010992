/*
 * Shows the customer's wishlist as one mixed list and opens a detail screen for a tapped entry.
 * ApiCallForWishlists posts api_key and customer_id, copies the returned entries into
 * mWishlistDataFinals and gives them to MultiViewTypeAdapter, which picks a row layout from each
 * entry's page_category_id, 1 to 6. Job, accommodation, giveaway and education rows pass their
 * entry straight to a nested detail fragment in a Bundle; product and service rows first fetch
 * full details. Each detail fragment reads its entry in onCreateView, fills its views and sends
 * like, rating, report, cart or apply actions, offering LoginDialogFragment to guests.
 */
package com.mivonor.fragment;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import com.mivonor.ApplyGiveawayActivity;
import com.mivonor.ContactActivity;
import com.mivonor.global.SmallBangListener;
import com.mivonor.model.CheckStatus;
import java.io.File;
import java.util.List;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.TouchImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.picasso.Picasso;
import java.util.Arrays;
import com.mivonor.ApplyServiceActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import androidx.core.content.ContextCompat;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.mivonor.ApplyAccomodationActivity;
import java.util.Map;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import com.mivonor.ApplyProductActivity;
import android.widget.RelativeLayout;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.mivonor.VideplayActivity;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mivonor.ApplyJobActivity;
import android.util.TypedValue;

/**
 * Besides the list screen, this class nests six static detail fragments and the non-static
 * MultiViewTypeAdapter with its view holders. The adapter and holders are inner classes so they
 * can reach mainActivity, mCustomer_data, mPosition and the API methods of the enclosing fragment
 * directly.
 */
public class WishListFragment extends Fragment {

    /**
     * Taken from getActivity() in onCreate and used for preferences, API clients, the network
     * popup and fragment swaps, so none of the methods below may run before onCreate has set it.
     */
    MainActivity mainActivity;
    public Fragment fragment = null;
    /**
     * Static so the nested static detail fragments can read it. Row taps store the tapped adapter
     * position here before opening details, and the fragments forward it to their ApiCallForIsLike
     * calls. Before any tap it holds -1.
     */
    static int mPosition = -1;
    /**
     * Filled in onCreateView only when the loginstatus preference is non-empty, so both stay null
     * for guests; ApiCallForWishlists then sends an empty customer_id instead of reading them.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    RecyclerView.LayoutManager layoutManager = null;
    final int GRID_SPAN = 1;
    /**
     * Progress dialog of the most recent request. Each Api* method assigns a new one before
     * sending, and its callbacks dismiss whatever this field holds at that moment, so when two
     * requests overlap the reply to the first one closes the dialog of the second.
     */
    Dialog dialog;
    Consts mConsts = new Consts();

    /**
     * The product record from the last successful ApiCallForProductDetails reply; it is the object
     * put into the Bundle handed to ProductDetailFragment.
     */
    ListData.Searchdata productDetail;
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.rv_chat_list)
    RecyclerView rv_chat_list;
    MultiViewTypeAdapter adapter;
    /**
     * Element-by-element copy of the last successful wishlist reply, in the same order as the
     * adapter's list. ApiCallForProductDetails and ApiCallForServiceDetails read product_id and
     * service_id from it by adapter position, so the two lists must stay aligned.
     */
    public ArrayList<ListData.Searchdata> mWishlistDataFinals = new ArrayList<>();

    RxPermissions rxPermissions;
    /**
     * Set to LOADAPI_CUSTOMERLOGIN just before ApiCallForApiKey so the key callback knows to
     * reload the wishlist. Nothing in this class sets it back to 0, so once set, every later
     * successful key refresh started from this fragment also reloads the list.
     */
    int LOAD_API = 0;
    /**
     * Each holds the entry most recently handed to the matching detail screen, set when its row is
     * tapped or its detail reply arrives; the detail fragment reads its copy from the Bundle, not
     * from these fields.
     */
    ListData.Searchdata service_data, job_data, giveaways_data, accomodation_data, content_data;
    /**
     * Marker compared with LOAD_API; only equality with it matters, not the number itself.
     */
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    View rootView;
    CommonUtils mCommonUtils = new CommonUtils();

    /**
     * Replaces the VM StrictMode policy, takes the hosting MainActivity, and requests external
     * storage read and write permissions; on denial the AppSettingUtils snackbar is shown on the
     * activity's focused view. The request runs on every onCreate of this fragment, not only the
     * first one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A VmPolicy built with no detect or penalty options replaces the process-wide policy, so
        // no VM-level StrictMode checks stay active after this fragment is created.
        // JobDetailFragment does the same in its own onCreate.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        mainActivity = (MainActivity) getActivity();

        // RxPermissions is built on the child fragment manager so the permission request is tied
        // to this fragment; the consumer below receives the request's Boolean result.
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

    /**
     * Inflates wish_list_fragment, binds the ButterKnife fields, restores the signed-in customer
     * from the Logindatastore JSON, records the screen size and starts loading. ButterKnife.bind
     * must run before init because init configures rv_chat_list, which is null until bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.wish_list_fragment, container, false);
        ButterKnife.bind(this, rootView);
        Gson gson = new Gson();
        // Any non-empty loginstatus value counts as signed in; only then is the stored
        // Logindatastore JSON parsed with Gson into CustomerRegistration and its customer data
        // taken out.
        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        // The screen size is stored first because the zoom dialogs in the detail fragments size
        // their width from Consts.width.
        getWidhtHeight();

        init();

        return rootView;

    }

    /**
     * The layout manager is set before ApiCallForWishlists is called, so the adapter, attached
     * later from the response callback, has a manager to lay its rows out with.
     */
    private void init() {
        loadIcon();
        fillList();
        allViewClick();

        // Rows stack vertically, not reversed; all six row types share this one manager.
        linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);
        rv_chat_list.setLayoutManager(linearLayoutManager);
        rv_chat_list.setItemAnimator(new DefaultItemAnimator());
        ApiCallForWishlists();
    }


    private void allViewClick() {

    }


    /**
     * Reads the default display's metrics into the static Consts.height and Consts.width, in
     * pixels. The zoom dialogs later subtract 50 from the width, so a 1080-pixel-wide screen gives
     * a 1030-pixel dialog.
     */
    private void getWidhtHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Consts.height = dm.heightPixels;
        Consts.width = dm.widthPixels;
    }

    /**
     * Loads the wishlist: posts api_key and customer_id, then on status 0 fills
     * mWishlistDataFinals and attaches a new MultiViewTypeAdapter; status 10 refreshes the key and
     * retries through ApiCallForApiKey, status 5 logs out, and other statuses only show the server
     * message. Nothing is sent when the network check fails; that check shows its own popup
     * anchored on ll_rootmain_.
     */
    public void ApiCallForWishlists() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
            // The dialog is created before the request so the response callback, the failure
            // callback and the catch block can each dismiss it.
            dialog = CommonUtils.createDialog(mainActivity);
            Retrofit retrofit = ApiClass.getClient(mainActivity);
            ApiInterface mCallAPI = retrofit.create(ApiInterface.class);
            HashMap mParameter = new HashMap<>();
            try {

                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));

                // Guests still send the customer_id key, with an empty value, so the server always
                // receives both parameters.
                if(mCustomer_data!=null) mParameter.put("customer_id", ""+mCustomer_data.getCustomer_id());
                else mParameter.put("customer_id", "");


                Logcate.i("CategoriesJobActivity", "mParameter customer_id : " + mParameter.get("customer_id"));
                Call<ListData> mCall = null;
                mCall = mCallAPI.callWishlist(mParameter);
                mCall.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {

                        // Retrofit gives a null body for a non-2xx reply; in that case only the
                        // dialog is dismissed and the list is left as it was.
                        ListData mListData = response.body();

                        Logcate.i("CategoriesJobActivity", "ApiCallForMyPost(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (mListData != null) {

                            // Status "10": ApiCallForApiKey stores a new key and, with LOAD_API
                            // set, reloads the wishlist.
                            if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                ApiCallForApiKey();
                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("5")) {

                                // Status 5 shows the server message first, when show_status is
                                // set, and then CommonUtils.Logout ends the session.
                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("0")) {
                                // clear comes before addAll so a reload replaces the old entries
                                // instead of appending to them. The adapter gets the reply's own
                                // list and this field gets its elements in the same order, so
                                // position n means the same entry in both.
                                mWishlistDataFinals.clear();
                                mWishlistDataFinals.addAll(mListData.getWishlist_data_final());
                                // A new adapter replaces the previous one on every successful load
                                // rather than the old one being updated in place.
                                adapter = new MultiViewTypeAdapter(mListData.getWishlist_data_final(), mainActivity);
                                rv_chat_list.setAdapter(adapter);


                                // A successful load can still carry a message; it is shown
                                // whenever show_status is non-empty.
                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
                                }

                            } else {
                                // Any status other than 10, 5 or 0 only surfaces the server
                                // message; the list and adapter are left untouched.
                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ListData> call, Throwable t) {
                        // A transport failure only dismisses the dialog and prints the error; the
                        // list keeps whatever it already showed.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                // An exception while building the call is printed and the dialog dismissed, so a
                // progress dialog does not stay on screen with no request behind it.
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        }
    }

    /**
     * Fetches the full record for the product row at adapterPosition and, on status 0, opens
     * ProductDetailFragment with it. The position indexes mWishlistDataFinals, so it must lie
     * inside that list; an index outside it throws inside the try, and the catch dismisses the
     * dialog.
     */
    public void ApiCallForProductDetails(int adapterPosition) {

        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
            dialog = CommonUtils.createDialog(mainActivity);
            Retrofit retrofit = ApiClass.getClient(mainActivity);
            ApiInterface mCallAPI = retrofit.create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {

                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                // The product_id comes from the copy kept in mWishlistDataFinals, not from the
                // adapter, which is why that copy must stay in the adapter's order.
                mParameter.put("product_id", mWishlistDataFinals.get(adapterPosition).getProduct_id());

                Call<ListData> mCall = null;
                mCall = mCallAPI.callProductDetail(mParameter);
                mCall.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {

                        ListData mListData = response.body();

                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (mListData != null) {

                            if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("10")) {

                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("5")) {

                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + mListData.toString());
                                // getMypost_data is the single record in the reply; it is kept in
                                // productDetail and also supplies the page_category_id passed
                                // along below.
                                productDetail = mListData.getMypost_data();

                                // The detail fragment is stored on mainActivity.fragment and shown
                                // through addOrReplaceSearch with the mode 'add'. The Bundle keys
                                // 'product_data' and 'page_category_id' must match what
                                // ProductDetailFragment.onCreateView reads.
                                mainActivity.fragment = new ProductDetailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("product_data", productDetail);
                                bundle.putString("page_category_id",mListData.getMypost_data().getPage_category_id());
                                mainActivity.fragment.setArguments(bundle);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");

                            } else {
                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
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
     * Same flow as ApiCallForProductDetails for service rows: the service_id from
     * mWishlistDataFinals goes to the service detail endpoint, and on status 0 the record opens
     * ServiceDetailFragment under the key 'service_data'.
     */
    public void ApiCallForServiceDetails(int adapterPosition) {

        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
            dialog = CommonUtils.createDialog(mainActivity);
            Retrofit retrofit = ApiClass.getClient(mainActivity);
            ApiInterface mCallAPI = retrofit.create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {

                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                // Same alignment rule as for products: adapterPosition must index
                // mWishlistDataFinals, which is kept in adapter order.
                mParameter.put("service_id", mWishlistDataFinals.get(adapterPosition).getService_id());

                Call<ListData> mCall = null;
                mCall = mCallAPI.callServiceDetail(mParameter);
                mCall.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {

                        ListData mListData = response.body();

                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (mListData != null) {

                            if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("10")) {

                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("5")) {

                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + mListData.toString());
                                // The reply's single record is stored in service_data and passed
                                // on; ServiceDetailFragment reads it back under the same key.
                                service_data = mListData.getMypost_data();

                                mainActivity.fragment = new ServiceDetailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("service_data", service_data);
                                bundle.putString("page_category_id",mListData.getMypost_data().getPage_category_id());
                                mainActivity.fragment.setArguments(bundle);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");

                            } else {
                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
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
     * Requests a new api key with an empty parameter map. A non-null reply stores the key under
     * api_key and, when LOAD_API equals LOADAPI_CUSTOMERLOGIN, reruns ApiCallForWishlists; a
     * transport failure shows a long toast; a null body changes nothing.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
            dialog = CommonUtils.createDialog(mainActivity);
            Retrofit retrofit = ApiClass.getClient(mainActivity);
            ApiInterface mCallAPI = retrofit.create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {

                Call<ApiKey> mCall = null;
                // The key request carries no parameters at all, so it does not depend on the
                // stored key it is replacing.
                mCall = mCallAPI.CallApiKey(mParameter);
                mCall.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {

                        ApiKey mApiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (mApiKey != null) {
                            // The key must be stored before the reload, because
                            // ApiCallForWishlists reads api_key from preferences when it builds
                            // its parameters.
                            Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) ApiCallForWishlists();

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




    private void fillList() {

    }

    /**
     * Runs on every resume, including the return from a detail screen, and hands
     * mainActivity.tv_textsmscount to CommonUtils.load so that view is refreshed each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        CommonUtils mCommonUtils = new CommonUtils();
        mCommonUtils.load(mainActivity, mainActivity.tv_textsmscount);

    }

    private void loadIcon() {
    }

    /**
     * Detail screen for a giveaway entry, built only from the Searchdata in its arguments with no
     * fetch of its own. init fills name, location, description, images and seller fields;
     * allViewClick wires share, message, contact, wishlist and apply; setISLike and
     * ApiCallForIsLike keep the heart icon in step with giveaways_data's is_like.
     */
    public static class GiveDetailFragment extends Fragment {

        /**
         * Image file names split from the entry's comma-separated image field; ViewPagerAdapter
         * pages over this list and the share button takes the current page's name from it.
         */
        ArrayList<String> productImagesList = new ArrayList<>();
        ViewPagerAdapter viewPagerAdapter;
        MainActivity mainActivity;
        String page_category_id = "";
        Bundle bundle;
        Consts mConsts = new Consts();
        SmallBang mSmallBang;
        BottomSheetDialogFragment bottomSheetDialogFragment;
        /**
         * Entry parcelled in by the wishlist row tap; init stores the parsed seller on it, and
         * ApiCallForIsLike sets its is_like after a successful toggle.
         */
        ListData.Searchdata giveaways_data;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_descount)
        TextView tv_descount;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.card_sharelist_give)
        CardView card_sharelist_give;

        View rootView;

        /**
         * mainActivity is set here so it is ready before onCreateView reads preferences through
         * it.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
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
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }

            // The arguments come from MultiViewTypeAdapter's giveaway row, under
            // 'page_category_id' and 'giveaways_data'; with no arguments both fields keep their
            // defaults.
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                giveaways_data = bundle.getParcelable("giveaways_data");
            }
            // Keeps the same fragment instance across configuration changes, so fields such as
            // giveaways_data and productImagesList survive while the view is rebuilt.
            setRetainInstance(true);

            // The SmallBang instance is created per view build; the heart click later plays its
            // bang animation on iv_wishlists.
            mSmallBang = SmallBang.attach2Window(getActivity());

            init();

            return rootView;
        }

        /**
         * allViewClick runs before the data is bound, so the listeners are set even when the
         * arguments carried no entry; each listener reads giveaways_data only when clicked.
         */
        private void init() {
            toolbar_searchproduct.setVisibility(View.GONE);
            allViewClick();
            if (giveaways_data != null) {
                tv_productName.setText(giveaways_data.getGiveaways_name());
                if (giveaways_data.getCountry() != null && !giveaways_data.getCountry().equalsIgnoreCase("")) {
                    // Country and city lines are set only when non-empty, each as its localized
                    // label, a space and the value; otherwise the layout's own text stays.
                    tv_country.setText(getString(R.string.country_colon)+" "+giveaways_data.getCountry());
                }
                if (giveaways_data.getCity() != null && !giveaways_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon)+" "+giveaways_data.getCity());
                }
                if (giveaways_data.getGiveaways_description() != null && !giveaways_data.getGiveaways_description().equalsIgnoreCase("")) {
                    // The description is HTML; CommonUtils.fromHtml's result is turned into a
                    // plain string and trimmed, so leading and trailing blank lines are dropped. A
                    // missing description removes the view with GONE.
                    tv_productDesc.setText(CommonUtils.fromHtml(giveaways_data.getGiveaways_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }
                tv_productType.setText(giveaways_data.getGiveaways_type());

                if (giveaways_data.getImage() != null && !giveaways_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    // An image field of 'a.jpg,b.jpg' gives two pager pages in that order; the
                    // list is cleared first so a rebuilt view does not double its pages.
                    String temp[] = giveaways_data.getImage().split(",");

                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }
                    /**
                     * set Data to adapter
                     */
                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    // The adapter reads productImagesList directly, so the list is filled first;
                    // the indicator is bound after setAdapter so it is tied to a pager that
                    // already has pages.
                    viewpager.setAdapter(viewPagerAdapter);

                    indicator.setViewPager(viewpager);
                }

                if (giveaways_data.getCustomer_data() != null && !giveaways_data.getCustomer_data().equalsIgnoreCase("")) {
                    // Seller fields are packed as "id||name||image||contact"
                    String[] temp = giveaways_data.getCustomer_data().split("\\|\\|");
                    // Each of the four parts is read by index, so customer_data with fewer than
                    // three '||' separators throws ArrayIndexOutOfBoundsException here. For
                    // '7||Name||pic.png||12345' the seller gets id 7, name Name, image pic.png and
                    // contact 12345.
                    Logcate.d("CategoriesJobActivity", "" + temp[0]);
                    Logcate.d("CategoriesJobActivity", "" + temp[1]);
                    Logcate.d("CategoriesJobActivity", "" + temp[2]);
                    Logcate.d("CategoriesJobActivity", "" + temp[3]);

                    ListData.Seller_data seller_data = new ListData.Seller_data();
                    seller_data.setCustomer_id(temp[0]);
                    seller_data.setCustomer_name(temp[1]);
                    seller_data.setCustomer_image(temp[2]);
                    seller_data.setCustomer_contact(temp[3]);
                    // The seller is stored back on giveaways_data so the share text and the
                    // message button's self-check can read it later.
                    giveaways_data.setSeller_data(seller_data);

                    tv_seller_name.setText(getString(R.string.seller_name_colon)+" "+giveaways_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.seller_contact_colon)+" "+giveaways_data.getSeller_data().getCustomer_contact());
                }

                if (giveaways_data.getCustomer_description() != null && !giveaways_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon)+" " + giveaways_data.getCustomer_description() + " ");
                    // makeTextViewResizable gets a 3-line limit, the view_more label and '...' for
                    // the seller description; the trailing space appended above is part of the
                    // text it works on.
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    // INVISIBLE keeps the space the seller description would take, whereas the
                    // missing item description above is removed with GONE.
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }
                // setISLike runs after the fields are bound so the heart icon and its tag are set
                // before any click reads them.
                setISLike();
                Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
            }
            // get_avg may arrive as Java null, an empty string or the text 'null' in any letter
            // case; all three leave the bar at its default. A value such as '3.5' sets a rating of
            // 3.5.
            if (giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")  && !giveaways_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
            }

            // fromUser tells a tap apart from the setRating call above, so only user taps post a
            // rating. Guests get the login sheet, stored on mainActivity, instead.
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // The float is sent as its string form, so a 4-star tap sends '4.0'.
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_),page_category_id, giveaways_data.getGiveaways_id(), ""+rating);
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });
        }

        /**
         * The heart's tag stores is_like as text and the click handler reads that tag, not
         * giveaways_data, to decide between like and unlike. '1' shows the filled heart; any other
         * value shows the outline icon.
         */
        public void setISLike() {
            if (giveaways_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + giveaways_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + giveaways_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {

            // Builds an ACTION_SEND chooser titled 'Send' with a text summary of name, giver and
            // location and, when the entry has images, a content URI for the current page's image
            // file.
            card_sharelist_give.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                   // The pager's current item picks which name in productImagesList is attached.
                   int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);

                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    String givename = "Name: "+giveaways_data.getGiveaways_name();
                    String loc = "Location: "+giveaways_data.getCity()+", "+giveaways_data.getCountry();
                    String seller = "Given by: "+giveaways_data.getSeller_data().getCustomer_name();

                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n"+givename+"\n"+seller+"\n"+loc+"\n Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                    if (!productImagesList.isEmpty()) {
                        String path = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0);
                        Log.i("Path", path);
                        // The file is expected directly under the external storage root with the
                        // image's bare name: 'a.jpg' resolves to the root path plus '/a.jpg'.
                        File imageFile = new File(Environment.getExternalStorageDirectory().getPath()  + "/" + productImagesList.get(id));

                        Uri uri = FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", imageFile);

                        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    }
                    // Type and read grant are set even when no image was attached, so a text-only
                    // share still goes out typed image/jpg.
                    sharingIntent.setType("image/jpg");
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sharingIntent, "Send"));
                }
            });

            //  set click listener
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
            // For signed-in users, opens a group channel with the seller unless the seller is the
            // current customer, in which case a long toast refuses. The seller comes from the
            // Seller_data parsed in init; mCustomer_data from the stored login record.
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Ids are compared ignoring case, so 'A1' and 'a1' count as the same
                        // customer.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(giveaways_data.getSeller_data().getCustomer_id())) {
                            CommonUtils utils = new CommonUtils();
                            List<String> userids = new ArrayList<>();
                            userids.clear();
                            userids.add(giveaways_data.getSeller_data().getCustomer_id());
                            // The channel gets a one-element list holding only the seller's id.
                            utils.createGroupChannel(getActivity(), userids, true);
                        } else {
                            Toast.makeText(mainActivity, "You can't send message.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
            // Opens ContactActivity for signed-in users; guests get a login sheet held in this
            // fragment's own field, whereas the message and rating handlers store theirs on
            // mainActivity.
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
            // The heart's tag, written by setISLike, picks the direction: '0' plays the bang
            // animation and sends is_like '1' when it starts; any other tag sends '0' at once with
            // no animation.
            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // API call
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The request starts with the animation, not after it; the
                                    // icon itself changes only when the server answers status 0.
                                    ApiCallForIsLike(giveaways_data.getGiveaways_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            // API unlike products
                            ApiCallForIsLike(giveaways_data.getGiveaways_id(), "0",mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
            // Starts ApplyGiveawayActivity with page_category_id and giveaways_id;
            // page_category_id is joined to an empty string, so a null would arrive as the text
            // 'null'.
            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                        intent.putExtra("page_category_id", ""+page_category_id);
                        intent.putExtra("giveaways_id", giveaways_data.getGiveaways_id());
                        startActivity(intent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        /**
         * Sends one like or unlike: api_key, customer_id (empty for guests), page_category_id, the
         * entry id and is_like. On status 0 the requested value is stored in giveaways_data and
         * setISLike redraws the heart; status 5 shows the message and logs out; status 10 is
         * ignored; any other status shows the server message.
         */
        public void ApiCallForIsLike(String giveaways_id, String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity,mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);

                HashMap<String, String> mParameter = new HashMap<>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));

                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        mParameter.put("customer_id", "");
                    }

                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", giveaways_id);
                    mParameter.put("is_like", is_like);
                    // Keep the api key out of the log
                    HashMap<String, String> mLoggedParameter = new HashMap<>(mParameter);
                    mLoggedParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mLoggedParameter.toString());

                    Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mCommonDataStatus = response.body();

                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            // A null body or status '10' skips every branch, so the heart stays as
                            // it was.
                            if (mCommonDataStatus != null && !mCommonDataStatus.getStatus().equalsIgnoreCase("10")) {
                                if (!mCommonDataStatus.getStatus().equalsIgnoreCase("")
                                        && mCommonDataStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCommonDataStatus.getShow_status() != null &&
                                            !mCommonDataStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCommonDataStatus.getShow_status(), mCommonDataStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mCommonDataStatus.getStatus().equalsIgnoreCase("")
                                        && mCommonDataStatus.getStatus().equalsIgnoreCase("0")) {
                                    // The stored value is the one requested, not one echoed by the
                                    // server: clicking an outline heart stores '1' once the reply
                                    // says 0.
                                    giveaways_data.setIs_like(is_like);

                                    setISLike();

                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCommonDataStatus.toString());
                                } else if (mCommonDataStatus.getShow_status() != null &&
                                        !mCommonDataStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mCommonDataStatus.getShow_status(), mCommonDataStatus.getMessage());
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A failed request leaves giveaways_data and the heart unchanged.
                            System.out.println("ERROR" + t.toString());

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Image pager over the enclosing fragment's productImagesList; each page inflates
         * pager_item, loads its image with Picasso and opens a zoom dialog on tap. getCount reads
         * the list live, so the list must not change while attached unless notifyDataSetChanged
         * follows.
         */
        public class ViewPagerAdapter extends PagerAdapter {
            private Context mContext;

            public ViewPagerAdapter(Context context) {
                mContext = context;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's root view as its key object, so an identity
                // check is enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                // ButterKnife binds into the adapter's own fields, so they point at whichever page
                // was inflated last; they are used right away below, before the next page is
                // built.
                ButterKnife.bind(this, view);
                try {
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    // The URL is the IMAGE_URL preference, then 'images/', then the name: for
                    // 'a.jpg' it is IMAGE_URL + 'images/a.jpg'. PhotoLoader is given the bare name
                    // and the page's image view.
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tapping a page opens a titleless dialog with a TouchImageView and loads the same
                // URL again as a full bitmap; the dialog's own progress bar hides when loading
                // ends either way.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // A 25-pixel margin per side: with Consts.width 1080 the dialog is 1030
                        // pixels wide, and its height wraps the content.
                        int width = Consts.width - (25 * 2);
                        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);

                        try {
                            // The zoom view is loaded separately through Glide as a Bitmap target
                            // rather than reusing the Picasso result shown on the page.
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

                                        // On success the bitmap replaces whatever the zoom view
                                        // showed, zoom is reset to 1 so the image starts
                                        // unmagnified, and the progress bar hides.
                                        @Override
                                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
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
                        // Back presses and taps outside dismiss the dialog too, besides the close
                        // icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
                // PagerAdapter does not add the page itself, so instantiateItem must add it to the
                // container before returning it.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object view) {
                // The object is the view returned from instantiateItem, so removing it undoes that
                // add.
                container.removeView((View) view);
            }

            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;

            @BindView(R.id.pgloading)
            ProgressBar pgloading;
        }

    }

    /**
     * Detail screen for a service, fed by ApiCallForServiceDetails. Besides the giveaway screen's
     * fields it prices the service from currency_data and the service prices, lists size, color
     * and type variants in three horizontal SizeAdapter lists, and offers add-to-cart and apply.
     * Each SizeAdapter writes its chosen row's price into a select* field here and calls
     * changeNewPrice to update the total.
     */
    public static class ServiceDetailFragment extends Fragment{

        View rootView;
        MainActivity mainActivity;
        Consts mConsts = new Consts();
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;


        @BindView(R.id.card_sharelist)
        CardView card_sharelist_services;

        @BindView(R.id.tv_country)
        TextView tv_country;

        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;

        @BindView(R.id.tv_razor_content)
        TextView tv_razor_content;

        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;

        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;

        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;

        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;


        @BindView(R.id.tv_descount)
        TextView tv_descount;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;

        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;


        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;

        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;

        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        Bundle bundle;
        ListData.Searchdata service_data;
        String page_category_id = "";


        /**
         * Three SizeAdapter instances told apart by their value argument, 1 for size, 2 for color
         * and 3 for type, which decides the select* field a chosen row updates.
         */
        public SizeAdapter sizeAdapter, colorAdapter, typeAdapter;
        @BindView(R.id.rvSize)
        RecyclerView rvSize;
        @BindView(R.id.rvColor)
        RecyclerView rvColor;
        @BindView(R.id.rvType)
        RecyclerView rvType;

        /**
         * selectPrice is service_salary as an int; the other three hold the chosen size, color and
         * type prices, 0 until a row is chosen. changeNewPrice adds all four.
         */
        private int selectPrice = 0;
        private int selectSizePrice = 0;
        private int selectColorPrice = 0;
        private int selectTypePrice = 0;

        @BindView(R.id.lblSize)
        TextView lblSize;
        @BindView(R.id.lblColor)
        TextView lblColor;
        @BindView(R.id.lblType)
        TextView lblType;

        /**
         * Filled from parts 0 and 1 of currency_data. With one part, currency_icon is set before
         * get(1) throws into the catch, so currency_name stays empty; with no currency_data both
         * stay empty.
         */
        String currency_icon = "";
        String currency_name = "";
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;

        BottomSheetDialogFragment bottomSheetDialogFragment;
        SmallBang mSmallBang;
        ArrayList<String> productImagesList = new ArrayList<>();


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (MainActivity) (getActivity());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesService", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.service_detail_layout, container, false);
            ButterKnife.bind(this, rootView);
            Gson gson = new Gson();
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                service_data = bundle.getParcelable("service_data");
            }
            mSmallBang = SmallBang.attach2Window(getActivity());
            init();
            return rootView;
        }

        /**
         * All three variant lists get horizontal layout managers before any adapter is attached;
         * listeners are wired before the data, as on the giveaway screen.
         */
        private void init() {
            rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvSize.setItemAnimator(new DefaultItemAnimator());

            rvColor.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvColor.setItemAnimator(new DefaultItemAnimator());

            rvType.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvType.setItemAnimator(new DefaultItemAnimator());

            toolbar_searchproduct.setVisibility(View.GONE);
            allViewClick();
            if (service_data != null) {
                tv_productName.setText(service_data.getService_name());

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

                List<String> list = new ArrayList<>();
                try {
                    if (service_data.getCurrency_data() != null && !service_data.getCurrency_data().equalsIgnoreCase("")) {
                        String currency_data = service_data.getCurrency_data();
                        list.clear();
                        // The regex ',|\\.' splits on a comma or a period, so 'A,B' and 'A.B' both
                        // give icon 'A' and name 'B'. Prices below print the name before the icon:
                        // 'A,B' with salary 500 reads 'BA ' followed by formatDecimal's rendering
                        // of 500.
                        list = Arrays.asList(currency_data.split(",|\\."));
                        currency_icon = list.get(0);
                        currency_name = list.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (service_data.getService_price_org() != null && !service_data.getService_price_org().equalsIgnoreCase("")) {
                    tv_productOldPrice.setText(currency_name + currency_icon + " " + CommonUtils.formatDecimal(service_data.getService_price_org()));
                    // The strike-through flag is OR-ed into the existing paint flags, so the
                    // original price is crossed out without losing other text flags.
                    tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tv_productOldPrice.setVisibility(View.GONE);
                }

                if (service_data.getService_salary() != null && !service_data.getService_salary().equalsIgnoreCase("")) {
                    // parseInt needs a whole-number string: '500' sets a base of 500, while
                    // '500.00' throws NumberFormatException, which init does not catch.
                    selectPrice = Integer.parseInt(service_data.getService_salary());
                    tv_productNewPrice.setText(currency_name + currency_icon + " " + CommonUtils.formatDecimal(service_data.getService_salary()) );
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }

                // A discount of '' or '0' hides both the percentage and the struck original price
                // even when service_price_org was set; any other value such as '15' shows '15%'.
                // The discount must not be null, as it is read without a check.
                if (!service_data.getService_price_discount().equalsIgnoreCase("") && !service_data.getService_price_discount().equalsIgnoreCase("0")) {
                    tv_descount.setText(service_data.getService_price_discount() + "%");
                } else {
                    tv_productOldPrice.setVisibility(View.GONE);
                    tv_descount.setVisibility(View.GONE);
                }
                // Whenever service_data is present the add-to-cart bar is shown on this screen;
                // ProductDetailFragment hides its own.
                ll_AddCart.setVisibility(View.VISIBLE);

                // When getIs_razor_pay_account() is '0', the HTML stored in seller_razor_content
                // is shown through CommonUtils.showRazorAlertDialog as soon as the screen opens;
                // the add-to-cart button shows it again later.
                if (service_data.getIs_razor_pay_account().equals("0")) {
                    String razor_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                    CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(razor_content, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                }

                tv_productType.setText(service_data.getService_type());


                if (service_data.getImage() != null && !service_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    // Same image splitting as the giveaway screen: each comma-separated name
                    // becomes one pager page.
                    String temp[] = service_data.getImage().split(",");
                    for (int j = 0; j < temp.length; j++) {
                        Logcate.d("CategoriesService", "temp[" + j + "]" + temp[j]);
                        productImagesList.add(temp[j]);
                    }
                    dealofdaysViewPagerAdapter = new DealofdaysViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(dealofdaysViewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }
                setISLike();
                Logcate.d("CategoriesService", "productImagesList.size() : " + productImagesList.size());

                // seller data comes as id||name||image||contact
                if (service_data.getCustomer_data() != null && !service_data.getCustomer_data().equalsIgnoreCase("")) {
                    String seller_customer_data[] = service_data.getCustomer_data().split("\\|\\|");
                    Logcate.d("CategoriesJobActivity", "" + seller_customer_data[0]);
                    Logcate.d("CategoriesJobActivity", "" + seller_customer_data[1]);
                    Logcate.d("CategoriesJobActivity", "" + seller_customer_data[2]);
                    Logcate.d("CategoriesJobActivity", "" + seller_customer_data[3]);
                    // The parsed seller is stored on service_data, where the share text and the
                    // message button's self-check read it.
                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                    mSeller_data.setCustomer_id(seller_customer_data[0]);
                    mSeller_data.setCustomer_name(seller_customer_data[1]);
                    mSeller_data.setCustomer_image(seller_customer_data[2]);
                    mSeller_data.setCustomer_contact(seller_customer_data[3]);

                    service_data.setSeller_data(mSeller_data);
                    // On this screen the seller lines use the company labels instead of the seller
                    // labels.
                    tv_seller_name.setText(getString(R.string.company_name_colon) + " " + service_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + service_data.getSeller_data().getCustomer_contact());
                }

                if (service_data.getCustomer_description() != null && !service_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + service_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                // Each list gets only currency_icon, so a variant row shows 'A 50', while the
                // total from changeNewPrice shows name then icon.
                sizeAdapter = new SizeAdapter(currency_icon,service_data.getSize_data(), mainActivity , 1);
                rvSize.setAdapter(sizeAdapter);

                colorAdapter = new SizeAdapter(currency_icon,service_data.getColor_data(), mainActivity , 2);
                rvColor.setAdapter(colorAdapter);

                typeAdapter = new SizeAdapter(currency_icon,service_data.getType_data(), mainActivity , 3);
                rvType.setAdapter(typeAdapter);

                // getSize_data, getColor_data and getType_data must be non-null; an empty list
                // hides both its label and its RecyclerView.
                if(service_data.getSize_data().size() > 0) {
                    lblSize.setVisibility(View.VISIBLE);
                    rvSize.setVisibility(View.VISIBLE);
                }else {
                    lblSize.setVisibility(View.GONE);
                    rvSize.setVisibility(View.GONE);
                }
                if(service_data.getColor_data().size() > 0) {
                    lblColor.setVisibility(View.VISIBLE);
                    rvColor.setVisibility(View.VISIBLE);
                }else {
                    lblColor.setVisibility(View.GONE);
                    rvColor.setVisibility(View.GONE);
                }
                if(service_data.getType_data().size() > 0) {
                    lblType.setVisibility(View.VISIBLE);
                    rvType.setVisibility(View.VISIBLE);
                }else {
                    lblType.setVisibility(View.GONE);
                    rvType.setVisibility(View.GONE);
                }
            }


            // Here the rating check also guards service_data against null; otherwise the rule
            // matches the other detail screens.
            if (service_data != null && service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !service_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
            }
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // String.valueOf renders the float the same way as concatenation, so a
                            // 4-star tap sends '4.0'.
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, service_data.getService_id(), String.valueOf(rating));
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }

                }

            });

        }


        /**
         * Prints base plus the three chosen variant prices, without formatDecimal: base 500 with
         * size 50 and type 20 reads name, icon, a space and 570.
         */
        private void changeNewPrice(int size,int color,int type) {
            int total = selectPrice + size + color + type;
            tv_productNewPrice.setText(currency_name + currency_icon + " " + total);
        }


        /**
         * Same tag-and-icon rule as GiveDetailFragment.setISLike, applied to service_data.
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
            // Shares a 'Service by' summary plus the current page's image file when images exist,
            // in the same format as the giveaway share.
            card_sharelist_services.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = viewpager.getCurrentItem();
                    Log.i("url","id" + id);
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);

                    String namedata = "Name: " + service_data.getService_name();
                    service_data.getParent_category();

                    String add_address = "Location: " + service_data.getCity() + ", " + service_data.getCountry();
                    // getSeller_data is only set when init found customer_data, so the share
                    // relies on that parse having run.
                    String sellername = "Service by: " + service_data.getSeller_data().getCustomer_name();
                    String share_prds = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + namedata + "\n" + sellername + "\n" + add_address + "\n" +
                            "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n";

                        sharingIntent.putExtra(Intent.EXTRA_TEXT, share_prds);
                        if (!productImagesList.isEmpty()) {
                            Log.i("Path","file:///" + Environment.getExternalStorageDirectory().getPath()+"/"+ productImagesList.get(0));

                            sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath()+"/"+ productImagesList.get(id))));
                        }

                        sharingIntent.setType("image/jpg");
                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(sharingIntent, "Send"));

                }
            });
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });
            // Swallows touches so they do not reach views behind the detail screen
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Same self-check as the giveaway screen: no channel is opened when the seller id
            // equals the current customer's, ignoring case.
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(service_data.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(service_data.getSeller_data().getCustomer_id());
                            mCommonUtils.createGroupChannel(getActivity(), userIds, true);
                        } else {
                            Toast.makeText(mainActivity, "You can't send message.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        return;
                    }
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
                        return;
                    }
                }
            });


            // Same like toggle as the giveaway screen, acting on the service's id.
            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(service_data.getService_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(service_data.getService_id(), "0", mPosition);
                        }

                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        return;
                    }
                }
            });

            // For signed-in users whose account flag is not '0', every selected size, color and
            // type row becomes a {uuid, type} object in one JSON array, e.g.
            // [{"uuid":"u1","type":"size"}], sent with the string '2' where the product screen
            // passes '1' and an empty last argument. With flag '0' the seller_razor_content dialog
            // shows instead.
            ll_AddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if(service_data.getIs_razor_pay_account().equals("0")){
                            String is_active = Preferences.getPreference(mainActivity, "seller_razor_content");
                            CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(is_active, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                        }else{
                            JsonArray mJsonArray = new JsonArray();
                            // A row's selected flag is set or cleared by SizeAdapter each time
                            // that row binds, so the array reflects the rows last bound as chosen.
                            for (ListData.Searchdata.SizeData mSizeData : service_data.getSize_data()) {
                                if (mSizeData.isSelect()) {
                                    JsonObject mObj = new JsonObject();
                                    mObj.addProperty("uuid", mSizeData.getUuid());
                                    mObj.addProperty("type", mSizeData.getVariant_type());
                                    mJsonArray.add(mObj);
                                }
                            }
                            for (ListData.Searchdata.SizeData mSizeData : service_data.getColor_data()) {
                                if (mSizeData.isSelect()) {
                                    JsonObject mObj = new JsonObject();
                                    mObj.addProperty("uuid", mSizeData.getUuid());
                                    mObj.addProperty("type", mSizeData.getVariant_type());
                                    mJsonArray.add(mObj);
                                }
                            }
                            for (ListData.Searchdata.SizeData mSizeData : service_data.getType_data()) {
                                if (mSizeData.isSelect()) {
                                    JsonObject mObj = new JsonObject();
                                    mObj.addProperty("uuid", mSizeData.getUuid());
                                    mObj.addProperty("type", mSizeData.getVariant_type());
                                    mJsonArray.add(mObj);
                                }
                            }
                            // The customer id comes from mCustomer_data, which onCreateView parsed
                            // because the user is signed in on this path.
                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator), "2", service_data.getService_id(), mJsonArray.toString(), mCustomer_data.getCustomer_id(), "");
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        return;
                    }
                }
            });

            // Apply passes service_salary as price and service_price_discount as discount, each
            // joined to an empty string, so nulls arrive as the text 'null'.
            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent mIntent = new Intent(mainActivity, ApplyServiceActivity.class);
                        mIntent.putExtra("page_category_id", "" + page_category_id);
                        mIntent.putExtra("service_id", service_data.getService_id());
                        mIntent.putExtra("price", "" + service_data.getService_salary());
                        mIntent.putExtra("discount", "" + service_data.getService_price_discount());
                        startActivity(mIntent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        return;
                    }
                }
            });

        }

        /**
         * Same request and status handling as GiveDetailFragment.ApiCallForIsLike, updating
         * service_data and the heart on status 0.
         */
        public void ApiCallForIsLike(String id, String is_like, final int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiService =
                        ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    }else{
                        mParameter.put("customer_id","");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());

                    Call<CheckStatus> call = apiService.callIsLike(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mCheckStatus != null) {
                                if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    // status 10: nothing to do
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                    service_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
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

        /**
         * Image pager for the service screen, built like the giveaway one except that
         * isViewFromObject and destroyItem cast each page to LinearLayout, so pager_item's root
         * must be a LinearLayout.
         */
        public class DealofdaysViewPagerAdapter extends PagerAdapter {
            private Context mContext;

            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;

            @BindView(R.id.pgloading)
            ProgressBar pgloading;

            public DealofdaysViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                View mView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, mView);
                try {
                    // 'images' + '/' appends a char, which yields the same 'images/' path segment
                    // as the other adapters.
                    Logcate.d("CategoriesService", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images" + '/' + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images" + '/' + productImagesList.get(position)).
                            into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // Consts.width - 50 is the same 25-pixel margin per side that the giveaway
                        // pager writes as 25 * 2.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView zoomClose = dialog.findViewById(R.id.iv_zoomclose);
                        ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                        try {
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images" + '/' + productImagesList.get(position))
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
                                            iv_img_zoom.setZoom(1f);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        zoomClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
                container.addView(mView);
                return mView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((LinearLayout) object);
            }

        }

        /**
         * Horizontal list of variant rows for one attribute. A tap stores the row's position in
         * isSelect and rebinds all rows; on rebind the chosen row gets the radias_ligt background,
         * is marked selected and writes its price into the select* field named by value, the rest
         * get radias_yellow and are cleared, and changeNewPrice refreshes the total.
         */
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            String currency;
            int value;
            /**
             * -1 until the first tap, so no row starts selected and no variant price is added.
             */
            int isSelect = -1;


            public class SizeViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.llLinear)
                LinearLayout llLinear;
                @BindView(R.id.tvName)
                TextView tvName;
                @BindView(R.id.tvPrice)
                TextView tvPrice;


                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> data, Context context, int value) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.value = value;
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_product_size, parent, false);

                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {

                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {

                final ListData.Searchdata.SizeData mSize_Data = dataSet.get(listPosition);
                holder.tvName.setText(mSize_Data.getVariant_name());
                // Each row shows the currency icon, a space and the raw variant_price text.
                holder.tvPrice.setText(currency + " " + mSize_Data.getVariant_price());


                if (isSelect == listPosition) {
                    if (value == 1) {
                        // variant_price must be a whole number for parseInt; choosing a size
                        // priced '50' makes selectSizePrice 50.
                        selectSizePrice = Integer.parseInt(mSize_Data.getVariant_price());
                    } else if (value == 2) {
                        selectColorPrice = Integer.parseInt(mSize_Data.getVariant_price());
                    } else if (value == 3) {
                        selectTypePrice = Integer.parseInt(mSize_Data.getVariant_price());
                    }
                    mSize_Data.setSelect(true);
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));

                } else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    mSize_Data.setSelect(false);
                }

                // changeNewPrice runs on every bind, not only after taps, so the total is
                // rewritten whenever a row binds, using the current select* values.
                changeNewPrice(selectSizePrice, selectColorPrice, selectTypePrice);

                holder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSelect = listPosition;
                        // Rebinding all rows lets the previous choice lose its highlight and
                        // selected flag.
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            /**
             * Removes a row and rebinds from that index to the end so the following rows' click
             * listeners capture their new positions.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }
        }
    }

    /**
     * Detail screen for an accommodation entry. It joins the HTML description with whichever date,
     * guest, room, amenity and rental fields are present into one multi-line text, shows the
     * nightly rate, and offers share, message, contact, wishlist and apply like the giveaway
     * screen.
     */
    public static class AccomodationDetailFragment extends Fragment {

        Consts mConsts = new Consts();
        SmallBang mSmallBang;
        MainActivity mainActivity;
        ListData.Searchdata accomodation_data;
        Bundle bundle;
        String page_category_id = "";
        ArrayList<String> productImagesList = new ArrayList<>();
        BottomSheetDialogFragment bottomSheetDialogFragment;
        View rootView;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;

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

        ViewPagerAdapter viewPagerAdapter;
        @BindView(R.id.card_share_accomo)
        CardView card_share_accomodation;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;

        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;


        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;


        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (MainActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            Logcate.i("ProductDetailFragment", "onCreateView(), called..");
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.accomodation_detail_layout, container, false);
            ButterKnife.bind(this, rootView);

            Gson gson = new Gson();
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }

            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                accomodation_data = bundle.getParcelable("accomodation_data");
            }
            mSmallBang = SmallBang.attach2Window(getActivity());


            init();

            return rootView;
        }

        private void init() {
            toolbar_searchproduct.setVisibility(View.GONE);

            allViewClick();

            if (accomodation_data != null) {
                tv_productName.setText(accomodation_data.getAc_name());
                if (accomodation_data.getCountry() != null && !accomodation_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon) + " " + accomodation_data.getCountry());
                }
                if (accomodation_data.getCity() != null && !accomodation_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon) + " " + accomodation_data.getCity());
                }

                // dec gathers every present field; null or empty fields add nothing, and the
                // description view is removed only if nothing was gathered.
                String dec = "";

                if (accomodation_data.getAc_description() != null && !accomodation_data.getAc_description().equalsIgnoreCase("")) {
                    String htmlDec = CommonUtils.fromHtml(accomodation_data.getAc_description()).toString();
                    dec += htmlDec.trim();
                }

                if (accomodation_data.getStart_date() != null && !accomodation_data.getStart_date().equalsIgnoreCase("")) {
                    // Dates are appended exactly as stored, with no parsing or formatting.
                    dec += "\n" + getString(R.string.from_colon) + " " + accomodation_data.getStart_date();
                }

                if (accomodation_data.getEnd_date() != null && !accomodation_data.getEnd_date().equalsIgnoreCase("")) {
                    // The 'to' line has a space after its line break, so it sits one character
                    // further in than the other lines.
                    dec += "\n " + getString(R.string.to_colon) + " " + accomodation_data.getEnd_date();
                }

                if (accomodation_data.getAc_guest() != null && !accomodation_data.getAc_guest().equalsIgnoreCase("")) {
                    // Each present field adds a line break, its localized label, a space and the
                    // value: description 'Nice flat' with ac_guest '4' gives 'Nice flat', a break,
                    // the guest label, then ' 4'.
                    dec += "\n" + getString(R.string.guest_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_guest());
                }

                if (accomodation_data.getAc_bedrooms() != null && !accomodation_data.getAc_bedrooms().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.bedrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bedrooms());
                }

                if (accomodation_data.getAc_bathrooms() != null && !accomodation_data.getAc_bathrooms().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.bathrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bathrooms());
                }

                if (accomodation_data.getAc_adults() != null && !accomodation_data.getAc_adults().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.adults_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_adults());
                }

                if (accomodation_data.getAc_children() != null && !accomodation_data.getAc_children().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.children_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_children());
                }

                if (accomodation_data.getAc_infants() != null && !accomodation_data.getAc_infants().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.infants_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_infants());
                }

                if (accomodation_data.getAc_basic_toileteries() != null && !accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("")) {
                    // The three amenity flags print a yes label for '1' and a no label for any
                    // other non-empty value; null or empty adds no line.
                    if (accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("1")) {
                        dec += "\n" + getString(R.string.basic_toiletries_colon_yes);
                    } else {
                        dec += "\n" + getString(R.string.basic_toiletries_colon_no);
                    }

                }
                if (accomodation_data.getAc_breakfast_dinner() != null && !accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("")) {
                    if (accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("1")) {
                        dec += "\n" + getString(R.string.breakfast_dinner_colon_yes);
                    } else {
                        dec += "\n" + getString(R.string.breakfast_dinner_colon_no);
                    }

                }

                if (accomodation_data.getAc_pickup_drop_services() != null && !accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("")) {
                    if (accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("1")) {
                        dec += "\n" + getString(R.string.pickup_drop_services_colon_yes);
                    } else {
                        dec += "\n" + getString(R.string.pickup_drop_services_colon_no);
                    }
                }

                if (accomodation_data.getRental_option() != null && !accomodation_data.getRental_option().equalsIgnoreCase("")) {
                    // The rental option uses ' : ' after its label, while the other lines use the
                    // *_colon strings.
                    dec += "\n" + getString(R.string.rental_option) + " : " + CommonUtils.fromHtml(accomodation_data.getRental_option());

                }


                if (!dec.equalsIgnoreCase("")) {
                    tv_productDesc.setText(dec);
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }


                String currency = "";
                String currencySymbol = "";


                List<String> currencyParts = new ArrayList<>();
                try {
                    if (accomodation_data.getCurrency_data() != null && !accomodation_data.getCurrency_data().equalsIgnoreCase("")) {
                        String str = accomodation_data.getCurrency_data();

                        // using comma or dot as delimiter
                        currencyParts.clear();
                        // Part 0 becomes currency and part 1 currencySymbol, and the rate prints
                        // the symbol first: 'A,B' with rate 80 shows 'BA 80', the same order as
                        // the service screen, with the rate left unformatted.
                        currencyParts = Arrays.asList(str.split(",|\\."));

                        currency = currencyParts.get(0);
                        currencySymbol = currencyParts.get(1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (accomodation_data.getAc_rate_per_night() != null && !accomodation_data.getAc_rate_per_night().equalsIgnoreCase("")) {
                    tv_productNewPrice.setText(currencySymbol + currency + " " + accomodation_data.getAc_rate_per_night());
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }

                // Accommodation has no type line, so the field is blanked.
                tv_productType.setText("");
                if (accomodation_data.getImage() != null && !accomodation_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();

                    String[] temp;

                    /* delimiter */
                    String delimiter = ",";
                    /* given string will be split by the argument delimiter provided. */
                    temp = accomodation_data.getImage().split(delimiter);

                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("ProductDetailFragment", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }

                    // The pager is only built when the entry has images; otherwise the share sends
                    // text alone.
                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }

                setISLike();

                if (accomodation_data.getCustomer_data() != null && !accomodation_data.getCustomer_data().equalsIgnoreCase("")) {
                    String[] strArray = accomodation_data.getCustomer_data().split("\\|\\|");

                    Logcate.d("CategoriesJobActivity", "" + strArray[0]);
                    Logcate.d("CategoriesJobActivity", "" + strArray[1]);
                    Logcate.d("CategoriesJobActivity", "" + strArray[2]);
                    Logcate.d("CategoriesJobActivity", "" + strArray[3]);

                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                    mSeller_data.setCustomer_id(strArray[0]);
                    mSeller_data.setCustomer_name(strArray[1]);
                    mSeller_data.setCustomer_image(strArray[2]);
                    mSeller_data.setCustomer_contact(strArray[3]);
                    accomodation_data.setSeller_data(mSeller_data);

                    // Seller name and contact lines use the seller labels here, as on the giveaway
                    // screen.
                    tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + accomodation_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + accomodation_data.getSeller_data().getCustomer_contact());

                }


                if (accomodation_data.getCustomer_description() != null && !accomodation_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + accomodation_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                Logcate.d("ProductDetailFragment", "productImagesList.size() : " + productImagesList.size());
            }


            if (accomodation_data.getGet_avg() != null && !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")
                    && !accomodation_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
            }

            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    if (fromUser) {

                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, accomodation_data.getAc_id(), rating + "");
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });
        }

        public void setISLike() {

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
                    Log.i("url","id"+id);
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    // The share text lists name, lister, parent category and location, in that
                    // order.
                    String name = "Name: " + accomodation_data.getAc_name();
                    String category = "Category: " + accomodation_data.getParent_category();
                    String location ="Location: "+ accomodation_data.getCity() + ", " + accomodation_data.getCountry();
                    String listedBy = "Listed by: " + accomodation_data.getSeller_data().getCustomer_name();

                    String message =
                            "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                    name + "\n" + listedBy + "\n" + category + "\n" + location + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor"
                                    + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, message);
                    // The image is attached only when productImagesList has entries, because get
                    // fails on an empty list.
                    if (!productImagesList.isEmpty()) {
                        Log.i("Path","file:///" + Environment.getExternalStorageDirectory().getPath()+"/" + productImagesList.get(0));
                         i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                 getContext(),
                                 "com.mivonor.fileprovider",
                                 new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    }

                    i.setType("image/jpg");
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(i, "Send"));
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
                    // Consumes clicks on the root layout.
                }
            });
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Same self-check as the other screens; the refusal text comes from the
                        // you_can_t_send_message string here rather than a literal.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(accomodation_data.getSeller_data().getCustomer_id())) {
                            CommonUtils commonUtils = new CommonUtils();

                            List<String> mOtherUsersIds = new ArrayList<>();
                            mOtherUsersIds.clear();
                            mOtherUsersIds.add(accomodation_data.getSeller_data().getCustomer_id());

                            commonUtils.createGroupChannel(getActivity(), mOtherUsersIds, true);
                        } else {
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

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {

                                    ApiCallForIsLike(accomodation_data.getAc_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });

                        } else {

                            ApiCallForIsLike(accomodation_data.getAc_id(), "0", mPosition);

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

                        // Apply passes the nightly rate as price and always '0' as discount.
                        Intent applyIntent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                        applyIntent.putExtra("page_category_id", page_category_id + "");
                        applyIntent.putExtra("ac_id", accomodation_data.getAc_id());
                        applyIntent.putExtra("price", accomodation_data.getAc_rate_per_night() + "");
                        applyIntent.putExtra("discount", "0");
                        startActivity(applyIntent);

                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());

                    }
                }

            });
        }


        /**
         * Same image pager as the service one; FrameLayout.LayoutParams.WRAP_CONTENT is inherited
         * from ViewGroup.LayoutParams, so the dialog height is set the same way.
         */
        public class ViewPagerAdapter extends PagerAdapter {

            private Context mContext;
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);

                ButterKnife.bind(this, itemView);

                try {

                    Logcate.d("ProductDetailFragment", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(
                            new PhotoLoader(productImagesList.get(position),
                                    iv_banner_category
                            ));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        dialog.getWindow().setLayout(Consts.width - 50, FrameLayout.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        final ImageView iv_img_close = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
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
                                            iv_img_zoom.setZoom(1);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        iv_img_close.setOnClickListener(new View.OnClickListener() {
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
                container.removeView((LinearLayout) object);
            }
        }

        /**
         * Same like request and status handling as the other screens, acting on accomodation_data.
         */
        public void ApiCallForIsLike(final String id, final String is_like, final int position) {

            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final HashMap<String, String> mParameter = new HashMap<>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null)
                        mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    // The api key is left out of the log.
                    Map<String, String> mLogParameter = new HashMap<>(mParameter);
                    mLogParameter.remove("api_key");
                    Logcate.i("CategoriesActivity", "mParameter : " + mLogParameter.toString());

                    Call<CheckStatus> responseBodyCall = mApiInterface.callIsLike(mParameter);
                    responseBodyCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(@NonNull Call<CheckStatus> call, @NonNull final Response<CheckStatus> response) {

                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            if (null != mCheckStatus) {

                                if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    // Nothing to do for status 10.
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);

                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {

                                    accomodation_data.setIs_like(is_like);

                                    setISLike();

                                    Logcate.i("LoginActivity", "CustomerRegistration : " + mCheckStatus.toString());

                                } else {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CheckStatus> call, @NonNull Throwable t) {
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
     * Detail screen for a product, fed by ApiCallForProductDetails. It adds a report dialog, shows
     * the report card only to signed-in customers who did not post the product, and lists variants
     * through VariantAdapter, whose nested VariantTypeAdapter marks the chosen TypeListData
     * entries; ll_apply either opens ApplyProductActivity or sends those choices to the cart.
     */
    public static class ProductDetailFragment extends Fragment {

        public SizeAdapter sizeAdapter;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        ListData.Searchdata productDetail;
        public SizeAdapter colorAdapter;
        MainActivity mainActivity;
        Bundle bundle;
        @BindView(R.id.rvSize)
        RecyclerView rvSize;
        @BindView(R.id.rvColor)
        RecyclerView rvColor;
        @BindView(R.id.tvBuy)
        TextView tvBuy;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.card_post_sharelist)
        CardView card_post_sharelist;

        @BindView(R.id.lblType)
        TextView lblType;
        @BindView(R.id.lblColor)
        TextView lblColor;
        @BindView(R.id.lblSize)
        TextView lblSize;
        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_descount)
        TextView tv_descount;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.card_post_report)
        CardView card_post_report;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;

        BottomSheetDialogFragment bottomSheetDialogFragment;
        SmallBang mSmallBang;
        View rootView;

        @BindView(R.id.rvType)
        RecyclerView rvType;
        Consts mConsts = new Consts();
        String page_category_id = "";
        ViewPagerAdapter viewPagerAdapter;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;

        ArrayList<String> productImagesList = new ArrayList<>();
        public SizeAdapter typeAdapter;
        public VariantAdapter variantAdapter;
        private int selectPrice = 0;
        private int selectSizePrice = 0;
        private int selectColorPrice = 0;
        private int selectTypePrice = 0;
        String currency_icon = "";
        String currency_name = "";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (MainActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Logcate.i("CategoriesProduct", "onCreateView(), called..");

            rootView = inflater.inflate(R.layout.product_detail_layout, container, false);
            ButterKnife.bind(ProductDetailFragment.this, rootView);

            Gson gson = new Gson();
            // Login keys are read through mConsts.loginstatus and mConsts.logindatastore here,
            // while the click handlers below use the literal 'loginstatus'.
            if (Preferences.getPreference(mainActivity, mConsts.loginstatus).length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, mConsts.logindatastore), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                productDetail = bundle.getParcelable("product_data");
            }
            // Retained across configuration changes, like the giveaway and education screens.
            setRetainInstance(true);
            mSmallBang = SmallBang.attach2Window(getActivity());

            init();
            return rootView;
        }

        private void init() {

            // rvSize is vertical here and carries VariantAdapter, not SizeAdapter; rvColor and
            // rvType get no layout manager on this screen.
            rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            rvSize.setItemAnimator(new DefaultItemAnimator());
            toolbar_searchproduct.setVisibility(View.GONE);
            allViewClick();
            if (productDetail != null) {
                tv_productName.setText(productDetail.getProduct_name());
                // A guest opening this screen gets the login sheet at once. For a signed-in
                // customer the report card shows only when the product's customer_id differs from
                // theirs, compared exactly with equals.
                if (Preferences.getPreference(getActivity(), mConsts.loginstatus).length() > 0) {
                    if (productDetail.getCustomer_id().equals(mCustomer_data.getCustomer_id())) {
                        card_post_report.setVisibility(View.GONE);
                    } else {
                        card_post_report.setVisibility(View.VISIBLE);
                    }
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }
                if (productDetail.getCountry() != null && !productDetail.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon) + " " + productDetail.getCountry());
                }
                if (productDetail.getCity() != null && !productDetail.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon) + " " + productDetail.getCity());
                }
                if (productDetail.getProduct_description() != null && !productDetail.getProduct_description().equalsIgnoreCase("")) {
                    tv_productDesc.setText(CommonUtils.fromHtml(productDetail.getProduct_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }

                List<String> items = new ArrayList<>();
                String currency_data;
                try {
                    if (productDetail.getCurrency_data() != null && !productDetail.getCurrency_data().equalsIgnoreCase("")) {
                        currency_data = productDetail.getCurrency_data();
                        items.clear();
                        // currency data holds the icon and the name, split by ',' or '.'
                        List<String> currency_list = Arrays.asList(currency_data.split(",|\\."));
                        currency_icon = currency_list.get(0);
                        currency_name = currency_list.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (productDetail.getProduct_price_org() != null && !productDetail.getProduct_price_org().equalsIgnoreCase("")) {
                    // Product prices print the raw strings, not formatDecimal as the service
                    // screen does.
                    tv_productOldPrice.setText(currency_name + currency_icon + " " + productDetail.getProduct_price_org());
                    tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tv_productOldPrice.setVisibility(View.GONE);
                }
                if (productDetail.getProduct_price() != null && !productDetail.getProduct_price().equalsIgnoreCase("")) {
                    // Same whole-number rule as the service salary: '250' sets the base, '250.5'
                    // throws NumberFormatException.
                    selectPrice = Integer.parseInt(productDetail.getProduct_price());
                    tv_productNewPrice.setText(currency_name + currency_icon + " " + productDetail.getProduct_price());
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }
                // An empty or '0' discount hides the percentage and the struck price; '10' shows
                // '10%'. The discount must not be null.
                if (productDetail.getProduct_price_discount().equalsIgnoreCase("") || productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                    tv_productOldPrice.setVisibility(View.GONE);
                    tv_descount.setVisibility(View.GONE);
                } else {
                    tv_descount.setText(productDetail.getProduct_price_discount() + "%");
                }
                tv_productType.setText(productDetail.getProduct_type());
                if (productDetail.getImage() != null && !productDetail.getImage().equalsIgnoreCase("")) {

                    productImagesList.clear();
                    String temp[] = productDetail.getImage().split(",");
                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }

                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }
                if (productDetail.getCustomer_data() != null && !productDetail.getCustomer_data().equalsIgnoreCase("")) {
                    // customer data: id||name||image||contact
                    String temp[] = productDetail.getCustomer_data().split("\\|\\|");
                    Logcate.d("CategoriesJobActivity", "" + temp[0]);
                    Logcate.d("CategoriesJobActivity", "" + temp[1]);
                    Logcate.d("CategoriesJobActivity", "" + temp[2]);
                    Logcate.d("CategoriesJobActivity", "" + temp[3]);

                    ListData.Seller_data seller_data = new ListData.Seller_data();
                    seller_data.setCustomer_id(temp[0]);
                    seller_data.setCustomer_name(temp[1]);
                    seller_data.setCustomer_image(temp[2]);
                    seller_data.setCustomer_contact(temp[3]);
                    productDetail.setSeller_data(seller_data);
                    tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + productDetail.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + productDetail.getSeller_data().getCustomer_contact());
                }
                // The add-to-cart bar is hidden for products; buying goes through ll_apply.
                ll_AddCart.setVisibility(View.GONE);

                if (productDetail.getCustomer_description() != null && !productDetail.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + productDetail.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }
                setISLike();
                // VariantAdapter gets productDetail.getVariantData() itself, so choices made in
                // its nested lists are written onto the same objects that ll_apply reads.
                variantAdapter = new VariantAdapter(productDetail.getVariantData(), mainActivity);
                rvSize.setAdapter(variantAdapter);
                // An empty variant list hides rvSize entirely.
                if (productDetail.getVariantData().size() > 0) {
                    rvSize.setVisibility(View.VISIBLE);
                } else {
                    rvSize.setVisibility(View.GONE);
                }
                Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
            }

            if (productDetail != null && productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !productDetail.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
            }
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, mConsts.loginstatus).length() > 0) {

                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, productDetail.getProduct_id(), rating + "");
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });
        }

        /**
         * Parameter order does not matter since the values are only summed; SizeAdapter passes
         * size, color, type.
         */
        private void changeNewPrice(int colorPrice, int sizePrice, int typePrice) {
            int s = selectPrice + colorPrice + sizePrice + typePrice;
            tv_productNewPrice.setText(currency_name + currency_icon + " " + s);
        }

        public void setISLike() {
            if (productDetail.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag(productDetail.getIs_like() + "");
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag(productDetail.getIs_like() + "");
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {


            // Signed-in users get a report dialog with a comment box; an empty comment shows a
            // short toast and keeps the dialog open, any text sends ApiCallForReport and closes
            // it. Back and outside taps cannot cancel it; only Discard or a valid OK close it.
            card_post_report.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {

                        // Report dialog: asks for a comment before sending the report
                        final Dialog dialog = new Dialog(mainActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_report);

                        final TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);

                        final EditText edtComment = (EditText) dialog.findViewById(R.id.edtComment);
                        TextView btnDiscard = (TextView) dialog.findViewById(R.id.btnDiscard);
                        TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);

                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (edtComment.getText().toString().isEmpty()) {
                                    Toast.makeText(mainActivity, "Please enter comments", Toast.LENGTH_SHORT).show();
                                } else {
                                    ApiCallForReport(edtComment.getText().toString());
                                    dialog.dismiss();
                                }
                            }
                        });

                        btnDiscard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // The window attributes are copied and changed to full width, wrapped
                        // height and centered before show, so the dialog opens at that size.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.gravity = Gravity.CENTER;
                        dialog.getWindow().setAttributes(lp);
                        dialog.show();
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
            // Shares a 'Sold by' summary with category and location and, when images exist, the
            // current page's image file.
            card_post_sharelist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int imageId = viewpager.getCurrentItem();
                    Log.i("url", "id" + imageId);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    String strName = "Name: " + productDetail.getProduct_name();
                    String strCategory = "Category: " + productDetail.getParent_category();
                    String strLocation = "Location: " + productDetail.getCity() + ", " + productDetail.getCountry();
                    String mStringSoldText = "Sold by: " + productDetail.getSeller_data().getCustomer_name();
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + strName + "\n" + mStringSoldText + "\n" + strCategory + "\n" + strLocation + "\n" + "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                        // The current pager page is used as the index into productImagesList, and the
                        // file is resolved under the external storage root. getUriForFile throws
                        // IllegalArgumentException if the file is outside the paths configured for the
                        // "com.mivonor.fileprovider" authority.
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(imageId))));
                    }
                    intent.setType("image/jpg");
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

            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // Same self-check as the other screens before opening a channel with the seller.
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(productDetail.getSeller_data().getCustomer_id())) {

                            CommonUtils commonUtils = new CommonUtils();
                            List<String> users = new ArrayList<>();
                            users.clear();
                            users.add(productDetail.getSeller_data().getCustomer_id());
                            commonUtils.createGroupChannel(getActivity(), users, true);

                        } else {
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

            // Same like toggle as the other screens, acting on the product id.
            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(productDetail.getProduct_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(productDetail.getProduct_id(), "0", mPosition);
                        }

                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // Same {uuid, type} payload as the service screen, sent with '1' where the service
            // screen passes '2'.
            ll_AddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (productDetail.getIs_razor_pay_account().equals("0")) {

                            CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(Preferences.getPreference(mainActivity, "seller_razor_content"), 0)));

                        } else {
                            JsonArray array = new JsonArray();
                            for (ListData.Searchdata.SizeData mListData : productDetail.getSize_data()) {
                                if (mListData.isSelect()) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("uuid", mListData.getUuid());
                                    object.addProperty("type", mListData.getVariant_type());
                                    array.add(object);
                                }
                            }
                            for (ListData.Searchdata.SizeData mListData : productDetail.getColor_data()) {
                                if (mListData.isSelect()) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("uuid", mListData.getUuid());
                                    object.addProperty("type", mListData.getVariant_type());
                                    array.add(object);
                                }
                            }

                            for (ListData.Searchdata.SizeData mListData : productDetail.getType_data()) {
                                if (mListData.isSelect()) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("uuid", mListData.getUuid());
                                    object.addProperty("type", mListData.getVariant_type());
                                    array.add(object);
                                }
                            }

                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator), "1", productDetail.getProduct_id(), array.toString(), mCustomer_data.getCustomer_id(), "");

                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // is_razor_pay_account picks the path: '0' opens ApplyProductActivity with price and
            // discount extras; any other value sends the chosen variant types to the cart with
            // 'next' as the last argument.
            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            if (productDetail.getIs_razor_pay_account().equals("0")) {
                                Intent intent = new Intent(mainActivity, ApplyProductActivity.class);
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("product_id", productDetail.getProduct_id());
                                intent.putExtra("price", "" + productDetail.getProduct_price());
                                intent.putExtra("discount", "" + productDetail.getProduct_price_discount());
                                startActivity(intent);
                            }else{
                                // Only variants with at least one selected type are sent
                                JsonArray jsonArray = new JsonArray();
                                for (ListData.Searchdata.VariantData mVariantData : productDetail.getVariantData()){
                                    JsonObject object = new JsonObject();
                                    JsonArray jsonTypeArray = new JsonArray();
                                    // Set once any type of this variant is chosen. For variants
                                    // Size [S, M] and Color [Red] with only M chosen, the array
                                    // holds one object: id, variant_name 'Size' and a type_list
                                    // with M's uuid, label, price and in_stock.
                                    boolean isBothAdded=false;
                                    for (ListData.Searchdata.VariantData.TypeListData mTypeListData : mVariantData.getType_list()){
                                        if(mTypeListData.isSelect()){
                                            isBothAdded=true;
                                            JsonObject object1 = new JsonObject();
                                            object1.addProperty("uuid", mTypeListData.getUuid());
                                            object1.addProperty("label", mTypeListData.getLabel());
                                            object1.addProperty("price", mTypeListData.getPrice());
                                            object1.addProperty("in_stock", mTypeListData.getIn_stock());
                                            jsonTypeArray.add(object1);
                                        }
                                    }
                                    if(isBothAdded){
                                        object.addProperty("id", mVariantData.getId());
                                        object.addProperty("variant_name", mVariantData.getVariant_name());
                                        object.add("type_list",jsonTypeArray);
                                        jsonArray.add(object);
                                    }
                                }
                                mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator), "1", productDetail.getProduct_id(), jsonArray.toString(), mCustomer_data.getCustomer_id(), "next");
                            }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

        }


        /**
         * Sends a report: api_key, the reporter's customer_id, the poster's id as seller_id,
         * product_id and the comment. Guests send both ids empty. Status 5 shows the message and
         * logs out; status 0 shows the message; other statuses except 10 show it only when
         * show_status is set.
         */
        public void ApiCallForReport(String description) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> parameters = new HashMap<>();

                try {
                    parameters.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null) {
                        parameters.put("customer_id", "" + mCustomer_data.getCustomer_id());
                        parameters.put("seller_id", "" + productDetail.getCustomer_id());
                    } else {
                        parameters.put("customer_id", "");
                        parameters.put("seller_id", "");
                    }
                    parameters.put("product_id", productDetail.getProduct_id());
                    parameters.put("description", description);
                    // The api key is masked before the parameters are logged
                    HashMap<String, String> logParameters = new HashMap<>(parameters);
                    logParameters.put("api_key", "***");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + logParameters.toString());

                    Call<CheckStatus> mCall = apiInterface.callReport(parameters);

                    mCall.enqueue(new Callback<CheckStatus>() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "apicallforreport(), URL : " + call.request().url());
                            // These checks have no empty-string guard, so an empty status reaches
                            // the show_status branch.
                            if (checkStatus != null && !checkStatus.getStatus().equalsIgnoreCase("10")) {
                                if (checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());

                                    CommonUtils.Logout(mainActivity);
                                } else if (checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                } else if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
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

        /*Like API*/
        public void ApiCallForIsLike(String id, final String is_like,
                                     final int position) {
            // Like toggle for the product. The outer test lets every status but '10' through, an
            // empty one included, which then falls to the final branch; 5 logs out and 0 stores
            // the requested is_like and redraws the heart.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                ApiInterface apiInterface =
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

                    // the api key is kept out of the log
                    HashMap<String, String> loggedParameter = new HashMap<>(mParameter);
                    loggedParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + loggedParameter.toString());

                    Call<CheckStatus> call = apiInterface.callIsLike(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call,
                                               Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (checkStatus != null && (checkStatus.getStatus().equalsIgnoreCase("")
                                    || !checkStatus.getStatus().equalsIgnoreCase("10"))) {
                                if (!checkStatus.getStatus().equalsIgnoreCase("")
                                        && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null
                                            && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(),
                                                checkStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("")
                                        && checkStatus.getStatus().equalsIgnoreCase("0")) {

                                    productDetail.setIs_like(is_like);
                                    setISLike();

                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());

                                } else {
                                    if (checkStatus.getShow_status() != null
                                            && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(),
                                                checkStatus.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /*Size Adapter*/
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
            /**
             * Rows of one attribute; same selection and pricing rules as
             * ServiceDetailFragment.SizeAdapter, writing into this fragment's select* fields.
             */
            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            int isSelect = -1;

            String currency;
            int value;

            public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> data, Context context, int value) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.value = value;
            }

            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // inflate the layout
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_product_size, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {

                return super.getItemViewType(position);
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onBindViewHolder(final SizeViewHolder overlayHolder, final int listPosition) {
                final ListData.Searchdata.SizeData currentData = dataSet.get(listPosition);
                overlayHolder.tvName.setText(currentData.getVariant_name());
                overlayHolder.tvPrice.setText(currency + " " + currentData.getVariant_price());

                // As in the service adapter, the chosen row's whole-number price goes to the
                // select* field for value 1, 2 or 3, and the row is marked selected.
                if (isSelect == listPosition) {
                    if (value == 1) {
                        selectSizePrice = Integer.parseInt(currentData.getVariant_price());
                    } else if (value == 2) {
                        selectColorPrice = Integer.parseInt(currentData.getVariant_price());
                    } else if (value == 3) {
                        selectTypePrice = Integer.parseInt(currentData.getVariant_price());
                    }
                    currentData.setSelect(true);
                    overlayHolder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));
                } else {
                    overlayHolder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    currentData.setSelect(false);
                }
                changeNewPrice(selectSizePrice, selectColorPrice, selectTypePrice);

                overlayHolder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isSelect = listPosition;

                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.llLinear)
                LinearLayout llLinear;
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

        /*Varient Type Adapter*/
        public class VariantTypeAdapter extends RecyclerView.Adapter<VariantTypeAdapter.SizeViewHolder> {
            /**
             * One variant's choices. A tap stores the position and rebinds every row: the chosen
             * one is marked selected with radias_fill_ligt and colorPrimaryDark text, the rest get
             * radias_corner_ligt, white text and a cleared flag. isSelect is per adapter, so each
             * variant keeps its own single choice.
             */
            ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet;
            Context mContext;
            /**
             * -1 until a tap, so no type starts selected.
             */
            int isSelect = -1;
            String currency;

            public VariantTypeAdapter(ArrayList<ListData.Searchdata.VariantData.TypeListData> data,
                                      Context context) {
                this.dataSet = data;
                this.mContext = context;
            }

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

            @SuppressLint("ResourceAsColor")
            @Override
            public void onBindViewHolder(final SizeViewHolder overlayHolder, final int listPosition) {
                final ListData.Searchdata.VariantData.TypeListData currentData = dataSet.get(listPosition);
                overlayHolder.tvTypeName.setText(currentData.getLabel());

                if (isSelect == listPosition) {
                    currentData.setSelect(true);
                    overlayHolder.tvTypeName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    overlayHolder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_fill_ligt));
                } else {
                    overlayHolder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_corner_ligt));
                    overlayHolder.tvTypeName.setTextColor(getResources().getColor(R.color.color_white));
                    currentData.setSelect(false);
                }
                overlayHolder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void onClick(View v) {
                        isSelect = listPosition;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvTypeName)
                TextView tvTypeName;
                @BindView(R.id.llLinear)
                LinearLayout llLinear;


                public SizeViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                }
            }
        }

        /**
         * Lists the product's variants; each row shows the variant name and gets a new horizontal
         * VariantTypeAdapter over its type_list each time it binds.
         */
        public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.VariantData> dataSet;
            Context mContext;
            String currency;

            public VariantAdapter(ArrayList<ListData.Searchdata.VariantData> data,
                                  Context context) {
                this.dataSet = data;
                this.mContext = context;
            }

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

            @SuppressLint("ResourceAsColor")
            @Override
            public void onBindViewHolder(final SizeViewHolder overlayHolder, final int listPosition) {
                final ListData.Searchdata.VariantData currentData = dataSet.get(listPosition);
                overlayHolder.tvName.setText(currentData.getVariant_name());

                overlayHolder.rvVariantsType.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                overlayHolder.rvVariantsType.setItemAnimator(new DefaultItemAnimator());
                overlayHolder.rvVariantsType.setVisibility(View.VISIBLE);
                // The nested adapter wraps currentData.getType_list() itself, so its selected
                // flags land on the product's own data.
                VariantTypeAdapter variantTypeAdapter = new VariantTypeAdapter(currentData.getType_list(), mainActivity);
                overlayHolder.rvVariantsType.setAdapter(variantTypeAdapter);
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

                public SizeViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                }
            }
        }

        /*ViewPage Adapter*/
        public class ViewPagerAdapter extends PagerAdapter {

            /**
             * Product image pager; unlike the service and accommodation pagers it compares and
             * removes pages as plain Views, so pager_item's root type does not matter here.
             */
            private Context mContext;
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return (view == o);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View layout = inflater.inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, layout);
                try {
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL")
                            + "images/" + productImagesList.get(position));

                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get().load(Preferences.getPreference(mContext,
                            "IMAGE_URL") + "images/" +
                            productImagesList.get(position)).
                            into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // Width is Consts.width - 50, the same margin as the other zoom dialogs.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);

                        dialog.show();
                        final TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext,
                                    "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new SimpleTarget<Bitmap>() {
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
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);

                    }
                });

                container.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View view = (View) object;
                container.removeView(view);
            }
        }


    }

    /**
     * Detail screen for an education entry, a video post. It shows title, rate count, description,
     * tags as non-deletable TagView chips, the poster and a YouTube thumbnail whose play icon
     * opens VideplayActivity. Its rating callback updates content_data, the count row and
     * MainActivity's own list at mainActivity.mPosition; the heart works as on the other screens.
     */
    public static class EducationDetailFragment extends Fragment {

        private static final String TAG = "Education Detail In wishlist";

        MainActivity mainActivity;
        Consts mConsts = new Consts();


        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;

        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;

        @BindView(R.id.tag_group_content)
        TagView tag_group_content;

        @BindView(R.id.llTags)
        LinearLayout llTags;

        @BindView(R.id.tv_contentDesc)
        TextView tv_contentDesc;

        @BindView(R.id.tv_educationname)
        TextView tv_educationname;

        @BindView(R.id.tv_posername)
        TextView tv_posername;

        @BindView(R.id.iv_user)
        ImageView iv_user;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;

        @BindView(R.id.tv_lbl_comment)
        TextView tv_lbl_comment;

        @BindView(R.id.ll_Comments)
        RelativeLayout ll_Comments;

        @BindView(R.id.videoimage)
        ImageView videoimage;

        @BindView(R.id.icon_play)
        ImageView icon_play;

        @BindView(R.id.rel_play)
        RelativeLayout rel_play;

        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;

        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;

        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;

        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;

        @BindView(R.id.iv_back)
        ImageView iv_back;

        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;

        @BindView(R.id.cv_comment)
        CardView cv_comment;

        Tag tag;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.card_sharelist_content)
        CardView card_sharelist_content;

        BottomSheetDialogFragment bottomSheetDialogFragment;

        View rootView;
        GiveDetailFragment.ViewPagerAdapter viewPagerAdapter;
        /**
         * Video id parsed from the link by CommonUtils.getVideoIdFromYoutubeUrl; it builds the
         * thumbnail path.
         */
        String id = null;
        String page_category_id = "";
        ListData.Searchdata content_data;

        ArrayList<String> productImagesList = new ArrayList<>();
        /**
         * Tag objects and their raw texts, appended in the order split from the comma-separated
         * tags field.
         */
        ArrayList<Tag> tags = new ArrayList<>();
        ArrayList<String> tagdata = new ArrayList<>();
        Bundle bundle;
        SmallBang mSmallBang;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (MainActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.educationdetaillayout, container, false);
            ButterKnife.bind(this, rootView);
            Gson gson = new Gson();
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                content_data = bundle.getParcelable("content_data");
            }
            // Retained across configuration changes, so the tag lists and content_data survive
            // while the view is rebuilt.
            setRetainInstance(true);
            mSmallBang = SmallBang.attach2Window(getActivity());
            init();
            return rootView;
        }

        private void init() {
            toolbar_searchproduct.setVisibility(View.GONE);

            // setISLike runs before the null check on content_data below, so the arguments must
            // carry content_data.
            setISLike();
            allViewClick();
            // The poster icon is a FontAwesome user glyph tinted colorAccent, drawn to a bitmap by
            // CommonUtils.IconicsDrawable.
            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));
            if (content_data != null) {
                tv_educationname.setText(content_data.getContent_name());
                // The count row shows only for a count above 0 that isStringTextValid accepts;
                // '12' is shown through numberFormate, '0' hides the row. The count must be a
                // whole number for parseInt.
                if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }

                if (content_data.getContent_description() == null || content_data.getContent_description().equalsIgnoreCase("")) {
                    tv_contentDesc.setVisibility(View.GONE);
                } else {
                    tv_contentDesc.setText(CommonUtils.fromHtml(content_data.getContent_description()).toString().trim());
                }
                id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());

                if (content_data.getTags() != null && !content_data.getTags().equalsIgnoreCase("")) {
                    llTags.setVisibility(View.VISIBLE);
                    String[] tagdata1 = content_data.getTags().split(",");
                    // 'java,math' gives two tags. Each Tag gets radius 10 and colorAccent fill;
                    // isDeletable is set false after it joins tags but before addTag, so the view
                    // receives it non-deletable.
                    for (int i = 0; i < tagdata1.length; i++) {
                        Log.i("Education Detail In wishlist", "tagdata get edit" + tagdata1[i]);
                        tag = new Tag(tagdata1[i]);
                        tag.radius = 10f;
                        tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                        tags.add(tag);
                        tag.isDeletable = false;
                        Log.i("Education Detail In wishlist", "tag size new add" + tags.size());
                        tag_group_content.addTag(tag);

                        tagdata.add(tagdata1[i]);

                        Log.i("Education Detail In wishlist", "tagdat string size new add" + tagdata.size());
                    }
                }

                if (content_data.getCustomer_data() != null && !content_data.getCustomer_data().equalsIgnoreCase("")) {
                    String sellerdata = content_data.getCustomer_data();
                    // Same '||' parsing as the other screens, but only the name is shown, under
                    // the poster label.
                    String sellerdatas[] = sellerdata.split("\\|\\|");
                    content_data.setSeller_data(new ListData.Seller_data());
                    content_data.getSeller_data().setCustomer_id(sellerdatas[0]);
                    content_data.getSeller_data().setCustomer_name(sellerdatas[1]);
                    content_data.getSeller_data().setCustomer_image(sellerdatas[2]);
                    content_data.getSeller_data().setCustomer_contact(sellerdatas[3]);
                    tv_seller_name.setText(getString(R.string.poster_name_colon) + " " + content_data.getSeller_data().getCustomer_name());

                }

                if (content_data.getCustomer_description() != null && !content_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.poster_description_colon) + " " + content_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                if (content_data.getLink() != null && !content_data.getLink().equalsIgnoreCase("")) {
                    // The thumbnail is YouTube's 0.jpg still for the parsed id; with no link, any
                    // Glide load on the view is cleared and the no-image placeholder is set.
                    id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());
                    String thumbnail = "https://img.youtube.com/vi/" + id + "/0.jpg";
                    Glide.with(getActivity()).load(thumbnail)
                            .into(videoimage);
                } else {
                    Glide.with(mainActivity).clear(videoimage);
                    videoimage.setImageDrawable(null);
                    videoimage.setImageResource(R.drawable.iv_no_image);
                }

                if (content_data.getGet_avg() != null && !content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !content_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                }
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        if (fromUser) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // This overload takes a listener; onRateCall returns the new
                                // average and count, which replace content_data's values and
                                // redraw the bar and the count row.
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, content_data.getContent_id(), rating + "", new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String Get_avg, String Get_rate_count) {
                                        content_data.setGet_avg(Get_avg);
                                        // An average of null or the text 'null' resets the bar to
                                        // 0 stars instead of keeping the old rating.
                                        if (content_data.getGet_avg() != null && !content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                            myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                                        } else {
                                            myRatingBar.setRating(0f);
                                        }

                                        Log.i("CategoriesProduct", "Get_rate_count : " + Get_rate_count);
                                        content_data.setGet_rate_count(Get_rate_count);

                                        if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                                            rl_userrate.setVisibility(View.VISIBLE);
                                            tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                                        } else {
                                            rl_userrate.setVisibility(View.GONE);
                                        }
                                        // Also patches mainActivity.mypostDataFinals at
                                        // mainActivity.mPosition and notifies
                                        // mainActivity.adapter; if any of these is missing or the
                                        // index is out of range, the exception is caught and only
                                        // printed.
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

        public void setISLike() {
            if (content_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + content_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + content_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {

            // The full link, not the parsed id, goes to VideplayActivity under the 'id' extra.
            icon_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(getContext(), VideplayActivity.class);
                    mIntent.putExtra("id", content_data.getLink());
                    startActivity(mIntent);

                }
            });

            card_sharelist_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The shared picture is whatever videoimage currently shows, turned into a URI
                    // by CommonUtils.getLocalBitmapUri; a null URI sends text only and leaves the
                    // type unset.
                    Uri bmpUri = CommonUtils.getLocalBitmapUri(videoimage);

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    String shareSub = "Name: " + content_data.getContent_name() +
                            "\n" + "Uploaded by: " + content_data.getSeller_data().getCustomer_name() +
                            "\n" + "Category: " + content_data.getParent_category();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + shareSub + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                    if (bmpUri != null) {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.setType("image/jpg");
                        // Temp permission for receiving app to read this file
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivity(Intent.createChooser(shareIntent, "Send"));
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
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // This screen forwards mainActivity.mPosition, not
                                    // WishListFragment.mPosition, as the position.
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
         * Same like request as the other screens, acting on content_data; here status '10' is
         * checked without the empty-string guard, with the same result.
         */
        public void ApiCallForIsLike(String id, final String islike, int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null)
                        mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", page_category_id);

                    mParameter.put("id", id);
                    mParameter.put("is_like", islike);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mMyPost_Data = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mMyPost_Data != null) {
                                if (mMyPost_Data.getStatus().equalsIgnoreCase("10")) {
                                    // status "10": nothing to do
                                } else if (!mMyPost_Data.getStatus().equalsIgnoreCase("") && mMyPost_Data.getStatus().equalsIgnoreCase("5")) {
                                    if (mMyPost_Data.getShow_status() != null && !mMyPost_Data.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mMyPost_Data.getShow_status(), mMyPost_Data.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mMyPost_Data.getStatus().equalsIgnoreCase("") && mMyPost_Data.getStatus().equalsIgnoreCase("0")) {
                                    content_data.setIs_like(islike);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mMyPost_Data.toString());
                                } else {
                                    if (mMyPost_Data.getShow_status() != null && !mMyPost_Data.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mMyPost_Data.getShow_status(), mMyPost_Data.getMessage());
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

    /**
     * A simple {@link Fragment} subclass.
     */
    public static class JobDetailFragment extends Fragment {


        /**
         * Share card of the job screen; its handler attaches the current page's image file when
         * the job has images.
         */
        @BindView(R.id.card_sharelist_job)
        CardView card_sharelist_job;
        Bundle bundle;
        BottomSheetDialogFragment bottomSheetDialogFragment;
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
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        ViewPagerAdapter viewPagerAdapter;
        ArrayList<String> productImagesList = new ArrayList<>();
        View rootView;

        SmallBang mSmallBang;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        String page_category_id = "";
        ListData.Searchdata job_data;
        Consts mConsts = new Consts();
        MainActivity mainActivity;

        /**
         * Fills the job screen from job_data: name, location, HTML description, a salary range,
         * job type, images, company lines and the heart. Listeners are wired first, as on the
         * other screens.
         */
        private void init() {
            toolbar_searchproduct.setVisibility(View.GONE);

            allViewClick();

            if (job_data != null) {
                tv_productName.setText(job_data.getJob_name());
                if (job_data.getCountry() != null && !job_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon) + " " + job_data.getCountry());
                }

                if (job_data.getCity() != null && !job_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon) + " " + job_data.getCity());
                }

                if (job_data.getJob_description() != null && !job_data.getJob_description().equalsIgnoreCase("")) {
                    tv_productDesc.setText(CommonUtils.fromHtml(job_data.getJob_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }

                // Currency data holds the code and the symbol, separated by a comma or a dot
                String currencyCode = "", currencySymbol = "";
                // Raw List, so each part is cast back to String; part 0 is the code and part 1 the
                // symbol.
                List items = new ArrayList<String>();
                try {
                    if (job_data.getCurrency_data() != null && !job_data.getCurrency_data().equalsIgnoreCase("")) {
                        String currencyresp = job_data.getCurrency_data();
                        items.clear();
                        items = Arrays.asList(currencyresp.split(",|\\."));
                        currencyCode = (String) items.get(0);
                        currencySymbol = (String) items.get(1);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (job_data.getMin_salary() != null && !job_data.getMin_salary().equalsIgnoreCase("")) {
                    // The salary reads as a range across two views: min_salary in the new-price
                    // view and '- ' plus job_salary in the old-price view, each prefixed symbol
                    // then code. With 'A,B', 1000 and 2000 it shows 'BA ' plus 1000 formatted,
                    // then '- BA ' plus 2000 formatted.
                    tv_productNewPrice.setText(currencySymbol + "" + currencyCode + " " + CommonUtils.formatDecimal(job_data.getMin_salary()));
                } else {
                    // Missing salary values use INVISIBLE, so the range keeps its layout.
                    tv_productNewPrice.setVisibility(View.INVISIBLE);
                }

                if (job_data.getJob_salary() != null && !job_data.getJob_salary().equalsIgnoreCase("")) {
                    tv_productOldPrice.setText("- " + currencySymbol + "" + currencyCode + " " + CommonUtils.formatDecimal(job_data.getJob_salary()));
                } else {
                    tv_productOldPrice.setVisibility(View.INVISIBLE);
                }

                tv_productType.setText(job_data.getJob_type());
                if (job_data.getImage() != null && !job_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    String[] temp = job_data.getImage().split(",");
                    for (int k = 0; k < temp.length; k++) {
                        Logcate.d("CategoriesJobActivity", "temp[" + k + "]" + temp[k]);
                        productImagesList.add(temp[k]);
                    }
                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);

                    indicator.setViewPager(viewpager);
                }

                // Customer data holds id, name, image and contact, separated by "||"
                if (job_data.getCustomer_data() != null && !job_data.getCustomer_data().equalsIgnoreCase("")) {
                    String[] temp = job_data.getCustomer_data().split("\\|\\|");
                    Logcate.d("CategoriesJobActivity", "" + temp[0]);
                    Logcate.d("CategoriesJobActivity", "" + temp[1]);
                    Logcate.d("CategoriesJobActivity", "" + temp[2]);
                    Logcate.d("CategoriesJobActivity", "" + temp[3]);

                    ListData.Seller_data rows = new ListData.Seller_data();
                    rows.setCustomer_id(temp[0]);
                    rows.setCustomer_name(temp[1]);
                    rows.setCustomer_image(temp[2]);
                    rows.setCustomer_contact(temp[3]);
                    job_data.setSeller_data(rows);

                    // The company lines use the parsed parts directly rather than reading them
                    // back from Seller_data.
                    tv_seller_name.setText(getString(R.string.company_name_colon) + " " + temp[1]);
                    tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + temp[3]);

                }

                setISLike();

                if (job_data.getCustomer_description() != null && !job_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText( getString(R.string.company_description_colon) + " " +  job_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                Logcate.d("CategoriesJobActivity", "productImagesList.size() : " + productImagesList.size());
            }

            if (job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !job_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
            }

            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, job_data.getJob_id(), rating + "");

                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });
        }

        /**
         * Same tag-and-icon rule as the other screens, applied to job_data.
         */
        public void setISLike() {
            if (job_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag(job_data.getIs_like() + "");
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag(job_data.getIs_like() + "");
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        /**
         * Like WishListFragment.onCreate, replaces the process VM policy with an empty one before
         * the view is built.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (MainActivity) getActivity();

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesJobActivity", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.job_detail_layout, container, false);
            ButterKnife.bind(this, rootView);

            Gson gson = new Gson();
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            // Initialize Bundle
            bundle = this.getArguments();

            // Check null condition
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                // Arguments come from the job row tap under 'job_data' and 'page_category_id'.
                job_data = bundle.getParcelable("job_data");

            }
            mSmallBang = SmallBang.attach2Window(getActivity());
            init();
            return rootView;
        }

        /**
         * Click Event
         **/

        private void allViewClick() {
            card_sharelist_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);

                    Intent waIntent = new Intent();
                    waIntent.setAction(Intent.ACTION_SEND);

                    String jobName = "Name: " + job_data.getJob_name();
                    String category = "Category: " + job_data.getParent_category();
                    String location = "Location: " + job_data.getCity() + ", " + job_data.getCountry();
                    String seller = "Posted by: " + job_data.getSeller_data().getCustomer_name();

                    String message =  "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + jobName + "\n" + seller + "\n" + category + "\n" + location + "\n" + "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n" ;

                    waIntent.putExtra(Intent.EXTRA_TEXT, message);

                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));

                        String url = "com.mivonor.fileprovider";
                        Uri myUri = FileProvider.getUriForFile(getContext(), url, new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id)));
                        waIntent.putExtra(Intent.EXTRA_STREAM, myUri);
                    }
                    waIntent.setType("image/jpg");
                    waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(waIntent, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            // Consumes clicks so they do not reach views underneath
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        // Same self-check as the other screens before opening a channel with the
                        // company.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(job_data.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> customer_ids = new ArrayList<>();
                            customer_ids.clear();
                            customer_ids.add(job_data.getSeller_data().getCustomer_id());

                            mCommonUtils.createGroupChannel(getActivity(), customer_ids, true);

                        } else {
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
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {

                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(job_data.getJob_id(), "1",mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });
                        } else {
                            ApiCallForIsLike(job_data.getJob_id(), "0",mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // Apply opens ApplyJobActivity with page_category_id and job_id only; no price is
            // passed.
            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ApplyJobActivity.class);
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
         * Same like request and status handling as the other screens, acting on job_data.
         */
        public void ApiCallForIsLike(String id, String is_like, final int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                final ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final HashMap<String, String> mParameter = new HashMap<>();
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
                    // the api key is kept out of the log
                    HashMap<String, String> mLoggedParameter = new HashMap<>(mParameter);
                    mLoggedParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mLoggedParameter.toString());
                    Call<CheckStatus> mCall = ai.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            final CheckStatus mCheckStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mCheckStatus != null) {
                                if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    // status 10: nothing to do
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                    job_data.setIs_like(is_like);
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
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Job image pager, same as the service one, casting each page to LinearLayout, so
         * pager_item's root must be one.
         */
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
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View itemView = inflater.inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, itemView);

                try {
                    Logcate.d("CategoriesJobActivity", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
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
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView ivZoomClose = dialog.findViewById(R.id.iv_zoomclose);
                        ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new SimpleTarget<Bitmap>() {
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

                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });


                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((LinearLayout) object);
            }
        }
    }

    /**
     * Row holder for education entries. It is an inner class of WishListFragment, so it can use
     * mainActivity and the enclosing fragment's getResources().
     */
    public class EducationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_img)
        ImageView iv_product_img;
        @BindView(R.id.rl_product_img)
        RelativeLayout rl_product_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_views)
        ImageView iv_views;
        @BindView(R.id.tv_views)
        TextView tv_views;
        @BindView(R.id.rl_views)
        RelativeLayout rl_views;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_apply)
        TextView tv_apply;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.cv_product_info)
        CardView cv_product_info;
        @BindView(R.id.iv_sharelist_product)
        ImageView iv_sharelist_product;
        @BindView(R.id.pg_load)
        ProgressBar pg_load;

        public EducationViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The eye icon for the views count is drawn once per holder, not on every bind.
            iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            // The apply label is replaced with the request string and sized with the _10sdp
            // dimension in pixels, since getDimension already returns pixels.
            tv_apply.setText(getResources().getString(R.string.request));
            tv_apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));
        }
    }

    /**
     * Wishlist adapter over entries of six kinds. getItemViewType turns page_category_id into a
     * view type, onCreateViewHolder inflates the matching row layout, and onBindViewHolder fills
     * it by the same id; rows open detail screens, share, rate, apply or buy.
     */
    public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<ListData.Searchdata> dataSet;
        Context mContext;
        int total_types;

        /**
         * dataSet is the reply's own list, holding the same objects as mWishlistDataFinals, so
         * edits such as setSeller_data on an entry are seen through both.
         */
        public MultiViewTypeAdapter(ArrayList<ListData.Searchdata> data, Context context) {
            this.dataSet = data;
            this.mContext = context;
            total_types = dataSet.size();
        }

        /**
         * View types 1 to 6 map to job, product, accommodation, service, giveaway and education
         * rows, each with its own layout and holder.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case 1:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_job_list_adapter, parent, false);
                    return new JobViewHolder(view);
                case 2:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_product_list_adapter, parent, false);
                    return new ProductViewHolder(view);
                case 3:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_accomodation_list_adapter, parent, false);
                    return new AccomodationViewHolder(view);
                case 4:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_service_list_adapter, parent, false);
                    return new ServiceViewHolder(view);
                case 5:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_give_list_adapter, parent, false);
                    return new GiveViewHolder(view);
                case 6:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_education_list_adapter, parent, false);
                    return new EducationViewHolder(view);
            }
            return null;
        }

        @Override
        public int getItemViewType(int position) {

            // page_category_id must parse as an int; '1' to '6' map to the same view type,
            // anything else to -1.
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

        /**
         * Fills a row by the entry's page_category_id string, which must be the same value
         * getItemViewType used, since the holder is cast to the matching class.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
            final ListData.Searchdata object = dataSet.get(listPosition);
            if (object != null) {
                switch (dataSet.get(listPosition).getPage_category_id()) {
                    case "1":
                        final JobViewHolder jobViewHolder = (JobViewHolder) holder;
                        try {
                            if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                // The regex splits on either a comma or a period. The second part
                                // goes on its own line above the first part joined to the amount.
                                // For currency_data "A,B" and a formatted salary "X", the price
                                // reads "B", a line break, then "AX". Parts after the second are
                                // ignored. With fewer than two parts, currencyParts.get(1) throws and the
                                // catch below shows the amount alone.
                                List<String> currencyParts = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                jobViewHolder.tv_price.setText(currencyParts.get(1) + "\n" + currencyParts.get(0) + "" + CommonUtils.formatDecimal(object.getJob_salary()));
                            } else {
                                jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                            }
                        } catch (Exception e) {
                            jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                            e.printStackTrace();
                        }
                        // Job rows show job name, company name and country; each value is joined
                        // to '' so a null prints as 'null'.
                        jobViewHolder.tv_title.setText("" + object.getJob_name());
                        jobViewHolder.tv_company_name.setText("" + object.getCompany_name());
                        jobViewHolder.tv_location.setText("" + object.getCountry());
                        // Job images load the whole image field as one name; product,
                        // accommodation and giveaway rows split it on commas and use the first.
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            Logcate.i("GlobalSearchActivity", "name" + object.getImage_name() + "image" + object.getImage());
                            Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage());
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage())
                                    .into(jobViewHolder.iv_job_img);
                        } else {
                            // With no image, any Picasso or Glide request on the view is cancelled
                            // and the placeholder is set, so a recycled holder does not keep another
                            // row's picture.
                            Picasso.get().cancelRequest(jobViewHolder.iv_job_img);
                            Glide.with(mContext).clear(jobViewHolder.iv_job_img);
                            jobViewHolder.iv_job_img.setImageDrawable(null);
                            jobViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                        }
                        // Before sharing, the seller is parsed from customer_data and stored on
                        // the entry, because the share text reads getSeller_data(). The first
                        // image is also loaded again through PhotoLoader before the chooser opens.
                        jobViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], jobViewHolder.iv_job_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getJob_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strSeller = "Posted by: " + object.getSeller_data().getCustomer_name();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strSeller + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                // The attached file is the first image name under the external
                                // storage root, as on the detail screens.
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        jobViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        // Job rows open JobDetailFragment directly with the row's entry; mPosition
                        // and job_data record the tap first.
                        jobViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition = listPosition;
                                job_data = object;

                                mainActivity.fragment = new JobDetailFragment();
                                Bundle args = new Bundle();
                                args.putParcelable("job_data", job_data);
                                args.putString("page_category_id", object.getPage_category_id());
                                mainActivity.fragment.setArguments(args);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                            }
                        });

                        ((JobViewHolder) holder).ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    Intent i = new Intent(mainActivity, ApplyJobActivity.class);
                                    i.putExtra("page_category_id", object.getPage_category_id() + "");
                                    i.putExtra("job_id", object.getJob_id());
                                    startActivity(i);
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        // Rows reset the rating to 0 when get_avg is missing, since a recycled
                        // holder could still show an earlier row's stars.
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            jobViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            jobViewHolder.myRatingBar.setRating(0f);
                        }
                        jobViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        // The listener reads dataSet at the bind-time position, so
                                        // the rating goes to whichever entry sits there when
                                        // tapped.
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getJob_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        // The views row is always visible; a valid count above 0 shows through
                        // numberFormate, anything else shows '0'.
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((JobViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((JobViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                ((JobViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((JobViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((JobViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((JobViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "2":
                        final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                        try {
                            // Product rows price the entry's finalprice with the currency parts,
                            // in the same two-line layout as job rows.
                            if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                List<String> currencyParts = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                productViewHolder.tv_price.setText(currencyParts.get(1) + "\n" + currencyParts.get(0) + CommonUtils.formatDecimal(object.getFinalprice()));
                            } else {
                                productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                            }
                        } catch (Exception e) {
                            productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                            e.printStackTrace();
                        }
                        productViewHolder.tv_title.setText("" + object.getProduct_name());
                        productViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getProduct_description()).toString().trim());
                        // Only the first comma-separated image is shown in the row.
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            String[] split = object.getImage().split(",");
                            Logcate.i("GlobalSearchActivity", "name" + object.getImage_name() + "image" + object.getImage());
                            Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + split[0]);
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                    .into(productViewHolder.iv_product_img);
                        } else {
                            Picasso.get().cancelRequest(productViewHolder.iv_product_img);
                            Glide.with(mContext).clear(productViewHolder.iv_product_img);
                            productViewHolder.iv_product_img.setImageDrawable(null);
                            productViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                        }
                        // Same share flow as job rows, headed 'Sold by'.
                        productViewHolder.iv_share_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], productViewHolder.iv_product_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getProduct_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strBy = "Sold by: " + object.getSeller_data().getCustomer_name();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");

                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        // Product rows fetch full details first through ApiCallForProductDetails,
                        // which opens ProductDetailFragment when the reply arrives.
                        productViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition = listPosition;
                                ApiCallForProductDetails(mPosition);
                            }
                        });
                        productViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // Buy sends the product with an empty JSON array '[]' of
                                    // variants and 'buy' as the last argument; mCustomer_data is
                                    // set because the user is signed in on this path.
                                    mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator), "1", object.getProduct_id(), new JsonArray().toString(), mCustomer_data.getCustomer_id(), "buy");
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            productViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            productViewHolder.myRatingBar.setRating(0f);
                        }
                        productViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getProduct_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((ProductViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((ProductViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                ((ProductViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((ProductViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((ProductViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((ProductViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "3":
                        // Accommodation rows price ac_rate_per_night with the currency parts.
                        final AccomodationViewHolder accomodationViewHolder = (AccomodationViewHolder) holder;
                        try {
                            if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                List<String> currencyParts = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                accomodationViewHolder.tv_price.setText(currencyParts.get(1) + "\n" + currencyParts.get(0) + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                            } else {
                                accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                            }
                        } catch (Exception e) {
                            accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                            e.printStackTrace();
                        }
                        accomodationViewHolder.tv_title.setText("" + object.getAc_name());
                        accomodationViewHolder.tv_description.setText("" + CommonUtils.fromHtml(object.getAc_description()).toString().trim());
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            String[] split = object.getImage().split(",");
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                    .into(accomodationViewHolder.iv_product_img);
                        } else {
                            Picasso.get().cancelRequest(accomodationViewHolder.iv_product_img);
                            Glide.with(mContext).clear(accomodationViewHolder.iv_product_img);
                            accomodationViewHolder.iv_product_img.setImageDrawable(null);
                            accomodationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                        }

                        // Accommodation rows share name, lister, category and location with the
                        // first image file.
                        accomodationViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], accomodationViewHolder.iv_product_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getAc_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strBy = "Listed by: " + object.getSeller_data().getCustomer_name();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + split[0]);
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        accomodationViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], accomodationViewHolder.iv_product_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getAc_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strBy = "Listed by: " + object.getSeller_data().getCustomer_name();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + split[0]);
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        // Accommodation rows open AccomodationDetailFragment directly with the
                        // row's entry.
                        accomodationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition = listPosition;
                                accomodation_data = object;
                                mainActivity.fragment = new AccomodationDetailFragment();
                                Bundle args = new Bundle();
                                args.putParcelable("accomodation_data", accomodation_data);
                                args.putString("page_category_id", object.getPage_category_id());
                                mainActivity.fragment.setArguments(args);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                            }
                        });
                        accomodationViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    Intent i = new Intent(mainActivity, ApplyAccomodationActivity.class);
                                    i.putExtra("page_category_id", object.getPage_category_id() + "");
                                    i.putExtra("ac_id", object.getAc_id());
                                    // Accommodation apply sends the nightly rate as price and '0'
                                    // as discount, as the detail screen does.
                                    i.putExtra("price", object.getAc_rate_per_night() + "");
                                    i.putExtra("discount", "0");
                                    startActivity(i);
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            accomodationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            accomodationViewHolder.myRatingBar.setRating(0f);
                        }
                        accomodationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getAc_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((AccomodationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((AccomodationViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                ((AccomodationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((AccomodationViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((AccomodationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((AccomodationViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "4":
                        // Service rows price finalprice like product rows.
                        final ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
                        try {
                            if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                List<String> currencyParts = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                serviceViewHolder.tv_price.setText(currencyParts.get(1) + "\n" + currencyParts.get(0) + CommonUtils.formatDecimal(object.getFinalprice()));
                            } else {
                                serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                            }
                        } catch (Exception e) {
                            serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                            e.printStackTrace();
                        }
                        serviceViewHolder.tv_title.setText("" + object.getService_name());
                        serviceViewHolder.tv_company_name.setText("" + object.getCompany_name());
                        serviceViewHolder.tv_location.setText("" + object.getCountry());
                        // The image field is used whole here, not split on commas.
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage())
                                    .into(serviceViewHolder.iv_job_img);
                        } else {
                            Picasso.get().cancelRequest(serviceViewHolder.iv_job_img);
                            Glide.with(mContext).clear(serviceViewHolder.iv_job_img);
                            serviceViewHolder.iv_job_img.setImageDrawable(null);
                            serviceViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                        }
                        // Service share attaches the whole image field as one file name, matching
                        // how the row loads it.
                        serviceViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage())
                                            .into(new PhotoLoader(object.getImage(), serviceViewHolder.iv_job_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getService_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strBy = "Service by: " + object.getSeller_data().getCustomer_name();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage());
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + object.getImage())));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        //Hidden wishlist for service
                        serviceViewHolder.iv_wishlists.setVisibility(View.GONE);

                        serviceViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        // Service rows fetch details first through ApiCallForServiceDetails.
                        serviceViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition = listPosition;
                                ApiCallForServiceDetails(mPosition);
                            }
                        });
                        ((ServiceViewHolder) holder).ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    Intent i = new Intent(mainActivity, ApplyServiceActivity.class);
                                    i.putExtra("page_category_id", object.getPage_category_id() + "");
                                    i.putExtra("service_id", object.getService_id());
                                    // Price and discount come from service_salary and
                                    // service_price_discount, as on the detail screen.
                                    i.putExtra("price", object.getService_salary() + "");
                                    i.putExtra("discount", object.getService_price_discount() + "");
                                    startActivity(i);
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            serviceViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            serviceViewHolder.myRatingBar.setRating(0f);
                        }
                        serviceViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getService_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((ServiceViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((ServiceViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                ((ServiceViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((ServiceViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((ServiceViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((ServiceViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "5":
                        final GiveViewHolder giveViewHolder = (GiveViewHolder) holder;
                        giveViewHolder.tv_title.setText("" + object.getGiveaways_name());
                        // Giveaway rows show name and the trimmed plain text of the HTML
                        // description; there is no price.
                        giveViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getGiveaways_description()).toString().trim());
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            String[] split = object.getImage().split(",");
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                    .into(giveViewHolder.iv_product_img);
                        } else {
                            Picasso.get().cancelRequest(giveViewHolder.iv_product_img);
                            Glide.with(mContext).clear(giveViewHolder.iv_product_img);
                            giveViewHolder.iv_product_img.setImageDrawable(null);
                            giveViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                        }
                        // Giveaway rows open GiveDetailFragment directly with the row's entry.
                        giveViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition = listPosition;
                                giveaways_data = object;

                                mainActivity.fragment = new GiveDetailFragment();
                                Bundle args = new Bundle();
                                args.putParcelable("giveaways_data", giveaways_data);
                                args.putString("page_category_id", object.getPage_category_id());
                                mainActivity.fragment.setArguments(args);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                            }
                        });
                        // Giveaway share parses the seller first, since the share text needs its
                        // name.
                        giveViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], giveViewHolder.iv_product_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getGiveaways_name();
                                String strBy = "Given by: " + object.getSeller_data().getCustomer_name();
                                // The share text includes the description as currently shown in
                                // the row's tv_productDesc.
                                String strDesc = giveViewHolder.tv_productDesc.getText().toString();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strDesc + "\n" + strBy + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        giveViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    Intent i = new Intent(mainActivity, ApplyGiveawayActivity.class);
                                    i.putExtra("page_category_id", object.getPage_category_id() + "");
                                    i.putExtra("giveaways_id", object.getGiveaways_id());
                                    startActivity(i);
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            giveViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            giveViewHolder.myRatingBar.setRating(0f);
                        }
                        giveViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getGiveaways_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((GiveViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((GiveViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                ((GiveViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((GiveViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((GiveViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((GiveViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "6":
                        final EducationViewHolder educationViewHolder = (EducationViewHolder) holder;
                        educationViewHolder.tv_title.setText("" + object.getContent_name());
                        educationViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getContent_description()).toString().trim());
                        // Education rows show YouTube's still for the link's video id, or the
                        // placeholder with any Glide load cleared.
                        if (object.getLink() != null && !object.getLink().equalsIgnoreCase("")) {
                            String url = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYoutubeUrl(object.getLink()) + "/0.jpg";
                            Glide.with(getActivity()).load(url).into(educationViewHolder.iv_product_img);
                        } else {
                            Glide.with(mainActivity).clear(educationViewHolder.iv_product_img);
                            educationViewHolder.iv_product_img.setImageDrawable(null);
                            educationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                        }
                        // Tapping the picture plays the video straight away, passing the full link
                        // as 'id'.
                        educationViewHolder.rl_product_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), VideplayActivity.class);
                                intent.putExtra("id", object.getLink());

                                startActivity(intent);
                            }

                        });
                        educationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Education rows record the position on mainActivity.mPosition,
                                // the index EducationDetailFragment uses to patch MainActivity's
                                // list after a rating.
                                mainActivity.mPosition = listPosition;
                                content_data = object;
                                mainActivity.fragment = new EducationDetailFragment();
                                Bundle args = new Bundle();
                                args.putParcelable("content_data", content_data);
                                args.putString("page_category_id", object.getPage_category_id());
                                mainActivity.fragment.setArguments(args);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                            }
                        });
                        // Education share parses the seller first, since the share text needs its
                        // name.
                        educationViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }

                                // The share picture is taken from the row's current thumbnail; a
                                // null URI means text only.
                                Uri bmpUri = CommonUtils.getLocalBitmapUri(educationViewHolder.iv_product_img);

                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getContent_name();
                                String strBy = "Uploaded by: " + object.getSeller_data().getCustomer_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (bmpUri != null) {
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                    sendIntent.setType("image/jpg");
                                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                }
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });

                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            educationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            educationViewHolder.myRatingBar.setRating(0f);
                        }
                        educationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        // Education ratings use the entry captured at bind time
                                        // rather than reading dataSet again at tap time.
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getContent_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((EducationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((EducationViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                ((EducationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((EducationViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((EducationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((EducationViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                }
            }
        }

        /**
         * Holder for product rows; the iv_sharelist_product view is bound to the field named
         * iv_share_product.
         */
        public class ProductViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_product_info)
            CardView cv_product_info;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.iv_product_img)
            ImageView iv_product_img;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.rl_views)
            RelativeLayout rl_views;

            @BindView(R.id.iv_sharelist_product)
            ImageView iv_share_product;

            @BindView(R.id.pg_load)
            ProgressBar pg_load;

            public ProductViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // Each holder draws the eye icon once at creation with the rb_enable_color tint.
                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            }
        }

        /**
         * Holder for accommodation rows, with tv_description where product rows have
         * tv_productDesc.
         */
        public class AccomodationViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_product_info)
            CardView cv_product_info;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_description)
            TextView tv_description;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.iv_product_img)
            ImageView iv_product_img;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.rl_views)
            RelativeLayout rl_views;

            @BindView(R.id.iv_sharelist_product)
            ImageView iv_sharelist_product;


            public AccomodationViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            }
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        /**
         * Holder for job rows; it binds cv_item_details, iv_job_img, tv_location and
         * tv_company_name, which service rows share.
         */
        public class JobViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_item_details)
            CardView cv_item_details;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;

            @BindView(R.id.iv_sharelist_job)
            ImageView iv_sharelist_job;


            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            @BindView(R.id.rl_views)
            RelativeLayout rl_views;

            @BindView(R.id.iv_job_img)
            ImageView iv_job_img;

            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;

            @BindView(R.id.tv_location)
            TextView tv_location;

            @BindView(R.id.tv_company_name)
            TextView tv_company_name;

            public JobViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            }

        }

        /**
         * Holder for service rows, binding the same views as JobViewHolder.
         */
        public class ServiceViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_item_details)
            CardView cv_item_details;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;

            @BindView(R.id.iv_sharelist_product)
            ImageView iv_sharelist_product;


            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            @BindView(R.id.rl_views)
            RelativeLayout rl_views;

            @BindView(R.id.iv_job_img)
            ImageView iv_job_img;

            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;

            @BindView(R.id.tv_location)
            TextView tv_location;

            @BindView(R.id.tv_company_name)
            TextView tv_company_name;

            public ServiceViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            }

        }

        /**
         * Holder for giveaway rows; like EducationViewHolder it relabels tv_apply with the request
         * string at creation.
         */
        public class GiveViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_product_info)
            CardView cv_product_info;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.iv_product_img)
            ImageView iv_product_img;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.rl_views)
            RelativeLayout rl_views;
            @BindView(R.id.tv_apply)
            TextView tv_apply;

            @BindView(R.id.iv_sharelist_product)
            ImageView iv_sharelist_product;

            @BindView(R.id.pg_load)
            ProgressBar pg_load;

            public GiveViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));

                tv_apply.setText(getResources().getString(R.string.request));
                tv_apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));

            }
        }

    }


}
