/*
 * Builds the side navigation drawer, which shows menu rows that depend on login state along with
 * the customer's name and picture, and turns each row click into a fixed position code for the
 * host activity. The host must implement NavigationDrawerCallbacks, which is checked on attach.
 * Once the view exists, the host must call setup with its DrawerLayout and Toolbar; setup stores
 * the layout that openDrawer, closeDrawer and isDrawerOpen act on and creates the drawer toggle.
 * setData reads login state, stored customer JSON and the seller flag from Preferences when the
 * view is built and again on every openDrawer. Clicks go through onClick to selectItem, which
 * closes the drawer and reports the code after a delay, while a separate private SharedPreferences
 * file records whether the drawer has been opened once.
 */
package com.mivonor.navdrawer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Preferences;
import com.mivonor.model.CustomerRegistration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

/**
 * Serves as the click listener for every row and as a NavigationDrawerCallbacks itself, so calling
 * onNavigationDrawerItemSelected on the fragment takes the same close-then-notify path as a click.
 */
public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks, View.OnClickListener {

    Consts mConsts = new Consts();
    /**
     * Bundle key for the saved position; onSaveInstanceState writes it and onCreate reads it back.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Key in PREFERENCES_FILE whose value is the string "true" once the drawer has been opened.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * Host activity, set in onAttach and nulled in onDetach; selectItem checks it at delivery time
     * because the fragment may detach during the delay.
     */
    private NavigationDrawerCallbacks mCallbacks;
    private ActionBarDrawerToggle mActionBarDrawerToggle;

    private DrawerLayout mDrawerLayout;
    /**
     * The drawer view passed to closeDrawer and isDrawerOpen, resolved in setup.
     */
    private View mFragmentContainerView;

    private int mCurrentSelectedPosition;
    /**
     * True only when onCreate received saved state; it stops setup from opening the drawer
     * automatically after a recreation.
     */
    private boolean mFromSavedInstanceState;
    /**
     * Mirrors the learned flag in PREFERENCES_FILE; it is read in onCreate and set on the first
     * open.
     */
    private boolean mUserLearnedDrawer;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_back)
    ImageView iv_nav_back;

    @BindView(R.id.ll_post_an_ad)
    LinearLayout ll_post_an_ad;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_my_post)
    LinearLayout ll_my_post;

    @BindView(R.id.ll_my_orders)
    LinearLayout ll_my_orders;

    @BindView(R.id.ll_wishlists)
    LinearLayout ll_wishlists;

    @BindView(R.id.ll_my_messages)
    LinearLayout ll_my_messages;

    @BindView(R.id.ll_write_review)
    LinearLayout ll_write_review;

    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;

    @BindView(R.id.ll_privacy_policy)
    LinearLayout ll_privacy_policy;

    @BindView(R.id.ll_reset_password)
    LinearLayout ll_reset_password;

    @BindView(R.id.ll_sign_out)
    LinearLayout ll_sign_out;

    @BindView(R.id.rl_profile)
    RelativeLayout rl_profile;

    @BindView(R.id.ll_notification)
    LinearLayout l1_notification;

    @BindView(R.id.ll_refer_code)
    LinearLayout ll_refer_code;

    @BindView(R.id.ll_razor_pay)
    LinearLayout ll_razor_pay;


    @BindView(R.id.cv_post_your_ad)
    CardView cv_post_your_ad;

    @BindView(R.id.ll_my_refer_list)
    LinearLayout ll_my_refer_list;
    @BindView(R.id.ll_my_cart)
    LinearLayout ll_my_cart;

    @BindView(R.id.ll_seller_dashboard)
    LinearLayout ll_seller_dashboard;

    /**
     * Found by findViewById in init rather than bound, and given the status bar padding.
     */
    LinearLayout googleDrawer;


    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;


    /**
     * The hosting activity, cast in onCreate; setData uses it for Preferences and Glide, so
     * onCreate must run before setData.
     */
    MainActivity mainActivity;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Dialog dialog;
    RoundedBitmapDrawable circularBitmapDrawable;
    /**
     * Root view inflated in onCreateView and kept so init can look up googleDrawer.
     */
    View view;

    public NavigationDrawerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        view = layoutInflater.inflate(R.layout.fragment_navigation_google, container, false);
        // Binding must happen before init, because init and setData use the bound fields.
        ButterKnife.bind(this, view);

        // Fills the header and row visibility first, then wires listeners.
        init();

        return view;

    }

    public void init() {
        setData();


        googleDrawer = view.findViewById(R.id.googleDrawer);
        // From API 20 on, the top padding equals the status bar height so the drawer content
        // starts below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            googleDrawer.setPadding(0, CommonUtils.getStatusBarHeight(getActivity()), 0, 0);
        }


        googleDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //does nothing to avoid clicks going through
            }
        });
        // Every row sends clicks to this fragment's onClick, which maps the view id to a position
        // code.
        ll_home.setOnClickListener(this);
        rl_profile.setOnClickListener(this);
        iv_nav_back.setOnClickListener(this);
        ll_post_an_ad.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        ll_my_post.setOnClickListener(this);
        ll_my_orders.setOnClickListener(this);
        ll_wishlists.setOnClickListener(this);
        ll_my_messages.setOnClickListener(this);
        ll_write_review.setOnClickListener(this);
        ll_feedback.setOnClickListener(this);
        ll_privacy_policy.setOnClickListener(this);
        ll_reset_password.setOnClickListener(this);
        ll_sign_out.setOnClickListener(this);
        l1_notification.setOnClickListener(this);
        ll_razor_pay.setOnClickListener(this);
        cv_post_your_ad.setOnClickListener(this);
        ll_refer_code.setOnClickListener(this);
        ll_my_refer_list.setOnClickListener(this);
        ll_my_cart.setOnClickListener(this);
        ll_seller_dashboard.setOnClickListener(this);

    }

    /**
     * Reapplies login-dependent visibility and header content; it runs on every openDrawer, so
     * changes to login or profile since the last open show up here.
     */
    public void setData() {
        try {
            Gson gson = new Gson();
            // A non-empty loginstatus means logged in; the customer record is then parsed from the
            // stored JSON.
            if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                ll_sign_out.setVisibility(View.VISIBLE);
                ll_razor_pay.setVisibility(View.VISIBLE);
                String loginData = Preferences.getPreference(getActivity(), "Logindatastore");
                // If the stored JSON is missing, fromJson returns null and the next call throws;
                // the outer catch then skips every later update in this method.
                mLoginDataSet = gson.fromJson(loginData, CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            } else {
                ll_razor_pay.setVisibility(View.GONE);
                ll_sign_out.setVisibility(View.GONE);
            }
            // Notifications use the same login test as sign out, but are applied separately.
            if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                l1_notification.setVisibility(View.VISIBLE);
            } else {
                l1_notification.setVisibility(View.GONE);
            }

            // mCustomer_data keeps its last parsed value between calls, and this branch runs only
            // when a record has been parsed at least once.
            if (mCustomer_data != null) {
                if (mCustomer_data.getCustomer_name() != null && !mCustomer_data.getCustomer_name().equalsIgnoreCase("")) {

                    tv_user_name.setText("" + mCustomer_data.getCustomer_name());
                }
                // The seller row shows only for the exact string "1"; any other value hides it.
                String IS_SELLER = Preferences.getPreference(mainActivity, "IS_SELLER");

                if (IS_SELLER.equals("1")) {
                    Log.d("aa", " Is seller =? " + IS_SELLER);
                    ll_seller_dashboard.setVisibility(View.VISIBLE);
                } else {
                    ll_seller_dashboard.setVisibility(View.GONE);
                }
                // A non-empty image name is loaded from the network; otherwise an initial-letter
                // avatar or a default icon is used.
                if (mCustomer_data.getCustomer_image() != null && !mCustomer_data.getCustomer_image().equalsIgnoreCase("")) {

                    try {
                        // Loads as a Bitmap with full disk caching and no transform or animation.
                        // The URL is IMAGE_URL followed by "customer/" and the file name, so an
                        // image "a.jpg" gives IMAGE_URL + "customer/a.jpg".
                        Glide.with(mainActivity)
                                .asBitmap()
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().dontAnimate())
                                .load(Preferences.getPreference(getActivity(), "IMAGE_URL") + "customer/" + mCustomer_data.getCustomer_image())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                                        // Wraps the loaded bitmap in a circular drawable; FIT_XY
                                        // then fills the view with the whole circle.
                                        circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mainActivity.getResources(), bitmap);
                                        circularBitmapDrawable.setCircular(true);
                                        iv_user_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                                        iv_user_icon.setImageDrawable(circularBitmapDrawable);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // On failure this falls back to ic_user, which is a
                                        // different drawable from the one used when no image name
                                        // exists.
                                        iv_user_icon.setImageResource(R.drawable.ic_user);
                                    }
                                });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {
                    if (mCustomer_data.getCustomer_name() != null && !mCustomer_data.getCustomer_name().equalsIgnoreCase("")) {
                        // Draws a circle in the primary color whose size is the _100sdp dimension
                        // truncated to int, showing the upper-cased first character; for example,
                        // a name starting with "m" shows "M".
                        Bitmap img_bitmap = CommonUtils.generateCircleBitmap(getActivity(), ContextCompat.getColor(getActivity(), R.color.colorPrimary), (int) getResources().getDimension(R.dimen._100sdp), mCustomer_data.getCustomer_name().substring(0, 1).toUpperCase());
                        iv_user_icon.setImageBitmap(img_bitmap);
                    } else {
                        iv_user_icon.setImageResource(R.drawable.iv_user_icon);
                    }
                }


                // This overrides the login-based razor pay visibility set above: 0 hides the row
                // and any other value shows it.
                int is_razor_pay_show = mCustomer_data.getIs_razor_pay_show();
                if (is_razor_pay_show == 0) {
                    ll_razor_pay.setVisibility(View.GONE);
                } else {
                    ll_razor_pay.setVisibility(View.VISIBLE);
                }
            } else {
                // With no customer record the seller row is always hidden.
                ll_seller_dashboard.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void hideKeyboard() {
        // getCurrentFocus is null when no view has focus, and then there is no keyboard window to
        // hide.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be MainActivity; it runs before onCreateView, so setData
        // can use mainActivity.
        mainActivity = (MainActivity) getActivity();
        // Boolean.valueOf gives true only for "true" in any case, so a missing setting (defaulting
        // to "false") or any other text counts as not learned.
        mUserLearnedDrawer = Boolean.valueOf(readSharedSetting(getActivity(), PREF_USER_LEARNED_DRAWER, "false"));

        // Saved state means the activity was recreated; recording that keeps setup from reopening
        // the drawer.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the interface fails here with a clearer message instead
        // of failing later.
        try {
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    public ActionBarDrawerToggle getActionBarDrawerToggle() {
        return mActionBarDrawerToggle;
    }

    public void setActionBarDrawerToggle(ActionBarDrawerToggle mActionBarDrawerToggle) {
        this.mActionBarDrawerToggle = mActionBarDrawerToggle;
    }

    /**
     * Must be called after the fragment's activity has the container with fragmentId in its
     * layout; until then mDrawerLayout and the toggle are null.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);

        // When the container sits inside a ScrimInsetsFrameLayout, that parent is the direct
        // drawer child, so it becomes the view that closeDrawer and isDrawerOpen target.
        if (mFragmentContainerView.getParent() instanceof ScrimInsetsFrameLayout) {
            mFragmentContainerView = (View) mFragmentContainerView.getParent();
        }
        // A tap on the container outside the rows closes the drawer; the null check covers taps
        // before mDrawerLayout is assigned just below.
        mFragmentContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout != null) {
                    mDrawerLayout.closeDrawer(mFragmentContainerView);
                }
            }
        });

        mDrawerLayout = drawerLayout;
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // Drawer events can arrive after the fragment is removed, and then getActivity returns
        // null; the isAdded checks return early in that case.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (!isAdded()) {
                    return;
                }
                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }

                // The first open stores "true" in PREFERENCES_FILE, so later launches skip the
                // automatic open.
                if (!mUserLearnedDrawer) {
                    mUserLearnedDrawer = true;
                    saveSharedSetting(getActivity(), PREF_USER_LEARNED_DRAWER, "true");
                }

                // Closes any soft keyboard that would otherwise stay over the open drawer.
                hideKeyboard();


                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };
        // With the indicator off, the toggle hands toolbar navigation clicks to the listener below
        // instead of toggling the drawer itself.
        mActionBarDrawerToggle.setDrawerIndicatorEnabled(false);

        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.text_shadow_white));
        // Goes through openDrawer so that setData refreshes the header before the drawer slides
        // in.
        mActionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });

        // The drawer opens on its own only on a fresh start before the user has ever opened it.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }

        // Deferred until after layout so the toggle syncs with the drawer's actual open state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mActionBarDrawerToggle.syncState();
            }
        });

        // Registering the toggle makes its onDrawerOpened and onDrawerClosed overrides run.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
    }

    /**
     * Refreshes rows and header from Preferences, then opens the left drawer.
     */
    public void openDrawer() {
        setData();
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a selectItem delay that ends after detach does not reach the old
        // activity.
        mCallbacks = null;
    }

    /**
     * Closes the drawer at once, then delivers the code 300 ms later on this thread's Looper so
     * the host reacts after the close has started.
     */
    void selectItem(final int position) {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onNavigationDrawerItemSelected(position);
                }
            }
        }, 300);

    }

    /**
     * False before setup, when there is no layout, and otherwise reflects the stored drawer view.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * Relies on setup having created the toggle.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    /**
     * Lets callers select a row in code, with the same closing and delay as a click.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        selectItem(position);
    }


    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    /**
     * Replaces the layout used by open, close and isDrawerOpen without re-registering the toggle,
     * which only setup does.
     */
    public void setDrawerLayout(DrawerLayout mDrawerLayout) {
        this.mDrawerLayout = mDrawerLayout;
    }


    /**
     * Saves a line of text to this application's drawer preferences file.
     */
    public static void saveSharedSetting(Context ctx, String settingName, String settingValue) {
        SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(settingName, settingValue);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Reads a line of text from this application's drawer preferences file.
     */
    public static String readSharedSetting(Context ctx, String settingName, String defaultValue) {
        // Returns defaultValue when the setting has never been saved.
        SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        return sharedPref.getString(settingName, defaultValue);
    }

    /**
     * Private preferences file shared by saveSharedSetting and readSharedSetting, separate from
     * the store used by Preferences.
     */
    private static final String PREFERENCES_FILE = "e_jamaat_pref";


    @Override
    public void onClick(View v) {

        // Position codes are fixed per row, not taken from layout order, for example refer code
        // sends Consts.LL_REFER_FRIEND and the pay row sends Consts.LL_RazorPay. Hosts match on
        // these exact codes, so changing one means changing the host too.
        switch (v.getId()) {

            case R.id.ll_home:
                selectItem(Consts.LL_HOME);
                break;

            case R.id.rl_profile:
                selectItem(Consts.MY_PROFILE);
                break;

            case R.id.iv_back:
                // The back icon sends the literal 99999 rather than a Consts code, so the host
                // must match that exact number.
                selectItem(99999);
                break;

            case R.id.ll_post_an_ad:
                selectItem(Consts.LL_POST_AN_AD);
                break;

            case R.id.ll_search:
                selectItem(Consts.LL_SEARCH);
                break;

            case R.id.ll_my_post:
                selectItem(Consts.LL_MY_POST);
                break;

            case R.id.ll_my_orders:
                selectItem(Consts.LL_MY_ORDERS);
                break;

            case R.id.ll_wishlists:
                selectItem(Consts.LL_WISHLISTS);
                break;

            case R.id.ll_my_messages:
                selectItem(Consts.LL_MY_MESSAGES);
                break;

            case R.id.ll_write_review:
                selectItem(Consts.LL_WRITE_REVIEW);
                break;

            case R.id.ll_feedback:
                selectItem(Consts.LL_FEEDBACK);
                break;

            case R.id.ll_privacy_policy:
                selectItem(Consts.LL_PRIVACY_POLICY);
                break;

            case R.id.ll_reset_password:
                selectItem(Consts.LL_RESET_PASSWORD);
                break;

            case R.id.ll_sign_out:
                selectItem(Consts.LL_SIGN_OUT);
                break;

            case R.id.ll_notification:
                selectItem(Consts.MY_NOTIFICATION);
                break;

            case R.id.ll_razor_pay:
                selectItem(Consts.LL_RazorPay);
                break;

            case R.id.ll_refer_code:
                selectItem(Consts.LL_REFER_FRIEND);
                break;

            case R.id.ll_my_refer_list:
                selectItem(Consts.LL_REFERE_LIST);
                break;

            case R.id.cv_post_your_ad:
                selectItem(Consts.CV_POST_YOUR_AD);
                break;
            // Unlike the other rows, the cart code comes from the lower-case Consts.ll_my_cart
            // field.
            case R.id.ll_my_cart:
                selectItem(Consts.ll_my_cart);
                break;
            case R.id.ll_seller_dashboard:
                selectItem(Consts.LL_SELLER_DASHBOARD);
                break;


        }


    }


}
