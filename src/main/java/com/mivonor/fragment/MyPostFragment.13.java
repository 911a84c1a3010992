package com.mivonor.fragment;

import android.content.Context;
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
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

public class MyPostFragment extends Fragment {
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    MainActivity mainActivity;
    View rootView;
    Consts mConsts = new Consts();
    String page_category_id = "";

    public static class NewMyPostFragment extends Fragment {
        Bundle bundle;
        ListData.Searchdata job_data;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        SmallBang mSmallBang;
        MainActivity mainActivity;
        View rootView;
        Consts mConsts;
        String page_category_id;

        public static class ProductDetailFragment extends Fragment {
            MainActivity mainActivity;
            float productPrice;
            @BindView(R.id.tv_productNewPrice)
            public TextView tv_productNewPrice;

            // Shows the selectable types of one variant and updates the displayed price on selection
            public class VariantTypeAdapter extends RecyclerView.Adapter<VariantTypeAdapter.SizeViewHolder> {
                /**
                 * -1 means no type is selected. A fresh adapter always starts with nothing
                 * highlighted.
                 */
                int select = -1;
                ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet;
                Context mContext;
                String currency;
                String currency_name;
                float productPrice;

                public VariantTypeAdapter(float productPrice,
                        ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet, String currency_name,
                        String currency, Context mContext) {
                    this.dataSet = dataSet;
                    this.mContext = mContext;
                    this.currency = currency;
                    this.currency_name = currency_name;
                    this.productPrice = productPrice;
                }

                /**
                 * The range change rebinds the rows after the removed one. Their click listeners
                 * capture the position at bind time and would otherwise point at shifted items.
                 */
                public void removeData(int position) {
                    dataSet.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                }

                @Override
                public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.raw_variants_type_list, parent, false);
                    return new SizeViewHolder(view);
                }

                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public void onBindViewHolder(SizeViewHolder holder, int position) {
                    ListData.Searchdata.VariantData.TypeListData data = dataSet.get(position);
                    holder.tvTypeName.setText(data.getLabel());
                    // base price plus the extra price of this type
                    float totalPrice = productPrice + Float.parseFloat(data.getPrice());
                    // Bound types copy the selection into their model items, so after a rebind
                    // exactly the type at select is marked selected and all others are cleared.
                    if (select == position) {
                        data.setSelect(true);
                        holder.tvTypeName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_fill_ligt));
                    } else {
                        data.setSelect(false);
                        holder.tvTypeName.setTextColor(getResources().getColor(R.color.color_white));
                        holder.llLinear.setBackground(mContext.getResources().getDrawable(R.drawable.radias_corner_ligt));
                    }
                    // The click sets the price first, then moves select and rebinds every row so
                    // the previous highlight is cleared. The price is this type's own total, not
                    // added to an earlier choice. For example, base 100 and type price "25" give
                    // currency_name + " " + currency + "125.0".
                    holder.llLinear.setOnClickListener(view -> {
                        tv_productNewPrice.setText(currency_name + " " + currency + totalPrice);
                        this.select = position;
                        notifyDataSetChanged();
                    });
                }

                @Override
                public int getItemCount() {
                    return dataSet.size();
                }

                public class SizeViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.llLinear)
                    LinearLayout llLinear;
                    @BindView(R.id.tvTypeName)
                    TextView tvTypeName;

                    public SizeViewHolder(View view) {
                        super(view);
                        ButterKnife.bind(this, view);
                    }
                }
            }

            // Shows each variant with its list of types and a reset action
            public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.SizeViewHolder> {
                ArrayList<ListData.Searchdata.VariantData> dataSet;
                Context mContext;
                String currency;
                String currency_name;
                float productPrice;

                /**
                 * Argument order differs from VariantTypeAdapter. Here currency comes before
                 * currency_name, so swapping them only changes the price text, not the compile.
                 */
                public VariantAdapter(float productPrice, String currency, String currency_name,
                        ArrayList<ListData.Searchdata.VariantData> dataSet, Context mContext) {
                    this.dataSet = dataSet;
                    this.mContext = mContext;
                    this.currency = currency;
                    this.currency_name = currency_name;
                    this.productPrice = productPrice;
                }

                /**
                 * The range change rebinds the following rows, so their reset listeners and type
                 * lists match their new positions.
                 */
                public void removeData(int position) {
                    dataSet.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                }

                @Override
                public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_variant, parent, false);
                    return new SizeViewHolder(view);
                }

                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public void onBindViewHolder(SizeViewHolder holder, int position) {
                    ListData.Searchdata.VariantData data = dataSet.get(position);
                    holder.tvName.setText(data.getVariant_name());
                    holder.rvVariantsType.setLayoutManager(new LinearLayoutManager(mainActivity,
                            LinearLayoutManager.HORIZONTAL, false));
                    holder.rvVariantsType.setItemAnimator(new DefaultItemAnimator());
                    holder.rvVariantsType.setVisibility(View.VISIBLE);
                    // Each variant row gets its own type adapter, so a selection in one variant
                    // never clears a selection in another.
                    holder.rvVariantsType.setAdapter(new VariantTypeAdapter(productPrice, data.getType_list(),
                            currency_name, currency, mainActivity));
                    // reset the price and clear the selected type
                    holder.tvReset.setOnClickListener(view -> {
                        tv_productNewPrice.setText(currency_name + " " + currency + productPrice);
                        holder.rvVariantsType.setAdapter(new VariantTypeAdapter(productPrice, data.getType_list(),
                                currency_name, currency, mainActivity));
                    });
                }

                @Override
                public int getItemCount() {
                    return dataSet.size();
                }

                public class SizeViewHolder extends RecyclerView.ViewHolder {
                    @BindView(R.id.rvVariantsType)
                    RecyclerView rvVariantsType;
                    @BindView(R.id.tvName)
                    TextView tvName;
                    @BindView(R.id.tvReset)
                    TextView tvReset;

                    public SizeViewHolder(View view) {
                        super(view);
                        ButterKnife.bind(this, view);
                    }
                }
            }
        }

         /////////////////////////////////////////////// JOB DETAILS /////////////////////////////////////

        public static class JobDetailFragment extends Fragment {
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.iv_back)
            ImageView iv_back;

            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            @BindView(R.id.ll_bottom)
            LinearLayout ll_bottom;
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
            @BindView(R.id.tv_productOldPrice)
            TextView tv_productOldPrice;
            @BindView(R.id.tv_productNewPrice)
            TextView tv_productNewPrice;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;

            @BindView(R.id.card_sharelist_job)
            CardView card_sharelist_job;

            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;

            @BindView(R.id.iv_user)
            ImageView iv_user;

            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            BottomSheetDialogFragment bottomSheetDialogFragment;

            CustomerRegistration mLoginDataSet;
            CustomerRegistration.Customer_data mCustomer_data;

            View rootView;
            MainActivity mainActivity;
            Consts mConsts = new Consts();
            ViewPagerAdapter viewPagerAdapter;
            ArrayList<String> productImagesList = new ArrayList<>();
            Bundle bundle;

            SmallBang mSmallBang;
            // job data received in the arguments bundle
            ListData.Searchdata job_data;

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // mainActivity is set here so it is ready before onCreateView and init use it as
                // the Context.
                mainActivity = (MainActivity) getActivity();
            }

            String page_category_id="";

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("CategoriesJobActivity", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.job_detail_layout, container, false);
                ButterKnife.bind(this, rootView);

                Gson gson = new Gson();
                // The stored login JSON is parsed only when the login status is set. Otherwise
                // mLoginDataSet and mCustomer_data stay null.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }

                // get the arguments bundle
                bundle = getArguments();
                // Without arguments, page_category_id stays "" and job_data stays null. init then
                // skips all job-specific views.
                if (bundle != null) {
                    page_category_id = bundle.getString("page_category_id");
                    // Getting job data which is sent in the bundle
                    job_data = bundle.getParcelable("job_data");
                }
                // init SmallBang object for like animation
                mSmallBang = SmallBang.attach2Window(getActivity());
                init();
                return rootView;
            }

            private void init() {
                // The toolbar and bottom bar are always hidden on this screen.
                toolbar_searchproduct.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                allViewClick();

                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));

                if (job_data != null) { // check the job_data is not null
                    tv_productName.setText(job_data.getJob_name()); // set the job name
                    // check the job getRateCount is valid and the rating count is greater than zero
                    if (CommonUtils.isStringTextValid(job_data.getGet_rate_count()) && Integer.parseInt(job_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE); // set visibility is visible for show the rating count
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(job_data.getGet_rate_count()))); // set the rating count
                    } else {
                        rl_userrate.setVisibility(View.GONE); // set visibility is gone for hide the rating count
                    }
                    // check the job getCountry  is not null and is not empty string
                    if (job_data.getCountry() != null && !job_data.getCountry().equalsIgnoreCase("")) {
                        // set the job country
                        tv_country.setText(getString(R.string.country_colon)+" "+job_data.getCountry());
                    }

                    // check the job getCity is not null and is not empty string
                    if (job_data.getCity() != null && !job_data.getCity().equalsIgnoreCase("")) {
                        // set the job city
                        tv_city.setText(getString(R.string.city_colon)+" "+job_data.getCity());
                    }

                    // check the job description is not null and is not empty string
                    if (job_data.getJob_description() != null && !job_data.getJob_description().equalsIgnoreCase("")) {
                        // set the job description

                        tv_productDesc.setText(CommonUtils.fromHtml(job_data.getJob_description()).toString().trim());

                    } else {
                        // set visibility gone for hide the job description
                        tv_productDesc.setVisibility(View.GONE);
                    }

                    // These stay "" when no currency data is present. The salary text then starts
                    // with a single space.
                    String myStrCurrency = "";
                    String currency = "", i_symbol = "";
                    // check the job currency is not null and empty string
                    try {
                        List<String> mList = new ArrayList<String>();
                        if (job_data.getCurrency_data() != null && !job_data.getCurrency_data().equalsIgnoreCase("")) {
                            myStrCurrency = job_data.getCurrency_data();
                            mList.clear();
                            // Splits on either a comma or a period. The first part is used as
                            // currency and the second as i_symbol. With fewer than two parts,
                            // get(1) throws inside the try: currency keeps the first part and
                            // i_symbol stays "".
                            mList = Arrays.asList(myStrCurrency.split(",|\\."));
                            currency = mList.get(0);
                            i_symbol = mList.get(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // check the minimum salary must have value
                    if (job_data.getMin_salary() != null && !job_data.getMin_salary().equalsIgnoreCase("")) {
                        // The text is i_symbol, a space, then currency directly followed by the
                        // formatted minimum salary. INVISIBLE in the else branch keeps the view's
                        // space in the layout, unlike GONE.
                        tv_productNewPrice.setText(i_symbol + " " + currency + CommonUtils.formatDecimal(job_data.getMin_salary())); // set the job new price
                    } else {
                        // otherwise set to visibility invisible for hide the new pricing textview
                        tv_productNewPrice.setVisibility(View.INVISIBLE);
                    }

                    // check the job salary must have value
                    if (job_data.getJob_salary() != null && !job_data.getJob_salary().equalsIgnoreCase("")) {
                        // set the job old price
                        tv_productOldPrice.setText("- " + i_symbol + " " + currency + CommonUtils.formatDecimal(job_data.getJob_salary()));
                    } else {
                        // otherwise set to visibility invisible for hide the old pricing textview
                        tv_productOldPrice.setVisibility(View.INVISIBLE);
                    }
                    tv_productType.setText(job_data.getJob_type());

                    //check getImage is not null and image is not empty string
                    if (job_data.getImage() != null && !job_data.getImage().equalsIgnoreCase("")) {
                        // store the all images is productImagesList
                        productImagesList.clear();
                        // Images come as one comma-separated string. Each entry becomes one pager
                        // page, in the same order.
                        String[] temp = job_data.getImage().split(",");
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("CategoriesJobActivity", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }
                        // set pagerview image with productImageList
                        viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(viewPagerAdapter);
                        // The indicator is attached only after the pager has its adapter.
                        indicator.setViewPager(viewpager);
                    }
                    setISLike();
                    // Check the getCustomer_data of job not null and not empty
                    if (job_data.getCustomer_data() != null && !job_data.getCustomer_data().equalsIgnoreCase("")) {
                        // store the job Seller detail, which is separated by ||
                        String[] sellerdata = job_data.getCustomer_data().split("\\|\\|");
                        ListData.Seller_data seller_data = new ListData.Seller_data();
                        seller_data.setCustomer_id(sellerdata[0]);
                        seller_data.setCustomer_name(sellerdata[1]);
                        seller_data.setCustomer_image(sellerdata[2]);
                        seller_data.setCustomer_contact(sellerdata[3]);

                        // The parsed seller is stored back on job_data, so later code can read it
                        // as an object instead of re-splitting the string.
                        job_data.setSeller_data(seller_data);

                        // set the seller name
                        tv_seller_name.setText(getString(R.string.company_name_colon) + " " + sellerdata[1]);
                        // set the seller contact name
                        tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + sellerdata[3]);
                        // The contact text is filled in but the view is always hidden here.
                        tv_seller_contact.setVisibility(View.GONE);
                    }
                    if (job_data.getCustomer_description() != null && !job_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + job_data.getCustomer_description() + " ");
                        // Show more and hide title link
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }
                    Logcate.d("CategoriesJobActivity", "productImagesList.size() : " + productImagesList.size());
                }

                // check the getGet_avg is not null and not empty string
                if (job_data != null && job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")&&!job_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
                }
                // set the rating value to job based on user give rating
                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only user-made changes are sent. The setRating calls in this method and
                        // in the callback below do not post a rating back.
                        if (fromUser) {
                            /* if user is not logedin then login dialog is visible */
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                                // call the api for adding rate for particular job by user
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, job_data.getJob_id(), rating + "", new CommonUtils.getRateListner() {
                                    @Override
                                    public void onRateCall(String avg, String rateCount) {

                                        // The server's average and count replace the local values.
                                        // The views are refreshed from job_data, not from the
                                        // value the user tapped.
                                        job_data.setGet_avg(avg);

                                        if (job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                            myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
                                        } else {
                                            myRatingBar.setRating(0);
                                        }

                                        Log.i("CategoriesProduct", "Get_rate_count : " + rateCount);
                                        job_data.setGet_rate_count(rateCount);
                                        if (CommonUtils.isStringTextValid(job_data.getGet_rate_count()) && Integer.parseInt(job_data.getGet_rate_count()) > 0) {
                                            rl_userrate.setVisibility(View.VISIBLE);
                                            tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(job_data.getGet_rate_count())));
                                        } else {
                                            rl_userrate.setVisibility(View.GONE);
                                        }
                                        // Copies the new rating into the activity's list item at
                                        // mPosition and refreshes that row, so the list matches
                                        // this detail screen. A failure here is caught after the
                                        // detail views are already updated.
                                        try {
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(job_data.getGet_avg());
                                            mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(job_data.getGet_rate_count());
                                            mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {
                                // Users who are not logged in get the login bottom sheet, which is
                                // held on the activity. No rating is sent.
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    }
                });
            }

        }    }
}
