/*
 * Shows a customer's referral details and lets the user copy the code or share the referral
 * message. When the activity is started with a customer_id extra, it asks the web service for
 * referral data, fills the description, code title and code views, and then reveals the refer-now
 * view. If the server answers with status "10", apiCallForApiKey stores a new api_key in
 * preferences and then reruns the referral request, because LOAD_API was set to
 * LOADAPI_REFERRAL_DATA beforehand. Both requests share one progress dialog, and each of their
 * callbacks dismisses it.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.CommonUtils;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.ReferralResponse;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferActivity extends AppCompatActivity {

    @BindView(R.id.tvTapCopy)
    TextView tvTapCopy;
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;

    @BindView(R.id.tv_refer_desciption)
    TextView tv_refer_desciption;
    @BindView(R.id.tv_refer_code_title)
    TextView tv_refer_code_title;
    @BindView(R.id.tv_referral_code)
    TextView tv_referral_code;
    @BindView(R.id.tv_refer_now)
    TextView tv_refer_now;
    /**
     * One progress dialog, created by whichever request runs first and reused by both; callbacks
     * dismiss it only while it is showing.
     */
    Dialog dialog;
    /**
     * Records which request to repeat once a new api key arrives. It starts at 0, so
     * apiCallForApiKey reruns nothing until apiCallForRefferalData has set it to
     * LOADAPI_REFERRAL_DATA.
     */
    int LOAD_API = 0;

    /**
     * Holds the price from the last loaded referral data, kept as a whole-number string.
     */
    private String referAmount = "0";
    /**
     * Text that share sends; it stays empty until referral data has loaded, so sharing earlier
     * sends an empty body.
     */
    private String refer_message = "";

    static final int LOADAPI_REFERRAL_DATA = 1;

    /**
     * Sent with every referral request and set only from the starting intent's extra.
     */
    String customer_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referal_friend_acitvity);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout, and initView uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initAllClicks();
        // Without a customer_id extra no request is made, and the views keep whatever the layout
        // gives them.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer_id")) {
            customer_id = getIntent().getStringExtra("customer_id");
            apiCallForRefferalData();
        }
    }


    private void initAllClicks() {
        tvTapCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the code view shows at tap time, so before data loads it copies
                // the layout's own text.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("Simple", tv_referral_code.getText().toString());
                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ReferActivity.this, "Referral code copied", Toast.LENGTH_SHORT).show();
            }
        });
        tv_refer_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(tv_referral_code.getText().toString());
            }
        });
    }

    public void apiCallForApiKey() {
        // When the helper reports no network, no dialog is shown and no request is sent.
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {
            if (dialog == null) {
                dialog = CommonUtils.createDialog(this);
            }
            dialog.show();

            ApiInterface apiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            // The key request goes out with an empty parameter map.
            HashMap<String, String> params = new HashMap<>();
            try {
                Call<ApiKey> postHistoryCall = apiInterface.CallApiKey(params);
                postHistoryCall.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        // Retrofit gives a null body for non-success HTTP codes; then nothing is
                        // stored and no retry follows.
                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (apiKey != null) {
                            Preferences.setPreference(ReferActivity.this, "api_key", apiKey.getApi_key());
                            // Only the referral request can be repeated here, and LOAD_API keeps
                            // its value afterwards.
                            if (LOAD_API == LOADAPI_REFERRAL_DATA)
                                apiCallForRefferalData();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A failed key request is only logged after the dialog closes; the
                        // referral request is not repeated.
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void apiCallForRefferalData() {
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {
            if (dialog == null) {
                dialog = CommonUtils.createDialog(this);
            }
            dialog.show();
            // Set before the call so that a key refresh triggered by this response knows to repeat
            // this request.
            LOAD_API = LOADAPI_REFERRAL_DATA;
            ApiInterface apiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            // Uses the key most recently stored by apiCallForApiKey.
            params.put("api_key", Preferences.getPreference(this, "api_key"));
            params.put("customer_id", customer_id);
            apiInterface.getReferralData(params).enqueue(new Callback<ReferralResponse>() {
                @Override
                public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ReferralResponse mResponseData = response.body();
                    // A null body, as with an HTTP error status, leaves the screen unchanged.
                    if (mResponseData == null) {
                        return;
                    }
                    // Status "10": fetch a fresh api key, which then repeats this request
                    if (mResponseData.getStatus().equalsIgnoreCase("10")) {
                        LOAD_API = LOADAPI_REFERRAL_DATA;
                        apiCallForApiKey();
                    } else if (mResponseData.getRefer_datas() != null) {
                        // Parses the price as a float and formats it with no decimals, rounding
                        // half up: "49.6" becomes "50", "12" stays "12".
                        referAmount = String.format("%.0f", Float.parseFloat(mResponseData.getRefer_datas().getPrice()));
                        refer_message = mResponseData.getRefer_datas().getRefer_message();
                        tv_refer_desciption.setText(mResponseData.getRefer_datas().getRefer_desciption());
                        tv_refer_code_title.setText(mResponseData.getRefer_datas().getRefer_code_title());
                        tv_referral_code.setText(mResponseData.getRefer_datas().getRefer_code());
                        // The share view appears only after referral data has loaded.
                        tv_refer_now.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<ReferralResponse> call, Throwable t) {
                    // A network failure only hides the dialog; nothing is retried or shown to the
                    // user.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }


    /**
     * Builds a plain-text ACTION_SEND intent carrying refer_message and lets the user pick the
     * receiving app from a chooser.
     */
    public void share(String referralCode) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        String shareBody = refer_message;
        intent.setType("text/plain");
        // Prefixing with "" turns a null message into the text "null" rather than a null extra.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "" + shareBody);
        startActivity(Intent.createChooser(intent, "Send"));

    }


}
