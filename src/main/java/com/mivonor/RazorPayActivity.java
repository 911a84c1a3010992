/*
 * Lets the user submit a key id and key secret, prefilled from preferences, to the server for the
 * customer_id passed in the launching intent, and handles the reply on the main thread. Status 0
 * saves the returned customer data and keys and opens MainActivity in a cleared task. Status 10
 * routes through callAPI, which stores a new api_key and resends the update, with mRetried and
 * LOAD_API steering that round. Both requests share the dialog field and register with
 * mDisposables, which onDestroy disposes.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.chat.GithubService;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

public class RazorPayActivity extends AppCompatActivity {

    @BindView(R.id.iv_notifyback)
    ImageView iv_notifyback;
    @BindView(R.id.rel_notification)
    LinearLayout rel_notification;
    @BindView(R.id.edt_razor_key_id)
    EditText edt_razor_key_id;
    @BindView(R.id.edt_razorpay_key_secret)
    EditText edt_razorpay_key_secret;
    @BindView(R.id.cv_submit)
    CardView cv_submit;
    @BindView(R.id.iv_home)
    ImageView imgHome;
    @BindView(R.id.iv_chat)
    ImageView imgChat;
    @BindView(R.id.card_createAccount)
    CardView cardCreateAccount;
    @BindView(R.id.card_generateApiKey)
    CardView cardGenerateApiKey;
    /**
     * Set by whichever request started last and dismissed by its callbacks; on a retry callAPI
     * replaces it after the first reply has closed the old one.
     */
    Dialog dialog;
    /**
     * Collects each request's Disposable so onDestroy can cancel pending requests and their
     * callbacks do not act on a destroyed activity.
     */
    CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Cleared on each submit and set before the api_key refresh, so a second status 10 ends in a
     * toast rather than another refresh.
     */
    boolean mRetried = false;
    /**
     * customer_id comes from the intent extra and goes with every update; the two key strings only
     * prefill the fields.
     */
    String razorKeyID, razorKeySecret, customer_id;
    Consts mConsts = new Consts();
    /**
     * Tells callAPI what to do after storing a new api_key; it starts at 0 and is set only in the
     * status 10 branch.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CALL_API = 16;
    /**
     * Both constants hold 16, so LOAD_API set to LOADAPI_CALL_API passes callAPI's check against
     * LOADAPI_UPDATE_RAZORPAY; the int is compared with the unboxed Integer value, not by
     * reference.
     */
    final Integer LOADAPI_UPDATE_RAZORPAY = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razor_pay);
        // Binding must follow setContentView, because the bound fields are looked up in the
        // window's content and every use of them below depends on it.
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        customer_id=super.getIntent().getStringExtra("customer_id");
        Preferences.getPreference(RazorPayActivity.this, "razor_details");

        // Keys saved by an earlier successful update prefill the fields so the user can resubmit
        // without retyping; an empty value skips setText.
        razorKeyID = Preferences.getPreference(RazorPayActivity.this, "razorkeyid");
        razorKeySecret = Preferences.getPreference(RazorPayActivity.this, "razorkeysecret");
        if (!razorKeyID.isEmpty()) {
            edt_razor_key_id.setText(razorKeyID);
        }

        if (!razorKeySecret.isEmpty()) {
            edt_razorpay_key_secret.setText(razorKeySecret);
        }

        // Home only finishes this activity and does not start MainActivity, so the user returns to
        // the screen below in the back stack.
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RazorPayActivity.this.finish();
            }
        });

        imgChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(RazorPayActivity.this, ContactActivity.class);
                startActivity(it);
            }
        });

        iv_notifyback.setOnClickListener(v -> finish());

        Preferences.getPreference(RazorPayActivity.this, "razor_account_massage");
        // Both links are read once here and captured by the card listeners; an empty link makes
        // the tap do nothing instead of parsing an empty Uri.
        String razor_create_account_link = Preferences.getPreference(RazorPayActivity.this, "razor_create_account_link");
        String razor_generate_api_key_link = Preferences.getPreference(RazorPayActivity.this, "razor_generate_api_key_link");

        cardCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!razor_create_account_link.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(razor_create_account_link));
                    startActivity(intent);
                }
            }
        });
        cardGenerateApiKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!razor_generate_api_key_link.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(razor_generate_api_key_link));
                    startActivity(intent);
                }
            }
        });

        // Resetting before the call matters: without it, a submit made after an earlier refresh
        // would get no refresh on status 10.
        cv_submit.setOnClickListener(view -> {
            mRetried = false;
            apiCallForUpdateRazorPay();
        });

    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cuts off pending replies, so no callback dismisses a
        // dialog or starts MainActivity from a destroyed activity.
        mDisposables.dispose();
        super.onDestroy();
    }

    /**
     * If the view takes focus the window is told to keep the soft keyboard shown; if focus is
     * refused nothing changes.
     */
    public void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Sends the typed keys for customer_id. Without a network the check shows its popup in
     * rel_notification and nothing is sent.
     */
    public void apiCallForUpdateRazorPay() {

        if (CommonUtils.isNetworkAvailablewithPopup(this, rel_notification)) {

            dialog = CommonUtils.createDialog(this);
            final HashMap<String, String> mParameter = new HashMap<>();
            // api_key is read from preferences on every call, so the resent request carries the
            // one callAPI just stored. razor_key takes the secret field and razor_id the key id
            // field.
            mParameter.put("api_key", Preferences.getPreference(RazorPayActivity.this, "api_key"));
            mParameter.put("customer_id", customer_id);
            mParameter.put("razor_key", edt_razorpay_key_secret.getText().toString());
            mParameter.put("razor_id", edt_razor_key_id.getText().toString());

            // Only the parameter names are logged, the values hold keys
            Logcate.i("MessagingActivity", "mParameter : " + mParameter.keySet().toString());

            GithubService apiService = ApiClass.getRXClient(this).create(GithubService.class);
            final Observable<CustomerRegistration> mService = apiService.CallUpdateRazorPayKey(mParameter);
            // The request runs on a new thread and the reply arrives on the main thread, where the
            // dialog, the preference writes and startActivity happen.
            mService.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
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
                        public boolean hasComplete() {
                            return false;
                        }

                        @Override
                        public Throwable getThrowable() {
                            return null;
                        }

                        @Override
                        protected void subscribeActual(Observer<? super CustomerRegistration> observer) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(CustomerRegistration mDataAPI) {
                            // The dialog closes before the status is examined, so it goes away for
                            // every reply, including one that starts another call.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (mDataAPI != null) {
                                // Status "10" is answered by fetching a new api_key, after which
                                // callAPI repeats this request. One such round is made per submit.
                                if (!mDataAPI.getStatus().equalsIgnoreCase("") && mDataAPI.getStatus().equalsIgnoreCase("10") && !mRetried) {
                                    // Setting the flag before callAPI prevents a loop. For
                                    // example, a first reply of 10 with mRetried false sets it to
                                    // true, callAPI stores a new api_key, 16 equals 16 so the
                                    // update is resent, and a second reply of 10 now falls to the
                                    // toast branch.
                                    mRetried = true;
                                    LOAD_API = LOADAPI_CALL_API;
                                    callAPI();
                                } else if (!mDataAPI.getStatus().equalsIgnoreCase("") && mDataAPI.getStatus().equalsIgnoreCase("0")) {
                                    // The whole reply is kept as JSON under Logindatastore and the
                                    // session is marked logged in; then the keys returned by the
                                    // server, not the typed ones, are saved for prefilling.
                                    Gson gson = new Gson();
                                    String add_form_data = gson.toJson(mDataAPI);
                                    Preferences.setPreference(RazorPayActivity.this, "Logindatastore", add_form_data);
                                    Preferences.setPreference(RazorPayActivity.this, "loginstatus", "true");
                                    Preferences.setPreference(RazorPayActivity.this, "razorkeyid", mDataAPI.getCustomer_data().getRazor_id());
                                    Preferences.setPreference(RazorPayActivity.this, "razorkeysecret", mDataAPI.getCustomer_data().getRazor_key());

                                    Intent iBundle = new Intent(RazorPayActivity.this, MainActivity.class);
                                    // NEW_TASK with CLEAR_TASK drops the current back stack, so
                                    // this screen and earlier ones are gone once MainActivity
                                    // opens.
                                    iBundle.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(iBundle);

                                    if (mDataAPI.getShow_status() != null && !mDataAPI.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(RazorPayActivity.this, mDataAPI.getShow_status(), mDataAPI.getMessage());
                                    }
                                } else {
                                    // Any other status, including a repeated 10 after a refresh,
                                    // only gets a toast when show_status is set, and the user
                                    // stays on this screen.
                                    if (mDataAPI.getShow_status() != null && !mDataAPI.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(RazorPayActivity.this, mDataAPI.getShow_status(), mDataAPI.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only closes the dialog; no toast appears and
                            // nothing is resent, so the user must tap submit again.
                            if (dialog != null && dialog.isShowing()) {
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
     * Asks the server for a new api_key, sending an empty map, and saves it under api_key. When
     * LOAD_API equals LOADAPI_UPDATE_RAZORPAY it then resends the key update.
     */
    public void callAPI() {
        if (CommonUtils.isNetworkAvailablewithPopup(this, rel_notification)) {
            dialog = CommonUtils.createDialog(this);
            GithubService apiService = ApiClass.getRXClient(this).create(GithubService.class);
            final Observable<ApiKey> mService;

            final HashMap<String, String> mParameter = new HashMap<>();

            Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());

            mService = apiService.CallApiKey(mParameter);
            mService.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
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
                        public boolean hasComplete() {
                            return false;
                        }

                        @Override
                        public Throwable getThrowable() {
                            return null;
                        }

                        @Override
                        protected void subscribeActual(Observer<? super ApiKey> observer) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(ApiKey mDataAPI) {
                            Logcate.i("MessagingActivity", "checkStatus : " + mDataAPI.toString());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (mDataAPI != null) {
                                // The key is stored before the resend because
                                // apiCallForUpdateRazorPay reads api_key from preferences rather
                                // than taking it as an argument.
                                Preferences.setPreference(RazorPayActivity.this, "api_key", mDataAPI.getApi_key());
                                if (LOAD_API == LOADAPI_UPDATE_RAZORPAY) {
                                    apiCallForUpdateRazorPay();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the pending update is dropped, and mRetried stays true
                            // until the next submit resets it.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

}
