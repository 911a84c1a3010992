package com.mivonor.fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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

/**
 * Outer fragment that only hosts the nested detail screens. They are static nested classes so they
 * hold no reference to an outer instance and the framework can create each one by itself.
 */
public class WishListFragment extends Fragment {

    Consts mConsts;
    public Fragment fragment = null;
    MainActivity mainActivity;
    ListData.Searchdata accomodation_data;
    MultiViewTypeAdapter adapter;
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    View rootView;

    /**
     * Variant picker screen. It keeps one chosen price per variant group and passes all three to
     * changeNewPrice whenever any row is bound.
     */
    public static class ServiceDetailFragment extends Fragment {
        MainActivity mainActivity;


        /**
         * These three prices are shared by every SizeAdapter in this fragment. Each adapter writes
         * only the slot chosen by its value. A slot stays 0 until a row in that group is selected.
         */
        private int selectSizePrice = 0;
        private int selectColorPrice = 0;
        private int selectTypePrice = 0;

        /**
         * Single-choice list of variants. Tapping a row selects it and rebinds the whole list, so
         * the old row loses its highlight.
         */
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            String currency;
            /**
             * Picks the price slot this adapter writes: 1 for size, 2 for colour, 3 for type. Any
             * other value highlights rows but writes no price.
             */
            int value;
            /**
             * -1 matches no position, so no row starts selected.
             */
            int isSelect = -1;


            public class SizeViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id_2.llLinear)
                LinearLayout llLinear;
                @BindView(R.id_2.tvName)
                TextView tvName;
                @BindView(R.id_2.tvPrice)
                TextView tvPrice;


                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> data, Context context, int value) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.value = value;
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_product_size, parent, false);

                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {

                // Every row uses the same layout, so the default single view type is kept.
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {

                final ListData.Searchdata.SizeData mSize_Data = dataSet.get(listPosition);
                holder.tvName.setText(mSize_Data.getVariant_name());
                holder.tvPrice.setText(currency + " " + mSize_Data.getVariant_price());


                // Selection is applied while binding, so the chosen price is re-read on every
                // rebind. The variant price must be a whole-number string, or parseInt throws
                // NumberFormatException. For example, price "250" in an adapter with value 2 sets
                // selectColorPrice to 250.
                if (isSelect == listPosition) {
                    if (value == 1) {
                        selectSizePrice = Integer.parseInt(mSize_Data.getVariant_price());
                    } else if (value == 2) {
                        selectColorPrice = Integer.parseInt(mSize_Data.getVariant_price());
                    } else if (value == 3) {
                        selectTypePrice = Integer.parseInt(mSize_Data.getVariant_price());
                    }
                    // The model's select flag follows the highlight, so it is true only for the
                    // row at isSelect.
                    mSize_Data.setSelect(true);
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));

                } else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    mSize_Data.setSelect(false);
                }

                // Runs on every bind, selected or not. Each rebind passes the current three slots,
                // for example (100, 20, 0) once a size and a colour are picked.
                changeNewPrice(selectSizePrice, selectColorPrice, selectTypePrice);

                holder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listPosition is the index captured at bind time. A full refresh is
                        // needed because the old row must also be rebound to lose its highlight.
                        isSelect = listPosition;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            /**
             * After a removal the later rows shift up by one. notifyItemRangeChanged rebinds them
             * so their captured listPosition matches the new index.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }
        }

    }

    /**
     * Detail screen for a single accommodation passed in through the fragment arguments.
     */
    public static class AccomodationDetailFragment extends Fragment {

        Consts mConsts = new Consts();
        SmallBang mSmallBang;
        MainActivity mainActivity;
        ListData.Searchdata accomodation_data;
        Bundle bundle;
        String page_category_id = "";
        ArrayList<String> productImagesList = new ArrayList<>();
        BottomSheetDialogFragment bottomSheetDialogFragment;
        View rootView;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;

        @BindView(R.id_2.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id_2.iv_back)
        ImageView iv_back;
        @BindView(R.id_2.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;

        @BindView(R.id_2.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id_2.indicator)
        CircleIndicator indicator;

        ViewPagerAdapter viewPagerAdapter;
        @BindView(R.id_2.card_share_accomo)
        CardView card_share_accomodation;
        @BindView(R.id_2.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id_2.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id_2.tv_country)
        TextView tv_country;
        @BindView(R.id_2.tv_city)
        TextView tv_city;
        @BindView(R.id_2.myRatingBar)
        SimpleRatingBar myRatingBar;

        @BindView(R.id_2.tv_productName)
        TextView tv_productName;
        @BindView(R.id_2.tv_productType)
        TextView tv_productType;
        @BindView(R.id_2.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id_2.tv_productDesc)
        TextView tv_productDesc;


        @BindView(R.id_2.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id_2.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id_2.tv_seller_desc)
        TextView tv_seller_desc;


        @BindView(R.id_2.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id_2.ll_message)
        LinearLayout ll_message;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The host must be MainActivity, otherwise this cast throws ClassCastException.
            mainActivity = (MainActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            Logcate.i("ProductDetailFragment", "onCreateView(), called..");
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.accomodation_detail_layout, container, false);
            // Views must be bound before init(), because init() writes to them straight away.
            ButterKnife.bind(this, rootView);

            Gson gson = new Gson();
            // The stored login JSON is parsed only when loginstatus is non-empty. Otherwise the
            // customer fields stay null.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }

            // Arguments use the keys "page_category_id" and "accomodation_data". With no bundle,
            // the category id stays "" and the data stays null.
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
            toolbar_searchproduct.setVisibility(View.GONE);

            allViewClick();

            if (accomodation_data != null) {
                tv_productName.setText(accomodation_data.getAc_name());
                if (accomodation_data.getCountry() != null && !accomodation_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon) + " " + accomodation_data.getCountry());
                }
                if (accomodation_data.getCity() != null && !accomodation_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon) + " " + accomodation_data.getCity());
                }

                // Builds one description text. Each non-empty field adds its own line, and if
                // nothing is added the view is hidden. For example, a description plus a guest
                // count of "2" gives the description text, a newline, the guest label and "2".
                String dec = "";

                if (accomodation_data.getAc_description() != null && !accomodation_data.getAc_description().equalsIgnoreCase("")) {
                    String htmlDec = CommonUtils.fromHtml(accomodation_data.getAc_description()).toString();
                    dec += htmlDec.trim();
                }

                if (accomodation_data.getStart_date() != null && !accomodation_data.getStart_date().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.from_colon) + " " + accomodation_data.getStart_date();
                }

                if (accomodation_data.getEnd_date() != null && !accomodation_data.getEnd_date().equalsIgnoreCase("")) {
                    dec += "\n " + getString(R.string.to_colon) + " " + accomodation_data.getEnd_date();
                }

                if (accomodation_data.getAc_guest() != null && !accomodation_data.getAc_guest().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.guest_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_guest());
                }

                if (accomodation_data.getAc_bedrooms() != null && !accomodation_data.getAc_bedrooms().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.bedrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bedrooms());
                }

                if (accomodation_data.getAc_bathrooms() != null && !accomodation_data.getAc_bathrooms().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.bathrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bathrooms());
                }

                if (accomodation_data.getAc_adults() != null && !accomodation_data.getAc_adults().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.adults_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_adults());
                }

                if (accomodation_data.getAc_children() != null && !accomodation_data.getAc_children().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.children_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_children());
                }

                if (accomodation_data.getAc_infants() != null && !accomodation_data.getAc_infants().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.infants_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_infants());
                }

                // For these flags, "1" shows the yes text. Any other non-empty value shows the no
                // text.
                if (accomodation_data.getAc_basic_toileteries() != null && !accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("")) {
                    if (accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("1")) {
                        dec += "\n" + getString(R.string.basic_toiletries_colon_yes);
                    } else {
                        dec += "\n" + getString(R.string.basic_toiletries_colon_no);
                    }

                }
                if (accomodation_data.getAc_breakfast_dinner() != null && !accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("")) {
                    if (accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("1")) {
                        dec += "\n" + getString(R.string.breakfast_dinner_colon_yes);
                    } else {
                        dec += "\n" + getString(R.string.breakfast_dinner_colon_no);
                    }

                }

                if (accomodation_data.getAc_pickup_drop_services() != null && !accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("")) {
                    if (accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("1")) {
                        dec += "\n" + getString(R.string.pickup_drop_services_colon_yes);
                    } else {
                        dec += "\n" + getString(R.string.pickup_drop_services_colon_no);
                    }
                }

                if (accomodation_data.getRental_option() != null && !accomodation_data.getRental_option().equalsIgnoreCase("")) {
                    dec += "\n" + getString(R.string.rental_option) + " : " + CommonUtils.fromHtml(accomodation_data.getRental_option());

                }


                if (!dec.equalsIgnoreCase("")) {
                    tv_productDesc.setText(dec);
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }


                String currency = "";
                String currencySymbol = "";


                List<String> elephantList = new ArrayList<>();
                try {
                    if (accomodation_data.getCurrency_data() != null && !accomodation_data.getCurrency_data().equalsIgnoreCase("")) {
                        String str = accomodation_data.getCurrency_data();

                        // using comma or dot as delimiter
                        elephantList.clear();
                        // currency_data is split on a comma or a dot: part 0 is the currency, part
                        // 1 the symbol. "USD,$" gives a price of "$USD 120". With only one part,
                        // get(1) throws and is caught after the currency is already set, so "USD"
                        // gives "USD 120".
                        elephantList = Arrays.asList(str.split(",|\\."));

                        currency = elephantList.get(0);
                        currencySymbol = elephantList.get(1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (accomodation_data.getAc_rate_per_night() != null && !accomodation_data.getAc_rate_per_night().equalsIgnoreCase("")) {
                    tv_productNewPrice.setText(currencySymbol + currency + " " + accomodation_data.getAc_rate_per_night());
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }

                tv_productType.setText("");
                // The image field is a comma-separated list that refills productImagesList. The
                // pager gets an adapter and indicator only when this field is non-empty.
                if (accomodation_data.getImage() != null && !accomodation_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();

                    String[] temp;

                    /* delimiter */
                    String delimiter = ",";
                    /* given string will be split by the argument delimiter provided. */
                    temp = accomodation_data.getImage().split(delimiter);

                    for (int i = 0; i < temp.length; i++) {
                        Logcate.d("ProductDetailFragment", "temp[" + i + "]" + temp[i]);
                        productImagesList.add(temp[i]);
                    }

                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(viewpager);
                }

                setISLike();

                if (accomodation_data.getCustomer_data() != null && !accomodation_data.getCustomer_data().equalsIgnoreCase("")) {
                    // Seller data is split on "||" into id, name, image and contact, in that
                    // order, so indexes 0 to 3 are read. For example, "a||b||c||d" gives id a,
                    // name b, image c, contact d.
                    String[] strArray = accomodation_data.getCustomer_data().split("\\|\\|");

                    Logcate.d("CategoriesJobActivity", "" + strArray[0]);
                    Logcate.d("CategoriesJobActivity", "" + strArray[1]);
                    Logcate.d("CategoriesJobActivity", "" + strArray[2]);
                    Logcate.d("CategoriesJobActivity", "" + strArray[3]);

                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                    mSeller_data.setCustomer_id(strArray[0]);
                    mSeller_data.setCustomer_name(strArray[1]);
                    mSeller_data.setCustomer_image(strArray[2]);
                    mSeller_data.setCustomer_contact(strArray[3]);
                    accomodation_data.setSeller_data(mSeller_data);

                    tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + accomodation_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + accomodation_data.getSeller_data().getCustomer_contact());

                }


                // The seller description is collapsed to three lines with a "view more" link. When
                // empty it is made INVISIBLE, not GONE, so it still keeps its space.
                if (accomodation_data.getCustomer_description() != null && !accomodation_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + accomodation_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                Logcate.d("ProductDetailFragment", "productImagesList.size() : " + productImagesList.size());
            }


            // The average rating is applied only when it is not a literal "null" or empty. It must
            // then parse as a float.
            if (accomodation_data.getGet_avg() != null && !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")
                    && !accomodation_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
            }

            // Only changes flagged as coming from the user are sent as a rating. A logged-out user
            // gets the login sheet instead, and no request is made.
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    if (fromUser) {

                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id_2.ll_rootmain_), page_category_id, accomodation_data.getAc_id(), rating + "");
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });
        }

        /**
         * Shows the wishlist heart from is_like, where "1" means liked. The raw is_like value is
         * also stored as the view tag so the icon carries its state. is_like must not be null
         * here.
         */
        public void setISLike() {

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
