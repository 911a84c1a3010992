package com.mivonor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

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
    Consts mConsts = new Consts();
    public ArrayList<ListData.Searchdata> searchdataArrayList = new ArrayList<>();
    GlobalSearchFragment.MultiViewTypeAdapter adapter;
    /**
     * This is shared by all instances and read by the detail fragment to find which list row to
     * refresh. A value of -1 means no row.
     */
    static int mPosition = -1;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    BottomSheetDialogFragment bottomSheetDialogFragment;
    /***********************
     * Accomodation Detail Fragment
     ***********************/
    public static class AccomodationDetailFragment extends Fragment {
        View rootView;
        GlobalSearchActivity mainActivity;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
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
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        ViewPagerAdapter viewPagerAdapter;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        SmallBang mSmallBang;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        Bundle bundle;
        ListData.Searchdata accomodation_data;
        Consts mConsts = new Consts();
        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        String page_category_id = "";
        BottomSheetDialogFragment bottomSheetDialogFragment;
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
    }
}
