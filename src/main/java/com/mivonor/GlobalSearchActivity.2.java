package com.mivonor;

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

import androidx.appcompat.app.AppCompatActivity;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalSearchActivity extends AppCompatActivity {

    Consts mConsts = new Consts();
    Dialog dialog;
    BottomSheetDialogFragment bottomSheetDialogFragment;

    CustomerRegistration.Customer_data mCustomer_data;

    GlobalSearchFragment.MultiViewTypeAdapter adapter;

    /**
     * This is static, so it is shared by every instance and read by the nested fragments. It stays
     * -1 until something assigns it.
     */
    static int mPosition = -1;

    Fragment fragment;

    /**
     * Being a static nested class, the fragment holds no implicit reference to the activity. It
     * reaches it through mainActivity, which must be set before any click handler runs.
     */
    public static class GiveDetailFragment extends Fragment
    {
        BottomSheetDialogFragment bottomSheetDialogFragment;

        @BindView(R.id.card_sharelist_give)
        CardView card_sharelist_give;

        ListData.Searchdata giveaways_data;

        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        CustomerRegistration.Customer_data mCustomer_data;

        SmallBang mSmallBang;

        GlobalSearchActivity mainActivity;

        @BindView(R.id.viewpager)
        LoopViewPager viewpager;

        Consts mConsts = new Consts();
        String page_category_id = "";
        ArrayList<String> productImagesList = new ArrayList<>();

        private void allViewClick() {
            card_sharelist_give.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sharing reads productImagesList at the current index. An empty list throws
                    // IndexOutOfBoundsException here.
                    int currentItem = viewpager.getCurrentItem();
                    Log.i("url", "id" + currentItem);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    String name = "Name: " + giveaways_data.getGiveaways_name();
                    String location = "Location: " + giveaways_data.getCity() + ", " + giveaways_data.getCountry();
                    // This requires seller data on the giveaway. A null seller throws before the
                    // chooser opens.
                    String givenBy = "Given by: " + giveaways_data.getSeller_data().getCustomer_name();
                    intent.putExtra(Intent.EXTRA_TEXT, name + "\n" + givenBy + "\n" + location
                            + "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException. The file is the external
                    // storage root plus the image name at the visible pager index.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                            "com.mivonor.fileprovider",
                            new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(currentItem))));
                    intent.setType("image/jpg");
                    // The read grant lets the receiving app open the content URI without storage
                    // permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back is delegated to the activity, so its own back handling decides what
                    // closes.
                    mainActivity.onBackPressed();
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Home finishes the whole activity rather than only popping this fragment.
                    mainActivity.finish();
                }
            });

            // Consumes clicks so they do not reach the views below
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty "loginstatus" preference counts as logged in. Otherwise the
                    // login bottom sheet is shown instead of the action.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Messaging your own listing is refused. The ids are compared ignoring
                        // case, and mCustomer_data must be non-null whenever the user is logged
                        // in.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(giveaways_data.getSeller_data().getCustomer_id())) {
                            CommonUtils commonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(giveaways_data.getSeller_data().getCustomer_id());
                            commonUtils.createGroupChannel(getActivity(), userIds, true);
                        } else {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Here the login sheet is stored on the activity's field, while the other
                        // handlers keep it in the fragment's own field.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(),
                                mainActivity.bottomSheetDialogFragment.getTag());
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
                        // The wishlist icon's tag holds the current like state and must be set
                        // before a click. "0" sends a like ("1") with the burst animation. Any
                        // other value sends an unlike ("0") with no animation.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The request starts at the beginning of the animation, so the
                                    // call runs while the burst plays.
                                    ApiCallForIsLike(giveaways_data.getGiveaways_id(), "1", GlobalSearchActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });
                        } else {
                            ApiCallForIsLike(giveaways_data.getGiveaways_id(), "0", GlobalSearchActivity.mPosition);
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

        /**
         * Nothing is sent when there is no network; the check shows its own popup. On success the
         * new is_like value is stored in giveaways_data and the icon is refreshed.
         */
        public void ApiCallForIsLike(String giveaways_id, final String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap map = new HashMap<>();
                try {
                    map.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Without customer data the request still goes out, with an empty customer_id.
                    if (mCustomer_data != null) {
                        map.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        map.put("customer_id", "");
                    }
                    map.put("page_category_id", page_category_id);
                    map.put("id", giveaways_id);
                    map.put("is_like", is_like);

                    // The api key is left out of the logged parameters
                    HashMap logMap = new HashMap<>(map);
                    logMap.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + logMap.toString());

                    apiInterface.callIsLike(map).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus status = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            // Statuses are handled as follows. A null body and status "10" are
                            // ignored. Status "5" shows the server message if there is one, then
                            // logs the user out. Status "0" is success. Any other status only
                            // shows the server message when show_status is non-empty.
                            if (status != null && (status.getStatus().equalsIgnoreCase("")
                                    || !status.getStatus().equalsIgnoreCase("10"))) {
                                if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                    if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                    // The local like state and icon change only after the server
                                    // confirms, so a failed or rejected call leaves the previous
                                    // state in place.
                                    giveaways_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + status.toString());
                                } else if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Failures are only printed, and the local like state is left
                            // unchanged.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * This sends a view-tracking event keyed by the device's ANDROID_ID. On status "1" it
         * stores the returned tracking data and redraws the matching list row.
         */
        public void ApiCallForTrackView(String module_id, final int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap map = new HashMap<>();
                try {
                    map.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    map.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    map.put("page_category_id", page_category_id);
                    map.put("module_id", module_id);

                    // The api key is left out of the logged parameters
                    HashMap logMap = new HashMap<>(map);
                    logMap.remove("api_key");
                    Logcate.i("SerarchGiveAwayTrack", "mParameter : " + logMap.toString());

                    apiInterface.callTrackViewData(map).enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet trackDataSet = response.body();
                            Logcate.i("SerarchGiveAwayTrack", "ApiCallForTrackView(), URL : " + call.request().url());

                            // This endpoint reports success as "1", unlike the like call, which
                            // uses "0".
                            if (trackDataSet != null && !trackDataSet.getStatus().equalsIgnoreCase("")
                                    && trackDataSet.getStatus().equalsIgnoreCase("1")) {
                                Logcate.i("SerarchGiveAwayTrack", "CustomerViewTrack: " + trackDataSet.toString());
                                giveaways_data.setGet_tracking(trackDataSet.getGet_tracking());
                                // The position must be a valid index in the activity's adapter,
                                // and that adapter must already be assigned.
                                mainActivity.adapter.notifyItemChanged(position);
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

        /**
         * The adapter creates one page per entry in productImagesList. Each image URL is the
         * "IMAGE_URL" preference followed by "images/" and the entry.
         */
        public class ViewPagerAdapter extends PagerAdapter {
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;

            @BindView(R.id.pgloading)
            ProgressBar pgloading;

            private Context mContext;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                // The bound fields are rebound on every page, so they always point at the most
                // recently inflated page. Each listener is attached right after binding, so it
                // lands on the view for this page.
                ButterKnife.bind(this, view);

                try {
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a page opens a zoom dialog, 50 narrower than Consts.width, that
                        // loads the same image at full size.
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        dialog.getWindow().setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);

                        try {
                            // The spinner is hidden on both success and failure, so it never stays
                            // visible after the load ends.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadStarted(Drawable placeholder) {
                                            super.onLoadStarted(placeholder);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            pgloading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // Zoom is reset to 1, so a newly loaded bitmap starts
                                            // unzoomed.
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

                        // The dialog can also be dismissed with back or by touching outside, as
                        // well as with the close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });

                // The pager expects instantiateItem to add the page to the container.
                // isViewFromObject relies on the returned object being that same view.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This removes the exact view that instantiateItem returned for the page.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        }
    }

    /**
     * This fragment holds the bound views and state for a service result. Like GiveDetailFragment,
     * it reaches the activity only through mainActivity.
     */
    public static class ServiceDetailFragment extends Fragment
    {
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;

        GlobalSearchActivity mainActivity;
        ListData.Searchdata service_data;

        BottomSheetDialogFragment bottomSheetDialogFragment;

        Bundle bundle;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id.card_sharelist)
        CardView card_sharelist_services;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_descount)
        TextView tv_descount;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_city)
        TextView tv_city;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;

        @BindView(R.id.indicator)
        CircleIndicator indicator;


        @BindView(R.id.rvSize)
        RecyclerView rvSize;

        @BindView(R.id.rvColor)
        RecyclerView rvColor;

        @BindView(R.id.rvType)
        RecyclerView rvType;

        @BindView(R.id.lblSize)
        TextView lblSize;

        @BindView(R.id.lblColor)
        TextView lblColor;

        @BindView(R.id.lblType)
        TextView lblType;

        public SizeAdapter sizeAdapter;
        public SizeAdapter colorAdapter;


        DealofdaysViewPagerAdapter dealofdaysViewPagerAdapter;


        SmallBang mSmallBang;

        View rootView;
    }
}
