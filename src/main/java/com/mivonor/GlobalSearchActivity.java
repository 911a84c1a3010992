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
        if (Replace_or_Add.equals("add")) {
            fragmentTransaction.add(R.id_2.fl_search_container, fragment);
        } else {
            fragmentTransaction.replace(R.id_2.fl_search_container, fragment);
        }
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,0);
        fragmentTransaction.commit();
    }
    /**
     * This works like addOrReplace, but the transaction goes on the back stack under "asd", so
     * Back returns to the previous fragment.
     */
    public void addOrReplaceSearch(Fragment fragment, String Replace_or_Add) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (Replace_or_Add.equals("add")) {
            fragmentTransaction.add(R.id_2.fl_search_container, fragment);
        } else {
            fragmentTransaction.replace(R.id_2.fl_search_container, fragment);
        }
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,0);
        fragmentTransaction.addToBackStack("asd");
        fragmentTransaction.commit();
    }

    /**
     * This adds one unit (qty is always "1") of the given entity and variant to the logged-in
     * customer's cart. On success it opens AddCartActivity.
     */
    public void ApiCallForAddToCart(String type, final String productidclick, final String variant_id) {

        if (CommonUtils.isNetworkAvailablewithPopup(this, findViewById(R.id_2.ll_rootmain_))) {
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

        @BindView(R.id_2.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id_2.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id_2.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id_2.iv_back)
        ImageView iv_back;
        @BindView(R.id_2.iv_home)
        ImageView iv_home;
        @BindView(R.id_2.iv_user)
        ImageView iv_user;
        @BindView(R.id_2.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id_2.iv_wishlists)
        ImageView iv_wishlists;
        Bundle bundle;
        String page_category_id = "";
        @BindView(R.id_2.tv_country)
        TextView tv_country;
        @BindView(R.id_2.tv_city)
        TextView tv_city;
        @BindView(R.id_2.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id_2.ll_message)
        LinearLayout ll_message;
        @BindView(R.id_2.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id_2.card_sharelist_give)
        CardView card_sharelist_give;
        @BindView(R.id_2.myRatingBar)
        SimpleRatingBar myRatingBar;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        Consts mConsts = new Consts();
        View rootView;
        @BindView(R.id_2.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id_2.indicator)
        CircleIndicator indicator;
        @BindView(R.id_2.tv_descount)
        TextView tv_descount;
        @BindView(R.id_2.tv_seller_contact)
        TextView tv_seller_contact;
        ListData.Searchdata giveaways_data;
        ArrayList<String> productImagesList = new ArrayList<>();

        @BindView(R.id_2.tv_productName)
        TextView tv_productName;
        @BindView(R.id_2.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id_2.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id_2.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id_2.tv_productType)
        TextView tv_productType;
        @BindView(R.id_2.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id_2.tv_seller_desc)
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
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id_2.ll_rootmain_), page_category_id, giveaways_data.getGiveaways_id(),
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
    }
}
