/*
 * Lets a user add a comment and submit an accommodation purchase request to the server, then
 * reports the outcome. onCreate reads the stored login JSON, if any, and the intent extras, then
 * wires the back and submit buttons. Submit requires a non-blank comment and posts the form with
 * Retrofit. The reply's status decides what happens next: "10" fetches a fresh api key and then
 * resubmits, "5" logs the user out, "0" shows a thank-you dialog, and any other status may show a
 * toast. Both requests share the dialog field and the LOAD_API marker, which links the key refresh
 * back to the resubmission.
 */
package com.mivonor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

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
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyAccomodationActivity extends AppCompatActivity {

    String page_category_id;
    @BindView(R.id.cv_submit)
    CardView cv_submit;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.edt_write_comment)
    EditText edt_write_comment;
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;
    /*Dialog*/
    Dialog dialog;

    //API key
    int LOAD_API = 0;
    /**
     * Used only as a marker value that ApiCallForApiKey compares against LOAD_API.
     */
    final Integer LOADAPI_CUSTOMERLOGIN = 17;

    Consts mConsts = new Consts();
    /**
     * Both stay null for a user who is not logged in; the request then sends an empty customer_id.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    String Ac_id = "", price = "", discount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_accomodation_layout);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        Gson gson = new Gson();
        // A non-empty "loginstatus" preference is taken to mean that "Logindatastore" holds the
        // saved customer JSON.
        if (Preferences.getPreference(ApplyAccomodationActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(ApplyAccomodationActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        if (getIntent() != null) {
            page_category_id = getIntent().getStringExtra("page_category_id");
            price = getIntent().getStringExtra("price");
            discount = getIntent().getStringExtra("discount");
            // Without an "ac_id" extra, onCreate returns before init, so no click listeners are
            // attached.
            if (getIntent().hasExtra("ac_id"))
                Ac_id = getIntent().getStringExtra("ac_id");
            else
                return;
        }
        init();
    }

    private void init() {
        allViewClick();
    }

    private void allViewClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means a comment of only spaces counts as empty and does not reach the
                // server.
                if (edt_write_comment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyAccomodationActivity.this, getString(R.string.enter_comment), Toast.LENGTH_LONG).show();
                    edt_write_comment.requestFocus();
                } else {
                    ApiCallForAccomodationBuyProcess();
                }
            }
        });

    }

    /*-------- For Call Accomodation Buy process Api Method Start--------*/
    public void ApiCallForAccomodationBuyProcess() {
        // The request is built and sent only if this network check passes; otherwise the else
        // branch just closes any open dialog.
        if (CommonUtils.isNetworkAvailablewithPopup(ApplyAccomodationActivity.this, root_main)) {
            // Stored in the shared field so that either callback can dismiss it; ApiCallForApiKey
            // overwrites the same field.
            dialog = CommonUtils.createDialog(ApplyAccomodationActivity.this);
            ApiInterface apiService = ApiClass.getClient(ApplyAccomodationActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                // Reads the key fresh on each call, so a resubmission after status "10" picks up
                // the key that ApiCallForApiKey saved.
                mParameter.put("api_key", Preferences.getPreference(ApplyAccomodationActivity.this, "api_key"));
                mParameter.put("comment", "" + edt_write_comment.getText().toString());
                if (mCustomer_data != null) {
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                } else mParameter.put("customer_id", "");
                mParameter.put("page_category_id", "" + page_category_id);
                mParameter.put("price", "" + price);
                mParameter.put("discount", "" + discount);
                mParameter.put("id", "" + Ac_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keep the api key out of the log
            HashMap<String, String> mLoggedParameter = new HashMap<>(mParameter);
            mLoggedParameter.remove("api_key");
            Logcate.i("FeedbackFragment", "mParameter : " + mLoggedParameter.toString());
            // enqueue runs the request asynchronously, and Retrofit delivers these callbacks on
            // the main thread on Android, so they may touch views directly.
            Call<CheckStatus> mCall = apiService.callAccomodationBuyProcess(mParameter);
            mCall.enqueue(new Callback<CheckStatus>() {
                @Override
                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                    // The body is null for an unsuccessful HTTP response; then only the dialog is
                    // dismissed.
                    CheckStatus mCheckStatus = response.body();
                    System.out.println("Status : " + call.request().url());
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    if (mCheckStatus != null) {
                        // For example, status "10" sets LOAD_API to 17 and refreshes the key; when
                        // the new key is saved, the matching check in ApiCallForApiKey calls this
                        // method again.
                        if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                            LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            ApiCallForApiKey();
                        } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                CommonUtils.displayToast(ApplyAccomodationActivity.this, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                            CommonUtils.Logout(ApplyAccomodationActivity.this);
                        } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                            Logcate.i("FeedbackFragment", "checkStatus : " + mCheckStatus.toString());
                            // This local dialog shadows the progress-dialog field; the OK listener
                            // refers to this one.
                            Dialog dialog = new Dialog(ApplyAccomodationActivity.this, R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.thank_you_dialog);
                            // The width is the stored screen width minus a 30sdp margin; the
                            // height wraps the content.
                            dialog.getWindow().setLayout(Consts.width - (int) getResources().getDimension(R.dimen._30sdp), WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            // Since the dialog cannot be cancelled by back or outside taps, OK is
                            // the only way out, and it also leaves the activity.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                            TextView tv_message = dialog.findViewById(R.id.tv_message);
                            tv_message.setText(getString(R.string.thank_msg_accommodation));
                            tv_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog != null && dialog.isShowing())
                                        dialog.dismiss();
                                    onBackPressed();
                                }
                            });
                        } else if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                            CommonUtils.displayToast(ApplyAccomodationActivity.this, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<CheckStatus> call, Throwable t) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    System.out.println("ERROR" + t.toString());
                }
            });
        } else {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
    }
    /*-------- For Call Accomodation Buy process Api Method End--------*/

    /*-------- For Call ApiKey Api Method Start--------*/
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(ApplyAccomodationActivity.this, root_main)) {
            dialog = CommonUtils.createDialog(ApplyAccomodationActivity.this);
            ApiInterface apiService = ApiClass.getClient(ApplyAccomodationActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                Call<ApiKey> mCall = apiService.CallApiKey(mParameter);
                mCall.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey mApiKey = response.body();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (mApiKey != null) {
                            // The new key is saved before any retry, because the buy request reads
                            // it from preferences.
                            Preferences.setPreference(ApplyAccomodationActivity.this, "api_key", mApiKey.getApi_key());
                            // A retry happens only when a status "10" reply set the marker; a key
                            // fetch started for any other reason just saves the key.
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN)
                                ApiCallForAccomodationBuyProcess();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(ApplyAccomodationActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /*-------- For Call ApiKey Api Method End--------*/
}
