/*
 * Runs the landing screen that signs a user in with Google, Facebook or Twitter and then checks
 * that social account with the app's backend. Each provider callback fills the shared data_*
 * fields and status, builds a letter avatar in finalLoadBitmap, tries to swap it for the
 * downloaded profile photo through Glide, and then calls CallUserSocialVerfiy. That method waits
 * for a Firebase messaging token, sends the profile to the backend and acts on the reply. A known
 * customer is stored and sent to MainActivity, an unknown one goes to SignUpActivity with the
 * profile, and status "10" makes callAPI refresh the api_key before verifying again. Provider
 * results arrive only because onActivityResult passes every activity result on to the three
 * sign-in receivers.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.chat.GithubService;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.LoadSystemClass;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.helpers.GooglePlusSignInHelper;
import com.mivonor.helpers.TwitterConnectHelper;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.twitter.sdk.android.core.models.User;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements both helper listener interfaces so the Google and Twitter helpers can report back
 * through OnGSignSuccess/OnGSignError and onTwitterSuccess/onTwitterError. Facebook reports
 * through a callback registered in FacebookLogin instead.
 */
public class LoginActivity extends AppCompatActivity implements GooglePlusSignInHelper.OnGoogleSignInListener, TwitterConnectHelper.OnTwitterSignInListener{
    /**
     * Progress dialog for the current backend call. Every CallUserSocialVerfiy or callAPI pass
     * replaces it, and the response handlers dismiss whichever one is current at that moment.
     */
    Dialog dialog;

    /**
     * Value stored in LOAD_API when verification answers status "10". callAPI compares against
     * this value to decide whether to rerun verification after storing a new key.
     */
    final Integer LOADAPI_CUSTOMERSOCIALLOGINVERIFY = 16;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    /**
     * Records which request callAPI should resume and starts at 0. Once set to
     * LOADAPI_CUSTOMERSOCIALLOGINVERIFY it keeps that value, so each later successful callAPI
     * reply also reruns verification.
     */
    int LOAD_API = 0;

    /**
     * Provider codes kept in status. CallUserSocialVerfiy and the sign-up bundle map 3 to
     * facebook, 1 to google, and any other value, including the initial 0, to twitter.
     */
    static final Integer GOOGLE_STATUS = 1, TWITTER_STATUS = 2, FACEBOOK_STATUS = 3;
    /**
     * Gets the Facebook login result only because onActivityResult forwards to it. It is created
     * once in setup, before any click can start Facebook login.
     */
    private CallbackManager facebookCallbackManager;

    @BindView(R.id.rootlyoutlogin)
    LinearLayout rootlyoutlogin;

    @BindView(R.id.iv_google)
    ImageView iv_google;

    @BindView(R.id.iv_facebook)
    ImageView iv_facebook;

    @BindView(R.id.iv_instagram)
    ImageView iv_instagram;

    @BindView(R.id.tv_signup)
    TextView tv_signup;
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;
    @BindView(R.id.cv_get_started)
    CardView cv_get_started;
    @BindView(R.id.tv_signin)
    TextView tv_signin;

    private TwitterConnectHelper twitterConnectHelper;
    private GooglePlusSignInHelper gSignInHelper;
    private HashMap<String, String> userInfoHashmap = new HashMap<>();

    /**
     * Each provider sets this before it calls CallUserSocialVerfiy, because that method and the
     * sign-up redirect read it to name the provider.
     */
    int status = 0;
    /**
     * Profile of the most recent sign-in. Each provider callback overwrites it, and it is later
     * copied into the verification request and the SignUpActivity bundle.
     */
    String data_name = "", data_id = "", data_email = "", data_picture = "";
    /**
     * Copied from the provider email only after that email passed the non-empty check.
     */
    String customerEmail = "";
    /**
     * Reset to an empty string by every provider path, so verification from this screen always
     * sends an empty customer_contact.
     */
    String customerContact = "";

    /**
     * Avatar sent as social_image. It starts as a generated letter circle, is replaced by the
     * downloaded photo when Glide delivers one, and is Base64-encoded in CallUserSocialVerfiy.
     */
    Bitmap finalLoadBitmap;
    Consts mConsts = new Consts();
    String TAG = LoginActivity.class.getSimpleName();
    /**
     * Firebase messaging token, filled asynchronously by the callback in CallUserSocialVerfiy. The
     * delayed check there waits for this to become non-empty.
     */
    String token = "";
    /**
     * Set when a token request fails. The delayed check clears it once it has shown the failure
     * toast, so the next attempt starts fresh.
     */
    boolean tokenFetchFailed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so removing the title and
        // setting full screen come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_landing_page);
        // Binding has to happen before setup and init, because init and the click listeners use
        // the @BindView fields.
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        new LoadSystemClass(this).loadSystem();
        // setup creates the helpers and the Facebook callback manager that the listeners attached
        // in init call into, so it must run first.
        setup();
        init();
    }

    private void setup() {
        // The client ID is set on the helper class before its shared instance is fetched. The
        // instance is then initialized with this activity as both context and listener.
        GooglePlusSignInHelper.setClientID("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
        gSignInHelper = GooglePlusSignInHelper.getInstance();
        gSignInHelper.initialize(this, this);
        facebookCallbackManager = CallbackManager.Factory.create();
        // The helper gets this activity as its listener, which is how onTwitterSuccess and
        // onTwitterError are reached.
        twitterConnectHelper = new TwitterConnectHelper(this, this);
    }

    public void loadIcon() {
    }

    public void init() {
        loadIcon();
        AllViewClick();
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint flags already set and only adds the
        // underline; the same is done for tv_signup below.
        tv_signin.setPaintFlags(tv_signin.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_signup.setPaintFlags(tv_signup.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Attaches every click handler. Each sign-in view only starts its provider flow; the outcome
     * comes back later through onActivityResult and the listener callbacks.
     */
    public void AllViewClick() {
        iv_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signing out first clears any earlier Google session before a new sign-in begins.
                gSignInHelper.signOut();
                gSignInHelper.signIn(LoginActivity.this);
            }
        });
        iv_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacebookLogin();
            }
        });
        // The iv_instagram view starts the Twitter connect flow handled by twitterConnectHelper.
        iv_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twitterConnectHelper.connect();
            }
        });
        cv_get_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity directly without signing in. finish() removes this screen, so
                // Back does not return to it.
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        tv_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, SignInActivity.class);
                // When this screen was started with a referalCode extra, it is passed on so the
                // next screen can still read it. The null checks cover launches without any
                // extras.
                if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("referalCode")) {
                    intent.putExtra("referalCode", getIntent().getStringExtra("referalCode"));
                }
                startActivity(intent);
            }
        });
        tv_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                // Same referalCode forwarding as for the sign-in link.
                if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("referalCode")) {
                    Bundle bundle = new Bundle();
                    intent.putExtra("referalCode", getIntent().getStringExtra("referalCode"));
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Starts Facebook login and handles its result. On success it asks the Graph API for the
     * profile, fills the data_* fields, and continues to CallUserSocialVerfiy after the avatar
     * step.
     */
    private void FacebookLogin() {
        // status is set before login starts because CallUserSocialVerfiy reads it later to send
        // social_status facebook.
        status = FACEBOOK_STATUS;
        // Logging out first drops any cached Facebook session, so a new login asks for the
        // public_profile and email permissions.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        // The callback can be registered after login starts because the result only reaches it
        // when onActivityResult passes it to facebookCallbackManager.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // optString returns an empty string for a missing field, so a missing name
                        // or email leaves the field empty rather than null.
                        if (object != null) {
                            Logcate.d(TAG,object.toString());
                            data_name = "" + object.optString("name");
                            data_id = "" + object.optString("id");
                            data_email = "" + object.optString("email");
                            // The picture address is built from the Graph base address, the user
                            // id and type=large. It does not use the picture field requested
                            // below.
                            data_picture = "https://graph.facebook.com/" + object.optString("id") + "/picture?type=large";
                        }

                        // There are three outcomes. A missing profile object shows loginfailed, an
                        // absent or empty email shows checkemailpermsn, and only a non-empty email
                        // goes on to verification.
                        if (object != null) {
                            if (object.has("email")) {
                                if (!object.optString("email").equalsIgnoreCase("")) {
                                    customerEmail = "" + object.optString("email");
                                    customerContact = "";

                                    // Letter avatar fallback drawn in the accent colour at the
                                    // _100sdp size, using the upper-cased first letter of the
                                    // name; for example, the name "maria" gives "M" and an empty
                                    // name gives an empty label. This bitmap is what gets sent if
                                    // the photo download fails.
                                    finalLoadBitmap = CommonUtils.generateCircleBitmap(LoginActivity.this,
                                            ContextCompat.getColor(LoginActivity.this, R.color.colorAccent),
                                            (int) getResources().getDimension(R.dimen._100sdp),(data_name.isEmpty() ? "" : data_name.substring(0, 1).toUpperCase()));
                                    // data_picture is never empty here because it was built from a
                                    // fixed prefix just above, so this path always hands
                                    // verification to a Glide callback.
                                    if (data_picture != null && !data_picture.equalsIgnoreCase(""))
                                        try {
                                            // Verification starts from onResourceReady with the
                                            // downloaded photo, or from onLoadFailed with the
                                            // letter avatar when the photo can't be had.
                                            Glide.with(LoginActivity.this).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    finalLoadBitmap = resource;
                                                    CallUserSocialVerfiy();
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                                                    CallUserSocialVerfiy();
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    else {
                                        CallUserSocialVerfiy();
                                    }

                                } else {
                                    Toast.makeText(LoginActivity.this, getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
                                }

                            } else {
                                Toast.makeText(LoginActivity.this, getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(LoginActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // The fields parameter chooses which profile values the /me request returns. The
                // request runs asynchronously and reports to onCompleted above.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,link,email,picture.type(large),gender");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // Cancel and error are only logged. No toast is shown and no verification starts.
            @Override
            public void onCancel() {
                Logcate.d("LoginActivity", "facebook:onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Logcate.d(TAG, "facebook:onError" + error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all three receivers without checking requestCode, so whichever
        // sign-in flow was started gets its result. Without the facebookCallbackManager call, the
        // Facebook callback registered in FacebookLogin would never run.
        gSignInHelper.onActivityResult(requestCode, resultCode, data);
        twitterConnectHelper.onActivityResult(requestCode, resultCode, data);
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When the Google helper reports a connection, its client is detached from this activity
        // with stopAutoManage and then disconnected.
        if (gSignInHelper.isConnected()) {
            gSignInHelper.isDisconect().stopAutoManage(this);
            gSignInHelper.isDisconect().disconnect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same Google client teardown as in onStop, guarded by the same isConnected check.
        if (gSignInHelper.isConnected()) {
            gSignInHelper.isDisconect().stopAutoManage(this);
            gSignInHelper.isDisconect().disconnect();
        }
    }

    /**
     * Sends the current social profile to the backend once a Firebase token is available. The
     * parameter map is built before the token exists, and social_token is added only inside the
     * delayed check.
     */
    public void CallUserSocialVerfiy() {
        // The network check gates the whole call. When it returns false, no dialog, token request
        // or retry is started.
        if (CommonUtils.isNetworkAvailablewithPopup(this, rootlyoutlogin)) {
            dialog = CommonUtils.createDialog(LoginActivity.this);
            final HashMap<String, String> mParameter = new HashMap<>();
            // api_key is read from preferences on every call, so after callAPI stores a fresh key
            // the rerun picks it up.
            mParameter.put("api_key", Preferences.getPreference(this, "api_key"));
            mParameter.put("customer_email", customerEmail);
            mParameter.put("customer_contact", customerContact);
            mParameter.put("update_status", "1");
            if (status == FACEBOOK_STATUS) {
                mParameter.put("social_status", "facebook");
            } else if (status == GOOGLE_STATUS) {
                mParameter.put("social_status", "google");
            } else {
                mParameter.put("social_status", "twitter");
            }
            mParameter.put("social_uid", data_id + "");
            mParameter.put("social_name", data_name + "");
            mParameter.put("social_device_type", "android");

            // The avatar or downloaded photo is sent Base64-encoded. If no bitmap exists,
            // social_image is sent empty.
            if (finalLoadBitmap != null) {
                mParameter.put("social_image", CommonUtils.getEncoded64ImageStringFromBitmap(finalLoadBitmap) + "");
            } else {
                mParameter.put("social_image", "" + "");
            }

            // Each pass asks Firebase for the token again. Success stores it in token; failure
            // sets tokenFetchFailed and leaves token empty.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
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

            Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());
            // The service is created before the delay and captured by the runnable together with
            // mParameter.
            final GithubService mApiInterface = ApiClass.getRXClient(this).create(GithubService.class);
            // Give the token request a moment; retry until a token is available
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both this check and the token callback run on the main thread, so token is
                    // read without locking. While it is empty, the else branch cancels the dialog
                    // and calls CallUserSocialVerfiy again unless a token request has failed. Each
                    // pass rebuilds the parameter map, asks Firebase for a token again and waits
                    // another 200 ms, so this repeats until a token has arrived or a request failed.
                    if(token != null && !token.equalsIgnoreCase("")){
                        Logcate.i("LoginActivity", "token : " + token.toString());
                        // The token is added only at this point, so a request never goes out
                        // without social_token.
                        mParameter.put("social_token", token);
                        Logcate.i("LoginActivity", "Parameter : " + mParameter.toString());
                        // The request runs on a new thread and its reply comes back on the main
                        // thread, so onNext and onError can touch views, preferences and the
                        // dialog directly.
                        mApiInterface.CallUserSocialVerfiy(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<CustomerRegistration>() {

                            @Override
                            protected void subscribeActual(Observer<? super CustomerRegistration> observer) {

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

                            @Override
                            public Throwable getThrowable() {
                                return null;
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }


                            // Acts on the reply's status string. "10" refreshes the api_key and
                            // verifies again, "2" only shows the server message, "1" logs in a
                            // customer with an id, and any other status is decided by customer_id
                            // alone. Without a customer id, the user is sent to SignUpActivity.
                            @Override
                            public void onNext(CustomerRegistration checkStatus) {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                                if (checkStatus != null) {
                                    if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                        // LOAD_API tells callAPI to rerun this verification after
                                        // it has stored a new api_key.
                                        LOAD_API = LOADAPI_CUSTOMERSOCIALLOGINVERIFY;
                                        callAPI();

                                    } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("2")) {
                                        // A toast appears only when show_status is non-empty; the
                                        // user stays on this screen either way.
                                        if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                            CommonUtils.displayToast(LoginActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());

                                    } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("1")) {

                                        // A non-empty customer_id means the account exists. The
                                        // whole reply is stored as JSON under Logindatastore,
                                        // together with loginstatus and the payment and currency
                                        // values taken from customer_data.
                                        if (!checkStatus.getCustomer_data().getCustomer_id().equalsIgnoreCase("")) {
                                            final String json = new Gson().toJson(checkStatus);
                                            Preferences.setPreference(LoginActivity.this, "Logindatastore", json);
                                            Preferences.setPreference(LoginActivity.this, "loginstatus", "true");
                                            Preferences.setPreference(LoginActivity.this, "razorkeyid", checkStatus.getCustomer_data().getRazor_id());
                                            Preferences.setPreference(LoginActivity.this, "razorkeysecret", checkStatus.getCustomer_data().getRazor_key());
                                            // String.valueOf turns these values, including null,
                                            // into strings before they are stored.
                                            Preferences.setPreference(LoginActivity.this, "is_razor_pay_show", String.valueOf(checkStatus.getCustomer_data().getIs_razor_pay_show()));
                                            Preferences.setPreference(LoginActivity.this, "IS_SELLER", String.valueOf(checkStatus.getCustomer_data().getIs_seller()));

                                            Preferences.setPreference(LoginActivity.this, "customer_currency_name", String.valueOf(checkStatus.getCustomer_data().getCustomer_currency_name()));
                                            Preferences.setPreference(LoginActivity.this, "customer_currency", String.valueOf(checkStatus.getCustomer_data().getCustomer_currency()));
                                            Preferences.setPreference(LoginActivity.this, "customer_currency_icon", String.valueOf(checkStatus.getCustomer_data().getCustomer_currency_icon()));


                                            Intent mintent = new Intent(LoginActivity.this, MainActivity.class);
                                            // NEW_TASK together with CLEAR_TASK clears this
                                            // activity and the rest of the back stack, so Back
                                            // from MainActivity does not return to login.
                                            mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(mintent);
                                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                                CommonUtils.displayToast(LoginActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());

                                        } else{
                                            // An empty customer_id sends the user to
                                            // SignUpActivity. The bundle under the userdata extra
                                            // uses keys 0x0 to 0x4 for provider, name, id, email
                                            // and picture.
                                            Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                                            Bundle bundle = new Bundle();
                                            if (status == FACEBOOK_STATUS) {
                                                bundle.putString("0x0", "facebook");
                                            } else if (status == GOOGLE_STATUS) {
                                                bundle.putString("0x0", "google");
                                            } else {
                                                bundle.putString("0x0", "twitter");
                                            }
                                            if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("referalCode")) {
                                                intent.putExtra("referalCode", getIntent().getStringExtra("referalCode"));
                                            }
                                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                                CommonUtils.displayToast(LoginActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                            bundle.putString("0x1", data_name + "");
                                            bundle.putString("0x2", data_id + "");
                                            bundle.putString("0x3", data_email + "");
                                            bundle.putString("0x4", data_picture + "");
                                            intent.putExtra("userdata", bundle);
                                            startActivity(intent);
                                        }

                                    } else if (!checkStatus.getCustomer_data().getCustomer_id().equalsIgnoreCase("")) {
                                        final String json = new Gson().toJson(checkStatus);
                                        Preferences.setPreference(LoginActivity.this, "Logindatastore", json);
                                        Preferences.setPreference(LoginActivity.this, "loginstatus", "true");
                                        Intent mintent = new Intent(LoginActivity.this, MainActivity.class);
                                        mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(mintent);
                                        if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                            CommonUtils.displayToast(LoginActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                    } else {
                                        // Same SignUpActivity redirect and bundle layout as the
                                        // status "1" branch with an empty customer_id.
                                        Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                                        Bundle bundle = new Bundle();
                                        if (status == FACEBOOK_STATUS) {
                                            bundle.putString("0x0", "facebook");
                                        } else if (status == GOOGLE_STATUS) {
                                            bundle.putString("0x0", "google");
                                        } else {
                                            bundle.putString("0x0", "twitter");
                                        }

                                        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("referalCode")) {
                                            intent.putExtra("referalCode", getIntent().getStringExtra("referalCode"));
                                        }

                                        if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                            CommonUtils.displayToast(LoginActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                        bundle.putString("0x1", data_name + "");
                                        bundle.putString("0x2", data_id + "");
                                        bundle.putString("0x3", data_email + "");
                                        bundle.putString("0x4", data_picture + "");
                                        intent.putExtra("userdata", bundle);
                                        startActivity(intent);
                                    }
                                }
                            }

                            // When the call fails, the dialog is closed and the loginfailed toast
                            // is shown; nothing is retried.
                            @Override
                            public void onError(Throwable e) {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                                Toast.makeText(LoginActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }else{
                        if (dialog != null && dialog.isShowing())
                            dialog.cancel();
                        // The failure flag is consumed here, so a later sign-in does not stop at
                        // once because of an old failure.
                        if (tokenFetchFailed) {
                            tokenFetchFailed = false;
                            Toast.makeText(LoginActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
                        } else {
                            CallUserSocialVerfiy();
                        }
                    }
                }
            }, 200);
        }
    }

    /**
     * Fetches a fresh api_key with an empty parameter map and stores it in preferences. When
     * LOAD_API asks for it, it then reruns CallUserSocialVerfiy, which reads the stored key.
     */
    public void callAPI(){
        if (CommonUtils.isNetworkAvailablewithPopup(this, rootlyoutlogin)) {
            dialog = CommonUtils.createDialog(LoginActivity.this);
            final GithubService mApiInterface = ApiClass.getRXClient(LoginActivity.this).create(GithubService.class);
            HashMap<String, String> mParameter = new HashMap<>();

            Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());
            mApiInterface.CallApiKey(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<ApiKey>() {

                @Override
                protected void subscribeActual(Observer<? super ApiKey> observer) {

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

                @Override
                public Throwable getThrowable() {
                    return null;
                }

                @Override
                public void onSubscribe(Disposable d) {

                }


                @Override
                public void onNext(ApiKey checkStatus) {
                    Logcate.i("MessagingActivity", "checkStatus : " + checkStatus.toString());
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    if (checkStatus != null) {
                        // The key is stored before the rerun because CallUserSocialVerfiy reads
                        // api_key from preferences, not from this reply.
                        Preferences.setPreference(LoginActivity.this, "api_key", checkStatus.getApi_key());
                        if (LOAD_API == LOADAPI_CUSTOMERSOCIALLOGINVERIFY) {
                            CallUserSocialVerfiy();
                        }
                    }
                }

                // On failure only the dialog is closed. No message is shown and verification does
                // not resume.
                @Override
                public void onError(Throwable e) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void onTwitterSuccess(User user, String emails) {

        if (user != null) {
            Logcate.i("LoginActivity", "Twitter Name : " + user.name);
            Logcate.i("LoginActivity", "Twitter Email : " + emails);
            Logcate.i("LoginActivity", "Twitter Profile Pic : " + user.profileImageUrl);

            data_name = "" + user.name;
            data_id = "" + user.getId();
            data_id = "" + user.getId();
            // The Twitter email arrives as a separate argument. A null value becomes an empty
            // string here, so the non-empty check below rejects it.
            data_email = "" + ((emails == null) ? "" : emails);
            // When profileImageUrl is null, data_picture is emptied, so no earlier account's
            // picture is sent.
            if( user.profileImageUrl != null)
                data_picture = "" + user.profileImageUrl;
            else
                data_picture = "";
            // status is set before verification so that social_status and the sign-up bundle name
            // twitter.
            status = TWITTER_STATUS;
            if (data_email != null && !data_email.equalsIgnoreCase("")) {
                customerEmail = "" + data_email;
                customerContact = "";

                // Same letter avatar as the other providers; for example, the name "sam" gives
                // "S".
                finalLoadBitmap = CommonUtils.generateCircleBitmap(this,
                        ContextCompat.getColor(this, R.color.colorAccent),
                        (int) getResources().getDimension(R.dimen._100sdp),(data_name.isEmpty() ? "" : data_name.substring(0, 1).toUpperCase()));
                // With a picture address, verification starts from a Glide callback; without one
                // it starts at once with the letter avatar.
                if (data_picture != null && !data_picture.equalsIgnoreCase(""))
                    try {
                        Glide.with(this).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                finalLoadBitmap = resource;
                                CallUserSocialVerfiy();
                            }

                            @Override
                            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                                CallUserSocialVerfiy();
                            }
                        });
                    } catch (Exception e) {
                        // If Glide throws while the request is being set up, the exception is only
                        // printed and no verification starts.
                        e.printStackTrace();
                    }
                else {
                    CallUserSocialVerfiy();
                }

            } else {
                Toast.makeText(LoginActivity.this, getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
            }
        } else {
            // A null user shows the generic loginfailed toast.
            Toast.makeText(LoginActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onTwitterError(String e) {
        Toast.makeText(this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
    }

    @Override
    public void OnGSignSuccess(GoogleSignInAccount signInAccount, Person person) {
        if (signInAccount != null) {
            Logcate.i("LoginActivity", "Google+ Name : " + ((signInAccount.getDisplayName() == null) ? "" : signInAccount.getDisplayName()));
            Logcate.i("LoginActivity", "Google+ Email : " + signInAccount.getEmail());
            Logcate.i("LoginActivity", "Google+ Profile Pic : " + signInAccount.getPhotoUrl());

            data_name = "" + ((signInAccount.getDisplayName() == null) ? "" : signInAccount.getDisplayName());
            data_id = "" + signInAccount.getId();
            data_email = "" + signInAccount.getEmail();
            // data_picture is emptied when Google supplies no photo URL, so no earlier account's
            // picture is sent.
            if( signInAccount.getPhotoUrl() != null)
                data_picture = "" + signInAccount.getPhotoUrl().toString();
            else
                data_picture = "";
            // status is set before verification so that social_status and the sign-up bundle name
            // google.
            status = GOOGLE_STATUS;
            if (data_email != null && !data_email.equalsIgnoreCase("")) {
                customerEmail = "" + data_email;
                customerContact = "";

                finalLoadBitmap = CommonUtils.generateCircleBitmap(this,
                        ContextCompat.getColor(this, R.color.colorAccent),
                        (int) getResources().getDimension(R.dimen._100sdp),(data_name.isEmpty() ? "" : data_name.substring(0, 1).toUpperCase()));
                // With a photo URL, verification waits for the Glide load to succeed or fail;
                // otherwise it starts at once with the letter avatar.
                if (data_picture != null && !data_picture.equalsIgnoreCase(""))
                    try {
                        Glide.with(this).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                finalLoadBitmap = resource;
                                CallUserSocialVerfiy();
                            }

                            @Override
                            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                                CallUserSocialVerfiy();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                else {
                    CallUserSocialVerfiy();
                }

            } else {
                Toast.makeText(LoginActivity.this, getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(LoginActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnGSignError(GoogleSignInResult result) {
        Toast.makeText(this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
    }
}
