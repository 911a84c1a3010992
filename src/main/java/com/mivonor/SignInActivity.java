/*
 * Signs a user in with a username (phone number or email) and password, or through Google,
 * Facebook or Twitter, then sends the result to the backend through the GithubService RxJava
 * client and opens MainActivity or SignUpActivity depending on the reply. Each social callback
 * fills the shared data_* fields, customerEmail, status and finalLoadBitmap, then calls
 * CallUserSocialVerfiy, while the login card calls CallCustomerLogin. Both request methods start a
 * Firebase messaging token fetch and check for the token through a Handler 200 ms later, retrying
 * until it arrives or the fetch fails. A reply status of "10" makes callAPI fetch a new api_key,
 * store it in Preferences and, using LOAD_API, repeat whichever request asked for it.
 * onActivityResult hands every activity result to the Google and Twitter helpers and the Facebook
 * callback manager.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.customfont.FontCache;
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
import com.google.android.material.textfield.TextInputLayout;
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

public class SignInActivity extends AppCompatActivity implements GooglePlusSignInHelper.OnGoogleSignInListener, TwitterConnectHelper.OnTwitterSignInListener {

  @BindView(R.id.edt_user_name)
  EditText edt_user_name;
  @BindView(R.id.edt_password)
  EditText edt_password;
  @BindView(R.id.til_user_name)
  TextInputLayout til_user_name;
  @BindView(R.id.til_password)
  TextInputLayout til_password;
  @BindView(R.id.cv_login)
  CardView cv_login;
  @BindView(R.id.iv_google)
  ImageView iv_google;
  @BindView(R.id.iv_facebook)
  ImageView iv_facebook;
  @BindView(R.id.iv_instagram)
  ImageView iv_instagram;
  @BindView(R.id.tv_forgot_pwd_click)
  TextView tv_forgot_pwd_click;
  @BindView(R.id.tv_signup)
  TextView tv_signup;
  @BindView(R.id.iv_full_name)
  ImageView iv_full_name;
  @BindView(R.id.iv_password)
  ImageView iv_password;
  @BindView(R.id.iv_right_arrow)
  ImageView iv_right_arrow;
  @BindView(R.id.ll_rootMain)
  CoordinatorLayout ll_rootMain;
  /**
   * Records which request got the "10" reply so callAPI knows which one to repeat after refreshing
   * the api_key; while it is still 0, callAPI repeats nothing.
   */
  int LOAD_API = 0;
  /**
   * Tag values stored in LOAD_API; they are compared with == against the int field, so the Integer
   * is unboxed and compared by value.
   */
  final Integer LOADAPI_CUSTOMERLOGIN = 17;
  final Integer LOADAPI_CUSTOMERSOCIALLOGINVERIFY = 16;
  /**
   * Progress dialog for the current request; every request assigns a new one and the response
   * handlers dismiss whichever is current.
   */
  Dialog dialog;
  /**
   * Length cap for the username field once its text at length 10 matches the phone pattern; see
   * MyTextWatcher.
   */
  int maxLengthofEditText = 15;
  Consts mConsts = new Consts();
  /**
   * Which provider produced the current data_* values; CallUserSocialVerfiy maps 3 to "facebook",
   * 1 to "google" and any other value, including the initial 0, to "twitter".
   */
  int status = 0;
  /**
   * Avatar sent as social_image: it starts as a generated letter circle and is replaced by the
   * provider picture when Glide loads it.
   */
  Bitmap finalLoadBitmap;
  final Integer FACEBOOK_STATUS = 3;
  final Integer GOOGLE_STATUS = 1;
  final Integer TWITTER_STATUS = 2;
  /**
   * Profile values from the last social sign-in; they are sent to the verify endpoint and, for a
   * new customer, passed on to SignUpActivity. Every social flow shown here sets customerContact
   * to empty.
   */
  String data_name = "", data_id = "", data_email = "", data_picture = "", customerEmail = "", customerContact = "";
  private CallbackManager facebookCallbackManager;
  private GooglePlusSignInHelper gSignInHelper;
  private TwitterConnectHelper twitterConnectHelper;
  /**
   * Last Firebase messaging token; it is kept across requests, so once one fetch has succeeded
   * later requests pass the token check on the first 200 ms tick.
   */
  String token = "";
  /**
   * Set by a failed token fetch so the waiting Runnable stops retrying and shows the failure
   * toast; that Runnable resets it before the toast.
   */
  boolean tokenFetchFailed = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView, so the no-title and fullscreen
    // flags come first.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.new_signin_layout);
    // ButterKnife fills the @BindView fields here, so setup and init, which use those views, run
    // after it.
    ButterKnife.bind(this);
    CommonUtils.addFirebaseEvent(getLocalClassName());
    // setup creates the three social helpers before init attaches the click listeners that use
    // them.
    setup();
    init();
  }

  private void setup() {
    // The client ID is set on the helper class before the shared instance is fetched and
    // initialized with this activity as both context and listener.
    GooglePlusSignInHelper.setClientID("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
    gSignInHelper = GooglePlusSignInHelper.getInstance();
    gSignInHelper.initialize(this, this);

    // This manager is passed to LoginManager.registerCallback in FacebookLogin and receives
    // results from onActivityResult.
    facebookCallbackManager = CallbackManager.Factory.create();

    twitterConnectHelper = new TwitterConnectHelper(this, this);
  }

  public void init() {
    loadIcon();
    allViewClick();
    // Both fields share MyTextWatcher, which branches on the id of the view it was built with.
    edt_user_name.addTextChangedListener(new MyTextWatcher(edt_user_name));
    edt_password.addTextChangedListener(new MyTextWatcher(edt_password));

    til_password.setTypeface(FontCache.getTypeface("Montserrat-Regular.ttf", this));

    cv_login.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Checks run in order: empty username, empty password, phone pattern, then email pattern;
        // only a value matching one of the two patterns reaches CallCustomerLogin. For example
        // "abc" with a password fails both patterns and shows the phone error with focus on the
        // username.
        if (edt_user_name.getText().toString().trim().equalsIgnoreCase("")) {
          til_user_name.setError(getString(R.string.err_msg_valid_phone));
          requestFocus(findViewById(R.id.edt_user_name));
        } else if (edt_password.getText().toString().trim().equalsIgnoreCase("")) {
          til_password.setError(getString(R.string.err_msg_your_passord));
          requestFocus(findViewById(R.id.edt_password));
        } else if (validCellPhone(edt_user_name.getText().toString().trim())) {
          til_user_name.setErrorEnabled(false);
          CallCustomerLogin();
        } else if (isValidEmail(edt_user_name.getText().toString().trim())) {
          til_user_name.setErrorEnabled(false);
          CallCustomerLogin();
        } else {
          til_user_name.setError(getString(R.string.err_msg_valid_phone));
          requestFocus(findViewById(R.id.edt_user_name));
        }
      }
    });
    // The underline bit is ORed in so the existing paint flags are kept.
    tv_forgot_pwd_click.setPaintFlags(tv_forgot_pwd_click.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    tv_signup.setPaintFlags(tv_signup.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    tv_signup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(SignInActivity.this, SignUpActivity.class);
        startActivity(intent);
      }
    });
  }

  private void loadIcon() {
  }

  public void allViewClick() {
    iv_google.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The helper is signed out before signIn on every tap; the outcome arrives in
        // OnGSignSuccess or OnGSignError.
        gSignInHelper.signOut();
        gSignInHelper.signIn(SignInActivity.this);
      }
    });

    iv_facebook.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FacebookLogin();
      }
    });

    iv_instagram.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The Instagram icon starts the Twitter connection; its outcome comes back through
        // onTwitterSuccess or onTwitterError.
        twitterConnectHelper.connect();
      }
    });

    tv_forgot_pwd_click.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(SignInActivity.this, ForgotPasswordActivity.class));
      }
    });
  }

  /**
   * Returns false, shows the error and requests focus when the trimmed password is empty,
   * otherwise clears the error; it runs after each password edit.
   */
  private boolean validatePassword() {
    if (edt_password.getText().toString().trim().isEmpty()) {
      til_password.setError(getString(R.string.err_msg_your_passord));
      requestFocus(edt_password);
      return false;
    } else {
      til_password.setErrorEnabled(false);
    }

    return true;
  }

  /**
   * The soft keyboard mode is changed only when the view actually took focus.
   */
  public void requestFocus(View view) {
    if (view.requestFocus()) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  /**
   * Watches one EditText and acts after each change: the password field is revalidated, and the
   * username field gets a new length cap whenever its length is exactly 10.
   */
  private class MyTextWatcher implements TextWatcher {

    private View view;

    private MyTextWatcher(View view) {
      this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
      int i = view.getId();
      if (i != R.id.edt_user_name) {
        if (i == R.id.edt_password) {
          validatePassword();
        }
      } else if (editable.length() == 10) {
        if (validCellPhone(edt_user_name.getText().toString().trim())) {
          edt_user_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthofEditText)});
        } else {
          edt_user_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
      }
    }
  }

  /**
   * Null or empty input returns false before the email pattern is applied to the whole value.
   */
  public boolean isValidEmail(CharSequence target) {
    if (TextUtils.isEmpty(target)) {
      return false;
    } else {
      return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
  }

  /**
   * The whole string must match android.util.Patterns.PHONE; callers pass it trimmed.
   */
  public boolean validCellPhone(String number) {
    return android.util.Patterns.PHONE.matcher(number).matches();
  }

  /**
   * Fills the shared profile fields from the Twitter user, sets status, builds the fallback avatar
   * and verifies with the backend once the picture attempt ends; a null user only shows the
   * failure toast.
   */
  @Override
  public void onTwitterSuccess(User user, String email) {
    if (user != null) {
      Logcate.i("LoginActivity", "Twitter Name : " + user.name);
      Logcate.i("LoginActivity", "Twitter Email : " + email);
      Logcate.i("LoginActivity", "Twitter Profile Pic : " + user.profileImageUrl);

      data_name = "" + user.name;
      data_id = "" + user.getId();
      // A null email becomes empty, which sends the flow to the email-permission toast below
      // instead of verifying.
      data_email = "" + (email == null ? "" : email);
      if (user.profileImageUrl != null)
        data_picture = "" + user.profileImageUrl;
      else
        data_picture = "";
      // status must be set before CallUserSocialVerfiy reads it to choose social_status.
      status = TWITTER_STATUS;
      if (data_email != null && !data_email.equalsIgnoreCase("")) {
        customerEmail = "" + data_email;
        customerContact = "";
        finalLoadBitmap = CommonUtils.generateCircleBitmap(this, ContextCompat.getColor(this, R.color.colorAccent), (int) getResources().getDimension(R.dimen._100sdp), (data_name.isEmpty() ? data_email : data_name).substring(0, 1).toUpperCase());

        if (data_picture != null && !data_picture.equalsIgnoreCase("")) {
          //Load URL Image convert into Bitmap format
          try {
            // Loading is asynchronous; verification starts from either Glide callback, with the
            // loaded picture on success or the letter avatar on failure, so it runs once the image
            // attempt has ended.
            Glide.with(SignInActivity.this).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
              @Override
              public void onResourceReady(Bitmap loadedBitmap, Transition<? super Bitmap> transition) {
                finalLoadBitmap = loadedBitmap;
                CallUserSocialVerfiy();
              }

              @Override
              public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                CallUserSocialVerfiy();
              }
            });
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        } else {
          // With no picture URL the letter avatar is sent straight away.
          CallUserSocialVerfiy();
        }
      } else {
        // Without an email no request is sent; only this toast is shown.
        Toast.makeText(SignInActivity.this, getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onTwitterError(String errorMessage) {
    Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
  }

  /**
   * Same flow as onTwitterSuccess for a Google account: the same fields are filled, status becomes
   * GOOGLE_STATUS and verification follows the picture attempt.
   */
  @Override
  public void OnGSignSuccess(GoogleSignInAccount result, Person person) {
    if (result != null) {
      Logcate.i("SignInActivity", "Google+ Name : " + (result.getDisplayName() == null ? "" : result.getDisplayName()));
      Logcate.i("SignInActivity", "Google+ Email : " + result.getEmail());
      Logcate.i("SignInActivity", "Google+ Profile Pic : " + result.getPhotoUrl());

      data_name = "" + (result.getDisplayName() == null ? "" : result.getDisplayName());
      data_id = "" + result.getId();
      data_email = "" + result.getEmail();
      if (result.getPhotoUrl() != null)
        data_picture = "" + result.getPhotoUrl().toString();
      else
        data_picture = "";
      status = GOOGLE_STATUS;
      if (data_email != null && !data_email.equalsIgnoreCase("")) {
        customerEmail = "" + data_email;
        customerContact = "";
        // Same letter-avatar rule as the Twitter flow: name initial, else email initial,
        // uppercased.
        finalLoadBitmap = CommonUtils.generateCircleBitmap(this, ContextCompat.getColor(this, R.color.colorAccent), (int) getResources().getDimension(R.dimen._100sdp), (data_name.isEmpty() ? data_email : data_name).substring(0, 1).toUpperCase());

        if (data_picture != null && !data_picture.equalsIgnoreCase("")) {
          //Load URL Image convert into Bitmap format
          try {
            Glide.with(SignInActivity.this).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
              @Override
              public void onResourceReady(Bitmap loadedBitmap, Transition<? super Bitmap> transition) {
                finalLoadBitmap = loadedBitmap;
                CallUserSocialVerfiy();
              }

              @Override
              public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                CallUserSocialVerfiy();
              }
            });
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        } else {
          CallUserSocialVerfiy();
        }
      } else {
        Toast.makeText(SignInActivity.this, getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void OnGSignError(GoogleSignInResult errorCode) {
    Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
  }

  /**
   * status is set before login starts so the later verify request sends "facebook".
   */
  private void FacebookLogin() {
    status = FACEBOOK_STATUS;
    // The previous Facebook session is logged out before asking again for public_profile and
    // email.
    LoginManager.getInstance().logOut();
    LoginManager.getInstance().logInWithReadPermissions(SignInActivity.this, Arrays.asList(new String[]{"public_profile", "email"}));
    // The callback is registered on this activity's manager; LoginManager reports through it once
    // onActivityResult hands the result to facebookCallbackManager.
    LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(LoginResult loginResult) {
        // After login, a Graph "me" request fetches the profile, and its callback runs the same
        // email check and avatar flow as the other providers.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
          @Override
          public void onCompleted(JSONObject object, GraphResponse response) {
            if (object == null) {
              Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
              return;
            }
            Logcate.d("SignInActivity", object.toString());
            data_name = "" + object.optString("name");
            data_id = "" + object.optString("id");
            data_email = "" + object.optString("email");
            // The picture URL is built from the user id, not read from the picture field requested
            // below.
            data_picture = "https://graph.facebook.com/" + object.optString("id") + "/picture?type=large";

            if (object != null) {
              // A missing email key and an empty email value both end in the email-permission
              // toast.
              if (object.has("email")) {
                if (!object.optString("email").equalsIgnoreCase("")) {
                  customerEmail = "" + object.optString("email");
                  customerContact = "";
                  finalLoadBitmap = CommonUtils.generateCircleBitmap(SignInActivity.this, ContextCompat.getColor(SignInActivity.this, R.color.colorAccent), (int) getResources().getDimension(R.dimen._100sdp), (data_name.isEmpty() ? data_email : data_name).substring(0, 1).toUpperCase());

                  if (data_picture != null && !data_picture.equalsIgnoreCase("")) {
                    //Load URL Image convert into Bitmap format
                    try {
                      Glide.with(SignInActivity.this).asBitmap().load(data_picture).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap loadedBitmap, Transition<? super Bitmap> transition) {
                          finalLoadBitmap = loadedBitmap;
                          CallUserSocialVerfiy();
                        }

                        @Override
                        public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                          CallUserSocialVerfiy();
                        }
                      });
                    } catch (Exception ex) {
                      ex.printStackTrace();
                    }
                  } else {
                    CallUserSocialVerfiy();
                  }
                } else {
                  Toast.makeText(SignInActivity.this, getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
                }
              } else {
                Toast.makeText(SignInActivity.this, getString(R.string.checkemailpermsn), Toast.LENGTH_LONG).show();
              }
            } else {
              Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
            }
          }
        });
        // Fields asked of the Graph API; the callback reads only id, name and email.
        Bundle p = new Bundle();
        p.putString("fields", "id,name,link,email,picture.type(large),gender");
        request.setParameters(p);
        request.executeAsync();
      }

      // Cancel and error are only logged; the user sees no toast.
      @Override
      public void onCancel() {
        Logcate.d("SignInActivity", "facebook:onCancel");
      }

      @Override
      public void onError(FacebookException error) {
        Logcate.d("SignInActivity", "facebook:onError" + error);
      }
    });
  }

  /**
   * Every result goes to all three receivers: the Google helper, the Twitter helper and the
   * Facebook callback manager.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    gSignInHelper.onActivityResult(requestCode, resultCode, data);
    twitterConnectHelper.onActivityResult(requestCode, resultCode, data);
    facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * When the Google helper reports a connection, auto-management is stopped for this activity and
   * the client disconnected; onDestroy repeats the same check.
   */
  @Override
  protected void onStop() {
    super.onStop();
    if (gSignInHelper.isConnected()) {
      gSignInHelper.isDisconect().stopAutoManage(SignInActivity.this);
      gSignInHelper.isDisconect().disconnect();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (gSignInHelper.isConnected()) {
      gSignInHelper.isDisconect().stopAutoManage(SignInActivity.this);
      gSignInHelper.isDisconect().disconnect();
    }
  }

  /**
   * Sends the username and password login: parameters are built, a token fetch starts, and a
   * Runnable posted 200 ms later sends the request only if a token is present.
   */
  public void CallCustomerLogin() {
    // With no network the popup helper handles the message and nothing else is done.
    if (CommonUtils.isNetworkAvailablewithPopup(SignInActivity.this, ll_rootMain)) {
      dialog = CommonUtils.createDialog(SignInActivity.this);
      GithubService mApiInterface;

      final HashMap mParameter = new HashMap();
      // api_key comes from Preferences; callAPI replaces it when the server replies "10".
      mParameter.put("api_key", Preferences.getPreference(SignInActivity.this, "api_key"));
      mParameter.put("username", "" + edt_user_name.getText().toString());
      mParameter.put("password", "" + edt_password.getText().toString());
      mParameter.put("devicetype", "android");
      // device_id is the device's Settings.Secure ANDROID_ID.
      mParameter.put("device_id", "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

      // Get token
      FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
        @Override
        public void onComplete(@NonNull Task<String> task) {
          // This listener only sets token or tokenFetchFailed; the delayed Runnable below does the
          // sending.
          if (!task.isSuccessful()) {
            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
            tokenFetchFailed = true;
            return;
          }

          // Get new FCM registration token
          token = task.getResult();
        }
      });
      mApiInterface = ApiClass.getRXClient(SignInActivity.this).create(GithubService.class);

      // The Handler is built on the calling thread's Looper, here the main thread, and checks the
      // token 200 ms later.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          // token is shared, so one fetched during an earlier request also counts here.
          if (token != null && !token.equalsIgnoreCase("")) {
            Logcate.i("LoginActivity", "token : " + token.toString());
            mParameter.put("token", token);
            Logcate.i("LoginActivity", "Parameter : " + mParameter.keySet().toString());

            // The request runs on a new thread and its result comes back on the main thread, where
            // the dialog and Preferences are used. Only onNext and onError of this Subject do
            // work.
            mApiInterface.CallCustomerLogin(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<CustomerRegistration>() {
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

              }

              @Override
              public void onNext(CustomerRegistration mCustomerRegistration) {
                if (dialog != null && dialog.isShowing()) {
                  dialog.dismiss();
                }
                if (mCustomerRegistration != null) {
                  // "10" records LOAD_API so callAPI repeats this login after fetching a fresh
                  // api_key.
                  if (!mCustomerRegistration.getStatus().equalsIgnoreCase("") && mCustomerRegistration.getStatus().equalsIgnoreCase("10")) {
                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                    callAPI();
                  } else if (!mCustomerRegistration.getStatus().equalsIgnoreCase("") && mCustomerRegistration.getStatus().equalsIgnoreCase("0")) {
                    // Status "0" is success: the whole response is saved as JSON along with the
                    // login flag, the razor and seller fields and the currency values, then
                    // MainActivity starts.
                    String json = new Gson().toJson(mCustomerRegistration);
                    Preferences.setPreference(SignInActivity.this, "Logindatastore", json);
                    Preferences.setPreference(SignInActivity.this, "loginstatus", "true");

                    Preferences.setPreference(SignInActivity.this, "razorkeyid", mCustomerRegistration.getCustomer_data().getRazor_id());

                    Preferences.setPreference(SignInActivity.this, "razorkeysecret", mCustomerRegistration.getCustomer_data().getRazor_key());
                    Preferences.setPreference(SignInActivity.this, "is_razor_pay_show", String.valueOf(mCustomerRegistration.getCustomer_data().getIs_razor_pay_show()));

                    Preferences.setPreference(SignInActivity.this, "IS_SELLER", String.valueOf(mCustomerRegistration.getCustomer_data().getIs_seller()));

                    Log.d("login", "login response currency name = >" + mCustomerRegistration.getCustomer_data().getCustomer_currency());

                    Preferences.setPreference(SignInActivity.this, "customer_currency", String.valueOf(mCustomerRegistration.getCustomer_data().getCustomer_currency()));
                    Preferences.setPreference(SignInActivity.this, "customer_currency_name", String.valueOf(mCustomerRegistration.getCustomer_data().getCustomer_currency_name()));
                    Preferences.setPreference(SignInActivity.this, "customer_currency_icon", String.valueOf(mCustomerRegistration.getCustomer_data().getCustomer_currency_icon()));


                    Intent i = new Intent(SignInActivity.this, MainActivity.class);
                    // CLEAR_TASK together with NEW_TASK clears the existing task, so this activity
                    // is not left behind MainActivity.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    if (mCustomerRegistration.getShow_status() != null && !mCustomerRegistration.getShow_status().equalsIgnoreCase("")) {
                      CommonUtils.displayToast(SignInActivity.this, mCustomerRegistration.getShow_status(), mCustomerRegistration.getMessage());
                    }
                  } else {
                    // Any other status only shows the server message, and only when show_status is
                    // set.
                    if (mCustomerRegistration.getShow_status() != null && !mCustomerRegistration.getShow_status().equalsIgnoreCase("")) {
                      CommonUtils.displayToast(SignInActivity.this, mCustomerRegistration.getShow_status(), mCustomerRegistration.getMessage());
                    }
                  }
                }
              }

              // Network or parse errors close the dialog and show the generic failure toast.
              @Override
              public void onError(Throwable e) {
                if (dialog != null && dialog.isShowing()) {
                  dialog.dismiss();
                }
                Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
              }

              @Override
              public void onComplete() {
              }
            });
          } else {
            // No token yet: the current dialog is cancelled before any retry, because a retry
            // creates a new one.
            if (dialog != null && dialog.isShowing()) {
              dialog.cancel();
            }
            // A failed fetch ends the loop with a toast and resets the flag for the next attempt;
            // otherwise CallCustomerLogin runs again from the start, fetching the token and
            // checking 200 ms later, until a token arrives or the fetch fails.
            if (tokenFetchFailed) {
              tokenFetchFailed = false;
              Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
            } else {
              CallCustomerLogin();
            }
          }
        }
      }, 200);
    }
  }

  /**
   * Sends the social profile for verification, using the same token wait and retry as
   * CallCustomerLogin but with social fields and the token under social_token.
   */
  public void CallUserSocialVerfiy() {
    if (CommonUtils.isNetworkAvailablewithPopup(SignInActivity.this, ll_rootMain)) {
      dialog = CommonUtils.createDialog(SignInActivity.this);
      GithubService mApiInterface;

      final HashMap mParameter = new HashMap();
      mParameter.put("api_key", Preferences.getPreference(SignInActivity.this, "api_key"));
      mParameter.put("customer_email", customerEmail);
      mParameter.put("customer_contact", customerContact);
      // update_status is always 1 in this request.
      mParameter.put("update_status", "" + 1);

      // Maps status to the provider name; see the status field.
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

      // finalLoadBitmap is sent as an encoded string from CommonUtils, or empty when it is null.
      if (finalLoadBitmap != null)
        mParameter.put("social_image", "" + CommonUtils.getEncoded64ImageStringFromBitmap(finalLoadBitmap));
      else
        mParameter.put("social_image", "");

      // Get token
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
      mApiInterface = ApiClass.getRXClient(SignInActivity.this).create(GithubService.class);

      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if (token != null && !token.equalsIgnoreCase("")) {
            Logcate.i("LoginActivity", "token : " + token.toString());
            mParameter.put("social_token", token);

            Logcate.i("LoginActivity", "Parameter : " + mParameter.keySet().toString());

            mApiInterface.CallUserSocialVerfiy(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<CustomerRegistration>() {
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

              }

              @Override
              public void onNext(CustomerRegistration mCustomerRegistration) {
                if (dialog != null && dialog.isShowing()) {
                  dialog.dismiss();
                }
                if (mCustomerRegistration != null) {
                  // "10" records LOAD_API so callAPI repeats the social verify after fetching a
                  // fresh api_key.
                  if (!mCustomerRegistration.getStatus().equalsIgnoreCase("") && mCustomerRegistration.getStatus().equalsIgnoreCase("10")) {
                    LOAD_API = LOADAPI_CUSTOMERSOCIALLOGINVERIFY;
                    callAPI();
                  } else if (!mCustomerRegistration.getStatus().equalsIgnoreCase("") && mCustomerRegistration.getStatus().equalsIgnoreCase("2")) {
                    // Status "2" only shows the server message when show_status is set.
                    if (mCustomerRegistration.getShow_status() != null && !mCustomerRegistration.getShow_status().equalsIgnoreCase("")) {
                      CommonUtils.displayToast(SignInActivity.this, mCustomerRegistration.getShow_status(), mCustomerRegistration.getMessage());
                    }
                  } else if (!mCustomerRegistration.getStatus().equalsIgnoreCase("") && mCustomerRegistration.getStatus().equalsIgnoreCase("1")) {
                    // Status "1": a non-empty customer_id means a known customer, whose data is
                    // saved before MainActivity opens; an empty one sends the profile to
                    // SignUpActivity in the "userdata" bundle under keys "0x0" to "0x4" for
                    // provider, name, id, email and picture.
                    if (!mCustomerRegistration.getCustomer_data().getCustomer_id().equalsIgnoreCase("")) {
                      String json = new Gson().toJson(mCustomerRegistration);
                      Preferences.setPreference(SignInActivity.this, "Logindatastore", json);
                      Log.d("product", "=========================================================================================>set");
                      Preferences.setPreference(SignInActivity.this, "loginstatus", "true");
                      Preferences.setPreference(SignInActivity.this, "razorkeyid", mCustomerRegistration.getCustomer_data().getRazor_id());
                      Preferences.setPreference(SignInActivity.this, "razorkeysecret", mCustomerRegistration.getCustomer_data().getRazor_key());
                      Preferences.setPreference(SignInActivity.this, "IS_SELLER", String.valueOf(mCustomerRegistration.getCustomer_data().getIs_seller()));
                      Log.d("isseller", "is seller = >" + String.valueOf(mCustomerRegistration.getCustomer_data().getIs_seller()));
                      Preferences.setPreference(SignInActivity.this, "customer_currency_name", String.valueOf(mCustomerRegistration.getCustomer_data().getCustomer_currency_name()));
                      Preferences.setPreference(SignInActivity.this, "customer_currency", String.valueOf(mCustomerRegistration.getCustomer_data().getCustomer_currency()));
                      Preferences.setPreference(SignInActivity.this, "customer_currency_icon", String.valueOf(mCustomerRegistration.getCustomer_data().getCustomer_currency_icon()));

                      Intent i = new Intent(SignInActivity.this, MainActivity.class);
                      // Only NEW_TASK and CLEAR_TASK are set here, which still clears the existing
                      // task.
                      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                      startActivity(i);
                      if (mCustomerRegistration.getShow_status() != null && !mCustomerRegistration.getShow_status().equalsIgnoreCase("")) {
                        CommonUtils.displayToast(SignInActivity.this, mCustomerRegistration.getShow_status(), mCustomerRegistration.getMessage());
                      }
                    } else {
                      Intent i = new Intent(SignInActivity.this, SignUpActivity.class);
                      Bundle b = new Bundle();
                      // Provider name chosen by the same mapping as social_status in the request.
                      if (status == FACEBOOK_STATUS)
                        b.putString("0x0", "facebook");
                      else if (status == GOOGLE_STATUS)
                        b.putString("0x0", "google");
                      else
                        b.putString("0x0", "twitter");
                      if (mCustomerRegistration.getShow_status() != null && !mCustomerRegistration.getShow_status().equalsIgnoreCase("")) {
                        CommonUtils.displayToast(SignInActivity.this, mCustomerRegistration.getShow_status(), mCustomerRegistration.getMessage());
                      }
                      b.putString("0x1", "" + data_name);
                      b.putString("0x2", "" + data_id);
                      b.putString("0x3", "" + data_email);
                      b.putString("0x4", "" + data_picture);
                      i.putExtra("userdata", b);
                      startActivity(i);
                    }
                  } else {
                    // Any other non-empty status follows the same known-or-new split, but stores
                    // only the JSON and the login flag, not the razor, seller or currency values.
                    if (!mCustomerRegistration.getCustomer_data().getCustomer_id().equalsIgnoreCase("")) {
                      String json = new Gson().toJson(mCustomerRegistration);
                      Preferences.setPreference(SignInActivity.this, "Logindatastore", json);
                      Preferences.setPreference(SignInActivity.this, "loginstatus", "true");
                      Intent i = new Intent(SignInActivity.this, MainActivity.class);
                      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                      startActivity(i);
                      if (mCustomerRegistration.getShow_status() != null && !mCustomerRegistration.getShow_status().equalsIgnoreCase("")) {
                        CommonUtils.displayToast(SignInActivity.this, mCustomerRegistration.getShow_status(), mCustomerRegistration.getMessage());
                      }
                    } else {
                      Intent i = new Intent(SignInActivity.this, SignUpActivity.class);
                      Bundle b = new Bundle();
                      if (status == FACEBOOK_STATUS)
                        b.putString("0x0", "facebook");
                      else if (status == GOOGLE_STATUS)
                        b.putString("0x0", "google");
                      else
                        b.putString("0x0", "twitter");
                      if (mCustomerRegistration.getShow_status() != null && !mCustomerRegistration.getShow_status().equalsIgnoreCase("")) {
                        CommonUtils.displayToast(SignInActivity.this, mCustomerRegistration.getShow_status(), mCustomerRegistration.getMessage());
                      }
                      b.putString("0x1", "" + data_name);
                      b.putString("0x2", "" + data_id);
                      b.putString("0x3", "" + data_email);
                      b.putString("0x4", "" + data_picture);
                      i.putExtra("userdata", b);
                      startActivity(i);
                    }
                  }
                }
              }

              @Override
              public void onError(Throwable e) {
                if (dialog != null && dialog.isShowing()) {
                  dialog.dismiss();
                }
                Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
              }

              @Override
              public void onComplete() {
              }
            });
          } else {
            if (dialog != null && dialog.isShowing()) {
              dialog.cancel();
            }
            if (tokenFetchFailed) {
              tokenFetchFailed = false;
              Toast.makeText(SignInActivity.this, getString(R.string.loginfailed), Toast.LENGTH_LONG).show();
            } else {
              CallUserSocialVerfiy();
            }
          }
        }
      }, 200);
    }
  }

  /**
   * Fetches a fresh api_key with an empty parameter map, stores it, and repeats the request
   * recorded in LOAD_API.
   */
  public void callAPI() {
    if (CommonUtils.isNetworkAvailablewithPopup(SignInActivity.this, ll_rootMain)) {
      dialog = CommonUtils.createDialog(SignInActivity.this);
      GithubService mApiInterface = ApiClass.getRXClient(SignInActivity.this).create(GithubService.class);
      final HashMap mParameter = new HashMap();
      Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());

      mApiInterface.CallApiKey(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<ApiKey>() {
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

        }

        @Override
        public void onNext(ApiKey mApiKey) {
          Logcate.i("MessagingActivity", "checkStatus : " + mApiKey.toString());
          if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
          }

          if (mApiKey != null) {
            // The key is stored before the repeat, so the repeated request reads the new value
            // from Preferences.
            Preferences.setPreference(SignInActivity.this, "api_key", mApiKey.getApi_key());
            // LOAD_API is not reset; each "10" reply sets it again before calling here.
            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
              CallCustomerLogin();
            } else if (LOAD_API == LOADAPI_CUSTOMERSOCIALLOGINVERIFY) {
              CallUserSocialVerfiy();
            }
          }
        }

        // Errors only close the dialog; the recorded request is not repeated and no message is
        // shown.
        @Override
        public void onError(Throwable e) {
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
