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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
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
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds login and category fields. The detail screen itself lives in the nested classes.
 */
public class MyPostFragment extends Fragment {
    View rootView;
    MainActivity mainActivity;
    Consts mConsts = new Consts();
    String page_category_id = "";
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;

    public static class NewMyPostFragment extends Fragment {

        MainActivity mainActivity;
        String page_category_id;
        Bundle bundle;
        SmallBang mSmallBang;
        View rootView;
        Consts mConsts;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        ListData.Searchdata service_data;

        /**
         * Shows one service listing read-only. It expects the arguments "page_category_id" and the
         * parcelable "service_data". Without them, service_data stays null and none of the listing
         * fields are filled in.
         */
        public static class ServiceDetailFragment extends Fragment {

            MainActivity mainActivity;
            String page_category_id = "";
            Bundle bundle;
            SmallBang mSmallBang;
            View rootView;
            Consts mConsts = new Consts();
            CustomerRegistration mLoginDataSet;
            CustomerRegistration.Customer_data mCustomer_data;
            ListData.Searchdata service_data;

            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.tv_productName)
            TextView tv_productName;

            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productNewPrice)
            TextView tv_productNewPrice;
            @BindView(R.id.tv_productOldPrice)
            TextView tv_productOldPrice;
            @BindView(R.id.tv_descount)
            TextView tv_descount;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.ll_AddCart)
            LinearLayout ll_AddCart;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.ll_bottom)
            LinearLayout ll_bottom;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.tv_country)
            TextView tv_country;

            @BindView(R.id.rvSize)
            RecyclerView rvSize;
            @BindView(R.id.lblSize)
            TextView lblSize;
            @BindView(R.id.rvColor)
            RecyclerView rvColor;
            @BindView(R.id.lblColor)
            TextView lblColor;
            @BindView(R.id.rvType)
            RecyclerView rvType;
            @BindView(R.id.lblType)
            TextView lblType;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            BottomSheetDialogFragment bottomSheetDialogFragment;
            ArrayList<String> productImagesList = new ArrayList<>();


            DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;
            public SizeAdapter sizeAdapter, colorAdapter, typeAdapter;

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Captured here so that onCreateView and init can use the activity as their
                // context.
                mainActivity = (MainActivity) getActivity();
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("CategoriesService", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.service_detail_layout, container, false);
                // Binding must come before init, which uses every bound view.
                ButterKnife.bind(this, rootView);
                Gson gson = new Gson();
                // Login data is parsed only when a login status is stored. Otherwise mLoginDataSet
                // and mCustomer_data stay null.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                // Arguments are read before init because init renders service_data.
                bundle = this.getArguments();
                if (bundle != null) {
                    page_category_id = bundle.getString("page_category_id");
                    service_data = bundle.getParcelable("service_data");
                }
                mSmallBang = SmallBang.attach2Window(getActivity());
                init();
                return rootView;
            }

            private void init() {


                // All three option lists scroll horizontally.
                rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                rvSize.setItemAnimator(new DefaultItemAnimator());
                rvColor.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                rvColor.setItemAnimator(new DefaultItemAnimator());
                rvType.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                rvType.setItemAnimator(new DefaultItemAnimator());

                // The toolbar and bottom bar are hidden on this screen, while the add-cart row is
                // shown further down.
                toolbar_searchproduct.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                allViewClick();
                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

                if (service_data != null) {
                    tv_productName.setText(service_data.getService_name());

                    // The count row is shown only for a valid count above zero. The count is
                    // formatted as a double.
                    if (CommonUtils.isStringTextValid(service_data.getGet_rate_count()) && Integer.parseInt(service_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.valueOf(Double.parseDouble(service_data.getGet_rate_count()))));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }

                    if (service_data.getCountry() != null && !service_data.getCountry().equalsIgnoreCase("")) {
                        tv_country.setText(getString(R.string.country_colon) + " " + service_data.getCountry());
                    }

                    if (service_data.getCity() != null && !service_data.getCity().equalsIgnoreCase("")) {
                        tv_city.setText(getString(R.string.city_colon) + " " + service_data.getCity());
                    }


                    if (service_data.getService_description() != null && !service_data.getService_description().equalsIgnoreCase("")) {
                        tv_productDesc.setText(CommonUtils.fromHtml(service_data.getService_description()).toString().trim());
                    } else {
                        tv_productDesc.setVisibility(View.GONE);
                    }

                    ll_AddCart.setVisibility(View.VISIBLE);

                    // An account flag of exactly "0" shows an alert built from the stored seller
                    // text, with its HTML reduced to plain text.
                    if (service_data.getIs_razor_pay_account().equals("0")) {
                        String razorcontent = Preferences.getPreference(mainActivity, "seller_razor_content");
                        CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(razorcontent, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                    }

                    String currency_symbol = "", currency_type = "";
                    List<String> user_list = new ArrayList<String>();

                    try {
                        if (service_data.getCurrency_data() != null && !service_data.getCurrency_data().equalsIgnoreCase("")) {
                            String getcurrency_data = service_data.getCurrency_data();
                            user_list.clear();
                            // The currency string splits on either a comma or a period. The first
                            // part is the symbol and the second the type, so "$,USD" gives prices
                            // shown as "USD $" followed by the formatted amount. If there are
                            // fewer than two parts, the catch leaves currency_type empty, and the
                            // symbol is set only if a first part exists.
                            List<String> client = Arrays.asList(getcurrency_data.split(",|\\."));
                            currency_symbol = client.get(0);
                            currency_type = client.get(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    if (service_data.getService_price_org() != null && !service_data.getService_price_org().equalsIgnoreCase("")) {
                        // The original price is drawn with a strike-through line, added to the
                        // existing paint flags so the others are kept.
                        tv_productOldPrice.setText(currency_type + " " + currency_symbol + CommonUtils.formatDecimal(service_data.getService_price_org()));
                        tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        tv_productOldPrice.setVisibility(View.GONE);
                    }

                    if (service_data.getService_salary() != null && !service_data.getService_salary().equalsIgnoreCase("")) {
                        tv_productNewPrice.setText(currency_type + " " + currency_symbol + CommonUtils.formatDecimal(service_data.getService_salary()));
                    } else {
                        tv_productNewPrice.setVisibility(View.GONE);
                    }
                    // Discount type "1" shows the discount as a percentage and type "2" as a
                    // currency amount. An empty or "0" discount hides both the discount and the
                    // struck-through old price, so the old price only appears next to a real
                    // discount. Any other type leaves both views as they are.
                    if (service_data.getService_discount_type().equalsIgnoreCase("1")) {
                        if (!service_data.getService_price_discount().equalsIgnoreCase("") && !service_data.getService_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(service_data.getService_price_discount() + "%");
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                    } else if (service_data.getService_discount_type().equalsIgnoreCase("2")) {
                        if (!service_data.getService_price_discount().equalsIgnoreCase("") && !service_data.getService_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(currency_type + " " + currency_symbol + service_data.getService_price_discount());
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                    }

                    tv_productType.setText(service_data.getService_type());

                    if (service_data.getImage() != null && !service_data.getImage().equalsIgnoreCase("")) {
                        // Cleared before refilling so a second init does not duplicate the images.
                        productImagesList.clear();
                        String temp[] = service_data.getImage().split(",");
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("CategoriesService", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }
                        dealofdaysViewPagerAdapter = new DealofdaysViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(dealofdaysViewPagerAdapter);
                        // The indicator is attached after the adapter is set, so it is bound to a
                        // pager that already has its pages.
                        indicator.setViewPager(viewpager);
                    }


                    setISLike();

                    Logcate.d("CategoriesService", "productImagesList.size() : " + productImagesList.size());

                    if (service_data.getCustomer_data() != null && !service_data.getCustomer_data().equalsIgnoreCase("")) {
                        // Seller data is "||"-separated and must hold at least four fields, in the
                        // order id, name, image, contact. The regex escapes each pipe because a
                        // bare "|" would mean alternation.
                        String[] Seller_data = service_data.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data seller_data = new ListData.Seller_data();
                        seller_data.setCustomer_id(Seller_data[0]);
                        seller_data.setCustomer_name(Seller_data[1]);
                        seller_data.setCustomer_image(Seller_data[2]);
                        seller_data.setCustomer_contact(Seller_data[3]);
                        service_data.setSeller_data(seller_data);
                        tv_seller_name.setText(getString(R.string.company_name_colon) + " " + service_data.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + service_data.getSeller_data().getCustomer_contact());
                        // The contact text is filled in but the view is hidden, so it stays out of
                        // sight whatever the seller data holds.
                        tv_seller_contact.setVisibility(View.GONE);
                    }


                    if (service_data.getCustomer_description() != null && !service_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + service_data.getCustomer_description() + " ");
                        // Collapses the description to three lines with a "view more" link. The
                        // trailing space added above is part of the text this trims.
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        // INVISIBLE rather than GONE keeps the space the description takes in the
                        // layout.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }


                    // Size, color and type all use SizeAdapter with the same currency symbol. Each
                    // label and list pair is hidden when its data is empty.
                    sizeAdapter = new SizeAdapter(currency_symbol, service_data.getSize_data(), mainActivity);
                    rvSize.setAdapter(sizeAdapter);
                    colorAdapter = new SizeAdapter(currency_symbol, service_data.getColor_data(), mainActivity);
                    rvColor.setAdapter(colorAdapter);
                    typeAdapter = new SizeAdapter(currency_symbol, service_data.getType_data(), mainActivity);
                    rvType.setAdapter(typeAdapter);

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
                // The average is parsed only when it is non-null, not the text "null" and not
                // empty.
                if (service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !service_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
                }
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only user-driven changes are posted. The setRating calls inside the
                        // callback below also change the bar, and this check keeps them from
                        // posting a rating again.
                        if (fromUser) {
                            // Without a stored login status no rating is sent, and the login
                            // bottom sheet opens instead.
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, service_data.getService_id(), "" + rating, new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String get_avg, String get_rate_count) {
                                        service_data.setGet_avg(get_avg);
                                        // A null or literal "null" average resets the bar to zero
                                        // instead of reaching parseFloat.
                                        if (service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                            myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
                                        } else {
                                            myRatingBar.setRating(0);
                                        }
                                        Log.i("CategoriesProduct", "Get_rate_count : " + get_rate_count);
                                        service_data.setGet_rate_count(get_rate_count);
                                        if (CommonUtils.isStringTextValid(service_data.getGet_rate_count()) && Integer.parseInt(service_data.getGet_rate_count()) > 0) {
                                            rl_userrate.setVisibility(View.VISIBLE);
                                            tv_rateuser.setText(CommonUtils.numberFormate(Double.valueOf(Double.parseDouble(service_data.getGet_rate_count()))));
                                        } else {
                                            rl_userrate.setVisibility(View.GONE);
                                        }
                                        // Mirrors the new average and count into the activity's
                                        // list entry at mPosition and refreshes that row, so the
                                        // list matches this screen. Any failure, such as a stale
                                        // position, is printed and ignored.
                                        try {
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(service_data.getGet_avg());
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(service_data.getGet_rate_count());
                                            mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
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
             * The heart's tag keeps the like flag as a string. Only "1" shows the filled heart.
             */
            public void setISLike() {
                if (service_data.getIs_like().equalsIgnoreCase("1")) {
                    iv_wishlists.setTag("" + service_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    iv_wishlists.setTag("" + service_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }

            }

        }

    }

}
