package com.mivonor.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.ApplyProductActivity;
import com.mivonor.ContactActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.SmallBangListener;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderFragment extends Fragment {
    Consts mConsts = new Consts();
    Fragment fragment;
    View rootView;
    MainActivity mainActivity;
    CustomerRegistration mLoginDataSet;
    static String page_category_id = "";
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Shared by every instance and passed with like requests; -1 until set.
     */
    static int mPosition=-1;

    public static class NewMyOrdersFragment extends Fragment {
        View rootView;
        @BindView(R.id.viewpager)
        ViewPager viewpager;
        public Fragment fragment = null;
        public static class NewMyPostFragment extends Fragment {
            ListData.Searchdata productDetail;
            MainActivity mainActivity;
            MultiViewTypeAdapter adapter;
            Bundle bundle = new Bundle();
            Consts mConsts = new Consts();
            View rootView;
            CustomerRegistration mLoginDataSet;
            CustomerRegistration.Customer_data mCustomer_data;

            /**
             * Shows one product, passed as the "product_data" parcelable with its
             * "page_category_id". It lets the user share, like, rate, message the seller or apply.
             */
            public static class ProductDetailFragment extends Fragment {
                CustomerRegistration mLoginDataSet;
                CustomerRegistration.Customer_data mCustomer_data;
                BottomSheetDialogFragment bottomSheetDialogFragment;
                Consts mConsts = new Consts();
                ViewPagerAdapter viewPagerAdapter;
                View rootView;
                Bundle bundle;
                String page_category_id = "";
                SmallBang mSmallBang;
                ListData.Searchdata productDetail;
                ArrayList<String> productImagesList = new ArrayList<>();
                MainActivity mainActivity;
                @BindView(R.id.iv_back)
                ImageView iv_back;
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;
                @BindView(R.id.card_post_sharelist)
                CardView card_sharelist_post;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.ll_message)
                LinearLayout ll_message;
                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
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
                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;
                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;
                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;
                @BindView(R.id.indicator)
                CircleIndicator indicator;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.tv_descount)
                TextView tv_descount;
                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;

                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                         Bundle savedInstanceState) {
                    Logcate.i("CategoriesProduct", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.product_detail_layout, container, false);
                    // Views must be bound before init, which reads every bound field.
                    ButterKnife.bind(this, rootView);
                    Gson gson = new Gson();
                    // A non-empty "loginstatus" preference means logged in; every action in this
                    // fragment uses the same test. Stored login data is parsed only then, so
                    // mCustomer_data stays null for guests.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        mLoginDataSet = gson.fromJson(
                                Preferences.getPreference(mainActivity, "Logindatastore"),
                                CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }
                    // Arguments must be read before init, which builds the whole screen from
                    // productDetail.
                    bundle = getArguments();
                    if (bundle != null) {
                        page_category_id = bundle.getString("page_category_id");
                        productDetail = bundle.getParcelable("product_data");
                    }
                    // Retaining the instance keeps productDetail and the parsed seller data across
                    // configuration changes.
                    setRetainInstance(true);
                    mSmallBang = SmallBang.attach2Window(getActivity());
                    init();
                    return rootView;
                }

                private void init() {
                    // This screen never shows the search toolbar or the bottom bar.
                    toolbar_searchproduct.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.GONE);
                    allViewClick();
                    if (productDetail != null) {
                        tv_productName.setText(productDetail.getProduct_name());
                        // An empty country or city leaves the view with its layout text; only
                        // non-empty values get the label prefix.
                        if (productDetail.getCountry() != null && !productDetail.getCountry().equalsIgnoreCase("")) {
                            tv_country.setText(getString(R.string.country_colon) + " " + productDetail.getCountry());
                        }
                        if (productDetail.getCity() != null && !productDetail.getCity().equalsIgnoreCase("")) {
                            tv_city.setText(getString(R.string.city_colon) + " " + productDetail.getCity());
                        }
                        if (productDetail.getProduct_description() != null && !productDetail.getProduct_description().equalsIgnoreCase("")) {
                            // HTML is flattened to plain text and trimmed. An empty description
                            // hides the view rather than leaving a blank gap.
                            tv_productDesc.setText(CommonUtils.fromHtml(productDetail.getProduct_description()).toString().trim());
                        } else {
                            tv_productDesc.setVisibility(View.GONE);
                        }
                        List<String> items = new ArrayList<String>();
                        String currency_data = "";
                        String currency = "";
                        String finalAmount = "";
                        try {
                            if (productDetail.getCurrency_data() != null && !productDetail.getCurrency_data().equalsIgnoreCase("")) {
                                currency_data = productDetail.getCurrency_data();
                                items.clear();
                                // The split breaks on either a comma or a dot, and the first part
                                // is shown after the second. For example, "x.y" gives finalAmount
                                // "x" and currency "y", so a price of "100" shows as "y x100",
                                // with no space between finalAmount and the price.
                                items = Arrays.asList(currency_data.split(",|\\."));
                                finalAmount = items.get(0);
                                currency = items.get(1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (productDetail.getProduct_price_org() != null && !productDetail.getProduct_price_org().equalsIgnoreCase("")) {
                            tv_productOldPrice.setText(currency + " " + finalAmount + productDetail.getProduct_price_org());
                            tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                        }
                        if (productDetail.getProduct_price() != null && !productDetail.getProduct_price().equalsIgnoreCase("")) {
                            tv_productNewPrice.setText(currency + " " + finalAmount + productDetail.getProduct_price());
                        } else {
                            tv_productNewPrice.setVisibility(View.GONE);
                        }
                        // An empty or "0" discount hides the old price as well, even when the old
                        // price was set above. The struck-through price only shows next to a real
                        // discount.
                        if (!productDetail.getProduct_price_discount().equalsIgnoreCase("") && !productDetail.getProduct_price_discount().equalsIgnoreCase("0")) {
                            tv_descount.setText(productDetail.getProduct_price_discount() + "%");

                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        }
                        tv_productType.setText(productDetail.getProduct_type());
                        // Image names are comma-separated. The adapter and indicator are attached
                        // only when at least one name is present.
                        if (productDetail.getImage() != null && !productDetail.getImage().equalsIgnoreCase("")) {
                            productImagesList.clear();
                            String[] temp;
                            String delimiter = ",";
                            temp = productDetail.getImage().split(delimiter);
                            for (int i = 0; i < temp.length; i++) {
                                Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                                productImagesList.add(temp[i]);
                            }
                            viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(viewPagerAdapter);
                            indicator.setViewPager(viewpager);
                        }
                        if (productDetail.getCustomer_data() != null && !productDetail.getCustomer_data().equalsIgnoreCase("")) {
                            String Seller_data;
                            String[] temp;
                            String delimiter = "\\|\\|";
                            Seller_data = productDetail.getCustomer_data();
                            // Seller data arrives as one string with fields separated by "||", in
                            // the order id, name, image, contact, so it must hold at least four
                            // fields. For example, "7||Ali||a.jpg||123" gives id "7" and contact
                            // "123". The share action reads the seller name set here.
                            temp = Seller_data.split(delimiter);
                            ListData.Seller_data sellerData = new ListData.Seller_data();
                            sellerData.setCustomer_id(temp[0]);
                            sellerData.setCustomer_name(temp[1]);
                            sellerData.setCustomer_image(temp[2]);
                            sellerData.setCustomer_contact(temp[3]);
                            productDetail.setSeller_data(sellerData);
                            tv_seller_name.setText(getString(R.string.seller_name_colon) + " " + productDetail.getSeller_data().getCustomer_name());
                            tv_seller_contact.setText(getString(R.string.seller_contact_colon) + " " + productDetail.getSeller_data().getCustomer_contact());

                        }
                        if (productDetail.getCustomer_description() != null && !productDetail.getCustomer_description().toString().equalsIgnoreCase("")) {
                            tv_seller_desc.setText(getString(R.string.seller_description_colon) + " " + productDetail.getCustomer_description() + " ");
                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else {
                            // INVISIBLE keeps the space the description would take, so the layout
                            // below does not shift up.
                            tv_seller_desc.setVisibility(View.INVISIBLE);
                        }

                        setISLike();
                        Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
                    }
                    // The average is parsed only when it is non-null, not the text "null" and not
                    // empty, because Float.parseFloat throws on those values.
                    if (productDetail.getGet_avg() != null && !productDetail.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !productDetail.getGet_avg().toString().equalsIgnoreCase("")) {
                        myRatingBar.setRating(Float.parseFloat(productDetail.getGet_avg()));
                    }
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {

                            // Only user-made changes post a rating, so setting the average
                            // programmatically never sends one.
                            if (fromUser) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, productDetail.getProduct_id(), rating + "");
                                } else {
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }

                public void setISLike() {
                    // Only "1" shows the filled heart. The raw value is kept as the tag so the
                    // click handler can toggle from it.
                    if (productDetail.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + productDetail.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + productDetail.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }

                }

                private void allViewClick() {
                    card_sharelist_post.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int id = viewpager.getCurrentItem();
                            Log.i("url", "id" + id);
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);

                            // Line 1: Product name
                            String line1 = "Name: " + productDetail.getProduct_name();
                            // Line 2: Category name
                            String line2 = "Category: " + productDetail.getParent_category();
                            // Line 3: Location (city, country)
                            String line3 = "Location: " + productDetail.getCity() + ", " + productDetail.getCountry();
                            // Line 4: Seller name
                            String line4 = "Sold by: " + productDetail.getSeller_data().getCustomer_name();
                            // The text lists name, seller, category and location, in that order,
                            // which differs from the line1 to line4 numbering. Seller name comes
                            // from the seller data parsed in init.
                            sendIntent.putExtra(
                                    Intent.EXTRA_TEXT, "Hello, Check out this Product ad on " +
                                            "MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                            line1 + "\n" +
                                            line4 + "\n" +
                                            line2 + "\n" +
                                            line3 + "\n" +
                                            "Click here to view the ad: " +
                                            "https://play.google.com/store/apps/details?id=com.mivonor" +
                                            "\n\n");
                            Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                            Uri yourUri = FileProvider.getUriForFile(getContext(),
                                    "com.mivonor.fileprovider",
                                    new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id)));

                            sendIntent.putExtra(Intent.EXTRA_STREAM, yourUri);
                            // The grant lets whichever app the user picks read the content URI
                            // without storage permission.
                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(Intent.createChooser(sendIntent, "Send"));

                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mainActivity.onBackPressed();
                        }
                    });
                    // A click listener makes the root clickable, so taps on empty areas are
                    // consumed here instead of reaching views beneath this fragment.
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    iv_textsms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                startActivity(new Intent(mainActivity, ContactActivity.class));
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }

                        }
                    });
                    ll_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // A logged-in customer cannot message their own listing.
                                // mCustomer_data is only read inside the login check, because it
                                // is populated only when logged in.
                                if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(productDetail.getSeller_data().getCustomer_id())) {
                                    CommonUtils commonUtils = new CommonUtils();
                                    List<String> MemberUsers = new ArrayList<String>();
                                    MemberUsers.clear();
                                    MemberUsers.add(productDetail.getSeller_data().getCustomer_id());
                                    // The chat is opened with the seller as the only listed
                                    // member.
                                    commonUtils.createGroupChannel(getActivity(), MemberUsers, true);
                                } else {
                                    Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    iv_wishlists.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // The tag holds is_like exactly as setISLike stored it. Only "0"
                                // counts as not liked and sends "1"; any other value sends "0".
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            // The like request is sent when the burst animation
                                            // starts, not when it ends, so it does not wait for
                                            // the animation to finish.
                                            ApiCallForIsLike(productDetail.getProduct_id(), "1",mPosition);
                                        }

                                        @Override
                                        public void onAnimationEnd() {

                                        }
                                    });
                                } else {
                                    ApiCallForIsLike(productDetail.getProduct_id(), "0",mPosition);
                                }
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    ll_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                Intent mSearchProduct = new Intent(mainActivity, ApplyProductActivity.class);
                                // Prefixing "" turns a null value into the text "null" rather than
                                // passing a null extra.
                                mSearchProduct.putExtra("page_category_id", "" + page_category_id);
                                mSearchProduct.putExtra("product_id", productDetail.getProduct_id());
                                mSearchProduct.putExtra("price", "" + productDetail.getProduct_price());
                                mSearchProduct.putExtra("discount", "" + productDetail.getProduct_price_discount());
                                startActivity(mSearchProduct);
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }

                        }
                    });
                }
            }
        }
    }
}
