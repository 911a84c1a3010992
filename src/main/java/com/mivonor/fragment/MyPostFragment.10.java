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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPostFragment extends Fragment {

    Consts mConsts = new Consts();
    MainActivity mainActivity;

    CustomerRegistration.Customer_data mCustomer_data;

    Dialog dialog;

    String page_category_id="";

    public static class NewMyPostFragment extends Fragment {

        Dialog dialog;
        MainActivity mainActivity;

        Consts mConsts;

        CustomerRegistration.Customer_data mCustomer_data;

        SmallBang mSmallBang;

        String page_category_id;

        ListData.Searchdata accomodation_data;

        /**
         * Detail screen for one accommodation listing. It shows the images in a looping pager and
         * handles share, contact, wishlist and apply actions for accomodation_data, which must be
         * set before any of these clicks.
         */
        public static class AccomodationDetailFragment extends Fragment {
            BottomSheetDialogFragment bottomSheetDialogFragment;

            Consts mConsts = new Consts();
            MainActivity mainActivity;
            CustomerRegistration.Customer_data mCustomer_data;

            SmallBang mSmallBang;

            String page_category_id="";
            ArrayList<String> productImagesList = new ArrayList<String>();

            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.card_share_accomo)
            CardView card_share_accomodation;

            @BindView(R.id.iv_back)
            ImageView iv_back;

            @BindView(R.id.viewpager)
            LoopViewPager viewpager;

            ListData.Searchdata accomodation_data;

            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            /**
             * Pages come from productImagesList, one page per entry. Changing the list needs a
             * notifyDataSetChanged call on the adapter before the pager sees it.
             */
            public class ViewPagerAdapter extends PagerAdapter {

                private Context mContext;

                public ViewPagerAdapter(Context context) {
                    mContext = context;
                }

                @BindView(R.id.iv_banner_category)
                ImageView iv_banner_category;
                @BindView(R.id.pgloading)
                ProgressBar pgloading;

                @Override
                public int getCount() {
                    return productImagesList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Casting to LinearLayout means the root of R.layout.pager_item must be a
                    // LinearLayout; any other root type would throw ClassCastException here and in
                    // destroyItem.
                    return view == ((LinearLayout) object);
                }

                @Override
                public Object instantiateItem(final ViewGroup container, final int position) {
                    LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                    View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
                    // Each call rebinds the adapter's own fields, so iv_banner_category and
                    // pgloading only ever point at the most recently created page. The click
                    // listener below must be attached straight after this bind, while the field
                    // still holds this page's image view.
                    ButterKnife.bind(this, itemView);


                    try {
                        Logcate.d("ProductDetailFragment", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                        CircularProgressDrawable circularProgressDrawable;
                        circularProgressDrawable = new CircularProgressDrawable(mContext);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();

                        // The URL is IMAGE_URL + "images/" + the list entry. If IMAGE_URL is
                        // "base/" and the entry is "a.jpg", the request goes to
                        // "base/images/a.jpg", so the stored prefix must end with a slash.
                        Picasso.get()
                                .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                    } catch (Exception w) {
                        w.printStackTrace();
                    }

                    iv_banner_category.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The zoom dialog is sized to Consts.width minus 50 pixels wide, and
                            // its height follows the content.
                            final Dialog dialog = new Dialog(AccomodationDetailFragment.this.getActivity(), R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.zoom_image_dialog);
                            dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();

                            final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                            final ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                            final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);

                            try {
                                // The full image loads again as a bitmap for the zoom view, and
                                // zoom resets to 1 on each load. The dialog's spinner hides on
                                // success or failure, so a failed load never leaves it spinning.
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

                            // Back press, an outside tap or the close icon all dismiss the dialog.
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);

                        }
                    });

                    container.addView(itemView);

                    return itemView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Removes exactly the view returned by instantiateItem. It relies on the same
                    // LinearLayout root rule.
                    container.removeView((LinearLayout) object);
                }
            }

            /**
             * Wires every click handler on this screen. The ButterKnife views must already be
             * bound before this runs, or the setters throw NullPointerException.
             */
            private void allViewClick()
            {
                card_share_accomodation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pager's current index picks the image to attach, so it must be a
                        // valid index into productImagesList. The list must not be empty when
                        // sharing.
                        int id = viewpager.getCurrentItem();

                        Log.i("url","id" + id);

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);

                        String ad_name = "Name: " + accomodation_data.getAc_name();
                        String ad_category = "Category: " + accomodation_data.getParent_category();
                        String address = "Location: " + accomodation_data.getCity() + ", " + accomodation_data.getCountry();
                        String seller = "Listed by: " + accomodation_data.getSeller_data().getCustomer_name();

                        //Add the share message along with the image using `EXTRA_STREAM` tag
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" +
                                ad_name + "\n" + seller + "\n" + ad_category + "\n" + address + "\n" +
                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n" );

                        Log.i("Path","file:///"+ Environment.getExternalStorageDirectory().getPath() + "/"+productImagesList.get(0));
                        // The image is read from the root of external storage under the list
                        // entry's name. FileProvider only returns a URI for files inside paths
                        // configured for this authority; any other file makes getUriForFile throw
                        // IllegalArgumentException and the share never starts.
                        shareIntent.putExtra(
                                Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(
                                        getContext(),
                                        "com.mivonor.fileprovider",
                                        new File(Environment.getExternalStorageDirectory().getPath() + "/"+productImagesList.get(id)))
                        );
                        // Set the MIME type
                        shareIntent.setType("image/jpg");

                        //Grant read permission on the returned URI so the receiver can load the image
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        //start the chooser for sharing
                        startActivity(Intent.createChooser(shareIntent, "Send"));
                    }
                });

                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.onBackPressed();

                    }
                });

                // consumes clicks on the root layout
                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                iv_textsms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A non-empty "loginstatus" preference is the only login test used on this
                        // screen. An empty value opens the login bottom sheet instead of
                        // contacting the seller.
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

                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0)
                        {
                            // The tag is read as text: "0" means not currently liked, so the click
                            // sends "1"; any other tag sends "0". The tag must be set before the
                            // first click, or toString() on a null tag throws.
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {

                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {

                                        // The like request starts when the animation starts, not
                                        // when it ends, so the server call runs in parallel with
                                        // the effect.
                                        ApiCallForIsLike(accomodation_data.getAc_id(), "1",mainActivity.mPosition);

                                    }

                                    @Override
                                    public void onAnimationEnd() {

                                    }
                                });

                            } else {

                                ApiCallForIsLike(accomodation_data.getAc_id(), "0",mainActivity.mPosition);

                            }
                        }
                        else
                        {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }

                    }
                });

                ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Applying needs the same non-empty "loginstatus" check; otherwise the
                        // login bottom sheet is shown.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                            // All extras are sent as strings; concatenation turns the rate and the
                            // category id into text. Discount is always "0" from this screen.
                            intent.putExtra("page_category_id", page_category_id + "");
                            intent.putExtra("ac_id", accomodation_data.getAc_id());
                            intent.putExtra("price", accomodation_data.getAc_rate_per_night()+"");
                            intent.putExtra("discount", "0");
                            startActivity(intent);

                        }
                        else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
            }

            /**
             * Sends a like ("1") or unlike ("0") for the given id under page_category_id. The
             * result is handled asynchronously on the response callback.
             */
            public void ApiCallForIsLike(String id,String is_like,final int mPosition) {

                // Nothing is sent while offline; the helper shows its own popup anchored to the
                // activity's ll_rootmain_ view.
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                    ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);

                    HashMap<String, String> mParameter = new HashMap<>();
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                        // With no customer data the request still goes out, with an empty
                        // customer_id.
                        if (mCustomer_data != null) {
                            mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                        } else {
                            mParameter.put("customer_id", "");
                        }

                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id",id);
                        mParameter.put("is_like",is_like);

                        Logcate.i("CategoriesActivity", "mParameter : " + mParameter.toString());
                        Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);

                        mCall.enqueue(new Callback<CheckStatus>() {
                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                CheckStatus mCheckStatus = response.body();

                                Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                                // A null body (for example a non-2xx reply) is ignored without any
                                // message to the user.
                                if (mCheckStatus != null) {
                                    // Status "5" shows the server's message when one is given,
                                    // then logs the user out.
                                    if (mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }

                                        CommonUtils.Logout(mainActivity);

                                    } else if (mCheckStatus.getStatus().equalsIgnoreCase("0")) {

                                        accomodation_data.setIs_like(is_like);

                                        setISLike();

                                        Logcate.i("LoginActivity", "CustomerRegistration : " + mCheckStatus.toString());

                                    } else if (!mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                        // status "10" is silently ignored
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<CheckStatus> call, Throwable t) {
                                // Network failures are only printed; the wishlist icon and stored
                                // like state stay as they were.
                                System.out.println("ERROR" + t.toString());


                            }

                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Holds the state and ButterKnife-bound views for a listing detail with size, colour, type
         * and variant choices. productImagesList feeds its image pager the same way as in the
         * accommodation screen.
         */
        public static class ProductDetailFragment extends Fragment {

            BottomSheetDialogFragment bottomSheetDialogFragment;

            MainActivity mainActivity;
            CustomerRegistration mLoginDataSet;
            Consts mConsts = new Consts();
            CustomerRegistration.Customer_data mCustomer_data;
            ViewPagerAdapter viewPagerAdapter;
            public SizeAdapter colorAdapter;
            public SizeAdapter sizeAdapter;
            public SizeAdapter typeAdapter;

            public VariantAdapter variantAdapter;

            SmallBang mSmallBang;

            String page_category_id="";

            ArrayList<String> productImagesList = new ArrayList<String>();

            ListData.Searchdata productDetail;

            /**
             * The price is held as a float, separate from the text in the price views.
             */
            float productPrice;

            View rootView;

            Bundle bundle;

            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            @BindView(R.id.tv_productName)
            TextView tv_productName;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productOldPrice)
            TextView tv_productOldPrice;
            @BindView(R.id.tv_productNewPrice)
            public TextView tv_productNewPrice;
            @BindView(R.id.rvSize)
            RecyclerView rvSize;
            @BindView(R.id.rvColor)
            RecyclerView rvColor;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.tv_country)
            TextView tv_country;


            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;

            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;

            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;

            @BindView(R.id.ll_bottom)
            LinearLayout ll_bottom;

            @BindView(R.id.ll_AddCart)
            LinearLayout ll_AddCart;

            @BindView(R.id.rvType)
            RecyclerView rvType;

            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;

            @BindView(R.id.tv_descount)
            TextView tv_descount;

            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            @BindView(R.id.card_post_report)
            CardView card_post_report;

            @BindView(R.id.card_post_sharelist)
            CardView card_sharelist_post;

            @BindView(R.id.lblSize)
            TextView lblSize;

            @BindView(R.id.lblColor)
            TextView lblColor;

            @BindView(R.id.lblType)
            TextView lblType;

            @BindView(R.id.tv_productType)
            TextView tv_productType;

        }
    }
}
