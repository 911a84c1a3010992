/*
 * Shows a bottom-sheet dialog that signs the user in with Facebook, Google or Twitter, or sends
 * them to the email sign-in and sign-up screens. Each provider path fills the shared profile
 * fields and the status code, prepares an avatar bitmap, and then calls CallUserSocialVerfiy. That
 * method waits for the FCM token and then posts the profile to the backend through an RxJava
 * service. The reply decides the next step: refresh the api key through callAPI and retry, show a
 * message, store the login and open MainActivity, or pass the profile to SignUpActivity. Provider
 * results only arrive if the host forwards activity results to onActivityResult here.
 */
package com.mivonor.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.SignInActivity;
import com.mivonor.SignUpActivity;
import com.mivonor.chat.GithubService;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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
 * Implements both helper listener interfaces so that Google and Twitter results call back into
 * this fragment. The profile fields, status, dialog and token are shared by every sign-in attempt,
 * so each attempt overwrites the values left by the one before it.
 */
public class LoginDialogFragment extends BottomSheetDialogFragment implements GooglePlusSignInHelper.OnGoogleSignInListener, TwitterConnectHelper.OnTwitterSignInListener {

    /**
     * Marker stored in LOAD_API when the verify call answers status "10". callAPI checks it to
     * decide whether to run CallUserSocialVerfiy again after saving the fresh api key. Any other
     * LOAD_API value stops once the key is saved.
     */
    final Integer LOADAPI_CUSTOMERSOCIALLOGINVERIFY = 16;

    /**
     * LOAD_API starts at 0 and is set only in the status "10" branch. status holds the provider of
     * the current attempt and stays 0 until a provider sets it. The verify request and the sign-up
     * bundle map every value other than 3 and 1, including 0, to "twitter".
     */
    int LOAD_API = 0, status = 0;

    /**
     * Provider codes compared against status. Facebook sets its code when its button is tapped,
     * while Google and Twitter set theirs only in their success callbacks.
     */
    final Integer FACEBOOK_STATUS = 3,
            GOOGLE_STATUS = 1,
            TWITTER_STATUS = 2;

    @BindView(R.id.iv_facebook)
    ImageView iv_facebook;

    @BindView(R.id.iv_google)
    ImageView iv_google;

    @BindView(R.id.iv_instagram)
    ImageView iv_instagram;

    @BindView(R.id.tv_signin)
    TextView tv_signin;

    @BindView(R.id.tv_signup)
    TextView tv_signup;

    Consts mConsts = new Consts();
    /**
     * Progress dialog of the latest request. Each CallUserSocialVerfiy or callAPI call replaces
     * it, and the reply handlers dismiss whichever dialog the field holds at that moment.
     */
    Dialog dialog;

    /**
     * Created in setup and fed by onActivityResult. FacebookLogin registers its login callback on
     * this manager, so both must refer to the same instance.
     */
    private CallbackManager facebookCallbackManager;
    /**
     * Its connect flow starts from the iv_instagram tap, and its results come back through
     * onTwitterSuccess and onTwitterError.
     */
    private TwitterConnectHelper twitterConnectHelper;

    /*Google Plus login*/
    private GooglePlusSignInHelper gSignInHelper;

    /**
     * Profile of the latest successful sign-in, overwritten by whichever provider succeeds last.
     * CallUserSocialVerfiy reads the name and id, and the sign-up path forwards all four values.
     * customerEmail copies data_email once it is known to be non-empty, and customerContact is
     * reset to an empty string on every path shown.
     */
    String data_name = "",
            data_id = "",
            data_email = "",
            data_picture = "",
            customerEmail = "",
            customerContact = "";
    /**
     * Image sent as social_image. It starts as a generated circle with the name's initial and is
     * replaced by the downloaded profile picture if Glide delivers one.
     */
    Bitmap finalLoadBitmap;

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The views are bound to this layout before init runs, because the listeners set in
        // OnClick use the bound fields.
        View layoutView = View.inflate(getContext(), R.layout.login_bottomsheet, null);
        ButterKnife.bind(this, layoutView);
        dialog.setContentView(layoutView);

        /*initiate code on dialog*/
        setup();
        // setup runs first so the sign-in helpers exist before any button can be tapped.
        init();
    }

    private void setup() {
        try {
            // A Google client left connected by an earlier setup is stopped and disconnected
            // before the helper is fetched again and initialised with the current activity.
            if (gSignInHelper != null && gSignInHelper.isConnected()) {
                gSignInHelper.isDisconect().stopAutoManage(getActivity());
                gSignInHelper.isDisconect().disconnect();
            }
            // The client id is set before getInstance and initialize, so it is in place when the
            // helper is prepared.
            GooglePlusSignInHelper.setClientID("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"); //signing client id
            gSignInHelper = GooglePlusSignInHelper.getInstance();
            gSignInHelper.initialize(getActivity(), this);

            facebookCallbackManager = CallbackManager.Factory.create();
            twitterConnectHelper = new TwitterConnectHelper(getActivity(), this);

        } catch (Exception e) {
            // A failure in helper setup is only printed. The dialog still opens and init still
            // runs.
            e.printStackTrace();
        }
    }

    /*method to load icons and set click listeners*/
    public void init() {
        loadIcon();
        OnClick();
    }

    /*set on click listener on button*/
    public void OnClick() {

        // Signing out before signing in clears any cached Google account, so each tap starts a
        // fresh sign-in. Its result reaches OnGSignSuccess or OnGSignError.
        iv_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gSignInHelper.signOut();
                gSignInHelper.signIn(getActivity());
            }
        });

        iv_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacebookLogin();
            }
        });

        // The iv_instagram view starts the Twitter connect flow, and its outcome arrives in
        // onTwitterSuccess or onTwitterError.
        iv_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twitterConnectHelper.connect();
            }
        });

        tv_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Email sign-in and sign-up are handed to separate activities, and no profile data
                // is passed with them.
                Intent mIntent = new Intent(getContext(), SignInActivity.class);
                startActivity(mIntent);
            }
        });

        tv_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getContext(), SignUpActivity.class);
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void onStop() {
        Logcate.i("LoginDialogFragment", "onStop(), called..");
        super.onStop();
        // Releases the Google client whenever the fragment stops. The isConnected guard skips the
        // release when the client is no longer connected.
        if (gSignInHelper != null && gSignInHelper.isConnected()) {
            gSignInHelper.isDisconect().stopAutoManage(getActivity());
            gSignInHelper.isDisconect().disconnect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Logcate.i("LoginDialogFragment", "onDestroy(), called..");
        super.onDestroy();
        // Repeats the release done in onStop, for a client that connected again after the fragment
        // last stopped.
        if (gSignInHelper != null && gSignInHelper.isConnected()) {
            gSignInHelper.isDisconect().stopAutoManage(getActivity());
            gSignInHelper.isDisconect().disconnect();
        }
    }

/********************************* Call Facebook Development *********************************/

    private void FacebookLogin() {
        // status is set here, before the login screen appears, so the later verify request is
        // tagged as facebook.
        status = FACEBOOK_STATUS;
        // Logging out first drops any cached Facebook session, so the public_profile and email
        // permission request is shown again.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile", "email"));
        // The callback is registered on the same manager that onActivityResult feeds. Without that
        // forwarding the login result never reaches onSuccess.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A successful login only yields an access token. The profile fields are fetched
                // by a Graph "me" request that runs asynchronously, using the field list set
                // below.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object,
                                                    GraphResponse response) {
                                // A null object means the Graph request returned no user data, so
                                // the attempt ends with the loginfailed toast.
                                if (object == null) {
                                    Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
                                    return;
                                }
                                Logcate.d("MainActivity", object.toString());
                                data_name = "" + object.optString("name");
                                data_id = "" + object.optString("id");
                                data_email = "" + object.optString("email");
                                // The picture address is built from the user id rather than read
                                // from the returned picture field.
                                data_picture = "https://graph.facebook.com/" + object.optString("id") + "/picture?type=large";


                                if (object != null) {
                                    // The backend match needs an email. A missing or empty email
                                    // field shows the checkemailpermsn toast, and the backend is
                                    // not called.
                                    if (object.has("email")) {
                                        if (!object.optString("email").equalsIgnoreCase("")) {
                                            customerEmail = "" + object.optString("email");
                                            customerContact = "";

                                            // Fallback avatar: a circle in the accent colour,
                                            // sized to _100sdp, labelled with the first letter of
                                            // the name in upper case. For example, "maria lopez"
                                            // gives "M", and an empty name gives an empty label.
                                            finalLoadBitmap = CommonUtils.generateCircleBitmap(getActivity(),
                                                    ContextCompat.getColor(getActivity(), R.color.colorAccent),
                                                    (int) getResources().getDimension(R.dimen._100sdp),
                                                    data_name.isEmpty() ? "" : data_name.substring(0, 1).toUpperCase());

                                            if (data_picture != null && !data_picture.equalsIgnoreCase("")) {
                                                try {
                                                    // Verification waits for the picture download.
                                                    // onResourceReady calls CallUserSocialVerfiy with
                                                    // the downloaded bitmap, and onLoadFailed calls it
                                                    // with the fallback circle still in place.
                                                    Glide.with(getActivity()).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            finalLoadBitmap = resource;
                                                            CallUserSocialVerfiy();
                                                        }

                                                        @Override
                                                        public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                                                            CallUserSocialVerfiy();
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    // If Glide throws while the request is being set up,
                                                    // neither Glide callback is registered and the
                                                    // backend is not called for this attempt.
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                // With no picture address, the fallback circle is
                                                // sent straight away.
                                                CallUserSocialVerfiy();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Only the fields listed here are returned to onCompleted. The callback reads
                // name, id and email from them.
                parameters.putString("fields", "id,name,link,email,picture.type(large),gender");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancel and error are only logged, with no toast, so the sheet stays as it was.
                Logcate.d("LoginActivity", "facebook:onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Logcate.d("MainActivity", "facebook:onError" + error);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with a null Intent is dropped before any helper sees it. Otherwise the same
        // request and result codes are passed to the Google, Twitter and Facebook handlers in that
        // order, so each one receives every non-null result.
        if (data != null) {
            if (gSignInHelper != null) {
                gSignInHelper.onActivityResult(requestCode, resultCode, data);
            }
            if (twitterConnectHelper != null) {
                twitterConnectHelper.onActivityResult(requestCode, resultCode, data);
            }
            if (facebookCallbackManager != null) {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            if (acct != null) {
                data_name = "" + acct.getDisplayName();
                data_id = "" + acct.getId();
                data_email = "" + acct.getEmail();
                if (acct.getPhotoUrl() != null) {
                    data_picture = "" + acct.getPhotoUrl().toString();
                }

                if (data_email != null && !data_email.equalsIgnoreCase("")) {
                    customerEmail = "" + data_email;
                    customerContact = "";

                    finalLoadBitmap = CommonUtils.generateCircleBitmap(getActivity(),
                            ContextCompat.getColor(getActivity(), R.color.colorAccent),
                            (int) getResources().getDimension(R.dimen._100sdp),
                            data_name.isEmpty() ? "" : data_name.substring(0, 1).toUpperCase());

                    if (data_picture != null && !data_picture.equalsIgnoreCase("")) {
                        try {
                            Glide.with(getActivity()).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    finalLoadBitmap = resource;
                                    CallUserSocialVerfiy();
                                }

                                @Override
                                public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                                    CallUserSocialVerfiy();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        CallUserSocialVerfiy();
                    }
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
        }
    }

    public void loadIcon() {

    }

    /**
     * Sends the collected profile to the backend for matching. It needs a network connection,
     * shows a progress dialog, builds the form parameters, and then waits for the FCM token before
     * posting. A status "10" reply goes through callAPI and comes back here with a new api key.
     */
    public void CallUserSocialVerfiy() {
        // When offline, the helper shows its popup anchored on fl_main_container and nothing else
        // happens. No dialog is created and no token is requested.
        if (CommonUtils.isNetworkAvailablewithPopup(getActivity(), getActivity().findViewById(R.id.fl_main_container))) {
            dialog = CommonUtils.createDialog(getActivity());
            final HashMap<String, String> mParameter = new HashMap<>();
            // The api_key is read from preferences. callAPI writes a fresh one there when the
            // backend answers status "10".
            mParameter.put("api_key", Preferences.getPreference(getActivity(), "api_key"));
            mParameter.put("customer_email", customerEmail);
            mParameter.put("customer_contact", customerContact);
            mParameter.put("update_status", "1");
            // The provider tag comes from status. For example, 3 gives "facebook", 1 gives
            // "google", and 2 or the initial 0 gives "twitter".
            if (status == FACEBOOK_STATUS) {
                mParameter.put("social_status", "facebook");
            } else if (status == GOOGLE_STATUS) {
                mParameter.put("social_status", "google");
            } else {
                mParameter.put("social_status", "twitter");
            }
            mParameter.put("social_uid", "" + data_id);
            mParameter.put("social_name", "" + data_name);
            mParameter.put("social_device_type", "android");
            // The bitmap is sent base64-encoded. It is null only when no sign-in path has set it
            // yet, and then an empty string is sent.
            if (finalLoadBitmap != null) {
                mParameter.put("social_image", "" + CommonUtils.getEncoded64ImageStringFromBitmap(finalLoadBitmap));
            } else {
                mParameter.put("social_image", "");
            }

            // The token request starts at once. Its listener writes the token field on success and
            // leaves it unchanged on failure. The polling runnable below detects the failure
            // through tokenTask.
            final Task<String> tokenTask = FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            token = task.getResult();
                        }
                    });
            Logcate.i("MessagingActivity", "mParameter : " + mParameter.keySet().toString());
            // The service is created once and captured by the runnable, so every retry uses the
            // same client and the same parameter map.
            final GithubService mApiInterface = ApiClass.getRXClient(getActivity()).create(GithubService.class);
            // retry after a short delay until the FCM token is available
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Polls on the main thread every 200 ms. A non-empty token sends the request,
                    // a finished failed task ends with a failure toast, and anything else
                    // reschedules this same runnable. For example, a token that arrives after 450
                    // ms is picked up on the third run, at about 600 ms. Because token keeps its
                    // value between attempts, a later sign-in in the same fragment sends on the
                    // first run.
                    if (token != null && !token.equalsIgnoreCase("")) {
                        Logcate.i("LoginActivity", "token received");
                        // The token is added to the map built above just before sending. The map
                        // is reused, so a retry through callAPI builds a new map of its own.
                        mParameter.put("social_token", token);
                        Logcate.i("LoginActivity", "Parameter : " + mParameter.keySet().toString());
                        // The request runs on a new thread and its reply is observed on the main
                        // thread. That lets onNext dismiss the dialog, write preferences and start
                        // activities directly.
                        mApiInterface.CallUserSocialVerfiy(mParameter)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subject<CustomerRegistration>() {
                                    @Override
                                    protected void subscribeActual(Observer<? super CustomerRegistration> observer) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(CustomerRegistration checkStatus) {
                                        // The progress dialog is closed before any branch acts on
                                        // the reply.
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }

                                        if (checkStatus != null) {
                                            // Status "10": LOAD_API is set so that callAPI, after
                                            // saving the new api key, calls CallUserSocialVerfiy
                                            // again. The whole verify, token wait included, then
                                            // repeats with that key.
                                            if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                                LOAD_API = LOADAPI_CUSTOMERSOCIALLOGINVERIFY;
                                                callAPI();
                                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("2")) {
                                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                                    CommonUtils.displayToast(getActivity(), checkStatus.getShow_status(), checkStatus.getMessage());
                                                }
                                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("1")) {
                                                // Status "1" with a customer id: the whole reply is
                                                // stored as JSON under Logindatastore, and the login
                                                // flag, payment keys, seller flag and currency
                                                // values are saved. MainActivity then starts with
                                                // NEW_TASK and CLEAR_TASK, which replaces the back
                                                // stack. An empty customer id sends the provider
                                                // data to SignUpActivity instead.
                                                if (!checkStatus.getCustomer_data().getCustomer_id().equalsIgnoreCase("")) {
                                                    String mLoginDataStore = new Gson().toJson(checkStatus);
                                                    Preferences.setPreference(getActivity(), "Logindatastore", mLoginDataStore);
                                                    Preferences.setPreference(getActivity(), "loginstatus", "true");
                                                    Preferences.setPreference(getActivity(), "razorkeyid", checkStatus.getCustomer_data().getRazor_id());
                                                    Preferences.setPreference(getActivity(), "razorkeysecret", checkStatus.getCustomer_data().getRazor_key());
                                                    Preferences.setPreference(getActivity(), "IS_SELLER", String.valueOf(checkStatus.getCustomer_data().getIs_seller()));
                                                    Preferences.setPreference(getActivity(), "customer_currency_name", String.valueOf(checkStatus.getCustomer_data().getCustomer_currency_name()));
                                                    Preferences.setPreference(getActivity(), "customer_currency", String.valueOf(checkStatus.getCustomer_data().getCustomer_currency()));
                                                    Preferences.setPreference(getActivity(), "customer_currency_icon", String.valueOf(checkStatus.getCustomer_data().getCustomer_currency_icon()));

                                                    Intent iMainActivity = new Intent(getActivity(), MainActivity.class);
                                                    iMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(iMainActivity);
                                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                                        CommonUtils.displayToast(getActivity(), checkStatus.getShow_status(), checkStatus.getMessage());
                                                    }
                                                } else {
                                                    // The sign-up screen gets a bundle under "userdata"
                                                    // holding the provider name and the name, id, email
                                                    // and picture values. The keys are used exactly as
                                                    // written here.
                                                    Intent iRegister = new Intent(getActivity(), SignUpActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    if (status == FACEBOOK_STATUS) {
                                                        bundle.putString("0x0", "facebook");
                                                    } else if (status == GOOGLE_STATUS) {
                                                        bundle.putString("0x0", "google");
                                                    } else {
                                                        bundle.putString("0x0", "twitter");
                                                    }

                                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                                        CommonUtils.displayToast(getActivity(), checkStatus.getShow_status(), checkStatus.getMessage());
                                                    }

                                                    bundle.putString("0x1", "" + data_name);
                                                    bundle.putString("0x2", "" + data_id);
                                                    bundle.putString("0x3", "" + data_email);
                                                    bundle.putString("0x4", "" + data_picture);
                                                    iRegister.putExtra("userdata", bundle);
                                                    startActivity(iRegister);
                                                }
                                            } else {
                                                // Any other status, including an empty one, follows
                                                // the status "1" shape. It saves only Logindatastore
                                                // and loginstatus, not the payment, seller or
                                                // currency values.
                                                if (!checkStatus.getCustomer_data().getCustomer_id().equalsIgnoreCase("")) {
                                                    String mLoginDataStore = new Gson().toJson(checkStatus);
                                                    Preferences.setPreference(getActivity(), "Logindatastore", mLoginDataStore);
                                                    Preferences.setPreference(getActivity(), "loginstatus", "true");

                                                    Intent iMainActivity = new Intent(getActivity(), MainActivity.class);
                                                    iMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(iMainActivity);
                                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                                        CommonUtils.displayToast(getActivity(), checkStatus.getShow_status(), checkStatus.getMessage());
                                                    }
                                                } else {
                                                    // Same sign-up hand-off as the status "1" branch,
                                                    // with the same bundle keys and provider mapping.
                                                    Intent iRegister = new Intent(getActivity(), SignUpActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    if (status == FACEBOOK_STATUS) {
                                                        bundle.putString("0x0", "facebook");
                                                    } else if (status == GOOGLE_STATUS) {
                                                        bundle.putString("0x0", "google");
                                                    } else {
                                                        bundle.putString("0x0", "twitter");
                                                    }

                                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                                        CommonUtils.displayToast(getActivity(), checkStatus.getShow_status(), checkStatus.getMessage());
                                                    }

                                                    bundle.putString("0x1", "" + data_name);
                                                    bundle.putString("0x2", "" + data_id);
                                                    bundle.putString("0x3", "" + data_email);
                                                    bundle.putString("0x4", "" + data_picture);
                                                    iRegister.putExtra("userdata", bundle);
                                                    startActivity(iRegister);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed request closes the dialog and shows
                                        // loginfailed, and nothing is retried.
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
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
                                    public Throwable getThrowable() {
                                        return null;
                                    }

                                    @Override
                                    public boolean hasComplete() {
                                        return false;
                                    }
                                });
                    } else if (tokenTask.isComplete() && !tokenTask.isSuccessful()) {
                        if (dialog != null && dialog.isShowing()) {
                            // The token fetch has failed, so the dialog is cancelled, no request
                            // is sent and polling stops.
                            dialog.cancel();
                        }
                        Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
                    } else {
                        new Handler().postDelayed(this, 200);
                    }
                }
            }, 200);
        }
    }

    /**
     * FCM token shared between the listener in CallUserSocialVerfiy and its polling runnable. It
     * starts empty, which the runnable treats as not yet available.
     */
    String token = "";

    /**
     * Fetches a new api key with an empty parameter map and stores it in preferences. When
     * LOAD_API holds the marker, it then resumes CallUserSocialVerfiy. When offline, it only shows
     * the network popup.
     */
    public void callAPI() {
        if (CommonUtils.isNetworkAvailablewithPopup(getActivity(), getActivity().findViewById(R.id.fl_main_container))) {
            dialog = CommonUtils.createDialog(getActivity());
            GithubService mApiInterface = ApiClass.getRXClient(getActivity()).create(GithubService.class);
            HashMap<String, String> mParameter = new HashMap<>();
            Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());
            mApiInterface.CallApiKey(mParameter)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subject<ApiKey>() {
                        @Override
                        protected void subscribeActual(Observer<? super ApiKey> observer) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiKey checkStatus) {
                            // checkStatus is logged before the null check below, so a null reply
                            // would fail here rather than be skipped.
                            Logcate.i("MessagingActivity", "checkStatus : " + checkStatus.toString());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (checkStatus != null) {
                                // The key is saved before the retry, so the rerun of
                                // CallUserSocialVerfiy reads it from preferences.
                                Preferences.setPreference(getActivity(), "api_key", checkStatus.getApi_key());
                                if (LOAD_API == LOADAPI_CUSTOMERSOCIALLOGINVERIFY) {
                                    CallUserSocialVerfiy();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the dialog closes without a toast, and the pending verify
                            // is not resumed.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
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
                        public Throwable getThrowable() {
                            return null;
                        }

                        @Override
                        public boolean hasComplete() {
                            return false;
                        }
                    });
        }
    }

    /********************************* Call Facebook Development *********************************/
    /********************************* Call Twitter Development *********************************/
    @Override
    public void onTwitterSuccess(User user, String email) {
        // A null user ends with the loginfailed toast, and no profile field is changed.
        if (user != null) {
            Logcate.i("LoginDialogFragment", "Twitter Name : " + user.name);
            Logcate.i("LoginDialogFragment", "Twitter Email : " + email);
            Logcate.i("LoginDialogFragment", "Twitter Profile Pic : " + user.profileImageUrl);
            data_name = "" + user.name;
            data_id = "" + user.getId();
            // Twitter can return no email. A null email becomes an empty string, which stops the
            // flow below with checkemailpermsn.
            data_email = email == null ? "" : email;
            if (user.profileImageUrl != null) {
                data_picture = "" + user.profileImageUrl;
            } else {
                data_picture = "";
            }

            // status is set before the email check, so even an attempt that is rejected for
            // missing email changes the provider tag.
            status = TWITTER_STATUS;

            if (data_email != null && !data_email.equalsIgnoreCase("")) {
                customerEmail = "" + data_email;
                customerContact = "";

                finalLoadBitmap = CommonUtils.generateCircleBitmap(getActivity(),
                        ContextCompat.getColor(getActivity(), R.color.colorAccent),
                        (int) getResources().getDimension(R.dimen._100sdp),
                        data_name.isEmpty() ? "" : data_name.substring(0, 1).toUpperCase());

                // Same picture-then-verify sequence as the Facebook path: verification runs after
                // Glide either delivers the image or fails.
                if (data_picture != null && !data_picture.equalsIgnoreCase("")) {
                    try {
                        Glide.with(getActivity()).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                finalLoadBitmap = resource;
                                CallUserSocialVerfiy();
                            }

                            @Override
                            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                                CallUserSocialVerfiy();
                            }
                        });
                    } catch (Exception e) {
                        // A setup exception from Glide is only printed, and this attempt does not
                        // reach the backend.
                        e.printStackTrace();
                    }
                } else {
                    CallUserSocialVerfiy();
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTwitterError(String errorMsg) {
        // The generic failure toast is shown, and errorMsg is not displayed.
        Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
    }

    /********************************* Call Twitter Development *********************************/

    @Override
    public void OnGSignSuccess(GoogleSignInAccount gSignInAccount, Person personGPlus) {
        // The profile comes from gSignInAccount alone, and personGPlus is not read.
        if (gSignInAccount != null) {
            Logcate.i("LoginDialogFragment", "Google+ Name : " + (gSignInAccount.getDisplayName() == null ? "" : gSignInAccount.getDisplayName()));
            Logcate.i("LoginDialogFragment", "Google+ Email : " + gSignInAccount.getEmail());
            Logcate.i("LoginDialogFragment", "Google+ Profile Pic : " + gSignInAccount.getPhotoUrl());
            // A null display name becomes an empty string, so the fallback circle gets an empty
            // label instead of the "n" that concatenating null would give.
            data_name = gSignInAccount.getDisplayName() == null ? "" : gSignInAccount.getDisplayName();
            data_id = "" + gSignInAccount.getId();
            data_email = "" + gSignInAccount.getEmail();
            if (gSignInAccount.getPhotoUrl() != null) {
                data_picture = "" + gSignInAccount.getPhotoUrl().toString();
            } else {
                data_picture = "";
            }
            // status is set before the email check, as in the Twitter path, so the verify request
            // and sign-up bundle are tagged google.
            status = GOOGLE_STATUS;

            if (data_email != null && !data_email.equalsIgnoreCase("")) {
                customerEmail = "" + data_email;
                customerContact = "";

                finalLoadBitmap = CommonUtils.generateCircleBitmap(getActivity(),
                        ContextCompat.getColor(getActivity(), R.color.colorAccent),
                        (int) getResources().getDimension(R.dimen._100sdp),
                        data_name.isEmpty() ? "" : data_name.substring(0, 1).toUpperCase());

                // Picture download and verification follow the same order as the other providers:
                // the fallback circle is replaced only when Glide succeeds.
                if (data_picture != null && !data_picture.equalsIgnoreCase("")) {
                    try {
                        Glide.with(getActivity()).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                finalLoadBitmap = resource;
                                CallUserSocialVerfiy();
                            }

                            @Override
                            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                                CallUserSocialVerfiy();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CallUserSocialVerfiy();
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnGSignError(GoogleSignInResult result) {
        // The result object is not inspected, so every Google failure shows the same toast.
        Toast.makeText(getActivity(), getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
    }
}
