package com.mivonor;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.model.CartData;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.utils.AppSettingUtils;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.codyy.rx.permissions.RxPermissions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.SmallBangListener;
import com.mivonor.global.TouchImageView;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.TrackDataSet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.util.List;
import android.graphics.Paint;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.util.Arrays;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import androidx.annotation.NonNull;
import android.net.Uri;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import android.annotation.SuppressLint;
import androidx.annotation.Nullable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.EditText;
import android.os.StrictMode;
import androidx.appcompat.widget.SearchView;
import android.graphics.PorterDuff;
import com.mivonor.model.ApiKey;
import android.content.ContextWrapper;

public class GlobalSearchActivity extends AppCompatActivity {
    public ArrayList<ListData.Searchdata> searchdataArrayList = new ArrayList<>();
    BottomSheetDialogFragment bottomSheetDialogFragment;
    GlobalSearchFragment.MultiViewTypeAdapter adapter;
    Fragment fragment;
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    RxPermissions rxPermissions;
    /**
     * Shared by every instance and by GiveDetailFragment as the index of the selected row in
     * searchdataArrayList; -1 means no row is selected.
     */
    static int mPosition = -1 ;
    Consts mConsts = new Consts();
    Dialog dialog;
    CommonUtils mCommonUtils = new CommonUtils();
    public ArrayList<ListData.Searchdata> mypostDataFinals = new ArrayList<>();
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.globle_search);
        rxPermissions = new RxPermissions(getSupportFragmentManager());
        // The permission result only logs or shows a snackbar; nothing else in this class waits
        // for it.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(final Boolean granted) {
                if (granted) {
                    Log.i("grant", "grant permission");
                } else {
                    AppSettingUtils.showSnackbar(getCurrentFocus(),GlobalSearchActivity.this);
                }
            }
        });


        Gson mGson = new Gson();
        // A non-empty "loginstatus" means a stored login exists. Otherwise mCustomer_data stays
        // null, and code that reads the customer must handle that.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            mLoginDataSet = mGson.fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        init();
    }

    private void init() {
        fragment = new GlobalSearchFragment();
        addOrReplace(fragment, "add");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
        if(bottomSheetDialogFragment != null && bottomSheetDialogFragment.getShowsDialog())
            bottomSheetDialogFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This pops the top back-stack entry first and does not add itself to the back stack, so Back
     * from the new fragment leaves the activity. Pass "add" to add the fragment; any other value
     * replaces the container.
     */
    public void addOrReplace(Fragment fragment, String Replace_or_Add) {
        getSupportFragmentManager().popBackStack();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,0);
        if (Replace_or_Add.equals("add")) {
            fragmentTransaction.add(R.id.fl_search_container, fragment);
        } else {
            fragmentTransaction.replace(R.id.fl_search_container, fragment);
        }
        fragmentTransaction.commit();
    }
    /**
     * This works like addOrReplace, but the transaction goes on the back stack under "asd", so
     * Back returns to the previous fragment.
     */
    public void addOrReplaceSearch(Fragment fragment, String Replace_or_Add) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,0);
        if (Replace_or_Add.equals("add")) {
            fragmentTransaction.add(R.id.fl_search_container, fragment);
        } else {
            fragmentTransaction.replace(R.id.fl_search_container, fragment);
        }
        fragmentTransaction.addToBackStack("asd");
        fragmentTransaction.commit();
    }

    /**
     * This adds one unit (qty is always "1") of the given entity and variant to the logged-in
     * customer's cart. On success it opens AddCartActivity.
     */
    public void ApiCallForAddToCart(String type, final String productidclick, final String variant_id) {

        if (CommonUtils.isNetworkAvailablewithPopup(this, findViewById(R.id.ll_rootmain_))) {
            // The progress dialog is created before the request. Every exit path below dismisses
            // it: response, failure and exception.
            dialog = CommonUtils.createDialog(GlobalSearchActivity.this);
            ApiInterface mApiInterface = ApiClass.getClient(GlobalSearchActivity.this).create(ApiInterface.class);
            HashMap<String, String> mHashMap = new HashMap<>();
            try {
                mHashMap.put("api_key", Preferences.getPreference(GlobalSearchActivity.this, "api_key"));
                mHashMap.put("entity_type", type);
                mHashMap.put("entity_id", productidclick);
                mHashMap.put("qty", "1");
                // If no login is stored, mCustomer_data is null and this line throws. The catch
                // below then dismisses the dialog and no request is sent.
                mHashMap.put("customer_id", mCustomer_data.getCustomer_id());
                mHashMap.put("variant", variant_id);
                Call<CartData> mCall = mApiInterface.callAddToCart(mHashMap);
                mCall.enqueue(new Callback<CartData>() {
                    @Override
                    public void onResponse(Call<CartData> call, Response<CartData> response) {
                        // A null body, for example on an HTTP error response, is skipped without
                        // any message.
                        CartData cartData = response.body();
                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        // Status "10" is ignored; "5" means the session is no longer valid
                        if (cartData != null && !cartData.getStatus().equalsIgnoreCase("10")) {
                            if (cartData.getStatus().equalsIgnoreCase("5")) {
                                if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(GlobalSearchActivity.this, cartData.getShow_status(), cartData.getMessage());
                                CommonUtils.Logout(GlobalSearchActivity.this);
                            } else if (cartData.getStatus().equalsIgnoreCase("") || cartData.getStatus().equalsIgnoreCase("0")) {
                                if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(GlobalSearchActivity.this, cartData.getShow_status(), cartData.getMessage());
                                }
                            } else {
                                // Any status other than "", "0", "5" or "10" counts as success.
                                Logcate.i("LoginActivity", "CustomerRegistration : " + cartData.toString());

                                startActivity(new Intent(GlobalSearchActivity.this, AddCartActivity.class));
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<CartData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                e.printStackTrace();
            }
        }

    }

    // Detail screen for a single giveaway search result
    public static class GiveDetailFragment extends Fragment {

        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        Bundle bundle;
        String page_category_id = "";
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.card_sharelist_give)
        CardView card_sharelist_give;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        Consts mConsts = new Consts();
        View rootView;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.tv_descount)
        TextView tv_descount;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        ListData.Searchdata giveaways_data;
        ArrayList<String> productImagesList = new ArrayList<>();

        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        ViewPagerAdapter viewPagerAdapter;
        SmallBang mSmallBang;
        GlobalSearchActivity mainActivity;
        BottomSheetDialogFragment bottomSheetDialogFragment;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The cast requires this fragment to be hosted by GlobalSearchActivity; any other host
            // throws ClassCastException here.
            mainActivity = ((GlobalSearchActivity) getActivity());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.give_detail_layout, container, false);
            ButterKnife.bind(this, rootView);
            Gson mGson = new Gson();
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = mGson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                giveaways_data = (ListData.Searchdata) bundle.getParcelable("giveaways_data");
            }
            // The fragment instance, with giveaways_data and the parsed lists, is kept across
            // configuration changes instead of being recreated.
            setRetainInstance(true);
            mSmallBang = SmallBang.attach2Window(getActivity());
            init();
            return rootView;
        }

        private void init() {
            toolbar_searchproduct.setVisibility(View.VISIBLE);
            iv_textsms.setVisibility(View.GONE);
            ApiCallForTrackView(giveaways_data.getGiveaways_id(), mPosition);
            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user,
                    ContextCompat.getColor(mainActivity, R.color.colorAccent)));

            allViewClick();

            if (giveaways_data != null) {
                tv_productName.setText(giveaways_data.getGiveaways_name());


                // The count row shows only when the count is a non-empty integer above zero. For
                // example, "12" shows the row and "0" hides it.
                if (CommonUtils.isStringTextValid(giveaways_data.getGet_rate_count()) && Integer.parseInt(giveaways_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(giveaways_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }

                // An empty country or city leaves the label text as it was inflated from the
                // layout.
                if (giveaways_data.getCountry() != null && !giveaways_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText("Country : " + giveaways_data.getCountry());
                }
                if (giveaways_data.getCity() != null && !giveaways_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText("City : "+giveaways_data.getCity());
                }

                if (giveaways_data.getGiveaways_description() != null && !giveaways_data.getGiveaways_description().equalsIgnoreCase("")) {
                    // The description is HTML. It is converted to plain text and trimmed; an empty
                    // description hides the view entirely.
                    tv_productDesc.setText(CommonUtils.fromHtml(giveaways_data.getGiveaways_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }
                tv_productType.setText(giveaways_data.getGiveaways_type());
                // The image field is a comma-separated list with one pager page per entry. For
                // example, "a.jpg,b.jpg," gives 2 pages, because String.split drops trailing empty
                // strings. The list is cleared first so a repeat of init does not duplicate pages.
                if (giveaways_data.getImage() != null && !giveaways_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    String[] temp;

                    String delimiter = ",";
                    temp = giveaways_data.getImage().split(delimiter);
                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }

                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }
                // Customer data is packed as id||name||image||contact. The pipes are regex-escaped
                // because a bare | means alternation in split. A string with fewer than 4 parts
                // throws ArrayIndexOutOfBoundsException at the index reads below.
                if (giveaways_data.getCustomer_data() != null && !(giveaways_data.getCustomer_data()).equalsIgnoreCase("")) {
                    String[] temp;
                    /* delimiter */
                    String delimiter = "\\|\\|";

                    /* given string will be split by the argument delimiter provided. */
                    temp = giveaways_data.getCustomer_data().split(delimiter);
                    ListData.Seller_data seller_data = new ListData.Seller_data();
                    seller_data.setCustomer_id(temp[0]);
                    seller_data.setCustomer_name(temp[1]);
                    seller_data.setCustomer_image(temp[2]);
                    seller_data.setCustomer_contact(temp[3]);
                    giveaways_data.setSeller_data(seller_data);

                    tv_seller_name.setText(getString(R.string.seller_name_colon) + " " +
                            giveaways_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + giveaways_data.getSeller_data().getCustomer_contact());
                    // The contact text is filled in but the view is kept hidden.
                    tv_seller_contact.setVisibility(View.GONE);
                }

                if (giveaways_data.getCustomer_description() != null && !giveaways_data.getCustomer_description().toString().equalsIgnoreCase("")) {


                    tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + giveaways_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);

                } else {
                    // INVISIBLE rather than GONE keeps the view's space, so the layout around it
                    // does not shift.
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }
                setISLike();

                Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());

            }

            // The average may arrive as the literal text "null", which is skipped like null or
            // empty. For example, "3.5" sets 3.5 stars.
            if (giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !giveaways_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
            }
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Only touches by the user post a rating. The setRating calls made from code
                    // report fromUser as false, so they never trigger a new request.
                    if (fromUser) {
                        // Logged-out users get the login bottom sheet instead. It is stored on the
                        // activity so onActivityResult can forward results to it.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, giveaways_data.getGiveaways_id(),
                                    "" + rating, new CommonUtils.getRateListner() {
                                        @Override
                                        public void onRateCall(String new_avg, String get_rate_count) {
                                            // The server's new average and count replace the local
                                            // ones. A missing or "null" average resets the bar to
                                            // 0.
                                            giveaways_data.setGet_avg(new_avg);
                                            if (giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !giveaways_data.getGet_avg().equalsIgnoreCase("")) {
                                                myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
                                            } else
                                                myRatingBar.setRating(0.0f);
                                            Log.i("CategoriesProduct", "Get_rate_count : " + get_rate_count);
                                            giveaways_data.setGet_rate_count(get_rate_count);

                                            if (CommonUtils.isStringTextValid(giveaways_data.getGet_rate_count()) && Integer.parseInt(giveaways_data.getGet_rate_count()) > 0) {
                                                rl_userrate.setVisibility(View.VISIBLE);
                                                tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(giveaways_data.getGet_rate_count())));
                                            } else {
                                                rl_userrate.setVisibility(View.GONE);
                                            }


                                            // Copies the new values into the activity's list row
                                            // so the result list matches this screen. If mPosition
                                            // is -1 or out of range, or the adapter is not set,
                                            // the exception is caught and only this screen is
                                            // updated.
                                            try {
                                                mainActivity.searchdataArrayList.get(mPosition).setGet_avg(giveaways_data.getGet_avg());
                                                mainActivity.searchdataArrayList.get(mPosition).setGet_rate_count(giveaways_data.getGet_rate_count());
                                                mainActivity.adapter.notifyItemChanged(mPosition);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                        } else {

                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                        }
                    }
                }
            });

        }


        /**
         * Only "1" shows the filled heart; every other value, including null, "" and "null", shows
         * the outline. The tag holds the raw value as text, so a null value is tagged "null".
         */
        public void setISLike() {
            if (giveaways_data.getIs_like() != null && !giveaways_data.getIs_like().equalsIgnoreCase("") && !giveaways_data.getIs_like().toLowerCase().equalsIgnoreCase("null")) {
                if (giveaways_data.getIs_like().equalsIgnoreCase("1")) {
                    iv_wishlists.setTag(giveaways_data.getIs_like() + "");
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    iv_wishlists.setTag(giveaways_data.getIs_like() + "");
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
            } else {
                iv_wishlists.setTag(giveaways_data.getIs_like() + "");
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {
            card_sharelist_give.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sharing reads productImagesList at the current index, so the image is
                    // attached only when the list has entries.
                    int currentItem = viewpager.getCurrentItem();
                    Log.i("url", "id" + currentItem);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    String name = "Name: " + giveaways_data.getGiveaways_name();
                    String location = "Location: " + giveaways_data.getCity() + ", " + giveaways_data.getCountry();
                    // This requires seller data on the giveaway. A null seller throws before the
                    // chooser opens.
                    String givenBy = "Given by: " + giveaways_data.getSeller_data().getCustomer_name();
                    intent.putExtra(Intent.EXTRA_TEXT, name + "\n" + givenBy + "\n" + location
                            + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                        // The authority string must match the FileProvider declared for the app, or
                        // getUriForFile throws IllegalArgumentException. The file is the external
                        // storage root plus the image name at the visible pager index.
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                "com.mivonor.fileprovider",
                                new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(currentItem))));
                    }
                    intent.setType("image/jpg");
                    // The read grant lets the receiving app open the content URI without storage
                    // permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back is delegated to the activity, so its own back handling decides what
                    // closes.
                    mainActivity.onBackPressed();
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Home finishes the whole activity rather than only popping this fragment.
                    mainActivity.finish();
                }
            });

            // Consumes clicks so they do not reach the views below
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty "loginstatus" preference counts as logged in. Otherwise the
                    // login bottom sheet is shown instead of the action.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Messaging your own listing is refused. The ids are compared ignoring
                        // case, and mCustomer_data must be non-null whenever the user is logged
                        // in.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(giveaways_data.getSeller_data().getCustomer_id())) {
                            CommonUtils commonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(giveaways_data.getSeller_data().getCustomer_id());
                            commonUtils.createGroupChannel(getActivity(), userIds, true);
                        } else {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Here the login sheet is stored on the activity's field, while the other
                        // handlers keep it in the fragment's own field.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        startActivity(new Intent(mainActivity, ContactActivity.class));
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // The wishlist icon's tag holds the current like state and must be set
                        // before a click. "0" sends a like ("1") with the burst animation. Any
                        // other value sends an unlike ("0") with no animation.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The request starts at the beginning of the animation, so the
                                    // call runs while the burst plays.
                                    ApiCallForIsLike(giveaways_data.getGiveaways_id(), "1", GlobalSearchActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });
                        } else {
                            ApiCallForIsLike(giveaways_data.getGiveaways_id(), "0", GlobalSearchActivity.mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                        intent.putExtra("page_category_id", "" + page_category_id);
                        intent.putExtra("giveaways_id", giveaways_data.getGiveaways_id());
                        startActivity(intent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        /**
         * Nothing is sent when there is no network; the check shows its own popup. On success the
         * new is_like value is stored in giveaways_data and the icon is refreshed.
         */
        public void ApiCallForIsLike(String giveaways_id, final String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap map = new HashMap<>();
                try {
                    map.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Without customer data the request still goes out, with an empty customer_id.
                    if (mCustomer_data != null) {
                        map.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        map.put("customer_id", "");
                    }
                    map.put("page_category_id", page_category_id);
                    map.put("id", giveaways_id);
                    map.put("is_like", is_like);

                    // The api key is left out of the logged parameters
                    HashMap logMap = new HashMap<>(map);
                    logMap.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + logMap.toString());

                    apiInterface.callIsLike(map).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus status = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            // Statuses are handled as follows. A null body and status "10" are
                            // ignored. Status "5" shows the server message if there is one, then
                            // logs the user out. Status "0" is success. Any other status only
                            // shows the server message when show_status is non-empty.
                            if (status != null && (status.getStatus().equalsIgnoreCase("")
                                    || !status.getStatus().equalsIgnoreCase("10"))) {
                                if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                    if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                    // The local like state and icon change only after the server
                                    // confirms, so a failed or rejected call leaves the previous
                                    // state in place.
                                    giveaways_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + status.toString());
                                } else if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Failures are only printed, and the local like state is left
                            // unchanged.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * This sends a view-tracking event keyed by the device's ANDROID_ID. On status "1" it
         * stores the returned tracking data and redraws the matching list row.
         */
        public void ApiCallForTrackView(String module_id, final int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap map = new HashMap<>();
                try {
                    map.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    map.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    map.put("page_category_id", page_category_id);
                    map.put("module_id", module_id);

                    // The api key is left out of the logged parameters
                    HashMap logMap = new HashMap<>(map);
                    logMap.remove("api_key");
                    Logcate.i("SerarchGiveAwayTrack", "mParameter : " + logMap.toString());

                    apiInterface.callTrackViewData(map).enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet trackDataSet = response.body();
                            Logcate.i("SerarchGiveAwayTrack", "ApiCallForTrackView(), URL : " + call.request().url());

                            // This endpoint reports success as "1", unlike the like call, which
                            // uses "0".
                            if (trackDataSet != null && !trackDataSet.getStatus().equalsIgnoreCase("")
                                    && trackDataSet.getStatus().equalsIgnoreCase("1")) {
                                Logcate.i("SerarchGiveAwayTrack", "CustomerViewTrack: " + trackDataSet.toString());
                                giveaways_data.setGet_tracking(trackDataSet.getGet_tracking());
                                // The position must be a valid index in the activity's adapter,
                                // and that adapter must already be assigned.
                                mainActivity.adapter.notifyItemChanged(position);
                            }
                        }

                        @Override
                        public void onFailure(Call<TrackDataSet> call, Throwable t) {
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The adapter creates one page per entry in productImagesList. Each image URL is the
         * "IMAGE_URL" preference followed by "images/" and the entry.
         */
        public class ViewPagerAdapter extends PagerAdapter {
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;

            @BindView(R.id.pgloading)
            ProgressBar pgloading;

            private Context mContext;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                // The bound fields are rebound on every page, so they always point at the most
                // recently inflated page. Each listener is attached right after binding, so it
                // lands on the view for this page.
                ButterKnife.bind(this, view);

                try {
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a page opens a zoom dialog, 50 narrower than Consts.width, that
                        // loads the same image at full size.
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        dialog.getWindow().setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);

                        try {
                            // The spinner is hidden on both success and failure, so it never stays
                            // visible after the load ends.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadStarted(Drawable placeholder) {
                                            super.onLoadStarted(placeholder);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            pgloading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // Zoom is reset to 1, so a newly loaded bitmap starts
                                            // unzoomed.
                                            iv_img_zoom.setZoom(1f);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // The dialog can also be dismissed with back or by touching outside, as
                        // well as with the close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });

                // The pager expects instantiateItem to add the page to the container.
                // isViewFromObject relies on the returned object being that same view.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This removes the exact view that instantiateItem returned for the page.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        }
    }

    /**
     * This fragment holds the bound views and state for a service result. Like GiveDetailFragment,
     * it reaches the activity only through mainActivity.
     */
    public static class ServiceDetailFragment extends Fragment
    {
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;

        GlobalSearchActivity mainActivity;
        ListData.Searchdata service_data;

        BottomSheetDialogFragment bottomSheetDialogFragment;

        Bundle bundle;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id.card_sharelist)
        CardView card_sharelist_services;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_descount)
        TextView tv_descount;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;

        @BindView(R.id.indicator)
        CircleIndicator indicator;


        @BindView(R.id.rvSize)
        RecyclerView rvSize;

        @BindView(R.id.rvColor)
        RecyclerView rvColor;

        @BindView(R.id.rvType)
        RecyclerView rvType;

        @BindView(R.id.lblSize)
        TextView lblSize;

        @BindView(R.id.lblColor)
        TextView lblColor;

        @BindView(R.id.lblType)
        TextView lblType;

        public SizeAdapter sizeAdapter;
        public SizeAdapter colorAdapter;


        DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;


        SmallBang mSmallBang;

        View rootView;
        public SizeAdapter typeAdapter;
        Consts mConsts = new Consts();
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;

        String page_category_id = "";
        ArrayList<String> productImagesList = new ArrayList<>();
        /**
         * Base price and per-option surcharges used by changeNewPrice.
         */
        private int selectPrice = 0;
        private int selectSizePrice = 0;
        private int selectColorPrice = 0;
        private int selectTypePrice = 0;

        String currency_icon = "";
        String currency_name = "";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This fragment must be hosted by GlobalSearchActivity, or this cast throws
            // ClassCastException.
            mainActivity = (GlobalSearchActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesService", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.service_detail_layout, container, false);
            // Views must be bound before init(), which touches them straight away.
            ButterKnife.bind(this, rootView);
            Gson gson = new Gson();
            // Login data is parsed only when loginstatus is non-empty. Otherwise mLoginDataSet and
            // mCustomer_data stay null.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                service_data = bundle.getParcelable("service_data");
            }
            mSmallBang = SmallBang.attach2Window(getActivity());
            init();
            return rootView;
        }

        private void init() {
            // All three option lists scroll sideways.
            rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvSize.setItemAnimator(new DefaultItemAnimator());

            rvColor.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvColor.setItemAnimator(new DefaultItemAnimator());

            rvType.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvType.setItemAnimator(new DefaultItemAnimator());

            toolbar_searchproduct.setVisibility(View.VISIBLE);
            iv_textsms.setVisibility(View.GONE);
            ApiCallForTrackView(service_data.getService_id(), mPosition);

            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user,
                    ContextCompat.getColor(mainActivity, R.color.colorAccent)));
            allViewClick();
            if (service_data != null) {
                tv_productName.setText(service_data.getService_name());
                if (CommonUtils.isStringTextValid(service_data.getGet_rate_count()) && (Integer.parseInt(service_data.getGet_rate_count())) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(service_data.getGet_rate_count())));

                } else {
                    rl_userrate.setVisibility(View.GONE);
                }

                // Country and city stay at their layout text when empty.
                if (service_data.getCountry() != null && !service_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText("Country : " + service_data.getCountry());
                }
                if (service_data.getCity() != null && !service_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText("City : " + service_data.getCity());
                }

                if (service_data.getService_description() != null && !service_data.getService_description().equalsIgnoreCase("")) {
                    tv_productDesc.setText(CommonUtils.fromHtml(service_data.getService_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }
                ll_AddCart.setVisibility(View.GONE);
                /* seller razorpay content show */
                if (service_data.getIs_razor_pay_account().equals("0")) {
                    String strHtml = Preferences.getPreference(mainActivity, "seller_razor_content");
                    CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(strHtml, 0)));
                }

                List<String> currencyParts = new ArrayList<>();
                try {
                    if (service_data.getCurrency_data() != null && !service_data.getCurrency_data().equalsIgnoreCase("")) {
                        String str_amount = service_data.getCurrency_data();
                        currencyParts.clear();
                        // The currency string is split on both commas and dots. The first piece is
                        // the icon and the second is the name, and prices show name then icon:
                        // "A,B" gives "BA 100". With fewer than two pieces, get(1) throws, the
                        // catch swallows it, and the prices show without that part.
                        currencyParts = Arrays.asList((str_amount).split(",|\\."));
                        currency_icon = currencyParts.get(0);
                        currency_name = currencyParts.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (service_data.getService_price_org() != null && !service_data.getService_price_org().equalsIgnoreCase("")) {
                    tv_productOldPrice.setText(currency_name + currency_icon + " " + CommonUtils.formatDecimal(service_data.getService_price_org()));
                    // The strike-through flag is OR-ed onto the existing paint flags so the text
                    // keeps its other flags.
                    tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tv_productOldPrice.setVisibility(View.GONE);
                }
                if (service_data.getService_salary() != null && !service_data.getService_salary().equalsIgnoreCase("")) {
                    // Salary must be a whole-number string, because Integer.parseInt seeds
                    // selectPrice with it. The displayed text goes through formatDecimal instead.
                    selectPrice = Integer.parseInt(service_data.getService_salary());
                    tv_productNewPrice.setText(currency_name + currency_icon + " " + CommonUtils.formatDecimal(service_data.getService_salary()));
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }

                // Discount type "1" is a percentage and "2" is a fixed amount in the item's
                // currency. An empty or "0" discount hides both the struck-out old price and the
                // discount label. Any other type leaves both as set above.
                if (service_data.getService_discount_type().equals("1")) {
                    if (!service_data.getService_price_discount().equalsIgnoreCase("") && !service_data.getService_price_discount().equalsIgnoreCase("0")) {
                        tv_descount.setText(service_data.getService_price_discount() + "%");
                    } else {
                        tv_productOldPrice.setVisibility(View.GONE);
                        tv_descount.setVisibility(View.GONE);
                    }
                } else if (service_data.getService_discount_type().equals("2")) {
                    if (!service_data.getService_price_discount().equalsIgnoreCase("") && !service_data.getService_price_discount().equalsIgnoreCase("0")) {
                        tv_descount.setText(currency_name + currency_icon + " " + service_data.getService_price_discount());
                    } else {
                        tv_productOldPrice.setVisibility(View.GONE);
                        tv_descount.setVisibility(View.GONE);
                    }
                }

                tv_productType.setText(service_data.getService_type());
                if (service_data.getImage() != null && !service_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    // Images arrive as one comma-separated string. The pager adapter is created
                    // only after the list is filled, and only when there is at least one image.
                    String[] temp = service_data.getImage().split(",");
                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("CategoriesService", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }
                    dealofdaysViewPagerAdapter = new DealofdaysViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(dealofdaysViewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }
                setISLike();

                Logcate.d("CategoriesService", "productImagesList.size() : " + productImagesList.size());

                if (service_data.getCustomer_data() != null && !service_data.getCustomer_data().equalsIgnoreCase("")) {
                    // Seller data is packed as id||name||image||contact. The split needs at least
                    // four pieces, or the indexing below throws ArrayIndexOutOfBoundsException.
                    String[] temp = service_data.getCustomer_data().split("\\|\\|");
                    ListData.Seller_data seller_data = new ListData.Seller_data();
                    seller_data.setCustomer_id(temp[0]);
                    seller_data.setCustomer_name(temp[1]);
                    seller_data.setCustomer_image(temp[2]);
                    seller_data.setCustomer_contact(temp[3]);
                    service_data.setSeller_data(seller_data);
                    tv_seller_name.setText(getString(R.string.company_name_colon) + " " + service_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + service_data.getSeller_data().getCustomer_contact());
                    // The contact text is filled in but the view is then hidden. Only the name
                    // stays on screen.
                    tv_seller_contact.setVisibility(View.GONE);
                }

                if (service_data.getCustomer_description() != null && !service_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + service_data.getCustomer_description() + " ");
                    // The description is cut to three lines with a "view more" link.
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    // INVISIBLE rather than GONE keeps the space the description would take.
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }


                // The last argument tells the adapter which option list it holds: 1 for size, 2
                // for colour, 3 for type.
                sizeAdapter = new SizeAdapter(currency_icon, service_data.getSize_data(), mainActivity, 1);
                rvSize.setAdapter(sizeAdapter);

                colorAdapter = new SizeAdapter(currency_icon, service_data.getColor_data(), mainActivity, 2);
                rvColor.setAdapter(colorAdapter);

                typeAdapter = new SizeAdapter(currency_icon, service_data.getType_data(), mainActivity, 3);
                rvType.setAdapter(typeAdapter);

                // Each option row and its label show only when its list has entries. These lists
                // must not be null, since size() is called on them directly.
                if (service_data.getSize_data().size() > 0) {
                    lblSize.setVisibility(View.VISIBLE);
                    rvSize.setVisibility(View.VISIBLE);
                } else {
                    lblSize.setVisibility(View.GONE);
                    rvSize.setVisibility(View.GONE);
                }

                if (service_data.getColor_data().size() > 0) {
                    lblColor.setVisibility(View.VISIBLE);
                    rvColor.setVisibility(View.VISIBLE);
                } else {
                    lblColor.setVisibility(View.GONE);
                    rvColor.setVisibility(View.GONE);
                }

                if (service_data.getType_data().size() > 0) {
                    lblType.setVisibility(View.VISIBLE);
                    rvType.setVisibility(View.VISIBLE);
                } else {
                    lblType.setVisibility(View.GONE);
                    rvType.setVisibility(View.GONE);
                }
            }
            // The average is parsed only when it is neither empty nor the literal text "null".
            // Otherwise the bar keeps its layout value.
            if (service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !service_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
            }
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Only a user touch triggers the API. The setRating calls in the callback
                    // arrive with fromUser false, so they do not loop back into another rating
                    // request.
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                    service_data.getService_id(), "" + rating, new CommonUtils.getRateListner() {
                                        @Override
                                        public void onRateCall(String newAvg, String rate_count) {
                                            service_data.setGet_avg(newAvg);
                                            if (service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !service_data.getGet_avg().equalsIgnoreCase("")) {
                                                myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
                                            } else {
                                                myRatingBar.setRating((float) 0);
                                            }
                                            Log.i("CategoriesProduct", "Get_rate_count : " + rate_count);
                                            service_data.setGet_rate_count(rate_count);
                                            // The rating count row shows only for a positive
                                            // integer count. A non-integer count fails
                                            // Integer.parseInt.
                                            if (CommonUtils.isStringTextValid(service_data.getGet_rate_count()) && (Integer.parseInt(service_data.getGet_rate_count())) > 0) {
                                                rl_userrate.setVisibility(View.VISIBLE);
                                                tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(service_data.getGet_rate_count())));
                                            } else {
                                                rl_userrate.setVisibility(View.GONE);
                                            }
                                            try {
                                                // Copies the new average and count into the
                                                // activity's list row and refreshes that row, so the
                                                // search results show the rating given here.
                                                mainActivity.searchdataArrayList.get(mPosition).setGet_avg(service_data.getGet_avg());
                                                mainActivity.searchdataArrayList.get(mPosition).setGet_rate_count(service_data.getGet_rate_count());
                                                mainActivity.adapter.notifyItemChanged(mPosition);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        } else {
                            // Rating needs a login, so a guest gets the login bottom sheet. It is
                            // stored on the activity rather than on this fragment.
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });
        }

        /**
         * New price is the base salary plus the surcharge of each chosen size, colour and type.
         * For example, 500 + 50 + 0 + 20 shows 570, without formatDecimal.
         */
        private void changeNewPrice(int sizeData, int colorData, int typeData) {
            int resultPrice = selectPrice + sizeData + colorData + typeData;
            tv_productNewPrice.setText(currency_name + currency_icon + " " + resultPrice);
        }

        public void setISLike() {
            if (service_data.getIs_like() != null && !service_data.getIs_like().equalsIgnoreCase("") && !service_data.getIs_like().toLowerCase().equalsIgnoreCase("null")) {
                // Only "1" counts as liked, and it gets the filled heart. Every other value shows
                // the empty wishlist icon.
                if (service_data.getIs_like().equalsIgnoreCase("1")) {/*Already Like Product*/
                    iv_wishlists.setTag("" + service_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {/*Dislike Product*/
                    iv_wishlists.setTag("" + service_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
            } else {/*Dislike Product*/
                // The tag holds the raw like value. A null value becomes the four-letter text
                // "null" here, because "" + null is "null".
                iv_wishlists.setTag("" + service_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        /**
         * Wires every button on the detail screen. Call it only after the views are bound, or the
         * listener setters will hit unbound fields.
         */
        private void allViewClick() {
            card_sharelist_services.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The current pager page picks which image goes with the share text. So
                    // productImagesList must hold at least as many entries as the pager shows
                    // pages.
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    String pName = "Name: " + service_data.getService_name();
                    String pCat = "Category: " + service_data.getParent_category();
                    String pLoc = "Location: " + service_data.getCity() + ", " + service_data.getCountry() + "";
                    String pSellerBy = "Service by: " + service_data.getSeller_data().getCustomer_name() + "";
                    share.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + pName + "\n" + pSellerBy + "\n" + pCat + "\n" + pLoc + "\n" + "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                        // FileProvider only accepts files under paths configured for the
                        // "com.mivonor.fileprovider" authority, and it throws
                        // IllegalArgumentException otherwise. The images must therefore live under the
                        // external storage root as relative names.
                        share.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(getContext(),
                                        "com.mivonor.fileprovider",
                                        new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    }
                    share.setType("image/jpg");
                    // Without this grant the receiving app cannot open the content URI for the
                    // image.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Send"));
                }
            });
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });
            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.finish();
                }
            });
            // Setting a listener makes the root clickable. Taps on empty areas are then consumed
            // here instead of reaching views behind this screen.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any non-empty "loginstatus" preference counts as logged in. An empty one
                    // opens the login sheet instead.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Users may not message their own listing. The ids are compared ignoring
                        // case, and mCustomer_data must be non-null on this path.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(service_data.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> mUserIds = new ArrayList<>();
                            mUserIds.clear();
                            mUserIds.add(service_data.getSeller_data().getCustomer_id());
                            // The chat group always contains exactly one other member, the seller.
                            mCommonUtils.createGroupChannel(getActivity(), mUserIds, true);
                        } else {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent mIntent = new Intent(mainActivity, ContactActivity.class);
                        startActivity(mIntent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // The icon tag is "0" for not liked. Liking plays the burst animation and
                        // sends the request as the animation starts. Unliking sends "0" straight
                        // away with no animation.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(service_data.getService_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });
                        } else {
                            ApiCallForIsLike(service_data.getService_id(), "0", mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());

                    }
                }
            });
            ll_AddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        // seller without a payment account: show the explanation instead of adding to the cart
                        if (service_data.getIs_razor_pay_account().equals("0")) {
                            String seller_data = Preferences.getPreference(mainActivity, "seller_razor_content");
                            CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(seller_data, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                        } else {
                            // Selected variants from the size, colour and type lists are merged
                            // into one array of {uuid, type} objects. For example, one size and
                            // one colour selected gives a two-element array. If nothing is
                            // selected, the array is empty and the cart call still goes out with
                            // "[]".
                            JsonArray jsonArray = new JsonArray();
                            for (ListData.Searchdata.SizeData size_data : service_data.getSize_data()) {
                                if (size_data.isSelect()) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("uuid", size_data.getUuid());
                                    jsonObject.addProperty("type", size_data.getVariant_type());
                                    jsonArray.add(jsonObject);

                                }
                            }
                            for (ListData.Searchdata.SizeData color_data : service_data.getColor_data()) {
                                if (color_data.isSelect()) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("uuid", color_data.getUuid());
                                    jsonObject.addProperty("type", color_data.getVariant_type());
                                    jsonArray.add(jsonObject);
                                }
                            }
                            for (ListData.Searchdata.SizeData color_data : service_data.getType_data()) {
                                if (color_data.isSelect()) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("uuid", color_data.getUuid());
                                    jsonObject.addProperty("type", color_data.getVariant_type());
                                    jsonArray.add(jsonObject);
                                }
                            }

                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "2", service_data.getService_id(), jsonArray.toString(), mCustomer_data.getCustomer_id(), "");
                        }


                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent in = new Intent(mainActivity, ApplyServiceActivity.class);
                        // The "" + prefix turns every value into a String extra, and a null value
                        // becomes the text "null".
                        in.putExtra("page_category_id", "" + page_category_id);
                        in.putExtra("service_id", service_data.getService_id());
                        in.putExtra("price", "" + service_data.getService_salary());
                        in.putExtra("discount", "" + service_data.getService_price_discount());
                        startActivity(in);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        /**
         * Sends a like ("1") or unlike ("0") for this service. When there is no network, the check
         * shows its own popup and nothing is sent. The local like state changes only after the
         * server confirms.
         */
        public void ApiCallForIsLike(final String id, String is_like, final int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                //get the retrofit client instance
                ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                Call<CheckStatus> yourDataCall;
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Guests send an empty customer_id rather than omitting the key.
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    yourDataCall = apiService.callIsLike(mParameter);
                    yourDataCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mCheckStatus != null) {
                                // Status "10" is ignored entirely. An empty status passes this
                                // test but falls through to the final branch.
                                if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    // Status "5" ends the session. The optional toast is shown
                                    // first, then the user is logged out.
                                    if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                        // Only status "0" counts as success here. The stored flag
                                        // is updated before setISLike redraws the icon from it.
                                        service_data.setIs_like(is_like);
                                        setISLike();
                                        Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                    } else {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Log error here since request failed
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    // Errors while building or queuing the request are printed and swallowed, and
                    // no callback runs.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Records a view of this service and refreshes the list row at the given position with the
         * returned tracking data. mainActivity.adapter must be set and the position must be valid
         * for notifyItemChanged.
         */
        public void ApiCallForTrackView(final String id, final int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                //get the retrofit client instance
                ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                Call<TrackDataSet> yourDataCall;
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Views are keyed by the device's ANDROID_ID rather than the customer, so they
                    // are counted for guests too.
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("module_id", id);
                    Logcate.i("SearchServiceTrack", "mParameter : " + mParameter.toString());
                    yourDataCall = apiService.callTrackViewData(mParameter);
                    yourDataCall.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet mCheckStatus = response.body();
                            Logcate.i("SearchServiceTrack", "ApiCallForTrackView(), URL : " + call.request().url());
                            if (mCheckStatus != null) {
                                if (!mCheckStatus.getStatus().equalsIgnoreCase("")) {
                                    // This endpoint reports success as "1", unlike the like
                                    // endpoint, which uses "0". Any other status leaves the row
                                    // untouched.
                                    if (mCheckStatus.getStatus().equalsIgnoreCase("1")) {
                                        Logcate.i("SearchServiceTrack", "CustomerViewTrack: " + mCheckStatus.toString());
                                        service_data.setGet_tracking(mCheckStatus.getGet_tracking());
                                        mainActivity.adapter.notifyItemChanged(position);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TrackDataSet> call, Throwable t) {
                            // Log error here since request failed
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * Shared by three option lists; value picks which outer price field a selection writes: 1
         * size, 2 color, 3 type. isSelect is -1 until a row is tapped, so no row starts selected.
         */
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            int value;
            String currency;
            int isSelect = -1;
            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvName)
                TextView tvName;
                @BindView(R.id.tvPrice)
                TextView tvPrice;
                @BindView(R.id.llLinear)
                LinearLayout llLinear;

                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }
            public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> productSizeList, Context mContext,int value) {
                this.dataSet = productSizeList;
                this.mContext = mContext;
                this.currency = currency;
                this.value = value;
            }
            /**
             * Rows after the removed one are rebound so their click listeners capture their new
             * positions.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }
            @NonNull
            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_product_size, parent, false);
                SizeViewHolder myViewHolder = new SizeViewHolder(listItem);
                return myViewHolder;
            }
            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(@NonNull SizeViewHolder holder, final int listPosition) {
                ListData.Searchdata.SizeData mList = dataSet.get(listPosition);
                holder.tvName.setText(mList.getVariant_name());
                holder.tvPrice.setText(currency + " " + mList.getVariant_price());
                // Only the selected row writes its price. Other rows never reset the field, so it
                // keeps the last selected price until another row in this list is picked.
                if (isSelect==listPosition){
                    if(value==1){
                        // parseInt throws NumberFormatException if the price is not a plain
                        // integer string, such as "12.50" or empty.
                        selectSizePrice=Integer.parseInt(mList.getVariant_price());
                    }else if(value==2){
                        selectColorPrice=Integer.parseInt(mList.getVariant_price());
                    }else if(value==3){
                        selectTypePrice=Integer.parseInt(mList.getVariant_price());
                    }
                    mList.setSelect(true);
                    // mainActivity must be set before any row binds, because it supplies the
                    // context for the drawable.
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));
                }else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    mList.setSelect(false);
                }
                // Runs on every bind, including unselected rows, with the current values of all
                // three option prices.
                changeNewPrice(selectSizePrice,selectColorPrice,selectTypePrice);
                holder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // listPosition was captured at bind time. notifyDataSetChanged rebinds
                        // every row, so the old row loses its highlight and the new one takes it.
                        isSelect=listPosition;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }
        }
        /**
         * ButterKnife rebinds these fields on every instantiateItem, so they always point at the
         * most recently created page's views.
         */
        public class DealofdaysViewPagerAdapter extends PagerAdapter {
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;
            private Context mContext;

            public DealofdaysViewPagerAdapter(Context context) {
                mContext = context;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The object passed in is the view returned by instantiateItem, so the pager_item
                // layout root must be a LinearLayout for this cast to work.
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                final View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, itemView);
                // A failure here is only logged, and the page is still added without an image.
                try {
                    // The image URL is the stored IMAGE_URL preference, followed by "images/",
                    // followed by the list entry.
                    Logcate.d("CategoriesService", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    final CircularProgressDrawable progressDrawable = new CircularProgressDrawable(mContext);
                    progressDrawable.setStrokeWidth(5f);
                    progressDrawable.setCenterRadius(30f);
                    progressDrawable.start();
                    Picasso.get()
                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The listener is attached to this page's own ImageView, which was bound just
                // above and before the next page rebinds the field.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The width is the Consts.width value less 50 pixels. It is set after
                        // setContentView so the content does not override it.
                        dialog.getWindow().setLayout(Consts.width - 50, LinearLayout.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = dialog.findViewById(R.id.iv_zoomclose);
                        // This is the dialog's own spinner and shadows the adapter field of the
                        // same name.
                        ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // The spinner is hidden on both failure and success, so it
                                    // never keeps spinning once the load ends.
                                    pgloading.setVisibility(View.GONE);
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    iv_img_zoom.setImageBitmap(resource);
                                    // A zoom of 1 shows the whole image at fit scale when it first
                                    // appears.
                                    iv_img_zoom.setZoom((float) 1);
                                    pgloading.setVisibility(View.GONE);
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);

                    }
                });
                // The pager expects instantiateItem to add the page to the container itself.
                container.addView(itemView);

                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The cast matches the one in isViewFromObject.
                container.removeView((LinearLayout) object);
            }
        }
    }


    /**
     * Shows one education search result from its arguments and lets the user rate, like, share or
     * open contact. Rating and liking ask a guest to log in first.
     */
    public static class EducationDetailFragment extends Fragment {

        private static final String TAG = "Education Detail In wishlist";

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.videoimage)
        ImageView videoimage;
        @BindView(R.id.tv_educationname)
        TextView tv_educationname;
        @BindView(R.id.tv_posername)
        TextView tv_posername;
        @BindView(R.id.tag_group_content)
        TagView tag_group_content;
        @BindView(R.id.tv_contentDesc)
        TextView tv_contentDesc;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_lbl_comment)
        TextView tv_lbl_comment;
        @BindView(R.id.icon_play)
        ImageView icon_play;
        @BindView(R.id.card_sharelist_content)
        CardView card_sharelist_content;
        @BindView(R.id.ll_Comments)
        RelativeLayout ll_Comments;
        @BindView(R.id.cv_comment)
        CardView cv_comment;
        @BindView(R.id.rel_play)
        RelativeLayout rel_play;

        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.llTags)
        LinearLayout llTags;


        Bundle bundle;
        View rootView;
        String id = null;
        GlobalSearchActivity mainActivity;
        Consts mConsts = new Consts();
        Tag tag;

        String page_category_id = "";
        ArrayList<String> productImagesList = new ArrayList<>();
        BottomSheetDialogFragment bottomSheetDialogFragment;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        SmallBang mSmallBang;
        ArrayList<com.cunoraz.tagview.Tag> tags = new ArrayList<>();
        ArrayList<String> tagdata = new ArrayList<>();
        ListData.Searchdata content_data;
        GiveDetailFragment.ViewPagerAdapter viewPagerAdapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The host must be a GlobalSearchActivity, or this cast throws. The fragment uses its
            // shared list, adapter and login sheet.
            mainActivity = (GlobalSearchActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            Logcate.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.educationdetaillayout,
                    container, false);

            // Must run before init, because init reads the bound views.
            ButterKnife.bind(this, rootView);
            Gson gson = new Gson();
            // A non-empty "loginstatus" preference means logged in. Only then is the stored login
            // JSON parsed, so mCustomer_data stays null for guests.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity,
                        "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }

            // Expects "page_category_id" and a Parcelable "content_data". Without arguments,
            // page_category_id stays "" and content_data stays null.
            bundle = this.getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                content_data = bundle.getParcelable("content_data");
            }


            // Keeps this fragment instance, with content_data and the built tags, across
            // configuration changes.
            setRetainInstance(true);

            // Attached to the window so the like burst can draw outside this fragment's bounds.
            mSmallBang = SmallBang.attach2Window(getActivity());

            init();


            return rootView;
        }


        private void init() {
            toolbar_searchproduct.setVisibility(View.GONE);

            // content_data and its is_like must be non-null here. setISLike dereferences both, and
            // it runs before the null check below.
            setISLike();
            allViewClick();

            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity,
                    FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));


            if (content_data != null) {

                tv_educationname.setText(content_data.getContent_name());

                // The rate count must be an integer string, or parseInt throws. A zero or invalid
                // count hides the rating row. A count such as "12" is shown through numberFormate
                // as a double.
                if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }


                if (content_data.getContent_description() != null && !content_data.getContent_description().equalsIgnoreCase("")) {
                    // Renders the HTML description as plain trimmed text. An empty description
                    // hides the view.
                    tv_contentDesc.setText(CommonUtils.fromHtml(content_data.getContent_description()).toString().trim());
                } else {
                    tv_contentDesc.setVisibility(View.GONE);
                }

                id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());

                if (content_data.getTags() != null && !content_data.getTags().equalsIgnoreCase("")) {
                    llTags.setVisibility(View.VISIBLE);
                    String S_Data = content_data.getTags();
                    // Segments are kept as they are, so spaces after commas stay in the tag text.
                    // String.split drops trailing empty segments: "a,,b," gives "a", "", "b".
                    String[] strtags = S_Data.split(",");
                    for (int i = 0; i < strtags.length; i++) {
                        Log.i(TAG, "tagdata get edit" + strtags[i]);
                        tag = new Tag(strtags[i]);
                        tag.radius = 10f;
                        tag.layoutColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                        tags.add(tag);
                        // Set after the add but before addTag. It is the same object, so the flag
                        // still reaches the tag view.
                        tag.isDeletable = false;
                        Log.i(TAG, "tag size new add" + tags.size());
                        tag_group_content.addTag(tag);
                        tagdata.add(strtags[i]);
                        Log.i(TAG, "tagdat string size new add" + tagdata.size());
                    }
                }

                if (content_data.getLink() != null && !content_data.getLink().equalsIgnoreCase("")) {
                    id = CommonUtils.getVideoIdFromYoutubeUrl(content_data.getLink());
                    String str = "https://img.youtube.com/vi/" + id + "/0.jpg";
                    Glide.with(getActivity()).load(str).into(videoimage);
                } else {
                    // Clearing first cancels any pending Glide load, which could otherwise
                    // overwrite the placeholder when it finishes.
                    Glide.with(mainActivity).clear(videoimage);
                    videoimage.setImageDrawable(null);
                    videoimage.setImageResource(R.drawable.iv_no_image);
                }


                // The server can send the literal text "null" for the average. Skipping that value
                // and empty text keeps Float.parseFloat from throwing.
                if (content_data.getGet_avg() != null && !content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !content_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                }


                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only user gestures go on. The setRating calls in this class report
                        // fromUser as false, so they do not trigger another rating request.
                        if (fromUser) {
                            if (Preferences.getPreference(mainActivity,
                                    "loginstatus").length() > 0) {


                                // The rating goes as text, so 3.5f becomes "3.5".
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                        content_data.getContent_id(),
                                        rating + "",
                                        new CommonUtils.getRateListner() {
                                            @Override
                                            public void onRateCall(String get_avg, String get_rate_count) {
                                                // set rate from server
                                                content_data.setGet_avg(get_avg);
                                                if (content_data.getGet_avg() != null && !content_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                                    myRatingBar.setRating(Float.parseFloat(content_data.getGet_avg()));
                                                } else {
                                                    myRatingBar.setRating(0);
                                                }

                                                Log.i("CategoriesProduct", "Get_rate_count : " + get_rate_count);

                                                content_data.setGet_rate_count(get_rate_count);

                                                if (CommonUtils.isStringTextValid(content_data.getGet_rate_count()) && Integer.parseInt(content_data.getGet_rate_count()) > 0) {
                                                    rl_userrate.setVisibility(View.VISIBLE);
                                                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(content_data.getGet_rate_count())));
                                                } else {
                                                    rl_userrate.setVisibility(View.GONE);
                                                }
                                                try {
                                                    // Copies the server's rating onto the matching
                                                    // search row so the list shows it on return. An
                                                    // out-of-range mPosition or a null adapter lands in
                                                    // the catch below, and only this list sync is
                                                    // skipped.
                                                    mainActivity.mypostDataFinals.get(mPosition).setGet_avg(content_data.getGet_avg());
                                                    mainActivity.mypostDataFinals.get(mPosition).setGet_rate_count(content_data.getGet_rate_count());
                                                    mainActivity.adapter.notifyItemChanged(mPosition);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });

                            } else {
                                // The login sheet is kept on the activity, so later taps replace
                                // the earlier reference.
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                        mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    }
                });

            }


        }

        public void setISLike() {
            // Writes is_like into the view tag. The wishlist click handler reads the tag to decide
            // between like and unlike.
            if (content_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + content_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + content_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {

            icon_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the full link under "id", not the extracted video id.
                    Intent intent = new Intent(getContext(), VideplayActivity.class);
                    intent.putExtra("id", content_data.getLink());
                    startActivity(intent);
                }
            });


            card_sharelist_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This can be null. The share then carries only text, with no image stream and
                    // no URI permission.
                    Uri bmpUri = CommonUtils.getLocalBitmapUri(videoimage);

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    String nameText = "Name: " + content_data.getContent_name();

                    // getSeller_data must be non-null, or building the share text throws.
                    String name = "Uploaded by: " + content_data.getSeller_data().getCustomer_name();
                    String categories = "Category: " + content_data.getParent_category();

                    String categoryurl = "Click here to view the ad: ";
                    String templink = "https://play.google.com/store/apps/details?id=com.mivonor";
                    share.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:"
                            + "\n" + nameText
                            + "\n" + name
                            + "\n" + categories
                            + "\n" + categoryurl + templink + "\n\n");
                    if (bmpUri != null) {
                        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        share.setType("image/jpg");
                        // Lets the app picked in the chooser read the bitmap URI.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivity(Intent.createChooser(share, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            // An empty listener makes the root clickable. Taps are then consumed here and do not
            // reach views behind the fragment.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ContactActivity.class);
                        startActivity(intent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // The tag holds the is_like value written by setISLike. Only "0" counts as
                        // not liked and plays the animation before liking; any other value sends
                        // an unlike.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The like request goes out when the animation starts, not
                                    // when it ends, so it does not wait for the burst to finish.
                                    ApiCallForIsLike(content_data.getContent_id(), "1", mainActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(content_data.getContent_id(), "0", mainActivity.mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                bottomSheetDialogFragment.getTag());
                    }
                }
            });

        }


        /**
         * Sends a like ("1") or unlike ("0") for Content_id. If the network check fails, it shows
         * the popup on the root view and sends nothing.
         */
        public void ApiCallForIsLike(final String Content_id, final String is_like, int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    } else {
                        // A guest sends an empty customer_id rather than leaving the key out.
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", Content_id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    apiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mStatus != null) {
                                // Status codes handled: "10" does nothing, "5" shows an optional
                                // toast and then logs the user out, "0" is success, and anything
                                // else shows show_status if present. getStatus must not be null
                                // here.
                                if (!mStatus.getStatus().equalsIgnoreCase("") && mStatus.getStatus().equalsIgnoreCase("10")) {
                                    // status 10: nothing to do
                                } else if (!mStatus.getStatus().equalsIgnoreCase("") && mStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mStatus.getShow_status() != null && !mStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mStatus.getShow_status(), mStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mStatus.getStatus().equalsIgnoreCase("") &&
                                        mStatus.getStatus().equalsIgnoreCase("0")) {

                                    // Local state and the heart icon change only after the server
                                    // answers status "0". On any other status or a network failure
                                    // the icon keeps its old state.
                                    content_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mStatus.toString());
                                } else if (mStatus.getShow_status() != null && !mStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mStatus.getShow_status(), mStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A failure is only printed, so the UI stays as it was before the tap.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    public static class AccomodationDetailFragment extends Fragment {

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.card_share_accomo)
        CardView card_share_accomodation;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;


        Bundle bundle;
        View rootView;
        GlobalSearchActivity mainActivity;
        BottomSheetDialogFragment bottomSheetDialogFragment;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        ListData.Searchdata accomodation_data;
        SmallBang mSmallBang;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        ViewPagerAdapter viewPagerAdapter;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        Consts mConsts = new Consts();
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        String page_category_id = "";
        ArrayList<String> productImagesList = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The cast requires this fragment to be hosted by GlobalSearchActivity, because the
            // rating callback later writes into that activity's list and adapter.
            mainActivity = (GlobalSearchActivity) getActivity();
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("ProductDetailFragment", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.accomodation_detail_layout, container, false);
            ButterKnife.bind(this, rootView);

            Gson gson = new Gson();

            // Stored login data is parsed only when the login status preference is non-empty.
            // Otherwise mLoginDataSet and mCustomer_data stay null.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.
                        getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            // The category id is sent with each rating, and the parcelled search item supplies
            // every field shown here.
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                accomodation_data = bundle.getParcelable("accomodation_data");
            }

            mSmallBang = SmallBang.attach2Window(getActivity());

            init();
            return rootView;
        }

        private void init() {
            toolbar_searchproduct.setVisibility(View.VISIBLE);
            iv_textsms.setVisibility(View.GONE);
            ApiCallForTrackView(accomodation_data.getAc_id(), mPosition);
            allViewClick();
            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

            if (accomodation_data != null) {
                tv_productName.setText(accomodation_data.getAc_name());
                // The rate count must be a whole-number string. The count row is shown only when
                // it is above zero, so "0" hides it.
                if (CommonUtils.isStringTextValid(accomodation_data.getGet_rate_count()) && Integer.parseInt(accomodation_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(accomodation_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }

                if (accomodation_data.getCountry() != null && !accomodation_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon) + " " + accomodation_data.getCountry());
                }
                if (accomodation_data.getCity() != null && !accomodation_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon) + " " + accomodation_data.getCity());
                }

                // Each non-empty field adds one line. If the description text is empty, the first
                // added line still starts with "\n", so the text begins with a blank line.
                String description = "";
                if (accomodation_data.getAc_description() != null && !accomodation_data.getAc_description().equalsIgnoreCase("")) {
                    description = description + CommonUtils.fromHtml(accomodation_data.getAc_description()).toString().trim();
                }
                if (accomodation_data.getAc_guest() != null && !accomodation_data.getAc_guest().equalsIgnoreCase("")) {
                    description = description + "\n" + getString(R.string.guest_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_guest());
                }
                if (accomodation_data.getAc_bedrooms() != null && !accomodation_data.getAc_bedrooms().equalsIgnoreCase("")) {
                    description = description + "\n" + getString(R.string.bedrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bedrooms());
                }
                if (accomodation_data.getAc_bathrooms() != null && !accomodation_data.getAc_bathrooms().equalsIgnoreCase("")) {
                    description = description + "\n" + getString(R.string.bathrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bathrooms());
                }
                if (accomodation_data.getAc_adults() != null && !accomodation_data.getAc_adults().equalsIgnoreCase("")) {
                    description = description + "\n" + getString(R.string.adults_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_adults());
                }
                if (accomodation_data.getAc_children() != null && !accomodation_data.getAc_children().equalsIgnoreCase("")) {
                    description = description + "\n" + getString(R.string.children_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_children());
                }
                if (accomodation_data.getAc_infants() != null && !accomodation_data.getAc_infants().equalsIgnoreCase("")) {
                    description = description + "\n" + getString(R.string.infants_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_infants());
                }
                // A flag of "1" gives the "yes" line and any other non-empty value gives the "no"
                // line. An empty or null flag adds no line at all.
                if (accomodation_data.getAc_basic_toileteries() != null && !accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("")) {
                    if (accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("1")) {
                        description = description + "\n" + getString(R.string.basic_toiletries_colon_yes);
                    } else {
                        description = description + "\n" + getString(R.string.basic_toiletries_colon_no);
                    }
                }
                if (accomodation_data.getAc_breakfast_dinner() != null && !accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("")) {
                    if (accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("1")) {
                        description = description + "\n" + getString(R.string.breakfast_dinner_colon_yes);
                    } else {
                        description = description + "\n" + getString(R.string.breakfast_dinner_colon_no);
                    }
                }
                if (accomodation_data.getAc_pickup_drop_services() != null && !accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("")) {
                    if (accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("1")) {
                        description = description + "\n" + getString(R.string.pickup_drop_services_colon_yes);
                    } else {
                        description = description + "\n" + getString(R.string.pickup_drop_services_colon_no);
                    }
                }
                if (accomodation_data.getRental_option() != null && !accomodation_data.getRental_option().equalsIgnoreCase("")) {
                    description = description + "\n" + getString(R.string.rental_option) + " : " + CommonUtils.fromHtml(accomodation_data.getRental_option());
                }

                // An empty result hides the view instead of leaving a blank gap.
                if (!description.equalsIgnoreCase("")) {
                    tv_productDesc.setText(description);
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }


                List<String> listOfExcluded = new ArrayList<>();
                String unit = "";
                String currency = "";
                try {
                    // Currency data holds two parts separated by a comma or dot
                    if (accomodation_data.getCurrency_data() != null && !accomodation_data.getCurrency_data().equalsIgnoreCase("")) {
                        String temp = accomodation_data.getCurrency_data();
                        listOfExcluded.clear();
                        // The value is split on either a comma or a dot, and the first part
                        // becomes the unit while the second becomes the currency. For "A,B" the
                        // unit is "A", the currency is "B" and the price reads "BA 100". With only
                        // one part, the unit is already set when get(1) throws, so the price shows
                        // the unit alone.
                        List<String> items = Arrays.asList(temp.split(",|\\."));
                        unit = items.get(0);
                        currency = items.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The currency and unit come before the nightly rate. If the rate is missing, the
                // price view is hidden.
                if (accomodation_data.getAc_rate_per_night() != null && !accomodation_data.getAc_rate_per_night().equalsIgnoreCase("")) {
                    tv_productNewPrice.setText(currency + unit + " " + accomodation_data.getAc_rate_per_night());
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }

                // The type line is always cleared for accommodation items.
                tv_productType.setText("");
                if (accomodation_data.getImage() != null && !accomodation_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    // The image field is a comma-separated list, for example "a.jpg,b.jpg" gives
                    // two entries. The list is cleared first so that running init again does not
                    // repeat entries. The adapter and indicator are only attached when at least
                    // one image exists.
                    String[] temp = accomodation_data.getImage().split(",");
                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("ProductDetailFragment", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }
                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }


                setISLike();

                // Customer data is "id||name||image||contact"
                if (accomodation_data.getCustomer_data() != null && !accomodation_data.getCustomer_data().equalsIgnoreCase("")) {
                    // The split is on the literal "||", and at least four parts are read by index
                    // with nothing catching a short array. String.split drops trailing empty
                    // parts, so "7||Ann||pic.png||" yields three parts, not four.
                    String[] temp = accomodation_data.getCustomer_data().split("\\|\\|");
                    ListData.Seller_data Customer_data = new ListData.Seller_data();
                    Customer_data.setCustomer_id(temp[0]);
                    Customer_data.setCustomer_name(temp[1]);
                    Customer_data.setCustomer_image(temp[2]);
                    Customer_data.setCustomer_contact(temp[3]);
                    accomodation_data.setSeller_data(Customer_data);


                    tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + accomodation_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + accomodation_data.getSeller_data().getCustomer_contact());
                    tv_seller_contact.setVisibility(View.GONE);
                }
                // A space is appended before the text is cut to three lines with a "view more"
                // link.
                if (accomodation_data.getCustomer_description() != null && !accomodation_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + accomodation_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                Logcate.d("ProductDetailFragment", "productImagesList.size() : " + productImagesList.size());
            }


            // The literal text "null", in any case, counts as no rating, the same as an empty
            // string, and the bar keeps its default. Any other text must parse as a float.
            if (accomodation_data.getGet_avg() != null && !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !accomodation_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
            }

            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {


                    if (b) {
                        // Without a stored login status, no rating is sent and the login sheet is
                        // opened on the activity instead.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, accomodation_data.getAc_id(), v + "", new CommonUtils.getRateListner() {
                                @Override
                                public void onRateCall(String rate, String get_rate_count) {

                                    // The server's new average and count are written back into
                                    // accomodation_data first, so the refresh below and the list
                                    // row both read the same values.
                                    accomodation_data.setGet_avg(rate);

                                    if (accomodation_data.getGet_avg() != null && !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !accomodation_data.getGet_avg().equalsIgnoreCase("")) {
                                        myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
                                    } else {
                                        myRatingBar.setRating(0);
                                    }

                                    Log.i("CategoriesProduct", "Get_rate_count : " + get_rate_count);
                                    accomodation_data.setGet_rate_count(get_rate_count);
                                    if (CommonUtils.isStringTextValid(accomodation_data.getGet_rate_count()) && Integer.parseInt(accomodation_data.getGet_rate_count()) > 0) {
                                        rl_userrate.setVisibility(View.VISIBLE);
                                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(accomodation_data.getGet_rate_count())));
                                    } else {
                                        rl_userrate.setVisibility(View.GONE);
                                    }

                                    try {
                                        // mPosition is static and starts at -1. When no row
                                        // position has been set, get(-1) throws and the catch
                                        // below skips the list update, so only this screen shows
                                        // the new rating.
                                        mainActivity.searchdataArrayList.get(mPosition).setGet_avg(accomodation_data.getGet_avg());
                                        mainActivity.searchdataArrayList.get(mPosition).setGet_rate_count(accomodation_data.getGet_rate_count());
                                        mainActivity.adapter.notifyItemChanged(mPosition);


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            });
                        } else {
                            // The sheet is kept on the activity's field rather than this
                            // fragment's field.
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                        }
                    }
                }
            });
        }

        /**
         * Only an is_like value of "1" shows the filled heart. Null, empty, "null" and every other
         * value show the outline icon. The tag always holds the value as text, so a null value is
         * stored as the tag "null".
         */
        public void setISLike() {
            if (accomodation_data.getIs_like() != null && !accomodation_data.getIs_like().equalsIgnoreCase("") && !accomodation_data.getIs_like().toLowerCase().equalsIgnoreCase("null")) {
                if (accomodation_data.getIs_like().equalsIgnoreCase("1")) {
                    iv_wishlists.setTag("" + accomodation_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    iv_wishlists.setTag("" + accomodation_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
            } else {
                iv_wishlists.setTag("" + accomodation_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        /**
         * Wires every button on the detail screen. It must run after the views are bound, since
         * the listeners are set on the bound fields.
         */
        @SuppressLint("IntentReset")
        private void allViewClick() {
            card_share_accomodation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    String ProductName = "Name: " + accomodation_data.getAc_name();
                    String Productprice = tv_productNewPrice.getText().toString();

                    String cat = "Category: " + accomodation_data.getParent_category();
                    String loc = "Location: " + accomodation_data.getCity()+ ", " +  accomodation_data.getCountry();
                    String by = "Listed by: " + accomodation_data.getSeller_data().getCustomer_name();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + ProductName + "\n" + by + "\n" +cat+"\n"+loc+ "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                        // The attached file is the image at the pager's current index. Each
                        // productImagesList entry is a path relative to the external storage root. The
                        // authority string must match the FileProvider declared for the app, or
                        // getUriForFile throws.
                        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    }
                    sendIntent.setType("image/jpg");
                    // The receiving app gets a content URI rather than a file path, so it needs
                    // this read grant to open the image.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sendIntent, "Send"));

                }
            });


            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.onBackPressed();
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.finish();
                }
            });

            // A view with a click listener is clickable and consumes touches. This keeps taps on
            // empty space from reaching views underneath this fragment.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty "loginstatus" preference counts as logged in. Otherwise the
                    // login bottom sheet is shown instead of the action. The same check guards
                    // every action below.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Blocks messaging your own ad. The id comparison ignores case.
                        // mCustomer_data must be set whenever loginstatus is non-empty.
                        if (! mCustomer_data.getCustomer_id().equalsIgnoreCase( accomodation_data.getSeller_data().getCustomer_id())) {
                            CommonUtils utils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(accomodation_data.getSeller_data().getCustomer_id());
                            utils.createGroupChannel(getActivity(),userIds,true);
                        } else {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        Intent intent = new Intent(mainActivity, ContactActivity.class);
                        startActivity(intent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }

                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Tag "0" means the ad is not liked yet. Only liking plays the burst
                        // animation, and its request is sent when the animation starts. Unliking
                        // sends "0" at once. The tag must be set before the first tap.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // Uses the activity's shared static mPosition, not a position
                                    // stored on this fragment.
                                    ApiCallForIsLike(accomodation_data.getAc_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });

                        } else {
                            ApiCallForIsLike(accomodation_data.getAc_id(), "0", mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                        // Extras are passed as strings. The rate is converted with "" + value, and
                        // the discount is always "0".
                        intent.putExtra("page_category_id", "" + page_category_id);
                        intent.putExtra("ac_id", accomodation_data.getAc_id());
                        intent.putExtra("price", "" + accomodation_data.getAc_rate_per_night());
                        intent.putExtra("discount", "" + "0");
                        startActivity(intent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        public class ViewPagerAdapter extends PagerAdapter {

            private Context mContext;

            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;

            public ViewPagerAdapter(Context context) {
                mContext = context;
            }

            @Override
            public int getCount() {
                // The page count follows productImagesList. After that list changes,
                // notifyDataSetChanged must be called before the pager reads it again.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the inflated page view itself as the key, so identity
                // comparison is enough. The cast requires pager_item's root to be a LinearLayout;
                // destroyItem makes the same assumption.
                return arg0 == (LinearLayout) arg1;
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                // Binding rebinds this adapter's fields to the newest page every time.
                // iv_banner_category is therefore only valid inside this call, which is why the
                // click listener is attached here before returning.
                ButterKnife.bind(this, view);
                try {
                    Logcate.d("ProductDetailFragment", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    final CircularProgressDrawable drawable = new CircularProgressDrawable(mContext);
                    drawable.setStrokeWidth(5);
                    drawable.setCenterRadius(30);
                    drawable.start();

                    // The URL is the IMAGE_URL preference, then "images/", then the file name. For
                    // example, base "X/" and name "a.jpg" give "X/images/a.jpg", so the stored
                    // base must end with a slash.
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tapping a pager image opens it full-size in a zoomable dialog
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // setLayout takes pixels, so the dialog is 50 px narrower than
                        // Consts.width and as tall as its content.
                        dialog.getWindow().setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        ImageView closeView = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        // This is the dialog's own progress bar, not the pager page's field of the
                        // same name. It is hidden on both success and failure.
                        ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                        try {
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadStarted(@Nullable Drawable placeholder) {
                                            super.onLoadStarted(placeholder);
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            pgloading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            iv_img_zoom.setZoom(1f);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        closeView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Back and taps outside the image also close the dialog, in addition to
                        // the close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);

                    }
                });

                container.addView(view);

                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view instantiateItem added, as matched by isViewFromObject.
                container.removeView((LinearLayout) object);
            }
        }

        /**
         * Sends is_like "1" to like and "0" to unlike. Nothing is sent when the network check
         * fails; the helper shows its own popup anchored on the activity's root view. With no
         * customer data, customer_id goes out as an empty string.
         */
        public void ApiCallForIsLike(String id, String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                final HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesActivity", "mParameter : " + mParameter.toString());

                    Call<CheckStatus> registrationCall = apiInterface.callIsLike(mParameter);
                    registrationCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            // Status "10" is ignored
                            if (mCheckStatus != null && !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                // Status "5" shows the server's toast if it supplied one, then
                                // logs the user out. Any other status except "0" and "10" just
                                // shows the toast.
                                if (mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                    // Local like state changes only on status "0". On any other
                                    // status the heart keeps its old state.
                                    accomodation_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("LoginActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                } else {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Transport failures are only printed, so the heart stays unchanged
                            // and the user sees nothing.
                            System.out.println("ERROR" + t.toString());
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Records a view of this ad keyed by the device's ANDROID_ID rather than by customer. The
         * mPosition parameter shadows the activity's static field. It must be the adapter row of
         * this ad, because that row is refreshed on success.
         */
        public void ApiCallForTrackView(String module_id, int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                final HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("module_id", module_id);

                    Logcate.i("SearchAcmTrack", "mParameter : " + mParameter.toString());

                    Call<TrackDataSet> registrationCall = apiInterface.callTrackViewData(mParameter);

                    registrationCall.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet mTrackDataSet = response.body();
                            Logcate.i("SearchAcmTrack", "ApiCallForTrackView(), URL : " + call.request().url());
                            if (mTrackDataSet != null) {
                                if (!mTrackDataSet.getStatus().equalsIgnoreCase("")  && mTrackDataSet.getStatus().equalsIgnoreCase("1")) {
                                    Logcate.i("SearchAcmTrack", "CustomerViewTrack: " + mTrackDataSet.toString());
                                    // On status "1" the server's tracking data replaces the local
                                    // copy. The activity's adapter, which must be non-null here,
                                    // redraws that one row.
                                    accomodation_data.setGet_tracking(mTrackDataSet.getGet_tracking());
                                    mainActivity.adapter.notifyItemChanged(mPosition);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<TrackDataSet> call, Throwable t) {
                            System.out.println("ERROR" + t.toString());
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static class ProductDetailFragment extends Fragment {
        View rootView = null;
        Bundle bundle;
        ListData.Searchdata productDetail;
        GlobalSearchActivity mainActivity;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        SmallBang mSmallBang;
        @BindView(R.id.ll_rootmain_) CoordinatorLayout ll_rootmain_;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;


        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.lblType)
        TextView lblType;


        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;

        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.rl_cart)
        RelativeLayout rl_cart;
        @BindView(R.id.card_post_report)
        CardView card_post_report;
        @BindView(R.id.card_post_sharelist)
        CardView card_sharelist_post;
        @BindView(R.id.iv_user)
        ImageView iv_user;


        public SizeAdapter colorAdapter;
        @BindView(R.id.rvColor)
        RecyclerView rvColor;
        @BindView(R.id.lblColor)
        TextView lblColor;
        @BindView(R.id.lblSize)
        TextView lblSize;


        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;


        BottomSheetDialogFragment bottomSheetDialogFragment;

        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;

        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;


        @BindView(R.id.rvType)
        RecyclerView rvType;

        @BindView(R.id.rvSize)
        RecyclerView rvSize;

        @BindView(R.id.tvBuy)
        TextView tvBuy;
        @BindView(R.id.tv_productType)
        TextView tv_productType;

        @BindView(R.id.tv_cart)
        public TextView tv_cart;

        @BindView(R.id.tv_country)
        TextView tv_country;

        @BindView(R.id.tv_city)
        TextView tv_city;

        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;


        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;


        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;

        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;

        @BindView(R.id.tv_descount)
        TextView tv_descount;
        Consts mConsts = new Consts();
        String page_category_id = "";

        ArrayList<String> productImagesList = new ArrayList<>();

        //total price
        private int selectPrice = 0;
        private int selectSizePrice = 0;
        private int selectColorPrice = 0;
        private int selectTypePrice = 0;
        private int productPrice = 0;
        public SizeAdapter sizeAdapter, typeAdapter;
        public VariantAdapter variantAdapter;
        ViewPagerAdapter viewPagerAdapter;
        String currency_icon = "";
        String currency_name = "";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only GlobalSearchActivity can host this fragment; any other host fails this cast.
            mainActivity = (GlobalSearchActivity) getActivity();
        }

        @Override
        public void onResume() {
            super.onResume();
            // Refreshes the cart badge each time the screen returns. On first display onCreateView
            // also calls loadIcon, so two cart requests are sent.
            loadIcon();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesProduct", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.product_detail_layout, container, false);
            ButterKnife.bind(ProductDetailFragment.this, rootView);
            Gson gson = new Gson();
            // A non-empty loginstatus counts as logged in. Only then is the stored login JSON
            // parsed, so mLoginDataSet and mCustomer_data stay null for guests.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            // get data via the key
            bundle = this.getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                productDetail = bundle.getParcelable("product_data");
            }

            // Keeps this fragment instance, and its fields, across configuration changes.
            setRetainInstance(true);
            mSmallBang = SmallBang.attach2Window(getActivity());

            init();
            loadIcon();
            return rootView;
        }

        private void init() {
            rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            rvSize.setItemAnimator(new DefaultItemAnimator());
            toolbar_searchproduct.setVisibility(View.VISIBLE);
            iv_textsms.setVisibility(View.GONE);
            ApiCallForTrackView(productDetail.getProduct_id(), mPosition);
            allViewClick();
            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

            if (productDetail != null) {
                tv_productName.setText(productDetail.getProduct_name());

                if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                    // The report card is hidden when the viewer posted the product. A guest gets
                    // the login sheet instead.
                    if (productDetail.getCustomer_id().equals(mainActivity.mCustomer_data.getCustomer_id())) {
                        card_post_report.setVisibility(View.GONE);
                    } else {
                        card_post_report.setVisibility(View.VISIBLE);
                    }
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }

                if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                    if (productDetail.getCustomer_id().equals(mainActivity.mCustomer_data.getCustomer_id())) {
                        card_post_report.setVisibility(View.GONE);
                    } else {
                        card_post_report.setVisibility(View.VISIBLE);
                    }
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }


                // The count must be a non-empty integer above zero for the rating row to show. A
                // value with a decimal point makes Integer.parseInt throw.
                if (CommonUtils.isStringTextValid(productDetail.getGet_rate_count()) &&
                        Integer.parseInt(productDetail.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);

                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(productDetail.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }

                if (productDetail.getCountry() != null && !productDetail.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText("Country : " + productDetail.getCountry());
                }

                if (productDetail.getCity() != null && !productDetail.getCity().equalsIgnoreCase("")) {
                    tv_city.setText("City : " + productDetail.getCity());
                }

                if (productDetail.getProduct_description() != null && !productDetail.getProduct_description().equalsIgnoreCase("")) {
                    tv_productDesc.setText(CommonUtils.fromHtml(productDetail.getProduct_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }

                List<String> currency_data = new ArrayList<>();
                try {
                    if (productDetail.getCurrency_data() != null && !productDetail.getCurrency_data().equalsIgnoreCase("")) {
                        String product_currency_data = productDetail.getCurrency_data();
                        currency_data.clear();
                        // Splits currency_data on a comma or a dot. The first token is the icon
                        // and the second is the name, so "a,b" and "a.b" both give icon "a" and
                        // name "b". With only one token, get(1) throws into the catch below; the
                        // icon is then already set while the name stays "". This block must run
                        // before the price texts, which prefix currency_name + currency_icon.
                        List<String> currencyList = Arrays.asList(product_currency_data.split(",|\\."));
                        currency_icon = currencyList.get(0);
                        currency_name = currencyList.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ll_AddCart.setVisibility(View.GONE);


                if (productDetail.getProduct_price_org() != null && !productDetail.getProduct_price_org().equalsIgnoreCase("")) {
                    tv_productOldPrice.setText(currency_name + currency_icon + " " + productDetail.getProduct_price_org());
                    // ORs in the strike-through flag so any paint flags already set on the view
                    // are kept.
                    tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tv_productOldPrice.setVisibility(View.GONE);
                }
                if (productDetail.getFinalprice() != null && !productDetail.getFinalprice().equalsIgnoreCase("")) {
                    // The final price is truncated to an int, so "12.75" becomes 12. selectPrice
                    // is the base that changeNewPrice adds to. productPrice is handed to
                    // VariantAdapter, so this must run before the adapter is built. Both stay 0
                    // when finalprice is empty.
                    selectPrice = Double.valueOf(productDetail.getFinalprice()).intValue();
                    productPrice = Double.valueOf(productDetail.getFinalprice()).intValue();
                    tv_productNewPrice.setText(currency_name + currency_icon + " " + productDetail.getFinalprice());
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }

                // Discount type "1" shows the discount as a percent and type "2" as a currency
                // amount. For either type, an empty or "0" discount hides both the struck-through
                // old price and the discount label. Any other type leaves both views as set above.
                if (productDetail.getProduct_discount_type().equals("1")) {
                    if (productDetail.getProduct_price_discount().equalsIgnoreCase("") ||
                            productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                        tv_productOldPrice.setVisibility(View.GONE);
                        tv_descount.setVisibility(View.GONE);
                    } else {
                        tv_descount.setText(productDetail.getProduct_price_discount() + "%");
                    }


                } else if (productDetail.getProduct_discount_type().equals("2")) {
                    if (productDetail.getProduct_price_discount().equalsIgnoreCase("") ||
                            productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                        tv_productOldPrice.setVisibility(View.GONE);
                        tv_descount.setVisibility(View.GONE);
                    } else {
                        tv_descount.setText(currency_name + currency_icon + " " + productDetail.getProduct_price_discount());
                    }
                }


                tv_productType.setText(productDetail.getProduct_type());

                if (productDetail.getImage() != null && !productDetail.getImage().equalsIgnoreCase("")) {
                    // Cleared first so running init again does not add the images twice. The image
                    // field is a comma-separated list, kept in order.
                    productImagesList.clear();
                    String[] temp = productDetail.getImage().split(",");
                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }

                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }

                if (productDetail.getCustomer_data() != null && !productDetail.getCustomer_data().equalsIgnoreCase("")) {
                    // The seller record is split on the literal "||". The pipes are escaped
                    // because split takes a regex and a bare | would mean alternation. Fields are
                    // read by position as id, name, image, contact, so fewer than four parts
                    // throws here with no catch around it.
                    String[] seller_data = productDetail.getCustomer_data().split("\\|\\|");
                    ListData.Seller_data seller_datas = new ListData.Seller_data();
                    seller_datas.setCustomer_id(seller_data[0]);
                    seller_datas.setCustomer_name(seller_data[1]);
                    seller_datas.setCustomer_image(seller_data[2]);
                    seller_datas.setCustomer_contact(seller_data[3]);
                    productDetail.setSeller_data(seller_datas);

                    tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + productDetail.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + productDetail.getSeller_data().getCustomer_contact());
                    // The contact text is filled in but the view is hidden.
                    tv_seller_contact.setVisibility(View.GONE);
                }


                if (productDetail.getCustomer_description() != null && !productDetail.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + productDetail.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    // INVISIBLE keeps the description's space in the layout, unlike the GONE used
                    // for the other empty fields.
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                setISLike();

                variantAdapter = new VariantAdapter(productPrice, currency_icon, currency_name, productDetail.getVariantData(), mainActivity);
                rvSize.setAdapter(variantAdapter);
                // The adapter is set even for an empty variant list; only the list's visibility
                // depends on the size.
                if (productDetail.getVariantData().size() > 0) {
                    rvSize.setVisibility(View.VISIBLE);
                } else {
                    rvSize.setVisibility(View.GONE);
                }


                Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
            }

            // The server can send the average as the text "null", which is rejected here along
            // with null and "". Float.parseFloat would throw on it.
            if (productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") &&
                    !productDetail.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
            }


            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Only a user's touch posts a rating. The setRating calls made from code in
                    // init and in the callback below also fire this listener, with fromUser false.
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            CommonUtils.ApiCallForAddRating(
                                    mainActivity,
                                    mainActivity.findViewById(R.id.ll_rootmain_),
                                    page_category_id,
                                    productDetail.getProduct_id(),
                                    "" + rating, new CommonUtils.getRateListner() {
                                        @Override
                                        public void onRateCall(String avg, String Get_rate_count) {
                                            productDetail.setGet_avg(avg);
                                            // Unlike the first load, a missing average here resets
                                            // the bar to 0 instead of leaving the old value.
                                            if (productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") &&
                                                    !productDetail.getGet_avg().equalsIgnoreCase("")) {
                                                myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
                                            } else {
                                                myRatingBar.setRating(0);
                                            }

                                            Log.i("CategoriesProduct", "Get_rate_count : " + Get_rate_count);
                                            productDetail.setGet_rate_count(Get_rate_count);

                                            if (CommonUtils.isStringTextValid(productDetail.getGet_rate_count())
                                                    && Integer.parseInt(productDetail.getGet_rate_count()) > 0) {
                                                rl_userrate.setVisibility(View.VISIBLE);
                                                tv_rateuser.setText(CommonUtils.numberFormate(
                                                        Double.parseDouble(productDetail.getGet_rate_count())));
                                            } else {
                                                rl_userrate.setVisibility(View.GONE);
                                            }
                                            // Writes the new average and count back into the
                                            // activity's list at the static mPosition so that row
                                            // shows them too. When mPosition is still -1 or the
                                            // adapter is unset, the exception is swallowed and
                                            // only this screen updates.
                                            try {
                                                mainActivity.searchdataArrayList.get(mPosition).setGet_avg(productDetail.getGet_avg());
                                                mainActivity.searchdataArrayList.get(mPosition).setGet_rate_count(productDetail.getGet_rate_count());
                                                mainActivity.adapter.notifyItemChanged(mPosition);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                            );

                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }

                }
            });
        }

        /**
         * Total is base price plus the size, type and color extras. For example, 100 + 20 + 0 + 5
         * gives 125, shown with the same name-then-icon prefix as the other prices.
         */
        private void changeNewPrice(int sizePrice, int typePrice, int colorPrice) {
            int total_price = selectPrice + sizePrice + typePrice + colorPrice;
            tv_productNewPrice.setText(currency_name + currency_icon + " " + total_price);
        }

        public void loadIcon() {
            final Dialog dialog = CommonUtils.createDialog(getActivity());

            ApiInterface apiInterface = ApiClass.getClient(getActivity()).create(ApiInterface.class);

            final HashMap<String, String> params = new HashMap<>();

            try {
                params.put("api_key", Preferences.getPreference(getActivity(), "api_key"));
                // If the activity has no customer data, this throws into the catch below, which
                // closes the dialog and sends no request.
                params.put("customer_id", mainActivity.mCustomer_data.getCustomer_id());

                apiInterface.callCartList(params).enqueue(new Callback<CartData>() {
                    @Override
                    public void onResponse(Call<CartData> call, Response<CartData> response) {
                        CartData cartData = response.body();

                        // The dialog is dismissed before the body is checked, so it closes even
                        // when the body is null. The failure and exception paths dismiss it as
                        // well.
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        if (cartData != null) {
                            // Status "10" does nothing. Any other status goes on: "5" shows the
                            // message and logs out, "0" updates the cart badge, and anything else
                            // only shows the message when show_status is non-empty.
                            if (cartData.getStatus().equalsIgnoreCase("") ||
                                    !cartData.getStatus().equalsIgnoreCase("10")) {
                                if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("5")) {

                                    if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(getActivity(), cartData.getShow_status(), cartData.getMessage());
                                    }
                                    CommonUtils.Logout(getActivity());

                                } else if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("0")) {


                                    // The badge shows the number of cart entries and is hidden
                                    // when the list is null or empty.
                                    if (cartData.getData() != null && !cartData.getData().isEmpty() && cartData.getData().size() > 0) {
                                        tv_cart.setVisibility(View.VISIBLE);
                                        tv_cart.setText("" + cartData.getData().size());
                                    } else {
                                        tv_cart.setVisibility(View.GONE);
                                    }

                                } else {
                                    if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(getActivity(), cartData.getShow_status(), cartData.getMessage());
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CartData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                e.printStackTrace();
            }
        }

        /**
         * The tag always mirrors is_like as a string, so null becomes "null". Only "1" shows the
         * filled heart. Null, empty, "null" and any other value show the outline icon.
         */
        public void setISLike() {
            if (productDetail.getIs_like() == null || productDetail.getIs_like().equalsIgnoreCase("") || productDetail.getIs_like().toLowerCase().equalsIgnoreCase("null")) {
                iv_wishlists.setTag("" + productDetail.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            } else if (productDetail.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + productDetail.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + productDetail.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }

        }

        /**
         * Wires every click handler. The bound views, productDetail, mainActivity and
         * mCustomer_data must all be set before the user can tap.
         */
        private void allViewClick() {

            card_post_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any non-empty "loginstatus" preference counts as signed in. Otherwise the
                    // login bottom sheet opens.
                    if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {

                        final Dialog dialog = new Dialog(mainActivity);
                        // requestWindowFeature has to run before setContentView, or Android
                        // refuses the feature request.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Back and outside taps do nothing, so only Discard or a non-empty OK
                        // closes the dialog.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_report);
                        TextView textTitle = (TextView) dialog.findViewById(R.id.tvTitle);
                        final EditText editText = (EditText) dialog.findViewById(R.id.edtComment);
                        TextView btnDiscard = (TextView) dialog.findViewById(R.id.btnDiscard);
                        TextView btnOK = (TextView) dialog.findViewById(R.id.btnOk);

                        btnOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty comment keeps the dialog open with a toast. Whitespace
                                // alone is not empty and is sent.
                                if (editText.getText().toString().isEmpty()) {
                                    Toast.makeText(mainActivity, "Please enter comments", Toast.LENGTH_SHORT).show();
                                } else {
                                    ApiCallForReport(editText.getText().toString());
                                    dialog.dismiss();
                                }

                            }
                        });

                        btnDiscard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        // Starts from the window's current attributes so that only width, height
                        // and gravity change and everything else is kept.
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.gravity = Gravity.CENTER;
                        dialog.getWindow().setAttributes(lp);
                        dialog.show();

                    } else {
                        // This login sheet is stored on the activity, while the wishlist, SMS and
                        // apply handlers store theirs in the fragment's own field.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }

                }
            });

            card_sharelist_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page showing in the pager picks which entry of productImagesList is
                    // attached as the shared image.
                    int id = viewpager.getCurrentItem();

                    // Seller data is rebuilt from the packed string only when one is present.
                    // Otherwise the seller name below comes from whatever seller data
                    // productDetail already holds.
                    if (productDetail.getCustomer_data() != null && !productDetail.getCustomer_data().equalsIgnoreCase("")) {

                        // Seller data is packed as "id||name||image||contact"
                        String array[] = productDetail.getCustomer_data().split("\\|\\|");

                        ListData.Seller_data seller_data=new ListData.Seller_data();
                        seller_data.setCustomer_id(array[0]);
                        seller_data.setCustomer_name(array[1]);
                        seller_data.setCustomer_image(array[2]);
                        seller_data.setCustomer_contact(array[3]);

                        productDetail.setSeller_data(seller_data);
                    }

                    Log.i("url", "id" + id);

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);

                    String productname = "Name: " + productDetail.getProduct_name();
                    String category = "Category: " + productDetail.getParent_category();
                    // Uses the text the two price views show right now, so the shared price
                    // matches what is on screen.
                    String productprice = tv_productOldPrice.getText().toString() + " - " + tv_productNewPrice.getText().toString();
                    String location = "Location: " + productDetail.getCity() + ", " + productDetail.getCountry();
                    String seller = "Sold by: " + productDetail.getSeller_data().getCustomer_name();

                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + productname + "\n" + seller + "\n" + category + "\n" + location +
                            "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");
                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                        // The authority string must match the FileProvider declared for the app, or
                        // getUriForFile throws. The file path is the external storage root plus the
                        // image entry.
                        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    }
                    sendIntent.setType("image/jpg");
                    // Lets the app chosen in the share sheet read the content URI that
                    // FileProvider returns.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sendIntent, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back and home both just finish the activity.
                    mainActivity.finish();
                }
            });


            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.finish();
                }
            });

            // Giving the root a listener makes it clickable, so taps on empty areas are consumed
            // and do not reach views underneath.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blank click
                }
            });

            //Addto cart Code
            rl_cart.setOnClickListener(view -> {

                if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {

                    // Reads the customer from the activity, while the message and cart handlers
                    // use the fragment's own mCustomer_data.
                    String customer_id = mainActivity.mCustomer_data.getCustomer_id();
                    Intent mIntent = new Intent(getActivity(), AddCartActivity.class);
                    mIntent.putExtra("customer_id", customer_id);
                    startActivity(mIntent);
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }
            });
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Compares the signed-in customer's id with the seller id, ignoring case.
                        // Messaging your own listing only shows a toast.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(productDetail.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(productDetail.getSeller_data().getCustomer_id());
                            mCommonUtils.createGroupChannel(getActivity(), userIds, true);
                        } else {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }

                }
            });

            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        startActivity(new Intent(mainActivity, ContactActivity.class));
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Only a tag of "0" plays the animation and sends "1". Any other tag,
                        // including "1", "null" or empty, sends "0".
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The like request goes out when the animation starts, not
                                    // when it ends.
                                    ApiCallForIsLike(productDetail.getProduct_id(), "1", GlobalSearchActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(productDetail.getProduct_id(), "0", GlobalSearchActivity.mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_AddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        // When is_razor_pay_account is "0", add-to-cart only shows the stored
                        // seller notice as plain text, and no cart call is made.
                        if (productDetail.getIs_razor_pay_account().equals("0")) {

                            String mSellerRazorContent = Preferences.getPreference(mainActivity, "seller_razor_content");

                            CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(mSellerRazorContent, HtmlCompat.FROM_HTML_MODE_LEGACY)));

                        } else {

                            JsonArray mJsonArray = new JsonArray();

                            // Selected size, colour and type entries are merged into one flat
                            // array of {uuid, type}. If nothing is selected, "[]" is sent.
                            for (ListData.Searchdata.SizeData storesDetailsData : productDetail.getSize_data()) {
                                if (storesDetailsData.isSelect()) {
                                    JsonObject mJsonObject = new JsonObject();
                                    mJsonObject.addProperty("uuid", storesDetailsData.getUuid());
                                    mJsonObject.addProperty("type", storesDetailsData.getVariant_type());
                                    mJsonArray.add(mJsonObject);
                                }
                            }

                            for (ListData.Searchdata.SizeData storesDetailsData : productDetail.getColor_data()) {
                                if (storesDetailsData.isSelect()) {
                                    JsonObject mJsonObject = new JsonObject();
                                    mJsonObject.addProperty("uuid", storesDetailsData.getUuid());
                                    mJsonObject.addProperty("type", storesDetailsData.getVariant_type());
                                    mJsonArray.add(mJsonObject);
                                }
                            }

                            for (ListData.Searchdata.SizeData storesDetailsData : productDetail.getType_data()) {
                                if (storesDetailsData.isSelect()) {
                                    JsonObject mJsonObject = new JsonObject();
                                    mJsonObject.addProperty("uuid", storesDetailsData.getUuid());
                                    mJsonObject.addProperty("type", storesDetailsData.getVariant_type());
                                    mJsonArray.add(mJsonObject);
                                }
                            }

                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "1", productDetail.getProduct_id(), mJsonArray.toString(), mCustomer_data.getCustomer_id(), "");
                        }

                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        // When is_razor_pay_account is "0", apply opens ApplyProductActivity with
                        // the price and discount as strings instead of adding to the cart.
                        if (productDetail.getIs_razor_pay_account().equals("0")) {

                            Intent mIntent = new Intent(mainActivity, ApplyProductActivity.class);
                            mIntent.putExtra("page_category_id", "" + page_category_id);
                            mIntent.putExtra("product_id", productDetail.getProduct_id());
                            mIntent.putExtra("price", "" + productDetail.getProduct_price());
                            mIntent.putExtra("discount", "" + productDetail.getProduct_price_discount());
                            startActivity(mIntent);
                        } else {

                            JsonArray jsonArray1 = new JsonArray();
                            // Only variants with at least one selected type are added. Each one
                            // carries just its selected types, with label, price and stock.
                            for (ListData.Searchdata.VariantData storeDetailVariant : productDetail.getVariantData()) {

                                JsonObject jsonObject1 = new JsonObject();

                                boolean isSelected = false;
                                JsonArray jsonArray = new JsonArray();
                                for (ListData.Searchdata.VariantData.TypeListData storesDetailsTypeList : storeDetailVariant.getType_list()) {
                                    if (storesDetailsTypeList.isSelect()) {

                                        isSelected = true;

                                        JsonObject jsonObject = new JsonObject();
                                        jsonObject.addProperty("uuid", storesDetailsTypeList.getUuid());
                                        jsonObject.addProperty("label", storesDetailsTypeList.getLabel());
                                        jsonObject.addProperty("price", storesDetailsTypeList.getPrice());
                                        jsonObject.addProperty("in_stock", storesDetailsTypeList.getIn_stock());

                                        jsonArray.add(jsonObject);
                                    }
                                }

                                if (isSelected) {
                                    jsonObject1.addProperty("id", storeDetailVariant.getId());
                                    jsonObject1.addProperty("variant_name", storeDetailVariant.getVariant_name());
                                    jsonObject1.add("type_list", jsonArray);
                                    jsonArray1.add(jsonObject1);
                                }
                            }

                            // Same call as add-to-cart, but the last argument is "next" instead of
                            // "".
                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "1", productDetail.getProduct_id(), jsonArray1.toString(), mCustomer_data.getCustomer_id(), "next");
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

        }

        public class ViewPagerAdapter extends PagerAdapter {
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;

            @BindView(R.id.pgloading)
            ProgressBar pgloading;
            private Context mContext;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }


            @Override
            public Object instantiateItem(ViewGroup collection, final int position) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View layout = inflater.inflate(R.layout.pager_item, collection, false);
                // Rebinds this adapter's view fields to the page being built. Each call replaces
                // them, so the fields point at the latest inflated page.
                ButterKnife.bind(this, layout);
                try {


                    // The image address is the IMAGE_URL preference, then "images/", then the file
                    // name: prefix P and "a.jpg" give P + "images/a.jpg".
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(iv_banner_category);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View ivView) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // Width is Consts.width minus 50 pixels and height wraps the image. This
                        // runs before show so the window opens at that size.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        final ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                        try {
                            Glide.with(mContext).asBitmap()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadStarted(@Nullable Drawable placeholder) {
                                            super.onLoadStarted(placeholder);

                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // The spinner disappears on failure as well as
                                            // success, so a broken image leaves an empty dialog
                                            // rather than an endless spinner.
                                            pgloading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // Every newly loaded bitmap starts at zoom 1.
                                            iv_img_zoom.setZoom((float) 1);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
                // The view itself is returned as the page key, which is why isViewFromObject
                // compares by identity and destroyItem casts the key back to a View.
                collection.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(ViewGroup collection, int position, Object view) {
                collection.removeView((View) view);
            }

            @Override
            public int getCount() {
                // Reads the list live. PagerAdapter requires notifyDataSetChanged after the list
                // changes so the pager sees the new count.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        }

        public void ApiCallForReport(String description) {
            // When there is no network, the check shows its popup against ll_rootmain_ and no
            // request is sent.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Customer and seller ids are sent only when the activity holds a logged-in
                    // customer, otherwise both go as empty strings. This reads the activity's
                    // customer, not this fragment's own field.
                    if (mainActivity.mCustomer_data != null) {
                        mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
                        mParameter.put("seller_id", productDetail.getCustomer_id() + "");
                    } else {
                        mParameter.put("customer_id", "");
                        mParameter.put("seller_id", "");
                    }
                    mParameter.put("product_id", productDetail.getProduct_id());
                    mParameter.put("description", description);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> call = mApiInterface.callReport(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus status = response.body();
                            Logcate.i("CategoriesJobActivity", "apicallforreport(), URL : " + call.request().url());
                            if (status != null) {
                                // Because "" never equals "10", this test passes for every status
                                // except "10" (case ignored), and a "10" reply does nothing at
                                // all. "5" shows the optional message and logs out, "0" always
                                // shows the message, and any other code shows it only when
                                // show_status is non-empty.
                                if (status.getStatus().equalsIgnoreCase("") || !status.getStatus().equalsIgnoreCase("10")) {
                                    if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                        if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                        CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                    } else if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A transport failure is only printed. The user sees nothing.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void ApiCallForIsLike(String id, String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Uses this fragment's own customer field. When it is null, customer_id is
                    // sent empty.
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> call = mApiInterface.callIsLike(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus status = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (status != null) {
                                // Passes for every status except "10". "5" logs out, and "0" means
                                // the server accepted the change. Any other code only shows a
                                // non-empty show_status message.
                                if (status.getStatus().equalsIgnoreCase("") || !status.getStatus().equalsIgnoreCase("10")) {
                                    if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                        if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                        // The local like state and its display change only after
                                        // the server answers "0". A failed call, a missing body or
                                        // any other code leaves them as they were.
                                        productDetail.setIs_like(is_like);
                                        setISLike();

                                        Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + status.toString());
                                    } else if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void ApiCallForTrackView(String module_id, final int postion) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // device_id is the platform ANDROID_ID for this app and device, so views are
                    // counted per device rather than per customer.
                    mParameter.put("device_id", android.provider.Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("module_id", module_id);
                    Logcate.i("SearchProductTrack", "mParameter : " + mParameter.toString());
                    Call<TrackDataSet> call = mApiInterface.callTrackViewData(mParameter);
                    call.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet status = response.body();
                            Logcate.i("SearchProductTrack", "ApiCallForTrackView(), URL : " + call.request().url());
                            if (status != null) {
                                // Only status "1" is used. The new tracking data is stored on the
                                // product, and the row at postion in the activity's search adapter
                                // is redrawn. Any other status is ignored silently.
                                if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("1")) {
                                    Logcate.i("SearchProductTrack", "CustomerViewTrack: " + status.toString());
                                    productDetail.setGet_tracking(status.getGet_tracking());
                                    // Depends on the activity's adapter already being set and
                                    // postion still pointing at this product's row.
                                    mainActivity.adapter.notifyItemChanged(postion);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TrackDataSet> call, Throwable t) {
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.SizeViewHolder> {

            ArrayList<ListData.Searchdata.VariantData> dataSet;
            Context mContext;
            String currency_name, currency;
            int productPrice;

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvName)
                TextView tvName;
                @BindView(R.id.tvReset)
                TextView tvReset;
                @BindView(R.id.rvVariantsType)
                RecyclerView rvVariantsType;


                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            public VariantAdapter(int productPrice, String currency, String currency_name, ArrayList<ListData.Searchdata.VariantData> data, Context context) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.currency_name = currency_name;
                this.productPrice = productPrice;
            }

            /**
             * Signals the removal, then a range change from position to the end. Rows after it
             * must rebind, because their click handlers hold the list position they were bound
             * with.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_variant, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {
                ListData.Searchdata.VariantData lineItem = dataSet.get(listPosition);
                holder.tvName.setText(lineItem.getVariant_name());

                holder.rvVariantsType.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
                holder.rvVariantsType.setItemAnimator(new DefaultItemAnimator());
                holder.rvVariantsType.setVisibility(View.VISIBLE);
                // Each variant row gets its own type adapter seeded with the base price, so every
                // group keeps its own selection.
                holder.rvVariantsType.setAdapter(new VariantTypeAdapter(productPrice, lineItem.getType_list(), currency_name, currency, mainActivity));

                // Reset writes the base price back, then swaps in a fresh adapter whose select is
                // -1, which drops any highlighted option. Text format is name, space, symbol,
                // amount: name "N", symbol "S" and 250 give "N S250".
                holder.tvReset.setOnClickListener(view -> {
                    tv_productNewPrice.setText(currency_name + " " + currency + productPrice);
                    holder.rvVariantsType.setAdapter(new VariantTypeAdapter(productPrice, lineItem.getType_list(), currency_name, currency, mainActivity));
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }
        }

        public class VariantTypeAdapter extends RecyclerView.Adapter<VariantTypeAdapter.SizeViewHolder> {

            ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet;
            Context mContext;
            /**
             * select is -1 until an option is tapped, so a fresh adapter shows nothing
             * highlighted.
             */
            int select = -1, productPrice;
            String currency_name, currency;

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvTypeName)
                TextView tvTypeName;
                @BindView(R.id.llLinear)
                LinearLayout llLinear;

                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            public VariantTypeAdapter(int productPrice, ArrayList<ListData.Searchdata.VariantData.TypeListData> data, String currency_name, String currency, Context context) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.currency_name = currency_name;
                this.productPrice = productPrice;
            }

            /**
             * Later rows rebind after a removal because each click handler holds the position
             * captured at bind time.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_variants_type_list, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {
                ListData.Searchdata.VariantData.TypeListData lineItem = dataSet.get(listPosition);
                holder.tvTypeName.setText(lineItem.getLabel());

                if (select == listPosition) {
                    lineItem.setSelect(true);
                    // getResources belongs to the enclosing fragment, so binding requires the
                    // fragment to be attached.
                    holder.tvTypeName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_fill_ligt));
                } else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_corner_ligt));
                    holder.tvTypeName.setTextColor(getResources().getColor(R.color.color_white));
                    lineItem.setSelect(false);
                }

                // Base price plus this option's extra, for example 500 + "50" gives 550. Only this
                // one option's extra is added, so picks made in other variant rows are not part of
                // the shown amount. A price that is not an integer throws NumberFormatException
                // while binding.
                int newAmount = productPrice + Integer.parseInt(lineItem.getPrice());
                holder.llLinear.setOnClickListener(view -> {
                    tv_productNewPrice.setText(currency_name + " " + currency + newAmount);
                    // Rebinding every row keeps exactly one option highlighted and its select flag
                    // true, with all others reset to false.
                    select = listPosition;
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }
        }

        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            /**
             * isSelect is -1 until a row is tapped. value is fixed when the adapter is built and
             * decides which outer price field this list writes.
             */
            int isSelect = -1, value;
            String currency;

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvName)
                TextView tvName;
                @BindView(R.id.llLinear)
                LinearLayout llLinear;
                @BindView(R.id.tvPrice)
                TextView tvPrice;

                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }


            public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> data, Context context, int value) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.value = value;
            }

            /**
             * Same as the other adapters: later rows rebind so the isSelect comparison and
             * captured positions match the shortened list.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_product_size, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {
                ListData.Searchdata.SizeData lineItem = dataSet.get(listPosition);
                holder.tvName.setText(lineItem.getVariant_name());
                holder.tvPrice.setText(currency + " " + lineItem.getVariant_price());

                if (isSelect == listPosition) {

                    // value picks which outer price this list feeds: 1 is size, 2 is color, 3 is
                    // type. Any other value highlights the row but changes no price. A value that
                    // is not an integer throws NumberFormatException here during binding.
                    if (value == 1) {
                        selectSizePrice = Integer.parseInt(lineItem.getVariant_price());
                    } else if (value == 2) {
                        selectColorPrice = Integer.parseInt(lineItem.getVariant_price());
                    } else if (value == 3) {
                        selectTypePrice = Integer.parseInt(lineItem.getVariant_price());
                    }

                    lineItem.setSelect(true);
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));
                } else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    lineItem.setSelect(false);
                }
                // Runs on every row bind, selected or not, using whatever the three outer price
                // fields hold at that moment. So the total is recomputed each time the list
                // rebinds, not in the click handler.
                changeNewPrice(selectSizePrice, selectColorPrice, selectTypePrice);
                holder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only records the choice. notifyDataSetChanged rebinds every row, and
                        // that pass highlights the one matching row, clears the rest and writes
                        // its price into the outer field.
                        isSelect = listPosition;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }
        }

    }

    public static class JobDetailFragment extends Fragment {
        Bundle bundle;
        BottomSheetDialogFragment bottomSheetDialogFragment;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.card_sharelist_job)
        CardView card_sharelist_job;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;

        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        String page_category_id = "";
        Consts mConsts = new Consts();
        SmallBang mSmallBang;

        GlobalSearchActivity mainActivity;
        View rootView;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        ListData.Searchdata job_data;

        ArrayList<String> productImagesList = new ArrayList<>();
        ViewPagerAdapter viewPagerAdapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Assumes the host is a GlobalSearchActivity. Any other host makes this cast throw
            // ClassCastException.
            mainActivity = (GlobalSearchActivity) getActivity();

        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Defines the xml file for the fragment
            Logcate.i("CategoriesJobActivity", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.job_detail_layout, container, false);
            ButterKnife.bind(this, rootView);
            Gson gson = new Gson();
            // Login data is parsed only when a login status is stored. Otherwise mLoginDataSet and
            // mCustomer_data stay null.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }

            bundle = getArguments();
            if (bundle != null) {
                // Both values come from the fragment arguments. Without arguments,
                // page_category_id stays "" and job_data stays null.
                page_category_id = bundle.getString("page_category_id");
                job_data = (ListData.Searchdata) bundle.getParcelable("job_data");
            }
            mSmallBang = SmallBang.attach2Window(getActivity());
            init();


            return rootView;
        }

        private void init() {
            toolbar_searchproduct.setVisibility(View.VISIBLE);
            iv_textsms.setVisibility(View.GONE);

            ApiCallForTrackView(job_data.getJob_id(), mPosition);
            iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

            allViewClick();
            if (job_data != null) {
                tv_productName.setText(job_data.getJob_name());

                // The count must be an integer string. A value that isValid accepts but parseInt
                // rejects throws NumberFormatException.
                if (CommonUtils.isStringTextValid(job_data.getGet_rate_count()) && Integer.parseInt(job_data.getGet_rate_count()) > 0) {
                    rl_userrate.setVisibility(View.VISIBLE);
                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(job_data.getGet_rate_count())));
                } else {
                    rl_userrate.setVisibility(View.GONE);
                }
                if (job_data.getCountry() != null && !job_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText("Country : " + job_data.getCountry());
                }
                if (job_data.getCity() != null && !job_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText("City : " + job_data.getCity());
                }


                if (job_data.getJob_description() != null && !job_data.getJob_description().equalsIgnoreCase("")) {
                    tv_productDesc.setText(CommonUtils.fromHtml(job_data.getJob_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }
                // The icon and price pieces stay "" unless currency data is present and splits
                // into at least two parts.
                List<String> currencyParts = new ArrayList<String>();
                String split_icon = "", split_price = "";
                try {
                    if (job_data.getCurrency_data() != null && !job_data.getCurrency_data().equalsIgnoreCase("")) {
                        String temp_str = job_data.getCurrency_data();
                        currencyParts.clear();
                        // Splits on a comma or a dot, and the first two pieces are shown in
                        // swapped order. For example "A,B" gives icon "A" and price "B", displayed
                        // as "BA". Input with no separator throws on get(1), the catch leaves the
                        // price part empty, and the icon part may already be set.
                        currencyParts = Arrays.asList(temp_str.split(",|\\."));
                        split_icon = currencyParts.get(0);
                        split_price = currencyParts.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (job_data.getMin_salary() != null && !job_data.getMin_salary().equalsIgnoreCase("")) {
                    tv_productNewPrice.setText(split_price + split_icon + " " + CommonUtils.formatDecimal((job_data.getMin_salary())));
                } else {
                    // INVISIBLE keeps the view's space so the neighbouring salary view does not
                    // shift. GONE is used elsewhere where the space should collapse.
                    tv_productNewPrice.setVisibility(View.INVISIBLE);
                }
                if (job_data.getJob_salary() != null && !job_data.getJob_salary().equalsIgnoreCase("")) {
                    // The leading "- " makes this view read as the upper end of a range after the
                    // minimum salary shown in tv_productNewPrice.
                    tv_productOldPrice.setText("- " + split_price + split_icon + " " + CommonUtils.formatDecimal((job_data.getJob_salary())));
                } else {
                    tv_productOldPrice.setVisibility(View.INVISIBLE);
                }
                tv_productType.setText((job_data.getJob_type()));

                if (job_data.getImage() != null && !job_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    // The image field is a comma-separated list, with one pager page per entry.
                    // For example "a.jpg,b.jpg" gives two pages. When the field is empty no
                    // adapter is set on the pager.
                    String[] temp = job_data.getImage().split(",");
                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("CategoriesJobActivity", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }


                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }

                setISLike();


                if (job_data.getCustomer_data() != null && !job_data.getCustomer_data().equalsIgnoreCase("")) {

                    // Customer data is "id||name||image||contact"
                    String[] temp = job_data.getCustomer_data().split("\\|\\|");
                    ListData.Seller_data sellerData = new ListData.Seller_data();
                    sellerData.setCustomer_id(temp[0]);
                    sellerData.setCustomer_name(temp[1]);
                    sellerData.setCustomer_image(temp[2]);
                    sellerData.setCustomer_contact(temp[3]);
                    job_data.setSeller_data(sellerData);
                    tv_seller_name.setText(getString(R.string.company_name_colon) + " " + temp[1]);
                    tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + temp[3]);
                    // The contact text is filled in but kept hidden.
                    tv_seller_contact.setVisibility(View.GONE);
                }
                if (job_data.getCustomer_description() != null && !job_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + job_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    // INVISIBLE keeps the description's space in the layout.
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }
                Logcate.d("CategoriesJobActivity", "productImagesList.size() : " + productImagesList.size());
            }

//            setratingbar
            if (job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !job_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
            } else {
                myRatingBar.setRating(0);
            }
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                    // Reacts only when the third flag is true, so the setRating calls in this
                    // fragment do not send a new rating.
                    if (b) {
                        // Without a stored login status no rating request is sent and the bar
                        // keeps the value the user tapped.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, job_data.getJob_id(), "" + v, new CommonUtils.getRateListner() {
                                @Override
                                public void onRateCall(String Get_avg, String Get_rate_count) {
                                    job_data.setGet_avg(Get_avg);
                                    // Same rule as the initial rating: "null" text or empty shows
                                    // zero stars.
                                    if (job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !job_data.getGet_avg().equalsIgnoreCase("")) {
                                        myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
                                    } else {
                                        myRatingBar.setRating(0);
                                    }
                                    Log.i("CategoriesProduct", "Get_rate_count : " + Get_rate_count);
                                    job_data.setGet_rate_count(Get_rate_count);
                                    if (CommonUtils.isStringTextValid(job_data.getGet_rate_count()) && Integer.parseInt(job_data.getGet_rate_count()) > 0) {
                                        rl_userrate.setVisibility(View.VISIBLE);
                                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(job_data.getGet_rate_count())));
                                    } else {
                                        rl_userrate.setVisibility(View.GONE);
                                    }
                                    try {
                                        // mPosition starts at -1 and is static, so it may not
                                        // match a row of searchdataArrayList. An index outside the
                                        // list throws here and the catch skips the list update,
                                        // while the detail view above still shows the new rating.
                                        mainActivity.searchdataArrayList.get(mPosition).setGet_avg(job_data.getGet_avg());
                                        mainActivity.searchdataArrayList.get(mPosition).setGet_rate_count(job_data.getGet_rate_count());
                                        // Refreshes only the changed row, so the result list shows
                                        // the same average and count as this detail screen.
                                        mainActivity.adapter.notifyItemChanged(mPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }

        public void setISLike() {
            // The tag stores the raw is_like text so the heart state can be read back from the
            // view. Only "1" shows the filled heart. Any other value shows the outline, and a null
            // value makes the tag "null" through string concatenation.
            if (job_data.getIs_like() != null && !job_data.getIs_like().equalsIgnoreCase("") && !job_data.getIs_like().toLowerCase().equalsIgnoreCase("null")) {
                if (job_data.getIs_like().equalsIgnoreCase("1")) {
                    iv_wishlists.setTag("" + job_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    iv_wishlists.setTag("" + job_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
            } else {
                iv_wishlists.setTag("" + job_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        private void allViewClick() {

            card_sharelist_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The visible pager page picks which image name from productImagesList is
                    // attached to the share.
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);

                    String Name = "Name: " + job_data.getJob_name();
                    String Category = "Category: " + job_data.getParent_category();
                    String Location = "Location: " + job_data.getCity() + ", " + job_data.getCountry();
                    String postedBy = "Posted by: " + job_data.getSeller_data().getCustomer_name();

                    share.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + Name + "\n" +
                            postedBy + "\n" + Category + "\n" + Location +
                            "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");

                    // The image is attached only when productImagesList has an entry, because
                    // get fails on an empty list.
                    if (!productImagesList.isEmpty()) {
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));

                        // Image names are looked up relative to the external storage root, not the
                        // download cache of the pager.
                        File imagePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id));
                        // The authority must match the provider declared in the manifest, and the file
                        // must lie under one of its configured paths; otherwise getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", imagePath);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                    }
                    share.setType("image/jpg");
                    // Without this grant the receiving app cannot open the content URI in
                    // EXTRA_STREAM.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.finish();
                }
            });

            // An empty listener makes the root clickable, so taps on blank areas stop here instead
            // of reaching views underneath.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-empty "loginstatus" preference is the only test for being logged in
                    // across these handlers.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Messaging your own ad is refused; the seller id is compared without
                        // regard to case.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(job_data.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> mUserIds = new ArrayList<>();
                            mUserIds.clear();
                            mUserIds.add(job_data.getSeller_data().getCustomer_id());
                            mCommonUtils.createGroupChannel(getActivity(), mUserIds, true);

                        } else {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // This sheet is stored on the activity, while the other handlers keep
                        // theirs on the fragment.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity,ContactActivity.class);
                        startActivity(intent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // The tag holds the current like state: "0" sends a like ("1"), any other
                        // value sends an unlike ("0").
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The request goes out when the animation starts, so it does
                                    // not wait for the burst to finish.
                                    ApiCallForIsLike(job_data.getJob_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });

                        } else {
                            ApiCallForIsLike(job_data.getJob_id(), "0", mPosition);
                        }

                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });


            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        Intent intent = new Intent(mainActivity, ApplyJobActivity.class);
                        intent.putExtra("page_category_id", "" + page_category_id);
                        intent.putExtra("job_id", job_data.getJob_id());
                        startActivity(intent);

                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        /**
         * Sends a like or unlike for job_id. Nothing is sent when the network check fails, and
         * that check shows its own popup. The local flag changes only after the server confirms.
         */
        public void ApiCallForIsLike(String job_id, String is_like, int pos) {


            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        // Without customer data the request still goes out, with an empty
                        // customer_id.
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", job_id);
                    mParameter.put("is_like", is_like);

                    // A copy without api_key is logged, so the key never reaches the log.
                    HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                    mLogParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                    mApiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            // status "10" is ignored, "5" ends the session, "0" means the like was stored
                            if (mCheckStatus != null && !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {

                                    // Only status "0" updates the stored like flag; the update
                                    // comes before setISLike so the refresh sees the new state.
                                    // Other statuses leave the flag unchanged.
                                    job_data.setIs_like(is_like);

                                    setISLike();

                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());

                                } else if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Transport failures are only printed; the icon and job_data keep
                            // their previous state.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        /*CALL API FOR TRACK VIEW*/
        public void ApiCallForTrackView(String module_id, int pos) {

            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("module_id", module_id);

                    HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                    mLogParameter.remove("api_key");
                    Logcate.i("SearchJobTrack", "mParameter : " + mLogParameter.toString());

                    mApiInterface.callTrackViewData(mParameter).enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {

                            TrackDataSet mTrackDataSet = response.body();
                            Logcate.i("SearchJobTrack", "ApiCallForTrackView(), URL : " + call.request().url());

                            if (mTrackDataSet != null) {
                                // An empty status is treated like any non-"1" status: nothing is
                                // updated.
                                if (!mTrackDataSet.getStatus().equalsIgnoreCase("")) {
                                    if (mTrackDataSet.getStatus().equalsIgnoreCase("1")) {
                                        Logcate.i("SearchJobTrack", "CustomerViewTrack: " + mTrackDataSet.toString());
                                        job_data.setGet_tracking(mTrackDataSet.getGet_tracking());
                                        mainActivity.adapter.notifyItemChanged(pos);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TrackDataSet> call, Throwable t) {
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * One page per entry in productImagesList. Each page's root must be a LinearLayout,
         * because isViewFromObject and destroyItem cast to it.
         */
        public class ViewPagerAdapter extends PagerAdapter {
            private Context mContext;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                // Binding targets the adapter's own fields, so iv_banner_category and pgloading
                // always point at the most recently inflated page. The listener below is attached
                // right after binding for that reason.
                ButterKnife.bind(this, view);

                try {
                    // The image URL is the "IMAGE_URL" preference + "images/" + name, so the
                    // stored prefix must end with a separator.
                    Logcate.d("CategoriesJobActivity", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).
                            into(iv_banner_category);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // position is captured per page, so each page's zoom dialog loads its own image
                // even though the bound field is later reused.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // Width is the stored screen width less 50 px; height follows the content.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = dialog.findViewById(R.id.iv_zoomclose);
                        ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadStarted(@Nullable Drawable placeholder) {
                                            super.onLoadStarted(placeholder);
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // The spinner is hidden on failure too, leaving the
                                            // zoom view empty rather than loading forever.
                                            pgloading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // Zoom is reset to 1 so each newly opened dialog
                                            // starts unzoomed.
                                            iv_img_zoom.setZoom(1f);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // Back and taps outside both dismiss, in addition to the close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });

                // PagerAdapter requires the page to be added to the container before it is
                // returned as the key object.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes exactly the view returned by instantiateItem for this position.
                container.removeView((LinearLayout) object);
            }

            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;
        }
    }

    /**
     * Search screen fragment; it reads login data once when its view is created and shares results
     * through the activity list and adapter.
     */
    public static class GlobalSearchFragment extends Fragment {

        String mSearchProductName;
        View rootView;
        Call<ListData> mSalesDataSetCall;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        HashMap<String, String> mParameter;
        ApiInterface mApiInterface;
        Dialog dialog;

        ListData.Searchdata productDetail ;
        ListData.Searchdata job_data;
        ListData.Searchdata accomodation_data;
        ListData.Searchdata content_data;
        ListData.Searchdata service_data;
        ListData.Searchdata giveaways_data;
        GlobalSearchActivity mainActivity;

        int LOAD_API = 0;
        /**
         * Fixed identifier for the customer-login API call, alongside LOAD_API.
         */
        final Integer LOADAPI_CUSTOMERLOGIN = 17;
        CommonUtils mCommonUtils = new CommonUtils();
        String TAG = "CountryCitySearch";
        Consts mConsts = new Consts();

        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.search_product)
        SearchView search_product;
        @BindView(R.id.recycle_searchproduct)
        RecyclerView recycle_searchproduct;
        @BindView(R.id.cordinate_search)
        CoordinatorLayout cordinate_search;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.tv_nodata)
        TextView tv_nodata;
        @BindView(R.id.simpleProgressBar)
        ProgressBar simpleProgressBar;
        LinearLayoutManager linearLayoutManager;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Assumes the host is always GlobalSearchActivity; any other host throws
            // ClassCastException here.
            mainActivity = (GlobalSearchActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.activity_global_search, container, false);
            ButterKnife.bind(this, rootView);
            Gson mGson = new Gson();

            // Customer data is parsed only when logged in; otherwise mCustomer_data stays null and
            // later code must allow for that.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = mGson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            init();
            return rootView;
        }

        public void init() {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.hideKeyboard(mainActivity);
                    // The shared result list is emptied and the adapter notified before finishing,
                    // so no stale rows remain in the activity state.
                    mainActivity.searchdataArrayList.clear();
                    mainActivity.adapter.notifyDataSetChanged();
                    // The caller always receives RESULT_OK on this back path, whether or not a
                    // search was made.
                    mainActivity.setResult(RESULT_OK);
                    mainActivity.finish();
                }
            });
            // The recycler is set up before the search view is customised, so the list exists
            // before any query can reach it.
            setupRecylcer();
            customizeSearchView();
        }

        private void setupRecylcer() {
            linearLayoutManager = new LinearLayoutManager(mainActivity);
            // Item updates never change the RecyclerView's own size, so it can skip relayouting
            // itself.
            recycle_searchproduct.setHasFixedSize(true);
            recycle_searchproduct.setLayoutManager(linearLayoutManager);
            recycle_searchproduct.setItemAnimator(new DefaultItemAnimator());
            // The adapter reads rows from mainActivity.searchdataArrayList by position, so that
            // list is its data set. It is stored on the activity, where the search callbacks
            // notify it.
            mainActivity.adapter = new MultiViewTypeAdapter(mainActivity.searchdataArrayList, mainActivity);
            recycle_searchproduct.setAdapter(mainActivity.adapter);
        }


        private void customizeSearchView() {
            search_product.setFocusable(true);
            // Not iconified, so the field opens expanded and ready for typing.
            search_product.setIconified(false);
            search_product.setOnSearchClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

            ImageView searchClose = (ImageView) search_product.findViewById(R.id.search_button);
            // SRC_ATOP tints the icon's opaque pixels white and keeps its transparency.
            searchClose.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

            EditText searchEdit = (EditText) search_product.findViewById(androidx.appcompat.R.id.search_src_text);
            searchEdit.setBackgroundResource(R.drawable.null_selector);


            search_product.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search view clears the shared results first, then finishes the
                    // activity with RESULT_OK so the caller receives that result.
                    mainActivity.searchdataArrayList.clear();
                    mainActivity.adapter.notifyDataSetChanged();

                    mainActivity.setResult(RESULT_OK);
                    mainActivity.finish();

                    // Returning false lets SearchView run its own close handling as well.
                    return false;
                }
            });



            search_product.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Searching is driven by text changes. Returning false leaves submit to
                    // SearchView's default handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    if(mainActivity.adapter!=null) {

                        // An emptied field clears the shared list and shows the no-data text. One
                        // or two characters leave the previous results on screen.
                        if (!newText.isEmpty()) {

                            // Only queries of three or more characters reach the server: "ab"
                            // sends nothing, "abc" does. Each further keystroke starts a new
                            // request and cancels the one before.
                            if (newText.length() > 2) {
                                mSearchProductName = newText;

                                ApiCallForSearchListData();
                            }
                        } else {
                            mainActivity.searchdataArrayList.clear();
                            mainActivity.adapter.notifyDataSetChanged();
                            tv_nodata.setVisibility(View.VISIBLE);
                            recycle_searchproduct.setVisibility(View.GONE);
                        }


                    }else{

                        if (newText.length() > 2) {
                            mSearchProductName = newText;

                            ApiCallForSearchListData();
                        }


                    }

                    return false;
                }
            });

        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();


            // Leaving the screen wipes the shared results. The adapter check covers the case where
            // setupRecylcer never ran.
            if(mainActivity.adapter!=null) {
                mainActivity.searchdataArrayList.clear();
                mainActivity.adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

        }




        /**
         * Runs one search for mSearchProductName. When the network check fails it returns without
         * a request, and the check takes cordinate_search for its popup. Any exception while
         * building the call hides the progress bar.
         */
        public void ApiCallForSearchListData() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity,cordinate_search)) {
                mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                mParameter = new HashMap<>();
                try {


                    simpleProgressBar.setVisibility(View.VISIBLE);

                    mParameter.put("api_key", Preferences.getPreference(mainActivity,"api_key"));
                    mParameter.put("name",""+mSearchProductName);



                    // Uses the activity's customer, not this fragment's own field. Without a
                    // customer an empty customer_id is still sent.
                    if (mainActivity.mCustomer_data != null) {

                        mParameter.put("customer_id","" + mainActivity.mCustomer_data.getCustomer_id() );
                    } else {

                        mParameter.put("customer_id","");
                    }


                    // Cancel a search still running for an older query
                    if (mSalesDataSetCall != null) {
                        // Every stored call was enqueued right away, so isExecuted() is true for
                        // it. Retrofit then reports the cancelled call through onFailure instead
                        // of onResponse, so an older query cannot replace the newer results.
                        Logcate.i(TAG, "" + mSalesDataSetCall.isExecuted());
                        if (mSalesDataSetCall.isExecuted())
                            mSalesDataSetCall.cancel();
                    }


                    // The api key is left out of the log
                    HashMap<String, String> loggedParameter = new HashMap<>(mParameter);
                    loggedParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + loggedParameter.toString());
                    // Kept so the next query can cancel this call.
                    mSalesDataSetCall = mApiInterface.callSearchListData(mParameter);
                    mSalesDataSetCall.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {
                            // Retrofit returns a null body for non-2xx responses. In that case
                            // only the progress bar is hidden.
                            ListData data = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForJobItemDetails(), URL : " + call.request().url());
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (data != null) {
                                // Status "10": ApiCallForApiKey stores a new key and, with this
                                // flag set, repeats the search.
                                if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("10")) {
                                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                    ApiCallForApiKey();
                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("0")) {

                                    Logcate.i("GlobalSearch", "getSearchdata : " + data.getSearchdata());
                                    // A null or empty result list is treated like no match: rows
                                    // are cleared and the no-data text is shown.
                                    if (data.getSearchdata()!= null && data.getSearchdata().size() > 0) {
                                        // Clear before addAll so a new query replaces the old rows
                                        // instead of appending to them.
                                        mainActivity.searchdataArrayList.clear();


                                        mainActivity.searchdataArrayList.addAll(data.getSearchdata());
                                        mainActivity.adapter.notifyDataSetChanged();

                                        tv_nodata.setVisibility(View.GONE);
                                        recycle_searchproduct.setVisibility(View.VISIBLE);
                                        simpleProgressBar.setVisibility(View.INVISIBLE);


                                    } else {
                                        mainActivity.searchdataArrayList.clear();
                                        mainActivity.adapter.notifyDataSetChanged();
                                        tv_nodata.setVisibility(View.VISIBLE);
                                        recycle_searchproduct.setVisibility(View.GONE);
                                        simpleProgressBar.setVisibility(View.INVISIBLE);

                                    }


                                }
                            } else {
                                simpleProgressBar.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<ListData> call, Throwable t) {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            simpleProgressBar.setVisibility(View.INVISIBLE);

                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    simpleProgressBar.setVisibility(View.INVISIBLE);
                }
            }
        }


        /**
         * Fetches a new api key with an empty parameter map and stores it under "api_key", which
         * every request here reads. The search is repeated only when a search has answered status
         * "10".
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity,cordinate_search)) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> parameter = new HashMap<>();
                try {
                    Call<ApiKey> call = apiInterface.CallApiKey(parameter);
                    call.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey data = response.body();
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();

                            if (data != null) {

                                Preferences.setPreference(mainActivity, "api_key", data.getApi_key());
                                if(LOAD_API==LOADAPI_CUSTOMERLOGIN ) {


                                    ApiCallForSearchListData();

                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                            Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();

                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();

                }
            }
        }




        /**
         * Loads the product at position in the shared list. On status "0" it opens
         * ProductDetailFragment with the product and its page category. Status "5" shows the
         * server message if there is one and then logs out, "10" does nothing, and any other
         * status only shows the server message.
         */
        public void ApiCallForProductDetails(int position) {


            Log.i(TAG,"postion get post an ad" + position );

            // Unlike the search, this offline popup is anchored on the activity's ll_rootmain_
            // view.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> parameter = new HashMap<>();
                try {
                    parameter.put("api_key", Preferences.getPreference(mainActivity,"api_key"));
                    // get(position) throws IndexOutOfBoundsException if the list changed since the
                    // tap. The catch below then dismisses the dialog, and no request is made.
                    parameter.put("product_id", mainActivity.searchdataArrayList.get(position).getProduct_id());


                    Call<ListData> call = apiInterface.callProductDetail(parameter);
                    call.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {
                            ListData data = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (data != null) {
                                if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("10")) {

                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("5")) {


                                    if (data.getShow_status() != null &&
                                            !data.getShow_status().equalsIgnoreCase("")) {

                                        CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());

                                    }

                                    CommonUtils.Logout(mainActivity);

                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("LoginActivity", "CustomerRegistration : " + data.toString());


                                    productDetail = data.getMypost_data();
                                    mainActivity.fragment = new ProductDetailFragment();
                                    Bundle bundle = new Bundle();

                                    bundle.putParcelable("product_data", productDetail);
                                    bundle.putString("page_category_id", data.getMypost_data().getPage_category_id());

                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment,"add");

                                } else if (data.getShow_status() != null &&
                                        !data.getShow_status().equalsIgnoreCase("")) {


                                    CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());


                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<ListData> call, Throwable t) {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    e.printStackTrace();
                }
            }
        }


        /**
         * Same flow as ApiCallForProductDetails, keyed by service_id and opening
         * ServiceDetailFragment with the "service_data" argument.
         */
        public void ApiCallForServiceDetails(int position) {


            Log.i(TAG,"postion get post an ad" + position );

            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> parameter = new HashMap<>();
                try {
                    parameter.put("api_key", Preferences.getPreference(mainActivity,"api_key"));
                    parameter.put("service_id", mainActivity.searchdataArrayList.get(position).getService_id());


                    Call<ListData> call = apiInterface.callServiceDetail(parameter);
                    call.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {
                            ListData data = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();


                            if (data != null) {
                                if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("10")) {

                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("5")) {


                                    if (data.getShow_status() != null &&
                                            !data.getShow_status().equalsIgnoreCase("")) {

                                        CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());

                                    }

                                    CommonUtils.Logout(mainActivity);

                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("LoginActivity", "CustomerRegistration : " + data.toString());


                                    service_data = data.getMypost_data();
                                    mainActivity.fragment = new ServiceDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("service_data", service_data);
                                    bundle.putString("page_category_id", data.getMypost_data().getPage_category_id());
                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity. addOrReplaceSearch(mainActivity.fragment,"add");

                                } else if (data.getShow_status() != null &&
                                        !data.getShow_status().equalsIgnoreCase("")) {


                                    CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());


                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<ListData> call, Throwable t) {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    e.printStackTrace();
                }
            }
        }

        /**
         * Each row uses the layout and view holder of its page category, 1 to 6.
         */
        public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


            Context mContext;


            public MultiViewTypeAdapter(ArrayList<ListData.Searchdata> searchdata, Context context) {

                this.mContext = context;

            }

            // The view type is the item's page category; an unparsable category falls back to 1
            @Override
            public int getItemViewType(int position) {

                int value;

                try{
                    // For example "3" gives type 3, a null or "abc" category gives 1, and "9" or
                    // "0" parses but falls to the default branch and gives -1.
                    value =  Integer.parseInt(mainActivity.searchdataArrayList.get(position).getPage_category_id());

                }catch (Exception e){
                    value = 1;

                }
                switch (value) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;

                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    case 5:
                        return 5;
                    case 6:
                        return 6;
                    default:
                        return -1;
                }
            }


            // Create new views (invoked by the layout manager)
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                // Create a new view.
                View view;
                RecyclerView.ViewHolder viewHolder = null;
                switch (viewType) {

                    case 1:

                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_job_list_adapter, viewGroup, false);

                        viewHolder = new JobViewHolder(view);
                        break;
                    case 2:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_product_list_adapter, viewGroup, false);

                        viewHolder = new ProductViewHolder(view);
                        break;

                    case 3:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_accomodation_list_adapter, viewGroup, false);

                        viewHolder = new AccomodationViewHolder(view);
                        break;
                    case 4:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_service_list_adapter, viewGroup, false);

                        viewHolder = new ServiceViewHolder(view);
                        break;
                    case 5:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_give_list_adapter, viewGroup, false);

                        viewHolder = new GiveViewHolder(view);
                        break;
                    case 6:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_education_list_adapter, viewGroup, false);
                        viewHolder = new EducationViewHolder(view);
                        break;

                }
                return viewHolder;
            }


            /**
             * Binds one search result. The branch is chosen from the row's page category, and the
             * method sets price, text, image, share, detail, apply and rating handlers for that
             * category.
             */
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
                // Rows are read straight from the activity's list, so the adapter's positions must
                // index that list.
                final ListData.Searchdata object = mainActivity.searchdataArrayList.get(listPosition);
                // Null entries in the list are left unbound.
                if (object != null) {
                    try {
                        String page_category_id = mainActivity.searchdataArrayList.get(listPosition).getPage_category_id();
                        int NoDynamicview = -1;
                        // Maps page_category_id "1" to "6" onto branches 0 to 5: job, product,
                        // accommodation, service, giveaway, content. Any other id leaves
                        // NoDynamicview at -1, so no branch runs and the row keeps whatever a
                        // recycled holder last showed. A null id throws from the string switch and
                        // ends up in the outer catch.
                        switch (page_category_id) {
                            case "1":
                                NoDynamicview = 0;
                                break;
                            case "2":
                                NoDynamicview = 1;
                                break;
                            case "3":
                                NoDynamicview = 2;
                                break;
                            case "4":
                                NoDynamicview = 3;
                                break;
                            case "5":
                                NoDynamicview = 4;
                                break;
                            case "6":
                                NoDynamicview = 5;
                                break;
                        }
                        switch (NoDynamicview) {
                            case 0:
                                // The cast assumes the holder created for this position is a
                                // JobViewHolder, so view types must follow the same id-to-branch
                                // order as this switch. A mismatch throws ClassCastException, the
                                // outer catch swallows it, and the row is left unbound.
                                JobViewHolder jobViewHolder = (JobViewHolder) holder;
                                try {
                                    // The literal text "null" is treated the same as a missing or
                                    // empty value. If the split yields fewer than two parts,
                                    // get(1) throws, and the catch below falls back to showing
                                    // only the amount.
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("") && !object.getCurrency_data().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        // Splits currency_data on either a comma or a dot. Part 1
                                        // goes on the first line and part 0 goes in front of the
                                        // amount. For example, "A,B" and salary 10 give "B\nA"
                                        // plus the formatted 10.
                                        List<String> currencyParts = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        jobViewHolder.tv_price.setText("" + currencyParts.get(1) + "\n" + currencyParts.get(0) + "" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    } else {
                                        jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    }
                                } catch (Exception e) {
                                    jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    e.printStackTrace();
                                }
                                // Concatenating with "" shows a null field as the text "null"
                                // instead of throwing.
                                jobViewHolder.tv_title.setText("" + object.getJob_name());
                                jobViewHolder.tv_company_name.setText("" + object.getCompany_name());
                                jobViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    Logcate.i("GlobalSearchActivity", "name" + object.getImage_name() + "image" + object.getImage());
                                    Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage());
                                    // The job image uses the whole image field without splitting
                                    // on commas. It loads into a PhotoLoader target given the
                                    // image name, not directly into the view.
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage()).into(new PhotoLoader(getContext(), object.getImage(), jobViewHolder.iv_job_img));
                                } else {
                                    // Clearing the view drops any Glide request still bound to
                                    // this recycled view before the placeholder is set.
                                    Glide.with(mContext).clear(jobViewHolder.iv_job_img);
                                    jobViewHolder.iv_job_img.setImageDrawable(null);
                                    jobViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                }
                                jobViewHolder.iv_share_job.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            // customer_data must hold at least four "||"-separated
                                            // fields, in this order: id, name, image, contact. For
                                            // example, "7||N||p.jpg||123" gives id 7 and name N.
                                            // If customer_data is empty, the seller name below
                                            // comes from whatever seller_data the item already
                                            // holds.
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }
                                        // The share text names the seller from seller_data, which
                                        // the split above fills when customer_data is present.
                                        String desc = "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getJob_name() + "\n" + "Posted by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category()
                                                + "\nLocation: " + object.getCity() + ",  " + object.getCountry() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        // The FileProvider authority string must match the
                                        // provider declared in the manifest. The file must also
                                        // lie under a path that provider exposes, or getUriForFile
                                        // throws IllegalArgumentException. This path uses the
                                        // whole image field under the external storage root.
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + object.getImage())));
                                        intent.setType("image/jpg");
                                        // Without this read grant, the app picked in the chooser
                                        // cannot open the content URI passed in EXTRA_STREAM.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // The chooser lets the user pick the receiving app each
                                        // time, even if a default has been set for ACTION_SEND.
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                jobViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                                jobViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The static field records the tapped row so code outside
                                        // this adapter can find which item was opened.
                                        mPosition = listPosition;
                                        job_data = object;
                                        mainActivity.fragment = new JobDetailFragment();
                                        Bundle bundle = new Bundle();
                                        // Searchdata goes in as a Parcelable. The detail fragment
                                        // must read it back under the same key, "job_data", along
                                        // with "page_category_id".
                                        bundle.putParcelable("job_data", job_data);
                                        bundle.putString("page_category_id", object.getPage_category_id());
                                        mainActivity.fragment.setArguments(bundle);
                                        // The detail fragment is stored on the activity and added
                                        // on top of the search results rather than replacing them.
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                jobViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A non-empty loginstatus preference counts as logged in.
                                        // Otherwise the login bottom sheet is shown instead of
                                        // opening the apply screen.
                                        if (Preferences.getPreference(mContext, "loginstatus").length() > 0) {
                                            Intent intent = new Intent(mContext, ApplyJobActivity.class);
                                            intent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            intent.putExtra("job_id", object.getJob_id());
                                            startActivity(intent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });
                                // Empty, missing or literal "null" averages show zero stars. Any
                                // other text must parse as a float, or the outer catch ends
                                // binding for this row.
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    jobViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    jobViewHolder.myRatingBar.setRating(0);
                                }
                                jobViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        // Only changes made by the user are sent. On a recycled
                                        // holder, the listener from the earlier bind is still
                                        // attached when setRating runs above, so this check keeps
                                        // that programmatic update from posting a rating.
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                // The rating goes out as the float's string form, so
                                                // 4.5f is sent as "4.5" and 3f as "3.0".
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getJob_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            // listPosition is the position captured at bind
                                                            // time, not the holder's current one. The catch
                                                            // absorbs an index that no longer exists when the
                                                            // reply arrives after the list has shrunk.
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            // Rebinding this one row redraws the stars and
                                                            // counts from the updated entry without refreshing
                                                            // the whole list.
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                // Any login sheet still showing is dismissed first,
                                                // so repeated taps do not stack several sheets.
                                                if (mainActivity.bottomSheetDialogFragment != null && mainActivity.bottomSheetDialogFragment.getShowsDialog()) {
                                                    mainActivity.bottomSheetDialogFragment.dismiss();
                                                }
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });
                                // A view count is shown formatted only when the field is valid
                                // text that parses to a positive int. A non-numeric value throws
                                // NumberFormatException, which ends up in the outer catch.
                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    jobViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    jobViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    // Zero, empty or invalid counts still keep the views row
                                    // visible and show "0".
                                    jobViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    jobViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 1:
                                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                                try {
                                    // Same currency split rule as jobs, applied to finalprice.
                                    // Here no empty string is placed between the currency part and
                                    // the amount.
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("") && !object.getCurrency_data().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        List<String> currencyParts = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        productViewHolder.tv_price.setText("" + currencyParts.get(1) + "\n" + currencyParts.get(0) + CommonUtils.formatDecimal(object.getFinalprice()));
                                    } else {
                                        productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    }
                                } catch (Exception e) {
                                    productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    e.printStackTrace();
                                }
                                productViewHolder.tv_title.setText("" + object.getProduct_name());
                                // The description is converted from HTML to plain text. The trim
                                // drops whitespace left at either end of the converted text.
                                productViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getProduct_description()).toString().trim());
                                productViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {

                                    // The image field can list several comma-separated names, and
                                    // only the first is shown. For example, "a.jpg,b.jpg" loads
                                    // "a.jpg".
                                    String[] imgArr = object.getImage().split(",");
                                    Logcate.i("GlobalSearchActivity", "name" + object.getImage_name() + "image" + object.getImage());
                                    Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + imgArr[0]);
                                    // Product rows load the first image directly into the view.
                                    // The PhotoLoader target is used only when sharing.
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(productViewHolder.iv_product_img);
                                } else {
                                    Picasso.get().cancelRequest(productViewHolder.iv_product_img);
                                    Glide.with(mContext).clear(productViewHolder.iv_product_img);
                                    productViewHolder.iv_product_img.setImageDrawable(null);
                                    productViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }
                                productViewHolder.iv_share_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] imgArr = object.getImage().split(",");
                                            // Before building the share intent, the first image is
                                            // requested again into a PhotoLoader target for the
                                            // same view.
                                            Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(new PhotoLoader(getContext(), imgArr[0], productViewHolder.iv_product_img));
                                        }
                                        String desc = "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getProduct_name() + "\n" + "Sold by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category() +
                                                "\nLocation: " + object.getCity() + ",  " + object.getCountry() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        // The image is attached only when the item has one.
                                        // Without it, the intent still carries the "image/jpg"
                                        // type.
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            object.getImage().split(",");
                                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + object.getImage())));
                                        }
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                productViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        // Product details are fetched through an API call keyed by
                                        // the stored position, rather than opening a fragment with
                                        // this row's object.
                                        ApiCallForProductDetails(mPosition);
                                    }
                                });
                                productViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // mCustomer_data must already be set when a logged-in
                                            // user taps buy, because its customer id is read here.
                                            // The options argument is an empty JSON array, "[]".
                                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "1", object.getProduct_id(), new JsonArray().toString(), mCustomer_data.getCustomer_id(), "buy");
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    productViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    productViewHolder.myRatingBar.setRating(0);
                                }
                                productViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getProduct_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                if (mainActivity.bottomSheetDialogFragment != null && mainActivity.bottomSheetDialogFragment.getShowsDialog()) {
                                                    mainActivity.bottomSheetDialogFragment.dismiss();
                                                }
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });
                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    productViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    productViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    productViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    productViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 2:
                                AccomodationViewHolder accomodationViewHolder = (AccomodationViewHolder) holder;
                                try {
                                    // Same currency split rule as jobs, applied to the nightly
                                    // rate.
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("") && !object.getCurrency_data().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        List<String> currencyParts = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        accomodationViewHolder.tv_price.setText("" + currencyParts.get(1) + "\n" + currencyParts.get(0) + "" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    } else {
                                        accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    }
                                } catch (Exception e) {
                                    accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    e.printStackTrace();
                                }
                                accomodationViewHolder.tv_title.setText("" + object.getAc_name());
                                accomodationViewHolder.tv_description.setText("" + CommonUtils.fromHtml(object.getAc_description()).toString().trim());
                                accomodationViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                // Accommodation rows show only the first image name in the list
                                // view.
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] imgArr = object.getImage().split(",");
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(accomodationViewHolder.iv_product_img);
                                } else {
                                    Picasso.get().cancelRequest(accomodationViewHolder.iv_product_img);
                                    Glide.with(mContext).clear(accomodationViewHolder.iv_product_img);
                                    accomodationViewHolder.iv_product_img.setImageDrawable(null);
                                    accomodationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }
                                accomodationViewHolder.iv_sharelist.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Same four-field "||" layout as in the job share handler.
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }

                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] imgArr = object.getImage().split(",");
                                            Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(new PhotoLoader(getContext(), imgArr[0], accomodationViewHolder.iv_product_img));
                                        }
                                        String desc = "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getAc_name() + "\nListed by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category()
                                                + "\nLocation: " + accomodationViewHolder.tv_location.getText().toString() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] img = object.getImage().split(",");
                                            // Unlike the other categories, this image file is
                                            // looked up in the app-private directory returned by
                                            // getDir("ImagesDir"), which getDir creates if it is
                                            // absent. It is not looked up under external storage.
                                            ContextWrapper cw = new ContextWrapper(getContext());
                                            Log.i(TAG, "cw=" + cw.toString());
                                            File directory = cw.getDir("ImagesDir", Context.MODE_PRIVATE);
                                            File f = mCommonUtils.loadImageFromStorage(directory.toString(), img[0]);
                                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", f));
                                        }
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                accomodationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        accomodation_data = object;
                                        mainActivity.fragment = new AccomodationDetailFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("accomodation_data", accomodation_data);
                                        bundle.putString("page_category_id", object.getPage_category_id());
                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                accomodationViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                                            intent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            intent.putExtra("ac_id", object.getAc_id());
                                            intent.putExtra("price", object.getAc_rate_per_night() + "");
                                            // Accommodation bookings always start with a discount
                                            // of "0". The price is the nightly rate turned into
                                            // text.
                                            intent.putExtra("discount", "0");
                                            startActivity(intent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    accomodationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    accomodationViewHolder.myRatingBar.setRating(0);
                                }
                                accomodationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getAc_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                if (mainActivity.bottomSheetDialogFragment != null && mainActivity.bottomSheetDialogFragment.getShowsDialog()) {
                                                    mainActivity.bottomSheetDialogFragment.dismiss();
                                                }
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });
                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    accomodationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    accomodationViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    accomodationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    accomodationViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 3:
                                ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
                                try {
                                    // Same currency split rule as jobs, applied to finalprice.
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("") && !object.getCurrency_data().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        List<String> currencyParts = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        serviceViewHolder.tv_price.setText("" + currencyParts.get(1) + "\n" + currencyParts.get(0) + "" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    } else {
                                        serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    }
                                } catch (Exception e) {
                                    serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    e.printStackTrace();
                                }
                                serviceViewHolder.tv_title.setText("" + object.getService_name());
                                serviceViewHolder.tv_company_name.setText("" + object.getCompany_name());
                                serviceViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                // Service rows load the whole image field, as jobs do, without
                                // splitting on commas.
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage());
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage()).into(serviceViewHolder.iv_job_img);
                                } else {
                                    Picasso.get().cancelRequest(serviceViewHolder.iv_job_img);
                                    Glide.with(mContext).clear(serviceViewHolder.iv_job_img);
                                    serviceViewHolder.iv_job_img.setImageDrawable(null);
                                    serviceViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                }
                                // Services hide the wishlist button. Its click handler does
                                // nothing.
                                serviceViewHolder.iv_wishlists.setVisibility(View.GONE);
                                serviceViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                                serviceViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage()).into(new PhotoLoader(getContext(), object.getImage(), serviceViewHolder.iv_job_img));
                                        }
                                        String desc = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getService_name() + "\nService by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category() +
                                                "\nLocation: " + object.getCity() + ", " + object.getCountry() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";


                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + object.getImage())));
                                        }
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(Intent.createChooser(intent, "Send"));

                                    }
                                });
                                serviceViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        // Service details are also fetched through an API call
                                        // keyed by the stored position.
                                        ApiCallForServiceDetails(mPosition);
                                    }
                                });
                                serviceViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent intent = new Intent(mainActivity, ApplyServiceActivity.class);
                                            intent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            intent.putExtra("service_id", object.getService_id());
                                            // Service bookings take price from service_salary and
                                            // discount from service_price_discount. A null value
                                            // becomes the text "null" through concatenation.
                                            intent.putExtra("price", object.getService_salary() + "");
                                            intent.putExtra("discount", object.getService_price_discount() + "");
                                            startActivity(intent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    serviceViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    serviceViewHolder.myRatingBar.setRating(0);
                                }
                                serviceViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getService_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                if (mainActivity.bottomSheetDialogFragment != null && mainActivity.bottomSheetDialogFragment.getShowsDialog()) {
                                                    mainActivity.bottomSheetDialogFragment.dismiss();
                                                }
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    serviceViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    serviceViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    serviceViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    serviceViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 4:
                                GiveViewHolder giveViewHolder = (GiveViewHolder) holder;
                                giveViewHolder.tv_title.setText("" + object.getGiveaways_name());
                                giveViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getGiveaways_description()).toString().trim());
                                giveViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                // Giveaways show only the first of the comma-separated image
                                // names, the same as products.
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] imgArr = object.getImage().split(",");
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(giveViewHolder.iv_product_img);
                                } else {
                                    Picasso.get().cancelRequest(giveViewHolder.iv_product_img);
                                    Glide.with(mContext).clear(giveViewHolder.iv_product_img);
                                    giveViewHolder.iv_product_img.setImageDrawable(null);
                                    giveViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }
                                giveViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }

                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] imgArr = object.getImage().split(",");
                                            Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(new PhotoLoader(getContext(), imgArr[0], giveViewHolder.iv_product_img));
                                        }
                                        String desc = "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getGiveaways_name() + "\n" + "Given by: " + object.getSeller_data().getCustomer_name() + "\n" +
                                                "Location: " + object.getCity() + ", " + object.getCountry() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] imgArr = object.getImage().split(",");
                                            // The giveaway share attaches the file named by the
                                            // first image entry under external storage.
                                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + imgArr[0])));
                                        }
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                giveViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        giveaways_data = object;
                                        mainActivity.fragment = new GiveDetailFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("giveaways_data", giveaways_data);
                                        bundle.putString("page_category_id", object.getPage_category_id());
                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                giveViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                                            intent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            intent.putExtra("giveaways_id", object.getGiveaways_id());
                                            startActivity(intent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                                        }
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    giveViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    giveViewHolder.myRatingBar.setRating(0);
                                }
                                giveViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getGiveaways_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                                            }
                                        }
                                    }
                                });
                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    giveViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    giveViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    giveViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    giveViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 5:
                                EducationViewHolder educationViewHolder = (EducationViewHolder) holder;
                                educationViewHolder.tv_title.setText("" + object.getContent_name());
                                educationViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getContent_description()).toString().trim());
                                if (object.getLink() != null && !object.getLink().equalsIgnoreCase("")) {
                                    // The thumbnail address is built from the video id extracted
                                    // from the link, with 0.jpg as the frame. For an id "abc", the
                                    // path ends in "/vi/abc/0.jpg".
                                    String thumbnail = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYoutubeUrl(object.getLink()) + "/0.jpg";
                                    // Glide is tied to the host activity's lifecycle, so pending
                                    // loads stop when that activity is destroyed.
                                    Glide.with(getActivity()).load(thumbnail).into(educationViewHolder.iv_product_img);
                                } else {
                                    Glide.with(mainActivity).clear(educationViewHolder.iv_product_img);
                                    educationViewHolder.iv_product_img.setImageDrawable(null);
                                    educationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }
                                educationViewHolder.rl_product_img.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The player receives the raw link under the key "id", not
                                        // the extracted video id.
                                        Intent intent2 = new Intent(getContext(), VideplayActivity.class);
                                        intent2.putExtra("id", object.getLink());
                                        startActivity(intent2);
                                    }
                                });
                                educationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        // Content rows open the education detail fragment with the
                                        // item under "content_data".
                                        content_data = object;
                                        mainActivity.fragment = new EducationDetailFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("content_data", content_data);
                                        bundle.putString("page_category_id", object.getPage_category_id());
                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                educationViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }
                                        // The share image is taken from the bitmap currently in
                                        // the thumbnail view, not from a stored file. When no URI
                                        // comes back, only text is sent, and no MIME type or read
                                        // grant is set.
                                        Uri bmpUri = CommonUtils.getLocalBitmapUri(educationViewHolder.iv_product_img);
                                        String desc = "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getContent_name() + "\n" + "Uploaded by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category() +
                                                "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        // The type and read grant are set only together with a
                                        // stream, so a text-only share carries no MIME type.
                                        if (bmpUri != null) {
                                            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                            intent.setType("image/jpg");
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        }
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    educationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    educationViewHolder.myRatingBar.setRating(0);
                                }
                                educationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                // No rate listener is passed here, so the list entry
                                                // and the stars are not refreshed from the server's
                                                // reply as they are for the other categories.
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getContent_id(), rating + "");
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    educationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    educationViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    educationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    educationViewHolder.tv_views.setText("0");
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // Any failure while binding is logged and swallowed. Whatever was set
                        // before the failing step stays on the row, and the rest of that branch is
                        // skipped.
                        e.printStackTrace();
                    }

                }
            }


            /**
             * The count comes straight from the activity's list, so an empty list shows no rows.
             */
            @Override
            public int getItemCount() {
                return mainActivity.searchdataArrayList.size();
            }

            public class JobViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.tv_company_name)
                TextView tv_company_name;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_job_img)
                ImageView iv_job_img;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_share_job;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.cv_item_details)
                CardView cv_item_details;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public JobViewHolder(View itemView) {
                    super(itemView);
                    // Binding must happen before any annotated field is touched; until then every
                    // field is null. Every annotated id must exist in the inflated layout, or
                    // ButterKnife fails here.
                    ButterKnife.bind(this, itemView);
                    // The tinted eye icon is built once per holder, not once per bind. A recycled
                    // row therefore keeps the icon it was created with.
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    // Forced visible whatever the layout's own setting.
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            public class ProductViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_share_product;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;


                public ProductViewHolder(View itemView) {
                    super(itemView);

                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            public class AccomodationViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_description)
                TextView tv_description;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;

                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist;

                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public AccomodationViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            public class ServiceViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_company_name)
                TextView tv_company_name;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_job_img)
                ImageView iv_job_img;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.cv_item_details)
                CardView cv_item_details;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public ServiceViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            /**
             * Same fields as ProductViewHolder, plus tv_apply, which is relabelled as a request
             * action.
             */
            public class GiveViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                @BindView(R.id.tv_apply)
                TextView tv_apply;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public GiveViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_location.setVisibility(View.VISIBLE);
                    // Fragment.getResources() needs the fragment to be attached. Building this
                    // holder while detached throws an IllegalStateException.
                    tv_apply.setText(getResources().getString(R.string.request));
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension(), which already
                    // returns pixels. The one-argument setTextSize would read the value as sp and
                    // scale it a second time.
                    tv_apply.setTextSize(0, getResources().getDimension(R.dimen._10sdp));
                }
            }

            /**
             * Binds no location field, so unlike the other holders it never shows a location. It
             * also relabels tv_apply as a request action.
             */
            public class EducationViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.rl_product_img)
                RelativeLayout rl_product_img;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.tv_apply)
                TextView tv_apply;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;

                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public EducationViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    // Needs the fragment to be attached, as in GiveViewHolder.
                    tv_apply.setText(getResources().getString(R.string.request));
                    // Pixel unit, for the same reason as in GiveViewHolder.
                    tv_apply.setTextSize(0, getResources().getDimension(R.dimen._10sdp));
                }
            }


        }

    }
}
