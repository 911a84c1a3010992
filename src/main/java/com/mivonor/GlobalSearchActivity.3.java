package com.mivonor;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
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
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlobalSearchActivity extends AppCompatActivity {
    /**
     * Index into the host activity's searchdataArrayList for the row being shown. At -1, or any
     * index outside the list, the rating write-back throws inside its try block and the row is
     * left unrefreshed.
     */
    static int mPosition = -1;
    Consts mConsts = new Consts();
    BottomSheetDialogFragment bottomSheetDialogFragment;
    public ArrayList<ListData.Searchdata> searchdataArrayList = new ArrayList<>();
    GlobalSearchFragment.MultiViewTypeAdapter adapter;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;

    /**
     * Detail screen for one service from the global search results. It writes rating changes back
     * to the host activity's list.
     */
    public static class ServiceDetailFragment extends Fragment {
        public SizeAdapter sizeAdapter;
        public SizeAdapter colorAdapter;
        public SizeAdapter typeAdapter;
        Consts mConsts = new Consts();
        @BindView(R.id_2.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id_2.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id_2.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id_2.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id_2.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id_2.indicator)
        CircleIndicator indicator;
        @BindView(R.id_2.tv_productType)
        TextView tv_productType;
        @BindView(R.id_2.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id_2.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id_2.tv_descount)
        TextView tv_descount;
        @BindView(R.id_2.tv_productName)
        TextView tv_productName;
        @BindView(R.id_2.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id_2.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id_2.iv_user)
        ImageView iv_user;
        @BindView(R.id_2.tv_country)
        TextView tv_country;
        @BindView(R.id_2.tv_city)
        TextView tv_city;
        @BindView(R.id_2.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id_2.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id_2.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id_2.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id_2.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id_2.myRatingBar)
        SimpleRatingBar myRatingBar;

        @BindView(R.id_2.lblSize)
        TextView lblSize;
        @BindView(R.id_2.rvSize)
        RecyclerView rvSize;

        @BindView(R.id_2.lblColor)
        TextView lblColor;
        @BindView(R.id_2.rvColor)
        RecyclerView rvColor;

        @BindView(R.id_2.lblType)
        TextView lblType;
        @BindView(R.id_2.rvType)
        RecyclerView rvType;

        String page_category_id = "";
        View rootView;
        GlobalSearchActivity mainActivity;
        BottomSheetDialogFragment bottomSheetDialogFragment;
        Bundle bundle;
        ListData.Searchdata service_data;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        ArrayList<String> productImagesList = new ArrayList<>();
        SmallBang mSmallBang;
        DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;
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

                List<String> price = new ArrayList<>();
                try {
                    if (service_data.getCurrency_data() != null && !service_data.getCurrency_data().equalsIgnoreCase("")) {
                        String str_amount = service_data.getCurrency_data();
                        price.clear();
                        // The currency string is split on both commas and dots. The first piece is
                        // the icon and the second is the name, and prices show name then icon:
                        // "A,B" gives "BA 100". With fewer than two pieces, get(1) throws, the
                        // catch swallows it, and the prices show without that part.
                        price = Arrays.asList((str_amount).split(",|\\."));
                        currency_icon = price.get(0);
                        currency_name = price.get(1);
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
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id_2.ll_rootmain_), page_category_id,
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

    }
}
