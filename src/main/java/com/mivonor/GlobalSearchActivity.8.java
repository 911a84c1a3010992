package com.mivonor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.fragment.LoginDialogFragment;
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
import com.mivonor.model.TrackDataSet;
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

public class GlobalSearchActivity extends AppCompatActivity {
    Consts mConsts = new Consts();

    /**
     * Static, so every instance of the activity and its nested fragments read and write the same
     * value. It starts at -1.
     */
    static int mPosition=-1;
    GlobalSearchFragment.MultiViewTypeAdapter adapter;
    BottomSheetDialogFragment bottomSheetDialogFragment;
    Dialog dialog;
    Fragment fragment;
    CustomerRegistration.Customer_data mCustomer_data;

    public static class ProductDetailFragment extends Fragment {
        View rootView;
        Bundle bundle;
        ListData.Searchdata productDetail;
        GlobalSearchActivity mainActivity;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;
        SmallBang mSmallBang;
        @BindView(R.id.ll_rootmain_) CoordinatorLayout ll_rootmain_;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;


        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.lblType)
        TextView lblType;


        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;

        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.rl_cart)
        RelativeLayout rl_cart;
        @BindView(R.id.card_post_report)
        CardView card_post_report;
        @BindView(R.id.card_post_sharelist)
        CardView card_sharelist_post;
        @BindView(R.id.iv_user)
        ImageView iv_user;


        public SizeAdapter colorAdapter;
        @BindView(R.id.rvColor)
        RecyclerView rvColor;
        @BindView(R.id.lblColor)
        TextView lblColor;
        @BindView(R.id.lblSize)
        TextView lblSize;


        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;


        BottomSheetDialogFragment bottomSheetDialogFragment;

    }

    /**
     * Detail screen for an accommodation search result. productImagesList drives both the image
     * pager and the shared attachment. page_category_id defaults to "" and is sent with both API
     * calls.
     */
    public static class AccomodationDetailFragment extends Fragment {
        ListData.Searchdata accomodation_data;
        GlobalSearchActivity mainActivity;
        Consts mConsts= new Consts();
        String page_category_id = "";
        BottomSheetDialogFragment bottomSheetDialogFragment;


        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.card_share_accomo)
        CardView card_share_accomodation;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        CustomerRegistration.Customer_data mCustomer_data;
        SmallBang mSmallBang;
        ArrayList<String> productImagesList = new ArrayList<>();

        /**
         * Wires every button on the detail screen. It must run after the views are bound, since
         * the listeners are set on the bound fields.
         */
        @SuppressLint("IntentReset")
        private void allViewClick() {
            card_share_accomodation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    String ProductName = "Name: " + accomodation_data.getAc_name();
                    String Productprice = tv_productNewPrice.getText().toString();

                    String cat = "Category: " + accomodation_data.getParent_category();
                    String loc = "Location: " + accomodation_data.getCity()+ ", " +  accomodation_data.getCountry();
                    String by = "Listed by: " + accomodation_data.getSeller_data().getCustomer_name();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + ProductName + "\n" + by + "\n" +cat+"\n"+loc+ "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                    // The attached file is the image at the pager's current index. Each
                    // productImagesList entry is a path relative to the external storage root. The
                    // authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws.
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    sendIntent.setType("image/jpg");
                    // The receiving app gets a content URI rather than a file path, so it needs
                    // this read grant to open the image.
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

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.finish();
                }
            });

            // A view with a click listener is clickable and consumes touches. This keeps taps on
            // empty space from reaching views underneath this fragment.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty "loginstatus" preference counts as logged in. Otherwise the
                    // login bottom sheet is shown instead of the action. The same check guards
                    // every action below.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Blocks messaging your own ad. The id comparison ignores case.
                        // mCustomer_data must be set whenever loginstatus is non-empty.
                        if (! mCustomer_data.getCustomer_id().equalsIgnoreCase( accomodation_data.getSeller_data().getCustomer_id())) {
                            CommonUtils utils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(accomodation_data.getSeller_data().getCustomer_id());
                            utils.createGroupChannel(getActivity(),userIds,true);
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
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        Intent intent = new Intent(mainActivity, ContactActivity.class);
                        startActivity(intent);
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
                        // Tag "0" means the ad is not liked yet. Only liking plays the burst
                        // animation, and its request is sent when the animation starts. Unliking
                        // sends "0" at once. The tag must be set before the first tap.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // Uses the activity's shared static mPosition, not a position
                                    // stored on this fragment.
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
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                        // Extras are passed as strings. The rate is converted with "" + value, and
                        // the discount is always "0".
                        intent.putExtra("page_category_id", "" + page_category_id);
                        intent.putExtra("ac_id", accomodation_data.getAc_id());
                        intent.putExtra("price", "" + accomodation_data.getAc_rate_per_night());
                        intent.putExtra("discount", "" + "0");
                        startActivity(intent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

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
                // The page count follows productImagesList. After that list changes,
                // notifyDataSetChanged must be called before the pager reads it again.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the inflated page view itself as the key, so identity
                // comparison is enough. The cast requires pager_item's root to be a LinearLayout;
                // destroyItem makes the same assumption.
                return arg0 == (LinearLayout) arg1;
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                // Binding rebinds this adapter's fields to the newest page every time.
                // iv_banner_category is therefore only valid inside this call, which is why the
                // click listener is attached here before returning.
                ButterKnife.bind(this, view);
                try {
                    Logcate.d("ProductDetailFragment", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    final CircularProgressDrawable drawable = new CircularProgressDrawable(mContext);
                    drawable.setStrokeWidth(5);
                    drawable.setCenterRadius(30);
                    drawable.start();

                    // The URL is the IMAGE_URL preference, then "images/", then the file name. For
                    // example, base "X/" and name "a.jpg" give "X/images/a.jpg", so the stored
                    // base must end with a slash.
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tapping a pager image opens it full-size in a zoomable dialog
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // setLayout takes pixels, so the dialog is 50 px narrower than
                        // Consts.width and as tall as its content.
                        dialog.getWindow().setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        ImageView closeView = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        // This is the dialog's own progress bar, not the pager page's field of the
                        // same name. It is hidden on both success and failure.
                        ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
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
                                            iv_img_zoom.setZoom(1f);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        closeView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Back and taps outside the image also close the dialog, in addition to
                        // the close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);

                    }
                });

                container.addView(view);

                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view instantiateItem added, as matched by isViewFromObject.
                container.removeView((LinearLayout) object);
            }
        }

        /**
         * Sends is_like "1" to like and "0" to unlike. Nothing is sent when the network check
         * fails; the helper shows its own popup anchored on the activity's root view. With no
         * customer data, customer_id goes out as an empty string.
         */
        public void ApiCallForIsLike(String id, String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                final Map<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesActivity", "mParameter : " + mParameter.toString());

                    Call<CheckStatus> registrationCall = apiInterface.callIsLike(mParameter);
                    registrationCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            // Status "10" is ignored
                            if (mCheckStatus != null && !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                // Status "5" shows the server's toast if it supplied one, then
                                // logs the user out. Any other status except "0" and "10" just
                                // shows the toast.
                                if (mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                    // Local like state changes only on status "0". On any other
                                    // status the heart keeps its old state.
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
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Transport failures are only printed, so the heart stays unchanged
                            // and the user sees nothing.
                            System.out.println("ERROR" + t.toString());
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Records a view of this ad keyed by the device's ANDROID_ID rather than by customer. The
         * mPosition parameter shadows the activity's static field. It must be the adapter row of
         * this ad, because that row is refreshed on success.
         */
        public void ApiCallForTrackView(String module_id, int mPosition) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                final Map<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("module_id", module_id);

                    Logcate.i("SearchAcmTrack", "mParameter : " + mParameter.toString());

                    Call<TrackDataSet> registrationCall = apiInterface.callTrackViewData(mParameter);

                    registrationCall.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet mTrackDataSet = response.body();
                            Logcate.i("SearchAcmTrack", "ApiCallForTrackView(), URL : " + call.request().url());
                            if (mTrackDataSet != null) {
                                if (!mTrackDataSet.getStatus().equalsIgnoreCase("")  && mTrackDataSet.getStatus().equalsIgnoreCase("1")) {
                                    Logcate.i("SearchAcmTrack", "CustomerViewTrack: " + mTrackDataSet.toString());
                                    // On status "1" the server's tracking data replaces the local
                                    // copy. The activity's adapter, which must be non-null here,
                                    // redraws that one row.
                                    accomodation_data.setGet_tracking(mTrackDataSet.getGet_tracking());
                                    mainActivity.adapter.notifyItemChanged(mPosition);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<TrackDataSet> call, Throwable t) {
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
