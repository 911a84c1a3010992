/*
 * Runs a four-page wizard that collects a service listing and submits it as a multipart add or
 * edit request through Retrofit. The pages cover company, category and logo; country and city;
 * title, price, discount, tax, shipping and contact details; and size, color and type variants.
 * The activity owns all shared state: the option lists in postAnAD, the listing being edited in
 * object, the variant lists, and a Bundle that the Next button fills page by page once each check
 * method has validated fields it finds by id in the activity window. The pages are static nested
 * fragments that reach the activity through mainActivity and read or write its fields directly.
 * The last check builds JSON arrays from the variant lists and calls ApiCallForAddService, which
 * can fetch a fresh api key and resubmit, and the Firebase phone-verification callbacks wired here
 * call the same submit method after a successful sign-in.
 */
package com.mivonor;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.mivonor.model.CustomerAppSettings;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.PostAnAD;
import com.mivonor.pinview.Pinview;
import com.mivonor.stepper.NonSwipeableViewPager;
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
 * The nested page fragments read and write the activity-level fields below through their
 * mainActivity reference, so renaming or retyping one of these fields means updating those
 * fragments too.
 */
public class PostA_ServiceActivity extends AppCompatActivity {

    /**
     * Set to LOADAPI_CUSTOMERREGISTRATION just before a key refresh. ApiCallForApiKey compares the
     * two values to decide whether to resubmit the listing once the new key is stored. The
     * starting value 0 matches nothing.
     */
    int LOAD_API = 0;
    /**
     * Marker value for LOAD_API meaning that a listing submit is waiting for a fresh api key.
     */
    final Integer LOADAPI_CUSTOMERREGISTRATION = 17;

    /**
     * Holds whichever page fragment EmptyPagerAdapter.getItem created last. getItem overwrites it
     * on every call and then returns it.
     */
    public Fragment fragment = null;
    /**
     * Page changes here are made through setCurrentItem calls from the Next button handler,
     * onBackPressed and onCodeSent.
     */
    @BindView(R.id.pager)
    NonSwipeableViewPager pager;
    @BindView(R.id.cv_next)
    CardView cv_next;
    @BindView(R.id.tv_textsmscount)
    TextView tv_textsmscount;
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;

    /**
     * Created in stepForOTP and passed to every verifyPhoneNumber call, so stepForOTP has to run
     * before any verification starts.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * Saved in onCodeSent and handed to resendVerificationCode by the OTP fragment's resend link.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Verification id received in onCodeSent. verifyPhoneNumberWithCode pairs it with the code the
     * user typed.
     */
    private String mVerificationId;
    private FirebaseAuth mAuth;
    RxPermissions rxPermissions;
    /**
     * Collects each page's validated values under string keys. checkFirst writes 0x01 to 0x04,
     * checkSecond writes 0x10 to 0x12, and checkThird writes 0x20 through 0x330.
     * ApiCallForAddService then maps these keys to form fields. The bundle starts empty in
     * onCreate, and a page's keys are put only when that page passes validation.
     */
    Bundle bundle;

    private static final String TAG= "PostA_ServiceActivity";

    /**
     * The OTP broadcast filter and receiver are both created and registered in stepForOTP, and the
     * receiver is unregistered in onDestroy.
     */
    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    /**
     * Holds the last code read from the pinview by ClickVeryfyOTP.
     */
    String verifyotp = "";
    /**
     * Filled in onCreate from the stored login JSON, but only when the loginstatus preference is
     * non-empty. ApiCallForAddService reads customer_id from mCustomer_data.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;

    /**
     * Parsed from the customerAppSettings preference. PostAJobDescFragment builds its
     * discount-type and shipping-type dropdowns from it and checks it for null first.
     */
    CustomerAppSettings mCustomerAppSettings;

    Gson gson = new Gson();

    /**
     * Shared progress dialog. Each request replaces it with a fresh CommonUtils.createDialog
     * result, and every callback checks isShowing before dismissing it.
     */
    Dialog dialog;
    BottomSheetDialogFragment bottomSheetDialogFragment;

    Consts mConsts = new Consts();

    /**
     * Option lists that the caller passes in as JSON: parent and child categories, countries,
     * cities, areas, currencies and service types. Each page fragment fills its dropdowns from
     * this object.
     */
    PostAnAD postAnAD;

    /**
     * Dates picked on the service details page, stored as yyyy/MM/dd with a two-digit month and
     * day.
     */
    String startDate = "", endDate = "";
    /**
     * The listing being edited, parsed from data_load. It is null when no bundle extra was passed,
     * and every page then starts empty.
     */
    ListData.Searchdata object = null;

    /**
     * Stays "add" unless the caller passes a status. A value of "edit" (case-insensitive) makes
     * ApiCallForAddService add service_id and call callEditService.
     */
    String status = "add";
    /**
     * The caller's list position, sent back in the result intent after a successful edit. It is -1
     * when no bundle extra was passed.
     */
    int position = -1;

    /**
     * Variant rows for the last page. PostAJobSizeColorTypeFragment's adapters wrap these exact
     * lists, so text typed in a row lands here and checkFour reads it without any copying.
     */
    ArrayList<ListData.Searchdata.SizeData> sizeArrayList = new ArrayList<>();
    ArrayList<ListData.Searchdata.SizeData> colorArrayList = new ArrayList<>();
    ArrayList<ListData.Searchdata.SizeData> typeArrayList = new ArrayList<>();

    /**
     * JSON payloads that checkFour rebuilds from the three lists above. ApiCallForAddService
     * serializes them into the size, color and type parts.
     */
    JsonArray sizeMap = new JsonArray();
    JsonArray colorMap = new JsonArray();
    JsonArray typeMap = new JsonArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_a_service_activity);
        // ButterKnife has to bind before any @BindView field is touched by init or the listeners.
        ButterKnife.bind(this);

        CommonUtils.addFirebaseEvent(getLocalClassName());

        // Built on the support FragmentManager. PostAJobFragment uses this instance to request
        // camera and storage access.
        rxPermissions = new RxPermissions(getSupportFragmentManager());

        bundle = new Bundle();

        String mCustomerAppSettingsJSON = Preferences.getPreference(PostA_ServiceActivity.this, "customerAppSettings");
        mCustomerAppSettings = gson.fromJson(mCustomerAppSettingsJSON, CustomerAppSettings.class);

        // The caller passes everything in one nested Bundle under "bundle": content (the option
        // lists), data_load (the listing to edit), status and position. Without that bundle,
        // postAnAD and object stay null and status stays "add".
        if (getIntent().getBundleExtra("bundle") != null) {
            postAnAD = gson.fromJson(getIntent().getBundleExtra("bundle").getString("content"),PostAnAD.class);

            object = gson.fromJson(getIntent().getBundleExtra("bundle").getString("data_load"), ListData.Searchdata.class);
            status = getIntent().getBundleExtra("bundle").getString("status");
            // getInt returns 0 when position is missing from the nested bundle, which differs from
            // the -1 kept when no bundle is passed at all.
            position = getIntent().getBundleExtra("bundle").getInt("position");
            Logcate.i("EditJob", "object : " + object);

        }

        // Being logged in means a non-empty loginstatus preference. The same test picks between
        // ContactActivity and the login sheet in allViewClick.
        if (Preferences.getPreference(PostA_ServiceActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(PostA_ServiceActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // stepForOTP runs before init so the auth instance and the verification callbacks exist
        // before any page can start phone verification.
        stepForOTP();
        init();

    }

    @Override
    public void onBackPressed() {
        // On the first page, back notifies the count-refresh listener when one is set and then
        // leaves normally. On any later page it steps back one page with animation, and the
        // kept-alive fragments still hold the earlier input.
        if (pager.getCurrentItem() == 0) {
            if (CommonUtils.mNotifyCountRefresh != null && !CommonUtils.mNotifyCountRefresh.equals("")) {
                CommonUtils.mNotifyCountRefresh.onMainCountRefresh();
            }
            super.onBackPressed();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in stepForOTP, which onCreate always runs.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CommonUtils.load receives tv_textsmscount on every resume, including returns from the
        // screens that iv_textsms opens.
        new CommonUtils().load(PostA_ServiceActivity.this, tv_textsmscount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to every attached fragment, including fragments not on
        // screen. Each fragment checks the request code itself: the chooser code and 3 in
        // PostAJobFragment, and 6666 in PostAJobCountryFragment.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PostAJobFragment asks for code 201 through mainActivity.requestPermissions, which is an
        // activity-level request, so its result reaches that fragment through this loop. Every
        // fragment receives every result, and PostAJobFragment shows a settings snackbar for any
        // code it does not recognise.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void init() {
        loadIcon();
        allViewClick();
        // With four pages, a limit of 4 keeps every page's fragment and views alive. Typed values
        // therefore survive page changes, and the check methods can find each page's fields with
        // findViewById on the activity.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(new EmptyPagerAdapter(getSupportFragmentManager()));

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Only the button label changes here. Pages 0 to 2 show Next and page 3 shows Submit,
            // which matches the Next handler, where page 3 calls checkFour.
            @Override
            public void onPageSelected(int position) {
                if (pager.getCurrentItem() == 0) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 1) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 2) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 3) {
                    tv_next.setText(getString(R.string.submit));
                }
            }
        });
    }

    public void loadIcon() {
    }

    private void allViewClick() {

        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the current page. Each check method validates its page and
                // advances the pager on success, except checkFour, which submits instead. Any
                // index above 3 goes to OTP verification.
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
            public void onClick(View v) {
                if (Preferences.getPreference(PostA_ServiceActivity.this, "loginstatus").length() > 0) {
                    startActivity(new Intent(PostA_ServiceActivity.this, ContactActivity.class));
                } else {
                    // When not logged in, the login bottom sheet opens instead of ContactActivity.
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                }
            }
        });
    }

    public void checkFirst() {
        try {
            // Hides the keyboard before validating. A failure here is only printed and does not
            // stop validation.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checks run in order and stop at the first failure: company name, main category, then
        // sub-category when its row is visible, and finally the logo. The visibility of
        // ll_sub_category, set by the main category listener, decides whether a sub-category is
        // required at all.
        if (findViewById(R.id.edt_company_name) != null && ((EditText) findViewById(R.id.edt_company_name)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_ServiceActivity.this, getString(R.string.enter_company_name), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_company_name).requestFocus();
        } else if (findViewById(R.id.bs_main_cat) != null && ((BetterSpinner) findViewById(R.id.bs_main_cat)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_ServiceActivity.this, getString(R.string.select_main_category), Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_main_cat).requestFocus();
        } else if (findViewById(R.id.ll_sub_category).getVisibility() == View.VISIBLE) {
            if (findViewById(R.id.bs_sub_cat) != null && !((BetterSpinner) findViewById(R.id.bs_sub_cat)).getText().toString().trim().equalsIgnoreCase("")) {
                // The logo requirement is read from rl_upload_img's tag. An empty tag means
                // nothing has been chosen. A file path comes from a crop, and "no_logo" marks an
                // edit whose existing image loaded. Both non-empty values pass this check.
                if(findViewById(R.id.rl_upload_img).getTag().toString().trim().equalsIgnoreCase("")){
                    Toast.makeText(PostA_ServiceActivity.this, getString(R.string.please_upload_company_logo), Toast.LENGTH_LONG).show();
                }else{
                    // The stored category values are the ids kept in the spinner tags, not the
                    // visible names. 0x04 copies the logo tag, which later becomes an upload part
                    // unless it is "" or "no_logo".
                    bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
                    bundle.putString("0x02", "" + findViewById(R.id.bs_sub_cat).getTag().toString());
                    bundle.putString("0x03", "" + ((EditText) findViewById(R.id.edt_company_name)).getText().toString());
                    bundle.putString("0x04", "" + findViewById(R.id.rl_upload_img).getTag().toString());
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
            } else {
                Toast.makeText(PostA_ServiceActivity.this, getString(R.string.select_sub_category), Toast.LENGTH_LONG).show();
                findViewById(R.id.bs_sub_cat).requestFocus();
            }
        } else {
            if(findViewById(R.id.rl_upload_img).getTag().toString().trim().equalsIgnoreCase("")){
                Toast.makeText(PostA_ServiceActivity.this, getString(R.string.please_upload_company_logo), Toast.LENGTH_LONG).show();
            }else{
                bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
                // Without a visible sub-category row, child_category is sent as an empty string.
                bundle.putString("0x02", "");
                bundle.putString("0x03", "" + ((EditText) findViewById(R.id.edt_company_name)).getText().toString());
                bundle.putString("0x04", ""+findViewById(R.id.rl_upload_img).getTag().toString());
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        }
    }

    public void checkSecond() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requires non-empty country and city text. The stored values are the location ids that
        // PostAJobCountryFragment keeps in the TextView tags. Area (0x12) is always stored as an
        // empty string.
        if (findViewById(R.id.tv_Country) != null && ((TextView) findViewById(R.id.tv_Country)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_ServiceActivity.this, getString(R.string.select_country), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_Country).requestFocus();
        } else if (findViewById(R.id.tv_City) != null && ((TextView) findViewById(R.id.tv_City)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_ServiceActivity.this, getString(R.string.select_city), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_City).requestFocus();
        }else {
            bundle.putString("0x10", "" + findViewById(R.id.tv_Country).getTag().toString());
            bundle.putString("0x11", "" + findViewById(R.id.tv_City).getTag().toString());
            bundle.putString("0x12", "");
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    public void checkThird() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only title, description, currency text and price are required. The remaining details are
        // copied as typed, so empty strings are accepted for them.
        if (findViewById(R.id.edt_job_title) != null && ((EditText) findViewById(R.id.edt_job_title)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_ServiceActivity.this, getString(R.string.enter_service_title), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_job_title).requestFocus();
        } else if (findViewById(R.id.edt_job_desc) != null && ((EditText) findViewById(R.id.edt_job_desc)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_ServiceActivity.this, getString(R.string.enter_service_description), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_job_desc).requestFocus();
        } else if (findViewById(R.id.bs_curency) != null && ((BetterSpinner) findViewById(R.id.bs_curency)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_ServiceActivity.this, getString(R.string.select_currency), Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_curency).requestFocus();
        }else if (findViewById(R.id.edt_price) != null && ((EditText) findViewById(R.id.edt_price)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_ServiceActivity.this, getString(R.string.enter_price), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_price).requestFocus();
        }else {
            bundle.putString("0x20", "" + ((EditText) findViewById(R.id.edt_job_title)).getText().toString());
            bundle.putString("0x21", "" + ((EditText) findViewById(R.id.edt_job_desc)).getText().toString());
            bundle.putString("0x22", "" + ((EditText) findViewById(R.id.edt_price)).getText().toString());
            // Service type is stored as the visible text of bs_permanet, not as an id.
            bundle.putString("0x23", "" + ((BetterSpinner) findViewById(R.id.bs_permanet)).getText().toString());
            bundle.putString("0x24", "");
            bundle.putString("0x25", "" + ((EditText) findViewById(R.id.edt_job_phone)).getText().toString());
            // Country calling code from the picker. Joined with 0x25, it forms the phone number
            // used for verification and for resending the code.
            bundle.putString("0x26", "" + ((CountryCodePicker) findViewById(R.id.ccp_job_countrycode)).getSelectedCountryCode());
            // Dates are stored as the label text in dd-MM-yyyy, which the date pickers or the edit
            // prefill set. They are not taken from the startDate and endDate fields.
            bundle.putString("0x27", "" + ((TextView) findViewById(R.id.tv_select_startdate)).getText().toString());
            bundle.putString("0x28", "" + ((TextView) findViewById(R.id.tv_select_enddate)).getText().toString());
            // Currency id from bs_curency's tag. The currency form field in ApiCallForAddService
            // is filled from the customer_currency preference.
            bundle.putString("0x29", "" + findViewById(R.id.bs_curency).getTag().toString());

            //service discount START
            bundle.putString("0x30", ""+((EditText) findViewById(R.id.edt_service_discount)).getText().toString());
            // Discount type is stored as the id held in the tag, while shipping type (0x310) is
            // stored as visible text.
            bundle.putString("0x280", ""+((BetterSpinner) findViewById(R.id.bs_discount_type)).getTag().toString());
            //service discount END

            //tax price START
            bundle.putString("0x290", ""+((EditText) findViewById(R.id.edt_tax_price)).getText().toString());
            //tax price END

            //SHIPPING DETAILS START
            bundle.putString("0x300", ""+((EditText) findViewById(R.id.edt_shipping)).getText().toString());
            bundle.putString("0x310", ""+((BetterSpinner) findViewById(R.id.bs_shipping_type)).getText().toString());
            bundle.putString("0x320", ""+((EditText) findViewById(R.id.edt_delivery_min_day)).getText().toString());
            bundle.putString("0x330", ""+((EditText) findViewById(R.id.edt_delivery_max_day)).getText().toString());
            //SHIPPING DETAILS END
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    public void checkFour() {

        // The arrays are recreated on every submit attempt. Pressing Submit again after a failed
        // request therefore does not append the same variants twice.
        sizeMap = new JsonArray();
        colorMap = new JsonArray();
        typeMap = new JsonArray();

        // Rows with an empty name are dropped, and price and uuid are copied as they are. For
        // example, the rows ("S","10"), ("","") and ("M","12") produce two size objects, labelled
        // S and M.
        if(sizeArrayList.size() > 0){
            for(ListData.Searchdata.SizeData mData : sizeArrayList){
                if(!mData.getVariant_name().isEmpty()){
                    JsonObject mObject = new JsonObject();
                    mObject.addProperty("label", mData.getVariant_name());
                    mObject.addProperty("price", mData.getVariant_price());
                    mObject.addProperty("uuid", mData.getUuid());
                    sizeMap.add(mObject);
                }
            }
        }

        if(colorArrayList.size() > 0){
            for(ListData.Searchdata.SizeData mData : colorArrayList){
                if(!mData.getVariant_name().isEmpty()){
                    JsonObject mObject = new JsonObject();
                    mObject.addProperty("label", mData.getVariant_name());
                    mObject.addProperty("price", mData.getVariant_price());
                    mObject.addProperty("uuid", mData.getUuid());
                    colorMap.add(mObject);
                }
            }
        }

        if(typeArrayList.size() > 0){
            for(ListData.Searchdata.SizeData mData : typeArrayList){
                if(!mData.getVariant_name().isEmpty()){
                    JsonObject mObject = new JsonObject();
                    mObject.addProperty("label", mData.getVariant_name());
                    mObject.addProperty("price", mData.getVariant_price());
                    mObject.addProperty("uuid", mData.getUuid());
                    typeMap.add(mObject);
                }
            }
        }

        Log.d("ASASA", "asas" +sizeMap.toString());

        // Submits directly from page 3. No phone verification runs on this path.
        ApiCallForAddService();
    }

    public void ClickVeryfyOTP() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty pin shows the phone error on til_signup_phone and stops. Otherwise the typed
        // code is verified against the id saved by onCodeSent.
        if (((Pinview) findViewById(R.id.pinview)).getValue() != null && (((Pinview) findViewById(R.id.pinview)).getValue().toString().trim()).equalsIgnoreCase("")) {
            ((TextInputLayout) findViewById(R.id.til_signup_phone)).setError(getString(R.string.err_msg_phone));
        } else {
            verifyotp = ((Pinview) findViewById(R.id.pinview)).getValue();
            verifyPhoneNumberWithCode(mVerificationId, verifyotp);
        }
    }

    public void stepForOTP( ) {
        // The receiver fills the pinview from any broadcast with the MAIN action that carries a
        // message extra. It does nothing while no pinview view exists.
        intentFilter = new IntentFilter("android.intent.action.MAIN");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("message") && findViewById(R.id.pinview) != null) {
                    ((Pinview) findViewById(R.id.pinview)).setValue(intent.getStringExtra("message"));
                }
            }
        };

        // Registered here on every onCreate and unregistered in onDestroy.
        registerReceiver(receiver, intentFilter);
        mAuth = FirebaseAuth.getInstance();
        // Verification events arrive here. Instant verification signs in directly, and a sent code
        // stores the id and resend token and then moves the pager forward one page. Failures
        // dismiss the progress dialog.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                Logcate.d(TAG,"onVerificationCompleted:" + phoneAuthCredential);
                signInWithPhoneAuthCredential(phoneAuthCredential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Logcate.d(TAG,"onVerificationFailed" + e);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Invalid-credential errors only dismiss the dialog above. Too many requests also
                // shows a short snackbar.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {

                } else if (e instanceof FirebaseTooManyRequestsException) {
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
                Logcate.d(TAG, "onCodeSent:" + verificationId);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                mVerificationId = verificationId;
                mResendToken = token;
                // Advancing one page from the current one is how the flow reaches the code-entry
                // page.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        };
    }

    private void startPhoneNumberVerification(String phoneNumber) {

        Logcate.i("PostA_ServiceActivity","phoneNumber : " + phoneNumber.toString());
        // Uses a 60-second timeout. Results go to mCallbacks, bound to this activity.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks
        // The progress dialog is created after the request starts. It is dismissed from
        // onCodeSent, onVerificationFailed or the sign-in completion.
        dialog = CommonUtils.createDialog(PostA_ServiceActivity.this);
    }

    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        // Makes the same request as startPhoneNumberVerification with the saved resend token
        // added. It creates no progress dialog.
        PhoneAuthProvider
                .getInstance()
                .verifyPhoneNumber(
                        phoneNumber,        // Phone number to verify
                        60,                 // Timeout duration
                        TimeUnit.SECONDS,   // Unit of timeout
                        this,               // Activity (for callback binding)
                        mCallbacks,         // OnVerificationStateChangedCallbacks
                        token);             // ForceResendingToken from callbacks
    }

    /**
     * Code-entry page inflated from service_post_0x4. Its own behaviour is limited to the resend
     * link; the activity's ClickVeryfyOTP reads and verifies the pin.
     */
    public static class SignupOTPVerificationFragmentSignup extends Fragment {

        @BindView(R.id.tv_resend_otp)
        TextView tv_resend_otp;
        @BindView(R.id.pinview)
        Pinview pinview;

        PostA_ServiceActivity mainActivity;
        String verifyotp;
        View rootView;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // mainActivity is cast here, so every page fragment must be hosted by
            // PostA_ServiceActivity, and each one reads shared state through this reference.
            this.mainActivity = ((PostA_ServiceActivity) getActivity());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.service_post_0x4, container, false);
            ButterKnife.bind(this, rootView);
            init();

            return rootView;
        }

        /**
         * The arguments hold the 1-based page number and, for the last page only, isLast set to
         * true.
         */
        public static SignupOTPVerificationFragmentSignup newInstance(int page, boolean isLastPage) {
            Bundle pageBundle = new Bundle();
            pageBundle.putInt("page", page);
            if (isLastPage == true) {
                pageBundle.putBoolean("isLast", true);
            }
            SignupOTPVerificationFragmentSignup fragment = new SignupOTPVerificationFragmentSignup();
            fragment.setArguments(pageBundle);

            return fragment;
        }

        private void init() {
            allViewClick();
        }

        private void allViewClick() {
            tv_resend_otp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number is a plain concatenation of the country code and the phone from
                    // the bundle; for example, code "1" and phone "555" give "1555". mResendToken
                    // has to be set by onCodeSent before a resend.
                    mainActivity.resendVerificationCode(mainActivity.bundle.getString("0x26") + mainActivity.bundle.getString("0x25"), mainActivity.mResendToken);
                }
            });
        }
    }

    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        // Builds a credential from the verification id and the typed code, then follows the same
        // sign-in path as instant verification.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // On success the progress dialog closes and the listing is submitted. On failure the
        // dialog closes and the error is only logged, so the user stays on the code page.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Logcate.d(TAG,"signInWithCredential:success");
                            task.getResult().getUser();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ApiCallForAddService();
                        } else {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Logcate.d(TAG,"signInWithCredential:failure" + task.getException());
                        }
                    }
                });
    }

    public void ApiCallForAddService() {
        // Runs only when CommonUtils reports a network connection. Each value becomes a text/plain
        // part keyed by the server's field name.
        if (CommonUtils.isNetworkAvailablewithPopup(PostA_ServiceActivity.this, findViewById(R.id.ll_rootMain))) {
            dialog = CommonUtils.createDialog(PostA_ServiceActivity.this);
            ApiInterface apiService = ApiClass.getClient(PostA_ServiceActivity.this).create(ApiInterface.class);
            HashMap<String, RequestBody> map = new HashMap<>();
            try {
                map.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(PostA_ServiceActivity.this, "api_key")));
                map.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), mCustomer_data.getCustomer_id()));
                // page_category_id is the fixed value 4 on every request from this screen.
                map.put("page_category_id", RequestBody.create(MediaType.parse("text/plain"), "4"));
                map.put("parent_category", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x01")));
                map.put("child_category", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x02")));
                map.put("company_name", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x03")));
                map.put("country", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x10")));
                map.put("state", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x11")));
                map.put("area", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x12")));
                map.put("service_name", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x20")));
                map.put("service_description", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x21")));
                map.put("salary_range", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x22")));
                map.put("service_type", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x23")));
                // service_comment reuses the description stored under 0x21.
                map.put("service_comment", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x21")));
                map.put("county_code", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x26")));
                map.put("contact_number", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x25")));
                map.put("start_date", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x27")));
                map.put("end_date", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x28")));

                // The currency sent comes from the customer_currency preference, not from the
                // currency spinner on the details page.
                String currency = Preferences.getPreference(PostA_ServiceActivity.this,"customer_currency");
                map.put("currency",RequestBody.create(MediaType.parse("text/plain"), currency));
                map.put("service_discount",RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x30")));
                map.put("service_discount_type",RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x280")));
                map.put("tax_price",RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x290")));
                map.put("shipping_price",RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x300")));
                map.put("shipping_type",RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x310")));
                map.put("delivery_min_day",RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x320")));
                map.put("delivery_max_day",RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x330")));

                Gson mGson = new Gson();

                // Gson turns each JsonArray into its JSON text, with one object holding label,
                // price and uuid for each kept row.
                map.put("size", RequestBody.create(MediaType.parse("text/plain"), mGson.toJson(sizeMap)));
                map.put("color", RequestBody.create(MediaType.parse("text/plain"), mGson.toJson(colorMap)));
                map.put("type", RequestBody.create(MediaType.parse("text/plain"), mGson.toJson(typeMap)));

                Logcate.i("PostAJobActivity", "loginParameter : " + map.toString());
                Call<ListData> callback;

                // Edit mode adds service_id from the listing being edited and calls
                // callEditService; otherwise callAddService is used. In both cases the
                // service_image part and a file-name part are attached only when the logo tag
                // holds a path, so "" and "no_logo" send no image.
                if(status != null && !status.equalsIgnoreCase("") && status.equalsIgnoreCase("edit")){
                    map.put("service_id", RequestBody.create(MediaType.parse("text/plain"), object.getService_id()));
                    if (!bundle.getString("0x04").equalsIgnoreCase("") && !bundle.getString("0x04").equalsIgnoreCase("no_logo")) {
                        File mypath = new File(bundle.getString("0x04"));
                        Logcate.i("PostAJobActivity", "mypath : " + mypath.getAbsolutePath().toString());
                        callback = apiService.callEditService(map, MultipartBody.Part.createFormData("service_image", mypath.getName(), RequestBody.create(MediaType.parse("image/*"), mypath)), RequestBody.create(MediaType.parse("text/plain"), mypath.getName()));
                    } else {
                        callback = apiService.callEditService(map);
                    }
                }else{
                    if (!bundle.getString("0x04").equalsIgnoreCase("") && !bundle.getString("0x04").equalsIgnoreCase("no_logo")) {
                        File mypath = new File(bundle.getString("0x04"));
                        Logcate.i("PostAJobActivity", "mypath : " + mypath.getAbsolutePath().toString());
                        callback = apiService.callAddService(map, MultipartBody.Part.createFormData("service_image", mypath.getName(), RequestBody.create(MediaType.parse("image/*"), mypath)), RequestBody.create(MediaType.parse("text/plain"), mypath.getName()));
                    } else {
                        callback = apiService.callAddService(map);
                    }
                }

                // The body's status string picks the outcome. "10" fetches a new api key and
                // resubmits, and "5" shows any message and logs out. "0" returns RESULT_OK and
                // finishes, and any other status only shows the message. A null body dismisses the
                // dialog and does nothing more.
                callback.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {
                        ListData mListData = response.body();
                        Logcate.i("PostAJobActivity", "ApiCallForImages(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (mListData != null) {
                            Logcate.i("PostAJobActivity", "checkStatus : " + mListData.toString());
                            if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("10")) {
                                // The flag tells ApiCallForApiKey to call this method again once
                                // the new key is saved. The retry rebuilds every part, so it picks
                                // up the new api_key preference.
                                LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                ApiCallForApiKey();
                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("5")) {

                                if(mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")){
                                    CommonUtils.displayToast(PostA_ServiceActivity.this, mListData.getShow_status(), mListData.getMessage());
                                }
                                CommonUtils.Logout(PostA_ServiceActivity.this);
                            } else if (!mListData.getStatus().equalsIgnoreCase("") && mListData.getStatus().equalsIgnoreCase("0")) {

                                Intent intent = new Intent();

                                // Only an edit sends data back: the caller gets its list position
                                // plus the updated listing as JSON under data_load.
                                if(status != null && !status.equalsIgnoreCase("") && status.equalsIgnoreCase("edit")){
                                    Logcate.i("PostAJobActivity", "Mypost_data : " + mListData.getMypost_data());
                                    String data_load = new Gson().toJson(mListData.getMypost_data());
                                    intent.putExtra("position", position);
                                    intent.putExtra("data_load", data_load);
                                }

                                // setResult comes before finish so the caller receives RESULT_OK
                                // together with the intent.
                                setResult(RESULT_OK, intent);
                                finish();

                                if(mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")){
                                    CommonUtils.displayToast(PostA_ServiceActivity.this, mListData.getShow_status(), mListData.getMessage());
                                }

                            } else {
                                if(mListData.getShow_status() != null && !mListData.getShow_status().equalsIgnoreCase("")){
                                    CommonUtils.displayToast(PostA_ServiceActivity.this, mListData.getShow_status(), mListData.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ListData> call, Throwable t) {
                        // A transport failure closes the dialog and shows a generic toast, leaving
                        // the user on the variants page to retry.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(PostA_ServiceActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                // Any exception thrown while the parts are built or the call is queued closes the
                // dialog and shows the same generic toast.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
                Toast.makeText(PostA_ServiceActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }


    public void ApiCallForApiKey() {
        // Requests a key with an empty parameter map. The returned key replaces the api_key
        // preference that every later request reads.
        if (CommonUtils.isNetworkAvailablewithPopup(PostA_ServiceActivity.this, findViewById(R.id.ll_rootMain))) {
            dialog = CommonUtils.createDialog(PostA_ServiceActivity.this);
            ApiInterface apiService = ApiClass.getClient(PostA_ServiceActivity.this).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            try {
                Call<ApiKey> callback = apiService.CallApiKey(map);
                callback.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey mAPIKEY = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (mAPIKEY != null) {
                            Preferences.setPreference(PostA_ServiceActivity.this, "api_key", mAPIKEY.getApi_key());

                            // Resubmits only when the key fetch was triggered by a status "10"
                            // reply. A null body leaves the preference unchanged and nothing is
                            // retried.
                            if (LOAD_API == LOADAPI_CUSTOMERREGISTRATION) {
                                ApiCallForAddService();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(PostA_ServiceActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * First page (service_post_0x1), covering company name, main and sub category, and logo.
     * Category names and ids are held in paired maps and lists, and the chosen ids go into the
     * spinner tags that checkFirst reads.
     */
    public static class PostAJobFragment extends Fragment {

        @BindView(R.id.bs_main_cat)
        BetterSpinner bs_main_cat;
        @BindView(R.id.bs_sub_cat)
        BetterSpinner bs_sub_cat;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.rl_upload_img)
        RelativeLayout rl_upload_img;
        @BindView(R.id.edt_company_name)
        EditText edt_company_name;
        @BindView(R.id.iv_company_logo)
        ImageView iv_company_logo;
        @BindView(R.id.tv_message)
        TextView tv_message;
        @BindView(R.id.ll_sub_category)
        LinearLayout ll_sub_category;
        PostA_ServiceActivity mainActivity;
        private Uri mCropImageUri;
        private File actualImage;
        View rootView;

        ArrayAdapter<String> mainAdapter, subAdapter;
        /**
         * Name-to-id maps for the dropdowns. A duplicate name keeps only the last id put for it.
         */
        HashMap<String, String> mainCateMap = new HashMap<>();
        HashMap<String, String> subCateMap = new HashMap<>();
        ArrayList<String> mainCateList = new ArrayList<>();
        ArrayList<String> subCateList = new ArrayList<>();
        /**
         * Camera file name chosen in initiateMultiPicker. It is kept in a field because
         * PickupImage needs the same name again when it resolves the chooser result.
         */
        String captureFile = "";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.mainActivity = ((PostA_ServiceActivity) getActivity());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.service_post_0x1, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        public static PostAJobFragment newInstance(int page, boolean isLastPage) {
            Bundle pageBundle = new Bundle();
            pageBundle.putInt("page", page);
            if (isLastPage == true) {
                pageBundle.putBoolean("isLast", true);
            }
            PostAJobFragment fragment = new PostAJobFragment();
            fragment.setArguments(pageBundle);

            return fragment;
        }

        private void init() {

            // Tags start as "" so checkFirst's logo test fails until a logo is chosen or an edit
            // image loads, and unpicked categories read as empty.
            bs_main_cat.setTag("");
            bs_sub_cat.setTag("");
            rl_upload_img.setTag("");

            // fillList and setData run before the adapters are created. The adapters therefore
            // wrap lists that already hold the options and, in edit mode, the children of the
            // saved parent.
            fillList();
            setData();

            mainAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, mainCateList);
            subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);

            bs_main_cat.setAdapter(mainAdapter);
            bs_sub_cat.setAdapter(subAdapter);
            allViewClick();
        }

        private void fillList() {

            // Without postAnAD the main category list stays empty.
            if (mainActivity.postAnAD != null) {
                for (int i = 0; i < mainActivity.postAnAD.getParent_category().size(); i++) {

                    mainCateMap.put(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name(), mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_id());
                    mainCateList.add(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name());

                }
            }
        }



        private void setData(){
            if(mainActivity.object != null){

                if(mainActivity.object.getCompany_name() != null && !mainActivity.object.getCompany_name().equalsIgnoreCase("")){
                    edt_company_name.setText(""+mainActivity.object.getCompany_name());
                }

                // In edit mode the saved parent's name and id are restored and its children are
                // collected from postAnAD by matching parent id. The sub-category row is shown
                // only when at least one child exists.
                if(mainActivity.object.getParent_category() != null && !mainActivity.object.getParent_category().equalsIgnoreCase("")){
                    bs_main_cat.setText(""+mainActivity.object.getParent_category());
                    bs_main_cat.setTag(""+mainActivity.object.getParent_category_id());
                    for (int i = 0; i < mainActivity.postAnAD.getChild_category().size(); i++) {
                        if(mainActivity.object.getParent_category_id().equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_parent_id())){
                            subCateMap.put(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name(), mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_id());
                            subCateList.add(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name());
                        }
                    }

                    if(subCateList != null && subCateList.size() > 0){
                        subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
                        bs_sub_cat.setAdapter(subAdapter);

                        ll_sub_category.setVisibility(View.VISIBLE);
                        bs_sub_cat.setText(mainActivity.object.getSub_category());
                        bs_sub_cat.setTag(""+mainActivity.object.getSub_category_id());

                    }else{
                        ll_sub_category.setVisibility(View.GONE);
                    }
                }

                if(mainActivity.object.getImage() != null && !mainActivity.object.getImage().equalsIgnoreCase("")){

                    try {
                        RequestOptions requestOptions1 = new RequestOptions();
                        requestOptions1.diskCacheStrategy(DiskCacheStrategy.ALL);
                        requestOptions1.dontTransform();
                        requestOptions1.dontAnimate();
                        requestOptions1.placeholder(R.drawable.muted);

                        // The image URL is the IMAGE_URL preference followed by "images/" and the
                        // saved image name.
                        String imageLoad = Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + mainActivity.object.getImage();

                        Logcate.d("CategoriesJobActivity12", "images : " + Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + mainActivity.object.getImage());

                        // Glide first loads a half-size thumbnail. The tag becomes "no_logo" only
                        // once the bitmap is ready, so a failed load leaves it "" and checkFirst
                        // then asks for a new logo. Both listener methods return false, so Glide
                        // still puts the image into iv_company_logo itself.
                        Glide.with(mainActivity).asBitmap().apply(requestOptions1).thumbnail(0.5f).load(imageLoad).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                rl_upload_img.setTag("no_logo");

                                iv_company_logo.setVisibility(View.VISIBLE);
                                iv_company_logo.setImageBitmap(resource);
                                return false;
                            }
                        }).into(iv_company_logo);
                    }catch (Exception e){
                        iv_company_logo.setImageResource(R.drawable.iv_no_image);
                        e.printStackTrace();
                    }
                }
            }
        }

        private void allViewClick() {

            // Characters 0 to 10 of the string resource become a link to FeedbackActivity, styled
            // by clickableSpan. LinkMovementMethod lets the span receive clicks.
            SpannableString spannableString = new SpannableString(getString(R.string.let_us_know_and_we_will_add_it_for_you));

            spannableString.setSpan(clickableSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_message.setText(spannableString);
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());

            // Setting an empty listener makes the root layout clickable, so taps on the page
            // background are consumed there.
            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Shows a non-cancelable confirmation. YES finishes the whole activity without setting
            // a result, and NO only closes the dialog.
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });


            rl_upload_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // RxPermissions emits one combined Boolean, which is true only when all three
                    // permissions are granted. On API 30 and above a denial still opens the
                    // picker; below that, a settings snackbar is shown.
                    mainActivity.rxPermissions
                            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override public void accept(Boolean granted) {
                                    if (granted) {
                                        initiateMultiPicker();
                                    } else {

                                        if (Build.VERSION.SDK_INT >= 30) {
                                            initiateMultiPicker();
                                            return;
                                        }

                                        AppSettingUtils.showSnackbar(mainActivity.findViewById(R.id.ll_rootMain), mainActivity);
                                    }
                                }
                            });
                }
            });

            // Picking a main category clears the sub-category text, hides the keyboard and stores
            // the id mapped from the chosen name in the tag. It then rebuilds the sub-category
            // list from postAnAD children whose parent id matches, ignoring case. An empty result
            // hides the sub-category row, and checkFirst then skips that requirement.
            bs_main_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bs_sub_cat.setText("");
                    bs_sub_cat.dismissDropDown();
                    bs_sub_cat.clearFocus();
                    bs_main_cat.dismissDropDown();
                    bs_main_cat.clearFocus();
                    mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    subCateMap.clear();
                    subCateList.clear();
                    String mainCategory = mainCateMap.get(bs_main_cat.getText().toString());
                    bs_main_cat.setTag("" + mainCategory);
                    for (int i = 0; i < mainActivity.postAnAD.getChild_category().size(); i++) {
                        if (mainCategory.equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_parent_id())) {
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

            bs_sub_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tag gets the id mapped from the visible name. If the name is missing
                    // from the map, string concatenation turns the tag into the text "null".
                    String subCategory = subCateMap.get(bs_sub_cat.getText().toString());
                    bs_sub_cat.setTag("" + subCategory);
                }
            });
        }

        public void initiateMultiPicker() {
            // Each pick gets a fresh name from the current time in milliseconds, so an earlier
            // capture is not reused.
            captureFile = "Bohra" + System.currentTimeMillis() + ".jpg";
            PickupImage.startPickImageActivity(mainActivity, captureFile);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Handles two steps in turn: the chooser result opens CropActivity with code 3, and
            // the crop result is compressed and shown.
            if (requestCode == PickupImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {

                Uri imageUri = PickupImage.getPickImageResultUri(mainActivity, data, captureFile);

                // When reading the URI needs storage permission, the URI is kept in mCropImageUri
                // and permission is requested with code 201, after which
                // onRequestPermissionsResult starts the crop. Below API 23 no request is made.
                if (PickupImage.isReadExternalStoragePermissionsRequired(mainActivity, imageUri)) {

                    // request permissions and handle the result in onRequestPermissionsResult()
                    mCropImageUri = imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mainActivity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
                    }
                } else {

                    // A chooser result without a usable URI shows an error instead of starting the
                    // crop.
                    if (imageUri == null) {
                        showError(getString(R.string.failed_to_open_picture));
                        return;
                    }

                    Intent imageIntent = new Intent(mainActivity, CropActivity.class);
                    imageIntent.setData(imageUri);
                    // Started from the fragment with code 3, so the crop result comes back to this
                    // fragment's onActivityResult.
                    startActivityForResult(imageIntent, 3);

                }
            }
            if (requestCode == 3 && resultCode == RESULT_OK) {
                // CropActivity returns the cropped file's path in the path extra.
                String mpath = data.getStringExtra("path");
                Log.i("ProductEntry", "selectedImage : " + mpath);

                try {
                    actualImage = new File(mpath);

                    // Compression runs on the io scheduler, and the result is handled on the main
                    // thread, where views may be updated.
                    new Compressor(mainActivity)
                            .compressToFileAsFlowable(actualImage)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(final File compressedFile) {
                                    // A new signature on every load keeps Glide from reusing a
                                    // cached image for the same file path.
                                    ObjectKey signature = new ObjectKey(System.currentTimeMillis());
                                    Glide.with(mainActivity)
                                            .applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).signature(signature))
                                            .load(compressedFile.getAbsolutePath()).into(iv_company_logo);

                                    iv_company_logo.setVisibility(View.VISIBLE);
                                    // The compressed file's path becomes the logo tag. checkFirst
                                    // copies it into 0x04, and ApiCallForAddService uploads the
                                    // file from that path.
                                    rl_upload_img.setTag(compressedFile.getAbsolutePath());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                    // A compression error shows the same message as an unreadable
                                    // pick, and the previous logo and tag stay in place.
                                    showError(getString(R.string.failed_to_open_picture));
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
            // Code 2011 reopens the picker when granted, and 201 starts the crop for the saved
            // URI. Code 34 starts phone verification with the country code plus the number from
            // the bundle. Any other code shows the settings snackbar. A grant is judged from the
            // first result only.
            if (requestCode == 2011) {
                boolean permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (permissionGranted)
                    initiateMultiPicker();
                else
                    Toast.makeText(mainActivity, getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG).show();
            } else if (requestCode == 201) {
                if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent imageIntent = new Intent(mainActivity, CropActivity.class);
                    imageIntent.setData(mCropImageUri);
                    startActivityForResult(imageIntent, 3);
                } else {
                    Toast.makeText(mainActivity, getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG).show();
                }
            }else if(requestCode == 34){
                mainActivity.startPhoneNumberVerification(mainActivity.bundle.getString("0x26") + mainActivity.bundle.getString("0x25"));
            }else {

                AppSettingUtils.showSnackbar(mainActivity.findViewById(R.id.ll_rootMain), mainActivity);
            }
        }

        public void showError(String message) {
            Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
        }

        /**
         * digitGroup is the base-1024 exponent. For 1536 bytes, log10(1536)/log10(1024) is about
         * 1.06, which truncates to 1, and 1536/1024 formats as "1.5 KB". Zero or negative sizes
         * return "0". The units cover sizes below 1024^5 bytes, ending at TB.
         */
        public String getReadableFileSize(long size) {
            if (size <= 0) {
                return "0";
            }

            String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};

            int digitGroup = (int) (Math.log10(size) / Math.log10(1024));
            // The pattern keeps at most one decimal digit and groups thousands with a separator.
            DecimalFormat formate = new DecimalFormat("#,##0.#");
            return formate.format(size / Math.pow(1024, digitGroup)) + " " + units[digitGroup];
        }

        /**
         * Opens FeedbackActivity. updateDrawState colours the linked text with text_color and
         * underlines it.
         */
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent feedbackIntent = new Intent(mainActivity, FeedbackActivity.class);
                startActivity(feedbackIntent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mainActivity, R.color.text_color));
                ds.setUnderlineText(true);
            }
        };
    }

    /**
     * Builds each page fragment by position: 0 for category and logo, 1 for location, 2 for
     * service details, 3 for variants and 4 for code entry. The offscreen limit set in init keeps
     * all four pages created.
     */
    public class EmptyPagerAdapter extends FragmentStatePagerAdapter {

        public EmptyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title uses the zero-based position; for example, the third page is "Page 2".
            return "Page " + position;
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                // isLastPage is true only for position getCount() - 1, which is 3.
                fragment = PostAJobFragment.newInstance(position + 1, (position == (getCount() - 1)) ? true : false);
            } else if (position == 1) {
                fragment = PostAJobCountryFragment.newInstance(position + 1, (position == (getCount() - 1)) ? true : false);
            } else if (position == 2) {
                fragment = PostAJobDescFragment.newInstance(position + 1, (position == (getCount() - 1)) ? true : false);
            }
            else if (position == 3) {
                fragment = PostAJobSizeColorTypeFragment.newInstance(position + 1, (position == (getCount() - 1)) ? true : false);
            }
            else if (position == 4) {
                fragment = SignupOTPVerificationFragmentSignup.newInstance(position + 1, (position == (getCount() - 1)) ? true : false);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Four pages. onPageSelected and the Next handler both branch on indexes 0 to 3.
            return 4;
        }
    }

    /**
     * Third page (service_post_0x3), covering title, description, price, service type, currency,
     * phone, dates, discount, tax, shipping and delivery days. Selections that need ids are stored
     * in spinner tags, and checkThird reads every field from the activity window.
     */
    public static class PostAJobDescFragment extends Fragment {

        @BindView(R.id.edt_job_desc)
        EditText edt_job_desc;
        @BindView(R.id.edt_job_title)
        EditText edt_job_title;
        @BindView(R.id.edt_price)
        EditText edt_price;
        @BindView(R.id.edt_job_phone)
        EditText edt_job_phone;
        @BindView(R.id.edt_service_discount)
        EditText edt_service_discount;
        @BindView(R.id.edt_tax_price)
        EditText edt_tax_price;
        @BindView(R.id.edt_shipping)
        EditText edt_shipping;
        @BindView(R.id.edt_delivery_min_day)
        EditText edt_delivery_min_day;
        @BindView(R.id.edt_delivery_max_day)
        EditText edt_delivery_max_day;

        @BindView(R.id.bs_permanet)
        BetterSpinner bs_permanet;
        @BindView(R.id.bs_curency)
        BetterSpinner bs_curency;
        @BindView(R.id.bs_discount_type)
        BetterSpinner bs_discount_type;
        @BindView(R.id.bs_shipping_type)
        BetterSpinner bs_shipping_type;

        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        @BindView(R.id.ccp_job_countrycode)
        CountryCodePicker ccp_job_countrycode;
        @BindView(R.id.tv_select_startdate)
        TextView tv_select_startdate;
        @BindView(R.id.tv_select_enddate)
        TextView tv_select_enddate;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;

        @BindView(R.id.bs_currency_text)
        TextView bs_currency_text;

        PostA_ServiceActivity mainActivity;
        View rootView;

        /**
         * countryList and countryAdapter here hold the service types from postAnAD and back
         * bs_permanet.
         */
        ArrayAdapter<String> countryAdapter,currencyAdapter;
        HashMap<String, String> countryMap = new HashMap<>();
        ArrayList<String> countryList = new ArrayList<>();
        /**
         * Currency, discount-type and shipping-type names each map to the id sent with the
         * listing. A duplicate name keeps the last id.
         */
        HashMap<String, String> currencyMap = new HashMap<>();
        ArrayList<String> currencyList = new ArrayList<>();

        ArrayAdapter<String>  discountTypeAdapter,shippingTypeAdapter;
        HashMap<String, String> discountTypeMap = new HashMap<>();
        ArrayList<String> discountTypeList = new ArrayList<>();
        HashMap<String, String> shippingTypeMap = new HashMap<>();
        ArrayList<String> shippingTypeList = new ArrayList<>();
        String currencyName;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.mainActivity = ((PostA_ServiceActivity) getActivity());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.service_post_0x3, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        public static PostAJobDescFragment newInstance(int page, boolean isLastPage) {
            Bundle pageBundle = new Bundle();
            pageBundle.putInt("page", page);
            if (isLastPage == true) {
                pageBundle.putBoolean("isLast", true);
            }
            PostAJobDescFragment fragment = new PostAJobDescFragment();
            fragment.setArguments(pageBundle);
            return fragment;
        }

        private void init() {

            // Tags start empty so unselected spinners give "" in checkThird.
            bs_curency.setTag("");
            bs_discount_type.setTag("");
            bs_shipping_type.setTag("");

            fillList();
            setData();

            countryAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, countryList);
            bs_permanet.setAdapter(countryAdapter);

            currencyAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, currencyList);
            bs_curency.setAdapter(currencyAdapter);

            // The label shows the customer_currency_name preference, while the request sends the
            // customer_currency preference.
            currencyName = Preferences.getPreference(mainActivity,"customer_currency_name");
            Log.d("select", "selected text => "+currencyName);
            bs_currency_text.setText(currencyName);

            discountTypeAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, discountTypeList);
            shippingTypeAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, shippingTypeList);

            bs_discount_type.setAdapter(discountTypeAdapter);
            bs_shipping_type.setAdapter(shippingTypeAdapter);

            allViewClick();

        }

        private void fillList() {
            int i;
            if(mainActivity.postAnAD != null){
                // Service types come from an array, while currencies come from a list, all from
                // postAnAD.
                for (i=0; i < mainActivity.postAnAD.getService_type().length; i++) {
                    countryList.add(mainActivity.postAnAD.getService_type()[i]);
                }

                for (i = 0; i < mainActivity.postAnAD.getCurrency().size(); i++) {
                    currencyMap.put(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name(), mainActivity.postAnAD.getCurrency().get(i).getCurrency_id());
                    currencyList.add(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name());
                }

            }

            // Discount types map name to id, and shipping types map label to value. Both lists
            // stay empty when mCustomerAppSettings is null.
            if(mainActivity.mCustomerAppSettings != null){

                for(i=0 ; i < mainActivity.mCustomerAppSettings.getDiscount_type().size() ; i++){
                    discountTypeMap.put(mainActivity.mCustomerAppSettings.getDiscount_type().get(i).getName(),mainActivity.mCustomerAppSettings.getDiscount_type().get(i).getId());
                    discountTypeList.add(mainActivity.mCustomerAppSettings.getDiscount_type().get(i).getName());
                }

                for(i=0 ; i < mainActivity.mCustomerAppSettings.getShipping_type().size() ; i++){
                    shippingTypeMap.put(mainActivity.mCustomerAppSettings.getShipping_type().get(i).getLabel(),mainActivity.mCustomerAppSettings.getShipping_type().get(i).getValue());
                    shippingTypeList.add(mainActivity.mCustomerAppSettings.getShipping_type().get(i).getLabel());
                }

            }
        }

        private void setData(){
            // Edit prefill. Each field is set only when the saved value is non-null and non-empty,
            // so missing values leave the field blank.
            if(mainActivity.object != null){

                if(mainActivity.object.getService_name() != null && !mainActivity.object.getService_name().equalsIgnoreCase("")){
                    edt_job_title.setText(""+mainActivity.object.getService_name());
                }

                if(mainActivity.object.getService_description() != null && !mainActivity.object.getService_description().equalsIgnoreCase("")){
                    edt_job_desc.setText(""+mainActivity.object.getService_description());
                }

                if(mainActivity.object.getService_price_org() != null && !mainActivity.object.getService_price_org().equalsIgnoreCase("")){
                    edt_price.setText(""+mainActivity.object.getService_price_org());
                }

                if(mainActivity.object.getService_type() != null && !mainActivity.object.getService_type().equalsIgnoreCase("")){
                    // Service type is restored as text, which is also what checkThird submits.
                    bs_permanet.setText(""+mainActivity.object.getService_type());
                }

                if(mainActivity.object.getCounty_code() != null && !mainActivity.object.getCounty_code().equalsIgnoreCase("")){
                    // The saved county code is parsed as an integer to select the matching country
                    // in the picker.
                    ccp_job_countrycode.setCountryForPhoneCode(Integer.parseInt(mainActivity.object.getCounty_code()));
                }

                if(mainActivity.object.getContact_number() != null && !mainActivity.object.getContact_number().equalsIgnoreCase("")){
                    edt_job_phone.setText(""+mainActivity.object.getContact_number());
                }

                if(mainActivity.object.getStart_date() != null && !mainActivity.object.getStart_date().equalsIgnoreCase("")){
                    // The server's "yyyy-MM-dd" date is kept as "yyyy/MM/dd" in startDate and
                    // shown as "dd-MM-yyyy", as the date picker does.
                    mainActivity.startDate = CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd", "yyyy/MM/dd", mainActivity.object.getStart_date());
                    tv_select_startdate.setText(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd-MM-yyyy", mainActivity.startDate));
                }

                if(mainActivity.object.getEnd_date() != null && !mainActivity.object.getEnd_date().equalsIgnoreCase("")){
                    mainActivity.endDate = CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd", "yyyy/MM/dd", mainActivity.object.getEnd_date());
                    tv_select_enddate.setText(CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd-MM-yyyy", mainActivity.endDate));
                }

                try {
                    if (mainActivity.object.getCurrency_data() != null && !mainActivity.object.getCurrency_data().equalsIgnoreCase("")) {
                        // The saved currency text is split at every comma or period, and the
                        // second piece is shown. For example, "1,Dollar" gives ["1","Dollar"], so
                        // the spinner shows Dollar. With no separator, get(1) throws, and the
                        // catch below only prints the error.
                        List<String> list = Arrays.asList(mainActivity.object.getCurrency_data().split(",|\\."));
                        bs_curency.setText("" + list.get(1));

                        // The tag receives the id mapped from that restored name, just as a manual
                        // pick would set it.
                        String selectedCurrency = currencyMap.get(bs_curency.getText().toString());
                        bs_curency.setTag("" + selectedCurrency);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // A saved discount type of "1" limits the discount field to two characters; any
                // other type removes all filters. Both branches select the type whose id equals
                // the saved one, so the spinner shows its name and the tag holds its id.
                if(mainActivity.object.getService_discount_type() != null && !mainActivity.object.getService_discount_type().equalsIgnoreCase("")){

                    String tmp_service_discount_type = mainActivity.object.getService_discount_type();
                    if(tmp_service_discount_type.equals("1")){
                        setEditTextMaxLength(2);

                        if (mainActivity.mCustomerAppSettings.getDiscount_type().size() > 0) {
                            for (CustomerAppSettings.DiscountType mData : mainActivity.mCustomerAppSettings.getDiscount_type()) {
                                if(mData.getId().equals(tmp_service_discount_type)){
                                    bs_discount_type.setText(""+mData.getName());
                                    bs_discount_type.setTag(""+mData.getId());
                                }
                            }
                        }
                    }else{
                        if (mainActivity.mCustomerAppSettings.getDiscount_type().size() > 0) {
                            for (CustomerAppSettings.DiscountType mData : mainActivity.mCustomerAppSettings.getDiscount_type()) {

                                if(mData.getId().equals(tmp_service_discount_type)){
                                    bs_discount_type.setText(""+mData.getName());
                                    bs_discount_type.setTag(""+mData.getId());
                                }
                            }
                        }
                        edt_service_discount.setFilters(new InputFilter[]{});
                    }
                }

                // The amount is set after the filter above, so under type "1" a longer saved value
                // keeps only its first two characters.
                if(mainActivity.object.getService_price_discount() != null && !mainActivity.object.getService_price_discount().equalsIgnoreCase("")){
                    edt_service_discount.setText(""+mainActivity.object.getService_price_discount());
                }

                if(mainActivity.object.getTax_price() != null && !mainActivity.object.getTax_price().equalsIgnoreCase("")){
                    edt_tax_price.setText(""+mainActivity.object.getTax_price());
                }

                if(mainActivity.object.getShipping_type() != null && !mainActivity.object.getShipping_type().equalsIgnoreCase("")){
                    // Shipping type is restored as text only. Its tag stays "" unless the user
                    // picks again, and checkThird submits the text anyway.
                    bs_shipping_type.setText(""+mainActivity.object.getShipping_type());
                }

                if(mainActivity.object.getShipping_price() != null && !mainActivity.object.getShipping_price().equalsIgnoreCase("")){
                    edt_shipping.setText(""+mainActivity.object.getShipping_price());
                }

                if(mainActivity.object.getDelivery_min_day() != null && !mainActivity.object.getDelivery_min_day().equalsIgnoreCase("")){
                    edt_delivery_min_day.setText(""+mainActivity.object.getDelivery_min_day());
                }

                if(mainActivity.object.getDelivery_max_day() != null && !mainActivity.object.getDelivery_max_day().equalsIgnoreCase("")){
                    edt_delivery_max_day.setText(""+mainActivity.object.getDelivery_max_day());
                }
            }
        }

        /**
         * Replaces every filter on the discount field with a single length limit.
         */
        public void setEditTextMaxLength(int length) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(length);
            edt_service_discount.setFilters(FilterArray);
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
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            bs_curency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Stores the id mapped from the picked currency name in the tag, which
                    // checkThird saves as 0x29.
                    String selectedCurrency = currencyMap.get(bs_curency.getText().toString());
                    bs_curency.setTag("" + selectedCurrency);
                }
            });

            tv_select_startdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens on today's date. monthOfYear is zero-based, so it is incremented and
                    // zero-padded; month index 0 with day 5 becomes "01" and "05". startDate keeps
                    // yyyy/MM/dd, and the label, which checkThird submits, shows dd-MM-yyyy.
                    DatePickerDialog datePicker = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            String y = year + "";
                            String m = (monthOfYear + 1) >= 10 ? (monthOfYear + 1) + "" : "0" + (monthOfYear + 1);
                            String n = dayOfMonth >= 10 ? dayOfMonth + "" : "0" + dayOfMonth;

                            mainActivity.startDate = y + "/" + m + "/" + n;

                            String mStartDate = CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd-MM-yyyy", mainActivity.startDate);

                            tv_select_startdate.setText(mStartDate);
                        }
                    }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    datePicker.show();
                }
            });

            tv_select_enddate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same conversion as the start picker, writing endDate and the end-date label.
                    DatePickerDialog datePicker = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            String y = year + "";
                            String m = (monthOfYear + 1) >= 10 ? (monthOfYear + 1) + "" : "0" + (monthOfYear + 1);
                            String n = dayOfMonth >= 10 ? dayOfMonth + "" : "0" + dayOfMonth;

                            mainActivity.endDate = y + "/" + m + "/" + n;

                            String mEndDate = CommonUtils.getdatefromoneformattoAnother("yyyy/MM/dd", "dd-MM-yyyy", mainActivity.endDate);

                            tv_select_enddate.setText(mEndDate);

                        }
                    }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    datePicker.show();
                }
            });

            bs_discount_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tag gets the id mapped from the picked discount name.
                    String selectedDiscountType = discountTypeMap.get(bs_discount_type.getText().toString());
                    bs_discount_type.setTag("" + selectedDiscountType);

                    // Changing the type always clears the amount. Type "1" limits it to two
                    // characters, so typing 150 stops at 15; any other type removes the limit.
                    if(selectedDiscountType.equals("1")){
                        setEditTextMaxLength(2);
                        edt_service_discount.setText("");
                    }else{
                        edt_service_discount.setText("");
                        edt_service_discount.setFilters(new InputFilter[]{});
                    }
                }
            });

            bs_shipping_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Shipping type id goes into the tag, while checkThird stores the visible
                    // text.
                    String selectedShippingType = shippingTypeMap.get(bs_shipping_type.getText().toString());
                    bs_shipping_type.setTag("" + selectedShippingType);
                }
            });

            bs_permanet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });


            edt_job_desc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    if (v.getId() == R.id.edt_job_desc) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                // Allow the parent to intercept touch events.
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                    // Returning false leaves the touch to the EditText's own handling. The
                    // listener only toggles whether the parent may intercept.
                    return false;
                }
            });
        }
    }

    /**
     * Second page (service_post_0x2). Country and city are picked in CountryCitySearch and kept as
     * names in the TextViews, with ids in their tags for checkSecond to read. The bs_country,
     * bs_state and bs_area dropdowns form a separate cascade filled from postAnAD.
     */
    public static class PostAJobCountryFragment extends Fragment {

        @BindView(R.id.bs_country)
        BetterSpinner bs_country;
        @BindView(R.id.bs_state)
        BetterSpinner bs_state;
        @BindView(R.id.bs_area)
        BetterSpinner bs_area;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        @BindView(R.id.ll_contry_code)
        LinearLayout ll_contry_code;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.tv_Country)
        TextView tv_Country;
        @BindView(R.id.tv_City)
        TextView tv_City;

        @BindView(R.id.ll_city)
        LinearLayout ll_city;

        PostA_ServiceActivity mainActivity;
        View rootView;
        Fragment fragment;

        ArrayAdapter<String> countryAdapter, stateAdapter, areaAdapter;
        HashMap<String, String> countryMap = new HashMap<>();
        ArrayList<String> countryList = new ArrayList<>();

        HashMap<String, String> stateMap = new HashMap<>();
        ArrayList<String> stateList = new ArrayList<>();

        HashMap<String, String> areaMap = new HashMap<>();
        ArrayList<String> areaList = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.mainActivity = ((PostA_ServiceActivity) getActivity());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.service_post_0x2, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        public static PostAJobCountryFragment newInstance(int page, boolean isLastPage) {
            Bundle pageBundle = new Bundle();
            pageBundle.putInt("page", page);
            if (isLastPage == true) {
                pageBundle.putBoolean("isLast", true);
            }
            PostAJobCountryFragment fragment = new PostAJobCountryFragment();
            fragment.setArguments(pageBundle);
            return fragment;
        }

        private void init() {
            bs_country.setTag("");
            bs_state.setTag("");
            bs_area.setTag("");
            tv_Country.setTag("");
            // The city row stays hidden until a country is known, either from the edit prefill or
            // from a search result.
            ll_city.setVisibility(View.GONE);
            fillList();
            setData();
            tv_Country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "1" with parent "0" asks for countries, and the city search below sends
                    // type "2" with the chosen country's id as parent. Both searches use request
                    // code 6666 and are told apart by the location_type they return.
                    Intent i = new Intent(mainActivity, CountryCitySearch.class);
                    i.putExtra("location_type", "1");
                    i.putExtra("location_parent", "0");
                    i.putExtra("from", "post");
                    startActivityForResult(i, 6666);
                }
            });

            tv_City.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mainActivity, CountryCitySearch.class);
                    i.putExtra("location_type", "2");
                    // The city row is visible only after tv_Country holds a country id, so the
                    // parent sent here is that id.
                    i.putExtra("location_parent", "" + tv_Country.getTag().toString());
                    i.putExtra("from", "post");
                    startActivityForResult(i, 6666);
                }
            });

            countryAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, countryList);
            bs_country.setAdapter(countryAdapter);

            stateAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, stateList);
            bs_state.setAdapter(stateAdapter);

            areaAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, areaList);
            bs_area.setAdapter(areaAdapter);

            allViewClick();
        }

        private void fillList() {
            if (mainActivity.postAnAD != null) {
                for (int i = 0; i < mainActivity.postAnAD.getCountry().size(); i++) {

                    countryMap.put(mainActivity.postAnAD.getCountry().get(i).getLocation_name(), mainActivity.postAnAD.getCountry().get(i).getLocation_id());
                    countryList.add(mainActivity.postAnAD.getCountry().get(i).getLocation_name());
                }
            }

        }

        private void setData(){
            if(mainActivity.object != null){

                // Edit prefill restores the country and city names and ids, and shows the city row
                // when a country is present.
                if(mainActivity.object.getCountry() != null && !mainActivity.object.getCountry().equalsIgnoreCase("")){
                    tv_Country.setText("" + mainActivity.object.getCountry());
                    tv_Country.setTag("" + mainActivity.object.getCountry_id());
                    ll_city.setVisibility(View.VISIBLE);
                }

                if(mainActivity.object.getCity() != null && !mainActivity.object.getCity().equalsIgnoreCase("")){
                    tv_City.setText("" + mainActivity.object.getCity());
                    tv_City.setTag("" + mainActivity.object.getCity_id());
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // A result is used only when all four extras are present. A new country clears the
            // city name and id and shows the city row.
            if (requestCode == 6666 && resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("location_type") && data.hasExtra("location_parent") && data.hasExtra("location_id") && data.hasExtra("location_name")) {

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

            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            // Picking a country clears state and area and stores the country id in the tag. It
            // then rebuilds the state list from postAnAD.getCity() entries whose parent matches
            // that id, ignoring case.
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

                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    stateMap.clear();
                    stateList.clear();

                    String selectedCountry = countryMap.get(bs_country.getText().toString());
                    bs_country.setTag("" + selectedCountry);

                    for (int x = 0; x < mainActivity.postAnAD.getCity().size(); x++) {
                        if (selectedCountry.equalsIgnoreCase(mainActivity.postAnAD.getCity().get(x).getLocation_parent())) {
                            stateMap.put(mainActivity.postAnAD.getCity().get(x).getLocation_name(), mainActivity.postAnAD.getCity().get(x).getLocation_id());
                            stateList.add(mainActivity.postAnAD.getCity().get(x).getLocation_name());
                        }
                    }

                    stateAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, stateList);
                    bs_state.setAdapter(stateAdapter);

                }
            });

            // Picking a state clears area and rebuilds the area list from postAnAD.getArea()
            // entries whose parent is the selected state's id.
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

                    String selectedState = stateMap.get(bs_state.getText().toString());
                    bs_state.setTag("" + selectedState);

                    for (int x = 0; x < mainActivity.postAnAD.getArea().size(); x++) {
                        if (selectedState.equalsIgnoreCase(mainActivity.postAnAD.getArea().get(x).getLocation_parent())) {
                            areaMap.put(mainActivity.postAnAD.getArea().get(x).getLocation_name(), mainActivity.postAnAD.getArea().get(x).getLocation_id());
                            areaList.add(mainActivity.postAnAD.getArea().get(x).getLocation_name());
                        }
                    }

                    // A new adapter is created over the rebuilt list every time.
                    areaAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, areaList);
                    bs_area.setAdapter(areaAdapter);

                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });

            bs_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The area id is looked up by the name at the clicked position in areaList.
                    String selectedArea = areaMap.get(areaList.get(position).toString());
                    bs_area.setTag("" + selectedArea);
                }
            });
        }
    }

    /**
     * Fourth page (pro_post_an_ad_0x6), with three editable lists of name-and-price rows for size,
     * color and type. Each RecyclerView's adapter edits one of the activity's lists in place, and
     * checkFour turns those lists into the JSON sent with the listing.
     */
    public static class PostAJobSizeColorTypeFragment extends Fragment {

        PostA_ServiceActivity mainActivity;
        View rootView;

        @BindView(R.id.rvSize)
        RecyclerView rvSize;
        @BindView(R.id.rvColor)
        RecyclerView rvColor;
        @BindView(R.id.rvType)
        RecyclerView rvType;
        @BindView(R.id.ll_main_post)
        LinearLayout ll_main_post;
        @BindView(R.id.btnSizeAddMore)
        TextView btnSizeAddMore;
        @BindView(R.id.btnColorAddMore)
        TextView btnColorAddMore;
        @BindView(R.id.btnTypeAddMore)
        TextView btnTypeAddMore;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;

        public SizeAdapter sizeAdapter, typeAdapter, colorAdapter;

        LinearLayoutManager linearLayoutManager;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.mainActivity = ((PostA_ServiceActivity) getActivity());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.pro_post_an_ad_0x6, container, false);
            // Sets the activity window to resize for the keyboard when this page's view is
            // created.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            ButterKnife.bind(this, rootView);
            init();
            allViewClick();
            return rootView;
        }

        public static PostAJobSizeColorTypeFragment newInstance(int page, boolean isLastPage) {
            Bundle pageBundle = new Bundle();
            pageBundle.putInt("page", page);
            if (isLastPage == true) {
                pageBundle.putBoolean("isLast", true);
            }
            PostAJobSizeColorTypeFragment fragment = new PostAJobSizeColorTypeFragment();
            fragment.setArguments(pageBundle);
            return fragment;
        }

        private void init() {

            linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);

            rvSize.setLayoutManager(linearLayoutManager);
            rvSize.setItemAnimator(new DefaultItemAnimator());

            rvColor.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            rvColor.setItemAnimator(new DefaultItemAnimator());

            rvType.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            rvType.setItemAnimator(new DefaultItemAnimator());

            // The adapters receive the activity's own lists rather than copies. setData's clear
            // and addAll therefore have to be followed by notifyDataSetChanged for the rows to
            // update.
            sizeAdapter = new SizeAdapter(mainActivity.sizeArrayList, mainActivity);
            rvSize.setAdapter(sizeAdapter);

            colorAdapter = new SizeAdapter(mainActivity.colorArrayList, mainActivity);
            rvColor.setAdapter(colorAdapter);

            typeAdapter = new SizeAdapter(mainActivity.typeArrayList, mainActivity);
            rvType.setAdapter(typeAdapter);

            setData();
        }

        private void setData() {
            // The lists are cleared first so that recreating this fragment does not duplicate
            // rows. In edit mode they are then filled from the saved size, color and type data.
            mainActivity.sizeArrayList.clear();
            mainActivity.colorArrayList.clear();
            mainActivity.typeArrayList.clear();

            if(mainActivity.object != null){
                if(mainActivity.object.getSize_data() != null && !mainActivity.object.getSize_data().isEmpty() && mainActivity.object.getSize_data().size() > 0){
                    mainActivity.sizeArrayList.addAll(mainActivity.object.getSize_data());
                }

                if(mainActivity.object.getColor_data() != null && !mainActivity.object.getColor_data().isEmpty() && mainActivity.object.getColor_data().size() > 0){
                    mainActivity.colorArrayList.addAll(mainActivity.object.getColor_data());
                }

                if(mainActivity.object.getType_data() != null && !mainActivity.object.getType_data().isEmpty() && mainActivity.object.getType_data().size() > 0){
                    mainActivity.typeArrayList.addAll(mainActivity.object.getType_data());
                }
            }

            sizeAdapter.notifyDataSetChanged();
            colorAdapter.notifyDataSetChanged();
            typeAdapter.notifyDataSetChanged();
        }

        private void allViewClick() {

            ll_main_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            btnSizeAddMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Appends a blank row and reports it at the new last index; with two rows, the
                    // insert is reported at index 2. checkFour skips a blank row unless a name is
                    // typed into it.
                    mainActivity.sizeArrayList.add(new ListData.Searchdata.SizeData("", "", "", ""));
                    sizeAdapter.notifyItemInserted(sizeAdapter.getItemCount()-1);
                }
            });

            btnColorAddMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.colorArrayList.add(new ListData.Searchdata.SizeData("", "", "",""));
                    colorAdapter.notifyItemInserted(colorAdapter.getItemCount()-1);
                }
            });

            btnTypeAddMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.typeArrayList.add(new ListData.Searchdata.SizeData("", "", "",""));
                    typeAdapter.notifyItemInserted(typeAdapter.getItemCount()-1);
                }
            });

        }

        /**
         * Shared adapter for the three variant lists. Each holder owns one name watcher and one
         * price watcher whose position moves to the holder's row on every bind, so typing writes
         * straight into dataSet at that row.
         */
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

            Context mContext;
            ArrayList<ListData.Searchdata.SizeData> dataSet;

            public SizeAdapter(ArrayList<ListData.Searchdata.SizeData> mArrayList, Context mContext) {
                this.dataSet = mArrayList;
                this.mContext = mContext;
            }

            /**
             * Removing index 1 of three rows calls notifyItemRemoved(1) and then
             * notifyItemRangeChanged(1, 2), because getItemCount is already 2. The rebinding that
             * follows gives the shifted rows new positions for their watchers and close buttons.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_size, parent, false);

                // Watchers are created once per holder rather than per bind, so a recycled holder
                // reuses them with an updated position.
                SizeViewHolder myViewHolder = new SizeViewHolder(view,new MyCustomEditTextNameListener(),new MyCustomEditTextPriceListener());
                return myViewHolder;
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {

                ListData.Searchdata.SizeData data = dataSet.get(listPosition);

                // Positions are updated before setText because setText fires the watchers. They
                // must write the bound row's own values back into that row and not into the row
                // the holder showed before.
                holder.myCustomEditTextNameListener.updatePosition(holder.getAdapterPosition());
                holder.myCustomEditTextPriceListener.updatePosition(holder.getAdapterPosition());

                holder.edtName.setText(data.getVariant_name());
                holder.edtPrice.setText(data.getVariant_price());

                // The close listener captures listPosition from this bind. notifyItemRangeChanged
                // in removeData rebinds later rows so their captured positions stay current.
                holder.imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeData(listPosition);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class SizeViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.edtName)
                EditText edtName;
                @BindView(R.id.edtPrice)
                EditText edtPrice;
                @BindView(R.id.imgClose)
                ImageView imgClose;

                public MyCustomEditTextNameListener myCustomEditTextNameListener;
                public MyCustomEditTextPriceListener myCustomEditTextPriceListener;

                /**
                 * ButterKnife binds first so edtName and edtPrice exist before the watchers are
                 * attached, once per holder.
                 */
                public SizeViewHolder(View view,MyCustomEditTextNameListener mTextNameListener,MyCustomEditTextPriceListener mTextPriceListener) {
                    super(view);
                    ButterKnife.bind(this,view);

                    this.myCustomEditTextNameListener = mTextNameListener;
                    this.myCustomEditTextPriceListener = mTextPriceListener;
                    this.edtName.addTextChangedListener(mTextNameListener);
                    this.edtPrice.addTextChangedListener(mTextPriceListener);
                }
            }

            /**
             * Copies every change in the name field into the bound row's variant name. The price
             * watcher below does the same for the variant price.
             */
            private class MyCustomEditTextNameListener implements TextWatcher {
                private int position, type;

                public void updatePosition(int position) {
                    this.position = position;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes to whatever row the last updatePosition set, so the watcher follows
                    // the holder as it is recycled.
                    dataSet.get(position).setVariant_name(s.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            }

            private class MyCustomEditTextPriceListener implements TextWatcher {
                private int position, type;

                public void updatePosition(int position) {
                    this.position = position;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    dataSet.get(position).setVariant_price(s.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            }
        }

    }

}
