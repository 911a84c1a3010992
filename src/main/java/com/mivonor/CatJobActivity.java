/*
 * Shows the jobs section as pages in one fragment container: a category grid, a job list with name
 * search, filters, sort and a hot-jobs mode, and a job detail page. The activity keeps the shared
 * state: the entry mode from the intent, the stored login, the selected job and its list position,
 * the list behind the job adapter, and the filter and sort values. The nested static fragments
 * read and change that state through their mainActivity reference. The isFrom extra picks the
 * first page, and later pages are pushed with a back-stack entry. The detail page writes like,
 * rating and view-count changes back into the list row it came from, and list, search and category
 * replies branch on a status string where "10" fetches a new api_key and repeats the request, "5"
 * logs out and "0" carries data.
 */
package com.mivonor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the state that every nested fragment reads through its mainActivity field. The fragments
 * are static nested classes, so they reach this state only through that cast reference, which each
 * sets in its own onCreate.
 */
public class CatJobActivity extends AppCompatActivity {

    /**
     * Created once in onCreate by SmallBang.attach2Window and shared by the detail and list
     * fragments. Their wishlist taps call its bang method and send the like request from the
     * listener rather than directly.
     */
    SmallBang mSmallBang;
    /**
     * Built on the support fragment manager in onCreate. The storage permission request runs on
     * every creation of the activity, and a refusal only shows a snackbar, so the screens still
     * open without the permissions.
     */
    RxPermissions rxPermissions;
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;
    /**
     * Progress dialog shared with CategoriesFragment, which assigns and dismisses it around the
     * category and api_key requests. JobListFragment keeps its own dialog field instead of this
     * one.
     */
    Dialog dialog;
    /**
     * The page most recently shown from onCreate or from a row, see-all, category or search tap.
     * onActivityResult forwards results to it, so it has to be reassigned whenever a new page is
     * pushed.
     */
    public Fragment fragment = null;

    /**
     * Set by any screen that opens the login sheet for a signed-out user, so the activity can pass
     * that sheet results that arrive while it is still showing.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;

    /**
     * Filled only when the loginstatus preference is non-empty at creation. Otherwise both stay
     * null, and the request builders send an empty customer_id in their place.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Adapter of the job list, replaced each time a listing or search reply carries rows. The
     * detail page calls notifyItemChanged on it to redraw the row it was opened from.
     */
    JobListFragment.JobListingAdapter jobListingAdapter;
    /**
     * Request code for FiltersActivity. JobListFragment.onActivityResult compares against it
     * before it reads the returned sub_category_id, country and city.
     */
    final int FILTERS_RESULT = 10;
    Consts mConsts = new Consts();
    /**
     * Filter and sort values that callListing sends. JobListFragment.init resets all five to
     * empty, the sort sheet sets checkID and type, the filters screen sets the last three, and the
     * hot button sets type to hot_jobs.
     */
    String checkID = "", type = "", sub_category_id = "", country = "", city = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories_activity);
        // Binding has to come after setContentView, since ButterKnife looks up root_main in the
        // inflated layout. The permission snackbar and the network popups use that view.
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());

        rxPermissions = new RxPermissions(getSupportFragmentManager());
        // Storage access backs the share buttons, which attach an image file taken from external
        // storage.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Log.i("grant", "grant permission");
                        } else {
                            AppSettingUtils.showSnackbar(root_main, CatJobActivity.this);
                        }
                    }
                });

        // Intent extras choose what the activity shows. getStringExtra returns null for a missing
        // key, so page_category_id can end up null, while isFrom keeps its empty default unless
        // that extra is present.
        if (getIntent() != null) {
            page_category_id = getIntent().getStringExtra("page_category_id");
            if (getIntent().hasExtra("isFrom")) {
                isFrom = getIntent().getStringExtra("isFrom");
            }
            if (getIntent().hasExtra("JobData")) {
                jobData = getIntent().getParcelableExtra("JobData");
            }
            // HotJobData carries the same JobData type as JSON text. It is read after JobData, so
            // it replaces that value when both extras are present.
            if (getIntent().hasExtra("HotJobData")) {
                String Job_DATA = getIntent().getStringExtra("HotJobData");
                Gson gson = new Gson();
                jobData = gson.fromJson(Job_DATA, HomePageData.TopPicksData.JobData.class);
            }
        }


        Gson gson = new Gson();
        // A non-empty loginstatus preference means a stored login. The JSON under Logindatastore
        // is then parsed into the customer record that supplies customer_id and the own-ad check
        // on the message button.
        if (Preferences.getPreference(CatJobActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(CatJobActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        // Must exist before any fragment view is built, because both wishlist handlers call
        // mSmallBang.bang on tap.
        mSmallBang = SmallBang.attach2Window(this);

        init();

        // Only a fresh start adds the first page. After a restore the fragment manager brings the
        // fragments back itself, and adding again would stack a second copy in fv_category.
        if (savedInstanceState == null) {
            // isFrom decides the entry page. "Home" opens the detail of the intent job and
            // "ViewAll" opens the job list in hot_jobs mode. Any other value, including the empty
            // default, opens the category grid.
            if (isFrom.equals("Home")) {
                fragment = new JobDetailFragment();
            } else if (isFrom.equals("ViewAll")) {
                fragment = new JobListFragment();
            } else {
                fragment = new CategoriesFragment();
            }
            // The entry page goes through addOrReplace, which keeps it off the back stack, so Back
            // from it leaves the activity.
            addOrReplace(fragment, "add");
        }
    }

    private void init() {
        loadIcon();
        fillList();
        allViewClick();
    }


    /**
     * Results that reach the activity are passed on by hand to the current page fragment and,
     * while it is showing, to the login sheet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // The login sheet gets the result only when a reference exists and it reports
        // getShowsDialog as true.
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.getShowsDialog()) {
            bottomSheetDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        new CommonUtils();
        super.onBackPressed();
    }

    /**
     * Pushes a page on top of the current one and records it on the back stack under "main", so
     * Back pops it and shows the previous page. Row, see-all, category-card and search-text taps
     * all come through here.
     */
    public void addOrReplaceSearch(Fragment frag, String type) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, 0);
        // With "add", the old page stays in the container beneath the new one and keeps its view
        // and scroll position for when Back pops to it. Any other type replaces it.
        if (type.equals("add")) {
            ft.add(R.id.fv_category, frag);
        } else {
            ft.replace(R.id.fv_category, frag);
        }
        ft.addToBackStack("main");
        ft.commit();
    }

    /**
     * Shows the entry page without recording it on the back stack. The pop before it is queued
     * with the pending transactions rather than run at once, and it does nothing when the stack is
     * empty, as on first start.
     */
    public void addOrReplace(Fragment frag, String type) {
        getSupportFragmentManager().popBackStack();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, 0);
        if (type.equals("add")) {
            ft.add(R.id.fv_category, frag);
        } else {
            ft.replace(R.id.fv_category, frag);
        }

        ft.commit();
    }

    private void allViewClick() {
    }

    private void fillList() {
    }

    private void loadIcon() {
    }

    /**
     * Field initialisers run before onCreate. So isFrom is "" rather than null when the intent has
     * no isFrom extra, and the equals calls on it never meet a null.
     */
    String page_category_id = "", isFrom = "";
    /**
     * Job passed in by intent for the "Home" entry. JobDetailFragment copies its fields into
     * job_data, and everything after that copy reads only job_data.
     */
    HomePageData.TopPicksData.JobData jobData;
    HomePageData.HotJobData hotJobData;

    /**
     * Detail page for one job, read from mainActivity.job_data. Either the list sets that value
     * before pushing this page, or init builds it from the intent's jobData. The page sends a
     * view-count request and offers share, like, rating, message and apply actions. When it was
     * opened from the list, it writes changes back to the row at mainActivity.mPosition.
     */
    public static class JobDetailFragment extends Fragment {
        View rootView;
        CatJobActivity mainActivity;

        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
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
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.card_sharelist_job)
        CardView card_sharelist_job;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;

        /**
         * Image names split from job_data's comma-separated image field. The pager adapter reads
         * this list for its page count and each page's URL, and the share button attaches one of
         * these files.
         */
        ViewPagerAdapter viewPagerAdapter;
        ArrayList<String> productImagesList = new ArrayList<>();

        CommonUtils mCommonUtils;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The activity is cast once here, before onCreateView. Every later method of this
            // fragment reads the shared job state through this reference.
            mainActivity = (CatJobActivity) getActivity();
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesJobActivity", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.job_detail_layout, container, false);
            // Views are bound before init because init fills them straight away.
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * Builds the page in a fixed order: click handlers first, then job_data (copied from the
         * intent job in Home mode), the view-count request, and finally the texts, prices, images,
         * like state, rating and company block.
         */
        private void init() {
            mCommonUtils = new CommonUtils();
            allViewClick();

            // In Home mode the intent's jobData is copied field by field into a new Searchdata,
            // the shape the rest of this page reads.
            if (mainActivity.isFrom.equals("Home")) {
                mainActivity.job_data = new ListData.Searchdata();
                mainActivity.job_data.setJob_id(mainActivity.jobData.getJob_id());
                mainActivity.job_data.setJob_name(mainActivity.jobData.getJob_name());
                mainActivity.job_data.setGet_rate_count(mainActivity.jobData.getGet_rate_count());
                mainActivity.job_data.setCountry(mainActivity.jobData.getCountry());
                mainActivity.job_data.setCity(mainActivity.jobData.getCity());
                mainActivity.job_data.setJob_description(mainActivity.jobData.getJob_description());
                mainActivity.job_data.setCurrency_data(mainActivity.jobData.getCurrency_data());
                mainActivity.job_data.setMin_salary(mainActivity.jobData.getMin_salary());
                // The intent job supplies no type, so the type line is blank in Home mode.
                mainActivity.job_data.setJob_type("");
                mainActivity.job_data.setImage(mainActivity.jobData.getImage());
                mainActivity.job_data.setGet_avg(mainActivity.jobData.getGet_avg());
                mainActivity.job_data.setCompany_name(mainActivity.jobData.getCompany_name());
                mainActivity.job_data.setCustomer_description(mainActivity.jobData.getCustomer_description());
                // is_like is stored as text, since setISLike and the wishlist click compare it as
                // a string with "1" and "0".
                mainActivity.job_data.setIs_like(mainActivity.jobData.getIs_like().toString());
                mainActivity.job_data.setParent_category(mainActivity.jobData.getParent_category());
                mainActivity.job_data.setShared_url(mainActivity.jobData.getShared_url());

                // The seller fields are copied inside a try, so a missing seller block leaves an
                // empty Seller_data instead of stopping init. setSeller_data below therefore
                // always receives an object.
                ListData.Seller_data seller_data = new ListData.Seller_data();
                try {
                    seller_data.setCustomer_contact(mainActivity.jobData.getSeller_data().getCustomer_contact());
                    seller_data.setCustomer_country_code(mainActivity.jobData.getSeller_data().getCustomer_country_code());
                    seller_data.setCustomer_id(mainActivity.jobData.getSeller_data().getCustomer_id());
                    seller_data.setCustomer_image(mainActivity.jobData.getSeller_data().getCustomer_image());
                    seller_data.setCustomer_name(mainActivity.jobData.getSeller_data().getCustomer_name());
                } catch (Exception e) {

                }

                mainActivity.job_data.setSeller_data(seller_data);

                // Home mode has no list row, so 0 is passed. The track reply touches the list only
                // outside Home mode.
                ApiCallForTrackView(mainActivity.job_data.getJob_id(), 0);
            } else {
                // From the list, mPosition is the row that was tapped, so the returned view count
                // can be written back to that row.
                ApiCallForTrackView(mainActivity.job_data.getJob_id(), mainActivity.mPosition);
            }

            // The user icon is drawn from a FontAwesome glyph in the accent colour rather than
            // from a drawable resource.
            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

            if (mainActivity.job_data != null) {
                tv_productName.setText(mainActivity.job_data.getJob_name());
                // The rating-count row shows only when CommonUtils.isStringTextValid accepts the
                // count and it parses to a positive int. For example, "0" hides the row, while
                // "12" shows CommonUtils.numberFormate(12.0).
                if (CommonUtils.isStringTextValid(mainActivity.job_data.getGet_rate_count()) && Integer.parseInt(mainActivity.job_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.job_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }

                // The country and city lines are written only when the values are present.
                // Otherwise the views keep whatever text the layout gives them and stay visible.
                if (mainActivity.job_data.getCountry() != null && !mainActivity.job_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText("Country : " + mainActivity.job_data.getCountry());
                }
                if (mainActivity.job_data.getCity() != null && !mainActivity.job_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText("City : " + mainActivity.job_data.getCity());
                }

                // The description is passed through CommonUtils.fromHtml, turned into a plain
                // string and trimmed before display. An empty description removes the view with
                // GONE.
                if (mainActivity.job_data.getJob_description() != null && !mainActivity.job_data.getJob_description().equalsIgnoreCase("")) {
                    tv_productDesc.setText(CommonUtils.fromHtml(mainActivity.job_data.getJob_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }

                // currency_data is split on commas and dots, and its first two parts become temp
                // and temp1, printed as temp1 then temp before each salary. With "A,B" the min
                // salary reads "BA " plus the formatted amount. With a single part, temp is set
                // before items.get(1) throws, so the prefix is just that part.
                List<String> items = new ArrayList<String>();
                String temp = "", temp1 = "";
                try {
                    if (mainActivity.job_data.getCurrency_data() != null && !mainActivity.job_data.getCurrency_data().equalsIgnoreCase("")) {
                        items.clear();
                        items = Arrays.asList(mainActivity.job_data.getCurrency_data().split(",|\\."));
                        temp = items.get(0);
                        temp1 = items.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Min and max salary form a range, and the max line begins with "- ". An empty
                // field hides its line with INVISIBLE, which keeps its space in the layout.
                if (mainActivity.job_data.getMin_salary() != null && !mainActivity.job_data.getMin_salary().equalsIgnoreCase("")) {
                    tv_productNewPrice.setText(temp1 + temp + " " + CommonUtils.formatDecimal(mainActivity.job_data.getMin_salary()));
                } else {
                    tv_productNewPrice.setVisibility(View.INVISIBLE);
                }

                if (mainActivity.job_data.getJob_salary() != null && !mainActivity.job_data.getJob_salary().equalsIgnoreCase("")) {
                    tv_productOldPrice.setText("- " + temp1 + temp + " " + CommonUtils.formatDecimal(mainActivity.job_data.getJob_salary()));
                } else {
                    tv_productOldPrice.setVisibility(View.INVISIBLE);
                }

                tv_productType.setText(mainActivity.job_data.getJob_type());

                // The image field holds comma-separated names, and each one becomes a pager page,
                // so "a.jpg,b.jpg" gives two pages. With no images the adapter is never set, and
                // the pager and indicator stay empty.
                if (mainActivity.job_data.getImage() != null && !mainActivity.job_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    String[] temps = mainActivity.job_data.getImage().split(",");
                    for (int i = 0; i < temps.length; i++) {
                        Log.d("CategoriesJobActivity", "temp[" + i + "]" + temps[i]);
                        productImagesList.add(temps[i]);
                    }

                    // The adapter is built after productImagesList is filled, since getCount reads
                    // that list directly and no later change is announced to it.
                    viewPagerAdapter = new JobDetailFragment.ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }

                // Draws the heart and sets the tag that the wishlist click reads.
                setISLike();

                // The average arrives as text and may be the word null. Anything empty or "null"
                // in any case shows zero stars instead of reaching parseFloat.
                if (mainActivity.job_data.getGet_avg() != null && !mainActivity.job_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    myRatingBar.setRating(Float.parseFloat(mainActivity.job_data.getGet_avg()));
                } else {
                    myRatingBar.setRating(0);
                }

                // The contact line is filled but hidden with GONE, so only the company name and
                // description show.
                tv_seller_name.setText(getString(R.string.company_name_colon) + " " + mainActivity.job_data.getCompany_name());
                tv_seller_contact.setVisibility(View.GONE);
                tv_seller_contact.setText(getString(R.string.company_contact_colon) + " +" + mainActivity.job_data.getSeller_data().getCustomer_country_code() + " " + mainActivity.job_data.getSeller_data().getCustomer_contact());
                // A non-empty description goes through CommonUtils.makeTextViewResizable with 3,
                // the view_more string and an ellipsis. An empty one hides the line but keeps its
                // space.
                if (mainActivity.job_data.getCustomer_description() != null && !mainActivity.job_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + mainActivity.job_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                Logcate.d("CategoriesJobActivity", "productImagesList.size() : " + productImagesList.size());
            }

        }

        /**
         * Pager adapter over the fragment's productImagesList. Each page loads its image with
         * Picasso and opens a zoom dialog on tap.
         */
        public class ViewPagerAdapter extends PagerAdapter {
            /**
             * ButterKnife rebinds these fields for every page built, so they point at the newest
             * page. They hold their meaning only inside the instantiateItem call that bound them.
             */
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
                // The page count is read live from the fragment's image list.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page object is the inflated view itself, so an identity comparison is
                // enough. destroyItem casts it to LinearLayout, which requires pager_item's root
                // to be one.
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LayoutInflater layoutInflater = (LayoutInflater) LayoutInflater.from(mContext);
                View view = layoutInflater.inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, view);

                try {
                    // The URL is the IMAGE_URL preference, then images/, then the file name. A
                    // name x.jpg gives the IMAGE_URL value followed by "images/x.jpg".
                    Log.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();
                    // Picasso delivers into a PhotoLoader built with the file name and the banner
                    // view, rather than straight into the view.
                    Picasso.get()
                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tapping a page opens a zoom dialog. The dialog loads the same URL again with
                // Glide, as a bitmap, for its zoomable view.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The dialog width is Consts.width less 50 pixels, and its height wraps
                        // the content.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView zoomClose = dialog.findViewById(R.id.iv_zoomclose);
                        // This local pgloading belongs to the dialog and hides the bound field of
                        // the same name. The Glide callbacks hide it on success or failure.
                        ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {
                            Glide
                                    .with(mContext)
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
                                            // setZoom(1f) runs after the bitmap is set, and then
                                            // the dialog's spinner is hidden.
                                            iv_img_zoom.setZoom(1f);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        zoomClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        // Back presses and taps outside both close the dialog, as well as the
                        // close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });

                // The page has to be added to the container before it is returned, as PagerAdapter
                // requires.
                container.addView(view);

                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((LinearLayout) object);
            }

        }

        /**
         * Draws the heart from job_data's is_like: "1" fills it and any other value shows the
         * outline. The raw value goes into the view's tag, which the wishlist click reads. Because
         * that click treats only "0" as not liked, a value such as "" leads to an unlike request.
         */
        public void setISLike() {
            if (mainActivity.job_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + mainActivity.job_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + mainActivity.job_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        /**
         * Wires the detail page's buttons. Share, back and home act at once. Message, chat list,
         * wishlist, rating and apply need a stored login and otherwise open the login sheet.
         */
        private void allViewClick() {
            card_sharelist_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager's current page picks which image file is attached.
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    String Name = "Name: " + mainActivity.job_data.getJob_name();
                    String Category = "Category: " + mainActivity.job_data.getParent_category();
                    // An empty shared_url leaves the link line ending with nothing after its
                    // label.
                    String Link = !mainActivity.job_data.getShared_url().isEmpty() ? mainActivity.job_data.getShared_url() : "";
                    String Location = "Location: " + mainActivity.job_data.getCity() + ", " + mainActivity.job_data.getCountry();
                    String Contact = "Posted by: " + mainActivity.job_data.getSeller_data().getCustomer_name();
                    share.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + Name + "\n"
                            + Contact + "\n" + Category + "\n" + Location + "\n" + "Click on the link to view the ad: " + Link
                            + "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor\n\n");
                    // An image is attached only when the job has image names. The file is taken
                    // from the root of external storage under the same name.
                    // FileProvider.getUriForFile throws unless that path lies inside a location
                    // that the com.mivonor.fileprovider provider declares.
                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + android.os.Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    }
                    // The MIME type is image/jpg even when no image is attached. The read grant
                    // lets the receiving app open the content URI.
                    share.setType("image/jpg");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Send"));
                }
            });

            // In Home mode, Back ends the activity with RESULT_OK and an empty intent. From the
            // list, it pops this page off the back stack.
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainActivity.isFrom.equals("Home")) {
                        Intent in = new Intent();
                        mainActivity.setResult(Activity.RESULT_OK, in);
                        mainActivity.finish();
                    } else {
                        mainActivity.onBackPressed();
                    }
                }
            });

            // A logged-in user who is not the job's seller gets a group channel from
            // CommonUtils.createGroupChannel with the seller's id. Messaging one's own ad shows a
            // toast instead.
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // mCustomer_data is read here. onCreate fills it only when loginstatus was
                        // non-empty at that time.
                        if (!mainActivity.mCustomer_data.getCustomer_id().equalsIgnoreCase(mainActivity.job_data.getSeller_data().getCustomer_id())) {
                            CommonUtils commonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<String>();
                            userIds.clear();
                            userIds.add(mainActivity.job_data.getSeller_data().getCustomer_id());
                            commonUtils.createGroupChannel(getActivity(), userIds, true);
                        } else {
                            Toast.makeText(mainActivity, "You can't send message.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The new login sheet is kept in the activity so onActivityResult can
                        // forward to it. A freshly built fragment has no tag yet, so show receives
                        // a null tag.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // Opens ContactActivity for a logged-in user.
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

            // Home always finishes the activity. In Home mode it first sets RESULT_OK, giving the
            // caller the same result as Back does.
            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainActivity.isFrom.equals("Home")) {
                        Intent in = new Intent();
                        mainActivity.setResult(Activity.RESULT_OK, in);
                    }
                    mainActivity.finish();
                }
            });

            // A tag of "0" plays the SmallBang animation and sends is_like "1" from the listener's
            // onAnimationStart. Any other tag sends "0" at once, with no animation. The heart
            // changes only after the server replies with status "0".
            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mainActivity.mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(mainActivity.job_data.getJob_id(), "1", mainActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(mainActivity.job_data.getJob_id(), "0", mainActivity.mPosition);
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // Only changes made by the user send a rating, so setRating calls from code do not
            // loop back into a request.
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, final float rating, boolean fromUser) {
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // The reply's average and count are written into job_data and redrawn
                            // with the same rules as init. Outside Home mode they are also copied
                            // into the list row at mPosition, and that row is redrawn.
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id, mainActivity.job_data.getJob_id(), rating + "", new CommonUtils.getRateListner() {
                                @Override
                                public void onRateCall(String Getavg, String Get_rate_count) {
                                    mainActivity.job_data.setGet_avg(Getavg);
                                    if (mainActivity.job_data.getGet_avg() != null && !mainActivity.job_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        myRatingBar.setRating(Float.parseFloat(mainActivity.job_data.getGet_avg()));
                                    } else {
                                        myRatingBar.setRating(0);
                                    }

                                    Log.i("CategoriesProduct", "Get_rate_count : " + Get_rate_count);
                                    mainActivity.job_data.setGet_rate_count(Get_rate_count);

                                    if (CommonUtils.isStringTextValid(mainActivity.job_data.getGet_rate_count()) && Integer.parseInt(mainActivity.job_data.getGet_rate_count()) > 0) {
                                        rl_userrate.setVisibility(View.VISIBLE);
                                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.job_data.getGet_rate_count())));
                                    } else {
                                        rl_userrate.setVisibility(View.GONE);
                                    }

                                    // The try keeps a failing list or adapter update from undoing
                                    // the detail page's new values. Such failures are only
                                    // printed.
                                    try {
                                        if (!mainActivity.isFrom.equals("Home")) {
                                            mainActivity.categoryDataArrayList.get(mainActivity.mPosition).setGet_avg(mainActivity.job_data.getGet_avg());
                                            mainActivity.categoryDataArrayList.get(mainActivity.mPosition).setGet_rate_count(mainActivity.job_data.getGet_rate_count());

                                            mainActivity.jobListingAdapter.notifyItemChanged(mainActivity.mPosition);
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

            // Apply opens ApplyJobActivity with the page category and the job id.
            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ApplyJobActivity.class);
                        intent.putExtra("page_category_id", mainActivity.page_category_id + "");
                        intent.putExtra("job_id", mainActivity.job_data.getJob_id());
                        startActivity(intent);
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        /**
         * Sends a like or unlike for the detail page's job. The parameters are api_key,
         * customer_id (empty with no login record), page_category_id, the job id and is_like "1"
         * or "0". mPos names the list row to update when the page was opened from the list.
         */
        public void ApiCallForIsLike(String id, String is_like, final int mPos) {

            // No request is made when CommonUtils.isNetworkAvailablewithPopup returns false. That
            // call uses root_main for its popup.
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
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());

                    Call<CheckStatus> homePageDataCall = mApiInterface.callIsLike(mParameter);
                    homePageDataCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> homePageResponse) {
                            CheckStatus mCheckStatus = homePageResponse.body();

                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            if (mCheckStatus != null) {
                                // The reply is handled by status. "10" changes nothing here. "5"
                                // shows show_status and the message if present, then logs out. "0"
                                // stores is_like and redraws. Any other value, including "", shows
                                // the server's message when show_status is set.
                                if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);

                                    } else {
                                        if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                            // On success job_data is updated first, so setISLike
                                            // redraws from the new value and resets the tag that
                                            // the next tap reads.
                                            mainActivity.job_data.setIs_like(is_like);
                                            setISLike();

                                            // Outside Home mode the list entry at mPos gets the
                                            // same value, and notifyItemChanged redraws that row
                                            // under this page.
                                            if (!mainActivity.isFrom.equals("Home")) {
                                                mainActivity.categoryDataArrayList.get(mPos).setIs_like(is_like);
                                                mainActivity.jobListingAdapter.notifyItemChanged(mPos);
                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                            }
                                        } else {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                            }
                                        }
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
         * Reports a view of the job, sending it as module_id with the device's ANDROID_ID, api_key
         * and page_category_id. A reply with status "1" carries the new tracking count, which is
         * copied into the list row at mPos when not in Home mode.
         */
        public void ApiCallForTrackView(String value, final int mPos) {

            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // ANDROID_ID is read from Settings.Secure through the activity's content
                    // resolver.
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("module_id", value);

                    Logcate.i("CategoriesJobTrack", "mParameter : " + mParameter.toString());

                    Call<TrackDataSet> homePageDataCall = mApiInterface.callTrackViewData(mParameter);
                    homePageDataCall.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> homePageResponse) {
                            TrackDataSet mTrackDataSet = homePageResponse.body();

                            Logcate.i("CategoriesJobTrack", "ApiCallForTrackView(), URL : " + call.request().url());

                            if (mTrackDataSet != null) {
                                // This endpoint signals success with "1", not the "0" that the
                                // like and listing calls use. Other statuses are ignored, with no
                                // message shown.
                                if (!mTrackDataSet.getStatus().equalsIgnoreCase("") && mTrackDataSet.getStatus().equalsIgnoreCase("1")) {
                                    Logcate.i("CategoriesJobTrack", "CustomerViewTrack: " + mTrackDataSet.toString());

                                    if (!mainActivity.isFrom.equals("Home")) {
                                        mainActivity.categoryDataArrayList.get(mPos).setGet_tracking(mTrackDataSet.getGet_tracking());
                                        mainActivity.jobListingAdapter.notifyItemChanged(mPos);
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

        /**
         * Runs on every resume, so CommonUtils.load rewrites tv_textsmscount after the user comes
         * back from another screen.
         */
        @Override
        public void onResume() {
            super.onResume();
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }

        /**
         * Only logs. Nothing on this page depends on visibility.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser && rootView != null) {
                Log.d("JobDetailFragment", "" + isVisibleToUser);
            }
        }
    }

    /**
     * Row of the list the detail page was opened from. It is -1 until a row is tapped, and Home
     * mode never sets it.
     */
    int mPosition = -1;
    /**
     * The job the detail page shows. It is either the tapped list entry itself or, in Home mode, a
     * copy built from the intent job. In the first case it is the same object as the list entry,
     * so changes to it also show in the list data.
     */
    ListData.Searchdata job_data;
    /**
     * List data behind the job list. callData and callListing replace it with each reply's rows,
     * and JobListingAdapter is built over this same object, so clearing it empties the list that
     * the current adapter shows.
     */
    ArrayList<ListData.Searchdata> categoryDataArrayList = new ArrayList<>();

    /**
     * Job list page. It loads either a listing (by category, filters, sort type or hot jobs) or a
     * name search. Both use the same Rx service and the same disposable, so a newer request
     * cancels the reply of an older one. Rows open the detail page through addOrReplaceSearch, and
     * a status "10" reply fetches a new api_key and repeats the last request.
     */
    public static class JobListFragment extends Fragment {
        View rootView;
        CatJobActivity mainActivity;
        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.action_search)
        SearchView action_search;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.tv_nodata)
        TextView tv_nodata;

        @BindView(R.id.ll_filters)
        LinearLayout ll_filters;

        @BindView(R.id.ll_sort)
        LinearLayout ll_sort;

        @BindView(R.id.ll_hot)
        LinearLayout ll_hot;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.simpleProgressBar)
        ProgressBar simpleProgressBar;

        @BindView(R.id.ll_search_click)
        LinearLayout ll_search_click;

        /**
         * LOAD_API starts at 0 and is set to LOADAPI_CUSTOMERLOGIN (17) before a key request. The
         * key reply reruns a request only when the two match.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;

        RecyclerView.LayoutManager layoutManager = null;
        final int GRID_SPAN = 2;
        SortDialogFragment sortbottomSheet;
        CommonUtils mCommonUtils;
        Dialog dialog;
        /**
         * Arguments read in onCreateView, which supply category_id and search.
         */
        Bundle data = null;

        String category_id = "";
        String search = "";
        /**
         * Text of the search that got status "10", or null when a listing did. ApiCallForApiKey
         * picks callData or callListing from it.
         */
        String retrySearch = null;
        /**
         * Handle of the running list or search subscription, stored in onSubscribe. It is disposed
         * before each new request and in onDestroy.
         */
        Disposable mListDisposable;

        String TAG = "JobListingFragment";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatJobActivity) getActivity();
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.job_listing_layout, container, false);
            ButterKnife.bind(this, rootView);

            // In ViewAll mode no arguments are read, so category_id and search stay empty. In
            // other modes a missing Bundle triggers onBackPressed, yet the view is still built and
            // init still runs.
            if (!mainActivity.isFrom.equalsIgnoreCase("ViewAll")) {
                data = getArguments();
                if (data != null) {
                    category_id = data.getString("category_id");
                    search = data.getString("search");
                } else {
                    mainActivity.onBackPressed();
                }
            }

            init();

            return rootView;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

        }

        /**
         * Clears every filter and sort value on the activity, so each new list page starts
         * unfiltered. It then fetches a search when search text came in the arguments, or a
         * listing otherwise.
         */
        private void init() {

            fillList();
            mCommonUtils = new CommonUtils();
            mainActivity.checkID = "";
            mainActivity.type = "";
            mainActivity.sub_category_id = "";
            mainActivity.country = "";
            mainActivity.city = "";

            sortbottomSheet = new SortDialogFragment();

            // Rows stack in a vertical linear list.
            layoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);

            customizeSearchView();

            // Search text from the category screen is placed in the box without submitting and
            // runs callData directly. clearFocus keeps the keyboard closed.
            if (search != null && !search.equalsIgnoreCase("")) {
                action_search.setQuery(search + "", false);
                action_search.clearFocus();
                callData(search);
            } else {
                // With no search text, ViewAll mode lists hot_jobs. Other modes list the chosen
                // category with an empty type.
                if (mainActivity.isFrom.equalsIgnoreCase("ViewAll")) {
                    mainActivity.type = "hot_jobs";
                }
                callListing();
            }

            allViewClick();
        }

        /**
         * Styles the SearchView as expanded and unfocused, tints its search icon, and turns typing
         * into requests.
         */
        private void customizeSearchView() {
            action_search.setActivated(true);
            action_search.setQueryHint(getString(R.string.search));
            action_search.onActionViewExpanded();
            action_search.setIconified(false);
            action_search.clearFocus();
            action_search.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ImageView searchIcon = (ImageView) action_search.findViewById(R.id.search_button);
            searchIcon.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), android.graphics.PorterDuff.Mode.SRC_ATOP);

            EditText searchEditText = (EditText) action_search.findViewById(R.id.search_src_text);
            searchEditText.setBackgroundResource(R.drawable.null_selector);
            // IME_ACTION_DONE gives the keyboard a done action in place of search.
            searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            searchEditText.setTypeface(FontCache.getTypeface("Montserrat-Light.ttf", mainActivity));
            // Closing the search reloads the normal listing. Returning false lets SearchView also
            // run its own close handling.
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

                // Typing runs a name search once the text has more than two characters: "ab" does
                // nothing and "abc" searches. Clearing the box reloads the listing only once an
                // adapter exists. Before the first data arrives, an empty box does nothing.
                @Override
                public boolean onQueryTextChange(String newText) {
                    if (mainActivity.jobListingAdapter != null) {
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
                    // Returning false leaves SearchView's default handling in place.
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

            // With a login, posting an ad finishes this activity with RESULT_OK and post_an_ad "1"
            // in the result. Without one, the login sheet opens instead.
            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent in = new Intent();
                        in.putExtra("post_an_ad", "1");
                        mainActivity.setResult(Activity.RESULT_OK, in);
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

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.finish();
                }
            });

            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The filters screen receives the current values, status "1" and category_id. It is
            // started from the fragment, so its result comes back to this fragment's
            // onActivityResult with FILTERS_RESULT.
            ll_filters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mainActivity, FiltersActivity.class);
                    intent.putExtra("status", "1");
                    intent.putExtra("page_category_id", mainActivity.page_category_id);
                    intent.putExtra("category_id", category_id);
                    intent.putExtra("sub_category_id", mainActivity.sub_category_id);
                    intent.putExtra("country", mainActivity.country);
                    intent.putExtra("city", mainActivity.city);
                    startActivityForResult(intent, mainActivity.FILTERS_RESULT);
                }
            });

            // The same sort sheet object is reused, and its arguments are set again with status
            // "1" on each open.
            ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("status", "1");
                    sortbottomSheet.setArguments(mBundle);
                    sortbottomSheet.show(mainActivity.getSupportFragmentManager(),
                            sortbottomSheet.getTag());
                }
            });

            // Hot jobs keeps the current filters but sets type, which also replaces any sort type
            // chosen earlier.
            ll_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.type = "hot_jobs";
                    callListing();
                }
            });

            // The sort sheet reports the chosen id and type. Both are stored on the activity, the
            // listing reloads with them, and the sheet is dismissed.
            sortbottomSheet.registerCallback(new SortDialogFragment.NewInterface() {
                @Override
                public void callback(String check_id, String type) {
                    mainActivity.checkID = check_id;
                    mainActivity.type = type;
                    callListing();
                    if (sortbottomSheet != null) {
                        sortbottomSheet.dismiss();
                    }
                }
            });
        }

        /**
         * Only a RESULT_OK from the filters screen with data is applied. The three values replace
         * the old ones, becoming null if an extra is absent, and the listing reloads. A cancel
         * keeps the previous filters.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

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

        /**
         * List version of the like call, with the same parameters and status rules as the detail
         * page. On "0" it updates the row at mPos and redraws it through notifyItemChange, passing
         * the entry as a payload.
         */
        public void ApiCallForIsLike(String id, String is_like, final int mPos) {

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
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());

                    Call<CheckStatus> homePageDataCall = mApiInterface.callIsLike(mParameter);
                    homePageDataCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> homePageResponse) {
                            CheckStatus mCheckStatus = homePageResponse.body();

                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            if (mCheckStatus != null) {
                                if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);

                                    } else {
                                        if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                            mainActivity.categoryDataArrayList.get(mPos).setIs_like(is_like);
                                            // A payload makes RecyclerView call the three-argument
                                            // bind. This adapter does not override it, so the full
                                            // onBindViewHolder runs and redraws the heart and tag.
                                            mainActivity.jobListingAdapter.notifyItemChange(mainActivity.categoryDataArrayList.get(mPos), mPos);
                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());

                                        } else {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                            }
                                        }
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
         * Adapter for job rows. It binds the texts, first image, like state, rating and view
         * count, and wires the share, like, rate, apply and open-detail taps. Each handler
         * captures the bound position and reads dataArrayList at that index.
         */
        public class JobListingAdapter extends RecyclerView.Adapter<JobListingAdapter.ViewHolder> implements Filterable {

            /**
             * The constructor swaps this empty list for the caller's list object itself. The
             * filter later swaps it for a filtered list, or back to the activity's list.
             */
            ArrayList<ListData.Searchdata> dataArrayList = new ArrayList<>();

            public JobListingAdapter(ArrayList<ListData.Searchdata> dataArrayList) {
                this.dataArrayList = dataArrayList;
            }

            /**
             * Appends to the held list object, so the activity's list grows too while the adapter
             * still holds it.
             */
            public void addAll(ArrayList<ListData.Searchdata> datalist) {
                dataArrayList.addAll(datalist);
                notifyDataSetChanged();
            }

            public void notifyItemChange(ListData.Searchdata searchdata, int position) {
                notifyItemChanged(position, searchdata);
            }

            @Override
            public JobListingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mainActivity).inflate(R.layout.job_list_adapter, parent, false);
                return new JobListingAdapter.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final JobListingAdapter.ViewHolder holder, final int position) {
                holder.tv_title.setText("" + dataArrayList.get(position).getJob_name());
                holder.tv_company_name.setText("" + dataArrayList.get(position).getCompany_name());
                holder.tv_location.setText(dataArrayList.get(position).getCity() + ", " + dataArrayList.get(position).getCountry());
                if (dataArrayList.get(position).getImage() != null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                    // Only the first name in the comma-separated image field is shown in the row,
                    // so "a.jpg,b.jpg" loads a.jpg.
                    String temp[] = dataArrayList.get(position).getImage().split(",");

                    Picasso.get()
                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + temp[0])
                            .into(holder.iv_job_img);
                } else {
                    // The pending Picasso load and Glide's request for this view are cleared
                    // before the no-image drawable is set.
                    Picasso.get().cancelRequest(holder.iv_job_img);
                    Glide.with(mainActivity).clear(holder.iv_job_img);
                    holder.iv_job_img.setImageDrawable(null);
                    holder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                }

                // The heart and tag follow the same rule as setISLike on the detail page: "1"
                // fills, anything else outlines, and the tag keeps the raw value for the click
                // handler.
                if (dataArrayList.get(position).getIs_like().equalsIgnoreCase("1")) {
                    holder.iv_wishlists.setTag(dataArrayList.get(position).getIs_like() + "");
                    holder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    holder.iv_wishlists.setTag(dataArrayList.get(position).getIs_like() + "");
                    holder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }

                // Sharing first starts a Picasso load of the first image into a PhotoLoader for
                // this row. It then sends the text and the file of that name from external storage
                // without waiting for the asynchronous load.
                holder.img_share_job.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dataArrayList.get(position).getImage() != null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                            String temp[] = dataArrayList.get(position).getImage().split(",");
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + temp[0])
                                    .into(new PhotoLoader(temp[0], holder.iv_job_img));
                        }
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        String Name = "Name: " + dataArrayList.get(position).getJob_name();
                        String Category = "Category: " + dataArrayList.get(position).getParent_category();
                        String Contact = "Posted by: " + dataArrayList.get(position).getSeller_data().getCustomer_name();
                        String Location = "Location: " + dataArrayList.get(position).getCity() + ", " + dataArrayList.get(position).getCountry();
                        String Link = !dataArrayList.get(position).getShared_url().isEmpty() ? dataArrayList.get(position).getShared_url() : "";
                        share.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + Name + "\n"
                                + Contact + "\n" + Category + "\n" + Location + "\n" + "Click on the link to view the ad: " + Link
                                + "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor\n\n");
                        if (dataArrayList.get(position).getImage() != null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                            String temp[] = dataArrayList.get(position).getImage().split(",");
                            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + temp[0])));
                        }
                        share.setType("image/jpg");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(share, "Send"));
                    }
                });

                // Same like flow as the detail page. A tag of "0" animates and sends "1" from the
                // listener, and any other tag sends "0". The row changes only when the server
                // accepts.
                holder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            if (holder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                mainActivity.mSmallBang.bang(holder.iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(dataArrayList.get(position).getJob_id(), "1", position);
                                    }

                                    @Override
                                    public void onAnimationEnd() {

                                    }
                                });
                            } else {
                                ApiCallForIsLike(dataArrayList.get(position).getJob_id(), "0", position);
                            }
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                // Opening a row records its position and entry on the activity, then pushes a new
                // detail page with a back-stack entry, so Back returns to this list. The detail
                // page holds job_data by reference, so its like and rating changes reach this
                // entry.
                holder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.mPosition = position;
                        mainActivity.job_data = dataArrayList.get(position);
                        mainActivity.fragment = new JobDetailFragment();
                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                    }
                });

                holder.ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            Intent intent = new Intent(mainActivity, ApplyJobActivity.class);
                            intent.putExtra("page_category_id", mainActivity.page_category_id + "");
                            intent.putExtra("job_id", dataArrayList.get(position).getJob_id());
                            startActivity(intent);
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                // Same empty and "null" guard as the detail page before parseFloat.
                if (dataArrayList.get(position).getGet_avg() != null && !dataArrayList.get(position).getGet_avg().equalsIgnoreCase("") && !dataArrayList.get(position).getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    holder.myRatingBar.setRating(Float.parseFloat(dataArrayList.get(position).getGet_avg()));
                } else {
                    holder.myRatingBar.setRating(0);
                }

                // Only user changes send a rating. The reply writes the average and count into the
                // activity's list at this position and redraws the row. Failures are printed, and
                // the stars keep the user's choice.
                holder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, final float rating, boolean fromUser) {
                        if (fromUser) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main, mainActivity.page_category_id, dataArrayList.get(position).getJob_id(), rating + "", new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String Getavg, String Get_rate_count) {
                                        try {
                                            mainActivity.categoryDataArrayList.get(position).setGet_avg(Getavg);
                                            mainActivity.categoryDataArrayList.get(position).setGet_rate_count(Get_rate_count);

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

                // The view count shows when it is valid and positive. Otherwise the count still
                // shows, with the text 1. For example, "250" shows numberFormate(250.0), while "0"
                // or an empty value shows 1.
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
             * Holds one row's views. The eye icon is drawn once, at creation, because it is the
             * same for every row.
             */
            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.iv_sharelist_job)
                ImageView img_share_job;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_job_img)
                ImageView iv_job_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.tv_company_name)
                TextView tv_company_name;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.cv_item_details)
                CardView cv_item_details;

                public ViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);

                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                }
            }

            /**
             * Filters the activity's job list by name. An empty query restores the full list. Any
             * other query keeps rows whose lowercased name contains the query text as given.
             */
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        String charString = constraint.toString();
                        if (charString.isEmpty()) {
                            dataArrayList = mainActivity.categoryDataArrayList;
                        } else {
                            ArrayList<ListData.Searchdata> filteredList = new ArrayList<>();
                            for (ListData.Searchdata row : mainActivity.categoryDataArrayList) {
                                if (row.getJob_name().toLowerCase().contains(charString)) {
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
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // The result replaces the adapter's list, and the whole list is redrawn.
                        dataArrayList = (ArrayList<ListData.Searchdata>) results.values;
                        notifyDataSetChanged();
                    }
                };
            }
        }

        private void fillList() {
        }

        /**
         * Searches jobs by name over the Rx client. It shows the progress bar and sends api_key,
         * name, page_category_id "1", and customer_id when a login with an id exists. It then
         * cancels any running list or search and fills the list from the reply.
         */
        public void callData(String value) {
            try {
                simpleProgressBar.setVisibility(View.VISIBLE);
                GithubService service = ApiClass.getRXClient(mainActivity).create(GithubService.class);
                HashMap<String, String> mParameter = new HashMap<>();
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("name", value + "");
                // The page category is sent here as a fixed "1", not as
                // mainActivity.page_category_id the way callListing does.
                mParameter.put("page_category_id", "1");
                if (mainActivity.mCustomer_data != null && mainActivity.mCustomer_data.getCustomer_id() != null && !mainActivity.mCustomer_data.getCustomer_id().equalsIgnoreCase("")) {
                    mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
                }

                Logcate.i("ProductListing", "mParameter : " + mParameter.toString());

                // Disposing the previous subscription stops its reply from reaching onNext. With
                // one request per keystroke, only the newest search fills the list.
                if (mListDisposable != null) {
                    mListDisposable.dispose();
                }
                service.CallSearch(mParameter)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subject<ListData>() {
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
                                // Storing d lets the next request and onDestroy cancel this one.
                                mListDisposable = d;
                            }

                            @Override
                            public void onNext(ListData listData) {
                                Logcate.i("ProductListing", "listData : " + listData.toString());

                                simpleProgressBar.setVisibility(View.INVISIBLE);

                                if (listData != null) {
                                    // A status of "10" requests a new api_key. When the key
                                    // arrives, ApiCallForApiKey reruns this search.
                                    if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("10")) {
                                        LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                        retrySearch = value;
                                        ApiCallForApiKey();
                                    } else {
                                        // On status "5", the server's message is shown when
                                        // show_status is set, and then CommonUtils.Logout runs.
                                        if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("5")) {
                                            if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);

                                        } else {
                                            if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("0")) {
                                                Logcate.i("CategoriesProduct", "CustomerRegistration : " + listData.toString());
                                                // A non-empty result replaces the activity's list,
                                                // builds a fresh adapter over it and shows the list.
                                                // The old list is cleared first, and since the
                                                // previous adapter still holds it, that adapter
                                                // becomes empty as well.
                                                if (listData.getSearchdata() != null && listData.getSearchdata().size() > 0) {
                                                    sortbottomSheet.setType(mainActivity.checkID);
                                                    mainActivity.categoryDataArrayList.clear();
                                                    mainActivity.categoryDataArrayList = listData.getSearchdata();
                                                    mainActivity.jobListingAdapter = new JobListingAdapter(mainActivity.categoryDataArrayList);
                                                    rv_category.setAdapter(mainActivity.jobListingAdapter);
                                                    tv_nodata.setVisibility(View.GONE);
                                                    rv_category.setVisibility(View.VISIBLE);
                                                } else {
                                                    // A successful reply with no rows empties the
                                                    // current list, redraws any existing adapter and
                                                    // shows the no-data text.
                                                    mainActivity.categoryDataArrayList.clear();
                                                    if (mainActivity.jobListingAdapter != null) {
                                                        mainActivity.jobListingAdapter.notifyDataSetChanged();
                                                    }
                                                    tv_nodata.setVisibility(View.VISIBLE);
                                                    rv_category.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // Any other status shows the server's message if
                                                // show_status is set, and empties the list the same
                                                // way.
                                                if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                                    CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                                }

                                                mainActivity.categoryDataArrayList.clear();
                                                if (mainActivity.jobListingAdapter != null) {
                                                    mainActivity.jobListingAdapter.notifyDataSetChanged();
                                                }
                                                tv_nodata.setVisibility(View.VISIBLE);
                                                rv_category.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }

                            // A failed request hides the spinner and shows the empty state.
                            // Nothing is retried.
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                simpleProgressBar.setVisibility(View.INVISIBLE);

                                mainActivity.categoryDataArrayList.clear();
                                if (mainActivity.jobListingAdapter != null) {
                                    mainActivity.jobListingAdapter.notifyDataSetChanged();
                                }
                                tv_nodata.setVisibility(View.VISIBLE);
                                rv_category.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (Exception e) {
                // An exception while building the request ends in the same empty state as a failed
                // reply.
                e.printStackTrace();
                mainActivity.categoryDataArrayList.clear();
                if (mainActivity.jobListingAdapter != null) {
                    mainActivity.jobListingAdapter.notifyDataSetChanged();
                }
                tv_nodata.setVisibility(View.VISIBLE);
                rv_category.setVisibility(View.GONE);
            }
        }

        /**
         * Loads the job listing from the current category, the activity's filter, sort and type
         * values, and the near_country and near_city preferences. Reply handling matches callData,
         * except that a status "10" marks the listing, not a search, for the retry.
         */
        public void callListing() {
            try {
                simpleProgressBar.setVisibility(View.VISIBLE);
                GithubService service = ApiClass.getRXClient(mainActivity).create(GithubService.class);
                HashMap<String, String> mParameter = new HashMap<>();
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                // The activity's page category goes out as main_category_id. The fragment's
                // category_id, which is empty in ViewAll and see-all, goes out as category_id.
                mParameter.put("main_category_id", mainActivity.page_category_id);
                mParameter.put("category_id", category_id);
                // type is "", hot_jobs, or the type chosen in the sort sheet.
                mParameter.put("type", mainActivity.type + "");
                if (mainActivity.mCustomer_data != null) {
                    mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
                } else {
                    mParameter.put("customer_id", "");
                }
                // Filter values arrive with a trailing separator, which is dropped here
                if (mainActivity.sub_category_id != null && !mainActivity.sub_category_id.equalsIgnoreCase("")) {
                    // A filter value of five characters is sent as its first four.
                    mParameter.put("sub_category_id", mainActivity.sub_category_id.substring(0, mainActivity.sub_category_id.length() - 1) + "");
                } else {
                    // A null value reaches this branch and is sent as the text "null", because
                    // null plus "" gives that string. The filters result can set null through
                    // getStringExtra.
                    mParameter.put("sub_category_id", mainActivity.sub_category_id + "");
                }

                if (mainActivity.country != null && !mainActivity.country.equalsIgnoreCase("")) {
                    mParameter.put("country", mainActivity.country.substring(0, mainActivity.country.length() - 1) + "");
                } else {
                    mParameter.put("country", mainActivity.country + "");
                }

                if (mainActivity.city != null && !mainActivity.city.equalsIgnoreCase("")) {
                    mParameter.put("city", mainActivity.city.substring(0, mainActivity.city.length() - 1) + "");
                } else {
                    mParameter.put("city", mainActivity.city + "");
                }

                new Consts();
                // near_country and near_city come from the stored country and city preferences,
                // not from the filters.
                mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));

                Logcate.i("CategoriesProduct", "mParameter : " + mParameter.toString());

                Logcate.i("ProductListing", "mParameter : " + mParameter.toString());

                if (mListDisposable != null) {
                    mListDisposable.dispose();
                }
                service.CallListing(mParameter)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subject<ListData>() {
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
                                mListDisposable = d;
                            }

                            @Override
                            public void onNext(ListData listData) {
                                Logcate.i("CountryCitySearch", "listData : " + listData.toString());

                                // Closes the key-request dialog if it is still showing when the
                                // listing reply arrives.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                simpleProgressBar.setVisibility(View.INVISIBLE);

                                if (listData != null) {
                                    if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("10")) {
                                        // On status "10" a new api_key is fetched. retrySearch is
                                        // cleared so that the key reply reruns this listing rather
                                        // than an earlier search.
                                        LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                        retrySearch = null;
                                        ApiCallForApiKey();
                                    } else {
                                        if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("5")) {
                                            if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);

                                        } else {
                                            if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("0")) {
                                                Logcate.i("CategoriesProduct", "CustomerRegistration : " + listData.toString());
                                                if (listData.getSearchdata() != null && listData.getSearchdata().size() > 0) {
                                                    sortbottomSheet.setType(mainActivity.checkID);
                                                    mainActivity.categoryDataArrayList.clear();
                                                    mainActivity.categoryDataArrayList = listData.getSearchdata();
                                                    mainActivity.jobListingAdapter = new JobListingAdapter(mainActivity.categoryDataArrayList);
                                                    rv_category.setAdapter(mainActivity.jobListingAdapter);
                                                    tv_nodata.setVisibility(View.GONE);
                                                    rv_category.setVisibility(View.VISIBLE);
                                                } else {
                                                    mainActivity.categoryDataArrayList.clear();
                                                    if (mainActivity.jobListingAdapter != null) {
                                                        mainActivity.jobListingAdapter.notifyDataSetChanged();
                                                    }
                                                    tv_nodata.setVisibility(View.VISIBLE);
                                                    rv_category.setVisibility(View.GONE);
                                                }
                                            } else {
                                                if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                                    CommonUtils.displayToast(mainActivity, listData.getShow_status(), listData.getMessage());
                                                }

                                                mainActivity.categoryDataArrayList.clear();
                                                if (mainActivity.jobListingAdapter != null) {
                                                    mainActivity.jobListingAdapter.notifyDataSetChanged();
                                                }
                                                tv_nodata.setVisibility(View.VISIBLE);
                                                rv_category.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }

                            // Unlike in callData, the error is not printed here. The spinner is
                            // hidden and the empty state shown.
                            @Override
                            public void onError(Throwable e) {
                                simpleProgressBar.setVisibility(View.INVISIBLE);

                                mainActivity.categoryDataArrayList.clear();
                                if (mainActivity.jobListingAdapter != null) {
                                    mainActivity.jobListingAdapter.notifyDataSetChanged();
                                }
                                tv_nodata.setVisibility(View.VISIBLE);
                                rv_category.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (Exception e) {
                // Errors while building the listing request end in the same empty state.
                e.printStackTrace();
                mainActivity.categoryDataArrayList.clear();
                if (mainActivity.jobListingAdapter != null) {
                    mainActivity.jobListingAdapter.notifyDataSetChanged();
                }
                tv_nodata.setVisibility(View.VISIBLE);
                rv_category.setVisibility(View.GONE);
            }
        }

        /**
         * Asks for a new api_key with no parameters and stores it. It reruns the listing or search
         * only when LOAD_API is marked. Nothing is sent when there is no network.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                // The progress dialog is kept in the fragment field, so the reply, the failure,
                // the catch and a following listing can all dismiss it.
                dialog = CommonUtils.createDialog(mainActivity);

                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    // The key request is sent with an empty parameter map.
                    Call<ApiKey> homePageDataCall = mApiInterface.CallApiKey(mParameter);
                    homePageDataCall.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> homePageResponse) {
                            ApiKey mApi_key = homePageResponse.body();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            if (mApi_key != null) {
                                // The new key is stored before any rerun, because callData and
                                // callListing read api_key from preferences when they build their
                                // parameters.
                                Preferences.setPreference(mainActivity, "api_key", mApi_key.getApi_key());
                                // LOAD_API is set before a key request and never reset. Once set,
                                // every later key response in this fragment also reruns the last
                                // listing or search.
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
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            System.out.println("ERROR" + t.toString());
                            // A failed key request shows a toast and does not retry, so the list
                            // keeps its previous state.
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

        /**
         * CommonUtils.load rewrites tv_textsmscount on every resume of the list page.
         */
        @Override
        public void onResume() {
            super.onResume();
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }

        /**
         * Disposing the running list or search before destruction keeps a late reply from reaching
         * onNext after the views are gone.
         */
        @Override
        public void onDestroy() {
            if (mListDisposable != null) {
                mListDisposable.dispose();
            }
            super.onDestroy();
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser && rootView != null) {
                Log.d(TAG, "" + isVisibleToUser);
            }
        }
    }

    /**
     * Category grid page, the default entry. It loads the sub categories with their counts.
     * Tapping a category, tapping see-all, or typing three characters pushes a JobListFragment
     * with category_id and search arguments.
     */
    public static class CategoriesFragment extends Fragment {
        View rootView;
        CatJobActivity mainActivity;
        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.cv_see_all)
        CardView cv_see_all;
        @BindView(R.id.action_search)
        SearchView action_search;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.iv_home)
        ImageView iv_home;

        @BindView(R.id.ll_search_click)
        LinearLayout ll_search_click;

        /**
         * Same retry marker as on the list page. A status "10" on the category call sets it, and
         * the key reply then reloads the categories.
         */
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERLOGIN = 17;

        CategoryAdapter categoryAdapter;
        RecyclerView.LayoutManager layoutManager = null;
        final int GRID_SPAN = 2;

        CommonUtils mCommonUtils;
        /**
         * Holds the categories from the last successful reply. The adapter and its filter use this
         * same list object.
         */
        ArrayList<CategoriesData.Sub_category_data> sub_category_datas;

        String TAG = "JobCatFragment";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatJobActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.category_layout, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        private void init() {
            mCommonUtils = new CommonUtils();
            sub_category_datas = new ArrayList<>();
            // Categories show in a grid of GRID_SPAN columns, which is two.
            layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN, GridLayoutManager.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            // See-all pushes the list with an empty category and an empty search. Outside ViewAll
            // mode the list reads those arguments and, with no search text, runs a plain listing.
            cv_see_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.fragment = new JobListFragment();
                    Bundle data = new Bundle();
                    data.putString("category_id", "" + "");
                    data.putString("search", "" + "");
                    mainActivity.fragment.setArguments(data);
                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                }
            });

            ll_search_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mainActivity, GlobalSearchActivity.class));
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent in = new Intent();
                        in.putExtra("post_an_ad", "1");
                        mainActivity.setResult(Activity.RESULT_OK, in);
                        mainActivity.finish();
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            // The search box is set up before the category request starts.
            customizeSearchView();
            ApiCallForCategoryData();
        }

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

            ImageView searchIcon = (ImageView) action_search.findViewById(R.id.search_button);
            // The search icon is tinted white here, while the list page tints it from a colour
            // resource.
            searchIcon.setColorFilter(Color.parseColor("#FFFFFF"), android.graphics.PorterDuff.Mode.SRC_ATOP);

            EditText searchEditText = (EditText) action_search.findViewById(R.id.search_src_text);
            searchEditText.setBackgroundResource(R.drawable.null_selector);
            searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            searchEditText.setTypeface(FontCache.getTypeface("Montserrat-Light.ttf", mainActivity));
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

                // Typing more than two characters hands the text to a new list page as its search
                // and clears this box. The setQuery("") that clears it calls this listener again
                // with empty text, which the length check ignores.
                @Override
                public boolean onQueryTextChange(String newText) {
                    if (!newText.isEmpty() && newText.length() > 2) {
                        mainActivity.fragment = new JobListFragment();
                        Bundle data = new Bundle();
                        data.putString("category_id", "" + "");
                        data.putString("search", "" + newText);
                        mainActivity.fragment.setArguments(data);
                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");

                        action_search.setQuery("", false);
                        action_search.clearFocus();
                    }
                    return false;
                }
            });
        }

        /**
         * Adapter for category cards, showing a name, a Glide-loaded icon and a count. Each card
         * opens the job list for its category.
         */
        public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements Filterable {

            ArrayList<CategoriesData.Sub_category_data> dataArrayList = new ArrayList<>();

            public CategoryAdapter(ArrayList<CategoriesData.Sub_category_data> dataArrayList) {
                this.dataArrayList = dataArrayList;
            }

            public void addAll(ArrayList<CategoriesData.Sub_category_data> datalist) {
                dataArrayList.addAll(datalist);
                notifyDataSetChanged();
            }

            @Override
            public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(mainActivity)
                        .inflate(R.layout.category_list_adapter, parent, false);
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(CategoryAdapter.ViewHolder holder, final int position) {
                holder.tv_category_title.setText(dataArrayList.get(position).getPost_ad_category_name());

                if (dataArrayList.get(position).getPost_ad_category_image() != null && !dataArrayList.get(position).getPost_ad_category_image().equalsIgnoreCase("")) {
                    // Icons load at 60 by 60 with no disk cache, untransformed and unanimated. A
                    // half-size thumbnail loads first, with ic_no_icon as the placeholder.
                    Glide.with(mainActivity)
                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + dataArrayList.get(position).getPost_ad_category_image())
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .dontTransform()
                                    .placeholder(R.drawable.ic_no_icon)
                                    .override(60, 60)
                                    .dontAnimate()
                            )
                            .thumbnail(0.5f)
                            .into(holder.imageView);
                } else {
                    // Clearing Glide's request first keeps a load started for an earlier row in
                    // this recycled holder from replacing the no-icon image.
                    Glide.with(mainActivity).clear(holder.imageView);
                    holder.imageView.setImageDrawable(null);
                    holder.imageView.setImageResource(R.drawable.ic_no_icon);
                }

                // The category id goes into the arguments as text, with an empty search, so the
                // list runs callListing for that category.
                holder.cv_post_an_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.fragment = new JobListFragment();
                        Bundle data = new Bundle();
                        data.putString("category_id", "" + dataArrayList.get(position).getPost_ad_category_id());
                        data.putString("search", "");
                        mainActivity.fragment.setArguments(data);
                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                    }
                });

                // The count shows only when it is valid and positive, formatted by
                // CommonUtils.numberFormate. For example, "0" hides it with INVISIBLE, which keeps
                // the card layout unchanged.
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

            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.cv_post_an_add)
                CardView cv_post_an_add;
                @BindView(R.id.imageView)
                ImageView imageView;
                @BindView(R.id.tv_category_title)
                TextView tv_category_title;
                @BindView(R.id.tv_count)
                TextView tv_count;

                public ViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            /**
             * Same filter as the job list, applied to sub_category_datas and matched against the
             * category name.
             */
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        String charString = constraint.toString();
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
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        dataArrayList = (ArrayList<CategoriesData.Sub_category_data>) results.values;
                        notifyDataSetChanged();
                    }
                };
            }
        }

        /**
         * Fetches the categories for this page with api_key, page_category_id and the near_country
         * and near_city preferences, showing the activity's dialog meanwhile. Status "10" fetches
         * a key and reloads, "0" fills the grid, and any other status shows the server's message.
         * A failure only closes the dialog and prints.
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
                    mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                    mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));

                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());

                    Call<CategoriesData> homePageDataCall = mApiInterface.callCategoriesData(mParameter);
                    homePageDataCall.enqueue(new Callback<CategoriesData>() {
                        @Override
                        public void onResponse(Call<CategoriesData> call, Response<CategoriesData> homePageResponse) {
                            CategoriesData mCategoriesData = homePageResponse.body();

                            Logcate.i("CategoriesJobActivity", "ApiCallForJobListing(), URL : " + call.request().url());

                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }

                            if (mCategoriesData != null) {
                                if (!mCategoriesData.getStatus().equalsIgnoreCase("") && mCategoriesData.getStatus().equalsIgnoreCase("10")) {
                                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                    ApiCallForApiKey();
                                } else {
                                    if (!mCategoriesData.getStatus().equalsIgnoreCase("") && mCategoriesData.getStatus().equalsIgnoreCase("0")) {
                                        Logcate.i("CategoriesJobActivity", "categoryData : " + mCategoriesData.toString());
                                        // The list is refilled in place and a new adapter is built
                                        // over it, so the filter's empty-query case returns to the
                                        // fresh data.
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
         * Same key request as on the list page, but it uses the activity's dialog. When LOAD_API
         * is marked, the key reply reloads the categories.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);

                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    Call<ApiKey> homePageDataCall = mApiInterface.CallApiKey(mParameter);
                    homePageDataCall.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> homePageResponse) {
                            ApiKey mApi_key = homePageResponse.body();
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }

                            if (mApi_key != null) {
                                Preferences.setPreference(mainActivity, "api_key", mApi_key.getApi_key());
                                // The marker is never reset here, so once it is set, every later
                                // key reply on this page reloads the categories.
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
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser && rootView != null) {
                Log.d(TAG, "" + isVisibleToUser);
            }
        }
    }

}
