/*
 * Runs a five-page wizard that posts a new product ad or edits an existing one, then sends it all
 * in one multipart request. A pager hosts nested page fragments for category, location, details
 * and shipping, variants and images. The Next button calls one check method per page, which
 * validates that page's views by id and copies their values into the shared bundle under hex-like
 * string keys before moving on. The images and variants pages write into activity lists that
 * checkFive turns into an id string and a JSON array. In edit mode each page prefills from product
 * JSON passed in the intent.
 */
package com.mivonor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.fragment.FeedbackActivity;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.CropActivity;
import com.mivonor.global.Logcate;
import com.mivonor.global.PickupImage;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerAppSettings;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.PostAnAD;
import com.mivonor.pinview.Pinview;
import com.mivonor.stepper.NonSwipeableViewPager;
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.codyy.rx.permissions.RxPermissions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each nested page fragment casts its host activity to this class in onCreate, then reads and
 * writes its package-private fields directly. The fields below are therefore the wizard's shared
 * model, and making them private or hosting the pages elsewhere would break every page.
 */
public class PostAnAd_ProductActivity extends AppCompatActivity {

    /**
     * Tag used with Logcate for the submit parameters and the Firebase phone-verification
     * callbacks.
     */
    private static final String TAG = "PostAnAdProductActivity";

    /**
     * In this class pages change only through setCurrentItem calls from the check methods,
     * onBackPressed and onCodeSent, so each forward step first passes that page's validation.
     */
    @BindView(R.id.pager)
    NonSwipeableViewPager pager;

    /**
     * One button serves every page. Its click listener reads the current page index and calls the
     * matching check method, which decides whether to advance.
     */
    @BindView(R.id.cv_next)
    CardView cv_next;

    /**
     * onPageSelected switches this text between the next and submit strings, showing submit only
     * on page index 4, the last page the adapter builds.
     */
    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Opens the contacts screen for a logged-in user and the login bottom sheet otherwise.
     * Logged-in means the "loginstatus" preference is non-empty.
     */
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;

    /**
     * CommonUtils.load refreshes this badge text on every onResume.
     */
    @BindView(R.id.tv_textsmscount)
    TextView tv_textsmscount;

    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;

    /**
     * Progress dialog shared by this activity and the images page. Each network or verification
     * call assigns a fresh dialog from CommonUtils.createDialog, and each callback dismisses it if
     * it is still showing, so only the latest dialog is tracked.
     */
    Dialog dialog;
    /**
     * Collects validated form values across pages under short hex-like keys, for example "0x01"
     * for the main category id, "0x20" for the product name and "0x30" for the image ids. It is
     * created empty in onCreate and filled by checkFirst through checkFive. ApiCallForAddProduct
     * reads it, and so does the phone-verification code, which joins "0x26" and "0x25" into one
     * number.
     */
    Bundle bundle;

    /**
     * Retry marker. It is set to LOADAPI_CUSTOMERREGISTRATION when the add-product call answers
     * status "10", which tells ApiCallForApiKey to resend the product after storing the new key.
     * It is reset to 0 just before that resend.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERREGISTRATION = 17;

    /**
     * Built in onCreate with the support fragment manager. The images page uses it to request
     * camera and storage permissions that are not yet granted.
     */
    RxPermissions rxPermissions;

    Gson gson = new Gson();
    /**
     * EmptyPagerAdapter.getItem sets this to the page it just built and overwrites it on each
     * call, so it need not be the page on screen.
     */
    public Fragment fragment = null;

    /**
     * Images attached to the post. The images page seeds it from the edited product, appends or
     * replaces entries from upload responses, and removes entries through its popup menu.
     * checkFive joins the ids in list order. With more than three entries, enbale4Images blocks
     * further uploads.
     */
    ArrayList<CheckStatus.Image_data> productImagesLists = new ArrayList<>();

    /**
     * Parsed from the "Logindatastore" preference only when "loginstatus" is non-empty; otherwise
     * this and mCustomer_data stay null. After a successful post, ApiCallForAddProduct writes an
     * updated copy back to the same preference.
     */
    CustomerRegistration mLoginDataSet;
    /**
     * Supplies the customer_id sent with both the image uploads and the product post.
     */
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Parsed from the "customerAppSettings" preference. The details page reads its discount-type
     * and shipping-type lists to fill two dropdowns and to map the edited product's discount type
     * id back to a name.
     */
    CustomerAppSettings mCustomerAppSettings;
    /**
     * Login sheet shown from the message icon when no user is logged in.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;

    /**
     * Obtained in stepForOTP. signInWithPhoneAuthCredential uses it to sign in with a phone
     * credential, after which the product is posted.
     */
    private FirebaseAuth mAuth;
    /**
     * Last code that ClickVeryfyOTP read from the pinview.
     */
    String verifyotp = "";
    /**
     * Verification id saved by onCodeSent. ClickVeryfyOTP pairs it with the typed code to build
     * the credential, so a code can be checked only after one has been sent.
     */
    private String mVerificationId;
    /**
     * Registered in stepForOTP during onCreate and unregistered in onDestroy. It copies a
     * "message" extra into the pinview when that view is attached.
     */
    BroadcastReceiver receiver;
    IntentFilter intentFilter;
    int imageName = 0;
    /**
     * Token saved by onCodeSent. The resend link on the code page passes it back to
     * PhoneAuthProvider to request another code for the same number.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Verification callbacks built once in stepForOTP and passed to both the first request and the
     * resend.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    Consts mConsts = new Consts();

    /**
     * Comma-joined image ids, rebuilt from scratch by checkFive on each submit attempt.
     */
    String ImageIDList = "";
    /**
     * Product being edited, parsed from the "data_load" entry of the intent bundle; null for a new
     * post. Each page's setData checks it before prefilling, and edit mode reads its product id
     * for the update request.
     */
    ListData.Searchdata object = null;
    /**
     * Defaults to "add" and is overwritten from the intent bundle's "status" entry, which is null
     * if that entry is absent. Only "edit", in any case, changes the variants link text, switches
     * the request to callEditProduct and fills the result payload.
     */
    String status = "add";
    /**
     * Lookup lists parsed from the intent bundle's "content" entry: categories, countries, cities,
     * areas, currencies and product types. It is null when no bundle was passed, and then the
     * pages' dropdowns stay empty.
     */
    PostAnAD postAnAD;
    /**
     * Index of the edited item in the caller's list. It is returned unchanged in the result intent
     * so the caller can replace that row, and stays -1 when no bundle was passed.
     */
    int position = -1;

    /**
     * Row lists edited in place by PostAProductSizeColorTypeFragment. Its adapters hold these same
     * list objects, so TextWatcher edits land here without copying.
     */
    ArrayList<ListData.Searchdata.SizeData> sizeArrayList = new ArrayList<>();
    ArrayList<ListData.Searchdata.SizeData> colorArrayList = new ArrayList<>();
    ArrayList<ListData.Searchdata.SizeData> typeArrayList = new ArrayList<>();
    /**
     * Variant groups, each with a type_list of rows that carry a label, a price and an in-stock
     * flag. The variants page adapters edit these objects in place, and checkFive serializes the
     * complete rows into variantMap.
     */
    ArrayList<ListData.Searchdata.VariantData> variantArrayList = new ArrayList<>();

    JsonArray sizeMap = new JsonArray();
    JsonArray colorMap = new JsonArray();
    JsonArray typeMap = new JsonArray();
    /**
     * JSON array sent as the "variant" part. checkFive replaces it with a new array each time, so
     * repeated submits do not stack old entries.
     */
    JsonArray variantMap = new JsonArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent extras and stored preferences are parsed before init attaches the pager
        // adapter. The page fragments therefore find postAnAD, object, status and the login data
        // already set when their views are built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_an_ad_product_activity);
        ButterKnife.bind(this);

        /* Firebase Log*/
        CommonUtils.addFirebaseEvent(getLocalClassName());

        bundle = new Bundle();

        // RxPermissions attaches through the fragment manager, so it is created here, before any
        // page can ask for permissions.
        rxPermissions = new RxPermissions(getSupportFragmentManager());

        String appSettingsJson = Preferences.getPreference(PostAnAd_ProductActivity.this, "customerAppSettings");
        mCustomerAppSettings = gson.fromJson(appSettingsJson, CustomerAppSettings.class);

        // The "bundle" extra is fetched again for each field. "content" holds the lookup lists,
        // "data_load" the product to edit, "status" the mode and "position" the caller's row
        // index; getInt gives 0 if that entry is missing.
        if (getIntent().getBundleExtra("bundle") != null) {
            postAnAD = gson.fromJson(getIntent().getBundleExtra("bundle").getString("content"), PostAnAD.class);
            object = gson.fromJson(getIntent().getBundleExtra("bundle").getString("data_load"), ListData.Searchdata.class);
            status = getIntent().getBundleExtra("bundle").getString("status");
            position = getIntent().getBundleExtra("bundle").getInt("position");
            Logcate.i("EditProduct", "object : " + object);
        }

        // Any non-empty "loginstatus" value counts as logged in; the message icon and the
        // post-success handler use the same test.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }

        // Registers the SMS receiver and builds the Firebase callbacks before the pages exist, so
        // the code page and the images page can start or resend a verification at any time. The
        // receiver registered here is the one onDestroy unregisters.
        stepForOTP();
        init();
    }

    private void init() {
        loadIcon();
        allViewClick();

        // With five pages and a limit of five, all five pages are created and kept, so values
        // typed on earlier pages and the views that checkFirst and checkThird find by id stay in
        // the hierarchy. A lower limit would let FragmentStatePagerAdapter destroy and rebuild
        // pages. Rebuilding reruns setData, which clears the shared size and variant lists and
        // refills them from the edited product.
        pager.setOffscreenPageLimit(5);
        EmptyPagerAdapter emptyPagerAdapter = new EmptyPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(emptyPagerAdapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (pager.getCurrentItem() == 0) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 1) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 2) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 3) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 4) {
                    tv_next.setText(getString(R.string.submit));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void allViewClick() {
        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not cover a validation toast or the next
                // page.
                hideKeyboad(v);
                // Each page index maps to its own check. Example for page 2: checkThird receives 2
                // + 2 = 4, so Next on the details page jumps straight to the images page. The
                // variants page at index 3 is reached through the details page's variants link,
                // which calls checkThird(3), and Next on that page calls checkFour. Any index past
                // 4 goes to the code check.
                if (pager.getCurrentItem() == 0) {
                    checkFirst();
                } else if (pager.getCurrentItem() == 1) {
                    checkSecond();
                } else if (pager.getCurrentItem() == 2) {
                    checkThird(pager.getCurrentItem() + 2);
                } else if (pager.getCurrentItem() == 3) {
                    checkFour();
                } else if (pager.getCurrentItem() == 4) {
                    checkFive();
                } else {
                    ClickVeryfyOTP();
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so the back arrow steps back one page just like the
                // system back key.
                onBackPressed();
            }
        });

        iv_textsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same login test as onCreate: any non-empty "loginstatus" preference value.
                if (Preferences.getPreference(PostAnAd_ProductActivity.this, "loginstatus").length() > 0) {
                    PostAnAd_ProductActivity.this.startActivity(new Intent(PostAnAd_ProductActivity.this, ContactActivity.class));
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                }
            }
        });
    }

    public void loadIcon() {

    }

    @Override
    public void onBackPressed() {
        // On the first page, back asks the registered count-refresh listener to refresh and then
        // closes the wizard. On later pages it only animates one page back and keeps everything
        // already stored in bundle.
        if (pager.getCurrentItem() == 0) {

            if (CommonUtils.mNotifyCountRefresh != null && !CommonUtils.mNotifyCountRefresh.equals("")) {
                CommonUtils.mNotifyCountRefresh.onMainCountRefresh();
            }
            super.onBackPressed();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }

    /**
     * some activity related actions
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A new CommonUtils reloads the message count into the badge on each resume, so the count
        // is current after returning from the contacts screen.
        CommonUtils commonUtils = new CommonUtils();
        commonUtils.load(this, tv_textsmscount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in stepForOTP, which onCreate makes once, so the
        // receiver is unregistered once.
        unregisterReceiver(receiver);
    }

    /**
     * <h>CheckFirst</h>
     * <p>
     * Method used for the check the validation of fragment
     */
    public void checkFirst() {
        // The category page keeps the chosen category ids in the spinners' view tags, and this
        // method reads them back. The main category is required; the sub-category is required only
        // while its row is visible, which the category page shows when the chosen main category
        // has children. Example: a main category with two children shows the row, so an empty
        // sub-category stops here with a toast. A main category with no children hides the row,
        // and "0x02" is stored as "".
        if (findViewById(R.id.bs_main_cat) != null && ((BetterSpinner) findViewById(R.id.bs_main_cat)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, getResources().getString(R.string.select_main_category), Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_main_cat).requestFocus();
        } else if (findViewById(R.id.ll_sub_category).getVisibility() == View.VISIBLE) {
            if (findViewById(R.id.bs_sub_cat) != null && ((BetterSpinner) findViewById(R.id.bs_sub_cat)).getText().toString().trim().equalsIgnoreCase("")) {
                Toast.makeText(PostAnAd_ProductActivity.this, getResources().getString(R.string.select_sub_category), Toast.LENGTH_LONG).show();
                findViewById(R.id.bs_sub_cat).requestFocus();
            } else {
                // The tags hold ids rather than the displayed names; the "" + prefixes only force
                // string values.
                bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
                bundle.putString("0x02", "" + findViewById(R.id.bs_sub_cat).getTag().toString());
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        } else {
            bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
            bundle.putString("0x02", "");
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }


    /**
     * <h>CheckSecond</h>
     * <p>
     * Method used for the check the validation of fragment
     */
    public void checkSecond() {
        // Country and city are picked in CountryFragment, which writes their ids into these text
        // views' tags. "0x10" and "0x11" carry those ids, and "0x12" (area) is stored empty
        // because this path sets no area.
        if (findViewById(R.id.tv_Country) != null && ((TextView) findViewById(R.id.tv_Country)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, "Select country", Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_Country).requestFocus();
        } else if (findViewById(R.id.tv_City) != null && ((TextView) findViewById(R.id.tv_City)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, "Select city", Toast.LENGTH_LONG).show();
            findViewById(R.id.tv_City).requestFocus();
        } else {
            bundle.putString("0x10", "" + findViewById(R.id.tv_Country).getTag().toString());
            bundle.putString("0x11", "" + findViewById(R.id.tv_City).getTag().toString());
            bundle.putString("0x12", "");
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /**
     * <h>CheckThird</h>
     * <p>
     * Method used for the check the validation of fragment
     */
    public void checkThird(int pageIndex) {

        // Checks the standard-delivery day range before the required-field checks, and only when
        // max days is filled. A parseInt error, for example from an empty min field, is swallowed
        // and the check is skipped. Example: min 5 with max 3 gives a toast, moves focus to max
        // days and returns early; min 2 with max 7 passes.
        try {
            if (((EditText) findViewById(R.id.edt_std_max_days)) != null && !((EditText) findViewById(R.id.edt_std_max_days)).getText().toString().trim().equalsIgnoreCase("")) {
                if (Integer.parseInt(((EditText) findViewById(R.id.edt_std_min_days)).getText().toString()) > Integer.parseInt(((EditText) findViewById(R.id.edt_std_max_days)).getText().toString())) {
                    Toast.makeText(this, "Please set valid max day", Toast.LENGTH_SHORT).show();
                    findViewById(R.id.edt_std_max_days).requestFocus();
                    return;
                }

            }
        } catch (Exception e) {
        }

        // Same range rule for express delivery, but this check runs when the min field is filled.
        // The express fields are optional: with min 2 and max empty, parseInt throws on "" and the
        // catch skips the check, so the step is not blocked.
        try {
            if (((EditText) findViewById(R.id.edt_exp_min_days)) != null && !((EditText) findViewById(R.id.edt_exp_min_days)).getText().toString().trim().equalsIgnoreCase("")) {
                if (Integer.parseInt(((EditText) findViewById(R.id.edt_exp_min_days)).getText().toString()) > Integer.parseInt(((EditText) findViewById(R.id.edt_exp_max_days)).getText().toString())) {
                    Toast.makeText(this, "Please set valid max day", Toast.LENGTH_SHORT).show();
                    findViewById(R.id.edt_exp_max_days).requestFocus();
                    return;
                }

            }
        } catch (Exception e) {
        }

        // Required fields are checked in this order, and only the first empty one is reported,
        // with focus moved to it. Express delivery, discount, tax and mobile number are not
        // required.
        if (findViewById(R.id.edt_product_name) != null && ((EditText) findViewById(R.id.edt_product_name)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, getResources().getString(R.string.enter_product_name), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_product_name).requestFocus();
        } else if (findViewById(R.id.edt_product_desc) != null && ((EditText) findViewById(R.id.edt_product_desc)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, getResources().getString(R.string.enter_description), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_product_desc).requestFocus();
        } else if (findViewById(R.id.edt_price) != null && ((EditText) findViewById(R.id.edt_price)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, getResources().getString(R.string.enter_product_price), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_price).requestFocus();
        } else if (findViewById(R.id.bs_types) != null && ((BetterSpinner) findViewById(R.id.bs_types)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, "Select type", Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_types).requestFocus();
        } else if (findViewById(R.id.edt_shipping) != null && ((EditText) findViewById(R.id.edt_shipping)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, "Please set shipping price", Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_shipping).requestFocus();
        }
        else if (findViewById(R.id.edt_std_min_days) != null && ((EditText) findViewById(R.id.edt_std_min_days)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, "Please set min days", Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_std_min_days).requestFocus();
        } else if (findViewById(R.id.edt_std_max_days) != null && ((EditText) findViewById(R.id.edt_std_max_days)).getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(PostAnAd_ProductActivity.this, "Please set max days", Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_std_max_days).requestFocus();
        } else {
            // Self pickup adds five required address fields. They are checked the same way, first
            // empty one wins, before anything is stored.
            if (((CheckBox) findViewById(R.id.cbSelfPickup)).isChecked()) {
                if (findViewById(R.id.edt_street_1Dif) != null && ((EditText) findViewById(R.id.edt_street_1Dif)).getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(PostAnAd_ProductActivity.this, "Please enter street 1", Toast.LENGTH_LONG).show();
                    findViewById(R.id.edt_street_1Dif).requestFocus();
                } else if (findViewById(R.id.edt_street_2Dif) != null && ((EditText) findViewById(R.id.edt_street_2Dif)).getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(PostAnAd_ProductActivity.this, "Please enter street 2", Toast.LENGTH_LONG).show();
                    findViewById(R.id.edt_street_2Dif).requestFocus();
                } else if (findViewById(R.id.tvCountryDif) != null && ((TextView) findViewById(R.id.tvCountryDif)).getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(PostAnAd_ProductActivity.this, "Please select country", Toast.LENGTH_LONG).show();
                    findViewById(R.id.tvCountryDif).requestFocus();
                } else if (findViewById(R.id.tvCityDif) != null && ((TextView) findViewById(R.id.tvCityDif)).getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(PostAnAd_ProductActivity.this, "Please enter city", Toast.LENGTH_LONG).show();
                    findViewById(R.id.tvCityDif).requestFocus();
                } else if (findViewById(R.id.edt_pin_codeDif) != null && ((EditText) findViewById(R.id.edt_pin_codeDif)).getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(PostAnAd_ProductActivity.this, "Please enter pin code", Toast.LENGTH_LONG).show();
                    findViewById(R.id.edt_pin_codeDif).requestFocus();
                } else {

                    // Both branches store the same keys. Text is kept as typed, untrimmed, except
                    // for the price and the mobile number.
                    bundle.putString("0x20", "" + ((EditText) findViewById(R.id.edt_product_name)).getText().toString());
                    bundle.putString("0x21", "" + ((EditText) findViewById(R.id.edt_product_desc)).getText().toString());
                    // The currency id comes from this spinner's tag. The details page seeds it
                    // with "" in init, so it stays "" until a currency is picked or prefilled.
                    bundle.putString("0x22", "" + ((BetterSpinner) findViewById(R.id.bs_curency)).getTag().toString());
                    bundle.putString("0x23", "" + ((EditText) findViewById(R.id.edt_price)).getText().toString().trim());
                    // The product type is stored as its displayed text, because the type list
                    // carries no ids.
                    bundle.putString("0x24", "" + ((BetterSpinner) findViewById(R.id.bs_types)).getText().toString());
                    bundle.putString("0x25", "" + ((EditText) findViewById(R.id.edt_mobile)).getText().toString().trim());
                    // Country calling code from the picker. The verification code puts it in front
                    // of "0x25" with no separator.
                    bundle.putString("0x26", "" + ((CountryCodePicker) findViewById(R.id.ccp_countrycode)).getSelectedCountryCode());

                    // An empty discount is sent as "0" rather than as an empty part.
                    String Discount = ((EditText) findViewById(R.id.edt_product_discount)).getText().toString().trim();
                    if (!Discount.equalsIgnoreCase("")) {
                        bundle.putString("0x27", "" + Discount);
                    } else {
                        bundle.putString("0x27", "0");
                    }

                    // Discount-type id from the spinner tag, seeded "" in init and set when a type
                    // is picked or prefilled.
                    bundle.putString("0x280", "" + ((BetterSpinner) findViewById(R.id.bs_discount_type)).getTag().toString());
                    bundle.putString("0x290", "" + ((EditText) findViewById(R.id.edt_tax_price)).getText().toString());

                    bundle.putString("0x300", "" + ((EditText) findViewById(R.id.edt_shipping)).getText().toString());
                    bundle.putString("0x310", "" + ((EditText) findViewById(R.id.edt_std_min_days)).getText().toString());
                    bundle.putString("0x320", "" + ((EditText) findViewById(R.id.edt_std_max_days)).getText().toString());

                    bundle.putString("0x330", "" + ((EditText) findViewById(R.id.edt_shipping_exp)).getText().toString());
                    bundle.putString("0x331", "" + ((EditText) findViewById(R.id.edt_exp_min_days)).getText().toString());
                    bundle.putString("0x332", "" + ((EditText) findViewById(R.id.edt_exp_max_days)).getText().toString());

                    // Stored as Boolean text, here "true". ApiCallForAddProduct sends the address
                    // parts only when this value contains "true"; the unticked branch stores "0"
                    // instead.
                    bundle.putString("0x333", "" + ((CheckBox) findViewById(R.id.cbSelfPickup)).isChecked());

                    Log.e("0x300::", ((EditText) findViewById(R.id.edt_shipping)).getText().toString());
                    Log.e("0x310::", ((EditText) findViewById(R.id.edt_std_min_days)).getText().toString());
                    Log.e("0x320::", ((EditText) findViewById(R.id.edt_std_max_days)).getText().toString());
                    Log.e("0x330::", ((EditText) findViewById(R.id.edt_shipping_exp)).getText().toString());
                    Log.e("0x331::", ((EditText) findViewById(R.id.edt_exp_min_days)).getText().toString());
                    Log.e("0x332::", ((EditText) findViewById(R.id.edt_exp_max_days)).getText().toString());
                    Log.e("0x333::", String.valueOf(((CheckBox) findViewById(R.id.cbSelfPickup)).isChecked()));
                    // The address block follows the checkbox through its change listener and
                    // through setData, so it is normally visible in this branch. The country and
                    // city stored here are ids taken from the views' tags, while the logs print
                    // their names.
                    if (findViewById(R.id.llDifrntAddress).getVisibility() == View.VISIBLE) {
                        bundle.putString("0x334", "" + ((EditText) findViewById(R.id.edt_street_1Dif)).getText().toString());
                        bundle.putString("0x335", "" + ((EditText) findViewById(R.id.edt_street_2Dif)).getText().toString());
                        bundle.putString("0x336", "" + ((TextView) findViewById(R.id.tvCountryDif)).getTag().toString());
                        bundle.putString("0x337", "" + ((TextView) findViewById(R.id.tvCityDif)).getTag().toString());
                        bundle.putString("0x338", "" + ((EditText) findViewById(R.id.edt_pin_codeDif)).getText().toString());
                        Log.e("0x334::", ((EditText) findViewById(R.id.edt_street_1Dif)).getText().toString());
                        Log.e("0x335::", ((EditText) findViewById(R.id.edt_street_2Dif)).getText().toString());
                        Log.e("0x336::", ((TextView) findViewById(R.id.tvCountryDif)).getText().toString());
                        Log.e("0x337::", ((TextView) findViewById(R.id.tvCityDif)).getText().toString());
                        Log.e("0x338::", ((EditText) findViewById(R.id.edt_pin_codeDif)).getText().toString());
                    }
                    // pageIndex is 4 when called from Next and 3 when called from the variants
                    // link, so one validation serves both routes.
                    pager.setCurrentItem(pageIndex, true);
                }
            } else if (!((CheckBox) findViewById(R.id.cbSelfPickup)).isChecked()) {
                bundle.putString("0x20", "" + ((EditText) findViewById(R.id.edt_product_name)).getText().toString());
                bundle.putString("0x21", "" + ((EditText) findViewById(R.id.edt_product_desc)).getText().toString());
                bundle.putString("0x22", "" + ((BetterSpinner) findViewById(R.id.bs_curency)).getTag().toString());
                bundle.putString("0x23", "" + ((EditText) findViewById(R.id.edt_price)).getText().toString().trim());
                bundle.putString("0x24", "" + ((BetterSpinner) findViewById(R.id.bs_types)).getText().toString());
                bundle.putString("0x25", "" + ((EditText) findViewById(R.id.edt_mobile)).getText().toString().trim());
                bundle.putString("0x26", "" + ((CountryCodePicker) findViewById(R.id.ccp_countrycode)).getSelectedCountryCode());

                String Discount = ((EditText) findViewById(R.id.edt_product_discount)).getText().toString().trim();
                if (!Discount.equalsIgnoreCase("")) {
                    bundle.putString("0x27", "" + Discount);
                } else {
                    bundle.putString("0x27", "0");
                }

                bundle.putString("0x280", "" + ((BetterSpinner) findViewById(R.id.bs_discount_type)).getTag().toString());
                bundle.putString("0x290", "" + ((EditText) findViewById(R.id.edt_tax_price)).getText().toString());

                bundle.putString("0x300", "" + ((EditText) findViewById(R.id.edt_shipping)).getText().toString());
                bundle.putString("0x310", "" + ((EditText) findViewById(R.id.edt_std_min_days)).getText().toString());
                bundle.putString("0x320", "" + ((EditText) findViewById(R.id.edt_std_max_days)).getText().toString());

                bundle.putString("0x330", "" + ((EditText) findViewById(R.id.edt_shipping_exp)).getText().toString());
                bundle.putString("0x331", "" + ((EditText) findViewById(R.id.edt_exp_min_days)).getText().toString());
                bundle.putString("0x332", "" + ((EditText) findViewById(R.id.edt_exp_max_days)).getText().toString());

                // "0" marks no self pickup, and the details page's setData reads "0" as unticked
                // when editing.
                bundle.putString("0x333", "0");

                Log.e("0x300::", ((EditText) findViewById(R.id.edt_shipping)).getText().toString());
                Log.e("0x310::", ((EditText) findViewById(R.id.edt_std_min_days)).getText().toString());
                Log.e("0x320::", ((EditText) findViewById(R.id.edt_std_max_days)).getText().toString());
                Log.e("0x330::", ((EditText) findViewById(R.id.edt_shipping_exp)).getText().toString());
                Log.e("0x331::", ((EditText) findViewById(R.id.edt_exp_min_days)).getText().toString());
                Log.e("0x332::", ((EditText) findViewById(R.id.edt_exp_max_days)).getText().toString());
                Log.e("0x333::", "0");
                pager.setCurrentItem(pageIndex, true);
            }

        }
    }

    /**
     * <h>CheckFour</h>
     * <p>
     * Moves on to the next page
     */
    public void checkFour() {
        // The variants page needs no checks here, because checkFive drops incomplete variant rows
        // when it builds the JSON.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    /**
     * <h>CheckFive</h>
     * <p>
     * Method used for the check the validation of fragment
     */
    public void checkFive() {
        // At least one uploaded image is required; with none, a toast is shown and nothing is
        // sent.
        if (productImagesLists != null && productImagesLists.size() > 0) {

            /*ADD IMAGE ID TO THE LIST*/
            ImageIDList = "";
            // Builds the id list with a trailing comma, which the next step trims. Example: ids
            // "12" and "15" give "12,15,", then "12,15".
            for (int i = 0; i < productImagesLists.size(); i++) {
                ImageIDList = ImageIDList + productImagesLists.get(i).getImage_id() + ",";
            }

            if (!ImageIDList.equalsIgnoreCase(""))
                bundle.putString("0x30", "" + ImageIDList.substring(0, ImageIDList.length() - 1));
            else
                bundle.putString("0x30", "");

            // A variant group is sent only if its name is non-empty and at least one of its rows
            // has both a label and a price; incomplete rows are dropped. Example: group "Size"
            // with rows ("S", "10") and ("", "5") sends one row. A group whose rows all lack a
            // price is left out entirely.
            variantMap = new JsonArray();
            if (variantArrayList.size() > 0) {
                for (ListData.Searchdata.VariantData data : variantArrayList) {
                    if (!data.getVariant_name().isEmpty()) {
                        JsonObject o = new JsonObject();
                        JsonArray json_type_list = new JsonArray();
                        boolean add_variant = false;
                        for (ListData.Searchdata.VariantData.TypeListData datum : data.getType_list()) {
                            if (!datum.getLabel().isEmpty() && !datum.getPrice().isEmpty()) {
                                JsonObject _o = new JsonObject();
                                _o.addProperty("uuid", datum.getUuid());
                                _o.addProperty("label", datum.getLabel());
                                _o.addProperty("price", datum.getPrice());
                                // in_stock is the 1 or 0 that the row's switch wrote into the
                                // model.
                                _o.addProperty("in_stock", datum.getIn_stock());

                                add_variant = true;
                                json_type_list.add(_o);
                            }
                        }

                        if (add_variant) {
                            o.addProperty("id", data.getId());
                            o.addProperty("variant_name", data.getVariant_name());
                            o.add("type_list", json_type_list);

                            variantMap.add(o);
                        }
                    }
                }
            }
            // Submits right after the JSON is rebuilt. The request reads both bundle and
            // variantMap, so this order matters.
            Log.d("VariantData", "==>" + variantMap);
            /*CALL API*/
            ApiCallForAddProduct();
        } else {
            Toast.makeText(PostAnAd_ProductActivity.this, getResources().getString(R.string.at_last_one_image), Toast.LENGTH_LONG).show();
        }
    }

    /***********OTP FRAGMENT**************************************************************************************************************************************************************************8*/

    /**
     * <h>SignupOTPVerificationFragment</h>
     * <p>
     * Page where the received OTP is entered
     */
    public static class SignupOTPVerificationFragmentSignup extends Fragment {

        /**
         * ClickVeryfyOTP finds this pinview by id from the activity and reads its value. The SMS
         * receiver in stepForOTP writes incoming messages into it.
         */
        @BindView(R.id.pinview)
        Pinview pinview;

        Dialog dialog;
        PostAnAd_ProductActivity mainActivity;
        Consts mConsts = new Consts();

        /**
         * Resend link wired in allViewClick.
         */
        @BindView(R.id.tv_resend_otp)
        TextView tv_resend_otp;

        String verifyotp;
        View rootView;

        //newInstance constructor for creating fragment with arguments
        public static SignupOTPVerificationFragmentSignup newInstance(int page, boolean isLast) {
            // The page number and last-page flag go into the fragment arguments. isLast is put
            // only when true, so a missing key reads back as false.
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast) args.putBoolean("isLast", true);
            SignupOTPVerificationFragmentSignup fragmentSignUp = new SignupOTPVerificationFragmentSignup();
            fragmentSignUp.setArguments(args);
            return fragmentSignUp;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The host is captured here, before onCreateView runs, so listeners set up in init can
            // reach the shared bundle and the verification state.
            mainActivity = (PostAnAd_ProductActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            rootView = inflater.inflate(R.layout.pro_post_an_ad_0x5, container, false);
            ButterKnife.bind(this, rootView);

            init();

            return rootView;
        }

        /**
         * <h>init</h>
         * <p>
         * Call all activity using init method
         */
        private void init() {
            allViewClick();
        }

        /**
         * <h>allViewClick</h>
         * <p>
         * Method used to Call all activity using onClick
         */
        private void allViewClick() {

            tv_resend_otp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resends to the number formed by the stored country code followed by the
                    // stored mobile number, both written by checkThird. It passes the token saved
                    // by onCodeSent.
                    mainActivity.resendVerificationCode((mainActivity.bundle.getString("0x26") + "" + mainActivity.bundle.getString("0x25")), mainActivity.mResendToken);
                }
            });
        }
    }

    /***********PRODUCTIMAGE FRAGMENT**************************************************************************************************************************************************************************8*/

    /**
     * <h>PostAProductImgsFragment</h>
     */
    public static class PostAProductImgsFragment extends Fragment {

        /**
         * Images page. The plus tile picks an image, CropActivity crops it (request 3), Compressor
         * shrinks it on an io thread, and ApiCallForImages uploads it. The server's image record
         * is then appended to productImagesLists or replaces one of its entries, and the grid
         * adapter reads that list directly.
         */
        PostAnAd_ProductActivity mainActivity;
        View rootView;

        @BindView(R.id.rl_upload_img)
        RelativeLayout rl_upload_img;

        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;

        @BindView(R.id.ll_main_post)
        LinearLayout ll_main_post;

        @BindView(R.id.rv_product_img)
        RecyclerView rv_product_img;

        ProductImagesAdapter productImagesAdapter;
        RecyclerView.LayoutManager layoutManager = null;
        /**
         * Two-column grid.
         */
        final int GRID_SPAN = 2;

        private static final int PICK_IMAGE_REQUEST = 1;

        private File actualImage;
        /**
         * Picked image held while storage permission request 201 is pending.
         * onRequestPermissionsResult opens the crop screen with it once permission is granted.
         */
        private Uri mCropImageUri;

        /**
         * -1 means the next upload is appended. The popup's change item sets it to a row index so
         * the upload replaces that row, and the plus tile resets it to -1.
         */
        int selectedPosition = -1;
        /**
         * True blocks new uploads from the plus tile; enbale4Images recomputes it.
         */
        boolean isUpload = false;
        /**
         * File name handed to the picker for a camera capture and used again to resolve the result
         * URI, so it must not change between those two calls.
         */
        String captureFile = "";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_ProductActivity) getActivity();
        }

        //newInstance constructor for creating fragment with arguments
        public static PostAProductImgsFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast) args.putBoolean("isLast", true);
            PostAProductImgsFragment fragmentSignUp = new PostAProductImgsFragment();
            fragmentSignUp.setArguments(args);
            return fragmentSignUp;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            rootView = inflater.inflate(R.layout.pro_post_an_ad_0x4, container, false);
            ButterKnife.bind(this, rootView);

            init();
            return rootView;
        }

        /**
         * <h>init</h>
         * <p>
         * Call all activity using init method
         */
        private void init() {
            // setData fills the shared list before the adapter is attached, so the first layout
            // already shows the existing images.
            allViewClick();
            setData();
            layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN, GridLayoutManager.VERTICAL, false);
            rv_product_img.setLayoutManager(layoutManager);

            productImagesAdapter = new ProductImagesAdapter();
            rv_product_img.setAdapter(productImagesAdapter);
        }

        /**
         * <h>setData</h>
         * <p>
         * Loads the images of the product being edited into the list
         */
        private void setData() {
            if (mainActivity.object != null && mainActivity.object.getImage() != null && !mainActivity.object.getImage().equalsIgnoreCase("")) {
                // Names and ids are paired by index after both strings are split on commas, and
                // the loop runs over the id count. Example: images "a.jpg,b.jpg" with ids "7,9"
                // give two entries, ("a.jpg", "7") and ("b.jpg", "9").
                String[] parts = mainActivity.object.getImage().split(",");
                String[] parts_ID = mainActivity.object.getImage_id().split(",");
                for (int i = 0; i < parts_ID.length; i++) {
                    CheckStatus.Image_data image_data = new CheckStatus.Image_data();
                    image_data.setImage_name("" + parts[i]);
                    image_data.setImage_id("" + parts_ID[i]);
                    mainActivity.productImagesLists.add(image_data);
                }
            }
        }

        /**
         * <h>allViewClick</h>
         * <p>
         * Method used to Call all activity using onClick
         */
        private void allViewClick() {

            ll_main_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    // Touches outside the window do not finish the activity while the dialog is
                    // up. Confirming YES finishes the whole wizard and discards every page's
                    // input.
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            // Computes the cap once at setup, so an edited product that already has four images
            // opens with uploads blocked.
            enbale4Images(false);
            rl_upload_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //Just for make sure
                    selectedPosition = -1;
                    // selectedPosition is cleared first so this upload is an append, and the cap
                    // is recomputed so the check below uses the current list size.
                    enbale4Images(false);

                    if (isUpload) {
                        Toast.makeText(mainActivity, getString(R.string.you_can_add_not_more_than_four_photo), Toast.LENGTH_LONG).show();
                    } else {
                        // If the permissions are already held, the picker opens at once; otherwise
                        // they are requested. On a denial the picker still opens on Android 11 (R)
                        // and later, while older versions show the AppSettingUtils snackbar
                        // instead.
                        if (checkPermission()) {
                            initiateMultiPicker();
                        } else {
                            mainActivity.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) {
                                            Log.e("grantP", String.valueOf(granted));
                                            if (granted) {
                                                initiateMultiPicker();
                                            } else {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                    initiateMultiPicker();
                                                } else {
                                                    AppSettingUtils.showSnackbar(mainActivity.findViewById(R.id.ll_rootMain), mainActivity);
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                }
            });
        }

        private boolean checkPermission() {
            // From Android 12 (S) on, this reports all-files access from
            // Environment.isExternalStorageManager instead of the runtime permissions. Below that,
            // read storage, write storage and camera must all be granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return Environment.isExternalStorageManager();
            } else {
                int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                int result1 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int result2 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
            }
        }

        /**
         * <h>Enable4Images</h>
         * <p>
         * Method used to check 4 Images complete or Not.
         */
        private void enbale4Images(boolean isUpload) {
            // More than three images force the block whatever the argument; otherwise the argument
            // is used. Example: with 4 images the plus tile shows the limit toast, and with 3 it
            // opens the picker.
            if (mainActivity.productImagesLists.size() > 3) {
                this.isUpload = true;
            } else {
                this.isUpload = isUpload;
            }
        }

        /**
         * <h>InitiateMultiPicker</h>
         * <p>
         * Method used to initiate the multi picker
         */
        public void initiateMultiPicker() {
            // A timestamped name gives each capture its own file.
            captureFile = "Bohra" + System.currentTimeMillis() + ".jpg";
            PickupImage.startPickImageActivity(mainActivity, captureFile);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The chooser is started on the activity, so its result reaches this method through
            // the activity's onActivityResult, which forwards every result to every attached
            // fragment.
            if (requestCode == PickupImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
                Uri imageUri = PickupImage.getPickImageResultUri(mainActivity, data, captureFile);
                Log.d("image", "image uri ---->" + imageUri);
                // When the chosen URI needs read permission, it is parked in mCropImageUri and
                // request 201 is raised if checkPermission fails. The crop then starts from
                // onRequestPermissionsResult.
                if (PickupImage.isReadExternalStoragePermissionsRequired(mainActivity, imageUri)) {
                    mCropImageUri = imageUri;
                    Log.d("image", "image uri ---->" + imageUri);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!checkPermission()) {
                            mainActivity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
                        }
                    }
                } else {
                    // A null URI from the chooser stops here with the failed-to-open message.
                    if (imageUri == null) {
                        Log.d("image", "image uri nullll ---->");
                        showError(getString(R.string.failed_to_open_picture));
                        return;
                    }
                    // The crop result comes back with request code 3 and is handled below.
                    Intent in = new Intent(mainActivity, CropActivity.class);
                    in.setData(imageUri);
                    startActivityForResult(in, 3);
                }
            }

            // CropActivity returns the cropped file path in the "path" extra. Compression runs on
            // an io thread and delivers its result on the main thread, where the upload starts and
            // the four-image cap is recomputed. A compression error shows the failed-to-open
            // message.
            if (requestCode == 3 && resultCode == RESULT_OK) {
                String selectedImage = data.getStringExtra("path");
                Log.i("ProductEntry", "selectedImage : " + selectedImage);
                try {
                    File imageFile = new File(selectedImage);
                    new Compressor(mainActivity).compressToFileAsFlowable(imageFile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(final File file) {
                                    ApiCallForImages(file);

                                    enbale4Images(false);

                                    Logcate.d("Compressor", String.format("Size : %s", CommonUtils.getReadableFileSize(file.length())));
                                    Logcate.d("Compressor", "Compressed image save in " + file.getAbsolutePath());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                    showError(getString(R.string.failed_to_open_picture));
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * <h>OnRequestPermissionsResult</h>
         * <p>
         * Method used to give permission to the user regarding the user requirement like read storage permission
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The activity forwards permission results to every page fragment, so each branch keys
            // on its request code. 2011 is the camera request from the change menu, 201 is the
            // storage request for a parked crop URI, and 34 starts phone verification with the
            // stored number.
            Log.e("requestCode", String.valueOf(requestCode));
            if (requestCode == 2011) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initiateMultiPicker();
                } else {
                    Toast.makeText(mainActivity, getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == 201) {
                if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent in = new Intent(mainActivity, CropActivity.class);
                    in.setData(mCropImageUri);
                    startActivityForResult(in, 3);
                } else {
                    Toast.makeText(mainActivity, getResources().getString(R.string.runtime_permission), Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == 34) {
                mainActivity.startPhoneNumberVerification(mainActivity.bundle.getString("0x26") + mainActivity.bundle.getString("0x25"));
            }
        }

        /**
         * <h>ShowError</h>
         * <p>
         * Shows the error message occurs in picture crop
         */
        public void showError(String message) {
            Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
        }

        /**
         * <h>ApiCallForImages</h>
         * Uploads the picked image using retrofit2
         */
        public void ApiCallForImages(File file) {
            // Without network, CommonUtils shows a popup and nothing is uploaded. The multipart
            // request carries the stored API key and the customer id as text parts, plus the file
            // as "image_name" with its file name repeated as a separate text body.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootMain))) {
                mainActivity.dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, RequestBody> hashMap = new HashMap<>();
                try {
                    hashMap.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(mainActivity, "api_key")));
                    hashMap.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), mainActivity.mCustomer_data.getCustomer_id()));
                    if (selectedPosition != -1)
                        Logcate.i("PostAProductActivity", "IMAGE_ID : " + mainActivity.productImagesLists.get(selectedPosition).getImage_id());


                    Call<CheckStatus> call = null;
                    if (file != null) {
                        Logcate.i("PostAProductActivity", "mypath : " + file.getAbsolutePath().toString());
                        call = apiService.callAddImages(hashMap,
                                MultipartBody.Part.createFormData("image_name", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)),
                                RequestBody.create(MediaType.parse("text/plain"), file.getName()));
                    }

                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Logcate.i("PostAProductActivity", "ApiCallForImages(), URL : " + call.request().url());
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }
                            if (checkStatus != null) {
                                Logcate.i("PostAProductActivity", "checkStatus : " + checkStatus.toString());
                                // Response statuses: "10" fetches and stores a new API key through
                                // the activity; "5" shows the message, if any, and logs out; "0"
                                // records the uploaded image. Any other status shows the server
                                // message when it has a show status.
                                if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                    mainActivity.ApiCallForApiKey();
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {

                                    // A change from the popup replaces the row at selectedPosition
                                    // in place and refreshes only that cell. An upload from the
                                    // plus tile appends the server record and refreshes the whole
                                    // grid.
                                    if (selectedPosition != -1) {
                                        mainActivity.productImagesLists.get(selectedPosition).setImage_id(checkStatus.getImage_data().getImage_id());
                                        mainActivity.productImagesLists.get(selectedPosition).setImage_name(checkStatus.getImage_data().getImage_name());

                                        productImagesAdapter.notifyItemChanged(selectedPosition);
                                    } else {
                                        mainActivity.productImagesLists.add(checkStatus.getImage_data());
                                        productImagesAdapter.notifyDataSetChanged();
                                    }

                                    Logcate.i("PostAProductActivity", "ImageIDList : " + mainActivity.ImageIDList.toString());

                                } else if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A network failure only closes the dialog and prints the error; the
                            // image list stays unchanged.
                            if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                                mainActivity.dialog.dismiss();
                            }
                            System.out.println("ERROR" + t.toString());
                        }
                    });

                } catch (Exception e) {
                    if (mainActivity.dialog != null && mainActivity.dialog.isShowing()) {
                        mainActivity.dialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        }

        /**
         * <h>ProductImagesAdapter</h>
         * <p>
         * Adapter used to set all the list for product image list to the end user view like imagename etc..
         */
        public class ProductImagesAdapter extends RecyclerView.Adapter<ProductImagesAdapter.ViewHolder> {

            /**
             * Set to a row's adapter position when that row's radio button is clicked.
             */
            private int lastCheckedPosition = -1;

            // Create new views (invoked by the layout manager)
            @Override
            public ProductImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // create a new view
                View view = LayoutInflater.from(mainActivity).inflate(R.layout.product_img_list_adapter, parent, false);
                ProductImagesAdapter.ViewHolder vh = new ProductImagesAdapter.ViewHolder(view);
                return vh;
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(ProductImagesAdapter.ViewHolder holder, int position) {
                // A row with an id loads from the stored "IMAGE_URL" preference followed by
                // "images/" and the file name, for example prefix + "images/" + "a.jpg". A row
                // without an id, or a Glide setup error, shows the no-image drawable.
                if (mainActivity.productImagesLists.get(position).getImage_id() != null && !mainActivity.productImagesLists.get(position).getImage_id().equalsIgnoreCase("")) {
                    try {
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mainActivity);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();

                        Glide.with(mainActivity).load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + mainActivity.productImagesLists.get(position).getImage_name()).placeholder(R.drawable.iv_no_image).into(holder.iv_product);
                    } catch (Exception e) {
                        holder.iv_product.setImageResource(R.drawable.iv_no_image);
                        e.printStackTrace();
                    }
                } else {
                    holder.iv_product.setImageResource(R.drawable.iv_no_image);
                }

                holder.iv_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap opens a popup with change, remove and cancel items. Change sets
                        // selectedPosition so the next upload replaces this row, first asking for
                        // camera permission with request 2011 when PickupImage says it is needed.
                        // Remove drops the row from the shared list. The listeners use the
                        // position captured at bind time.
                        final PopupMenu popup = new PopupMenu(getActivity(), holder.iv_product);
                        //inflating menu from xml resource
                        popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());

                        popup.show();
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            @Override
                            public void onDismiss(PopupMenu menu) {
                                menu.dismiss();
                            }
                        });
                        //adding click listener
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.pm_change:
                                        selectedPosition = position;
                                        if (PickupImage.isExplicitCameraPermissionRequired(mainActivity)) {
                                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 2011);
                                        } else {
                                            initiateMultiPicker();
                                        }
                                        popup.dismiss();
                                        break;
                                    case R.id.pm_remove:
                                        removeData(position);
                                        popup.dismiss();
                                        break;
                                    case R.id.pm_cancel:
                                        popup.dismiss();
                                        break;
                                }
                                return true;
                            }
                        });
                    }
                });
            }

            public void removeData(int position) {
                mainActivity.productImagesLists.remove(position);
                notifyItemRemoved(position);
                // After a removal, every row from that position on is rebound, which refreshes the
                // bind-time positions their popup listeners captured. With notifyItemRemoved
                // alone, later rows would keep positions one past their new index.
                notifyItemRangeChanged(position, getItemCount());
            }

            // Return the size of your dataset (invoked by the layout manager)
            @Override
            public int getItemCount() {
                // Reads the activity's list directly, so every change to productImagesLists must
                // be followed by a notify call on this adapter.
                return mainActivity.productImagesLists.size();
            }

            // Provide a reference to the views for each data item
            // Complex data items may need more than one view per item, and
            // you provide access to all the views for a data item in a view holder
            public class ViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.radio_button)
                RadioButton radio_button;

                @BindView(R.id.cv_image_frame)
                CardView cv_image_frame;

                @BindView(R.id.iv_product)
                ImageView iv_product;

                public ViewHolder(View v) {
                    super(v);
                    ButterKnife.bind(this, v);

                    radio_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Updated on radio clicks only; binding does not change it.
                            lastCheckedPosition = getAdapterPosition();
                        }
                    });
                }
            }
        }
    }

    /**
     * <h>PostAProductSizeColorTypeFragment</h>
     */
    public static class PostAProductSizeColorTypeFragment extends Fragment {

        /**
         * Size, colour and type rows page. Three RecyclerViews share the SizeAdapter class, each
         * bound to one of the activity's lists, and the add-more buttons append blank rows.
         */
        PostAnAd_ProductActivity mainActivity;
        View rootView;

        @BindView(R.id.rvType)
        RecyclerView rvType;

        @BindView(R.id.btnTypeAddMore)
        TextView btnTypeAddMore;

        @BindView(R.id.rvColor)
        RecyclerView rvColor;

        @BindView(R.id.btnColorAddMore)
        TextView btnColorAddMore;

        @BindView(R.id.rvSize)
        RecyclerView rvSize;

        @BindView(R.id.btnSizeAddMore)
        TextView btnSizeAddMore;


        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;

        @BindView(R.id.ll_main_post)
        LinearLayout ll_main_post;

        LinearLayoutManager linearLayoutManager;
        public SizeAdapter sizeAdapter, colorAdapter, typeAdapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_ProductActivity) getActivity();
        }

        //newInstance constructor for creating fragment with arguments
        public static PostAProductSizeColorTypeFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast) args.putBoolean("isLast", true);
            PostAProductSizeColorTypeFragment fragmentSignUp = new PostAProductSizeColorTypeFragment();
            fragmentSignUp.setArguments(args);
            return fragmentSignUp;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.pro_post_an_ad_0x6, container, false);
            // Resize mode shrinks the window for the keyboard, so the lower rows stay reachable
            // while typing; the details and variants pages set the same mode.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ButterKnife.bind(this, rootView);

            init();

            allViewClick();

            return rootView;
        }

        private void init() {

            linearLayoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false);
            rvSize.setLayoutManager(linearLayoutManager);
            rvSize.setItemAnimator(new DefaultItemAnimator());

            rvColor.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false));
            rvColor.setItemAnimator(new DefaultItemAnimator());

            rvType.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false));
            rvType.setItemAnimator(new DefaultItemAnimator());

            // Each adapter receives the activity's list object itself, so removals and TextWatcher
            // writes change the shared lists directly.
            sizeAdapter = new SizeAdapter(mainActivity.sizeArrayList, mainActivity);
            rvSize.setAdapter(sizeAdapter);

            colorAdapter = new SizeAdapter(mainActivity.colorArrayList, mainActivity);
            rvColor.setAdapter(colorAdapter);

            typeAdapter = new SizeAdapter(mainActivity.typeArrayList, mainActivity);
            rvType.setAdapter(typeAdapter);

            // Runs after the adapters exist because it ends with their notifyDataSetChanged calls.
            setData();
        }

        private void setData() {
            // Clearing first stops a rebuilt page from doubling its entries. The lists are then
            // refilled from the edited product, or left empty for a new post.
            mainActivity.sizeArrayList.clear();
            mainActivity.colorArrayList.clear();
            mainActivity.typeArrayList.clear();

            if (mainActivity.object != null) {
                if (mainActivity.object.getSize_data() != null && !mainActivity.object.getSize_data().isEmpty() && mainActivity.object.getSize_data().size() > 0)
                    mainActivity.sizeArrayList.addAll(mainActivity.object.getSize_data());

                if (mainActivity.object.getColor_data() != null && !mainActivity.object.getColor_data().isEmpty() && mainActivity.object.getColor_data().size() > 0)
                    mainActivity.colorArrayList.addAll(mainActivity.object.getColor_data());

                if (mainActivity.object.getType_data() != null && !mainActivity.object.getType_data().isEmpty() && mainActivity.object.getType_data().size() > 0)
                    mainActivity.typeArrayList.addAll(mainActivity.object.getType_data());
            }

            sizeAdapter.notifyDataSetChanged();
            colorAdapter.notifyDataSetChanged();
            typeAdapter.notifyDataSetChanged();
        }

        private void allViewClick() {

            ll_main_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            btnSizeAddMore.setOnClickListener(v -> {
                // Appends a blank row with four empty fields and reports it at the new last index.
                // Example: two rows become three, and item 2 is inserted.
                mainActivity.sizeArrayList.add(new ListData.Searchdata.SizeData("", "", "", ""));
                sizeAdapter.notifyItemInserted(sizeAdapter.getItemCount() - 1);
            });

            btnColorAddMore.setOnClickListener(v -> {
                mainActivity.colorArrayList.add(new ListData.Searchdata.SizeData("", "", "", ""));
                colorAdapter.notifyItemInserted(colorAdapter.getItemCount() - 1);
            });

            btnTypeAddMore.setOnClickListener(v -> {
                mainActivity.typeArrayList.add(new ListData.Searchdata.SizeData("", "", "", ""));
                typeAdapter.notifyItemInserted(typeAdapter.getItemCount() - 1);
            });
        }

        /**
         * Row adapter over one list of size-style rows; each row edits a name and a price and can
         * be removed with its close icon.
         */
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;

            public SizeAdapter(ArrayList<ListData.Searchdata.SizeData> data, Context context) {
                this.dataSet = data;
                this.mContext = context;
            }

            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @NonNull
            @Override
            public SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_size, parent, false);
                // Each holder gets its own pair of TextWatchers, attached once in the holder
                // constructor. Binding only moves their target position, so a recycled EditText
                // keeps a single watcher.
                return new SizeViewHolder(view, new MyCustomEditTextNameListener(), new MyCustomEditTextPriceListener());
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(@NonNull SizeViewHolder holder, int position) {
                ListData.Searchdata.SizeData dataModel = dataSet.get(position);
                // Positions are updated before setText because setText fires onTextChanged, which
                // writes into dataSet at the watcher's position. With a stale position, the bound
                // row's text would overwrite a different row.
                holder.myCustomEditTextNameListener.updatePosition(holder.getAdapterPosition());
                holder.myCustomEditTextPriceListener.updatePosition(holder.getAdapterPosition());

                holder.edtName.setText(dataModel.getVariant_name());
                holder.edtPrice.setText(dataModel.getVariant_price());

                // Removes the row at the position given to this bind; the range notify in
                // removeData rebinds later rows so their captured positions stay current.
                holder.imgClose.setOnClickListener((v) -> {
                    removeData(position);
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.edtName)
                EditText edtName;
                @BindView(R.id.edtPrice)
                EditText edtPrice;

                @BindView(R.id.imgClose)
                ImageView imgClose;

                public final SizeAdapter.MyCustomEditTextNameListener myCustomEditTextNameListener;
                public final SizeAdapter.MyCustomEditTextPriceListener myCustomEditTextPriceListener;

                public SizeViewHolder(@NonNull View itemView, MyCustomEditTextNameListener myCustomEditTextNameListener, MyCustomEditTextPriceListener myCustomEditTextPriceListener) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    this.myCustomEditTextNameListener = myCustomEditTextNameListener;
                    this.myCustomEditTextPriceListener = myCustomEditTextPriceListener;
                    edtName.addTextChangedListener(myCustomEditTextNameListener);
                    edtPrice.addTextChangedListener(myCustomEditTextPriceListener);
                }
            }

            private class MyCustomEditTextNameListener implements TextWatcher {
                private int position;
                private int type;

                public void updatePosition(int position) {
                    this.position = position;
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each keystroke, and the setText done while binding, is written straight into
                    // the row model.
                    dataSet.get(position).setVariant_name(charSequence.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }

            private class MyCustomEditTextPriceListener implements TextWatcher {
                private int position;
                private int type;

                public void updatePosition(int position) {
                    this.position = position;
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The price text is stored exactly as typed.
                    dataSet.get(position).setVariant_price(charSequence.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }
        }
    }

    /**
     * <h>PostAProductVariantsFragment</h>
     */
    public static class PostAProductVariantsFragment extends Fragment {

        /**
         * Variants page. It shows a list of variant groups, each with a nested list of type rows
         * that have a label, a price and an in-stock switch. Edits land in the activity's
         * variantArrayList, which checkFive filters and serializes.
         */
        PostAnAd_ProductActivity mainActivity;
        View rootView;

        @BindView(R.id.rvVariants)
        RecyclerView rvVariants;

        @BindView(R.id.tvAddVariants)
        TextView tvAddVariants;

        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;

        @BindView(R.id.ll_main_post)
        LinearLayout ll_main_post;

        LinearLayoutManager linearLayoutManager;
        public VariantsAdapter variantsAdapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_ProductActivity) getActivity();
        }

        //newInstance constructor for creating fragment with arguments
        public static PostAProductVariantsFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast) args.putBoolean("isLast", true);
            PostAProductVariantsFragment fragmentSignUp = new PostAProductVariantsFragment();
            fragmentSignUp.setArguments(args);
            return fragmentSignUp;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.post_add_variants, container, false);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ButterKnife.bind(this, rootView);

            init();

            allViewClick();

            return rootView;
        }

        private void init() {

            linearLayoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false);
            rvVariants.setLayoutManager(linearLayoutManager);
            rvVariants.setItemAnimator(new DefaultItemAnimator());

            variantsAdapter = new VariantsAdapter(mainActivity.variantArrayList, mainActivity);
            rvVariants.setAdapter(variantsAdapter);

            setData();
        }

        private void setData() {
            // The shared list is cleared and refilled from the edited product. A new post starts
            // with one blank group holding one blank row, so there is something to type into. An
            // edited product with no variants starts with no groups.
            mainActivity.variantArrayList.clear();

            if (mainActivity.object != null) {
                if (mainActivity.object.getVariantData() != null && !mainActivity.object.getVariantData().isEmpty() && mainActivity.object.getVariantData().size() > 0)
                    mainActivity.variantArrayList.addAll(mainActivity.object.getVariantData());
            } else {
                ArrayList<ListData.Searchdata.VariantData.TypeListData> k = new ArrayList<>();
                // A blank type row; the trailing 0 is the in-stock value, shown as an unchecked
                // switch.
                k.add(new ListData.Searchdata.VariantData.TypeListData("", "", "", 0));
                mainActivity.variantArrayList.add(new ListData.Searchdata.VariantData("", "", k));
            }
            variantsAdapter.notifyDataSetChanged();
        }

        private void allViewClick() {

            ll_main_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            tvAddVariants.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<ListData.Searchdata.VariantData.TypeListData> k = new ArrayList<>();
                    k.add(new ListData.Searchdata.VariantData.TypeListData("", "", "", 0));

                    // Adds a blank group holding one blank row, then redraws the whole list.
                    mainActivity.variantArrayList.add(new ListData.Searchdata.VariantData("", "", k));
                    variantsAdapter.notifyDataSetChanged();
                }
            });
        }

        public class VariantsAdapter extends RecyclerView.Adapter<VariantsAdapter.VariantViewHolder> {

            ArrayList<ListData.Searchdata.VariantData> dataSet;
            Context mContext;

            public VariantsAdapter(ArrayList<ListData.Searchdata.VariantData> data, Context context) {
                this.dataSet = data;
                this.mContext = context;
            }

            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @NonNull
            @Override
            public VariantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_variants, parent, false);
                return new VariantViewHolder(view, new MyCustomEditTextNameListener(), new MyCustomEditTextPriceListener());
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(@NonNull VariantViewHolder holder, @SuppressLint("RecyclerView") int position) {
                // Only the name watcher is moved to this position. Every bind creates a new nested
                // VariantsTypeAdapter over this group's own type_list and this group's position.
                ListData.Searchdata.VariantData dataModel = dataSet.get(position);
                holder.myCustomEditTextNameListener.updatePosition(holder.getAdapterPosition());

                holder.edtVariantName.setText(dataModel.getVariant_name());
                holder.rvVariantsType.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false));
                holder.rvVariantsType.setItemAnimator(new DefaultItemAnimator());

                VariantsTypeAdapter variantsTypeAdapter = new VariantsTypeAdapter(mainActivity.variantArrayList.get(position).getType_list(), mainActivity, holder.getAdapterPosition());
                holder.rvVariantsType.setAdapter(variantsTypeAdapter);
                // Every type row reports view type 1 from VariantsTypeAdapter. A pool limit of 0
                // for that type makes this nested list discard detached type-row holders instead
                // of reusing them.
                holder.rvVariantsType.getRecycledViewPool().setMaxRecycledViews(1, 0);

                // Appends a blank row to this group and redraws the nested list; the click uses
                // the group position captured at bind time.
                holder.tvAddType.setOnClickListener((v) -> {
                    mainActivity.variantArrayList.get(position).getType_list().add(new ListData.Searchdata.VariantData.TypeListData("", "", "", 0));
                    variantsTypeAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class VariantViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.edtVariantName)
                EditText edtVariantName;

                @BindView(R.id.rvVariantsType)
                RecyclerView rvVariantsType;

                @BindView(R.id.tvAddType)
                TextView tvAddType;

                public final VariantsAdapter.MyCustomEditTextNameListener myCustomEditTextNameListener;
                public final VariantsAdapter.MyCustomEditTextPriceListener myCustomEditTextPriceListener;

                public VariantViewHolder(@NonNull View itemView, VariantsAdapter.MyCustomEditTextNameListener myCustomEditTextNameListener, MyCustomEditTextPriceListener myCustomEditTextPriceListener) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    this.myCustomEditTextNameListener = myCustomEditTextNameListener;
                    this.myCustomEditTextPriceListener = myCustomEditTextPriceListener;
                    // Typing in the group name writes into the group model through the name
                    // watcher.
                    edtVariantName.addTextChangedListener(myCustomEditTextNameListener);
                }
            }

            private class MyCustomEditTextNameListener implements TextWatcher {
                private int position;
                private int type;

                public void updatePosition(int position) {
                    this.position = position;
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    dataSet.get(position).setVariant_name(charSequence.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }

            private class MyCustomEditTextPriceListener implements TextWatcher {
                private int position;
                private int type;

                public void updatePosition(int position) {
                    this.position = position;
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    dataSet.get(position).setVariant_name(charSequence.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }
        }

        public class VariantsTypeAdapter extends RecyclerView.Adapter<VariantsTypeAdapter.VariantViewHolder> {

            ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet;
            Context mContext;
            /**
             * Index of the owning group in variantArrayList, fixed when the outer adapter binds.
             * The Delete link uses it to remove the whole group.
             */
            int parentPosition;

            public VariantsTypeAdapter(ArrayList<ListData.Searchdata.VariantData.TypeListData> data, Context context, int position) {
                this.dataSet = data;
                this.mContext = context;
                this.parentPosition = position;
            }

            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @NonNull
            @Override
            public VariantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_variant_type, parent, false);
                return new VariantViewHolder(view, new MyCustomEditTextNameListener(), new MyCustomEditTextPriceListener());
            }

            @Override
            public int getItemViewType(int position) {
                // The constant type 1 ties every row to the pool limit that the outer adapter
                // sets.
                return 1;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public void onBindViewHolder(@NonNull VariantViewHolder holder, @SuppressLint("RecyclerView") int position) {
                ListData.Searchdata.VariantData.TypeListData dataModel = dataSet.get(position);
                // Both positions are set before the texts, as in SizeAdapter, because setText
                // fires the watchers.
                holder.myCustomEditTextNameListener.updatePosition(holder.getAdapterPosition());
                holder.myCustomEditTextPriceListener.updatePosition(holder.getAdapterPosition());

                holder.edtVariantType.setText(dataModel.getLabel());
                holder.edtDiscountPrice.setText(dataModel.getPrice());

                // The switch shows in_stock == 1 and writes 1 or 0 back into this row's model,
                // which checkFive copies into "in_stock".
                holder.swInStock.setChecked(dataModel.getIn_stock() == 1);
                holder.swInStock.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    dataModel.setIn_stock(isChecked ? 1 : 0);
                });

                SpannableString content = new SpannableString("Delete");
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                holder.tvDelete.setText(content);
                holder.tvDelete.setOnClickListener(v -> {
                    // Deleting the last remaining row removes the whole group through the outer
                    // adapter; otherwise only this row goes. Example: a group with one row
                    // disappears, while a group with three rows keeps two.
                    if (mainActivity.variantArrayList.get(parentPosition).getType_list().size() <= 1) {
                        variantsAdapter.removeData(parentPosition);
                    } else {
                        removeData(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class VariantViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.edtVariantType)
                EditText edtVariantType;
                @BindView(R.id.edtDiscountPrice)
                EditText edtDiscountPrice;
                @BindView(R.id.tvDelete)
                TextView tvDelete;

                @BindView(R.id.swInStock)
                SwitchCompat swInStock;

                public final VariantsTypeAdapter.MyCustomEditTextNameListener myCustomEditTextNameListener;
                public final VariantsTypeAdapter.MyCustomEditTextPriceListener myCustomEditTextPriceListener;

                public VariantViewHolder(@NonNull View itemView, MyCustomEditTextNameListener myCustomEditTextNameListener, MyCustomEditTextPriceListener myCustomEditTextPriceListener) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    this.myCustomEditTextNameListener = myCustomEditTextNameListener;
                    this.myCustomEditTextPriceListener = myCustomEditTextPriceListener;
                    edtVariantType.addTextChangedListener(myCustomEditTextNameListener);
                    edtDiscountPrice.addTextChangedListener(myCustomEditTextPriceListener);
                }
            }

            private class MyCustomEditTextNameListener implements TextWatcher {
                private int position;
                private int type;

                public void updatePosition(int position) {
                    this.position = position;
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    dataSet.get(position).setLabel(charSequence.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }

            private class MyCustomEditTextPriceListener implements TextWatcher {
                private int position;
                private int type;

                public void updatePosition(int position) {
                    this.position = position;
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    dataSet.get(position).setPrice(charSequence.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }
        }
    }

    /**
     * <h>PostAProductDescFragment</h>
     */
    public static class PostAProductDescFragment extends Fragment {

        /**
         * Details page covering name, description, price, currency, product type, discount, tax,
         * delivery prices and day ranges, contact number and an optional self-pickup address.
         * checkThird reads these views by id from the activity. This class fills the dropdowns,
         * prefills the fields in edit mode and keeps the id-holding tags in step with each pick.
         */
        PostAnAd_ProductActivity mainActivity;
        HashMap<String, String> countryMap = new HashMap<>();
        HashMap<String, String> currencyMap = new HashMap<>();

        ArrayList<String> currencyList = new ArrayList<>();
        /**
         * Filled with postAnAD's product types; it backs the bs_types dropdown.
         */
        ArrayList<String> countryList = new ArrayList<>();

        View rootView;

        @BindView(R.id.bs_types)
        BetterSpinner bs_types;

        @BindView(R.id.bs_curency)
        BetterSpinner bs_curency;

        @BindView(R.id.bs_discount_type)
        BetterSpinner bs_discount_type;

        ArrayAdapter<String> discountTypeAdapter;

        /**
         * Maps discount-type names to ids, so a picked name can be turned back into the id stored
         * in the spinner tag.
         */
        HashMap<String, String> discountTypeMap = new HashMap<>();
        ArrayList<String> discountTypeList = new ArrayList<>();

        @BindView(R.id.bs_shipping_type)
        BetterSpinner bs_shipping_type;

        ArrayAdapter<String> shippingTypeAdapter;

        /**
         * Maps shipping-type labels to their values for the shipping spinner's tag.
         */
        HashMap<String, String> shippingTypeMap = new HashMap<>();
        ArrayList<String> shippingTypeList = new ArrayList<>();

        @BindView(R.id.bs_currency_text)
        TextView bs_currency_text;

        @BindView(R.id.edt_product_name)
        EditText edt_product_name;

        @BindView(R.id.edt_product_desc)
        EditText edt_product_desc;

        @BindView(R.id.edt_product_discount)
        EditText edt_product_discount;

        @BindView(R.id.edt_price)
        EditText edt_price;

        @BindView(R.id.edt_tax_price)
        EditText edt_tax_price;

        @BindView(R.id.edt_shipping)
        EditText edt_shipping;

        @BindView(R.id.edt_std_min_days)
        EditText edt_std_min_days;

        @BindView(R.id.edt_std_max_days)
        EditText edt_std_max_days;

        @BindView(R.id.edt_delivery_min_day)
        EditText edt_delivery_min_day;

        @BindView(R.id.edt_delivery_max_day)
        EditText edt_delivery_max_day;

        @BindView(R.id.edt_shipping_exp)
        EditText edt_shipping_exp;

        @BindView(R.id.edt_exp_min_days)
        EditText edt_exp_min_days;

        @BindView(R.id.edt_exp_max_days)
        EditText edt_exp_max_days;

        @BindView(R.id.edt_mobile)
        EditText edt_mobile;

        @BindView(R.id.ccp_countrycode)
        CountryCodePicker ccp_countrycode;

        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;

        @BindView(R.id.ll_main_post)
        LinearLayout ll_main_post;

        @BindView(R.id.tvShowVariants)
        TextView tvShowVariants;

        @BindView(R.id.tvAddVariants)
        TextView tvAddVariants;

        @BindView(R.id.cbSelfPickup)
        CheckBox cbSelfPickup;

        @BindView(R.id.tvCountryDif)
        TextView tvCountryDif;

        @BindView(R.id.edt_street_1Dif)
        EditText edt_street_1Dif;

        @BindView(R.id.edt_street_2Dif)
        EditText edt_street_2Dif;

        @BindView(R.id.tvCityDif)
        TextView tvCityDif;

        @BindView(R.id.edt_pin_codeDif)
        EditText edt_pin_codeDif;

        @BindView(R.id.llDifrntAddress)
        LinearLayoutCompat llDifrntAddress;

        ArrayAdapter<String> countryAdapter;
        ArrayAdapter<String> currencyAdapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_ProductActivity) getActivity();
        }

        //newInstance constructor for creating fragment with arguments
        public static PostAProductDescFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast) args.putBoolean("isLast", true);
            PostAProductDescFragment fragmentSignUp = new PostAProductDescFragment();
            fragmentSignUp.setArguments(args);
            return fragmentSignUp;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.pro_post_an_ad_0x3, container, false);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ButterKnife.bind(this, rootView);
            init();
            return rootView;
        }

        /**
         * <h>init</h>
         * <p>
         * Call all activity using init method
         */
        private void init() {
            // Shows the stored currency name as text. The submit request takes its currency id
            // from the "customer_currency" preference, not from this page.
            String currencyDataFromPreference = Preferences.getPreference(mainActivity, "customer_currency_name");
            Log.d("select", "selected text in add product=> " + currencyDataFromPreference);
            bs_currency_text.setText(currencyDataFromPreference);
            // Empty tags keep getTag().toString() in checkThird from hitting null when the user
            // never picks from these spinners or the pickup country.
            bs_curency.setTag("");
            bs_discount_type.setTag("");
            bs_shipping_type.setTag("");
            tvCountryDif.setTag("");

            // In edit mode the link shows the product's variant count, so three variants give "+
            // Show variants (3)"; otherwise it offers to add variants. Edit mode expects object to
            // have been passed.
            if (mainActivity.status != null && !mainActivity.status.equalsIgnoreCase("") && mainActivity.status.equalsIgnoreCase("edit")) {
                if (mainActivity.object.getVariantData() != null && mainActivity.object.getVariantData().size() > 0)
                    tvAddVariants.setText("+ Show variants (" + mainActivity.object.getVariantData().size() + ")");
                else
                    tvAddVariants.setText("+ Add variants");
            } else {
                tvAddVariants.setText("+ Add variants");
            }

            // fillList must run before setData, which looks up the edited product's currency in
            // currencyMap, and before the adapters wrap the lists.
            fillList();
            setData();

            countryAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, countryList);
            currencyAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, currencyList);
            discountTypeAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, discountTypeList);
            shippingTypeAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, shippingTypeList);

            bs_types.setAdapter(countryAdapter);
            bs_curency.setAdapter(currencyAdapter);
            bs_discount_type.setAdapter(discountTypeAdapter);
            bs_shipping_type.setAdapter(shippingTypeAdapter);

            allViewClick();
        }

        /**
         * Fills four name lists and their name-to-id maps. A duplicate name keeps the last id in
         * the map while the list shows the name twice.
         */
        private void fillList() {
            if (mainActivity.postAnAD != null) {

                /*PRODUCT TYPE LIST*/
                for (int i = 0; i < mainActivity.postAnAD.getProduct_type().length; i++) {
                    countryList.add(mainActivity.postAnAD.getProduct_type()[i]);
                }

                /*CURRENCY LIST*/
                for (int i = 0; i < mainActivity.postAnAD.getCurrency().size(); i++) {
                    currencyMap.put(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name(), mainActivity.postAnAD.getCurrency().get(i).getCurrency_id());
                    currencyList.add(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name());
                }
            }
            if (mainActivity.mCustomerAppSettings != null) {
                /*DISCOUNT TYPE LIST*/
                for (int i = 0; i < mainActivity.mCustomerAppSettings.getDiscount_type().size(); i++) {
                    discountTypeMap.put(mainActivity.mCustomerAppSettings.getDiscount_type().get(i).getName(), mainActivity.mCustomerAppSettings.getDiscount_type().get(i).getId());
                    discountTypeList.add(mainActivity.mCustomerAppSettings.getDiscount_type().get(i).getName());
                }

                /*SHIPPING TYPE LIST*/
                for (int i = 0; i < mainActivity.mCustomerAppSettings.getShipping_type().size(); i++) {
                    shippingTypeMap.put(mainActivity.mCustomerAppSettings.getShipping_type().get(i).getLabel(), mainActivity.mCustomerAppSettings.getShipping_type().get(i).getValue());
                    shippingTypeList.add(mainActivity.mCustomerAppSettings.getShipping_type().get(i).getLabel());
                }
            }
        }

        private void setData() {
            // Each field is prefilled only when the product value is non-null and non-empty, so
            // the hints stay visible otherwise.
            if (mainActivity.object != null) {
                if (mainActivity.object.getProduct_name() != null && !mainActivity.object.getProduct_name().equalsIgnoreCase(""))
                    edt_product_name.setText("" + mainActivity.object.getProduct_name());

                if (mainActivity.object.getProduct_description() != null && !mainActivity.object.getProduct_description().equalsIgnoreCase(""))
                    edt_product_desc.setText("" + mainActivity.object.getProduct_description());

                if (mainActivity.object.getProduct_price_org() != null && !mainActivity.object.getProduct_price_org().equalsIgnoreCase(""))
                    edt_price.setText("" + mainActivity.object.getProduct_price_org());

                if (mainActivity.object.getContact_number() != null && !mainActivity.object.getContact_number().equalsIgnoreCase(""))
                    edt_mobile.setText("" + mainActivity.object.getContact_number());

                // The stored calling code is parsed to an int for the picker, and checkThird later
                // reads the picker's code back as "0x26".
                if (mainActivity.object.getCounty_code() != null && !mainActivity.object.getCounty_code().equalsIgnoreCase(""))
                    ccp_countrycode.setCountryForPhoneCode(Integer.parseInt(mainActivity.object.getCounty_code()));

                try {
                    if (mainActivity.object.getCurrency_data() != null && !mainActivity.object.getCurrency_data().equalsIgnoreCase("")) {
                        // The stored currency text is split on commas or dots, and the second
                        // piece is shown. Example: "A,B" shows "B", and its id is looked up in
                        // currencyMap. A name missing from the map stores the text "null" as the
                        // tag, and a value with no separator throws and is caught below.
                        List<String> myList = Arrays.asList(mainActivity.object.getCurrency_data().split(",|\\."));
                        bs_curency.setText("" + myList.get(1));
                        String curr_id = currencyMap.get(bs_curency.getText().toString());
                        bs_curency.setTag("" + curr_id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mainActivity.object.getProduct_type() != null && !mainActivity.object.getProduct_type().equalsIgnoreCase(""))
                    bs_types.setText("" + mainActivity.object.getProduct_type());

                if (mainActivity.object.getProduct_discount_type() != null && !mainActivity.object.getProduct_discount_type().equalsIgnoreCase("")) {
                    String discountTypeId = mainActivity.object.getProduct_discount_type();
                    // Discount type "1" limits the discount field to two characters, for example
                    // "99", and any other type lifts the limit. The matching name and id are then
                    // looked up in the settings list to fill the spinner's text and tag.
                    if (discountTypeId.equals("1")) {
                        setEditTextMaxLength(2);
                        if (mainActivity.mCustomerAppSettings.getDiscount_type().size() > 0) {
                            for (CustomerAppSettings.DiscountType data : mainActivity.mCustomerAppSettings.getDiscount_type()) {
                                if (data.getId().equals(discountTypeId)) {
                                    bs_discount_type.setText("" + data.getName());
                                    bs_discount_type.setTag("" + data.getId());
                                }
                            }
                        }
                    } else {
                        if (mainActivity.mCustomerAppSettings.getDiscount_type().size() > 0) {
                            for (CustomerAppSettings.DiscountType data : mainActivity.mCustomerAppSettings.getDiscount_type()) {
                                if (data.getId().equals(discountTypeId)) {
                                    bs_discount_type.setText("" + data.getName());
                                    bs_discount_type.setTag("" + data.getId());
                                }
                            }
                        }
                        edt_product_discount.setFilters(new InputFilter[]{});
                    }

                }

                // Set after the filter, so the limit for the product's type applies to the
                // prefilled value.
                if (mainActivity.object.getProduct_price_discount() != null && !mainActivity.object.getProduct_price_discount().equalsIgnoreCase(""))
                    edt_product_discount.setText("" + mainActivity.object.getProduct_price_discount());

                if (mainActivity.object.getTax_price() != null && !mainActivity.object.getTax_price().equalsIgnoreCase(""))
                    edt_tax_price.setText("" + mainActivity.object.getTax_price());

                // Only the text is prefilled for the shipping type; its tag is set only when the
                // user picks from the list.
                if (mainActivity.object.getShipping_type() != null && !mainActivity.object.getShipping_type().equalsIgnoreCase(""))
                    bs_shipping_type.setText("" + mainActivity.object.getShipping_type());

                if (mainActivity.object.getSd_delivery_price() != null && !mainActivity.object.getSd_delivery_price().equalsIgnoreCase(""))
                    edt_shipping.setText("" + mainActivity.object.getSd_delivery_price());

                if (mainActivity.object.getDelivery_min_day() != null && !mainActivity.object.getDelivery_min_day().equalsIgnoreCase(""))
                    edt_delivery_min_day.setText("" + mainActivity.object.getDelivery_min_day());

                if (mainActivity.object.getDelivery_max_day() != null && !mainActivity.object.getDelivery_max_day().equalsIgnoreCase(""))
                    edt_delivery_max_day.setText("" + mainActivity.object.getDelivery_max_day());

                if (mainActivity.object.getSd_delivery_max_day() != null && !mainActivity.object.getSd_delivery_max_day().equalsIgnoreCase(""))
                    edt_std_max_days.setText("" + mainActivity.object.getSd_delivery_max_day());

                if (mainActivity.object.getSd_delivery_min_day() != null && !mainActivity.object.getSd_delivery_min_day().equalsIgnoreCase(""))
                    edt_std_min_days.setText("" + mainActivity.object.getSd_delivery_min_day());

                if (mainActivity.object.getEp_delivery_price() != null && !mainActivity.object.getEp_delivery_price().equalsIgnoreCase(""))
                    edt_shipping_exp.setText("" + mainActivity.object.getEp_delivery_price());

                if (mainActivity.object.getEp_delivery_max_day() != null && !mainActivity.object.getEp_delivery_max_day().equalsIgnoreCase(""))
                    edt_exp_max_days.setText("" + mainActivity.object.getEp_delivery_max_day());

                if (mainActivity.object.getEp_delivery_min_day() != null && !mainActivity.object.getEp_delivery_min_day().equalsIgnoreCase(""))
                    edt_exp_min_days.setText("" + mainActivity.object.getEp_delivery_min_day());

                if (mainActivity.object.getIs_self_pick_up() != null && !mainActivity.object.getIs_self_pick_up().equalsIgnoreCase("")) {
                    // checkThird stores "0" when self pickup is not ticked: any other non-empty
                    // value ticks it and shows the address block.
                    if (!mainActivity.object.getIs_self_pick_up().matches("0")) {
                        cbSelfPickup.setChecked(true);
                        llDifrntAddress.setVisibility(View.VISIBLE);
                    } else {
                        cbSelfPickup.setChecked(false);
                        llDifrntAddress.setVisibility(View.GONE);
                    }
                }

                if (mainActivity.object.getSelf_address_line_1() != null && !mainActivity.object.getSelf_address_line_1().equalsIgnoreCase(""))
                    edt_street_1Dif.setText("" + mainActivity.object.getSelf_address_line_1());

                if (mainActivity.object.getSelf_address_line_2() != null && !mainActivity.object.getSelf_address_line_2().equalsIgnoreCase(""))
                    edt_street_2Dif.setText("" + mainActivity.object.getSelf_address_line_2());

                if (mainActivity.object.getSelf_pincode() != null && !mainActivity.object.getSelf_pincode().equalsIgnoreCase(""))
                    edt_pin_codeDif.setText("" + mainActivity.object.getSelf_pincode());

                // The pickup country and city reuse the product's main country and city, with
                // their ids in the tags, which checkThird sends as "0x336" and "0x337".
                if (mainActivity.object.getCountry() != null && !mainActivity.object.getCountry().equalsIgnoreCase("")) {
                    tvCountryDif.setText("" + mainActivity.object.getCountry());
                    tvCountryDif.setTag("" + mainActivity.object.getCountry_id());
                }

                if (mainActivity.object.getCity() != null && !mainActivity.object.getCity().equalsIgnoreCase("")) {
                    tvCityDif.setText("" + mainActivity.object.getCity());
                    tvCityDif.setTag("" + mainActivity.object.getCity_id());
                }
            }
        }

        /**
         * Registered as a field initializer because an AndroidX result launcher must be registered
         * before the fragment is started. It handles CountryCitySearch results: location type "1"
         * sets the pickup country and clears the city, since a city belongs to one country, and
         * any other type sets the city. Results missing the four location extras or "from" are
         * ignored.
         */
        ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent intent = result.getData();
                            // Handle the Intent
                            if (intent != null && intent.hasExtra("location_type") && intent.hasExtra("location_parent") && intent.hasExtra("location_id") && intent.hasExtra("location_name")) {
                                if (intent.getStringExtra("location_type").equalsIgnoreCase("1")) {
                                    if (intent.hasExtra("from")) {
                                        tvCountryDif.setText(intent.getStringExtra("location_name"));
                                        tvCountryDif.setTag(intent.getStringExtra("location_id"));

                                        tvCityDif.setText("");
                                        tvCityDif.setTag("");
                                    }
                                } else {
                                    if (intent.hasExtra("from")) {
                                        tvCityDif.setText(intent.getStringExtra("location_name"));
                                        tvCityDif.setTag(intent.getStringExtra("location_id"));
                                    }
                                }
                            }
                        }
                    }
                });

        /**
         * <h>allViewClick</h>
         * <p>
         * Method used to Call all activity using onClick
         */
        private void allViewClick() {

            // checkThird validates this page and stores its values, then opens the variants page
            // at index 3 instead of the images page.
            tvAddVariants.setOnClickListener(v -> {
                Log.e("asfhg", "asd");
                mainActivity.checkThird(3);
            });

            tvShowVariants.setOnClickListener(v -> {
            });

            ll_main_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            // The picked name is mapped back to its id in the tag; checkThird reads the tag, not
            // the text.
            bs_curency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String curr_id = currencyMap.get(bs_curency.getText().toString());
                    bs_curency.setTag("" + curr_id);
                }
            });

            // Changing the discount type clears the amount, so a value typed under the old type is
            // not kept. Type "1" limits the field to two characters, and other types remove the
            // limit.
            bs_discount_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String discountTypeId = discountTypeMap.get(bs_discount_type.getText().toString());
                    bs_discount_type.setTag("" + discountTypeId);

                    if (discountTypeId.equals("1")) {
                        setEditTextMaxLength(2);
                        edt_product_discount.setText("");
                    } else {
                        edt_product_discount.setText("");
                        edt_product_discount.setFilters(new InputFilter[]{});
                    }

                }
            });

            bs_shipping_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String shippingTypeId = shippingTypeMap.get(bs_shipping_type.getText().toString());
                    bs_shipping_type.setTag("" + shippingTypeId);
                }
            });

            bs_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });

            // Lets the multi-line description scroll inside the scrolling page by telling the
            // parent not to intercept touches until the finger lifts. Returning false leaves the
            // EditText's normal touch handling in place.
            edt_product_desc.setOnTouchListener((v, event) -> {
                if (v.getId() == R.id.edt_product_desc) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            });

            // checkThird reads this block's visibility to decide whether to store the pickup
            // address.
            cbSelfPickup.setOnCheckedChangeListener((buttonView, isChecked) -> {
                llDifrntAddress.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });

            tvCountryDif.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), CountryCitySearch.class);
                intent.putExtra("location_type", "1");
                intent.putExtra("location_parent", "0");
                intent.putExtra("from", "postAd");
                someActivityResultLauncher.launch(intent);
            });

            // The city search is scoped by the country id in the tag. init seeds that tag with "",
            // so before a country is picked the parent sent is "".
            tvCityDif.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), CountryCitySearch.class);
                intent.putExtra("location_type", "2");
                intent.putExtra("location_parent", "" + tvCountryDif.getTag().toString());
                intent.putExtra("from", "postAd");
                someActivityResultLauncher.launch(intent);
            });
        }

        /**
         * Replaces every filter on the discount field with a single length limit.
         */
        public void setEditTextMaxLength(int length) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(length);
            edt_product_discount.setFilters(FilterArray);
        }

    }

    /**
     * <h>CountryFragment</h>
     */
    public static class CountryFragment extends Fragment {

        /**
         * Location page. Country and city are picked through CountryCitySearch with request 6666,
         * and their ids are kept in the text views' tags that checkSecond reads. The country,
         * state and area dropdowns build cascading lists from postAnAD.
         */
        PostAnAd_ProductActivity mainActivity;
        HashMap<String, String> countryMap = new HashMap<>();
        ArrayList<String> countryList = new ArrayList<>();

        View rootView;

        @BindView(R.id.bs_country)
        BetterSpinner bs_country;

        @BindView(R.id.bs_state)
        BetterSpinner bs_state;

        @BindView(R.id.bs_area)
        BetterSpinner bs_area;

        ArrayAdapter<String> countryAdapter;
        ArrayAdapter<String> stateAdapter;
        ArrayAdapter<String> areaAdapter;

        HashMap<String, String> stateMap = new HashMap<>();
        ArrayList<String> stateList = new ArrayList<>();

        HashMap<String, String> areaMap = new HashMap<>();
        ArrayList<String> areaList = new ArrayList<>();

        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;

        @BindView(R.id.tv_Country)
        TextView tv_Country;

        @BindView(R.id.tv_City)
        TextView tv_City;

        @BindView(R.id.ll_contry_code)
        LinearLayout ll_contry_code;

        @BindView(R.id.ll_city)
        LinearLayout ll_city;

        @BindView(R.id.ll_main_post)
        LinearLayout ll_main_post;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_ProductActivity) getActivity();
        }

        //newInstance constructor for creating fragment with arguments
        public static CountryFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast) args.putBoolean("isLast", true);
            CountryFragment fragmentSignUp = new CountryFragment();
            fragmentSignUp.setArguments(args);
            return fragmentSignUp;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.pro_post_an_ad_0x2, container, false);
            ButterKnife.bind(this, rootView);

            init();

            return rootView;
        }

        /**
         * <h>init</h>
         * <p>
         * Call all activity using init method
         */
        private void init() {
            // Empty tags make getTag().toString() return "" instead of failing before anything is
            // picked.
            bs_country.setTag("");
            bs_state.setTag("");
            bs_area.setTag("");
            tv_Country.setTag("");

            // The city row stays hidden until a country is picked or prefilled.
            ll_city.setVisibility(View.GONE);

            fillList();

            setData();

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            tv_Country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type", "1");
                    intent.putExtra("location_parent", "0");
                    intent.putExtra("from", "post");
                    // Started from the fragment, so the result returns to this fragment's
                    // onActivityResult with code 6666.
                    startActivityForResult(intent, 6666);
                }
            });

            tv_City.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mainActivity, CountryCitySearch.class);
                    intent.putExtra("location_type", "2");
                    // Cities are searched under the chosen country's id.
                    intent.putExtra("location_parent", "" + tv_Country.getTag().toString());
                    intent.putExtra("from", "post");
                    startActivityForResult(intent, 6666);
                }
            });

            countryAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, countryList);
            bs_country.setAdapter(countryAdapter);

            stateAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, stateList);
            bs_state.setAdapter(stateAdapter);

            areaAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, areaList);
            bs_area.setAdapter(areaAdapter);

            allViewClick();
        }

        private void setData() {
            if (mainActivity.object != null) {
                /*SET COUNTRY*/
                if (mainActivity.object.getCountry() != null && !mainActivity.object.getCountry().equalsIgnoreCase("")) {
                    tv_Country.setText("" + mainActivity.object.getCountry());
                    tv_Country.setTag("" + mainActivity.object.getCountry_id());

                    // A prefilled country reveals the city row, as a picked country does.
                    ll_city.setVisibility(View.VISIBLE);
                }
                /*SET CITY*/
                if (mainActivity.object.getCity() != null && !mainActivity.object.getCity().equalsIgnoreCase("")) {
                    tv_City.setText("" + mainActivity.object.getCity());
                    tv_City.setTag("" + mainActivity.object.getCity_id());
                }
            }
        }

        /**
         * <h>FillList</h>
         * <p>
         * AFter take the empty list method used to set the list
         */
        private void fillList() {
            if (mainActivity.postAnAD != null) {
                /*COUNTRY LIST*/
                for (int i = 0; i < mainActivity.postAnAD.getCountry().size(); i++) {
                    countryMap.put(mainActivity.postAnAD.getCountry().get(i).getLocation_name(), mainActivity.postAnAD.getCountry().get(i).getLocation_id());
                    countryList.add(mainActivity.postAnAD.getCountry().get(i).getLocation_name());
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A country result resets the city, since a city belongs to one country, and reveals
            // the city row. Any other location type is taken as the city.
            if (requestCode == 6666 && resultCode == RESULT_OK && data != null) {
                if (data.hasExtra("location_type") && data.hasExtra("location_parent") && data.hasExtra("location_id") && data.hasExtra("location_name")) {
                    if (data.getStringExtra("location_type").equalsIgnoreCase("1")) {
                        tv_Country.setText(data.getStringExtra("location_name"));
                        tv_Country.setTag(data.getStringExtra("location_id"));

                        tv_City.setText("");
                        tv_City.setTag("");

                        ll_city.setVisibility(View.VISIBLE);
                    } else {
                        tv_City.setText(data.getStringExtra("location_name"));
                        tv_City.setTag(data.getStringExtra("location_id"));
                    }
                }
            }
        }

        /**
         * <h>allViewClick</h>
         * <p>
         * Method used to Call all activity using onClick
         */
        private void allViewClick() {

            ll_main_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Picking a country clears the dependent state and area choices and their lists. It
            // then rebuilds the state list from postAnAD's cities whose parent equals the country
            // id, ignoring case, and sets a new adapter over it. Example: country id "3" keeps
            // only the cities with location_parent "3".
            bs_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bs_country.dismissDropDown();
                    bs_country.clearFocus();

                    bs_state.setText("");
                    bs_state.dismissDropDown();
                    bs_state.clearFocus();

                    bs_area.setText("");
                    bs_area.dismissDropDown();
                    bs_area.clearFocus();

                    mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    stateMap.clear();
                    stateList.clear();

                    areaMap.clear();
                    areaList.clear();

                    String country_id = countryMap.get(bs_country.getText().toString());
                    bs_country.setTag("" + country_id);

                    for (int j = 0; j < mainActivity.postAnAD.getCity().size(); j++) {
                        if (country_id.equalsIgnoreCase(mainActivity.postAnAD.getCity().get(j).getLocation_parent())) {
                            stateMap.put(mainActivity.postAnAD.getCity().get(j).getLocation_name(), mainActivity.postAnAD.getCity().get(j).getLocation_id());
                            stateList.add(mainActivity.postAnAD.getCity().get(j).getLocation_name());
                        }
                    }

                    stateAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, stateList);
                    bs_state.setAdapter(stateAdapter);
                }
            });

            // Same cascade one level down: the area list keeps the areas whose parent equals the
            // state id.
            bs_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bs_area.setText("");
                    bs_area.dismissDropDown();
                    bs_area.clearFocus();

                    bs_state.dismissDropDown();
                    bs_state.clearFocus();

                    areaMap.clear();
                    areaList.clear();

                    String state_id = stateMap.get(bs_state.getText().toString());
                    bs_state.setTag("" + state_id);

                    for (int j = 0; j < mainActivity.postAnAD.getArea().size(); j++) {
                        if (state_id.equalsIgnoreCase(mainActivity.postAnAD.getArea().get(j).getLocation_parent())) {
                            areaMap.put(mainActivity.postAnAD.getArea().get(j).getLocation_name(), mainActivity.postAnAD.getArea().get(j).getLocation_id());
                            areaList.add(mainActivity.postAnAD.getArea().get(j).getLocation_name());
                        }
                    }

                    areaAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, areaList);
                    bs_area.setAdapter(areaAdapter);

                    mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });

            bs_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The id is looked up by the clicked position in areaList rather than by the
                    // spinner text.
                    String area_id = areaMap.get(areaList.get(position).toString());
                    bs_area.setTag("" + area_id);
                }
            });
        }

    }

    /***********SELLPRODUCT FRAGMENT**************************************************************************************************************************************************************************8*/

    /**
     * <h>SellAProductFragment</h>
     */
    public static class SellAProductFragment extends Fragment {

        /**
         * Category page. The main-category dropdown comes from postAnAD's parent categories, and
         * picking one rebuilds the sub-category dropdown from the child categories with that
         * parent id. Both dropdowns keep the chosen id in their tag for checkFirst.
         */
        PostAnAd_ProductActivity mainActivity;
        HashMap<String, String> mainCateMap = new HashMap<>();
        HashMap<String, String> subCateMap = new HashMap<>();
        ArrayList<String> mainCateList = new ArrayList<>();
        ArrayList<String> subCateList = new ArrayList<>();

        View rootView;

        @BindView(R.id.bs_main_cat)
        BetterSpinner bs_main_cat;

        @BindView(R.id.bs_sub_cat)
        BetterSpinner bs_sub_cat;

        ArrayAdapter<String> mainAdapter;
        ArrayAdapter<String> subAdapter;

        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;

        @BindView(R.id.ll_sub_category)
        LinearLayout ll_sub_category;

        @BindView(R.id.tv_message)
        TextView tv_message;

        @BindView(R.id.ll_main_post)
        LinearLayout ll_main_post;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (PostAnAd_ProductActivity) getActivity();
        }

        //newInstance constructor for creating fragment with arguments
        public static SellAProductFragment newInstance(int page, boolean isLast) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast) args.putBoolean("isLast", true);
            SellAProductFragment fragmentSignUp = new SellAProductFragment();
            fragmentSignUp.setArguments(args);
            return fragmentSignUp;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            rootView = inflater.inflate(R.layout.pro_post_an_ad_0x1, container, false);
            ButterKnife.bind(this, rootView);

            init();

            return rootView;
        }

        /**
         * <h>init</h>
         * <p>
         * Call all activity using init method
         */
        private void init() {
            fillList();

            setData();

            mainAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, mainCateList);
            subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);

            bs_main_cat.setAdapter(mainAdapter);
            bs_sub_cat.setAdapter(subAdapter);

            allViewClick();
        }

        /**
         * <h>setData</h>
         * <p>
         * Fills the category fields from the product being edited.
         */
        private void setData() {

            // In edit mode the main category's text and id are restored. When the product has a
            // sub-category, the list of its siblings is rebuilt so the dropdown offers the right
            // choices, and the sub-category row is shown only if that list is non-empty.
            if (mainActivity.object != null) {
                if (mainActivity.object.getParent_category() != null && !mainActivity.object.getParent_category().equalsIgnoreCase("")) {
                    bs_main_cat.setText("" + mainActivity.object.getParent_category());
                    bs_main_cat.setTag("" + mainActivity.object.getParent_category_id());

                    if (mainActivity.object.getSub_category() != null && !mainActivity.object.getSub_category().equalsIgnoreCase("")) {
                        bs_sub_cat.setText("" + mainActivity.object.getSub_category());
                        Logcate.i("EditProduct", "subID : " + mainActivity.object.getSub_category_id());
                        bs_sub_cat.setTag("" + mainActivity.object.getSub_category_id());

                        subCateMap.clear();
                        subCateList.clear();
                        for (int j = 0; j < mainActivity.postAnAD.getChild_category().size(); j++) {
                            if (mainActivity.object.getParent_category_id().equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_parent_id())) {
                                subCateMap.put(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_name(), mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_id());
                                subCateList.add(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_name());
                            }
                        }
                    }

                    if (subCateList != null && subCateList.size() > 0) {
                        subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
                        bs_sub_cat.setAdapter(subAdapter);

                        ll_sub_category.setVisibility(View.VISIBLE);
                    } else {
                        ll_sub_category.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * <h>FillList</h>
         * <p>
         * AFter take the empty list method used to set the list
         */
        private void fillList() {
            if (mainActivity.postAnAD != null) {
                /*MAIN CATEGORY LIST*/
                for (int i = 0; i < mainActivity.postAnAD.getParent_category().size(); i++) {
                    mainCateMap.put(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name(), mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_id());
                    mainCateList.add(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name());
                }

                Logcate.i("SellProduct", "mainCateMap : " + mainCateMap.toString());
            }
        }

        /**
         * <h>allViewClick</h>
         * <p>
         * Method used to Call all activity using onClick
         */
        private void allViewClick() {

            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(mainActivity, R.color.text_color));
                    ds.setUnderlineText(true);
                }
            };
            SpannableString ss = new SpannableString(getResources().getString(R.string.let_us_know_and_we_will_add_it_for_you));
            // The clickable span covers characters 0 to 10 of the resource text, which must be at
            // least 11 characters long; tapping it opens FeedbackActivity.
            ss.setSpan(clickableSpan, 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_message.setText(ss);
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());

            ll_main_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getString(R.string.you_want_to_cancel));
                    builder.setCancelable(false);
                    mainActivity.setFinishOnTouchOutside(false);
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mainActivity.finish();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });

            // Picking a main category clears the previous sub-category and rebuilds the sub list
            // from the child categories whose parent id equals the new id. The sub row is shown
            // only when there is at least one child, and checkFirst requires a sub-category
            // exactly when that row is visible.
            bs_main_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bs_sub_cat.setText("");
                    bs_sub_cat.dismissDropDown();
                    bs_sub_cat.clearFocus();

                    bs_main_cat.dismissDropDown();
                    bs_main_cat.clearFocus();
                    mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    subCateMap.clear();
                    subCateList.clear();
                    String main_cate_id = mainCateMap.get(bs_main_cat.getText().toString());
                    bs_main_cat.setTag("" + main_cate_id);

                    for (int j = 0; j < mainActivity.postAnAD.getChild_category().size(); j++) {
                        if (main_cate_id.equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_parent_id())) {
                            subCateMap.put(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_name(), mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_id());
                            subCateList.add(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_name());
                        }
                    }

                    if (subCateList != null && subCateList.size() > 0) {
                        subAdapter = new ArrayAdapter<String>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
                        bs_sub_cat.setAdapter(subAdapter);

                        ll_sub_category.setVisibility(View.VISIBLE);
                    } else {
                        ll_sub_category.setVisibility(View.GONE);
                    }
                }
            });

            bs_sub_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the picked sub-category name to its id for checkFirst.
                    String sub_cate_id = subCateMap.get(bs_sub_cat.getText().toString());
                    bs_sub_cat.setTag("" + sub_cate_id);
                }
            });
        }
    }

    /***********PagerAdapter**************************************************************************************************************************************************************************8*/

    /**
     * ViewPager adapter holding the steps of the product post
     */
    public class EmptyPagerAdapter extends FragmentStatePagerAdapter {
        public EmptyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Each call builds a new page fragment with page number position + 1, and isLast is
            // true only for the last index. With getCount returning 5, indexes 0 to 4 are built:
            // category, location, details, variants and images.
            switch (position) {
                case 0: {
                    fragment = SellAProductFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                }
                case 1: {
                    fragment = CountryFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                }
                case 2: {
                    fragment = PostAProductDescFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                }
                case 3: {
                    fragment = PostAProductVariantsFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                }
                case 4: {
                    fragment = PostAProductImgsFragment.newInstance(position + 1, position == getCount() - 1);
                    break;
                }
                case 5: {
                    fragment = SignupOTPVerificationFragmentSignup.newInstance(position + 1, position == getCount() - 1);
                    break;
                }
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles run from "Page 0" to "Page 4".
            return "Page " + position;
        }

        @Override
        public int getCount() {
            // onPageSelected and the Next dispatch both treat index 4 as the last page, matching
            // this count.
            return 5;
        }
    }

    /***********Click VERIFY OTP**************************************************************************************************************************************************************************8*/

    /**
     * when used click next check the validation
     */
    public void ClickVeryfyOTP() {
        // Hides the keyboard, then rejects an empty or blank code with an error on the phone input
        // layout. Otherwise the code is checked against the verification id saved by onCodeSent.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (((Pinview) findViewById(R.id.pinview)).getValue() != null && ((Pinview) findViewById(R.id.pinview)).getValue().toString().trim().equalsIgnoreCase("")) {
            ((TextInputLayout) findViewById(R.id.til_signup_phone)).setError(getString(R.string.err_msg_phone));
        } else {
            verifyotp = ((Pinview) findViewById(R.id.pinview)).getValue();
            verifyPhoneNumberWithCode(mVerificationId, verifyotp);
        }
    }

    /********************************************************OTP VERIFICATION************************************************************************************************************/

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Every result is forwarded to every attached fragment, so each page filters by its own
        // request code: 3 for crop results, 6666 for location searches and the PickupImage chooser
        // code.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, responseCode, intent);
        }
    }

    /**
     * <h>OnRequestPermissionsResult</h>
     * <p>
     * Forwards the permission result to the fragments
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded the same way; the images page handles codes 2011, 201
        // and 34.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void ApiCallForAddProduct() {
        // Builds the product request from the values that checkFirst through checkFive stored in
        // bundle. Without network, only the CommonUtils popup appears.
        if (CommonUtils.isNetworkAvailablewithPopup(PostAnAd_ProductActivity.this, findViewById(R.id.ll_rootMain))) {
            dialog = CommonUtils.createDialog(PostAnAd_ProductActivity.this);
            ApiInterface apiService = ApiClass.getClient(PostAnAd_ProductActivity.this).create(ApiInterface.class);
            HashMap<String, RequestBody> hashMap = new HashMap<>();
            try {
                Logcate.i("productPost", "page_category_id : 2");
                Logcate.i("productPost", "customer_id : " + mCustomer_data.getCustomer_id());
                Logcate.i("productPost", "parent_category : " + bundle.getString("0x01"));
                Logcate.i("productPost", "child_category : " + bundle.getString("0x02"));
                Logcate.i("productPost", "country : " + bundle.getString("0x10"));
                Logcate.i("productPost", "state : " + bundle.getString("0x10"));
                Logcate.i("productPost", "area : " + bundle.getString("0x12"));
                Logcate.i("productPost", "product_name : " + bundle.getString("0x20"));
                Logcate.i("productPost", "product_description : " + bundle.getString("0x21"));

                // The currency id comes from the "customer_currency" preference, not from the
                // details page.
                String customerCurrencyId = Preferences.getPreference(PostAnAd_ProductActivity.this, "customer_currency");
                Log.d("select", "selected id in add a product is " + customerCurrencyId);
                Logcate.i("productPost", "currency : " + customerCurrencyId);

                Logcate.i("productPost", "product_price : " + bundle.getString("0x23"));
                Logcate.i("productPost", "product_type : " + bundle.getString("0x24"));
                Logcate.i("productPost", "product_comment : " + bundle.getString("0x21"));
                Logcate.i("productPost", "county_code : " + bundle.getString("0x26"));
                Logcate.i("productPost", "contact_number : " + bundle.getString("0x25"));
                Logcate.i("productPost", "product_discount : " + bundle.getString("0x27"));
                Logcate.i("productPost", "product_image : " + bundle.getString("0x30"));
                Logcate.i("productPost", "product_image : " + bundle.getString("0x30"));

                hashMap.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(PostAnAd_ProductActivity.this, "api_key")));
                // page_category_id is sent as the fixed value "2" for product posts.
                hashMap.put("page_category_id", RequestBody.create(MediaType.parse("text/plain"), "2"));
                hashMap.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), "" + mCustomer_data.getCustomer_id()));
                hashMap.put("parent_category", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x01")));
                hashMap.put("child_category", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x02")));
                hashMap.put("country", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x10")));
                hashMap.put("state", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x11")));
                hashMap.put("area", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x12")));
                hashMap.put("product_name", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x20")));
                hashMap.put("product_description", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x21")));
                hashMap.put("currency", RequestBody.create(MediaType.parse("text/plain"), customerCurrencyId));
                hashMap.put("product_price", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x23")));
                hashMap.put("product_type", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x24")));
                hashMap.put("product_comment", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x21")));
                hashMap.put("county_code", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x26")));
                hashMap.put("contact_number", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x25")));
                hashMap.put("product_discount", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x27")));
                hashMap.put("product_image", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x30")));
                hashMap.put("product_discount_type", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x280")));
                hashMap.put("tax_price", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x290")));

                hashMap.put("sd_delivery_price", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x300")));
                hashMap.put("sd_delivery_min_day", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x310")));
                hashMap.put("sd_delivery_max_day", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x320")));

                hashMap.put("ep_delivery_price", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x330")));
                hashMap.put("ep_delivery_min_day", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x331")));
                hashMap.put("ep_delivery_max_day", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x332")));
                hashMap.put("is_self_pickup", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x333")));

                // checkThird stores "true" when pickup is ticked and "0" otherwise, so the address
                // parts are sent only in the ticked case.
                if (bundle.getString("0x333").contains("true")) {
                    hashMap.put("self_address_line_1", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x334")));
                    hashMap.put("self_address_line_2", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x335")));
                    hashMap.put("self_country", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x336")));
                    hashMap.put("self_city", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x337")));
                    hashMap.put("self_pincode", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x338")));
                }

                Gson g = new Gson();
                // variantMap is sent as JSON text, for example
                // [{"id":"","variant_name":"Size","type_list":[{"uuid":"","label":"S","price":"10","in_stock":1}]}].
                hashMap.put("variant", RequestBody.create(MediaType.parse("text/plain"), g.toJson(variantMap)));

                Call<ListData> call;
                // Edit mode adds the product id and uses the edit endpoint; any other status posts
                // a new product.
                if (status != null && !status.equalsIgnoreCase("") && status.equalsIgnoreCase("edit")) {
                    /*ProductId*/
                    hashMap.put("product_id", RequestBody.create(MediaType.parse("text/plain"), object.getProduct_id()));

                    /*UPDATE PRODUCT API INTERFACE*/
                    call = apiService.callEditProduct(hashMap);
                } else {
                    /*ADD PRODUCT API INTERFACE*/
                    call = apiService.callAddProduct(hashMap);
                }
                Logcate.i(TAG, "Parameter : " + hashMap.toString());
                call.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {
                        ListData checkStatus = response.body();
                        System.out.println("Status : " + call.request().url());

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (checkStatus != null) {
                            Logcate.i("PostAnAdProduct", "checkStatus : " + checkStatus.toString());
                            // Status "10" sets LOAD_API and fetches a new API key, after which
                            // ApiCallForApiKey resends this product. "5" shows the message and
                            // logs out, and "0" is success; any other status only shows the server
                            // message.
                            if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                ApiCallForApiKey();
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(PostAnAd_ProductActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                CommonUtils.Logout(PostAnAd_ProductActivity.this);
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                Log.d("DGHASAHSAS", "");
                                // On success, the seller flag and a second flag from the response
                                // are stored. When a user is logged in, the second flag is also
                                // written into the stored login data, so later screens read the
                                // updated values.
                                Preferences.setPreference(PostAnAd_ProductActivity.this, "IS_SELLER", String.valueOf(checkStatus.getIs_seller()));
                                Gson gson = new Gson();

                                if (Preferences.getPreference(PostAnAd_ProductActivity.this,
                                        "loginstatus").length() > 0) {
                                    Log.d("product", "=========================================================================================>get" + mLoginDataSet.getCustomer_data());
                                    mLoginDataSet.getCustomer_data().setIs_razor_pay_show(checkStatus.getIs_razor_pay_show());
                                    String profileDataJSON = gson.toJson(mLoginDataSet);
                                    Log.d("product", "=========================================================================================>set" + profileDataJSON);
                                    Preferences.setPreference(PostAnAd_ProductActivity.this, "Logindatastore", profileDataJSON);
                                    Preferences.setPreference(PostAnAd_ProductActivity.this, "loginstatus", "true");
                                }
                                Preferences.setPreference(PostAnAd_ProductActivity.this, "is_razor_pay_show", String.valueOf(checkStatus.getIs_razor_pay_show()));

                                // The result intent is empty for a new post. In edit mode it
                                // carries the caller's row position and the updated post as JSON
                                // under "data_load".
                                Intent intent = new Intent();
                                if (status != null && !status.equalsIgnoreCase("") && status.equalsIgnoreCase("edit")) {
                                    Logcate.i("PostAJobActivity", "Mypost_data : " + checkStatus.getMypost_data());
                                    String postAdListd = gson.toJson(checkStatus.getMypost_data());
                                    intent.putExtra("position", position);
                                    intent.putExtra("data_load", postAdListd);
                                }
                                // setResult comes before finish so the caller receives RESULT_OK;
                                // the success message is shown while the activity is already
                                // finishing.
                                setResult(RESULT_OK, intent);
                                finish();

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(PostAnAd_ProductActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            } else if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                CommonUtils.displayToast(PostAnAd_ProductActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(Call<ListData> call, Throwable t) {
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
    }

    public void ApiCallForApiKey() {
        // Requests a new API key with no parameters and stores it in the "api_key" preference,
        // which both upload requests read. If the product post asked for the refresh, the flag is
        // cleared and the post is sent again with the new key.
        if (CommonUtils.isNetworkAvailablewithPopup(PostAnAd_ProductActivity.this, findViewById(R.id.ll_rootMain))) {
            dialog = CommonUtils.createDialog(PostAnAd_ProductActivity.this);
            ApiInterface apiService = ApiClass.getClient(PostAnAd_ProductActivity.this).create(ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                Call<ApiKey> call = apiService.CallApiKey(hashMap);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (apiKey != null) {
                            Preferences.setPreference(PostAnAd_ProductActivity.this, "api_key", apiKey.getApi_key());

                            if (LOAD_API == LOADAPI_CUSTOMERREGISTRATION) {
                                LOAD_API = 0;
                                ApiCallForAddProduct();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        // This toast is the only feedback when a key refresh fails.
                        Toast.makeText(PostAnAd_ProductActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stepForOTP() {
        // The receiver listens for the action "android.intent.action.MAIN". It copies a "message"
        // extra into the pinview when the code page's view exists, filling in the code for the
        // user.
        intentFilter = new IntentFilter("android.intent.action.MAIN");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Pinview pinview = findViewById(R.id.pinview);
                if (intent.hasExtra("message") && pinview != null) {
                    pinview.setValue(intent.getStringExtra("message"));
                }
            }
        };
        registerReceiver(receiver, intentFilter);

        mAuth = FirebaseAuth.getInstance();

        // An auto-completed verification signs in directly. A failure dismisses the dialog and
        // shows a snackbar when too many requests were made. onCodeSent saves the verification id
        // and the resend token, then moves the pager one page forward.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Logcate.d(TAG, "onVerificationCompleted:" + credential);
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Logcate.d(TAG, "onVerificationFailed" + e);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.", Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Logcate.d(TAG, "onCodeSent:" + verificationId);
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                mVerificationId = verificationId;
                mResendToken = token;
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        };
    }

    private void startPhoneNumberVerification(String phoneNumber) {
        Logcate.i(TAG, "phoneNumber : " + phoneNumber.toString());
        // Requests a code with a 60-second timeout. The dialog is created after the request, and
        // the callbacks close it.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, mCallbacks);
        dialog = CommonUtils.createDialog(PostAnAd_ProductActivity.this);
    }

    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        // Same request with the saved token, so a new code goes to the same number.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, mCallbacks, token);
    }

    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        // Builds the credential from the saved verification id and the typed code.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                // A successful sign-in submits the product through ApiCallForAddProduct; a failure
                // only closes the dialog.
                if (task.isSuccessful()) {
                    Logcate.d(TAG, "signInWithCredential:success");
                    task.getResult().getUser();
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    ApiCallForAddProduct();
                } else {
                    Logcate.d(TAG, "signInWithCredential:failure" + task.getException());
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    }
                }
            }
        });
    }

    /**
     * <h>HideKeyboad</h>
     * <p>
     * Hides the soft keyboard.
     */
    private void hideKeyboad(View view) {
        try {
            // Errors while hiding the keyboard are printed and ignored, so the validation that
            // follows still runs.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
