package com.mivonor.fragment;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WishListFragment extends Fragment {

    Consts mConsts;
    View rootView;
    MainActivity mainActivity;
    MultiViewTypeAdapter adapter;
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    ListData.Searchdata productDetail;

    /**
     * Shows one product taken from the "product_data" argument. "page_category_id" is passed
     * through when a rating is submitted.
     */
    public static class ProductDetailFragment extends Fragment {

        Bundle bundle;
        MainActivity mainActivity;
        Consts mConsts = new Consts();
        View rootView;
        String page_category_id = "";
        ViewPagerAdapter viewPagerAdapter;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        SmallBang mSmallBang;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.card_post_report)
        CardView card_post_report;
        @BindView(R.id.tv_descount)
        TextView tv_descount;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.rvSize)
        RecyclerView rvSize;
        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;

        ArrayList<String> productImagesList = new ArrayList<>();
        ListData.Searchdata productDetail;
        BottomSheetDialogFragment bottomSheetDialogFragment;
        public SizeAdapter typeAdapter;
        public VariantAdapter variantAdapter;
        /**
         * Base price and selected surcharges. The surcharges start at 0, so the price shows
         * unchanged until a variant is picked.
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
            // The host activity must be a MainActivity. Its login sheet and fragment manager are
            // used throughout.
            mainActivity = (MainActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Logcate.i("CategoriesProduct", "onCreateView(), called..");

            rootView = inflater.inflate(R.layout.product_detail_layout, container, false);
            // Views must be bound before init() runs, since init() reads every bound field.
            ButterKnife.bind(ProductDetailFragment.this, rootView);

            Gson gson = new Gson();
            // A non-empty login status means the stored login JSON can be parsed. Otherwise
            // mCustomer_data stays null.
            if (Preferences.getPreference(mainActivity, mConsts.loginstatus).length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, mConsts.Logindatastore), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            bundle = getArguments();
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                productDetail = bundle.getParcelable("product_data");
            }
            // Keeps this fragment instance, and so its fields, across configuration changes.
            setRetainInstance(true);
            mSmallBang = SmallBang.attach2Window(getActivity());

            init();
            return rootView;
        }

        private void init() {

            rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
            rvSize.setItemAnimator(new DefaultItemAnimator());
            toolbar_searchproduct.setVisibility(View.GONE);
            allViewClick();
            if (productDetail != null) {
                tv_productName.setText(productDetail.getProduct_name());
                // A logged-in user viewing their own product gets no report card. A guest is shown
                // the login sheet instead.
                if (Preferences.getPreference(getActivity(), mConsts.loginstatus).length() > 0) {
                    if (productDetail.getCustomer_id().equals(mCustomer_data.getCustomer_id())) {
                        card_post_report.setVisibility(View.GONE);
                    } else {
                        card_post_report.setVisibility(View.VISIBLE);
                    }
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }
                if (productDetail.getCountry() != null && !productDetail.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon) + " " + productDetail.getCountry());
                }
                if (productDetail.getCity() != null && !productDetail.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon) + " " + productDetail.getCity());
                }
                if (productDetail.getProduct_description() != null && !productDetail.getProduct_description().equalsIgnoreCase("")) {
                    // The HTML markup is rendered to plain text and trimmed before display.
                    tv_productDesc.setText(CommonUtils.fromHtml(productDetail.getProduct_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }

                List<String> items = new ArrayList<>();
                String currency_data;
                try {
                    if (productDetail.getCurrency_data() != null && !productDetail.getCurrency_data().equalsIgnoreCase("")) {
                        currency_data = productDetail.getCurrency_data();
                        items.clear();
                        // currency data holds the icon and the name, split by ',' or '.'
                        List<String> currency_list = Arrays.asList(currency_data.split(",|\\."));
                        // The name is placed before the icon wherever a price is shown.
                        currency_icon = currency_list.get(0);
                        currency_name = currency_list.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (productDetail.getProduct_price_org() != null && !productDetail.getProduct_price_org().equalsIgnoreCase("")) {
                    tv_productOldPrice.setText(currency_name + currency_icon + " " + productDetail.getProduct_price_org());
                    tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tv_productOldPrice.setVisibility(View.GONE);
                }
                if (productDetail.getProduct_price() != null && !productDetail.getProduct_price().equalsIgnoreCase("")) {
                    // The price must be a whole-number string, because parseInt runs outside the
                    // try. It becomes the base that changeNewPrice adds variant surcharges to.
                    selectPrice = Integer.parseInt(productDetail.getProduct_price());
                    tv_productNewPrice.setText(currency_name + currency_icon + " " + productDetail.getProduct_price());
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }
                // This runs after the old-price block, so a discount of "" or "0" hides the
                // struck-through old price even when one was set above.
                if (productDetail.getProduct_price_discount().equalsIgnoreCase("") || productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                    tv_productOldPrice.setVisibility(View.GONE);
                    tv_descount.setVisibility(View.GONE);
                } else {
                    tv_descount.setText(productDetail.getProduct_price_discount() + "%");
                }
                tv_productType.setText(productDetail.getProduct_type());
                if (productDetail.getImage() != null && !productDetail.getImage().equalsIgnoreCase("")) {

                    productImagesList.clear();
                    // Each comma-separated piece becomes one pager page. The adapter is created
                    // only after the list is filled.
                    String temp[] = productDetail.getImage().split(",");
                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }

                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }
                if (productDetail.getCustomer_data() != null && !productDetail.getCustomer_data().equalsIgnoreCase("")) {
                    // customer data: id||name||image||contact
                    String temp[] = productDetail.getCustomer_data().split("\\|\\|");
                    // The string must split on "||" into at least four fields, because indexes 0
                    // to 3 are read here and below.
                    Logcate.d("CategoriesJobActivity", "" + temp[0]);
                    Logcate.d("CategoriesJobActivity", "" + temp[1]);
                    Logcate.d("CategoriesJobActivity", "" + temp[2]);
                    Logcate.d("CategoriesJobActivity", "" + temp[3]);

                    ListData.Seller_data seller_data = new ListData.Seller_data();
                    seller_data.setCustomer_id(temp[0]);
                    seller_data.setCustomer_name(temp[1]);
                    seller_data.setCustomer_image(temp[2]);
                    seller_data.setCustomer_contact(temp[3]);
                    productDetail.setSeller_data(seller_data);
                    tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + productDetail.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + productDetail.getSeller_data().getCustomer_contact());
                }
                ll_AddCart.setVisibility(View.GONE);

                if (productDetail.getCustomer_description() != null && !productDetail.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + productDetail.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    // INVISIBLE keeps the layout space, unlike GONE.
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }
                setISLike();
                variantAdapter = new VariantAdapter(productDetail.getVariantData(), mainActivity);
                rvSize.setAdapter(variantAdapter);
                // The variant list must be non-null, because size() is called on it directly.
                if (productDetail.getVariantData().size() > 0) {
                    rvSize.setVisibility(View.VISIBLE);
                } else {
                    rvSize.setVisibility(View.GONE);
                }
                Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
            }

            // The average can arrive as the literal text "null" or as "". Both are skipped so
            // parseFloat only sees a numeric string.
            if (productDetail != null && productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !productDetail.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
            }
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Only user touches send a rating. The setRating call above fires this
                    // listener with fromUser false, so it does not submit anything.
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, mConsts.loginstatus).length() > 0) {

                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, productDetail.getProduct_id(), rating + "");
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });
        }

        private void changeNewPrice(int colorPrice, int sizePrice, int typePrice) {
            // The sum is the base price plus each selected surcharge. For example, 100 + 10 + 5 +
            // 0 is shown as name, icon, then " 115".
            int s = selectPrice + colorPrice + sizePrice + typePrice;
            tv_productNewPrice.setText(currency_name + currency_icon + " " + s);
        }

        public void setISLike() {
            // Only "1" shows the filled heart. The raw value is stored as the view tag either way.
            if (productDetail.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag(productDetail.getIs_like() + "");
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag(productDetail.getIs_like() + "");
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

    }
}
