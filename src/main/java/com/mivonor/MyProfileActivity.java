/*
 * Hosts a profile screen: the activity reads the stored login data and adds a single fragment that
 * shows and edits the customer's profile. The fragment loads profile data and a currency list from
 * the server, fills its fields, lets the user pick and crop a photo, and sends profile updates or
 * a password change. Every request carries a stored api key. A response status of "10" makes the
 * fragment fetch a new key and then repeat the call recorded in LOAD_API. Activity results and
 * permission results reach the fragment because the activity forwards them.
 */
package com.mivonor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.chat.GithubService;
import com.mivonor.countryView.CountryCodePicker;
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
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.codyy.rx.permissions.RxPermissions;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileActivity extends AppCompatActivity {
    /**
     * Root view bound in onCreate; the fragment passes it as the anchor for the
     * network-unavailable popup in its update, password and key calls.
     */
    @BindView(R.id.ll_rootMain)
    CoordinatorLayout ll_rootMain;
    /**
     * Customer record parsed from the stored login JSON; it stays null when the loginstatus
     * preference is empty. The fragment reads it and replaces it with each successful profile
     * load.
     */
    CustomerRegistration.Customer_data mCustomer_data;
    RxPermissions rxPermissions;
    Fragment fragment;
    int LOAD_API =0;
    CustomerRegistration mLoginDataSet;
    Consts mConsts = new Consts();
    final Integer LOADAPI_CUSTOMERREGISTRATION = 17;
    final Integer LOADAPI_CUSTOMERLOGIN = 16;
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_profile_activity);
        // Built with the activity's fragment manager; the fragment borrows this instance to
        // request camera and storage permissions when the photo is tapped.
        rxPermissions = new RxPermissions(getSupportFragmentManager());
        ButterKnife.bind(this);
        Gson gson = new Gson();
        // Login data is parsed only when loginstatus holds any text. Otherwise mCustomer_data
        // stays null, and IsEditable and setData then skip all their work.
        if (Preferences.getPreference(MyProfileActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(MyProfileActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // Kept in a field because onActivityResult and onRequestPermissionsResult forward to this
        // exact instance.
        fragment = new MyProfileFragment();
        addOrReplace(fragment,"add");
    }
    /**
     * Pops the top back stack entry, then adds or replaces the fragment in fm_profile without
     * recording the transaction on the back stack. Only the exact, case-sensitive text "add" adds;
     * any other value replaces. The entering fragment slides in from the right and the exit has no
     * animation (0). Called from onCreate the stack is empty, so the pop does nothing.
     */
    public void addOrReplace(Fragment fragment,String from) {
        getSupportFragmentManager().popBackStack();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,0);
        if (from.equals("add")) {
            fragmentTransaction.add(R.id.fm_profile, fragment);
        } else {
            fragmentTransaction.replace(R.id.fm_profile, fragment);
        }

        fragmentTransaction.commit();
    }
    /**
     * Same as addOrReplace, except that it does not pop first and records the transaction on the
     * back stack under the name "asd", so Back can undo it.
     */
    public void addOrReplaceSearch(Fragment fragment,String  from) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,0);
        if (from.equals("add")) {
            fragmentTransaction.add(R.id.fm_profile, fragment);
        } else {
            fragmentTransaction.replace(R.id.fm_profile, fragment);
        }

        fragmentTransaction.addToBackStack("asd");
        fragmentTransaction.commit();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the stored fragment. This is how the image chooser result
        // reaches the fragment's handler, since the chooser is started with the activity
        // (PickupImage receives mActivity).
        fragment.onActivityResult(requestCode,resultCode,data);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded for the same reason: the fragment asks for read permission through
        // mActivity.requestPermissions with code 201, so that result arrives here first.
        fragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
    /**
     * Round drawable of the most recently loaded profile photo. The fragment writes it both for
     * the server image and for a newly cropped one.
     */
    RoundedBitmapDrawable circularBitmapDrawable;
    @Override
    public void onBackPressed() {
        // With exactly one back stack entry the activity finishes instead of popping it, so Back
        // never leaves fm_profile showing only what lay under that entry. For example, after one
        // addOrReplaceSearch the count is 1 and Back closes the screen. With zero entries,
        // super.onBackPressed also finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Must be hosted by MyProfileActivity: onCreate casts the host, and most methods read its
     * mCustomer_data, rxPermissions and ll_rootMain.
     */
    public static class MyProfileFragment extends Fragment{
        @BindView(R.id.edt_full_name)
        EditText edt_full_name;
        @BindView(R.id.edt_email)
        EditText edt_email;
        @BindView(R.id.edt_phone)
        EditText edt_phone;
        @BindView(R.id.edt_address)
        EditText edt_address;
        @BindView(R.id.edt_bday)
        EditText edt_bday;
        @BindView(R.id.edt_customer_description)
        EditText edt_customer_description;
        @BindView(R.id.ccp_signup_countrycode)
        CountryCodePicker ccp_signup_countrycode;
        @BindView(R.id.iv_user_profile)
        ImageView iv_user_profile;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.cv_submit)
        CardView cv_submit;
        @BindView(R.id.card_change_password)
        CardView card_change_password;
        @BindView(R.id.ll_change_password)
        LinearLayout ll_change_password;
        /**
         * Records which call to repeat once a fresh api key arrives: LOADAPI_PROFILE (8) reruns
         * callData through callAPI, LOADAPI_CUSTOMERREGISTRATION (17) reruns
         * ApiCallForUpdateProfile, and LOADAPI_CUSTOMERLOGIN (16) reruns ApiCallForChangepassword.
         * It is set just before each refresh.
         */
        int LOAD_API =0;
        /**
         * LOAD_API is an int, so comparing it with these Integer constants by == unboxes them and
         * compares the numbers, not the objects.
         */
        final Integer LOADAPI_PROFILE = 8;
        final Integer LOADAPI_CUSTOMERREGISTRATION = 17;
        final Integer LOADAPI_CUSTOMERLOGIN = 16;
        View rootView;
        MyProfileActivity mActivity;
        /**
         * One progress dialog shared by all calls. Each call replaces it, and each callback
         * dismisses whichever dialog is current.
         */
        Dialog dialog;
        @BindView(R.id.bs_curency)
        BetterSpinner bs_curency;
        /**
         * Currency names in server order, used as the spinner's data.
         */
        ArrayList<String> currencyList = new ArrayList<>();
        ArrayAdapter<String> currencyAdapter;
        /**
         * Maps currency name to id. ApiCallForUpdateProfile turns the spinner's text back into an
         * id with it. If two currencies share a name, the later id wins.
         */
        HashMap<String ,String> currencyMap = new HashMap<>();
        /**
         * Currency name read from preferences in init and shown in the spinner after the profile
         * loads. customer_currency_id holds the matching id, also read from preferences.
         */
        String customer_currency ;
        String customer_currency_id ;
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The cast throws ClassCastException if the host is any other activity.
            mActivity = ((MyProfileActivity)getActivity());
        }
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.my_profile_fragment, container, false);
            // Views are bound before init runs, because init and every method it calls touch the
            // bound fields.
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        private void init() {
            // An empty tag means no new photo was chosen; ApiCallForUpdateProfile checks this tag
            // to decide between a multipart upload and a text-only request.
            iv_user_profile.setTag("");
            bs_curency.setTag("");
            // The spinner is not user-editable; it is disabled again after the currency list
            // loads.
            bs_curency.setEnabled(false);
            bs_curency.setClickable(false);
            // The adapter wraps currencyList, which stays empty until a successful profile
            // response fills it.
            currencyAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_dropdown_item_1line, currencyList);
            bs_curency.setAdapter(currencyAdapter);
            customer_currency = Preferences.getPreference(mActivity, "customer_currency_name");
            // Order matters: editability is first set from the stored record, then fresh data is
            // requested, then listeners are attached. The response later calls IsEditable again
            // with the new record.
            IsEditable();
            callData();
            allViewClick();
        }
        /**
         * Locks name, email and address, makes the photo unclickable and hides the password card
         * when customer_social is non-null and not "0" (case-insensitive); the phone field stays
         * editable. It only turns fields off, so a later call with "0" does not unlock them.
         */
        private void IsEditable() {
            if(mActivity.mCustomer_data !=null
                    && mActivity.mCustomer_data.getCustomer_social() != null
                    && !mActivity.mCustomer_data.getCustomer_social().equalsIgnoreCase("0")){
                edt_full_name.setEnabled(false);
                edt_email.setEnabled(false);
                edt_phone.setEnabled(true);
                edt_address.setEnabled(false);
                iv_user_profile.setClickable(false);
                card_change_password.setVisibility(View.GONE);
            }
        }

        public void callData() {
            // Nothing is sent when the network check fails; the helper shows its popup anchored on
            // the root view.
            if (CommonUtils.isNetworkAvailablewithPopup(mActivity, mActivity.findViewById(R.id.ll_rootMain))) {
                // The dialog is kept so onNext and onError can dismiss it.
                dialog = CommonUtils.createDialog(mActivity);
                GithubService mInterface = ApiClass.getRXClient(mActivity).create(GithubService.class);
                HashMap<String,String> mParameter = new HashMap<>();
                mParameter.put("api_key", Preferences.getPreference(mActivity, "api_key"));
                // Sends the stored customer's id, so this relies on login data having been parsed
                // in the activity's onCreate.
                mParameter.put("customer_id", mActivity.mCustomer_data.getCustomer_id());
                // Only the parameter names are logged, not the key or id values.
                Logcate.i("MessagingActivity", "mParameter : " + mParameter.keySet().toString());
                // The request runs on a new thread and results are delivered on the main thread,
                // so the callbacks can update views directly.
                mInterface.callProfileData(mParameter)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subject<CustomerRegistration>() {
                            @Override
                            public boolean hasObservers() {
                                return false;
                            }

                            @Override
                            public boolean hasThrowable() {
                                return false;
                            }

                            @Override
                            public Throwable getThrowable() {
                                return null;
                            }

                            @Override
                            public boolean hasComplete() {
                                return false;
                            }

                            @Override
                            protected void subscribeActual(Observer<? super CustomerRegistration> observer) {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CustomerRegistration checkStatus) {
                                // The progress dialog is closed before the status is examined, so
                                // every branch below leaves it dismissed.
                                if(dialog!=null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                                if(checkStatus!=null){
                                    // Status "10" means a new api key is needed: LOAD_API is set
                                    // to the profile value and callAPI reruns callData once the
                                    // key is stored. "0" is success. Any other status only shows
                                    // the server's message, and only when show_status is
                                    // non-empty.
                                    if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                            checkStatus.getStatus().equalsIgnoreCase("10")) {
                                        LOAD_API = LOADAPI_PROFILE;
                                        callAPI();
                                    } else if(!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")){
                                        Logcate.i("MyProfileActivity", "checkStatus : "+ checkStatus.getCustomer_data().getCurrency().get(0).getCurrency_name());
                                        // Each currency adds a name-to-id pair to currencyMap and
                                        // appends its name to currencyList, in server order.
                                        for (int i = 0; i<checkStatus.getCustomer_data().getCurrency().size();i++){
                                            currencyMap.put(checkStatus.getCustomer_data().getCurrency().get(i).getCurrency_name(), checkStatus.getCustomer_data().getCurrency().get(i).getCurrency_id());
                                            currencyList.add(checkStatus.getCustomer_data().getCurrency().get(i).getCurrency_name());
                                        }
                                        bs_curency.setEnabled(false);
                                        bs_curency.setClickable(false);
                                        // A fresh adapter over the now-filled list replaces the
                                        // empty one installed in init.
                                        currencyAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_dropdown_item_1line, currencyList);
                                        bs_curency.setAdapter(currencyAdapter);
                                        Log.d("currency", "currency : "+ customer_currency);
                                        // The spinner text is the saved currency name, and its tag
                                        // is the saved id. Both come from preferences, not from
                                        // this response.
                                        customer_currency_id = Preferences.getPreference(mActivity, "customer_currency");
                                        bs_curency.setText(customer_currency);
                                        bs_curency.setTag(customer_currency_id);
                                        Gson gson = new Gson();
                                        // setData below reads mActivity.mCustomer_data, which is
                                        // replaced with this response first, so the fields show
                                        // the loaded profile.
                                        mActivity.mCustomer_data = checkStatus.getCustomer_data();
                                        // The whole response is saved as Logindatastore, so the
                                        // activity's next onCreate parses this newer record.
                                        String json = gson.toJson(checkStatus);
                                        Preferences.setPreference(mActivity, "Logindatastore", json);
                                        setData();
                                        // Runs again because the loaded record may carry a
                                        // different customer_social value than the stored one.
                                        IsEditable();
                                        if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                            CommonUtils.displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                    }  else {
                                        if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                            CommonUtils.displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request only closes the dialog; no message is shown and
                                // nothing is retried.
                                if(dialog!=null &&dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
        /**
         * Fetches a new api key through the RX client with an empty parameter map and saves it. It
         * reruns callData only when LOAD_API is LOADAPI_PROFILE; any other LOAD_API value stores
         * the key and stops.
         */
        public void callAPI(){
            if (CommonUtils.isNetworkAvailablewithPopup(mActivity, mActivity.findViewById(R.id.ll_rootMain))) {
                dialog = CommonUtils.createDialog(mActivity);
                GithubService mInterface = ApiClass.getRXClient(mActivity).create(GithubService.class);
                HashMap<String,String> mParameter = new HashMap<>();
                Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());
                mInterface.CallApiKey(mParameter)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subject<ApiKey>() {
                            @Override
                            public boolean hasObservers() {
                                return false;
                            }

                            @Override
                            public boolean hasThrowable() {
                                return false;
                            }

                            @Override
                            public Throwable getThrowable() {
                                return null;
                            }

                            @Override
                            public boolean hasComplete() {
                                return false;
                            }

                            @Override
                            protected void subscribeActual(Observer<? super ApiKey> observer) {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ApiKey checkStatus) {
                                Logcate.i("MessagingActivity", "checkStatus : " + checkStatus.toString());
                                if(dialog!=null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                                if(checkStatus!=null){
                                    // The key is saved before the retry, so the repeated callData
                                    // reads the new api_key preference.
                                    Preferences.setPreference(mActivity, "api_key", checkStatus.getApi_key());
                                    if(LOAD_API == LOADAPI_PROFILE){
                                        callData();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if(dialog!=null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
        
        private void allViewClick(){
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back sets RESULT_OK with an empty intent and finishes the activity directly,
                    // without going through the activity's back stack logic.
                    Intent resultIntent = new Intent();
                    mActivity.setResult(Activity.RESULT_OK, resultIntent);
                    mActivity.finish();
                }
            });
            ll_change_password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customDialogView();
                }
            });
            iv_user_profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for camera and both storage permissions at once; the subscriber gets
                    // one combined Boolean for the whole request.
                    mActivity.rxPermissions
                            .request(Manifest.permission.CAMERA
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) {
                                    if (granted) {
                                        initiateMultiPicker();
                                    }
                                    else  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        initiateMultiPicker();
                                    }
                                    else {
                                        AppSettingUtils.showSnackbar(mActivity.findViewById(R.id.ll_rootMain), mActivity);
                                    }
                                }
                            });
                }
            });
            edt_customer_description.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() == R.id.edt_customer_description) {
                        // Lets the multi-line description scroll its own text inside a scrolling
                        // parent: the parent is told not to intercept while the finger is down and
                        // is released on ACTION_UP. ACTION_MASK strips the pointer index bits from
                        // the action. Returning false leaves normal EditText handling in place.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    return false;
                }
            });
            cv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks name, then email, then phone. The first that is empty after trim gets
                    // a toast and focus, and the update runs only when all three pass. For
                    // example, a name of "   " trims to "" and stops here. The email format is not
                    // checked.
                    if (edt_full_name.getText() == null
                            || edt_full_name.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(mActivity, getString(R.string.enter_full_name), Toast.LENGTH_LONG).show();
                        edt_full_name.requestFocus();
                    } else if (edt_email.getText() == null
                            || edt_email.getText().toString().trim().equalsIgnoreCase("")){
                        Toast.makeText(mActivity, getString(R.string.enter_email), Toast.LENGTH_LONG).show();
                        edt_email.requestFocus();
                    } else if (edt_phone.getText() == null
                            || edt_phone.getText().toString().trim().equalsIgnoreCase("")){
                        Toast.makeText(mActivity, getString(R.string.enter_phone), Toast.LENGTH_LONG).show();
                        edt_phone.requestFocus();
                    } else {
                        ApiCallForUpdateProfile();
                    }
                }
            });
        }
        EditText edt_new_password,edt_old_password,edt_retype_password;
        CardView cv_change_paassord;
        Dialog dialog_changepass;
        public void customDialogView(){
            // Each tap builds a new dialog and rebinds the password fields, replacing the previous
            // dialog and the references to its views.
            dialog_changepass = new Dialog(mActivity, R.style.TransparentProgressDialog);
            // Relaxes StrictMode for the calling thread; the policy stays in place after the
            // dialog closes.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            dialog_changepass.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_changepass.setContentView(R.layout.change_password);
            // The width is Consts.width minus the _30sdp dimension in pixels, and the height wraps
            // its content. For example, 1080 minus 90 gives a 990 pixel wide dialog.
            dialog_changepass.getWindow().setLayout((Consts.width-(int) getResources().getDimension(R.dimen._30sdp)), WindowManager.LayoutParams.WRAP_CONTENT);
            // The soft keyboard is kept hidden when the dialog appears.
            dialog_changepass.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog_changepass.show();
            //change password
            edt_old_password = dialog_changepass.findViewById(R.id.edt_old_password);
            edt_new_password = dialog_changepass.findViewById(R.id.edt_new_password);
            edt_retype_password = dialog_changepass.findViewById(R.id.edt_retype_password);
            cv_change_paassord = dialog_changepass.findViewById(R.id.cv_change_paassord);
            cv_change_paassord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Old, new and confirm must each be non-empty, without trimming, so spaces
                    // count. Confirm must then equal new exactly, case-sensitively. Only then are
                    // the values copied into old_pass and new_pass, which the request and any
                    // key-refresh retry read. The dialog stays open until the server returns
                    // status "0".
                    if(edt_old_password.getText() == null || edt_old_password.getText().toString().equalsIgnoreCase("")){
                        Toast.makeText(mActivity, getString(R.string.enter_old_password),Toast.LENGTH_LONG).show();
                    }else if(edt_new_password.getText() == null || edt_new_password.getText().toString().equalsIgnoreCase("")){
                        Toast.makeText(mActivity, getString(R.string.enter_new_password),Toast.LENGTH_LONG).show();
                    } else if(edt_retype_password.getText() == null || edt_retype_password.getText().toString().equalsIgnoreCase("")){
                        Toast.makeText(mActivity, getString(R.string.enter_confirm_password),Toast.LENGTH_LONG).show();
                    } else if(!edt_retype_password.getText().toString().equals(edt_new_password.getText().toString())){
                        Toast.makeText(mActivity, getString(R.string.password_do_not_match),Toast.LENGTH_LONG).show();
                    } else {
                        old_pass = edt_old_password.getText().toString();
                        new_pass = edt_new_password.getText().toString();
                        ApiCallForChangepassword();
                    }
                }
            });
        }
        /**
         * Copies the customer record into the views, each field only when it is non-null and
         * non-empty, so an empty server value leaves the field's current text. Everything runs
         * inside one try, so an exception stops the remaining steps and is only printed.
         */
        public void setData(){
            try{
                if(mActivity.mCustomer_data != null){
                    if(mActivity.mCustomer_data.getCustomer_name() != null && !mActivity.mCustomer_data.getCustomer_name().equalsIgnoreCase(""))
                        edt_full_name.setText(mActivity.mCustomer_data.getCustomer_name() + "");
                    if(mActivity.mCustomer_data.getCustomer_email() != null && !mActivity.mCustomer_data.getCustomer_email().equalsIgnoreCase(""))
                        edt_email.setText(mActivity.mCustomer_data.getCustomer_email() + "");
                    if(mActivity.mCustomer_data.getCustomer_contact() != null && !mActivity.mCustomer_data.getCustomer_contact().equalsIgnoreCase(""))
                        edt_phone.setText(mActivity.mCustomer_data.getCustomer_contact() + "");
                    if(mActivity.mCustomer_data.getCustomer_name() != null && !mActivity.mCustomer_data.getCustomer_name().equalsIgnoreCase(""))
                        edt_address.setText(mActivity.mCustomer_data.getCustomer_name() + "");
                    if(mActivity.mCustomer_data.getCustomer_dob() != null && !mActivity.mCustomer_data.getCustomer_dob().equalsIgnoreCase(""))
                        edt_bday.setText(mActivity.mCustomer_data.getCustomer_dob() + "");
                    if(mActivity.mCustomer_data.getCustomer_dob() != null && !mActivity.mCustomer_data.getCustomer_dob().equalsIgnoreCase(""))
                        edt_bday.setText(mActivity.mCustomer_data.getCustomer_dob() + "");
                    if(mActivity.mCustomer_data.getCustomer_dob() != null && !mActivity.mCustomer_data.getCustomer_dob().equalsIgnoreCase(""))
                        edt_bday.setText(mActivity.mCustomer_data.getCustomer_dob() + "");
                    if(mActivity.mCustomer_data.getCustomer_description() != null && !mActivity.mCustomer_data.getCustomer_description().equalsIgnoreCase(""))
                        edt_customer_description.setText(mActivity.mCustomer_data.getCustomer_description() + "");

                    // Photo choice in order: the server image if a file name exists, otherwise a
                    // circle with the name's initial, otherwise the default icon.
                    if(mActivity.mCustomer_data.getCustomer_image() != null && !mActivity.mCustomer_data.getCustomer_image().equalsIgnoreCase("")){
                        try{
                            // Caches at every level and skips transforms and animation. It loads a
                            // plain bitmap so the code can wrap it in a round drawable itself.
                            RequestOptions mOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().dontAnimate();
                            // The URL is the IMAGE_URL preference, then "customer/", then the
                            // stored file name. For example, a file name of "a.jpg" loads
                            // IMAGE_URL + "customer/a.jpg".
                            Glide.with(mActivity).asBitmap().apply(mOption).load(Preferences.getPreference(getActivity(), "IMAGE_URL") + "customer/" + mActivity.mCustomer_data.getCustomer_image()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                                {
                                    // The round drawable is stored on the activity field and then
                                    // shown, stretched to the view with FIT_XY.
                                    mActivity.circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mActivity.getResources(), resource);
                                    mActivity.circularBitmapDrawable.setCircular(true);
                                    iv_user_profile.setScaleType(ImageView.ScaleType.FIT_XY);
                                    iv_user_profile.setImageDrawable(mActivity.circularBitmapDrawable);
                                }
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // A failed load shows the ic_user drawable.
                                    iv_user_profile.setImageResource(R.drawable.ic_user);
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if(mActivity.mCustomer_data.getCustomer_name() != null && !mActivity.mCustomer_data.getCustomer_name().equalsIgnoreCase("")){
                        // Draws the uppercased first character of the name on a switch_color
                        // circle _100sdp wide. For example, a name starting with "k" draws "K".
                        Bitmap bitmap = CommonUtils.generateCircleBitmap(getActivity(), ContextCompat.getColor(getActivity(), R.color.switch_color), (int)getResources().getDimension(R.dimen._100sdp),  mActivity.mCustomer_data.getCustomer_name().toString().substring(0, 1).toUpperCase());
                        iv_user_profile.setImageBitmap(bitmap);
                    }else{
                        iv_user_profile.setImageResource(R.drawable.iv_user_icon);
                    }
                    if(mActivity.mCustomer_data.getCustomer_country_code() != null && !mActivity.mCustomer_data.getCustomer_country_code().equalsIgnoreCase("")){
                        // The stored code is parsed as an int, so "91" selects the country with
                        // phone code 91. A non-numeric value throws, which the outer catch
                        // swallows, leaving the picker as it was.
                        ccp_signup_countrycode.setCountryForPhoneCode(Integer.parseInt(mActivity.mCustomer_data.getCustomer_country_code()));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        String captureFile = "";
        public void initiateMultiPicker() {
            // A fixed prefix plus the current time in milliseconds plus ".jpg" gives each capture
            // its own file name. It is saved in captureFile so onActivityResult can find a camera
            // capture.
            captureFile = "Bohra" + System.currentTimeMillis() + ".jpg";
            // Started with the activity, so the result lands in the activity's onActivityResult
            // and is forwarded back here.
            PickupImage.startPickImageActivity(mActivity,captureFile);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // result of the image chooser
            if (requestCode == PickupImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    // Resolves the picked image from the returned intent, or from captureFile when
                    // the camera was used.
                    Uri imageUri = PickupImage.getPickImageResultUri(mActivity, data,captureFile);
                    // When reading the URI needs permission, the URI is saved and code 201 is
                    // requested; onRequestPermissionsResult then opens the crop screen. Below
                    // Android M this branch requests nothing and the flow stops.
                    if (PickupImage.isReadExternalStoragePermissionsRequired(mActivity, imageUri)) {
                        mCropImageUri = imageUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mActivity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
                        }
                    } else {
                        if (imageUri == null) {
                            showError(getString(R.string.failed_to_open_picture));
                            return;
                        }
                        Intent intent = new Intent(mActivity, CropActivity.class);
                        intent.setData(imageUri);
                        // Started from the fragment with request code 3, which the crop branch
                        // below handles.
                        startActivityForResult(intent, 3);
                    }
                }
            }

            // result of the crop screen
            if (requestCode == 3) {
                if (resultCode == Activity.RESULT_OK) {
                    // The crop screen returns a file path in the "path" extra. A missing path
                    // makes new File throw, which the catch below only prints.
                    String selectedImage = data.getStringExtra("path");
                    Log.i("ProductEntry", "selectedImage : "+ selectedImage);
                    try {
                        File photoFile = new File(selectedImage);
                        // Compression runs on the io scheduler and the compressed file is
                        // delivered on the main thread, so the views can be updated in the
                        // consumer.
                        new Compressor(mActivity)
                                .compressToFileAsFlowable(photoFile)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<File>() {
                                    @Override
                                    public void accept(File file) {
                                        // The current time is used as the Glide signature, so each
                                        // load gets its own cache key and an image written to a
                                        // reused path is not served from cache.
                                        long customerID = System.currentTimeMillis();
                                        RequestOptions requestOptions = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).signature(new ObjectKey(customerID));
                                        Glide.with(getActivity())
                                                .applyDefaultRequestOptions(requestOptions)
                                                .asBitmap()
                                                .load(file.getAbsolutePath()).into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                                            {
                                                mActivity.circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mActivity.getResources(), resource);
                                                mActivity.circularBitmapDrawable.setCircular(true);
                                                iv_user_profile.setScaleType(ImageView.ScaleType.FIT_XY);
                                                iv_user_profile.setImageDrawable(mActivity.circularBitmapDrawable);
                                            }
                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                super.onLoadFailed(errorDrawable);
                                                iv_user_profile.setImageResource(R.drawable.ic_user);
                                            }
                                        });
                                        iv_user_profile.setVisibility(View.VISIBLE);
                                        // The tag now holds the compressed file's path, which
                                        // ApiCallForUpdateProfile uploads. It is set right away,
                                        // without waiting for Glide to finish drawing.
                                        iv_user_profile.setTag(file.getAbsolutePath());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        throwable.printStackTrace();
                                        // A compression failure is printed and shown as the
                                        // failed_to_open_picture toast.
                                        showError(mActivity.getString(R.string.failed_to_open_picture));
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        private Uri mCropImageUri;
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean result;
            // Only the first entry of grantResults is checked. Code 201 also needs the URI saved
            // in onActivityResult before it opens the crop screen. Any other request code shows
            // the settings snackbar.
            if (requestCode == 2011) {
                result = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (result) {
                    initiateMultiPicker();
                } else {
                    Toast.makeText(mActivity, getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == 201) {
                result = mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (result) {
                    Intent intent = new Intent(mActivity, CropActivity.class);
                    intent.setData(mCropImageUri);
                    startActivityForResult(intent, 3);
                } else {
                    Toast.makeText(mActivity, getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG).show();
                }
            } else {
                AppSettingUtils.showSnackbar(mActivity.findViewById(R.id.ll_rootMain), mActivity);
            }
        }
        public void showError(String error) {
            Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
        }


        /**
         * Picks the unit from log base 1024 of the size, truncated. For 1536:
         * log10(1536)/log10(1024) ≈ 1.06 gives index 1, and 1536/1024 = 1.5, so the result is "1.5
         * KB". 1023 gives index 0 and "1,023 B" (grouping follows the default locale). Any size of
         * 0 or less returns "0" with no unit.
         */
        public String getReadableFileSize(long size) {
            if (size <= 0) {
                return "0";
            }
            String[] units = {"B", "KB", "MB", "GB", "TB"};
            int index = (int) (Math.log10(size) / Math.log10(1024));
            return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, index)) + " " + units[index];
        }
        /**
         * Set by the password dialog. They stay in fields so a retry after a key refresh resends
         * the same values.
         */
        String old_pass = "", new_pass = "";
        public void ApiCallForUpdateProfile() {
            if (CommonUtils.isNetworkAvailablewithPopup(mActivity, mActivity.ll_rootMain)) {
                dialog = CommonUtils.createDialog(mActivity);
                // Uses the callback-based client and ApiInterface, not the RX client that callData
                // uses.
                ApiInterface mInterface = ApiClass.getClient(mActivity).create(ApiInterface.class);
                HashMap<String, RequestBody> loginParameter = new HashMap<>();
                try {
                    // Every text value is sent as its own text/plain part. Appending "" turns a
                    // null value into the text "null".
                    loginParameter.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(mActivity, "api_key")));
                    loginParameter.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), mActivity.mCustomer_data.getCustomer_id() + ""));
                    loginParameter.put("customer_country_code", RequestBody.create(MediaType.parse("text/plain"), ccp_signup_countrycode.getSelectedCountryCode() + ""));
                    loginParameter.put("customer_contact", RequestBody.create(MediaType.parse("text/plain"), edt_phone.getText().toString() + ""));
                    loginParameter.put("customer_name", RequestBody.create(MediaType.parse("text/plain"), edt_full_name.getText().toString() + ""));
                    loginParameter.put("customer_email", RequestBody.create(MediaType.parse("text/plain"), edt_email.getText().toString() + ""));
                    loginParameter.put("customer_description", RequestBody.create(MediaType.parse("text/plain"), edt_customer_description.getText().toString() + ""));
                    // The currency id is looked up by the spinner's displayed name. For example,
                    // the text "USD" with a map entry "USD" to "2" sends "2". A name that is not
                    // in the map sends and stores "null".
                    loginParameter.put("customer_currency", RequestBody.create(MediaType.parse("text/plain"), currencyMap.get(bs_curency.getText().toString()) + ""));
                    String selected_item = bs_curency.getText().toString();
                    Log.d("select", "selected id => " +selected_item);
                    // The chosen currency name and id are written to preferences before the
                    // request is sent, so they change even if the update then fails.
                    Preferences.setPreference(mActivity, "customer_currency_name", selected_item);
                    Log.d("select", "selected id => "+currencyMap.get(bs_curency.getText().toString()) );
                    Preferences.setPreference(mActivity, "customer_currency", currencyMap.get(bs_curency.getText().toString())+"");
                    Log.d("select", "selected text => " + bs_curency.getText().toString());
                    Log.d("select", "selected item in currency list = > " + bs_curency.getText().toString());
                    Logcate.i("PostAJobActivity", "loginParameter : " + loginParameter.toString());
                    // A non-empty photo tag means a new photo was picked. It is then uploaded as
                    // the customer_image file part together with its file name; otherwise the
                    // text-only overload is used.
                    if (iv_user_profile.getTag() != null && !iv_user_profile.getTag().toString().equalsIgnoreCase("")) {
                        File file = new File(iv_user_profile.getTag().toString());
                        Logcate.i("PostAJobActivity", "mypath : " + file.getAbsolutePath().toString());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("customer_image", file.getName(), requestBody);
                        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
                        mInterface.callEditProfile(loginParameter,body,fileName).enqueue(new Callback<CustomerRegistration>() {

                            @Override
                            public void onResponse(Call<CustomerRegistration> call, Response<CustomerRegistration> response) {
                                CustomerRegistration checkStatus = response.body();
                                Logcate.i("PostAJobActivity", "ApiCallForImages(), URL : " + call.request().url());
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                if (checkStatus != null) {
                                    Logcate.i("PostAJobActivity", "checkStatus : " + checkStatus.toString());
                                    // Status "10" refreshes the key and then reruns this whole
                                    // method, re-reading the fields. "5" shows the message and
                                    // logs out. "0" saves the response as the login record and
                                    // shows the message. Any other status only shows the message.
                                    // Success does not refresh mActivity.mCustomer_data or the
                                    // fields.
                                    if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                            checkStatus.getStatus().equalsIgnoreCase("10")) {
                                        LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                        ApiCallForApiKey();

                                    } else if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                            checkStatus.getStatus().equalsIgnoreCase("5")) {
                                        if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                            CommonUtils.displayToast(getActivity(), checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                        CommonUtils.Logout(getActivity());
                                    } else  if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                            checkStatus.getStatus().equalsIgnoreCase("0")) {
                                        Gson gson = new Gson();
                                        String json = gson.toJson(checkStatus);
                                        Preferences.setPreference(mActivity, "Logindatastore", json);
                                        if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                            CommonUtils.displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                    } else {
                                        if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                            CommonUtils.displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomerRegistration> call, Throwable t) {
                                // A transport failure closes the dialog, prints the error and
                                // shows a generic toast.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                System.out.println("ERROR" + t.toString());
                                Toast.makeText(mActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                            }
                        });

                    } else {
                        // With no new photo, customer_image is sent as an empty text part.
                        loginParameter.put("customer_image", RequestBody.create(MediaType.parse("text/plain"), ""));
                        mInterface.callEditProfile(loginParameter).enqueue(new Callback<CustomerRegistration>() {

                            @Override
                            public void onResponse(Call<CustomerRegistration> call, Response<CustomerRegistration> response) {
                                CustomerRegistration checkStatus = response.body();
                                Logcate.i("PostAJobActivity", "ApiCallForImages(), URL : " + call.request().url());
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                if (checkStatus != null) {
                                    Logcate.i("PostAJobActivity", "checkStatus : " + checkStatus.toString());
                                    // Same status handling as the photo upload branch above.
                                    if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                            checkStatus.getStatus().equalsIgnoreCase("10")) {
                                        LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                        ApiCallForApiKey();

                                    } else if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                            checkStatus.getStatus().equalsIgnoreCase("5")) {
                                        if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                            CommonUtils.displayToast(getActivity(), checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                        CommonUtils.Logout(getActivity());
                                    } else  if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                            checkStatus.getStatus().equalsIgnoreCase("0")) {
                                        Gson gson = new Gson();
                                        String json = gson.toJson(checkStatus);
                                        Preferences.setPreference(mActivity, "Logindatastore", json);
                                        if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                            CommonUtils.displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                    } else {
                                        if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                            CommonUtils.displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomerRegistration> call, Throwable t) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                System.out.println("ERROR" + t.toString());
                                Toast.makeText(mActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception while building the request closes the dialog and shows the
                    // generic toast; no request is sent in that case.
                    if(dialog!=null &&dialog.isShowing()){
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                    Toast.makeText(mActivity,"something went wrong please try again later.",Toast.LENGTH_LONG).show();
                }
            }
        }
        public void ApiCallForChangepassword() {
            if (CommonUtils.isNetworkAvailablewithPopup(mActivity, mActivity.ll_rootMain)) {
                dialog = CommonUtils.createDialog(mActivity);
                ApiInterface mInterface = ApiClass.getClient(mActivity).create(ApiInterface.class);
                // Plain string parameters; the stored api key and customer id are sent along with
                // both passwords.
                HashMap<String, String> loginParameter = new HashMap<>();
                // The request below is sent even if building this map throws partway through.
                try {
                    loginParameter.put("api_key", Preferences.getPreference(mActivity, "api_key"));
                    loginParameter.put("customer_id", mActivity.mCustomer_data.getCustomer_id() + "");
                    loginParameter.put("old_pass", old_pass + "");
                    loginParameter.put("new_pass", new_pass + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only parameter names are logged, so the passwords stay out of the log.
                Logcate.i("WriteReviewActivity", "mParameter : " + loginParameter.keySet().toString());
                mInterface.callChangepassword(loginParameter).enqueue(new Callback<CheckStatus>() {

                    @Override
                    public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                        CheckStatus checkStatus = response.body();
                        System.out.println("Status : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (checkStatus != null) {
                            Logcate.i("WriteReviewActivity", "checkStatus : " + checkStatus.toString());
                            // Status "10" refreshes the key with LOAD_API 16 and then resends the
                            // saved passwords. "5" shows the message and logs out. "0" closes the
                            // password dialog and shows the message. Any other status only shows
                            // the message and leaves the dialog open for another try.
                            if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                    checkStatus.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                ApiCallForApiKey();
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                    checkStatus.getStatus().equalsIgnoreCase("5")) {
                                if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                    CommonUtils.displayToast(getActivity(), checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                                CommonUtils.Logout(getActivity());
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") &&
                                    checkStatus.getStatus().equalsIgnoreCase("0")) {
                                if(dialog_changepass !=null && dialog_changepass.isShowing())
                                    dialog_changepass.dismiss();
                                if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                    CommonUtils.displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            } else {
                                if(checkStatus.getShow_status() !=null && !checkStatus.getShow_status().equalsIgnoreCase("")){
                                    CommonUtils.displayToast(mActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CheckStatus> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } else {
                // When offline, any progress dialog left from an earlier call is closed; no new
                // one is created on this path.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

        /**
         * Fetches a new api key with no parameters, stores it, and reruns the call named by
         * LOAD_API. A profile load is handled by callAPI, not here. On failure the pending action
         * is dropped and the user is told.
         */
        public void ApiCallForApiKey() {
            // Nothing is fetched when the network check fails, and the pending call is not rerun.
            if (CommonUtils.isNetworkAvailablewithPopup(mActivity, mActivity.ll_rootMain)) {
                dialog = CommonUtils.createDialog(mActivity);
                ApiInterface mInterface = ApiClass.getClient(mActivity).create(ApiInterface.class);
                // The key request carries no parameters.
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mInterface.CallApiKey(mParameter).enqueue(new Callback<ApiKey>() {

                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey checkStatus = response.body();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // A null body, which Retrofit returns for a non-success HTTP status,
                            // stores nothing, reruns nothing and shows no message.
                            if (checkStatus != null) {
                                Preferences.setPreference(mActivity, "api_key", checkStatus.getApi_key());
                                // LOAD_API is not reset, so if the repeated call gets "10" again
                                // it starts another refresh with the same value.
                                if(LOAD_API == LOADAPI_CUSTOMERREGISTRATION){
                                    ApiCallForUpdateProfile();
                                } else if(LOAD_API == LOADAPI_CUSTOMERLOGIN){
                                    ApiCallForChangepassword();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                            Toast.makeText(mActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inflates the profile_fragment layout and returns it, with no behavior of its own. The
     * activity code shown never adds it.
     */
    public static class FirstFragment extends Fragment{
        View rootView;
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.profile_fragment, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        }
    }
}
