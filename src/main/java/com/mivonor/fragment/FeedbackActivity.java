/*
 * Collects a feedback form (name, email, country code, phone, feedback text, plus a subject and a
 * category picked from fixed lists), checks the text fields in order, and posts them with
 * Retrofit. Saved login data, when present, supplies the customer id. The status in the feedback
 * reply decides what happens next: the screen closes, the user is logged out, the server's message
 * is shown, or a new API key is fetched. In that last case the LOAD_API marker is set, so the key
 * call stores the key in preferences and then resends the feedback. Both network calls share one
 * dialog field, which each callback dismisses.
 */
package com.mivonor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.R;
import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends AppCompatActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.ll_rootMain_)
    CoordinatorLayout ll_rootMain_;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.edt_customer_email)
    EditText edt_customer_email;
    @BindView(R.id.edt_customer_name)
    EditText edt_customer_name;
    @BindView(R.id.ccp_signup_countrycode)
    CountryCodePicker ccp_signup_countrycode;
    @BindView(R.id.edt_customer_phone)
    EditText edt_customer_phone;
    @BindView(R.id.edt_write_feedback)
    EditText edt_write_feedback;
    @BindView(R.id.bs_types)
    BetterSpinner bs_types;
    @BindView(R.id.bs_category)
    BetterSpinner bs_category;
    @BindView(R.id.cv_submit)
    CardView cv_submit;
    /**
     * Each call replaces this progress dialog, and the callbacks dismiss whichever one is current.
     */
    Dialog dialog;
    /**
     * Set to LOADAPI_CUSTOMERLOGIN when a feedback reply asks for a new key, so the key callback
     * knows to resend the feedback; nothing shown resets it.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    /**
     * Filled only when the loginstatus preference is non-empty; otherwise both stay null and the
     * feedback carries an empty customer_id.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Consts mConsts = new Consts();
    /**
     * These lists back the two spinner adapters and are refilled by setupList.
     */
    ArrayList<String> support = new ArrayList<>();
    ArrayAdapter<String> supportAdapter;
    ArrayList<String> categories = new ArrayList<>();
    ArrayAdapter<String> categoiresAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view.
        setContentView(R.layout.feedback_form_activity);
        ButterKnife.bind(this);
        Gson gson = new Gson();
        if (Preferences.getPreference(FeedbackActivity.this, "loginstatus").length() > 0) {
            // Gson rebuilds the saved login record from its stored JSON, and the customer data is
            // then taken from it.
            mLoginDataSet = gson.fromJson(
                    Preferences.getPreference(FeedbackActivity.this, "Logindatastore"),
                    CustomerRegistration.class);
            mCustomer_data=mLoginDataSet.getCustomer_data();
        }
        init();
    }

    private void init() {
        // Both steps use the bound views, so init must follow ButterKnife.bind.
        allViewClick();
        setupList();
    }

    private void setupList(){
        // Clearing first keeps a repeated call from adding the options twice.
        support.clear();
        support.add("General enquiry");
        support.add("Support");
        support.add("Any other issues");
        // The subject is sent later as the spinner's text, so these labels are exactly what the
        // server receives.
        supportAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, support);
        bs_types.setAdapter(supportAdapter);

        // These labels must match the strings tested in ApiCallForFeedback, which turns each
        // category text into a page_category_id.
        categories.clear();
        categories.add("Product");
        categories.add("Job");
        categories.add("Accommodation");
        categories.add("Service");
        categories.add("Giveaways");
        categoiresAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, categories);
        bs_category.setAdapter(categoiresAdapter);
    }

    private void allViewClick() {
        ll_rootMain_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon simply closes the screen and sends nothing.
                finish();
            }
        });

        cv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure, which shows a toast and
                // moves focus to that field; the two spinner choices are not checked here.
                if (edt_customer_name.getText().toString().isEmpty()) {
                    Toast.makeText(FeedbackActivity.this.getApplicationContext(),
                            FeedbackActivity.this.getString(R.string.enter_name), Toast.LENGTH_LONG).show();
                    edt_customer_name.requestFocus();
                } else if (edt_customer_email.getText().toString().isEmpty()) {
                    Toast.makeText(FeedbackActivity.this.getApplicationContext(),
                            FeedbackActivity.this.getString(R.string.enter_email), Toast.LENGTH_LONG).show();
                    edt_customer_email.requestFocus();
                } else if (!isValidEmail(edt_customer_email.getText().toString().trim())) {
                    Toast.makeText(FeedbackActivity.this.getApplicationContext(),
                            FeedbackActivity.this.getString(R.string.enter_valid_email_address), Toast.LENGTH_LONG).show();
                    edt_customer_email.requestFocus();
                } else if (edt_customer_phone.getText().toString().isEmpty()) {
                    Toast.makeText(FeedbackActivity.this.getApplicationContext(),
                            FeedbackActivity.this.getString(R.string.err_msg_phone), Toast.LENGTH_LONG).show();
                    edt_customer_phone.requestFocus();
                } else if (edt_write_feedback.getText().toString().isEmpty()) {
                    Toast.makeText(FeedbackActivity.this.getApplicationContext(),
                            FeedbackActivity.this.getString(R.string.enter_your_feedback), Toast.LENGTH_LONG).show();
                    edt_write_feedback.requestFocus();
                } else {
                    // Reached only when all five checks pass.
                    ApiCallForFeedback();
                }

            }
        });
    }

    public boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) &&
                Patterns.EMAIL_ADDRESS
                        .matcher(target)
                        .matches();
    }

    public void ApiCallForFeedback() {
        // When the network check fails, nothing is sent and only the else branch below runs.
        if (CommonUtils.isNetworkAvailablewithPopup(FeedbackActivity.this, ll_rootMain_)) {
            dialog = CommonUtils.createDialog(FeedbackActivity.this);
            ApiInterface apiService =
                    ApiClass.getClient(FeedbackActivity.this).create(ApiInterface.class);
            // Each value is prefixed with "" so every entry is a String, and the whole map is
            // passed to callFeedback.
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(FeedbackActivity.this,
                        "api_key"));
                mParameter.put("feedback", "" + edt_write_feedback.getText().toString());
                // Without saved login data the customer_id key is still sent, with an empty value.
                if (mCustomer_data!=null){
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                }else{
                    mParameter.put("customer_id", "");
                }
                mParameter.put("name", "" + edt_customer_name.getText().toString());
                mParameter.put("email", "" + edt_customer_email.getText().toString());
                mParameter.put("county_code", "" + ccp_signup_countrycode.getSelectedCountryCodeWithPlus());
                mParameter.put("contact_number", "" + edt_customer_phone.getText().toString());
                mParameter.put("subject", "" + bs_types.getText().toString());
                // Category text is matched without case: Giveaways 5, Service 4, Accommodation 3,
                // Product 2, Job 1. Any other text, including an empty spinner, sends an empty id,
                // so choosing "Job" sends page_category_id "1".
                if (bs_category.getText().toString().equalsIgnoreCase("Giveaways")){
                    mParameter.put("page_category_id", "5");
                } else if (bs_category.getText().toString().equalsIgnoreCase("Service")){
                    mParameter.put("page_category_id", "4");
                } else if (bs_category.getText().toString().equalsIgnoreCase("Accommodation")){
                    mParameter.put("page_category_id", "3");
                } else if (bs_category.getText().toString().equalsIgnoreCase("Product")){
                    mParameter.put("page_category_id", "2");
                } else if (bs_category.getText().toString().equalsIgnoreCase("Job")){
                    mParameter.put("page_category_id", "1");
                } else{
                    mParameter.put("page_category_id", "");
                }
            } catch (Exception e) {
                // An exception here stops the remaining puts, but the request is still sent with
                // whatever was already added.
                e.printStackTrace();
            }
            // The api key is left out of the logged parameters
            Map<String, String> mLogParameter = new HashMap<>(mParameter);
            mLogParameter.remove("api_key");
            Logcate.i("FeedbackFragment", "mParameter : " + mLogParameter.toString());

            Call<CheckStatus> call = apiService.callFeedback(mParameter);
            // Retrofit's enqueue runs the request in the background and calls one of the two
            // methods below on Android's main thread.
            call.enqueue(new Callback<CheckStatus>() {
                @Override
                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                    // Retrofit gives a null body for non-success HTTP codes, so such replies only
                    // close the dialog.
                    CheckStatus checkStatus = response.body();
                    System.out.println("Status : " + call.request().url());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (checkStatus != null) {
                        // Status "10" sets the retry marker and fetches a new key;
                        // ApiCallForApiKey resends this same form once the key is stored.
                        if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                            LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            ApiCallForApiKey();
                        } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(FeedbackActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                            CommonUtils.Logout(FeedbackActivity.this);
                        } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                            Logcate.i("FeedbackFragment", "checkStatus : " + checkStatus.toString());
                            finish();
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(FeedbackActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                        } else {
                            // Any other status only shows the server's message and leaves the form
                            // open.
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(FeedbackActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                        }
                    }
                }

                // A failure is printed and a message is shown. The form stays filled so it can be sent again.
                @Override
                public void onFailure(Call<CheckStatus> call, Throwable t) {
                    // Log error here since request failed
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                    Toast.makeText(FeedbackActivity.this.getApplicationContext(),
                            "Feedback could not be sent. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // No new dialog was made in this branch, so this only closes one left over from an
            // earlier call.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Requests a fresh API key with an empty parameter map, using the same network check and
     * dialog handling as the feedback call.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(FeedbackActivity.this, ll_rootMain_)) {
            dialog = CommonUtils.createDialog(FeedbackActivity.this);
            ApiInterface apiService =
                    ApiClass.getClient(FeedbackActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                Call<ApiKey> call = apiService.CallApiKey(mParameter);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey checkStatus = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (checkStatus != null) {
                            // The key is stored before the resend so that ApiCallForFeedback reads
                            // the new value from preferences.
                            Preferences.setPreference(FeedbackActivity.this, "api_key", checkStatus.getApi_key());
                            // The feedback path sets this marker, which turns a successful key
                            // fetch into a resend of the form.
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                ApiCallForFeedback();
                            }


                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        // Log error here since request failed
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(FeedbackActivity.this.getApplicationContext(),
                                "Feedback could not be sent. Please try again.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                // This catch covers only setting up the enqueue; request failures arrive in
                // onFailure instead.
                e.printStackTrace();
            }
        }

    }
}
