/*
 * Drives a four-page wizard that collects a job listing and submits it as a new post or as an
 * edit. onCreate parses option lists, an optional existing listing and a status from the launching
 * intent into fields that the step fragments read to fill dropdowns and prefill inputs. Next runs
 * a per-page check that reads step views through the activity's findViewById, stores values in the
 * shared bundle and advances the pager; checkThird then calls ApiCallForAddJob. The
 * phone-verification path, prepared by setUPForOTP, reaches the fourth page when a code is sent
 * and also ends in ApiCallForAddJob after sign-in.
 */
package com.mivonor;

import android.Manifest;
import android.app.Activity;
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
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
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
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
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
import retrofit2.Retrofit;

/**
 * Owns every piece of state the step fragments share: the option lists, the listing being edited,
 * the collected bundle, the progress dialog and the phone-auth session values. Fragments reach it
 * by casting getActivity(), so they work only when hosted here.
 */
public class PostA_JobActivity extends AppCompatActivity {
    private static final String TAG = "PostAJobActivity";
    /**
     * The current page index decides both which check the Next button runs and what onBackPressed
     * does; every page change in this class goes through setCurrentItem.
     */
    @BindView(R.id.pager)
    NonSwipeableViewPager pager;
    @BindView(R.id.cv_next)
    CardView cv_next;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;

    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;
    @BindView(R.id.tv_textsmscount)
    TextView tv_textsmscount;

    /**
     * Progress dialog shared by phone verification and both network calls. Each start replaces the
     * reference, and each callback dismisses whatever dialog is current if it is still showing, so
     * a null or already closed dialog is tolerated.
     */
    Dialog dialog;
    /**
     * Values gathered across the steps, keyed by strings: "0x01" to "0x04" from the first page,
     * "0x10" to "0x12" from the second, "0x20" to "0x27" from the third. ApiCallForAddJob reads
     * them all, so it depends on the three checks having run in page order.
     */
    Bundle bundle;
    /**
     * Marks which request to repeat once ApiCallForApiKey stores a fresh key; the add-job response
     * sets it to LOADAPI_CUSTOMERREGISTRATION before asking for the key, and the key response
     * compares against that same constant.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERREGISTRATION = 0x11;
    /**
     * Login sheet shown from the message icon when no login is stored.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;
    Gson gson = new Gson();
    /**
     * Holds the last fragment built by the adapter's getItem, which writes here and then returns
     * it.
     */
    public Fragment fragment = null;
    RxPermissions rxPermissions;
    /**
     * Code last read from the pin view by ClickVeryfyOTP.
     */
    String verifyotp = "";
    Consts mConsts = new Consts();
    /**
     * Logged-in customer, parsed from preferences in onCreate; stays null when no login is stored,
     * in which case the customer_id lookup in ApiCallForAddJob throws and lands in that method's
     * catch block.
     */
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    /**
     * Option lists parsed from the "content" extra: parent and child categories, countries,
     * cities, areas, job types and currencies. Each fragment's fillList reads it; when the extra
     * is absent it stays null and the dropdowns start empty.
     */
    PostAnAD postAnAD;
    /**
     * Existing listing parsed from "data_load"; fragments prefill from it in setData, and an edit
     * request sends its job id. Null for a new post.
     */
    ListData.Searchdata object = null;
    /**
     * Chooses the endpoint: "edit" in any letter case calls the edit API, any other value calls
     * add. A launching bundle without "status" makes it null, which ApiCallForAddJob also treats
     * as add.
     */
    String status = "add";
    /**
     * List index handed back unchanged in the result of a successful edit. Stays -1 without a
     * launching bundle; a bundle lacking "position" yields 0 from getInt.
     */
    int position = -1;

    /**
     * Setup order matters: intent data and login are read before setUPForOTP and init, because the
     * pager's fragments read postAnAD and object when they build their views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_a_job_activity);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Built here because the upload click on the first page requests camera and storage
        // permissions through it.
        rxPermissions = new RxPermissions(getSupportFragmentManager());
        bundle = new Bundle();
        // The launching bundle is optional. Missing "content" or "data_load" keys leave postAnAD
        // or object null, since Gson returns null for a null JSON string.
        if (getIntent().getBundleExtra("bundle") != null) {
            postAnAD = gson.fromJson(getIntent()
                    .getBundleExtra("bundle").getString("content"), PostAnAD.class);
            object = gson.fromJson(getIntent()
                    .getBundleExtra("bundle").getString("data_load"), ListData.Searchdata.class);
            status = getIntent()
                    .getBundleExtra("bundle").getString("status");
            position = getIntent()
                    .getBundleExtra("bundle").getInt("position");
            Logcate.i("EditJob", "position : " + position);
            Logcate.i("EditJob", "object : " + object);
        }
        // Any non-empty loginstatus counts as logged in; the stored login JSON then supplies
        // mCustomer_data for the customer_id part of the request.
        if (Preferences.getPreference(PostA_JobActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(PostA_JobActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // Runs before init so the SMS receiver is registered and mCallbacks exists before any step
        // can start phone verification.
        setUPForOTP();
        init();
    }

    /**
     * On the first page leaves the screen; on later pages steps back one page with animation
     * instead, keeping entered values because the offscreen limit keeps all pages alive.
     */
    @Override
    public void onBackPressed() {
        if (pager.getCurrentItem() == 0) {
            // The shared refresh listener, when set, is notified before the activity closes.
            if (CommonUtils.mNotifyCountRefresh != null && !CommonUtils.mNotifyCountRefresh.equals("")) {
                CommonUtils.mNotifyCountRefresh.onMainCountRefresh();
            }
            super.onBackPressed();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }

    /**
     * Hands the count TextView to CommonUtils.load on every resume, so returning from the contact
     * screen reruns it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new CommonUtils().load(PostA_JobActivity.this, tv_textsmscount);
    }

    /**
     * Unregisters the receiver registered in setUPForOTP so the registration does not outlive the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    /**
     * Forwards every result to each fragment in the manager; each fragment ignores request codes
     * it does not handle. Results of requests the activity itself started reach a fragment only
     * through this loop.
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
     * Same fan-out for permission results: the read-storage request made through
     * mainActivity.requestPermissions in PostAJobFragment arrives here and reaches that fragment
     * only via this loop, so each fragment sees every result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void init() {
        loadIcon();
        allViewClick();
        // With four pages, a limit of four keeps every step fragment and its views alive, so
        // entered values survive moving between pages and the activity's findViewById can reach
        // any built step's views, such as the pin view filled by the SMS receiver.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(new EmptyPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Relabels the button: Next on the first two pages, Submit on the third; page 3 has no
            // branch, so the label stays Submit there.
            @Override
            public void onPageSelected(int position) {
                if (pager.getCurrentItem() == 0) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 1) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 2) {
                    tv_next.setText(getString(R.string.submit));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void allViewClick() {
        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each page has its own check; the checks advance the pager themselves once their
                // fields pass, and any index past 2 means the code page, where the button verifies
                // the entered code.
                if (pager.getCurrentItem() == 0) {
                    checkFirst();
                } else if (pager.getCurrentItem() == 1) {
                    checkSecond();
                } else if (pager.getCurrentItem() == 2) {
                    checkThird();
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
        // Opens the contact screen for a logged-in user, otherwise shows the login bottom sheet.
        iv_textsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Preferences.getPreference(PostA_JobActivity.this,
                        "loginstatus").length() > 0) {
                    startActivity(new Intent(PostA_JobActivity.this,
                            ContactActivity.class));
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                }
            }
        });
    }

    /**
     * Validates the first page in a fixed order (company name, main category, sub category when
     * its row is visible, then logo), stopping at the first failure with a toast and, for the
     * first three, focus on the field. Category values come from the views' tags, which hold ids
     * rather than display text.
     */
    public void checkFirst() {
        Log.i(TAG, "checkfirst");
        try {
            // Hides the keyboard before validating; any failure here is only printed, so
            // validation still runs.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (findViewById(R.id.edt_company_name) != null && !((EditText) findViewById(R.id.edt_company_name)).getText().toString().trim().equalsIgnoreCase("")) {
            if (findViewById(R.id.bs_main_cat) != null && !((BetterSpinner) findViewById(R.id.bs_main_cat)).getText().toString().trim().equalsIgnoreCase("")) {
                // The sub-category row is shown or hidden by the main-category listener in
                // PostAJobFragment depending on whether the chosen parent has children, so this
                // branch decides whether a sub category is required.
                if (findViewById(R.id.ll_sub_category).getVisibility() == View.VISIBLE) {
                    if (findViewById(R.id.bs_sub_cat) != null && !((BetterSpinner) findViewById(R.id.bs_sub_cat)).getText().toString().trim().equalsIgnoreCase("")) {
                        // The logo tag starts as "" and becomes either the compressed file path
                        // after a pick or "no_logo" after the existing image loads, so an empty
                        // tag means no logo at all.
                        if (findViewById(R.id.rl_upload_img).getTag().toString().trim().equalsIgnoreCase("")) {
                            Toast.makeText(PostA_JobActivity.this, getString(R.string.please_upload_company_logo), Toast.LENGTH_LONG).show();
                        } else {
                            // Stores main category id, sub category id, company name and logo tag,
                            // which ApiCallForAddJob turns into parent_category, child_category,
                            // company_name and the optional image part.
                            bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
                            bundle.putString("0x02", "" + findViewById(R.id.bs_sub_cat).getTag().toString());
                            bundle.putString("0x03", "" + ((EditText) findViewById(R.id.edt_company_name)).getText().toString());
                            bundle.putString("0x04", "" + findViewById(R.id.rl_upload_img).getTag().toString());
                            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                        }
                    } else {
                        Toast.makeText(PostA_JobActivity.this, getString(R.string.select_sub_category), Toast.LENGTH_LONG).show();
                        findViewById(R.id.bs_sub_cat).requestFocus();
                    }
                } else {
                    // Sub-category row hidden: no sub category is required, and "0x02" is stored
                    // as empty.
                    Log.i(TAG, "checkfirst last else");
                    if (findViewById(R.id.rl_upload_img).getTag().toString().trim().equalsIgnoreCase("")) {
                        Log.i(TAG, "checkfirst if part image get tag empty");
                        Toast.makeText(PostA_JobActivity.this, getString(R.string.upload_photo), Toast.LENGTH_LONG).show();
                    } else {
                        bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
                        bundle.putString("0x02", "");
                        bundle.putString("0x03", "" + ((EditText) findViewById(R.id.edt_company_name)).getText().toString());
                        bundle.putString("0x04", "" + findViewById(R.id.rl_upload_img).getTag().toString());
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    }
                }
            } else {
                Toast.makeText(PostA_JobActivity.this, getString(R.string.select_main_category), Toast.LENGTH_LONG).show();
                findViewById(R.id.bs_main_cat).requestFocus();
            }
        } else {
            Toast.makeText(PostA_JobActivity.this, getString(R.string.enter_company_name), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_company_name).requestFocus();
        }
    }

    /**
     * Requires non-empty country and city text on the second page; the stored values are the
     * location ids from the two views' tags, set by the search result or by prefill.
     */
    public void checkSecond() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both fields are checked by trimmed text, and a view that cannot be found skips its
        // check.
        if (findViewById(R.id.tv_Country) != null && ((TextView) findViewById(R.id.tv_Country)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_JobActivity.this, getString(R.string.select_country), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_Country).requestFocus();
        } else if (findViewById(R.id.tv_City) != null && ((TextView) findViewById(R.id.tv_City)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_JobActivity.this, getString(R.string.select_city), Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_City).requestFocus();
        } else {
            bundle.putString("0x10", "" + findViewById(R.id.tv_Country).getTag().toString());
            bundle.putString("0x11", "" + findViewById(R.id.tv_City).getTag().toString());
            // The area key is stored empty here, whatever the area dropdown holds.
            bundle.putString("0x12", "");
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Checks title, description, minimum and maximum salary in that order, then compares the two
     * salaries as doubles before storing the third page and submitting.
     */
    public void checkThird() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (findViewById(R.id.edt_job_title) != null && ((EditText) findViewById(R.id.edt_job_title)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_JobActivity.this, getString(R.string.enter_job_title), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_job_title).requestFocus();
        } else if (findViewById(R.id.edt_job_desc) != null && ((EditText) findViewById(R.id.edt_job_desc)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_JobActivity.this, getString(R.string.enter_job_description), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_job_desc).requestFocus();
        } else if (findViewById(R.id.edt_min_salary) != null && ((EditText) findViewById(R.id.edt_min_salary))
                .getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_JobActivity.this, getString(R.string.enter_minimum_salary), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_min_salary).requestFocus();
        } else if (findViewById(R.id.edt_salary_range) != null && ((EditText) findViewById(R.id.edt_salary_range))
                .getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostA_JobActivity.this, getString(R.string.enter_maximum_salary), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_salary_range).requestFocus();
        } else if (Double.parseDouble(((EditText) findViewById(R.id.edt_min_salary)).getText().toString()
                .trim()) > Double.parseDouble(((EditText) findViewById(R.id.edt_salary_range)).getText().toString()
                .trim())) {
            // Reached when the minimum exceeds the maximum, e.g. 5000 against 3000; equal values
            // such as 3000 and 3000 pass.
            Toast.makeText(PostA_JobActivity.this, getString(R.string.max_salary_greater_mini), Toast.LENGTH_LONG).show();
        } else {
            // The key mapping is not in field order: "0x22" is the maximum sent as salary_range,
            // "0x24" the minimum, "0x23" the job type text, "0x25" and "0x26" the phone number and
            // its country code, "0x27" the currency id tag. Job type and phone are not validated
            // and may be stored empty.
            bundle.putString("0x20", "" + ((EditText) findViewById(R.id.edt_job_title)).getText().toString());
            bundle.putString("0x21", "" + ((EditText) findViewById(R.id.edt_job_desc)).getText().toString());
            bundle.putString("0x22", "" + ((EditText) findViewById(R.id.edt_salary_range)).getText().toString());
            bundle.putString("0x23", "" + ((BetterSpinner) findViewById(R.id.bs_permanet)).getText().toString());
            bundle.putString("0x24", "" + ((EditText) findViewById(R.id.edt_min_salary)).getText().toString());
            bundle.putString("0x25", "" + ((EditText) findViewById(R.id.edt_job_phone)).getText().toString());
            // The country code comes from the picker widget's selection, not from any typed text.
            bundle.putString("0x26", "" + ((CountryCodePicker) findViewById(R.id.ccp_job_countrycode)).getSelectedCountryCode());
            bundle.putString("0x27", "" + findViewById(R.id.bs_curency).getTag().toString());
            // Submits straight from this page; the code page is reached only through onCodeSent
            // advancing the pager.
            ApiCallForAddJob();
        }
    }

    /**
     * Reads the code page's pin view; an empty value flags an error on the phone input layout,
     * otherwise the code is combined with mVerificationId from onCodeSent into a credential.
     */
    public void ClickVeryfyOTP() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (((Pinview) findViewById(R.id.pinview)).getValue() != null && ((Pinview) findViewById(R.id.pinview)).getValue().toString().trim().equalsIgnoreCase("")) {
            ((TextInputLayout) findViewById(R.id.til_signup_phone)).setError(getString(R.string.err_msg_phone));
        } else {
            verifyotp = ((Pinview) findViewById(R.id.pinview)).getValue();
            verifyPhoneNumberWithCode(mVerificationId, verifyotp);
        }
    }

    public void loadIcon() {
    }

    /**
     * First step: company name, main and sub category, and company logo. Dropdown display names
     * map to ids through mainCateMap and subCateMap, and the chosen ids are kept in the spinners'
     * tags, which the activity's checkFirst reads.
     */
    public static class PostAJobFragment extends Fragment {
        PostA_JobActivity mainActivity;
        @BindView(R.id.iv_company_logo)
        ImageView iv_company_logo;
        @BindView(R.id.rl_upload_img)
        RelativeLayout rl_upload_img;
        @BindView(R.id.edt_company_name)
        EditText edt_company_name;
        @BindView(R.id.bs_main_cat)
        BetterSpinner bs_main_cat;
        @BindView(R.id.bs_sub_cat)
        BetterSpinner bs_sub_cat;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.ll_sub_category)
        LinearLayout ll_sub_category;
        @BindView(R.id.tv_message)
        TextView tv_message;
        /**
         * Picked image held while the read-storage request 201 is pending, so the crop can start
         * once it is granted.
         */
        private Uri mCropImageUri;
        View rootView;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        ArrayAdapter<String> mainAdapter;
        ArrayAdapter<String> subAdapter;
        HashMap<String, String> mainCateMap = new HashMap<>();
        HashMap<String, String> subCateMap = new HashMap<>();
        ArrayList<String> mainCateList = new ArrayList<>();
        ArrayList<String> subCateList = new ArrayList<>();
        /**
         * File name generated for the latest picker launch; it is passed back to PickupImage when
         * resolving the picker result.
         */
        String captureFile = "";

        /**
         * Caches the host cast to PostA_JobActivity; onCreate runs before onCreateView, so the
         * field is set before init reads it.
         */
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostA_JobActivity) getActivity();
        }

        /**
         * Arguments carry the 1-based page number and, when true, an isLast flag; the same factory
         * shape is repeated in each step fragment.
         */
        public static PostAJobFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast) {
                args.putBoolean("isLast", true);
            }
            PostAJobFragment fragment = new PostAJobFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.job_post_0x1, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * Tags are reset to "" before setData so an untouched field reads as missing in
         * checkFirst; fillList runs before the adapters are built because they wrap the same
         * lists.
         */
        private void init() {
            bs_main_cat.setTag("");
            bs_sub_cat.setTag("");
            rl_upload_img.setTag("");
            fillList();
            setData();
            mainAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, mainCateList);
            subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
            bs_main_cat.setAdapter(mainAdapter);
            bs_sub_cat.setAdapter(subAdapter);
            allViewClick();
        }

        /**
         * Maps each parent-category name to its id and lists the names for the dropdown. With
         * duplicate names the map keeps the last id while the list shows the name twice.
         */
        private void fillList() {
            if (mainActivity.postAnAD != null) {
                for (int i = 0; i < mainActivity.postAnAD.getParent_category().size(); i++) {
                    mainCateMap.put(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name(),
                            mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_id());
                    mainCateList.add(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name());
                }
            }
        }

        /**
         * Prefills from the listing being edited: company name, main category text with its id in
         * the tag, and the stored logo. The sub category is not prefilled here.
         */
        private void setData() {
            if (mainActivity.object != null) {
                if (mainActivity.object.getCompany_name() != null && !mainActivity.object.getCompany_name().equalsIgnoreCase("")) {
                    edt_company_name.setText("" + mainActivity.object.getCompany_name());
                }
                if (mainActivity.object.getParent_category() != null && !mainActivity.object.getParent_category().equalsIgnoreCase("")) {
                    bs_main_cat.setText("" + mainActivity.object.getParent_category());
                    bs_main_cat.setTag("" + mainActivity.object.getParent_category_id());
                }
                // The logo URL is the IMAGE_URL preference, then "images/", then the stored file
                // name.
                if (mainActivity.object.getImage() != null && !mainActivity.object.getImage().equalsIgnoreCase("")) {
                    try {
                        Logcate.d("CategoriesJobActivity", "images : " +
                                Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + mainActivity.object.getImage());
                        Glide.with(mainActivity)
                                .asBitmap()
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).dontTransform().dontAnimate().placeholder(R.drawable.muted))
                                .thumbnail(0.5f)
                                .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + mainActivity.object.getImage())
                                .listener(new RequestListener<Bitmap>() {
                                    // Returning false lets Glide finish the failure normally; the
                                    // upload tag stays "" so checkFirst still asks for a logo.
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        iv_company_logo.setVisibility(View.VISIBLE);
                                        iv_company_logo.setImageBitmap(resource);
                                        // Marks that a server logo is shown, which lets checkFirst
                                        // pass without a new upload and makes ApiCallForAddJob
                                        // skip the image part.
                                        rl_upload_img.setTag("no_logo");
                                        return false;
                                    }
                                })
                                .into(iv_company_logo);
                    } catch (Exception e) {
                        // Only an exception thrown while building or starting the request lands
                        // here; it shows the no-image drawable instead.
                        iv_company_logo.setImageResource(R.drawable.iv_no_image);
                        e.printStackTrace();
                    }
                }
            }
        }

        private void allViewClick() {
            // The link covers the message string from index 0 up to the exclusive end position + 1
            // = 11, that is, its first eleven characters.
            int position = 10;
            // Tapping the linked part opens FeedbackActivity; updateDrawState colours and
            // underlines it.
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
            String str = getString(R.string.let_us_know_and_we_will_add_it_for_you);
            Spannable span = new SpannableString(str);
            span.setSpan(clickableSpan, 0, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_message.setText(span);
            // LinkMovementMethod is what lets taps on the text reach the span's onClick.
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
            // An empty listener still makes the page background clickable, so taps on it are
            // consumed here instead of reaching views behind the page.
            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Confirmation before leaving: YES finishes the whole activity, discarding all steps,
            // and NO only closes the dialog. The same dialog code appears on each step page.
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    // Also stops the activity itself from finishing on an outside touch while
                    // asking.
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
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
                public void onClick(View v) {
                    // Requests camera and both storage permissions together; the consumer receives
                    // one Boolean for the whole request.
                    mainActivity.rxPermissions
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) {
                                    if (granted) {
                                        initiateMultiPicker();
                                    } else {

                                        // On API level 30 and above a denial still opens the
                                        // picker; below that the user gets AppSettingUtils'
                                        // snackbar on the root layout.
                                        if (Build.VERSION.SDK_INT >= 30){
                                            initiateMultiPicker();
                                        } else {
                                            AppSettingUtils.showSnackbar(mainActivity.findViewById(R.id.ll_rootMain), mainActivity);
                                        }
                                    }
                                }
                            });
                }
            });
            // Choosing a parent rebuilds the sub-category choices: clears the previous child text
            // and lists, stores the parent id in the tag, then keeps only children whose parent id
            // equals it, compared ignoring case.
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
                    // Lookup goes by the displayed name, so it relies on each name mapping to one
                    // id.
                    String selectedValue = mainCateMap.get(bs_main_cat.getText().toString());
                    bs_main_cat.setTag("" + selectedValue);
                    for (int i = 0; i < mainActivity.postAnAD.getChild_category().size(); i++) {
                        if (selectedValue.equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_parent_id())) {
                            subCateMap.put(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name(),
                                    mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_id());
                            subCateList.add(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name());
                        }
                    }
                    // No children hides the sub-category row, which tells checkFirst to store an
                    // empty child category; otherwise a new adapter over the refreshed list is set
                    // and the row shown.
                    if (subCateList == null || subCateList.size() <= 0) {
                        ll_sub_category.setVisibility(View.GONE);
                    } else {
                        subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
                        bs_sub_cat.setAdapter(subAdapter);
                        ll_sub_category.setVisibility(View.VISIBLE);
                    }
                }
            });
            bs_sub_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the child id for the chosen name in the tag; checkFirst sends that
                    // tag as the child category.
                    String selectedValue = subCateMap.get(bs_sub_cat.getText().toString());
                    bs_sub_cat.setTag("" + selectedValue);
                }
            });
        }

        /**
         * Starts the image picker with a timestamped file name, remembered in captureFile for
         * resolving the result.
         */
        public void initiateMultiPicker() {
            String fileName = "Bohra" + System.currentTimeMillis() + ".jpg";
            captureFile = fileName;
            PickupImage.startPickImageActivity(mainActivity, fileName);
        }

        /**
         * Two-stage flow: the picker result leads to the crop screen under request 3, and the crop
         * result's path is compressed, shown and kept as the upload tag.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == PickupImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // The picker's intent together with captureFile resolves the chosen image's URI.
                Uri imageUri = PickupImage.getPickImageResultUri(mainActivity, data, captureFile);
                // When reading the picked URI needs a storage permission, the URI is parked in
                // mCropImageUri and request 201 is made on the activity;
                // onRequestPermissionsResult resumes the crop. Below API 23 no request is made and
                // the flow stops here.
                if (PickupImage.isReadExternalStoragePermissionsRequired(mainActivity, imageUri)) {
                    Log.i(TAG, "selectedImage crop : " + imageUri);
                    mCropImageUri = imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mainActivity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                201);
                    }
                } else {
                    // A null URI means the picker produced nothing usable; the user sees a toast
                    // and nothing else changes.
                    if (imageUri == null) {
                        showError(getString(R.string.failed_to_open_picture));
                        return;
                    } else {
                        Log.i(TAG, "crop called");
                        // The crop screen gets the URI as intent data and is started from the
                        // fragment, so its result comes back to this method under request 3.
                        Intent intent = new Intent(mainActivity, CropActivity.class);
                        intent.setData(imageUri);
                        startActivityForResult(intent, 3);
                    }
                }
            }
            if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
                // CropActivity returns the cropped file path in the "path" extra.
                String selectedImage = data.getStringExtra("path");
                Log.i(TAG, "selectedImage : " + selectedImage);
                try {
                    File file = new File(selectedImage);
                    // Compression runs on the io scheduler and the result is handled on the main
                    // thread, where the view can be updated; errors reach the second consumer.
                    new Compressor(mainActivity)
                            .compressToFileAsFlowable(file)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File newFile) {
                                    File imgFile = new File(newFile.getAbsolutePath());
                                    // a fresh signature makes Glide reload the image into the view
                                    ObjectKey signature = new ObjectKey(System.currentTimeMillis());
                                    RequestOptions opt = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
                                            .signature(signature);
                                    Glide.with(mainActivity)
                                            .applyDefaultRequestOptions(opt)
                                            .load(imgFile.getAbsolutePath())
                                            .into(iv_company_logo);
                                    iv_company_logo.setVisibility(View.VISIBLE);
                                    // The compressed file's path becomes the upload tag, which
                                    // checkFirst copies into "0x04" and ApiCallForAddJob sends as
                                    // the job_image part.
                                    rl_upload_img.setTag(imgFile.getAbsolutePath());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                    // Compression errors only show the failure toast; the tag
                                    // keeps its previous value.
                                    showError(getString(R.string.failed_to_open_picture));
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Because the activity forwards every permission result to every fragment, this handler
         * sees all of them: 2011 reopens the picker, 201 resumes a parked crop, 34 starts phone
         * verification, and any other code shows the settings snackbar.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == 2011) {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initiateMultiPicker();
                } else {
                    Toast.makeText(mainActivity,
                            getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG)
                            .show();
                }
            } else if (requestCode == 201) {
                // The crop resumes when a URI was parked and the first result is granted;
                // otherwise the runtime-permission toast is shown.
                if ((mCropImageUri != null) && (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED))) {
                    Intent intent = new Intent(mainActivity, CropActivity.class);
                    intent.setData(mCropImageUri);
                    startActivityForResult(intent, 3);
                } else {
                    Toast.makeText(mainActivity,
                            getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG)
                            .show();
                }
            } else if (requestCode == 34) {
                // The phone number is the stored country code followed directly by the stored
                // local number, joined with no separator.
                mainActivity.startPhoneNumberVerification(mainActivity.bundle.getString("0x26") + mainActivity.bundle.getString("0x25"));
            } else {
                AppSettingUtils.showSnackbar(mainActivity.findViewById(R.id.ll_rootMain), mainActivity);
            }
        }

        public void showError(String message) {
            Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
        }

        /**
         * Formats a byte count with 1024-based units: digitGroups is the whole part of
         * log10(size)/log10(1024). For 1536 it is 1 and 1536/1024 = 1.5 gives "1.5 KB"; for 500 it
         * is 0, giving "500 B". Zero or negative sizes return "0".
         */
        public String getReadableFileSize(long size) {
            if(size <= 0) return "0";
            final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
            int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
            return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
    }

    /**
     * Second step: country and city, chosen through CountryCitySearch and shown in tv_Country and
     * tv_City, whose tags hold the location ids checkSecond stores. The country, state and area
     * dropdowns cascade from postAnAD's lists, while checkSecond reads only the two text views.
     */
    public static class PostAJobCountryFragment extends Fragment {
        PostA_JobActivity mainActivity;
        @BindView(R.id.tv_Country)
        TextView tv_Country;
        @BindView(R.id.tv_City)
        TextView tv_City;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.bs_country)
        BetterSpinner bs_country;
        @BindView(R.id.bs_state)
        BetterSpinner bs_state;
        @BindView(R.id.bs_area)
        BetterSpinner bs_area;
        @BindView(R.id.ll_city)
        LinearLayout ll_city;
        @BindView(R.id.ll_contry_code)
        LinearLayout ll_contry_code;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        View rootView;
        HashMap<String, String> countryMap = new HashMap<>();
        ArrayList<String> countryList = new ArrayList<>();
        HashMap<String, String> stateMap = new HashMap<>();
        ArrayList<String> stateList = new ArrayList<>();
        HashMap<String, String> areaMap = new HashMap<>();
        ArrayList<String> areaList = new ArrayList<>();
        ArrayAdapter<String> countryAdapter;
        ArrayAdapter<String> stateAdapter;
        ArrayAdapter<String> areaAdapter;

        Fragment fragment;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostA_JobActivity) getActivity();
        }

        public static PostAJobCountryFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast) {
                args.putBoolean("isLast", true);
            }
            PostAJobCountryFragment fragment = new PostAJobCountryFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.job_post_0x2, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * The city row stays hidden until a country is set, either by prefill or by a search
         * result, so a city cannot be picked first.
         */
        private void init() {
            bs_country.setTag("");
            bs_state.setTag("");
            bs_area.setTag("");
            tv_Country.setTag("");
            ll_city.setVisibility(View.GONE);
            fillList();
            setData();
            // Country search uses location type "1" with parent "0"; both searches share request
            // code 6666 and the result's location_type tells them apart.
            tv_Country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type", "1");
                    intent.putExtra("location_parent", "" + "0");
                    intent.putExtra("from", "post");
                    startActivityForResult(intent, 6666);
                }
            });
            tv_City.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type", "2");
                    // The city search is scoped to the chosen country's id from tv_Country's tag.
                    intent.putExtra("location_parent", "" + tv_Country.getTag().toString());
                    intent.putExtra("from", "post");
                    startActivityForResult(intent, 6666);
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

        private void setData() {
            if (mainActivity.object != null) {
                if (mainActivity.object.getCountry() != null && !mainActivity.object.getCountry().equalsIgnoreCase("")) {
                    tv_Country.setText("" + mainActivity.object.getCountry());
                    tv_Country.setTag("" + mainActivity.object.getCountry_id());
                    // Prefill supplied a country, so the city row is shown at once.
                    ll_city.setVisibility(View.VISIBLE);
                }
                if (mainActivity.object.getCity() != null && !mainActivity.object.getCity().equalsIgnoreCase("")) {
                    tv_City.setText("" + mainActivity.object.getCity());
                    tv_City.setTag("" + mainActivity.object.getCity_id());
                }
            }
        }

        /**
         * Accepts a result only when all four location extras are present. Type "1" sets the
         * country and clears the city, since the old city may belong to another country; any other
         * type sets the city.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 6666 && resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("location_type")
                        && data.hasExtra("location_parent")
                        && data.hasExtra("location_id")
                        && data.hasExtra("location_name")) {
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

        /**
         * Lists country names for bs_country and maps each name to its location id.
         */
        private void fillList() {
            if (mainActivity.postAnAD != null) {
                for (int i = 0; i < mainActivity.postAnAD.getCountry().size(); i++) {
                    countryMap.put(mainActivity.postAnAD.getCountry().get(i).getLocation_name(),
                            mainActivity.postAnAD.getCountry().get(i).getLocation_id());
                    countryList.add(mainActivity.postAnAD.getCountry().get(i).getLocation_name());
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
            // Picking a country clears state and area text and lists, stores the country id in the
            // tag, then offers as states the entries of postAnAD's city list whose parent equals
            // that id.
            bs_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bs_country.clearFocus();
                    bs_country.dismissDropDown();

                    bs_state.setText("");
                    bs_state.clearFocus();
                    bs_state.dismissDropDown();

                    bs_area.setText("");
                    bs_area.clearFocus();
                    bs_area.dismissDropDown();

                    stateMap.clear();
                    stateList.clear();
                    areaMap.clear();
                    areaList.clear();

                    String selectedValue = countryMap.get(bs_country.getText().toString());
                    bs_country.setTag("" + selectedValue);
                    for (int i = 0; i < mainActivity.postAnAD.getCity().size(); i++) {
                        // Parent matching compares ids as strings, ignoring case.
                        if (selectedValue.equalsIgnoreCase(mainActivity.postAnAD.getCity().get(i).getLocation_parent())) {
                            stateMap.put(mainActivity.postAnAD.getCity().get(i).getLocation_name(),
                                    mainActivity.postAnAD.getCity().get(i).getLocation_id());
                            stateList.add(mainActivity.postAnAD.getCity().get(i).getLocation_name());
                        }
                    }
                    stateAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, stateList);
                    bs_state.setAdapter(stateAdapter);
                    // Keeps the soft keyboard hidden after a selection.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });
            // Picking a state resets the area and fills it with entries of postAnAD's area list
            // whose parent is the chosen state id.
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
                    String selectedValue = stateMap.get(bs_state.getText().toString());
                    bs_state.setTag("" + selectedValue);
                    for (int i = 0; i < mainActivity.postAnAD.getArea().size(); i++) {
                        if (selectedValue.equalsIgnoreCase(mainActivity.postAnAD.getArea().get(i).getLocation_parent())) {
                            areaMap.put(mainActivity.postAnAD.getArea().get(i).getLocation_name(),
                                    mainActivity.postAnAD.getArea().get(i).getLocation_id());
                            areaList.add(mainActivity.postAnAD.getArea().get(i).getLocation_name());
                        }
                    }
                    areaAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, areaList);
                    bs_area.setAdapter(areaAdapter);
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });
            bs_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Unlike the other dropdowns, takes the name from areaList at the clicked
                    // position rather than from the spinner text.
                    String selectedValue = areaMap.get(areaList.get(position).toString());
                    bs_area.setTag("" + selectedValue);
                }
            });
        }
    }


    /**
     * Third step: job title, description, job type, salary range, currency, contact number and its
     * country code. Job types and currencies come from postAnAD, and currency names map to ids
     * through currencyMap.
     */
    public static class PostAJobDescFragment extends Fragment {
        PostA_JobActivity mainActivity;
        @BindView(R.id.edt_job_title)
        EditText edt_job_title;
        @BindView(R.id.edt_job_desc)
        EditText edt_job_desc;
        @BindView(R.id.bs_permanet)
        BetterSpinner bs_permanet;
        @BindView(R.id.bs_curency)
        BetterSpinner bs_curency;
        @BindView(R.id.edt_min_salary)
        EditText edt_min_salary;
        @BindView(R.id.edt_salary_range)
        EditText edt_salary_range;
        @BindView(R.id.edt_job_phone)
        EditText edt_job_phone;
        @BindView(R.id.ccp_job_countrycode)
        CountryCodePicker ccp_job_countrycode;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        @BindView(R.id.bs_currency_text)
        TextView bs_currency_text;
        View rootView;
        HashMap<String, String> currencyMap = new HashMap<>();
        ArrayList<String> currencyList = new ArrayList<>();
        String currencyId;
        String currencyName;
        HashMap<String, String> countryMap = new HashMap<>();
        ArrayList<String> job_type = new ArrayList<>();
        ArrayAdapter<String> job_typeAdapter;
        ArrayAdapter<String> currencyAdapter;

        Fragment fragment;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostA_JobActivity) getActivity();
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

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.job_post_0x3, container, false);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * fillList must precede setData, because setData looks the prefilled currency name up in
         * currencyMap. The visible currency text comes from the customer_currency_name preference,
         * independently of bs_curency.
         */
        private void init() {
            bs_curency.setTag("");
            fillList();
            setData();
            job_typeAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, job_type);
            bs_permanet.setAdapter(job_typeAdapter);
            currencyName = Preferences.getPreference(mainActivity, "customer_currency_name");
            Log.d("select", "selected text => " + currencyName);

            bs_currency_text.setText(currencyName);
            currencyAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, currencyList);
            bs_curency.setAdapter(currencyAdapter);
            allViewClick();
        }

        private void setData() {
            if (mainActivity.object != null) {
                if (mainActivity.object.getJob_name() != null && !mainActivity.object.getJob_name().equalsIgnoreCase("")) {
                    edt_job_title.setText("" + mainActivity.object.getJob_name());
                }
                if (mainActivity.object.getJob_description() != null && !mainActivity.object.getJob_description().equalsIgnoreCase("")) {
                    edt_job_desc.setText("" + mainActivity.object.getJob_description());
                }
                if (mainActivity.object.getJob_salary() != null && !mainActivity.object.getJob_salary().equalsIgnoreCase("")) {
                    edt_salary_range.setText("" + mainActivity.object.getJob_salary());
                }
                if (mainActivity.object.getMin_salary() != null && !mainActivity.object.getMin_salary().equalsIgnoreCase("")) {
                    edt_min_salary.setText("" + mainActivity.object.getMin_salary());
                }
                if (mainActivity.object.getContact_number() != null && !mainActivity.object.getContact_number().equalsIgnoreCase("")) {
                    edt_job_phone.setText("" + mainActivity.object.getContact_number());
                }
                if (mainActivity.object.getCounty_code() != null && !mainActivity.object.getCounty_code().equalsIgnoreCase("")) {
                    // The country code is stored as text and parsed to an int for the picker.
                    ccp_job_countrycode.setCountryForPhoneCode(Integer.parseInt(mainActivity.object.getCounty_code()));
                }
                try {
                    if (mainActivity.object.getCurrency_data() != null && !mainActivity.object.getCurrency_data().equalsIgnoreCase("")) {
                        // Splits the stored currency string at every comma or dot and shows the
                        // second piece: "a,b.c" becomes [a, b, c] and shows "b". A value with
                        // fewer than two pieces throws, which the catch absorbs, leaving the field
                        // unset.
                        List<String> stringList = Arrays.asList(mainActivity.object.getCurrency_data().split(",|\\."));
                        bs_curency.setText("" + stringList.get(1));
                        // The tag gets the id mapped to that name; a name missing from currencyMap
                        // makes the tag the text "null".
                        String selectedValue = currencyMap.get(bs_curency.getText().toString());
                        bs_curency.setTag("" + selectedValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Job type is set as plain text; it has no id mapping.
                if (mainActivity.object.getJob_type() != null && !mainActivity.object.getJob_type().equalsIgnoreCase("")) {
                    bs_permanet.setText("" + mainActivity.object.getJob_type());
                }

            }
        }

        /**
         * Copies the job-type array into the dropdown list and maps each currency name to its id.
         */
        private void fillList() {
            if (mainActivity.postAnAD != null) {
                for (int i = 0; i < mainActivity.postAnAD.getJob_type().length; i++) {
                    job_type.add(mainActivity.postAnAD.getJob_type()[i]);
                }
                for (int i = 0; i < mainActivity.postAnAD.getCurrency().size(); i++) {
                    currencyMap.put(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name(),
                            mainActivity.postAnAD.getCurrency().get(i).getCurrency_id());
                    currencyList.add(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name());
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
            // Job type needs no handler: checkThird reads the spinner text directly.
            bs_permanet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });
            // Stores the chosen currency's id in the tag, which checkThird saves as "0x27".
            bs_curency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String selectedValue = currencyMap.get(bs_curency.getText().toString());
                    bs_curency.setTag("" + selectedValue);
                }
            });
            // While a finger is down on the description field, the parent is told not to intercept
            // touches so the field itself scrolls; ACTION_UP hands control back. Returning false
            // lets the EditText handle the event normally.
            edt_job_desc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() == R.id.edt_job_desc) {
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
     * Fourth step: verification code entry. Its pin view is read by the activity's ClickVeryfyOTP
     * and filled by the SMS receiver, and its resend link reuses the token from onCodeSent.
     */
    public static class SignupOTPVerificationFragmentSignup extends Fragment {
        PostA_JobActivity mainActivity;
        @BindView(R.id.tv_resend_otp)
        TextView tv_resend_otp;
        @BindView(R.id.pinview)
        Pinview pinview;
        View rootView;
        String verifyotp;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostA_JobActivity) getActivity();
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

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.job_post_0x4, container, false);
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
                public void onClick(View v) {
                    // Rebuilds the same number as the first request, code from "0x26" then number
                    // from "0x25", and passes mResendToken, which is null until onCodeSent has
                    // run.
                    mainActivity.resendVerificationCode(mainActivity.bundle.getString("0x26") + mainActivity.bundle.getString("0x25"), mainActivity.mResendToken);
                }
            });
        }
    }

    /**
     * Builds a fresh fragment for each page index from 0 to 3, in wizard order.
     */
    public class EmptyPagerAdapter extends FragmentStatePagerAdapter {

        public EmptyPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }

        /**
         * Each page number passed to newInstance is position + 1, and isLast is true only for
         * position 3, since getCount returns 4.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    fragment = PostAJobFragment.newInstance(position + 1, position == getCount() - 1 ? true : false);
                    break;
                case 1:
                    fragment = PostAJobCountryFragment.newInstance(position + 1, position == getCount() - 1 ? true : false);
                    break;
                case 2:
                    fragment = PostAJobDescFragment.newInstance(position + 1, position == getCount() - 1 ? true : false);
                    break;
                case 3:
                    fragment = SignupOTPVerificationFragmentSignup.newInstance(position + 1, position == getCount() - 1 ? true : false);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {

            return 4;
        }
    }


    /**
     * Phone-verification state: the SMS receiver and its filter, the session values from
     * onCodeSent, the auth instance and the callbacks shared by the first request and resends.
     */
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    /**
     * Session values set in onCodeSent; both stay null until a code has been sent.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private String mVerificationId;
    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    /**
     * Prepares verification before any page exists: registers the receiver, gets the FirebaseAuth
     * instance and builds the callbacks. Must run before startPhoneNumberVerification or
     * resendVerificationCode, which pass mCallbacks.
     */
    public void setUPForOTP() {

        // The receiver matches broadcasts with action android.intent.action.MAIN and copies a
        // "message" extra into the pin view.
        intentFilter = new IntentFilter("android.intent.action.MAIN");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Looks the pin view up through the activity at delivery time, so it needs the
                // code page's view to exist.
                if (intent.hasExtra("message")) {
                    ((Pinview) findViewById(R.id.pinview)).setValue(intent.getStringExtra("message"));
                }
            }
        };

        // Registered as not exported, so broadcasts from other apps are not delivered to it.
        registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);

        mAuth = FirebaseAuth.getInstance();

        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Called when verification completes without the code being typed; signs in with the
            // credential directly, bypassing the code page's button.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Logcate.d(TAG, "onVerificationCompleted:" + credential);
                signInWithPhoneAuthCredential(credential);
            }

            // Closes the progress dialog; only the too-many-requests case gets a visible message,
            // a snackbar on the content view.
            @Override
            public void onVerificationFailed(FirebaseException e) {
                Logcate.d(TAG, "onVerificationFailed" + e);

                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                if (e instanceof FirebaseAuthInvalidCredentialsException) {

                } else if (e instanceof FirebaseTooManyRequestsException) {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.", Snackbar.LENGTH_SHORT).show();
                }
            }

            // Saves the verification id needed by ClickVeryfyOTP and the token needed for resends,
            // then moves from the third page to the code page.
            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Logcate.d(TAG, "onCodeSent:" + verificationId);

                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                mVerificationId = verificationId;
                mResendToken = token;

                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        };
    }

    /**
     * Starts verification with a 60-second timeout bound to this activity, then shows the progress
     * dialog that the callbacks dismiss.
     */
    private void startPhoneNumberVerification(String phoneNumber) {

        Logcate.i(TAG, "phoneNumber : " + phoneNumber.toString());

        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, mCallbacks);

        dialog = CommonUtils.createDialog(PostA_JobActivity.this);

    }

    /**
     * Same request with the saved token, which asks for a new code for the ongoing verification;
     * it shows no progress dialog.
     */
    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, mCallbacks, token);
    }

    /**
     * Builds a credential from the id saved in onCodeSent and the typed code and signs in with it.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * The listener is scoped to this activity. Success shows the user id, closes the dialog and
     * submits the job; failure only closes the dialog and logs, leaving the user on the code page.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Logcate.d(TAG, "signInWithCredential:success");

                            FirebaseUser user = task.getResult().getUser();
                            if (user != null) {
                                Toast.makeText(PostA_JobActivity.this, "user : " + user.getUid(), Toast.LENGTH_LONG).show();
                            }
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            ApiCallForAddJob();
                        } else {
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            Logcate.d(TAG, "signInWithCredential:failure" + task.getException());

                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {

                            }
                        }
                    }
                });
    }

    /**
     * Submits the collected job. Every bundle value plus the api key, customer id and currency
     * from preferences become text/plain parts; status picks edit or add, and a file-path logo tag
     * adds a job_image part. Responses are branched on the string status field.
     */
    public void ApiCallForAddJob() {
        // Returns without sending when the network check fails.
        if (CommonUtils.isNetworkAvailablewithPopup(PostA_JobActivity.this, findViewById(R.id.ll_rootMain))) {
            // Shows the progress dialog; the response, failure and exception paths below each
            // dismiss it.
            dialog = CommonUtils.createDialog(PostA_JobActivity.this);
            Retrofit retrofit = ApiClass.getClient(PostA_JobActivity.this);
            ApiInterface api = retrofit.create(ApiInterface.class);

            HashMap<String, RequestBody> loginParameter = new HashMap<>();
            try {
                loginParameter.put("api_key",
                        RequestBody.create(MediaType.parse("text/plain"),
                                Preferences.getPreference(PostA_JobActivity.this, "api_key")));
                loginParameter.put("customer_id",
                        RequestBody.create(MediaType.parse("text/plain"),
                                mCustomer_data.getCustomer_id()));
                loginParameter.put("page_category_id",
                        RequestBody.create(MediaType.parse("text/plain"),
                                "1"));
                loginParameter.put("parent_category",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x01")));
                loginParameter.put("child_category",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x02")));
                loginParameter.put("company_name",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x03")));
                loginParameter.put("country",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x10")));
                loginParameter.put("state",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x11")));
                loginParameter.put("area",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x12")));
                loginParameter.put("job_name",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x20")));
                loginParameter.put("job_description",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x21")));
                loginParameter.put("salary_range",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x22")));
                loginParameter.put("min_salary",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x24")));
                loginParameter.put("job_type",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x23")));
                // job_comment is filled from the description key "0x21", so comment and
                // description carry the same text.
                loginParameter.put("job_comment",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x21")));
                loginParameter.put("county_code",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x26")));
                loginParameter.put("contact_number",
                        RequestBody.create(MediaType.parse("text/plain"),
                                bundle.getString("0x25")));
                // Currency is read from the customer_currency preference rather than from the
                // "0x27" tag that checkThird stored.
                String currency = Preferences.getPreference(PostA_JobActivity.this, "customer_currency");
                loginParameter.put("currency",
                        RequestBody.create(MediaType.parse("text/plain"),
                                currency));
                Logcate.i(TAG, "loginParameter : " + loginParameter.toString());
                Call<ListData> call;
                // Three-way choice: "edit" adds job_id and calls the edit endpoint; any other
                // non-empty status, or an empty or null one, calls the add endpoint. Each branch
                // attaches the logo only when the tag holds a file path.
                if (status != null && !status.equalsIgnoreCase("")) {
                    if (status.equalsIgnoreCase("edit")) {
                        // object is the listing parsed from "data_load"; the edit branch depends
                        // on it being present.
                        loginParameter.put("job_id",
                                RequestBody.create(MediaType.parse("text/plain"),
                                        object.getJob_id()));
                        // A tag of "" (no logo) or "no_logo" (server logo kept) sends no file; any
                        // other value is taken as a local path, such as the compressed file from
                        // PostAJobFragment.
                        if (!(bundle.getString("0x04").equalsIgnoreCase("")) && !(bundle.getString("0x04").equalsIgnoreCase("no_logo"))) {

                            File mypath = new File(bundle.getString("0x04"));

                            Logcate.i(TAG, "mypath : " + mypath.getAbsolutePath().toString());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), mypath);
                            // The file goes as form field job_image under its own name, and the
                            // name is also passed as a separate text part.
                            MultipartBody.Part body = MultipartBody.Part.createFormData("job_image", mypath.getName(), requestFile);
                            RequestBody file = RequestBody.create(MediaType.parse("text/plain"), mypath.getName());
                            call = api.callEditJob(loginParameter, body, file);
                        } else {
                            call = api.callEditJob(loginParameter);
                        }
                    } else {
                        if (!(bundle.getString("0x04").equalsIgnoreCase("")) && !(bundle.getString("0x04").equalsIgnoreCase("no_logo"))) {

                            File mypath = new File(bundle.getString("0x04"));

                            Logcate.i(TAG, "mypath : " + mypath.getAbsolutePath().toString());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), mypath);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("job_image", mypath.getName(), requestFile);
                            RequestBody file = RequestBody.create(MediaType.parse("text/plain"), mypath.getName());
                            call = api.callAddJob(loginParameter, body, file);
                        } else {
                            call = api.callAddJob(loginParameter);
                        }
                    }
                } else {
                    if (!(bundle.getString("0x04").equalsIgnoreCase("")) && !(bundle.getString("0x04").equalsIgnoreCase("no_logo"))) {

                        File mypath = new File(bundle.getString("0x04"));

                        Logcate.i(TAG, "mypath : " + mypath.getAbsolutePath().toString());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), mypath);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("job_image", mypath.getName(), requestFile);
                        RequestBody file = RequestBody.create(MediaType.parse("text/plain"), mypath.getName());
                        call = api.callAddJob(loginParameter, body, file);
                    } else {
                        call = api.callAddJob(loginParameter);
                    }
                }
                // Enqueued asynchronously; each callback closes the dialog before acting on the
                // result.
                call.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {
                        // A null body, for example from an error response, only closes the dialog.
                        ListData listData = response.body();
                        Logcate.i(TAG, "ApiCallForImages(), URL : " + call.request().url());
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        if (listData != null) {
                            // Status "10" sets the retry marker and fetches a new api key;
                            // ApiCallForApiKey then calls this method again.
                            if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("10")) {
                                //ApiKey Error
                                LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                ApiCallForApiKey();
                            } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("5")) {
                                //logout Error
                                if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                    // Status "5" shows the server message when show_status is
                                    // present, then logs the user out through CommonUtils.
                                    CommonUtils.displayToast(PostA_JobActivity.this, listData.getShow_status(), listData.getMessage());
                                }
                                CommonUtils.Logout(PostA_JobActivity.this);
                            } else if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("0")) {
                                // Data Found
                                Intent data = new Intent();
                                // On status "0", an edit returns the list position and the updated
                                // post as JSON under "data_load"; an add returns an empty intent.
                                // The server message is shown after finish is called.
                                if (status != null && !status.equalsIgnoreCase("") && status.equalsIgnoreCase("edit")) {
                                    Logcate.i(TAG, "Mypost_data : " + listData.getMypost_data());
                                    String myJson = gson.toJson(listData.getMypost_data());
                                    data.putExtra("position", position);
                                    data.putExtra("data_load", myJson);
                                }
                                setResult(Activity.RESULT_OK, data);
                                finish();
                                if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(PostA_JobActivity.this, listData.getShow_status(), listData.getMessage());
                                }

                            } else {
                                // Data Not Found
                                if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                    // Any other status shows the server message when show_status
                                    // is set and leaves the user on the page.
                                    CommonUtils.displayToast(PostA_JobActivity.this, listData.getShow_status(), listData.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ListData> call, Throwable t) {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(PostA_JobActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                // Exceptions while building the request, such as null customer data, close the
                // dialog and show the same toast.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                e.printStackTrace();
                Toast.makeText(PostA_JobActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches a fresh api key with an empty parameter map, stores it in preferences and, when
     * LOAD_API equals LOADAPI_CUSTOMERREGISTRATION, reruns ApiCallForAddJob with it.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(PostA_JobActivity.this, findViewById(R.id.ll_rootMain))) {
            dialog = CommonUtils.createDialog(PostA_JobActivity.this);
            Retrofit retrofit = ApiClass.getClient(PostA_JobActivity.this);
            ApiInterface api = retrofit.create(ApiInterface.class);

            HashMap<String, String> loginParameter = new HashMap<>();
            try {
                Call<ApiKey> call;
                call = api.CallApiKey(loginParameter);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        // A null body skips storing the key, so the pending submit is not
                        // repeated.
                        ApiKey apiKey = response.body();
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        if (apiKey != null) {
                            Preferences.setPreference(PostA_JobActivity.this, "api_key", apiKey.getApi_key());
                            // LOAD_API is an int and the constant an Integer, so this compares
                            // values after unboxing.
                            if (LOAD_API == LOADAPI_CUSTOMERREGISTRATION) {
                                ApiCallForAddJob();
                            }
                        }
                    }

                    // Failure here only closes the dialog and shows a toast; the pending submit is
                    // not retried.
                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(PostA_JobActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
