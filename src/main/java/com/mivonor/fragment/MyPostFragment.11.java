package com.mivonor.fragment;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The outer fragment only declares fields. The product detail screen is built by the nested
 * ProductDetailFragment.
 */
public class MyPostFragment extends Fragment {
    View rootView;

    MainActivity mainActivity;
    Consts mConsts = new Consts();
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    String page_category_id = "";


    public static class NewMyPostFragment extends Fragment {
        Consts mConsts;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        String page_category_id;
        Bundle bundle;
        View rootView;
        MainActivity mainActivity;
        ListData.Searchdata productDetail;
        SmallBang mSmallBang;

        /**
         * Shows one product passed in the arguments as "product_data", together with
         * "page_category_id". Rating changes are also written back to the host activity's post
         * list.
         */
        public static class ProductDetailFragment extends Fragment {
            Consts mConsts = new Consts();
            CustomerRegistration mLoginDataSet;
            CustomerRegistration.Customer_data mCustomer_data;
            String page_category_id = "";
            Bundle bundle;
            View rootView;
            MainActivity mainActivity;
            ListData.Searchdata productDetail;
            SmallBang mSmallBang;


            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;

            @BindView(R.id.tv_productOldPrice)
            TextView tv_productOldPrice;
            @BindView(R.id.tv_productNewPrice)
            public TextView tv_productNewPrice;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.tv_country)
            TextView tv_country;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.tv_productName)
            TextView tv_productName;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.tv_descount)
            TextView tv_descount;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.rvSize)
            RecyclerView rvSize;
            @BindView(R.id.ll_AddCart)
            LinearLayout ll_AddCart;

            public VariantAdapter variantAdapter;
            float productPrice;

            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.ll_bottom)
            LinearLayout ll_bottom;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            ArrayList<String> productImagesList = new ArrayList<>();
            @BindView(R.id.card_post_report)
            CardView card_post_report;

            ViewPagerAdapter viewPagerAdapter;
            BottomSheetDialogFragment bottomSheetDialogFragment;

            @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The host is cast to MainActivity, so this fragment can only be attached to that
                // activity.
                mainActivity = (MainActivity) getActivity();
            }

            @Nullable
            @Override
            public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                Logcate.i("CategoriesProduct", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.product_detail_layout, container, false);
                ButterKnife.bind(this, rootView);
                Gson gson = new Gson();
                // Any non-empty "loginstatus" counts as logged in. Only then is the stored login
                // JSON parsed, so mCustomer_data stays null for guests.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                bundle = getArguments();
                if (bundle != null) {

                    page_category_id = bundle.getString("page_category_id");
                    productDetail = bundle.getParcelable("product_data");
                }

                // The fragment instance is kept across configuration changes, so its fields
                // survive a rotation.
                setRetainInstance(true);
                mSmallBang = SmallBang.attach2Window(getActivity());

                init();
                return rootView;
            }

            /**
             * Needs the views bound and productDetail read from the arguments first, so it must
             * run after ButterKnife.bind in onCreateView.
             */
            private void init() {

                rvSize.setLayoutManager(new LinearLayoutManager(((MainActivity) mainActivity), OrientationHelper.VERTICAL, false));
                rvSize.setItemAnimator(new DefaultItemAnimator());
                toolbar_searchproduct.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);

                allViewClick();

                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));
                if (productDetail != null) {
                    tv_productName.setText(productDetail.getProduct_name());
                    if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
                        // The report card is hidden on the viewer's own post. This relies on
                        // mCustomer_data having been loaded under the same "loginstatus" check.
                        if (productDetail.getCustomer_id().equals(mCustomer_data.getCustomer_id())) {
                            card_post_report.setVisibility(View.GONE);
                        } else {
                            card_post_report.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Guests get the login bottom sheet. It is stored on the activity so other
                        // screens can reach the same instance.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }

                    // The count must parse as an integer. The rating row is shown only when it is
                    // above zero, e.g. "0" hides it and "12" shows the formatted 12.
                    if (CommonUtils.isStringTextValid(productDetail.getGet_rate_count()) && Integer.parseInt(productDetail.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(productDetail.getGet_rate_count())));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }
                    // Empty country or city values leave the label with its layout text. It is not
                    // hidden.
                    if (productDetail.getCountry() != null && !productDetail.getCountry().equalsIgnoreCase("")) {
                        tv_country.setText(getString(R.string.country_colon) + " " + productDetail.getCountry());
                    }
                    if (productDetail.getCity() != null && !productDetail.getCity().equalsIgnoreCase("")) {
                        tv_city.setText(getString(R.string.city_colon) + " " + productDetail.getCity());
                    }
                    if (productDetail.getProduct_description() != null && !productDetail.getProduct_description().equalsIgnoreCase("")) {
                        // The HTML is converted to plain text and trimmed on both sides, so markup
                        // and surrounding blank lines are dropped.
                        tv_productDesc.setText(CommonUtils.fromHtml(productDetail.getProduct_description().trim()).toString().trim());
                    } else {
                        tv_productDesc.setVisibility(View.GONE);
                    }
                    ll_AddCart.setVisibility(View.VISIBLE);
                    // A seller flagged "0" makes this screen show a dialog. Its text is a stored
                    // preference rendered from HTML to plain text.
                    if (productDetail.getIs_razor_pay_account().equals("0")) {
                        String seller_razor_content = Preferences.getPreference(mainActivity, "seller_razor_content");

                        CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(seller_razor_content, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                    }

                    List<String> currencyList = new ArrayList<>();
                    String currencyFirst = "", currencySecond = "";
                    try {
                        // currency data holds two parts separated by ',' or '.'
                        if (productDetail.getCurrency_data() != null && !productDetail.getCurrency_data().equalsIgnoreCase("")) {
                            String currencyData = productDetail.getCurrency_data();
                            currencyList.clear();
                            // The split uses either ',' or '.', and the two parts are shown
                            // swapped before the price. For example, "A,B" with price "100" shows
                            // "B A100". With a single part, get(1) throws inside the try, so
                            // currencyFirst is kept and currencySecond stays "".
                            List<String> currencyLists = Arrays.asList(currencyData.split(",|\\."));
                            currencyFirst = currencyLists.get(0);
                            currencySecond = currencyLists.get(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (productDetail.getProduct_price_org() != null && !productDetail.getProduct_price_org().equalsIgnoreCase("")) {
                        tv_productOldPrice.setText(currencySecond + " " + currencyFirst + productDetail.getProduct_price_org());
                        // The strike-through is ORed into the existing flags so other paint flags
                        // are kept.
                        tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        tv_productOldPrice.setVisibility(View.GONE);
                    }
                    if (productDetail.getFinalprice() != null && !productDetail.getFinalprice().equalsIgnoreCase("")) {
                        tv_productNewPrice.setText(currencySecond + " " + currencyFirst + productDetail.getFinalprice());
                        // productPrice stays 0 when there is no final price. That 0 is what
                        // VariantAdapter receives.
                        productPrice = Float.parseFloat(productDetail.getFinalprice());
                    } else {
                        tv_productNewPrice.setVisibility(View.GONE);
                    }
                    // Type "1" shows the discount as a percent suffix, e.g. "15%". Type "2" shows
                    // it as a currency amount. An empty or "0" discount hides both the old price
                    // and the discount label. Any other type leaves both untouched.
                    if (productDetail.getProduct_discount_type().equalsIgnoreCase("1")) {
                        if (!productDetail.getProduct_price_discount().equalsIgnoreCase("") && !productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(productDetail.getProduct_price_discount() + "%");
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                    } else if (productDetail.getProduct_discount_type().equalsIgnoreCase("2")) {
                        if (!productDetail.getProduct_price_discount().equalsIgnoreCase("") && !productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(currencySecond + " " + currencyFirst + productDetail.getProduct_price_discount());
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                    }

                    tv_productType.setText(productDetail.getProduct_type());
                    if (productDetail.getImage() != null && !productDetail.getImage().equalsIgnoreCase("")) {

                        productImagesList.clear();

                        String[] temp;
                        String delimiter = ",";
                        // Images arrive as one comma-separated string, and each part becomes one
                        // pager page. The list is filled before the adapter is created and set,
                        // and the indicator is bound last.
                        temp = productDetail.getImage().split(delimiter);
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }

                        viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(viewPagerAdapter);
                        indicator.setViewPager(viewpager);
                    }

                    if (productDetail.getCustomer_data() != null && !productDetail.getCustomer_data().equalsIgnoreCase("")) {
                        // seller data comes as "id||name||image||contact"
                        String[] seller_data = productDetail.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data semoldates = new ListData.Seller_data();
                        semoldates.setCustomer_id(seller_data[0]);
                        semoldates.setCustomer_name(seller_data[1]);
                        semoldates.setCustomer_image(seller_data[2]);
                        semoldates.setCustomer_contact(seller_data[3]);

                        productDetail.setSeller_data(semoldates);

                        tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + productDetail.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + productDetail.getSeller_data().getCustomer_contact());
                        // The contact text is filled in but kept hidden.
                        tv_seller_contact.setVisibility(View.GONE);
                    }
                    if (productDetail.getCustomer_description() != null && !productDetail.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + productDetail.getCustomer_description() + " ");
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        // INVISIBLE keeps the description's space in the layout, unlike GONE used
                        // elsewhere.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }
                    setISLike();

                    Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());

                    // The adapter is set even when there are no variants. The list is shown only
                    // when the variant data is non-empty.
                    variantAdapter = new VariantAdapter(productPrice, currencyFirst, currencySecond, productDetail.getVariantData(), mainActivity);
                    rvSize.setAdapter(variantAdapter);
                    if (productDetail.getVariantData().size() > 0) {
                        rvSize.setVisibility(View.VISIBLE);
                    } else {
                        rvSize.setVisibility(View.GONE);
                    }
                }


                // The average can arrive as the literal text "null". That is treated like a
                // missing value, and the bar shows 0.
                if (productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !productDetail.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
                } else {
                    myRatingBar.setRating(0);
                }
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUserr) {
                        // Only changes made by the user send a rating. The setRating calls in this
                        // fragment therefore do not start another request.
                        if (fromUserr) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, productDetail.getProduct_id(), rating + "", new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String get_rate_Avg, String prdctCnt) {
                                        productDetail.setGet_avg(get_rate_Avg);
                                        // The callback repeats the "null" check but not the
                                        // empty-string check used above.
                                        if (productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                            myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
                                        } else {
                                            myRatingBar.setRating(0);
                                        }
                                        Log.i("CategoriesProduct", "Get_rate_count : " + prdctCnt);
                                        productDetail.setGet_rate_count(prdctCnt);
                                        if (CommonUtils.isStringTextValid(productDetail.getGet_rate_count()) && Integer.parseInt(productDetail.getGet_rate_count()) > 0) {
                                            rl_userrate.setVisibility(View.VISIBLE);
                                            tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(productDetail.getGet_rate_count())));
                                        } else {
                                            rl_userrate.setVisibility(View.GONE);
                                        }
                                        // The new average and count are copied into the activity's
                                        // post list at mPosition, and that row is refreshed so the
                                        // list matches this screen. Any failure here is caught and
                                        // only printed.
                                        try{
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(productDetail.getGet_avg());
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(productDetail.getGet_rate_count());
                                            mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                        }catch (Exception e){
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
             * The tag records the same is_like value as the icon. "1" gives the filled heart, and
             * any other value gives the outline icon.
             */
            public void setISLike() {
                if (productDetail.getIs_like().equalsIgnoreCase("1")) {
                    iv_wishlists.setTag("" + productDetail.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    iv_wishlists.setTag("" + productDetail.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
            }

        }

    }

}
