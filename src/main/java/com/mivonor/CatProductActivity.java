/*
 * Hosts a three-level product browser in the container fv_category: a grid of sub-categories, a
 * product list fed by a listing or search request, and a product detail page. The intent extra
 * isFrom picks the start. "Home" fetches one product's detail by productId, "AllBohraProduct"
 * opens the list for the category_id extra, and any other value opens the category grid. The
 * nested fragments cast getActivity() to this class and share its fields: the sort and filter
 * state, the product list and its adapter, the loaded productDetail and the list position
 * mPosition. Server replies carry a status string: "10" triggers a fresh api_key fetch, "5" logs
 * out, and "0" applies the data. ApiCallForProductDetails must fill productDetail before
 * ProductDetailFragment is created, because that fragment reads it while building its view.
 */
package com.mivonor;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.chat.GithubService;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.fragment.SortDialogFragment;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.SmallBangListener;
import com.mivonor.global.TouchImageView;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CartData;
import com.mivonor.model.CategoriesData;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.HomePageData;
import com.mivonor.model.ListData;
import com.mivonor.model.ListData.Searchdata;
import com.mivonor.model.TrackDataSet;
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.codyy.rx.permissions.RxPermissions;
import com.customfont.FontCache;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.mivonor.global.CommonUtils.createDialog;
import static com.mivonor.global.CommonUtils.displayToast;
import static com.mivonor.global.CommonUtils.formatDecimal;
import static com.mivonor.global.CommonUtils.makeTextViewResizable;
import static com.mivonor.global.CommonUtils.numberFormate;
import static com.mivonor.global.CommonUtils.showRazorAlertDialog;

/**
 * Activity whose fields act as shared state for the three static nested fragments. Being static,
 * the fragments hold no implicit reference to this activity. Each one re-casts getActivity() in
 * onCreate and again in onCreateView, then reads and writes these package-private fields directly.
 */
public class CatProductActivity extends AppCompatActivity {

    /**
     * Progress dialog reference shared by ApiCallForProductDetails and the category fetch and key
     * refresh of CategoriesFragment. Each call overwrites the field with a new dialog. Each
     * callback dismisses whatever dialog the field holds when the response arrives, which may be
     * one created by a later call.
     */
    Dialog dialog;
    /**
     * Created in onCreate from the support fragment manager and used for the single storage
     * permission request made there.
     */
    RxPermissions rxPermissions;

    /**
     * Most recently created fragment. Set by init, by ApiCallForProductDetails and by the
     * category, search and see-all handlers. onActivityResult forwards results to this instance,
     * which may not be the fragment that started the request.
     */
    public Fragment fragment = null;
    /**
     * Request code ProductListFragment passes when it starts FiltersActivity. Its onActivityResult
     * checks the same code before reading the returned filter extras.
     */
    final int FILTERS_RESULT = 10;

    /**
     * Bound by ButterKnife in onCreate. Used as the anchor view for the network check popup, the
     * denied-permission snackbar and the rating request.
     */
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;

    /**
     * Read from the intent without a hasExtra guard, so it becomes null when the extra is missing.
     * It is sent as page_category_id to the categories, like, report, track and rating requests,
     * and as main_category_id to the listing request.
     */
    String page_category_id = "";
    Consts mConsts = new Consts();

    /**
     * Parsed from the "Logindatastore" preference only when "loginstatus" is non-empty. Otherwise
     * this field and mCustomer_data stay null for the life of the activity.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Login sheet most recently shown by any fragment. It is kept here so that onActivityResult
     * can forward results to it while it is showing as a dialog.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;

    /**
     * Sort state written by the sort sheet callback. type is also set to "hot_deals" by the hot
     * button and is sent with every listing request. ProductListFragment.init resets all five of
     * these strings to "" so that each new list starts unsorted and unfiltered.
     */
    String checkID = "";
    String type = "";
    /**
     * Filter values returned by FiltersActivity, stored with their trailing character. callListing
     * removes that last character before sending each non-empty value.
     */
    String sub_category_id = "";
    String country = "";
    String city = "";
    /**
     * Chooses the start flow in init. ProductDetailFragment also tests it: when it equals "Home",
     * no product list exists, so like, rating and view-count changes are not written back to
     * categoryDataArrayList.
     */
    String isFrom = "";
    /**
     * The category_id extra. ProductListFragment uses it in place of fragment arguments when
     * isFrom is "AllBohraProduct".
     */
    String bohraCategoryId = "";
    /**
     * Index in categoryDataArrayList of the product whose detail is open. It stays -1 in the Home
     * flow. A list row click sets it before requesting the detail, and the detail fragment uses it
     * to update that row after a like, a rating or a view-track response.
     */
    int mPosition = -1;
    /**
     * Product loaded by ApiCallForProductDetails. ProductDetailFragment.init dereferences it
     * before its own null check, so it must be assigned before that fragment is added.
     */
    Searchdata productDetail;
    /**
     * Product id for the Home flow, sent when ApiCallForProductDetails is called with position -1.
     */
    String productId = "";

    /**
     * Parcelable "ProductData" extra, stored only when the intent carries it.
     */
    HomePageData.TopPicksData.ProductData productdata;

    /**
     * Rows shown by the product list. callListing and callData replace this reference with each
     * non-empty response list and build a new adapter over it. Like, rating and view-count updates
     * then write into it by position, so positions must match the adapter's rows.
     */
    ArrayList<ListData.Searchdata> categoryDataArrayList = new ArrayList<>();
    /**
     * Stays null until the first non-empty listing or search response. ProductListFragment checks
     * it for null before notifying, and its search box uses it to decide whether an empty query
     * restores the full listing.
     */
    ProductListFragment.ProductListAdapter productListAdapter;
    /**
     * Shared helper instance through which the list and detail screens issue add-to-cart requests.
     */
    CommonUtils mCommonUtils = new CommonUtils();

    /**
     * Attached to the window in onCreate. The heart buttons play its animation and send the like
     * request from the animation's start callback.
     */
    SmallBang mSmallBang;

    /**
     * Runs init again on restart only while the container holds no fragment, so returning to the
     * activity keeps the list or detail already shown.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // When the container is empty, init runs again: it re-adds the start fragment or, in the
        // Home flow, issues a new product-detail request.
        if (getSupportFragmentManager().findFragmentById(R.id.fv_category) == null)
            init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up root_main in it. Binding
        // first would leave root_main null for the snackbar and the network popup.
        setContentView(R.layout.categories_activity);
        ButterKnife.bind(CatProductActivity.this);
        CommonUtils.addFirebaseEvent(getLocalClassName());

        // Asks for both storage permissions on every creation. The share handlers below attach
        // files read from the external storage directory. A denial only shows the snackbar from
        // AppSettingUtils anchored at root_main, and the screen keeps working.
        rxPermissions = new RxPermissions(getSupportFragmentManager());
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) {
                        if (isGranted) {
                            Log.i("grant", "grant permission");
                        } else {
                            AppSettingUtils.showSnackbar(root_main, CatProductActivity.this);
                        }
                    }
                });

        // getStringExtra returns null for a missing key. The hasExtra guards keep the "" defaults
        // of isFrom, bohraCategoryId and productId when their extras are absent; page_category_id
        // has no such guard.
        if (getIntent() != null) {
            page_category_id = getIntent().getStringExtra("page_category_id");
            if (getIntent().hasExtra("isFrom"))
                isFrom = getIntent().getStringExtra("isFrom");
            if (getIntent().hasExtra("category_id"))
                bohraCategoryId = getIntent().getStringExtra("category_id");
            if (getIntent().hasExtra("productId"))
                productId = getIntent().getStringExtra("productId");
            if (getIntent().hasExtra("ProductData")) {
                productdata = getIntent().getParcelableExtra("ProductData");
            }
        }

        Gson gson = new Gson();
        // The login state is a non-empty "loginstatus" preference. The stored JSON is decoded with
        // Gson into CustomerRegistration, and its customer data becomes mCustomer_data, which the
        // fragments use for customer_id.
        if (Preferences.getPreference(CatProductActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(CatProductActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        mSmallBang = SmallBang.attach2Window(this);
        // A recreated screen gets its fragments back from the fragment manager.
        if (savedInstanceState == null)
            init();
    }

    /**
     * Chooses the first content. The Home flow adds no fragment here; ProductDetailFragment
     * appears only after the detail request succeeds. The other flows add a list or grid fragment
     * at once through addOrReplace, without a back-stack entry, so pressing back on it finishes
     * the activity.
     */
    private void init() {
        if (isFrom.equals("Home")) {
            ApiCallForProductDetails(-1);
        } else if (isFrom.equals("AllBohraProduct")) {
            fragment = new ProductListFragment();
            addOrReplace(fragment, "add");
        } else {
            fragment = new CategoriesFragment();
            addOrReplace(fragment, "add");
        }
        fillList();
        allViewClick();
    }

    private void fillList() {
    }

    private void allViewClick() {

    }

    /**
     * Loads one product and opens its detail page. Position -1 means the Home flow and sends
     * productId; any other position sends the product_id of that row of categoryDataArrayList. For
     * example, a tap on row 3 of the list sends row 3's id, and on status "0" the detail is pushed
     * with addOrReplaceSearch so that back returns to the list. The Home flow uses addOrReplace
     * instead, so back finishes the activity.
     */
    public void ApiCallForProductDetails(int position) {
        // When the network check fails, nothing is requested and no dialog is created. Any
        // feedback comes from CommonUtils.
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {
            dialog = CommonUtils.createDialog(this);
            // ApiClass.getClient builds the Retrofit client and create(ApiInterface.class) the
            // service. The same two steps start every Retrofit request in this file.
            ApiInterface mApiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(this, "api_key"));
                if (position != -1)
                    mParameter.put("product_id", categoryDataArrayList.get(position).getProduct_id());
                else
                    mParameter.put("product_id", productId);
                Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                Call<ListData> call = mApiInterface.callProductDetail(mParameter);
                // enqueue runs the request off the main thread. Retrofit on Android delivers
                // onResponse and onFailure on the main thread, so the callbacks may touch views
                // and fragment transactions.
                call.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(@NonNull Call<ListData> call, @NonNull Response<ListData> response) {
                        // body() is null for an unsuccessful HTTP response. Such a reply only
                        // dismisses the dialog and does nothing else.
                        ListData mData = response.body();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                        if (mData != null) {
                            if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                            } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {

                                // On status "5" a toast appears only when show_status is
                                // non-empty, but CommonUtils.Logout runs in every case.
                                if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                    displayToast(CatProductActivity.this, mData.getShow_status(), mData.getMessage());
                                CommonUtils.Logout(CatProductActivity.this);

                            } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                    // productDetail is assigned before the fragment is created and
                                    // added, because ProductDetailFragment.init reads it during
                                    // onCreateView.
                                    productDetail = mData.getMypost_data();
                                    fragment = new ProductDetailFragment();
                                    // A list tap uses a back-stacked add so that back pops to the
                                    // list. The Home flow has no list underneath, so it uses the
                                    // non-stacked helper.
                                    if (position != -1)
                                        addOrReplaceSearch(fragment, "add");
                                    else
                                        addOrReplace(fragment, "add");

                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mData.toString());

                            } else {
                                // Any other status shows a toast with the server's show_status and
                                // message when show_status is present.
                                if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(CatProductActivity.this, mData.getShow_status(), mData.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ListData> call, @NonNull Throwable t) {
                        // A network failure only closes the dialog and prints the error; the user
                        // sees no message and stays on the current screen.
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.getShowsDialog()) {
            bottomSheetDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Puts a fragment above the current one and records the step under the back-stack name
     * "details", so that back removes it again. "add" keeps the fragment beneath it in the
     * container; any other status string replaces it.
     */
    public void addOrReplaceSearch(Fragment fragment, String status) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Enter animation slide_in_right and exit animation 0 (none). Custom animations apply only
        // to operations added after this call, so it must precede add or replace.
        transaction.setCustomAnimations(R.anim.slide_in_right, 0);
        if (status.equals("add"))
            transaction.add(R.id.fv_category, fragment);
        else
            transaction.replace(R.id.fv_category, fragment);

        transaction.addToBackStack("details");
        transaction.commit();
    }

    /**
     * Shows a fragment without recording a back-stack step. It first pops the top back-stack
     * entry, if there is one. Both the pop and this commit are queued on the fragment manager and
     * run in call order, so the pop takes effect before the new fragment appears.
     */
    public void addOrReplace(Fragment fragment, String status) {
        getSupportFragmentManager().popBackStack();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, 0);
        if (status.equals("add"))
            transaction.add(R.id.fv_category, fragment);
        else
            transaction.replace(R.id.fv_category, fragment);

        transaction.commit();
    }

    /**
     * Shows the sub-categories of page_category_id in a two-column grid. A tap or a search of
     * three or more characters pushes a ProductListFragment. The toolbar shows the cart badge, the
     * message count, a link to the global search screen and a post-ad button. Data comes from
     * ApiCallForCategoryData, retried once a new api_key arrives.
     */
    public static class CategoriesFragment extends Fragment {
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.action_search)
        SearchView action_search;
        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.cv_see_all)
        CardView cv_see_all;

        @BindView(R.id.rl_cart)
        RelativeLayout rl_cart;
        @BindView(R.id.tv_cart)
        TextView tv_cart;

        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.ll_search_click)
        LinearLayout ll_search_click;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        CategoryAdapter categoryAdapter;
        View rootView;
        /**
         * Marker that ApiCallForApiKey checks. After a status "10" reply it is set to
         * LOADAPI_CUSTOMERLOGIN (17) so that the category fetch is repeated with the new key.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;

        CatProductActivity mainActivity;

        RecyclerView.LayoutManager layoutManager = null;
        /**
         * Number of grid columns. With 5 sub-categories the grid shows three rows: 2, 2 and 1.
         */
        final int GRID_SPAN = 2;

        /**
         * Backing list of the grid. It is created in init and refilled in place on each successful
         * response, and the adapter's filter reads it as the full list.
         */
        ArrayList<CategoriesData.Sub_category_data> sub_category_datas;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Taken again in onCreateView because setRetainInstance(true) keeps this instance
            // across activity recreation. onCreate then does not run again, but onCreateView does,
            // and it picks up the new activity.
            mainActivity = (CatProductActivity) getActivity();
        }

        @Override
        public void onStart() {
            super.onStart();
            // Refreshes the cart badge each time the fragment starts. On the first display
            // loadIcon runs three times, from onCreateView, onStart and onResume, each time with
            // its own dialog and request.
            loadIcon();
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mainActivity = (CatProductActivity) getActivity();
            rootView = inflater.inflate(R.layout.category_layout, container, false);
            ButterKnife.bind(CategoriesFragment.this, rootView);
            init();
            loadIcon();
            return rootView;
        }

        /**
         * Fetches the cart list and shows its size as a badge. For example, 3 items set tv_cart to
         * "3" and make it visible; an empty or null list hides it. It also shows rl_cart and hides
         * iv_textsms. When nobody is logged in, mCustomer_data is null; reading its id throws
         * inside the try, the catch closes the dialog and no request is sent.
         */
        public void loadIcon() {
            rl_cart.setVisibility(View.VISIBLE);
            iv_textsms.setVisibility(View.GONE);
            // A local dialog rather than the activity field, so this request dismisses only its
            // own dialog and leaves the category fetch's dialog alone.
            Dialog dialog = createDialog(getActivity());
            ApiInterface mApiInterface = ApiClass.getClient(CategoriesFragment.this.getActivity()).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(CategoriesFragment.this.getActivity(), "api_key"));
                mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id());
                Call<CartData> call = mApiInterface.callCartList(mParameter);
                call.enqueue(new Callback<CartData>() {
                    @Override
                    public void onResponse(@NonNull Call<CartData> call, @NonNull Response<CartData> response) {
                        CartData mData = response.body();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (mData != null) {
                            // Status "5" shows the optional toast and logs out. Status "0" updates
                            // the badge. Any other status shows the server's message when it has
                            // one.
                            if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {
                                if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                    displayToast(CategoriesFragment.this.getActivity(), mData.getShow_status(), mData.getMessage());
                                CommonUtils.Logout(CategoriesFragment.this.getActivity());
                            } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                if (mData.getData() != null && !mData.getData().isEmpty() && mData.getData().size()>0) {
                                    tv_cart.setVisibility(View.VISIBLE);
                                    tv_cart.setText("" + mData.getData().size());
                                } else {
                                    // Logs the item count, 0 when the list is null, before hiding
                                    // the badge.
                                    Log.e("00", (mData.getData() != null ? mData.getData().size() : 0) + " -->size");
                                    tv_cart.setVisibility(View.GONE);
                                }
                            } else {
                                if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(CategoriesFragment.this.getActivity(), mData.getShow_status(), mData.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CartData> call, @NonNull Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                e.printStackTrace();
            }
        }

        /**
         * Wires the toolbar buttons, then sets up the grid and search box, then requests the
         * categories. The listeners are set before the request, so the buttons work while the data
         * loads.
         */
        private void init() {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delegates to the activity. Back pops the top back-stack entry when there is
                    // one, otherwise it finishes the activity.
                    mainActivity.onBackPressed();
                }
            });

            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ContactActivity only when logged in. Otherwise a LoginDialogFragment
                    // is shown and kept in the activity field, so that the activity can forward
                    // results to it.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        startActivity(new Intent(mainActivity, ContactActivity.class));
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_search_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mainActivity, GlobalSearchActivity.class));
                }
            });

            // Opens a list for all categories: both arguments are "", so ProductListFragment calls
            // callListing with an empty category_id.
            cv_see_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.fragment = new ProductListFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("category_id", "");
                    mBundle.putString("search", "");
                    mainActivity.fragment.setArguments(mBundle);
                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the activity without setting a result, returning to the screen that
                    // opened it.
                    mainActivity.finish();
                }
            });

            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When logged in, finishes with RESULT_OK and the extra post_an_ad set to "2".
                    // What happens next is up to the screen that started this activity.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("post_an_ad", "2");
                        mainActivity.setResult(RESULT_OK, mIntent);
                        mainActivity.finish();
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // The login check guards mCustomer_data, which onCreate sets only when loginstatus was
            // non-empty. The cart screen receives the customer_id.
            rl_cart.setOnClickListener(v -> {
                if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                    String customer_id = mainActivity.mCustomer_data.getCustomer_id();
                    Intent mIntent = new Intent(getActivity(), AddCartActivity.class);
                    mIntent.putExtra("customer_id", customer_id);
                    startActivity(mIntent);
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }
            });

            // Vertical grid of GRID_SPAN columns. The adapter is attached later, when the category
            // response arrives.
            layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN, LinearLayoutManager.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);
            // Keeps this fragment instance across configuration changes, so fields such as
            // sub_category_datas survive. The views are rebuilt through onCreateView, which runs
            // init again.
            setRetainInstance(true);
            // A fresh list on every init. The adapter built from the response wraps this object,
            // so the filter and the adapter start out on the same list.
            sub_category_datas = new ArrayList<>();

            customizeSearchView();

            ApiCallForCategoryData();

        }

        /**
         * Shows the search box expanded and without focus, so no keyboard opens when the screen
         * appears. It also tints the search icon, removes the text field's background, sets the
         * IME action to Done and applies the Montserrat-Light typeface from FontCache.
         */
        private void customizeSearchView() {
            action_search.setActivated(true);
            action_search.setQueryHint("Search");
            action_search.onActionViewExpanded();
            action_search.setIconified(false);
            action_search.clearFocus();

            action_search.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // search_button and search_src_text are internal child views of the appcompat
            // SearchView, looked up by their library ids. Changing the SearchView class or its
            // layout would make these lookups return null.
            ImageView searchCloseButton = action_search.findViewById(R.id.search_button);
            searchCloseButton.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), PorterDuff.Mode.SRC_ATOP);

            EditText edtSearch = action_search.findViewById(R.id.search_src_text);
            edtSearch.setBackgroundResource(R.drawable.null_selector);
            edtSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
            edtSearch.setTypeface(FontCache.getTypeface("Montserrat-Light.ttf", mainActivity));

            // Returning false lets the SearchView run its default close handling.
            action_search.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    return false;
                }
            });


            action_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // A query opens the list only when it is longer than two characters. Typing
                    // "s", then "sh", then "shi" does nothing until "shi", which pushes a
                    // ProductListFragment with search "shi".
                    if (!newText.isEmpty()) {
                        if (newText.length() > 2) {
                            mainActivity.fragment = new ProductListFragment();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("category_id", "");
                            mBundle.putString("search", "" + newText);
                            mainActivity.fragment.setArguments(mBundle);
                            mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                            // setQuery fires onQueryTextChange again with "", which the isEmpty
                            // check ignores. The box is then empty and unfocused when the user
                            // comes back.
                            action_search.setQuery("", false);
                            action_search.clearFocus();
                        }
                    }
                    // False tells the SearchView that the change was not consumed, so its default
                    // handling still runs.
                    return false;
                }
            });
        }

        /**
         * Requests the sub-categories of page_category_id near the country and city stored in
         * preferences. The dialog goes into the activity's shared field. Status "10" marks a retry
         * and fetches a new api_key, and ApiCallForApiKey calls this method again. Status "0"
         * refills the grid.
         */
        public void ApiCallForCategoryData() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    new Consts();
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    // near_country and near_city come from the "country" and "city" preferences.
                    // They are separate from the activity's country and city filter fields.
                    mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                    mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));
                    Logcate.i("CategoriesProduct", "mParameter : " + mParameter.toString());
                    Call<CategoriesData> call = mApiInterface.callCategoriesData(mParameter);
                    call.enqueue(new Callback<CategoriesData>() {
                        @Override
                        public void onResponse(@NonNull Call<CategoriesData> call, @NonNull Response<CategoriesData> response) {
                            CategoriesData mData = response.body();
                            Logcate.i("CategoriesProduct", "ApiCallForJobListing(), URL : " + call.request().url());
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            if (mData != null) {
                                if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                                    // Setting the marker before the key request lets
                                    // ApiCallForApiKey know that this method is the one to repeat
                                    // once the new key is stored.
                                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                    ApiCallForApiKey();
                                } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("CategoriesProduct", "categoryData : " + mData.toString());
                                    // The list is cleared and refilled rather than replaced, so
                                    // the filter's reference still points at the current data. A
                                    // new adapter is then set on the grid.
                                    sub_category_datas.clear();
                                    sub_category_datas.addAll(mData.getSub_category_data());
                                    categoryAdapter = new CategoryAdapter(sub_category_datas);
                                    rv_category.setAdapter(categoryAdapter);
                                } else {
                                    // Statuses other than "10" and "0", including "5", only show
                                    // the server's message here; the category fetch does not log
                                    // out.
                                    if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                        displayToast(mainActivity, mData.getShow_status(), mData.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CategoriesData> call, @NonNull Throwable t) {
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                        mainActivity.dialog.dismiss();
                }
            }
        }

        /**
         * Asks for a new api_key with an empty parameter map and saves the key in the "api_key"
         * preference, where every later request reads it. When LOAD_API holds
         * LOADAPI_CUSTOMERLOGIN, the category fetch is then repeated. A failure shows a long
         * toast.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    Call<ApiKey> call = mApiInterface.CallApiKey(mParameter);
                    call.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey mApiKey = response.body();
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            if (mApiKey != null) {
                                Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());
                                // The marker is not reset here, so any later key refresh in this
                                // fragment also repeats the category fetch.
                                if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                    ApiCallForCategoryData();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                            Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                        mainActivity.dialog.dismiss();
                }
            }
        }

        /**
         * Passes tv_textsmscount to CommonUtils.load and refreshes the cart badge on every resume,
         * for example after returning from AddCartActivity.
         */
        @Override
        public void onResume() {
            super.onResume();
            CommonUtils mCommonUtils = new CommonUtils();
            mCommonUtils.load(mainActivity, tv_textsmscount);
            loadIcon();
        }


        /**
         * Binds each sub-category to a card with its name, image and a count shown only when above
         * 0. A tap on a card pushes a ProductListFragment for that category.
         */
        public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements Filterable {
            ArrayList<CategoriesData.Sub_category_data> dataArrayList = new ArrayList<>();

            public CategoryAdapter(ArrayList<CategoriesData.Sub_category_data> dataArrayList) {
                // Keeps the caller's list object rather than a copy. When built by
                // ApiCallForCategoryData, it shares sub_category_datas with the fragment.
                this.dataArrayList = dataArrayList;
            }

            /**
             * Appends into the list held here, which may be the fragment's sub_category_datas,
             * then redraws every row.
             */
            public void addAll(ArrayList<CategoriesData.Sub_category_data> dataArrayList) {
                this.dataArrayList.addAll(dataArrayList);
                notifyDataSetChanged();
            }

            @Override
            public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
                View view = LayoutInflater.from(mainActivity).inflate(R.layout.category_list_adapter, parent, false);
                return (new CategoryAdapter.ViewHolder(view));
            }

            @Override
            public void onBindViewHolder(CategoryAdapter.ViewHolder holder, int position) {
                holder.tv_category_title.setText(dataArrayList.get(position).getPost_ad_category_name());

                // The image address is the "IMAGE_URL" preference followed by "images/" and the
                // file name; a file "a.png" loads from IMAGE_URL + "images/a.png". Disk caching is
                // off, the image is sized to 60 by 60 and a half-size thumbnail shows first.
                if (dataArrayList.get(position).getPost_ad_category_image() != null && !dataArrayList.get(position).getPost_ad_category_image().equalsIgnoreCase(""))
                    Glide.with(mainActivity).load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + dataArrayList.get(position).getPost_ad_category_image())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).dontTransform().placeholder(R.drawable.ic_no_icon).override(60, 60).dontAnimate())
                            .thumbnail(0.5f)
                            .into(holder.imageView);
                else {
                    // Clearing cancels any load still running for this recycled holder, so that an
                    // earlier row's image cannot land here. The placeholder icon is then shown.
                    Glide.with(mainActivity).clear(holder.imageView);
                    holder.imageView.setImageDrawable(null);
                    holder.imageView.setImageResource(R.drawable.ic_no_icon);
                }


                // The listener captures the bind-time position and reads dataArrayList when it is
                // tapped.
                holder.cv_post_an_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.fragment = new ProductListFragment();
                        Bundle mBundle = new Bundle();
                        mBundle.putString("category_id", "" + dataArrayList.get(position).getPost_ad_category_id());
                        mBundle.putString("search", "");
                        mainActivity.fragment.setArguments(mBundle);
                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                    }
                });

                // The badge shows only for a valid count above 0, formatted by numberFormate.
                // INVISIBLE hides it but keeps its space, so card layouts stay aligned.
                if (CommonUtils.isStringTextValid(dataArrayList.get(position).getCount()) && Integer.parseInt(dataArrayList.get(position).getCount()) > 0) {
                    holder.tv_count.setText(numberFormate(Double.parseDouble(dataArrayList.get(position).getCount())));
                    holder.tv_count.setVisibility(View.VISIBLE);
                } else
                    holder.tv_count.setVisibility(View.INVISIBLE);
            }

            @Override
            public int getItemCount() {
                return dataArrayList.size();
            }

            /**
             * Filter runs performFiltering on a worker thread and publishResults on the main
             * thread. An empty query restores sub_category_datas. Otherwise each name is
             * lowercased before the contains test: "sh" matches "Shoes", and the result list
             * becomes the adapter's data.
             */
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        String charString = charSequence.toString();
                        if (charString.isEmpty()) {
                            dataArrayList = sub_category_datas;
                        } else {
                            ArrayList<CategoriesData.Sub_category_data> filteredList = new ArrayList<>();
                            for (CategoriesData.Sub_category_data row : sub_category_datas) {
                                if (row.getPost_ad_category_name().toLowerCase().contains(charString)) {
                                    filteredList.add(row);
                                }
                            }
                            dataArrayList = filteredList;
                        }

                        FilterResults filterResults = new FilterResults();
                        filterResults.values = dataArrayList;
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                        // The result replaces the adapter's list reference, and every row is
                        // redrawn.
                        dataArrayList = (ArrayList<CategoriesData.Sub_category_data>) filterResults.values;
                        notifyDataSetChanged();
                    }
                };
            }

            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_category_title)
                TextView tv_category_title;
                @BindView(R.id.tv_count)
                TextView tv_count;
                @BindView(R.id.imageView)
                ImageView imageView;
                @BindView(R.id.cv_post_an_add)
                CardView cv_post_an_add;

                /**
                 * Binds the four annotated row views from the inflated category_list_adapter
                 * layout.
                 */
                public ViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(CategoryAdapter.ViewHolder.this, itemView);
                }
            }
        }
    }

    /**
     * Lists products for a category, or for a search text, in a vertical list. Sort, filter and
     * hot-deal buttons change the activity's shared state and reload through callListing. Search
     * goes through callData. Both requests use the Rx client and cancel the previous request
     * through mListDisposable, so only the latest reply fills the list. Rows support like, share,
     * rating, add-to-cart and opening the detail page.
     */
    public static class ProductListFragment extends Fragment {

        @BindView(R.id.iv_back)
        ImageView iv_back;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id.iv_home)
        ImageView iv_home;

        @BindView(R.id.rl_cart)
        RelativeLayout rl_cart;
        @BindView(R.id.tv_cart)
        public TextView tv_cart;

        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.ll_search_click)
        LinearLayout ll_search_click;


        @BindView(R.id.action_search)
        SearchView action_search;
        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.simpleProgressBar)
        ProgressBar simpleProgressBar;

        @BindView(R.id.ll_filters)
        LinearLayout ll_filters;
        @BindView(R.id.ll_sort)
        LinearLayout ll_sort;
        @BindView(R.id.ll_hot)
        LinearLayout ll_hot;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.tv_nodata)
        TextView tv_nodata;

        View rootView;
        /**
         * Marker for ApiCallForApiKey: LOADAPI_CUSTOMERLOGIN (17) repeats callListing and
         * LOADAPI_SEARCH (18) repeats callData with the saved search text.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;
        final Integer LOADAPI_SEARCH = 18;
        /**
         * Dialog created by ApiCallForApiKey. The listing reply closes it if it is still showing.
         */
        Dialog dialog;
        CatProductActivity mainActivity;

        RecyclerView.LayoutManager layoutManager = null;
        final int GRID_SPAN = 2;

        /**
         * Arguments read in onCreateView. search picks callData over callListing in init and holds
         * the text for a search retry after a key refresh.
         */
        Bundle data = null;
        String category_id = "";
        String search = "";
        /**
         * Handle of the listing or search request in progress. Disposing it before a new request
         * and in onDestroy keeps a stale reply from overwriting newer results or touching views
         * that are gone.
         */
        Disposable mListDisposable;

        /**
         * Created once per init. allViewClick registers its callback, so it must exist before
         * allViewClick runs.
         */
        SortDialogFragment sortbottomSheet;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatProductActivity) getActivity();
        }

        @Override
        public void onStart() {
            super.onStart();
            loadIcon();
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mainActivity = (CatProductActivity) getActivity();
            rootView = inflater.inflate(R.layout.product_listing_layout, container, false);
            ButterKnife.bind(ProductListFragment.this, rootView);
            // In the "AllBohraProduct" flow the category comes from the activity and the arguments
            // are ignored, so search stays "". Otherwise missing arguments send the user back at
            // once.
            if (mainActivity.isFrom.equals("AllBohraProduct"))
                category_id = mainActivity.bohraCategoryId;
            else {
                data = getArguments();
                if (data != null) {
                    category_id = data.getString("category_id");
                    search = data.getString("search");
                } else
                    mainActivity.onBackPressed();
            }
            // Keeps this instance across configuration changes, while onCreateView, and with it
            // init, runs again for the new views.
            setRetainInstance(true);
            init();
            return rootView;
        }

        /**
         * Clears the activity's sort and filter strings, then builds the sort sheet, the list and
         * the search box before loading. customizeSearchView must run first, because setting the
         * saved query below relies on its listeners and views.
         */
        private void init() {
            fillList();

            mainActivity.checkID = "";
            mainActivity.type = "";
            mainActivity.sub_category_id = "";
            mainActivity.country = "";
            mainActivity.city = "";

            sortbottomSheet = new SortDialogFragment();

            layoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);

            customizeSearchView();

            if (search != null && !search.equalsIgnoreCase("")) {
                // The query listener is already registered, so setQuery fires onQueryTextChange,
                // which also starts callData for text longer than two characters. mListDisposable
                // keeps only the newest of those requests.
                action_search.setQuery("" + search, false);
                action_search.clearFocus();
                callData(search);
            } else {
                action_search.clearFocus();
                callListing();
            }
            // Another cart badge request; onStart requests it again when the fragment starts.
            loadIcon();
            allViewClick();
        }

        /**
         * Same cart badge request as in CategoriesFragment. Here status "10" takes no action, and
         * the rl_cart and iv_textsms visibility is left unchanged.
         */
        public void loadIcon() {
            Dialog dialog = createDialog(getActivity());
            ApiInterface mApiInterface = ApiClass.getClient(getActivity()).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(getActivity(), "api_key"));
                // A null mCustomer_data (nobody logged in) throws here, inside the try. The catch
                // closes the dialog and no request is sent.
                mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id());
                Call<CartData> call = mApiInterface.callCartList(mParameter);
                call.enqueue(new Callback<CartData>() {
                    @Override
                    public void onResponse(@NonNull Call<CartData> call, @NonNull Response<CartData> response) {
                        CartData mData = response.body();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (mData != null) {
                            if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                            } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {
                                if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                    displayToast(ProductListFragment.this.getActivity(),
                                            mData.getShow_status(), mData.getMessage());
                                CommonUtils.Logout(ProductListFragment.this.getActivity());
                            } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                if (mData.getData() != null && !mData.getData().isEmpty() && mData.getData().size()>0) {
                                    tv_cart.setVisibility(View.VISIBLE);
                                    tv_cart.setText("" + mData.getData().size());
                                } else {
                                    tv_cart.setVisibility(View.GONE);
                                }
                            } else {
                                if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(ProductListFragment.this.getActivity(), mData.getShow_status(), mData.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CartData> call, @NonNull Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                e.printStackTrace();
            }
        }

        /**
         * Sets up the same appearance as the category screen's search box. Here closing the box
         * reloads the full listing. A text change triggers a search for more than two characters.
         * An empty text restores the listing once a list adapter exists, and is ignored before
         * that.
         */
        private void customizeSearchView() {
            action_search.setActivated(true);
            action_search.setQueryHint("Search");
            action_search.onActionViewExpanded();
            action_search.setIconified(false);
            action_search.clearFocus();

            action_search.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            ImageView searchCloseButton = action_search.findViewById(R.id.search_button);
            searchCloseButton.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), PorterDuff.Mode.SRC_ATOP);

            EditText edtSearch = action_search.findViewById(R.id.search_src_text);
            edtSearch.setBackgroundResource(R.drawable.null_selector);
            edtSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
            edtSearch.setTypeface(FontCache.getTypeface("Montserrat-Light.ttf", mainActivity));

            action_search.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Reloads the unfiltered listing when the search box closes, then returns
                    // false so that the default close handling still runs.
                    callListing();

                    return false;
                }
            });


            action_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // With an adapter: "abc" searches, "" restores the full listing, and one or
                    // two characters do nothing. Without an adapter, only text longer than two
                    // characters triggers a search.
                    if (mainActivity.productListAdapter != null) {
                        if (!newText.isEmpty()) {
                            if (newText.length() > 2) {
                                callData(newText);
                            }
                        } else {
                            callListing();
                        }
                    } else {
                        if (newText.length() > 2) {
                            callData(newText);
                        }
                    }
                    return false;
                }
            });
        }

        /**
         * Wires the toolbar and list-control buttons and registers the sort callback. It needs
         * sortbottomSheet, created in init before this is called.
         */
        private void allViewClick() {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            rl_cart.setOnClickListener(view -> {
                if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                    String customer_id = mainActivity.mCustomer_data.getCustomer_id();
                    Intent mIntent = new Intent(getActivity(), AddCartActivity.class);
                    mIntent.putExtra("customer_id", customer_id);
                    startActivity(mIntent);
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }
            });

            ll_search_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mainActivity, GlobalSearchActivity.class));
                }
            });

            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("post_an_ad", "2");
                        mainActivity.setResult(RESULT_OK, mIntent);
                        mainActivity.finish();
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
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // Setting a listener makes the root clickable, so it consumes taps. Fragments are
            // stacked with add in one container, so taps on empty parts of this screen do not
            // reach the fragment beneath.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.finish();
                }
            });

            ll_filters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current filter state and status "2" to FiltersActivity. The
                    // fragment's own startActivityForResult delivers the reply to this fragment
                    // under FILTERS_RESULT.
                    Intent intent = new Intent(mainActivity, FiltersActivity.class);
                    intent.putExtra("status", "2");
                    intent.putExtra("page_category_id", mainActivity.page_category_id);
                    intent.putExtra("category_id", category_id);
                    intent.putExtra("sub_category_id", mainActivity.sub_category_id);
                    intent.putExtra("country", mainActivity.country);
                    intent.putExtra("city", mainActivity.city);
                    startActivityForResult(intent, mainActivity.FILTERS_RESULT);
                }
            });

            ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sort sheet gets status "2" as its argument before it is shown. The
                    // selection returns through the registered callback.
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "2");
                    sortbottomSheet.setArguments(bundle);
                    sortbottomSheet.show(mainActivity.getSupportFragmentManager(), sortbottomSheet.getTag());
                }
            });

            ll_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type stays "hot_deals" for every later listing until a sort choice or the
                    // next init replaces it.
                    mainActivity.type = "hot_deals";
                    callListing();
                }
            });

            // A sort choice stores checkID and type on the activity, where callListing and the
            // next list reply read them. The list is then reloaded and the sheet dismissed.
            sortbottomSheet.registerCallback(new SortDialogFragment.NewInterface() {
                @Override
                public void callback(String checkID, String type) {
                    mainActivity.checkID = checkID;
                    mainActivity.type = type;
                    callListing();
                    if (sortbottomSheet != null)
                        sortbottomSheet.dismiss();
                }
            });
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == mainActivity.FILTERS_RESULT && resultCode == RESULT_OK && data != null) {
                mainActivity.sub_category_id = data.getStringExtra("sub_category_id");
                mainActivity.country = data.getStringExtra("country");
                mainActivity.city = data.getStringExtra("city");
                Logcate.i("CategoriesProduct", "sub_category_id : " + mainActivity.sub_category_id);
                Logcate.i("CategoriesProduct", "country : " + mainActivity.country);
                Logcate.i("CategoriesProduct", "city : " + mainActivity.city);
                callListing();
            }
        }

        /**
         * Sends a like ("1") or an unlike ("0") for one product. On status "0" it writes is_like
         * into the activity's row at position and redraws that row. position is the bind-time
         * index captured by the row's heart listener.
         */
        public void ApiCallForIsLike(String id, String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mainActivity.mCustomer_data != null)
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> call = mApiInterface.callIsLike(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(@NonNull Call<CheckStatus> call, @NonNull Response<CheckStatus> response) {
                            CheckStatus mData = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mData != null) {
                                if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                                } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {
                                    if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                        displayToast(mainActivity, mData.getShow_status(),
                                                mData.getMessage());
                                    CommonUtils.Logout(mainActivity);

                                } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                    mainActivity.categoryDataArrayList.get(position).setIs_like(is_like);

                                    // The row itself is passed as a change payload.
                                    // ProductListAdapter has no payload-aware bind, so
                                    // RecyclerView runs the full onBindViewHolder, which redraws
                                    // the heart from the updated is_like.
                                    mainActivity.productListAdapter.notifyItemChange(mainActivity.categoryDataArrayList.get(position), position);

                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mData.toString());

                                } else {
                                    if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                        displayToast(mainActivity, mData.getShow_status(), mData.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CheckStatus> call, @NonNull Throwable t) {
                            // A failed like request changes nothing on screen, so the heart keeps
                            // its state.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Runs a product search by name through the Rx client. page_category_id is always the
         * fixed string "2" here rather than the activity's value, and customer_id is sent only
         * when non-empty. The request runs on a new thread and its reply is handled on the main
         * thread.
         */
        public void callData(String searchText) {
            try {
                simpleProgressBar.setVisibility(View.VISIBLE);
                final GithubService mGithubService1 = ApiClass.getRXClient(mainActivity).create(GithubService.class);
                HashMap<String, String> mParameter = new HashMap<>();
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("name", "" + searchText);
                mParameter.put("page_category_id", "2");
                if (mainActivity.mCustomer_data != null) {
                    if (mainActivity.mCustomer_data.getCustomer_id() != null &&
                            !mainActivity.mCustomer_data.getCustomer_id().equalsIgnoreCase("")) {
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                    }
                }
                Logcate.i("ProductListing", "mParameter : " + mParameter.toString());
                // Cancels the previous request so that only the newest search or listing reply
                // reaches the list.
                if (mListDisposable != null) {
                    mListDisposable.dispose();
                }
                mGithubService1.CallSearch(mParameter)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subject<ListData>() {
                            @Override
                            protected void subscribeActual(Observer<? super ListData> observer) {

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
                                // Stored for the next call and for onDestroy to cancel.
                                mListDisposable = d;
                            }

                            @Override
                            public void onNext(ListData mData) {
                                Logcate.i("ProductListing", "listData : " + mData.toString());
                                // The list progress bar was shown when the request started and is
                                // hidden on every reply.
                                simpleProgressBar.setVisibility(View.INVISIBLE);
                                if (mData != null) {
                                    if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                                        // Status 10 stores a new api_key through ApiCallForApiKey.
                                        // That method repeats this search once the key arrives.
                                        search = searchText;
                                        LOAD_API = LOADAPI_SEARCH;
                                        ApiCallForApiKey();
                                    } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {
                                        if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                            displayToast(mainActivity, mData.getShow_status(),
                                                    mData.getMessage());
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                        Logcate.i("CategoriesProduct", "CustomerRegistration : " + mData.toString());
                                        if (mData.getSearchdata() != null && mData.getSearchdata().size() > 0) {
                                            // A non-empty result passes the current checkID to the
                                            // sort sheet's setType. It clears the old list, which
                                            // the previous adapter still holds, then points the
                                            // activity at the reply's list and builds a new
                                            // adapter over it. For a reply of 12 products, the
                                            // list shows 12 rows and the no-data text is hidden.
                                            sortbottomSheet.setType(mainActivity.checkID);
                                            mainActivity.categoryDataArrayList.clear();
                                            mainActivity.categoryDataArrayList = mData.getSearchdata();
                                            mainActivity.productListAdapter = new ProductListAdapter(mainActivity.categoryDataArrayList);
                                            rv_category.setAdapter(mainActivity.productListAdapter);
                                            tv_nodata.setVisibility(View.GONE);
                                            rv_category.setVisibility(View.VISIBLE);
                                        } else {
                                            // An empty result clears the rows and shows the
                                            // no-data text instead of the list.
                                            mainActivity.categoryDataArrayList.clear();
                                            if (mainActivity.productListAdapter != null)
                                                mainActivity.productListAdapter.notifyDataSetChanged();
                                            tv_nodata.setVisibility(View.VISIBLE);
                                            rv_category.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Unknown statuses empty the list, show the no-data text
                                        // and then any server message.
                                        mainActivity.categoryDataArrayList.clear();
                                        if (mainActivity.productListAdapter != null)
                                            mainActivity.productListAdapter.notifyDataSetChanged();
                                        tv_nodata.setVisibility(View.VISIBLE);
                                        rv_category.setVisibility(View.GONE);
                                        if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                            displayToast(mainActivity, mData.getShow_status(), mData.getMessage());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                t.printStackTrace();
                                simpleProgressBar.setVisibility(View.INVISIBLE);
                                mainActivity.categoryDataArrayList.clear();
                                if (mainActivity.productListAdapter != null)
                                    mainActivity.productListAdapter.notifyDataSetChanged();
                                tv_nodata.setVisibility(View.VISIBLE);
                                rv_category.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            } catch (Exception e) {
                // An exception while the request is built leaves the list empty with the no-data
                // text, as after a failed request.
                e.printStackTrace();
                mainActivity.categoryDataArrayList.clear();
                if (mainActivity.productListAdapter != null)
                    mainActivity.productListAdapter.notifyDataSetChanged();
                tv_nodata.setVisibility(View.VISIBLE);
                rv_category.setVisibility(View.GONE);
            }
        }

        /**
         * Loads the product list for page_category_id (sent as main_category_id), category_id, the
         * sort type, the customer and the filters, near the preference country and city. Each
         * non-empty filter value loses its last character; a five-character stored value is sent
         * as its first four characters. Empty or null values are sent unchanged, a null one as the
         * text "null".
         */
        public void callListing() {
            try {
                simpleProgressBar.setVisibility(View.VISIBLE);
                final GithubService mGithubService1 = ApiClass.getRXClient(mainActivity).create(GithubService.class);
                HashMap<String, String> mParameter = new HashMap<>();
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("main_category_id", mainActivity.page_category_id);
                mParameter.put("category_id", category_id);
                mParameter.put("type", "" + mainActivity.type);
                // Logged-out users send an empty customer_id rather than leaving the key out.
                if (mainActivity.mCustomer_data != null)
                    mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                else
                    mParameter.put("customer_id", "");
                // Filter values arrive with a trailing separator, which is stripped here
                if (mainActivity.sub_category_id != null && !mainActivity.sub_category_id.equalsIgnoreCase(""))
                    mParameter.put("sub_category_id", "" + mainActivity.sub_category_id.substring(0, mainActivity.sub_category_id.length() - 1));
                else
                    mParameter.put("sub_category_id", "" + mainActivity.sub_category_id);
                if (mainActivity.country != null && !mainActivity.country.equalsIgnoreCase(""))
                    mParameter.put("country", "" + mainActivity.country.substring(0, mainActivity.country.length() - 1));
                else
                    mParameter.put("country", "" + mainActivity.country);

                if (mainActivity.city != null && !mainActivity.city.equalsIgnoreCase(""))
                    mParameter.put("city", "" + mainActivity.city.substring(0, mainActivity.city.length() - 1));
                else
                    mParameter.put("city", "" + mainActivity.city);

                new Consts();
                mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));
                Logcate.i("CategoriesProduct", "mParameter : " + mParameter.toString());
                Logcate.i("ProductListing", "mParameter : " + mParameter.toString());
                // Any earlier listing or search request is cancelled first, so its late reply
                // cannot replace these results.
                if (mListDisposable != null) {
                    mListDisposable.dispose();
                }
                mGithubService1.CallListing(mParameter)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subject<ListData>() {
                            @Override
                            protected void subscribeActual(Observer<? super ListData> observer) {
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
                                mListDisposable = d;
                            }

                            @Override
                            public void onNext(ListData mData) {
                                Logcate.i("CountryCitySearch", "listData : " + mData.toString());
                                // Closes the key-refresh dialog, if any, now that the retried
                                // listing has answered.
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                                simpleProgressBar.setVisibility(View.INVISIBLE);
                                if (mData != null) {
                                    // Status "10" marks the listing for retry and fetches a new
                                    // key. ApiCallForApiKey stores the key and calls callListing
                                    // again.
                                    if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                                        LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                        ApiCallForApiKey();
                                    } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {
                                        if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                            displayToast(mainActivity, mData.getShow_status(), mData.getMessage());
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                        Logcate.i("CategoriesProduct", "listData : " + mData.toString());
                                        if (mData.getSearchdata() != null && mData.getSearchdata().size() > 0) {
                                            sortbottomSheet.setType(mainActivity.checkID);
                                            mainActivity.categoryDataArrayList.clear();
                                            mainActivity.categoryDataArrayList = mData.getSearchdata();
                                            mainActivity.productListAdapter = new ProductListAdapter(mainActivity.categoryDataArrayList);
                                            rv_category.setAdapter(mainActivity.productListAdapter);
                                            tv_nodata.setVisibility(View.GONE);
                                            rv_category.setVisibility(View.VISIBLE);
                                        } else {
                                            mainActivity.categoryDataArrayList.clear();
                                            if (mainActivity.productListAdapter != null)
                                                mainActivity.productListAdapter.notifyDataSetChanged();
                                            tv_nodata.setVisibility(View.VISIBLE);
                                            rv_category.setVisibility(View.GONE);
                                        }
                                    } else {
                                        mainActivity.categoryDataArrayList.clear();
                                        if (mainActivity.productListAdapter != null)
                                            mainActivity.productListAdapter.notifyDataSetChanged();
                                        tv_nodata.setVisibility(View.VISIBLE);
                                        rv_category.setVisibility(View.GONE);
                                        if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                            displayToast(mainActivity, mData.getShow_status(), mData.getMessage());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                simpleProgressBar.setVisibility(View.INVISIBLE);
                                mainActivity.categoryDataArrayList.clear();
                                if (mainActivity.productListAdapter != null)
                                    mainActivity.productListAdapter.notifyDataSetChanged();
                                tv_nodata.setVisibility(View.VISIBLE);
                                rv_category.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                mainActivity.categoryDataArrayList.clear();
                if (mainActivity.productListAdapter != null)
                    mainActivity.productListAdapter.notifyDataSetChanged();
                tv_nodata.setVisibility(View.VISIBLE);
                rv_category.setVisibility(View.GONE);
            }
        }

        /**
         * Fetches a new api_key and stores it in preferences. Then LOAD_API picks the retry:
         * callListing for 17, or callData with the saved search for 18. It keeps its dialog in
         * this fragment's own field, separate from the activity's.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    // Same empty-map key request as CategoriesFragment; only the retry differs
                    // (callListing or callData).
                    Call<ApiKey> call = mApiInterface.CallApiKey(mParameter);
                    call.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey mApiKey = response.body();
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (mApiKey != null) {
                                Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());
                                // LOAD_API is never reset to 0. Every later key refresh in this
                                // fragment therefore repeats the last marked request too.
                                if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                    callListing();
                                } else if (LOAD_API == LOADAPI_SEARCH) {
                                    callData(search);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                            // A failed key request shows a long toast, and the original request is
                            // not retried.
                            Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                        mainActivity.dialog.dismiss();
                }
            }
        }

        /**
         * Refreshes only the message count on resume; onStart already refreshes the cart badge.
         */
        @Override
        public void onResume() {
            super.onResume();
            CommonUtils mCommonUtils = new CommonUtils();
            mCommonUtils.load(mainActivity, tv_textsmscount);
        }

        @Override
        public void onDestroy() {
            if (mListDisposable != null) {
                mListDisposable.dispose();
            }
            super.onDestroy();
        }

        private void fillList() {

        }

        /**
         * Binds each product row: price with currency, title, description, location, first image,
         * like state, rating and view count. It also handles share, like, add-to-cart, rating and
         * opening the detail page. The list passed in is the activity's categoryDataArrayList, so
         * updates made by position to that list show up on the next bind.
         */
        public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> implements Filterable {
            ArrayList<Searchdata> dataArrayList = new ArrayList<>();

            public ProductListAdapter(ArrayList<Searchdata> dataArrayList) {
                this.dataArrayList = dataArrayList;
            }

            public void addAll(ArrayList<Searchdata> dataArrayList) {
                this.dataArrayList.addAll(dataArrayList);
                notifyDataSetChanged();
            }

            public void notifyItemChange(Searchdata mSearchdata, int position) {
                // The row is passed as a payload. Since only the two-argument bind is overridden,
                // the whole row is rebound.
                notifyItemChanged(position, mSearchdata);
            }

            @Override
            public ProductListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
                View view = LayoutInflater.from(mainActivity).inflate(R.layout.product_list_adapter, parent, false);
                return (new ProductListAdapter.ViewHolder(view));
            }

            @Override
            public void onBindViewHolder(ProductListAdapter.ViewHolder holder, final int position) {
                try {
                    // currency_data is split on commas and dots. Part 1 goes on the first line,
                    // and part 0 prefixes the formatted price: "A,B" with price "100" shows "B", a
                    // line break, then "A" before formatDecimal("100"). With fewer than two parts,
                    // get(1) throws and the catch shows the price alone when it is non-empty.
                    if (dataArrayList.get(position).getCurrency_data() != null
                            && !dataArrayList.get(position).getCurrency_data().equalsIgnoreCase("")) {
                        String currencylist = dataArrayList.get(position).getCurrency_data();
                        List<String> currencyListwithdata = Arrays.asList(currencylist.split(",|\\."));
                        holder.tv_price.setText(currencyListwithdata.get(1) + "\n" + currencyListwithdata.get(0) +
                                CommonUtils.formatDecimal(dataArrayList.get(position).getProduct_price()));
                    } else {
                        holder.tv_price.setText("" +
                                CommonUtils.formatDecimal(dataArrayList.get(position).getProduct_price()));
                    }
                } catch (Exception e) {
                    if (!dataArrayList.get(position).getProduct_price().isEmpty()) {
                        holder.tv_price.setText("" +
                                CommonUtils.formatDecimal(dataArrayList.get(position).getProduct_price()));
                    }
                    e.printStackTrace();
                }
                holder.tv_title.setText("" + dataArrayList.get(position).getProduct_name());
                // The description is converted by CommonUtils.fromHtml, then turned into plain
                // text and trimmed.
                holder.tv_productDesc.setText("" + CommonUtils.fromHtml(dataArrayList.get(position).getProduct_description()).toString().trim());
                holder.tv_location.setText(dataArrayList.get(position).getCity() + ", "
                        + dataArrayList.get(position).getCountry());

                if (dataArrayList.get(position).getImage() != null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                    // image holds comma-separated file names; the first one, temp[0], is the row's
                    // picture.
                    String[] temp = dataArrayList.get(position).getImage().split(",");

                    //Circular progress bar
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getContext());
                    // A spinning drawable with stroke width 5 and center radius 30 serves as the
                    // placeholder. start() is needed, or it shows as a still ring.
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();


                    // Caches on disk, skips transformations and animation, and shows iv_no_image
                    // when the load fails.
                    Glide.with(getContext())
                            .load(Preferences.getPreference(getContext(), "IMAGE_URL") + "images/" + temp[0])
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontTransform()
                                    .dontAnimate()
                                    .placeholder(circularProgressDrawable)
                                    .error(R.drawable.iv_no_image))
                            .into(holder.iv_product_img);


                    Log.e("img::", Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + temp[0]);

                } else {
                    // Rows without an image cancel any pending load for this recycled holder
                    // before showing iv_no_image.
                    Glide.with(mainActivity).clear(holder.iv_product_img);
                    holder.iv_product_img.setImageDrawable(null);
                    holder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                }

                // The tag mirrors is_like, and the heart click handler reads it. "0" sends a like;
                // any other value sends an unlike. Only "1" shows the filled heart.
                if (dataArrayList.get(position).getIs_like().equalsIgnoreCase("1")) {
                    holder.iv_wishlists.setTag("" + dataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    holder.iv_wishlists.setTag("" + dataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }

                // Shares the product as text, with the first image file attached when the row has
                // images. Picasso loads that image into a PhotoLoader given the file name and the
                // row's image view. The attachment is read from the external storage directory
                // plus the file name and offered through the app's FileProvider authority.
                holder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dataArrayList.get(position).getImage() != null &&
                                !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                            String image = "";
                            String[] temp = dataArrayList.get(position).getImage().split(",");
                            image = temp[0];

                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + image)
                                    .into(new PhotoLoader(image, holder.iv_product_img));

                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        // The share text lists the name, seller, category, location and the
                        // product's shared_url.
                        String sharename = "Name: " + dataArrayList.get(position).getProduct_name();
                        String shareCategoryName = "Category: " + dataArrayList.get(position).getParent_category();
                        String shareSoldBy = "Sold by: " + dataArrayList.get(position).getSeller_data().getCustomer_name();
                        String shared_url = dataArrayList.get(position).getShared_url().isEmpty() ? "" : dataArrayList.get(position).getShared_url();
                        String shareDesc = holder.tv_price.getText().toString();
                        String shareProductdesc = holder.tv_productDesc.getText().toString();
                        String shareLocation = "Location: " + dataArrayList.get(position).getCity() + ", " + dataArrayList.get(position).getCountry();
                        intent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + sharename + "\n" + shareSoldBy + "\n" + shareCategoryName + "\n" + shareLocation + "\nClick on the link to view the ad: " + shared_url + "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                        if (dataArrayList.get(position).getImage() != null &&
                                !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                            String[] temp = dataArrayList.get(position).getImage().split(",");
                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                    getContext(),
                                    "com.mivonor.fileprovider",
                                    new File(Environment.getExternalStorageDirectory().getPath() + "/" + temp[0])));
                        }
                        // The chooser asks apps for "image/jpg", and the read grant lets the
                        // receiving app open the attached content URI.
                        intent.setType("image/jpg");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent, "Send"));
                    }
                });

                holder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only logged-in users can like. The tag set during bind decides the
                        // direction.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            if (holder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                // The like request is sent when the burst animation starts rather
                                // than when it ends, so the request and the animation run
                                // together.
                                mainActivity.mSmallBang.bang(holder.iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(dataArrayList.get(position).getProduct_id(), "1", position);
                                    }

                                    @Override
                                    public void onAnimationEnd() {
                                    }
                                });
                            } else {
                                // An unlike sends "0" at once, without an animation.
                                ApiCallForIsLike(dataArrayList.get(position).getProduct_id(), "0", position);
                            }


                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                holder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the row index on the activity before the request. The detail
                        // fragment later uses mPosition to update this row's like, rating and view
                        // count.
                        mainActivity.mPosition = position;
                        mainActivity.ApiCallForProductDetails(mainActivity.mPosition);
                    }
                });

                holder.ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // Adds quantity "1" of this product with an empty variant array ("[]"
                            // as text) and the action "buy". loadIcon then requests the cart
                            // badge.
                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator),
                                    "1", dataArrayList.get(position).getProduct_id(),
                                    new JsonArray().toString(), mainActivity.mCustomer_data.getCustomer_id(),
                                    "buy");
                            loadIcon();

                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });
                // A null, empty or "null" average shows 0 stars; otherwise the text is parsed, so
                // "3.5" shows three and a half stars.
                if (dataArrayList.get(position).getGet_avg() != null &&
                        !dataArrayList.get(position).getGet_avg().equalsIgnoreCase("")
                        && !dataArrayList.get(position).getGet_avg().toString().toLowerCase().equalsIgnoreCase("null"))
                    holder.myRatingBar.setRating(Float.parseFloat(dataArrayList.get(position).getGet_avg()));
                else
                    holder.myRatingBar.setRating(0);

                // Only changes made by the user send a rating. Calls to setRating report fromUser
                // as false, so redrawing a row never sends a request.
                holder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        if (fromUser) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id
                                        , dataArrayList.get(position).getProduct_id(), "" + rating,
                                        new CommonUtils.getRateListner() {
                                            @Override
                                            public void onRateCall(String getAvg, String getRateCount) {
                                                try {
                                                    // Writes the new average and count into the
                                                    // activity's row at position and redraws it. The try
                                                    // covers a list that no longer has that index.
                                                    mainActivity.categoryDataArrayList.get(position).setGet_avg(getAvg);
                                                    mainActivity.categoryDataArrayList.get(position).setGet_rate_count(getRateCount);
                                                    notifyItemChanged(position);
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
                // The views block always shows: the formatted count when valid and above 0,
                // otherwise "0".
                if (CommonUtils.isStringTextValid(dataArrayList.get(position).getGet_tracking()) && Integer.parseInt(dataArrayList.get(position).getGet_tracking()) > 0) {
                    holder.rl_views.setVisibility(View.VISIBLE);
                    holder.tv_views.setText(numberFormate(Double.parseDouble(dataArrayList.get(position).getGet_tracking())));
                } else {
                    holder.rl_views.setVisibility(View.VISIBLE);
                    holder.tv_views.setText("0");
                }
            }

            @Override
            public int getItemCount() {
                return dataArrayList.size();
            }

            /**
             * Same filtering as the category adapter, applied to product names. An empty query
             * restores the activity's list; "sh" keeps names whose lowercase form contains "sh".
             */
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        String charString = charSequence.toString();
                        if (charString.isEmpty()) {
                            dataArrayList = mainActivity.categoryDataArrayList;
                        } else {
                            ArrayList<Searchdata> filteredList = new ArrayList<>();
                            for (Searchdata row : mainActivity.categoryDataArrayList) {
                                if (row.getProduct_name().toLowerCase().contains(charString)) {
                                    filteredList.add(row);
                                }
                            }
                            dataArrayList = filteredList;
                        }

                        FilterResults filterResults = new FilterResults();
                        filterResults.values = dataArrayList;
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                        dataArrayList = (ArrayList<Searchdata>) filterResults.values;
                        notifyDataSetChanged();
                    }
                };
            }

            /**
             * Same cart badge request as the fragment's loadIcon, writing to the fragment's
             * tv_cart. The add-to-cart handler calls it.
             */
            public void loadIcon() {
                Dialog dialog = createDialog(ProductListFragment.this.getActivity());
                ApiInterface mApiInterface = ApiClass.getClient(ProductListFragment.this.getActivity()).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(ProductListFragment.this.getActivity(), "api_key"));
                    mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id());
                    Call<CartData> call = mApiInterface.callCartList(mParameter);
                    call.enqueue(new Callback<CartData>() {
                        @Override
                        public void onResponse(@NonNull Call<CartData> call, @NonNull Response<CartData> response) {
                            CartData mData = response.body();
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (mData != null) {
                                if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                                } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {
                                    if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                        displayToast(ProductListFragment.this.getActivity(),
                                                mData.getShow_status(), mData.getMessage());
                                    CommonUtils.Logout(ProductListFragment.this.getActivity());
                                } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {

                                    if (mData.getData() != null && !mData.getData().isEmpty() && mData.getData().size()>0) {
                                        tv_cart.setVisibility(View.VISIBLE);
                                        tv_cart.setText("" + mData.getData().size());
                                    } else {
                                        tv_cart.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                        displayToast(ProductListFragment.this.getActivity(), mData.getShow_status(), mData.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CartData> call, @NonNull Throwable t) {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    e.printStackTrace();
                }
            }

            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.pg_load)
                ProgressBar pg_load;

                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_views)
                ImageView iv_views;

                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                /**
                 * The eye icon and the location visibility are set once per holder rather than on
                 * every bind.
                 */
                public ViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(ProductListFragment.ProductListAdapter.ViewHolder.this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity,
                            FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_location.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows mainActivity.productDetail: image pager, prices and discount, seller, rating, like
     * state and variant pickers. It also offers share, report, message, add-to-cart and buy. Like,
     * rating and view-count changes are written back to the list row at mPosition unless the
     * activity came from "Home", where no list exists. The price total is rebuilt from selectPrice
     * plus any size, color and type prices picked in SizeAdapter.
     */
    public static class ProductDetailFragment extends Fragment {

        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.rl_cart)
        RelativeLayout rl_cart;
        @BindView(R.id.tv_cart)
        public TextView tv_cart;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;

        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_city)
        TextView tv_city;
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
        @BindView(R.id.tv_descount)
        TextView tv_descount;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productType)
        TextView tv_productType;

        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.tvBuy)
        TextView tvBuy;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.card_post_sharelist)
        CardView card_sharelist_post;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;

        @BindView(R.id.card_post_report)
        CardView card_post_report;

        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        ViewPagerAdapter viewPagerAdapter;
        /**
         * Adapter fields for size, color and type choices. Of these, init creates only
         * variantAdapter, for rvSize.
         */
        public SizeAdapter sizeAdapter, typeAdapter, colorAdapter;
        public VariantAdapter variantAdapter;

        View rootView;
        CatProductActivity mainActivity;

        /**
         * Image file names split from productDetail's comma-separated image field. The pager shows
         * them, and the share action attaches the one on the current page.
         */
        ArrayList<String> productImagesList = new ArrayList<>();

        /**
         * selectPrice is the parsed final price. The three others are set by SizeAdapter binding
         * for its price group, and changeNewPrice adds all four.
         */
        private int selectPrice = 0, selectSizePrice = 0, selectColorPrice = 0, selectTypePrice = 0;

        @BindView(R.id.lblSize)
        TextView lblSize;
        @BindView(R.id.lblColor)
        TextView lblColor;
        @BindView(R.id.lblType)
        TextView lblType;
        @BindView(R.id.rvSize)
        RecyclerView rvSize;
        @BindView(R.id.rvColor)
        RecyclerView rvColor;
        @BindView(R.id.rvType)
        RecyclerView rvType;

        /**
         * Parts 0 and 1 of currency_data, split on commas and dots. Prices show currency_name,
         * then currency_icon, then a space.
         */
        String currency_icon = "", currency_name = "";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatProductActivity) getActivity();
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mainActivity = (CatProductActivity) getActivity();
            Logcate.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.product_detail_layout, container, false);
            ButterKnife.bind(ProductDetailFragment.this, rootView);
            // Keeps this instance across configuration changes; onCreateView runs init again for
            // the new views.
            setRetainInstance(true);
            init();
            return rootView;
        }

        /**
         * Sets up the variant list, the click handlers, the report-card visibility and the cart
         * badge, records a view, then fills the page from productDetail. A logged-out user gets
         * the login sheet at once, and the page still fills.
         */
        private void init() {
            rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            rvSize.setItemAnimator(new DefaultItemAnimator());

            allViewClick();
            if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                // A logged-in user who owns the product does not see the report card.
                if (mainActivity.productDetail.getCustomer_id().equals(mainActivity.mCustomer_data.getCustomer_id())) {
                    card_post_report.setVisibility(View.GONE);
                } else {
                    card_post_report.setVisibility(View.VISIBLE);
                }
            } else {
                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
            }

            loadIcon();
            // Records a view for this product. mPosition goes along so that the reply can update
            // the view count of the list row.
            ApiCallForTrackView(mainActivity.productDetail.getProduct_id(), mainActivity.mPosition);

            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user,
                    ContextCompat.getColor(mainActivity, R.color.colorAccent)));
            if (mainActivity.productDetail != null) {

                tv_productName.setText(mainActivity.productDetail.getProduct_name());

                if (CommonUtils.isStringTextValid(mainActivity.productDetail.getGet_rate_count()) &&
                        Integer.parseInt(mainActivity.productDetail.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(numberFormate(Double.parseDouble(mainActivity.productDetail.getGet_rate_count())));
                } else
                    rl_userrate.setVisibility(View.GONE);

                // Country and city are set only when non-empty; otherwise the text from the layout
                // stays.
                if (mainActivity.productDetail.getCountry() != null && !mainActivity.productDetail.getCountry().equalsIgnoreCase(""))
                    tv_country.setText("Country : " + mainActivity.productDetail.getCountry());

                if (mainActivity.productDetail.getCity() != null && !mainActivity.productDetail.getCity().equalsIgnoreCase(""))
                    tv_city.setText("City : " + mainActivity.productDetail.getCity());

                if (mainActivity.productDetail.getProduct_description() != null && !mainActivity.productDetail.getProduct_description().equalsIgnoreCase(""))
                    tv_productDesc.setText(CommonUtils.fromHtml(mainActivity.productDetail.getProduct_description()).toString().trim());
                else
                    tv_productDesc.setVisibility(View.GONE);

                List<String> currencyListwithdata = new ArrayList<>();

                try {
                    if (mainActivity.productDetail.getCurrency_data() != null
                            && !mainActivity.productDetail.getCurrency_data().equalsIgnoreCase("")) {
                        String currencylist = mainActivity.productDetail.getCurrency_data();
                        // If currency_data has only one part, currency_icon is set and get(1) then
                        // throws. The catch leaves currency_name as "", so prices show just the
                        // icon.
                        currencyListwithdata.clear();
                        currencyListwithdata = Arrays.asList(currencylist.split(",|\\."));
                        currency_icon = currencyListwithdata.get(0);
                        currency_name = currencyListwithdata.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The add-to-cart button is always hidden here, although allViewClick still wires
                // its handler.
                ll_AddCart.setVisibility(View.GONE);

                if (mainActivity.productDetail.getProduct_price_org() != null && !mainActivity.productDetail.getProduct_price_org().equalsIgnoreCase("")) {
                    // For parts "A,B", the old price reads "BA " followed by the formatted price.
                    // ORing STRIKE_THRU_TEXT_FLAG into the existing flags strikes the text through
                    // and keeps the other paint flags.
                    tv_productOldPrice.setText(currency_name + currency_icon + " " +formatDecimal(mainActivity.productDetail.getProduct_price_org()));
                    tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    tv_productOldPrice.setVisibility(View.GONE);

                if (mainActivity.productDetail.getFinalprice() != null && !mainActivity.productDetail.getFinalprice().equalsIgnoreCase("")) {
                    // The final price as an int is the base that changeNewPrice adds variant
                    // prices to.
                    selectPrice = Integer.parseInt(mainActivity.productDetail.getFinalprice());
                    tv_productNewPrice.setText(currency_name + currency_icon + " " + formatDecimal(mainActivity.productDetail.getFinalprice()));
                } else
                    tv_productNewPrice.setVisibility(View.GONE);

                // Type "1" shows the discount followed by "%", so 10 reads "10%". Type "2" shows
                // it after the currency, as "BA 10". An empty or "0" discount hides both the old
                // price and the discount. Any other type leaves both views as already set.
                if (mainActivity.productDetail.getProduct_discount_type().equals("1")) {
                    if (!mainActivity.productDetail.getProduct_price_discount().equalsIgnoreCase("")
                            && !mainActivity.productDetail.getProduct_price_discount().equalsIgnoreCase("0"))
                        tv_descount.setText(mainActivity.productDetail.getProduct_price_discount() + "%");
                    else {
                        tv_productOldPrice.setVisibility(View.GONE);
                        tv_descount.setVisibility(View.GONE);
                    }
                } else if (mainActivity.productDetail.getProduct_discount_type().equals("2")) {
                    if (!mainActivity.productDetail.getProduct_price_discount().equalsIgnoreCase("")
                            && !mainActivity.productDetail.getProduct_price_discount().equalsIgnoreCase("0"))
                        tv_descount.setText(currency_name + currency_icon + " " + mainActivity.productDetail.getProduct_price_discount());
                    else {
                        tv_productOldPrice.setVisibility(View.GONE);
                        tv_descount.setVisibility(View.GONE);
                    }
                }

                // The product type is shown as is, with no empty check.
                tv_productType.setText(mainActivity.productDetail.getProduct_type());

                // Splits the image field into pages; "a.jpg,b.jpg" gives two pages. The list is
                // cleared first, so a rebuilt view does not double the pages. The indicator is
                // attached to the pager after its adapter.
                if (mainActivity.productDetail.getImage() != null && !mainActivity.productDetail.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    String[] temp = mainActivity.productDetail.getImage().split(",");
                    for (int i = 0; i < temp.length; i++) {
                        Log.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }
                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }

                // A null, empty or "null" average shows 0 stars; otherwise the text is parsed as a
                // float.
                if (mainActivity.productDetail.getGet_avg() != null && !mainActivity.productDetail.getGet_avg().equalsIgnoreCase("")
                        && !mainActivity.productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    myRatingBar.setRating(Float.parseFloat(mainActivity.productDetail.getGet_avg()));
                } else {
                    myRatingBar.setRating(0);
                }

                Log.e("seller",mainActivity.productDetail.getSeller_data().getCustomer_name());
                tv_seller_name.setText(getResources().getString(R.string.seller_name_colon) + " " +
                        mainActivity.productDetail.getSeller_data().getCustomer_name());
                tv_seller_contact.setText(getResources().getString(R.string.seller_contact_colon) + " " +
                        mainActivity.productDetail.getSeller_data().getCustomer_contact());
                // The contact text is filled in, then hidden.
                tv_seller_contact.setVisibility(View.GONE);
                if (mainActivity.productDetail.getCustomer_description() != null && !mainActivity.productDetail.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getResources().getString(R.string.seller_description_colon) + " " + mainActivity.productDetail.getCustomer_description() + " ");
                    // Passes 3 and the view-more string to CommonUtils.makeTextViewResizable. An
                    // empty description leaves the view INVISIBLE, keeping its space.
                    makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else
                    tv_seller_desc.setVisibility(View.INVISIBLE);

                setISLike();
                // The variant adapter wraps productDetail's own variant list. Type choices set the
                // select flags of that list, and the buy handler reads them.
                variantAdapter = new VariantAdapter(mainActivity.productDetail.getVariantData(), mainActivity);
                rvSize.setAdapter(variantAdapter);

                if (mainActivity.productDetail.getVariantData().size() > 0) {
                    rvSize.setVisibility(View.VISIBLE);
                } else rvSize.setVisibility(View.GONE);

                Log.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
            }

            // On a user rating, the new average and count from the reply update productDetail and
            // the stars and count shown here. Outside the Home flow they are also written to the
            // list row at mPosition. The try covers a list or adapter that no longer holds that
            // row.
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id
                                    , mainActivity.productDetail.getProduct_id(), "" + rating,
                                    new CommonUtils.getRateListner() {
                                        @Override
                                        public void onRateCall(String getAvg, String getRateCount) {
                                            mainActivity.productDetail.setGet_avg(getAvg);
                                            if (mainActivity.productDetail.getGet_avg() != null &&
                                                    !mainActivity.productDetail.getGet_avg().equalsIgnoreCase("") &&
                                                    !mainActivity.productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                                myRatingBar.setRating(Float.parseFloat(mainActivity.productDetail.getGet_avg()));
                                            } else
                                                myRatingBar.setRating(0);

                                            Log.i("CategoriesProduct", "Get_rate_count : " + getRateCount);
                                            mainActivity.productDetail.setGet_rate_count(getRateCount);
                                            if (CommonUtils.isStringTextValid(mainActivity.productDetail.getGet_rate_count()) &&
                                                    Integer.parseInt(mainActivity.productDetail.getGet_rate_count()) > 0) {
                                                rl_userrate.setVisibility(View.VISIBLE);
                                                tv_rateuser.setText(numberFormate(Double.parseDouble(mainActivity.productDetail.getGet_rate_count())));
                                            } else
                                                rl_userrate.setVisibility(View.GONE);

                                            try {
                                                if (!mainActivity.isFrom.equals("Home")) {
                                                    mainActivity.categoryDataArrayList.get(mainActivity.mPosition).setGet_avg(mainActivity.productDetail.getGet_avg());
                                                    mainActivity.categoryDataArrayList.get(mainActivity.mPosition).setGet_rate_count(mainActivity.productDetail.getGet_rate_count());
                                                    mainActivity.productListAdapter.notifyItemChanged(mainActivity.mPosition);
                                                }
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
         * Same cart badge request as the list screen, writing to this page's tv_cart.
         */
        public void loadIcon() {
            Dialog dialog = createDialog(getActivity());
            ApiInterface mApiInterface = ApiClass.getClient(ProductDetailFragment.this.getActivity()).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(getActivity(), "api_key"));
                mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id());
                Call<CartData> call = mApiInterface.callCartList(mParameter);
                call.enqueue(new Callback<CartData>() {
                    @Override
                    public void onResponse(@NonNull Call<CartData> call, @NonNull Response<CartData> response) {
                        CartData mData = response.body();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (mData != null) {
                            if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                            } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {
                                if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                    displayToast(getActivity(), mData.getShow_status(), mData.getMessage());
                                CommonUtils.Logout(getActivity());

                            } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                if (mData.getData() != null && !mData.getData().isEmpty()&& mData.getData().size()>0) {
                                    tv_cart.setVisibility(View.VISIBLE);
                                    tv_cart.setText("" + mData.getData().size());
                                } else {
                                    tv_cart.setVisibility(View.GONE);
                                }
                            } else {
                                if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                    displayToast(getActivity(), mData.getShow_status(), mData.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CartData> call, @NonNull Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                e.printStackTrace();
            }
        }


        /**
         * The parameters shadow the fields of the same names; callers pass those fields. With
         * selectPrice 500, size 50, color 0 and type 20 the price reads the currency text, a space
         * and "570", unformatted.
         */
        private void changeNewPrice(int selectSizePrice, int selectColorPrice, int selectTypePrice) {
            int newPrice = (selectPrice + selectSizePrice + selectColorPrice + selectTypePrice);
            tv_productNewPrice.setText(currency_name + currency_icon + " " + newPrice);
        }

        /**
         * Draws the heart from is_like and stores is_like as the tag. The heart click reads the
         * tag: "0" sends a like, anything else an unlike.
         */
        public void setISLike() {
            if (mainActivity.productDetail.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + mainActivity.productDetail.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + mainActivity.productDetail.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {
            // Opens the cart for the logged-in customer; otherwise shows the login sheet.
            rl_cart.setOnClickListener(view -> {
                if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                    String customer_id = mainActivity.mCustomer_data.getCustomer_id();
                    Intent mIntent = new Intent(getActivity(), AddCartActivity.class);
                    mIntent.putExtra("customer_id", customer_id);
                    startActivity(mIntent);
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }
            });
            card_sharelist_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Index of the page currently shown, used to pick the image file to attach.
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    String sharename = "Name: " + mainActivity.productDetail.getProduct_name();
                    String shareCategoryName = "Category: " + mainActivity.productDetail.getParent_category();
                    String shared_url = mainActivity.productDetail.getShared_url().isEmpty() ? "" : mainActivity.productDetail.getShared_url();
                    String shareLocation = "Location: " + mainActivity.productDetail.getCity() + ", "
                            + mainActivity.productDetail.getCountry();
                    String shareSoldBy = "Sold by: " + mainActivity.productDetail.getSeller_data().getCustomer_name();
                    intent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + sharename + "\n" + shareSoldBy + "\n" + shareCategoryName + "\n" + shareLocation + "\nClick on the link to view the ad: " + shared_url + "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor\n\n");
                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));

                        // The attached stream is the image of the page currently shown in the
                        // pager. It is attached only when productImagesList holds an image.
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                getContext(),
                                "com.mivonor.fileprovider",
                                new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    }

                    intent.setType("image/jpg");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Send"));

                }
            });

            // Opens a non-cancelable report dialog, so only its two buttons close it. An empty
            // comment shows a toast and leaves the dialog open. A non-empty one is sent with
            // ApiCallForReport, and the dialog closes right away without waiting for the reply.
            card_post_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                        Dialog dialog = new Dialog(mainActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_report);
                        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                        EditText edtComment = dialog.findViewById(R.id.edtComment);
                        TextView btnDiscard = dialog.findViewById(R.id.btnDiscard);
                        TextView btnOk = dialog.findViewById(R.id.btnOk);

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

                        // Copies the window's current attributes, then sets full width, content
                        // height and centered gravity before applying them.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        Window window = dialog.getWindow();
                        lp.copyFrom(window.getAttributes());
                        //This makes the dialog take up the full width
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.gravity = Gravity.CENTER;
                        window.setAttributes(lp);

                        dialog.show();
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // From a list, back pops this page off the "details" back stack. In the Home
                    // flow nothing lies beneath, so it finishes with RESULT_OK.
                    if (!mainActivity.isFrom.equals("Home"))
                        mainActivity.onBackPressed();
                    else {
                        Intent mIntent = new Intent();
                        mainActivity.setResult(RESULT_OK, mIntent);
                        mainActivity.finish();
                    }
                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Messaging is blocked when the logged-in customer is the seller.
                        // Otherwise CommonUtils.createGroupChannel receives a one-entry list
                        // holding the seller's id.
                        if (!mainActivity.mCustomer_data.getCustomer_id().equalsIgnoreCase(mainActivity.productDetail.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(mainActivity.productDetail.getSeller_data().getCustomer_id());
                            mCommonUtils.createGroupChannel(getActivity(), userIds, true);
                        } else {
                            Toast.makeText(mainActivity, "You can't send message.", Toast.LENGTH_LONG).show();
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
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RESULT_OK is set only in the Home flow; from a list the activity finishes
                    // with no explicit result.
                    if (mainActivity.isFrom.equals("Home")) {
                        Intent mIntent = new Intent();
                        mainActivity.setResult(RESULT_OK, mIntent);
                    }
                    mainActivity.finish();
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // The tag set by setISLike decides the request. "0" plays the burst and
                        // sends a like as it starts; any other value sends an unlike.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mainActivity.mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(mainActivity.productDetail.getProduct_id(), "1", mainActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });
                        } else {
                            ApiCallForIsLike(mainActivity.productDetail.getProduct_id(), "0", mainActivity.mPosition);
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_AddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        // When is_razor_pay_account is "0", showRazorAlertDialog shows the HTML
                        // text stored under "seller_razor_content" instead of adding to the cart.
                        if (mainActivity.productDetail.getIs_razor_pay_account().equals("0")) {
                            String content = Preferences.getPreference(mainActivity, "seller_razor_content");
                            showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(content, 0)));
                        } else {
                            // Collects every selected entry of the size, color and type lists as
                            // an object with uuid and type, then adds quantity "1" with the action
                            // "".
                            JsonArray arrVeriants = new JsonArray();
                            for (ListData.Searchdata.SizeData sizeData : mainActivity.productDetail.getSize_data()) {
                                if (sizeData.isSelect()) {
                                    JsonObject objQuantity = new JsonObject();
                                    objQuantity.addProperty("uuid", sizeData.getUuid());
                                    objQuantity.addProperty("type", sizeData.getVariant_type());
                                    arrVeriants.add(objQuantity);
                                }
                            }
                            for (ListData.Searchdata.SizeData sizeData : mainActivity.productDetail.getColor_data()) {
                                if (sizeData.isSelect()) {
                                    JsonObject objQuantity = new JsonObject();
                                    objQuantity.addProperty("uuid", sizeData.getUuid());
                                    objQuantity.addProperty("type", sizeData.getVariant_type());
                                    arrVeriants.add(objQuantity);
                                }
                            }
                            for (ListData.Searchdata.SizeData sizeData : mainActivity.productDetail.getType_data()) {
                                if (sizeData.isSelect()) {
                                    JsonObject objQuantity = new JsonObject();
                                    objQuantity.addProperty("uuid", sizeData.getUuid());
                                    objQuantity.addProperty("type", sizeData.getVariant_type());
                                    arrVeriants.add(objQuantity);
                                }
                            }

                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator),
                                    "1", mainActivity.productDetail.getProduct_id(),
                                    arrVeriants.toString(), mainActivity.mCustomer_data.getCustomer_id(),
                                    "");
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
                        // When is_razor_pay_account is "0", ApplyProductActivity opens with the
                        // page category, product id, price and discount instead of a cart request.
                        if (mainActivity.productDetail.getIs_razor_pay_account().equals("0")) {
                            Intent intent = new Intent(mainActivity, ApplyProductActivity.class);
                            intent.putExtra("page_category_id", "" + mainActivity.page_category_id);
                            intent.putExtra("product_id", mainActivity.productDetail.getProduct_id());
                            intent.putExtra("price", "" + mainActivity.productDetail.getProduct_price());
                            intent.putExtra("discount", "" + mainActivity.productDetail.getProduct_price_discount());
                            startActivity(intent);
                        } else {

                            JsonArray arrVeriants = new JsonArray();

                            // Only variants with at least one selected type are sent
                            for (ListData.Searchdata.VariantData variantData : mainActivity.productDetail.getVariantData()) {
                                // Each variant object carries id, variant_name and a type_list of
                                // its selected types with uuid, label, price and in_stock. With
                                // two variants and a type picked only in the first, the array
                                // holds one object.
                                JsonObject sizeData = new JsonObject();
                                JsonArray typeListData = new JsonArray();
                                boolean disSelect = false;
                                for (ListData.Searchdata.VariantData.TypeListData typeData : variantData.getType_list()) {
                                    if (typeData.isSelect()) {
                                        disSelect = true;
                                        JsonObject objQuantity = new JsonObject();
                                        objQuantity.addProperty("uuid", typeData.getUuid());
                                        objQuantity.addProperty("label", typeData.getLabel());
                                        objQuantity.addProperty("price", typeData.getPrice());
                                        objQuantity.addProperty("in_stock", typeData.getIn_stock());
                                        typeListData.add(objQuantity);
                                    }
                                }
                                if (disSelect) {
                                    sizeData.addProperty("id", variantData.getId());
                                    sizeData.addProperty("variant_name", variantData.getVariant_name());
                                    sizeData.add("type_list", typeListData);
                                    arrVeriants.add(sizeData);
                                }
                            }

                            // Adds quantity "1" with the collected variants and the action "next".
                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator),
                                    "1", mainActivity.productDetail.getProduct_id(),
                                    arrVeriants.toString(), mainActivity.mCustomer_data.getCustomer_id(),
                                    "next");
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        /**
         * Sends a like or an unlike for the open product. On status "0" it updates productDetail
         * and the heart here, and outside the Home flow also the list row at position.
         */
        public void ApiCallForIsLike(String id, String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mainActivity.mCustomer_data != null)
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> call = mApiInterface.callIsLike(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(@NonNull Call<CheckStatus> call, @NonNull Response<CheckStatus> response) {
                            CheckStatus mData = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mData != null) {
                                if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                                } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {
                                    if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                        displayToast(mainActivity, mData.getShow_status(),
                                                mData.getMessage());
                                    CommonUtils.Logout(mainActivity);

                                } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                    mainActivity.productDetail.setIs_like(is_like);
                                    setISLike();
                                    if (!mainActivity.isFrom.equals("Home")) {
                                        mainActivity.categoryDataArrayList.get(position).setIs_like(is_like);
                                        mainActivity.productListAdapter.notifyItemChanged(position);
                                        Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mData.toString());
                                    }

                                } else {
                                    if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase("")) {
                                        displayToast(mainActivity, mData.getShow_status(), mData.getMessage());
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

        /**
         * Reports the product with the user's comment. seller_id is the product's customer_id.
         * Both ids are sent empty when nobody is logged in.
         */
        public void ApiCallForReport(String description) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mainActivity.mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                        mParameter.put("seller_id", "" + mainActivity.productDetail.getCustomer_id());
                    } else {
                        mParameter.put("customer_id", "");
                        mParameter.put("seller_id", "");
                    }
                    mParameter.put("product_id", mainActivity.productDetail.getProduct_id());
                    mParameter.put("description", description);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> call = mApiInterface.callReport(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(@NonNull Call<CheckStatus> call, @NonNull Response<CheckStatus> response) {
                            CheckStatus mData = response.body();
                            Logcate.i("CategoriesJobActivity", "apicallforreport(), URL : " + call.request().url());
                            if (mData != null) {
                                if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("10")) {
                                } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("5")) {
                                    if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                        displayToast(mainActivity, mData.getShow_status(), mData.getMessage());

                                    CommonUtils.Logout(mainActivity);
                                } else if (!mData.getStatus().equalsIgnoreCase("") && mData.getStatus().equalsIgnoreCase("0")) {
                                    // On success the server's message is shown even when
                                    // show_status is empty.
                                    displayToast(mainActivity, mData.getShow_status(), mData.getMessage());

                                } else {
                                    if (mData.getShow_status() != null && !mData.getShow_status().equalsIgnoreCase(""))
                                        displayToast(mainActivity, mData.getShow_status(), mData.getMessage());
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

        /**
         * Records a view keyed by the device's ANDROID_ID, the page category and the product.
         * Unlike the other calls, success here is status "1". The reply's count then goes to the
         * list row at position, except in the Home flow.
         */
        public void ApiCallForTrackView(String module_id, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(),
                            Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("module_id", module_id);
                    Logcate.i("CategoriesJobTrack", "mParameter : " + mParameter.toString());
                    Call<TrackDataSet> call = mApiInterface.callTrackViewData(mParameter);
                    call.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(@NonNull Call<TrackDataSet> call, @NonNull Response<TrackDataSet> response) {
                            TrackDataSet mData = response.body();
                            Logcate.i("CategoriesJobTrack", "ApiCallForTrackView(), URL : " + call.request().url());
                            if (mData != null && !mData.getStatus().equalsIgnoreCase("") &&
                                    mData.getStatus().equalsIgnoreCase("1")) {
                                Logcate.i("CategoriesProductTrack", "CustomerViewTrack: " + mData.toString());
                                if (!mainActivity.isFrom.equals("Home")) {
                                    mainActivity.categoryDataArrayList.get(position).setGet_tracking(mData.getGet_tracking());
                                    mainActivity.productListAdapter.notifyItemChanged(position);
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<TrackDataSet> call, @NonNull Throwable t) {
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Refreshes only the message count on resume; the cart badge is loaded in init.
         */
        @Override
        public void onResume() {
            super.onResume();
            CommonUtils mCommonUtils = new CommonUtils();
            mCommonUtils.load(mainActivity, tv_textsmscount);
        }


        /**
         * Pager adapter with one page per productImagesList entry. Binding reassigns the adapter's
         * view fields for every page, so they refer to the newest page. Each page's image load and
         * click listener are set right after its own bind, while the fields still point at that
         * page.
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
                // Each page's key object is its view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(ViewPagerAdapter.this, itemView);

                try {
                    // The page image loads through Picasso into a PhotoLoader with a spinning
                    // placeholder, and iv_no_image shows on error.
                    Log.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    //Circular progress bar
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get()
                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.iv_no_image)
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap opens a zoom dialog Consts.width minus 50 pixels wide. Glide loads
                        // the full bitmap into the TouchImageView at zoom 1. The dialog's own
                        // progress bar hides on success or failure, and the dialog closes from its
                        // button, a back press or a touch outside.
                        Dialog progressDialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        progressDialog.setContentView(R.layout.zoom_image_dialog);
                        progressDialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        progressDialog.show();

                        final TouchImageView iv_img_zoom = progressDialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = progressDialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = progressDialog.findViewById(R.id.pgloading);

                        try {
                            Glide.with(mContext)
                                    .asBitmap()
                                    .apply(new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .dontTransform()
                                            .dontAnimate()
                                            .error(R.drawable.iv_no_image))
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
                                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                                            iv_img_zoom.setImageBitmap(bitmap);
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
                                progressDialog.dismiss();
                            }
                        });
                        progressDialog.setCancelable(true);
                        progressDialog.setCanceledOnTouchOutside(true);
                    }
                });

                // The page must be added to the container before it is returned. destroyItem
                // removes that same view.
                container.addView(itemView);

                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        }

        /**
         * One row per variant: its name above a horizontal list of its types.
         */
        public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.VariantData> dataSet;
            Context mContext;
            String currency;

            public VariantAdapter(ArrayList<ListData.Searchdata.VariantData> dataSet, Context mContext) {
                this.dataSet = dataSet;
                this.mContext = mContext;

            }

            /**
             * Removing a row and then notifying the range from that index onward rebinds the later
             * rows at their shifted positions.
             */
            public void removeData(int deletePostion) {
                dataSet.remove(deletePostion);
                notifyItemRemoved(deletePostion);
                notifyItemRangeChanged(deletePostion, getItemCount());
            }

            @Override
            public VariantAdapter.SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_variant, parent, false);

                VariantAdapter.SizeViewHolder viewHolder = new VariantAdapter.SizeViewHolder(view);
                return viewHolder;

            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final VariantAdapter.SizeViewHolder holder, int listPosition) {
                final ListData.Searchdata.VariantData sData = dataSet.get(listPosition);
                holder.tvName.setText(sData.getVariant_name());

                holder.rvVariantsType.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                holder.rvVariantsType.setItemAnimator(new DefaultItemAnimator());
                holder.rvVariantsType.setVisibility(View.VISIBLE);
                // Each bind builds a new VariantTypeAdapter with isSelect at -1. A variant row
                // that is bound again therefore draws its types unselected and clears the select
                // flags of the types it binds.
                holder.rvVariantsType.setAdapter(new VariantTypeAdapter(sData.getType_list(), mainActivity));
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class SizeViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.tvName)
                TextView tvName;
                @BindView(R.id.rvVariantsType)
                RecyclerView rvVariantsType;
                public SizeViewHolder(View itemView) {
                    super(itemView);

                    ButterKnife.bind(SizeViewHolder.this, itemView);
                }
            }
        }

        /**
         * Chip list of one variant's types. isSelect holds the chosen position, -1 for none, and
         * binding turns it into both the highlight and the model's select flag.
         */
        public class VariantTypeAdapter extends RecyclerView.Adapter<VariantTypeAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet;
            Context mContext;
            String currency;
            int isSelect = -1;

            public VariantTypeAdapter(ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet, Context mContext) {
                this.dataSet = dataSet;
                this.mContext = mContext;
            }

            public void removeData(int deletePostion) {
                dataSet.remove(deletePostion);
                notifyItemRemoved(deletePostion);
                notifyItemRangeChanged(deletePostion, getItemCount());
            }

            @Override
            public VariantTypeAdapter.SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_variants_type_list, parent, false);

                VariantTypeAdapter.SizeViewHolder viewHolder = new VariantTypeAdapter.SizeViewHolder(view);
                return viewHolder;

            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final VariantTypeAdapter.SizeViewHolder holder, final int listPosition) {
                final ListData.Searchdata.VariantData.TypeListData sData = dataSet.get(listPosition);
                holder.tvTypeName.setText(sData.getLabel());

                if (isSelect == listPosition) {
                    // The click clears every flag of the list; binding sets the flag of the
                    // chosen type. The ll_apply handler later reads these flags to build the cart
                    // variant array.
                    sData.setSelect(true);
                    holder.tvTypeName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_fill_ligt));
                } else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_corner_ligt));
                    holder.tvTypeName.setTextColor(getResources().getColor(R.color.color_white));
                    sData.setSelect(false);
                }

                holder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only one type per variant list is selected at a time. The clicked
                        // position replaces the previous one: every model flag is cleared, also
                        // of types scrolled out of sight, and the full rebind moves the highlight
                        // and sets the chosen flag.
                        for (ListData.Searchdata.VariantData.TypeListData item : dataSet) item.setSelect(false);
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

                public SizeViewHolder(View itemView) {
                    super(itemView);

                    ButterKnife.bind(SizeViewHolder.this, itemView);
                }
            }
        }


        /**
         * List of priced options for one price group. The chosen row is highlighted and its price
         * goes into the group's field in the fragment. Every bind then recomputes the shown total,
         * so the total follows the selection.
         */
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            String currency;
            int isSelect = -1;
            int value;

            public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> dataSet, Context mContext, int value) {
                this.dataSet = dataSet;
                this.mContext = mContext;
                this.currency = currency;
                this.value = value;
            }

            public void removeData(int deletePostion) {
                dataSet.remove(deletePostion);
                notifyItemRemoved(deletePostion);
                notifyItemRangeChanged(deletePostion, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_product_size, parent, false);

                SizeViewHolder viewHolder = new SizeViewHolder(view);
                return viewHolder;

            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {
                final ListData.Searchdata.SizeData sData = dataSet.get(listPosition);
                holder.tvName.setText(sData.getVariant_name());
                // Shows the adapter's currency text, a space and the option price.
                holder.tvPrice.setText(currency + " " + sData.getVariant_price());

                // value tells which price group (1 size, 2 color, 3 type) this adapter feeds
                if (isSelect == listPosition) {
                    if (value == 1) {
                        selectSizePrice = Integer.parseInt(sData.getVariant_price());
                    } else if (value == 2) {
                        selectColorPrice = Integer.parseInt(sData.getVariant_price());
                    } else if (value == 3) {
                        selectTypePrice = Integer.parseInt(sData.getVariant_price());
                    }

                    sData.setSelect(true);
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));
                } else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    sData.setSelect(false);

                }
                // Runs on every bind, so the total is redrawn with the current group prices.
                // Clicking a row priced "30" in the size group sets selectSizePrice to 30 on
                // rebind, and the total rises by 30 over the base.
                changeNewPrice(selectSizePrice, selectColorPrice, selectTypePrice);

                holder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the chosen position and redraws every row, so the old choice
                        // loses its highlight and the new one sets its price.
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

                @BindView(R.id.tvName)
                TextView tvName;
                @BindView(R.id.tvPrice)
                TextView tvPrice;
                @BindView(R.id.llLinear)
                LinearLayout llLinear;

                public SizeViewHolder(View itemView) {
                    super(itemView);

                    ButterKnife.bind(SizeViewHolder.this, itemView);
                }
            }
        }
    }

}
