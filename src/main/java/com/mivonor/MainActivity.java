/*
 * Hosts the home screen: a toolbar, a navigation drawer and one fragment container
 * (fl_main_container) whose content changes with drawer picks. On creation it rebuilds the stored
 * customer from the "Logindatastore" JSON preference, and that mCustomer_data is shared by the
 * cart badge request, the drawer routes and the chat login. On resume it connects to SendBird
 * while the static Consts.IS_CONNECT flag is false, then registers the Firebase push token, and it
 * refetches the cart count through Retrofit. Location is read only after the providers and the
 * permission check out, and the result goes to getLocationistener and to the "country" and "city"
 * preferences.
 */
package com.mivonor;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.appinterface.onViewRefresh;
import com.mivonor.fragment.FeedbackActivity;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.fragment.MainFragment1;
import com.mivonor.fragment.MyOrderFragment;
import com.mivonor.fragment.MyPostFragment;
import com.mivonor.fragment.PageFragment;
import com.mivonor.fragment.RefereList;
import com.mivonor.fragment.SellerFragment;
import com.mivonor.fragment.SubFragment;
import com.mivonor.fragment.WishListFragment;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.listener.GetLocationistener;
import com.mivonor.model.CartData;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.navdrawer.NavigationDrawerCallbacks;
import com.mivonor.navdrawer.NavigationDrawerFragment;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onNavigationDrawerItemSelected is the callback this interface requires; it maps Consts item
 * codes to fragments, activities or dialogs.
 */
public class MainActivity extends AppCompatActivity implements NavigationDrawerCallbacks {

    /**
     * Request code passed to requestPermissions in getLocationPermission and matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    public Toolbar mToolbar;
    public MyPostFragment.NewMyPostFragment.MultiViewTypeAdapter adapter;
    public ImageView mImageViewDrawer, mImageViewbackDrawer;
    public ImageView iv_textsms;
    /**
     * Receives the device coordinates from getDeviceLocation and onRequestPermissionsResult. It is
     * called there without a null check, so it must be assigned before a location request
     * completes.
     */
    public GetLocationistener getLocationistener;
    @BindView(R.id.rl_cart)
    public RelativeLayout rl_cart;
    @BindView(R.id.tv_cart)
    public TextView tv_cart;
    @BindView(R.id.tv_textsmscount)
    public TextView tv_textsmscount;
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    /**
     * Customer record taken from the stored login JSON, set in onCreate and onResume. It is read
     * by loadIcon, the cart click and several drawer routes, and stays null while nobody is logged
     * in.
     */
    CustomerRegistration.Customer_data mCustomer_data;
    Dialog dialog;
    NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Request code for MyProfileActivity, compared in onActivityResult.
     */
    int LAUNCH_PROFILE_ACTIVITY = 1;
    @BindView(R.id.ll_search_click)
    LinearLayout ll_search_click;
    Consts mConsts = new Consts();
    public CommonUtils mCommonUtils = new CommonUtils();
    /**
     * The fragment last placed in the container by init, a drawer pick or onActivityResult;
     * onActivityResult forwards every result to it.
     */
    public Fragment fragment;
    public int mPosition = -1;
    /**
     * Last login sheet created by a click or drawer route; onActivityResult forwards results to it
     * while it is shown as a dialog.
     */
    public BottomSheetDialogFragment bottomSheetDialogFragment;
    public ArrayList<ListData.Searchdata> mypostDataFinals = new ArrayList<>();
    /**
     * Whole parsed login; the MY_NOTIFICATION and LL_REFER_FRIEND routes take the customer from it
     * again before using the id.
     */
    CustomerRegistration mLoginDataSet;
    onViewRefresh mOnViewRefresh;
    /**
     * Set by getLocationPermission and onRequestPermissionsResult, and reset at the start of the
     * latter; getDeviceLocation does nothing while it is false.
     */
    private boolean mLocationPermissionGranted;
    private FusedLocationProviderClient mFusedLocationClient;
    private Location mLastKnownLocation;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED. showSettingsAlert launches it with the location settings
     * screen, and whatever the user does there, the return runs the whole permission check again.
     */
    ActivityResultLauncher<Intent> startActivityIntent = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    getLocationPermission();
                }
            });
    /**
     * Written by the Firebase token callback and polled by the delayed check in
     * updateCurrentUserPushToken; an empty value means no token has arrived yet, and
     * tokenFetchFailed tells that check to stop retrying.
     */
    String token = "";
    boolean tokenFetchFailed = false;

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart is followed by onStart and onResume, and onResume calls loadIcon too, so after
        // a return from the background the cart count is requested twice.
        loadIcon();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hardware acceleration flag is set on the window before setContentView inflates the
        // layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_main_new);
        ButterKnife.bind(this);
        Gson mJson = new Gson();

        Logcate.i("MainActivity", "onCreate(), called ");
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Only a non-empty "loginstatus" preference counts as logged in; the saved login JSON is
        // then parsed with Gson into CustomerRegistration and its customer data is kept for the
        // activity.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            String gsonString = Preferences.getPreference(this, "Logindatastore");
            mLoginDataSet = mJson.fromJson(gsonString, CustomerRegistration.class);
            Log.e("custId", mLoginDataSet.getCustomer_data().getCustomer_id());
            mCustomer_data = mLoginDataSet.getCustomer_data();
            Intent intent = getIntent();
            if (intent != null) {
                // The notice shows only when the launching intent lacks a "noDilouge" extra and
                // getIs_razor_pay() is 0. The message is HTML from the "razor_massage" preference,
                // and Linkify also turns plain web addresses, phone numbers and e-mail addresses
                // in it into links.
                if (intent.getStringExtra("noDilouge") == null) {
                    if (mCustomer_data.getIs_razor_pay() == 0) {
                        String text = Preferences.getPreference(this, "razor_massage");
                        SpannableString sign = new SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));

                        Linkify.addLinks(sign, Linkify.ALL);
                        final AlertDialog dialog = new AlertDialog.Builder(this)
                                .setPositiveButton(android.R.string.ok, null)
                                .setMessage(sign)
                                .create();

                        // show() must come first: the message TextView exists only once the dialog
                        // is shown, and the next statement attaches LinkMovementMethod to it so
                        // the links respond to taps.
                        dialog.show();

                        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // init runs after mCustomer_data is loaded because its loadIcon call reads the customer
        // id.
        init();

        getWidhtHeight();
    }

    /**
     * Wires the toolbar, requests the cart badge, sets the click handlers and sets up the drawer
     * closed, then adds the first fragment: SellerFragment when "IS_SELLER" is "1", MainFragment1
     * otherwise. The "add" tag makes addOrReplace add it to the container instead of replacing.
     */
    public void init() {
        initToolbar();
        loadIcon();
        allViewClick();
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_drawer);
        mNavigationDrawerFragment.setup(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer), mToolbar);
        mNavigationDrawerFragment.closeDrawer();
        if (Preferences.getPreference(this, "IS_SELLER").equals("1")) {
            fragment = new SellerFragment();
        } else {
            fragment = new MainFragment1();
        }
        addOrReplace(fragment, "add");
    }

    /**
     * Search opens GlobalSearchActivity for everyone; the cart opens AddCartActivity with the
     * customer id only when logged in, else the login sheet is shown.
     */
    public void allViewClick() {
        ll_search_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, GlobalSearchActivity.class);
                startActivity(intent);
            }
        });
        rl_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login test is the same preference check used by the drawer routes, and the
                // id comes from mCustomer_data loaded in onCreate or onResume.
                if (Preferences.getPreference(MainActivity.this, "loginstatus").length() > 0) {
                    String id = mCustomer_data.getCustomer_id();
                    Intent intent = new Intent(MainActivity.this, AddCartActivity.class);
                    intent.putExtra("customer_id", id);
                    startActivity(intent);

                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }

            }
        });

    }

    /**
     * The menu, back and message icons are looked up inside the toolbar, not the activity root.
     * The toolbar becomes the action bar with zero content insets so its own layout starts at the
     * edge.
     */
    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar_actionbar);
        mImageViewDrawer = mToolbar.findViewById(R.id.imgNavmenu);
        mImageViewbackDrawer = mToolbar.findViewById(R.id.imgNavback);
        iv_textsms = mToolbar.findViewById(R.id.iv_textsms);
        // Opens ContactActivity when logged in; guests get the login sheet instead.
        iv_textsms.setOnClickListener(v -> {
            if (Preferences.getPreference(MainActivity.this, "loginstatus").length() > 0) {
                Intent i = new Intent(MainActivity.this, ContactActivity.class);
                startActivity(i);
            } else {
                bottomSheetDialogFragment = new LoginDialogFragment();
                bottomSheetDialogFragment.show(getSupportFragmentManager(),
                        bottomSheetDialogFragment.getTag());
            }
        });
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        mToolbar.setContentInsetsAbsolute(0, 0);
        mImageViewDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mNavigationDrawerFragment.isDrawerOpen()) {
                    mNavigationDrawerFragment.closeDrawer();
                } else {
                    mNavigationDrawerFragment.openDrawer();
                }
            }
        });
        mImageViewbackDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops one entry, which exists only after addOrReplace1 or addOrReplaceSearch
                // recorded one.
                getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Entry point of the location flow. Both providers must be on; if not, the settings dialog
     * appears and the launcher calls this method again on return. With providers on and fine
     * location granted, the location is read at once; otherwise fine and coarse are requested
     * together and the answer arrives in onRequestPermissionsResult.
     */
    public void getLocationPermission() {
        if (canGetLocation()) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
                getDeviceLocation();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            }
        } else {
            showSettingsAlert();
        }
    }

    /**
     * Apart from dismissing it, the only action is OK, which opens the system location settings
     * through the launcher so that the return re-runs getLocationPermission.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle("Error!");

        // Setting Dialog Message
        alertDialog.setMessage("Please enable location service");

        // On pressing the OK button open the location settings
        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityIntent.launch(intent);
        });

        alertDialog.show();
    }

    /**
     * Returns true only when both the GPS and the network providers are enabled; a provider whose
     * check throws counts as disabled.
     */
    public boolean canGetLocation() {
        LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        // Example: GPS on and network off gives false, so getLocationPermission shows the settings
        // alert instead of asking for permission.
        return gps_enabled && network_enabled;
    }

    /**
     * Reads the fused provider's last known location. The listener is bound to this activity, so
     * it runs on the main thread and is removed if the activity stops before the task completes.
     */
    public void getDeviceLocation() {
        /*
         * Get the most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        try {
            if (mLocationPermissionGranted) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(this,
                        task -> {
                            // Three outcomes: a non-null location goes to getLocationistener and
                            // is reverse-geocoded; a null location reports 0.0, 0.0 and clears
                            // country and city; a failed task only clears them and never calls the
                            // listener.
                            if (task.isSuccessful()) {
                                mLastKnownLocation = task.getResult();
                                if (mLastKnownLocation != null) {
                                    try {
                                        // The listener is told before geocoding, so an IOException
                                        // from the Geocoder still leaves the caller with
                                        // coordinates but keeps the older country and city
                                        // preferences.
                                        getLocationistener.getLocation(mLastKnownLocation.getLatitude(),mLastKnownLocation.getLongitude());
                                        Geocoder geocoder;
                                        List<Address> addresses;
                                        geocoder = new Geocoder(this, Locale.getDefault());
                                        // Asks for at most one address; the null and size checks
                                        // cover a location for which the Geocoder finds none.
                                        addresses = geocoder.getFromLocation(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude(), 1);

                                        if (addresses != null && addresses.size() > 0) {
                                            String address = addresses.get(0).getAddressLine(0);
                                            String city = addresses.get(0).getLocality();
                                            String state = addresses.get(0).getAdminArea();
                                            String country = addresses.get(0).getCountryName();
                                            String postalCode = addresses.get(0).getPostalCode();
                                            String knownName = addresses.get(0).getFeatureName();
                                            Log.d("MainActivity", "getAddress:  address" + address);
                                            Log.d("MainActivity", "getAddress:  city" + city);
                                            Log.d("MainActivity", "getAddress:  state" + state);
                                            Log.d("MainActivity", "getAddress:  postalCode" + postalCode);
                                            Log.d("MainActivity", "getAddress:  knownName" + knownName);

                                            // Only country and city are stored; the other address
                                            // parts are only logged.
                                            Preferences.setPreference(this, "country", country);
                                            Preferences.setPreference(this, "city", city);
                                        }

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    getLocationistener.getLocation(0.0, 0.0);
                                    Preferences.setPreference(this, "country", "");
                                    Preferences.setPreference(this, "city", "");
                                }
                            } else {
                                Preferences.setPreference(this, "country", "");
                                Preferences.setPreference(this, "city", "");
                            }
                        });
            }
        } catch (SecurityException e) {
            // getLastLocation throws SecurityException when the location permission is missing at
            // call time; the error is only logged and nothing is reported to the listener.
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * Requests the cart list for the current customer and turns the reply into the tv_cart badge.
     * The request sends the "api_key" preference and the customer id; with no customer loaded,
     * reading the id throws, the catch dismisses the dialog and no request goes out. The dialog is
     * dismissed on every path: response, failure and exception.
     */
    public void loadIcon() {

        final Dialog dialog = CommonUtils.createDialog(this);
        ApiInterface retrofitInterface = ApiClass.getClient(this).create(ApiInterface.class);
        HashMap<String, String> mHashMapInfo = new HashMap<>();


        try {
            mHashMapInfo.put("api_key", Preferences.getPreference(this, "api_key"));
            mHashMapInfo.put("customer_id", mCustomer_data.getCustomer_id());
            Log.d("customer", "customer ====>" + mCustomer_data.getCustomer_id());

            retrofitInterface.callCartList(mHashMapInfo).enqueue(new Callback<CartData>() {
                @Override
                public void onResponse(Call<CartData> call, Response<CartData> response) {
                    CartData mMainDataSet = response.body();

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The reply status picks the action: a null body or "10" does nothing, "5"
                    // shows the server message if any and logs the user out, "0" updates the
                    // badge, and any other status only shows the message.
                    if (mMainDataSet == null || (!mMainDataSet.getStatus().equalsIgnoreCase("") && mMainDataSet.getStatus().equalsIgnoreCase("10"))) {
                        // nothing to show
                    } else if (!mMainDataSet.getStatus().equalsIgnoreCase("") && mMainDataSet.getStatus().equalsIgnoreCase("5")) {
                        if (mMainDataSet.getShow_status() != null && !mMainDataSet.getShow_status().equalsIgnoreCase("")) {
                            CommonUtils.displayToast(MainActivity.this, mMainDataSet.getShow_status(), mMainDataSet.getMessage());
                        }
                        CommonUtils.Logout(MainActivity.this);
                    } else if (!mMainDataSet.getStatus().equalsIgnoreCase("") && mMainDataSet.getStatus().equalsIgnoreCase("0")) {

                        // Example: three cart entries set the badge text to "3"; an empty or null
                        // list hides the badge rather than showing 0.
                        if (mMainDataSet.getData() != null && !mMainDataSet.getData().isEmpty() && mMainDataSet.getData().size() > 0) {
                            tv_cart.setVisibility(View.VISIBLE);
                            tv_cart.setText(mMainDataSet.getData().size() + "");
                        } else {
                            tv_cart.setVisibility(View.GONE);
                        }
                    } else {
                        if (mMainDataSet.getShow_status() != null && !mMainDataSet.getShow_status().equalsIgnoreCase("")) {
                            CommonUtils.displayToast(MainActivity.this, mMainDataSet.getShow_status(), mMainDataSet.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CartData> call, Throwable t) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                }
            });
        } catch (Exception e) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            e.printStackTrace();
        }

    }

    /**
     * Routes a drawer code to a fragment swap through addOrReplace, an activity start or a dialog.
     * Entries that need an account test "loginstatus" and show LoginDialogFragment when it is
     * empty, and most entries hide the back arrow. A code with no case here has no effect.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        switch (position) {
            case Consts.LL_HOME:
                mImageViewbackDrawer.setVisibility(View.GONE);
                fragment = new MainFragment1();
                addOrReplace(fragment, "replace");
                break;
            case Consts.LL_POST_AN_AD:
                mImageViewbackDrawer.setVisibility(View.GONE);
                if (Preferences.getPreference(this, "loginstatus").length() > 0) {
                    fragment = new SubFragment();
                    addOrReplace(fragment, "replace");
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();

                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }
                break;
            case Consts.LL_SEARCH:
                mImageViewbackDrawer.setVisibility(View.GONE);
                Intent searchIntent = new Intent(MainActivity.this, GlobalSearchActivity.class);
                startActivity(searchIntent);
                break;
            case Consts.LL_MY_POST:
                mImageViewbackDrawer.setVisibility(View.GONE);
                if (Preferences.getPreference(MainActivity.this, "loginstatus").length() > 0) {
                    fragment = new MyPostFragment();
                    addOrReplace(fragment, "replace");
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }
                break;
            case Consts.LL_MY_ORDERS:
                mImageViewbackDrawer.setVisibility(View.GONE);
                if (Preferences.getPreference(this, "loginstatus").length() > 0) {
                    fragment = new MyOrderFragment();
                    addOrReplace(fragment, "replace");
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();

                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }
                break;
            case Consts.LL_WISHLISTS:
                if (Preferences.getPreference(this, "loginstatus").length() > 0) {
                    mImageViewbackDrawer.setVisibility(View.GONE);
                    fragment = new WishListFragment();
                    addOrReplace(fragment, "replace");

                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();

                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }
                break;

            case Consts.LL_MY_MESSAGES:
                mImageViewbackDrawer.setVisibility(View.GONE);
                if (Preferences.getPreference(MainActivity.this, "loginstatus").length() > 0) {
                    Intent intent = new Intent(MainActivity.this, ContactActivity.class);
                    startActivity(intent);
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();

                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }
                break;
            case Consts.LL_WRITE_REVIEW:
                mImageViewbackDrawer.setVisibility(View.GONE);
                if (Preferences.getPreference(MainActivity.this, "loginstatus").length() > 0) {
                    Intent intent = new Intent(MainActivity.this, WriteReviewActivity.class);
                    startActivity(intent);
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();

                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }
                break;
            case Consts.LL_FEEDBACK:
                mImageViewbackDrawer.setVisibility(View.GONE);
                Intent feedbackIntent = new Intent(MainActivity.this, FeedbackActivity.class);
                startActivity(feedbackIntent);
                break;
            case Consts.LL_PRIVACY_POLICY:
                mImageViewbackDrawer.setVisibility(View.GONE);
                fragment = new PageFragment();
                addOrReplace(fragment, "replace");
                break;
            case Consts.LL_RESET_PASSWORD:
                mImageViewbackDrawer.setVisibility(View.GONE);
                // Shows a toast only; no screen is opened.
                Toast.makeText(MainActivity.this, "RESET PASSWORD", Toast.LENGTH_LONG).show();
                break;
            case Consts.LL_SIGN_OUT:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);

                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setMessage("Are you sure?\nDo you want to sign out?");
                builder.setCancelable(false);
                this.setFinishOnTouchOutside(false);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cleared first so that onResume of the new instance connects to SendBird
                        // again.
                        Consts.IS_CONNECT = false;
                        disconnect();
                        // The three login preferences are removed before the restart, so the new
                        // instance comes up as a guest and init, finding no "IS_SELLER" of "1",
                        // loads MainFragment1. finish() ends this instance and CLEAR_TOP with
                        // NEW_TASK starts a fresh one.
                        Intent i = new Intent(MainActivity.this, MainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        Preferences.removePreference(MainActivity.this, "Logindatastore");
                        Preferences.removePreference(MainActivity.this, "loginstatus");
                        Preferences.removePreference(MainActivity.this, "IS_SELLER");
                        finish();
                        startActivity(i);

                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;


            // Same as LL_POST_AN_AD except that the back arrow visibility is left unchanged.
            case Consts.CV_POST_YOUR_AD:
                if (Preferences.getPreference(this, "loginstatus").length() > 0) {
                    fragment = new SubFragment();
                    addOrReplace(fragment, "replace");
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();

                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }

                break;
            case Consts.MY_PROFILE:
                mImageViewbackDrawer.setVisibility(View.GONE);
                if (Preferences.getPreference(this, "loginstatus").length() > 0) {

                    Intent profileIntent = new Intent(MainActivity.this, MyProfileActivity.class);
                    // Started for a result so that a RESULT_OK return reloads the home fragment in
                    // onActivityResult.
                    startActivityForResult(profileIntent, LAUNCH_PROFILE_ACTIVITY);

                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }

                break;
            case Consts.MY_NOTIFICATION:
                // The customer is re-read from the stored login only when logged in; without a
                // customer, or with an empty id, nothing opens and no login sheet is shown.
                if (Preferences.getPreference(this, "loginstatus").length() > 0) {
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                if (mCustomer_data != null && !mCustomer_data.getCustomer_id().equalsIgnoreCase("")) {
                    String id = mCustomer_data.getCustomer_id();
                    Intent intent1 = new Intent(MainActivity.this, Notificationresult.class);
                    intent1.putExtra("customer_id", id);
                    startActivity(intent1);
                }
                break;
            case Consts.LL_REFER_FRIEND:
                if (Preferences.getPreference(this, "loginstatus").length() > 0) {
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                // Unlike MY_NOTIFICATION, a missing customer or empty id falls back to the login
                // sheet.
                if (mCustomer_data != null && !mCustomer_data.getCustomer_id().equalsIgnoreCase("")) {
                    String id = mCustomer_data.getCustomer_id();
                    Intent intent2 = new Intent(MainActivity.this, ReferActivity.class);
                    intent2.putExtra("customer_id", id);
                    startActivity(intent2);
                }

                else {
                    bottomSheetDialogFragment = new LoginDialogFragment();

                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }
                break;

            case Consts.LL_RazorPay:
                mImageViewbackDrawer.setVisibility(View.GONE);

                if (Preferences.getPreference(this, "loginstatus").length() > 0) {
                    // The id comes from mCustomer_data, which onCreate or onResume filled while
                    // the login preference was set.
                    String id = mCustomer_data.getCustomer_id();
                    Intent intent = new Intent(MainActivity.this, RazorPayActivity.class);
                    intent.putExtra("customer_id", id);
                    startActivity(intent);
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();

                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }
                break;
            case Consts.LL_REFERE_LIST:
                mImageViewbackDrawer.setVisibility(View.GONE);
                if (Preferences.getPreference(this, "loginstatus").length() > 0) {


                    fragment = new RefereList();


                    addOrReplace(fragment, "replace");
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }

                break;

            case Consts.ll_my_cart:
                if (Preferences.getPreference(this, "loginstatus").length() > 0) {
                    String id = mCustomer_data.getCustomer_id();
                    Intent intent = new Intent(MainActivity.this, AddCartActivity.class);
                    intent.putExtra("customer_id", id);
                    startActivity(intent);

                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();

                    bottomSheetDialogFragment.show(getSupportFragmentManager(),
                            bottomSheetDialogFragment.getTag());
                }
                break;
            case Consts.LL_SELLER_DASHBOARD:
                mImageViewbackDrawer.setVisibility(View.GONE);
                fragment = new SellerFragment();
                addOrReplace(fragment, "replace");
                break;

        }
    }

    /**
     * Unregisters every push token of the current SendBird user and starts the disconnect only
     * inside that callback, so the disconnect always follows unregistration, whether it failed or
     * not; an unregister error is only printed.
     */
    private void disconnect() {
        // Unregister push token through SendBird server.

        SendBird.unregisterPushTokenAllForCurrentUser(new SendBird.UnregisterPushTokenHandler() {
            @Override
            public void onUnregistered(SendBirdException e) {
                if (e != null) {
                    e.printStackTrace();

                }

                // Disconnect through SendBird server.
                SendBird.disconnect(new SendBird.DisconnectHandler() {
                    @Override
                    public void onDisconnected() {

                    }
                });
            }

        });
    }


    @Override
    public void onDestroy() {

        super.onDestroy();


    }


    private void getWidhtHeight() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


    }


    /**
     * With entries on the fragment back stack, from addOrReplace1 or addOrReplaceSearch, back pops
     * one; otherwise a Yes/No dialog runs first, and only Yes finishes the activity.
     */
    @Override
    public void onBackPressed() {

        FragmentManager fm = getSupportFragmentManager();

        if (fm.getBackStackEntryCount() > 0) {
            Logcate.i("MainActivity", "popping backstack");
            fm.popBackStack();
        } else {
            Logcate.i("MainActivity", "nothing on backstack, calling super");

            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage(getString(R.string.are_you_sure_you_want_to_exit));
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("On pause Called");
    }


    /**
     * Returns the screen diagonal in inches, rounded up: width and height in pixels are each
     * divided by densityDpi and combined by Pythagoras.
     */
    public double getScreenSize() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        MainActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        int densityDpi = displayMetrics.densityDpi;

        // Example: 1080 x 1920 at 480 dpi gives 2.25 and 4.0 inches, the square root of 21.0625 is
        // about 4.59, and Math.ceil makes it 5.0.
        double screenInches = Math.ceil(Math.sqrt(Math.pow((double) width / densityDpi, 2) + Math.pow((double) height / densityDpi, 2)));
        System.out.println("Screen Size : " + screenInches);

        return screenInches;
    }


    /**
     * Used for top-level screens. The pop is queued before this commit, so it runs first and
     * removes the top back stack entry; the new transaction records none, so repeated drawer picks
     * do not pile up. "add" adds and any other tag replaces, with only an enter animation set.
     */
    public void addOrReplace(Fragment fragment, String tag) {
        getSupportFragmentManager().popBackStack();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, 0);
        if (tag.equals("add")) {
            ft.add(R.id.fl_main_container, fragment);
        } else {
            ft.replace(R.id.fl_main_container, fragment);
        }

        ft.commit();
    }

    /**
     * Like addOrReplace but keeps the current stack and records the change under the name
     * "wishlist", so back restores the previous fragment.
     */
    public void addOrReplace1(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, 0);
        if (tag.equals("add")) {
            ft.add(R.id.fl_main_container, fragment);

        } else {
            ft.replace(R.id.fl_main_container, fragment);
        }

        ft.addToBackStack("wishlist");
        ft.commit();
    }

    /**
     * Same as addOrReplace1 except that the back stack entry is named "asd".
     */
    public void addOrReplaceSearch(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, 0);
        if (tag.equals("add")) {
            ft.add(R.id.fl_main_container, fragment);

        } else {
            ft.replace(R.id.fl_main_container, fragment);
        }

        ft.addToBackStack("asd");
        ft.commit();
    }


    /**
     * A RESULT_OK return from the profile screen loads MainFragment1. After that every result,
     * whatever its code, is passed to the current fragment and, while it is shown as a dialog, to
     * the bottom sheet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LAUNCH_PROFILE_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                if (Preferences.getPreference(this, "IS_SELLER").equals("1")) {
                    fragment = new MainFragment1();
                    addOrReplace(fragment, "replace");
                } else {

                    fragment = new MainFragment1();
                    addOrReplace(fragment, "replace");
                }
            }
        } else if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            getLocationPermission();
        }


        if (fragment != null) {

            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // getShowsDialog limits the forwarding to a sheet still acting as a dialog.
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.getShowsDialog()) {

            bottomSheetDialogFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * When SendBird is not yet connected, the stored login is parsed again so mCustomer_data
     * matches the preferences before the connection, and tv_textsmscount is handed to
     * CommonUtils.load in the same step. loadIcon runs on every resume, logged in or not.
     */
    @Override
    protected void onResume() {
        Logcate.i("MainActivity", "onResume(), called");
        super.onResume();
        if (!Consts.IS_CONNECT) {
            Gson mJson = new Gson();
            if (Preferences.getPreference(this, "Logindatastore").length() > 0) {
                String gsonString = Preferences.getPreference(this, "Logindatastore");
                mLoginDataSet = mJson.fromJson(gsonString, CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
                // The connection needs a non-empty customer id, which becomes the SendBird user
                // id.
                if (mCustomer_data != null && !mCustomer_data.getCustomer_id().equalsIgnoreCase("")) {
                    connectToSendBird(mCustomer_data.getCustomer_id(), mCustomer_data.getCustomer_name());
                    CommonUtils mCommonUtils = new CommonUtils();
                    mCommonUtils.load(this, tv_textsmscount);
                }
            }
        }
        loadIcon();
    }

    /**
     * Logs in to SendBird with the customer id. On error a toast shows the code and message and
     * the flag stays false, so the next onResume tries again; on success the nickname and image
     * are updated, then the push token.
     */
    private void connectToSendBird(final String userId, final String userNickname) {
        Logcate.i("MainActivity", "connectToSendBird(), called ");

        SendBird.connect(userId.toString(), new SendBird.ConnectHandler() {
            @Override
            public void onConnected(User user, SendBirdException e) {
                Logcate.i("MainActivity", "onConnected(), called ");

                if (e != null) {
                    // Error!
                    Toast.makeText(
                            MainActivity.this, "" + e.getCode() + ": " + e.getMessage(),
                            Toast.LENGTH_SHORT)
                            .show();

                    showSnackbar("Login to SendBird failed");
                    return;
                }
                // Set before the follow-up updates, so an onResume that runs meanwhile does not
                // connect a second time.
                Consts.IS_CONNECT = true;
                updateCurrentUserInfo(userNickname);
                updateCurrentUserPushToken();
            }
        });
    }

    /**
     * Starts an asynchronous Firebase token fetch and, in the same call, schedules the check
     * below; the two meet only through the token and tokenFetchFailed fields.
     */
    private void updateCurrentUserPushToken() {
        Logcate.i("MainActivity", "updateCurrentUserPushToken(), called ");

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // A failed fetch sets the flag that the pending check reads to end the
                        // retries.
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                            tokenFetchFailed = true;
                            return;
                        }

                        // Get new FCM registration token
                        token = task.getResult();

                    }

                });

        // Register the token once it has arrived, otherwise try again
        Handler myHandler = new Handler();
        // Checks for the token 200 ms after each fetch starts. If the FCM callback has not filled
        // token yet, the fetch and this check start again. Retries go on until a non-empty token
        // arrives, and only then is it registered with SendBird, or until a fetch has failed.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // token keeps its value between calls, so once set, a later call registers it at
                // the first check, before its own fetch returns.
                if (token != null && !token.equalsIgnoreCase("")) {

                    Logcate.i("LoginActivity", "token : " + token.toString());
                    // The callback cancels the dialog field if it is showing and reports an error
                    // as a toast; a successful status is not inspected.
                    SendBird.registerPushTokenForCurrentUser(token, new SendBird.RegisterPushTokenWithStatusHandler() {
                        @Override
                        public void onRegistered(SendBird.PushTokenRegistrationStatus status, SendBirdException e) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();

                            }
                            if (e != null) {

                                Toast.makeText(
                                        MainActivity.this, "" + e.getCode() + ":" + e.getMessage(),
                                        Toast.LENGTH_SHORT)
                                        .show();

                                return;
                            }

                        }
                    });

                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();

                    }
                    // The flag is reset so that a later call starts clean, and no new fetch is
                    // made.
                    if (tokenFetchFailed) {
                        tokenFetchFailed = false;
                    } else {
                        updateCurrentUserPushToken();
                    }
                }
            }
        }, 200);


    }

    /**
     * The image URL is the "IMAGE_URL" preference, then "customer/", then the customer image name,
     * with no separator added; for example a prefix "P/" and image "a.jpg" give
     * "P/customer/a.jpg". mCustomer_data must be loaded first, as onResume does before connecting.
     */
    private void updateCurrentUserInfo(final String userNickname) {
        String img_url = Preferences.getPreference(this, "IMAGE_URL") + "customer/" + mCustomer_data.getCustomer_image();
        SendBird.updateCurrentUserInfo(userNickname, img_url, new SendBird.UserInfoUpdateHandler() {
            @Override
            public void onUpdated(SendBirdException e) {
                if (e != null) {
                    // Error!
                    Toast.makeText(
                            MainActivity.this, e.getCode() + ":" + e.getMessage(),
                            Toast.LENGTH_SHORT)
                            .show();

                    showSnackbar("Update user nickname failed");

                    return;
                }

            }
        });
    }

    /**
     * mLocationPermissionGranted is reset first, so a result for any other request code leaves it
     * false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mLocationPermissionGranted = false;
        // Only the first grant entry is read, which is fine location as requested in
        // getLocationPermission.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
                getDeviceLocation();
            } else {
                // On denial the check starts again, which asks for the permission again while
                // the system still offers the prompt; otherwise 0.0, 0.0 is reported as "no
                // location". The stored country and city are cleared so older values are not
                // reused.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION))
                    getLocationPermission();
                else
                    getLocationistener.getLocation(0.0, 0.0);
                Preferences.setPreference(this, "country", "");
                Preferences.setPreference(this, "city", "");
            }
        }
    }

    private void showSnackbar(String text) {

    }

}
