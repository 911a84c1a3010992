package com.mivonor.fragment;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Environment;
import android.util.Log;
import android.view.View;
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
import com.mivonor.ApplyServiceActivity;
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
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderFragment extends Fragment {
    CustomerRegistration.Customer_data mCustomer_data;

    Consts mConsts = new Consts();
    MainActivity mainActivity;
    Fragment fragment;

    /**
     * Static, so every instance shares the same value for the life of the process.
     */
    static String page_category_id = "";
    /**
     * Starts at -1 and is passed unchanged to each like call.
     */
    static int mPosition = -1;


    public static class NewMyOrdersFragment extends Fragment {
        @BindView(R.id.viewpager)
        ViewPager viewpager;
        public Fragment fragment = null;

        public static class NewMyPostFragment extends Fragment {
            MainActivity mainActivity;
            CustomerRegistration.Customer_data mCustomer_data;
            Consts mConsts = new Consts();
            ListData.Searchdata service_data;
            MultiViewTypeAdapter adapter;
            String status = "";

            /**
             * Shows one service ad. service_data and mainActivity must be set and views bound
             * before init runs.
             */
            public static class ServiceDetailFragment extends Fragment {
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;
                @BindView(R.id.iv_back)
                ImageView iv_back;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                @BindView(R.id.indicator)
                CircleIndicator indicator;
                DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;


                //Service stuff
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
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
                @BindView(R.id.tv_descount)
                TextView tv_descount;
                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.card_sharelist)
                CardView card_sharelist_services;

                //Seller info
                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;
                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;
                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;
                CustomerRegistration.Customer_data mCustomer_data;
                MainActivity mainActivity;
                BottomSheetDialogFragment bottomSheetDialogFragment;
                Consts mConsts = new Consts();

                ListData.Searchdata service_data;
                ArrayList<String> productImagesList = new ArrayList<>();
                /**
                 * Shadows the static MyOrderFragment.page_category_id. The rating, like and apply
                 * calls all send this instance field.
                 */
                String page_category_id = "";
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;

                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;

                @BindView(R.id.ll_message)
                LinearLayout ll_message;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                SmallBang mSmallBang;

                /**
                 * Hides the toolbar and bottom bar, wires the click handlers, then fills the views
                 * from service_data.
                 */
                private void init() {
                    toolbar_searchproduct.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.GONE);
                    allViewClick();

                    if (service_data != null) {
                        tv_productName.setText(service_data.getService_name());

                        // A null or empty country leaves the view's current text as it is rather
                        // than hiding it.
                        if (service_data.getCountry() != null && !service_data.getCountry().equalsIgnoreCase("")) {
                            tv_country.setText(getString(R.string.country_colon) + " " + service_data.getCountry());
                        }

                        if (service_data.getCity() != null && !service_data.getCity().equalsIgnoreCase("")) {
                            tv_city.setText(getString(R.string.city_colon) + " " + service_data.getCity());
                        }
                        if (service_data.getService_description() != null && !service_data.getService_description().equalsIgnoreCase("")) {
                            // The description is HTML, shown here as trimmed plain text.
                            String desc = CommonUtils.fromHtml(service_data.getService_description()).toString().trim();
                            tv_productDesc.setText(desc);
                        } else {
                            tv_productDesc.setVisibility(View.GONE);
                        }

                        List<String> myList = new ArrayList<String>();
                        // Both stay empty when there is no currency data, leaving the prices
                        // without a prefix.
                        String per_user_currency_code = "", per_user_currency_symbol = "";

                        try {
                            if (service_data.getCurrency_data() != null && !service_data.getCurrency_data().equalsIgnoreCase("")) {
                                String tempString = service_data.getCurrency_data();
                                myList.clear();
                                // Splits on either a comma or a dot, taking the first piece as the
                                // code and the second as the symbol: "AB,C" or "AB.C" gives code
                                // "AB" and symbol "C". With only one piece, get(1) throws and the
                                // catch keeps the code with an empty symbol.
                                myList = Arrays.asList(tempString.split(",|\\."));
                                per_user_currency_code = myList.get(0);
                                per_user_currency_symbol = myList.get(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (service_data.getService_price_org() != null && !service_data.getService_price_org().equalsIgnoreCase("")) {
                            // Reads as symbol, a space, then the code joined directly to the
                            // formatted price.
                            tv_productOldPrice.setText(per_user_currency_symbol + " " +per_user_currency_code+
                                    CommonUtils.formatDecimal(service_data.getService_price_org()));
                            // ORs in the strike-through flag so the existing paint flags are kept.
                            tv_productOldPrice.setPaintFlags(tv_productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            tv_productOldPrice.setVisibility(View.GONE);
                        }

                        if (service_data.getService_salary() != null && !service_data.getService_salary().equalsIgnoreCase("")) {
                            tv_productNewPrice.setText(per_user_currency_symbol + " " +per_user_currency_code+
                                    CommonUtils.formatDecimal(service_data.getService_salary()));
                        } else {
                            tv_productNewPrice.setVisibility(View.GONE);
                        }

                        // Runs after the old-price block, so an empty or "0" discount hides the
                        // struck-through old price even when one was set. The discount must be
                        // non-null here.
                        if (service_data.getService_price_discount().equalsIgnoreCase("") || service_data.getService_price_discount().equalsIgnoreCase("0")) {
                            tv_productOldPrice.setVisibility(View.GONE);
                            tv_descount.setVisibility(View.GONE);
                        } else {
                            tv_descount.setText(service_data.getService_price_discount() + "%");
                        }
                        tv_productType.setText(service_data.getService_type());
                        if (service_data.getImage() != null && !service_data.getImage().equalsIgnoreCase("")) {
                            productImagesList.clear();
                            // Image names are comma-separated and kept in order. The list is
                            // filled before the adapter is created and attached.
                            String[] temp = service_data.getImage().split(",");
                            for (int i = 0; i < temp.length; i++) {
                                Logcate.d("CategoriesService", "temp[" + i + "]" + temp[i]);
                                productImagesList.add(temp[i]);
                            }
                            dealofdaysViewPagerAdapter = new DealofdaysViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(dealofdaysViewPagerAdapter);
                            // The indicator is bound only after the pager has its adapter.
                            indicator.setViewPager(viewpager);
                        }

                        setISLike();
                        Logcate.d("CategoriesService", "productImagesList.size() : " + productImagesList.size());

                        // customer_data is "id||name||image||contact"
                        if (service_data.getCustomer_data() != null && !service_data.getCustomer_data().equalsIgnoreCase("")) {
                            // The separator is a literal "||", escaped for the regex. Fewer than
                            // four parts throws ArrayIndexOutOfBoundsException. For example,
                            // "7||N||i.png||5" gives id "7", name "N", image "i.png" and contact
                            // "5".
                            String[] parts = service_data.getCustomer_data().split("\\|\\|");
                            ListData.Seller_data sellerData = new ListData.Seller_data();
                            sellerData.setCustomer_id(parts[0]);
                            sellerData.setCustomer_name(parts[1]);
                            sellerData.setCustomer_image(parts[2]);
                            sellerData.setCustomer_contact(parts[3]);
                            service_data.setSeller_data(sellerData);

                            tv_seller_name.setText(getString(R.string.company_name_colon) + " " + service_data.getSeller_data().getCustomer_name());
                            tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + service_data.getSeller_data().getCustomer_contact());
                        }
                        if (service_data.getCustomer_description() != null && !service_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                            tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + service_data.getCustomer_description() + " ");
                            // Collapses the seller description to three lines with a "view more"
                            // toggle.
                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else {
                            // INVISIBLE keeps the layout space, unlike the GONE used for the other
                            // fields.
                            tv_seller_desc.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Skips a null value, the text "null" and "". Any other text must parse as a
                    // float, or parseFloat throws NumberFormatException. This check sits outside
                    // the service_data null test, so init expects service_data to be set.
                    if (service_data.getGet_avg() != null && !service_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !service_data.getGet_avg().toString().equalsIgnoreCase("")) {
                        myRatingBar.setRating(Float.parseFloat(service_data.getGet_avg()));
                    }
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            // Only changes flagged fromUser are posted, never the value set from
                            // get_avg.
                            if (fromUser) {
                                // Any non-empty "loginstatus" preference counts as logged in.
                                // Otherwise the login sheet is shown instead.
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, service_data.getService_id(), "" + rating);
                                } else {
                                    // The rating and message paths keep the login sheet on
                                    // mainActivity, while the other handlers keep it on this
                                    // fragment.
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }

                /**
                 * Stores the raw is_like value as the tag, which the wishlist click reads back.
                 * Only "1" shows the filled heart, and is_like must be non-null.
                 */
                public void setISLike() {
                    if (service_data.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + service_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + service_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }
                }

                private void allViewClick() {
                    card_sharelist_services.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shares the image at the pager's current position, so
                            // productImagesList must have an entry at that index.
                            int temp = viewpager.getCurrentItem();
                            Log.i("url", "id" + temp);
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            String name = "Name: " + service_data.getService_name();
                            String desc = "Category: " + service_data.getParent_category();
                            String cityCountry = "Location: " + service_data.getCity() + ", " + service_data.getCountry();
                            // Seller data exists only if customer_data was parsed in init, so
                            // sharing depends on it.
                            String author = "Service by: " + service_data.getSeller_data().getCustomer_name();
                            String msgText = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + name + "\n" + author+ "\n" + desc + "\n" + cityCountry +
                                    "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                            shareIntent.putExtra(Intent.EXTRA_TEXT, msgText);
                            Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                            // The authority string must match the FileProvider declared in the
                            // manifest, or getUriForFile throws IllegalArgumentException. The file
                            // is resolved under the external storage root.
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                    getContext(),
                                    "com.mivonor.fileprovider",
                                    new File(android.os.Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(temp))));
                            shareIntent.setType("image/jpg");
                            // Lets the receiving app read the content URI.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(shareIntent, "Send"));
                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mainActivity.onBackPressed();
                        }
                    });

                    // Consumes clicks so they don't reach views underneath
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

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
                                // Stops users from messaging their own ad. The IDs are compared
                                // ignoring case, and mCustomer_data must be set when logged in.
                                if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(service_data.getSeller_data().getCustomer_id())) {
                                    CommonUtils mCommonUtils = new CommonUtils();
                                    List<String> mCustomerIDs = new ArrayList<>();
                                    mCustomerIDs.clear();
                                    mCustomerIDs.add(service_data.getSeller_data().getCustomer_id());
                                    mCommonUtils.createGroupChannel(getActivity(), mCustomerIDs, true);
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
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // The tag holds the is_like value set by setISLike. Only "0"
                                // likes, with the burst animation. Any other value unlikes, with
                                // no animation.
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            // The like request is sent when the animation starts,
                                            // not when it ends.
                                            ApiCallForIsLike(service_data.getService_id(), "1", MyOrderFragment.mPosition);
                                        }

                                        @Override
                                        public void onAnimationEnd() {

                                        }
                                    });

                                } else {
                                    ApiCallForIsLike(service_data.getService_id(), "0", MyOrderFragment.mPosition);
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
                                Intent intent = new Intent(mainActivity, ApplyServiceActivity.class);
                                // Empty-string concatenation turns a null value into the text
                                // "null" rather than a null extra.
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("service_id", service_data.getService_id());
                                intent.putExtra("price", "" + service_data.getService_salary());
                                intent.putExtra("discount", "" + service_data.getService_price_discount());
                                startActivity(intent);
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                }

                public void ApiCallForIsLike(String service_id, String is_like, int mPosition) {
                    // The request is built only when this check returns true.
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                        HashMap<String, String> mParameter = new HashMap<>();
                        try {
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            // Without customer data the request still goes out, with an empty
                            // customer_id.
                            if (mCustomer_data != null)
                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                            else
                                mParameter.put("customer_id", "");

                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", service_id);
                            mParameter.put("is_like", is_like);

                            Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                            Call<CheckStatus> mCall = apiService.callIsLike(mParameter);
                            mCall.enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    CheckStatus status = response.body();
                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                    // A null body and status "10" are both ignored. "5" shows any
                                    // message and then logs out, "0" means success, and any other
                                    // value, including "", only shows a message.
                                    if (status != null && (status.getStatus().equalsIgnoreCase("") || !status.getStatus().equalsIgnoreCase("10"))) {
                                        if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                            if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);
                                        } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                            // The heart and its tag change only after the server
                                            // confirms with status "0", so a failed call leaves
                                            // the old state in place.
                                            service_data.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + status.toString());
                                        } else {
                                            if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                                CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CheckStatus> call, Throwable t) {
                                    // Failures are only printed, and the heart keeps its previous
                                    // state.
                                    System.out.println("ERROR" + t.toString());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
