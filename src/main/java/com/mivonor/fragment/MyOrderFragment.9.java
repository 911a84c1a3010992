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

import androidx.annotation.NonNull;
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
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Container for the nested order, post and detail fragments; its static page_category_id is shared
 * by every instance, and the nested fragments declare their own field of the same name, which
 * hides this one.
 */
public class MyOrderFragment extends Fragment {
    static String page_category_id = "";
    View rootView;
    Dialog dialog;
    Consts mConsts = new Consts();
    MainActivity mainActivity;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;

    public static class NewMyOrdersFragment extends Fragment {

        View rootView;

        @BindView(R.id.viewpager)
        ViewPager viewpager;

        public static class NewMyPostFragment extends Fragment {
            Dialog dialog;

            MainActivity mainActivity;
            CustomerRegistration mLoginDataSet;
            CustomerRegistration.Customer_data mCustomer_data;
            MultiViewTypeAdapter adapter;
            ListData.Searchdata job_data;
            ListData.Searchdata productDetail;
            Bundle bundle = new Bundle();
            View rootView;

            Consts mConsts = new Consts();
            String status = "";

            /**
             * Product detail screen that sends like changes to the server and shows the product
             * images in a pager.
             */
            public static class ProductDetailFragment extends Fragment {
                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                MainActivity mainActivity;
                CustomerRegistration.Customer_data mCustomer_data;
                ListData.Searchdata productDetail;
                String page_category_id = "";
                ArrayList<String> productImagesList = new ArrayList<>();

                /**
                 * Sends a like or unlike for the given id. The local is_like value changes only
                 * after the server answers with status "0", so the heart never shows a state the
                 * server rejected.
                 */
                public void ApiCallForIsLike(final String id, final String is_like, int position) {
                    // When offline, nothing is sent and the helper shows its popup on the root
                    // layout instead.
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface apiService =
                                ApiClass.getClient(mainActivity).create(ApiInterface.class);

                        HashMap<String, String> mParameter = new HashMap<>();
                        try {
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            // A guest has no customer record, so customer_id goes out as an empty
                            // string rather than being left out of the request.
                            if (mCustomer_data != null) {
                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                            } else {
                                mParameter.put("customer_id", "");
                            }
                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", id);
                            mParameter.put("is_like", is_like);
                            // the api key is left out of the logged parameters
                            HashMap<String, String> logParameter = new HashMap<>(mParameter);
                            logParameter.remove("api_key");
                            Logcate.i("CategoriesJobActivity", "mParameter : " + logParameter.toString());
                            Call<CheckStatus> call3 = apiService.callIsLike(mParameter);
                            call3.enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    final CheckStatus status = response.body();
                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                    // status "10" is ignored, "5" logs out, "0" applies the like
                                    if (null != status && (status.getStatus().equalsIgnoreCase("") || !status.getStatus().equalsIgnoreCase("10"))) {
                                        // Status "5" shows the server's toast when one is given
                                        // and then logs the user out.
                                        if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                            if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase(""))
                                                CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                            CommonUtils.Logout(mainActivity);
                                        } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                            productDetail.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + status.toString());
                                        } else if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CheckStatus> call, Throwable t) {
                                    // A failed call is only printed, so the like state on screen
                                    // stays as it was.
                                    System.out.println("ERROR" + t.toString());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                /**
                 * Inner (non-static) class so it reads the enclosing fragment's productImagesList;
                 * the page count follows that list's size.
                 */
                public class ViewPagerAdapter extends PagerAdapter {

                    private Context mContext;
                    @BindView(R.id.iv_banner_category)
                    ImageView iv_banner_category;
                    @BindView(R.id.pgloading)
                    ProgressBar pgloading;

                    public ViewPagerAdapter(Context context) {
                        mContext = context;
                    }

                    @Override
                    public int getCount() {
                        return productImagesList.size();
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, final int position) {
                        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                        // Binding runs for each page, so the bound fields always hold the page
                        // being built now; they are used before this method returns.
                        ButterKnife.bind(this, rootView);
                        try {
                            // Image URL is the stored IMAGE_URL plus "images/" plus the file name,
                            // e.g. "a.jpg" gives IMAGE_URL + "images/a.jpg".
                            Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                            final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();
                            Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Tapping a page opens the same image in a zoomable dialog.
                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.zoom_image_dialog);
                                // Width is the stored screen width less 50 pixels; height wraps
                                // the content.
                                dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialog.show();

                                final TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                                ImageView closeButton = dialog.findViewById(R.id.iv_zoomclose);
                                final ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                                try {
                                    // Glide loads the full bitmap separately for the dialog, and
                                    // the spinner is hidden on both success and failure.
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
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    iv_img_zoom.setImageBitmap(bitmap);
                                                    // Resets the zoom to 1 so every image opens
                                                    // unzoomed.
                                                    iv_img_zoom.setZoom(1f);
                                                    pgloading.setVisibility(View.GONE);
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                closeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                // The dialog can also be closed with back or by touching outside
                                // it, not only with the close button.
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        });

                        // The page must be added to the container before it is returned;
                        // destroyItem removes the same view.
                        container.addView(rootView);
                        return rootView;
                    }


                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        container.removeView((View) object);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // The page view itself is the key object returned by instantiateItem, so
                        // identity is the correct match.
                        return view == object;
                    }
                }
            }

            /**
             * Job detail screen built from the job_data parcelable passed in the arguments.
             */
            public static class JobDetailFragment extends Fragment {
                View rootView;
                Bundle bundle;
                MainActivity mainActivity;
                CustomerRegistration mLoginDataSet;
                CustomerRegistration.Customer_data mCustomer_data;
                Consts mConsts = new Consts();
                ListData.Searchdata job_data;
                String page_category_id = "";
                SmallBang mSmallBang;
                ViewPagerAdapter viewPagerAdapter;
                BottomSheetDialogFragment bottomSheetDialogFragment;
                ArrayList<String> productImagesList = new ArrayList<>();

                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.iv_back)
                ImageView iv_back;
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;

                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                @BindView(R.id.indicator)
                CircleIndicator indicator;

                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;

                @BindView(R.id.card_sharelist_job)
                CardView card_sharelist_job;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;

                @BindView(R.id.tv_productNewPrice)
                TextView tv_productNewPrice;
                @BindView(R.id.tv_productOldPrice)
                TextView tv_productOldPrice;
                @BindView(R.id.tv_productName)
                TextView tv_productName;

                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.tv_country)
                TextView tv_country;
                @BindView(R.id.tv_city)
                TextView tv_city;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;

                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;
                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;
                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                @BindView(R.id.ll_message)
                LinearLayout ll_message;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // The activity is cached here because onCreateView and init use it before any
                    // other lifecycle callback.
                    mainActivity = (MainActivity) getActivity();
                }

                @Override
                public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup
                        container, Bundle savedInstanceState) {
                    Logcate.i("CategoriesJobActivity", "onCreateView(), called..");
                    rootView = inflater.inflate(R.layout.job_detail_layout, container, false);
                    ButterKnife.bind(this, rootView);
                    Gson gson = new Gson();

                    // Login data is parsed only when loginstatus is non-empty; for a guest,
                    // mCustomer_data stays null.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                        mCustomer_data = mLoginDataSet.getCustomer_data();
                    }

                    bundle = getArguments();
                    if (bundle != null) {
                        // Bundle.getString returns null when the key is absent, so
                        // page_category_id can become null here.
                        page_category_id = bundle.getString("page_category_id");
                        job_data = bundle.getParcelable("job_data");
                    }

                    mSmallBang = SmallBang.attach2Window(getActivity());
                    init();

                    return rootView;
                }

                private void init() {
                    // The search toolbar is shared with other screens and is hidden on this one.
                    toolbar_searchproduct.setVisibility(View.GONE);
                    allViewClick();
                    if (job_data != null) {
                        tv_productName.setText(job_data.getJob_name());
                        if (job_data.getCountry() != null && !job_data.getCountry().equalsIgnoreCase(""))
                            tv_country.setText("Country : " + job_data.getCountry());
                        if (job_data.getCity() != null && !job_data.getCity().equalsIgnoreCase(""))
                            tv_city.setText("City : " + job_data.getCity());

                        if (job_data.getJob_description() != null && !job_data.getJob_description().equalsIgnoreCase(""))
                            tv_productDesc.setText(CommonUtils.fromHtml(job_data.getJob_description()).toString().trim());
                        else tv_productDesc.setVisibility(View.GONE);

                        List<String> items = new ArrayList<>();
                        String currency = "", sign = "";
                        try {
                            if (job_data.getCurrency_data() != null && !job_data.getCurrency_data().equalsIgnoreCase("")) {
                                String str = job_data.getCurrency_data();
                                items.clear();
                                // Splits on a comma or a period: "$,USD" gives sign "$" and
                                // currency "USD". With only one part, sign is already set before
                                // get(1) throws, so currency stays "".
                                List<String> items1 = Arrays.asList(str.split(",|\\."));
                                sign = items1.get(0);
                                currency = items1.get(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (job_data.getMin_salary() != null && !job_data.getMin_salary().equalsIgnoreCase(""))
                            tv_productNewPrice.setText(currency + " " + sign + CommonUtils.formatDecimal(job_data.getMin_salary()));
                        else tv_productNewPrice.setVisibility(View.INVISIBLE);
                        if (job_data.getJob_salary() != null && !job_data.getJob_salary().equalsIgnoreCase(""))
                            tv_productOldPrice.setText("- " + currency + " " + sign + CommonUtils.formatDecimal(job_data.getJob_salary()));
                        else tv_productOldPrice.setVisibility(View.INVISIBLE);
                        tv_productType.setText(job_data.getJob_type());

                        if (job_data.getImage() != null && !job_data.getImage().equalsIgnoreCase("")) {
                            productImagesList.clear();
                            // Names are split on commas without trimming; an inner empty entry, as
                            // in "a.jpg,,b.jpg", stays in the list as a page.
                            String[] temp = job_data.getImage().split(",");
                            for (int i = 0; i < temp.length; i++) {
                                Logcate.d("CategoriesJobActivity", "temp[" + i + "]" + temp[i]);
                                productImagesList.add(temp[i]);
                            }

                            // The adapter is created only after the list is filled. Without
                            // images, the pager gets no adapter at all.
                            viewPagerAdapter = new ViewPagerAdapter(mainActivity);
                            viewpager.setAdapter(viewPagerAdapter);
                            indicator.setViewPager(viewpager);
                        }

                        // Runs inside the null check because setISLike reads job_data directly.
                        setISLike();

                        if (job_data.getCustomer_data() != null && !job_data.getCustomer_data().equalsIgnoreCase("")) {
                            // Expects id||name||image||contact, e.g. "12||Name||img.png||phone";
                            // fewer than four parts throws here.
                            String[] sellerData = job_data.getCustomer_data().split("\\|\\|");
                            ListData.Seller_data seller_data = new ListData.Seller_data();
                            seller_data.setCustomer_id(sellerData[0]);
                            seller_data.setCustomer_name(sellerData[1]);
                            seller_data.setCustomer_image(sellerData[2]);
                            seller_data.setCustomer_contact(sellerData[3]);
                            job_data.setSeller_data(seller_data);

                            tv_seller_name.setText(getString(R.string.company_name_colon) + " " + sellerData[1]);
                            tv_seller_contact.setText(getString(R.string.company_contact_colon) + " " + sellerData[3]);
                        }
                        // The description is shown with a trailing space and handed to the resize
                        // helper with 3 and the view-more text; when there is no description, the
                        // view keeps its space but is hidden.
                        if (job_data.getCustomer_description() != null && !job_data.getCustomer_description().toString().equalsIgnoreCase("")) {
                            tv_seller_desc.setText(getString(R.string.company_description_colon) + " " + job_data.getCustomer_description() + " ");
                            CommonUtils.makeTextViewResizable(tv_seller_desc, 3, getString(R.string.view_more), "...", true);
                        } else
                            tv_seller_desc.setVisibility(View.INVISIBLE);

                        Logcate.d("CategoriesJobActivity", "productImagesList.size() : " + productImagesList.size());
                    }
                    // The rating is parsed only when the value is neither empty nor the text
                    // "null"; anything else must be numeric, or parseFloat throws.
                    if (job_data != null && job_data.getGet_avg() != null && !job_data.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !job_data.getGet_avg().toString().equalsIgnoreCase(""))
                        myRatingBar.setRating(Float.parseFloat(job_data.getGet_avg()));
                    myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            // Only user changes are sent, so the setRating call above never posts
                            // a rating.
                            if (fromUser) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // The rating goes out as text, e.g. 3.5f becomes "3.5".
                                    CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id, job_data.getJob_id(), "" + rating);
                                } else {
                                    // A guest gets the login sheet instead of a rating call.
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        }
                    });
                }

                /**
                 * Only "1" shows the filled heart; any other value shows the outline. The tag
                 * keeps the current value on the view. Requires job_data and its is_like to be
                 * non-null.
                 */
                public void setISLike() {
                    if (job_data.getIs_like().equalsIgnoreCase("1")) {
                        iv_wishlists.setTag("" + job_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                    } else {
                        iv_wishlists.setTag("" + job_data.getIs_like());
                        iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                    }

                }

            }

        }
    }
}
