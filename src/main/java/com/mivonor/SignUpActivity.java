/*
 * Runs a three-step phone sign-up inside a swipe-locked ViewPager: page one takes a country code
 * and number, page two takes the SMS code, and page three collects email, name, password,
 * currency, country and city and submits the registration. One Next/Submit button reads the
 * current page and calls ClickSendOTP, ClickVeryfyOTP or ClickRegister. Pages advance only from
 * the phone-auth callbacks and the sign-in result. The activity's fields hold the state that the
 * fragments and callbacks share, and the activity's findViewById reaches views inside the
 * fragments. When a server call answers status "10", the activity first fetches a new api_key
 * through callAPI and then repeats the call recorded in LOAD_API.
 */
package com.mivonor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.chat.GithubService;
import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.KeyboardUtils;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.pinview.Pinview;
import com.mivonor.stepper.LockableViewPager;
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.customfont.FontCache;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SignUpActivity extends AppCompatActivity {

    private static final String TAG = "SignUpActivity";
    /* Vaiable */
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;
    @BindView(R.id.cv_next)
    CardView cv_next;
    @BindView(R.id.pager)
    LockableViewPager pager;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_rootMain)
    RelativeLayout ll_rootMain;
    @BindView(R.id.ll_logo)
    LinearLayout ll_logo;


    /*firebase*/

    int LOAD_API = 0;
    /**
     * LOAD_API takes one of these two values before callAPI is called, which tells callAPI which
     * request to repeat once the new api_key is stored. The starting value 0 matches neither, so
     * in that case callAPI only stores the key.
     */
    final Integer LOADAPI_VERIFY = 16;
    final Integer LOADAPI_CUSTOMERREGISTRATION = 19;
    private FirebaseAuth mAuth;
    public Fragment fragment = null;
    /**
     * Both of these are set in onCodeSent. ClickVeryfyOTP needs the id to build the credential and
     * the resend link needs the token, so neither is usable before a code has been sent.
     */
    private String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * contrycode and phonenumber are captured when the confirm dialog opens and are reused for
     * verification, resend and registration. The number that is registered is therefore the one
     * confirmed on page one.
     */
    String contrycode = "", phonenumber = "", verifyotp = "";
    Consts mConsts = new Consts();
    /**
     * Holds the "userdata" extra. When it is present, page three prefills and locks the email and
     * name and hides the password block, and registration sends the bundle's values as
     * customer_social and customer_social_udid.
     */
    public android.os.Bundle bundle = null;
    /**
     * These are the form values that ClickRegister copies for CallCustomerRegistration. countryId
     * and cityId are set instead by ThirdFragment from the picker result, and are cleared whenever
     * its view is built.
     */
    String email = "", fullname = "", password = "", countryId = "";
    String cityId = "", ejamaatid = "";
    String data_picture = "";
    /**
     * The progress dialog of the most recently started request or verification. Each callback
     * dismisses it only if it is still showing, and each new request overwrites the reference.
     */
    Dialog dialog;
    String refferalCode = "";
    String customer_currency = "";
    /**
     * Scratch values that the countdown's onTick rewrites each second to build the timer text on
     * page two.
     */
    int progress = 0;
    private long secs, mins, msecs, hrs;
    private String minutes;
    private String hours;
    private String seconds;

    /**
     * token holds the FCM registration token once it has been fetched, and it is kept across
     * retries. tokenFetchFailed is set by a failed fetch and cleared by the delayed check that
     * reports the failure.
     */
    String token = "";
    boolean tokenFetchFailed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_signup_layout);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        if (getIntent() != null) {
            // When the "userdata" bundle is non-null, registration takes the prefilled path; see
            // ClickRegister and ThirdFragment.fillData.
            bundle = getIntent().getBundleExtra("userdata");
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("referalCode")) {
                referalCode = getIntent().getStringExtra("referalCode");
            }
        }
        // A stored "referrer" preference overrides any referral code from the intent. It is
        // removed once read, so it prefills the field only once.
        String referrer = Preferences.getPreference(this, "referrer");
        if (referrer != null && !referrer.isEmpty()) {
            referalCode = referrer;
            Preferences.removePreference(this, "referrer");
        }


        // stepForOTP must run before init, so that the SMS receiver, the FirebaseAuth instance and
        // the phone-auth callbacks exist before the button can start a verification.
        stepForOTP();
        init();

        // Hides the logo while the soft keyboard is shown and shows it again when the keyboard
        // closes.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    ll_logo.setVisibility(View.GONE);
                } else {
                    ll_logo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Registers a receiver that copies a "message" extra into the pin view. It also prepares the
     * phone-auth callbacks that both startPhoneNumberVerification and resendVerificationCode
     * report to. The receiver stays registered until onDestroy.
     */
    public void stepForOTP() {
        intentFilter = new IntentFilter("android.intent.action.MAIN");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Get extra data included in the Intent

                if (intent.hasExtra("message")) {
                    // The pin view belongs to page two's layout. It is found through the activity
                    // because init keeps every page attached.
                    Pinview pinview = (Pinview) findViewById(R.id.pinview);
                    pinview.setValue(intent.getStringExtra("message"));
                }

            }
        };

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver, so only
        // broadcasts sent within the app can fill in the code.
        registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);


        mAuth = FirebaseAuth.getInstance();

        // These callbacks serve every verification request made in this activity, both the first
        // send and each resend.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Fires when the code is confirmed without being typed. It advances the pager once
            // here, and signInWithPhoneAuthCredential advances it once more on success.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Logcate.d(TAG, "onVerificationCompleted:" + credential);

                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                signInWithPhoneAuthCredential(credential);
            }

            // An invalid number gets a toast and an exhausted SMS quota gets a snackbar. Any other
            // failure only closes the dialog and is logged.
            @Override
            public void onVerificationFailed(FirebaseException e) {
                Logcate.d(TAG, "onVerificationFailed" + e);
                if ((dialog != null) && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    CommonUtils.displayToast(SignUpActivity.this, "0", "Invalid phone number.");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.",
                            Snackbar.LENGTH_SHORT).show();
                }
            }

            // Saves the verification id and resend token for page two. The pager moves only while
            // it is still on page one, so a resend, which calls back here again from page two,
            // leaves the page unchanged.
            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                Logcate.d(TAG, "onCodeSent:" + verificationId);
                CommonUtils.displayToast(SignUpActivity.this, "0", "OTP code sent");
                if ((dialog != null) && dialog.isShowing()) {
                    dialog.dismiss();
                }
                mVerificationId = verificationId;
                mResendToken = token;

                if (pager.getCurrentItem() == 0) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);

                }

            }
        };
    }

    /**
     * Unregisters the receiver from stepForOTP and stops any running countdown, so its ticks no
     * longer write to the fragment's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    private void init() {
        loadIcon();
        allViewClick();
        // With three pages, an offscreen limit of 3 keeps every page's view attached. That is what
        // lets the activity's findViewById reach fields inside any of the fragments.
        pager.setOffscreenPageLimit(3);
        // Swiping is locked, so pages change only through the setCurrentItem calls made after a
        // code is sent and after sign-in succeeds.
        pager.setSwipeLocked(true);
        pager.setAdapter(new EmptyPagerAdapter(getSupportFragmentManager()));

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The label follows the page: "Next" on pages 0 and 1, "Submit" on page 2. It
                // reads pager.getCurrentItem() rather than the position argument.
                if (pager.getCurrentItem() == 0) {
                    tv_next.setText("Next");
                } else if (pager.getCurrentItem() == 1) {
                    tv_next.setText("Next");
                } else if (pager.getCurrentItem() == 2) {
                    tv_next.setText("Submit");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void allViewClick() {
        // Dispatches by page: page 0 checks the phone field and starts the send flow, page 1
        // verifies the typed code, and page 2 registers.
        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() == 0) {
                    Logcate.d("Cv", "ClickVeryfyOTP");
                    // An empty phone field, after trimming, puts the error on the phone layout and
                    // sends nothing. ClickSendOTP repeats the same check.
                    if (findViewById(R.id.edt_signup_phone) != null &&
                            ((EditText) findViewById(R.id.edt_signup_phone)).getText().toString().trim().equalsIgnoreCase("")) {
                        ((TextInputLayout) findViewById(R.id.til_signup_phone)).setError(getString(R.string.err_msg_phone));
                    } else {
                        ClickSendOTP();

                    }

                } else if (pager.getCurrentItem() == 1) {
                    Logcate.d("Cv", "ClickVeryfyOTP");
                    ClickVeryfyOTP();

                } else if (pager.getCurrentItem() == 2) {
                    ClickRegister();
                }
            }
        });
    }


    /**
     * Validates the phone number, then asks the user to confirm it before anything is sent. YES
     * calls CallSocial_login, which decides whether to start SMS verification; EDIT only closes
     * the dialog so the number can be changed. For example, code 91 and number 9876543210 show
     * "+91 - 9876543210".
     */
    public void ClickSendOTP() {

        if (findViewById(R.id.edt_signup_phone) != null &&
                ((EditText) findViewById(R.id.edt_signup_phone)).getText().toString().trim().equalsIgnoreCase("")) {
            ((TextInputLayout) findViewById(R.id.til_signup_phone)).setError(getString(R.string.err_msg_phone));
        } else {
            ((TextInputLayout) findViewById(R.id.til_signup_phone)).setErrorEnabled(false);

            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(SignUpActivity.this, R.style.MyAlertDialogStyle));
            builder.setTitle("We will be verifying the mobile number:");
            // The picker's code has no plus sign. "+" is added wherever the full number is built,
            // for example "+" + contrycode + phonenumber for verification.
            contrycode = "" + ((CountryCodePicker) findViewById(R.id.ccp_signup_countrycode)).getSelectedCountryCode();
            phonenumber = "" + ((EditText) findViewById(R.id.edt_signup_phone)).getText().toString();
            builder.setMessage("+"+contrycode+" - "+phonenumber + "\n\nIs this OK, or would you like to edit the number?\n \n");
            builder.setCancelable(false);
            setFinishOnTouchOutside(false);
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    CallSocial_login();

                }
            });
            builder.setNeutralButton("EDIT", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            builder.show();
        }
    }

    /**
     * Hides the keyboard, then builds a credential from mVerificationId and the pin view's value
     * and signs in; success moves the pager to page three. An empty pin value puts the error on
     * til_signup_phone instead.
     */
    public void ClickVeryfyOTP() {
        try {
            // The keyboard is hidden through the Next card's window token. Any exception here is
            // only printed, and verification goes on.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (((Pinview) findViewById(R.id.pinview)).getValue() != null &&
                ((Pinview) findViewById(R.id.pinview)).getValue().toString().trim().equalsIgnoreCase("")) {
            ((TextInputLayout) findViewById(R.id.til_signup_phone)).setError(getString(R.string.err_msg_phone));
        } else {
            verifyotp = ((Pinview) findViewById(R.id.pinview)).getValue();
            verifyPhoneNumberWithCode(mVerificationId, verifyotp);
        }
    }

    /**
     * Checks, in this order, that the email is present, the email is well formed, the name is
     * present, a country is chosen and a city is chosen. It stops at the first failure with a
     * field error or a toast. It then fills the fields that CallCustomerRegistration sends. With
     * the userdata bundle, password and ejamaat id are sent empty and unchecked; without the
     * bundle, the password must be non-empty.
     */
    public void ClickRegister() {
        // The currency map is read again here to turn the spinner's shown label into the value
        // that is sent. A label missing from the map gives null, which CallCustomerRegistration
        // sends as "".
        String currencyList = Preferences.getPreference(this, "currency_list");
        String currencyMap = Preferences.getPreference(this, "currency_map");
        Gson gson = new Gson();
        ArrayList<String> currentCurrency = gson.fromJson(currencyList, new TypeToken<List<String>>() {
        }.getType());
        HashMap<String, String> currentCurrencyRate = gson.fromJson(currencyMap, new TypeToken<HashMap<String, String>>() {
        }.getType());

        if (findViewById(R.id.edt_signup_email) != null &&
                ((EditText) findViewById(R.id.edt_signup_email)).getText().toString().trim().equalsIgnoreCase("")) {
            ((TextInputLayout) findViewById(R.id.til_signup_email)).setError(getString(R.string.err_msg_email_id));
            findViewById(R.id.edt_signup_email).requestFocus();
        } else if (!CommonUtils.isValidEmail(((EditText) findViewById(R.id.edt_signup_email)).getText().toString().trim())) {
            ((TextInputLayout) findViewById(R.id.til_signup_email)).setError(getString(R.string.err_msg_email));
            findViewById(R.id.edt_signup_email).requestFocus();
        } else if (findViewById(R.id.edt_signup_fullname) != null &&
                ((EditText) findViewById(R.id.edt_signup_fullname)).getText().toString().trim().equalsIgnoreCase("")) {
            ((TextInputLayout) findViewById(R.id.til_signup_fullname)).setError(getString(R.string.err_msg_name));
            findViewById(R.id.edt_signup_fullname).requestFocus();
        } else if (countryId.equalsIgnoreCase("")) {
            CommonUtils.showToast(SignUpActivity.this, "Please select country.", 8000);
        } else if (cityId.equalsIgnoreCase("")) {
            CommonUtils.showToast(SignUpActivity.this, "Please select city.", 8000);
        } else {
            if (bundle != null) {
                data_picture = bundle.getString("0x4");
                email = ((EditText) findViewById(R.id.edt_signup_email)).getText().toString().trim();
                fullname = ((EditText) findViewById(R.id.edt_signup_fullname)).getText().toString();
                refferalCode = ((EditText) findViewById(R.id.edt_referral_code)).getText().toString();
                customer_currency = currentCurrencyRate.get(((BetterSpinner) findViewById(R.id.bs_curency)).getText().toString());
                password = "";
                ejamaatid = "";
                // The default image is a circle in colorAccent, _100sdp across, showing the first
                // character of the name as typed, upper-cased. For example, "alice" gives "A".
                finalLoadBitmap = CommonUtils.generateCircleBitmap(SignUpActivity.this, ContextCompat.getColor(SignUpActivity.this, R.color.colorAccent),
                        (int) getResources().getDimension(R.dimen._100sdp), fullname.substring(0, 1).toUpperCase());
                // When a picture URL is present, registration waits for that image to load and
                // sends it instead of the initial avatar, or sends the avatar when it can't load.
                if (data_picture != null && !data_picture.equalsIgnoreCase("")) {
                    try {
                        // Glide loads the picture asynchronously, so CallCustomerRegistration runs
                        // later, from whichever of the two callbacks fires.
                        Glide.with(this)
                                .asBitmap()
                                .load(data_picture)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        finalLoadBitmap = resource;
                                        CallCustomerRegistration();
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                                        CallCustomerRegistration();
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    CallCustomerRegistration();
                }
            } else {
                // Without the bundle, the password is the last required field, and it is checked
                // only after country and city.
                if (findViewById(R.id.edt_signup_password) != null &&
                        ((EditText) findViewById(R.id.edt_signup_password)).getText().toString().trim().equalsIgnoreCase("")) {
                    ((TextInputLayout) findViewById(R.id.til_signup_password)).setError(getString(R.string.err_msg_password));
                    findViewById(R.id.edt_signup_password).requestFocus();
                } else {
                    email = ((EditText) findViewById(R.id.edt_signup_email)).getText().toString().trim();
                    fullname = ((EditText) findViewById(R.id.edt_signup_fullname)).getText().toString();
                    password = ((EditText) findViewById(R.id.edt_signup_password)).getText().toString();
                    ejamaatid = ((EditText) findViewById(R.id.edt_signup_ejamaatid)).getText().toString();
                    refferalCode = ((EditText) findViewById(R.id.edt_referral_code)).getText().toString();
                    customer_currency = currentCurrencyRate.get(((BetterSpinner) findViewById(R.id.bs_curency)).getText().toString());
                    finalLoadBitmap = CommonUtils.generateCircleBitmap(SignUpActivity.this, ContextCompat.getColor(SignUpActivity.this, R.color.colorAccent),
                            (int) getResources().getDimension(R.dimen._100sdp), fullname.substring(0, 1).toUpperCase());

                    CallCustomerRegistration();

                }
            }
        }
    }


    /**
     * Back never leaves directly. It asks whether to cancel registration, and YES finishes the
     * activity; each page's cancel area shows the same dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(getResources().getString(R.string.cancel_registration));
        builder.setCancelable(false);
        setFinishOnTouchOutside(false);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                finish();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Asks Firebase to send a code to the full "+"-prefixed number with a 60-second timeout, bound
     * to this activity and reporting to mCallbacks. The progress dialog created after the call is
     * closed by onCodeSent, by onVerificationFailed or by the sign-in result.
     */
    private void startPhoneNumberVerification(String phoneNumber) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber, // Phone number to verify
                60, // Timeout duration
                TimeUnit.SECONDS, // Unit of timeout
                this, // Activity (for callback binding)
                mCallbacks); // OnVerificationStateChangedCallbacks
        dialog = CommonUtils.createDialog(SignUpActivity.this);
    }

    /**
     * Sends the same request with the token from onCodeSent, which lets Firebase send a fresh
     * code; no progress dialog is shown. onCodeSent then replaces mVerificationId, so the newest
     * code is the one that gets verified.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber, // Phone number to verify
                60, // Timeout duration
                TimeUnit.SECONDS, // Unit of timeout
                this, // Activity (for callback binding)
                mCallbacks, // OnVerificationStateChangedCallbacks
                token); // ForceResendingToken from callbacks
    }

    /**
     * A credential pairs the verification id with the typed code, and both must come from the same
     * send.
     */
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    private void verifyPhoneNumberWithCodeManual(String verificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, "123456");
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * On success, closes the dialog and moves the pager one page forward. On failure, only an
     * invalid code gets a message; other errors are just logged. The listener is bound to this
     * activity, so the Tasks API drops it if the activity stops first.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Logcate.d(TAG, "signInWithCredential:success");
                            if ((dialog != null) && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            task.getResult().getUser();

                            pager.setCurrentItem(pager.getCurrentItem() + 1, true);


                        } else {
                            if ((dialog != null) && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Logcate.d(TAG, "signInWithCredential:failure" + task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                CommonUtils.displayToast(SignUpActivity.this, "0", "" + getResources().getString(R.string.otp_code_invalid));
                            }
                        }
                    }
                });
    }


    /**
     * Requests RECEIVE_SMS with request code 34 when it is not granted, and goes straight to
     * ClickSendOTP when it already is. After a request, the flow continues in
     * onRequestPermissionsResult.
     */
    public void CheckPermistion() {
        int currentapiVersion = Build.VERSION.SDK_INT;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECEIVE_SMS)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECEIVE_SMS},
                        34);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECEIVE_SMS},
                        34);
            }
        } else {
            ClickSendOTP();
        }

    }

    /**
     * Re-checks the first requested permission with checkSelfPermission instead of reading
     * grantResults. When it is granted and the code is 34, the send flow continues; otherwise
     * AppSettingUtils shows a snackbar on the root layout.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ContextCompat.checkSelfPermission(SignUpActivity.this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 34:
                    ClickSendOTP();
                    break;
            }
        } else {
            // Permission Denied
            AppSettingUtils.showSnackbar(findViewById(R.id.ll_rootMain), SignUpActivity.this);

        }
    }

    public void loadIcon() {
    }

    /**
     * The image sent as customer_image. ClickRegister sets it to the drawn avatar, and the loaded
     * picture may replace it before CallCustomerRegistration encodes it.
     */
    Bitmap finalLoadBitmap;

    /**
     * Page one. Its layout holds the phone field, the country code picker and the phone error
     * layout, which the activity reads by id. The fragment itself only wires up the cancel dialog.
     */
    public static class FirstFragment extends Fragment {


        @BindView(R.id.iv_flag)
        ImageView iv_flag;
        @BindView(R.id.iv_mobile_icon)
        ImageView iv_mobile_icon;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        SignUpActivity mainActivity;
        View rootView;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // mainActivity is taken in onCreate, before onCreateView, so the click handlers set up
            // in init already have it.
            mainActivity = (SignUpActivity) getActivity();
        }

        /**
         * "page" is stored as position + 1, and "isLast" is put only when true, so a missing key
         * means the page is not last.
         */
        public static FirstFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();

            //Put parameters
            args.putInt("page", page);
            if (isLast)
                args.putBoolean("isLast", true);


            FirstFragment fragment = new FirstFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @SuppressLint("WrongConstant")
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            rootView = inflater.inflate(R.layout.signup_number_verification_layout, container, false);
            ButterKnife.bind(this, rootView);

            init();

            return rootView;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
        }

        private void init() {

            loadIcon();
            fillList();
            allViewClick();
        }


        private void allViewClick() {

            // The cancel area offers the same YES/NO dialog as onBackPressed, and YES finishes the
            // whole activity, not just this page.
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getResources().getString(R.string.cancel_registration));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    });
                    builder.show();

                }
            });
        }

        private void loadIcon() {

        }

        private void fillList() {

        }
    }

    /**
     * Page two, which holds the pin view, the countdown and the resend link. The countdown object
     * lives on the activity so that onDestroy can cancel it.
     */
    public static class SecondFragment extends Fragment {


        @BindView(R.id.tv_resend_otp)
        TextView tv_resend_otp;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_time)
        LinearLayout ll_time;

        SignUpActivity mainActivity;
        View rootView;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            mainActivity = (SignUpActivity) getActivity();
        }

        public static SecondFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();

            //Put parameters
            args.putInt("page", page);
            if (isLast)
                args.putBoolean("isLast", true);


            SecondFragment fragment = new SecondFragment();
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            rootView = inflater.inflate(R.layout.singup_otp_verification_layout, container, false);
            ButterKnife.bind(this, rootView);

            init();

            return rootView;
        }

        private void init() {
            loadIcon();
            fillList();
            allViewClick();
        }


        /**
         * Called as the pager shows or hides this page. Each time the page becomes visible after
         * its view exists, a new 60-second countdown ticking every second is stored on the
         * activity and started. The rootView check skips calls made before onCreateView, because
         * onTick and onFinish write to this page's views.
         */
        @Override
        public void setUserVisibleHint(boolean visible) {
            super.setUserVisibleHint(visible);
            if (visible && rootView != null) {
                mainActivity.myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
                if (mainActivity.myCountDownTimer != null) {
                    mainActivity.myCountDownTimer.cancel();
                }
                mainActivity.myCountDownTimer.start();
            }
        }


        private void allViewClick() {

            // Resend sends the number again with the saved token and restarts the countdown. It
            // also swaps the link for the timer row until onFinish swaps them back.
            tv_resend_otp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.displayToast(mainActivity, "0", "OTP Resend");
                    mainActivity.resendVerificationCode("+" + mainActivity.contrycode + mainActivity.phonenumber, mainActivity.mResendToken);
                    if (mainActivity.myCountDownTimer != null) {
                        mainActivity.myCountDownTimer.cancel();
                    }
                    mainActivity.myCountDownTimer.start();
                    ll_time.setVisibility(View.VISIBLE);
                    tv_resend_otp.setVisibility(View.GONE);

                }
            });

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getResources().getString(R.string.cancel_registration));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    });
                    builder.show();

                }
            });
        }

        private void loadIcon() {

        }

        private void fillList() {

        }


        /**
         * An inner class, so it can write this page's tv_time, ll_time and tv_resend_otp. It keeps
         * its arithmetic in the activity's fields.
         */
        public class MyCountDownTimer extends CountDownTimer {
            public MyCountDownTimer(long startTime, long interval) {
                super(startTime, interval);
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFinish() {
                // When time runs out, the timer row is hidden and the resend link appears.
                ll_time.setVisibility(View.GONE);
                tv_resend_otp.setVisibility(View.VISIBLE);
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the time left as "MM:SS". 59,400 ms gives secs 59 and mins 0, shown as
                // "00:59". 7,900 ms gives secs 7, padded to "07", shown as "00:07". 60,000 ms
                // gives secs 60, so mins 1 and secs 0, shown as "01:00".
                mainActivity.progress = (int) millisUntilFinished;

                // Calculate progress
                mainActivity.secs = mainActivity.progress / (1000);
                mainActivity.mins = mainActivity.secs / 60;
                mainActivity.hrs = mainActivity.mins / 60;
                mainActivity.secs = mainActivity.secs % 60;
                mainActivity.seconds = String.valueOf(mainActivity.secs);
                // Zero is written as "00" here because the padding rule below covers only 1 to 9.
                if (mainActivity.secs == 0) {
                    mainActivity.seconds = "00";
                }

                if (mainActivity.secs < 10 && mainActivity.secs > 0) {
                    mainActivity.seconds = "0" + mainActivity.seconds;
                }

                mainActivity.mins = mainActivity.mins % 60;
                mainActivity.minutes = String.valueOf(mainActivity.mins);
                if (mainActivity.mins == 0) {
                    mainActivity.minutes = "00";
                }

                if (mainActivity.mins < 10 && mainActivity.mins > 0) {
                    mainActivity.minutes = "0" + mainActivity.minutes;
                }

                mainActivity.hours = String.valueOf(mainActivity.hrs);
                if (mainActivity.hrs == 0) {
                    mainActivity.hours = "00";
                }

                if (mainActivity.hrs < 10 && mainActivity.hrs > 0) {
                    mainActivity.hours = "0" + mainActivity.hours;
                }

                /* Setting the timer text to the elapsed time */
                tv_time.setText(mainActivity.minutes + ":" + mainActivity.seconds);

            }
        }
    }

    /**
     * Shared by SecondFragment, which creates, starts and restarts it, and by onDestroy, which
     * cancels it. It stays null until page two is first shown.
     */
    SecondFragment.MyCountDownTimer myCountDownTimer;

    /**
     * Page three: the currency, country and city choosers plus the email, name, password, ejamaat
     * id and referral fields, which ClickRegister reads through the activity.
     */
    public static class ThirdFragment extends Fragment {


        @BindView(R.id.bs_curency)
        BetterSpinner bs_curency;
        @BindView(R.id.iv_signup_email)
        ImageView iv_signup_email;
        @BindView(R.id.iv_signup_fullname)
        ImageView iv_signup_fullname;
        @BindView(R.id.iv_signup_password)
        ImageView iv_signup_password;
        @BindView(R.id.iv_signup_ejamaatid)
        ImageView iv_signup_ejamaatid;
        @BindView(R.id.til_signup_password)
        TextInputLayout til_signup_password;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.ll_country)
        LinearLayout ll_country;
        @BindView(R.id.ll_city)
        LinearLayout ll_city;
        @BindView(R.id.tvCountry)
        TextView tvCountry;
        @BindView(R.id.tvCity)
        TextView tvCity;

        SignUpActivity mainActivity;
        View rootView;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            mainActivity = (SignUpActivity) getActivity();
        }

        public static ThirdFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();

            //Put parameters
            args.putInt("page", page);
            if (isLast)
                args.putBoolean("isLast", true);


            ThirdFragment fragment = new ThirdFragment();
            fragment.setArguments(args);
            return fragment;
        }

        ArrayList<String> currencyList;
        ArrayAdapter<String> currencyAdapter;
        HashMap<String, String> currencyMap;

        @SuppressLint("WrongConstant")
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            rootView = inflater.inflate(R.layout.signup_user_details_layout, container, false);
            ButterKnife.bind(this, rootView);
            // The country and city ids are reset each time this view is built, so ClickRegister
            // requires a fresh choice after the view is recreated.
            mainActivity.countryId = "";
            mainActivity.cityId = "";
            init();

            return rootView;
        }

        private void init() {
            til_signup_password.setTypeface(FontCache.getTypeface("Montserrat-Regular.ttf", mainActivity));
            bs_curency.setTag("");

            // The list and the map are JSON strings from preferences. The list fills the dropdown,
            // and ClickRegister later maps the chosen label through the map.
            String currencyList = Preferences.getPreference(mainActivity, "currency_list");
            String currencyMap = Preferences.getPreference(mainActivity, "currency_map");

            Gson gson = new Gson();
            this.currencyList = gson.fromJson(currencyList, new TypeToken<List<String>>() {
            }.getType());
            this.currencyMap = gson.fromJson(currencyMap, new TypeToken<HashMap<String, String>>() {
            }.getType());

            currencyAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout
                    .simple_dropdown_item_1line, this.currencyList);

            // Set the adapters
            bs_curency.setAdapter(currencyAdapter);
            loadIcon();
            fillData();
            allViewClick();
        }

        /**
         * With the userdata bundle, email and name are filled from it and locked, and the password
         * block is hidden; this matches ClickRegister's bundle branch, which sends no password.
         * Without the bundle, the password block is shown. Any non-empty referral code held by the
         * activity is put into the referral field either way.
         */
        @SuppressLint("ClickableViewAccessibility")
        private void fillData() {
            if (mainActivity.bundle != null) {
                ((EditText) rootView.findViewById(R.id.edt_signup_email)).setText("" + mainActivity.bundle.getString("0x3"));
                ((EditText) rootView.findViewById(R.id.edt_signup_fullname)).setText("" + mainActivity.bundle.getString("0x1"));
                rootView.findViewById(R.id.edt_signup_email).setEnabled(false);
                rootView.findViewById(R.id.edt_signup_fullname).setEnabled(false);
                rootView.findViewById(R.id.ll_passord).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.ll_passord).setVisibility(View.VISIBLE);
            }
            if (mainActivity.referalCode != null && !mainActivity.referalCode.isEmpty()) {
                ((EditText) rootView.findViewById(R.id.edt_referral_code)).setText(mainActivity.referalCode);
            }
        }

        private void allViewClick() {

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getResources().getString(R.string.cancel_registration));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            mainActivity. finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    });
                    builder.show();

                }
            });
            // The country picker asks CountryCitySearch for type "1" under parent "0". The city
            // picker asks for type "2" under the country id kept in ll_country's tag. Both use
            // request code 6666 and are started from the fragment, so the result returns to this
            // fragment's onActivityResult.
            ll_country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type", "1");
                    intent.putExtra("location_parent", "0");
                    intent.putExtra("from", "filter");
                    startActivityForResult(intent, 6666);
                }
            });
            ll_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type", "2");
                    intent.putExtra("location_parent", "" + ll_country.getTag().toString());
                    intent.putExtra("from", "signUp");
                    startActivityForResult(intent, 6666);
                }
            });
        }

        /**
         * Accepts only code 6666 with RESULT_OK and all three location extras. Type "1" records
         * the country id and name, shows the city row and resets its label to the default city
         * text. Any other type is treated as a city, and its id and name are recorded.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 6666 && resultCode == Activity.RESULT_OK && data != null) {
                if (data.hasExtra("location_type") && data.hasExtra("location_parent")
                        && data.hasExtra("location_id")) {

                    if (data.getStringExtra("location_type").equalsIgnoreCase("1")) {
                        ll_country.setTag(data.getStringExtra("location_id"));
                        mainActivity.countryId = data.getStringExtra("location_id");
                        Logcate.i("FilterActivity", "ll_country : " + ll_country.getTag().toString());
                        tvCountry.setText(data.getStringExtra("location_name"));
                        // The city label stays dark gray until a city is picked, then turns white.
                        tvCity.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_dark_gray));
                        tvCountry.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_white));
                        ll_city.setVisibility(View.VISIBLE);
                        tvCity.setText(mainActivity.getResources().getString(R.string.city));

                    } else {
                        mainActivity.cityId = data.getStringExtra("location_id");

                        tvCity.setText(data.getStringExtra("location_name"));

                        tvCity.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_white));
                        ll_city.setTag(data.getStringExtra("location_id"));
                        Logcate.i("FilterActivity", "ll_country : " + ll_city.getTag().toString());
                    }
                }
            }
        }

        private void loadIcon() {

        }


    }

    /**
     * Builds page fragments on demand: positions 0, 1 and 2 give FirstFragment, SecondFragment and
     * ThirdFragment, each with page = position + 1 and with isLast only at position 2. The result
     * is also kept in the activity's fragment field, so a position outside 0 to 2 returns whatever
     * that field last held.
     */
    public class EmptyPagerAdapter extends FragmentStatePagerAdapter {
        public EmptyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    fragment = FirstFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                case 1:
                    fragment = SecondFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                case 2:
                    fragment = ThirdFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                default:

            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the 0-based position, for example "Page 0" for the phone step.
            return "Page " + position;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * The incoming referral code, from the intent or the "referrer" preference, used only to
     * prefill the referral field. The value that is sent is read back from that field into
     * refferalCode.
     */
    private String referalCode;


    /**
     * Kept as fields so that onDestroy can unregister the same receiver that stepForOTP
     * registered.
     */
    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    /**
     * Builds the registration request from the fields ClickRegister filled and starts an FCM token
     * fetch. 200 ms later it either sends the request with the token or retries. When
     * isNetworkAvailablewithPopup returns false, nothing is sent. A server status "10" refreshes
     * the api_key and calls this method again. Status "0" finishes the activity and shows any
     * message. Other statuses only show the message.
     */
    public void CallCustomerRegistration() {
        if (CommonUtils.isNetworkAvailablewithPopup(SignUpActivity.this, ll_rootMain)) {
            dialog = CommonUtils.createDialog(SignUpActivity.this);
            HashMap mParameter = new HashMap<>();
            mParameter.put("api_key", Preferences.getPreference(SignUpActivity.this, "api_key"));
            // The country code goes with "+" added, for example "+91", and the number goes in a
            // separate field.
            mParameter.put("customer_country_code", "" + "+" + contrycode);
            mParameter.put("customer_contact", "" + phonenumber);
            mParameter.put("customer_req_id", "" + "");
            mParameter.put("customer_email", "" + email);
            mParameter.put("customer_name", "" + fullname);
            mParameter.put("customer_password", "" + password);
            mParameter.put("country_id", "" + countryId);
            mParameter.put("city_id", "" + cityId);
            mParameter.put("customer_ejamaat_id", "" + ejamaatid);
            mParameter.put("reference_code", refferalCode);
            // An unmapped currency label leaves customer_currency null, and it is then sent as "".
            mParameter.put("customer_currency", customer_currency == null ? "" : customer_currency);
            // The device id sent is the ANDROID_ID secure setting.
            mParameter.put("customer_device_id", "" + Settings.Secure.getString(SignUpActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID));
            mParameter.put("customer_device_type", "" + "android");
            // ClickRegister always sets a bitmap before any path reaches here, including the retry
            // through callAPI, so the image is normally present.
            if (finalLoadBitmap != null) {
                mParameter.put("customer_image", "" + CommonUtils.getEncoded64ImageStringFromBitmap(finalLoadBitmap));
            } else {
                mParameter.put("customer_image", "");
            }

            if (bundle != null) {
                mParameter.put("customer_social", "" + bundle.getString("0x0"));
                mParameter.put("customer_social_udid", "" + bundle.getString("0x2"));
            } else {
                mParameter.put("customer_social", "");
                mParameter.put("customer_social_udid", "");
            }
            mParameter.put("customer_dob", "");


            // The token arrives asynchronously and is stored in the token field. A failure only
            // sets tokenFetchFailed, which the delayed check below reads.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                                tokenFetchFailed = true;
                                return;
                            }

                            // Get new FCM registration token
                            token = task.getResult();

                        }
                    });
            GithubService mApiInterface = ApiClass.getRXClient(SignUpActivity.this).create(GithubService.class);

            // Give the FCM token request a moment to finish; retry if it has not arrived yet and
            // no request has failed
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Once a token has arrived it stays in the field, so later registrations send
                    // it at the first check. If the check at 200 ms finds no token, it cancels the
                    // dialog and calls CallCustomerRegistration again. That call rebuilds the
                    // parameters, opens a new dialog and requests the token once more.
                    if (token != null && !token.equalsIgnoreCase("")) {
                        Logcate.i(TAG, "token : " + token.toString());
                        mParameter.put("social_token", "" + token);
                        // The request is logged from a copy without customer_password, so the
                        // password is not written to the log.
                        HashMap logParameter = new HashMap<>(mParameter);
                        logParameter.remove("customer_password");
                        Logcate.i(TAG, "Parameter : " + logParameter.toString());
                        mApiInterface.CallCustomerRegistration(mParameter).
                                subscribeOn(Schedulers.newThread()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new Subject<CustomerRegistration>() {
                                    // Only onNext and onError do anything; the other Subject
                                    // overrides are empty or return false or null, so this object
                                    // acts only as the observer of the request.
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

                                    @Nullable
                                    @Override
                                    public Throwable getThrowable() {
                                        return null;
                                    }

                                    @Override
                                    protected void subscribeActual(Observer<? super CustomerRegistration> observer) {

                                    }

                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onNext(@NonNull CustomerRegistration customerRegistration) {
                                        if ((dialog != null) && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        if (customerRegistration != null) {
                                            Logcate.i(TAG, "customerRegistration : " + customerRegistration);

                                            // Status "10" sets LOAD_API to registration and calls
                                            // callAPI. callAPI stores a new api_key and calls
                                            // CallCustomerRegistration again, which rebuilds the
                                            // parameters with that key.
                                            if (!customerRegistration.getStatus().equalsIgnoreCase("")
                                                    && customerRegistration.getStatus().equalsIgnoreCase("10")) {
                                                LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                                callAPI();
                                            } else if (!customerRegistration.getStatus().equalsIgnoreCase("") && customerRegistration.getStatus().equalsIgnoreCase("0")) {
                                                // Status "0" ends sign-up: the activity finishes,
                                                // and the server's message is still shown when
                                                // show_status is set.
                                                finish();
                                                if (customerRegistration.getShow_status() != null && !customerRegistration.getShow_status().equalsIgnoreCase(""))
                                                    CommonUtils.displayToast(SignUpActivity.this, customerRegistration.getShow_status(), customerRegistration.getMessage());
                                            } else {
                                                if (customerRegistration.getShow_status() != null && !customerRegistration.getShow_status().equalsIgnoreCase(""))
                                                    CommonUtils.displayToast(SignUpActivity.this, customerRegistration.getShow_status(), customerRegistration.getMessage());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        // An error shows a fixed message and closes the dialog,
                                        // with no retry.
                                        CommonUtils.displayToast(SignUpActivity.this, "0", "something went wrong please try again later");
                                        if ((dialog != null) && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    } else {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }

                        // A failed fetch is reported once and the flag is cleared, so the next
                        // attempt starts fresh. Without a failure, the method calls itself and
                        // waits another 200 ms.
                        if (tokenFetchFailed) {
                            tokenFetchFailed = false;
                            CommonUtils.displayToast(SignUpActivity.this, "0", getString(R.string.loginfailed));
                        } else {
                            CallCustomerRegistration();
                        }

                    }

                }
            }, 200);
        }
    }


    /**
     * Checks the phone number with the server before any SMS is sent, sending only the api_key, an
     * empty email and the number. Status "1" starts Firebase verification on "+" + contrycode +
     * phonenumber. Status "10" refreshes the api_key through callAPI and repeats this call. Any
     * other status shows the server message when show_status is set, and errors only close the
     * dialog.
     */
    public void CallSocial_login() {
        if (CommonUtils.isNetworkAvailablewithPopup(SignUpActivity.this, ll_rootMain)) {
            dialog = CommonUtils.createDialog(SignUpActivity.this);
            HashMap mParameter = new HashMap<>();


            mParameter.put("api_key", Preferences.getPreference(SignUpActivity.this, "api_key"));
            mParameter.put("customer_email", "");
            mParameter.put("customer_contact", "" + phonenumber);


            Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());
            GithubService mApiInterface = ApiClass.getRXClient(SignUpActivity.this).create(GithubService.class);
            mApiInterface.CallSocial_login(mParameter).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subject<CheckStatus>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull CheckStatus checkStatus) {
                            if ((dialog != null) && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (checkStatus != null) {
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                    LOAD_API = LOADAPI_VERIFY;
                                    callAPI();
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("1")) {
                                    startPhoneNumberVerification("+" + contrycode + phonenumber);
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(SignUpActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                } else {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(SignUpActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            if ((dialog != null) && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {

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

                        @Nullable
                        @Override
                        public Throwable getThrowable() {
                            return null;
                        }

                        @Override
                        protected void subscribeActual(Observer<? super CheckStatus> observer) {

                        }
                    });
        }
    }

    /**
     * Requests a new api_key with an empty parameter map and stores it in the "api_key"
     * preference. It then repeats the call chosen by LOAD_API: CallCustomerRegistration for
     * LOADAPI_CUSTOMERREGISTRATION, CallSocial_login for LOADAPI_VERIFY. The repeated call reads
     * the key from preferences, so it must be stored first. LOAD_API is never reset; each "10"
     * answer sets it again before calling here.
     */
    public void callAPI() {
        if (CommonUtils.isNetworkAvailablewithPopup(SignUpActivity.this, ll_rootMain)) {
            dialog = CommonUtils.createDialog(SignUpActivity.this);
            GithubService mApiInterface = ApiClass.getRXClient(SignUpActivity.this).create(GithubService.class);
            HashMap mParameter = new HashMap<>();
            Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());
            mApiInterface.CallApiKey(mParameter).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subject<ApiKey>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull ApiKey apiKey) {
                            Logcate.i("MessagingActivity", "checkStatus : " + apiKey.toString());
                            if ((dialog != null) && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (apiKey != null) {
                                Preferences.setPreference(SignUpActivity.this, "api_key", apiKey.getApi_key());
                                if (LOAD_API == LOADAPI_CUSTOMERREGISTRATION) {
                                    CallCustomerRegistration();
                                } else if (LOAD_API == LOADAPI_VERIFY) {
                                    CallSocial_login();
                                }

                            }
                        }

                        // A failed key request only closes the dialog, and the original call is
                        // not repeated.
                        @Override
                        public void onError(@NonNull Throwable e) {
                            if ((dialog != null) && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {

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

                        @Nullable
                        @Override
                        public Throwable getThrowable() {
                            return null;
                        }

                        @Override
                        protected void subscribeActual(Observer<? super ApiKey> observer) {

                        }
                    });
        }
    }


}
