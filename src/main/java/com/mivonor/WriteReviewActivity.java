/*
 * Lets a user pick a review category, enter a title and review text, and post them to the server.
 * onCreate restores the logged-in customer from stored JSON, init installs the listeners, and the
 * post button validates the form before calling ApiCallForFeedback. That call and ApiCallForApiKey
 * share the dialog and LOAD_API fields: a status of "10" sets LOAD_API, fetches a new API key,
 * stores it and resends the review with the new key. Other statuses show the server's message; "5"
 * also logs out, and "0" closes the screen.
 */
package com.mivonor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.customfont.FontCache;
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteReviewActivity extends AppCompatActivity {
    Dialog dialog;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.edt_write_review)
    EditText edt_write_review;
    @BindView(R.id.cv_post_review)
    CardView cv_post_review;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rb_product)
    RadioButton rb_product;
    @BindView(R.id.rb_service)
    RadioButton rb_service;
    @BindView(R.id.rb_job)
    RadioButton rb_job;
    @BindView(R.id.rb_individual)
    RadioButton rb_individual;
    /**
     * Null unless a login status was stored; in that case the request goes out without a
     * customer_id.
     */
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    /**
     * Records which request to repeat after an API key refresh. Only the status "10" path sets it,
     * to LOADAPI_CUSTOMERLOGIN, and nothing here resets it to 0.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    /**
     * Empty until a category button is checked; the post click checks this emptiness before
     * anything else.
     */
    String category_id = "";
    Consts mConsts = new Consts();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_review_activity);
        ButterKnife.bind(this);

        Gson gson = new Gson();
        // Any non-empty "loginstatus" value counts as logged in. The stored "Logindatastore" JSON
        // is then parsed into CustomerRegistration to get the customer data.
        if (Preferences.getPreference(WriteReviewActivity.this, "loginstatus").length()>0){
            mLoginDataSet = gson.fromJson(Preferences.getPreference(WriteReviewActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        init();


    }

    private void init() {

        allViewClick();
        rb_product.setTypeface(FontCache.getTypeface("Montserrat-Regular.ttf", WriteReviewActivity.this));
        rb_service.setTypeface(FontCache.getTypeface("Montserrat-Regular.ttf", WriteReviewActivity.this));
        rb_job.setTypeface(FontCache.getTypeface("Montserrat-Regular.ttf", WriteReviewActivity.this));
        rb_individual.setTypeface(FontCache.getTypeface("Montserrat-Regular.ttf", WriteReviewActivity.this));

    }


    private void allViewClick() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the server's category code; for example, checking
                // rb_product gives "2". Any other id, including the -1 sent when the group is
                // cleared, leaves the previous value in place.
                switch (checkedId) {
                    case R.id.rb_job:
                        category_id = "1";
                        break;
                    case R.id.rb_product:
                        category_id = "2";
                        break;
                    case R.id.rb_individual:
                        category_id = "3";
                        break;
                    case R.id.rb_service:
                        category_id = "4";
                        break;
                }
            }
        });

        cv_post_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order category, title, review, and only the first failure is
                // reported, with focus moved to that field. For example, a chosen category and
                // title "Good" with an empty review shows enter_review. Fields are compared to ""
                // without trimming, so text made only of spaces passes.
                if (category_id.toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(WriteReviewActivity.this, getResources().getString(R.string.please_select_category), Toast.LENGTH_LONG).show();
                } else if (edt_title.getText() != null && !edt_title.getText().toString().equals("")) {
                    if (edt_write_review.getText() != null && !edt_write_review.getText().toString().equals("")) {

                        ApiCallForFeedback();

                    } else {
                        Toast.makeText(WriteReviewActivity.this, getResources().getString(R.string.enter_review), Toast.LENGTH_LONG).show();
                        edt_write_review.requestFocus();
                    }

                } else {
                    Toast.makeText(WriteReviewActivity.this, getResources().getString(R.string.enter_title), Toast.LENGTH_LONG).show();
                    edt_title.requestFocus();
                }

            }
        });
    }

    public void ApiCallForFeedback() {
        // The request is only built and sent when this check returns true. Otherwise the else
        // branch just dismisses any dialog still showing from an earlier call.
        if (CommonUtils.isNetworkAvailablewithPopup(WriteReviewActivity.this, findViewById(R.id.page_root_))) {

            // Each call replaces the shared dialog; both callbacks dismiss whichever dialog the
            // field holds at that point.
            dialog = CommonUtils.createDialog(WriteReviewActivity.this);

            ApiInterface ai = ApiClass.getClient(WriteReviewActivity.this).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<String, String>();
            try {
                // The key is read from preferences on every call, so the resend after
                // ApiCallForApiKey carries the newly stored key.
                map.put("api_key", Preferences.getPreference(WriteReviewActivity.this, "api_key"));
                if (mCustomer_data != null) {
                    map.put("customer_id", "" + mCustomer_data.getCustomer_id());
                }
                map.put("category_id", "" + category_id);
                map.put("title", "" + edt_title.getText().toString());
                map.put("review", "" + edt_write_review.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Log the parameters without the api key
            HashMap<String, String> logMap = new HashMap<String, String>(map);
            logMap.remove("api_key");
            Logcate.i("WriteReviewActivity", "mParameter : " + logMap.toString());

            Call<CheckStatus> callback = ai.callWriteReview(map);
            // enqueue returns at once; the result arrives later in one of the two callbacks below.
            callback.enqueue(new Callback<CheckStatus>() {
                @Override
                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                    // Retrofit gives a null body for unsuccessful HTTP responses; in that case
                    // only the dialog is dismissed.
                    CheckStatus checkStatus = response.body();

                    System.out.println("Status : " + call.request().url());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (checkStatus != null) {
                        // Status codes: "10" refreshes the key and retries, "5" logs out, "0"
                        // means done and closes the screen, and anything else only shows the
                        // message.
                        if (checkStatus.getStatus().equalsIgnoreCase("") == false && checkStatus.getStatus().equalsIgnoreCase("10")) {
                            // This must be set before the key request, so that request's callback
                            // knows to resend this review.
                            LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            ApiCallForApiKey();
                        } else if (checkStatus.getStatus().equalsIgnoreCase("") == false && checkStatus.getStatus().equalsIgnoreCase("5")) {
                            // The toast appears only when the server sent a non-empty show_status.
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(WriteReviewActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                            CommonUtils.Logout(WriteReviewActivity.this);
                        } else if (checkStatus.getStatus().equalsIgnoreCase("") == false && checkStatus.getStatus().equalsIgnoreCase("0")) {
                            Logcate.i("WriteReviewActivity", "checkStatus : " + checkStatus.toString());
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(WriteReviewActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                            finish();
                        } else {
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(WriteReviewActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckStatus> call, Throwable t) {
                    // A network failure only dismisses the dialog and prints the error; the user
                    // gets no message.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                }
            });
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Requests a fresh API key with an empty parameter map. On success it stores the key under
     * "api_key" and, when LOAD_API equals LOADAPI_CUSTOMERLOGIN, calls ApiCallForFeedback again,
     * which reads that stored key. When the availability check fails, nothing is sent and no
     * dialog is created.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(WriteReviewActivity.this, findViewById(R.id.page_root_))) {

            dialog = CommonUtils.createDialog(WriteReviewActivity.this);

            ApiInterface ai = ApiClass.getClient(WriteReviewActivity.this).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<String, String>();
            try {
                Call<ApiKey> callback = ai.CallApiKey(map);
                callback.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (apiKey != null) {
                            Preferences.setPreference(WriteReviewActivity.this, "api_key", apiKey.getApi_key());
                            // LOADAPI_CUSTOMERLOGIN is an Integer and is unboxed here, so the
                            // values are compared, as in 17 == 17.
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                ApiCallForFeedback();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        // Unlike a failed review request, a failed key request tells the user.
                        Toast.makeText(WriteReviewActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
