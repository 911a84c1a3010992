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

/**
 * Shows the logged-in customer's wishlist and opens the product or service detail screen for a
 * chosen entry.
 */
public class WishListFragment extends Fragment {

    MainActivity mainActivity;
    public Fragment fragment = null;
    static int mPosition = -1;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    RecyclerView.LayoutManager layoutManager = null;
    final int GRID_SPAN = 1;
    Dialog dialog;
    Consts mConsts = new Consts();

    ListData.Searchdata productDetail;
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.rv_chat_list)
    RecyclerView rv_chat_list;
    MultiViewTypeAdapter adapter;
    public ArrayList<ListData.Searchdata> mWishlistDataFinals = new ArrayList<>();

    RxPermissions rxPermissions;
    int LOAD_API = 0;
    ListData.Searchdata service_data, job_data, giveaways_data, accomodation_data, content_data;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    View rootView;
    CommonUtils mCommonUtils = new CommonUtils();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty VmPolicy replaces any VM-wide StrictMode checks set earlier. It affects the
        // whole process, not only this fragment.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The host activity must be a MainActivity, or this cast throws ClassCastException. Every
        // request and callback in this class uses mainActivity.
        mainActivity = (MainActivity) getActivity();

        // Storage permissions are requested each time the fragment is created. A denial only shows
        // a snackbar, and loading the wishlist goes ahead regardless.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.wish_list_fragment, container, false);
        ButterKnife.bind(this, rootView);
        Gson gson = new Gson();
        // Stored login data is parsed only when loginstatus is non-empty. Otherwise mCustomer_data
        // stays null, and the wishlist request then sends an empty customer_id.
        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        getWidhtHeight();

        init();

        return rootView;

    }

    private void init() {
        loadIcon();
        fillList();
        allViewClick();

        // The layout manager is set before the request is queued, so the adapter assigned in the
        // response always has one to lay out with.
        linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);
        rv_chat_list.setLayoutManager(linearLayoutManager);
        rv_chat_list.setItemAnimator(new DefaultItemAnimator());
        ApiCallForWishlists();
    }


    private void allViewClick() {

    }


    /**
     * Screen size is written into static Consts fields, so every reader of Consts.width and
     * Consts.height sees the values from the last fragment that ran this.
     */
    private void getWidhtHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Consts.height = dm.heightPixels;
        Consts.width = dm.widthPixels;
    }

    /**
     * Loads the customer's wishlist. Status "0" fills the list, "5" logs out, "10" marks a reload
     * for after a key refresh, and any other status only shows the server message. Without a
     * network connection nothing is sent, and a popup is anchored on ll_rootmain_.
     */
    public void ApiCallForWishlists() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
            // The dialog field is shared by every request in this class. Callbacks read it when
            // they run, so they close whichever dialog was created most recently.
            dialog = CommonUtils.createDialog(mainActivity);
            Retrofit retrofit = ApiClass.getClient(mainActivity);
            ApiInterface mCallAPI = retrofit.create(ApiInterface.class);
            HashMap mParameter = new HashMap<>();
            try {

                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));

                // customer_id is always sent. Without stored login data it is the empty string,
                // not absent.
                if(mCustomer_data!=null) mParameter.put("customer_id", ""+mCustomer_data.getCustomer_id());
                else mParameter.put("customer_id", "");


                Logcate.i("CategoriesJobActivity", "mParameter customer_id : " + mParameter.get("customer_id"));
                Call<ListData> mCall = null;
                mCall = mCallAPI.callWishlist(mParameter);
                mCall.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {

                        ListData mListData = response.body();

                        Logcate.i("CategoriesJobActivity", "ApiCallForMyPost(), URL : " + call.request().url());
                        // The dialog closes before the body is checked. A null body, as with a
                        // non-2xx response, therefore just ends the loading state with no message.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (mListData != null) {

                            // Status "10" sends no new request here. It only sets LOAD_API so that
                            // the next successful ApiCallForApiKey reloads the wishlist with the
                            // newly stored key.
                            if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("5")) {

                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
                                }
                                // Status "5" shows the server message if one is given and then
                                // logs the user out, whatever the message says.
                                CommonUtils.Logout(mainActivity);
                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("0")) {
                                // The list is cleared and refilled before the adapter is built
                                // because the detail calls look up items by adapter position in
                                // mWishlistDataFinals. The adapter gets the response list itself,
                                // so both hold the same items in the same order until the next
                                // successful load.
                                mWishlistDataFinals.clear();
                                mWishlistDataFinals.addAll(mListData.getWishlist_data_final());
                                adapter = new MultiViewTypeAdapter(mListData.getWishlist_data_final(), mainActivity);
                                rv_chat_list.setAdapter(adapter);


                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
                                }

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
                        // Transport failures are only printed. The list keeps whatever it showed
                        // before.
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
     * Fetches full details for the wishlist item at adapterPosition and, on status "0", opens
     * ProductDetailFragment with them.
     */
    public void ApiCallForProductDetails(int adapterPosition) {

        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
            dialog = CommonUtils.createDialog(mainActivity);
            Retrofit retrofit = ApiClass.getClient(mainActivity);
            ApiInterface mCallAPI = retrofit.create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {

                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                // adapterPosition must be a valid index into mWishlistDataFinals. An out-of-range
                // index throws before enqueue, the catch below closes the dialog, and no request
                // is sent.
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

                            // In the detail calls, status "10" does nothing. It neither sets
                            // LOAD_API nor refreshes the key, so the tap has no visible effect.
                            if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("10")) {

                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("5")) {

                                if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mListData.getShow_status(), mListData.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + mListData.toString());
                                productDetail = mListData.getMypost_data();

                                // The detail screen is added on top of this list in "add" mode. It
                                // receives the parsed item as "product_data" along with its
                                // page_category_id.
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
     * Fetches full details for the wishlist item at adapterPosition and, on status "0", opens
     * ServiceDetailFragment with them.
     */
    public void ApiCallForServiceDetails(int adapterPosition) {

        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
            dialog = CommonUtils.createDialog(mainActivity);
            Retrofit retrofit = ApiClass.getClient(mainActivity);
            ApiInterface mCallAPI = retrofit.create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {

                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                // The same index rule applies here. The item at this position is expected to carry
                // a service id, just as the product branch expects a product id.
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
                                service_data = mListData.getMypost_data();

                                // Service details use the key "service_data" and open
                                // ServiceDetailFragment. Otherwise they follow the product flow.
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
     * Requests a new api_key, stores it under "api_key" and, when LOAD_API asks for it, repeats
     * the wishlist call.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.coordinator))) {
            dialog = CommonUtils.createDialog(mainActivity);
            Retrofit retrofit = ApiClass.getClient(mainActivity);
            ApiInterface mCallAPI = retrofit.create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {

                Call<ApiKey> mCall = null;
                // The key request goes out with an empty parameter map, so it does not depend on
                // an existing stored api_key.
                mCall = mCallAPI.CallApiKey(mParameter);
                mCall.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {

                        ApiKey mApiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (mApiKey != null) {
                            Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());
                            // The reload runs only when a wishlist response with status "10" set
                            // LOAD_API earlier. Nothing in this class resets LOAD_API, so once it
                            // is 17, every later successful key response also reloads the
                            // wishlist.
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) ApiCallForWishlists();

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

    @Override
    public void onResume() {
        super.onResume();

        CommonUtils mCommonUtils = new CommonUtils();
        // Refreshes the message count badge in the activity toolbar each time this screen returns
        // to the foreground.
        mCommonUtils.load(mainActivity, mainActivity.tv_textsmscount);

    }

    private void loadIcon() {
    }

    /**
     * The host of this nested fragment must also be a MainActivity, because onCreate casts
     * getActivity() to it.
     */
    public static class GiveDetailFragment extends Fragment {

        ArrayList<String> productImagesList = new ArrayList<>();
        ViewPagerAdapter viewPagerAdapter;
        MainActivity mainActivity;
        String page_category_id = "";
        Bundle bundle;
        Consts mConsts = new Consts();
        SmallBang mSmallBang;
        BottomSheetDialogFragment bottomSheetDialogFragment;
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

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (MainActivity) getActivity();
        }

    }


}
