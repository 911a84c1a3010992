package com.mivonor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.ApplyJobActivity;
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

public class WishListFragment extends Fragment {
    /**
     * Static, so it is shared by every instance; the shown code never changes it from -1.
     */
    static int mPosition = -1;
    MultiViewTypeAdapter adapter;
    public Fragment fragment = null;
    View rootView;

    Consts mConsts;
    MainActivity mainActivity;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    ListData.Searchdata job_data;

    // Shows one job's details, binds its views and handles their clicks.
    public static class JobDetailFragment extends Fragment {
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
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;
        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.card_sharelist_job)
        CardView card_sharelist_job;
        @BindView(R.id.tv_seller_contact)
        TextView tv_seller_contact;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.tv_productType)
        TextView tv_productType;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        BottomSheetDialogFragment bottomSheetDialogFragment;
        ViewPagerAdapter viewPagerAdapter;
        ArrayList<String> productImagesList = new ArrayList<>();
        View rootView;

        SmallBang mSmallBang;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        Bundle bundle;
        String page_category_id = "";
        ListData.Searchdata job_data;
        Consts mConsts = new Consts();
        MainActivity mainActivity;

        /**
         * Fills the detail views from job_data. It expects the views to be bound and the arguments
         * already read.
         */
        private void init() {
            toolbar_searchproduct.setVisibility(View.GONE);

            allViewClick();

            if (job_data != null) {
                tv_productName.setText(job_data.getJob_name());
                if (job_data.getCountry() != null && !job_data.getCountry().equalsIgnoreCase("")) {
                    tv_country.setText(getString(R.string.country_colon) + " " + job_data.getCountry());
                }

                if (job_data.getCity() != null && !job_data.getCity().equalsIgnoreCase("")) {
                    tv_city.setText(getString(R.string.city_colon) + " " + job_data.getCity());
                }

                if (job_data.getJob_description() != null && !job_data.getJob_description().equalsIgnoreCase("")) {
                    tv_productDesc.setText(CommonUtils.fromHtml(job_data.getJob_description()).toString().trim());
                } else {
                    tv_productDesc.setVisibility(View.GONE);
                }

                // Currency data holds the code and the symbol, separated by a comma or a dot
                String currencyCode = "", currencySymbol = "";
                List items = new ArrayList<String>();
                try {
                    if (job_data.getCurrency_data() != null && !job_data.getCurrency_data().equalsIgnoreCase("")) {
                        String currencyresp = job_data.getCurrency_data();
                        items.clear();
                        // The pattern splits on either a comma or a dot, so "USD,$" and "USD.$"
                        // both give ["USD", "$"]. With only one part, get(1) throws and is caught:
                        // currencyCode keeps the first part and currencySymbol stays empty.
                        items = Arrays.asList(currencyresp.split(",|\\."));
                        currencyCode = (String) items.get(0);
                        currencySymbol = (String) items.get(1);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (job_data.getMin_salary() != null && !job_data.getMin_salary().equalsIgnoreCase("")) {
                    // The symbol is placed directly before the code, then a space and the
                    // formatted amount. For example, symbol "$" and code "USD" give "$USD "
                    // followed by the amount.
                    tv_productNewPrice.setText(currencySymbol + "" + currencyCode + " " + CommonUtils.formatDecimal(job_data.getMin_salary()));
                } else {
                    // INVISIBLE keeps the salary line's space in the layout, while an empty
                    // description uses GONE and collapses.
                    tv_productNewPrice.setVisibility(View.INVISIBLE);
                }

                if (job_data.getJob_salary() != null && !job_data.getJob_salary().equalsIgnoreCase("")) {
                    // The "- " prefix makes this read as the upper end of a range after the
                    // minimum salary. Both amounts use the same symbol-then-code prefix.
                    tv_productOldPrice.setText("- " + currencySymbol + "" + currencyCode + " " + CommonUtils.formatDecimal(job_data.getJob_salary()));
                } else {
                    tv_productOldPrice.setVisibility(View.INVISIBLE);
                }

                tv_productType.setText(job_data.getJob_type());
                if (job_data.getImage() != null && !job_data.getImage().equalsIgnoreCase("")) {
                    productImagesList.clear();
                    // Each comma-separated entry becomes one pager page, in order. The share
                    // handler indexes this list by pager position.
                    String[] temp = job_data.getImage().split(",");
                    for (int k = 0; k < temp.length; k++) {
                        Logcate.d("CategoriesJobActivity", "temp[" + k + "]" + temp[k]);
                        productImagesList.add(temp[k]);
                    }
                    viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                    viewpager.setAdapter(viewPagerAdapter);

                    indicator.setViewPager(viewpager);
                }

                // Customer data holds id, name, image and contact, separated by "||"
                if (job_data.getCustomer_data() != null && !job_data.getCustomer_data().equalsIgnoreCase("")) {
                    // Requires at least four fields. Fewer parts throws
                    // ArrayIndexOutOfBoundsException here, and nothing catches it.
                    String[] temp = job_data.getCustomer_data().split("\\|\\|");
                    Logcate.d("CategoriesJobActivity", "" + temp[0]);
                    Logcate.d("CategoriesJobActivity", "" + temp[1]);
                    Logcate.d("CategoriesJobActivity", "" + temp[2]);
                    Logcate.d("CategoriesJobActivity", "" + temp[3]);

                    ListData.Seller_data rows = new ListData.Seller_data();
                    rows.setCustomer_id(temp[0]);
                    rows.setCustomer_name(temp[1]);
                    rows.setCustomer_image(temp[2]);
                    rows.setCustomer_contact(temp[3]);
                    // The share and message handlers read the seller's id and name from this
                    // object, not from the raw customer data string.
                    job_data.setSeller_data(rows);

                    tv_seller_name.setText(getString(R.string.company_name_colon) + " " + temp[1]);
                    tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + temp[3]);

                }

                // Expects getIs_like() to be non-null; equalsIgnoreCase is called on it directly.
                setISLike();

                if (job_data.getCustomer_description() != null && !job_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                    tv_seller_desc.setText( getString(R.string.company_description_colon) + " " +  job_data.getCustomer_description() + " ");
                    // Shows at most three lines, with a "view more" link and "..." when the text
                    // is longer.
                    CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                } else {
                    tv_seller_desc.setVisibility(View.INVISIBLE);
                }

                Logcate.d("CategoriesJobActivity", "productImagesList.size() : " + productImagesList.size());
            }

            // The average is parsed only when it is neither empty nor the literal text "null". Any
            // other non-numeric value makes Float.parseFloat throw.
            if (job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !job_data.getGet_avg().toString().equalsIgnoreCase("")) {
                myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
            }

            myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Only user touches reach the API. The programmatic setRating call in init
                    // does not trigger a rating submission.
                    if (fromUser) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, job_data.getJob_id(), rating + "");

                        } else {
                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                            // The login sheet is stored on the activity here, while the other
                            // handlers keep it in this fragment's own field.
                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        }
                    }
                }
            });
        }

        public void setISLike() {
            if (job_data.getIs_like().equalsIgnoreCase("1")) {
                // The tag mirrors the like state as the raw server value. The wishlist click
                // handler treats "0" as not liked and anything else as liked.
                iv_wishlists.setTag(job_data.getIs_like() + "");
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag(job_data.getIs_like() + "");
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (MainActivity) getActivity();

            // Installs a VM policy with no checks enabled. StrictMode VM policy is process-wide,
            // so this replaces whatever policy was active for the whole app, not just this
            // fragment.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Logcate.i("CategoriesJobActivity", "onCreateView(), called..");
            rootView = inflater.inflate(R.layout.job_detail_layout, container, false);
            // Must run before init(), which dereferences the bound views.
            ButterKnife.bind(this, rootView);

            Gson gson = new Gson();
            // A non-empty "loginstatus" preference is the login test used throughout. Stored login
            // data is parsed only then, so mCustomer_data stays null for guests.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            // Initialize Bundle
            bundle = this.getArguments();

            // Check null condition
            if (bundle != null) {
                page_category_id = bundle.getString("page_category_id");
                job_data = bundle.getParcelable("job_data");

            }
            // Attaches the burst effect to the activity window; the wishlist click handler uses it
            // for the like animation.
            mSmallBang = SmallBang.attach2Window(getActivity());
            // init() runs after the arguments are read, because it reads job_data and
            // page_category_id.
            init();
            return rootView;
        }

        /**
         * Click Event
         **/

        private void allViewClick() {
            card_sharelist_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current pager position selects which entry of productImagesList is
                    // shared. It assumes the pager pages line up one-to-one with that list.
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);

                    Intent waIntent = new Intent();
                    waIntent.setAction(Intent.ACTION_SEND);

                    String jobName = "Name: " + job_data.getJob_name();
                    String category = "Category: " + job_data.getParent_category();
                    String location = "Location: " + job_data.getCity() + ", " + job_data.getCountry();
                    String seller = "Posted by: " + job_data.getSeller_data().getCustomer_name();

                    String message =  "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + jobName + "\n" + seller + "\n" + category + "\n" + location + "\n" + "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n" ;

                    waIntent.putExtra(Intent.EXTRA_TEXT, message);

                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));

                    String url = "com.mivonor.fileprovider";
                    // getUriForFile needs this authority to match a FileProvider declared for the
                    // app. It throws IllegalArgumentException if the file lies outside that
                    // provider's configured paths.
                    Uri myUri = FileProvider.getUriForFile(getContext(), url, new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id)));
                    waIntent.putExtra(Intent.EXTRA_STREAM, myUri);
                    waIntent.setType("image/jpg");
                    // Lets the app chosen in the chooser read the content URI for the shared
                    // image.
                    waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(waIntent, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            // Consumes clicks so they do not reach views underneath
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        // Blocks messaging your own listing. This relies on mCustomer_data, which
                        // onCreateView loads only when the login preference was set at that time.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(job_data.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> customer_ids = new ArrayList<>();
                            customer_ids.clear();
                            customer_ids.add(job_data.getSeller_data().getCustomer_id());

                            mCommonUtils.createGroupChannel(getActivity(), customer_ids, true);

                        } else {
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
                public void onClick(View v) {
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
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Liking plays the burst animation and sends the request when the
                        // animation starts. Unliking sends the request at once, with no animation.
                        // The icon and tag are not changed here.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {

                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // mPosition is static and never assigned in this class, so it
                                    // is passed as -1.
                                    ApiCallForIsLike(job_data.getJob_id(), "1",mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });
                        } else {
                            ApiCallForIsLike(job_data.getJob_id(), "0",mPosition);
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ApplyJobActivity.class);
                        intent.putExtra("page_category_id", page_category_id + "");
                        intent.putExtra("job_id", job_data.getJob_id());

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
