package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.ApplyAccomodationActivity;
import com.mivonor.ContactActivity;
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
import com.mivonor.global.SmallBangListener;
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the shared state for the two nested detail fragments; the nested classes are static, so
 * they reach only the static mPosition and none of these instance fields.
 */
public class WishListFragment extends Fragment {

    MainActivity mainActivity;
    Dialog dialog;
    CustomerRegistration.Customer_data mCustomer_data;
    public Fragment fragment = null;
    Consts mConsts;
    ListData.Searchdata accomodation_data;
    /**
     * Static, so one value is shared by every instance and by both nested fragments; it stays -1
     * until something assigns it.
     */
    static int mPosition = -1;

    public static class AccomodationDetailFragment extends Fragment {
        MainActivity mainActivity;
        ListData.Searchdata accomodation_data;
        @BindView(R.id_2.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id_2.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id_2.iv_back)
        ImageView iv_back;
        @BindView(R.id_2.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id_2.ll_message)
        LinearLayout ll_message;
        @BindView(R.id_2.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id_2.card_share_accomo)
        CardView card_share_accomodation;
        Consts mConsts = new Consts();
        @BindView(R.id_2.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        CustomerRegistration.Customer_data mCustomer_data;
        BottomSheetDialogFragment bottomSheetDialogFragment;
        String page_category_id = "";
        SmallBang mSmallBang;
        ArrayList<String> productImagesList = new ArrayList<>();

        private void allViewClick() {
            card_share_accomodation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The pager's current item is used as the index into productImagesList below,
                    // so it has to stay within that list's bounds.
                    int id = viewpager.getCurrentItem();
                    Log.i("url","id"+id);
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    String name = "Name: " + accomodation_data.getAc_name();
                    String category = "Category: " + accomodation_data.getParent_category();
                    String location ="Location: "+ accomodation_data.getCity() + ", " + accomodation_data.getCountry();
                    String listedBy = "Listed by: " + accomodation_data.getSeller_data().getCustomer_name();

                    String message =
                            "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                    name + "\n" + listedBy + "\n" + category + "\n" + location + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor"
                                    + "\n\n";
                    // This reads index 0, so productImagesList must hold at least one name before
                    // Share is tapped; with an empty list it throws and no chooser opens.
                    Log.i("Path","file:///" + Environment.getExternalStorageDirectory().getPath()+"/" + productImagesList.get(0));
                    i.putExtra(Intent.EXTRA_TEXT, message);
                         // The image is expected as a file under the external storage root, named
                         // exactly as in productImagesList. FileProvider turns it into a content
                         // URI; the authority must match the declared provider and the file must
                         // lie in one of its configured paths, or getUriForFile throws
                         // IllegalArgumentException.
                         i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                 getContext(),
                                 "com.mivonor.fileprovider",
                                 new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));

                    i.setType("image/jpg");
                    // Without this grant the receiving app cannot open the content URI in
                    // EXTRA_STREAM.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(i, "Send"));
                }
            });
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.onBackPressed();
                }
            });
            // Setting a listener makes the root clickable, so taps on empty areas stop here
            // instead of reaching views behind this fragment.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Consumes clicks on the root layout.
                }
            });
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A non-empty "loginstatus" preference is treated as logged in; otherwise the
                    // login bottom sheet is shown instead of the action.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // This assumes mCustomer_data is set whenever loginstatus is non-empty.
                        // Ids are compared ignoring case, and the seller of the listing gets a
                        // toast instead of a chat with themselves.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(accomodation_data.getSeller_data().getCustomer_id())) {
                            CommonUtils commonUtils = new CommonUtils();

                            List<String> mOtherUsersIds = new ArrayList<>();
                            mOtherUsersIds.clear();
                            mOtherUsersIds.add(accomodation_data.getSeller_data().getCustomer_id());

                            commonUtils.createGroupChannel(getActivity(), mOtherUsersIds, true);
                        } else {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // This sheet is stored on the activity's field, while the other login
                        // prompts in this class store it on this fragment's field.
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

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // The tag is read as the like state: "0" means not liked. It must be set
                        // before the first click, because getTag().toString() is called directly.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {

                                    // The like request starts together with the burst animation,
                                    // so the network call runs while it plays. Unliking below
                                    // sends "0" with no animation.
                                    ApiCallForIsLike(accomodation_data.getAc_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });

                        } else {

                            ApiCallForIsLike(accomodation_data.getAc_id(), "0", mPosition);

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

                        Intent applycurrent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                        // String concatenation turns a null value into the text "null". The
                        // discount is always sent as "0".
                        applycurrent.putExtra("page_category_id", page_category_id + "");
                        applycurrent.putExtra("ac_id", accomodation_data.getAc_id());
                        applycurrent.putExtra("price", accomodation_data.getAc_rate_per_night() + "");
                        applycurrent.putExtra("discount", "0");
                        startActivity(applycurrent);

                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());

                    }
                }

            });
        }


        /**
         * One page per entry in productImagesList. The pager_item root must be a LinearLayout,
         * because isViewFromObject and destroyItem cast to it.
         */
        public class ViewPagerAdapter extends PagerAdapter {

            private Context mContext;
            @BindView(R.id_2.iv_banner_category)
            ImageView iv_banner_category;
            @BindView(R.id_2.pgloading)
            ProgressBar pgloading;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);

                // Each bind overwrites iv_banner_category and pgloading with the newest page's
                // views. These fields are only reliable right after this call, which is why the
                // click listener is attached in the same pass.
                ButterKnife.bind(this, itemView);

                try {

                    Logcate.d("ProductDetailFragment", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    // The image URL is the IMAGE_URL preference, then "images/", then the file
                    // name; for example, base "B/" and name "a.jpg" give "B/images/a.jpg". The
                    // preference therefore needs its trailing slash.
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(
                            new PhotoLoader(productImagesList.get(position),
                                    iv_banner_category
                            ));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The dialog is 50 pixels narrower than Consts.width (1080 gives 1030),
                        // and its height wraps its content.
                        dialog.getWindow().setLayout(Consts.width - 50, FrameLayout.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id_2.iv_img_zoom);
                        final ImageView iv_img_close = (ImageView) dialog.findViewById(R.id_2.iv_zoomclose);
                        // This local pgloading shadows the adapter field and is the spinner inside
                        // the dialog. It is hidden on both success and failure, so it never keeps
                        // spinning after a finished load.
                        final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id_2.pgloading);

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
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            iv_img_zoom.setZoom(1);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        iv_img_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
                // The page has to be added to the container and returned as the key object, so
                // that isViewFromObject matches it and destroyItem can remove it.
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((LinearLayout) object);
            }
        }

        /**
         * Does nothing when no network is available. On status "0" it updates the listing's like
         * state and refreshes the icon. A missing customer is sent as an empty customer_id.
         */
        public void ApiCallForIsLike(final String id, final String is_like, final int position) {

            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id_2.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final Map<String, String> mParameter = new HashMap<>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null)
                        mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    // The api key is left out of the log.
                    Map<String, String> mLogParameter = new HashMap<>(mParameter);
                    // Removal happens on the copy only, so mParameter still carries api_key in the
                    // request below.
                    mLogParameter.remove("api_key");
                    Logcate.i("CategoriesActivity", "mParameter : " + mLogParameter.toString());

                    Call<CheckStatus> responseBodyCall = mApiInterface.callIsLike(mParameter);
                    responseBodyCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(@NonNull Call<CheckStatus> call, @NonNull final Response<CheckStatus> response) {

                            // Retrofit returns a null body for non-2xx responses; in that case
                            // nothing is shown and the like state is left unchanged.
                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            if (null != mCheckStatus) {

                                // getStatus() must be non-null, since every branch calls
                                // equalsIgnoreCase on it directly. Status "10" does nothing, "5"
                                // shows an optional toast and then logs out, "0" applies the
                                // change, and any other status only shows show_status when it is
                                // present.
                                if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    // Nothing to do for status 10.
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                    // The toast is raised before logout, while mainActivity is
                                    // still the current screen.
                                    CommonUtils.Logout(mainActivity);

                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {

                                    // The local model changes only after the server answers "0",
                                    // so the icon follows the server's accepted state rather than
                                    // the tap.
                                    accomodation_data.setIs_like(is_like);

                                    setISLike();

                                    Logcate.i("LoginActivity", "CustomerRegistration : " + mCheckStatus.toString());

                                } else {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CheckStatus> call, @NonNull Throwable t) {
                            // On failure only a line is printed; the icon and is_like keep their
                            // previous values.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    // This catch covers only building and enqueueing the call. Exceptions thrown
                    // later inside the callbacks are not caught here.
                    e.printStackTrace();
                }
            }
        }
    }

    public static class ProductDetailFragment extends Fragment {

        public SizeAdapter sizeAdapter;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        ListData.Searchdata productDetail;
        public SizeAdapter colorAdapter;
        MainActivity mainActivity;
        Bundle bundle;
        @BindView(R.id_2.rvSize)
        RecyclerView rvSize;
        @BindView(R.id_2.rvColor)
        RecyclerView rvColor;
        @BindView(R.id_2.tvBuy)
        TextView tvBuy;
        @BindView(R.id_2.tv_city)
        TextView tv_city;
        @BindView(R.id_2.tv_country)
        TextView tv_country;
        @BindView(R.id_2.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id_2.iv_back)
        ImageView iv_back;
        @BindView(R.id_2.card_post_sharelist)
        CardView card_post_sharelist;

        @BindView(R.id_2.lblType)
        TextView lblType;
        @BindView(R.id_2.lblColor)
        TextView lblColor;
        @BindView(R.id_2.lblSize)
        TextView lblSize;
        @BindView(R.id_2.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id_2.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id_2.tv_productName)
        TextView tv_productName;
        @BindView(R.id_2.tv_descount)
        TextView tv_descount;
        @BindView(R.id_2.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id_2.indicator)
        CircleIndicator indicator;
        @BindView(R.id_2.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id_2.ll_message)
        LinearLayout ll_message;
        @BindView(R.id_2.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id_2.card_post_report)
        CardView card_post_report;
        @BindView(R.id_2.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id_2.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id_2.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;

        BottomSheetDialogFragment bottomSheetDialogFragment;
        SmallBang mSmallBang;
        View rootView;

        @BindView(R.id_2.rvType)
        RecyclerView rvType;


    }
}
