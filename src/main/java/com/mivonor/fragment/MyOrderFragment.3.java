package com.mivonor.fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

public class MyOrderFragment extends Fragment {
    /**
     * This field is static, so every instance of the outer fragment shares one value.
     */
    static String page_category_id = "";
    View rootView;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;

    Consts mConsts = new Consts();
    MainActivity mainActivity;

    public static class NewMyOrdersFragment extends Fragment {
        View rootView;
        @BindView(R.id.viewpager)
        ViewPager viewpager;

        public static class NewMyPostFragment extends Fragment {
            MultiViewTypeAdapter adapter;
            ListData.Searchdata giveaways_data;
            CustomerRegistration.Customer_data mCustomer_data;
            CustomerRegistration mLoginDataSet;
            MainActivity mainActivity;
            View rootView;
            Bundle bundle = new Bundle();
            Consts mConsts = new Consts();

            /**
             * This is an inner (non-static) class, so it can only be created from a
             * NewMyPostFragment. Its view holders read that fragment's mainActivity.
             */
            public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
                private ArrayList<ListData.Searchdata> dataSet;

                @Override
                public int getItemCount() {
                    // dataSet must be non-null before the adapter is attached, or RecyclerView's
                    // first size query throws.
                    return dataSet.size();
                }

                public class AccomodationViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_product_info)
                    CardView cv_product_info;
                    @BindView(R.id.iv_product_img)
                    ImageView iv_product_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_description)
                    TextView tv_description;
                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;
                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;

                    public AccomodationViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        // The eye icon is built from the outer fragment's mainActivity, so holders
                        // must only be created after that field is assigned.
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    }
                }

                public class JobViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_item_details)
                    CardView cv_item_details;
                    @BindView(R.id.iv_job_img)
                    ImageView iv_job_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_company_name)
                    TextView tv_company_name;
                    @BindView(R.id.iv_wishlists)
                    ImageView iv_wishlists;

                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;

                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;

                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;

                    public JobViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    }
                }

                public class ServiceViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_item_details)
                    CardView cv_item_details;
                    @BindView(R.id.iv_job_img)
                    ImageView iv_job_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_company_name)
                    TextView tv_company_name;
                    @BindView(R.id.iv_wishlists)
                    ImageView iv_wishlists;

                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;

                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;

                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;

                    public ServiceViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    }
                }

                public class GiveViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_product_info)
                    CardView cv_product_info;
                    @BindView(R.id.iv_product_img)
                    ImageView iv_product_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_productDesc)
                    TextView tv_productDesc;
                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;
                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;
                    @BindView(R.id.pg_load)
                    ProgressBar pg_load;
                    @BindView(R.id.tv_apply)
                    TextView tv_apply;

                    public GiveViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension() already returns
                        // pixels, so passing pixels avoids scaling the size a second time, as the
                        // default sp unit would.
                        tv_apply.setText(getResources().getString(R.string.request));
                        // The label is set to the request text here because this holder shares the
                        // apply row layout with the other item types.
                        tv_apply.setTextSize(0,getResources().getDimension(R.dimen._10sdp));
                    }
                }

                public class ProductViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.cv_product_info)
                    CardView cv_product_info;
                    @BindView(R.id.iv_product_img)
                    ImageView iv_product_img;
                    @BindView(R.id.tv_title)
                    TextView tv_title;

                    @BindView(R.id.tv_price)
                    TextView tv_price;

                    @BindView(R.id.tv_location)
                    TextView tv_location;

                    @BindView(R.id.tv_productDesc)
                    TextView tv_productDesc;
                    @BindView(R.id.myRatingBar)
                    SimpleRatingBar myRatingBar;
                    @BindView(R.id.tv_views)
                    TextView tv_views;
                    @BindView(R.id.iv_views)
                    ImageView iv_views;
                    @BindView(R.id.rl_views)
                    RelativeLayout rl_views;
                    @BindView(R.id.ll_apply)
                    LinearLayout ll_apply;
                    @BindView(R.id.pg_load)
                    ProgressBar pg_load;

                    public ProductViewHolder(View itemView) {
                        super(itemView);

                        ButterKnife.bind(this, itemView);
                        iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    }
                }
            }

            public static class GiveDetailFragment extends Fragment {
                @BindView(R.id.card_sharelist_give)
                CardView card_sharelist_give;
                @BindView(R.id.iv_back)
                ImageView iv_back;
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;
                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                @BindView(R.id.indicator)
                CircleIndicator indicator;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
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
                @BindView(R.id.tv_descount)
                TextView tv_descount;
                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;
                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;
                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;
                @BindView(R.id.ll_message)
                LinearLayout ll_message;

                SmallBang mSmallBang;
                Bundle bundle;
                ListData.Searchdata giveaways_data;
                ViewPagerAdapter viewPagerAdapter;
                BottomSheetDialogFragment bottomSheetDialogFragment;

                CustomerRegistration mLoginDataSet;
                CustomerRegistration.Customer_data mCustomer_data;

                Consts mConsts = new Consts();
                MainActivity mainActivity;
                View rootView;
                String page_category_id = "";

                ArrayList<String> productImagesList = new ArrayList<>();


                @Override
                public void onCreate(@Nullable Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // The cast runs in onCreate() so mainActivity is set before onCreateView()
                    // reads preferences through it. It throws ClassCastException if the host is
                    // not MainActivity.
                    mainActivity = (MainActivity) getActivity();

                }

                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                    Logcate.i("CategoriesProduct", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.give_detail_layout, container, false);
                    ButterKnife.bind(this, rootView);
                    Gson gson = new Gson();
                    // A non-empty "loginstatus" means a user is logged in. Otherwise mLoginDataSet
                    // and mCustomer_data stay null.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        String logindate = Preferences.getPreference(mainActivity, "Logindatastore");
                        mLoginDataSet = gson.fromJson(logindate, CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }

                    // Arguments are optional. Without them giveaways_data stays null and init()
                    // fills no details. getString() gives null, not "", when the key is absent.
                    bundle = getArguments();
                    if (bundle != null) {
                        page_category_id = bundle.getString("page_category_id");
                        giveaways_data = bundle.getParcelable("giveaways_data");

                    }
                    // Retaining the instance keeps the fields (data, image list, category id)
                    // across configuration changes. Views are still inflated and bound again on
                    // each onCreateView().
                    setRetainInstance(true);
                    mSmallBang = SmallBang.attach2Window(getActivity());

                    init();
                    return rootView;
                }

                private void init() {
                    // The search toolbar in the shared layout is hidden on this detail screen.
                    toolbar_searchproduct.setVisibility(View.GONE);

                    allViewClick();
                    // Every field below is filled only when data was passed in. The layout's
                    // default text stays otherwise.
                    if (giveaways_data != null) {
                        tv_productName.setText(giveaways_data.getGiveaways_name());

                        // The labelled country and city lines are written only for non-empty
                        // values, so no bare "Country:" label appears.
                        if (giveaways_data.getCountry() != null && !giveaways_data.getCountry().equalsIgnoreCase("")) {
                            tv_country.setText(getString(R.string.country_colon) + " " + giveaways_data.getCountry());
                        }
                        if (giveaways_data.getCity() != null && !giveaways_data.getCity().equalsIgnoreCase("")) {
                            tv_city.setText(getString(R.string.city_colon) + " " + giveaways_data.getCity());
                        }
                        if (giveaways_data.getGiveaways_description() != null && !giveaways_data.getGiveaways_description().equalsIgnoreCase("")) {
                            // The description may contain HTML. Converting it and calling
                            // toString() drops the markup spans and keeps plain text, and trim()
                            // removes the blank lines left by block tags.
                            tv_productDesc.setText(CommonUtils.fromHtml(giveaways_data.getGiveaways_description()).toString().trim());
                        } else {
                            // GONE removes the empty description from the layout. The seller
                            // description below uses INVISIBLE instead, which keeps its space.
                            tv_productDesc.setVisibility(View.GONE);
                        }
                        tv_productType.setText(giveaways_data.getGiveaways_type());

                        if (giveaways_data.getImage() != null && !giveaways_data.getImage().equalsIgnoreCase("")) {
                            // The list is cleared first because setRetainInstance(true) keeps this
                            // field alive while onCreateView() and init() run again. Without the
                            // clear, every re-run would append the same images again.
                            productImagesList.clear();
                            // Image URLs come comma-separated. For example, "a.jpg,b.jpg" gives
                            // two pages. Trailing empty entries are dropped by split(), but an
                            // inner empty entry such as in "a,,b" stays as "".
                            String imagesArray[] = giveaways_data.getImage().split(",");
                            for (int i = 0; i < imagesArray.length; i++) {
                                Logcate.d("CategoriesProduct", "temp[" + i + "]" + imagesArray[i]);
                                productImagesList.add(imagesArray[i]);
                            }
                            viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(viewPagerAdapter);
                            indicator.setViewPager(viewpager);
                        }
                        if (giveaways_data.getCustomer_data() != null && !giveaways_data.getCustomer_data().equalsIgnoreCase("")) {
                            // Seller fields are packed as id||name||image||contact
                            String seller_data_string[] = giveaways_data.getCustomer_data().split("\\|\\|");
                            ListData.Seller_data seller_data = new ListData.Seller_data();
                            seller_data.setCustomer_id(seller_data_string[0]);
                            seller_data.setCustomer_name(seller_data_string[1]);
                            seller_data.setCustomer_image(seller_data_string[2]);
                            seller_data.setCustomer_contact(seller_data_string[3]);

                            giveaways_data.setSeller_data(seller_data);
                            tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + giveaways_data.getSeller_data().getCustomer_name());
                            tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + giveaways_data.getSeller_data().getCustomer_contact());
                        }
                        if (giveaways_data.getCustomer_description() != null && !giveaways_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                            // The trailing space is part of the text that is handed to the resizer
                            // on the next line.
                            tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + giveaways_data.getCustomer_description() + " ");
                            // The arguments ask for a three-line limit with a "view more" suffix
                            // after "...".
                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else {
                            tv_seller_desc.setVisibility(View.INVISIBLE);
                        }
                        setISLike();
                        Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
                    }
                    // get_avg can arrive as the literal text "null" or as "". Float.parseFloat()
                    // throws NumberFormatException on both, so only numeric text such as "3.5"
                    // reaches setRating().
                    if (giveaways_data != null && giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !giveaways_data.getGet_avg().toString().equalsIgnoreCase("")) {
                        myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
                    }
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            // Only user touches post a rating. Programmatic setRating() calls also
                            // reach this listener and must not trigger the API.
                            if (fromUser) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // The rating is sent as text, so 4.0f becomes "4.0". The API
                                    // call and the login sheet both go through mainActivity, so
                                    // this fragment must still be attached when the user rates.
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, giveaways_data.getGiveaways_id(), "" + rating);
                                } else {
                                    // When no user is logged in, the login sheet is shown instead
                                    // of the rating call. The sheet is kept on the activity so the
                                    // activity holds the reference.
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                                }
                            }
                        }
                    });
                }


                public void setISLike() {
                    // Only the exact flag "1" (case-insensitive) counts as liked. getIs_like()
                    // must not be null here. The tag keeps the flag text on the view for both
                    // states.
                    if (giveaways_data.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + giveaways_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + giveaways_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }

                }


            }
        }
    }
}
