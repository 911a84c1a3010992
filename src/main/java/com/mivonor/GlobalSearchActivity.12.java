package com.mivonor;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlobalSearchActivity extends AppCompatActivity {

    /**
     * Rows here are updated in place when a rating changes in the detail fragment.
     */
    public ArrayList<ListData.Searchdata> searchdataArrayList = new ArrayList<>();
    /**
     * Static, so every instance shares one selected position. -1 is the initial value.
     */
    static int mPosition = -1;
    Consts mConsts = new Consts();
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    GlobalSearchFragment.MultiViewTypeAdapter adapter;

    public static class JobDetailFragment extends Fragment {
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
        Bundle bundle;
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
                List<String> temArray = new ArrayList<String>();
                String split_icon = "", split_price = "";
                try {
                    if (job_data.getCurrency_data() != null && !job_data.getCurrency_data().equalsIgnoreCase("")) {
                        String temp_str = job_data.getCurrency_data();
                        temArray.clear();
                        // Splits on a comma or a dot, and the first two pieces are shown in
                        // swapped order. For example "A,B" gives icon "A" and price "B", displayed
                        // as "BA". Input with no separator throws on get(1), the catch leaves the
                        // price part empty, and the icon part may already be set.
                        temArray = Arrays.asList(temp_str.split(",|\\."));
                        split_icon = temArray.get(0);
                        split_price = temArray.get(1);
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


    }

}
