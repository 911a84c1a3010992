/*
 * Hosts a content-browsing flow in one container, fv_category, where three nested fragments stack:
 * a searchable category grid, a searchable list of content items for the chosen category, and a
 * detail view of one item. The isFrom intent extra picks the first screen, and later screens are
 * added on top through addOrReplaceSearch so back returns to the one beneath. The fragments share
 * state through fields on this activity instead of arguments: page_category_id and category_id
 * shape the list request, categoryDataArrayList and productListAdapter hold the loaded list, and
 * content_data with mPosition name the item the detail view shows. The category and list loads
 * answer a status of "10" by fetching a new api_key and repeating the load, the list and like
 * calls answer "5" by logging the user out, "0" marks success, and the view-tracking call treats
 * "1" as success.
 */
package com.mivonor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.appinterface.onViewRefresh;
import com.mivonor.chat.GithubService;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.fragment.SortDialogFragment;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.SmallBangListener;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CategoriesData;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.TrackDataSet;
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.codyy.rx.permissions.RxPermissions;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.customfont.FontCache;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each nested fragment keeps a mainActivity reference and reads and writes this activity's fields
 * directly, so the fields below are the shared state of the whole flow.
 */
public class CatEducationalActivity extends AppCompatActivity {

    CommonUtils mCommonUtils;

    Consts mConsts = new Consts();
    /**
     * Holds the fragment made by the latest navigation; each click that opens a screen overwrites
     * it before passing it to addOrReplaceSearch.
     */
    public Fragment fragment = null;
    SmallBang mSmallBang;
    /**
     * Adapter of the current list, kept here so the list's search box and the detail view can
     * reach it. It stays null until a listing returns at least one item, and each such load
     * replaces it with a new adapter.
     */
    GiveListFragment.ProductListAdapter productListAdapter;
    /**
     * page_category_id comes from the intent and goes with every request; getStringExtra returns
     * null when the extra is missing, replacing the empty default. category_id is set by a grid
     * tap to the tapped category, and to an empty string by the see-all card, before the list
     * opens.
     */
    String page_category_id = "", category_id = "";
    /**
     * Progress dialog from CommonUtils.createDialog for the category and key requests; every
     * callback dismisses it only if it is still showing, so a second dismiss is skipped.
     */
    Dialog dialog;
    /**
     * Scratch Tag and the two lists the detail view appends to, one entry for each comma-separated
     * tag of the opened item.
     */
    Tag tag;
    ArrayList<Tag> tags = new ArrayList<>();
    ArrayList<String> tagdata = new ArrayList<>();
    /**
     * Most recently shown login sheet. Every login prompt in the fragments stores its sheet here,
     * so onActivityResult can pass results on to it.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * checkID and type come from the sort sheet and go with the list request. sub_category_id,
     * country and city have their last character dropped before sending; GiveListFragment resets
     * all five to empty strings whenever its view is built.
     */
    String checkID = "", type = "", sub_category_id = "", country = "", city = "";
    /**
     * Filled in onCreate only when the loginstatus preference is non-empty. While mCustomer_data
     * is null, the like and list requests send an empty customer_id.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * The loaded listing. The list adapter filters it, and the detail view's like, rating and
     * track callbacks reach the opened item here by mPosition.
     */
    ArrayList<ListData.Searchdata> categoryDataArrayList = new ArrayList<>();
    /**
     * Item the detail view shows. It comes from the EductionVideo extra as JSON, from a row tap in
     * the list, or from a reload that finds the same content_id again.
     */
    ListData.Searchdata content_data;
    onViewRefresh mOnViewRefresh;
    ListData.Searchdata giveaways_data;
    CatGiveawaysActivity mActivity;
    /**
     * Chooses the first screen and the back behaviour. "Home" opens the detail view at once and
     * makes back return RESULT_OK; it also keeps the detail view from writing into
     * categoryDataArrayList, which nothing loads on that path.
     */
    String isFrom = "";

    /**
     * Index of the opened item in categoryDataArrayList, or -1 before any row is opened; indexOf
     * also gives -1 when the item is absent from that list.
     */
    int mPosition = -1;

    /**
     * Set by GiveListFragment when an activity result arrives while a detail view exists; the next
     * successful list load clears it and refreshes that detail view from the new data.
     */
    private boolean updateDetailFragment = false;

    final int ADDCOMMENT= 171;
    final int FILTERS_RESULT = 10;
    /**
     * Request code for the add-comment screen, started both from the list rows and from the detail
     * view.
     */
    final int ADD_COMMENTCALLBACK = 25;
    /**
     * Built on the support fragment manager in onCreate, before the permission request that uses
     * it.
     */
    RxPermissions rxPermissions;

    /**
     * Root of the activity layout, the anchor for the permission snackbar and for the network
     * helper's popup.
     */
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setContentView(R.layout.categories_activity);
        rxPermissions = new RxPermissions(getSupportFragmentManager());
        // Binds root_main here; the permission callback below reads it, and so do the network
        // checks in the fragments.
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        // Asks for both storage permissions in one request. The consumer gets a single Boolean;
        // false shows a snackbar from AppSettingUtils anchored on root_main, and the screen
        // carries on either way.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean permission) {
                        if (permission) {
                            Log.i("grant", "grant permission");
                        } else {
                            AppSettingUtils.showSnackbar(root_main, CatEducationalActivity.this);
                        }
                    }
                });


        if(getIntent() != null){
            // A missing extra yields null here, and that null is then put into every request's
            // parameters.
            page_category_id = getIntent().getStringExtra("page_category_id");
            if (getIntent().hasExtra("isFrom")) {
                isFrom = getIntent().getStringExtra("isFrom");
            }
            // Only the Home path needs this item, because init then opens the detail view straight
            // away and that view reads content_data while it builds.
            if(getIntent().hasExtra("EductionVideo")) {
                String stringExtra=getIntent().getStringExtra("EductionVideo");
                content_data = new Gson().fromJson(stringExtra, ListData.Searchdata.class);
            }
        }

        Gson gson = new Gson();
        // A non-empty loginstatus is the login test used throughout; the stored login JSON is then
        // parsed once and kept for customer_id.
        if (Preferences.getPreference(CatEducationalActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(CatEducationalActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // Attaches the burst animation used by the heart buttons; the like request goes out as
        // that animation starts.
        mSmallBang = SmallBang.attach2Window(this);
        // Runs last so the intent extras, login data and mSmallBang are ready when the first
        // fragment is created. A recreated screen gets its fragments back from the fragment
        // manager.
        if (savedInstanceState == null)
            init();
    }

    /**
     * Picks the first screen from isFrom, compared ignoring case: "Home" gives the detail view,
     * "ViewAll" the list, and anything else, including an empty isFrom, the category grid. It must
     * run after the extras and login data are read, as the fragments use them.
     */
    private void init() {

        mCommonUtils = new CommonUtils();
        if (isFrom.equalsIgnoreCase("Home")) {
            fragment = new EducationDetailFragment();
        } else if (isFrom.equalsIgnoreCase("ViewAll")) {
            fragment = new GiveListFragment();
        } else {
            fragment = new CategoriesFragment();
        }
        // Added as the base screen with no back-stack entry, so back from it leaves the activity;
        // screens opened from it stack above it.
        addOrReplace(fragment, "add");
        loadIcon();
        fillList();
        allViewClick();
    }

    private void fillList() {
    }

    private void allViewClick() {

    }

    private void loadIcon() {

    }

    /**
     * After super's normal dispatch, passes every result to each fragment the manager holds,
     * whether on screen or underneath. GiveListFragment relies on this to see results of the
     * add-comment screen started from the detail view. The login sheet is told as well while it
     * shows as a dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.getShowsDialog()) {
            bottomSheetDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Compared with equals here, so only the exact string "Home" takes the finish path with
     * RESULT_OK. Otherwise the default back pops the top screen added through addOrReplaceSearch,
     * or closes the activity when no entry is left.
     */
    @Override
    public void onBackPressed() {
        if(!isFrom.equals("Home")) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Opens a screen on top of the current one. With "add" the old fragment stays in the container
     * underneath, while any other method replaces it. The back-stack entry named "details" lets
     * back remove this screen and show the previous one again.
     */
    public void addOrReplaceSearch(Fragment fragment, String method) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (method.equals("add")) {
            fragmentTransaction.add(R.id.fv_category, fragment);
        } else {
            fragmentTransaction.replace(R.id.fv_category, fragment);
        }
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, 0);
        fragmentTransaction.addToBackStack("details");
        fragmentTransaction.commit();

    }


    /**
     * Sets the base screen: pops the top back-stack entry, then commits without a back-stack
     * entry. Both go onto the fragment manager's queue in that order, so the pop runs before the
     * new fragment is added.
     */
    public void addOrReplace(Fragment fragment, String method) {
        getSupportFragmentManager().popBackStack();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (method.equals("add")) {
            fragmentTransaction.add(R.id.fv_category, fragment);
        } else {
            fragmentTransaction.replace(R.id.fv_category, fragment);
        }
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, 0);
        fragmentTransaction.commit();
    }



    /**
     * Grid of sub-categories for page_category_id. The server list is kept in sub_category_datas,
     * the search box filters it by name on the device, and tapping a tile opens GiveListFragment
     * for that category.
     */
    public static class CategoriesFragment extends Fragment {
        View rootView;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.action_search)
        SearchView action_search;
        CatEducationalActivity mainActivity;
        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.cv_see_all)
        CardView cv_see_all;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.iv_home)
        ImageView iv_home;

        /**
         * Set to LOADAPI_CUSTOMERLOGIN when the category load returns status "10";
         * ApiCallForApiKey then repeats the category load after saving the new key. Nothing in
         * this fragment resets it, so any later key refresh made here reloads too.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;

        RecyclerView.LayoutManager layoutManager = null;
        /**
         * Two columns in the vertical grid.
         */
        final int GRID_SPAN = 2;
        CategoryAdapter categoryAdapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatEducationalActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Taken again here because setRetainInstance keeps this object across activity
            // recreation, where onCreate does not run again; onCreateView is where the new
            // activity is seen.
            mainActivity = (CatEducationalActivity) getActivity();
            rootView = inflater.inflate(R.layout.category_layout, container, false);
            // Binds before init, which sets listeners on the bound views.
            ButterKnife.bind(this, rootView);
            init();

            return rootView;
        }

        /**
         * Full list from the last category load; the adapter's filter reads from it, and an empty
         * query shows it again.
         */
        ArrayList<CategoriesData.Sub_category_data> sub_category_datas;

        private void init() {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.onBackPressed();
                }
            });

            // Logged-in users go to ContactActivity; others get the login sheet, stored on the
            // activity so results reach it. The same login test guards the other buttons below.
            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ContactActivity.class);
                        startActivity(intent);
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // Clears category_id so the list request goes out with an empty category, then lays
            // the list over the grid with a back-stack entry.
            cv_see_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.category_id = "";
                    mainActivity.fragment = new GiveListFragment();
                    mainActivity.addOrReplaceSearch(mainActivity.fragment,"add");
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the whole activity without setting a result.
                    mainActivity.finish();
                }
            });

            // For logged-in users, returns RESULT_OK with post_an_ad set to "6" and closes,
            // leaving the caller to act on it; others get the login sheet.
            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("post_an_ad", "6");
                        mainActivity.setResult(RESULT_OK, intent);
                        mainActivity.finish();
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN, LinearLayoutManager.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);
            // Keeps this fragment object, with its loaded list, across configuration changes.
            setRetainInstance(true);

            // Fresh list on every init; the adapter built after a successful load wraps this same
            // object.
            sub_category_datas = new ArrayList<>();

            customizeSearchView();
            // Starts the load last, once the grid, the search box and the empty list are ready for
            // the response to fill.
            ApiCallForCategoryData();
        }

        /**
         * Shows the search field open from the start. clearFocus after expanding keeps the
         * keyboard closed until the user taps the field.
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

            // Tints the SearchView's search-button icon, found by its AppCompat id.
            ImageView closeBtn = action_search.findViewById(androidx.appcompat.R.id.search_button);
            closeBtn.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), PorterDuff.Mode.SRC_ATOP);

            EditText txtSearch = ((EditText) action_search.findViewById(androidx.appcompat.R.id.search_src_text));
            txtSearch.setBackgroundResource(R.drawable.null_selector);
            // Done key instead of a search action; submit does nothing, since filtering already
            // follows each keystroke.
            txtSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
            txtSearch.setTypeface(FontCache.getTypeface("Montserrat-Light.ttf", mainActivity));

            // Closing the search filters with an empty query, which brings back the full list.
            // Returning false keeps the SearchView's own close behaviour.
            action_search.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    if (categoryAdapter != null) {
                        categoryAdapter.getFilter().filter("");
                    }
                    return false;
                }
            });

            action_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    if (categoryAdapter != null) {
                        categoryAdapter.getFilter().filter(s);
                    }
                    return false;
                }
            });
        }


       /**
        * Loads the sub-categories. When offline, the network helper shows its popup and nothing is
        * sent. Status "10" refreshes the api_key and comes back here; "0" refills
        * sub_category_datas and sets a new adapter; any other status shows show_status and message
        * as a toast when show_status is set.
        */
       public void ApiCallForCategoryData() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {

                // The dialog goes on the activity so this call's callbacks and the key refresh can
                // close it.
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("page_category_id", mainActivity.page_category_id);

                    new Consts();
                    mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                    mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));

                    // Logs a copy of the parameters with api_key removed; the request itself still
                    // carries the key.
                    HashMap<String, String> logParameter = new HashMap<>(mParameter);
                    logParameter.remove("api_key");
                    Logcate.i("CategoriesProduct", "mParameter : " + logParameter.toString());

                    Call<CategoriesData> mCall = mApiInterface.callCategoriesData(mParameter);
                    mCall.enqueue(new Callback<CategoriesData>() {
                        @Override
                        public void onResponse(Call<CategoriesData> call, Response<CategoriesData> response) {
                            // Retrofit gives a null body for a non-2xx response, which then falls
                            // through every branch after the dialog closes.
                            CategoriesData categoryData = response.body();
                            Logcate.i("CategoriesProduct", "ApiCallForJobListing(), URL : " + call.request().url());

                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            if (categoryData != null) {
                                if (!categoryData.getStatus().equalsIgnoreCase("") && categoryData.getStatus().equalsIgnoreCase("10")) {
                                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                    ApiCallForApiKey();
                                } else if (!categoryData.getStatus().equalsIgnoreCase("") && categoryData.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("CategoriesProduct", "categoryData : " + categoryData.toString());
                                    // Clears and refills the same list object instead of replacing
                                    // it, so the filter, which reads sub_category_datas, sees the
                                    // new data.
                                    sub_category_datas.clear();
                                    sub_category_datas.addAll(categoryData.getSub_category_data());
                                    // A new adapter each load, starting on the unfiltered list.
                                    categoryAdapter = new CategoryAdapter(sub_category_datas);
                                    rv_category.setAdapter(categoryAdapter);
                                } else if (categoryData.getShow_status() != null && !categoryData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, categoryData.getShow_status(), categoryData.getMessage());
                                }
                            }
                        }

                        // No retry and no message on failure; the grid keeps whatever it showed
                        // before.
                        @Override
                        public void onFailure(Call<CategoriesData> call, Throwable t) {
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            System.out.println("ERROR" + t.toString());

                        }
                    });
                } catch (Exception e) {
                    // Catches errors raised while building or queuing the call, and closes the
                    // dialog opened above.
                    e.printStackTrace();
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                        mainActivity.dialog.dismiss();
                }
            }
        }

        /**
         * Fetches a new api_key with an empty parameter map and saves it to preferences. The
         * category load repeats only when LOAD_API shows that a "10" status led here. A failure
         * shows a toast asking to try again later.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();

                try {
                    Call<ApiKey> mCall = mApiInterface.CallApiKey(mParameter);
                    mCall.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey apiKeyClass = response.body();

                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            if (apiKeyClass != null) {
                                // Saved before the load repeats, because ApiCallForCategoryData
                                // reads api_key from preferences.
                                Preferences.setPreference(mainActivity, "api_key", apiKeyClass.getApi_key());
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
         * dataArrayList is the visible list; after a filter it points to the filtered copy, or
         * back to sub_category_datas for an empty query.
         */
        public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements Filterable {

            ArrayList<CategoriesData.Sub_category_data> dataArrayList = new ArrayList<>();

            public class ViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.tv_category_title)
                TextView tv_category_title;
                @BindView(R.id.imageView)
                ImageView imageView;
                @BindView(R.id.cv_post_an_add)
                CardView cv_post_an_add;
                @BindView(R.id.tv_count)
                TextView tv_count;

                public ViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                }
            }

            /**
             * Appends to the visible list, which may be the very object held in
             * sub_category_datas, and redraws.
             */
            public void addAll(ArrayList<CategoriesData.Sub_category_data> myDataArrayList) {
                dataArrayList.addAll(myDataArrayList);
                notifyDataSetChanged();
            }

            /**
             * Keeps the given list itself, not a copy.
             */
            public CategoryAdapter(ArrayList<CategoriesData.Sub_category_data> myDataset) {
                dataArrayList = myDataset;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
                View mView = LayoutInflater.from(mainActivity).inflate(R.layout.category_list_adapter, parent, false);
                ViewHolder vh = new ViewHolder(mView);
                return vh;
            }

            /**
             * position is captured at bind time; each filter result calls notifyDataSetChanged,
             * which rebinds every tile, so the captured position matches dataArrayList when
             * tapped.
             */
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                holder.tv_category_title.setText(dataArrayList.get(position).getPost_ad_category_name());
                // Image URL is the IMAGE_URL preference, then "images/", then the item's file
                // name. It loads at 60×60 with no disk cache, no transform and no animation, a
                // placeholder while loading, and a half-size thumbnail first.
                if (dataArrayList.get(position).getPost_ad_category_image() != null && !dataArrayList.get(position).getPost_ad_category_image().equalsIgnoreCase("")) {
                    Glide.with(mainActivity.getBaseContext())
                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + dataArrayList.get(position).getPost_ad_category_image())
                            .apply(((RequestOptions) RequestOptions
                                    .diskCacheStrategyOf(DiskCacheStrategy.NONE)
                                    .dontTransform()
                                    .placeholder(R.drawable.ic_no_icon)
                                    .override(60, 60))
                                    .dontAnimate())
                            .thumbnail(0.5f)
                            .into(holder.imageView);
                } else {
                    // clear() cancels any load still pending for this recycled view, so an older
                    // image cannot land on it after the placeholder is set.
                    Glide.with(mainActivity.getBaseContext()).clear(holder.imageView);
                    holder.imageView.setImageDrawable(null);
                    holder.imageView.setImageResource(R.drawable.ic_no_icon);
                }

                // The count shows only when it passes isStringTextValid and parses to more than
                // zero, so "12" shows numberFormate(12.0) while "0" hides the view but keeps its
                // space. parseInt throws on a value such as "1.5".
                if (CommonUtils.isStringTextValid(dataArrayList.get(position).getCount()) && Integer.parseInt(dataArrayList.get(position).getCount()) > 0) {
                    holder.tv_count.setText(CommonUtils.numberFormate(Double.parseDouble(dataArrayList.get(position).getCount())));
                    holder.tv_count.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_count.setVisibility(View.INVISIBLE);
                }

                holder.cv_post_an_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets the category read by GiveListFragment's request before that
                        // fragment is created.
                        mainActivity.category_id = dataArrayList.get(position).getPost_ad_category_id();
                        mainActivity.fragment = new GiveListFragment();
                        mainActivity.addOrReplaceSearch(mainActivity.fragment,"add");
                    }
                });

            }

            @Override
            public int getItemCount() {
                // Counts the visible list, so a query with no match gives an empty grid.
                return dataArrayList.size();
            }

            @Override
            public Filter getFilter() {
                // performFiltering runs on the Filter's worker thread and publishResults on the UI
                // thread. An empty query returns sub_category_datas itself; otherwise names match
                // by lower-case substring, so "sci" keeps both "Science" and "Computer Science".
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        String charString = charSequence.toString().toLowerCase();
                        ArrayList<CategoriesData.Sub_category_data> resultList;
                        if (charString.isEmpty()) {
                            resultList = sub_category_datas;
                        } else {
                            ArrayList<CategoriesData.Sub_category_data> filteredList = new ArrayList<>();
                            for (CategoriesData.Sub_category_data row : sub_category_datas) {
                                if (row.getPost_ad_category_name().toLowerCase().contains(charString)) {
                                    filteredList.add(row);
                                }
                            }
                            resultList = filteredList;
                        }

                        FilterResults filterResults = new FilterResults();
                        filterResults.values = resultList;
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                        // Swaps the visible list for the result and redraws every tile.
                        dataArrayList = (ArrayList<CategoriesData.Sub_category_data>) filterResults.values;
                        notifyDataSetChanged();
                    }
                };
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Refreshes tv_textsmscount through CommonUtils.load each time this screen comes back.
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }
    }


    /**
     * List of content items for page_category_id and the chosen category_id. The loaded list lives
     * on the activity and is filtered by the search box on the device; each row can open the
     * detail view, play the video, share, like, rate or take a comment.
     */
    public static class GiveListFragment extends Fragment {
        View rootView;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.ll_search_click)
        LinearLayout ll_search_click;
        CatEducationalActivity mainActivity;
        @BindView(R.id.tv_nodata)
        TextView tv_nodata;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.simpleProgressBar)
        ProgressBar simpleProgressBar;
        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        /**
         * Dialog of this fragment's own api_key refresh; the list result closes it if it is still
         * showing.
         */
        Dialog dialog;
        /**
         * Created in init before allViewClick registers its callback, which stores the sort choice
         * and reloads.
         */
        SortDialogFragment sortbottomSheet;
        @BindView(R.id.ll_filters)
        LinearLayout ll_filters;
        @BindView(R.id.ll_sort)
        LinearLayout ll_sort;
        @BindView(R.id.action_search)
        SearchView action_search;
        @BindView(R.id.ll_hot)
        LinearLayout ll_hot;
        /**
         * Marks that a status "10" from the list load led to the key refresh, so the refreshed key
         * runs callListing again.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;

        RecyclerView.LayoutManager layoutManager = null;
        final int GRID_SPAN = 2;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatEducationalActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The retained list follows a recreated activity and keeps the category picked on the
            // old one.
            String pickedCategoryId = mainActivity.category_id;
            mainActivity = (CatEducationalActivity) getActivity();
            mainActivity.category_id = pickedCategoryId;
            rootView = inflater.inflate(R.layout.give_listing_layout, container, false);
            ButterKnife.bind(this, rootView);
            setRetainInstance(true);
            init();
            return rootView;
        }

        /**
         * Hides the filter, hot and sort bars and clears every sort and filter value, so requests
         * from this screen send them empty until the sort sheet sets checkID and type. The sort
         * sheet must exist before allViewClick registers its callback.
         */
        private void init() {
            fillList();
            ll_filters.setVisibility(View.GONE);
            ll_hot.setVisibility(View.GONE);
            ll_sort.setVisibility(View.GONE);
            mainActivity.checkID = "";
            mainActivity.type = "";
            mainActivity.sub_category_id = "";
            mainActivity.country = "";
            mainActivity.city = "";

            sortbottomSheet = new SortDialogFragment();

            // Single-column vertical list, not reversed.
            layoutManager=new LinearLayoutManager(
                    mainActivity,
                    LinearLayoutManager.VERTICAL,
                    false
            );
            rv_category.setLayoutManager(layoutManager);
            customizeSearchView();
            callListing();
            allViewClick();
        }

        private void fillList() {
        }

        /**
         * Same setup as the category grid's search, but filters the activity's productListAdapter,
         * which is null until a list load returns items.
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

            ImageView closeBtn = action_search.findViewById(androidx.appcompat.R.id.search_button);
            closeBtn.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), PorterDuff.Mode.SRC_ATOP);

            EditText txtSearch = ((EditText) action_search.findViewById(androidx.appcompat.R.id.search_src_text));
            txtSearch.setBackgroundResource(R.drawable.null_selector);
            txtSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
            txtSearch.setTypeface(FontCache.getTypeface("Montserrat-Light.ttf", mainActivity));

            action_search.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    if (mainActivity.productListAdapter != null) {
                        mainActivity.productListAdapter.getFilter().filter("");
                    }
                    return false;
                }
            });

            action_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    if (mainActivity.productListAdapter != null) {
                        mainActivity.productListAdapter.getFilter().filter(s);
                    }
                    return false;
                }
            });
        }

        private void allViewClick() {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.onBackPressed();
                }
            });
            // Opens GlobalSearchActivity; this is separate from the inline search box, which only
            // filters loaded rows.
            ll_search_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mainActivity, GlobalSearchActivity.class);
                    startActivity(intent);
                }
            });
            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("post_an_ad", "6");
                        mainActivity.setResult(RESULT_OK, intent);
                        mainActivity.finish();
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
                        Intent intent = new Intent(mainActivity, ContactActivity.class);
                        startActivity(intent);
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // An empty listener makes the root clickable, so taps on blank areas stop here instead
            // of reaching the category grid that stays underneath after an add.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.finish();
                }
            });

            // The sort sheet hands back the checked id and a type; both go into the request that
            // starts at once, and the sheet is then dismissed.
            sortbottomSheet.registerCallback(new SortDialogFragment.NewInterface() {
                @Override
                public void callback(String checkid, String type) {
                    mainActivity.checkID = checkid;
                    mainActivity.type = type;
                    callListing();
                    if (sortbottomSheet != null) {
                        sortbottomSheet.dismiss();
                    }
                }
            });
        }

        /**
         * For each EducationDetailFragment in the manager, a RESULT_OK flags the detail view for
         * refresh and reloads the list; callListing acts on the flag. A RESULT_OK for the
         * add-comment request code reloads as well, so a comment added from a list row appears
         * after the reload.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode,resultCode, data);
            Log.i("TestingCall", "on activity result"+resultCode);

            List<Fragment> fragments = mainActivity.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof EducationDetailFragment && resultCode== Activity.RESULT_OK) {
                    mainActivity.updateDetailFragment = true;
                    callListing();
                }
            }
            if (requestCode == mainActivity.ADD_COMMENTCALLBACK) {
                Log.i("TestingCall", "request code add coment");
                if (resultCode == Activity.RESULT_OK) {
                    callListing();
                }
            }
        }

        /**
         * Rows of content items. dataArrayList is the visible list.
         * mainActivity.categoryDataArrayList is the full list that the filter draws from.
         */
        public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> implements Filterable {
            /**
             * Video id of the row bound last; it is only used while binding that row.
             */
            String id = null;
            ArrayList<ListData.Searchdata> dataArrayList = new ArrayList<>();
            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_views )
                TextView tv_views;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.tv_posername)
                TextView tv_posername;
                @BindView(R.id.iv_addcomment)
                ImageView iv_addcomment;
                @BindView(R.id.l_addcomment)
                LinearLayout l_addcomment;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.rl_product_img)
                RelativeLayout rl_product_img;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;
                Uri imageuri;
                @BindView(R.id.divider_listComment)
                 View divider_listComment;


                /**
                 * Each new holder draws the eye icon for the view count from a font glyph in
                 * rb_enable_color.
                 */
                public ViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                }
            }

            /**
             * Points the adapter at the given list; it does not notify, so the caller redraws.
             */
            public void setData(ArrayList<ListData.Searchdata> myDataArrayList) {
                this.dataArrayList = new ArrayList();
                this.dataArrayList = myDataArrayList;
            }

            public void addAll(ArrayList<ListData.Searchdata> myDataArrayList) {
                dataArrayList.addAll(myDataArrayList);
                notifyDataSetChanged();
            }

            /**
             * Passes the item as a payload, but the only bind here is the one without payloads, so
             * the whole row is rebound.
             */
            public void notifyItemChange(ListData.Searchdata searchdata, int position){
                notifyItemChanged(position,searchdata);
            }

            public ProductListAdapter(ArrayList<ListData.Searchdata> myDataset) {
                dataArrayList = myDataset;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
                View mView = LayoutInflater.from(mainActivity).inflate(R.layout.educatiional_list_adpter, parent, false);
                ViewHolder vh = new ViewHolder(mView);
                return vh;
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {

                // Concatenating with "" turns a null name into the text "null".
                holder.tv_title.setText(""+dataArrayList.get(position).getContent_name());
                 // The HTML description becomes plain text and is trimmed.
                 holder.tv_productDesc.setText(""+ CommonUtils.fromHtml(dataArrayList.get(position).getContent_description()).toString().trim());
                // With a link, the row picture is the thumbnail at a URL built from the video id
                // CommonUtils extracts; without one, any pending load is cleared and a no-image
                // drawable is set.
                if (dataArrayList.get(position).getLink() != null && !dataArrayList.get(position).getLink().equalsIgnoreCase("")) {
                    id = CommonUtils.getVideoIdFromYoutubeUrl(dataArrayList.get(position).getLink());
                    String img_url = "https://img.youtube.com/vi/" + id + "/0.jpg";
                    Glide.with(getActivity().getBaseContext()).load(img_url).into(holder.iv_product_img);
                } else {
                    Glide.with(mainActivity.getBaseContext()).clear(holder.iv_product_img);
                    holder.iv_product_img.setImageDrawable(null);
                    holder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                }
                dataArrayList.get(position).getTags();
                // The raw is_like value goes into the heart's tag, and the heart's click handler
                // reads that tag to choose like or unlike. Only "1", in any case, shows the filled
                // heart.
                if (dataArrayList.get(position).getIs_like().equalsIgnoreCase("1")) {
                    holder.iv_wishlists.setTag("" + dataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    holder.iv_wishlists.setTag("" + dataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }

                // Opening a row records its item and the item's place in the full list on the
                // activity, and the detail view reads both from there.
                holder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.mPosition = mainActivity.categoryDataArrayList.indexOf(dataArrayList.get(position));
                        mainActivity.content_data = dataArrayList.get(position);
                        mainActivity.fragment = new EducationDetailFragment();
                        mainActivity.addOrReplaceSearch(mainActivity.fragment,"add");
                    }
                });
                // Plays only when the item has a non-empty link, passed to VideplayActivity as
                // "id".
                holder.rl_product_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(dataArrayList.get(position).getLink() != null && !dataArrayList.get(position).getLink().isEmpty()){
                            Intent intent = new Intent(getContext(), VideplayActivity.class);
                            intent.putExtra("id", dataArrayList.get(position).getLink());
                            startActivity(intent);
                        }

                    }
                });
                // Captured once for the comment preview, the add-comment extra and the rating
                // callback; the rating callback updates this object, which is also the entry in
                // the visible list.
                final ListData.Searchdata searchData = dataArrayList.get(position);
                // The preview shows only when comment id, comment and writer name are all non-null
                // and non-empty. The colour and bold spans cover the writer name's length;
                // capitalize keeps the length, so writer "ana" with comment "good" gives "Ana
                // good" with characters 0 to 3 styled.
                if (searchData.getComment_id() != null && (searchData.getComment() != null )&& searchData.getWriter_name() != null && !searchData.getComment_id().isEmpty() && !searchData.getComment().isEmpty() && !searchData.getWriter_name().isEmpty()) {
                    holder.divider_listComment.setVisibility(View.VISIBLE);
                    String wirtername = StringUtils.capitalize(searchData.getWriter_name());
                    String comment = searchData.getComment();
                    SpannableString comment_data = new SpannableString(wirtername + " " + comment);
                    comment_data.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_spannable_color)), 0, searchData.getWriter_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    comment_data.setSpan(new StyleSpan(Typeface.BOLD), 0, searchData.getWriter_name().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tv_posername.setVisibility(View.VISIBLE);
                    holder.tv_posername.setText(comment_data);
                    holder.tv_posername.setMaxLines(3);
                } else {
                    holder.tv_posername.setVisibility(View.GONE);
                    holder.divider_listComment.setVisibility(View.GONE);
                }

                // Started from this fragment with ADD_COMMENTCALLBACK, so the result comes back to
                // its onActivityResult, which reloads the list on RESULT_OK.
                holder.l_addcomment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            Intent intent=new Intent(getContext(), Addcomment.class);
                            intent.putExtra("searchData",searchData);
                            startActivityForResult(intent,mainActivity.ADD_COMMENTCALLBACK);
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });



                // Tag "0" means not liked: the burst plays and the like request goes out as it
                // starts. Any other tag value sends an unlike. The heart itself changes only when
                // ApiCallForIsLike succeeds and redraws the row.
                holder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            if (holder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                mainActivity.mSmallBang.bang(holder.iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(dataArrayList.get(position).getContent_id(), "1", position);
                                    }

                                    @Override
                                    public void onAnimationEnd() {
                                    }
                                });
                            } else {
                                ApiCallForIsLike(dataArrayList.get(position).getContent_id(),"0",position);
                            }
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });
                // Builds a text share with name, uploader, category, shared link and video link.
                // When CommonUtils returns a URI for the row picture, it is attached with type
                // image/jpg and read permission; without it no type is set.
                holder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri imageUri = CommonUtils.getLocalBitmapUri(holder.iv_product_img);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        String name = "Name: " + dataArrayList.get(position).getContent_name();
                        // getShared_url() and getLink() must be non-null below.
                        String owner = "Uploaded by: " + (dataArrayList.get(position).getSeller_data() != null ? dataArrayList.get(position).getSeller_data().getCustomer_name() : "");
                        String category = "Category: " + dataArrayList.get(position).getParent_category();
                        holder.tv_productDesc.getText().toString();

                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n"+ name + "\n" + owner + "\n"  + category + "\nClick on the link to view the ad: " + (dataArrayList.get(position).getShared_url().isEmpty() ? "" : dataArrayList.get(position).getShared_url()) +"\nClick on the link to view the video: " + (dataArrayList.get(position).getLink().isEmpty() ? "" : dataArrayList.get(position).getLink())+ "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor\n\n");
                        if (imageUri != null) {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            shareIntent.setType("image/jpg");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        startActivity(Intent.createChooser(shareIntent,"Send"));
                    }
                });

                // Rating parses get_avg unless it is null, empty or the text "null" in any case;
                // "3.5" gives 3.5 stars, the others give 0.
                if (dataArrayList.get(position).getGet_avg() != null && !dataArrayList.get(position).getGet_avg().equalsIgnoreCase("") && !dataArrayList.get(position).getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    holder.myRatingBar.setRating(Float.parseFloat(dataArrayList.get(position).getGet_avg()));
                } else {
                    holder.myRatingBar.setRating(0f);
                }

                // fromUser filters out the setRating calls made while binding, so only a user's
                // touch sends a rating.
                holder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar bar, float rating, boolean fromUser) {
                        if (fromUser) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // On success the new average and count go into this row's item
                                // and the row is redrawn. An out-of-range position
                                // is caught and ignored.
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id, dataArrayList.get(position).getContent_id(), "" + rating, new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String average, String rate_count) {
                                        try {
                                            searchData.setGet_avg(average);
                                            searchData.setGet_rate_count(rate_count);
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
                // The views row is visible in both cases; a valid positive count such as "1200"
                // goes to numberFormate as 1200.0, anything else shows "0".
                if (CommonUtils.isStringTextValid(dataArrayList.get(position).getGet_tracking()) && Integer.parseInt(dataArrayList.get(position).getGet_tracking()) > 0) {
                    holder.rl_views.setVisibility(View.VISIBLE);
                    holder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataArrayList.get(position).getGet_tracking())));
                } else {
                    holder.rl_views.setVisibility(View.VISIBLE);
                    holder.tv_views.setText("0");
                }

            }

            @Override
            public int getItemCount() {
                return dataArrayList.size();
            }

            @Override
            public Filter getFilter() {
                // Same rules as CategoryAdapter's filter, but over categoryDataArrayList and
                // getContent_name().
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        String charString = charSequence.toString().toLowerCase();
                        ArrayList<ListData.Searchdata> resultList;
                        if (charString.isEmpty()) {
                            resultList = mainActivity.categoryDataArrayList;
                        } else {
                            ArrayList<ListData.Searchdata> filteredList = new ArrayList<>();
                            for (ListData.Searchdata row : mainActivity.categoryDataArrayList) {
                                if (row.getContent_name().toLowerCase().contains(charString)) {
                                    filteredList.add(row);
                                }
                            }
                            resultList = filteredList;
                        }

                        FilterResults filterResults = new FilterResults();
                        filterResults.values = resultList;
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                        // The empty-state text follows the filter result: no match hides the list
                        // and shows tv_nodata.
                        dataArrayList = (ArrayList<ListData.Searchdata>) filterResults.values;
                        if (dataArrayList != null && dataArrayList.size() > 0) {
                            tv_nodata.setVisibility(View.GONE);
                            rv_category.setVisibility(View.VISIBLE);
                        } else {
                            tv_nodata.setVisibility(View.VISIBLE);
                            rv_category.setVisibility(View.GONE);
                        }
                        notifyDataSetChanged();
                    }
                };
            }
        }

        /**
         * Sends a like (isFavourite "1") or an unlike ("0") for the content id. Status "5" shows
         * the message and logs out. Status "0" writes is_like into the visible list at position and
         * redraws that row. Other statuses show a toast if show_status is set.
         */
        public void ApiCallForIsLike(String id, final String isFavourite, final int position) {
            // Offline, the network helper shows its popup and no request is made, so the heart
            // stays as it was.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {

                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Logged-out users send an empty customer_id.
                    if (mainActivity.mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", isFavourite);

                    HashMap<String, String> logParameter = new HashMap<>(mParameter);
                    logParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + logParameter.toString());

                    Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            // Any non-null body passes unless its status is "10"; a "10" is
                            // dropped here with no key refresh.
                            if (checkStatus != null && (checkStatus.getStatus().equalsIgnoreCase("") || !checkStatus.getStatus().equalsIgnoreCase("10"))) {
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    // position indexes the visible list, which may be a filtered
                                    // copy, but its entries are the same objects as in
                                    // categoryDataArrayList, so the full list sees the change too.
                                    mainActivity.productListAdapter.dataArrayList.get(position).setIs_like(isFavourite);
                                    mainActivity.productListAdapter.notifyItemChange(mainActivity.productListAdapter.dataArrayList.get(position), position);

                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());
                                } else if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Failures are only printed; the heart stays as it was.
                            System.out.println("ERROR" + t.toString());

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        /**
         * Loads the list for page_category_id and category_id with the sort, filter, customer and
         * location values. It runs on a new thread and reports on the main thread; only onNext and
         * onError do work. The progress bar shows until a result or an error arrives.
         */
        public void callListing() {
            Log.d("TestingCall", "fasfads");
            simpleProgressBar.setVisibility(View.VISIBLE);
            GithubService apiService = com.mivonor.webservice.ApiClass.getRXClient(mainActivity).create(GithubService.class);
            HashMap<String, String> mParameter = new HashMap<>();
            // api_key comes from preferences, which ApiCallForApiKey rewrites after a status "10".
            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
            // The request's main_category_id is this screen's page_category_id; category_id may be
            // empty after the see-all card.
            mParameter.put("main_category_id", mainActivity.page_category_id);
            mParameter.put("category_id", mainActivity.category_id);
            mParameter.put("type",""+mainActivity.type);
            if (mainActivity.mCustomer_data != null) {
                mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
            } else {
                mParameter.put("customer_id", "");
            }
            // the selected filter values end with a trailing separator, which is dropped here
            if(mainActivity.sub_category_id != null && !mainActivity.sub_category_id.equalsIgnoreCase("")) {
                // substring drops exactly one character: a stored value of length 6 is sent as its
                // first 5.
                mParameter.put("sub_category_id",""+mainActivity.sub_category_id.substring(0, mainActivity.sub_category_id.length() - 1));
            } else {
                mParameter.put("sub_category_id",""+mainActivity.sub_category_id);
            }

            if(mainActivity.country != null && !mainActivity.country.equalsIgnoreCase("")) {
                mParameter.put("country",""+mainActivity.country.substring(0, mainActivity.country.length() - 1));
            } else {
                mParameter.put("country",""+mainActivity.country);
            }

            if(mainActivity.city != null && !mainActivity.city.equalsIgnoreCase("")) {
                mParameter.put("city",""+mainActivity.city.substring(0, mainActivity.city.length() - 1));
            } else {
                mParameter.put("city",""+mainActivity.city);
            }

            new Consts();
            // near_country and near_city come from saved preferences, separate from the country
            // and city filters above.
            mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
            mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));

            HashMap<String, String> logParameter = new HashMap<>(mParameter);
            logParameter.remove("api_key");
            Log.i("CategoriesProduct", "mParameter : " + logParameter.toString());
            Log.i("ProductListing", "mParameter : " + logParameter.toString());

            apiService.CallListing(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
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

                }

                @Override
                public void onNext(ListData listData) {
                    Log.i("CountryCitySearch", "listData : " + listData.toString());
                    // Closes the key-refresh dialog if it is still up; the progress bar is hidden
                    // on every result.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    simpleProgressBar.setVisibility(View.INVISIBLE);
                    if (listData != null) {
                        // Status "10" refreshes the key and, through LOAD_API, repeats this load.
                        if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("10")) {
                            LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            ApiCallForApiKey();
                        } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("5")) {
                            if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                            }
                            CommonUtils.Logout(mainActivity);
                        } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("0")) {
                            Log.i("CategoriesProduct", "CustomerRegistration : " + listData.toString());
                            if (listData.getSearchdata() != null && listData.getSearchdata().size() > 0) {
                                // Tells the sort sheet which choice produced this result.
                                sortbottomSheet.setType(mainActivity.checkID);
                                // The old list object is cleared before the field points at the
                                // server list, and a fresh adapter is built on the new list, so
                                // the filter and the adapter share one list again.
                                mainActivity.categoryDataArrayList.clear();
                                mainActivity.categoryDataArrayList = listData.getSearchdata();
                                mainActivity.productListAdapter = new ProductListAdapter(mainActivity.categoryDataArrayList);
                                rv_category.setAdapter(mainActivity.productListAdapter);
                                mainActivity.productListAdapter.setData(mainActivity.categoryDataArrayList);
                                mainActivity.productListAdapter.notifyDataSetChanged();
                                tv_nodata.setVisibility(View.GONE);
                                rv_category.setVisibility(View.VISIBLE);
                            } else {
                                // No items: the list is emptied in place and the current adapter,
                                // if any, redraws empty.
                                tv_nodata.setVisibility(View.VISIBLE);
                                mainActivity.categoryDataArrayList.clear();
                                if (mainActivity.productListAdapter != null) {
                                    mainActivity.productListAdapter.notifyDataSetChanged();
                                }
                                tv_nodata.setVisibility(View.VISIBLE);
                                rv_category.setVisibility(View.GONE);
                            }

                            // Cleared before the scan so one result refreshes the detail view
                            // once. The matching item is found by content_id against the current
                            // content_data, and only while mPosition is still inside the newly
                            // loaded list.
                            if (mainActivity.updateDetailFragment) {
                                mainActivity.updateDetailFragment = false;
                                List<Fragment> fragments = mainActivity.getSupportFragmentManager().getFragments();
                                for (Fragment fragment : fragments) {
                                    if (fragment instanceof EducationDetailFragment && mainActivity.mPosition != -1 && mainActivity.mPosition < mainActivity.categoryDataArrayList.size()) {
                                        for (int i = 0; i < mainActivity.categoryDataArrayList.size(); i++) {
                                            if (mainActivity.categoryDataArrayList.get(i).getContent_id().equalsIgnoreCase(mainActivity.content_data.getContent_id())) {
                                                mainActivity.content_data = mainActivity.categoryDataArrayList.get(i);
                                                ((EducationDetailFragment) fragment).updateCmmentView();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                            CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                        }
                    }                }

                @Override
                public void onError(Throwable e) {
                    simpleProgressBar.setVisibility(View.INVISIBLE);
                    Log.e("CategoriesProduct", "callListing error", e);
                    if (mainActivity.categoryDataArrayList.isEmpty()) {
                        tv_nodata.setVisibility(View.VISIBLE);
                        rv_category.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }

        /**
         * Same key refresh as the category grid, but it repeats callListing and uses this
         * fragment's dialog.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {

                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();

                try {
                    Call<ApiKey> mCall = mApiInterface.CallApiKey(mParameter);
                    mCall.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey apiKeyClass = response.body();

                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (apiKeyClass != null) {
                                // Saved before the reload, because callListing reads api_key from
                                // preferences.
                                Preferences.setPreference(mainActivity, "api_key", apiKeyClass.getApi_key());
                                if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                    callListing();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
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


        @Override
        public void onResume() {
            super.onResume();
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }


    }


    /**
     * Shows mainActivity.content_data and lets the user play, share, like, rate and comment on it.
     * Like, rating and view-count results go back into content_data and, except on the Home path,
     * into categoryDataArrayList at mPosition with a list redraw. After a reload GiveListFragment
     * calls updateCmmentView so new comment and like data show here.
     */
    public static class EducationDetailFragment extends Fragment {
        private static final String TAG = "Educationdetail";
        View rootView;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.tv_educationname)
        TextView tv_educationname;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.videoimage)
        ImageView videoimage;
        @BindView(R.id.rel_play)
        RelativeLayout rel_play;
        @BindView(R.id.icon_play)
        ImageView icon_play;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.tv_contentDesc)
        TextView tv_contentDesc;
        @BindView(R.id.tv_posername)
        TextView tv_posername;
        @BindView(R.id.ll_Comments)
        RelativeLayout ll_Comments;
        @BindView(R.id.tv_lbl_comment)
        TextView tv_lbl_comment;
        CatEducationalActivity mainActivity;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.card_sharelist_content)
        CardView card_sharelist_content;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.tag_group_content)
        TagView tag_group_content;
        @BindView(R.id.llTags)
        LinearLayout llTags;
        @BindView(R.id.rl_addcomment)
        LinearLayout rl_addcomment;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
           mainActivity = (CatEducationalActivity) getActivity();

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Log.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.educationdetaillayout, container, false);
            ButterKnife.bind(this, rootView);

            // Kept across configuration changes like the other two screens.
            setRetainInstance(true);
            init();

            return rootView;
        }

        @Override
        public void onResume() {
            super.onResume();
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }

        /**
         * content_data must be set before this view is built: it is read for the track call before
         * the null check below. Clicks are wired first, then the view is counted, then the fields
         * are filled.
         */
        private void init() {
            allViewClick();
            rl_addcomment.setVisibility(View.VISIBLE);
            // Records a view of this item each time the view is built; the returned count updates
            // the list entry at mPosition.
            ApiCallForTrackView(mainActivity.content_data.getContent_id(),mainActivity.mPosition);
            // User icon drawn from a font glyph in the accent colour.
            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));
            if (mainActivity.content_data != null) {

                Log.i(TAG, "content_data" + mainActivity.content_data);
                tv_educationname.setText(mainActivity.content_data.getContent_name());
                // The rater count row shows only for a valid count above zero, e.g. "7" shows
                // numberFormate(7.0).
                if (CommonUtils.isStringTextValid(mainActivity.content_data.getGet_rate_count()) && Integer.parseInt(mainActivity.content_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.content_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }
                if (mainActivity.content_data.getContent_description() == null || mainActivity.content_data.getContent_description().equalsIgnoreCase("")) {
                    tv_contentDesc.setVisibility(View.GONE);
                } else {
                    tv_contentDesc.setText(CommonUtils.fromHtml(mainActivity.content_data.getContent_description()).toString().trim());
                }
                final ListData.Searchdata searchData = mainActivity.content_data;
                // Unlike the list row, the comment here also needs a non-empty description. Two
                // spaces separate name and comment; the styled span still covers only the name's
                // length.
                if (searchData.getComment_id() != null && (searchData.getComment() != null )&& searchData.getWriter_name() != null && !searchData.getComment_id().isEmpty() && !searchData.getComment().isEmpty() && !searchData.getWriter_name().isEmpty() && mainActivity.content_data.getContent_description() != null && !mainActivity.content_data.getContent_description().equalsIgnoreCase("")) {
                    tv_lbl_comment.setVisibility(View.VISIBLE);
                    String wirtername = StringUtils.capitalize(searchData.getWriter_name());
                    String comment = searchData.getComment();
                    SpannableString comment_data = new SpannableString(wirtername + "  " + comment);
                    comment_data.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_spannable_color)), 0, searchData.getWriter_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    comment_data.setSpan(new StyleSpan(Typeface.BOLD), 0, searchData.getWriter_name().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_posername.setText(comment_data);
                    tv_posername.setMaxLines(3);
                }

                if (mainActivity.content_data.getTags() != null&& !mainActivity.content_data.getTags().equalsIgnoreCase("")) {
                    llTags.setVisibility(View.VISIBLE);
                    // Tags are split on commas without trimming, so "math, art" gives "math" and "
                    // art". Each becomes a rounded, non-deletable chip and is also appended to the
                    // activity's tags and tagdata.
                    String tags[] = mainActivity.content_data.getTags().split(",");
                    for (int i = 0; i < tags.length; i++) {
                        Log.i(TAG, "tagdata get edit" + tags[i]);
                        mainActivity.tag = new Tag(tags[i]);
                        mainActivity.tag.radius = 10f;
                        mainActivity.tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                        mainActivity.tags.add(mainActivity.tag);
                        mainActivity.tag.isDeletable = false;
                        Log.i(TAG, "tag size new add" + mainActivity.tags.size());
                        tag_group_content.addTag(mainActivity.tag);
                        mainActivity.tagdata.add(tags[i]);
                        Log.i(TAG, "tagdat string size new add" + mainActivity.tagdata.size());
                    }
                }
                if (mainActivity.content_data.getLink() != null && !mainActivity.content_data.getLink().equalsIgnoreCase("")) {
                    String id = CommonUtils.getVideoIdFromYoutubeUrl(mainActivity.content_data.getLink());
                    String img_url = "https://img.youtube.com/vi/" + id + "/0.jpg";
                    Glide.with(getActivity().getBaseContext()).load(img_url).into(videoimage);
                } else {
                    Glide.with(mainActivity.getBaseContext()).clear(videoimage);
                    videoimage.setImageDrawable(null);
                    videoimage.setImageResource(R.drawable.iv_no_image);
                }
                // No else branch: a missing average leaves the bar at its initial rating.
                if (mainActivity.content_data.getGet_avg() != null && !mainActivity.content_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    myRatingBar.setRating(Float.parseFloat(mainActivity.content_data.getGet_avg()));
                }
                if (mainActivity.content_data.getSeller_data() != null) {
                    tv_seller_name.setText(getString(R.string.poster_name_colon) + " " + mainActivity.content_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.poster_contact_colon) + " " + mainActivity.content_data.getSeller_data().getCustomer_contact());

                }
                // The contact text is set above, but the view is hidden either way.
                tv_seller_contact.setVisibility(View.GONE);
                // A non-empty poster description shows with a three-line limit and a view-more
                // link from makeTextViewResizable; otherwise the view is hidden but keeps its
                // space.
                if (mainActivity.content_data.getCustomer_description() != null && !mainActivity.content_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.poster_description_colon) + " " + mainActivity.content_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);

                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                // Sets the heart from is_like; runs only when content_data is non-null.
                setISLike();

            }

            // Only touches by the user send a rating. On success the average and count are stored
            // in content_data and shown again; unless on the Home path they are copied into the
            // list entry at mPosition and the list redraws, with any exception there, such as an
            // index of -1, caught.
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar bar, float rating, boolean fromUser) {
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id, mainActivity.content_data.getContent_id(), "" + rating, new CommonUtils.getRateListner() {
                                @Override
                                public void onRateCall(String average, String rate_count) {
                                    // The average is stored first, then re-read with the same
                                    // null, empty and "null" test as the first display; a value
                                    // failing it resets the bar to 0.
                                    mainActivity.content_data.setGet_avg(average);
                                    if (mainActivity.content_data.getGet_avg() != null && !mainActivity.content_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        myRatingBar.setRating(Float.parseFloat(mainActivity.content_data.getGet_avg()));
                                    } else {
                                        myRatingBar.setRating(0f);
                                    }
                                    Log.i("CategoriesProduct", "Get_rate_count : " + rate_count);
                                    mainActivity.content_data.setGet_rate_count(rate_count);
                                    if (CommonUtils.isStringTextValid(mainActivity.content_data.getGet_rate_count()) && Integer.parseInt(mainActivity.content_data.getGet_rate_count()) > 0) {
                                        rl_userrate.setVisibility(View.VISIBLE);
                                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.content_data.getGet_rate_count())));
                                    } else {
                                        rl_userrate.setVisibility(View.GONE);
                                    }
                                    try {
                                        if(!mainActivity.isFrom.equalsIgnoreCase("Home")) {
                                            mainActivity.categoryDataArrayList.get(mainActivity.mPosition).setGet_avg(mainActivity.content_data.getGet_avg());
                                            mainActivity.categoryDataArrayList.get(mainActivity.mPosition).setGet_rate_count(mainActivity.content_data.getGet_rate_count());
                                            mainActivity.productListAdapter.notifyDataSetChanged();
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
         * Called from callListing after content_data is swapped for the freshly loaded item. It
         * resets the heart and, when a comment and description are present, the comment text;
         * otherwise the comment views keep what they showed.
         */
        public void updateCmmentView() {
            setISLike();
            ListData.Searchdata searchData = mainActivity.content_data;
            if (searchData.getComment_id() != null && (searchData.getComment() != null )&& searchData.getWriter_name() != null && !searchData.getComment_id().isEmpty() && !searchData.getComment().isEmpty() && !searchData.getWriter_name().isEmpty() && mainActivity.content_data.getContent_description() != null && !mainActivity.content_data.getContent_description().equalsIgnoreCase("")) {
                tv_lbl_comment.setVisibility(View.VISIBLE);
                String wirtername = StringUtils.capitalize(searchData.getWriter_name());
                String comment = searchData.getComment();
                SpannableString comment_data = new SpannableString(wirtername + "  " + comment);
                comment_data.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_spannable_color)), 0, searchData.getWriter_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                comment_data.setSpan(new StyleSpan(Typeface.BOLD), 0, searchData.getWriter_name().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_posername.setText(comment_data);

                tv_posername.setMaxLines(3);
            }
        }

        /**
         * The tag holds the raw is_like value for the heart's click handler; "1" in any case shows
         * the filled heart.
         */
        public void setISLike() {
            if (mainActivity.content_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + mainActivity.content_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + mainActivity.content_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);

            }
        }

        private void allViewClick() {
            // Opens VideplayActivity with the item's link as "id".
            icon_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), VideplayActivity.class);
                    intent.putExtra("id",mainActivity.content_data.getLink());
                    startActivity(intent);
                }
            });
            // Same share text and image handling as a list row, with the image taken from the
            // detail picture.
            card_sharelist_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri imageUri= CommonUtils.getLocalBitmapUri(videoimage);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    String name = "Name: " + mainActivity.content_data.getContent_name();
                    String owner = "Uploaded by: " + (mainActivity.content_data.getSeller_data() != null ? mainActivity.content_data.getSeller_data().getCustomer_name() : "");
                    String category = "Category: " + mainActivity.content_data.getParent_category();

                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n"+ name + "\n" + owner + "\n"  + category + "\nClick on the link to view the ad: " + (mainActivity.content_data.getShared_url().isEmpty() ? "" : mainActivity.content_data.getShared_url()) +"\nClick on the link to view the video: " + (mainActivity.content_data.getLink().isEmpty() ? "" : mainActivity.content_data.getLink())+ "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor\n\n");
                    if (imageUri != null) {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.setType("image/jpg");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivity(Intent.createChooser(shareIntent,"Send"));
                }
            });
            // Same split as the activity's onBackPressed: exactly "Home" finishes with RESULT_OK,
            // anything else goes back one screen.
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!mainActivity.isFrom.equals("Home")) {
                        mainActivity.onBackPressed();
                    } else {
                        Intent intent=new Intent();
                        mainActivity.setResult(RESULT_OK,intent);
                        mainActivity.finish();
                    }
                }
            });
            // The Addcomment result reaches the activity, which hands it to every fragment; when
            // GiveListFragment is present it reloads and then refreshes this view through
            // updateCmmentView.
            rl_addcomment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent=new Intent(getContext(), Addcomment.class);
                        intent.putExtra("searchData",mainActivity.content_data);
                        startActivityForResult(intent,mainActivity.ADD_COMMENTCALLBACK);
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
                        Intent intent = new Intent(mainActivity, ContactActivity.class);
                        startActivity(intent);
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // Finishes the activity in every case, setting RESULT_OK first only on the Home path.
            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mainActivity.isFrom.equals("Home")){
                        Intent intent=new Intent();
                        mainActivity.setResult(RESULT_OK,intent);
                    }
                    mainActivity.finish();
                }
            });

            // Same like toggle as the list rows, with mPosition as the list index for
            // ApiCallForIsLike.
            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mainActivity.mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(mainActivity.content_data.getContent_id(), "1", mainActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });
                        } else {
                            ApiCallForIsLike(mainActivity.content_data.getContent_id(),"0",mainActivity.mPosition);
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }
        /**
         * Sends the device's ANDROID_ID with the item id as module_id. Unlike the other calls,
         * success is status "1"; then, except on the Home path, the returned tracking count goes
         * into the list entry at index and the list redraws.
         */
        public void ApiCallForTrackView(String id, final int index) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {

                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(),
                            Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("module_id", id);

                    HashMap<String, String> logParameter = new HashMap<>(mParameter);
                    logParameter.remove("api_key");
                    Logcate.i("CategoriesJobTrack", "mParameter : " + logParameter.toString());

                    Call<TrackDataSet> mCall = mApiInterface.callTrackViewData(mParameter);
                    mCall.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet trackDataClass = response.body();
                            Logcate.i("CategoriesJobTrack", "ApiCallForTrackView(), URL : " + call.request().url());

                            if (trackDataClass != null && !trackDataClass.getStatus().equalsIgnoreCase("") && trackDataClass.getStatus().equalsIgnoreCase("1")) {
                                Logcate.i("CategoriesProductTrack", "CustomerViewTrack: " + trackDataClass.toString());
                                if(!mainActivity.isFrom.equalsIgnoreCase("Home")) {
                                    mainActivity.categoryDataArrayList.get(index).setGet_tracking(trackDataClass.getGet_tracking());
                                    mainActivity.productListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<TrackDataSet> call, Throwable t) {
                            // Failures are only printed; the view count on screen stays as it was.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * Like or unlike for the shown item. Status "5" shows the message and logs out; "0" stores
         * is_like in content_data, redraws the heart and, except on the Home path, stores it in
         * the list entry at index and redraws the list; other statuses toast when show_status is
         * set, and "10" is ignored.
         */
        public void ApiCallForIsLike(String id, final String isFavourite, final int index) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {

                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<String, String>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mainActivity.mCustomer_data != null)
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", isFavourite);

                    HashMap<String, String> logParameter = new HashMap<>(mParameter);
                    logParameter.remove("api_key");
                    Log.i("CategoriesJobActivity", "mParameter : " + logParameter.toString());

                    Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Log.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            if (checkStatus != null && (checkStatus.getStatus().equalsIgnoreCase("") || !checkStatus.getStatus().equalsIgnoreCase("10"))) {
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    // content_data is updated first so setISLike reads the new
                                    // value when it redraws the heart.
                                    mainActivity.content_data.setIs_like(isFavourite);
                                    setISLike();
                                    if(!mainActivity.isFrom.equalsIgnoreCase("Home")) {
                                        mainActivity.categoryDataArrayList.get(index).setIs_like(isFavourite);
                                        mainActivity.productListAdapter.notifyDataSetChanged();
                                    }
                                    Log.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());
                                } else if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Failures are only printed; the heart stays as it was.
                            System.out.println("ERROR" + t.toString());

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
