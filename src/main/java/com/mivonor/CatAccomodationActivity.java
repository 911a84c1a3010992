/*
 * Runs a browse-and-book flow for accommodation listings inside one activity, whose container
 * R.id.fv_category shows in turn a search form, a result list and a detail page. The activity
 * holds the state all three fragments read and write: the login record, the search criteria, the
 * sort and filter choices, the result list with its adapter, the chosen item and its position, and
 * the progress dialog. The intent extra isFrom picks the first screen, and each fragment calls
 * back into the activity to swap screens. Network requests go through Retrofit with string
 * parameter maps and branch on a status string in each reply.
 */
package com.mivonor;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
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
import android.widget.DatePicker;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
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
import com.mivonor.model.CategoryItemDetails;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CountryCitysearch;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.HomePageData;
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

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only hosts and coordinates; the three static nested fragments do the work and reach back through
 * a cast of getActivity() to read and write the package-private fields below.
 */
public class CatAccomodationActivity extends AppCompatActivity {
    public Fragment fragment = null;
    /**
     * Category id from the launching intent. Listing requests send it as main_category_id, and the
     * like, track, rating and apply flows send it as page_category_id.
     */
    String page_category_id = "";
    String category_id = "";
    /**
     * Full result list from the latest successful listing reply. The adapter's filter searches
     * this list, and mPosition indexes into it, so a filtered adapter list and this list can
     * differ in size and order.
     */
    ArrayList<CategoryItemDetails.Accomodation_data> accomodationDataArrayList = new ArrayList<>();
    /**
     * Search criteria written by the form's Next button, or blanked by See all and by the Rental
     * or ViewAll entry. Both listing calls send them as strings, with empty meaning that criterion
     * is not set.
     */
    String city_id = "", adult = "", children = "", infants = "", date = "", check_out = "", type = "";
    /**
     * Sort choice id from the sort sheet's callback. After a successful list reload it is passed
     * back to the sheet through setType, and the list fragment's init resets it to empty.
     */
    String checkID = "";
    /**
     * Filter values returned by FiltersActivity. The list fragment's listing call drops the last
     * character of each non-empty value before sending it, and its init resets all three to empty.
     */
    String sub_category_id = "", country = "", city = "";
    /**
     * Holds the progress dialog of the most recent request. Each request overwrites it, and every
     * response, failure or exception path dismisses whatever it holds at that moment if it is
     * showing.
     */
    Dialog dialog;
    /**
     * Login sheet shown whenever a logged-out user taps a protected action. It is kept here so
     * onActivityResult can pass results on to it while it is showing.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;
    /**
     * Both stay null when the loginstatus preference is empty. Every request then sends an empty
     * customer_id instead of reading mCustomer_data.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Consts mConsts = new Consts();
    /**
     * Attached to the window in onCreate and used for the burst animation when an item is added to
     * the wishlist.
     */
    SmallBang mSmallBang;
    /**
     * Replaced with a new adapter on every successful load in the list fragment. The detail
     * fragment calls notifyDataSetChanged on it after changing items in accomodationDataArrayList.
     */
    AccomodationListFragment.AccomodationListAdapter accomodationListAdapter;
    /**
     * Set to false before each listing request from the form and to true when the list fragment
     * initialises.
     */
    boolean listIsShow = false;
    /**
     * Parcelable item passed as extra AcData when the activity is opened from the home screen. The
     * detail fragment copies it field by field into accomodation_data.
     */
    HomePageData.TopPicksData.AccomodationData accomodationData;
    /**
     * The item the detail fragment shows and edits. A list row sets it before opening the detail
     * page, or the detail fragment builds it from accomodationData on the Home entry.
     */
    CategoryItemDetails.Accomodation_data accomodation_data;
    /**
     * Index of the chosen item in accomodationDataArrayList, used to write like, rating and
     * view-count changes back into the list. It stays -1 until a row is opened.
     */
    int mPosition = -1;
    /**
     * Entry tag from the intent. "Home" opens the detail page first. "Rental" and "ViewAll" load
     * every listing at once and make back finish the activity. Any other value, including empty,
     * starts at the search form.
     */
    String isFrom = "";
    /**
     * Records which request to repeat once a fresh api_key arrives. It is compared against
     * LOADAPI_ACCOMODATIONLISTING in the fragments' key callbacks.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    final Integer LOADAPI_ACCOMODATIONLISTING = 18;
    /**
     * Request code for FiltersActivity. The list fragment starts that activity with it and checks
     * for it in its own onActivityResult.
     */
    final int FILTERS_RESULT = 10;
    RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories_activity);
        // Binding must follow setContentView, because ButterKnife looks up root_main in the
        // inflated layout. The snackbar and the network popups below use that view.
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        //Android M Permission check
        rxPermissions = new RxPermissions(getSupportFragmentManager());
        // Asks for external storage read and write at runtime. The share actions build file paths
        // under external storage. A refusal only shows a snackbar built by AppSettingUtils, and
        // the flow continues either way.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    Log.i("grant", "grant permission");
                } else {
                    AppSettingUtils.showSnackbar(root_main, CatAccomodationActivity.this);
                }
            }
        });

        // Reads the entry extras. isFrom keeps its empty default unless the extra is present, so
        // the equals checks elsewhere never see a null from this step.
        if (getIntent() != null) {
            page_category_id = getIntent().getStringExtra("page_category_id");
            if (getIntent().hasExtra("isFrom"))
                isFrom = getIntent().getStringExtra("isFrom");
            if (getIntent().hasExtra("AcData"))
                accomodationData = getIntent().getParcelableExtra("AcData");
        }
        Gson mGson = new Gson();
        // A non-empty loginstatus preference counts as logged in. The stored JSON under
        // Logindatastore is then parsed with Gson to get the customer record whose id goes into
        // later requests.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            mLoginDataSet = mGson.fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        mSmallBang = SmallBang.attach2Window(this);

        // Runs before any fragment is added. The fragments read the fields set above when they are
        // created.
        init();
        // Only on a fresh start. After recreation the fragment manager restores its own fragments,
        // and adding another here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            if (isFrom.equals("Home"))
                addOrReplace(fragment = new AccomodationDetailFragment(), "add");
            else
                addOrReplace(fragment = new CategoryFragment(), "add");
        }
    }

    private void init() {
        loadIcon();
        fillList();
        allViewClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
        // On the Rental and ViewAll entries the form is never the visible screen, so back closes
        // the activity instead of popping to it.
        if (isFrom.equals("Rental") || isFrom.equals("ViewAll"))
            finish();
        else
            super.onBackPressed();
    }

    /**
     * Pushes a screen on top and records it under the back-stack name main, so back returns to the
     * previous screen. With add the old fragment stays in the container underneath.
     */
    public void addOrReplaceSearch(Fragment fragment, String action) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, 0);
        if (action.equals("add"))
            transaction.add(R.id.fv_category, fragment);
        else
            transaction.replace(R.id.fv_category, fragment);
        transaction.addToBackStack("main");
        transaction.commit();
    }

    /**
     * Pops the top back-stack entry before committing and does not record this transaction, so the
     * screen it places cannot be popped off with back.
     */
    public void addOrReplace(Fragment fragment, String action) {
        getSupportFragmentManager().popBackStack();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, 0);
        if (action.equals("add"))
            transaction.add(R.id.fv_category, fragment);
        else
            transaction.replace(R.id.fv_category, fragment);
        transaction.commit();
    }

    private void loadIcon() {
    }

    private void fillList() {
    }

    /**
     * Search form: location, check-in and check-out dates, and three guest counters. Next copies
     * the choices into the activity fields and requests the listing; See all requests it with
     * every criterion blank.
     */
    public static class CategoryFragment extends Fragment implements View.OnClickListener {
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.tv_Country)
        TextView tv_Country;
        @BindView(R.id.tv_four_text)
        TextView tv_four_text;
        @BindView(R.id.tv_five_text)
        TextView tv_five_text;
        @BindView(R.id.tv_six_text)
        TextView tv_six_text;
        @BindView(R.id.tv_select_dates)
        TextView tv_select_dates;
        @BindView(R.id.tv_check_out)
        TextView tv_check_out;
        @BindView(R.id.cv_see_all)
        CardView cv_see_all;
        View rootView;
        CatAccomodationActivity mainActivity;
        int LOAD_API = 0;                                                  //API to call again after the api key is refreshed
        final Integer LOADAPI_CUSTOMERLOGIN = 10;
        /**
         * Dates are kept as yyyy/MM/dd strings, empty until picked. The views show them as
         * dd-MM-yyyy after conversion through CommonUtils.getdatefromoneformattoAnother.
         */
        String selectDate = "", check_out = "";
        ArrayList<CountryCitysearch.Country> searchdataArrayList = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fragment only works inside CatAccomodationActivity. Any other host fails this
            // cast.
            mainActivity = (CatAccomodationActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("ProductDetailFragment", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.accomodation_listing, container, false);   // Defines the xml file for the fragment
            // Binding must come before init, which sets listeners on the bound views.
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        private void init() {
            loadIcon();
            allViewClick();
            //.......................Country & City..........................
            tv_Country.setTag("");
            tv_Country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the location picker for top-level locations. Request code 6666 is the
                    // value the onActivityResult below matches.
                    Intent intent = new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type", "0");
                    intent.putExtra("location_parent", "0");
                    intent.putExtra("from", "post");
                    startActivityForResult(intent, 6666);
                }
            });

            // The counters start at zero. The minus handlers compare against the text "0" to stop
            // there.
            tv_four_text.setText("0");
            tv_five_text.setText("0");
            tv_six_text.setText("0");
            tv_select_dates.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Defaults to today when nothing is picked yet. Otherwise the picker reopens
                    // on the earlier choice.
                    int mYear = Calendar.getInstance().get(Calendar.YEAR);
                    int mMonth = Calendar.getInstance().get(Calendar.MONTH);
                    int mDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    if (!selectDate.equalsIgnoreCase("")) {
                        mYear = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "yyyy", selectDate));
                        // DatePickerDialog months run from 0 to 11, so the stored MM value is
                        // lowered by one. A stored month of 03 opens the picker at index 2.
                        mMonth = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "MM", selectDate)) - 1;
                        mDay = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd", selectDate));
                    }
                    DatePickerDialog datePickerDialog = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            String mYear = "" + year;
                            // Turns the zero-based month back into a 1-based two-digit value and
                            // pads the day. With monthOfYear 2 and dayOfMonth 5 the month becomes
                            // "03" and the day "05", giving yyyy/03/05.
                            String mMonth = "" + ((monthOfYear + 1) >= 10 ? (monthOfYear + 1) : ("0" + (monthOfYear + 1)));
                            String mDate = "" + (dayOfMonth >= 10 ? dayOfMonth : ("0" + dayOfMonth));
                            selectDate = mYear + "/" + mMonth + "/" + mDate;
                            tv_select_dates.setText(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd-MM-yyyy", selectDate));
                            // A new check-in date clears any check-out date, so a check-out
                            // earlier than the new check-in cannot remain selected.
                            check_out="";
                            tv_check_out.setText("");
                        }
                    }, mYear, mMonth, mDay);
                    // The floor is ten seconds (10,000 ms) before now, so past days cannot be
                    // picked while today stays available.
                    datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
                    datePickerDialog.show();
                }
            });

            tv_check_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check-out picker needs a check-in date first, because both its start
                    // date and its minimum date are built from selectDate.
                    if (tv_select_dates.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(mainActivity, "please select check in date", Toast.LENGTH_LONG).show();
                    } else {
                        int mYear = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "yyyy", selectDate));
                        int mMonth = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "MM", selectDate)) - 1;
                        int mDay = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd", selectDate));
                        // Opens on the previous check-out if there is one. Otherwise it opens on
                        // the check-in date.
                        if (!check_out.equalsIgnoreCase("")) {
                            mYear = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "yyyy", check_out));
                            mMonth = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "MM", check_out)) - 1;
                            mDay = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd", check_out));
                        }
                        DatePickerDialog datePickerDialog = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String mYear = "" + year;
                                String mMonth = "" + ((monthOfYear + 1) >= 10 ? (monthOfYear + 1) : ("0" + (monthOfYear + 1)));
                                String mDate = "" + (dayOfMonth >= 10 ? dayOfMonth : ("0" + dayOfMonth));
                                check_out = mYear + "/" + mMonth + "/" + mDate;
                                tv_check_out.setText(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd-MM-yyyy", check_out));
                            }
                        }, mYear, mMonth, mDay);
                        // The check-in string is parsed with the same yyyy/MM/dd pattern it was
                        // built with, and an English locale keeps the digits stable whatever the
                        // device locale. The result becomes the minimum date, so check-out can
                        // equal check-in but never come before it.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd",
                                Locale.ENGLISH);
                        Date mDate = null;
                        try {
                            mDate = formatter.parse(selectDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        datePickerDialog.getDatePicker().setMinDate(mDate.getTime());
                        datePickerDialog.show();
                    }
                }
            });
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Handles only the location picker's result. The location is accepted only when the
            // reply carries location_type, location_parent and location_id.
            if (requestCode == 6666) {
                if (resultCode == RESULT_OK && data != null) {
                    if (data.hasExtra("location_type") && data.hasExtra("location_parent") && data.hasExtra("location_id")) {
                        // Shows the name and stores the id in the tag. The Next handler reads the
                        // tag.
                        tv_Country.setText(data.getStringExtra("location_name"));
                        tv_Country.setTag(data.getStringExtra("location_id"));
                    }
                }
            }
        }

        /**
         * Draws the six plus and minus icons from the FontAwesome set. On the Rental and ViewAll
         * entries it also blanks the criteria and requests every listing straight away, so the
         * form is passed over.
         */
        public void loadIcon() {
            ImageView iv_four_minus = rootView.findViewById(R.id.iv_four_minus);
            iv_four_minus.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_minus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));

            ImageView iv_five_minus = rootView.findViewById(R.id.iv_five_minus);
            iv_five_minus.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_minus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));

            ImageView iv_six_minus = rootView.findViewById(R.id.iv_six_minus);
            iv_six_minus.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_minus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));

            ImageView iv_four_plus = rootView.findViewById(R.id.iv_four_plus);
            iv_four_plus.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_plus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));

            ImageView iv_five_plus = rootView.findViewById(R.id.iv_five_plus);
            iv_five_plus.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_plus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));

            ImageView iv_six_plus = rootView.findViewById(R.id.iv_six_plus);
            iv_six_plus.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_plus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            if (mainActivity.isFrom.equals("Rental") || mainActivity.isFrom.equals("ViewAll")) {
                mainActivity.city_id = "";
                mainActivity.adult = "";
                mainActivity.children = "";
                mainActivity.infants = "";
                mainActivity.date = "";
                mainActivity.check_out = "";
                mainActivity.listIsShow = false;
                ApiCallForAccomodationListing();
            }
        }

        private void allViewClick() {
            // Back mirrors the activity's back rule: Rental and ViewAll close the activity, and
            // the other entries go through onBackPressed.
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mainActivity.isFrom.equals("Rental") || mainActivity.isFrom.equals("ViewAll"))
                        mainActivity.finish();
                    else
                        mainActivity.onBackPressed();
                }
            });

            // The messages icon opens ContactActivity only when logged in. Otherwise it shows the
            // login sheet and keeps it on the activity for result forwarding.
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

            // The plus and minus areas, See all and Next all go to the onClick switch below, which
            // tells them apart by view id.
            rootView.findViewById(R.id.rl_four_minus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_four_plus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_five_minus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_five_plus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_six_minus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_six_plus).setOnClickListener(this);
            cv_see_all.setOnClickListener(this);
            rootView.findViewById(R.id.cv_next).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // tv_four_text, tv_five_text and tv_six_text hold the adult, child and infant counts
            // that Next copies into adult, children and infants.
            switch (v.getId()) {
                case R.id.rl_four_minus:
                    // Minus does nothing at "0", so a count never goes below zero. Plus has no
                    // upper limit.
                    if (!tv_four_text.getText().toString().equalsIgnoreCase("0")) {
                        int mSelce = Integer.parseInt(tv_four_text.getText().toString()) - 1;
                        tv_four_text.setText(String.valueOf(mSelce));
                    }
                    break;

                case R.id.rl_five_minus:
                    if (!tv_five_text.getText().toString().equalsIgnoreCase("0")) {
                        int mSelce = Integer.parseInt(tv_five_text.getText().toString()) - 1;
                        tv_five_text.setText(String.valueOf(mSelce));
                    }
                    break;

                case R.id.rl_six_minus:
                    if (!tv_six_text.getText().toString().equalsIgnoreCase("0")) {
                        int mSelce = Integer.parseInt(tv_six_text.getText().toString()) - 1;
                        tv_six_text.setText(String.valueOf(mSelce));
                    }
                    break;

                case R.id.rl_four_plus:
                    int mSelce = Integer.parseInt(tv_four_text.getText().toString()) + 1;
                    tv_four_text.setText(String.valueOf(mSelce));
                    break;

                case R.id.rl_five_plus:
                    int mSelce1 = Integer.parseInt(tv_five_text.getText().toString()) + 1;
                    tv_five_text.setText(String.valueOf(mSelce1));
                    break;

                case R.id.rl_six_plus:
                    int mSelce2 = Integer.parseInt(tv_six_text.getText().toString()) + 1;
                    tv_six_text.setText(String.valueOf(mSelce2));
                    break;

                // Checks run in order: location, then check-in, then check-out. Only the first
                // missing item is reported, with a toast.
                case R.id.cv_next:
                    if (tv_Country.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(mainActivity, getString(R.string.enter_country_city), Toast.LENGTH_LONG).show();
                        tv_Country.requestFocus();
                    } else if (selectDate.toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(mainActivity, getString(R.string.select_check_in), Toast.LENGTH_LONG).show();
                        tv_select_dates.requestFocus();
                    } else if (check_out.toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(mainActivity, getString(R.string.select_check_out), Toast.LENGTH_LONG).show();
                        tv_select_dates.requestFocus();
                    } else {

                        // Copies the form into the activity fields before the request, because
                        // ApiCallForAccomodationListing reads its parameters from those fields and
                        // not from the views.
                        mainActivity.city_id = tv_Country.getTag().toString();
                        mainActivity.adult = tv_four_text.getText().toString();
                        mainActivity.children = tv_five_text.getText().toString();
                        mainActivity.infants = tv_six_text.getText().toString();
                        mainActivity.date = selectDate;
                        mainActivity.check_out = check_out;
                        mainActivity.listIsShow = false;
                        ApiCallForAccomodationListing();
                    }
                    break;
                case R.id.cv_see_all:
                    // See all blanks every criterion, so the listing request goes out with empty
                    // values for location, guests and dates.
                    mainActivity.city_id = "";
                    mainActivity.adult = "";
                    mainActivity.children = "";
                    mainActivity.infants = "";
                    mainActivity.date = "";
                    mainActivity.check_out = "";
                    mainActivity.listIsShow = false;
                    ApiCallForAccomodationListing();
                    break;
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Refreshes the count next to the messages icon each time this screen resumes, through
            // CommonUtils.load.
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }

        /**
         * Form-side listing request. On status "0" with at least one item it fills the shared list
         * and pushes the list screen. On "10" it fetches a new api_key and runs again. On "5" it
         * logs the user out.
         */
        public void ApiCallForAccomodationListing() {
            // When there is no connection the helper shows its own popup, and nothing is sent or
            // shown here.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {                 // Checking Internet Connection
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);                             //Showing Progress Dialog
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));        //always pass api key
                    mParameter.put("main_category_id", mainActivity.page_category_id);
                    mParameter.put("id", "" + mainActivity.city_id);
                    mParameter.put("adult", "" + mainActivity.adult);
                    mParameter.put("children", "" + mainActivity.children);
                    mParameter.put("infants", "" + mainActivity.infants);
                    mParameter.put("date", "" + mainActivity.date);
                    mParameter.put("end_date", "" + mainActivity.check_out);
                    // Type, sub_category_id, country and city go out empty, so a search from the
                    // form ignores any sort or filter left from an earlier list.
                    mParameter.put("type", "");
                    // Logged-out users send an empty customer_id instead of leaving the key out.
                    if (mainActivity.mCustomer_data != null)
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                    else
                        mParameter.put("customer_id", "");

                    mParameter.put("sub_category_id", "");
                    mParameter.put("country", "");
                    mParameter.put("city", "");
                    // near_country and near_city come from stored preferences, not from the form,
                    // and are sent with every listing request.
                    mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                    mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));

                    Logcate.i("CategoriesActivity", "mParameter : " + mParameter.toString());

                    mInterface.callAccomodationListing(mParameter).enqueue(new Callback<CategoryItemDetails>() {
                        @Override
                        public void onResponse(Call<CategoryItemDetails> call, Response<CategoryItemDetails> response) {
                            // A null body, as on an unsuccessful HTTP reply, skips every branch.
                            // Only the dialog is dismissed.
                            CategoryItemDetails categoryItemDetails = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            if (categoryItemDetails != null) {
                                // Remembers that the listing has to be repeated, then asks for a
                                // new key. ApiCallForApiKey checks LOAD_API and calls this method
                                // again once the key is stored.
                                if (!categoryItemDetails.getStatus().equalsIgnoreCase("") && categoryItemDetails.getStatus().equalsIgnoreCase("10")) {   //10 for ApiKey is changed
                                    LOAD_API = mainActivity.LOADAPI_ACCOMODATIONLISTING;                        //set LoadAPI
                                    ApiCallForApiKey();
                                } else if (!categoryItemDetails.getStatus().equalsIgnoreCase("") && categoryItemDetails.getStatus().equalsIgnoreCase("5")) {   //Here five(5) for logout status
                                    if (categoryItemDetails.getShow_status() != null && !categoryItemDetails.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, categoryItemDetails.getShow_status(), categoryItemDetails.getMessage());  //Here pass ShowStatus for check status & message
                                    CommonUtils.Logout(mainActivity);
                                } else if (!categoryItemDetails.getStatus().equalsIgnoreCase("") && categoryItemDetails.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("LoginActivity", "CustomerRegistration : " + categoryItemDetails.toString());
                                    if (categoryItemDetails.getAccomodation_data() != null && categoryItemDetails.getAccomodation_data().size() > 0) {
                                        // The shared list is refilled in place, so this list
                                        // object stays the one the new list fragment's adapter
                                        // will wrap.
                                        mainActivity.accomodationDataArrayList.clear();
                                        mainActivity.accomodationDataArrayList.addAll(categoryItemDetails.getAccomodation_data());
                                        mainActivity.fragment = new AccomodationListFragment();
                                        // On Rental and ViewAll the list replaces the form.
                                        // Otherwise the list is added on top and the form stays
                                        // underneath. Both are pushed to the back stack.
                                        if (mainActivity.isFrom.equals("Rental") || mainActivity.isFrom.equals("ViewAll"))
                                            mainActivity.addOrReplaceSearch(mainActivity.fragment, "replace");
                                        else
                                            mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                    if (categoryItemDetails.getShow_status() != null && !categoryItemDetails.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, categoryItemDetails.getShow_status(), categoryItemDetails.getMessage());  //Here pass ShowStatus for check status & message
                                } else {
                                    if (categoryItemDetails.getShow_status() != null && !categoryItemDetails.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, categoryItemDetails.getShow_status(), categoryItemDetails.getMessage());  //Here pass ShowStatus for check status & message
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CategoryItemDetails> call, Throwable t) {
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                        mainActivity.dialog.dismiss();
                    Log.d("Exception", "Exception :  " + e.toString());
                }
            }
        }

        /**
         * Asks for a new api_key with an empty parameter map, stores it in the api_key preference,
         * and repeats the listing if that was the pending request.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {                 // Checking Internet Connection
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);                             //Showing Progress Dialog
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mInterface.CallApiKey(mParameter).enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey mApiKey1 = response.body();
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            if (mApiKey1 != null) {
                                // The new key is saved before the retry, because the listing call
                                // reads api_key from preferences when it builds its parameters.
                                Preferences.setPreference(mainActivity, "api_key", mApiKey1.getApi_key());
                                if (LOAD_API == mainActivity.LOADAPI_ACCOMODATIONLISTING) {
                                    ApiCallForAccomodationListing();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                            // A failed key request shows a generic toast, and the pending listing
                            // is not retried.
                            Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void allViewClick() {
    }

    /**
     * Result list: a vertical RecyclerView of the shared results with live name search, sort
     * sheet, filters screen, a hot-deals button and per-row like, share, rating and apply actions.
     * Each reload replaces the shared list and the adapter.
     */
    public static class AccomodationListFragment extends Fragment {
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.cv_post_your_ad)
        CardView cv_post_your_ad;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.ll_sort)
        LinearLayout ll_sort;
        @BindView(R.id.ll_filters)
        LinearLayout ll_filters;
        @BindView(R.id.ll_hot)
        LinearLayout ll_hot;
        @BindView(R.id.rv_category)
        RecyclerView rv_category;
        @BindView(R.id.ll_search_click)
        LinearLayout ll_search_click;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.action_search)
        SearchView action_search;
        View rootView;
        CatAccomodationActivity mainActivity;
        int LOAD_API = 0;                                                  //API to call again after the api key is refreshed
        final Integer LOADAPI_CUSTOMERLOGIN = 17;
        RecyclerView.LayoutManager layoutManager = null;
        final int GRID_SPAN = 2;
        Dialog dialog;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatAccomodationActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.accomodation_listing_layout, container, false);   // Defines the xml file for the fragment
            ButterKnife.bind(this, rootView);
            // The fragment instance is kept across configuration changes. The activity reference
            // is set again below, because a kept instance can be attached to a new activity.
            setRetainInstance(true);
            mainActivity = (CatAccomodationActivity) getActivity();
            init();
            return rootView;
        }

        private void init() {
            fillList();
            // Opening the list resets sort and filter choices, so the first list shows the form
            // results without the type, sort or filter values from an earlier visit.
            mainActivity.checkID="";
            mainActivity.type="";
            mainActivity.sub_category_id="";
            mainActivity.country="";
            mainActivity.city="";
            mainActivity.listIsShow = true;
            // The sort sheet is created once here, because allViewClick registers its callback on
            // this instance and each load passes the sort id back to it.
            sortbottomSheet = new SortDialogFragment();
            layoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false);
            rv_category.setLayoutManager(layoutManager);
            // The adapter wraps the shared list object itself, so it shows what the form request
            // has just loaded.
            mainActivity.accomodationListAdapter = new AccomodationListFragment.AccomodationListAdapter(mainActivity.accomodationDataArrayList);
            rv_category.setAdapter(mainActivity.accomodationListAdapter);
            cv_post_your_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When logged in, this closes the activity with extra post_an_ad set to "3"
                    // for the caller to act on. When logged out it shows the login sheet.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("post_an_ad", "3");
                        mainActivity.setResult(RESULT_OK, intent);
                        mainActivity.finish();
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
            customizeSearchView();
            allViewClick();
        }

        private void customizeSearchView() {
            // The search box opens expanded and not iconified, and clearFocus keeps it from taking
            // focus when the screen first appears.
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

            // The ids search_button and search_src_text reach the inner views of the AppCompat
            // SearchView, to tint the icon, clear the underline, set a Done action and apply the
            // Montserrat-Light font.
            ImageView searchButton = action_search.findViewById(R.id.search_button);
            searchButton.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), PorterDuff.Mode.SRC_ATOP);
            EditText editText = action_search.findViewById(R.id.search_src_text);
            editText.setBackgroundResource(R.drawable.null_selector);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setTypeface(FontCache.getTypeface("Montserrat-Light.ttf", mainActivity));
            action_search.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search runs the filter with an empty query, which puts the full
                    // shared list back in the adapter.
                    mainActivity.accomodationListAdapter.getFilter().filter("");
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
                    // Filters on each keystroke. The null check covers a change that fires before
                    // the adapter is set.
                    if (mainActivity.accomodationListAdapter != null)
                        mainActivity.accomodationListAdapter.getFilter().filter(s);
                    return false;
                }
            });
        }

        private void fillList() {
        }

        private void allViewClick() {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back from the list goes through the activity's rule: it closes on Rental and
                    // ViewAll, and otherwise pops to the form.
                    mainActivity.onBackPressed();
                }
            });

            ll_search_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The search bar area opens GlobalSearchActivity rather than filtering in
                    // place.
                    Intent intent = new Intent(mainActivity, GlobalSearchActivity.class);
                    startActivity(intent);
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
                    // Home closes the whole activity, whatever screen is showing.
                    mainActivity.finish();
                }
            });

            // Setting a listener makes the root clickable, so taps on empty space stop here and do
            // not reach the form, which stays underneath when this screen is added on top.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            ll_filters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current filter values and status "3" to FiltersActivity. The
                    // reply arrives in onActivityResult under FILTERS_RESULT.
                    Intent intent = new Intent(mainActivity, FiltersActivity.class);
                    intent.putExtra("status", "3");
                    intent.putExtra("page_category_id", mainActivity.page_category_id);
                    intent.putExtra("category_id", mainActivity.category_id);
                    intent.putExtra("sub_category_id", mainActivity.sub_category_id);
                    intent.putExtra("country", mainActivity.country);
                    intent.putExtra("city", mainActivity.city);
                    startActivityForResult(intent, mainActivity.FILTERS_RESULT);
                }
            });

            ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sort sheet gets status "3" in its arguments each time before it is
                    // shown.
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "3");
                    sortbottomSheet.setArguments(bundle);
                    sortbottomSheet.show(mainActivity.getSupportFragmentManager(), sortbottomSheet.getTag());
                }
            });

            ll_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hot deals sets type to hot_deals and reloads. The value stays in the
                    // activity field and goes out with later reloads until init or a sort choice
                    // changes it.
                    mainActivity.type="hot_deals";
                    ApiCallForAccomodationListing();
                }
            });

            // A sort choice stores its id and type, reloads the list, and closes the sheet.
            sortbottomSheet.registerCallback(new SortDialogFragment.NewInterface() {
                @Override
                public void callback(String id, String check_type) {
                    mainActivity.checkID = id;
                    mainActivity.type = check_type;
                    ApiCallForAccomodationListing();
                    if (sortbottomSheet != null)
                        sortbottomSheet.dismiss();
                }
            });
        }

        SortDialogFragment sortbottomSheet;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == mainActivity.FILTERS_RESULT) {
                if (resultCode == RESULT_OK && data != null) {
                    // The three filter values replace the earlier ones only on RESULT_OK with
                    // data. A cancel keeps the current filters and list.
                    mainActivity.sub_category_id = data.getStringExtra("sub_category_id");
                    mainActivity.country = data.getStringExtra("country");
                    mainActivity.city = data.getStringExtra("city");
                    Logcate.i("CategoriesProduct", "sub_category_id : " + mainActivity.sub_category_id);
                    Logcate.i("CategoriesProduct", "country : " + mainActivity.country);
                    Logcate.i("CategoriesProduct", "city : " + mainActivity.city);
                    ApiCallForAccomodationListing();
                }
            }
        }

        /**
         * Sends a like or unlike. On status "0" it writes the new value into the adapter's own
         * list at the given position and redraws only that row.
         */
        public void ApiCallForIsLike(String id, String is_like, int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {                 // Checking Internet Connection
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));        //always pass api key
                    if (mainActivity.mCustomer_data != null)
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    mInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            // Replies with status "10" are ignored by this block. Empty or other
                            // statuses go on to the branches below.
                            if (checkStatus != null && (checkStatus.getStatus().equalsIgnoreCase("") || !checkStatus.getStatus().equalsIgnoreCase("10"))) {   //10 for ApiKey is changed
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {   //Here five(5) for logout status
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());  //Here pass ShowStatus for check status & message
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    // Writes into the adapter's current list, which may be a
                                    // filtered list, using the same position as the tapped row.
                                    mainActivity.accomodationListAdapter.dataArrayList.get(mPosition).setIs_like(is_like);
                                    mainActivity.accomodationListAdapter.notifyItemChange(mainActivity.accomodationListAdapter.dataArrayList.get(mPosition), mPosition);
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());
                                } else {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());  //Here pass ShowStatus for check status & message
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
         * List-side listing request. Unlike the form-side call it also sends type,
         * sort-independent filters and near location, and on status "0" it rebuilds the adapter
         * even when the result is empty.
         */
        public void ApiCallForAccomodationListing() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {                 // Checking Internet Connection
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);                             //Showing Progress Dialog
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));        //always pass api key
                    mParameter.put("main_category_id", mainActivity.page_category_id);
                    mParameter.put("id", "" + mainActivity.city_id);
                    mParameter.put("adult", "" + mainActivity.adult);
                    mParameter.put("children", "" + mainActivity.children);
                    mParameter.put("infants", "" + mainActivity.infants);
                    mParameter.put("date", "" + mainActivity.date);
                    mParameter.put("end_date", "" + mainActivity.check_out);
                    // type carries hot_deals or the sort sheet's check_type, and empty when
                    // neither has been chosen.
                    mParameter.put("type", "" + mainActivity.type);
                    mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                    mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));
                    if (mainActivity.mCustomer_data != null)
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                    else
                        mParameter.put("customer_id", "");
                    // Drops the last character of a non-empty filter value. A value like "3,7,"
                    // goes out as "3,7". Null or empty values are sent as they are, so null
                    // becomes "null" after string concatenation.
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

                    Logcate.i("CategoriesActivity", "mParameter : " + mParameter.toString());

                    mInterface.callAccomodationListing(mParameter).enqueue(new Callback<CategoryItemDetails>() {
                        @Override
                        public void onResponse(Call<CategoryItemDetails> call, Response<CategoryItemDetails> response) {
                            CategoryItemDetails categoryItemDetails = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            if (categoryItemDetails != null) {
                                // Same key-refresh loop as the form: remember the listing, fetch a
                                // key, and repeat.
                                if (!categoryItemDetails.getStatus().equalsIgnoreCase("") && categoryItemDetails.getStatus().equalsIgnoreCase("10")) {   //10 for ApiKey is changed
                                    LOAD_API = mainActivity.LOADAPI_ACCOMODATIONLISTING;                        //set LoadAPI
                                    ApiCallForApiKey();
                                } else if (!categoryItemDetails.getStatus().equalsIgnoreCase("") && categoryItemDetails.getStatus().equalsIgnoreCase("5")) {   //Here five(5) for logout status
                                    if (categoryItemDetails.getShow_status() != null && !categoryItemDetails.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, categoryItemDetails.getShow_status(), categoryItemDetails.getMessage());  //Here pass ShowStatus for check status & message
                                    CommonUtils.Logout(mainActivity);
                                } else if (!categoryItemDetails.getStatus().equalsIgnoreCase("") && categoryItemDetails.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("LoginActivity", "CustomerRegistration : " + categoryItemDetails.toString());
                                    // Gives the sort sheet the current sort id, so it shows the
                                    // active choice next time it opens.
                                    sortbottomSheet.setType(mainActivity.checkID);
                                    mainActivity.accomodationDataArrayList.clear();
                                    // The old list is cleared before the field is pointed at the
                                    // response list. Anything still holding the previous
                                    // reference, including an adapter built from it, now sees it
                                    // empty. An absent response list is replaced by an empty one.
                                    mainActivity.accomodationDataArrayList = categoryItemDetails.getAccomodation_data() != null ? categoryItemDetails.getAccomodation_data() : new ArrayList<CategoryItemDetails.Accomodation_data>();
                                    // A new adapter is built on the new list and set on the
                                    // RecyclerView, so any text still in the search box no longer
                                    // filters what is shown.
                                    mainActivity.accomodationListAdapter = new AccomodationListFragment.AccomodationListAdapter(mainActivity.accomodationDataArrayList);
                                    rv_category.setAdapter(mainActivity.accomodationListAdapter);
                                    // An empty or missing list still replaces the screen with an
                                    // empty adapter, and the toast explains the blank list.
                                    if (categoryItemDetails.getAccomodation_data() == null || categoryItemDetails.getAccomodation_data().size() <= 0)
                                        Toast.makeText(mainActivity, "Record not found.", Toast.LENGTH_LONG).show();
                                } else {
                                    if (categoryItemDetails != null && categoryItemDetails.getShow_status() != null && !categoryItemDetails.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, categoryItemDetails.getShow_status(), categoryItemDetails.getMessage());  //Here pass ShowStatus for check status & message
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CategoryItemDetails> call, Throwable t) {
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
         * Same key request as the form's. It repeats this fragment's listing call once the new key
         * is stored.
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {                 // Checking Internet Connection
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);                             //Showing Progress Dialog
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mInterface.CallApiKey(mParameter).enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey mApiKey1 = response.body();
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            if (mApiKey1 != null) {
                                Preferences.setPreference(mainActivity, "api_key", mApiKey1.getApi_key());
                                if (LOAD_API == mainActivity.LOADAPI_ACCOMODATIONLISTING) {
                                    ApiCallForAccomodationListing();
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
                }
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Refreshes the message count each time the list is shown again, for example on return
            // from ContactActivity.
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }

        /**
         * Binds one row per item and filters by name. dataArrayList starts as the list passed in
         * and is replaced by each filter result, so row positions always index the current
         * dataArrayList.
         */
        public class AccomodationListAdapter extends RecyclerView.Adapter<AccomodationListFragment.AccomodationListAdapter.ViewHolder> implements Filterable {
            ArrayList<CategoryItemDetails.Accomodation_data> dataArrayList = new ArrayList<>();

            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.tv_description)
                TextView tv_description;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar mRatingBar;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;

                public ViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    // The eye icon is drawn once for each holder, not on every bind.
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                }
            }

            public AccomodationListAdapter(ArrayList<CategoryItemDetails.Accomodation_data> mItemDirectory) {
                // Keeps the passed list without copying it, so changes to the shared list show
                // here until a filter result replaces the reference.
                this.dataArrayList = mItemDirectory;
            }

            public void addAll(ArrayList<CategoryItemDetails.Accomodation_data> addList) {
                dataArrayList.addAll(addList);
                notifyDataSetChanged();
            }

            /**
             * Passes the item as the change payload for the row at mPosition, so only that row is
             * redrawn.
             */
            public void notifyItemChange(CategoryItemDetails.Accomodation_data item, int mPosition) {
                notifyItemChanged(mPosition, item);
            }

            @NonNull
            @Override
            public AccomodationListFragment.AccomodationListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates through the activity's context, not the parent's.
                LayoutInflater inflater = LayoutInflater.from(mainActivity);
                View view = inflater.inflate(R.layout.accomodation_list_adapter, parent, false);
                AccomodationListFragment.AccomodationListAdapter.ViewHolder viewHolder = new AccomodationListFragment.AccomodationListAdapter.ViewHolder(view);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull AccomodationListFragment.AccomodationListAdapter.ViewHolder holder, final int position) {
                try {
                    // Currency text is split on commas or periods. Part 0 is the symbol and part 1
                    // the code, so "S,CODE" shows "CODE", a line break, then "S" and the formatted
                    // nightly rate. A value with no separator throws on get(1), and the catch
                    // shows the plain rate.
                    if (dataArrayList.get(position).getCurrency_data() != null && !dataArrayList.get(position).getCurrency_data().equalsIgnoreCase("")) {
                        String currency_data = dataArrayList.get(position).getCurrency_data();
                        List<String> mlist = Arrays.asList(currency_data.split(",|\\."));
                        String code = mlist.get(1);
                        String symbol = mlist.get(0);
                        holder.tv_price.setText(code+"\n"+symbol+CommonUtils.formatDecimal(dataArrayList.get(position).getAc_rate_per_night()));
                    } else {
                        holder.tv_price.setText("" + CommonUtils.formatDecimal(dataArrayList.get(position).getAc_rate_per_night()));
                    }
                } catch (Exception e) {
                    holder.tv_price.setText("" + CommonUtils.formatDecimal(dataArrayList.get(position).getAc_rate_per_night()));
                    e.printStackTrace();
                }
                try {
                    if (dataArrayList.get(position).getCurrency_data() != null && !dataArrayList.get(position).getCurrency_data().equalsIgnoreCase("")) {
                        String currency_data = dataArrayList.get(position).getCurrency_data();
                        List<String> mlist = Arrays.asList(currency_data.split(",|\\."));
                        String code = mlist.get(1);
                        String symbol = mlist.get(0);
                        holder.tv_price.setText(code+"\n"+symbol+CommonUtils.formatDecimal(dataArrayList.get(position).getAc_rate_per_night()));
                    } else {
                        holder.tv_price.setText("" + CommonUtils.formatDecimal(dataArrayList.get(position).getAc_rate_per_night()));
                    }
                } catch (Exception e) {
                    holder.tv_price.setText("" + CommonUtils.formatDecimal(dataArrayList.get(position).getAc_rate_per_night()));
                    e.printStackTrace();
                }
                // The description is read as HTML and trimmed, so markup from the server does not
                // show as raw tags.
                holder.tv_title.setText("" + dataArrayList.get(position).getAc_name());
                holder.tv_description.setText("" + CommonUtils.fromHtml(dataArrayList.get(position).getAc_description()).toString().trim());
                holder.tv_location.setText(dataArrayList.get(position).getCity() + ", " + dataArrayList.get(position).getCountry());
                // Only the first comma-separated image name becomes the thumbnail, loaded from the
                // IMAGE_URL preference plus images/.
                if (dataArrayList.get(position).getImage() != null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                    String images = dataArrayList.get(position).getImage();
                    String temp[] = images.split(",");
                    Picasso.get()
                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + temp[0])
                            .into(holder.iv_product_img);
                } else {
                    // A recycled row may still have an image request running for an earlier item.
                    // Cancelling Picasso and clearing Glide before the placeholder keeps a late
                    // image from landing on this row.
                    Picasso.get().cancelRequest(holder.iv_product_img);
                    Glide.with(mainActivity).clear(holder.iv_product_img);
                    holder.iv_product_img.setImageDrawable(null);
                    holder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                }

                // The tag holds the item's like value and the heart shows filled only for "1". The
                // click handler reads the tag to pick like or unlike.
                if (dataArrayList.get(position).getIs_like().equalsIgnoreCase("1")) {
                    holder.iv_wishlists.setTag("" + dataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    holder.iv_wishlists.setTag("" + dataArrayList.get(position).getIs_like());
                    holder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
                holder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // Tag "0" likes the item and plays the burst, sending the request as
                            // the animation starts. Any other tag sends an unlike.
                            if (holder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                mainActivity.mSmallBang.bang(holder.iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(dataArrayList.get(position).getAc_id(), "1", position);
                                    }

                                    @Override
                                    public void onAnimationEnd() {
                                    }
                                });
                            } else {
                                ApiCallForIsLike(dataArrayList.get(position).getAc_id(), "0", position);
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
                        // A missing image string gives an empty array, so the share still goes out
                        // with text only.
                        String images = dataArrayList.get(position).getImage();
                        String temp[] = images != null ? images.split(",") : new String[0];
                        if (temp.length > 0)
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + temp[0])
                                    .into(new PhotoLoader(temp[0], holder.iv_product_img));
                        Intent shareintent = new Intent();
                        shareintent.setAction(Intent.ACTION_SEND);
                        String name = "Name: " + dataArrayList.get(position).getAc_name();
                        String listby = "Listed by: " + dataArrayList.get(position).getSeller_data().getCustomer_name();
                        String category = "Category: " + dataArrayList.get(position).getParent_category();
                        // An empty shared URL leaves the link line blank. A null URL would throw
                        // on isEmpty.
                        String shreurl = !dataArrayList.get(position).getShared_url().isEmpty() ? dataArrayList.get(position).getShared_url() : "";
                        String description = holder.tv_description.getText().toString();
                        String location = "Location: " + dataArrayList.get(position).getCity() + ", " + dataArrayList.get(position).getCountry();
                        shareintent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + name + "\n"
                                + listby + "\n"
                                + category + "\n"
                                + location + "\n"
                                + "Click on the link to view the ad: " + shreurl
                                + "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                        // An image is attached only when the item has one. The FileProvider
                        // authority has to match the one declared for the app.
                        if (dataArrayList.get(position).getImage() != null && !dataArrayList.get(position).getImage().equalsIgnoreCase("")) {
                            Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + temp[0]);
                            shareintent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + temp[0])));
                        }
                        // The type is image/jpg even for text-only shares, and read permission is
                        // granted so the receiving app can open the attached uri.
                        shareintent.setType("image/jpg");
                        shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareintent, "Send"));
                    }
                });

                holder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After filtering, the row position can differ from the item's place in
                        // the full list, so indexOf maps the item back. An item not in the full
                        // list gives -1.
                        mainActivity.mPosition = mainActivity.accomodationDataArrayList.indexOf(dataArrayList.get(position));
                        mainActivity.accomodation_data = dataArrayList.get(position);
                        mainActivity.fragment = new AccomodationDetailFragment();
                        // The detail page is pushed on the back stack over the list, so back
                        // returns to the list with its scroll and filter.
                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                    }
                });

                holder.ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Apply opens the booking screen with the nightly rate as price and a
                        // fixed discount of "0". A logged-out user gets the login sheet.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                            intent.putExtra("page_category_id", "" + mainActivity.page_category_id);
                            intent.putExtra("ac_id", dataArrayList.get(position).getAc_id());
                            intent.putExtra("price", "" + dataArrayList.get(position).getAc_rate_per_night());
                            intent.putExtra("discount", "0");
                            startActivity(intent);
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                // A rating is shown only for a non-empty average that is not the text "null".
                // Otherwise the bar is set to 0, so a recycled row does not keep the previous
                // item's stars.
                if (dataArrayList.get(position).getGet_avg() != null && !dataArrayList.get(position).getGet_avg().equalsIgnoreCase("") && !dataArrayList.get(position).getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                    holder.mRatingBar.setRating(Float.parseFloat(dataArrayList.get(position).getGet_avg()));
                } else {
                    holder.mRatingBar.setRating(0);
                }
                holder.mRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only user touches send a rating. The setRating calls during bind would
                        // otherwise fire the listener and post ratings nobody gave.
                        if (fromUser) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // Posts the chosen stars as a string. The callback returns the new
                                // average and count from the server.
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main,
                                        mainActivity.page_category_id,
                                        dataArrayList.get(position).getAc_id(),  //product id which item want to rate
                                        "" + rating,   //rating from the rating bar as a string
                                        new CommonUtils.getRateListner() {
                                            @Override
                                            public void onRateCall(String get_avg, String get_rate_count) {
                                                try {
                                                    // The server's new average and count are written
                                                    // into the row's item at this position, and the row
                                                    // is redrawn.
                                                    dataArrayList.get(position).setGet_avg(get_avg);
                                                    dataArrayList.get(position).setGet_rate_count(get_rate_count);
                                                    notifyItemChanged(position);
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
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

                // A view count above zero is shown in CommonUtils.numberFormate's format, and any
                // other value shows "0". The views area stays visible in both cases.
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
                // performFiltering runs off the main thread and publishResults on it, which is the
                // Android Filter contract. Both read the shared full list, not the adapter's
                // current list.
                return new Filter() {
                    @Override
                    protected Filter.FilterResults performFiltering(CharSequence constraint) {
                        String charString = constraint.toString();
                        ArrayList<CategoryItemDetails.Accomodation_data> resultList;
                        if (charString.isEmpty()) {
                            // An empty query returns the shared list object itself, so after
                            // clearing the search the adapter and the activity refer to the same
                            // list again.
                            resultList = mainActivity.accomodationDataArrayList;
                        } else {
                            ArrayList<CategoryItemDetails.Accomodation_data> filteredList = new ArrayList<>();
                            for (CategoryItemDetails.Accomodation_data row : mainActivity.accomodationDataArrayList) {
                                // Matching ignores case and looks for the query anywhere in the
                                // name. "sea" matches "Seaside Villa". Other fields are not
                                // searched.
                                if (row.getAc_name().toLowerCase().contains(charString.toLowerCase())) {
                                    filteredList.add(row);
                                }
                            }
                            resultList = filteredList;
                        }
                        Filter.FilterResults filterResults = new Filter.FilterResults();
                        filterResults.values = resultList;
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                        // The result replaces the adapter's list reference instead of its
                        // contents, so the shared full list is never shortened by a search.
                        dataArrayList = (ArrayList<CategoryItemDetails.Accomodation_data>) results.values;
                        notifyDataSetChanged();
                    }
                }
                        ;
            }
        }
    }

    /**
     * Detail page for accommodation_data: image pager with zoom, the description built from the
     * item's fields, price, seller, like, rating, message, share and apply. On entry it reports a
     * view and, except on the Home entry, writes changes back into the shared list at mPosition.
     */
    public static class AccomodationDetailFragment extends Fragment {
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_textsmscount)
        TextView tv_textsmscount;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.card_share_accomo)
        CardView card_share_accomodation;
        View rootView;
        CatAccomodationActivity mainActivity;
        /**
         * Image names from the comma-separated image string, in order. The pager's page count and
         * the share action's current page index both refer to this list.
         */
        ArrayList<String> productImagesList = new ArrayList<>();
        ViewPagerAdapter viewPagerAdapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (CatAccomodationActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("ProductDetailFragment", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.accomodation_detail_layout, container, false);   // Defines the xml file for the fragment
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * One page per image name. ButterKnife binds the two fields again on every page, so they
         * always point at the page just built and are used only inside instantiateItem.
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
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are matched to views by identity, and both this cast and destroyItem
                // assume pager_item's root is a LinearLayout.
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, itemView);
                try {
                    Log.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();
                    // The progress drawable is built and started but not attached to any view. The
                    // image goes into iv_banner_category through PhotoLoader with the image name.
                    Picasso.get()
                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a page opens a dialog without a title, about 50 pixels narrower
                        // than Consts.width, that shows the same image in a zoomable view.
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        ImageView closeButton = dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = dialog.findViewById(R.id.pgloading);
                        try {
                            // Glide loads a bitmap, caches it on disk, and uses no transform or
                            // animation, so the zoom view gets the full image. Zoom resets to 1
                            // when it arrives, and the spinner hides on success or failure.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .apply(RequestOptions
                                            .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                            .dontTransform()
                                            .dontAnimate()
                                            .error(R.drawable.iv_no_image))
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
                            pgloading.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
                // The page must be added to the container before it is returned, as PagerAdapter
                // requires for instantiateItem.
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((LinearLayout) object);
            }
        }

        private void init() {
            // On the Home entry there is no list item, so the parcel from the home screen is
            // copied field by field into a new list-type item, which the rest of this page then
            // reads.
            if (mainActivity.isFrom.equals("Home")) {
                mainActivity.accomodation_data = new CategoryItemDetails.Accomodation_data();
                mainActivity.accomodation_data.setAc_id(mainActivity.accomodationData.getAc_id());
                mainActivity.accomodation_data.setAc_adults(mainActivity.accomodationData.getAc_adults());
                mainActivity.accomodation_data.setAc_name(mainActivity.accomodationData.getAc_name());
                mainActivity.accomodation_data.setAc_description(mainActivity.accomodationData.getAc_description());
                mainActivity.accomodation_data.setAc_rate_per_night(mainActivity.accomodationData.getAc_rate_per_night());
                mainActivity.accomodation_data.setAc_basic_toileteries(mainActivity.accomodationData.getAc_basic_toileteries());
                mainActivity.accomodation_data.setAc_breakfast_dinner(mainActivity.accomodationData.getAc_breakfast_dinner());
                mainActivity.accomodation_data.setAc_pickup_drop_services(mainActivity.accomodationData.getAc_pickup_drop_services());
                mainActivity.accomodation_data.setAc_guest(mainActivity.accomodationData.getAc_guest());
                mainActivity.accomodation_data.setAc_bedrooms(mainActivity.accomodationData.getAc_bedrooms());
                mainActivity.accomodation_data.setAc_bathrooms(mainActivity.accomodationData.getAc_bathrooms());
                mainActivity.accomodation_data.setAc_children(mainActivity.accomodationData.getAc_children());
                mainActivity.accomodation_data.setAc_infants(mainActivity.accomodationData.getAc_infants());
                mainActivity.accomodation_data.setStart_date(mainActivity.accomodationData.getStart_date());
                mainActivity.accomodation_data.setEnd_date(mainActivity.accomodationData.getEnd_date());
                mainActivity.accomodation_data.setCurrency_data(mainActivity.accomodationData.getCurrency_data());
                mainActivity.accomodation_data.setGet_rate_count(mainActivity.accomodationData.getGet_rate_count());
                mainActivity.accomodation_data.setCountry(mainActivity.accomodationData.getCountry());
                mainActivity.accomodation_data.setCity(mainActivity.accomodationData.getCity());
                mainActivity.accomodation_data.setImage(mainActivity.accomodationData.getImage());
                mainActivity.accomodation_data.setGet_avg(mainActivity.accomodationData.getGet_avg());
                mainActivity.accomodation_data.setCustomer_description(mainActivity.accomodationData.getCustomer_description());
                mainActivity.accomodation_data.setIs_like(mainActivity.accomodationData.getIs_like().toString());
                mainActivity.accomodation_data.setParent_category(mainActivity.accomodationData.getParent_category());
                mainActivity.accomodation_data.setSub_category(mainActivity.accomodationData.getParent_category());
                mainActivity.accomodation_data.setShared_url(mainActivity.accomodationData.getShared_url());
                mainActivity.accomodation_data.setRental_option(mainActivity.accomodationData.getRental_option());

                // Seller fields are copied inside a try. A missing seller record leaves an empty
                // Seller_data instead of a null, so later seller lookups do not fail on null.
                CategoryItemDetails.Seller_data seller_data = new CategoryItemDetails.Seller_data();
                try {
                    seller_data.setCustomer_contact(mainActivity.accomodationData.getSeller_data().getCustomer_contact());
                    seller_data.setCustomer_id(mainActivity.accomodationData.getSeller_data().getCustomer_id());
                    seller_data.setCustomer_image(mainActivity.accomodationData.getSeller_data().getCustomer_image());
                    seller_data.setCustomer_name(mainActivity.accomodationData.getSeller_data().getCustomer_name());
                } catch (Exception e) {
                }
                mainActivity.accomodation_data.setSeller_data(seller_data);

                // Home passes position 0. The track callback changes the shared list only when the
                // entry is not Home, so that 0 is not used to index anything.
                ApiCallForTrackView(mainActivity.accomodation_data.getAc_id(), 0);
            } else {
                // Records a view of the chosen item. On success the new count goes into the shared
                // list at mPosition and the list adapter is refreshed.
                ApiCallForTrackView(mainActivity.accomodation_data.getAc_id(), mainActivity.mPosition);
            }

            allViewClick();
            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));
            if (mainActivity.accomodation_data != null) {
                tv_productName.setText(mainActivity.accomodation_data.getAc_name());
                // The rater count shows only when it is a valid number above zero. Otherwise its
                // row is hidden.
                if (CommonUtils.isStringTextValid(mainActivity.accomodation_data.getGet_rate_count()) && Integer.parseInt(mainActivity.accomodation_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.accomodation_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }
                if (mainActivity.accomodation_data.getCountry() != null && !mainActivity.accomodation_data.getCountry().equalsIgnoreCase(""))
                    tv_country.setText(getString(R.string.country_colon) + " " + mainActivity.accomodation_data.getCountry());
                if (mainActivity.accomodation_data.getCity() != null && !mainActivity.accomodation_data.getCity().equalsIgnoreCase(""))
                    tv_city.setText(getString(R.string.city_colon) + " " + mainActivity.accomodation_data.getCity());
                // The description is built line by line from each non-empty field, with the HTML
                // description first. Each later line starts with a newline and a labelled value.
                String desc = "";
                if (mainActivity.accomodation_data.getAc_description() != null && !mainActivity.accomodation_data.getAc_description().equalsIgnoreCase(""))
                    desc += CommonUtils.fromHtml(mainActivity.accomodation_data.getAc_description()).toString();

                if (mainActivity.accomodation_data.getStart_date() != null && !mainActivity.accomodation_data.getStart_date().equalsIgnoreCase(""))
                    desc += "\n" + getString(R.string.from_colon) + " " + mainActivity.accomodation_data.getStart_date();
                if (mainActivity.accomodation_data.getEnd_date() != null && !mainActivity.accomodation_data.getEnd_date().equalsIgnoreCase(""))
                    desc += "\n" + getString(R.string.to_colon) + " " + mainActivity.accomodation_data.getEnd_date();
                if (mainActivity.accomodation_data.getAc_guest() != null && !mainActivity.accomodation_data.getAc_guest().equalsIgnoreCase(""))
                    desc += "\n" + getString(R.string.guest_colon) + " " + CommonUtils.fromHtml(mainActivity.accomodation_data.getAc_guest());
                if (mainActivity.accomodation_data.getAc_bedrooms() != null && !mainActivity.accomodation_data.getAc_bedrooms().equalsIgnoreCase(""))
                    desc += "\n" + getString(R.string.bedrooms_colon) + " " + CommonUtils.fromHtml(mainActivity.accomodation_data.getAc_bedrooms());
                if (mainActivity.accomodation_data.getAc_bathrooms() != null && !mainActivity.accomodation_data.getAc_bathrooms().equalsIgnoreCase(""))
                    desc += "\n" + getString(R.string.bathrooms_colon) + " " + CommonUtils.fromHtml(mainActivity.accomodation_data.getAc_bathrooms());
                if (mainActivity.accomodation_data.getAc_adults() != null && !mainActivity.accomodation_data.getAc_adults().equalsIgnoreCase(""))
                    desc += "\n" + getString(R.string.adults_colon) + " " + CommonUtils.fromHtml(mainActivity.accomodation_data.getAc_adults());
                if (mainActivity.accomodation_data.getAc_children() != null && !mainActivity.accomodation_data.getAc_children().equalsIgnoreCase(""))
                    desc += "\n" + getString(R.string.children_colon) + " " + CommonUtils.fromHtml(mainActivity.accomodation_data.getAc_children());
                if (mainActivity.accomodation_data.getAc_infants() != null && !mainActivity.accomodation_data.getAc_infants().equalsIgnoreCase(""))
                    desc += "\n" + getString(R.string.infants_colon) + " " + CommonUtils.fromHtml(mainActivity.accomodation_data.getAc_infants());
                if (mainActivity.accomodation_data.getAc_basic_toileteries() != null && !mainActivity.accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("")) {
                    // These three flags show the yes text only for "1". Any other non-empty value
                    // shows the no text, and an empty value adds no line.
                    if (mainActivity.accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("1"))
                        desc += "\n" + getString(R.string.basic_toiletries_colon_yes);
                    else
                        desc += "\n" + getString(R.string.basic_toiletries_colon_no);
                }
                if (mainActivity.accomodation_data.getAc_breakfast_dinner() != null && !mainActivity.accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("")) {
                    if (mainActivity.accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("1"))
                        desc += "\n" + getString(R.string.breakfast_dinner_colon_yes);
                    else
                        desc += "\n" + getString(R.string.breakfast_dinner_colon_no);
                }
                if (mainActivity.accomodation_data.getAc_pickup_drop_services() != null && !mainActivity.accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("")) {
                    if (mainActivity.accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("1"))
                        desc += "\n" + getString(R.string.pickup_drop_services_colon_yes);
                    else
                        desc += "\n" + getString(R.string.pickup_drop_services_colon_no);
                }
                if (mainActivity.accomodation_data.getRental_option() != null && !mainActivity.accomodation_data.getRental_option().equalsIgnoreCase(""))
                    desc += "\n" + getString(R.string.rental_option) + " : " + CommonUtils.fromHtml(mainActivity.accomodation_data.getRental_option());

                // If no field added text, the description view is hidden instead of shown empty.
                if (!desc.equalsIgnoreCase(""))
                    tv_productDesc.setText(desc);
                else
                    tv_productDesc.setVisibility(View.GONE);

                // Same split as the list rows: part 0 is the symbol and part 1 the code. If the
                // split fails both stay empty. Here the price reads code, symbol, a space and the
                // formatted rate, all on one line.
                String code = "";
                String symbol = "";
                try {
                    if (mainActivity.accomodation_data.getCurrency_data() != null && !mainActivity.accomodation_data.getCurrency_data().equalsIgnoreCase("")) {
                        String currency_data = mainActivity.accomodation_data.getCurrency_data();
                        List<String> mlist = new ArrayList<>();
                        mlist.clear();
                        mlist = Arrays.asList(currency_data.split(",|\\."));
                        symbol = mlist.get(0);
                        code = mlist.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With no nightly rate the price view is hidden.
                if (mainActivity.accomodation_data.getAc_rate_per_night() != null && !mainActivity.accomodation_data.getAc_rate_per_night().equalsIgnoreCase(""))
                    tv_productNewPrice.setText(code + symbol + " " + CommonUtils.formatDecimal(mainActivity.accomodation_data.getAc_rate_per_night()));
                else
                    tv_productNewPrice.setVisibility(View.GONE);

                tv_productType.setText("");

                // The pager gets an adapter only when the item has images, and the indicator
                // follows the pager. With no images both stay empty and productImagesList stays
                // empty.
                if (mainActivity.accomodation_data.getImage() != null && !mainActivity.accomodation_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    String images = mainActivity.accomodation_data.getImage();
                    String temp[] = images.split(",");
                    for (int i = 0; i < temp.length; i++) {
                        Log.d("ProductDetailFragment", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }
                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }
                // Sets the heart from the item's like value and stores it in the tag the wishlist
                // click reads.
                setISLike();
                if (mainActivity.accomodation_data.getGet_avg() != null && !mainActivity.accomodation_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null"))
                    myRatingBar.setRating(Float.parseFloat(mainActivity.accomodation_data.getGet_avg()));

                // The contact text is filled but then hidden, so only the seller name and
                // description show.
                tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + mainActivity.accomodation_data.getSeller_data().getCustomer_name());
                tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + mainActivity.accomodation_data.getSeller_data().getCustomer_contact());
                tv_seller_contact.setVisibility(View.GONE);
                if (mainActivity.accomodation_data.getCustomer_description() != null && !mainActivity.accomodation_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + mainActivity.accomodation_data.getCustomer_description() + " ");
                    // A long seller description is cut to three lines with a view more link by
                    // CommonUtils.makeTextViewResizable.
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }
                Log.d("ProductDetailFragment", "productImagesList.size() : " + productImagesList.size());
            }
        }

        public void setISLike() {
            // Tag and icon follow the item's like value: "1" shows the filled heart, anything else
            // the empty one.
            if (mainActivity.accomodation_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + mainActivity.accomodation_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + mainActivity.accomodation_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {
            card_share_accomodation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The attached image is the one on the current pager page, matching the index
                    // in productImagesList.
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent shareintent = new Intent();
                    shareintent.setAction(Intent.ACTION_SEND);
                    String name = "Name: " + mainActivity.accomodation_data.getAc_name();
                    String category = "Category: " + mainActivity.accomodation_data.getParent_category();
                    String shreurl = !mainActivity.accomodation_data.getShared_url().isEmpty() ? mainActivity.accomodation_data.getShared_url() : "";
                    String location = "Location: " + mainActivity.accomodation_data.getCity() + ", " + mainActivity.accomodation_data.getCountry();
                    String listby = "Listed by: " + mainActivity.accomodation_data.getSeller_data().getCustomer_name();
                    shareintent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + name + "\n"
                            + listby + "\n"
                            + category + "\n"
                            + location + "\n"
                            + "Click on the link to view the ad: " + shreurl
                            + "\nClick on the link to download the app: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                    // Attaches an image only when the item has images. The path is built from the
                    // current page's name under the external storage root.
                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                        shareintent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    }
                    shareintent.setType("image/jpg");
                    shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareintent, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From Home, back closes the activity with RESULT_OK so the caller knows the
                    // detail page was left. Otherwise it pops back to the list.
                    if (mainActivity.isFrom.equals("Home")) {
                        Intent intent = new Intent();
                        mainActivity.setResult(RESULT_OK, intent);
                        mainActivity.finish();
                    } else {
                        mainActivity.onBackPressed();
                    }
                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // A user cannot message their own listing. The logged-in customer id is
                        // compared to the seller id, ignoring case.
                        if (mainActivity.mCustomer_data.getCustomer_id().equalsIgnoreCase(mainActivity.accomodation_data.getSeller_data().getCustomer_id())) {
                            Toast.makeText(mainActivity, "You can't send message.", Toast.LENGTH_LONG).show();
                        } else {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(mainActivity.accomodation_data.getSeller_data().getCustomer_id());
                            // Opens or creates a chat with the seller through
                            // CommonUtils.createGroupChannel.
                            mCommonUtils.createGroupChannel(getActivity(), userIds, true);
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
                    // Home closes the activity from the detail page, and on the Home entry it also
                    // sets RESULT_OK first.
                    if (mainActivity.isFrom.equals("Home")) {
                        Intent intent = new Intent();
                        mainActivity.setResult(RESULT_OK, intent);
                    }
                    mainActivity.finish();
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Tag "0" likes with the burst animation and any other tag unlikes. Both
                        // pass mPosition so the list can be updated too.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mainActivity.mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(mainActivity.accomodation_data.getAc_id(), "1", mainActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });
                        } else {
                            ApiCallForIsLike(mainActivity.accomodation_data.getAc_id(), "0", mainActivity.mPosition);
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
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Apply sends the same extras as the list row: category, id, nightly rate
                        // and a discount of "0".
                        Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                        intent.putExtra("page_category_id", "" + mainActivity.page_category_id);
                        intent.putExtra("ac_id", mainActivity.accomodation_data.getAc_id());
                        intent.putExtra("price", "" + mainActivity.accomodation_data.getAc_rate_per_night());
                        intent.putExtra("discount", "0");
                        startActivity(intent);
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Only user changes post a rating. Otherwise the setRating calls in init and
                    // in this callback would post again.
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.root_main,
                                    mainActivity.page_category_id,
                                    mainActivity.accomodation_data.getAc_id(),  //product id which item want to rate
                                    "" + rating,   //rating from the rating bar as a string
                                    new CommonUtils.getRateListner() {
                                        @Override
                                        public void onRateCall(String get_avg, String get_rate_count) {
                                            // The new average is stored and shown at once, falling
                                            // back to 0 for an empty value or the text "null".
                                            mainActivity.accomodation_data.setGet_avg(get_avg);
                                            if (mainActivity.accomodation_data.getGet_avg() != null && !mainActivity.accomodation_data.getGet_avg().equalsIgnoreCase("") && !mainActivity.accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null"))
                                                myRatingBar.setRating(Float.parseFloat(mainActivity.accomodation_data.getGet_avg()));
                                            else
                                                myRatingBar.setRating(0);

                                            Log.i("CategoriesProduct", "Get_rate_count : " + get_rate_count);
                                            mainActivity.accomodation_data.setGet_rate_count(get_rate_count);
                                            // The count row follows the new count: shown with the
                                            // formatted number when above zero, hidden otherwise.
                                            if (CommonUtils.isStringTextValid(mainActivity.accomodation_data.getGet_rate_count()) && Integer.parseInt(mainActivity.accomodation_data.getGet_rate_count()) > 0) {
                                                rl_userrate.setVisibility(View.VISIBLE);
                                                tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(mainActivity.accomodation_data.getGet_rate_count())));
                                            } else {
                                                rl_userrate.setVisibility(View.GONE);
                                            }
                                            try {
                                                // Outside the Home entry the new figures are copied
                                                // into the shared list at mPosition. The try catches
                                                // an index of -1 or one past the list's end.
                                                if (!mainActivity.isFrom.equals("Home")) {
                                                    mainActivity.accomodationDataArrayList.get(mainActivity.mPosition).setGet_avg(mainActivity.accomodation_data.getGet_avg());
                                                    mainActivity.accomodationDataArrayList.get(mainActivity.mPosition).setGet_rate_count(mainActivity.accomodation_data.getGet_rate_count());
                                                    mainActivity.accomodationListAdapter.notifyDataSetChanged();
                                                }
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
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
         * Sends a like or unlike for the shown item. On status "0" it updates the item and the
         * heart and, outside Home, the shared list row at mPosition.
         */
        public void ApiCallForIsLike(String id, String is_like, int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {                 // Checking Internet Connection
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));        //always pass api key
                    if (mainActivity.mCustomer_data != null)
                        mParameter.put("customer_id", "" + mainActivity.mCustomer_data.getCustomer_id());
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesActivity", "mParameter : " + mParameter.toString());
                    mInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            // As in the list, replies with status "10" skip every branch here.
                            if (checkStatus != null && (checkStatus.getStatus().equalsIgnoreCase("") || !checkStatus.getStatus().equalsIgnoreCase("10"))) {   //10 for ApiKey is changed
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {   //Here five(5) for logout status
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());  //Here pass ShowStatus for check status & message
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    mainActivity.accomodation_data.setIs_like(is_like);
                                    setISLike();
                                    // The Home entry has no list behind it, so only the detail
                                    // item is updated there.
                                    if (!mainActivity.isFrom.equals("Home")) {
                                        mainActivity.accomodationDataArrayList.get(mPosition).setIs_like(is_like);
                                        mainActivity.accomodationListAdapter.notifyDataSetChanged();
                                    }
                                    Logcate.i("LoginActivity", "CustomerRegistration : " + checkStatus.toString());
                                } else {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());  //Here pass ShowStatus for check status & message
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
         * Reports a view with the device's ANDROID_ID, the category and the item id. On status "1"
         * it stores the returned count in the list item at mPosition and refreshes the list.
         */
        public void ApiCallForTrackView(String module_id, int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.root_main)) {                 // Checking Internet Connection
                ApiInterface mInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));       // Always pass api key
                    // Settings.Secure.ANDROID_ID gives the per-device id the server uses to tell
                    // viewers apart.
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", mainActivity.page_category_id);
                    mParameter.put("module_id", module_id);
                    Logcate.i("CategoriesJobTrack", "mParameter : " + mParameter.toString());
                    mInterface.callTrackViewData(mParameter).enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet trackDataSet = response.body();
                            Logcate.i("CategoriesJobTrack", "ApiCallForTrackView(), URL : " + call.request().url());
                            if (trackDataSet != null && !trackDataSet.getStatus().equalsIgnoreCase("") && trackDataSet.getStatus().equalsIgnoreCase("1")) {
                                Logcate.i("CategoriesProductTrack", "CustomerViewTrack: " + trackDataSet.toString());
                                // The returned count is written into the shared list, which the
                                // list's view counter reads. On the Home entry no list exists, so
                                // the count is dropped.
                                if (!mainActivity.isFrom.equals("Home")) {
                                    mainActivity.accomodationDataArrayList.get(mPosition).setGet_tracking(trackDataSet.getGet_tracking());
                                    mainActivity.accomodationListAdapter.notifyDataSetChanged();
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
            // Refreshes the message count whenever the detail page resumes, for example after a
            // chat screen closes.
            new CommonUtils().load(mainActivity, tv_textsmscount);
        }
    }
}
