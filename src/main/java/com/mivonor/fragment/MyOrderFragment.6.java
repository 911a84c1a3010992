package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;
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
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.TouchImageView;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderFragment extends Fragment {
    MainActivity mainActivity;
    View rootView;
    Dialog dialog;
    Consts mConsts = new Consts();
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Being static, this value is shared by every MyOrderFragment instance.
     */
    static String page_category_id = "";

    public static class NewMyOrdersFragment extends Fragment {

        @BindView(R.id.viewpager)
        ViewPager viewpager;
        View rootView;

        public static class NewMyPostFragment extends Fragment {

            ListData.Searchdata accomodation_data;
            MultiViewTypeAdapter adapter;
            Dialog dialog;
            CustomerRegistration.Customer_data mCustomer_data;
            CustomerRegistration mLoginDataSet;
            MainActivity mainActivity;
            View rootView;
            Bundle bundle = new Bundle();
            Consts mConsts = new Consts();

            public static class ServiceDetailFragment extends Fragment {

                ArrayList<String> productImagesList = new ArrayList<>();

                public class DealofdaysViewPagerAdapter extends PagerAdapter {
                    @BindView(R.id.iv_banner_category)
                    ImageView iv_banner_category;

                    @BindView(R.id.pgloading)
                    ProgressBar pgloading;

                    private Context mContext;

                    public DealofdaysViewPagerAdapter(Context context) {
                        mContext = context;
                    }

                    @Override
                    public int getCount() {
                        // Pages come from the enclosing ServiceDetailFragment's productImagesList.
                        // ViewPager expects notifyDataSetChanged after that list changes size.
                        return productImagesList.size();
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // The root of pager_item must be a LinearLayout. Both this cast and the
                        // one in destroyItem throw ClassCastException for any other root view.
                        return view == ((LinearLayout) object);
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, final int position) {
                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                        // Binding to the adapter itself repoints iv_banner_category and pgloading
                        // at the page being built. After each call these fields refer only to the
                        // most recently created page, not to every page.
                        ButterKnife.bind(this, itemView);

                        try {
                            // Every image URL is IMAGE_URL + "images/" + the list entry, e.g.
                            // entry "a.jpg" gives IMAGE_URL followed by "images/a.jpg". The zoom
                            // dialog builds the same URL.
                            Logcate.d("CategoriesService", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();

                            // Any exception while building or starting the load is printed and
                            // dropped, so the page still gets its click listener and is added.
                            Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/"
                                    + productImagesList.get(position))
                                    .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Tapping a banner opens it full-size in a zoomable dialog
                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap builds a new dialog, so closing it and tapping again
                                // loads the image afresh.
                                Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.zoom_image_dialog);
                                // The width is Consts.width less 50 px, e.g. 1080 gives 1030, and
                                // the height wraps the content.
                                dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.show();
                                TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);

                                ImageView iv_zoomclose = dialog.findViewById(R.id.iv_zoomclose);

                                // This local progress bar belongs to the dialog and shadows the
                                // adapter's bound field. It is hidden on both success and failure.
                                ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                                try {

                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                                    super.onLoadStarted(placeholder);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    iv_img_zoom.setImageBitmap(resource);
                                                    // Each newly delivered bitmap starts at zoom level
                                                    // 1, unscaled.
                                                    iv_img_zoom.setZoom(1);
                                                    pgloading.setVisibility(View.GONE);
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                // Besides the close icon, the back key and touches outside the
                                // dialog also dismiss it.
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        });
                        // The page must be added to the container before it is returned, or the
                        // pager shows nothing for this position.
                        container.addView(itemView);

                        return itemView;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        // This removes the same view that instantiateItem returned as the page
                        // key.
                        container.removeView((LinearLayout) object);

                    }
                }
            }

            public static class AccomodationDetailFragment extends Fragment {

                ListData.Searchdata accomodation_data;
                BottomSheetDialogFragment bottomSheetDialogFragment;

                @Override
                public void onCreate(@Nullable Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // This must be set before onCreateView, which reads preferences through
                    // mainActivity.
                    mainActivity = (MainActivity) getActivity();
                }

                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;

                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;

                @BindView(R.id.viewpager)
                LoopViewPager viewpager;

                @BindView(R.id.indicator)
                CircleIndicator indicator;

                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;

                @BindView(R.id.iv_back)
                ImageView iv_back;

                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;

                @BindView(R.id.tv_productName)
                TextView tv_productName;

                @BindView(R.id.tv_productType)
                TextView tv_productType;

                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;

                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;

                @BindView(R.id.tv_city)
                TextView tv_city;

                @BindView(R.id.tv_country)
                TextView tv_country;

                @BindView(R.id.tv_productNewPrice)
                TextView tv_productNewPrice;

                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;

                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;

                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;

                @BindView(R.id.ll_message)
                LinearLayout ll_message;

                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                @BindView(R.id.card_share_accomo)
                CardView card_share_accomodation;

                Bundle bundle;
                ViewPagerAdapter viewPagerAdapter;
                Consts mConsts = new Consts();
                String page_category_id = "";
                ArrayList<String> productImagesList = new ArrayList<>();
                SmallBang mSmallBang;
                CustomerRegistration mLoginDataSet;
                CustomerRegistration.Customer_data mCustomer_data;
                MainActivity mainActivity;
                View rootView;

                @Override
                public View onCreateView(LayoutInflater inflater,
                                         @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                    Logcate.i("ProductDetailFragment", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.accomodation_detail_layout,
                            container, false);
                    ButterKnife.bind(this, rootView);
                    Gson gson = new Gson();

                    // Any non-empty login status counts as logged in. Only then is the stored
                    // login JSON parsed, so mLoginDataSet and mCustomer_data stay null for guests.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        mLoginDataSet = gson.fromJson(
                                Preferences.getPreference(mainActivity, "Logindatastore"),
                                CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }

                    bundle = getArguments();
                    if (bundle != null) {
                        // getString returns null when the key is absent, and that value is later
                        // sent with a rating.
                        page_category_id = bundle.getString("page_category_id");
                        accomodation_data = bundle.getParcelable("accomodation_data");
                    }
                    mSmallBang = SmallBang.attach2Window(getActivity());
                    // init needs the views bound and the arguments read first, so it runs last.
                    init();

                    return rootView;
                }

                private void init() {
                    // On this screen the search toolbar and the bottom action bar are always
                    // hidden.
                    toolbar_searchproduct.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.GONE);
                    allViewClick();

                    // Every field filled below is left at its layout default when no accommodation
                    // data was passed.
                    if ((accomodation_data) != null) {
                        tv_productName.setText(accomodation_data.getAc_name());

                        if (accomodation_data.getCountry() != null && !accomodation_data.getCountry().equalsIgnoreCase("")) {
                            tv_country.setText(getString(R.string.country_colon) + " " + accomodation_data.getCountry());
                        }

                        if (accomodation_data.getCity() != null && !accomodation_data.getCity().equalsIgnoreCase("")) {
                            tv_city.setText(getString(R.string.city_colon) + " " + accomodation_data.getCity());
                        }

                        String strDesc = "";
                        if (accomodation_data.getAc_description() != null && !accomodation_data.getAc_description().equalsIgnoreCase("")) {
                            // The description is HTML, converted to text before other lines are
                            // appended. Each following part starts on its own line and is skipped
                            // when empty.
                            strDesc = strDesc + CommonUtils.fromHtml(accomodation_data.getAc_description().toString().trim());
                        }
                        if (accomodation_data.getStart_date() != null && !accomodation_data.getStart_date().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.from_colon) + " " + accomodation_data.getStart_date();
                        }
                        if (accomodation_data.getEnd_date() != null && !accomodation_data.getEnd_date().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.to_colon) + " " + accomodation_data.getEnd_date();
                        }
                        if (accomodation_data.getAc_guest() != null && !accomodation_data.getAc_guest().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.guest_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_guest());
                        }
                        if (accomodation_data.getAc_bedrooms() != null && !accomodation_data.getAc_bedrooms().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.bedrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bedrooms());
                        }
                        if (accomodation_data.getAc_bathrooms() != null && !accomodation_data.getAc_bathrooms().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.bathrooms_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_bathrooms());
                        }
                        if (accomodation_data.getAc_adults() != null && !accomodation_data.getAc_adults().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.adults_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_adults());
                        }
                        if (accomodation_data.getAc_children() != null && !accomodation_data.getAc_children().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.children_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_children());
                        }
                        if (accomodation_data.getAc_infants() != null && !accomodation_data.getAc_infants().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.infants_colon) + " " + CommonUtils.fromHtml(accomodation_data.getAc_infants());
                        }
                        if (accomodation_data.getAc_basic_toileteries() != null && !accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("")) {
                            // "1" means yes, and any other non-empty value means no. An empty
                            // value leaves the line out entirely.
                            if (accomodation_data.getAc_basic_toileteries().equalsIgnoreCase("1")) {
                                strDesc = strDesc + "\n" + getString(R.string.basic_toiletries_colon_yes);
                            } else {
                                strDesc = strDesc + "\n" + getString(R.string.basic_toiletries_colon_no);
                            }
                        }
                        if (accomodation_data.getAc_breakfast_dinner() != null && !accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("")) {
                            if (accomodation_data.getAc_breakfast_dinner().equalsIgnoreCase("1")) {
                                strDesc = strDesc + "\n" + getString(R.string.breakfast_dinner_colon_yes);
                            } else {
                                strDesc = strDesc + "\n" + getString(R.string.breakfast_dinner_colon_no);
                            }
                        }
                        if (accomodation_data.getAc_pickup_drop_services() != null && !accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("")) {
                            if (accomodation_data.getAc_pickup_drop_services().equalsIgnoreCase("1")) {
                                strDesc = strDesc + "\n" + getString(R.string.pickup_drop_services_colon_yes);
                            } else {
                                strDesc = strDesc + "\n" + getString(R.string.pickup_drop_services_colon_no);
                            }
                        }

                        if (accomodation_data.getRental_option() != null && !accomodation_data.getRental_option().equalsIgnoreCase("")) {
                            strDesc = strDesc + "\n" + getString(R.string.rental_option) + " : " + CommonUtils.fromHtml(accomodation_data.getRental_option());
                        }

                        // The description view is hidden when no part produced any text.
                        if (!strDesc.equalsIgnoreCase("")) {
                            tv_productDesc.setText(strDesc);
                        } else {
                            tv_productDesc.setVisibility(View.GONE);
                        }

                        String strCurrencySymbol = "";
                        String strCurrency = "";
                        List<String> items_cur = new ArrayList<String>();

                        // Currency data holds the symbol and the currency, split on ',' or '.'
                        try {
                            if (accomodation_data.getCurrency_data() != null && !accomodation_data.getCurrency_data().equalsIgnoreCase("")) {
                                String strCurrencyData = accomodation_data.getCurrency_data();
                                items_cur.clear();
                                // The regex splits on either ',' or '.', so "$,USD" gives symbol
                                // "$" and currency "USD". With only one part, get(1) throws and is
                                // caught after the symbol is already set, so the currency stays
                                // "".
                                items_cur = Arrays.asList(strCurrencyData.split(",|\\."));
                                strCurrencySymbol = items_cur.get(0);
                                strCurrency = items_cur.get(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (accomodation_data.getAc_rate_per_night() != null && !accomodation_data.getAc_rate_per_night().equalsIgnoreCase("")) {
                            // This is shown as currency, space, symbol, then rate, e.g. "USD
                            // $120". If the currency data is empty, the text has a leading space
                            // and no symbol.
                            tv_productNewPrice.setText(strCurrency + " " + strCurrencySymbol + accomodation_data.getAc_rate_per_night());
                        } else {
                            tv_productNewPrice.setVisibility(View.GONE);
                        }

                        // The type line is always cleared for accommodation.
                        tv_productType.setText("");

                        if (accomodation_data.getImage() != null && !accomodation_data.getImage().equalsIgnoreCase("")) {
                            productImagesList.clear();
                            // Images are a comma-separated list of file names, e.g. "a.jpg,b.jpg"
                            // gives two pages. The list is cleared first so no earlier entries
                            // remain.
                            String temp[] = accomodation_data.getImage().split(",");

                            for (int i = 0; i < temp.length; i++) {
                                Logcate.d("ProductDetailFragment", "temp[" + i + "]" + temp[i]);
                                productImagesList.add(temp[i]);
                            }
                            // The adapter and indicator are set up only when there is at least one
                            // image; otherwise the pager has no adapter.
                            viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(viewPagerAdapter);
                            indicator.setViewPager(viewpager);
                        }
                        // This runs for every non-null data set, so is_like must always be
                        // present.
                        setISLike();

                        // Customer data is "id||name||image||contact"
                        if (accomodation_data.getCustomer_data() != null && !accomodation_data.getCustomer_data().equalsIgnoreCase("")) {
                            // The split is on the literal two-character "||", so a value such as
                            // "12||Name||pic.jpg||555" gives four parts. Fewer than four parts
                            // throws ArrayIndexOutOfBoundsException here, and nothing in this
                            // method catches it.
                            String temp_seller[] = accomodation_data.getCustomer_data().split("\\|\\|");
                            ListData.Seller_data seller_data = new ListData.Seller_data();
                            seller_data.setCustomer_id(temp_seller[0]);
                            seller_data.setCustomer_name(temp_seller[1]);
                            seller_data.setCustomer_image(temp_seller[2]);
                            seller_data.setCustomer_contact(temp_seller[3]);

                            // The parsed seller is stored back on the data object as well as being
                            // shown.
                            accomodation_data.setSeller_data(seller_data);

                            tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + accomodation_data.getSeller_data().getCustomer_name());
                            tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + accomodation_data.getSeller_data().getCustomer_contact());
                        }

                        // The seller description has a trailing space appended before the resize
                        // call.
                        if (accomodation_data.getCustomer_description() != null &&
                                !accomodation_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                            tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + accomodation_data.getCustomer_description() + " ");

                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else {
                            // INVISIBLE keeps the view's space in the layout, unlike the GONE used
                            // elsewhere on this screen.
                            tv_seller_desc.setVisibility(View.INVISIBLE);
                        }

                        Logcate.d("ProductDetailFragment", "productImagesList.size() : " + productImagesList.size());
                    }

                    // The average can arrive as the literal text "null" in any case, so that is
                    // rejected along with empty. Any other non-numeric value makes parseFloat
                    // throw NumberFormatException, which is not caught.
                    if (accomodation_data != null && accomodation_data.getGet_avg() != null &&
                            !accomodation_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")
                            && !accomodation_data.getGet_avg().toString().equalsIgnoreCase("")) {
                        myRatingBar.setRating(Float.parseFloat(accomodation_data.getGet_avg()));
                    }

                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            // Only changes made by the user are acted on, so setting the stored
                            // average above sends nothing.
                            if (fromUser) {
                                if (Preferences
                                        .getPreference(mainActivity, "loginstatus")
                                        .length() > 0) {
                                    // The rating goes out as text, e.g. 4.5f becomes "4.5", with
                                    // the category id and the accommodation id.
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, accomodation_data.getAc_id(), "" + rating);
                                } else {
                                    // Guests get the login sheet instead, and their rating is not
                                    // sent.
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }

                public void setISLike() {
                    // This requires is_like to be non-null. Only "1" (case-insensitive) shows the
                    // filled heart, and every other value shows the empty one.
                    if (accomodation_data.getIs_like().equalsIgnoreCase("1")) {
                        // The tag keeps the raw is_like value, so the current like state can be
                        // read back from the view.
                        iv_wishlists.setTag("" + accomodation_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + accomodation_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }
                }
            }
        }
    }
}
