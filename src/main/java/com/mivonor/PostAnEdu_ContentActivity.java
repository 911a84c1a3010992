/*
 * Runs a two-page form that collects a category, a title, a description, tags and a video link,
 * then posts them as new or edited content. Page one (SellAProductFragment) fills category
 * dropdowns from PostAnAD JSON passed in the launching intent. Page two (PostAJobDescFragment)
 * collects text fields and tags into lists held on the activity. The shared Next/Submit button
 * validates the current page by looking up views by id, copies the values into the shared bundle,
 * and on page two calls ApiCallForAddEducontent. A status "10" reply fetches and stores a new
 * api_key through ApiCallForApiKey, which then repeats the upload; a successful Firebase phone
 * sign-in also ends in that upload.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.countryView.CountryCodePicker;
import com.mivonor.fragment.FeedbackActivity;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.PostAnAD;
import com.mivonor.pinview.Pinview;
import com.mivonor.stepper.NonSwipeableViewPager;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.codyy.rx.permissions.RxPermissions;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostAnEdu_ContentActivity extends AppCompatActivity {

    /**
     * Also used by the nested fragments' Log calls, since they are declared inside this class.
     */
    private static final String TAG = "PostadEduActivity";
    /**
     * Overwritten by EmptyPagerAdapter.getItem each time it builds a page, so it holds the most
     * recently created page fragment, not necessarily the visible one.
     */
    public Fragment fragment = null;
    /**
     * Holds the two pages built by EmptyPagerAdapter; page changes in this class go through
     * setCurrentItem from the button handlers, onBackPressed and onCodeSent.
     */
    @BindView(R.id.pager)
    NonSwipeableViewPager pager;
    /**
     * Single button shared by both pages: onPageSelected sets its label and its click runs the
     * check for the current page.
     */
    @BindView(R.id.cv_next)
    CardView cv_next;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;

    @BindView(R.id.tv_textsmscount)
    TextView tv_textsmscount;
    /**
     * One progress dialog shared by every network and phone-auth step; each step replaces it with
     * a new CommonUtils.createDialog and the callbacks dismiss whichever instance is current.
     */
    Dialog dialog;
    //flag for fragment data
    int LOAD_API = 0;
    /**
     * ApiCallForAddEducontent stores this marker in LOAD_API before asking for an api_key, and
     * ApiCallForApiKey repeats the upload only when LOAD_API equals it; the Integer is unboxed, so
     * that comparison is a plain int compare.
     */
    final Integer LOADAPI_CUSTOMERREGISTRATION = 17;

    RxPermissions rxPermissions;
    /**
     * Shared step data keyed by short strings: checkFirst and checkThird write into it and
     * ApiCallForAddEducontent reads it back as form fields, for example "0x01" becomes
     * parent_category, "0x20" content_name and "0x28" link.
     */
    Bundle bundle;
    /**
     * Scratch reference that page two reuses for each tag it builds; the lasting copies are in
     * tags.
     */
    Tag tag;

    /**
     * tags and tagdata are parallel lists: each add appends to both and to the TagView, and a
     * delete removes the same index from all three, so their order must stay identical. tagdata is
     * what checkThird joins into the comma-separated tags field.
     */
    ArrayList<Tag> tags = new ArrayList<>();
    ArrayList<String> tagdata = new ArrayList<>();
    private FirebaseAuth mAuth;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    Gson gson = new Gson();
    /**
     * Category, currency and type data parsed from the intent's "content" JSON; null when the
     * activity starts without the "bundle" extra, in which case both pages leave their dropdowns
     * empty.
     */
    PostAnAD postAnAD;
    CustomerRegistration mLoginDataSet;

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private String mVerificationId;
    ArrayList<CheckStatus.Image_data> productImagesLists = new ArrayList<>();

    String verifyotp = "";
    int imageName = 0;


    Consts mConsts = new Consts();

    /**
     * Logged-in customer taken from the stored login JSON in onCreate; its id goes into every
     * upload as customer_id.
     */
    CustomerRegistration.Customer_data mCustomer_data;
    String ImageIDList = "";

    /**
     * Existing item parsed from "data_load" when editing; both pages prefill from it, and its
     * content id identifies the item on the edit call.
     */
    ListData.Searchdata object = null;
    BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Defaults to "add"; "edit" from the intent switches the upload to the edit endpoint and makes
     * the result carry back position and the updated item.
     */
    String status = "add";
    /**
     * Returned unchanged to the caller in the edit result; Bundle.getInt yields 0 when a supplied
     * bundle lacks the "position" key.
     */
    int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_an_ad_product_activity);
        // Views must be bound before init, which sets up pager and the button listeners.
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        rxPermissions = new RxPermissions(getSupportFragmentManager());

        // A new bundle per creation, so step values from an earlier launch never reach this
        // upload.
        bundle = new Bundle();
        // Preset or edit data arrives as JSON strings inside a nested bundle extra; without that
        // extra postAnAD and object stay null and status stays "add".
        if (getIntent().getBundleExtra("bundle") != null) {
            postAnAD = gson.fromJson(getIntent().getBundleExtra("bundle").getString("content"), PostAnAD.class);
            object = gson.fromJson(getIntent().getBundleExtra("bundle").getString("data_load"), ListData.Searchdata.class);
            status = getIntent().getBundleExtra("bundle").getString("status");
            position = getIntent().getBundleExtra("bundle").getInt("position");
            Logcate.i(TAG, "EditProductobject : " + object + "positio in bundle" + position);
        }
        // Start with no tags; page two's setData refills both lists from object when editing.
        tags.clear();
        tagdata.clear();
        // Login data is parsed only when the loginstatus preference is non-empty; otherwise
        // mCustomer_data stays null and the upload's getCustomer_id call throws inside its try
        // block, which ends in the generic error toast.
        if (Preferences.getPreference(PostAnEdu_ContentActivity.this, "loginstatus").length() > 0) {
            //get data
            mLoginDataSet = gson.fromJson(Preferences.getPreference(PostAnEdu_ContentActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // stepForOTP registers the receiver that onDestroy unregisters and builds mCallbacks, so
        // it runs on every creation before any phone verification can start.
        stepForOTP();
        init();
    }

    private void init() {
        loadIcon();
        allViewClick();

        // With a limit of 3 and only two pages, neither page's view is torn down, which the
        // activity-level findViewById lookups in checkFirst and checkThird rely on.
        pager.setAdapter(new EmptyPagerAdapter(getSupportFragmentManager()));
        pager.setOffscreenPageLimit(3);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 shows Next and pages 1 and 2 show Submit, matching the click handler,
                // which uploads from page 1.
                if (pager.getCurrentItem() == 0) {
                    tv_next.setText(getString(R.string.next));
                } else if (pager.getCurrentItem() == 1) {
                    tv_next.setText(getString(R.string.submit));
                } else if (pager.getCurrentItem() == 2) {
                    tv_next.setText(getString(R.string.submit));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void loadIcon() {
    }

    private void allViewClick() {

        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideKeyboad(view);
                // Page 0 validates the categories and advances, page 1 validates and uploads, and
                // any other index goes to OTP verification.
                if (pager.getCurrentItem() == 0) {
                    checkFirst();
                } else if (pager.getCurrentItem() == 1) {
                    checkThird();
                } else {
                    ClickVeryfyOTP();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        iv_textsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty loginstatus preference counts as logged in; otherwise the login
                // bottom sheet is shown instead of opening ContactActivity.
                if (Preferences.getPreference(PostAnEdu_ContentActivity.this, "loginstatus").length() > 0) {
                    startActivity(new Intent(PostAnEdu_ContentActivity.this, ContactActivity.class));
                } else {
                    bottomSheetDialogFragment = new LoginDialogFragment();
                    // show it
                    bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // On the first page back leaves the activity and then asks the shared count-refresh
        // listener, when one is set, to refresh; on later pages it only steps the pager back one
        // page, so the entered data stays in place.
        if (pager.getCurrentItem() == 0) {
            super.onBackPressed();
            if (CommonUtils.mNotifyCountRefresh != null && !CommonUtils.mNotifyCountRefresh.equals(""))
                CommonUtils.mNotifyCountRefresh.onMainCountRefresh();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in stepForOTP, which onCreate runs unconditionally.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the count label to CommonUtils.load on every resume, including the return from
        // ContactActivity or the login sheet.
        new CommonUtils().load(PostAnEdu_ContentActivity.this, tv_textsmscount);

    }

    @Override
    // events on Activity Result
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive at the activity, so each attached fragment is handed every result and
        // must ignore request codes it did not start.
        for (Fragment fragment : this.getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded the same way, to every attached fragment.
        for (Fragment fragment : this.getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Supplies the two form pages; FragmentStatePagerAdapter creates them on demand and can
     * recreate them from saved state.
     */
    public class EmptyPagerAdapter extends FragmentStatePagerAdapter {

        public EmptyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Return the current Fragment
            if (position == 0) {
                // Page numbers passed on are 1-based, and isLast is true only for position 1
                // because getCount returns 2; each new instance is also stored in the activity's
                // fragment field.
                fragment = SellAProductFragment.newInstance(position + 1, position == getCount() - 1 ? true : false);
            } else if (position == 1) {
                fragment = PostAJobDescFragment.newInstance(position + 1, position == getCount() - 1 ? true : false);
            }
            // Any position other than 0 or 1 returns whichever fragment was built last.
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return "Page " + position;
        }

        @Override
        public int getCount() {
            // Two pages: categories first, then details and link.
            return 2;
        }
    }


    /**
     * First page: picks a main category and, when that category has children, a sub category. Each
     * spinner's tag holds the chosen id, looked up from the displayed name in mainCateMap or
     * subCateMap, and checkFirst reads those tags.
     */
    public static class SellAProductFragment extends Fragment {

        View rootView;
        PostAnEdu_ContentActivity mainActivity;
        @BindView(R.id.bs_main_cat)
        BetterSpinner bs_main_cat;
        ArrayAdapter<String> mainAdapter;
        @BindView(R.id.bs_sub_cat)
        BetterSpinner bs_sub_cat;
        ArrayAdapter<String> subAdapter;
        @BindView(R.id.ll_main_post)
        LinearLayout ll_main_post;
        @BindView(R.id.ll_sub_category)
        LinearLayout ll_sub_category;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.tv_message)
        TextView tv_message;

        /**
         * Name-to-id maps keyed on display names; two categories sharing a name keep only the id
         * put last.
         */
        HashMap<String, String> mainCateMap = new HashMap<>();
        HashMap<String, String> subCateMap = new HashMap<>();
        ArrayList<String> mainCateList = new ArrayList<>();
        ArrayList<String> subCateList = new ArrayList<>();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // onCreate runs before onCreateView, so init and the listeners can rely on
            // mainActivity being set.
            mainActivity = (PostAnEdu_ContentActivity) getActivity();
        }

        /**
         * isLast is only written when true; a reader gets false from getBoolean when the key is
         * absent.
         */
        public static SellAProductFragment newInstance(int page, boolean isLast
        ) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLast)
                args.putBoolean("isLast", true);
            SellAProductFragment fragment = new SellAProductFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanseState) {
            // Inflate the layout containing a title and body text.

            rootView = inflater.inflate(R.layout.edu_post_0_1, container, false);
            // Binding must happen before init, which touches the spinners and layouts.
            ButterKnife.bind(SellAProductFragment.this, rootView);
            init();
            // Return the fragment view/layout
            return rootView;
        }

        /**
         * fillList and setData run before the adapters are attached so the lists are already
         * filled; setData may attach a sub adapter, which the line below replaces with one over
         * the same subCateList.
         */
        private void init() {
            fillList();
            setData();
            mainAdapter = new ArrayAdapter<>(mainActivity, android.R.layout.simple_dropdown_item_1line, mainCateList);
            subAdapter = new ArrayAdapter<>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
            bs_main_cat.setAdapter(mainAdapter);
            bs_sub_cat.setAdapter(subAdapter);
            allViewClick();
        }

        private void setData() {
            // Prefill happens only when editing an item that has a parent category; the sub list
            // is then rebuilt from postAnAD's children whose parent id matches the item's,
            // compared case-insensitively.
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
                        for (int i = 0; i < mainActivity.postAnAD.getChild_category().size(); i++) {
                            if (mainActivity.object.getParent_category_id().equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_parent_id())) {
                                subCateMap.put(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name(), mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_id());
                                subCateList.add(mainActivity.postAnAD.getChild_category().get(i).getPost_ad_category_name());
                            }
                        }
                    }
                    // The sub-category row is shown only when the parent has children; checkFirst
                    // uses this visibility to decide whether a sub category is required.
                    if (subCateList != null && subCateList.size() > 0) {
                        subAdapter = new ArrayAdapter<>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
                        bs_sub_cat.setAdapter(subAdapter);
                        ll_sub_category.setVisibility(View.VISIBLE);
                    } else {
                        ll_sub_category.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * mainCateList keeps the server order for the dropdown, while mainCateMap turns a picked
         * name back into its id.
         */
        private void fillList() {
            if (mainActivity.postAnAD != null) {
                for (int i = 0; i < mainActivity.postAnAD.getParent_category().size(); i++) {
                    mainCateMap.put(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name(), mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_id());
                    mainCateList.add(mainActivity.postAnAD.getParent_category().get(i).getPost_ad_category_name());
                }
                Logcate.i("SellProduct", "mainCateMap : " + mainCateMap.toString());
            }
        }

        private void allViewClick() {

            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    startActivity(new Intent(mainActivity, FeedbackActivity.class));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(mainActivity, R.color.text_color)); // specific color for this link
                    ds.setUnderlineText(true); // set to false to remove underline
                }
            };
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.let_us_know_and_we_will_add_it_for_you));
            // Only characters 0 to 10 of the string resource become the link to FeedbackActivity,
            // so rewording the string needs this range checked; a string shorter than 11
            // characters makes setSpan throw.
            spannableString.setSpan(clickableSpan, 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_message.setText(spannableString);
            // LinkMovementMethod is what routes taps on the TextView to the span.
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
            // The empty listener makes the page background clickable, so taps on it are consumed
            // here rather than passed through.
            ll_main_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // Cancel asks for confirmation first; YES finishes the whole activity, discarding the
            // input from both pages.
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            mainActivity, R.style.MyAlertDialogStyle);

                    alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
                    alertDialogBuilder
                            .setMessage(getString(R.string.you_want_to_cancel))
                            .setCancelable(false);

                    mainActivity.setFinishOnTouchOutside(false);
                    alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mainActivity.finish();
                        }
                    });
                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    alertDialogBuilder.show();
                }
            });

            // Example: picking a parent whose id is "4" tags bs_main_cat with "4" and lists every
            // child whose parent id equals "4". The sub text is cleared first so a sub category
            // from the previous parent cannot stay selected.
            bs_main_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    bs_sub_cat.setText("");
                    bs_sub_cat.dismissDropDown();
                    bs_sub_cat.clearFocus();
                    bs_main_cat.dismissDropDown();
                    bs_main_cat.clearFocus();
                    // Keeps the keyboard hidden after a dropdown choice.
                    mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    subCateMap.clear();
                    subCateList.clear();

                    // The lookup uses the displayed text, which the dropdown has just set to the
                    // picked name.
                    String sub_parentid = mainCateMap.get(bs_main_cat.getText().toString());
                    bs_main_cat.setTag("" + sub_parentid);
                    for (int j = 0; j < mainActivity.postAnAD.getChild_category().size(); j++) {
                        if (sub_parentid.equalsIgnoreCase(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_parent_id())) {
                            subCateMap.put(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_name(), mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_id());
                            subCateList.add(mainActivity.postAnAD.getChild_category().get(j).getPost_ad_category_name());
                        }
                    }
                    if (subCateList != null && subCateList.size() > 0) {
                        subAdapter = new ArrayAdapter<>(mainActivity, android.R.layout.simple_dropdown_item_1line, subCateList);
                        bs_sub_cat.setAdapter(subAdapter);
                        ll_sub_category.setVisibility(View.VISIBLE);
                    } else {
                        ll_sub_category.setVisibility(View.GONE);
                    }
                }
            });

            // Stores the picked child's id as the tag; checkFirst sends it as child_category.
            bs_sub_cat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    String sub_cate_name = bs_sub_cat.getText().toString();
                    String sub_prntid = subCateMap.get(sub_cate_name);
                    bs_sub_cat.setTag("" + sub_prntid);
                }
            });
        }
    }

    /**
     * Validates page one through activity-level findViewById and moves to page two. A blank main
     * category stops with a toast and focus, and when the sub row is visible a blank sub category
     * stops too. Otherwise the main tag goes to "0x01" and the sub tag to "0x02".
     */
    public void checkFirst() {
        if (findViewById(R.id.bs_main_cat) != null && (((BetterSpinner) findViewById(R.id.bs_main_cat))
                .getText().toString().trim().equalsIgnoreCase(""))) {
            Toast.makeText(PostAnEdu_ContentActivity.this, getResources().getString(R.string.select_main_category), Toast.LENGTH_LONG).show();
            findViewById(R.id.bs_main_cat).requestFocus();

        } else if (findViewById(R.id.ll_sub_category).getVisibility() == View.VISIBLE) {
            if (findViewById(R.id.bs_sub_cat) != null && (((BetterSpinner) findViewById(R.id.bs_sub_cat))
                    .getText().toString().trim().equalsIgnoreCase(""))) {
                Toast.makeText(PostAnEdu_ContentActivity.this, getResources().getString(R.string.select_sub_category), Toast.LENGTH_LONG).show();
                findViewById(R.id.bs_sub_cat).requestFocus();

            } else {
                bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
                bundle.putString("0x02", "" + findViewById(R.id.bs_sub_cat).getTag().toString());
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        } else {
            // With the sub row hidden, child_category is sent as an empty string rather than a tag
            // left over from an earlier choice.
            bundle.putString("0x01", "" + findViewById(R.id.bs_main_cat).getTag().toString());
            bundle.putString("0x02", "");
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /*
    Check for Description, title etc
     */
    public void checkThird() {
        // Only the video link is required on this page; title, description and tags fall back to
        // empty strings.
        Log.i(TAG, "checkthird");
        String tag_list;
        Log.i(TAG, "tag list size" + tags.size());
        if (findViewById(R.id.edt_videolink) != null && (((EditText) findViewById(R.id.edt_videolink)).getText().toString().trim()
                .equalsIgnoreCase(""))) {
            Toast.makeText(PostAnEdu_ContentActivity.this, getString(R.string.enter_content_video_link), Toast.LENGTH_LONG).show();
            findViewById(R.id.edt_videolink).requestFocus();

        } else {
            // Accepts http or https links on youtu.be or youtube.com in watch?v=, v/, embed/ or
            // user/ form, followed by at least one character other than &, #, ? or newline.
            // String.matches tests the whole text, so a trailing space makes it fail.
            String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
            String text = ((EditText) findViewById(R.id.edt_videolink)).getText().toString();
            // Example: tagdata ["java", "kotlin"] becomes "java,kotlin"; an empty list leaves
            // tag_list null, which is later stored as an empty string.
            if (tagdata.size() > 0) {
                final StringBuilder csv = new StringBuilder();
                Log.i(TAG, "taglist size" + tagdata.size());
                for (String s : tagdata) {
                    if (csv.length() > 0) {
                        csv.append(',');
                    }
                    csv.append(s);
                }//end for each
                tag_list = csv.toString();
                Log.i(TAG, "final tag get" + tag_list);
            } else {
                tag_list = null;
            }
            // On a mismatch "0x28" is removed, so a link accepted on an earlier Submit cannot
            // satisfy the check below and start an upload.
            if (text.matches(pattern)) {
                Log.i(TAG, "pattern" + (text.matches("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)")));
                bundle.putString("0x28", "" + text);
            } else {
                Log.i(TAG, "pattern not match" + (text.matches("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)")));
                Toast.makeText(PostAnEdu_ContentActivity.this, getString(R.string.enter_content_video_link_format), Toast.LENGTH_LONG).show();
                findViewById(R.id.edt_videolink).requestFocus();
                bundle.remove("0x28");
            }

            if (findViewById(R.id.edt_product_name) != null && !((EditText) findViewById(R.id.edt_product_name)).getText().toString().isEmpty()) {
                bundle.putString("0x20", "" + ((EditText) findViewById(R.id.edt_product_name)).getText().toString());
            } else {
                bundle.putString("0x20", "");
            }
            if (findViewById(R.id.edt_product_desc) != null && !((EditText) findViewById(R.id.edt_product_desc)).getText().toString().isEmpty()) {
                bundle.putString("0x21", "" + ((EditText) findViewById(R.id.edt_product_desc)).getText().toString());
            } else {
                bundle.putString("0x21", "");
            }
            if (tag_list != null) {
                bundle.putString("taglist", tag_list);
            } else {
                bundle.putString("taglist", "");
            }
            // The upload starts only when the link passed validation; the phone number and country
            // code are copied from page two, and three other keys are set to empty strings.
            if (bundle.getString("0x28") != null) {
                bundle.putString("0x22", "");
                bundle.putString("0x23", "");
                bundle.putString("0x25", "" + ((EditText) findViewById(R.id.edt_mobile)).getText().toString());
                bundle.putString("0x26", "" + ((CountryCodePicker) findViewById(R.id.ccp_countrycode)).getSelectedCountryCode());
                bundle.putString("0x27", "");
                ApiCallForAddEducontent();
            }
        }
    }

    /**
     * Hides the keyboard first; failures there are only printed, so the code check below still
     * runs.
     */
    public void ClickVeryfyOTP() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(findViewById(R.id.cv_next).getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty code puts an error on the phone input layout; otherwise the code and the id
        // saved in onCodeSent form a credential for sign-in.
        if (((Pinview) findViewById(R.id.pinview)).getValue() != null && ((Pinview) findViewById(R.id.pinview)).getValue().toString().trim().equalsIgnoreCase("")) {
            ((TextInputLayout) findViewById(R.id.til_signup_phone)).setError(getString(R.string.err_msg_phone));
        } else {
            verifyotp = ((Pinview) findViewById(R.id.pinview)).getValue();
            verifyPhoneNumberWithCode(mVerificationId, verifyotp);
        }
    }

    /**
     * Sets up two routes for completing phone verification: a receiver that copies a "message"
     * extra into the pin view, and the Firebase phone-auth callbacks.
     */
    public void stepForOTP() {
        intentFilter = new IntentFilter("android.intent.action.MAIN");

        receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("message"))
                    ((Pinview) findViewById(R.id.pinview)).setValue(intent.getStringExtra("message"));
            }
        };

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);

        mAuth = FirebaseAuth.getInstance();

        // Initialize phone auth callbacks
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verificaiton without
                //     user action.
                Logcate.d(TAG, "onVerificationCompleted:" + credential);

                // An instant or auto-retrieved credential skips code entry and goes straight to
                // sign-in, which uploads on success.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Logcate.d(TAG, "onVerificationFailed" + e);
                // Every failure dismisses the progress dialog, and only the quota case also shows
                // a message.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request

                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.",
                            Snackbar.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Logcate.d(TAG, "onCodeSent:" + verificationId);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                // Kept for resendVerificationCode, which passes it so Firebase sends a new code
                // for the same number.
                mResendToken = token;
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        };
    }

    /**
     * Starts verification with a 60-second timeout; the dialog created afterwards is dismissed by
     * whichever callback fires.
     */
    private void startPhoneNumberVerification(String phoneNumber) {
        Logcate.i(TAG, "phoneNumber : " + phoneNumber.toString());

        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks
        dialog = CommonUtils.createDialog(PostAnEdu_ContentActivity.this);
    }

    /**
     * Same request as startPhoneNumberVerification plus the resend token from onCodeSent, and it
     * creates no progress dialog.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks,         // OnVerificationStateChangedCallbacks
                token);             // ForceResendingToken from callbacks
    }

    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        // Combines the verification id from onCodeSent with the typed code; the result of the code
        // check comes back in signInWithPhoneAuthCredential.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // On success it dismisses the dialog and runs the upload; on failure it only logs and
        // dismisses.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Logcate.d(TAG, "signInWithCredential:success");

                            task.getResult().getUser();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            ApiCallForAddEducontent();
                        } else {
                            // Sign in failed, display a message and update the UI
                            Logcate.d(TAG, "signInWithCredential:failure" + task.getException());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid

                            }
                        }
                    }
                });
    }

    /**
     * Second page: title, description, link, phone fields and a tag editor. The tags are kept in
     * the activity's tags and tagdata lists rather than in the fragment, so checkThird can read
     * them.
     */
    public static class PostAJobDescFragment extends Fragment {
        PostAnEdu_ContentActivity mainActivity;
        @BindView(R.id.ll_main_post_a_job)
        LinearLayout ll_main_post_a_job;
        @BindView(R.id.edt_product_name)
        EditText edt_product_name;
        @BindView(R.id.edt_product_desc)
        EditText edt_product_desc;
        @BindView(R.id.bs_curency)
        BetterSpinner bs_curency;
        ArrayAdapter<String> currencyAdapter;
        @BindView(R.id.edt_price)
        EditText edt_price;
        @BindView(R.id.bs_types)
        BetterSpinner bs_types;
        /**
         * countryAdapter and countryList hold the giveaways type strings shown in bs_types.
         */
        ArrayAdapter<String> countryAdapter;
        @BindView(R.id.ccp_countrycode)
        CountryCodePicker ccp_countrycode;
        @BindView(R.id.edt_mobile)
        EditText edt_mobile;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.edt_education_tag)
        EditText edt_education_tag;

        @BindView(R.id.tag_group_content)
        TagView tag_group_content;
        @BindView(R.id.edt_videolink)
        EditText edt_videolink;
        Fragment fragment;
        HashMap<String, String> countryMap = new HashMap<>();
        HashMap<String, String> currencyMap = new HashMap<>();
        ArrayList<String> currencyList = new ArrayList<>();
        ArrayList<String> countryList = new ArrayList<>();
        View rootView;
        private String blockCharacterSet = ",!@";
        /**
         * Drops any insertion whose complete text occurs within ",!@": typing "," or "!" alone is
         * ignored, while a pasted "a!" is kept because the whole inserted text is checked.
         * Deletions arrive with empty source text and also map to "", so they still work;
         * returning null accepts input unchanged.
         */
        private InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source != null && blockCharacterSet.contains("" + source)) {
                    return "";
                }
                return null;
            }
        };

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Set before onCreateView, which needs it for postAnAD, object and the shared tag
            // lists.
            mainActivity = (PostAnEdu_ContentActivity) getActivity();
        }

        /**
         * Factory method for this fragment class. Constructs a new fragment for the given page number.
         */
        public static PostAJobDescFragment newInstance(int page, boolean isLastPage) {
            Bundle args = new Bundle();
            args.putInt("page", page);
            if (isLastPage)
                args.putBoolean("isLast", true);
            PostAJobDescFragment fragment = new PostAJobDescFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanseState) {
            rootView = inflater.inflate(R.layout.educontent_post_0_2, container, false);
            // ADJUST_RESIZE shrinks the window when the keyboard opens so the lower fields stay
            // reachable; the setting is on the activity's window, so it outlasts this page.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ButterKnife.bind(PostAJobDescFragment.this, rootView);
            // Only the tag input gets the character filter.
            edt_education_tag.setFilters(new InputFilter[]{filter});
            init();
            return rootView;
        }

        private void init() {
            fillList();
            setData();
            countryAdapter = new ArrayAdapter<>(mainActivity, android.R.layout.simple_dropdown_item_1line, countryList);
            currencyAdapter = new ArrayAdapter<>(mainActivity, android.R.layout.simple_dropdown_item_1line, currencyList);
            bs_types.setAdapter(countryAdapter);
            bs_curency.setAdapter(currencyAdapter);
            allViewClick();
        }

        private void fillList() {
            if (mainActivity.postAnAD != null) {
                // bs_types shows the giveaways type strings as-is, while currencies also get a
                // name-to-id map for the spinner tag.
                for (int i = 0; i < mainActivity.postAnAD.getGiveaways_type().length; i++) {
                    countryList.add(mainActivity.postAnAD.getGiveaways_type()[i]);
                }

                for (int i = 0; i < mainActivity.postAnAD.getCurrency().size(); i++) {
                    currencyMap.put(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name(), mainActivity.postAnAD.getCurrency().get(i).getCurrency_id());
                    currencyList.add(mainActivity.postAnAD.getCurrency().get(i).getCurrency_name());
                }
            }
        }

        /**
         * Edit prefill: the stored tags string is split on commas, the same separator checkThird
         * joins with, so "java,kotlin" yields two tags added to the TagView and to both activity
         * lists.
         */
        private void setData() {
            if (mainActivity.object != null) {
                if (mainActivity.object.getContent_name() != null && !mainActivity.object.getContent_name().equalsIgnoreCase("")) {
                    edt_product_name.setText("" + mainActivity.object.getContent_name());
                }
                if (mainActivity.object.getContent_description() != null && !mainActivity.object.getContent_description().equalsIgnoreCase("")) {
                    edt_product_desc.setText("" + mainActivity.object.getContent_description());
                }
                if (mainActivity.object.getLink() != null && !mainActivity.object.getLink().equalsIgnoreCase("")) {

                    edt_videolink.setText("" + mainActivity.object.getLink());
                }
                if (mainActivity.object.getTags() != null && !mainActivity.object.getTags().equalsIgnoreCase("")) {

                    String string = mainActivity.object.getTags();
                    String[] strings = string.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        Log.i(TAG, "tagdata get edit" + strings[i]);
                        mainActivity.tag = new Tag(strings[i]);
                        mainActivity.tag.radius = 10f;
                        mainActivity.tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                        mainActivity.tags.add(mainActivity.tag);
                        mainActivity.tag.isDeletable = true;
                        Log.i(TAG, "tag size new add" + mainActivity.tags.size());
                        tag_group_content.addTag(mainActivity.tag);
                        mainActivity.tagdata.add(strings[i]);
                        Log.i(TAG, "tagdat string size new add" + mainActivity.tagdata.size());
                    }
                }
            }
        }

        private void allViewClick() {

            ll_main_post_a_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // A space ends a tag: once the text contains one, all spaces are stripped and the
            // remainder becomes a tag. For example, typing "java " adds "java" and a lone space
            // just clears the field. setText("") re-enters onTextChanged with empty text, which
            // the length check ignores.
            edt_education_tag.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String s = charSequence.toString();

                    Log.i(TAG, "content tag=" + edt_education_tag.getText().toString());
                    if (s.length() > 0 && s.contains(" ")) {
                        String input = edt_education_tag.getText().toString().replace(" ", "");
                        Log.i(TAG, "tagvalue=" + input);
                        if (input.isEmpty()) {
                            edt_education_tag.setText("");
                            return;
                        }
                        // The duplicate check compares existing tag text exactly and
                        // case-sensitively, so "Java" and "java" are both accepted; a duplicate
                        // only clears the field and shows a toast.
                        if (mainActivity.tags.size() > 0) {
                            Boolean duplicate = false;
                            Log.i(TAG, "size" + mainActivity.tags.size());
                            mainActivity.tag = new Tag(input);
                            for (int i3 = 0; i3 < mainActivity.tags.size(); i3++) {
                                Log.i(TAG, "tag value if enter" + mainActivity.tag.text);
                                if (mainActivity.tags.get(i3).text.equals(mainActivity.tag.text)) {
                                    duplicate = true;
                                }
                            }
                            if (!duplicate) {
                                mainActivity.tag = new Tag(input);
                                mainActivity.tag.radius = 10f;
                                mainActivity.tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                                mainActivity.tags.add(mainActivity.tag);
                                mainActivity.tag.isDeletable = true;
                                Log.i(TAG, "tag size new add" + mainActivity.tags.size());
                                tag_group_content.addTag(mainActivity.tag);
                                mainActivity.tagdata.add(input);
                                Log.i(TAG, "tagdat string size new add" + mainActivity.tagdata.size());
                                edt_education_tag.setText("");
                                edt_education_tag.requestFocus();
                            } else {
                                CommonUtils.showToast(getActivity(), input + " already added", 8000);
                                edt_education_tag.setText("");
                                edt_education_tag.requestFocus();
                            }
                        } else {
                            // With no tags yet there is nothing to compare against, so the tag is
                            // added directly, in the same way as the non-duplicate branch above.
                            mainActivity.tag = new Tag(input);
                            mainActivity.tag.radius = 10f;
                            mainActivity.tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                            mainActivity.tags.add(mainActivity.tag);
                            mainActivity.tag.isDeletable = true;
                            Log.i(TAG, "tag size new add" + mainActivity.tags.size());
                            tag_group_content.addTag(mainActivity.tag);
                            mainActivity.tagdata.add(input);
                            Log.i(TAG, "tagdat string size new add" + mainActivity.tagdata.size());
                            edt_education_tag.setText("");
                            edt_education_tag.requestFocus();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The removal happens only after Yes and takes the same position out of the TagView,
            // tags and tagdata; this depends on all three having been appended in the same order.
            tag_group_content.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
                @Override
                public void onTagDeleted(TagView tagView, Tag tag, int position) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Are you sure  " + tag.text + " will be deleted.?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tag_group_content.remove(position);
                            mainActivity.tags.remove(position);
                            Log.i(TAG, "tag size remove " + mainActivity.tags.size());
                            mainActivity.tagdata.remove(position);
                            Log.i(TAG, "tagdat string size remove" + mainActivity.tagdata.size());
                        }
                    });
                    builder.setNegativeButton("No", null);
                    builder.show();

                }
            });
            // Same confirmation as on page one; YES finishes the activity and discards everything
            // entered.
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            mainActivity, R.style.MyAlertDialogStyle);

                    alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
                    alertDialogBuilder
                            .setMessage(getString(R.string.you_want_to_cancel))
                            .setCancelable(false);

                    mainActivity.setFinishOnTouchOutside(false);
                    alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mainActivity.finish();
                        }
                    });
                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    alertDialogBuilder.show();
                }
            });
            // The chosen currency's id is stored as the spinner tag, looked up by the displayed
            // name.
            bs_curency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    String currency_name = bs_curency.getText().toString();
                    String currency_id = currencyMap.get(currency_name);
                    bs_curency.setTag("" + currency_id);
                }
            });
            bs_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                }
            });

            edt_product_desc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Keep the parent from intercepting scroll gestures while the description is touched.
                    if (view.getId() == R.id.edt_product_desc) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // ACTION_MASK strips the pointer index so the comparison also holds for
                        // multi-touch events. On ACTION_UP the parent may intercept again, and
                        // returning false leaves normal EditText handling in place.
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                view.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Sends the collected step data as multipart text fields, and does nothing when the network
     * helper reports no connection. The reply status decides what happens next: "10" stores the
     * retry marker and fetches an api_key, "5" shows the message and logs out, and "0" returns
     * RESULT_OK and closes. Any other status just shows the server message when there is one.
     */
    public void ApiCallForAddEducontent() {
        if (CommonUtils.isNetworkAvailablewithPopup(PostAnEdu_ContentActivity.this, findViewById(R.id.ll_rootMain))) {
            ArrayList<MultipartBody.Part> partArrayList = new ArrayList<>();
            // Created before the request is built, so the catch block and both callbacks have a
            // dialog to dismiss.
            dialog = CommonUtils.createDialog(PostAnEdu_ContentActivity.this);
            //   Create an instance of your retrofit model class.
            ApiInterface apiInterface = ApiClass.getClient(PostAnEdu_ContentActivity.this).create(ApiInterface.class);
            HashMap<String, RequestBody> params = new HashMap<>();
            try {
                Logcate.i(TAG, "page_category_id : 6");
                Logcate.i(TAG, "customer_id : " + mCustomer_data.getCustomer_id());
                Logcate.i(TAG, "parent_category : " + bundle.getString("0x01"));
                Logcate.i(TAG, "child_category : " + bundle.getString("0x02"));
                Logcate.i(TAG, "content_name : " + bundle.getString("0x20"));
                Logcate.i(TAG, "contnet_description : " + bundle.getString("0x21"));

                // Every value is sent as a text/plain part; the api_key is read from preferences
                // at call time, so a repeat after ApiCallForApiKey sends the newly stored key.
                params.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(PostAnEdu_ContentActivity.this, "api_key")));
                params.put("page_category_id", RequestBody.create(MediaType.parse("text/plain"), "6"));
                params.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), "" + mCustomer_data.getCustomer_id()));
                params.put("parent_category", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x01")));
                params.put("child_category", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x02")));
                params.put("content_name", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x20")));
                params.put("content_description", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x21")));
                params.put("link", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("0x28")));
                params.put("tags", RequestBody.create(MediaType.parse("text/plain"), bundle.getString("taglist")));

                Call<ListData> regCall;
                // Only "edit", in any case, uses the edit endpoint and adds content_id from
                // object; a null, empty or other status adds a new item.
                if (status != null && !status.equalsIgnoreCase("")) {
                    if (status.equalsIgnoreCase("edit")) {
                        params.put("content_id", RequestBody.create(MediaType.parse("text/plain"), object.getContent_id()));
                        regCall = apiInterface.callEditEduContent(params);
                    } else {
                        regCall = apiInterface.callAddEduContent(params);
                    }
                } else {
                    regCall = apiInterface.callAddEduContent(params);
                }
                final Call<ListData> finalRegCall = regCall;
                finalRegCall.enqueue(new Callback<ListData>() {
                    @Override
                    public void onResponse(Call<ListData> call, Response<ListData> response) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ListData listData = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A null body, as Retrofit gives for a non-2xx reply, only dismisses the
                        // dialog.
                        if (listData != null) {
                            //use getters to get your data from the api
                            if (!listData.getStatus().equalsIgnoreCase("") && listData.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERREGISTRATION;
                                //calling for apiKey
                                ApiCallForApiKey();
                            } else if (!listData.getStatus().equalsIgnoreCase("") && (listData.getStatus().equalsIgnoreCase("5"))) {
                                if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(PostAnEdu_ContentActivity.this, listData.getShow_status(), listData.getMessage());
                                }
                                CommonUtils.Logout(PostAnEdu_ContentActivity.this);
                            } else if (!listData.getStatus().equalsIgnoreCase("") && (listData.getStatus().equalsIgnoreCase("0"))) {
                                // For edits the caller receives the launching position plus the
                                // updated item as JSON; for adds the result intent carries no
                                // extras.
                                Intent intent = new Intent();
                                if (status != null && !status.equalsIgnoreCase("")) {
                                    if (status.equalsIgnoreCase("edit")) {
                                        Logcate.i("PostAEduActivity", "Mypost_data : " + listData.getMypost_data());
                                        String item = gson.toJson(listData.getMypost_data());
                                        intent.putExtra("position",position);
                                        intent.putExtra("data_load", item);
                                    }
                                }
                                // setResult comes before finish so the caller sees RESULT_OK.
                                setResult(RESULT_OK, intent);
                                finish();
                                if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(PostAnEdu_ContentActivity.this, listData.getShow_status(), listData.getMessage());
                                }
                            } else if (listData.getShow_status() != null && !listData.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(PostAnEdu_ContentActivity.this, listData.getShow_status(), listData.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ListData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(PostAnEdu_ContentActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                // Any exception while building the request, such as missing login data, dismisses
                // the dialog and shows the generic error toast.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
                Toast.makeText(PostAnEdu_ContentActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }


    //api for getting api key------------------------------
    public void ApiCallForApiKey() {
        // Requests a key with empty parameters and saves the reply under the api_key preference
        // that ApiCallForAddEducontent reads. When LOAD_API holds the upload marker it then
        // repeats the upload, so each "10" reply leads to one more key fetch and upload.
        if (CommonUtils.isNetworkAvailablewithPopup(PostAnEdu_ContentActivity.this, findViewById(R.id.ll_rootMain))) {
            dialog = CommonUtils.createDialog(PostAnEdu_ContentActivity.this);
//   Create an instance of your retrofit model class.
            ApiInterface apiInterface = ApiClass.getClient(PostAnEdu_ContentActivity.this).create(ApiInterface.class);
            try {

                HashMap<String, String> params = new HashMap<>();

                Call<ApiKey> regCall = apiInterface.CallApiKey(params);
                final Call<ApiKey> finalRegCall = regCall;
                finalRegCall.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // With a null body the stored key stays unchanged and no repeat happens.
                        if (apiKey != null) {
                            Preferences.setPreference(PostAnEdu_ContentActivity.this, "api_key", apiKey.getApi_key());
                            if (LOAD_API == LOADAPI_CUSTOMERREGISTRATION) {
                                ApiCallForAddEducontent();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(PostAnEdu_ContentActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                // Errors while building this request are only printed, and the dialog created
                // above stays shown.
                e.printStackTrace();
            }
        }
    }

    private void hideKeyboad(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the window token of the clicked view; any failure is only printed, so the
            // button's page logic still runs.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
