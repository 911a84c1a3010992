/*
 * Runs a five-page wizard that collects an accommodation listing, uploads its photos and posts it
 * to the server as a new ad or as an edit of an existing one. The activity hosts a non-swipeable
 * pager with four form fragments and one code-entry fragment. Each fragment reaches shared state
 * (postAnAD, object, productImagesLists, startDate, endDate, bundle) through a mainActivity
 * reference cast from getActivity(). Each tap on the next button validates the current page with
 * findViewById, copies its values into the shared bundle under string keys and advances the pager;
 * on the image page it submits through ApiCallForAddAccomodation, which maps those keys to request
 * fields. Phone-verification callbacks, a receiver that fills in the code and an API-key refresh
 * that re-sends the ad also live here, and activity and permission results are forwarded to every
 * attached fragment.
 */
package com.mivonor;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The page fragments are static nested classes so the pager can rebuild them with no outer
 * instance. They reach this activity only by casting getActivity(), so they work only when this
 * activity hosts them.
 */
public class PostAnAd_AccomodationActivity extends AppCompatActivity {
    private static final String TAG = "PostAnAdAccomodation";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;
    @BindView(R.id.tv_textsmscount)
    TextView tv_textsmscount;
    @BindView(R.id.cv_next)
    CardView cv_next;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;
    @BindView(R.id.pager)
    NonSwipeableViewPager pager;
    /**
     * Login sheet shown from the message icon when no login is stored.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Collects the wizard's answers page by page. Each check method writes its keys before
     * advancing, and ApiCallForAddAccomodation reads all of them, so the pages must be passed in
     * order before a submit.
     */
    Bundle bundle;
    /**
     * Set to LOADAPI_CUSTOMERREGISTRATION just before an API-key refresh so that ApiCallForApiKey
     * re-sends the ad once the new key is stored; 0 means no resubmit is pending.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERREGISTRATION = 17;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Shared progress dialog. Each network call or verification request replaces it, and each
     * matching callback dismisses it if it is showing; the image page's upload also writes this
     * field.
     */
    Dialog dialog;
    Gson gson = new Gson();
    CustomerRegistration mLoginDataSet;
    /**
     * Holds whichever page the adapter built last; getItem overwrites it on every call.
     */
    public Fragment fragment = null;
    /**
     * Image records shared by the image page, its grid adapter and checkFour; each record's
     * image_id is what checkFour joins into the submitted list.
     */
    ArrayList<CheckStatus.Image_data> productImagesLists = new ArrayList<>();
    /**
     * Built in onCreate from the support fragment manager; the image page uses it to request
     * camera and storage permissions.
     */
    RxPermissions rxPermissions;
    BroadcastReceiver receiver;
    IntentFilter intentFilter;
    /**
     * Firebase auth instance used to sign in with the phone credential, whether that credential is
     * built from the typed code or delivered by onVerificationCompleted.
     */
    private FirebaseAuth mAuth;
    /**
     * Callbacks shared by the first request and by resends, so both paths close the dialog and
     * advance the pager in the same way.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * Set by onCodeSent; ClickVeryfyOTP pairs it with the typed code, so it must be non-null
     * before a code is checked.
     */
    private String mVerificationId;
    /**
     * Kept from onCodeSent so the resend link can ask for a new code; it stays null until a code
     * has been sent.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    String verifyotp = "";
    Consts mConsts = new Consts();
    /**
     * Comma-joined image IDs, rebuilt from scratch by checkFour on each submit attempt.
     */
    String ImageIDList = "";
    /**
     * Dates are kept as yyyy/MM/dd strings for the date pickers, while the text views show
     * dd-MM-yyyy; an empty string means no date has been chosen yet.
     */
    String startDate = "";
    String endDate = "";
    /**
     * The existing listing when editing. It is null for a new ad, and then every setData method
     * leaves the layout defaults in place.
     */
    ListData.Searchdata object=null;
    /**
     * Option lists (categories, locations, currencies, rental options) parsed from the launch
     * extras; the fillList methods skip their work when this is null.
     */
    PostAnAD postAnAD;
    /**
     * Becomes "edit" from the launch extras; that switches the submit to the edit endpoint and
     * returns the updated listing to the caller.
     */
    String status="add";
    /**
     * List position of the edited listing, returned unchanged with the result so the caller can
     * update that row.
     */
    int position=-1;
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_an_ad_accomodation_activity);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        bundle = new Bundle();
        rxPermissions = new RxPermissions(getSupportFragmentManager());
        // Launch extras arrive in a nested bundle named "bundle". content is JSON for the option
        // lists, data_load is the listing to edit, and status and position describe the edit.
        if(getIntent().getBundleExtra("bundle")!=null){
            // The edit extras are parsed on the main thread before any page is built, because each
            // page's init reads postAnAD and object as soon as it is created.
            postAnAD=gson.fromJson(getIntent().getBundleExtra("bundle").getString("content"), PostAnAD.class);
            object=gson.fromJson(getIntent().getBundleExtra("bundle").getString("data_load"), ListData.Searchdata.class);
            status=getIntent().getBundleExtra("bundle").getString("status");
            position=getIntent().getBundleExtra("bundle").getInt("position");
            Logcate.i("EditProduct", "object : " + object);
        }
        // A non-empty loginstatus preference means a login is stored. Otherwise mCustomer_data
        // stays null, and an upload or submit then throws inside its try block, which closes the
        // progress dialog without sending a request.
        if(Preferences.getPreference(this,"loginstatus").length()>0){
            mLoginDataSet = gson.fromJson(Preferences.getPreference(PostAnAd_AccomodationActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // Registers the code receiver here; onDestroy unregisters it, so the two calls pair up
        // over the activity's life.
        stepForOTP();
        init();
    }
    private void init() {
        loadIcon();
        allViewClick();
        // With five pages, a limit of 4 keeps every page attached once it is created. That lets
        // the check methods' findViewById calls reach fields on pages the user has already left; a
        // lower limit would let the state adapter destroy those views, and the lookups would
        // return null.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(new EmptyPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Only the image page (index 3) shows the submit label, because its next tap posts the
            // ad. The code page keeps the label that was last set.
            @Override
            public void onPageSelected(int i) {
                // getCurrentItem is read here rather than the callback argument i; both hold the
                // newly selected index once the page has been selected.
                if (pager.getCurrentItem() == 0)
                    tv_next.setText(getString(R.string.next));
                else if (pager.getCurrentItem() == 1)
                    tv_next.setText(getString(R.string.next));
                else if (pager.getCurrentItem() == 2)
                    tv_next.setText(getString(R.string.next));
                else if (pager.getCurrentItem() == 3)
                    tv_next.setText(getString(R.string.submit));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void allViewClick() {
        // Dispatches on the current page. Indexes 0 to 3 run their validator, which advances the
        // pager only on success; any other index, which is the code page at 4, checks the entered
        // code.
        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() == 0) {
                    checkFirst();
                } else if (pager.getCurrentItem() == 1) {
                    checkSecond();
                } else if (pager.getCurrentItem() == 2) {
                    checkThird();
                } else if (pager.getCurrentItem() == 3) {
                    checkFour();
                } else {
                    ClickVeryfyOTP();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_textsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored login opens the contact screen; otherwise the login bottom sheet is
                // shown over this activity.
                if (Preferences.getPreference(PostAnAd_AccomodationActivity.this, "loginstatus").length() > 0) {
                    startActivity(new Intent(PostAnAd_AccomodationActivity.this, ContactActivity.class));
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                }
            }
        });
    }


    /**
     * Validates the first page in a fixed order and stops at the first empty field, which gets a
     * toast and focus. Emptiness is judged on the visible text, but the values stored are the view
     * tags, which hold server IDs; the rental option's tag holds the option text itself. The
     * sub-category checks apply only while its row is visible, which happens when the chosen main
     * category has children.
     */
    public void checkFirst() {
        // The null checks guard only the lookups; if a view is missing, its check is skipped
        // rather than failing.
        if (findViewById(R.id.bs_main_cat) != null && ((BetterSpinner) findViewById(R.id.bs_main_cat)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.select_main_category), Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_main_cat).requestFocus();
        } else if (findViewById(R.id.bs_rental_option) != null && ((BetterSpinner) findViewById(R.id.bs_rental_option)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.select_rental_option), Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_rental_option).requestFocus();
        } else if (findViewById(R.id.ll_sub_category).getVisibility() == View.VISIBLE) {
            if (findViewById(R.id.bs_sub_cat) != null && ((BetterSpinner) findViewById(R.id.bs_sub_cat)).getText().toString().trim().equalsIgnoreCase("")) {
                Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.select_sub_category), Toast.LENGTH_LONG).show();
                findViewById(R.id.bs_sub_cat).requestFocus();
            } else if (findViewById(R.id.tv_Country) != null && ((TextView) findViewById(R.id.tv_Country)).getText().toString().trim().equalsIgnoreCase("")) {
                Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.select_country), Toast.LENGTH_LONG).show();
                findViewById(R.id.tv_Country).requestFocus();
            } else if (findViewById(R.id.tv_City) != null && ((TextView) findViewById(R.id.tv_City)).getText().toString().trim().equalsIgnoreCase("")) {
                Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.select_city), Toast.LENGTH_LONG).show();
                findViewById(R.id.tv_City).requestFocus();
            } else {
                // Keys written here are read by ApiCallForAddAccomodation: 0x01 parent category,
                // 0x06 rental option, 0x02 child category, 0x03 country, 0x04 state (filled from
                // the city tag).
                bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
                bundle.putString("0x06", "" + findViewById(R.id.bs_rental_option).getTag().toString());
                bundle.putString("0x02", "" + findViewById(R.id.bs_sub_cat).getTag().toString());
                bundle.putString("0x03", "" + findViewById(R.id.tv_Country).getTag().toString());
                bundle.putString("0x04", "" + findViewById(R.id.tv_City).getTag().toString());
                // checkFirst never reads an area value, so key 0x05 is always stored empty.
                bundle.putString("0x05", "");
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        } else if (findViewById(R.id.tv_Country) != null && ((TextView) findViewById(R.id.tv_Country)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.select_country), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_Country).requestFocus();
        } else if (findViewById(R.id.tv_City) != null && ((TextView) findViewById(R.id.tv_City)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.select_city), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_City).requestFocus();
        } else {
            bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
            bundle.putString("0x02", "");
            bundle.putString("0x03", "" + findViewById(R.id.tv_Country).getTag().toString());
            bundle.putString("0x04", "" + findViewById(R.id.tv_City).getTag().toString());
            bundle.putString("0x05", "");
            bundle.putString("0x06", "" + findViewById(R.id.bs_rental_option).getTag().toString());
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Has no validation: the switch tags always hold "0" or "1" and the counters always show a
     * number. Keys 0x11 to 0x13 are the three switches and 0x14 to 0x19 the six counters, which
     * the submit sends as guests, bedrooms, bathrooms, adults, children and infants.
     */
    public void checkSecond() {
        bundle.putString("0x11", "" + ((SwitchCompat) findViewById(R.id.sw_first)).getTag().toString());
        bundle.putString("0x12", "" + ((SwitchCompat) findViewById(R.id.sw_second)).getTag().toString());
        bundle.putString("0x13", "" + ((SwitchCompat) findViewById(R.id.sw_third)).getTag().toString());
        bundle.putString("0x14", "" + ((TextView) findViewById(R.id.tv_first_text)).getText().toString());
        bundle.putString("0x15", "" + ((TextView) findViewById(R.id.tv_second_text)).getText().toString());
        bundle.putString("0x16", "" + ((TextView) findViewById(R.id.tv_third_text)).getText().toString());
        bundle.putString("0x17", "" + ((TextView) findViewById(R.id.tv_four_text)).getText().toString());
        bundle.putString("0x18", "" + ((TextView) findViewById(R.id.tv_five_text)).getText().toString());
        bundle.putString("0x19", "" + ((TextView) findViewById(R.id.tv_six_text)).getText().toString());
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    /**
     * Requires name, description, currency, rate and both dates, in that order. Mobile number and
     * country code are copied without checks.
     */
    public void checkThird() {
        if (findViewById(R.id.edt_product_name) != null && ((EditText) findViewById(R.id.edt_product_name)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.enter_property_name), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_product_name).requestFocus();
        } else if (findViewById(R.id.edt_product_desc) != null && ((EditText) findViewById(R.id.edt_product_desc)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.enter_property_description), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_product_desc).requestFocus();
        } else if (findViewById(R.id.bs_curency) != null && ((BetterSpinner) findViewById(R.id.bs_curency)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.select_currency), Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_curency).requestFocus();
        } else if (findViewById(R.id.edt_rate_per_night) != null && ((EditText) findViewById(R.id.edt_rate_per_night)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.enter_rate_per_night), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_rate_per_night).requestFocus();
        } else if (findViewById(R.id.tv_select_startdate) != null && ((TextView) findViewById(R.id.tv_select_startdate)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.enter_start_date), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_select_startdate).requestFocus();
        } else if (findViewById(R.id.tv_select_enddate) != null && ((TextView) findViewById(R.id.tv_select_enddate)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.enter_end_date), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_select_enddate).requestFocus();
        } else {
            bundle.putString("0x20", "" + ((EditText) findViewById(R.id.edt_product_name)).getText().toString());
            bundle.putString("0x21", "" + ((EditText) findViewById(R.id.edt_product_desc)).getText().toString());
            bundle.putString("0x22", "" + ((EditText) findViewById(R.id.edt_rate_per_night)).getText().toString());
            // Mobile (0x23) and country code (0x24) are also the parts later joined into the phone
            // string for verification and resend.
            bundle.putString("0x23", "" + ((EditText) findViewById(R.id.edt_mobile)).getText().toString());
            bundle.putString("0x24", "" + ((CountryCodePicker) findViewById(R.id.ccp_countrycode)).getSelectedCountryCode());
            // Dates are stored as their displayed dd-MM-yyyy text, not as the yyyy/MM/dd fields
            // kept for the pickers; the currency key gets the tag holding the currency ID.
            bundle.putString("0x25", "" + ((TextView) findViewById(R.id.tv_select_startdate)).getText().toString());
            bundle.putString("0x26", "" + ((TextView) findViewById(R.id.tv_select_enddate)).getText().toString());
            bundle.putString("0x27", "" + findViewById(R.id.bs_curency).getTag().toString());
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Needs at least one uploaded image and then submits directly. The code page is reached only
     * when onCodeSent advances the pager.
     */
    public void checkFour() {
        if(productImagesLists!=null && productImagesLists.size()>0){
            // Reset first so that repeated submit taps do not append the same IDs twice.
            ImageIDList="";
            for(int i=0;i<productImagesLists.size();i++){
                // Example: records with IDs 12 and 15 build "12,15,", and the substring below cuts
                // the trailing comma to give "12,15".
                ImageIDList=ImageIDList+productImagesLists.get(i).getImage_id()+",";
            }
            if(!ImageIDList.equalsIgnoreCase("")) {
                bundle.putString("0x30", "" + ImageIDList.substring(0, ImageIDList.length() - 1));
            } else {
                bundle.putString("0x30", "");
            }
            ApiCallForAddAccomodation();
        } else {
            Toast.makeText(PostAnAd_AccomodationActivity.this, getString(R.string.at_last_one_image), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the keyboard, then builds a credential from the stored verification ID and the typed
     * code; the sign-in result decides whether the ad is posted.
     */
    public void ClickVeryfyOTP() {
        // Errors while hiding the keyboard are only logged, so the code check still runs.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (((Pinview) findViewById(R.id.pinview)).getValue() == null || !((Pinview) findViewById(R.id.pinview)).getValue().toString().trim().equalsIgnoreCase("")) {
            verifyotp = ((Pinview) findViewById(R.id.pinview)).getValue();
            verifyPhoneNumberWithCode(mVerificationId, verifyotp);
        }
    }

    @Override
    public void onBackPressed() {
        if (pager.getCurrentItem()==0) {
            if (CommonUtils.mNotifyCountRefresh != null && !CommonUtils.mNotifyCountRefresh.equals(""))
                CommonUtils.mNotifyCountRefresh.onMainCountRefresh();
            super.onBackPressed();
        }else {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the message-count badge to CommonUtils.load on every resume, so it also updates
        // after returning from the contact screen.
        new CommonUtils().load(this,tv_textsmscount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(receiver);
    }

    /**
     * Sets up what phone verification needs: a receiver that fills in the code box, and Firebase
     * callbacks that sign in or move the pager.
     */
    public void stepForOTP() {
        // Listens for the MAIN action; only intents carrying a message extra change anything, and
        // their text is put into the pin box unchanged.
        intentFilter = new IntentFilter("android.intent.action.MAIN");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("message")) {
                    ((Pinview) findViewById(R.id.pinview)).setValue(intent.getStringExtra("message"));
                }
            }
        };
        // Registered as not exported, so broadcasts from other apps are not delivered to it.
        registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        // The auth instance is kept for signInWithPhoneAuthCredential, which can run from either
        // the auto-verification path or the typed-code path.
        mAuth = FirebaseAuth.getInstance();
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Instant or automatically retrieved verification skips the typed code and signs in
            // straight away.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Logcate.d(TAG, "onVerificationCompleted:" + credential);
                signInWithPhoneAuthCredential(credential);
            }

            // Failure closes the progress dialog. Only the quota case tells the user, with a short
            // snackbar; the invalid-credential branch shows nothing.
            @Override
            public void onVerificationFailed(FirebaseException e) {
                Logcate.d(TAG, "onVerificationFailed" + e);
                // The dialog opened by startPhoneNumberVerification is closed here and in
                // onCodeSent, whichever callback arrives.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.",
                            Snackbar.LENGTH_SHORT).show();
                }

            }

            // Stores the ID and resend token, then moves the pager on by one page. Called after
            // the image page, this lands on the code page at index 4.
            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Logcate.d(TAG, "onCodeSent:" + verificationId);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // Overwritten on each resend, so a code must be checked against the latest ID.
                mVerificationId = verificationId;
                mResendToken = token;
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        };
    }

    /**
     * Starts verification with a 60-second timeout bound to this activity. The phone string is the
     * country code followed by the number with no separator, as built by the caller; the progress
     * dialog opened afterwards is closed by the failure or code-sent callback.
     */
    private void startPhoneNumberVerification(String phoneNumber) {
        Logcate.i(TAG,"phoneNumber : " + phoneNumber.toString());
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, mCallbacks);
        dialog = CommonUtils.createDialog(this);
    }

    /**
     * Sends the same request with the token from onCodeSent so the provider can issue a new code;
     * the result arrives through the same callbacks.
     */
    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, mCallbacks, token);
    }

    /**
     * The verification ID must come from onCodeSent and the code from the pin box; the credential
     * is then signed in like an automatic one.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * A successful sign-in posts the ad; a failure only closes the dialog and logs, leaving the
     * user on the code page to try again.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Logcate.d(TAG, "signInWithCredential:success");
                            task.getResult().getUser();
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                             // The ad goes through the same submit path used from the image page,
                             // so the bundle must already hold every key.
                             ApiCallForAddAccomodation();

                        } else {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            Logcate.d(TAG, "signInWithCredential:failure" + task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            }
                        }
                    }
                });
    }

    public void loadIcon() {
    }


    /**
     * First page: main category, rental option, an optional sub-category, and a country and city
     * chosen on a search screen. Dropdowns show names while their tags carry IDs looked up in
     * name-to-ID maps built from postAnAD.
     */
    public static class AccomodationFragment extends Fragment {
        View rootView;
        @BindView(R.id.bs_main_cat)
        BetterSpinner bs_main_cat;
        ArrayAdapter<String> mainAdapter;
        /**
         * Maps category names to IDs. A repeated name keeps the ID of the last entry added.
         */
        HashMap<String, String> mainCateMap = new HashMap<String, String>();
        ArrayList<String> mainCateList = new ArrayList<String>();

        @BindView(R.id.bs_rental_option)
        BetterSpinner bs_rental_option;
        ArrayList<String> rentalOptionList = new ArrayList<String>();
        ArrayAdapter<String> rentalOptionAdapter;

        @BindView(R.id.bs_sub_cat)
        BetterSpinner bs_sub_cat;
        ArrayList<String> subCateList = new ArrayList<String>();
        ArrayAdapter<String> subAdapter;
        HashMap<String, String> subCateMap = new HashMap<String, String>();

        /**
         * These country, state and area dropdowns cascade from postAnAD locations; the activity's
         * checks read the tv_Country and tv_City tags instead.
         */
        @BindView(R.id.bs_country)
        BetterSpinner bs_country;
        ArrayList<String> countryList = new ArrayList<String>();
        ArrayAdapter<String> countryAdapter;
        HashMap<String, String> countryMap = new HashMap<String, String>();

        @BindView(R.id.bs_state)
        BetterSpinner bs_state;
        ArrayList<String> stateList = new ArrayList<String>();
        ArrayAdapter<String> stateAdapter;
        HashMap<String, String> stateMap = new HashMap<String, String>();

        @BindView(R.id.bs_area)
        BetterSpinner bs_area;
        ArrayList<String> areaList = new ArrayList<String>();
        ArrayAdapter<String> areaAdapter;
        HashMap<String, String> areaMap = new HashMap<String, String>();

        @BindView(R.id.tv_Country)
        TextView tv_Country;
        @BindView(R.id.tv_City)
        TextView tv_City;
        @BindView(R.id.tv_message)
        TextView tv_message;

        @BindView(R.id.ll_sub_category)
        LinearLayout ll_sub_category;
        @BindView(R.id.ll_contry_code)
        LinearLayout ll_contry_code;
        @BindView(R.id.ll_city)
        LinearLayout ll_city;

        @BindView(R.id.rl_cancel) RelativeLayout rl_cancel;
        @BindView(R.id.ll_main_post_a_job) LinearLayout ll_main_post_a_job;
        PostAnAd_AccomodationActivity mainActivity;
        Fragment fragment;

        /**
         * The activity reference is taken here, before onCreateView, because init, fillList and
         * setData read postAnAD and object through it.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_AccomodationActivity) getActivity();
        }

        public AccomodationFragment() {
        }

        /**
         * Stores the 1-based page number and, for the final page only, an isLast flag in the
         * arguments.
         */
        public static AccomodationFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast)
                args.putBoolean("isLast", true);
            AccomodationFragment fragment = new AccomodationFragment();
            fragment.setArguments(args);
            return fragment;

        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The layout is bound with ButterKnife before init, because every field init uses is
            // bound here.
            rootView = inflater.inflate(R.layout.acc_post_an_ad_0x1, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * Order matters here. fillList fills the lists before the adapters wrap them, the tags are
         * reset to empty before setData may overwrite them with stored IDs, and the city row
         * starts hidden until a country is known.
         */
        private void init() {
            fillList();
            // Empty tags make checkFirst's getTag().toString() calls safe even before the user
            // picks anything.
            bs_country.setTag("");
            bs_state.setTag("");
            bs_area.setTag("");
            tv_Country.setTag("");
            // Hidden until a country exists, so a city search always has a parent ID to pass.
            ll_city.setVisibility(View.GONE);
            setData();
            tv_Country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The country search sends type "1" with parent "0". Its result comes back to
                    // onActivityResult with request code 6666.
                    Intent intent=new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type","1");
                    intent.putExtra("location_parent","0");
                    intent.putExtra("from","post");
                    startActivityForResult(intent,6666);
                }
            });
            tv_City.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The city search sends type "2" and the chosen country's ID tag as parent, so
                    // the cities offered belong to that country.
                    Intent intent=new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type","2");
                    intent.putExtra("location_parent","" + tv_Country.getTag().toString());
                    intent.putExtra("from","post");
                    startActivityForResult(intent,6666);
                }
            });
            // Adapters wrap the list objects filled above; the sub, state and area adapters are
            // replaced later when those lists are rebuilt.
            mainAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, mainCateList);
            bs_main_cat.setAdapter(mainAdapter);


            rentalOptionAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, rentalOptionList);
            bs_rental_option.setAdapter(rentalOptionAdapter);

            subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
            bs_sub_cat.setAdapter(subAdapter);

            countryAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, countryList);
            bs_country.setAdapter(countryAdapter);

            stateAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, stateList);
            bs_state.setAdapter(stateAdapter);

            areaAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, areaList);
            bs_area.setAdapter(areaAdapter);
            allViewClick();
        }

        /**
         * Edit mode only. It puts names into the dropdowns and IDs into their tags, rebuilds the
         * sub-category list for the stored parent, and shows the sub-category row only when that
         * list is non-empty.
         */
        private void setData() {
            if(mainActivity.object!=null) {
                if (mainActivity.object.getParent_category() != null && !mainActivity.object.getParent_category().equalsIgnoreCase("")) {
                    bs_main_cat.setText("" + mainActivity.object.getParent_category());
                    bs_rental_option.setText("" + mainActivity.object.getRental_option());
                    bs_rental_option.setTag("" + mainActivity.object.getRental_option());
                    bs_main_cat.setTag("" + mainActivity.object.getParent_category_id());
                    if(mainActivity.object.getSub_category()!=null && !mainActivity.object.getSub_category().equalsIgnoreCase("")) {
                        bs_sub_cat.setText("" + mainActivity.object.getSub_category());
                        Logcate.i("EditProduct", "subID : " + mainActivity.object.getSub_category_id());
                        bs_sub_cat.setTag("" + mainActivity.object.getSub_category_id());
                        subCateMap.clear();
                        subCateList.clear();
                        // Example: a stored parent ID of 7 with two child categories whose parent
                        // ID is 7 gives a two-entry list and a visible row.
                        for (int i = 0; i < mainActivity.postAnAD.getChild_category().size(); i++) {
                            if (mainActivity.object.getParent_category_id().equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_parent_id())) {
                                subCateMap.put(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name(), mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_id());
                                subCateList.add(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name());
                            }
                        }
                    }
                    // When the listing has no sub-category, the list stays empty here and the row
                    // is hidden.
                    if (subCateList != null && subCateList.size() > 0) {
                        subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
                        bs_sub_cat.setAdapter(subAdapter);
                        ll_sub_category.setVisibility(View.VISIBLE);
                    } else {
                        ll_sub_category.setVisibility(View.GONE);
                    }
                }
                // A stored country shows the city row that init hid.
                if (mainActivity.object.getCountry() != null && !mainActivity.object.getCountry().equalsIgnoreCase("")) {
                    tv_Country.setText("" + mainActivity.object.getCountry());
                    tv_Country.setTag("" + mainActivity.object.getCountry_id());
                    ll_city.setVisibility(View.VISIBLE);
                }
                if (mainActivity.object.getCity() != null && !mainActivity.object.getCity().equalsIgnoreCase("")) {
                    tv_City.setText("" + mainActivity.object.getCity());
                    tv_City.setTag("" + mainActivity.object.getCity_id());
                }
            }
        }

        /**
         * Builds name lists for the adapters and name-to-ID maps for tag lookup. Rental options
         * are a plain string array with no IDs, so they get a list only.
         */
        private void fillList() {
            if(mainActivity.postAnAD!=null) {
                for (int i = 0; i < mainActivity.postAnAD.getParent_category().size(); i++) {
                    mainCateMap.put(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name(), mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_id());
                    mainCateList.add(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name());
                }
                for (int i = 0; i < mainActivity.postAnAD.getCountry().size(); i++) {
                    countryMap.put(mainActivity.postAnAD.getCountry().get(i).getLocation_name(), mainActivity.postAnAD.getCountry().get(i).getLocation_id());
                    countryList.add(mainActivity.postAnAD.getCountry().get(i).getLocation_name());
                }
                if (mainActivity.postAnAD.getRental_option() != null && !mainActivity.postAnAD.getRental_option().equals("") && mainActivity.postAnAD.getRental_option().length > 0) {
                    for (int i = 0; i < mainActivity.postAnAD.getRental_option().length; i++) {
                        rentalOptionList.add(mainActivity.postAnAD.getRental_option()[i]);
                    }
                }
            }
        }

        /**
         * Handles only request 6666, and only when all four location extras are present.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if(requestCode==6666 && resultCode==Activity.RESULT_OK && data!=null){
                if(data.hasExtra("location_type") && data.hasExtra("location_parent") && data.hasExtra("location_id") && data.hasExtra("location_name")){
                    // Type "1" sets the country and clears the city text and tag, so a city from
                    // the previous country cannot be submitted; any other type sets the city.
                    if(data.getStringExtra("location_type").equalsIgnoreCase("1")) {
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

        private void allViewClick() {
            // The span covers characters 0 to 11 of the string resource, so that text must be at
            // least 11 characters long or setSpan throws; tapping the span opens the feedback
            // screen.
            SpannableString ss=new SpannableString(getString(R.string.let_us_know_and_we_will_add_it_for_you));
            ss.setSpan(clickableSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_message.setText(ss);
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
            // The empty listener makes the page's root layout clickable, so taps that reach it are
            // consumed there.
            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });
            // Asks before discarding the whole wizard. YES finishes the activity, NO only closes
            // the dialog, and back or outside taps cannot cancel it.
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity,R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });
            // Picking a main category clears the sub-category, stores the category ID in the tag
            // and rebuilds the child list from postAnAD entries whose parent ID matches. The
            // sub-category row is shown only when children exist, and that visibility is what
            // checkFirst tests.
            bs_main_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bs_sub_cat.setText("");
                    bs_sub_cat.dismissDropDown();
                    bs_sub_cat.clearFocus();
                    bs_main_cat.dismissDropDown();
                    bs_main_cat.clearFocus();
                    // Keeps the soft keyboard hidden after a dropdown pick, since these fields are
                    // chosen from lists rather than typed.
                    mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    subCateMap.clear();
                    subCateList.clear();
                    // The ID is looked up by the displayed name; a name missing from the map gives
                    // null, and the comparison loop below then throws.
                    String ID = mainCateMap.get(bs_main_cat.getText().toString());
                    bs_main_cat.setTag("" + ID);
                    for (int i = 0; i < mainActivity.postAnAD.getChild_category().size(); i++) {
                        if (ID.equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_parent_id())) {
                            subCateMap.put(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name(), mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_id());
                            subCateList.add(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name());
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

            // Rental options have no IDs, so the tag is the option text at the picked position.
            bs_rental_option.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bs_rental_option.setTag(""+rentalOptionList.get(position));
                }
            });

            // The sub-category ID is looked up by the displayed name; a name missing from the map
            // stores the text "null".
            bs_sub_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String ID = subCateMap.get(bs_sub_cat.getText().toString());
                    bs_sub_cat.setTag("" + ID);
                }
            });

            // A country change clears state and area and rebuilds the state list from postAnAD
            // cities whose parent is that country's ID.
            bs_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bs_country.dismissDropDown();
                    bs_country.clearFocus();
                    bs_state.setText("");
                    bs_state.dismissDropDown();
                    bs_state.clearFocus();
                    bs_area.setText("");
                    bs_area.dismissDropDown();
                    bs_area.clearFocus();
                    mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    stateMap.clear();
                    stateList.clear();
                    String ID = countryMap.get(bs_country.getText().toString());
                    bs_country.setTag("" + ID);
                    // The new adapter is needed because the state list was cleared and refilled in
                    // place.
                    for (int i = 0; i < mainActivity.postAnAD.getCity().size(); i++) {
                        if (ID.equalsIgnoreCase(mainActivity.postAnAD.getCity().get(i).getLocation_parent())) {
                            stateMap.put(mainActivity.postAnAD.getCity().get(i).getLocation_name(), mainActivity.postAnAD.getCity().get(i).getLocation_id());
                            stateList.add(mainActivity.postAnAD.getCity().get(i).getLocation_name());
                        }
                    }
                    stateAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, stateList);
                    bs_state.setAdapter(stateAdapter);
                }
            });

            // A state change clears the area and rebuilds the area list from postAnAD areas under
            // that state's ID.
            bs_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bs_area.setText("");
                    bs_area.dismissDropDown();
                    bs_area.clearFocus();
                    bs_state.dismissDropDown();
                    bs_state.clearFocus();
                    areaMap.clear();
                    areaList.clear();
                    String ID = stateMap.get(bs_state.getText().toString());
                    bs_state.setTag("" + ID);
                    for (int i = 0; i < mainActivity.postAnAD.getArea().size(); i++) {
                        if (ID.equalsIgnoreCase(mainActivity.postAnAD.getArea().get(i).getLocation_parent())) {
                            areaMap.put(mainActivity.postAnAD.getArea().get(i).getLocation_name(), mainActivity.postAnAD.getArea().get(i).getLocation_id());
                            areaList.add(mainActivity.postAnAD.getArea().get(i).getLocation_name());
                        }
                    }
                    areaAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, areaList);
                    bs_area.setAdapter(areaAdapter);
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });

            // The area ID comes from the list entry at the picked position rather than from the
            // field text.
            bs_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String ID = areaMap.get(areaList.get(position).toString());
                    bs_area.setTag("" + ID);
                }
            });
        }
        /**
         * Link styling for the span: the theme text colour with an underline.
         */
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                startActivity(new Intent(mainActivity, FeedbackActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(ContextCompat.getColor(mainActivity,R.color.text_color));
                textPaint.setUnderlineText(true);
            }
        };
    }

    /**
     * Second page: six counters changed with plus and minus buttons, and three yes/no switches
     * whose state is copied into their tags as "1" or "0" for checkSecond.
     */
    public static class PostAJobCountryFragment extends Fragment implements View.OnClickListener {
        View rootView;
        @BindView(R.id.rl_cancel) RelativeLayout rl_cancel;
        PostAnAd_AccomodationActivity mainActivity;
        @BindView(R.id.tv_first_text) TextView tv_first_text;
        @BindView(R.id.tv_second_text) TextView tv_second_text;
        @BindView(R.id.tv_third_text) TextView tv_third_text;
        @BindView(R.id.tv_four_text) TextView tv_four_text;
        @BindView(R.id.tv_five_text) TextView tv_five_text;
        @BindView(R.id.tv_six_text) TextView tv_six_text;
        @BindView(R.id.sw_first) SwitchCompat sw_first;
        @BindView(R.id.sw_second) SwitchCompat sw_second;
        @BindView(R.id.sw_third) SwitchCompat sw_third;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_AccomodationActivity) getActivity();
        }

        public PostAJobCountryFragment() { }

        public static PostAJobCountryFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast)
                args.putBoolean("isLast", true);
            PostAJobCountryFragment fragment = new PostAJobCountryFragment();
            fragment.setArguments(args);
            return fragment;

        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.acc_post_an_ad_0x2, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * allViewClick resets the switch tags to "0" before setData runs, so stored edit values
         * win; running them in the other order would overwrite those values.
         */
        private void init() {
           loadIcon();
           fillList();
           allViewClick();
           setData();
        }

        /**
         * Draws FontAwesome minus and plus icons in the sign icon colour onto the six counters'
         * image views.
         */
        public void loadIcon() {
            ((ImageView) rootView.findViewById(R.id.iv_first_minus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_minus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_second_minus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_minus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_third_minus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_minus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_four_minus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_minus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_five_minus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_minus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_six_minus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_minus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));

            ((ImageView) rootView.findViewById(R.id.iv_first_plus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_plus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_second_plus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_plus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_third_plus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_plus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_four_plus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_plus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_five_plus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_plus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
            ((ImageView) rootView.findViewById(R.id.iv_six_plus)).setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_plus, ContextCompat.getColor(mainActivity, R.color.sign_icon_color)));
        }

        /**
         * Edit mode copies the stored counts into the counters. Each switch is set on for "1" and
         * off for any other non-empty value, with tag and checked state updated together.
         */
        private void setData() {
            if(mainActivity.object!=null){
                if(mainActivity.object.getAc_guest()!=null && !mainActivity.object.getAc_guest().equalsIgnoreCase("")){
                    tv_first_text.setText(""+mainActivity.object.getAc_guest());
                }
                if(mainActivity.object.getAc_bedrooms()!=null && !mainActivity.object.getAc_bedrooms().equalsIgnoreCase("")){
                    tv_second_text.setText(""+mainActivity.object.getAc_bedrooms());
                }
                if(mainActivity.object.getAc_bathrooms()!=null && !mainActivity.object.getAc_bathrooms().equalsIgnoreCase("")){
                    tv_third_text.setText(""+mainActivity.object.getAc_bathrooms());
                }
                if(mainActivity.object.getAc_adults()!=null && !mainActivity.object.getAc_adults().equalsIgnoreCase("")){
                    tv_four_text.setText(""+mainActivity.object.getAc_adults());
                }
                if(mainActivity.object.getAc_children()!=null && !mainActivity.object.getAc_children().equalsIgnoreCase("")){
                    tv_five_text.setText(""+mainActivity.object.getAc_children());
                }
                if(mainActivity.object.getAc_infants()!=null && !mainActivity.object.getAc_infants().equalsIgnoreCase("")){
                    tv_six_text.setText(""+mainActivity.object.getAc_infants());
                }
                if(mainActivity.object.getAc_basic_toileteries()!=null && !mainActivity.object.getAc_basic_toileteries().equalsIgnoreCase("")){
                    if(mainActivity.object.getAc_basic_toileteries().equalsIgnoreCase("1")) {
                        // The tag is set explicitly as well, since setChecked fires the listener
                        // only when the state actually changes.
                        sw_first.setTag("1");
                        sw_first.setChecked(true);
                    } else {
                        sw_first.setTag("0");
                        sw_first.setChecked(false);
                    }
                }
                if(mainActivity.object.getAc_breakfast_dinner()!=null && !mainActivity.object.getAc_breakfast_dinner().equalsIgnoreCase("")){
                    if(mainActivity.object.getAc_breakfast_dinner().equalsIgnoreCase("1")) {
                        sw_second.setTag("1");
                        sw_second.setChecked(true);
                    } else {
                        sw_second.setTag("0");
                        sw_second.setChecked(false);
                    }
                }
                if(mainActivity.object.getAc_pickup_drop_services()!=null && !mainActivity.object.getAc_pickup_drop_services().equalsIgnoreCase("")){
                    if(mainActivity.object.getAc_pickup_drop_services().equalsIgnoreCase("1")) {
                        sw_third.setTag("1");
                        sw_third.setChecked(true);
                    } else {
                        sw_third.setTag("0");
                        sw_third.setChecked(false);
                    }
                }
            }
        }

        private void fillList() { }

        /**
         * Tags start at "0" to match the unchecked switches, and the listeners below keep them in
         * step.
         */
        private void allViewClick() {
            sw_first.setTag("0");
            sw_second.setTag("0");
            sw_third.setTag("0");
            sw_first.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sw_first.setTag("1");
                    } else {
                        sw_first.setTag("0");
                    }
                }
            });
            sw_second.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sw_second.setTag("1");
                    } else {
                        sw_second.setTag("0");
                    }
                }
            });

            sw_third.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sw_third.setTag("1");
                    } else {
                        sw_third.setTag("0");
                    }
                }
            });
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity,R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });
            // All twelve counter buttons share onClick, which branches on the view ID.
            rootView.findViewById(R.id.rl_first_minus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_first_plus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_second_minus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_second_plus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_third_minus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_third_plus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_four_minus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_four_plus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_five_minus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_five_plus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_six_minus).setOnClickListener(this);
            rootView.findViewById(R.id.rl_six_plus).setOnClickListener(this);
        }

        /**
         * Counters parse their own text, so they must always show an integer. Guests, bedrooms,
         * bathrooms and adults stop at 1, while children and infants stop at 0. Example: a bedroom
         * count of "2" minus one gives "1", and a further minus does nothing. Plus has no upper
         * limit.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_first_minus:
                    if (!tv_first_text.getText().toString().equalsIgnoreCase("1")) {
                        int intval = Integer.parseInt(tv_first_text.getText().toString());
                        intval = intval - 1;
                        tv_first_text.setText("" + intval);
                    }
                    break;
                case R.id.rl_first_plus:
                    int intval = Integer.parseInt(tv_first_text.getText().toString());
                    intval = intval + 1;
                    tv_first_text.setText("" + intval);
                    break;
                case R.id.rl_second_minus:
                    if (!tv_second_text.getText().toString().equalsIgnoreCase("1")) {
                        int second = Integer.parseInt(tv_second_text.getText().toString());
                        second = second - 1;
                        tv_second_text.setText("" + second);
                    }
                    break;
                case R.id.rl_second_plus:
                    int second = Integer.parseInt(tv_second_text.getText().toString());
                    second = second + 1;
                    tv_second_text.setText("" + second);
                    break;
                case R.id.rl_third_minus:
                    if (!tv_third_text.getText().toString().equalsIgnoreCase("1")) {
                        int third = Integer.parseInt(tv_third_text.getText().toString());
                        third = third - 1;
                        tv_third_text.setText("" + third);
                    }
                    break;
                case R.id.rl_third_plus:
                    int third = Integer.parseInt(tv_third_text.getText().toString());
                    third = third + 1;
                    tv_third_text.setText("" + third);
                    break;
                case R.id.rl_four_minus:
                    if (!tv_four_text.getText().toString().equalsIgnoreCase("1")) {
                        int four = Integer.parseInt(tv_four_text.getText().toString());
                        four = four - 1;
                        tv_four_text.setText("" + four);
                    }
                    break;
                case R.id.rl_four_plus:
                    int four = Integer.parseInt(tv_four_text.getText().toString());
                    four = four + 1;
                    tv_four_text.setText("" + four);
                    break;
                case R.id.rl_five_minus:
                    // Children (and infants below) compare against "0", so they can reach zero,
                    // unlike the first four counters.
                    if (!tv_five_text.getText().toString().equalsIgnoreCase("0")) {
                        int five = Integer.parseInt(tv_five_text.getText().toString());
                        five = five - 1;
                        tv_five_text.setText("" + five);
                    }
                    break;
                case R.id.rl_five_plus:
                    int five = Integer.parseInt(tv_five_text.getText().toString());
                    five = five + 1;
                    tv_five_text.setText("" + five);
                    break;
                case R.id.rl_six_minus:
                    if (!tv_six_text.getText().toString().equalsIgnoreCase("0")) {
                        int six = Integer.parseInt(tv_six_text.getText().toString());
                        six = six - 1;
                        tv_six_text.setText("" + six);
                    }
                    break;
                case R.id.rl_six_plus:
                    int six = Integer.parseInt(tv_six_text.getText().toString());
                    six = six + 1;
                    tv_six_text.setText("" + six);
                    break;
            }
        }
    }

    /**
     * Third page: name, description, nightly rate, contact number with country code, currency, and
     * a date range chosen with two pickers that write the activity's startDate and endDate.
     */
    public static class PostAJobDescFragment extends Fragment {
        View rootView;
        @BindView(R.id.rl_cancel) RelativeLayout rl_cancel;
        @BindView(R.id.ll_main_post_a_job) LinearLayout ll_main_post_a_job;
        PostAnAd_AccomodationActivity mainActivity;
        @BindView(R.id.edt_product_name) EditText edt_product_name;
        @BindView(R.id.edt_product_desc) EditText edt_product_desc;
        @BindView(R.id.edt_rate_per_night) EditText edt_rate_per_night;
        @BindView(R.id.edt_mobile) EditText edt_mobile;
        @BindView(R.id.ccp_countrycode) CountryCodePicker ccp_countrycode;
        @BindView(R.id.tv_select_startdate) TextView tv_select_startdate;
        @BindView(R.id.tv_select_enddate) TextView tv_select_enddate;
        @BindView(R.id.bs_curency) BetterSpinner bs_curency;
        ArrayAdapter<String> currencyAdapter;
        HashMap<String, String> currencyMap = new HashMap<String, String>();
        ArrayList<String> currencyList = new ArrayList<String>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_AccomodationActivity) getActivity();
        }

        public PostAJobDescFragment() {
        }

        public static PostAJobDescFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast)
                args.putBoolean("isLast", true);
            PostAJobDescFragment fragment = new PostAJobDescFragment();
            fragment.setArguments(args);
            return fragment;

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.acc_post_an_ad_0x3, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }
        /**
         * The currency tag is reset before setData so an edit listing can set it, and the adapter
         * is attached after fillList has filled the list.
         */
        private void init() {
            fillList();
            // An empty tag lets checkThird read getTag().toString() even when no currency has been
            // picked.
            bs_curency.setTag("");
            setData();
            currencyAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, currencyList);
            bs_curency.setAdapter(currencyAdapter);
            allViewClick();
        }

        /**
         * Builds the currency name list and the name-to-ID map from postAnAD.
         */
        private void fillList() {
            if(mainActivity.postAnAD!=null) {
                for (int i = 0; i < mainActivity.postAnAD.getCurrency().size(); i++) {
                    currencyMap.put(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name(), mainActivity.postAnAD.getCurrency().get(i).getCurrency_id());
                    currencyList.add(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name());
                }
            }
        }

        /**
         * Edit mode fills each field only when the stored value is non-empty, leaving the layout
         * default otherwise.
         */
        private void setData() {
            if(mainActivity.object!=null){
                if(mainActivity.object.getAc_name()!=null && !mainActivity.object.getAc_name().equalsIgnoreCase("")){
                    edt_product_name.setText(""+mainActivity.object.getAc_name());
                }
                if(mainActivity.object.getAc_description()!=null && !mainActivity.object.getAc_description().equalsIgnoreCase("")){
                    edt_product_desc.setText(""+mainActivity.object.getAc_description());
                }
                if(mainActivity.object.getAc_rate_per_night()!=null && !mainActivity.object.getAc_rate_per_night().equalsIgnoreCase("")){
                    edt_rate_per_night.setText(""+mainActivity.object.getAc_rate_per_night());
                }
                if(mainActivity.object.getStart_date()!=null && !mainActivity.object.getStart_date().equalsIgnoreCase("")){
                    // Server dates in yyyy-MM-dd are rebuilt as yyyy/MM/dd by formatting year,
                    // month and day separately, then shown as dd-MM-yyyy; the pickers read the
                    // yyyy/MM/dd form.
                    mainActivity.startDate=CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd","yyyy",mainActivity.object.getStart_date())+"/"+CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd","MM",mainActivity.object.getStart_date())+"/"+CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd","dd",mainActivity.object.getStart_date());
                    tv_select_startdate.setText(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd","dd-MM-yyyy",mainActivity.startDate));
                }
                if(mainActivity.object.getEnd_date()!=null && !mainActivity.object.getEnd_date().equalsIgnoreCase("")){
                    mainActivity.endDate=CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd","yyyy",mainActivity.object.getEnd_date())+"/"+CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd","MM",mainActivity.object.getEnd_date())+"/"+CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd","dd",mainActivity.object.getEnd_date());
                    tv_select_enddate.setText(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd","dd-MM-yyyy",mainActivity.endDate));
                }
                if(mainActivity.object.getContact_number()!=null && !mainActivity.object.getContact_number().equalsIgnoreCase("")){
                    edt_mobile.setText(""+mainActivity.object.getContact_number());
                }
                if(mainActivity.object.getCounty_code()!=null && !mainActivity.object.getCounty_code().equalsIgnoreCase("")){
                    // The stored country code must be numeric, because parseInt throws on anything
                    // else and this line is outside the try block.
                    ccp_countrycode.setCountryForPhoneCode(Integer.parseInt(mainActivity.object.getCounty_code()));
                }
                try {
                    if (mainActivity.object.getCurrency_data() != null && !mainActivity.object.getCurrency_data().equalsIgnoreCase("")) {
                        // The currency string is split on commas or full stops and element 1 is
                        // taken as the name, so "a,b" gives "b". The ID is then found by that
                        // name, and a string with no separator throws inside the try, leaving the
                        // currency empty.
                        List<String> list = Arrays.asList(mainActivity.object.getCurrency_data().split(",|\\."));
                        bs_curency.setText("" + list.get(1));
                        String ID=currencyMap.get(bs_curency.getText().toString());
                        bs_curency.setTag(""+ID);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private void allViewClick() {
            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Keeps the tag in step with the picked currency name, as checkThird stores the tag.
            bs_curency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String ID = currencyMap.get(bs_curency.getText().toString());
                    bs_curency.setTag("" + ID);
                }
            });
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity,R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });
            // Opens on today, or on the previously chosen start. Choosing a start clears the end
            // date so that an end before the new start cannot remain.
            tv_select_startdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    int month = Calendar.getInstance().get(Calendar.MONTH);
                    int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    // The stored month is reduced by 1 because the picker counts months from 0.
                    if (!mainActivity.startDate.equalsIgnoreCase("")) {
                        year = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "yyyy", mainActivity.startDate));
                        month = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "MM", mainActivity.startDate)) - 1;
                        day = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd", mainActivity.startDate));
                    }
                    DatePickerDialog datePickerDialog = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            String yearString = "" + year;
                            // Pads to two digits: picker month 2 becomes 3 and then "03", and day
                            // 7 becomes "07".
                            String monthString = month + 1 >= 10 ? month + 1 + "" : "0" + (month + 1);
                            String dayString = dayOfMonth >= 10 ? dayOfMonth + "" : "0" + (dayOfMonth);
                            mainActivity.startDate = yearString + "/" + monthString + "/" + dayString;
                            tv_select_startdate.setText(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd-MM-yyyy", mainActivity.startDate));
                            // The end date is cleared on every new start choice, so checkThird
                            // then requires it again.
                            mainActivity.endDate = "";
                            tv_select_enddate.setText("");
                        }
                    }, year, month, day);
                    // The minimum is now minus 10,000 ms, so today stays selectable while earlier
                    // days are blocked.
                    datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
                    datePickerDialog.show();
                }
            });

            // The end date needs a start date first. The picker opens on the existing end date or
            // else the start, and its earliest day is the start date.
            tv_select_enddate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv_select_startdate.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(mainActivity, getString(R.string.please_select_check_in_date), Toast.LENGTH_LONG).show();
                    } else {
                        // These defaults come from the start date; the block below switches them
                        // to the end date once one exists.
                        int year = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "yyyy", mainActivity.startDate));
                        int month = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "MM", mainActivity.startDate)) - 1;
                        int day = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd", mainActivity.startDate));
                        if (!mainActivity.endDate.equalsIgnoreCase("")) {
                            year = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "yyyy", mainActivity.endDate));
                            month = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "MM", mainActivity.endDate)) - 1;
                            day = Integer.parseInt(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd", mainActivity.endDate));
                        }
                        DatePickerDialog datePickerDialog = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                String yearString = "" + year;
                                String monthString = month + 1 >= 10 ? month + 1 + "" : "0" + (month + 1);
                                String dayString = dayOfMonth >= 10 ? dayOfMonth + "" : "0" + (dayOfMonth);
                                mainActivity.endDate = yearString + "/" + monthString + "/" + dayString;
                                tv_select_enddate.setText(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd-MM-yyyy", mainActivity.endDate));
                            }
                        }, year, month, day);
                        Date d = null;
                        // Parses the yyyy/MM/dd start with an English locale so the pattern always
                        // reads digits the same way.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                        try {
                            d = simpleDateFormat.parse(mainActivity.startDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        datePickerDialog.getDatePicker().setMinDate(d.getTime());
                        datePickerDialog.show();
                    }
                }
            });
            // While the description is touched, its parent is told not to intercept, so the
            // multi-line field scrolls its own text instead of the page; the block is lifted on
            // ACTION_UP. Returning false leaves normal EditText handling in place.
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

    /**
     * Fourth page: picks, crops, compresses and uploads photos one at a time, keeps the server's
     * image records in the activity's productImagesLists and shows them in a two-column grid.
     */
    public static class PostAJobImgsFragment extends Fragment {
        View rootView;
        @BindView(R.id.rl_upload_img) RelativeLayout rl_upload_img;
        @BindView(R.id.rl_cancel) RelativeLayout rl_cancel;
        @BindView(R.id.rv_product_img) RecyclerView rv_product_img;
        @BindView(R.id.ll_main_post_a_job) LinearLayout ll_main_post_a_job;
        RecyclerView.LayoutManager layoutManager = null;
        PostAnAd_AccomodationActivity mainActivity;
        private static final int PICK_IMAGE_REQUEST = 1;
        private Uri mCropImageUri;
        private File actualImage;
        final int GRID_SPAN = 2;
        /**
         * -1 means the next upload adds a new image; any other value is the grid slot being
         * replaced.
         */
        int selectedPosition = 0;
        /**
         * While true, the upload button does nothing.
         */
        boolean isUpload = false;
        ProductImagesAdapter productImagesAdapter;
        /**
         * File name handed to the picker for a camera shot; the same name is needed to read the
         * picker's result.
         */
        String captureFile = "";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_AccomodationActivity) getActivity();
        }

        public PostAJobImgsFragment() {
        }

        public static PostAJobImgsFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast)
                args.putBoolean("isLast", true);
            PostAJobImgsFragment fragment = new PostAJobImgsFragment();
            fragment.setArguments(args);
            return fragment;

        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.acc_post_an_ad_0x4, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * setData fills the shared list before the adapter is created, so edit-mode images show on
         * the first layout.
         */
        private void init() {
            allViewClick();
            setData();
            // A vertical grid with GRID_SPAN columns, so records fill two per row.
            layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN, LinearLayoutManager.VERTICAL, false);
            rv_product_img.setLayoutManager(layoutManager);
            productImagesAdapter = new ProductImagesAdapter();
            rv_product_img.setAdapter(productImagesAdapter);
        }

        /**
         * Edit mode rebuilds image records from the comma-separated name and ID strings, pairing
         * them by index. Both need the same count, since a shorter name list throws; the records
         * are appended to the shared list.
         */
        private void setData() {
            if(mainActivity.object!=null && mainActivity.object.getImage()!=null && !mainActivity.object.getImage().equalsIgnoreCase("")) {
                // Example: names "a.jpg,b.jpg" and IDs "4,9" give two records, (a.jpg, 4) and
                // (b.jpg, 9).
                String[] images=mainActivity.object.getImage().split(",");
                String[] imgsID=mainActivity.object.getImage_id().split(",");
                for (int i = 0; i < imgsID.length; i++) {
                    CheckStatus.Image_data image_data = new CheckStatus.Image_data();
                    image_data.setImage_name("" + images[i]);
                    image_data.setImage_id("" + imgsID[i]);
                    mainActivity.productImagesLists.add(image_data);
                }
            }
        }

        private void allViewClick() {
            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity,R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();

                }
            });
            enbale4Images(false);
            rl_upload_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedPosition -1 marks an added image. On API 30 and above the picker
                    // opens even when the permissions are refused; below that, a snackbar points
                    // the user to settings.
                    selectedPosition = -1;
                    if (!isUpload) {
                        mainActivity.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            public void accept(Boolean z) {
                                if (z) {
                                    initiateMultiPicker();
                                } else if (Build.VERSION.SDK_INT >= 30) {
                                    initiateMultiPicker();
                                } else {
                                    AppSettingUtils.showSnackbar(mainActivity.findViewById(R.id.ll_rootMain), mainActivity);
                                }
                            }
                        });
                    }
                }
            });
        }


        /**
         * isUpload ends up equal to value whatever the list size.
         */
        private void enbale4Images(boolean value) {
            if (mainActivity.productImagesLists.size() > 3) {
                isUpload = value;
            } else {
                isUpload = value;
            }
        }

        /**
         * Each call builds a new file name from the current time in milliseconds, so captures do
         * not overwrite one another.
         */
        public void initiateMultiPicker() {
            captureFile = "Bohra" + System.currentTimeMillis() + ".jpg";
            PickupImage.startPickImageActivity(mainActivity, captureFile);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Picker result. On API 23 and above, cropping starts only with write-storage
            // permission; otherwise that permission is requested with code 1, and the crop starts
            // from onRequestPermissionsResult. Crop runs use request code 3.
            if ((requestCode == PickupImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) && resultCode == Activity.RESULT_OK) {
                // The picker helper needs captureFile to find a camera shot, since a camera result
                // may carry no data intent.
                final Uri imageUri = PickupImage.getPickImageResultUri(mainActivity, data, captureFile);
                mCropImageUri = imageUri;
                if (Build.VERSION.SDK_INT >= 23) {
                    // mCropImageUri is kept in a field so the permission result can start the crop
                    // later.
                    if (mainActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        if (mCropImageUri != null) {
                            Intent cropImage = new Intent(mainActivity, CropActivity.class);
                            cropImage.setData(imageUri);
                            startActivityForResult(cropImage, 3);
                            Logcate.i("MyProfile", "Permission is granted");
                        } else {
                            showError(getString(R.string.failed_to_open_picture));
                        }
                    } else {
                        Logcate.v("MyProfile", "Permission is revoked");
                        ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    Intent cropImage = new Intent(mainActivity, CropActivity.class);
                    cropImage.setData(imageUri);
                    startActivityForResult(cropImage, 3);
                    Logcate.v("MyProfile", "Permission is granted");
                }

            }
            // The crop result carries the file path in "path". The file is compressed on an IO
            // thread and uploaded from the main thread, and a compression error shows the
            // failed-to-open message.
            if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
                String selectedImage = data.getStringExtra("path");
                Log.i("ProductEntry", "selectedImage : " + selectedImage);
                try {
                    File filepath = new File(selectedImage);
                    // Compression runs first so the multipart upload sends the smaller file.
                    new Compressor(mainActivity)
                            .compressToFileAsFlowable(filepath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) {
                                    ApiCallForImages(file);
                                    enbale4Images(false);
                                    Logcate.d("Compressor", String.format("Size : %s", CommonUtils.getReadableFileSize(file.length())));
                                    Logcate.d("Compressor", "Compressed image save in " + file.getAbsolutePath());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                    showError(getString(R.string.failed_to_open_picture));
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Receives results forwarded by the activity and handles them by request code.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode,
                                               @NonNull String[] permissions, @NonNull int[] grantResults) {
            switch (requestCode) {
                // 2011 is the camera request from the change option; on a grant it opens the
                // picker, which then replaces the slot in selectedPosition.
                case 2011:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        initiateMultiPicker();
                    } else {
                        Toast.makeText(mainActivity, getResources().getString(R.string.runtime_permission),
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                case 201:
                    if (mCropImageUri != null && grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Intent cropImage = new Intent(mainActivity, CropActivity.class);
                        cropImage.setData(mCropImageUri);
                        startActivityForResult(cropImage, 3);

                    } else {
                        Toast.makeText(mainActivity, getResources().getString(R.string.runtime_permission),
                                Toast.LENGTH_LONG).show();
                    }
                // Code 1 is the write-storage request made from onActivityResult; on a grant it
                // starts the crop of the held image.
                case 1:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Intent cropImage = new Intent(mainActivity, CropActivity.class);
                        cropImage.setData(mCropImageUri);
                        startActivityForResult(cropImage, 3);
                        Logcate.e("value", "Permission Granted, Now you can use local drive .");
                    } else {
                        Logcate.e("value", "Permission Denied, You cannot use local drive .");
                    }
                    break;
                case 34:
                    // Code 34 starts phone verification with the country code and number from the
                    // bundle, joined with no separator.
                    mainActivity.startPhoneNumberVerification(mainActivity.bundle.getString("0x24") + mainActivity.bundle.getString("0x23"));
                    break;
            }
        }
        public void showError(String err) {
            Toast.makeText(mainActivity, err, Toast.LENGTH_SHORT).show();
        }

        /**
         * Binds grid cells directly to productImagesLists, so each change to that list must be
         * followed by a notify call.
         */
        public class ProductImagesAdapter extends RecyclerView.Adapter<ProductImagesAdapter.ViewHolder> {
            private int lastCheckedPosition = -1;
            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.radio_button) RadioButton radio_button;
                @BindView(R.id.iv_product) ImageView iv_product;
                @BindView(R.id.cv_image_frame) CardView cv_image_frame;
                public ViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                    radio_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lastCheckedPosition = getAdapterPosition();
                        }
                    });
                }
            }
            public ProductImagesAdapter() {
            }

            @Override
            public ProductImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Cells are inflated with the activity as context, from the image list item
                // layout.
                View itemView = LayoutInflater.from(mainActivity).inflate(R.layout.product_img_list_adapter, parent, false);
                return new ProductImagesAdapter.ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(final ProductImagesAdapter.ViewHolder holder, final int position) {
                // An image is loaded only when its record has an ID; a record with no ID shows the
                // fallback image.
                if(mainActivity.productImagesLists.get(position).getImage_id()!=null && !mainActivity.productImagesLists.get(position).getImage_id().equalsIgnoreCase("")) {
                    try {
                        Logcate.i("Accomodation", "IMAGE_URL : " + Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + mainActivity.productImagesLists.get(position).getImage_name());
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mainActivity);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();
                        // The URL is the IMAGE_URL preference plus "images/" plus the file name.
                        // It is cached on disk, with a spinner while loading and the fallback
                        // image on error.
                        Glide.with(mainActivity)
                                .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + mainActivity.productImagesLists.get(position).getImage_name())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                        .dontTransform()
                                        .dontAnimate()
                                        .placeholder(circularProgressDrawable)
                                        .error(R.drawable.iv_no_image)).into(holder.iv_product);
                    } catch (Exception e) {
                        holder.iv_product.setImageResource(R.drawable.iv_no_image);
                        e.printStackTrace();
                    }
                }else{
                    holder.iv_product.setImageResource(R.drawable.iv_no_image);
                }
                // Change records the slot and runs the picker again so the next upload replaces
                // it. Remove drops the record locally and makes no server call.
                holder.iv_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupMenu popup = new PopupMenu(getActivity(), holder.iv_product);
                        popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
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
                                    case R.id.pm_cancel:
                                        popup.dismiss();
                                        break;
                                    case R.id.pm_change:
                                        // position is the value captured at bind time;
                                        // removeData's range notify rebinds later cells, so their
                                        // captured positions stay current.
                                        selectedPosition = position;
                                        if (PickupImage.isExplicitCameraPermissionRequired(mainActivity)) {
                                            // request permissions and handle the result in onRequestPermissionsResult()
                                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 2011);
                                        } else {
                                            initiateMultiPicker();
                                        }
                                        popup.dismiss();
                                        break;
                                    case R.id.pm_remove:
                                        removeData(position);
                                        popup.dismiss();
                                        break;

                                }
                                return true;
                            }

                        });

                    }
                });
            }

            /**
             * Removing from the shared list also removes the ID from the next checkFour join.
             */
            public void removeData(int position) {
                mainActivity.productImagesLists.remove(position);
                // The removal notice animates the cell out, and the range change that follows
                // rebinds the cells after it.
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public int getItemCount() {
                return mainActivity.productImagesLists.size();
            }
        }

        /**
         * Uploads one compressed file as the multipart field image_name, together with api_key and
         * customer_id. If the file is null, call stays null, enqueue throws, and the catch closes
         * the dialog.
         */
        public void ApiCallForImages(File myPath) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootMain))) {
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface api = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, RequestBody> loginParameter = new HashMap<>();
                Call<CheckStatus> call = null;
                try {
                    // Every text part is sent as text/plain, matching the parts built in
                    // ApiCallForAddAccomodation.
                    loginParameter.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(mainActivity, "api_key")));
                    loginParameter.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), mainActivity.mCustomer_data.getCustomer_id()));
                    // Logged only when a slot is being replaced; -1 would be out of range for get.
                    if(selectedPosition!=-1)
                        Logcate.i("PostAJobActivity", "IMAGE_ID : " + mainActivity.productImagesLists.get(selectedPosition).getImage_id());
                    if (myPath != null) {
                        Logcate.i("PostAJobActivity", "mypath : " + myPath.getAbsolutePath().toString());
                        call = api.callAddImages(loginParameter, MultipartBody.Part.createFormData("image_name", myPath.getName(), RequestBody.create(MediaType.parse("image/*"), myPath)), RequestBody.create(MediaType.parse("text/plain"), "" + myPath.getName()));
                    }
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Logcate.i("PostAJobActivity", "ApiCallForImages(), URL : " + call.request().url());
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            if (checkStatus != null) {
                                Logcate.i("PostAJobActivity", "checkStatus : " + checkStatus.toString());
                                // Status "10" refreshes the stored API key, status "5" shows the
                                // message and logs out, "0" is success, and any other status shows
                                // the server's message.
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                    mainActivity.ApiCallForApiKey();
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    if (selectedPosition != -1) {
                                        // Replacing keeps the slot's place in the grid; only that
                                        // cell is rebound.
                                        mainActivity.productImagesLists.get(selectedPosition).setImage_id(checkStatus.getImage_data().getImage_id());
                                        mainActivity.productImagesLists.get(selectedPosition).setImage_name(checkStatus.getImage_data().getImage_name());
                                        productImagesAdapter.notifyItemChanged(selectedPosition);
                                    } else {
                                        // An append rebinds every cell through
                                        // notifyDataSetChanged.
                                        mainActivity.productImagesLists.add(checkStatus.getImage_data());
                                        productImagesAdapter.notifyDataSetChanged();
                                    }
                                    Logcate.i("PostAJobActivity", "ImageIDList : " + mainActivity.ImageIDList.toString());
                                } else {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                                mainActivity.dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing())
                        mainActivity.dialog.dismiss();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fifth page: holds the pin box that the activity reads and the resend link; the code itself
     * is checked by the activity's ClickVeryfyOTP.
     */
    public static class SignupOTPVerificationFragmentSignup extends Fragment {
        View rootView;
        Dialog dialog;
        @BindView(R.id.pinview) Pinview pinview;
        @BindView(R.id.tv_resend_otp) TextView tv_resend_otp;
        String verifyotp;
        PostAnAd_AccomodationActivity mainActivity;
        int LOAD_API = 0;
        final Integer LOADAPI_CUSTOMERREGISTRATION = 17;
        Consts mConsts=new Consts();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_AccomodationActivity) getActivity();
        }

        public SignupOTPVerificationFragmentSignup() {
        }

        public static SignupOTPVerificationFragmentSignup newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast)
                args.putBoolean("isLast", true);
            SignupOTPVerificationFragmentSignup fragment = new SignupOTPVerificationFragmentSignup();
            fragment.setArguments(args);
            return fragment;

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.acc_post_an_ad_0x5, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * The only setup is the resend listener; the pin box is filled by typing or by the
         * activity's receiver.
         */
        private void init() {
            allViewClick();
        }

        private void allViewClick() {
            tv_resend_otp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resend rebuilds the same phone string from keys 0x24 and 0x23 and passes the
                    // token saved by onCodeSent.
                    mainActivity.resendVerificationCode(mainActivity.bundle.getString("0x24") + mainActivity.bundle.getString("0x23"), mainActivity.mResendToken);
                }
            });
        }
    }

    /**
     * Builds the five wizard pages by index. As a state adapter it may destroy and rebuild them,
     * so each page is created through its newInstance method.
     */
    public class EmptyPagerAdapter extends FragmentStatePagerAdapter {
        public EmptyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Page numbers are 1-based, and isLast is true only for index 4, because
                    // getCount returns 5.
                    fragment = AccomodationFragment.newInstance(position + 1, (position == getCount() - 1) ? true : false);
                    break;
                case 1:
                    fragment = PostAJobCountryFragment.newInstance(position + 1, (position == getCount() - 1) ? true : false);
                    break;
                case 2:
                    fragment = PostAJobDescFragment.newInstance(position + 1, (position == getCount() - 1) ? true : false);
                    break;
                case 3:
                    fragment = PostAJobImgsFragment.newInstance(position + 1, (position == getCount() - 1) ? true : false);
                    break;
                case 4:
                    fragment = SignupOTPVerificationFragmentSignup.newInstance(position + 1, (position == getCount() - 1) ? true : false);
                    break;
                default:
                    // Any index past 4 gets a blank fragment, though getCount keeps the pager from
                    // asking for one.
                    fragment = new Fragment();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are built from the 0-based index, so the first page is "Page 0".
            return "Page " + position;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    /**
     * Forwards every result to all fragments in the support manager. Each fragment acts only on
     * its own request codes, such as 6666 on the first page and the picker and crop codes on the
     * image page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Forwards permission results the same way, so the image page sees codes 1, 2011 and 34.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
        /**
         * Sends every bundle value as a text/plain part under the server's field names, so all
         * keys must have been written by the four check methods first. In edit mode it adds ac_id
         * from the loaded listing and calls the edit endpoint.
         */
        public void ApiCallForAddAccomodation() {
            if (CommonUtils.isNetworkAvailablewithPopup(this, findViewById(R.id.ll_rootMain))) {
                dialog = CommonUtils.createDialog(this);
                ApiInterface api = ApiClass.getClient(this).create(ApiInterface.class);
                HashMap<String, RequestBody> loginParameter = new HashMap<>();
                try {
                    loginParameter.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(this, "api_key")));
                    // The page category ID is fixed at 3 for every accommodation post.
                    loginParameter.put("page_category_id", RequestBody.create(MediaType.parse("text/plain"), "" + 3));
                    loginParameter.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), "" + mCustomer_data.getCustomer_id()));
                    loginParameter.put("parent_category", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x01")));
                    loginParameter.put("child_category", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x02")));
                    loginParameter.put("country", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x03")));
                    loginParameter.put("state", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x04")));
                    loginParameter.put("area", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x05")));
                    loginParameter.put("rental_option", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x06")));
                    loginParameter.put("ac_basic_toileteries", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x11")));
                    loginParameter.put("ac_breakfast_dinner", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x12")));
                    loginParameter.put("ac_pickup_drop_services", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x13")));
                    loginParameter.put("ac_guest", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x14")));
                    loginParameter.put("ac_bedrooms", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x15")));
                    loginParameter.put("ac_bathrooms", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x16")));
                    loginParameter.put("ac_adults", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x17")));
                    loginParameter.put("ac_children", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x18")));
                    loginParameter.put("ac_infants", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x19")));
                    loginParameter.put("ac_name", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x20")));
                    loginParameter.put("ac_description", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x21")));
                    loginParameter.put("ac_rate_per_night", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x22")));
                    loginParameter.put("contact_number", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x23")));
                    loginParameter.put("county_code", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x24")));
                    loginParameter.put("start_date", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x25")));
                    loginParameter.put("end_date", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x26")));
                    loginParameter.put("currency", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x27")));
                    // ac_image carries the comma-joined IDs from checkFour; images are uploaded
                    // earlier, one at a time, so only their IDs are sent here.
                    loginParameter.put("ac_image", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x30")));
                    Logcate.i("AccinidatuibActi", "loginParameter : " + loginParameter.toString());
                    Call<ListData> call = null;
                    if(status!=null && !status.equalsIgnoreCase("") && status.equalsIgnoreCase("edit")) {
                        loginParameter.put("ac_id", RequestBody.create(MediaType.parse("text/plain"), object.getAc_id()));
                        call = api.callEditAccomodation(loginParameter);
                    }else{
                        call = api.callAddAccomodation(loginParameter);
                    }
                    call.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {
                            ListData mListData = response.body();
                            Logcate.i("LoginActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (mListData != null) {
                                Logcate.i("LoginActivity", "checkStatus : " + mListData.toString());
                                // Status "10" sets the resubmit flag and fetches a new API key;
                                // ApiCallForApiKey then calls this method again with the same
                                // bundle.
                                if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("10")) {
                                    LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                    ApiCallForApiKey();
                                } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("5")) {
                                    if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(PostAnAd_AccomodationActivity.this, mListData.getShow_status(), mListData.getMessage());
                                    CommonUtils.Logout(PostAnAd_AccomodationActivity.this);
                                } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("0")) {
                                    // Success returns result -1 (RESULT_OK). In edit mode the
                                    // updated listing, as JSON, goes back with its list position;
                                    // the toast is shown after finish using this activity as
                                    // context.
                                    Intent intent = new Intent();
                                    if(status!=null && !status.equalsIgnoreCase("") && status.equalsIgnoreCase("edit")) {
                                        Logcate.i("PostAJobActivity", "Mypost_data : " + mListData.getMypost_data());
                                        String json = gson.toJson(mListData.getMypost_data());
                                        intent.putExtra("position", position);
                                        intent.putExtra("data_load", json);
                                    }
                                    // New ads return an empty intent, so the caller only learns
                                    // that the post succeeded.
                                    setResult(-1, intent);
                                    finish();
                                    if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(PostAnAd_AccomodationActivity.this, mListData.getShow_status(), mListData.getMessage());
                                } else {
                                    if (mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(PostAnAd_AccomodationActivity.this, mListData.getShow_status(), mListData.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ListData> call, Throwable t) {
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
        }

    /**
     * Requests a fresh key with an empty parameter map and stores it under api_key. The flag is
     * cleared before resubmitting, so each refresh causes at most one resubmit.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(PostAnAd_AccomodationActivity.this, findViewById(R.id.ll_rootMain))) {
            dialog = CommonUtils.createDialog(PostAnAd_AccomodationActivity.this);
            ApiInterface api = ApiClass.getClient(PostAnAd_AccomodationActivity.this).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            try {
                // The dialog created above is replaced in the shared field, so the callbacks below
                // dismiss this one.
                Call<ApiKey> call = api.CallApiKey(map);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey mApiKey = response.body();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (mApiKey != null) {
                            // The new key is saved before the resubmit so that
                            // ApiCallForAddAccomodation reads it from preferences.
                            Preferences.setPreference(PostAnAd_AccomodationActivity.this, "api_key", mApiKey.getApi_key());
                            if (LOAD_API == LOADAPI_CUSTOMERREGISTRATION) {
                                LOAD_API = 0;
                                ApiCallForAddAccomodation();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(PostAnAd_AccomodationActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
