/*
 * Runs a four-page wizard that posts a new giveaway ad or edits an existing one. A pager shows a
 * location page, a description page, an image page and an OTP page. The shared Next button checks
 * the current page by reading its views through the activity, stores the values in the activity's
 * bundle under keys such as "0x10", then moves the pager forward, so the pages have to be passed
 * in order before a submit. The image page uploads each picked, cropped and compressed picture and
 * keeps the returned records in productImagesLists; Next on that page joins their ids and submits
 * the ad through the add or edit endpoint chosen by status. Firebase phone-verification callbacks
 * are built in onCreate: a sent code moves the pager forward to the OTP page, and a successful
 * sign-in submits the ad.
 */
package com.mivonor;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.fragment.FeedbackActivity;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.CropActivity;
import com.mivonor.global.Logcate;
import com.mivonor.global.PickupImage;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.PostAnAD;
import com.mivonor.pinview.Pinview;
import com.mivonor.stepper.NonSwipeableViewPager;
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.codyy.rx.permissions.RxPermissions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the four wizard pages as nested fragments. Each fragment casts getActivity() to this class
 * in onCreate and then reads and writes its package-private fields directly (postAnAD, object,
 * bundle, productImagesLists, dialog, rxPermissions), so the fragments only work inside this
 * activity.
 */
public class PostAnAd_GiveawaysActivity extends AppCompatActivity {
    private static final String TAG = "GiveawaystActivity";

    /**
     * Page changes here come from setCurrentItem calls: forward from the check methods and
     * onCodeSent, backward from onBackPressed.
     */
    @BindView(R.id.pager)
    NonSwipeableViewPager pager;
    /**
     * Shared Next/Submit button. Its click handler in allViewClick picks the check method by the
     * pager's current index, and onPageSelected changes the label in tv_next.
     */
    @BindView(R.id.cv_next)
    CardView cv_next;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;
    /**
     * Routes to onBackPressed, so on later pages it steps back one page instead of closing the
     * screen.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Opens ContactActivity for a logged-in user and the login bottom sheet otherwise. The count
     * label next to it is handed to CommonUtils.load on every onResume.
     */
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;
    @BindView(R.id.tv_textsmscount)
    TextView tv_textsmscount;


    /**
     * One progress dialog field shared by the activity and the image page. Each network call and
     * the phone verification overwrite it with a new dialog from CommonUtils.createDialog, and
     * every callback dismisses whatever this field holds at that moment.
     */
    Dialog dialog;
    /**
     * Collects the wizard's answers page by page. The check methods write it when leaving a page;
     * ApiCallForAddGiveaways, the resend link and permission code 34 read it. It starts empty in
     * onCreate, so keys of pages not yet passed return null.
     */
    Bundle bundle;
    /**
     * Option lists (countries, cities, areas, giveaway types, currencies, categories) parsed from
     * the "content" extra. It stays null without the "bundle" extra, and the fillList methods then
     * leave their lists empty.
     */
    PostAnAD postAnAD;
    /**
     * Set only when the "loginstatus" preference is non-empty. The submit and image upload read
     * the customer id from mCustomer_data inside their try blocks.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Login sheet shown from the message icon when no user is logged in.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Holds LOADAPI_CUSTOMERREGISTRATION while a submit waits for a fresh api key, and 0
     * otherwise.
     */
    int LOAD_API = 0;
    /**
     * Marker value that the submit's status-10 branch stores in LOAD_API and that ApiCallForApiKey
     * looks for before repeating the submit.
     */
    final Integer LOADAPI_CUSTOMERREGISTRATION = 17;

    /**
     * Unregisters the receiver that stepForOTP registered from onCreate, so registration and
     * removal stay paired over the activity's life.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(receiver);
    }

    /**
     * Every attached fragment gets the result and compares the request code with its own codes, so
     * pages that did not start the request ignore it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The images page starts the picker through this activity (request 6618): hand its answer on.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Parses the launch extras and stored login data, and serializes the updated ad returned after
     * an edit.
     */
    Gson gson = new Gson();
    /**
     * Written by the pager adapter's getItem each time it builds a page.
     */
    public Fragment fragment = null;
    /**
     * Image records shared by the image page, which appends, replaces and removes entries, and by
     * checkFour, which needs at least one entry before submitting.
     */
    ArrayList<CheckStatus.Image_data> productImagesLists = new ArrayList<>();
    /**
     * Filter for the SMS receiver, built in stepForOTP.
     */
    IntentFilter intentFilter;
    /**
     * Created in onCreate from the support fragment manager. The image page asks for camera and
     * storage permissions through it.
     */
    RxPermissions rxPermissions;
    /**
     * Last code taken from the Pinview by ClickVeryfyOTP.
     */
    String verifyotp = "";
    int imageName =0;
    Consts mConsts = new Consts();
    /**
     * Comma-joined image ids, rebuilt by checkFour before every submit.
     */
    String ImageIDList = "";
    /**
     * Existing ad parsed from the "data_load" extra. It is null for a new ad, and each page
     * prefills its fields from it when it is set.
     */
    ListData.Searchdata object = null;
    /**
     * Default mode is "add". The "status" extra replaces it, and only "edit" selects the edit
     * endpoint and the edit result data.
     */
    String status = "add";
    /**
     * Caller's list index for an edited ad, sent back with the updated ad on success.
     */
    int position = -1;

    /**
     * Parses extras and login data before stepForOTP and init. This way postAnAD, object, status
     * and the customer are set before the pager creates any page that reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_an_ad_product_activity);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        rxPermissions = new RxPermissions(getSupportFragmentManager());
        bundle = new Bundle();

        // With the "bundle" extra present, "content" becomes postAnAD, "data_load" becomes object,
        // "status" the mode and "position" the index. Gson returns null for a missing string,
        // which leaves that field null.
        if(getIntent().getBundleExtra("bundle")!=null) {
            postAnAD = gson.fromJson(getIntent().getBundleExtra("bundle").getString("content"), PostAnAD.class);
            object  = gson.fromJson(getIntent().getBundleExtra("bundle").getString("data_load"),ListData.Searchdata.class);
            status  = getIntent().getBundleExtra("bundle").getString("status");
            // Bundle.getInt returns 0 when "position" is absent, so position changes from -1 to 0
            // whenever the bundle extra exists.
            position  = getIntent().getBundleExtra("bundle").getInt("position");
            Logcate.i("EditProduct","object : "+object);
        }

        if(Preferences.getPreference(this,"loginstatus").length() > 0){
            mLoginDataSet = gson.fromJson(Preferences.getPreference(this,"Logindatastore"),CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        // stepForOTP runs before init so the receiver and the Firebase callbacks exist before any
        // page can start phone verification.
        stepForOTP();
        init();
    }

    private void init() {
        loadIcon();
        allViewClick();
        // A limit of 4 keeps every page's view created. The check methods can then reach any
        // page's fields through the activity's findViewById, and typed values survive paging back
        // and forth.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(new EmptyPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages 0 and 1 label the button Next, and pages 2 and 3 label it Submit, because
                // Next on page 2 submits the ad and Next on page 3 verifies the code before
                // submitting.
                if(pager.getCurrentItem()==0){
                    tv_next.setText(getString(R.string.next));
                }  else if(pager.getCurrentItem()==1){
                    tv_next.setText(getString(R.string.next));
                } else if(pager.getCurrentItem()==2){
                    tv_next.setText(getString(R.string.submit));
                } else if(pager.getCurrentItem()==3){
                    tv_next.setText(getString(R.string.submit));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void allViewClick() {

        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboad(view);
                // Method names are offset from the page index: page 0 runs checkSecond (location),
                // page 1 checkThird (description) and page 2 checkFour (images and submit). Any
                // other index is the OTP page.
                if (pager.getCurrentItem() == 0) {
                    checkSecond();
                }  else if (pager.getCurrentItem() == 1) {
                    checkThird();
                } else if (pager.getCurrentItem() == 2) {
                    checkFour();
                }  else {
                    ClickVeryfyOTP();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        iv_textsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Preferences.getPreference(PostAnAd_GiveawaysActivity.this,"loginstatus").length() > 0){
                    startActivity(new Intent(PostAnAd_GiveawaysActivity.this,ContactActivity.class));
                }  else {
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the first page the activity closes and CommonUtils' shared refresh listener, when
        // set, is asked to refresh counts. On later pages back moves one page left with animation
        // and keeps the entered values.
        if(pager.getCurrentItem() == 0) {
            super.onBackPressed();
            if (CommonUtils.mNotifyCountRefresh != null && !CommonUtils.mNotifyCountRefresh.equals("")) {
                CommonUtils.mNotifyCountRefresh.onMainCountRefresh();
            }
        } else {
            pager.setCurrentItem(pager .getCurrentItem() - 1, true);
        }
    }

    /**
     * Fills the Pinview from broadcasts. It is created and registered in stepForOTP and removed in
     * onDestroy.
     */
    BroadcastReceiver receiver;

    /**
     * First page: country and city are picked through CountryCitySearch, and each TextView keeps
     * the chosen name as text and the location id as tag for checkSecond. Three cascading spinners
     * filter states by country and areas by state from postAnAD.
     */
    public static class CountryFragment extends Fragment {

        View rootView;
        PostAnAd_GiveawaysActivity mainActivity;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.bs_area)
        BetterSpinner bs_area;

        @BindView(R.id.bs_country)
        BetterSpinner bs_country;

        @BindView(R.id.bs_state)
        BetterSpinner bs_state;

        ArrayAdapter<String> areaAdapter;
        ArrayAdapter<String> countryAdapter;
        ArrayAdapter<String> stateAdapter;

        @BindView(R.id.tv_Country)
        TextView tv_Country;

        @BindView(R.id.tv_City)
        TextView tv_City;

        @BindView(R.id.ll_city)
        LinearLayout ll_city;

        @BindView(R.id.ll_contry_code)
        LinearLayout ll_contry_code;

        /**
         * Parallel name-to-id maps and name lists. Each list feeds a spinner adapter, and the
         * spinner handlers turn the chosen name back into an id through the map and store it as
         * the spinner's tag.
         */
        HashMap<String, String> countryMap = new HashMap<>();
        ArrayList<String> countryList = new ArrayList<>();
        HashMap<String, String> stateMap = new HashMap<>();
        ArrayList<String> stateList = new ArrayList<>();
        HashMap<String, String> areaMap = new HashMap<>();
        ArrayList<String> areaList = new ArrayList<>();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_GiveawaysActivity) getActivity();
        }

        /**
         * Puts the page number and, for the last page only, an isLast flag into the arguments, as
         * every page factory here does.
         */
        public static CountryFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();

            args.putInt("page", page);
            if (isLast) {
                args.putBoolean("isLast", true);
            }
            CountryFragment fragment = new CountryFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Binds the views before init, because init sets tags, adapters and listeners on the bound
         * fields.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.give_post_an_ad_0x2, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        private void init() {
            // Tags start as empty strings, so later getTag().toString() calls in checkSecond and
            // in the city search intent get "" instead of a null tag when nothing is chosen.
            bs_country.setTag("");
            bs_state.setTag("");
            bs_area.setTag("");
            tv_Country.setTag("");
            // The city row stays hidden until a country is set, either by setData for an edited ad
            // or by a country result in onActivityResult.
            ll_city.setVisibility(View.GONE);
            setData();
            tv_Country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "1" with parent "0" asks CountryCitySearch for countries. The answer
                    // comes back to onActivityResult under request code 6666.
                    Intent intent = new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type", "1");
                    intent.putExtra("location_parent", "0");
                    intent.putExtra("from", "post");
                    startActivityForResult(intent, 6666);
                }
            });
            tv_City.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type", "2");
                    // Cities are searched under the chosen country's id, which the country result
                    // stored in tv_Country's tag.
                    intent.putExtra("location_parent", "" + tv_Country.getTag().toString());
                    intent.putExtra("from", "post");
                    startActivityForResult(intent, 6666);
                }
            });
            // Each adapter wraps the list object itself, which starts empty here and is refilled
            // by the spinner handlers.
            countryAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, countryList);
            bs_country.setAdapter(countryAdapter);

            stateAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, stateList);
            bs_state.setAdapter(stateAdapter);

            areaAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, areaList);
            bs_area.setAdapter(areaAdapter);
            allViewClick();
        }

        /**
         * Fills countryMap and countryList from postAnAD's countries. A repeated name keeps the
         * last id in the map but appears twice in the list.
         */
        private void fillList() {

            if (mainActivity.postAnAD != null) {

                for (int i = 0; i < mainActivity.postAnAD.getCountry().size(); i++) {
                    countryMap.put(mainActivity.postAnAD.getCountry().get(i).getLocation_name(), mainActivity.postAnAD.getCountry().get(i).getLocation_id());
                    countryList.add(mainActivity.postAnAD.getCountry().get(i).getLocation_name());
                }
            }
        }

        /**
         * For an edited ad, copies the saved country and city names into the TextViews and their
         * ids into the tags, and shows the city row once a country is present.
         */
        private void setData() {

            if (mainActivity.object != null) {

                if(mainActivity.object.getCountry()!=null && !mainActivity.object.getCountry().equalsIgnoreCase("")) {
                    tv_Country.setText(""+mainActivity.object.getCountry());
                    tv_Country.setTag(""+mainActivity.object.getCountry_id());
                    ll_city.setVisibility(View.VISIBLE);
                }
                if(mainActivity.object.getCity()!=null && !mainActivity.object.getCity().equalsIgnoreCase("")) {
                    tv_City.setText(""+mainActivity.object.getCity());
                    tv_City.setTag(""+mainActivity.object.getCity_id() );
                }
            }
        }

        /**
         * Accepts a location only when all four extras are present. Type "1" sets the country, and
         * any other type sets the city.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 6666 && resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("location_type") && data.hasExtra("location_parent") && data.hasExtra("location_id") && data.hasExtra("location_name")) {
                        // Picking a country clears the city text and tag, so a city chosen under
                        // an earlier country is not kept with the new one.
                        if (data.getStringExtra("location_type").equalsIgnoreCase("1")) {
                            tv_Country.setText(data.getStringExtra("location_name"));
                            tv_Country.setTag(data.getStringExtra("location_id"));
                            tv_City.setText("");
                            tv_City.setTag("");
                            ll_city.setVisibility(View.VISIBLE);
                        } else {
                            tv_City.setText(data.getStringExtra("location_name"));
                            tv_City.setTag(data.getStringExtra("location_id"));
                        }
                    }
                }
            }
        }

        private void allViewClick() {
            // A click listener makes the page root clickable, so taps on its empty areas stop
            // there.
            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Cancel asks for confirmation: YES finishes the whole activity and discards
                    // the wizard, NO just closes the dialog.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
                    alertDialogBuilder
                            .setMessage(getString(R.string.you_want_to_cancel))
                            .setCancelable(false);
                    // Together with setCancelable(false), the dialog can only be closed with YES
                    // or NO.
                    mainActivity.setFinishOnTouchOutside(false);
                    alertDialogBuilder.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    mainActivity.finish();
                                }
                            });
                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialogBuilder.show();

                }
            });

            // Choosing a country clears the state and area spinners, then rebuilds the state
            // choices from postAnAD's city list. It keeps entries whose location_parent equals the
            // chosen country id, ignoring case. For example, a country mapped to id "5" lists only
            // cities with parent "5".
            bs_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    bs_country.dismissDropDown();
                    bs_country.clearFocus();
                    bs_state.setText("");
                    bs_state.dismissDropDown();
                    bs_state.clearFocus();
                    bs_area.setText("");
                    bs_area.dismissDropDown();
                    bs_area.clearFocus();
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    stateMap.clear();
                    stateList.clear();
                    areaMap.clear();
                    areaList.clear();
                    String id = countryMap.get(bs_country.getText().toString());
                    // The id is found by the spinner's displayed text and stored with "" + id,
                    // which turns a missing map entry into the text "null".
                    bs_country.setTag("" + id);
                    for (int j = 0; j < mainActivity.postAnAD.getCity().size(); j++) {
                        if (id.equalsIgnoreCase(mainActivity.postAnAD.getCity().get(j).getLocation_parent())) {
                            stateMap.put(mainActivity.postAnAD.getCity().get(j).getLocation_name(), mainActivity.postAnAD.getCity().get(j).getLocation_id());
                            stateList.add(mainActivity.postAnAD.getCity().get(j).getLocation_name());
                        }
                    }
                    // A new adapter over the refilled stateList replaces the old one on bs_state.
                    stateAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, stateList);
                    bs_state.setAdapter(stateAdapter);
                }
            });

            // Same cascade one level down: the chosen state's id filters postAnAD's areas by
            // location_parent, and the area spinner is reset first.
            bs_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    bs_area.setText("");
                    bs_area.dismissDropDown();
                    bs_area.clearFocus();
                    bs_state.dismissDropDown();
                    bs_state.clearFocus();
                    areaMap.clear();
                    areaList.clear();
                    String id = stateMap.get(bs_state.getText().toString());
                    bs_state.setTag("" + id);

                    for (int j = 0; j < mainActivity.postAnAD.getArea().size(); j++) {
                        if (id.equalsIgnoreCase(mainActivity.postAnAD.getArea().get(j).getLocation_parent())) {
                            areaMap.put(mainActivity.postAnAD.getArea().get(j).getLocation_name(), mainActivity.postAnAD.getArea().get(j).getLocation_id());
                            areaList.add(mainActivity.postAnAD.getArea().get(j).getLocation_name());
                        }
                    }
                    areaAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, areaList);
                    bs_area.setAdapter(areaAdapter);
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });
            bs_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The area id is looked up by the clicked index in areaList, not by the
                    // displayed text as the country and state handlers do.
                    String id = areaMap.get(areaList.get(i).toString());
                    bs_area.setTag("" + id);

                }
            });
        }
    }

    /**
     * Checks the category views through the activity. A main category is always required, and a
     * sub-category is required when its row is visible. The main tag goes under "0x01", and the
     * sub tag, or "" when the row is hidden, under "0x02", before the pager advances. A failed
     * check shows a toast, focuses the field and stays on the page.
     */
    public void checkFirst() {
        if (findViewById(R.id.bs_main_cat) != null && ((BetterSpinner) findViewById(R.id.bs_main_cat)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, getString(R.string.select_main_category), Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_main_cat).requestFocus();
            return;
        }

        if (findViewById(R.id.ll_sub_category).getVisibility() == View.VISIBLE) {
            if (findViewById(R.id.bs_sub_cat) != null && ((BetterSpinner) findViewById(R.id.bs_sub_cat)).getText().toString().trim().equalsIgnoreCase("")) {
                Toast.makeText(this, getString(R.string.select_sub_category), Toast.LENGTH_LONG).show();
                findViewById(R.id.bs_sub_cat).requestFocus();
                return;
            } else {
                bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
                bundle.putString("0x02", "" + findViewById(R.id.bs_sub_cat).getTag().toString());
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        } else {
            bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
            bundle.putString("0x02", "");
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Requires non-empty country and city texts. It then stores their tags, which hold the
     * location ids, under "0x10" and "0x11", puts "" under "0x12" and advances to the description
     * page.
     */
    public void checkSecond() {
        if (findViewById(R.id.tv_Country) != null && ((TextView) findViewById(R.id.tv_Country)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, getString(R.string.select_country), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_Country).requestFocus();
            return;
        }
        if (findViewById(R.id.tv_City) != null && ((TextView) findViewById(R.id.tv_City)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, getString(R.string.select_city), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_City).requestFocus();
            return;
        } else {
            bundle.putString("0x10", "" + findViewById(R.id.tv_Country).getTag().toString());
            bundle.putString("0x11", "" + findViewById(R.id.tv_City).getTag().toString());
            bundle.putString("0x12", "");
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Requires a name, a description and a type; the mobile number and country code are stored
     * without checks. Values go under "0x20" to "0x27", with "0x22", "0x23" and "0x27" set to "".
     * ApiCallForAddGiveaways later reads "0x20", "0x21", "0x24", "0x25" and "0x26".
     */
    public void checkThird() {
        if (findViewById(R.id.edt_product_name) != null && ((EditText) findViewById(R.id.edt_product_name)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, getString(R.string.enter_giveaways_name), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_product_name).requestFocus();
            return;
        }
        if (findViewById(R.id.edt_product_desc) != null && ((EditText) findViewById(R.id.edt_product_desc)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, getString(R.string.enter_description), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_product_desc).requestFocus();
            return;
        }
        if (findViewById(R.id.bs_types) != null && ((BetterSpinner) findViewById(R.id.bs_types)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, getString(R.string.select_type), Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_types).requestFocus();
            return;
        } else {
            bundle.putString("0x20", "" + ((EditText) findViewById(R.id.edt_product_name)).getText().toString());
            bundle.putString("0x21", "" + ((EditText) findViewById(R.id.edt_product_desc)).getText().toString());
            bundle.putString("0x22", "");
            bundle.putString("0x23", "");
            bundle.putString("0x24", "" + ((BetterSpinner) findViewById(R.id.bs_types)).getText().toString());
            bundle.putString("0x25", "" + ((EditText) findViewById(R.id.edt_mobile)).getText().toString());
            bundle.putString("0x26", "" + ((CountryCodePicker) findViewById(R.id.ccp_countrycode)).getSelectedCountryCode());
            bundle.putString("0x27", "");
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Needs at least one uploaded image and shows a toast when the list is empty. It joins the ids
     * with commas, drops the trailing comma, stores the result under "0x30" and submits straight
     * away. Example: ids "11" and "12" build "11,12," and are stored as "11,12".
     */
    public void checkFour() {
        if (productImagesLists != null && productImagesLists.size() > 0) {
            // Reset first, so a second submit attempt does not append the ids a second time.
            ImageIDList = "";
            for (int i = 0; i < productImagesLists.size(); i++) {
                ImageIDList = ImageIDList + productImagesLists.get(i).getImage_id() + ",";
            }
            if (!ImageIDList.equalsIgnoreCase("")) {
                bundle.putString("0x30", "" + ImageIDList.substring(0, ImageIDList.length() - 1));
            } else {
                bundle.putString("0x30", "");
            }
            ApiCallForAddGiveaways();
        } else {
            Toast.makeText(this, getString(R.string.at_last_one_image), Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Runs from Next on the OTP page. It hides the keyboard, then turns mVerificationId (saved by
     * onCodeSent) and the typed code into a credential and signs in. A successful sign-in submits
     * the ad.
     */
    public void ClickVeryfyOTP() {
        try {
            InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty pin sets the phone error on til_signup_phone and returns without verifying.
        if (((Pinview) findViewById(R.id.pinview)).getValue() != null && ((Pinview) findViewById(R.id.pinview)).getValue().toString().trim().equalsIgnoreCase("")) {
            ((TextInputLayout) findViewById(R.id.til_signup_phone)).setError(getString(R.string.err_msg_phone));
            return;
        } else {
            String code = verifyotp = ((Pinview) findViewById(R.id.pinview)).getValue();
            verifyPhoneNumberWithCode(mVerificationId, code);
        }

    }

    /**
     * Fourth page: holds the Pinview that ClickVeryfyOTP reads and the SMS receiver fills, both
     * through the activity's findViewById, plus a resend link.
     */
    public static class SignupOTPVerificationFragmentSignup extends Fragment {

        View rootView;
        PostAnAd_GiveawaysActivity mainActivity;
        @BindView(R.id.pinview)
        Pinview pinview;
        String verifyotp;
        @BindView(R.id.tv_resend_otp)
        TextView tv_resend_otp;
        Dialog dialog;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_GiveawaysActivity) getActivity();
        }

        public static SignupOTPVerificationFragmentSignup newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();

            args.putInt("page", page);
            if (isLast) {
                args.putBoolean("isLast", true);
            }
            SignupOTPVerificationFragmentSignup fragment = new SignupOTPVerificationFragmentSignup();
            fragment.setArguments(args);
            return fragment;
        }

        Consts mConsts = new Consts();

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.pro_post_an_ad_0x5, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        private void init() {
            allViewClick();
        }

        private void allViewClick() {

            tv_resend_otp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is the country code from "0x26" followed directly by the mobile
                    // from "0x25"; for example "44" and "7000000000" give "447000000000". The
                    // token is the one saved by onCodeSent.
                    mainActivity.resendVerificationCode(mainActivity.bundle.getString("0x26") + mainActivity.bundle.getString("0x25"), mainActivity.mResendToken);

                }
            });
        }
    }


    /**
     * Submits the giveaway as multipart text parts built from the bundle and the login data, once
     * CommonUtils.isNetworkAvailablewithPopup passes, and shows a progress dialog. Status 10 sets
     * LOAD_API and refreshes the api key, which calls this method again. Status 5 shows any
     * message and logs out. Status 0 returns RESULT_OK and finishes. Other statuses show the
     * server message when show_status is set.
     */
    public void ApiCallForAddGiveaways() {


        if (CommonUtils.isNetworkAvailablewithPopup(PostAnAd_GiveawaysActivity.this, findViewById(R.id.ll_rootMain))) {

            dialog = CommonUtils.createDialog(PostAnAd_GiveawaysActivity.this);
            ApiInterface mApiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, RequestBody> map = new HashMap<>();
            try {
                // The key is read from preferences on each call, so the repeat after
                // ApiCallForApiKey sends the refreshed key.
                map.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(PostAnAd_GiveawaysActivity.this,"api_key")));
                // page_category_id is the fixed "5"; parent and child categories go out empty, and
                // giveaways_comment repeats the description from "0x21".
                map.put("page_category_id", RequestBody.create(MediaType.parse("text/plain"), "5"));
                map.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), mCustomer_data.getCustomer_id() + ""));
                map.put("parent_category", RequestBody.create(MediaType.parse("text/plain"), ""));
                map.put("child_category", RequestBody.create(MediaType.parse("text/plain"), ""));
                map.put("country", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x10")));
                map.put("state", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x11")));
                map.put("giveaways_name", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x20")));
                map.put("giveaways_description", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x21")));
                map.put("giveaways_type", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x24")));
                map.put("giveaways_comment", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x21")));
                map.put("county_code", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x26")));
                map.put("contact_number", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x25")));
                map.put("giveaways_image", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x30")));


                Call<ListData> mCall = null;
                // In edit mode the existing ad's giveaways_id is added and the edit endpoint is
                // used. A null or any other status uses the add endpoint.
                if(status !=null && !status.equalsIgnoreCase("") && status.equalsIgnoreCase("edit")) {
                    map.put("giveaways_id", RequestBody.create(MediaType.parse("text/plain"), object.getGiveaways_id()));
                    mCall  = mApiInterface.callEditGiveaways(map);
                } else {
                    mCall  = mApiInterface.callAddGiveaways(map);
                }

                Logcate.i("PostAnAdProductActivity", "Parameter : " + map.toString());

                mCall.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {
                        // A null body, as Retrofit gives for an unsuccessful HTTP response, only
                        // dismisses the dialog.
                        ListData checkStatus = response.body();
                        System.out.println("Status : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (checkStatus != null) {
                            Logcate.i("PostAnAdProduct", "checkStatus : " + checkStatus.toString());
                            if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                ApiCallForApiKey();

                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                if(checkStatus.getShow_status()!=null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(PostAnAd_GiveawaysActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                                CommonUtils.Logout(PostAnAd_GiveawaysActivity.this);
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                // An edit returns the updated ad as JSON under "data_load"
                                // together with the caller's position, while an add returns an
                                // empty intent. setResult comes before finish so the caller
                                // receives RESULT_OK; the toast afterwards still uses this
                                // activity as its context.
                                Intent mIntent = new Intent();
                                if(status !=null && !status.equalsIgnoreCase("") && status.equalsIgnoreCase("edit")) {
                                    Logcate.i("PostAJobActivity","Mypost_data : "+checkStatus.getMypost_data());
                                    String content =   gson.toJson(checkStatus.getMypost_data());
                                    mIntent.putExtra("position",position);
                                    mIntent.putExtra("data_load",content);
                                }
                                setResult(RESULT_OK, mIntent);
                                finish();
                                if(checkStatus.getShow_status()!=null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(PostAnAd_GiveawaysActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            } else {
                                if(checkStatus.getShow_status()!=null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(PostAnAd_GiveawaysActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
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
     * Requests a new api key with an empty parameter map and stores it under the "api_key"
     * preference. The submit is repeated only when LOAD_API holds the marker. An image upload that
     * gets status 10 calls this without setting the marker, so that upload is not repeated. A
     * failed call shows a generic toast.
     */
    public void ApiCallForApiKey() {

        if (CommonUtils.isNetworkAvailablewithPopup(PostAnAd_GiveawaysActivity.this, findViewById(R.id.ll_rootMain))) {

            dialog = CommonUtils.createDialog(PostAnAd_GiveawaysActivity.this);
            ApiInterface mApiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            try {

                Call<ApiKey> mCall = null;
                mCall = mApiInterface.CallApiKey(map);


                mCall.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey checkStatus = response.body();

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }


                        if (checkStatus != null) {
                            Preferences.setPreference(PostAnAd_GiveawaysActivity.this,"api_key",checkStatus.getApi_key());
                            // LOADAPI_CUSTOMERREGISTRATION is an Integer, but comparing it with
                            // the int LOAD_API unboxes it, so this compares values. Only a submit
                            // answered with status 10 sets LOAD_API, and it is cleared here
                            // before the submit runs again.
                            if(LOAD_API == LOADAPI_CUSTOMERREGISTRATION) {

                                LOAD_API = 0;
                                ApiCallForAddGiveaways();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(PostAnAd_GiveawaysActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();

                    }
                });


            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }


    /**
     * Builds the four pages by position: 0 location, 1 description, 2 images, 3 OTP. Each gets
     * position + 1 as its page number, and isLast is true for position 3 because getCount returns
     * 4.
     */
    public class EmptyPagerAdapter extends FragmentStatePagerAdapter {

        public EmptyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Every built page is also stored in the activity's fragment field, so that field
            // holds the page built most recently, not necessarily the one on screen.
            switch (position) {
                case 0:
                    fragment = CountryFragment.newInstance(position + 1, position == getCount() - 1);
                    break;

                case 1:
                    fragment = PostAJobDescFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                case 2:
                    fragment = PostAJobImgsFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                case 3:
                    fragment = SignupOTPVerificationFragmentSignup.newInstance(position + 1, position == getCount() - 1);
                    break;

            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the zero-based position, so the first page is "Page 0".
            return "Page " + position;
        }

        @Override
        public int getCount() {
            return 4;
        }

    }


    /**
     * Third page. It picks an image through the chooser, crops it in CropActivity, compresses it
     * and uploads it, then appends the server's image record to productImagesLists or replaces the
     * entry at selectedPosition. The records are shown in a two-column grid whose menu can remove
     * or replace them.
     */
    public static class PostAJobImgsFragment extends Fragment {

        View rootView;
        PostAnAd_GiveawaysActivity mainActivity;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        @BindView(R.id.rv_product_img)
        RecyclerView rv_product_img;
        RecyclerView.LayoutManager layoutManager = null;
        final int GRID_SPAN = 2;
        @BindView(R.id.rl_upload_img)
        RelativeLayout rl_upload_img;
        ProductImagesAdapter productImagesAdapter;
        /**
         * -1 appends the next upload. The change menu item sets the row index so the upload
         * replaces that entry, and the upload button sets it back to -1.
         */
        int selectedPosition = -1;
        /**
         * The upload button opens the picker only while this is false; enbale4Images sets it.
         */
        boolean isUpload = false;
        /**
         * File name handed to the picker and again to getPickImageResultUri, so the chooser result
         * is resolved against the same name.
         */
        String captureFile = "";
        private static final int PICK_IMAGE_REQUEST = 1;


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_GiveawaysActivity) getActivity();
        }

        public static PostAJobImgsFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();

            args.putInt("page", page);
            if (isLast) {
                args.putBoolean("isLast", true);
            }
            PostAJobImgsFragment fragment = new PostAJobImgsFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.give_post_an_ad_0x4, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * setData runs before the adapter is attached, so an edited ad's images are in the shared
         * list by the first bind.
         */
        private void init() {
            allViewClick();
            setData();
            layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN, RecyclerView.VERTICAL, false);
            rv_product_img.setLayoutManager(layoutManager);
            productImagesAdapter = new ProductImagesAdapter();
            rv_product_img.setAdapter(productImagesAdapter);

        }

        /**
         * Splits the edited ad's comma-separated image names and ids and pairs them by index;
         * "a.jpg,b.jpg" with "7,8" gives two entries. The loop length comes from the ids, and
         * entries are appended to, not replacing, the shared list.
         */
        private void setData() {
            if (mainActivity.object != null && mainActivity.object.getImage()!=null && !mainActivity.object.getImage().equalsIgnoreCase("")) {
                String[] image = mainActivity.object.getImage().split(",");
                String[] image_id = mainActivity.object.getImage_id().split(",");
                for (int i = 0; i < image_id.length; i++) {
                    CheckStatus.Image_data image_data = new CheckStatus.Image_data();
                    image_data.setImage_name("" + image[i]);
                    image_data.setImage_id("" + image_id[i]);
                    mainActivity.productImagesLists.add(image_data);
                }
            }
        }

        private void allViewClick() {
            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
                    alertDialogBuilder
                            .setMessage(getString(R.string.you_want_to_cancel))
                            .setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    alertDialogBuilder.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    mainActivity.finish();
                                }
                            });
                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialogBuilder.show();
                }
            });
            enbale4Images(false);
            // Asks for camera and storage permissions on each tap before opening the picker, and
            // only while isUpload is false.
            rl_upload_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = -1;
                    if (!isUpload) {

                        mainActivity.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                        ).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                // When permissions are refused, Android 11 and later still open
                                // the picker, while older versions show the app-settings snackbar
                                // from AppSettingUtils.
                                if (granted) {
                                    initiateMultiPicker();
                                } else {
                                    // At least one permission is denied
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        initiateMultiPicker();
                                    } else {
                                        AppSettingUtils.showSnackbar(mainActivity.findViewById(R.id.ll_rootMain), mainActivity);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }


        /**
         * Both branches assign boo to isUpload, and the calls in this class pass false, so the
         * upload button stays usable.
         */
        private void enbale4Images(boolean boo) {
            if (mainActivity.productImagesLists.size() > 3) {
                isUpload = boo;
            } else {
                isUpload = boo;
            }
        }

        /**
         * Names the capture file with a millisecond timestamp so each pick gets a fresh name, and
         * starts the chooser with the activity as host.
         */
        public void initiateMultiPicker() {
            String timeStamp = "";
            String imageFileName = "";
            timeStamp = "Bohra" + System.currentTimeMillis();
            imageFileName = timeStamp + ".jpg";
            captureFile = imageFileName;
            PickupImage.startPickImageActivity(mainActivity, imageFileName);
        }

        /**
         * Handles two steps of the image flow. The chooser result is resolved to a URI and sent to
         * CropActivity under request code 3. The crop result's "path" is then compressed and
         * uploaded.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == PickupImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
                Uri imageUri = PickupImage.getPickImageResultUri(mainActivity, data,captureFile);

                // Reading the picked URI may need storage permission, so ask for it first when required.
                boolean requirePermissions = false;
                // When reading the URI needs storage permission, the URI is kept in mCropImageUri.
                // Cropping then resumes from onRequestPermissionsResult under code 201 once the
                // permission is granted. The request goes through this fragment.
                if (PickupImage.isReadExternalStoragePermissionsRequired(mainActivity, imageUri)) {

                    // request permissions and handle the result in onRequestPermissionsResult()
                    requirePermissions = true;
                    mCropImageUri = imageUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
                }

                // With no permission request pending, a null URI shows an error toast and any
                // other URI goes straight to cropping.
                if (!requirePermissions) {
                    if (imageUri == null) {
                        // no image available
                        showError(getString(R.string.failed_to_open_picture));
                    } else {
                        Intent mIntent = new Intent(mainActivity, CropActivity.class);
                        mIntent.setData(imageUri);
                        startActivityForResult(mIntent, 3);
                    }
                }
            }
            // CropActivity returns the cropped file's path in the "path" extra.
            if (requestCode == 3 && resultCode == RESULT_OK) {
                String selectedImage = "";
                selectedImage = data.getStringExtra("path");
                Log.i("ProductEntry", "selectedImage : " + selectedImage);

                try {

                    File imageFile = new File(selectedImage);

                    Compressor mCompressor = new Compressor(mainActivity);
                    // Compression runs on the io scheduler, and the upload starts on the main
                    // thread. A compression error goes to the subscriber's error consumer
                    // instead of the catch below. That catch only sees
                    // exceptions thrown while building the chain.
                    mCompressor.compressToFileAsFlowable(imageFile)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) {
                                    // Each successful compression uploads the file and sets
                                    // isUpload back to false.
                                    ApiCallForImages(file);
                                    enbale4Images(false);
                                    Logcate.d("Compressor", String.format("Size : %s", CommonUtils.getReadableFileSize(file.length())));
                                    Logcate.d("Compressor", "Compressed image save in " + file.getAbsolutePath());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                    // A compression error shows the failed-to-open toast, so the
                                    // list stays unchanged.
                                    showError(mainActivity.getString(R.string.failed_to_open_picture));
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        private Uri mCropImageUri;

        /**
         * Code 2011 comes from the change menu's camera request and reopens the picker when
         * granted. Code 201 resumes cropping of mCropImageUri. Code 34 starts phone verification
         * with the stored country code and number. Any other code shows the app-settings snackbar.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
            if (requestCode == 2011) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initiateMultiPicker();
                } else {
                    Toast.makeText(mainActivity, getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == 201) {
                if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent mIntent = new Intent(mainActivity, CropActivity.class);
                    mIntent.setData(mCropImageUri);
                    startActivityForResult(mIntent, 3);
                } else {
                    Toast.makeText(mainActivity, getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == 34) {
                mainActivity.startPhoneNumberVerification(mainActivity.bundle.getString("0x26") + mainActivity.bundle.getString("0x25"));
            } else {
                AppSettingUtils.showSnackbar(mainActivity.findViewById(R.id.ll_rootMain), mainActivity);
            }
        }

        public void showError(String msg) {
            Toast.makeText(mainActivity, msg, Toast.LENGTH_SHORT).show();
        }


        /**
         * Uploads one image as a multipart part named "image_name", with the api key, customer id
         * and file name, while the activity's shared dialog is shown. Status 0 stores the returned
         * record, status 10 only refreshes the api key so the image is not sent again, and status
         * 5 logs out.
         */
        public void ApiCallForImages(File mFile) {

            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootMain))) {

                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, RequestBody> map = new HashMap<>();
                try {
                    map.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(mainActivity, "api_key")));
                    map.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), mainActivity.mCustomer_data.getCustomer_id()));
                    if (selectedPosition != -1) {
                        Logcate.i("PostAJobActivity", "IMAGE_ID : " + mainActivity.productImagesLists.get(selectedPosition).getImage_id());
                    }

                    Call<CheckStatus> mCall = null;

                    if (mFile != null) {
                        Logcate.i("PostAJobActivity", "mypath : " + mFile.getAbsolutePath().toString());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), mFile);
                        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image_name", mFile.getName(), requestBody);
                        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), mFile.getName());
                        mCall = mApiInterface.callAddImages(map, fileToUpload, filename);

                    }

                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();

                            Logcate.i("PostAJobActivity", "ApiCallForImages(), URL : " + call.request().url());

                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }


                            if (checkStatus != null) {
                                Logcate.i("PostAJobActivity", "checkStatus : " + checkStatus.toString());
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {

                                    mainActivity.ApiCallForApiKey();

                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if(checkStatus.getShow_status()!=null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }

                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {

                                    // Replacing updates a single row in place, while appending
                                    // refreshes the whole grid.
                                    if (selectedPosition != -1) {

                                        mainActivity.productImagesLists.get(selectedPosition).setImage_id(checkStatus.getImage_data().getImage_id());
                                        mainActivity.productImagesLists.get(selectedPosition).setImage_name(checkStatus.getImage_data().getImage_name());

                                        productImagesAdapter.notifyItemChanged(selectedPosition);
                                    } else {
                                        mainActivity.productImagesLists.add(checkStatus.getImage_data());

                                        productImagesAdapter.notifyDataSetChanged();
                                    }

                                    Logcate.i("PostAJobActivity", "ImageIDList : " + mainActivity.ImageIDList.toString());


                                } else {
                                    if(checkStatus.getShow_status()!=null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());

                        }
                    });


                } catch (Exception e) {
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                        mainActivity.dialog.dismiss();
                    }
                    e.printStackTrace();
                }

            }
        }

        /**
         * Shows productImagesLists in the grid. Each row loads its picture from the "IMAGE_URL"
         * preference plus "images/" and the image name, and a tap opens a remove, change or cancel
         * menu.
         */
        public class ProductImagesAdapter extends RecyclerView.Adapter<ProductImagesAdapter.ViewHolder> {
            private int lastCheckedPosition = -1;

            @Override
            public ProductImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater mInflater = LayoutInflater.from(mainActivity);
                View mView = mInflater.inflate(R.layout.product_img_list_adapter, parent, false);
                return new ProductImagesAdapter.ViewHolder(mView);
            }

            @Override
            public void onBindViewHolder(@NonNull ProductImagesAdapter.ViewHolder holder, int position) {
                // Entries without an image id get the no-image drawable instead of a Glide
                // request.
                if (mainActivity.productImagesLists.get(position).getImage_id() != null && !mainActivity.productImagesLists.get(position).getImage_id().equalsIgnoreCase("")) {
                    try {
                        CircularProgressDrawable circularProgressDrawable;
                        // A spinning progress drawable is the placeholder while Glide loads, and
                        // load errors show the no-image drawable.
                        circularProgressDrawable = new CircularProgressDrawable(mainActivity);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();
                        Glide.with(mainActivity).load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + mainActivity.productImagesLists.get(position).getImage_name())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                        .dontTransform()
                                        .dontAnimate().placeholder(circularProgressDrawable).error(R.drawable.iv_no_image)).into(holder.iv_product);
                    } catch (Exception e) {
                        holder.iv_product.setImageResource(R.drawable.iv_no_image);
                        e.printStackTrace();
                    }
                } else {
                    holder.iv_product.setImageResource(R.drawable.iv_no_image);
                }
                holder.iv_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The popup acts on the position captured when this row was last bound.
                        PopupMenu popup = new PopupMenu(getActivity(), holder.iv_product, R.style.AppDialogTheme);

                        popup.getMenuInflater()
                                .inflate(R.menu.sb_popup_menu, popup.getMenu());

                        popup.show();
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            @Override
                            public void onDismiss(PopupMenu menu) {
                                menu.dismiss();
                            }
                        });

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.pm_remove: {
                                        // Removal relies on removeData's range notification to
                                        // rebind later rows, so their captured positions match the
                                        // list again.
                                        removeData(position);
                                        popup.dismiss();
                                        break;
                                    }
                                    case R.id.pm_cancel: {
                                        popup.dismiss();
                                        break;
                                    }
                                    case R.id.pm_change: {
                                        // Change makes the next successful upload replace this
                                        // entry. When the camera permission has to be asked for,
                                        // the picker opens later from code 2011 in
                                        // onRequestPermissionsResult.
                                        selectedPosition = position;
                                        if (PickupImage.isExplicitCameraPermissionRequired(mainActivity)) {

                                            // request permissions and handle the result in onRequestPermissionsResult()
                                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 2011);
                                        } else {
                                            // no permissions required or already granted, can start picking an image
                                            initiateMultiPicker();
                                        }
                                        popup.dismiss();


                                        break;
                                    }
                                }
                                return true;
                            }
                        });


                    }
                });

            }

            /**
             * Removes the entry from the shared list, so checkFour no longer sends its id. It then
             * notifies the removal and rebinds the rows from that position on. For example,
             * removing row 1 of three makes the former row 2 rebind as row 1 with a menu for index
             * 1.
             */
            public void removeData(int position) {
                mainActivity.productImagesLists.remove(position);

                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());

            }

            @Override
            public int getItemCount() {
                return mainActivity.productImagesLists.size();
            }


            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.radio_button)
                RadioButton radio_button;
                @BindView(R.id.iv_product)
                ImageView iv_product;
                @BindView(R.id.cv_image_frame)
                CardView cv_image_frame;

                public ViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);

                    radio_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            lastCheckedPosition = getAdapterPosition();
                        }
                    });
                }
            }
        }
    }


    /**
     * Second page: giveaway name, description, type, contact number with country code, and
     * currency and price fields. countryList and countryAdapter hold the giveaway types from
     * postAnAD and feed bs_types.
     */
    public static class PostAJobDescFragment extends Fragment {
        View rootView;
        PostAnAd_GiveawaysActivity mainActivity;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.edt_product_name)
        EditText edt_product_name;
        @BindView(R.id.edt_product_desc)
        EditText edt_product_desc;
        @BindView(R.id.edt_price)
        EditText edt_price;
        @BindView(R.id.bs_curency)
        BetterSpinner bs_curency;
        @BindView(R.id.bs_types)
        BetterSpinner bs_types;

        @BindView(R.id.edt_mobile)
        EditText edt_mobile;

        @BindView(R.id.ccp_countrycode)
        CountryCodePicker ccp_countrycode;

        ArrayAdapter<String> currencyAdapter;
        ArrayAdapter<String> countryAdapter;
        HashMap<String, String> countryMap = new HashMap<>();
        HashMap<String, String> currencyMap = new HashMap<>();
        ArrayList<String> currencyList = new ArrayList<>();
        ArrayList<String> countryList = new ArrayList<>();
        Fragment fragment;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_GiveawaysActivity) getActivity();
        }

        public static PostAJobDescFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();

            args.putInt("page", page);
            if (isLast) {
                args.putBoolean("isLast", true);
            }
            PostAJobDescFragment fragment = new PostAJobDescFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.give_post_an_ad_0x3, container, false);
            // Adjust-resize shrinks the window when the keyboard opens, so lower fields such as
            // the description can stay visible.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        private void init() {
            fillList();
            setData();
            countryAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, countryList);
            currencyAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, currencyList);

            bs_types.setAdapter(countryAdapter);
            bs_curency.setAdapter(currencyAdapter);

            allViewClick();
        }


        private void fillList() {


            if (mainActivity.postAnAD != null) {

                // Giveaway types arrive as a plain array without ids. The currency loop builds a
                // name-to-id map as the location page does.
                for (int i = 0; i < mainActivity.postAnAD.getGiveaways_type().length; i++) {
                    countryList.add(mainActivity.postAnAD.getGiveaways_type()[i]);
                }


                for (int i = 0; i < mainActivity.postAnAD.getCurrency().size(); i++) {
                    currencyMap.put(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name(), mainActivity.postAnAD.getCurrency().get(i).getCurrency_id());
                    currencyList.add(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name());
                }
            }

        }

        /**
         * For an edited ad, copies each saved value into its field and skips null or empty values.
         */
        private void setData() {

            if (mainActivity.object != null) {
                if (mainActivity.object.getGiveaways_name() != null && !mainActivity.object.getGiveaways_name().equalsIgnoreCase("")) {
                    edt_product_name.setText("" + mainActivity.object.getGiveaways_name());
                }

                if (mainActivity.object.getGiveaways_description() != null && !mainActivity.object.getGiveaways_description().equalsIgnoreCase("")) {
                    edt_product_desc.setText("" + mainActivity.object.getGiveaways_description());
                }

                if (mainActivity.object.getContact_number() != null && !mainActivity.object.getContact_number().equalsIgnoreCase("")) {
                    edt_mobile.setText("" + mainActivity.object.getContact_number());
                }
                if (mainActivity.object.getCounty_code() != null && !mainActivity.object.getCounty_code().equalsIgnoreCase("")) {
                    // Integer.parseInt needs the saved country code to be a plain number.
                    ccp_countrycode.setCountryForPhoneCode(Integer.parseInt(mainActivity.object.getCounty_code()));

                }
                try {
                if (mainActivity.object.getCurrency_data() != null && !mainActivity.object.getCurrency_data().equalsIgnoreCase("")) {
                    // The currency text is split on commas and dots, and the second part is taken:
                    // "5,USD" gives "USD". With fewer than two parts the exception is caught and
                    // the currency stays unset. Otherwise the name is mapped to its id for the
                    // tag.
                    String[] words = mainActivity.object.getCurrency_data().split(",|\\.");
                    List<String> lists = Arrays.asList(words);
                    bs_curency.setText("" + lists.get(1));
                    String id = currencyMap.get(bs_curency.getText().toString());
                    bs_curency.setTag("" + id);
                }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (mainActivity.object.getGiveaways_type() != null && !mainActivity.object.getGiveaways_type().equalsIgnoreCase("")) {
                    Log.i("bs_type", mainActivity.object.getGiveaways_type());
                    bs_types.setText("" + mainActivity.object.getGiveaways_type());
                }



            }
        }

        private void allViewClick() {
            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
                    alertDialogBuilder
                            .setMessage(getString(R.string.you_want_to_cancel))
                            .setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    alertDialogBuilder.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    mainActivity.finish();
                                }
                            });
                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialogBuilder.show();

                }
            });

            bs_curency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Stores the chosen currency's id as the spinner tag, which is "null" as text
                    // when the name has no map entry.
                    String catid = currencyMap.get(bs_curency.getText().toString());
                    bs_curency.setTag("" + catid);
                }
            });

            bs_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                }
            });
            // While a finger is on the description, the parent is asked not to intercept touches,
            // so the text scrolls inside the field. ACTION_UP hands touch handling back, and
            // returning false lets the EditText still process the event.
            edt_product_desc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() == R.id.edt_product_desc) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                    return false;
                }
            });
        }
    }

    public void loadIcon() {
    }


    /**
     * Hands the message count label to CommonUtils.load on every resume, including returns from
     * ContactActivity and the pickers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new CommonUtils().load(this,tv_textsmscount);

    }

    /**
     * Category page with a main spinner, a dependent sub-category spinner and a feedback link.
     * checkFirst reads its views by id and stores the chosen tags.
     */
    public static class SellAProductFragment extends Fragment {

        View rootView;
        PostAnAd_GiveawaysActivity mainActivity;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.bs_main_cat)
        BetterSpinner bs_main_cat;
        @BindView(R.id.bs_sub_cat)
        BetterSpinner bs_sub_cat;
        @BindView(R.id.tv_message)
        TextView tv_message;

        @BindView(R.id.ll_sub_category)
        LinearLayout ll_sub_category;

        ArrayAdapter<String> mainAdapter;
        ArrayAdapter<String> subAdapter;

        HashMap<String, String> mainCateMap = new HashMap<>();
        HashMap<String, String> subCateMap = new HashMap<>();
        ArrayList<String> mainCateList = new ArrayList<>();
        ArrayList<String> subCateList = new ArrayList<>();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_GiveawaysActivity) getActivity();
        }

        public static SellAProductFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();

            args.putInt("page", page);
            if (isLast) {
                args.putBoolean("isLast", true);
            }
            SellAProductFragment fragment = new SellAProductFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.give_post_an_ad_0x1, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        private void init() {
            if (mainActivity.postAnAD != null) {
                Logcate.i("PostAJobFragment", "postAnAD : " + mainActivity.postAnAD.toString());
            }
            fillList();
            mainAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, mainCateList);
            subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);

            bs_main_cat.setAdapter(mainAdapter);
            bs_sub_cat.setAdapter(subAdapter);

            allViewClick();
        }

        private void fillList() {

            // Builds the main category name-to-id map and list from postAnAD's parent categories.
            if (mainActivity.postAnAD != null) {
                for (int i = 0; i < mainActivity.postAnAD.getParent_category().size(); i++) {
                    mainCateMap.put(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name(), mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_id());
                    mainCateList.add(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name());
                }
                Logcate.i("SellProduct", "mainCateMap : " + mainCateMap.toString());
            }
        }

        /**
         * Opens FeedbackActivity and draws the linked text underlined in text_color.
         */
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                startActivity(new Intent(mainActivity, FeedbackActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mainActivity, R.color.text_color));
                ds.setUnderlineText(true);
            }
        };

        private void allViewClick() {

            SpannableString spanString = new SpannableString(getString(R.string.let_us_know_and_we_will_add_it_for_you));
            // The link covers the first eleven characters of the message, since the end index 11
            // is exclusive. LinkMovementMethod below makes the span respond to taps.
            spanString.setSpan(clickableSpan,0,11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_message.setText(spanString);
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
                    alertDialogBuilder
                            .setMessage(getString(R.string.you_want_to_cancel))
                            .setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    alertDialogBuilder.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    mainActivity.finish();
                                }
                            });
                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialogBuilder.show();

                }
            });

            // Choosing a main category clears the sub-category and lists the child categories
            // whose parent id equals the chosen id. The sub-category row is shown only when at
            // least one child exists, and checkFirst requires a sub-category only while that row
            // is visible.
            bs_main_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    bs_sub_cat.setText("");
                    bs_sub_cat.dismissDropDown();
                    bs_sub_cat.clearFocus();
                    bs_main_cat.dismissDropDown();
                    bs_main_cat.clearFocus();
                    mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    subCateMap.clear();
                    subCateList.clear();
                    String catid = mainCateMap.get(bs_main_cat.getText().toString());
                    bs_main_cat.setTag("" + catid);
                    for (int j = 0; j < mainActivity.postAnAD.getChild_category().size(); j++) {
                        if (catid.equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_parent_id())) {
                            subCateMap.put(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_name(), mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_id());
                            subCateList.add(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_name());
                        }
                    }
                    if (subCateList != null && subCateList.size() > 0) {
                        subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
                        bs_sub_cat.setAdapter(subAdapter);
                        ll_sub_category.setVisibility(View.VISIBLE);
                    } else {
                        ll_sub_category.setVisibility(View.GONE);
                    }
                }
            });

            bs_sub_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    String catid = subCateMap.get(bs_sub_cat.getText().toString());
                    bs_sub_cat.setTag("" + catid);
                }
            });
        }
    }


    /**
     * Set by onCodeSent and read by ClickVeryfyOTP; it stays null until a code has been sent.
     */
    private String mVerificationId;
    /**
     * Saved by onCodeSent for the resend link on the OTP page.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    /**
     * Registers a receiver for the "android.intent.action.MAIN" action that copies a "message"
     * extra into the Pinview, and builds the Firebase phone callbacks. It runs from onCreate, and
     * onDestroy unregisters the same receiver.
     */
    public void stepForOTP() {
        intentFilter = new IntentFilter("android.intent.action.MAIN");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Fill the OTP field from the broadcast message
                if (intent.hasExtra("message")) {

                    ((Pinview) findViewById(R.id.pinview)).setValue(intent.getStringExtra("message"));

                }
            }
        };
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver.
        registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        mAuth = FirebaseAuth.getInstance();

        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                Logcate.d(TAG, "onVerificationCompleted:" + credential);

                // Instant or auto-retrieved verification signs in here directly, which submits the
                // ad without any typing on the OTP page.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Logcate.d(TAG, "onVerificationFailed" + e);

                // Every verification failure closes the progress dialog, and a quota error also
                // shows a snackbar.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request

                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.",
                            Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Logcate.d(TAG, "onCodeSent:" + verificationId);


                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;

                // Advances one page. From the images page this opens the OTP page, where Next
                // calls ClickVeryfyOTP.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        };
    }


    /**
     * Starts verification with a 60-second timeout bound to this activity. The progress dialog is
     * created afterwards and closed by onCodeSent, onVerificationFailed or the sign-in result.
     */
    private void startPhoneNumberVerification(String phoneNumber) {

        Logcate.i(TAG,"phoneNumber : "+phoneNumber.toString());
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks

        dialog = CommonUtils.createDialog(PostAnAd_GiveawaysActivity.this);
    }

    /**
     * Same request as startPhoneNumberVerification plus the saved token, which asks Firebase to
     * send a new code. It creates no progress dialog.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks,         // OnVerificationStateChangedCallbacks
                token);             // ForceResendingToken from callbacks
    }

    /**
     * Combines the id saved by onCodeSent with the typed code into a credential and signs in with
     * it.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);

        signInWithPhoneAuthCredential(credential);
    }

    /**
     * On success the dialog closes and ApiCallForAddGiveaways submits the ad. On failure the
     * dialog closes and the wizard stays on its current page.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, submit the giveaway
                            Logcate.d(TAG, "signInWithCredential:success");

                            task.getResult().getUser();

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ApiCallForAddGiveaways();
                        } else {
                            // Sign in failed
                            Logcate.d(TAG, "signInWithCredential:failure" + task.getException());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                            }
                        }
                    }
                });
    }



    /**
     * Hides the soft keyboard for the given view's window; any exception is only printed.
     */
    private void hideKeyboad(View v) {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
