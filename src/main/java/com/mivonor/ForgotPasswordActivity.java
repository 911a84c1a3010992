/*
 * Lets a user ask for a password reset by typing their registered email, checking it locally and
 * posting it with the stored API key through Retrofit. onCreate binds the views with ButterKnife,
 * draws the FontAwesome icons and attaches the click handlers, and the submit handler drives
 * ApiCallForFeedback. When the server answers with status "10", ApiCallForApiKey saves a fresh key
 * to Preferences and, because LOAD_API was set to LOADAPI_CUSTOMERLOGIN, sends the reset request
 * again. The shared dialog field holds the progress dialog most recently shown, so either method's
 * callbacks can dismiss it.
 */
package com.mivonor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity
{
    @BindView(R.id.iv_forgot_back)
    ImageView iv_forgot_back;

    @BindView(R.id.ll_forgot_back)
    LinearLayout ll_forgot_back;

    @BindView(R.id.iv_undo)
    ImageView iv_undo;

    @BindView(R.id.iv_lock)
    ImageView iv_lock;

    @BindView(R.id.til_full_name)
    TextInputLayout til_full_name;
    @BindView(R.id.edt_full_name)
    EditText edt_full_name;

    @BindView(R.id.cv_submit)
    CardView cv_submit;

    /**
     * Progress dialog from CommonUtils.createDialog, replaced on each request; every callback
     * dismisses it only if it is still showing.
     */
    Dialog dialog;

    /**
     * Records which request to repeat after a key refresh: 0 means none, and ApiCallForApiKey
     * sends the reset again only when this equals LOADAPI_CUSTOMERLOGIN (17).
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;

    Consts mConsts = new Consts();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgotpassword_layout);
        // Must follow setContentView so the @BindView fields are found in the inflated layout, and
        // must precede init, which uses those fields.
        ButterKnife.bind(this);
        init();
    }

    private void init()
    {
        loadIcon();
        AllViewClick();
    }

    private void loadIcon()
    {
        // Each icon is drawn as a bitmap in the search_text color.
        iv_forgot_back.setImageBitmap(CommonUtils.IconicsDrawable(this, FontAwesome.Icon.faw_angle_double_left, ContextCompat.getColor(this, R.color.search_text)));
        iv_undo.setImageBitmap(CommonUtils.IconicsDrawable(this, FontAwesome.Icon.faw_undo, ContextCompat.getColor(this,R.color.search_text)));
        iv_lock.setImageBitmap(CommonUtils.IconicsDrawable(this, FontAwesome.Icon.faw_lock, ContextCompat.getColor(this,R.color.search_text)));
    }

    private void AllViewClick()
    {
        // The back row closes the screen without sending anything.
        ll_forgot_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        cv_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Checks run in order: an empty field gets the "registered email" error, a
                // non-empty value that CommonUtils.isValidEmail rejects gets the "valid email"
                // error, and only a value passing both starts the request. In both error cases
                // focus moves back to the field so the user can correct it.
                if (!edt_full_name.getText().toString().equals(""))
                {
                    if (CommonUtils.isValidEmail(edt_full_name.getText().toString()))
                    {
                        ApiCallForFeedback();
                    }
                    else
                    {
                        til_full_name.setError(getString(R.string.enter_valid_email_address));
                        edt_full_name.requestFocus();
                    }
                }
                else
                {
                    til_full_name.setError(getString(R.string.enter_registered_email_address));
                    edt_full_name.requestFocus();
                }
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    //-----------------Api Calling-----------------------------------
    public void ApiCallForFeedback()
    {
        // The request is built only when CommonUtils reports a connection, and that helper is
        // passed the page_root_ view.
        if (CommonUtils.isNetworkAvailablewithPopup(ForgotPasswordActivity.this, findViewById(R.id.page_root_)))
        {
            dialog = CommonUtils.createDialog(ForgotPasswordActivity.this);

            ApiInterface apiInterface = ApiClass.getClient(ForgotPasswordActivity.this).create(ApiInterface.class);

            HashMap<String, String> mParameter = new HashMap<>();
            try {
                // The key is the one ApiCallForApiKey stores, and the email is sent exactly as
                // typed, without trimming.
                mParameter.put("api_key", Preferences.getPreference(ForgotPasswordActivity.this, "api_key"));
                mParameter.put("customer_email",""+edt_full_name.getText().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

            // only the parameter names are logged, the api key stays out of the log
            Logcate.i("ForgotPasswordActivity", "mParameter : " + mParameter.keySet().toString());
            // enqueue runs the call in the background, and Retrofit on Android delivers onResponse
            // or onFailure back on the main thread, so the views can be touched there.
            Call<CheckStatus> call = apiInterface.callForgotPassword(mParameter);
            call.enqueue(new Callback<CheckStatus>() {
                @Override
                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response)
                {
                    CheckStatus checkStatus = response.body();
                    System.out.println("Status : " + call.request().url());

                    // The dialog is dismissed before any branching, so it closes for every reply,
                    // including a null body where nothing else happens.
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    if (checkStatus != null)
                    {
                        // Status "10" marks the key as missing or rejected: the reset is flagged
                        // as pending and the key is refreshed, which sends this request again once
                        // a key arrives.
                        if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {//api key not available or not valid
                            LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            ApiCallForApiKey();
                        }
                        else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0"))
                        {
                                // Status "0" is success: the server message is shown as a toast
                                // styled by show_status when that is set, and then the screen
                                // closes.
                                Logcate.i("ForgotPasswordActivity", "checkStatus : " + checkStatus.toString());

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(ForgotPasswordActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                                finish();
                            }
                        else {
                            // Any other status keeps the screen open so the user can try again,
                            // and the message is shown only when show_status is set.
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(ForgotPasswordActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckStatus> call, Throwable t)
                {
                    // A network or parsing failure is only printed to stdout, and the user sees no
                    // message.
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    System.out.println("ERROR" + t.toString());
                }
            });
        }
        else
        {
            // With no connection no request is made, so this only closes a dialog left open by an
            // earlier call.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
    }

    public void ApiCallForApiKey() {
        // The key request sends an empty parameter map.
        if (CommonUtils.isNetworkAvailablewithPopup(ForgotPasswordActivity.this, findViewById(R.id.ll_rootMain))) {
            dialog = CommonUtils.createDialog(ForgotPasswordActivity.this);

            ApiInterface apiInterface = ApiClass.getClient(ForgotPasswordActivity.this).create(ApiInterface.class);

            HashMap<String, String> mParameter = new HashMap<>();
            try {
                Call<ApiKey> call = apiInterface.CallApiKey(mParameter);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (apiKey != null) {
                            // The new key is saved under the same "api_key" preference that
                            // ApiCallForFeedback reads, and this happens before the retry so the
                            // resent request uses it.
                            Preferences.setPreference(ForgotPasswordActivity.this, "api_key", apiKey.getApi_key());
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN)
                            {
                                ApiCallForFeedback();//call again
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                        // A failed key fetch tells the user with a long toast.
                        Toast.makeText(ForgotPasswordActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
