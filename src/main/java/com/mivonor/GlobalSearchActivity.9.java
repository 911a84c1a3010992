package com.mivonor;

import android.app.Dialog;
import android.graphics.Paint;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalSearchActivity extends AppCompatActivity {

    Consts mConsts = new Consts();
    /**
     * Static, so one selected row index is shared by every instance. -1 means no row; the detail
     * screen uses it to write rating changes back into searchdataArrayList.
     */
    static int mPosition = -1;
    public ArrayList<ListData.Searchdata> searchdataArrayList = new ArrayList<>();
    GlobalSearchFragment.MultiViewTypeAdapter adapter;

    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    BottomSheetDialogFragment bottomSheetDialogFragment;

    public static class ProductDetailFragment extends Fragment {

        @BindView(R.id.iv_user)
        ImageView iv_user;

        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.card_post_report)
        CardView card_post_report;

        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;

        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;


        @BindView(R.id.rvType)
        RecyclerView rvType;

        @BindView(R.id.rvSize)
        RecyclerView rvSize;

        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;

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
        @BindView(R.id.indicator)
        CircleIndicator indicator;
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

        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;

        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        Consts mConsts = new Consts();
        GlobalSearchActivity mainActivity;
        View rootView = null;
        Bundle bundle;
        String page_category_id = "";

        ArrayList<String> productImagesList = new ArrayList<>();

        ListData.Searchdata productDetail;
        BottomSheetDialogFragment bottomSheetDialogFragment;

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


        SmallBang mSmallBang;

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
                        CartData subCategory = response.body();

                        // The dialog is dismissed before the body is checked, so it closes even
                        // when the body is null. The failure and exception paths dismiss it as
                        // well.
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        if (subCategory != null) {
                            // Status "10" does nothing. Any other status goes on: "5" shows the
                            // message and logs out, "0" updates the cart badge, and anything else
                            // only shows the message when show_status is non-empty.
                            if (subCategory.getStatus().equalsIgnoreCase("") ||
                                    !subCategory.getStatus().equalsIgnoreCase("10")) {
                                if (!subCategory.getStatus().equalsIgnoreCase("") && subCategory.getStatus().equalsIgnoreCase("5")) {

                                    if (subCategory.getShow_status() != null && !subCategory.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(getActivity(), subCategory.getShow_status(), subCategory.getMessage());
                                    }
                                    CommonUtils.Logout(getActivity());

                                } else if (!subCategory.getStatus().equalsIgnoreCase("") && subCategory.getStatus().equalsIgnoreCase("0")) {


                                    // The badge shows the number of cart entries and is hidden
                                    // when the list is null or empty.
                                    if (subCategory.getData() != null && !subCategory.getData().isEmpty() && subCategory.getData().size() > 0) {
                                        tv_cart.setVisibility(View.VISIBLE);
                                        tv_cart.setText("" + subCategory.getData().size());
                                    } else {
                                        tv_cart.setVisibility(View.GONE);
                                    }

                                } else {
                                    if (subCategory.getShow_status() != null && !subCategory.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(getActivity(), subCategory.getShow_status(), subCategory.getMessage());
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

    }

}
