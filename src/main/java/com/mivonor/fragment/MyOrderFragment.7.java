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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderFragment extends Fragment {

    /**
     * This is shared by every instance because it is static, and -1 means no position has been
     * set.
     */
    static int mPosition = -1;
    MainActivity mainActivity;
    Dialog dialog;
    static String page_category_id = "";
    Fragment fragment;
    CustomerRegistration.Customer_data mCustomer_data;

    Consts mConsts = new Consts();

    public static class NewMyOrdersFragment extends Fragment {
        @BindView(R.id.viewpager)
        ViewPager viewpager;
        public Fragment fragment = null;

        public static class NewMyPostFragment extends Fragment {

            Dialog dialog;
            MainActivity mainActivity;
            Consts mConsts = new Consts();
            ListData.Searchdata accomodation_data;
            CustomerRegistration.Customer_data mCustomer_data;
            String status = "";


            /**
             * Detail screen for one accommodation listing: an image pager, sharing, messaging the
             * seller, the wishlist toggle and applying.
             */
            public static class AccomodationDetailFragment extends Fragment {

                ArrayList<String> productImagesList = new ArrayList<>();
                ListData.Searchdata accomodation_data;
                CustomerRegistration.Customer_data mCustomer_data;
                MainActivity mainActivity;
                Consts mConsts = new Consts();
                String page_category_id = "";
                BottomSheetDialogFragment bottomSheetDialogFragment;
                SmallBang mSmallBang;
                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                @BindView(R.id.iv_back)
                ImageView iv_back;
                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;
                @BindView(R.id.ll_message)
                LinearLayout ll_message;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.card_share_accomo)
                CardView card_share_accomodation;

                /**
                 * Wires every click handler on the detail screen. It dereferences the bound views,
                 * so it must run after ButterKnife has bound them.
                 */
                private void allViewClick() {
                    card_share_accomodation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = viewpager.getCurrentItem();
                            Log.i("url", "id" + id);
                            Intent whatsappIntent = new Intent();
                            whatsappIntent.setAction(Intent.ACTION_SEND);

                            String ac_name = "Name: " + accomodation_data.getAc_name();
                            String category = "Category: " + accomodation_data.getParent_category();
                            String price = "Location: " + accomodation_data.getCity() + ", " + accomodation_data.getCountry();
                            String seller = "Listed by: " + tv_seller_name.getText().toString();

                            // The share text combines the listing's name, lister, category and
                            // city with country.
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + ac_name + "\n" + seller + "\n" + category + "\n" + price + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                            // This path uses the first image and is only logged. The file actually
                            // streamed is built separately below.
                            String imagePath = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0);
                            Log.i("Path", imagePath);
                            // The attached image is the file on external storage named by the
                            // entry at the pager's current item, not by entry 0. getUriForFile
                            // throws IllegalArgumentException if the authority is not a declared
                            // provider or the file lies outside its configured paths.
                            whatsappIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                            // The share is sent as a JPEG image alongside the text.
                            whatsappIntent.setType("image/jpg");
                            // Without this grant, the app chosen in the chooser cannot open the
                            // content URI and the image is dropped from the share.
                            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(whatsappIntent, "Send"));
                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mainActivity.onBackPressed();
                        }
                    });

                    // Swallows clicks on the root so they do not reach views underneath
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    iv_textsms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any non-empty "loginstatus" preference counts as logged in.
                            // Otherwise the login bottom sheet is shown instead of the action.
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
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // A user cannot message their own listing. The ids are compared
                                // without regard to case, and a match shows a toast instead of
                                // opening a chat.
                                if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(accomodation_data.getSeller_data().getCustomer_id())) {
                                    CommonUtils commonUtils = new CommonUtils();
                                    List<String> userIds = new ArrayList<>();
                                    userIds.clear();
                                    // The chat is created with the seller's id as the only member
                                    // in the list.
                                    userIds.add(accomodation_data.getSeller_data().getCustomer_id());
                                    commonUtils.createGroupChannel(getActivity(), userIds, true);
                                } else {
                                    Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // This branch keeps the login sheet in the activity's field, while
                                // the other handlers keep it in this fragment's field.
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                    iv_wishlists.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // The wishlist icon's tag must be set before the first click,
                                // because a null tag throws here. Tag "0" means not liked. A like
                                // is sent when the burst animation starts, so the request and the
                                // animation run together. An unlike is sent at once, with no
                                // animation.
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            // The static MyOrderFragment.mPosition is passed
                                            // along, and it is -1 until something sets it.
                                            ApiCallForIsLike(accomodation_data.getAc_id(), "1", MyOrderFragment.mPosition);
                                        }

                                        @Override
                                        public void onAnimationEnd() {

                                        }
                                    });
                                } else {
                                    ApiCallForIsLike(accomodation_data.getAc_id(), "0", MyOrderFragment.mPosition);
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
                                Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                                // Prefixing with "" turns the values into strings, so the
                                // receiving activity reads every extra as a String. The discount
                                // is always "0" here.
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("ac_id", accomodation_data.getAc_id());
                                intent.putExtra("price", "" + accomodation_data.getAc_rate_per_night());
                                intent.putExtra("discount", "0");
                                startActivity(intent);
                            } else {
                                bottomSheetDialogFragment = new LoginDialogFragment();
                                bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            }
                        }
                    });
                }

                /**
                 * The ButterKnife fields below are rebound on every instantiateItem call, so they
                 * point at the most recently inflated page. Code that uses them must run before
                 * the next page is created.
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
                    public boolean isViewFromObject(View view, Object object) {
                        // The pager_item root must be a LinearLayout: this cast and the one in
                        // destroyItem throw ClassCastException for any other root type.
                        return view == (LinearLayout) object;
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // The page is inflated with attachToRoot false, so it has to be added to
                        // the container by hand further down. The returned view is the key that
                        // isViewFromObject and destroyItem receive.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                        ButterKnife.bind(this, view);

                        // A failed image load is only printed. The page is still added and still
                        // gets its zoom click listener.
                        try {
                            // The image URL is the IMAGE_URL preference, then "images/", then the
                            // file name. For example, base "X/" and name "a.jpg" give
                            // "X/images/a.jpg", so the stored base must end with a slash.
                            Logcate.d("ProductDetailFragment", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                            final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();
                            Picasso.get()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.zoom_image_dialog);
                                Window window = dialog.getWindow();
                                // The dialog width is Consts.width minus 50 pixels, so 1080 gives
                                // 1030. The height wraps its content.
                                window.setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                                dialog.show();
                                final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                                ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                                ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                                try {
                                    // The zoom dialog loads its own bitmap from the same URL
                                    // through Glide, separately from the pager's Picasso load. The
                                    // pgloading used inside the callbacks is the dialog's spinner,
                                    // which shadows the adapter field.
                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onLoadStarted(@Nullable Drawable fallback) {
                                                    super.onLoadStarted(fallback);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable fallback) {
                                                    super.onLoadFailed(fallback);
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    iv_img_zoom.setImageBitmap(bitmap);
                                                    // Resets zoom to 1 so the new bitmap starts
                                                    // unzoomed.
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
                                // The zoom dialog closes on back, on a tap outside it, or through
                                // the close icon.
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                            }
                        });

                        // Adding the page here is required because it was inflated without
                        // attaching it to the container.
                        container.addView(view);
                        return view;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        // Removes exactly the view returned by instantiateItem for this position.
                        container.removeView((LinearLayout) object);
                    }

                }



                /**
                 * Sends a like ("1") or unlike ("0") for listing ID in the current page category.
                 */
                public void ApiCallForIsLike(String ID, final String is_like, final int position) {
                    // When there is no network, the helper shows its popup anchored on the
                    // activity's ll_rootmain_ and no request is made.
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                        HashMap<String, String> mParameter = new HashMap<String, String>();
                        try {
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            // When there is no customer, an empty customer_id is sent rather than
                            // leaving the key out.
                            if (mCustomer_data != null)
                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                            else
                                mParameter.put("customer_id", "");
                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", ID);
                            mParameter.put("is_like", is_like);
                            Logcate.i("CategoriesActivity", "mParameter : " + mParameter.toString());
                            Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                            mCall.enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    CheckStatus mCheckStatus = response.body();
                                    Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                                    // A null body is ignored, and so is status "10". Status "5"
                                    // shows the server's message if one is given and then logs the
                                    // user out. Status "0" is success. Any other status shows the
                                    // server's message only when show_status is non-empty.
                                    if (mCheckStatus != null && (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("10"))) {
                                        if (!mCheckStatus.getStatus().equalsIgnoreCase("") && (mCheckStatus.getStatus().equalsIgnoreCase("5"))) {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                            CommonUtils.Logout(mainActivity);
                                        } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && (mCheckStatus.getStatus().equalsIgnoreCase("0"))) {
                                            // Local is_like and the icon change only after the
                                            // server answers with status "0". A failed or rejected
                                            // call leaves the icon as it was, so pressing it again
                                            // repeats the same request.
                                            accomodation_data.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("LoginActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                        } else {
                                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                                CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CheckStatus> call, Throwable t) {
                                    // A network failure is only printed, so nothing changes on
                                    // screen.
                                    System.out.println("ERROR" + t.toString());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            public static class ProductDetailFragment extends Fragment {

                @BindView(R.id.indicator)
                CircleIndicator indicator;
                @BindView(R.id.ll_message)
                LinearLayout ll_message;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.ll_bottom)
                LinearLayout ll_bottom;
                @BindView(R.id.tv_productType)
                TextView tv_productType;
                @BindView(R.id.toolbar_searchproduct)
                Toolbar toolbar_searchproduct;
                @BindView(R.id.viewpager)
                LoopViewPager viewpager;
                ViewPagerAdapter viewPagerAdapter;
                @BindView(R.id.iv_back)
                ImageView iv_back;
                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;
                @BindView(R.id.tv_productName)
                TextView tv_productName;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.tv_city)
                TextView tv_city;
                @BindView(R.id.tv_country)
                TextView tv_country;
                @BindView(R.id.tv_productNewPrice)
                TextView tv_productNewPrice;
                @BindView(R.id.tv_productOldPrice)
                TextView tv_productOldPrice;
                @BindView(R.id.tv_descount)
                TextView tv_descount;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.card_post_sharelist)
                CardView card_sharelist_post;
                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.tv_seller_name)
                TextView tv_seller_name;
                @BindView(R.id.tv_seller_desc)
                TextView tv_seller_desc;
                @BindView(R.id.tv_seller_contact)
                TextView tv_seller_contact;

                View rootView;
                Bundle bundle;
                MainActivity mainActivity;
                Consts mConsts = new Consts();
                String page_category_id = "";
                ArrayList<String> productImagesList = new ArrayList<>();
                ListData.Searchdata productDetail;
                CustomerRegistration.Customer_data mCustomer_data;
                CustomerRegistration mLoginDataSet;
                SmallBang mSmallBang;
                BottomSheetDialogFragment bottomSheetDialogFragment;


                @Override
                public void onCreate(@Nullable Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // Casting to MainActivity throws ClassCastException if this fragment is hosted
                    // by any other activity.
                    mainActivity = (MainActivity) getActivity();
                }


            }

        }

    }

}
