package com.mivonor.fragment;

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
import androidx.fragment.app.Fragment;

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

public class MyPostFragment extends Fragment {

    public static class NewMyPostFragment extends Fragment {
        ListData.Searchdata accomodation_data;
        Bundle bundle;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        SmallBang mSmallBang;
        MainActivity mainActivity;
        View rootView;
        Consts mConsts;
        String page_category_id;

        /**
         * Shows the details of one accommodation listing and lets a logged-in user rate it.
         */
        public static class AccomodationDetailFragment extends Fragment {
            View rootView;
            MainActivity mainActivity;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            SmallBang mSmallBang;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.tv_productName)
            TextView tv_productName;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productNewPrice)
            TextView tv_productNewPrice;
            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            Bundle bundle;
            ArrayList<String> productImagesList = new ArrayList<>();
            CustomerRegistration.Customer_data mCustomer_data;
            CustomerRegistration mLoginDataSet;
            ViewPagerAdapter viewPagerAdapter;
            ListData.Searchdata accomodation_data;
            BottomSheetDialogFragment bottomSheetDialogFragment;
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.tv_country)
            TextView tv_country;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.ll_bottom)
            LinearLayout ll_bottom;
            Consts mConsts = new Consts();
            String page_category_id = "";

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The host activity is cast once here and used as the context everywhere below, so
                // this fragment must be hosted by MainActivity.
                mainActivity = (MainActivity) getActivity();
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("ProductDetailFragment", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.accomodation_detail_layout, container, false);
                // Views must be bound before init runs, since init writes to them all.
                ButterKnife.bind(AccomodationDetailFragment.this, rootView);
                Gson gson = new Gson();
                // A non-empty login status means the stored login JSON is present. Only then is it
                // parsed into the customer data.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                // Without arguments, page_category_id stays "" and accomodation_data stays null.
                bundle = getArguments();
                if (bundle != null) {
                    page_category_id = bundle.getString("page_category_id");
                    accomodation_data = bundle.getParcelable("accomodation_data");
                }
                // Attached before init so that it exists before the view click handlers are set.
                mSmallBang = SmallBang.attach2Window(getActivity());
                init();
                return rootView;
            }

            /**
             * Fills every view from accomodation_data and wires the rating bar. Blocks whose
             * fields are absent hide their views instead of showing empty labels.
             */
            private void init() {
                // This screen hides the search toolbar and bottom bar of the shared layout.
                toolbar_searchproduct.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                allViewClick();

                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

                if (accomodation_data != null) {
                    tv_productName.setText(accomodation_data.getAc_name());
                    /* region Set text */
                    if (CommonUtils.isStringTextValid(accomodation_data.getGet_rate_count()) && Integer.parseInt(accomodation_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(accomodation_data.getGet_rate_count())));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }
                    /* endregion */
                    /* region Set Description data */
                    if (accomodation_data.getCountry() != null && !accomodation_data.getCountry().equalsIgnoreCase("")) {
                        tv_country.setText(getString(R.string.country_colon) + " " + accomodation_data.getCountry());
                    }
                    if (accomodation_data.getCity() != null && !accomodation_data.getCity().equalsIgnoreCase("")) {
                        tv_city.setText(getString(R.string.city_colon) + " " + accomodation_data.getCity());
                    }
                    // Each field adds its own line, and each line after the first starts with
                    // "\n". When there is no description text, the result begins with a newline.
                    // Empty or null fields add nothing.
                    String description = "";
                    if (accomodation_data.getAc_description() != null && !accomodation_data.getAc_description().equalsIgnoreCase("")) {
                        description = description + CommonUtils.fromHtml(accomodation_data.getAc_description()).toString().trim();
                    }
                    if (accomodation_data.getStart_date() != null && !accomodation_data.getStart_date().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.from_colon) + " " + accomodation_data.getStart_date();
                    }
                    if (accomodation_data.getEnd_date() != null && !accomodation_data.getEnd_date().equalsIgnoreCase("")) {
                        description = description + "\n" + getString(R.string.to_colon) + " " + accomodation_data.getEnd_date();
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
                    if (accomodation_data.getAc_basic_toileteries() != null && !accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("")) {
                        // "1" means yes and any other non-empty value means no. An empty or null
                        // value adds no line at all.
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
                    /* endregion */
                    if (!description.equalsIgnoreCase("")) {
                        tv_productDesc.setText(description);
                    } else {
                        tv_productDesc.setVisibility(View.GONE);
                    }

                    /* region Currency */
                    String cu, cu1;
                    // Both start empty so that the price still shows when currency data is missing
                    // or cannot be split into two parts.
                    cu = "";
                    cu1 = "";
                    try {
                        if (accomodation_data.getCurrency_data() != null && !accomodation_data.getCurrency_data().equalsIgnoreCase("")) {
                            List<String> items = new ArrayList<String>();
                            // Currency data is split on either a comma or a dot. The first part
                            // goes to cu and the second to cu1. If there is only one part, get(1)
                            // throws and the catch below leaves cu1 empty.
                            items = Arrays.asList(accomodation_data.getCurrency_data().split(",|\\."));
                            cu = items.get(0);
                            cu1 = items.get(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    /* endregion */

                    /* region Price */
                    if (accomodation_data.getAc_rate_per_night() != null &&
                            !accomodation_data.getAc_rate_per_night().equalsIgnoreCase("")) {
                        // The price reads cu1, a space, then cu joined directly to the rate. For
                        // example, currency data "X,Y" and rate "120" give "Y X120". With no
                        // currency data it is " 120".
                        tv_productNewPrice.setText(cu1 + " " + cu + accomodation_data.getAc_rate_per_night());
                    } else {
                        tv_productNewPrice.setVisibility(View.GONE);
                    }
                    /* endregion */
                    tv_productType.setText("");
                    if (accomodation_data.getImage() != null && !accomodation_data.getImage().equalsIgnoreCase("")) {
                        /* region Product Images Add to ArrayList */
                        productImagesList.clear();
                        // Image names are comma-separated, one pager page each. The list is
                        // cleared first so that calling init again does not duplicate pages.
                        String temp[] = accomodation_data.getImage().split(",");
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("ProductDetailFragment", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }
                        viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(viewPagerAdapter);
                        // The indicator is attached only after the pager has its adapter.
                        indicator.setViewPager(viewpager);
                        /* endregion */
                    }
                    setISLike();
                    /* region Seller Information */
                    if (accomodation_data.getCustomer_data() != null && !accomodation_data.getCustomer_data().equalsIgnoreCase("")) {
                        // Seller data is one string of fields joined by "||", read as id, name,
                        // image and contact. The pipes are escaped because split takes a regex.
                        // With fewer than four fields the indexing throws, so the sender must
                        // always supply all four.
                        String split[] = accomodation_data.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data seller_data = new ListData.Seller_data();
                        seller_data.setCustomer_id(split[0]);
                        seller_data.setCustomer_name(split[1]);
                        seller_data.setCustomer_image(split[2]);
                        seller_data.setCustomer_contact(split[3]);
                        accomodation_data.setSeller_data(seller_data);

                        tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + accomodation_data.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + accomodation_data.getSeller_data().getCustomer_contact());
                        // The contact text is filled in but kept hidden.
                        tv_seller_contact.setVisibility(View.GONE);
                    }
                    if (accomodation_data.getCustomer_description() != null && !accomodation_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + accomodation_data.getCustomer_description() + " ");
                        // Long seller descriptions are cut to 3 lines with a "view more" link and
                        // "..." marker.
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        // INVISIBLE keeps the view's space in the layout, unlike GONE.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }
                    Logcate.d("ProductDetailFragment", "productImagesList.size() : " + productImagesList.size());
                    /* endregion */
                }
                /* region Rate Value */
                if (accomodation_data.getGet_avg() != null && !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !accomodation_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
                }
                /* endregion */
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only a change made by the user posts a rating. The setRating calls in
                        // the callback below therefore do not send another one.
                        if (fromUser) {
                            // A non-empty login status counts as logged in. Users who are not
                            // logged in get the login sheet instead of a rating call.
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // The rating goes out as text. For example, 3.5 becomes "3.5".
                                CommonUtils.ApiCallForAddRating(mainActivity,
                                        mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                        accomodation_data.getAc_id(), "" + rating,
                                        new CommonUtils.getRateListner() {
                                            @Override
                                            public void onRateCall(String getAvg, String getRateCount) {
                                                // Stores the server's new average and count on this
                                                // listing. The view is then redrawn from them using
                                                // the same rules as the first display.
                                                accomodation_data.setGet_avg(getAvg);
                                                // An average that is null or the literal text "null"
                                                // resets the bar to 0 instead of being parsed.
                                                if (accomodation_data.getGet_avg() != null && !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                                    myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
                                                } else {
                                                    myRatingBar.setRating(0);
                                                }
                                                Log.i("CategoriesProduct", "Get_rate_count : " + getRateCount);
                                                accomodation_data.setGet_rate_count(getRateCount);
                                                if (CommonUtils.isStringTextValid(accomodation_data.getGet_rate_count()) && Integer.parseInt(accomodation_data.getGet_rate_count()) > 0) {
                                                    rl_userrate.setVisibility(View.VISIBLE);
                                                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(accomodation_data.getGet_rate_count())));
                                                } else {
                                                    rl_userrate.setVisibility(View.GONE);
                                                }
                                                // Copies the new average and count into the
                                                // activity's list at mPosition, then refreshes that
                                                // row so the list matches this screen. Any failure
                                                // here, such as a missing list or an out-of-range
                                                // position, is printed and ignored.
                                                try {
                                                    mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(accomodation_data.getGet_avg());
                                                    mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(accomodation_data.getGet_rate_count());
                                                    mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            } else {
                                // The sheet is kept on the activity, so the activity holds the
                                // last one shown.
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    }
                });
            }

            /**
             * <h1>setISLike</h1>
             * Sets the wishlist icon and tag from the listing's like state.
             */
            public void setISLike() {
                // Needs accomodation_data and its like value to be non-null. Only "1" shows the
                // filled heart, and the tag holds the raw like value in both cases.
                if (accomodation_data.getIs_like().equalsIgnoreCase("1")) {
                    iv_wishlists.setTag("" + accomodation_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    iv_wishlists.setTag("" + accomodation_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
            }
        }
    }

    MainActivity mainActivity;
    View rootView;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Consts mConsts = new Consts();
    String page_category_id = "";

}
