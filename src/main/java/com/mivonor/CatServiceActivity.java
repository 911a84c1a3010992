/*
 * Shows one category of service ads in a single screen that swaps three nested fragments in the
 * container fv_category: a grid of subcategories, a searchable and filterable list of services,
 * and a detail page for one service. The activity reads its launch extras and any stored login
 * record. It then either fetches one service's detail straight away (when isFrom is "Home") or
 * starts on the subcategory grid. The fragments cast getActivity() to this class and read and
 * write its fields, which hold the current list and its adapter, the tapped position, the loaded
 * detail record, and the filter and sort state. Replies with status "0" count as success, "5"
 * shows the server message and logs out, and "10" in the list and grid fragments fetches a new
 * api_key and then repeats the request.
 */
package com.mivonor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.annotation.Nullable;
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
import com.mivonor.model.CategoriesData;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.HomePageData;
import com.mivonor.model.ListData;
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

/**
 * Holds the state that all three nested fragments share. Each fragment reaches these
 * package-private fields through its mainActivity reference instead of through arguments, so the
 * fields must be set before the fragment that reads them is created.
 */
public class CatServiceActivity extends AppCompatActivity {

    /**
     * Anchor view for the permission snackbar and the network-check popups, and the view passed to
     * the rating and add-to-cart helpers.
     */
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;

    /**
     * Request code used by ServiceListFragment when it opens FiltersActivity. That fragment's
     * onActivityResult only applies the returned filters when the request code equals this value
     * and the result is RESULT_OK.
     */
    final int FILTERS_RESULT = 10;
    /**
     * The fragment most recently created for the container. It is reassigned every time a new list
     * or detail fragment is shown, so onActivityResult forwards results only to the latest one,
     * not to fragments lower in the back stack.
     */
    public Fragment fragment = null;
    /**
     * Progress dialog from CommonUtils.createDialog. The detail request here and the requests in
     * CategoriesFragment all store their dialog in this one field, so a later request replaces the
     * reference to an earlier dialog.
     */
    Dialog dialog;
    /**
     * Category of this screen, taken from the launch extra. It is sent as page_category_id or
     * main_category_id and passed on to FiltersActivity and ApplyServiceActivity; getStringExtra
     * gives null when the extra is absent.
     */
    String page_category_id = "";
    /**
     * Login record parsed from the stored JSON in onCreate, only when the loginstatus preference
     * is non-empty. Otherwise both this field and mCustomer_data stay null, and requests that need
     * a customer id send an empty one.
     */
    CustomerRegistration mLoginDataSet;
    Consts mConsts = new Consts();
    CustomerRegistration.Customer_data mCustomer_data;
    RxPermissions rxPermissions;

    /**
     * Sort and filter state for ServiceListFragment. checkID and type come from the sort sheet
     * (type is also set to "hot_deals"), and the other three come from FiltersActivity.
     * ServiceListFragment.init empties all five each time a list is opened, so choices never carry
     * over from one list to the next.
     */
    String checkID = "";
    String type = "";
    String sub_category_id = "";
    String country = "", city = "";

    /**
     * Launch mode. Only the exact value "Home" changes behaviour: the detail page is fetched by
     * serviceId at start, its back and home buttons return RESULT_OK, and the list rows are not
     * updated after like, rating or view-count replies.
     */
    String isFrom = "";
    /**
     * Service id from the launch extras, used by ApiCallForServiceDetails when it is called with
     * position -1.
     */
    String serviceId = "";
    HomePageData.TopPicksData.ServiceData serviceData;
    /**
     * Burst animation attached to this window. The wishlist buttons play it before a like, and
     * they send the like request from its onAnimationStart callback.
     */
    SmallBang mSmallBang;
    /**
     * Index in serviceDataArrayList of the row whose detail page is open. The list item click sets
     * it, and the detail fragment uses it to update that row after like, rating or tracking
     * replies; it stays -1 when the detail was opened with isFrom "Home".
     */
    int mPosition = -1;
    /**
     * The service record that ServiceDetailFragment renders. It is filled from a successful detail
     * reply before that fragment is created, and the fragment also changes it (is_like, rating
     * average and count) in place.
     */
    ListData.Searchdata service_data;
    /**
     * Adapter of the service list. It stays null until a listing or search returns rows, and each
     * such reply replaces it, so code that holds an older reference sees a list that is no longer
     * shown.
     */
    ServiceListFragment.ServiceAdapter serviceAdapter;
    /**
     * Rows of the service list. A reply with rows replaces this reference with the list from the
     * reply, while empty or failed replies clear it in place.
     */
    ArrayList<ListData.Searchdata> serviceDataArrayList = new ArrayList<>();
    /**
     * The login bottom sheet last shown by any fragment. onActivityResult forwards results to it
     * while it is still showing as a dialog.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Shared helper instance used by the detail page's add-to-cart click.
     */
    CommonUtils mCommonUtils = new CommonUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.categories_activity);
        // Binds the @BindView fields (root_main) to the layout just set. This must follow
        // setContentView and must come before anything that touches root_main, such as the
        // permission snackbar.
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());

        rxPermissions = new RxPermissions(getSupportFragmentManager());
        // Asks for storage read and write at every launch. A grant is only logged and a refusal
        // shows a settings snackbar on root_main; the screen carries on either way. The share
        // actions later build file paths under external storage.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isGranted) {
                if (isGranted) {
                    Log.i("grant", "grant permission");
                }  else {
                    AppSettingUtils.showSnackbar(root_main,CatServiceActivity.this);
                }
            }
        });

        // Optional extras: isFrom and serviceId keep their "" defaults when absent, which leads to
        // the category-grid start below.
        if (getIntent() != null) {
            page_category_id = getIntent().getStringExtra("page_category_id");

            if (getIntent().hasExtra("isFrom")) {
                isFrom = getIntent().getStringExtra("isFrom");
            }

            if (getIntent().hasExtra("ServiceData")) {
                serviceData = getIntent().getParcelableExtra("ServiceData");
            }

            if (getIntent().hasExtra("serviceId")) {
                serviceId = getIntent().getStringExtra("serviceId");
            }
        }


        Gson gson = new Gson();
        // A non-empty loginstatus preference is the logged-in test used across this screen. The
        // stored Logindatastore JSON is parsed only then, and it is parsed once, so a login made
        // later through the sheet does not set mCustomer_data here.
        if (Preferences.getPreference(CatServiceActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(CatServiceActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        mSmallBang = SmallBang.attach2Window(this);

        init();
        // When savedInstanceState is not null, the FragmentManager restores the previous fragments
        // itself; adding a fresh one as well would stack a duplicate in the container.
        if (savedInstanceState == null) {
            // For "Home" the detail is fetched first and its fragment is added once the reply
            // arrives, so the container stays empty until then. Otherwise the subcategory grid is
            // added at once.
            if (isFrom.equals("Home")) {
                ApiCallForServiceDetails(-1);
            } else {
                fragment = new CategoriesFragment();
                addOrReplace(fragment,"add");
            }
        }
    }

    private void loadIcon() {

    }

    private void init() {
        loadIcon();
        fillList();
        allViewClick();
    }

    private void fillList() {

    }

    private void allViewClick() {

    }

    /**
     * Fetches one service's detail and shows it. Position -1 means the launch serviceId; any other
     * value takes the service_id of that row in serviceDataArrayList. On status "0" the record
     * goes into service_data and a new ServiceDetailFragment is shown. A list tap pushes it on the
     * back stack so Back returns to the list, while the -1 case makes it the base fragment. Status
     * "10" does nothing here, so no key refresh or retry happens.
     */
    public void ApiCallForServiceDetails(int position) {
        // The whole request, including the progress dialog, is skipped when the network check
        // fails.
        if (CommonUtils.isNetworkAvailablewithPopup(CatServiceActivity.this, root_main)) {
            dialog = CommonUtils.createDialog(CatServiceActivity.this);
            final ApiInterface ai = ApiClass.getClient(CatServiceActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<String, String>();
            try {
                mParameter.put("api_key", Preferences.getPreference(CatServiceActivity.this, "api_key"));
                if (position != -1) {
                    mParameter.put("service_id", serviceDataArrayList.get(position).getService_id());
                } else {
                    mParameter.put("service_id", serviceId);
                }

                Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                Call<ListData> call = ai.callServiceDetail(mParameter);

                call.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {
                        // Retrofit gives a null body for non-2xx responses, and then nothing is
                        // done beyond dismissing the dialog.
                        final ListData listData = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                        if (listData != null) {
                            // Each branch first rules out an empty status and then compares a
                            // code. A null status would throw here, because getStatus() is
                            // dereferenced directly.
                            if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("10")) {
                                // API Key Not Define
                            } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("5")) {
                                if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(CatServiceActivity.this, listData.getShow_status(), listData.getMessage());
                                }
                                CommonUtils.Logout(CatServiceActivity.this);
                            } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("0")) {
                                //Success
                                service_data = listData.getMypost_data();
                                // service_data was assigned just before, and it must be, because
                                // ServiceDetailFragment.init reads it while the new fragment
                                // builds its view.
                                fragment = new ServiceDetailFragment();
                                // Position -1 means the detail was opened from the launch extras,
                                // so addOrReplace makes it the base fragment. A row index means it
                                // was tapped in the list, so it is pushed on top with a back-stack
                                // entry.
                                if (position != -1) {
                                    addOrReplaceSearch(fragment, "add");
                                } else {
                                    addOrReplace(fragment, "add");
                                }
                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + listData.toString());
                            } else {
                                if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(CatServiceActivity.this, listData.getShow_status(), listData.getMessage());
                                }
                                //Something Went Wrong
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ListData> call, Throwable t) {
                        // Log error here since request failed
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // An exception while building or queuing the request would otherwise leave the
                // progress dialog on screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the normal dispatch, the result is also handed to the latest fragment and to the
        // login sheet while it is showing, so both can react to activities they started.
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.getShowsDialog()) {
            bottomSheetDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adds or replaces the fragment in fv_category with a slide-in enter animation and no exit
     * animation (0). The transaction is recorded under the name "main", so Back pops it and shows
     * the fragment underneath again. With "add" the previous fragment stays attached beneath the
     * new one.
     */
    public void addOrReplaceSearch(Fragment fragment, String action) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, 0);
        if (action.equals("add")) {
            transaction.add(R.id.fv_category, fragment);
        } else {
            transaction.replace(R.id.fv_category, fragment);
        }
        transaction.addToBackStack("main");
        transaction.commit();
    }

    /**
     * Pops the top back-stack entry and then adds or replaces without recording a back-stack
     * entry, so the new fragment becomes the base and Back leaves the activity. popBackStack is
     * asynchronous and does nothing when the stack is empty, which is the case on both calls made
     * from onCreate and the detail reply.
     */
    public void addOrReplace(Fragment fragment, String action) {
        getSupportFragmentManager().popBackStack();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, 0);
        if (action.equals("add")) {
            transaction.add(R.id.fv_category, fragment);
        } else {
            transaction.replace(R.id.fv_category, fragment);
        }
        transaction.commit();
    }

    /**
     * Detail page for the service held in mainActivity.service_data. onCreateView fills every view
     * from that record, sets up three single-choice variant lists whose selections add to the
     * shown price, and wires share, like, message, apply, rating and navigation actions that send
     * requests or start other screens.
     */
    public static class ServiceDetailFragment extends Fragment {

        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;

        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.tv_descount)
        TextView tv_descount;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;

        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;

        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;

        @BindView(R.id.rvSize)
        RecyclerView rvSize;
        @BindView(R.id.rvColor)
        RecyclerView rvColor;
        @BindView(R.id.rvType)
        RecyclerView rvType;

        @BindView(R.id.lblSize)
        TextView lblSize;
        @BindView(R.id.lblColor)
        TextView lblColor;
        @BindView(R.id.lblType)
        TextView lblType;
        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;

        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;

        @BindView(R.id.card_sharelist)
        CardView card_sharelist_services;


        /**
         * One adapter per variant group. The last constructor argument (1 size, 2 colour, 3 type)
         * tells each adapter which of the select*Price fields below it writes.
         */
        public SizeAdapter sizeAdapter;
        public SizeAdapter colorAdapter;
        public SizeAdapter typeAdapter;

        CatServiceActivity mainActivity;
        View rootView;
        /**
         * Image names split from the record's comma-separated image field. The pager shows one
         * page per entry, and the share action attaches the entry at the pager's current index.
         */
        ArrayList<String> productImagesList = new ArrayList<>();

        /**
         * Base price, parsed as a whole number from the service salary. changeNewPrice adds the
         * three variant prices to it; it stays 0 when the salary is empty.
         */
        private int selectPrice = 0;
        private double selectSizePrice = 0;
        private double selectColorPrice = 0;
        private double selectTypePrice = 0;

        /**
         * Both come from splitting currency_data on a comma or a dot. For "A,B" the icon is "A"
         * and the name is "B", and prices are written name first, then icon. With fewer than two
         * parts get(1) throws, and the catch leaves the name "" while the icon keeps the first
         * part.
         */
        String currency_icon = "";
        String currency_name = "";

        DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The activity is read in onCreate, so every later callback, including those of
            // network replies, uses this cast reference instead of calling getActivity() again.
            mainActivity = (CatServiceActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflates service_detail_layout and binds it. init runs at once and needs
            // mainActivity.service_data to be set already; ApiCallForServiceDetails sets it before
            // creating this fragment.
            Logcate.i("CategoriesService", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.service_detail_layout, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        private void init() {
            // The three variant lists scroll horizontally, one chip per variant.
            rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvSize.setItemAnimator(new DefaultItemAnimator());

            rvColor.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvColor.setItemAnimator(new DefaultItemAnimator());

            rvType.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvType.setItemAnimator(new DefaultItemAnimator());

            allViewClick();


            // Reports a view of this service. The reply updates the view count of row mPosition in
            // the list unless isFrom is "Home".
            ApiCallForTrackView(mainActivity.service_data.getService_id(), mainActivity.mPosition);

            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

            if (mainActivity.service_data != null) {
                tv_productName.setText(mainActivity.service_data.getService_name());


                // The rating-count row is shown only when the count is a valid integer above 0.
                // For example, "12" shows the formatted 12, while "0" or an empty value hides the
                // row; a non-integer such as "2.5" would throw in parseInt.
                if (CommonUtils.isStringTextValid(mainActivity.service_data.getGet_rate_count()) && Integer.parseInt(mainActivity.service_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.service_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }

                // Country and city lines are written only when the values are non-empty, so the
                // layout's own text stays otherwise.
                if (mainActivity.service_data.getCountry() != null && !mainActivity.service_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon) + " " + mainActivity.service_data.getCountry());
                }

                if (mainActivity.service_data.getCity() != null && !mainActivity.service_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon) + " " + mainActivity.service_data.getCity());
                }

                if (mainActivity.service_data.getService_description() != null && !mainActivity.service_data.getService_description().equalsIgnoreCase("")) {
                    // The description arrives as HTML; it is converted to plain text and trimmed
                    // before display, and the view is hidden when the description is null or
                    // empty.
                    String mMessage = CommonUtils.fromHtml(mainActivity.service_data.getService_description()).toString().trim();
                    tv_productDesc.setText(mMessage);
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }

                List<String> currencyList = new ArrayList<>();
                try {
                    if (mainActivity.service_data.getCurrency_data() != null && !mainActivity.service_data.getCurrency_data().equalsIgnoreCase("")) {
                        String currency = mainActivity.service_data.getCurrency_data();
                        currencyList.clear();
                        // A regex alternation of a comma or a literal dot, so either character
                        // separates the icon from the name.
                        String delims = ",|\\.";
                        List<String> items = Arrays.asList(currency.split(delims));

                        currency_icon = items.get(0);
                        currency_name = items.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The add-to-cart row is hidden here for every service, whatever the record holds.
                ll_AddCart.setVisibility(View.GONE);

                // When is_razor_pay_account is exactly "0", a dialog built from the stored
                // seller_razor_content HTML opens as soon as the page is built. The same check
                // blocks add-to-cart below.
                if (mainActivity.service_data.getIs_razor_pay_account().equals("0")) {
                    String html = Preferences.getPreference(mainActivity, "seller_razor_content");
                    CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                }

                // Set the strikethrough flag
                if (mainActivity.service_data.getService_price_org() != null && !mainActivity.service_data.getService_price_org().equalsIgnoreCase("")) {
                    // The old price is prefixed with the currency name and icon and formatted by
                    // formatDecimal. OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags
                    // keeps any flags already set while striking the text through.
                    tv_productOldPrice.setText(currency_name + currency_icon + " " + CommonUtils.formatDecimal(mainActivity.service_data.getService_price_org()));
                    tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tv_productOldPrice.setVisibility(View.GONE);
                }

                if (mainActivity.service_data.getService_salary() != null && !mainActivity.service_data.getService_salary().equalsIgnoreCase("")) {
                    // The salary must be an integer string, because parseInt throws on a value
                    // such as "500.50". The displayed price goes through formatDecimal, and
                    // changeNewPrice later rewrites this same view whenever a variant row binds.
                    selectPrice = Integer.parseInt(mainActivity.service_data.getService_salary());
                    tv_productNewPrice.setText(currency_name + currency_icon + " " + CommonUtils.formatDecimal(mainActivity.service_data.getService_salary()));
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }

                // Discount Type 1 For Percentage
                if (mainActivity.service_data.getService_discount_type().equals("1")) {
                    // Product Item Discount
                    if (!mainActivity.service_data.getService_price_discount().equalsIgnoreCase("") && !mainActivity.service_data.getService_price_discount().equalsIgnoreCase("0")) {
                        // Discount Type 1 For Percentage
                        tv_descount.setText(mainActivity.service_data.getService_price_discount() + "%");
                    } else {
                        // An empty or "0" discount hides the struck-out old price together with
                        // the badge, so only the current price shows. Discount types other than
                        // "1" and "2" leave both views as they were set above.
                        tv_productOldPrice.setVisibility(View.GONE);
                        tv_descount.setVisibility(View.GONE);
                    }
                } else if (mainActivity.service_data.getService_discount_type().equals("2")) {
                    // Discount Type 2 For Amount
                    if (!mainActivity.service_data.getService_price_discount().equalsIgnoreCase("") && !mainActivity.service_data.getService_price_discount().equalsIgnoreCase("0")) {
                        // For the amount type the badge shows the currency and the raw discount,
                        // for example name, icon and " 40", with no formatting applied.
                        tv_descount.setText(currency_name + currency_icon + " " + mainActivity.service_data.getService_price_discount());
                    } else {
                        tv_productOldPrice.setVisibility(View.GONE);
                        tv_descount.setVisibility(View.GONE);
                    }
                }

                // The service type text is set even when it is null; TextView shows null as empty.
                tv_productType.setText(mainActivity.service_data.getService_type());

                if (mainActivity.service_data.getImage() != null && !mainActivity.service_data.getImage().equalsIgnoreCase("")) {
                    // The list is cleared before refilling, so rebuilding the view (for example
                    // after returning from the back stack) does not duplicate pages.
                    productImagesList.clear();
                    String[] temp = mainActivity.service_data.getImage().split(",");

                    for (int i = 0; i < temp.length; i++) {
                        Log.d("CategoriesService", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }

                    // The indicator is bound after the adapter is set, because it reads the page
                    // count from the pager. With no images neither is set, and the pager stays
                    // empty.
                    dealofdaysViewPagerAdapter = new DealofdaysViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(dealofdaysViewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }

                // Sets the heart icon and the tag that the wishlist click reads.
                setISLike();

                // The average is drawn only when it is present and not the literal text "null",
                // which the server may send. Otherwise the bar keeps its layout default.
                if (mainActivity.service_data.getGet_avg() != null && !mainActivity.service_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    myRatingBar.setRating(Float.parseFloat(mainActivity.service_data.getGet_avg()));
                }
                Log.d("CategoriesService", "productImagesList.size() : " + productImagesList.size());


                // getSeller_data() must be non-null here. The contact line is filled but then
                // hidden straight away.
                tv_seller_name.setText(getString(R.string.company_name_colon) + " " + mainActivity.service_data.getSeller_data().getCustomer_name());
                tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + mainActivity.service_data.getSeller_data().getCustomer_contact());
                tv_seller_contact.setVisibility(View.GONE);

                // Set Description
                if (mainActivity.service_data.getCustomer_description() != null && !mainActivity.service_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + mainActivity.service_data.getCustomer_description() + " ");
                    // Collapses the seller description to three lines with a "view more" link; the
                    // trailing space added above is part of the text that is cut.
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                //  Size Adapter
                sizeAdapter = new SizeAdapter(currency_icon, mainActivity.service_data.getSize_data(), mainActivity, 1);
                // Each adapter gets the group's variant list from the record; its selection flags
                // are the ones the add-to-cart click reads back.
                rvSize.setAdapter(sizeAdapter);

                // Color Adapter
                colorAdapter = new SizeAdapter(currency_icon, mainActivity.service_data.getColor_data(), mainActivity, 2);
                rvColor.setAdapter(colorAdapter);

                // Type Adapter
                typeAdapter = new SizeAdapter(currency_icon, mainActivity.service_data.getType_data(), mainActivity, 3);
                rvType.setAdapter(typeAdapter);


                // A group's label and list show only when it has at least one variant. The three
                // lists must be non-null, since size() is called on them directly.
                if (mainActivity.service_data.getSize_data().size() > 0) {
                    lblSize.setVisibility(View.VISIBLE);
                    rvSize.setVisibility(View.VISIBLE);
                } else {
                    lblSize.setVisibility(View.GONE);
                    rvSize.setVisibility(View.GONE);
                }

                if (mainActivity.service_data.getColor_data().size() > 0) {
                    lblColor.setVisibility(View.VISIBLE);
                    rvColor.setVisibility(View.VISIBLE);
                } else {
                    lblColor.setVisibility(View.GONE);
                    rvColor.setVisibility(View.GONE);
                }

                if (mainActivity.service_data.getType_data().size() > 0) {
                    lblType.setVisibility(View.VISIBLE);
                    rvType.setVisibility(View.VISIBLE);
                } else {
                    lblType.setVisibility(View.GONE);
                    rvType.setVisibility(View.GONE);
                }
            }

        }

        /**
         * Mirrors service_data.is_like in the heart icon and in the view's tag. The click handler
         * treats only the tag "0" as not liked. So a value such as "" shows the empty heart, yet a
         * tap sends an unlike ("0") instead of a like.
         */
        public void setISLike() {
            if (mainActivity.service_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + mainActivity.service_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + mainActivity.service_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        /**
         * Image pager for productImagesList. Each page is inflated from pager_item, whose root
         * must be a LinearLayout, because isViewFromObject and destroyItem cast the page object to
         * that type.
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
                // One page per image name, so a record with three comma-separated names gives
                // three pages.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == ((LinearLayout) object);
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final LayoutInflater inflater = LayoutInflater.from(mContext);
                View itemView = inflater.inflate(R.layout.pager_item, container, false);
                // Binding to the adapter itself overwrites iv_banner_category and pgloading with
                // the views of the page being built. The load and the click listener below capture
                // that page's views before the next page rebinds the fields.
                ButterKnife.bind(this, itemView);

                try {

                    Log.d("CategoriesService", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    // The URL is the stored IMAGE_URL preference plus "images/" plus the name. The
                    // image goes into a PhotoLoader target, which receives the name together with
                    // the page's image view.
                    Picasso.get()
                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position),iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A tap opens a full-screen zoom dialog for the same image, sized to Consts.width
                // minus 50 pixels wide and wrapping its height.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        final TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        final ImageView iv_zoomclose = dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {

                            // Glide loads the bitmap separately for the zoom view. When it
                            // arrives, it is shown at zoom level 1 and the dialog's spinner is
                            // hidden; on failure only the spinner is hidden.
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
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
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

                        // The dialog closes on the back key, on a tap outside it, or through the
                        // close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });

                // The page view itself is returned as the page object, and isViewFromObject relies
                // on that identity.
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((LinearLayout) object);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Passes the message-count text view to CommonUtils.load on every resume, so the badge
            // is refreshed when the user comes back from another screen.
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }

        private void allViewClick() {
            // Builds a share intent whose text holds the service name, seller, parent category,
            // location and shared link. When images exist, it attaches the image at the pager's
            // current index as a content URI. FileProvider throws if that path lies outside the
            // paths configured for the authority.
            card_sharelist_services.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager's current index picks the attached image, so the shared picture
                    // matches the page being viewed.
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    String labelName = "Name: " + mainActivity.service_data.getService_name();
                    String categoryName = "Category: " + mainActivity.service_data.getParent_category();
                    String serviceBy = "Service by: " + mainActivity.service_data.getSeller_data().getCustomer_name();
                    String locationName = "Location: " + mainActivity.service_data.getCity() + ", " + mainActivity.service_data.getCountry();

                    // An empty shared URL leaves the link line with nothing after its label; a
                    // null URL would throw on isEmpty().
                    String sharedUrl = !mainActivity.service_data.getShared_url().isEmpty() ? mainActivity.service_data.getShared_url() : "";

                    String message = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                            labelName + "\n" + serviceBy + "\n" + categoryName + "\n" + locationName + "\n" +
                            "Click on the link to view the ad: " + sharedUrl + "\nClick on the link to download the app: " +
                            "https://play.google.com/store/apps/details?id=com.mivonor\n\n";

                    share.putExtra(Intent.EXTRA_TEXT, message);

                    // The image is attached only when productImagesList has entries, because get
                    // fails on an empty list.
                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                        share.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(getContext(),
                                        "com.mivonor.fileprovider",
                                        new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    }

                    // The MIME type is image/jpg even when no image is attached, and the
                    // read-grant flag lets the receiving app open the content URI.
                    share.setType("image/jpg");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside "Home" mode Back pops this page and shows the list again. In "Home"
                    // mode this page is the base fragment, so the activity ends with RESULT_OK
                    // instead.
                    if (!mainActivity.isFrom.equals("Home")) {
                        mainActivity.onBackPressed();
                    } else {
                        Intent returnIntent = new Intent();
                        mainActivity.setResult(Activity.RESULT_OK, returnIntent);
                        mainActivity.finish();
                    }
                }
            });

            // Logged-in users open a group chat with the seller, except when their own customer id
            // equals the seller's id, which shows a toast instead. Logged-out users get the login
            // sheet. This path relies on mCustomer_data parsed in onCreate.
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (mainActivity.mCustomer_data.getCustomer_id().equalsIgnoreCase(mainActivity.service_data.getSeller_data().getCustomer_id())) {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        } else {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(mainActivity.service_data.getSeller_data().getCustomer_id());
                            mCommonUtils.createGroupChannel(getActivity(), userIds, true);
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RESULT_OK is set only in "Home" mode; every other launch finishes without
                    // setting a result.
                    if (mainActivity.isFrom.equals("Home")) {
                        Intent returnIntent = new Intent();
                        mainActivity.setResult(Activity.RESULT_OK, returnIntent);
                    }
                    mainActivity.finish();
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

            // Tag "0" means not liked: the burst plays and the like ("1") request is sent when the
            // animation starts. Any other tag sends an unlike ("0") at once, without the
            // animation.
            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mainActivity.mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(mainActivity.service_data.getService_id(), "1", mainActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(mainActivity.service_data.getService_id(), "0", mainActivity.mPosition);
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // Blocked by the same is_razor_pay_account "0" dialog as at page load. Otherwise it
            // collects one {uuid, type} object for each selected variant across the size, colour
            // and type lists. For example, a chosen size and a chosen type give a two-element
            // array. The array is sent with "2" and the customer id.
            ll_AddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (mainActivity.service_data.getIs_razor_pay_account().equals("0")) {
                            String html = Preferences.getPreference(mainActivity, "seller_razor_content");
                            CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                        } else {

                            JsonArray array = new JsonArray();
                            for (ListData.Searchdata.SizeData data : mainActivity.service_data.getSize_data()) {
                                // isSelect() is the flag that SizeAdapter writes while binding
                                // rows, so only a row bound as the selected one counts here.
                                if (data.isSelect()) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("uuid", data.getUuid());
                                    object.addProperty("type", data.getVariant_type());
                                    array.add(object);
                                }
                            }

                            for (ListData.Searchdata.SizeData data : mainActivity.service_data.getColor_data()) {
                                if (data.isSelect()) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("uuid", data.getUuid());
                                    object.addProperty("type", data.getVariant_type());
                                    array.add(object);
                                }
                            }

                            for (ListData.Searchdata.SizeData data : mainActivity.service_data.getType_data()) {
                                if (data.isSelect()) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("uuid", data.getUuid());
                                    object.addProperty("type", data.getVariant_type());
                                    array.add(object);
                                }
                            }

                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.root_main), "2", mainActivity.service_data.getService_id(), array.toString(), mainActivity.mCustomer_data.getCustomer_id(), "");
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
                    // Passes the category, service id, salary and discount to
                    // ApplyServiceActivity. Concatenating with "" turns a null value into the text
                    // "null".
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        Intent intent = new Intent(mainActivity, ApplyServiceActivity.class);
                        intent.putExtra("page_category_id", mainActivity.page_category_id + "");
                        intent.putExtra("service_id", mainActivity.service_data.getService_id());
                        intent.putExtra("price", mainActivity.service_data.getService_salary() + "");
                        intent.putExtra("discount", mainActivity.service_data.getService_price_discount() + "");
                        startActivity(intent);
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });


            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                    // The third argument is true only for changes made by the user, so the
                    // programmatic setRating calls in this class do not send a rating.
                    if (b) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // Sends the new rating. The callback stores the returned average and
                            // count in service_data, redraws the bar and the count row, and copies
                            // both into the list row when the page came from the list.
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id, mainActivity.service_data.getService_id(), v + "", new CommonUtils.getRateListner() {
                                @Override
                                public void onRateCall(String Get_avg, String Get_rate_count) {
                                    // Get Average Rating
                                    mainActivity.service_data.setGet_avg(Get_avg);
                                    if (mainActivity.service_data.getGet_avg() != null && !mainActivity.service_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        myRatingBar.setRating(Float.parseFloat(mainActivity.service_data.getGet_avg()));
                                    } else {
                                        myRatingBar.setRating(0);
                                    }
                                    Log.i("CategoriesProduct", "Get_rate_count : " + Get_rate_count);
                                    mainActivity.service_data.setGet_rate_count(Get_rate_count);
                                    if (CommonUtils.isStringTextValid(mainActivity.service_data.getGet_rate_count()) && Integer.parseInt(mainActivity.service_data.getGet_rate_count()) > 0) {
                                        rl_userrate.setVisibility(View.VISIBLE);
                                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.service_data.getGet_rate_count())));
                                    } else {
                                        rl_userrate.setVisibility(View.GONE);
                                    }

                                    // The list update sits in a try block because mPosition may be
                                    // -1 or may no longer index the current list, and either case
                                    // would throw an index exception.
                                    try {
                                        if (!mainActivity.isFrom.equals("Home")) {
                                            mainActivity.serviceDataArrayList.get(mainActivity.mPosition).setGet_avg(mainActivity.service_data.getGet_avg());
                                            mainActivity.serviceDataArrayList.get(mainActivity.mPosition).setGet_rate_count(mainActivity.service_data.getGet_rate_count());
                                            mainActivity.serviceAdapter.notifyItemChanged(mainActivity.mPosition);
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

        private void changeNewPrice(double selectSizePrice, double selectColorPrice, double selectTypePrice) {
            // The base price is the service salary, and each variant group adds its selected
            // price. For example, 500 + 50 (size) + 0 (no colour) + 20 (type) gives 570. The sum
            // is shown through formatDecimal, as at first display.
            double newPrice = selectPrice + selectSizePrice + selectColorPrice + selectTypePrice;
            tv_productNewPrice.setText(currency_name + currency_icon + " " + CommonUtils.formatDecimal(String.valueOf(newPrice)));
        }

        /**
         * Sends a like ("1") or unlike ("0") for this service with the customer id ("" when not
         * logged in). On status "0" it updates service_data and the heart. Outside "Home" mode it
         * also updates row mPosition in the list. Status "10" is ignored here, so no key refresh
         * follows.
         */
        public void ApiCallForIsLike(final String id, final String is_like, final int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {

                final ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mainActivity.mCustomer_data != null) {
                        mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> call = ai.callIsLike(mParameter);

                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            final CheckStatus checkStatus = response.body();


                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (checkStatus != null) {
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                    // API Key Not Define
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    //Success
                                    mainActivity.service_data.setIs_like(is_like);
                                    // Redraws the heart from the updated record, which also resets
                                    // the tag, so the next tap sends the opposite value.
                                    setISLike();
                                    if (!mainActivity.isFrom.equals("Home")) {
                                        mainActivity.serviceDataArrayList.get(mPosition).setIs_like(is_like);
                                        mainActivity.serviceAdapter.notifyItemChanged(mPosition);
                                        Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());
                                    }
                                } else {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }
                                    //Something Went Wrong
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, final Throwable t) {
                            // Log error here since request failed
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Reports one view of the service, identified by the device's ANDROID_ID and sent with the
         * service id as module_id. Unlike the other requests, success here is status "1". The
         * returned view count is then copied into list row mPosition and redrawn, except in "Home"
         * mode.
         */
        public void ApiCallForTrackView(String service_id, final int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {

                final ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("module_id", service_id);


                    Logcate.i("CategoriesJobTrack", "mParameter : " + mParameter.toString());
                    Call<TrackDataSet> call = ai.callTrackViewData(mParameter);

                    call.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            final TrackDataSet responseData = response.body();
                            Logcate.i("CategoriesJobTrack", "ApiCallForTrackView(), URL : " + call.request().url());
                            if (responseData != null) {
                                if (!responseData.getStatus().equalsIgnoreCase("") && responseData.getStatus().equalsIgnoreCase("1")) {
                                    //Success
                                    Logcate.i("CategoriesProductTrack", "CustomerViewTrack: " + responseData.toString());
                                    if (!mainActivity.isFrom.equals("Home")) {
                                        mainActivity.serviceDataArrayList.get(mPosition).setGet_tracking(responseData.getGet_tracking());
                                        mainActivity.serviceAdapter.notifyItemChanged(mPosition);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TrackDataSet> call, final Throwable t) {
                            // Log error here since request failed
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Single-choice chip list for one variant group. The row whose index equals isSelect is
         * highlighted and flagged as selected, and its price is written into the fragment field
         * chosen by value, which changeNewPrice adds to the base price.
         */
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            String currency;
            int value;
            /**
             * -1 means no row is chosen. Every row then binds unselected, and the group
             * contributes nothing to the price until a tap.
             */
            int isSelect = -1;

            public SizeAdapter(String currency_icon, ArrayList<ListData.Searchdata.SizeData> data_, Context context, int value) {
                dataSet = data_;
                mContext = context;
                this.currency = currency_icon;
                this.value = value;
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_product_size, parent, false);
                return new SizeViewHolder(view);
            }

            public void removeData(int listPosition) {
                dataSet.remove(listPosition);
                notifyItemRemoved(listPosition);
                notifyItemRangeChanged(listPosition, getItemCount());
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {
                final ListData.Searchdata.SizeData data_ = dataSet.get(listPosition);

                holder.tvName.setText(data_.getVariant_name());
                // The chip shows the currency icon passed in, followed by the raw variant price.
                holder.tvPrice.setText(currency + " " + data_.getVariant_price());

                // isSelect holds the one chosen row of this adapter. The chosen row writes its
                // price into the group field picked by value: 1 for size, 2 for colour, 3 for
                // type. A variant price may have decimals, as the wizard's price field allows, and
                // one left empty in the wizard counts as 0.
                if (isSelect == listPosition) {
                    String price = CommonUtils.isStringTextValid(data_.getVariant_price()) ? data_.getVariant_price() : "0";
                    if (value == 1) {
                        selectSizePrice = Double.parseDouble(price);
                    } else if (value == 2) {
                        selectColorPrice = Double.parseDouble(price);
                    } else if (value == 3) {
                        selectTypePrice = Double.parseDouble(price);
                    }

                    // Storing the flag in the shared SizeData is how the add-to-cart click finds
                    // the chosen variants later.
                    data_.setSelect(true);
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));
                } else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    data_.setSelect(false);
                }

                // Runs on every bind, selected or not. For example, with a base of 500 and only a
                // size of "80" chosen, the price shows 580; binding the other rows of the same
                // group leaves selectSizePrice at 80.
                changeNewPrice(selectSizePrice, selectColorPrice, selectTypePrice);


                holder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped index and rebinds every row. The row chosen before
                        // loses its highlight and flag, because it is no longer equal to isSelect.
                        // A group field keeps its last price until another of its rows is chosen.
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
                    ButterKnife.bind(this, itemView);

                }
            }
        }
    }

    /**
     * Service list for one subcategory (category_id) or for a search text, both passed as
     * arguments. Results come from RxJava calls that replace the activity's shared list and
     * adapter. The search box, sort sheet, filters screen and hot-deals button each change the
     * activity's query state and load the list again.
     */
    public static class ServiceListFragment extends Fragment {

        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.tv_nodata)
        TextView tv_nodata;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.ll_filters)
        LinearLayout ll_filters;
        @BindView(R.id.ll_sort)
        LinearLayout ll_sort;
        @BindView(R.id.ll_hot)
        LinearLayout ll_hot;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.ll_search_click)
        LinearLayout ll_search_click;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.action_search)
        SearchView action_search;

        @BindView(R.id.simpleProgressBar)
        ProgressBar simpleProgressBar;
        /**
         * Set to LOADAPI_CUSTOMERLOGIN (17) when a reply reports status "10". ApiCallForApiKey
         * repeats the last request only while the value equals 17, and nothing resets it
         * afterwards.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;

        /**
         * Progress dialog shown only while a new api_key is fetched. callListing also dismisses it
         * when its reply arrives.
         */
        Dialog dialog;

        CatServiceActivity mainActivity;
        View rootView;

        /**
         * One sort sheet per list fragment. Its callback is registered once in allViewClick, and
         * the same instance is shown again on each sort tap.
         */
        SortDialogFragment sortbottomSheet;
        RecyclerView.LayoutManager layoutManager = null;
        Bundle data = null;
        String category_id = "";
        String search = "";
        /**
         * Which request to repeat after a key refresh: the search text when callData hit status
         * "10", or null when callListing did.
         */
        String retrySearch = null;
        /**
         * The subscription of the request in flight. Each new request disposes it first, so only
         * the newest reply updates the list; onDestroy disposes it as well.
         */
        Disposable mListDisposable;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatServiceActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.service_listing_layout, container, false);
            ButterKnife.bind(this, rootView);

            // The arguments come from the grid's cell click, the see-all click or a search.
            // Without them the fragment asks to go back, and init still runs.
            data = this.getArguments();
            if (data != null) {
                category_id = data.getString("category_id");
                search = data.getString("search");
            } else {
                mainActivity.onBackPressed();
            }
            init();
            return rootView;
        }

        private void init() {
            fillList();

            // Clears the shared sort and filter state, so a newly opened list starts unsorted and
            // unfiltered.
            mainActivity.checkID = "";
            mainActivity.type = "";
            mainActivity.sub_category_id = "";
            mainActivity.country = "";
            mainActivity.city = "";

            sortbottomSheet = new SortDialogFragment();

            layoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);

            // The query listener is attached here, before setQuery runs below.
            customizeSearchView();

            // A passed search text fills the box and runs a search. setQuery also fires
            // onQueryTextChange, so a text longer than two characters starts callData twice; the
            // second call disposes the first one's subscription.
            if (search != null && !search.equalsIgnoreCase("")) {
                action_search.setQuery("" + search, false);
                action_search.clearFocus();
                callData(search);
            } else {
                callListing();
            }

            allViewClick();
        }

        /**
         * Shows the SearchView already expanded with its hint and recolours the search icon. It
         * gives the text field a blank background, a Done key and the Montserrat-Light font, and
         * clears focus so the keyboard does not open when the page appears.
         */
        private void customizeSearchView() {
            action_search.setActivated(true);
            action_search.setQueryHint(getString(R.string.search));
            action_search.onActionViewExpanded();
            action_search.setIconified(false);
            action_search.clearFocus();

            action_search.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            ImageView searchClose = action_search.findViewById(R.id.search_button);
            searchClose.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), PorterDuff.Mode.SRC_ATOP);
            EditText searchEditText = action_search.findViewById(R.id.search_src_text);
            searchEditText.setBackgroundResource(R.drawable.null_selector);
            searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            Typeface mFont = FontCache.getTypeface("Montserrat-Light.ttf", mainActivity);
            searchEditText.setTypeface(mFont);

            // Closing the search restores the unfiltered listing for this category.
            action_search.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    callListing();
                    return false;
                }
            });

            action_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                // With an adapter present, an emptied box reloads the listing and more than two
                // characters run a search; one or two characters do nothing. For example, "ca"
                // does nothing and "cab" searches. Before any adapter exists, emptying the box
                // does not reload.
                @Override
                public boolean onQueryTextChange(String query) {
                    if (mainActivity.serviceAdapter != null) {
                        if (!query.isEmpty()) {
                            if (query.length() > 2) {
                                callData(query);
                            }
                        } else {
                            callListing();
                        }
                    } else {
                        if (query.length() > 2) {
                            callData(query);
                        }
                    }
                    return false;
                }
            });
        }

        private void allViewClick() {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            ll_search_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mainActivity, GlobalSearchActivity.class));
                }
            });

            // Logged-in users leave this screen with RESULT_OK and a post_an_ad extra of "4";
            // logged-out users get the login sheet instead.
            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("post_an_ad", "4");
                        mainActivity.setResult(Activity.RESULT_OK, returnIntent);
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

            // Opens FiltersActivity with the current category and filter values and status "4".
            // This fragment starts it, and the result arrives in this fragment's onActivityResult
            // under FILTERS_RESULT.
            ll_filters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mainActivity, FiltersActivity.class);
                    intent.putExtra("status", "4");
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
                    // Status "4" is passed to the sort sheet in a new bundle on every tap,
                    // replacing its previous arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "4");
                    sortbottomSheet.setArguments(bundle);
                    sortbottomSheet.show(mainActivity.getSupportFragmentManager(), sortbottomSheet.getTag());
                }
            });

            ll_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hot deals replaces the sort type but keeps checkID. A later sort choice
                    // overwrites the type again.
                    mainActivity.type = "hot_deals";
                    callListing();
                }
            });

            sortbottomSheet.registerCallback(new SortDialogFragment.NewInterface() {
                @Override
                public void callback(String objectName, String type) {
                    // Stores the chosen sort and reloads. The checkID stored here is given back to
                    // the sheet through setType after a successful load.
                    mainActivity.checkID = objectName;
                    mainActivity.type = type;
                    callListing();

                    if (sortbottomSheet != null) {
                        sortbottomSheet.dismiss();
                    }
                }
            });
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Takes sub_category_id, country and city from the filters result and reloads the
            // listing. callListing trims the last character of each non-empty value.
            if (requestCode == mainActivity.FILTERS_RESULT && resultCode == Activity.RESULT_OK) {
                if (data != null) {

                    mainActivity.sub_category_id = data.getStringExtra("sub_category_id");
                    mainActivity.country = data.getStringExtra("country");
                    mainActivity.city = data.getStringExtra("city");
                    Logcate.i("CategoriesProduct", "sub_category_id : " + mainActivity.sub_category_id);
                    Logcate.i("CategoriesProduct", "country : " + mainActivity.country);
                    Logcate.i("CategoriesProduct", "city : " + mainActivity.city);

                    callListing();
                }
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }

        @Override
        public void onDestroy() {
            // Disposing stops a reply that is still pending from touching this fragment's views
            // after it is destroyed.
            if (mListDisposable != null) {
                mListDisposable.dispose();
            }
            super.onDestroy();
        }

        /**
         * List-row version of the like request. On status "0" it sets is_like on row mPosition and
         * notifies that row with the record as payload; status "10" is ignored. It is called from
         * the list adapter's heart button.
         */
        public void ApiCallForIsLike(final String id, final String is_like, final int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {

                final ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mainActivity.mCustomer_data != null) {
                        mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesService", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> call = ai.callIsLike(mParameter);

                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            final CheckStatus checkStatus = response.body();


                            Logcate.i("CategoriesService", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (checkStatus != null) {
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                    // API Key Not Define
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    //Success
                                    mainActivity.serviceDataArrayList.get(mPosition).setIs_like(is_like);
                                    // A payload makes RecyclerView call the three-argument
                                    // onBindViewHolder. ServiceAdapter does not override that
                                    // method, so the default runs the full bind again, which
                                    // redraws the heart from the new value.
                                    mainActivity.serviceAdapter.notifyItemChange(mainActivity.serviceDataArrayList.get(mPosition), mPosition);
                                    Logcate.i("CategoriesService", "checkStatus : " + checkStatus.toString());
                                } else {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }
                                    //Something Went Wrong
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, final Throwable t) {
                            // Log error here since request failed
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Searches by name within page_category_id "4", adding customer_id only when a non-empty
         * id is known. Results with rows replace the shared list and create a new adapter. An
         * empty result, a failure status, an error or an exception clears the list and shows the
         * no-data text.
         */
        public void callData(String search) {
            try {
                //Api hit here Getting Response
                simpleProgressBar.setVisibility(View.VISIBLE);

                GithubService mGithubService = ApiClass.getRXClient(mainActivity).create(GithubService.class);

                HashMap<String, String> mParameter = new HashMap<String, String>();
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("name", "" + search);
                mParameter.put("page_category_id", "4");
                if (mainActivity.mCustomer_data != null && mainActivity.mCustomer_data.getCustomer_id() != null && !mainActivity.mCustomer_data.getCustomer_id().equalsIgnoreCase("")) {
                    mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                }

                Logcate.i("ProductListing", "mParameter : " + mParameter.toString());
                // Disposing the previous subscription first means a slower earlier reply cannot
                // overwrite the results of this newer query.
                if (mListDisposable != null) {
                    mListDisposable.dispose();
                }
                // The request runs on a new thread, and its reply is delivered on the main thread,
                // where the views can be changed.
                mGithubService.CallSearch(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subject<ListData>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Keeps the subscription handle, so the next request or onDestroy
                                // can dispose it.
                                mListDisposable = d;
                            }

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
                            public void onNext(ListData listData) {
                                Logcate.i("ProductListing", "listData : " + listData.toString());
                                simpleProgressBar.setVisibility(View.INVISIBLE);
                                if (listData != null) {
                                    if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("10")) {
                                        // API Key Not Define
                                        LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                        // Remembers this search text, so ApiCallForApiKey repeats
                                        // the search instead of the plain listing.
                                        retrySearch = search;
                                        ApiCallForApiKey();
                                    } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("5")) {
                                        if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("0")) {
                                        //Success
                                        Logcate.i("CategoriesProduct", "CustomerRegistration : " + listData.toString());
                                        if (listData.getSearchdata() != null && listData.getSearchdata().size() > 0) {
                                            sortbottomSheet.setType(mainActivity.checkID);
                                            // Clearing empties the old list object, which the
                                            // previous adapter still holds, before the field is
                                            // pointed at the reply's list.
                                            mainActivity.serviceDataArrayList.clear();
                                            mainActivity.serviceDataArrayList = listData.getSearchdata();
                                            // A new adapter is created for each result instead of
                                            // reusing the old one. mainActivity.serviceAdapter is
                                            // shared, so the detail page's row updates reach this
                                            // new one.
                                            mainActivity.serviceAdapter = new ServiceAdapter(mainActivity.serviceDataArrayList);
                                            rv_category.setAdapter(mainActivity.serviceAdapter);
                                            tv_nodata.setVisibility(View.GONE);
                                            rv_category.setVisibility(View.VISIBLE);
                                        } else {
                                            mainActivity.serviceDataArrayList.clear();
                                            if (mainActivity.serviceAdapter != null) {
                                                mainActivity.serviceAdapter.notifyDataSetChanged();
                                            }
                                            tv_nodata.setVisibility(View.VISIBLE);
                                            rv_category.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                        }
                                        mainActivity.serviceDataArrayList.clear();
                                        if (mainActivity.serviceAdapter != null) {
                                            mainActivity.serviceAdapter.notifyDataSetChanged();
                                        }
                                        tv_nodata.setVisibility(View.VISIBLE);
                                        rv_category.setVisibility(View.GONE);
                                        //Something Went Wrong
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                simpleProgressBar.setVisibility(View.INVISIBLE);
                                mainActivity.serviceDataArrayList.clear();
                                if (mainActivity.serviceAdapter != null) {
                                    mainActivity.serviceAdapter.notifyDataSetChanged();
                                }
                                tv_nodata.setVisibility(View.VISIBLE);
                                rv_category.setVisibility(View.GONE);

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
                mainActivity.serviceDataArrayList.clear();
                if (mainActivity.serviceAdapter != null) {
                    mainActivity.serviceAdapter.notifyDataSetChanged();
                }
                tv_nodata.setVisibility(View.VISIBLE);
                rv_category.setVisibility(View.GONE);
            }
        }

        /**
         * Loads the list for this category with the current sort type, filter values, stored
         * nearby country and city, and customer id ("" when not logged in). Replies are handled as
         * in callData, except that status "10" sets retrySearch to null so the retry repeats this
         * listing.
         */
        public void callListing() {
            try {
                //Api hit here Getting Response
                simpleProgressBar.setVisibility(View.VISIBLE);

                GithubService mGithubService = ApiClass.getRXClient(mainActivity).create(GithubService.class);

                HashMap<String, String> mParameter = new HashMap<String, String>();
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("main_category_id", mainActivity.page_category_id);
                mParameter.put("category_id", category_id);
                mParameter.put("type", "" + mainActivity.type);
                if (mainActivity.mCustomer_data != null) {
                    mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                } else {
                    mParameter.put("customer_id", "");
                }

                // The filter values arrive with a trailing separator, which is cut off here
                if (mainActivity.sub_category_id != null && !mainActivity.sub_category_id.equalsIgnoreCase("")) {
                    // For example, a filter value "3,7," is sent as "3,7". An empty or null value
                    // skips the trim; concatenating null with "" would send the text "null".
                    mParameter.put("sub_category_id", "" + mainActivity.sub_category_id.substring(0, mainActivity.sub_category_id.length() - 1));
                } else {
                    mParameter.put("sub_category_id", "" + mainActivity.sub_category_id);
                }

                if (mainActivity.country != null && !mainActivity.country.equalsIgnoreCase("")) {
                    mParameter.put("country", "" + mainActivity.country.substring(0, mainActivity.country.length() - 1));
                } else {
                    mParameter.put("country", "" + mainActivity.country);
                }

                if (mainActivity.city != null && !mainActivity.city.equalsIgnoreCase("")) {
                    mParameter.put("city", "" + mainActivity.city.substring(0, mainActivity.city.length() - 1));
                } else {
                    mParameter.put("city", "" + mainActivity.city);
                }

                new Consts();
                // Nearby country and city come from stored preferences and are sent with every
                // listing request, whether or not a filter is set.
                mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));


                Logcate.i("CategoriesProduct", "mParameter : " + mParameter.toString());

                if (mListDisposable != null) {
                    mListDisposable.dispose();
                }
                mGithubService.CallListing(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subject<ListData>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mListDisposable = d;
                            }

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
                            public void onNext(ListData iCategoryList) {
                                Logcate.i("CountryCitySearch", "listData : " + iCategoryList.toString());
                                // Dismisses the key-refresh dialog when this reply is the retry it
                                // started.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                simpleProgressBar.setVisibility(View.INVISIBLE);

                                if (iCategoryList != null) {
                                    if (!iCategoryList.getStatus().equalsIgnoreCase("") && iCategoryList.getStatus().equalsIgnoreCase("10")) {
                                        // API Key Not Define
                                        LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                        // null tells ApiCallForApiKey to repeat callListing rather
                                        // than a search.
                                        retrySearch = null;
                                        ApiCallForApiKey();
                                    } else if (!iCategoryList.getStatus().equalsIgnoreCase("") && iCategoryList.getStatus().equalsIgnoreCase("5")) {
                                        if (iCategoryList.getShow_status() != null && !iCategoryList.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, iCategoryList.getShow_status(), iCategoryList.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!iCategoryList.getStatus().equalsIgnoreCase("") && iCategoryList.getStatus().equalsIgnoreCase("0")) {
                                        //Success
                                        Logcate.i("CategoriesProduct", "CustomerRegistration : " + iCategoryList.toString());
                                        if (iCategoryList.getSearchdata() != null && iCategoryList.getSearchdata().size() > 0) {
                                            sortbottomSheet.setType(mainActivity.checkID);
                                            mainActivity.serviceDataArrayList.clear();
                                            mainActivity.serviceDataArrayList = iCategoryList.getSearchdata();
                                            mainActivity.serviceAdapter = new ServiceAdapter(mainActivity.serviceDataArrayList);
                                            rv_category.setAdapter(mainActivity.serviceAdapter);
                                            tv_nodata.setVisibility(View.GONE);
                                            rv_category.setVisibility(View.VISIBLE);
                                        } else {
                                            mainActivity.serviceDataArrayList.clear();
                                            if (mainActivity.serviceAdapter != null) {
                                                mainActivity.serviceAdapter.notifyDataSetChanged();
                                            }
                                            tv_nodata.setVisibility(View.VISIBLE);
                                            rv_category.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (iCategoryList.getShow_status() != null && !iCategoryList.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, iCategoryList.getShow_status(), iCategoryList.getMessage());
                                        }
                                        mainActivity.serviceDataArrayList.clear();
                                        if (mainActivity.serviceAdapter != null) {
                                            mainActivity.serviceAdapter.notifyDataSetChanged();
                                        }
                                        tv_nodata.setVisibility(View.VISIBLE);
                                        rv_category.setVisibility(View.GONE);
                                        //Something Went Wrong
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                simpleProgressBar.setVisibility(View.INVISIBLE);

                                mainActivity.serviceDataArrayList.clear();
                                if (mainActivity.serviceAdapter != null) {
                                    mainActivity.serviceAdapter.notifyDataSetChanged();
                                }
                                tv_nodata.setVisibility(View.VISIBLE);
                                rv_category.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                mainActivity.serviceDataArrayList.clear();
                if (mainActivity.serviceAdapter != null) {
                    mainActivity.serviceAdapter.notifyDataSetChanged();
                }
                tv_nodata.setVisibility(View.VISIBLE);
                rv_category.setVisibility(View.GONE);
            }
        }

        /**
         * Fetches a new api_key with an empty parameter map and stores it. Then, only while
         * LOAD_API is 17, it repeats the search held in retrySearch, or the listing when that is
         * null. A null body or a failure leaves the stored key unchanged; a failure shows a toast.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                dialog = CommonUtils.createDialog(mainActivity);
                final ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();
                try {
                    Call<ApiKey> call = ai.CallApiKey(mParameter);
                    call.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            final ApiKey apiKey = response.body();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (apiKey != null) {
                                Preferences.setPreference(mainActivity, "api_key", apiKey.getApi_key());

                                if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                    if (retrySearch != null) {
                                        callData(retrySearch);
                                    } else {
                                        callListing();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, final Throwable t) {
                            // Log error here since request failed
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                            Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                        mainActivity.dialog.dismiss();
                    }
                }
            }
        }

        private void fillList() {

        }

        /**
         * Adapter over the list passed in, which is the activity's serviceDataArrayList when
         * created. Each row shows the first image, the like state, rating, view count, share and
         * apply actions, and opens the detail page when tapped.
         */
        public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> implements Filterable {

            ArrayList<ListData.Searchdata> dataArrayList = new ArrayList<>();

            public ServiceAdapter(ArrayList<ListData.Searchdata> dataArrayList) {
                this.dataArrayList = dataArrayList;
            }

            public void addAll(ArrayList<ListData.Searchdata> results) {
                dataArrayList.addAll(results);
                notifyDataSetChanged();
            }

            /**
             * Notifies one row with the record as payload.
             */
            public void notifyItemChange(ListData.Searchdata searchdata, int position) {
                notifyItemChanged(position, searchdata);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(mainActivity).inflate(R.layout.service_list_adapter, viewGroup, false);
                return new ViewHolder(view);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                // Concatenating with "" shows null name or company values as the text "null"
                // instead of throwing.
                holder.tv_title.setText("" + dataArrayList.get(position).getService_name());
                holder.tv_company_name.setText("" + dataArrayList.get(position).getCompany_name());
                holder.tv_location.setText(dataArrayList.get(position).getCity() + ", " + dataArrayList.get(position).getCountry());

                // Only the first comma-separated image is loaded. For rows without an image, the
                // Picasso request and the Glide target are cancelled before setting the
                // placeholder, so a late load started for an earlier row of this recycled view
                // cannot replace it.
                if (dataArrayList.get(position).getImage() != null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                    String[] temp = dataArrayList.get(position).getImage().split(",");
                    Picasso.get()
                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + temp[0])
                            .into(holder.iv_job_img);
                } else {
                    Picasso.get().cancelRequest(holder.iv_job_img);
                    Glide.with(mainActivity).clear(holder.iv_job_img);
                    holder.iv_job_img.setImageDrawable(null);
                    holder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                }


                // The heart reads the activity's list at the same position, not dataArrayList; the
                // two are the same object unless a filter has replaced dataArrayList.
                if (mainActivity.serviceDataArrayList.get(position).getIs_like().equalsIgnoreCase("1")) {
                    holder.iv_wishlists.setTag("" + mainActivity.serviceDataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    holder.iv_wishlists.setTag("" + mainActivity.serviceDataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }

                // Hands the first image and its name to PhotoLoader, then builds the same share
                // text as the detail page and attaches the first image as a content URI from
                // external storage.
                holder.iv_sharelist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String image = dataArrayList.get(position).getImage();
                        // A null image gives an empty array, and temp[0] is read only inside the
                        // checks that the image is non-empty.
                        String[] temp = image != null ? image.split(",") : new String[0];
                        if (image != null && !image.equalsIgnoreCase("")) {
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + temp[0])
                                    .into(new PhotoLoader(temp[0],holder.iv_job_img));
                        }

                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        String labelName = "Name: " + dataArrayList.get(position).getService_name();
                        String serviceBy = "Service by: " + dataArrayList.get(position).getSeller_data().getCustomer_name();
                        String categoryName = "Category: " + dataArrayList.get(position).getParent_category();
                        String sharedUrl = !dataArrayList.get(position).getShared_url().isEmpty() ? dataArrayList.get(position).getShared_url() : "";

                        String locationName = "Location: " + dataArrayList.get(position).getCity() + ", " + dataArrayList.get(position).getCountry();


                        String message = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                labelName + "\n" + serviceBy + "\n" + categoryName + "\n" + locationName + "\n" +
                                "Click on the link to view the ad: " + sharedUrl + "\nClick on the link to download the app: " +
                                "https://play.google.com/store/apps/details?id=com.mivonor\n\n";


                        share.putExtra(Intent.EXTRA_TEXT, message);

                        if (dataArrayList.get(position).getImage() != null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                            Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + temp[0]);
                            share.putExtra(Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(getContext(),
                                            "com.mivonor.fileprovider",
                                            new File(Environment.getExternalStorageDirectory().getPath() + "/" + temp[0])));

                        }
                        share.setType("image/jpg");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(share, "Send"));

                    }
                });

                holder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // Same rule as on the detail page: tag "0" plays the burst and sends a
                            // like when the animation starts, and any other tag sends an unlike at
                            // once. Both use this row's position.
                            if (holder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                mainActivity.mSmallBang.bang(holder.iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(mainActivity.serviceDataArrayList.get(position).getService_id(), "1", position);
                                    }

                                    @Override
                                    public void onAnimationEnd() {

                                    }
                                });
                            } else {
                                ApiCallForIsLike(mainActivity.serviceDataArrayList.get(position).getService_id(), "0", position);
                            }
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                holder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is stored before the request, so the detail page can later
                        // update this row with like, rating and view-count replies.
                        mainActivity.mPosition = position;
                        mainActivity.ApiCallForServiceDetails(mainActivity.mPosition);

                    }
                });

                holder.ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            Intent intent = new Intent(mainActivity, ApplyServiceActivity.class);
                            intent.putExtra("page_category_id", mainActivity.page_category_id + "");
                            intent.putExtra("service_id", dataArrayList.get(position).getService_id());
                            intent.putExtra("price", dataArrayList.get(position).getService_salary() + "");
                            intent.putExtra("discount", dataArrayList.get(position).getService_price_discount() + "");
                            startActivity(intent);
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });


                // The average is drawn only when present and not the literal "null". Otherwise the
                // bar is reset to 0, so a recycled view does not keep the previous row's stars.
                if (dataArrayList.get(position).getGet_avg() != null && !dataArrayList.get(position).getGet_avg().equalsIgnoreCase("") && !dataArrayList.get(position).getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    holder.myRatingBar.setRating(Float.parseFloat(dataArrayList.get(position).getGet_avg()));
                } else {
                    holder.myRatingBar.setRating(0);
                }


                holder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                        // Only user changes send a rating. The reply stores the new average and
                        // count in this row and rebinds it; the try block catches an index that no
                        // longer fits the list.
                        if (b) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id, dataArrayList.get(position).getService_id(), v + "", new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String Get_avg, String Get_rate_count) {
                                        try {
                                            // Get Average Rating
                                            mainActivity.serviceDataArrayList.get(position).setGet_avg(Get_avg);
                                            mainActivity.serviceDataArrayList.get(position).setGet_rate_count(Get_rate_count);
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

                // The views row is always visible. A count above 0 is formatted, for example
                // "1500" goes through numberFormate, while "0", empty or invalid values show "1".
                if (CommonUtils.isStringTextValid(dataArrayList.get(position).getGet_tracking()) && Integer.parseInt(dataArrayList.get(position).getGet_tracking()) > 0) {
                    holder.rl_views.setVisibility(View.VISIBLE);
                    holder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataArrayList.get(position).getGet_tracking())));
                } else {
                    holder.rl_views.setVisibility(View.VISIBLE);
                    holder.tv_views.setText("1");
                }

            }

            @Override
            public int getItemCount() {
                return dataArrayList.size();
            }

            /**
             * Filters the activity's list by service name. The name is lowercased but the query is
             * used as given, so "cab" matches "Cab Service" and "Cab" does not. An empty query
             * restores the full list, and each result replaces dataArrayList before a full
             * refresh.
             */
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        String charString = charSequence.toString();
                        if (charString.isEmpty()) {
                            dataArrayList = mainActivity.serviceDataArrayList;
                        } else {
                            ArrayList<ListData.Searchdata> filteredList = new ArrayList<>();
                            for (ListData.Searchdata row : mainActivity.serviceDataArrayList) {
                                if (row.getService_name().toLowerCase().contains(charString)) {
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
                        dataArrayList = (ArrayList<ListData.Searchdata>) filterResults.values;
                        notifyDataSetChanged();
                    }
                };
            }

            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.iv_job_img)
                ImageView iv_job_img;
                @BindView(R.id.tv_company_name)
                TextView tv_company_name;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;

                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                @BindView(R.id.cv_item_details)
                CardView cv_item_details;

                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist;


                public ViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);

                    // The eye icon is drawn once per view holder, not on every bind, since it
                    // never changes.
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));

                }
            }
        }
    }

    /**
     * Two-column grid of the subcategories of page_category_id, each with an icon and an ad count.
     * A tapped cell, or See all with an empty category id, opens ServiceListFragment on top with a
     * back-stack entry. The data comes from ApiCallForCategoryData, which refreshes the api_key
     * and tries again when the reply has status "10".
     */
    public static class CategoriesFragment extends Fragment {

        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.action_search)
        SearchView action_search;
        @BindView(R.id.cv_see_all)
        CardView cv_see_all;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.ll_search_click)
        LinearLayout ll_search_click;

        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;

        @BindView(R.id.iv_back)
        ImageView iv_back;
        /**
         * Same retry marker as in ServiceListFragment: 17 lets ApiCallForApiKey repeat the
         * category request.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;

        CatServiceActivity mainActivity;
        View rootView;
        RecyclerView.LayoutManager layoutManager = null;

        final int GRID_SPAN = 2;

        /**
         * The grid's data list. It is cleared and refilled in place on success, and the adapter
         * filter reads it as the full list.
         */
        ArrayList<CategoriesData.Sub_category_data> sub_category_datas;
        CategoryAdapter categoryAdapter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatServiceActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.category_layout, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        private void init() {
            sub_category_datas = new ArrayList<>();
            // GRID_SPAN sets two cells per row in a vertical grid.
            layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN, LinearLayoutManager.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            cv_see_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // See all opens the list with an empty category id and no search. callListing
                    // then sends category_id "" together with page_category_id.
                    mainActivity.fragment = new ServiceListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category_id", "");
                    bundle.putString("search", "");
                    mainActivity.fragment.setArguments(bundle);
                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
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
                    mainActivity.finish();
                }
            });


            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same post-an-ad exit as in the list: RESULT_OK with post_an_ad "4" for
                    // logged-in users, the login sheet otherwise.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("post_an_ad", "4");
                        mainActivity.setResult(Activity.RESULT_OK, returnIntent);
                        mainActivity.finish();
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_search_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mainActivity, GlobalSearchActivity.class));
                }
            });

            // The category request starts after all listeners are set, at the end of every view
            // creation, so returning from the back stack fetches the grid again.
            ApiCallForCategoryData();

        }

        private void customizeSearchView() {
            action_search.setActivated(true);
            action_search.setQueryHint(getString(R.string.search));
            action_search.onActionViewExpanded();
            action_search.setIconified(false);
            action_search.clearFocus();

            action_search.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            ImageView searchClose = action_search.findViewById(R.id.search_button);
            searchClose.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

            EditText searchEditText = action_search.findViewById(R.id.search_src_text);
            searchEditText.setBackgroundResource(R.drawable.null_selector);
            searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            Typeface mFont = FontCache.getTypeface("Montserrat-Light.ttf", mainActivity);
            searchEditText.setTypeface(mFont);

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
                public boolean onQueryTextChange(String query) {
                    if (!query.isEmpty()) {
                        if (query.length() > 2) {
                            mainActivity.fragment = new ServiceListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("category_id", "");
                            bundle.putString("search", "" + query);
                            mainActivity.fragment.setArguments(bundle);

                            mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");

                            action_search.setQuery("", false);
                            action_search.clearFocus();
                        }
                    }
                    return false;
                }
            });
        }


        /**
         * Sends api_key, page_category_id and the stored nearby country and city. On status "0" it
         * refills sub_category_datas and sets a new adapter, and "10" triggers a key refresh.
         * Status "5" is not handled on its own here; like any other status it only shows the
         * server message. The progress dialog is kept in the activity's shared dialog field.
         */
        public void ApiCallForCategoryData() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                final ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    new Consts();
                    mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                    mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));


                    Logcate.i("CategoriesService", "mParameter : " + mParameter.toString());
                    Call<CategoriesData> call = ai.callCategoriesData(mParameter);

                    call.enqueue(new Callback<CategoriesData>() {
                        @Override
                        public void onResponse(Call<CategoriesData> call, Response<CategoriesData> response) {
                            final CategoriesData categoryData = response.body();


                            Logcate.i("CategoriesService", "ApiCallForJobListing(), URL : " + call.request().url());
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }
                            if (categoryData != null) {
                                if (!categoryData.getStatus().equalsIgnoreCase("") && categoryData.getStatus().equalsIgnoreCase("10")) {
                                    // API Key Not Define
                                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                    ApiCallForApiKey();
                                } else if (!categoryData.getStatus().equalsIgnoreCase("") && categoryData.getStatus().equalsIgnoreCase("0")) {
                                    //Success
                                    Logcate.i("CategoriesService", "categoryData : " + categoryData.toString());

                                    // Refilling the same list object in place keeps the filter's
                                    // full list and the adapter's data in step.
                                    sub_category_datas.clear();
                                    sub_category_datas.addAll(categoryData.getSub_category_data());
                                    categoryAdapter = new CategoryAdapter(sub_category_datas);
                                    rv_category.setAdapter(categoryAdapter);
                                } else {
                                    if (categoryData.getShow_status() != null && !categoryData.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, categoryData.getShow_status(), categoryData.getMessage());
                                    }
                                    //Something Went Wrong
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CategoriesData> call, final Throwable t) {
                            // Log error here since request failed
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                        mainActivity.dialog.dismiss();
                    }
                }
            }
        }

        /**
         * Same key refresh as in ServiceListFragment. After storing the new key, it repeats the
         * category request only while LOAD_API is 17.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                final ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();
                try {
                    Call<ApiKey> call = ai.CallApiKey(mParameter);
                    call.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            final ApiKey apiKey = response.body();
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }
                            if (apiKey != null) {
                                Preferences.setPreference(mainActivity, "api_key", apiKey.getApi_key());

                                if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                    ApiCallForCategoryData();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, final Throwable t) {
                            // Log error here since request failed
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                            Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                        mainActivity.dialog.dismiss();
                    }
                }
            }
        }

        /**
         * Adapter over sub_category_datas. Each cell shows the name, an icon, and an ad count
         * badge, and opens that subcategory's service list when tapped.
         */
        public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements Filterable {

            ArrayList<CategoriesData.Sub_category_data> dataArrayList = new ArrayList<>();

            public CategoryAdapter(ArrayList<CategoriesData.Sub_category_data> dataArrayList) {
                this.dataArrayList = dataArrayList;
            }

            public void addAll(ArrayList<CategoriesData.Sub_category_data> results) {
                dataArrayList.addAll(results);
                notifyDataSetChanged();
            }

            @NonNull
            @Override
            public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(mainActivity).inflate(R.layout.category_list_adapter, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final CategoryAdapter.ViewHolder holder, final int position) {
                holder.tv_category_title.setText(dataArrayList.get(position).getPost_ad_category_name());

                Logcate.i("CatServiceActivity", "Image : " + dataArrayList.get(position).getPost_ad_category_image());

                if (dataArrayList.get(position).getPost_ad_category_image() != null && !dataArrayList.get(position).getPost_ad_category_image().equalsIgnoreCase("")) {
                    // Icons bypass Glide's disk cache and are sized to 60 by 60 pixels with no
                    // transform or animation. A half-size thumbnail shows first, and ic_no_icon is
                    // shown while loading.
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontTransform()
                            .placeholder(R.drawable.ic_no_icon)
                            .override(60, 60)
                            .dontAnimate();

                    Glide.with(mainActivity).load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + dataArrayList.get(position).getPost_ad_category_image())
                            .apply(options)
                            .thumbnail(0.5f)
                            .into(holder.imageView);

                } else {
                    // For a cell without an icon, the Glide request for the recycled view is
                    // cleared first, so an earlier load cannot replace the ic_no_icon placeholder.
                    Glide.with(mainActivity).clear(holder.imageView);
                    holder.imageView.setImageDrawable(null);
                    holder.imageView.setImageResource(R.drawable.ic_no_icon);
                }

                holder.cv_post_an_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.fragment = new ServiceListFragment();
                        Bundle bundle = new Bundle();
                        // Concatenating with "" makes a null category id the text "null" in the
                        // list fragment's arguments.
                        bundle.putString("category_id", dataArrayList.get(position).getPost_ad_category_id() + "");
                        bundle.putString("search", "");
                        mainActivity.fragment.setArguments(bundle);

                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                    }
                });

                // The badge shows the formatted count when it is an integer above 0, for example
                // "25". Otherwise it becomes INVISIBLE rather than GONE, so every cell keeps the
                // same layout space.
                if (CommonUtils.isStringTextValid(dataArrayList.get(position).getCount()) && Integer.parseInt(dataArrayList.get(position).getCount()) > 0) {
                    holder.tv_count.setText(CommonUtils.numberFormate(Double.parseDouble(dataArrayList.get(position).getCount())));
                    holder.tv_count.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_count.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public int getItemCount() {
                return dataArrayList.size();
            }

            /**
             * Filters subcategories by name against the query as given. The name is lowercased, so
             * only a lowercase query can match it. An empty query restores the full
             * sub_category_datas list.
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
                        dataArrayList = (ArrayList<CategoriesData.Sub_category_data>) filterResults.values;
                        notifyDataSetChanged();
                    }
                };
            }

            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.imageView)
                ImageView imageView;
                @BindView(R.id.tv_category_title)
                TextView tv_category_title;
                @BindView(R.id.tv_count)
                TextView tv_count;

                @BindView(R.id.cv_post_an_add)
                CardView cv_post_an_add;


                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }
        }


        @Override
        public void onResume() {
            super.onResume();
            // Passes the message-count text view to CommonUtils.load on every resume, as the other
            // two fragments do.
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }
    }
}
