/*
 * Shows the giveaways of one page category in a single activity whose container fv_category holds
 * one of three nested fragments: a sub-category grid, a searchable giveaway list, or one
 * giveaway's detail view. onCreate reads the intent extras and the stored login, and init then
 * adds the detail fragment when isFrom is "Home" and the list fragment otherwise. List rows push
 * the detail view onto the back stack. The fragments share state through this activity's fields:
 * chosen category, sort and filter values, the full list and its adapter, and the opened row with
 * its index.
 */
package com.mivonor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the fragment container and the state the screens share. Each nested fragment casts
 * getActivity() to this class and reads or writes its package-private fields directly, so changing
 * a field's meaning affects every fragment that touches it.
 */
public class CatGiveawaysActivity extends AppCompatActivity {

    /**
     * Parent view for the permission snackbar and for the network check popup that every request
     * passes to CommonUtils.isNetworkAvailablewithPopup.
     */
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;
    /**
     * The fragment most recently placed by init or by a row click. onActivityResult forwards
     * results to it, so it must be set before the matching addOrReplace or addOrReplaceSearch
     * call.
     */
    public Fragment fragment = null;

    /**
     * Adapter of the giveaway list. It stays null until a listing returns at least one row, and
     * the detail fragment writes like, rating and view count changes back through it by index.
     */
    GiveListFragment.ProductListAdapter productListAdapter;
    /**
     * Built in onCreate from the support fragment manager before the permission request is made.
     */
    RxPermissions rxPermissions;
    /**
     * page_category_id comes from the intent extra and may be null when the extra is missing.
     * category_id is set when a sub-category card is clicked and is sent as category_id by
     * callListing.
     */
    String page_category_id = "", category_id = "";
    Consts mConsts = new Consts();
    /**
     * Sort choice last returned by SortDialogFragment. After a listing with rows it is handed back
     * to the sheet through setType.
     */
    String checkID = "";
    /**
     * type is sent as the listing's "type" value and is set by the sort sheet or by the hot button
     * to "hot_deals". sub_category_id holds the filter screen's choice.
     */
    String type = "", sub_category_id = "";
    /**
     * Filter choices from FiltersActivity. callListing drops the last character of each non-empty
     * value before sending it.
     */
    String country = "", city = "";
    /**
     * Progress dialog shared by the category fragment's requests. Each response or failure
     * dismisses it only if it is still showing.
     */
    Dialog dialog;
    CatGiveawaysActivity mActivity;
    /**
     * Parsed from the "Logindatastore" preference only when "loginstatus" is non-empty. Without a
     * login both stay null, and requests then send an empty customer_id.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Login sheet last shown by any login-gated action. onActivityResult passes results to it
     * while it is shown as a dialog.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Entry source from the intent. "Home" opens the detail view directly and changes how the back
     * and home buttons end the activity; any other value starts at the list.
     */
    String isFrom = "";
    /**
     * Giveaway shown by the detail fragment. A list click stores the row object itself, so setters
     * on it also change that row; the Home path builds a new object from giveAwaysData.
     */
    ListData.Searchdata giveaways_data;
    /**
     * Index into the list shown by productListAdapter of the row opened in the detail view. It
     * stays -1 until a list row is clicked. Detail screens opened from Home do not use it.
     */
    int mPosition = -1;
    /**
     * Parcelable "GiveawaysData" extra. It is read only on the Home path, where
     * GiveDetailFragment.init copies its fields into giveaways_data.
     */
    HomePageData.TopPicksData.GiveAwaysData giveAwaysData;
    /**
     * Full list behind ProductListAdapter, which the search filter draws from. Each successful
     * listing replaces this reference.
     */
    ArrayList<ListData.Searchdata> categoryDataArrayList = new ArrayList<>();

    /**
     * Request code for FiltersActivity. GiveListFragment.onActivityResult acts only on this code
     * together with RESULT_OK.
     */
    final int FILTERS_RESULT = 10;

    /**
     * Sets up permissions, intent state and login before init chooses the first fragment. The
     * order matters because init's fragments read isFrom, page_category_id and giveAwaysData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories_activity);
        // RxPermissions needs the fragment manager, so it is created after setContentView and
        // before the permission request.
        rxPermissions = new RxPermissions(getSupportFragmentManager());
        ButterKnife.bind(this);

        CommonUtils.addFirebaseEvent(getLocalClassName());

        // Asks for both storage permissions together and gets a single combined result. When it is
        // denied, a snackbar is shown on root_main, and the share actions that attach image files
        // from external storage may then have no file to attach.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    Log.i("grant", "grant permission");
                } else {
                    // Permission denied
                    AppSettingUtils.showSnackbar(root_main, CatGiveawaysActivity.this);
                }
            }
        });

        /*Get From Intent*/
        if (getIntent() != null) {
            // getStringExtra returns null when this extra is absent, so page_category_id can be
            // null here even though the field starts as "".
            page_category_id = getIntent().getStringExtra("page_category_id");
            // isFrom keeps its "" default unless the extra is present, so init then takes the list
            // branch.
            if (getIntent().hasExtra("isFrom")) {
                isFrom = getIntent().getStringExtra("isFrom");
            }

            if (getIntent().hasExtra("GiveawaysData")) {
                giveAwaysData = getIntent().getParcelableExtra("GiveawaysData");
            }
        }

        Gson gson = new Gson();
        // Any non-empty "loginstatus" value counts as logged in. The same test gates messaging,
        // wishlists, ratings, requests and posting in the fragments.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(CatGiveawaysActivity.this, "Logindatastore"), CustomerRegistration.class);
            // mCustomer_data is read later when building requests and when comparing with the
            // seller id in the detail view's message action.
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        // Attaches the burst animation helper to this window. Wishlist clicks in the list and the
        // detail view play it before sending a like.
        mSmallBang = SmallBang.attach2Window(this);
        // A recreated screen gets its fragments back from the fragment manager.
        if (savedInstanceState == null)
            init();
    }

    /**
     * Helper set in onCreate. The fragments reach it through mainActivity.mSmallBang, so it must
     * exist before any wishlist click.
     */
    SmallBang mSmallBang;

    /**
     * Places the first fragment with addOrReplace, which commits without a back stack entry. Back
     * from that first screen therefore leaves the activity, while screens pushed later by
     * addOrReplaceSearch return to it.
     */
    private void init() {
        if (isFrom.equals("Home")) {
            fragment = new GiveDetailFragment();
            addOrReplace(fragment, "add");
        } else {
            fragment = new GiveListFragment();
            addOrReplace(fragment, "add");
        }

        loadIcon();
        fillList();
        allViewClick();
    }

    /**
     * The superclass runs first and delivers results to fragments. The current fragment then also
     * receives the raw code, and the login sheet receives it only while it is showing as a dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);

        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.getShowsDialog()) {
            /*Login dialog result */
            bottomSheetDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The superclass pops the newest "details" back stack entry if there is one; otherwise it
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adds or replaces the fragment in the category container and keeps the change on the back stack.
     */
    public void addOrReplaceSearch(Fragment mFragment, String tag) {
        // Slides the new fragment in from the right; 0 means no exit animation. Every call pushes
        // one "details" entry, so each back press returns one screen.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in_right, 0);
        if (tag.equals("add")) {
            // "add" leaves the earlier fragment in the container beneath the new one, which is why
            // the list fragment gives its root a click listener so touches stop there.
            mFragmentTransaction.add(R.id.fv_category, mFragment);
        } else {
            mFragmentTransaction.replace(R.id.fv_category, mFragment);
        }
        mFragmentTransaction.addToBackStack("details");
        mFragmentTransaction.commit();
    }

    /**
     * Pops the back stack, then adds or replaces the fragment in the category container.
     */
    public void addOrReplace(Fragment mFragment, String tag) {
        // popBackStack is queued and runs before the commit below, removing the newest pushed
        // screen. On the first call from init the stack is empty and nothing is popped.
        getSupportFragmentManager().popBackStack();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_in_right, 0);
        if (tag.equals("add")) {
            mFragmentTransaction.add(R.id.fv_category, mFragment);
        } else {
            mFragmentTransaction.replace(R.id.fv_category, mFragment);
        }
        // This commit is not added to the back stack, so a back press cannot undo it.
        mFragmentTransaction.commit();
    }

    private void loadIcon() {

    }

    private void allViewClick() {

    }

    private void fillList() {


    }

    /**
     * Grid of sub-categories for page_category_id with a local name search. Tapping a card stores
     * its id in the activity's category_id and pushes GiveListFragment, whose listing request
     * reads that id.
     */
    public static class CategoriesFragment extends Fragment {

        View rootView;
        /**
         * Number of columns in the sub-category grid.
         */
        final int GRID_SPAN = 2;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        /**
         * Marker set to LOADAPI_CUSTOMERLOGIN before a key refresh, so the key callback knows to
         * repeat the category request. It starts at 0.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;
        @BindView(R.id.action_search)
        SearchView action_search;
        RecyclerView.LayoutManager layoutManager = null;

        CategoryAdapter categoryAdapter;
        /**
         * Full list behind the category search. It is cleared and refilled in place on every
         * successful load, so the filter's reference to it stays valid.
         */
        ArrayList<CategoriesData.Sub_category_data> sub_category_datas;
        CatGiveawaysActivity mainActivity;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The activity is taken in onCreate and again in onCreateView. Both run before init,
            // and every listener below relies on mainActivity being set.
            mainActivity = (CatGiveawaysActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mainActivity = (CatGiveawaysActivity) getActivity();
            rootView = inflater.inflate(R.layout.category_layout, container, false);
            ButterKnife.bind(this, rootView);

            init();
            return rootView;
        }

        /**
         * Wires the header buttons, then sets up the grid, the search view and the first load. The
         * list is created before customizeSearchView and the request so the filter and the
         * response have an object to work on.
         */
        private void init() {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.onBackPressed();
                }
            });

            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When logged in, opens ContactActivity; otherwise shows the login sheet on
                    // the activity's fragment manager and keeps it in the activity so results
                    // reach it.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        startActivity(new Intent(mainActivity, ContactActivity.class));
                    } else {
                        CatGiveawaysActivity mainActivity = (CategoriesFragment.this.mainActivity);
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.finish();
                }
            });

            // When logged in, returns RESULT_OK with the extra post_an_ad set to "2" and finishes,
            // leaving the caller to act on it; otherwise shows the login sheet.
            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("post_an_ad", "2");
                        mainActivity.setResult(RESULT_OK, intent);
                        mainActivity.finish();
                    } else {
                        CatGiveawaysActivity mainActivity = (CategoriesFragment.this.mainActivity);
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // A vertical grid with GRID_SPAN columns, so categories fill two per row.
            layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN, LinearLayoutManager.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);
            // Keeps this fragment instance across configuration changes, so sub_category_datas and
            // the adapter survive recreation.
            setRetainInstance(true);

            sub_category_datas = new ArrayList<>();
            customizeSearchView();
            ApiCallForCategoryData();

        }

        /**
         * Shows the search field already expanded and not iconified, then clears focus so the
         * keyboard does not open when the screen appears.
         */
        private void customizeSearchView() {
            action_search.setActivated(true);
            action_search.setQueryHint("Search");
            action_search.onActionViewExpanded();
            action_search.setIconified(false);
            action_search.clearFocus();

            action_search.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            //Search View Handling
            int id = androidx.appcompat.R.id.search_button;
            // The view looked up here uses appcompat's search_button id, whatever the variable
            // name says, and is tinted text_shadow_white.
            final ImageView searchCloseButton = (ImageView) action_search.findViewById(id);
            searchCloseButton.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), PorterDuff.Mode.SRC_ATOP);

            id = R.id.search_src_text;
            // The query EditText inside the SearchView. Its underline background is replaced, the
            // keyboard action becomes Done, and the light Montserrat face from FontCache is
            // applied.
            final EditText txtSearch = ((EditText) action_search.findViewById(id));
            txtSearch.setBackgroundResource(R.drawable.null_selector);
            txtSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
            txtSearch.setTypeface(FontCache.getTypeface("Montserrat-Light.ttf", mainActivity));

            // Closing the search re-runs the filter with "", which restores the full list.
            // Returning false keeps SearchView's own close handling.
            action_search.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    if (categoryAdapter != null) {
                        categoryAdapter.getFilter().filter("");
                    }
                    return false;
                }
            });

            // Filters on every keystroke instead of on submit. Before the first successful load
            // categoryAdapter is null and typing has no effect.
            action_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                public boolean onQueryTextChange(String newText) {
                    if (categoryAdapter != null) {
                        categoryAdapter.getFilter().filter(newText);
                    }
                    return false;
                }

                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });
        }

        /**
         * Loads the sub-categories for page_category_id near the stored country and city. Nothing
         * happens without a network, apart from the popup. The reply's status decides the result:
         * "10" refreshes the api key and repeats this call, "0" fills the grid, and any other
         * status shows show_status with the message when show_status is set.
         */
        public void ApiCallForCategoryData() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                // Replaces the activity's shared dialog reference; whichever response arrives
                // first dismisses whatever dialog is stored there at that moment.
                mainActivity.dialog = (CommonUtils.createDialog(mainActivity));
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    Consts mConst = new Consts();
                    mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                    mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));

                    Logcate.i("CategoriesProduct", "mParameter : " + mParameter.toString());
                    mApiInterface.callCategoriesData(mParameter).enqueue(new Callback<CategoriesData>() {
                        @Override
                        public void onResponse(@NonNull Call<CategoriesData> call, @NonNull Response<CategoriesData> response) {
                            CategoriesData mCategoriesData = response.body();
                            String url = String.valueOf(call.request().url());
                            Logcate.i("CategoriesProduct", "ApiCallForJobListing(), URL : " + url);

                            // Dismissed before the body is inspected, so the dialog closes even
                            // for a null body, such as an HTTP error reply.
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }

                            if (mCategoriesData != null) {
                                if (!mCategoriesData.getStatus().equalsIgnoreCase("") && mCategoriesData.getStatus().equalsIgnoreCase("10")) {
                                    // Marks the retry before asking for a new key.
                                    // ApiCallForApiKey sees the marker and calls this method again
                                    // with the stored key.
                                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                    ApiCallForApiKey();
                                } else if (!mCategoriesData.getStatus().equalsIgnoreCase("") && mCategoriesData.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("CategoriesProduct", "categoryData : " + mCategoriesData.toString());
                                    // Refills the existing list rather than replacing it, so the
                                    // filter's full list and the new adapter start as the same
                                    // object.
                                    sub_category_datas.clear();
                                    sub_category_datas.addAll(mCategoriesData.getSub_category_data());
                                    categoryAdapter = new CategoryAdapter(sub_category_datas);
                                    rv_category.setAdapter(categoryAdapter);
                                } else {
                                    if (mCategoriesData.getShow_status() != null && !mCategoriesData.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCategoriesData.getShow_status(), mCategoriesData.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CategoriesData> call, Throwable t) {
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
         * Sub-category cards with a name filter. dataArrayList is the list on screen: the full
         * list at first, and a separate filtered list after a non-empty query.
         */
        public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements Filterable {

            ArrayList<CategoriesData.Sub_category_data> dataArrayList = new ArrayList<>();

            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.imageView)
                ImageView imageView;
                @BindView(R.id.tv_category_title)
                TextView tv_category_title;
                @BindView(R.id.cv_post_an_add)
                CardView cv_post_an_add;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }

            }

            public CategoryAdapter(ArrayList<CategoriesData.Sub_category_data> dataArrayList) {
                this.dataArrayList = dataArrayList;
            }

            /**
             * Appends to the shown list and redraws. When that list is still sub_category_datas,
             * the full list grows as well.
             */
            public void addAll(ArrayList<CategoriesData.Sub_category_data> tempArrayList) {
                this.dataArrayList.addAll(tempArrayList);
                notifyDataSetChanged();
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(mainActivity).inflate(R.layout.category_list_adapter, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
                viewHolder.tv_category_title.setText(dataArrayList.get(position).getPost_ad_category_name());

                if (dataArrayList.get(position).getPost_ad_category_image() != null && !dataArrayList.get(position).getPost_ad_category_image().equalsIgnoreCase("")) {
                    Glide.with(mainActivity)
                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + dataArrayList.get(position).getPost_ad_category_image())
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .dontTransform()
                                    .placeholder(R.drawable.ic_no_icon)
                                    .override(60, 60)
                                    .dontAnimate())
                            .thumbnail(0.5f)
                            .into(viewHolder.imageView);
                } else {
                    // A recycled holder may still have a load pending for an earlier row, so that
                    // request is cleared before the default icon is set.
                    Glide.with(mainActivity).clear(viewHolder.imageView);
                    viewHolder.imageView.setImageDrawable(null);
                    viewHolder.imageView.setImageResource(R.drawable.ic_no_icon);
                }
                viewHolder.cv_post_an_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position captured at bind time against the shown list, so with
                        // a filter active it picks the row from the filtered list.
                        mainActivity.category_id = dataArrayList.get(position).getPost_ad_category_id();
                        mainActivity.fragment = new GiveListFragment();
                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataArrayList.size();
            }

            /**
             * Lets the Filter reach the fragment's full list while nested in the adapter.
             */
            final CategoriesFragment getOuterFragment() {
                return CategoriesFragment.this;
            }

            @Override
            public Filter getFilter() {
                // A new Filter is made on every getFilter call. performFiltering runs off the main
                // thread and publishResults runs on it.
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        String charString = charSequence.toString();
                        ArrayList<CategoriesData.Sub_category_data> resultList;
                        // An empty query puts back the full list. A non-empty query keeps rows
                        // whose name contains it, ignoring case.
                        if (charString.isEmpty()) {
                            resultList = getOuterFragment().sub_category_datas;
                        } else {
                            ArrayList<CategoriesData.Sub_category_data> filteredList = new ArrayList<>();
                            // For example, the query "Car" keeps a row named "Used cars", because
                            // both are lowercased before the contains test.
                            for (CategoriesData.Sub_category_data row : sub_category_datas) {
                                // Keep rows whose name contains the query
                                if ((row.getPost_ad_category_name().toLowerCase().contains(charString.toLowerCase()))) {
                                    filteredList.add(row);
                                }
                            }
                            resultList = filteredList;
                        }
                        FilterResults filterResults = new FilterResults();
                        filterResults.values = resultList;
                        return filterResults;
                    }

                    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                        // Swaps the shown list reference and redraws every row. The full list is
                        // never changed here.
                        dataArrayList = (ArrayList<CategoriesData.Sub_category_data>) filterResults.values;
                        notifyDataSetChanged();
                    }
                };
            }
        }

        /**
         * Asks for a new api key with an empty parameter map and stores it under "api_key". When
         * LOAD_API holds the marker, the category request is repeated. Nothing resets LOAD_API, so
         * later key fetches from this fragment also reload.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mApiInterface.CallApiKey(mParameter).enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey mApiKey = response.body();

                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }

                            if (mApiKey != null) {
                                Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());

                                if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                    ApiCallForCategoryData();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                            // Besides closing the dialog, a failed key request shows a generic
                            // long toast, since the request that triggered it cannot continue.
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
         * Hands tv_textsmscount to CommonUtils.load on every resume, including when returning from
         * ContactActivity.
         */
        @Override
        public void onResume() {
            super.onResume();

            CommonUtils mCommonUtils = new CommonUtils();
            mCommonUtils.load(mainActivity, tv_textsmscount);
        }
    }

    /**
     * Giveaway list for the chosen page category and category. Sort, filter and hot actions write
     * their choice into the activity, then callListing fetches again with all current values. The
     * search box filters locally over the activity's categoryDataArrayList.
     */
    public static class GiveListFragment extends Fragment {

        View rootView;
        final int GRID_SPAN = 2;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.ll_search_click)
        LinearLayout ll_search_click;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.ll_filters)
        LinearLayout ll_filters;
        @BindView(R.id.ll_sort)
        LinearLayout ll_sort;
        @BindView(R.id.simpleProgressBar)
        ProgressBar simpleProgressBar;

        /**
         * Retry marker. It is set to LOADAPI_CUSTOMERLOGIN when a listing replies "10", so the key
         * callback repeats callListing.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;
        @BindView(R.id.action_search)
        SearchView action_search;
        RecyclerView.LayoutManager layoutManager = null;
        @BindView(R.id.tv_nodata)
        TextView tv_nodata;
        @BindView(R.id.ll_hot)
        LinearLayout ll_hot;

        /**
         * One sort sheet per view creation. Its arguments are replaced before each show, and its
         * callback is registered once in allViewClick.
         */
        SortDialogFragment sortbottomSheet;

        CatGiveawaysActivity mainActivity;

        /**
         * This fragment's own progress dialog, created by ApiCallForApiKey and dismissed by onNext
         * or by the key callbacks.
         */
        Dialog dialog;


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatGiveawaysActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mainActivity = (CatGiveawaysActivity) getActivity();
            rootView = inflater.inflate(R.layout.give_listing_layout, container, false);
            ButterKnife.bind(this, rootView);
            // The instance is kept across configuration changes, so the sheet and its callback
            // survive.
            setRetainInstance(true);

            init();
            return rootView;
        }

        /**
         * fillList runs first, then sort and filter state is reset before the first request.
         * category_id and page_category_id are kept, so a new view lists the same category
         * unsorted and unfiltered.
         */
        private void init() {

            fillList();

            // Cleared every time the view is created, so a recreated list does not keep earlier
            // sort or filter choices.
            this.mainActivity.checkID = "";
            this.mainActivity.type = "";
            this.mainActivity.sub_category_id = "";
            this.mainActivity.country = "";
            this.mainActivity.city = "";

            // Created before allViewClick, which registers its callback. Reversing the two calls
            // would register the callback on a null sheet.
            sortbottomSheet = new SortDialogFragment();

            // A single vertical column, unlike the category grid.
            layoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);

            customizeSearchView();
            callListing();
            allViewClick();
        }

        /**
         * Same search field setup as the category grid, but queries go to the activity's
         * productListAdapter so the detail view can use the same adapter.
         */
        private void customizeSearchView() {
            action_search.setActivated(true);
            action_search.setQueryHint("Search");
            action_search.onActionViewExpanded();
            action_search.setIconified(false);
            action_search.clearFocus();

            action_search.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            //Search View Handling
            int id = androidx.appcompat.R.id.search_button;
            final ImageView searchCloseButton = (ImageView) action_search.findViewById(id);
            searchCloseButton.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), PorterDuff.Mode.SRC_ATOP);

            id = R.id.search_src_text;
            final EditText txtSearch = ((EditText) action_search.findViewById(id));
            txtSearch.setBackgroundResource(R.drawable.null_selector);
            txtSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
            txtSearch.setTypeface(FontCache.getTypeface("Montserrat-Light.ttf", mainActivity));

            action_search.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Empty text restores categoryDataArrayList. The adapter stays null until a
                    // listing returns rows, and until then the calls are skipped.
                    if (mainActivity.productListAdapter != null) {
                        mainActivity.productListAdapter.getFilter().filter("");
                    }
                    return false;
                }
            });

            action_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                public boolean onQueryTextChange(String newText) {
                    if (mainActivity.productListAdapter != null) {
                        mainActivity.productListAdapter.getFilter().filter(newText);
                    }
                    return false;
                }

                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });
        }

        /**
         * Every login-gated action below tests the "loginstatus" preference when clicked, so
         * logging in through the sheet takes effect without rebuilding the view.
         */
        private void allViewClick() {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.onBackPressed();
                }
            });
            ll_search_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The search bar row opens GlobalSearchActivity instead of filtering this
                    // list.
                    startActivity(new Intent(mainActivity, GlobalSearchActivity.class));
                }
            });
            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("post_an_ad", "2");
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
                        startActivity(new Intent(mainActivity, ContactActivity.class));
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // Setting any click listener makes ll_rootmain_ clickable, so touches on it are
            // consumed rather than reaching views underneath, such as a fragment added earlier to
            // the same container.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // Finishes the whole activity no matter how many screens are stacked.
            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.finish();
                }
            });

            ll_filters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends status "2" and the current selections so the filter screen can show
                    // them. Started from this fragment, so its result comes to this fragment's
                    // onActivityResult with FILTERS_RESULT.
                    Intent mIntent = new Intent(mainActivity, FiltersActivity.class);
                    mIntent.putExtra("status", "2");
                    mIntent.putExtra("page_category_id", mainActivity.page_category_id);
                    mIntent.putExtra("category_id", mainActivity.category_id);
                    mIntent.putExtra("sub_category_id", mainActivity.sub_category_id);
                    mIntent.putExtra("country", mainActivity.country);
                    mIntent.putExtra("city", mainActivity.city);
                    startActivityForResult(mIntent, mainActivity.FILTERS_RESULT);
                }
            });

            ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Bundle status "5" is set before every show, so the sheet always sees the
                    // same arguments.
                    Bundle mBundle = new Bundle();
                    mBundle.putString("status", "5");
                    sortbottomSheet.setArguments(mBundle);
                    sortbottomSheet.show(mainActivity.getSupportFragmentManager(), sortbottomSheet.getTag());
                }
            });

            ll_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only type changes; checkID and the filters keep their values, so hot deals
                    // are listed within the current filters.
                    mainActivity.type = "hot_deals";
                    callListing();
                }
            });

            sortbottomSheet.registerCallback(new SortDialogFragment.NewInterface() {
                @Override
                public void callback(String checkID, String type) {

                    mainActivity.checkID = checkID;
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
            // Acts only on the filter request code with RESULT_OK and data. getStringExtra may
            // return null for a missing extra, and callListing then sends the text "null" for that
            // value.
            if (requestCode == mainActivity.FILTERS_RESULT) {
                if (resultCode == RESULT_OK && data != null) {
                    mainActivity.sub_category_id = data.getStringExtra("sub_category_id");
                    mainActivity.country = data.getStringExtra("country");
                    mainActivity.city = data.getStringExtra("city");
                    Log.i("CategoriesProduct", "sub_category_id : " + mainActivity.sub_category_id);
                    Log.i("CategoriesProduct", "country : " + mainActivity.country);
                    Log.i("CategoriesProduct", "city : " + mainActivity.city);
                    // Refetches at once with the new filters while keeping the current type and
                    // checkID.
                    callListing();
                }
            }
        }

        /**
         * Giveaway rows with image, rating, view count, wishlist, share and request actions. Row
         * edits are written to the shown list, dataArrayList, by position.
         */
        public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> implements Filterable {
            /**
             * The list on screen. It starts as the activity's categoryDataArrayList itself; a
             * filtered list is a new ArrayList holding the same row objects, so setters on a row
             * change it in both lists.
             */
            ArrayList<ListData.Searchdata> dataArrayList = new ArrayList<>();

            /**
             * Builds each holder once with the parts that never change per row: the eye icon, the
             * request label text and size, and a visible location.
             */
            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                Uri imageuri;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.tv_apply)
                TextView tv_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);

                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_apply.setText(getResources().getString(R.string.request));
                    tv_apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            public ProductListAdapter(ArrayList<ListData.Searchdata> dataArrayList) {
                this.dataArrayList = dataArrayList;
            }

            /**
             * Appends to the shown list. When that list is still categoryDataArrayList, the full
             * list grows too.
             */
            public void addAll(ArrayList<ListData.Searchdata> tempArrayList) {
                this.dataArrayList.addAll(tempArrayList);
                notifyDataSetChanged();
            }

            /**
             * Passes the row as payload. This adapter does not override the payload bind, so the
             * row is fully rebound through onBindViewHolder.
             */
            public void notifyItemChange(ListData.Searchdata searchdata, int position) {
                notifyItemChanged(position, searchdata);
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(mainActivity).inflate(R.layout.product_list_adapter, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
                holder.tv_title.setText(dataArrayList.get(position).getGiveaways_name() + "");
                // The description is turned from HTML into plain text and trimmed, so markup does
                // not show in the row.
                holder.tv_productDesc.setText(CommonUtils.fromHtml(dataArrayList.get(position).getGiveaways_description()).toString().trim() + "");
                // Shown as city then country, for example "CityA, CountryB". A null field shows as
                // the text "null".
                holder.tv_location.setText(dataArrayList.get(position).getCity() + ", " + dataArrayList.get(position).getCountry());

                if (dataArrayList.get(position).getImage() != null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                    // The image field holds comma-separated file names and only the first is
                    // shown. For example, "a.jpg,b.jpg" loads the IMAGE_URL prefix followed by
                    // "images/a.jpg".
                    final String[] temp = dataArrayList.get(position).getImage().split(",");
                    Picasso.get()
                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + temp[0])
                            .into(holder.iv_product_img);
                } else {
                    // Clears both Picasso and Glide requests so that a late load for an earlier
                    // row does not replace the no-image drawable on a recycled holder.
                    Picasso.get().cancelRequest(holder.iv_product_img);
                    Glide.with(mainActivity).clear(holder.iv_product_img);
                    holder.iv_product_img.setImageDrawable(null);
                    holder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                }

                // The tag stores the raw is_like text for the click handler below. Only "1" shows
                // the filled heart, and any other value shows the outline.
                if (dataArrayList.get(position).getIs_like().equalsIgnoreCase("1")) {
                    holder.iv_wishlists.setTag("" + dataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    holder.iv_wishlists.setTag("" + dataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }

                holder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mPosition is an index into the shown list, which may be filtered. The
                        // detail view later writes like, rating and view count changes back to
                        // that index.
                        mainActivity.mPosition = position;
                        mainActivity.giveaways_data = dataArrayList.get(position);
                        mainActivity.fragment = new GiveDetailFragment();
                        // Pushed with a back stack entry, so back from the detail view returns to
                        // this list with its filter.
                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                    }
                });

                holder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // A tag of "0" means not liked: the burst plays and the like is sent
                            // when the animation starts. Any other tag, such as "1", sends an
                            // unlike without animation. The heart changes only after the server
                            // replies "0".
                            if (holder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                mainActivity.mSmallBang.bang(holder.iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(dataArrayList.get(position).getGiveaways_id(), "1", position);
                                    }

                                    @Override
                                    public void onAnimationEnd() {

                                    }
                                });
                            } else {
                                ApiCallForIsLike(dataArrayList.get(position).getGiveaways_id(), "0", position);
                            }

                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                holder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A missing image field gives no names, and then nothing is loaded here.
                        final String[] temp = (dataArrayList.get(position).getImage() != null) ? dataArrayList.get(position).getImage().split(",") : new String[0];
                        // The share text is built even when no image name exists; only the
                        // attachment is skipped then.
                        if (temp.length > 0) {
                            // Downloads the first image into a PhotoLoader target given that file
                            // name. The attachment below then points to the same name in the
                            // external storage root, for example a.jpg becomes that root followed
                            // by "/a.jpg".
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + temp[0])
                                    .into(new PhotoLoader(temp[0], holder.iv_product_img));
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        final String name = "Name: " + dataArrayList.get(position).getGiveaways_name();
                        final String given_by = "Given by: " + (dataArrayList.get(position).getSeller_data() != null ? dataArrayList.get(position).getSeller_data().getCustomer_name() : "");
                        final String product_final = holder.tv_price.getText().toString();
                        final String desc = holder.tv_productDesc.getText().toString();
                        final String urlShare = (!dataArrayList.get(position).getShared_url().isEmpty()) ? dataArrayList.get(position).getShared_url() : "";
                        // The location is read from the row's label, which onBindViewHolder filled
                        // as "city, country".
                        final String location = "Location: " + holder.tv_location.getText().toString();
                        intent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n" + name + "\n" + given_by + "\n" + location + "\nClick on the link to view the ad: " + urlShare + "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                        // A file is attached only when the image field is non-empty. The
                        // FileProvider URI with the read grant lets the chosen app open the file.
                        if (dataArrayList.get(position).getImage()!= null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                            Uri imageUri = FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + temp[0]));
                            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            intent.setType("image/jpg");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        // The chooser lets the user pick the target app every time.
                        startActivity(Intent.createChooser(intent, "Send"));
                    }
                });

                holder.ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the request screen for this giveaway with page_category_id and
                        // giveaways_id. A null page_category_id is sent as the text "null".
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                            intent.putExtra("page_category_id", mainActivity.page_category_id + "");
                            intent.putExtra("giveaways_id", dataArrayList.get(position).getGiveaways_id());
                            startActivity(intent);
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                        }
                    }
                });

                // The average arrives as text. For example, "3.5" shows three and a half stars;
                // null, "" or "null" in any case shows 0.
                if(dataArrayList.get(position).getGet_avg() != null && !dataArrayList.get(position).getGet_avg().equalsIgnoreCase("") && !dataArrayList.get(position).getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    holder.myRatingBar.setRating(Float.parseFloat(dataArrayList.get(position).getGet_avg()));
                } else
                    holder.myRatingBar.setRating(0);

                holder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only user changes are sent. setRating during binding also calls this
                        // listener, but with fromUser false.
                        if (fromUser) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id, dataArrayList.get(position).getGiveaways_id(), rating + "", new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String avg, String rate_count) {
                                        try {
                                            // Writes the new average and count into the shown
                                            // list at this row's position, then rebinds the row.
                                            dataArrayList.get(position).setGet_avg(avg);
                                            dataArrayList.get(position).setGet_rate_count(rate_count);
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

                // A positive view count is formatted by CommonUtils.numberFormate; a missing, zero
                // or invalid count shows "0". Both branches keep rl_views visible.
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

            /**
             * Gives the Filter a path to the fragment and from there to the activity's full list.
             */
            final GiveListFragment getOuterFragment() {
                return GiveListFragment.this;
            }

            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        String charString = charSequence.toString();
                        ArrayList<ListData.Searchdata> resultList;
                        // An empty query restores the full list. Otherwise names and the query
                        // are lowercased and names are checked for containing the query text.
                        if (charString.isEmpty()) {
                            // The full list object itself is returned, so after this the adapter
                            // again shows and edits categoryDataArrayList directly.
                            resultList = getOuterFragment().mainActivity.categoryDataArrayList;
                        } else {
                            ArrayList<ListData.Searchdata> filteredList = new ArrayList<>();
                            // Searches the activity's full list, not the shown list, so narrowing
                            // a query and then widening it brings rows back. For example, "bo"
                            // then "b" matches again against every row.
                            for (ListData.Searchdata row : mainActivity.categoryDataArrayList) {
                                // Keep rows whose name contains the query
                                if ((row.getGiveaways_name().toLowerCase().contains(charString.toLowerCase()))) {
                                    filteredList.add(row);
                                }
                            }
                            resultList = filteredList;
                        }
                        FilterResults filterResults = new FilterResults();
                        filterResults.values = resultList;
                        return filterResults;
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                        // Switches between the list and the no-data label based on the result. An
                        // empty query over an empty full list shows the label.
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
         * Sends a like ("1") or unlike ("0") for one giveaway. position is the row index used to
         * update the list the adapter shows.
         */
        public void ApiCallForIsLike(String Id, String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {

                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Without a stored login, customer_id is sent empty. The click handlers only
                    // call this after the login check.
                    if (mainActivity.mCustomer_data != null) {
                        mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", Id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    mApiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(@NonNull Call<CheckStatus> call, @NonNull Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            String url = String.valueOf(call.request().url());
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + url);

                            if (checkStatus != null) {
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {

                                    // Writes the new value into the adapter's current shown list
                                    // at position, so the index must still refer to that list when
                                    // the reply arrives.
                                    mainActivity.productListAdapter.dataArrayList.get(position).setIs_like(is_like);
                                    mainActivity.productListAdapter.notifyItemChange(mainActivity.productListAdapter.dataArrayList.get(position), position);
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());

                                } else {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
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
         * Fetches giveaways with every shared selection. It shows the progress bar at once, runs
         * the request on a new thread and handles the reply on the main thread. Each call replaces
         * the whole list on success.
         */
        public void callListing() {

            simpleProgressBar.setVisibility(View.VISIBLE);

            GithubService mGithubService = ApiClass.getRXClient(mainActivity).create(GithubService.class);
            HashMap<String, String> mParameter = new HashMap<>();
            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
            // The activity's page_category_id is sent as main_category_id, while category_id holds
            // the card chosen in the category grid or stays "".
            mParameter.put("main_category_id", mainActivity.page_category_id);
            mParameter.put("category_id", mainActivity.category_id);
            mParameter.put("type", mainActivity.type + "");
            if (mainActivity.mCustomer_data != null) {
                mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
            } else {
                mParameter.put("customer_id", "");
            }

            // Filter values arrive with a trailing separator that is cut off here
            if(mainActivity.sub_category_id!=null && !mainActivity.sub_category_id.equalsIgnoreCase("")) {
                // A value of length n is sent as its first n minus 1 characters, so a
                // one-character value becomes "". A null value skips this branch and is sent as
                // the text "null".
                mParameter.put("sub_category_id", mainActivity.sub_category_id.substring(0, (mainActivity.sub_category_id.length() - 1)) + "");
            } else {
                mParameter.put("sub_category_id", mainActivity.sub_category_id + "");
            }

            if(mainActivity.country!=null && !mainActivity.country.equalsIgnoreCase("")) {
                mParameter.put("country", mainActivity.country.substring(0, (mainActivity.country.length() - 1)) + "");
            } else {
                mParameter.put("country", mainActivity.country + "");
            }

            if(mainActivity.city!=null && !mainActivity.city.equalsIgnoreCase("")) {
                mParameter.put("city", mainActivity.city.substring(0, (mainActivity.city.length() - 1)) + "");
            } else {
                mParameter.put("city",mainActivity.city + "");
            }

            Consts mConst = new Consts();
            // The nearby country and city always come from stored preferences, separately from the
            // country and city filters above.
            mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
            mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));
            // The log copy drops api_key, while the request itself still carries it.
            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
            mLogParameter.remove("api_key");
            Log.i("CategoriesProduct", "mParameter : " + mLogParameter.toString());
            Log.i("ProductListing", "mParameter : " + mLogParameter.toString());
            mGithubService.CallListing(mParameter).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<ListData>() {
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
                protected void subscribeActual(Observer<? super ListData> observer) {

                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ListData listData) {
                    Log.i("CountryCitySearch", "listData : " + listData.toString());

                    // Closes the dialog that ApiCallForApiKey may have opened before the repeated
                    // listing.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    simpleProgressBar.setVisibility(View.INVISIBLE);

                    if (listData != null) {
                        if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("10")) {
                            // Marks the retry and fetches a new key; the key callback then calls
                            // callListing again with the same selections.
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
                                // The sheet receives the sort id only after a listing returns
                                // rows, so a sort that finds nothing is not recorded there.
                                sortbottomSheet.setType(mainActivity.checkID);
                                // Clearing empties the old list object, which an older adapter may
                                // still show, before the reference is replaced by the response
                                // list.
                                mainActivity.categoryDataArrayList.clear();

                                mainActivity.categoryDataArrayList = listData.getSearchdata();
                                // A new adapter replaces the old one, so the shown list again
                                // equals the full list and any earlier search filter is dropped
                                // from the view.
                                mainActivity.productListAdapter = new ProductListAdapter(mainActivity.categoryDataArrayList);
                                rv_category.setAdapter(mainActivity.productListAdapter);
                                tv_nodata.setVisibility(View.GONE);
                                rv_category.setVisibility(View.VISIBLE);
                            } else {
                                tv_nodata.setVisibility(View.VISIBLE);
                                // Empties the full list in place. If the adapter still shows that
                                // same object its rows disappear; a filtered list keeps its rows
                                // but the RecyclerView is hidden.
                                mainActivity.categoryDataArrayList.clear();

                                if (mainActivity.productListAdapter != null) {
                                    mainActivity.productListAdapter.notifyDataSetChanged();
                                }

                                tv_nodata.setVisibility(View.VISIBLE);
                                rv_category.setVisibility(View.GONE);
                            }
                        } else {
                            if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On a network or parse error the spinner is hidden, and the no-data label
                    // shows when nothing has loaded yet.
                    simpleProgressBar.setVisibility(View.INVISIBLE);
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
         * Fetches a new api key into the "api_key" preference and, when the retry marker is set,
         * repeats callListing. The marker is never reset, so a later key fetch from this fragment
         * also relists.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mApiInterface.CallApiKey(mParameter).enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey mApiKey = response.body();

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            if (mApiKey != null) {
                                Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());

                                if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                    callListing();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                            // A failed key request ends the retry with a generic long toast.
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


        @Override
        public void onResume() {
            super.onResume();

            // Hands tv_textsmscount to CommonUtils.load on every resume, including when returning
            // from the chat or filter screens.
            CommonUtils mCommonUtils = new CommonUtils();
            mCommonUtils.load(mainActivity, tv_textsmscount);
        }

        private void fillList() {
        }

    }


    /**
     * Detail view of one giveaway, read from the activity's giveaways_data. From Home it first
     * builds that object from the parcel extra; from the list it uses the clicked row. Views are
     * tracked on open, and rating, like and view count changes are copied back to the list row at
     * mPosition unless isFrom is "Home".
     */
    public static class GiveDetailFragment extends Fragment {

        View rootView;


        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_descount)
        TextView tv_descount;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;


        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;

        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;

        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.card_sharelist_give)
        CardView card_sharelist_give;

        ViewPagerAdapter viewPagerAdapter;
        /**
         * Image names split from giveaways_data's image field. ViewPagerAdapter's page count and
         * each page's file come from this list.
         */
        ArrayList<String> productImagesList = new ArrayList<>();

        CatGiveawaysActivity mainActivity;


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // mainActivity must be set here because init and the listeners run from onCreateView,
            // which has no assignment of its own.
            mainActivity = (CatGiveawaysActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Log.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.give_detail_layout, container, false);
            ButterKnife.bind(this, rootView);
            // The instance survives configuration changes, keeping productImagesList and the
            // adapter.
            setRetainInstance(true);

            init();
            return rootView;
        }

        private void init() {
            // Listeners are wired before giveaways_data is built on the Home path; none of them
            // run until a click, by which time the data exists.
            allViewClick();
            if (mainActivity.isFrom.equals("Home")) {
                // Copies the Home parcel field by field into a new list-row object so the rest of
                // the fragment handles both entry paths the same way. Only the fields copied here
                // are available later.
                mainActivity.giveaways_data = new ListData.Searchdata();

                mainActivity.giveaways_data.setGiveaways_id(mainActivity.giveAwaysData.getGiveaways_id());
                mainActivity.giveaways_data.setGiveaways_name(mainActivity.giveAwaysData.getGiveaways_name());
                mainActivity.giveaways_data.setGet_rate_count(mainActivity.giveAwaysData.getGet_rate_count());
                mainActivity.giveaways_data.setCountry(mainActivity.giveAwaysData.getCountry());
                mainActivity.giveaways_data.setCity(mainActivity.giveAwaysData.getCity());
                mainActivity.giveaways_data.setGiveaways_description(mainActivity.giveAwaysData.getGiveaways_description());
                mainActivity.giveaways_data.setImage(mainActivity.giveAwaysData.getImage());
                mainActivity.giveaways_data.setGet_avg(mainActivity.giveAwaysData.getGet_avg());
                mainActivity.giveaways_data.setCustomer_description(mainActivity.giveAwaysData.getCustomer_description());
                // toString() is called on is_like, so a null is_like in the parcel throws here.
                mainActivity.giveaways_data.setIs_like(mainActivity.giveAwaysData.getIs_like().toString());
                mainActivity.giveaways_data.setShared_url(mainActivity.giveAwaysData.getShared_url());

                ListData.Seller_data seller_data = new ListData.Seller_data();

                // Seller fields are copied inside a try; if getSeller_data() is null the exception
                // is swallowed and seller_data stays an empty object, so later seller reads do not
                // hit null.
                try {
                    seller_data.setCustomer_contact(mainActivity.giveAwaysData.getSeller_data().getCustomer_contact());
                    seller_data.setCustomer_country_code(mainActivity.giveAwaysData.getSeller_data().getCustomer_country_code());
                    seller_data.setCustomer_id(mainActivity.giveAwaysData.getSeller_data().getCustomer_id());
                    seller_data.setCustomer_image(mainActivity.giveAwaysData.getSeller_data().getCustomer_image());
                    seller_data.setCustomer_name(mainActivity.giveAwaysData.getSeller_data().getCustomer_name());
                } catch (Exception e) {
                }

                mainActivity.giveaways_data.setSeller_data(seller_data);

                // From Home the view is tracked with position 0; the tracking reply only touches
                // the list when isFrom is not "Home".
                ApiCallForTrackView(mainActivity.giveaways_data.getGiveaways_id(), 0);

            } else {
                // Each time this view is created from the list, one view is reported for the
                // opened row at its shown-list index.
                ApiCallForTrackView(mainActivity.giveaways_data.getGiveaways_id(), mainActivity.mPosition);

            }

            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

            if (mainActivity.giveaways_data != null) {

                tv_productName.setText(mainActivity.giveaways_data.getGiveaways_name());
                // The rater count shows only when it is a valid positive integer. For example,
                // "12" is shown formatted by numberFormate and "0" hides the block.
                if (CommonUtils.isStringTextValid(mainActivity.giveaways_data.getGet_rate_count()) && Integer.parseInt(mainActivity.giveaways_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.giveaways_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }
                if (mainActivity.giveaways_data.getCountry() != null && !mainActivity.giveaways_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon)+" " + mainActivity.giveaways_data.getCountry());
                }
                if (mainActivity.giveaways_data.getCity() != null && !mainActivity.giveaways_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon)+" " + mainActivity.giveaways_data.getCity());
                }

                if (mainActivity.giveaways_data.getGiveaways_description() != null && !mainActivity.giveaways_data.getGiveaways_description().equalsIgnoreCase("")) {
                    tv_productDesc.setText(CommonUtils.fromHtml(mainActivity.giveaways_data.getGiveaways_description()).toString().trim());
                }else{
                    tv_productDesc.setVisibility(View.GONE);
                }

                tv_productType.setText(mainActivity.giveaways_data.getGiveaways_type());

                // For example, "a.jpg,b.jpg" gives two pages. The list is cleared first so a
                // rebuilt view does not repeat images, and the indicator is attached after the
                // adapter so it can count the pages.
                if (mainActivity.giveaways_data.getImage() != null && !mainActivity.giveaways_data.getImage().equalsIgnoreCase("")) {
                    String[] temp;
                    productImagesList.clear();
                    temp = mainActivity.giveaways_data.getImage().split(",");
                    for (int i = 0; i < temp.length; i++) {
                        Log.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }
                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }
                // Unlike the list row, a missing or "null" average leaves the bar at its current
                // value instead of forcing 0.
                if (mainActivity.giveaways_data.getGet_avg() != null && !mainActivity.giveaways_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    myRatingBar.setRating(Float.parseFloat(mainActivity.giveaways_data.getGet_avg()));
                }

                tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + mainActivity.giveaways_data.getSeller_data().getCustomer_name());
                tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + mainActivity.giveaways_data.getSeller_data().getCustomer_contact());
                // The contact text is filled but the view is hidden, so the number is not shown.
                tv_seller_contact.setVisibility(View.GONE);

                if (mainActivity.giveaways_data.getCustomer_description() != null && !mainActivity.giveaways_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + mainActivity.giveaways_data.getCustomer_description() + " ");
                    // Adds the trailing space before CommonUtils.makeTextViewResizable, which is
                    // given 3 lines, the view_more label and "..." for long seller descriptions.
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                }else{
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }
                // Shows the heart from is_like and stores the raw value in the tag that the
                // wishlist click reads.
                setISLike();

                Log.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
            }

            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Only user changes are sent, so setRating from this code does not loop back
                    // into a request.
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id, mainActivity.giveaways_data.getGiveaways_id(), rating + "", new CommonUtils.getRateListner() {
                                @Override
                                public void onRateCall(String avg, String rateCount) {
                                    // When opened from the list, giveaways_data is the row object
                                    // itself, so these setters already change the row; the block
                                    // below also redraws it.
                                    mainActivity.giveaways_data.setGet_avg(avg);

                                    if (mainActivity.giveaways_data.getGet_avg() != null && !mainActivity.giveaways_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        myRatingBar.setRating(Float.parseFloat(mainActivity.giveaways_data.getGet_avg()));
                                    } else {
                                        myRatingBar.setRating(0);
                                    }

                                    Log.i("CategoriesProduct", "Get_rate_count : " + rateCount);
                                    mainActivity.giveaways_data.setGet_rate_count(rateCount);
                                    if (CommonUtils.isStringTextValid(mainActivity.giveaways_data.getGet_rate_count()) && Integer.parseInt(mainActivity.giveaways_data.getGet_rate_count()) > 0) {
                                        rl_userrate.setVisibility(View.VISIBLE);
                                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.giveaways_data.getGet_rate_count())));
                                    } else {
                                        rl_userrate.setVisibility(View.GONE);
                                    }

                                    try {
                                        // Copies the result to the shown list at mPosition and
                                        // redraws that row. The try catches an index that no
                                        // longer fits the shown list.
                                        if (!mainActivity.isFrom.equals("Home")) {
                                            mainActivity.productListAdapter.dataArrayList.get(mainActivity.mPosition).setGet_avg(mainActivity.giveaways_data.getGet_avg());
                                            mainActivity.productListAdapter.dataArrayList.get(mainActivity.mPosition).setGet_rate_count(mainActivity.giveaways_data.getGet_rate_count());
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
         * Pages of full-size images with tap-to-zoom. ButterKnife binds the adapter's own fields
         * on every instantiateItem, so those fields point to the page created most recently; each
         * listener captures the image view bound with it.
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
                // One page per name in productImagesList; the list is filled before this adapter
                // is created in init.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so a key matches only
                // its own view.
                return view == object;
            }


            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View layout = inflater.inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, layout);


                try {
                    Log.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();
                    // The page image downloads through a PhotoLoader target given the file name
                    // and the image view; the progress drawable built above is not attached to any
                    // view here.
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                } catch (Exception e) {
                    e.printStackTrace();
                }


                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The zoom dialog opens on each tap, with width Consts.width minus 50 and
                        // wrapped height, and loads the same image again as a bitmap through
                        // Glide.
                        final Dialog mDialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mDialog.setContentView(R.layout.zoom_image_dialog);
                        mDialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mDialog.show();

                        final TouchImageView iv_img_zoom = (TouchImageView) mDialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = (ImageView) mDialog.findViewById(R.id.iv_zoomclose);
                        ProgressBar pgloading = (ProgressBar) mDialog.findViewById(R.id.pgloading);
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
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // Zoom is reset to 1 so each opened image starts
                                            // unzoomed.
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
                                mDialog.dismiss();
                            }
                        });

                        // Back or a touch outside also closes the dialog, besides the close icon.
                        mDialog.setCancelable(true);
                        mDialog.setCanceledOnTouchOutside(true);
                    }
                });


                container.addView(layout);
                return layout;
            }


            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view that instantiateItem added and returned as the key.
                container.removeView((View) object);
            }
        }

        /**
         * The tag keeps the raw is_like text; the wishlist click treats "0" as not liked and any
         * other value as liked.
         */
        public void setISLike() {
            if (mainActivity.giveaways_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + mainActivity.giveaways_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + mainActivity.giveaways_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {

            card_sharelist_give.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The page on screen picks the attached file, so sharing while the second
                    // image shows attaches the file named by the second entry.
                    int index = viewpager.getCurrentItem();
                    Log.i("url", "id" + index);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);

                    final String name = "Name: " + mainActivity.giveaways_data.getGiveaways_name().toString();
                    final String product_final = CommonUtils.fromHtml(mainActivity.giveaways_data.getGiveaways_description()).toString().trim();
                    final String location = "Location: " + mainActivity.giveaways_data.getCity() + ", " + mainActivity.giveaways_data.getCountry();
                    final String given_by = "Given by: " + mainActivity.giveaways_data.getSeller_data().getCustomer_name();

                    // The share text always includes name, giver and location; the link part is
                    // empty when shared_url is empty.
                    final String urlShare = (!mainActivity.giveaways_data.getShared_url().isEmpty()) ? mainActivity.giveaways_data.getShared_url() : "";
                    intent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n" + name + "\n" + given_by + "\n" + location + "\nClick on the link to view the ad: " + urlShare + "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                    // Attaches a file only when the pager's index is within productImagesList,
                    // which is empty when the giveaway has no image field.
                    if (index < productImagesList.size()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));

                        Uri imageUri = FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(index)));

                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        intent.setType("image/jpg");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivity(Intent.createChooser(intent, "Send"));


                }
            });


            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // From the list, back pops to the list. From Home there is nothing below, so
                    // the activity returns RESULT_OK and finishes.
                    if (!mainActivity.isFrom.equals("Home")) {
                        mainActivity.onBackPressed();


                    } else {
                        Intent i = new Intent();
                        mainActivity.setResult(RESULT_OK, i);
                        mainActivity.finish();
                    }
                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Compares the logged-in customer id with the seller's id. Messaging
                        // yourself shows a toast; otherwise CommonUtils.createGroupChannel is
                        // called with the seller id.
                        if (!mainActivity.mCustomer_data.getCustomer_id().equalsIgnoreCase(mainActivity.giveaways_data.getSeller_data().getCustomer_id())) {

                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(mainActivity.giveaways_data.getSeller_data().getCustomer_id());
                            mCommonUtils.createGroupChannel(getActivity(), userIds, true);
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
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the Home path sets RESULT_OK before finishing; from the list the
                    // activity finishes with whatever result was set earlier.
                    if (mainActivity.isFrom.equals("Home")) {
                        Intent i = new Intent();
                        mainActivity.setResult(RESULT_OK, i);
                    }
                    mainActivity.finish();
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // A tag of "0" plays the burst and sends a like when the animation starts;
                        // any other tag sends an unlike. mPosition is -1 from Home, where the list
                        // update is skipped.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mainActivity.mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(mainActivity.giveaways_data.getGiveaways_id(), "1", mainActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(mainActivity.giveaways_data.getGiveaways_id(), "0", mainActivity.mPosition);
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                    }
                }
            });

            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the request screen for this giveaway when logged in; otherwise shows
                    // the login sheet.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                        intent.putExtra("page_category_id", mainActivity.page_category_id + "");
                        intent.putExtra("giveaways_id", mainActivity.giveaways_data.getGiveaways_id());
                        startActivity(intent);
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                    }
                }
            });
        }


        /**
         * Sends a like ("1") or unlike ("0"). Status "0" updates giveaways_data and the heart and,
         * when not from Home, the list row at position; "5" shows the message and logs out; "10"
         * does nothing; other statuses show show_status with the message when set.
         */
        public void ApiCallForIsLike(String Id, String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {

                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mainActivity.mCustomer_data != null) {
                        mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", Id);
                    mParameter.put("is_like", is_like);

                    // The log copy drops api_key, while the request keeps it.
                    HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                    mLogParameter.remove("api_key");
                    Log.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());
                    mApiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(@NonNull Call<CheckStatus> call, @NonNull Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            String url = String.valueOf(call.request().url());
                            Log.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + url);

                            if (checkStatus != null) {
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    mainActivity.giveaways_data.setIs_like(is_like);
                                    setISLike();
                                    if (!mainActivity.isFrom.equals("Home")) {
                                        // Updates the shown list's row at position, the mPosition
                                        // the detail view was opened with, and redraws it.
                                        mainActivity.productListAdapter.dataArrayList.get(position).setIs_like(is_like);
                                        mainActivity.productListAdapter.notifyItemChanged(position);
                                    }
                                    Log.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());

                                } else {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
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
         * Reports one view of the giveaway with the device's ANDROID_ID, page_category_id and
         * module_id. A reply status of "1" stores the returned count in giveaways_data when not
         * from Home and redraws the list row at position.
         */
        public void ApiCallForTrackView(String Id, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {

                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // ANDROID_ID comes from Settings.Secure, so the server gets the same id from
                    // this device for every giveaway.
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("module_id", Id);

                    Logcate.i("CategoriesJobTrack", "mParameter : " + mParameter.toString());
                    mApiInterface.callTrackViewData(mParameter).enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(@NonNull Call<TrackDataSet> call, @NonNull Response<TrackDataSet> response) {
                            TrackDataSet mTrackDataSet = response.body();
                            String url = String.valueOf(call.request().url());
                            Logcate.i("CategoriesJobTrack", "ApiCallForTrackView(), URL : " + url);

                            if (mTrackDataSet != null) {
                                if (!mTrackDataSet.getStatus().equalsIgnoreCase("") && mTrackDataSet.getStatus().equalsIgnoreCase("1")) {
                                    Logcate.i("CategoriesProductTrack", "CustomerViewTrack: " + mTrackDataSet.toString());

                                    if (!mainActivity.isFrom.equals("Home")) {
                                        // The count is written to giveaways_data, which from the
                                        // list is the row object itself, so redrawing the row at
                                        // position shows the new count.
                                        mainActivity.giveaways_data.setGet_tracking(mTrackDataSet.getGet_tracking());
                                        mainActivity.productListAdapter.notifyItemChanged(position);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TrackDataSet> call, Throwable t) {
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        @Override
        public void onResume() {
            super.onResume();

            // Hands tv_textsmscount to CommonUtils.load on every resume, including when returning
            // from ContactActivity or the request screen.
            CommonUtils mCommonUtils = new CommonUtils();
            mCommonUtils.load(mainActivity, tv_textsmscount);
        }
    }

}
