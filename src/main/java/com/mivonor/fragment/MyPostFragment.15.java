package com.mivonor.fragment;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.mivonor.ApplyGiveawayActivity;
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.io.File;
import java.util.ArrayList;

public class MyPostFragment extends Fragment {
    MainActivity mainActivity;

    CustomerRegistration.Customer_data mCustomer_data;
    Consts mConsts = new Consts();
    String page_category_id = "";

    public static class NewMyPostFragment extends Fragment {
        MainActivity mainActivity;
        ListData.Searchdata giveaways_data;

        SmallBang mSmallBang;
        CustomerRegistration.Customer_data mCustomer_data;
        Consts mConsts;
        String page_category_id;

        /**
         * Detail screen for one giveaway. It shows its images, location, seller, rating and like
         * state, and wires the share, message, apply and rate actions.
         */
        public static class GiveDetailFragment extends Fragment {
            MainActivity mainActivity;
            ListData.Searchdata giveaways_data;

            @BindView(R.id.card_sharelist_give)
            CardView card_sharelist_give;
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;

            @BindView(R.id.ll_message)
            LinearLayout ll_message;

            @BindView(R.id.tv_productName)
            TextView tv_productName;
            @BindView(R.id.tv_country)
            TextView tv_country;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            ViewPagerAdapter viewPagerAdapter;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            CustomerRegistration.Customer_data mCustomer_data;
            SmallBang mSmallBang;
            Consts mConsts = new Consts();
            String page_category_id = "";
            ArrayList<String> productImagesList = new ArrayList<>();
            @BindView(R.id.iv_user)
            ImageView iv_user;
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
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            BottomSheetDialogFragment bottomSheetDialogFragment;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;

            /**
             * Fills the bound views from giveaways_data and attaches all listeners. The views must
             * already be bound, and mainActivity set, before this runs.
             */
            private void init() {
                toolbar_searchproduct.setVisibility(View.GONE);
                allViewClick();
                iv_user.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity,
                        FontAwesome.Icon.faw_user, ContextCompat.getColor(mainActivity, R.color.colorAccent)));
                if (giveaways_data != null) {
                    tv_productName.setText(giveaways_data.getGiveaways_name());

                    // The validity check runs before Integer.parseInt. A count of 0 hides the
                    // rating row, the same as a missing count.
                    if (CommonUtils.isStringTextValid(giveaways_data.getGet_rate_count()) && Integer.parseInt(giveaways_data.getGet_rate_count()) > 0) {
                        rl_userrate.setVisibility(View.VISIBLE);
                        tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(giveaways_data.getGet_rate_count())));
                    } else {
                        rl_userrate.setVisibility(View.GONE);
                    }

                    if (giveaways_data.getCountry() != null && !giveaways_data.getCountry().equalsIgnoreCase("")) {
                        tv_country.setText(getString(R.string.country_colon) + " " + giveaways_data.getCountry());
                    }
                    if (giveaways_data.getCity() != null && !giveaways_data.getCity().equalsIgnoreCase("")) {
                        tv_city.setText(getString(R.string.city_colon) + " " + giveaways_data.getCity());
                    }

                    if (giveaways_data.getGiveaways_description() != null && !giveaways_data.getGiveaways_description().equalsIgnoreCase("")) {
                        tv_productDesc.setText(CommonUtils.fromHtml(giveaways_data.getGiveaways_description()).toString().trim());
                    } else {
                        tv_productDesc.setVisibility(View.GONE);
                    }

                    tv_productType.setText(giveaways_data.getGiveaways_type());
                    if (giveaways_data.getImage() != null && !giveaways_data.getImage().equalsIgnoreCase("")) {
                        // Clearing first keeps a repeated init() from appending the same images
                        // twice.
                        productImagesList.clear();
                        // Image names are comma-separated. "a.jpg,b.jpg" gives two pages.
                        // String.split drops trailing empty entries, so "a.jpg,b.jpg," also gives
                        // two, while "a.jpg,,b.jpg" keeps an empty middle entry.
                        String[] temp = giveaways_data.getImage().split(",");
                        for (int i = 0; i < temp.length; i++) {
                            Logcate.d("CategoriesProduct", "temp[" + i + "]" + temp[i]);
                            productImagesList.add(temp[i]);
                        }
                        viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                        viewpager.setAdapter(viewPagerAdapter);
                        indicator.setViewPager(viewpager);
                    }

                    if (giveaways_data.getCustomer_data() != null && !giveaways_data.getCustomer_data().equalsIgnoreCase("")) {
                        // customer data is packed as id||name||image||contact
                        String[] temp = giveaways_data.getCustomer_data().split("\\|\\|");
                        ListData. Seller_data seller_data = new ListData. Seller_data();
                        seller_data.setCustomer_id(temp[0]);
                        seller_data.setCustomer_name(temp[1]);
                        seller_data.setCustomer_image(temp[2]);
                        seller_data.setCustomer_contact(temp[3]);

                        // The parsed seller is stored back on giveaways_data because the share and
                        // message handlers read it from there through getSeller_data().
                        giveaways_data.setSeller_data(seller_data);

                        tv_seller_name.setText(getString(R.string.seller_name_colon)+" " + giveaways_data.getSeller_data().getCustomer_name());
                        tv_seller_contact.setText(getString(R.string.seller_contact_colon)+" " + giveaways_data.getSeller_data().getCustomer_contact());
                        // The contact text is filled in but the view is kept hidden.
                        tv_seller_contact.setVisibility(View.GONE);
                    }

                    if (giveaways_data.getCustomer_description() != null && !giveaways_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                        tv_seller_desc.setText(getString(R.string.seller_description_colon)+" " + giveaways_data.getCustomer_description() + " ");
                        CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                    } else {
                        // INVISIBLE keeps the view's space in the layout, unlike the GONE used for
                        // the product description.
                        tv_seller_desc.setVisibility(View.INVISIBLE);
                    }
                    setISLike();
                    Logcate.d("CategoriesProduct", "productImagesList.size() : " + productImagesList.size());
                }
                // The literal text "null", as well as an empty value, counts as no rating.
                // Float.parseFloat would throw NumberFormatException on either.
                if (giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !giveaways_data.getGet_avg().toString().equalsIgnoreCase("")) {
                    myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
                }

                myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                        // Only rating changes made by the user are submitted.
                        if (fromUser) {
                            // A non-empty "loginstatus" preference is treated as logged in.
                            // Otherwise the login bottom sheet opens and nothing is sent.
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, giveaways_data.getGiveaways_id(), rating + "", new CommonUtils.getRateListner() {
                                            @Override
                                            public void onRateCall(String getAvg, String rateCount) {
                                                giveaways_data.setGet_avg(getAvg);
                                                // An average of null or the text "null" resets the
                                                // bar to 0 instead of parsing it.
                                                if (giveaways_data.getGet_avg() != null && !giveaways_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                                    myRatingBar.setRating(Float.parseFloat(giveaways_data.getGet_avg()));
                                                } else {
                                                myRatingBar.setRating(0);
                                                }
                                                Log.i("CategoriesProduct", "Get_rate_count : " + rateCount);
                                                giveaways_data.setGet_rate_count(rateCount);

                                                // Same visibility rule as in init(): a count of 0 or
                                                // an invalid count hides the row.
                                                if (CommonUtils.isStringTextValid(giveaways_data.getGet_rate_count()) && Integer.parseInt(giveaways_data.getGet_rate_count()) > 0) {
                                                    rl_userrate.setVisibility(View.VISIBLE);
                                                    tv_rateuser.setText(CommonUtils.numberFormate(Double.parseDouble(giveaways_data.getGet_rate_count())));
                                                } else {
                                                    rl_userrate.setVisibility(View.GONE);
                                                }

                                                // Copies the new average and count into the
                                                // activity's list entry at mPosition, so that row
                                                // shows them after going back. Any failure here is
                                                // caught and logged, so the detail view above keeps
                                                // its update.
                                                try {
                                                    mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_avg(giveaways_data.getGet_avg());
                                                    mainActivity.mypostDataFinals.get(mainActivity.mPosition).setGet_rate_count(giveaways_data.getGet_rate_count());
                                                    mainActivity.adapter.notifyItemChanged(mainActivity.mPosition);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                );
                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }

                        }
                    }
                });
            }
            /**
             * Sets the wishlist icon from is_like and keeps that value in the view's tag for the
             * toggle.
             */
            public void setISLike() {
                // The tag keeps the raw is_like value for the click handler. Only "1" shows the
                // filled heart, but that handler sends a like only when the tag is exactly "0".
                if ((giveaways_data.getIs_like().equalsIgnoreCase("1"))) {
                    iv_wishlists.setTag("" + giveaways_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                } else {
                    iv_wishlists.setTag("" + giveaways_data.getIs_like());
                    iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                }
            }

            /**
             * Attaches every click handler. Message, chat, like, rate and apply all require a
             * login and otherwise open the login sheet.
             */
            private void allViewClick() {
                card_sharelist_give.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The page currently shown in the pager picks which image file is
                        // attached.
                        int id = viewpager.getCurrentItem();
                        Log.i("url", "id" + id);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        String share = "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                "Name: "+giveaways_data.getGiveaways_name() + "\n" +
                                "Given by: "+giveaways_data.getSeller_data().getCustomer_name() + "\n" +
                                "Location: "+giveaways_data.getCity() + ", " + giveaways_data.getCountry() + "\n" +
                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n";
                        intent.putExtra(Intent.EXTRA_TEXT, share);
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                        // The authority string must match the FileProvider declared in the
                        // manifest. getUriForFile throws IllegalArgumentException when the file
                        // path lies outside that provider's configured paths.
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                        intent.setType("image/jpg");
                        // Lets the app that receives the share read the content URI produced
                        // above.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent, "Send"));
                    }
                });
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.onBackPressed();
                    }
                });

                // An empty listener still makes the root clickable, so taps on blank areas are
                // consumed here and do not reach views underneath this fragment.
                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                ll_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // Compares the logged-in customer with the seller parsed from
                            // customer_data.
                            if (mCustomer_data.getCustomer_id().equalsIgnoreCase(giveaways_data.getSeller_data().getCustomer_id())) {
                                Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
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

                iv_wishlists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Login is checked before anything is sent.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                // The like request is sent when the animation starts rather than
                                // when it ends. Unliking sends "0" with no animation.
                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(giveaways_data.getGiveaways_id(), "1", mainActivity.mPosition);
                                    }

                                    @Override
                                    public void onAnimationEnd() {
                                    }
                                });
                            } else {
                                ApiCallForIsLike(giveaways_data.getGiveaways_id(), "0", mainActivity.mPosition);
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
                            Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                            // String concatenation turns a null id into the text "null". An empty
                            // id stays empty.
                            intent.putExtra("page_category_id", "" + page_category_id);
                            intent.putExtra("giveaways_id", giveaways_data.getGiveaways_id());
                            startActivity(intent);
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
