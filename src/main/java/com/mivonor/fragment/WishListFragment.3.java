package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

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

public class WishListFragment extends Fragment {

    View rootView;
    MultiViewTypeAdapter adapter;

    Dialog dialog;
    MainActivity mainActivity;
    Consts mConsts;
    ListData.Searchdata service_data;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;


    /**
     * Holds an image pager whose pages open a zoom dialog for the tapped image.
     */
    public static class GiveDetailFragment extends Fragment {
        ArrayList<String> productImagesList = new ArrayList<>();

        public class ViewPagerAdapter extends PagerAdapter {
            private Context mContext;

            public ViewPagerAdapter(Context context) {
                mContext = context;
            }

            @Override
            public int getCount() {
                // The page count follows productImagesList, so the pager must be told when that
                // list changes.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // This works because instantiateItem returns the page view itself as its key
                // object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                // Binding again on each page points iv_banner_category at the newest page. The
                // click listener is set right after, while the field still refers to this page.
                ButterKnife.bind(this, view);
                try {
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    // Every image URL is the "IMAGE_URL" preference, then "images/", then the file
                    // name from the list.
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The dialog is 25 narrower than Consts.width on each side. For example,
                        // 1080 gives 1030.
                        int width = Consts.width - (25 * 2);
                        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);

                        try {
                            Glide.with(mContext).asBitmap()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadStarted(@Nullable Drawable placeholder) {
                                            super.onLoadStarted(placeholder);
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // Hides the spinner on failure so it does not spin
                                            // forever over an empty image.
                                            pgloading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // Resets the zoom so each image opens unscaled.
                                            iv_img_zoom.setZoom(1f);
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
                        // Back and a tap outside also close the dialog, not just the close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
                // PagerAdapter expects the page to be added to the container here and removed in
                // destroyItem.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object view) {
                container.removeView((View) view);
            }

            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;

            @BindView(R.id.pgloading)
            ProgressBar pgloading;
        }
    }

    /**
     * Shows one service passed in the "service_data" argument: prices, seller, images, options and
     * rating.
     */
    public static class ServiceDetailFragment extends Fragment{

        View rootView;
        MainActivity mainActivity;
        Consts mConsts = new Consts();
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;


        @BindView(R.id.card_sharelist)
        CardView card_sharelist_services;

        @BindView(R.id.tv_country)
        TextView tv_country;

        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;

        @BindView(R.id.tv_razor_content)
        TextView tv_razor_content;

        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;

        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;

        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;

        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;


        @BindView(R.id.tv_descount)
        TextView tv_descount;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;

        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;


        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;

        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;

        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        Bundle bundle;
        ListData.Searchdata service_data;
        String page_category_id = "";


        public SizeAdapter sizeAdapter, colorAdapter, typeAdapter;
        @BindView(R.id.rvSize)
        RecyclerView rvSize;
        @BindView(R.id.rvColor)
        RecyclerView rvColor;
        @BindView(R.id.rvType)
        RecyclerView rvType;

        /**
         * This is the base price in whole units. The option prices are added to it in
         * changeNewPrice.
         */
        private int selectPrice = 0;
        private int selectSizePrice = 0;
        private int selectColorPrice = 0;
        private int selectTypePrice = 0;

        @BindView(R.id.lblSize)
        TextView lblSize;
        @BindView(R.id.lblColor)
        TextView lblColor;
        @BindView(R.id.lblType)
        TextView lblType;

        String currency_icon = "";
        String currency_name = "";
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;

        BottomSheetDialogFragment bottomSheetDialogFragment;
        SmallBang mSmallBang;
        ArrayList<String> productImagesList = new ArrayList<>();


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The host activity must be MainActivity, or this cast throws ClassCastException.
            mainActivity = (MainActivity) (getActivity());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesService", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.service_detail_layout, container, false);
            // The views must be bound before init(), which uses them right away.
            ButterKnife.bind(this, rootView);
            Gson gson = new Gson();
            // A non-empty "loginstatus" means a user is logged in. The stored JSON is then parsed
            // into the login data.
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
            rvSize.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvSize.setItemAnimator(new DefaultItemAnimator());

            rvColor.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvColor.setItemAnimator(new DefaultItemAnimator());

            rvType.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
            rvType.setItemAnimator(new DefaultItemAnimator());

            toolbar_searchproduct.setVisibility(View.GONE);
            allViewClick();
            if (service_data != null) {
                tv_productName.setText(service_data.getService_name());

                // An empty country or city leaves the text as it is in the layout.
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

                List<String> list = new ArrayList<>();
                try {
                    if (service_data.getCurrency_data() != null && !service_data.getCurrency_data().equalsIgnoreCase("")) {
                        String currency_data = service_data.getCurrency_data();
                        list.clear();
                        // Splits on either a comma or a period, so "A,B" and "A.B" both give icon
                        // A and name B. With only one part, get(1) throws and the catch below
                        // leaves currency_icon set and currency_name empty.
                        list = Arrays.asList(currency_data.split(",|\\."));
                        currency_icon = list.get(0);
                        currency_name = list.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (service_data.getService_price_org() != null && !service_data.getService_price_org().equalsIgnoreCase("")) {
                    tv_productOldPrice.setText(currency_name + currency_icon + " " + CommonUtils.formatDecimal(service_data.getService_price_org()));
                    // Uses OR on the existing paint flags, so strike-through is added without
                    // dropping flags already set.
                    tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tv_productOldPrice.setVisibility(View.GONE);
                }

                if (service_data.getService_salary() != null && !service_data.getService_salary().equalsIgnoreCase("")) {
                    // The salary must be a whole-number string here. Integer.parseInt throws on
                    // "10.50" or on padded text, and nothing in this method catches it.
                    selectPrice = Integer.parseInt(service_data.getService_salary());
                    tv_productNewPrice.setText(currency_name + currency_icon + " " + CommonUtils.formatDecimal(service_data.getService_salary()) );
                } else {
                    tv_productNewPrice.setVisibility(View.GONE);
                }

                // The discount is read without a null check, so it must be present. A discount of
                // "" or "0" hides the struck-through old price too, even if that price was filled
                // in above.
                if (!service_data.getService_price_discount().equalsIgnoreCase("") && !service_data.getService_price_discount().equalsIgnoreCase("0")) {
                    tv_descount.setText(service_data.getService_price_discount() + "%");
                } else {
                    // The old price is hidden along with the discount, because a strike-through
                    // price without a discount has no meaning.
                    tv_productOldPrice.setVisibility(View.GONE);
                    tv_descount.setVisibility(View.GONE);
                }
                ll_AddCart.setVisibility(View.VISIBLE);

                // The flag must be non-null. "0" makes this show an alert whose text is HTML
                // stored in preferences.
                if (service_data.getIs_razor_pay_account().equals("0")) {
                    String razor_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                    CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(razor_content, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                }

                tv_productType.setText(service_data.getService_type());


                if (service_data.getImage() != null && !service_data.getImage().equalsIgnoreCase("")) {
                    // The list is cleared so that running init() again does not add the images
                    // twice.
                    productImagesList.clear();
                    String temp[] = service_data.getImage().split(",");
                    for (int j = 0; j < temp.length; j++) {
                        Logcate.d("CategoriesService", "temp[" + j + "]" + temp[j]);
                        productImagesList.add(temp[j]);
                    }
                    dealofdaysViewPagerAdapter = new DealofdaysViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(dealofdaysViewPagerAdapter);
                    // The indicator is attached only after the pager has its adapter.
                    indicator.setViewPager(viewpager);
                }
                setISLike();
                Logcate.d("CategoriesService", "productImagesList.size() : " + productImagesList.size());

                // seller data comes as id||name||image||contact
                if (service_data.getCustomer_data() != null && !service_data.getCustomer_data().equalsIgnoreCase("")) {
                    // The bars are escaped because "|" alone means alternation in a regex. The
                    // string must yield at least four parts, or the indexing below throws
                    // ArrayIndexOutOfBoundsException.
                    String seller_customer_data[] = service_data.getCustomer_data().split("\\|\\|");
                    Logcate.d("CategoriesJobActivity", "" + seller_customer_data[0]);
                    Logcate.d("CategoriesJobActivity", "" + seller_customer_data[1]);
                    Logcate.d("CategoriesJobActivity", "" + seller_customer_data[2]);
                    Logcate.d("CategoriesJobActivity", "" + seller_customer_data[3]);
                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                    mSeller_data.setCustomer_id(seller_customer_data[0]);
                    mSeller_data.setCustomer_name(seller_customer_data[1]);
                    mSeller_data.setCustomer_image(seller_customer_data[2]);
                    mSeller_data.setCustomer_contact(seller_customer_data[3]);

                    service_data.setSeller_data(mSeller_data);
                    tv_seller_name.setText(getString(R.string.company_name_colon) + " " + service_data.getSeller_data().getCustomer_name());
                    tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + service_data.getSeller_data().getCustomer_contact());
                }

                if (service_data.getCustomer_description() != null && !service_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + service_data.getCustomer_description() + " ");
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    // INVISIBLE keeps the layout space, where GONE would let the views below move
                    // up.
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                sizeAdapter = new SizeAdapter(currency_icon,service_data.getSize_data(), mainActivity , 1);
                rvSize.setAdapter(sizeAdapter);

                colorAdapter = new SizeAdapter(currency_icon,service_data.getColor_data(), mainActivity , 2);
                rvColor.setAdapter(colorAdapter);

                typeAdapter = new SizeAdapter(currency_icon,service_data.getType_data(), mainActivity , 3);
                rvType.setAdapter(typeAdapter);

                // The size, color and type lists must be non-null. An empty list hides both the
                // label and its row.
                if(service_data.getSize_data().size() > 0) {
                    lblSize.setVisibility(View.VISIBLE);
                    rvSize.setVisibility(View.VISIBLE);
                }else {
                    lblSize.setVisibility(View.GONE);
                    rvSize.setVisibility(View.GONE);
                }
                if(service_data.getColor_data().size() > 0) {
                    lblColor.setVisibility(View.VISIBLE);
                    rvColor.setVisibility(View.VISIBLE);
                }else {
                    lblColor.setVisibility(View.GONE);
                    rvColor.setVisibility(View.GONE);
                }
                if(service_data.getType_data().size() > 0) {
                    lblType.setVisibility(View.VISIBLE);
                    rvType.setVisibility(View.VISIBLE);
                }else {
                    lblType.setVisibility(View.GONE);
                    rvType.setVisibility(View.GONE);
                }
            }


            // The server can send the literal text "null", so that is excluded as well as real
            // null and empty. The rating is applied before the listener below is attached.
            if (service_data != null && service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !service_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
            }
            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Only user-initiated changes reach the server. Programmatic calls to
                    // setRating must not post a rating.
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, service_data.getService_id(), String.valueOf(rating));
                        } else {
                            // A guest is shown the login sheet instead of posting a rating. The
                            // bar keeps the value the user touched.
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }

                }

            });

        }


        /**
         * Adds the option prices to the base salary. For example, 500 + 50 + 0 + 20 shows 570.
         * Unlike the initial price, the total is not passed through formatDecimal.
         */
        private void changeNewPrice(int size,int color,int type) {
            int total = selectPrice + size + color + type;
            tv_productNewPrice.setText(currency_name + currency_icon + " " + total);
        }
    }
}
