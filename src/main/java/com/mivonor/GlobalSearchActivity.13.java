package com.mivonor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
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
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the job detail and search fragments. They share searchdataArrayList, adapter and
 * bottomSheetDialogFragment through this activity instance.
 */
public class GlobalSearchActivity extends AppCompatActivity {

    Consts mConsts = new Consts();
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Static, so it is shared by every instance and survives activity recreation; -1 means no list
     * position has been chosen.
     */
    static int mPosition = -1;

    GlobalSearchFragment.MultiViewTypeAdapter adapter;
    Dialog dialog;
    public ArrayList<ListData.Searchdata> searchdataArrayList = new ArrayList<>();

    Fragment fragment;

    /**
     * Job detail screen: image pager, share, chat, contact, like and apply actions for job_data.
     * Most actions open the login sheet when no login is stored.
     */
    public static class JobDetailFragment extends Fragment {

        BottomSheetDialogFragment bottomSheetDialogFragment;
        ArrayList<String> productImagesList = new ArrayList<>();
        String page_category_id = "";
        Consts mConsts = new Consts();
        GlobalSearchActivity mainActivity;
        SmallBang mSmallBang;
        CustomerRegistration.Customer_data mCustomer_data;
        ListData.Searchdata job_data;

        @BindView(R.id.viewpager)
        LoopViewPager viewpager;

        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_home)
        ImageView iv_home;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.card_sharelist_job)
        CardView card_sharelist_job;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        private void allViewClick() {

            card_sharelist_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The visible pager page picks which image name from productImagesList is
                    // attached to the share.
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);

                    String Name = "Name: " + job_data.getJob_name();
                    String Category = "Category: " + job_data.getParent_category();
                    String Location = "Location: " + job_data.getCity() + ", " + job_data.getCountry();
                    String postedBy = "Posted by: " + job_data.getSeller_data().getCustomer_name();

                    share.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + Name + "\n" +
                            postedBy + "\n" + Category + "\n" + Location +
                            "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");

                    // Needs at least one entry in productImagesList; with an empty list get(0)
                    // throws before the chooser opens.
                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));

                    // Image names are looked up relative to the external storage root, not the
                    // download cache of the pager.
                    File imagePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id));
                    // The authority must match the provider declared in the manifest, and the file
                    // must lie under one of its configured paths; otherwise getUriForFile throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", imagePath);
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    share.setType("image/jpg");
                    // Without this grant the receiving app cannot open the content URI in
                    // EXTRA_STREAM.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.finish();
                }
            });

            // An empty listener makes the root clickable, so taps on blank areas stop here instead
            // of reaching views underneath.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-empty "loginstatus" preference is the only test for being logged in
                    // across these handlers.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Messaging your own ad is refused; the seller id is compared without
                        // regard to case.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(job_data.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> mUserIds = new ArrayList<>();
                            mUserIds.clear();
                            mUserIds.add(job_data.getSeller_data().getCustomer_id());
                            mCommonUtils.createGroupChannel(getActivity(), mUserIds, true);

                        } else {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // This sheet is stored on the activity, while the other handlers keep
                        // theirs on the fragment.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent intent = new Intent(mainActivity,ContactActivity.class);
                        startActivity(intent);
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
                        // The tag holds the current like state: "0" sends a like ("1"), any other
                        // value sends an unlike ("0").
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The request goes out when the animation starts, so it does
                                    // not wait for the burst to finish.
                                    ApiCallForIsLike(job_data.getJob_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });

                        } else {
                            ApiCallForIsLike(job_data.getJob_id(), "0", mPosition);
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
                        intent.putExtra("page_category_id", "" + page_category_id);
                        intent.putExtra("job_id", job_data.getJob_id());
                        startActivity(intent);

                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        /**
         * Sends a like or unlike for job_id. Nothing is sent when the network check fails, and
         * that check shows its own popup. The local flag changes only after the server confirms.
         */
        public void ApiCallForIsLike(String job_id, String is_like, int pos) {


            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        // Without customer data the request still goes out, with an empty
                        // customer_id.
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", job_id);
                    mParameter.put("is_like", is_like);

                    // A copy without api_key is logged, so the key never reaches the log.
                    HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                    mLogParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                    mApiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                            // status "10" is ignored, "5" ends the session, "0" means the like was stored
                            if (mCheckStatus != null && !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {

                                    // Only status "0" updates the stored like flag; the update
                                    // comes before setISLike so the refresh sees the new state.
                                    // Other statuses leave the flag unchanged.
                                    job_data.setIs_like(is_like);

                                    setISLike();

                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());

                                } else if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Transport failures are only printed; the icon and job_data keep
                            // their previous state.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        /*CALL API FOR TRACK VIEW*/
        public void ApiCallForTrackView(String module_id, int pos) {

            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("module_id", module_id);

                    HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                    mLogParameter.remove("api_key");
                    Logcate.i("SearchJobTrack", "mParameter : " + mLogParameter.toString());

                    mApiInterface.callTrackViewData(mParameter).enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {

                            TrackDataSet mTrackDataSet = response.body();
                            Logcate.i("SearchJobTrack", "ApiCallForTrackView(), URL : " + call.request().url());

                            if (mTrackDataSet != null) {
                                // An empty status is treated like any non-"1" status: nothing is
                                // updated.
                                if (!mTrackDataSet.getStatus().equalsIgnoreCase("")) {
                                    if (mTrackDataSet.getStatus().equalsIgnoreCase("1")) {
                                        Logcate.i("SearchJobTrack", "CustomerViewTrack: " + mTrackDataSet.toString());
                                        job_data.setGet_tracking(mTrackDataSet.getGet_tracking());
                                        mainActivity.adapter.notifyItemChanged(pos);
                                    }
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

        /**
         * One page per entry in productImagesList. Each page's root must be a LinearLayout,
         * because isViewFromObject and destroyItem cast to it.
         */
        public class ViewPagerAdapter extends PagerAdapter {
            private Context mContext;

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
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                // Binding targets the adapter's own fields, so iv_banner_category and pgloading
                // always point at the most recently inflated page. The listener below is attached
                // right after binding for that reason.
                ButterKnife.bind(this, view);

                try {
                    // The image URL is the "IMAGE_URL" preference + "images/" + name, so the
                    // stored prefix must end with a separator.
                    Logcate.d("CategoriesJobActivity", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).
                            into(iv_banner_category);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // position is captured per page, so each page's zoom dialog loads its own image
                // even though the bound field is later reused.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // Width is the stored screen width less 50 px; height follows the content.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = dialog.findViewById(R.id.iv_zoomclose);
                        ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadStarted(@Nullable Drawable placeholder) {
                                            super.onLoadStarted(placeholder);
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // The spinner is hidden on failure too, leaving the
                                            // zoom view empty rather than loading forever.
                                            pgloading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // Zoom is reset to 1 so each newly opened dialog
                                            // starts unzoomed.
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

                        // Back and taps outside both dismiss, in addition to the close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });

                // PagerAdapter requires the page to be added to the container before it is
                // returned as the key object.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes exactly the view returned by instantiateItem for this position.
                container.removeView((LinearLayout) object);
            }

            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;
        }

    }

    /**
     * Search screen fragment; it reads login data once when its view is created and shares results
     * through the activity list and adapter.
     */
    public static class GlobalSearchFragment extends Fragment {

        String mSearchProductName;
        View rootView;
        Call<ListData> mSalesDataSetCall;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        HashMap<String, String> mParameter;
        ApiInterface mApiInterface;
        Dialog dialog;

        ListData.Searchdata productDetail ;
        ListData.Searchdata job_data;
        ListData.Searchdata accomodation_data;
        ListData.Searchdata content_data;
        ListData.Searchdata service_data;
        ListData.Searchdata giveaways_data;
        GlobalSearchActivity mainActivity;

        int LOAD_API = 0;
        /**
         * Fixed identifier for the customer-login API call, alongside LOAD_API.
         */
        final Integer LOADAPI_CUSTOMERLOGIN = 17;
        CommonUtils mCommonUtils = new CommonUtils();
        String TAG = "CountryCitySearch";
        Consts mConsts = new Consts();

        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;
        @BindView(R.id.search_product)
        SearchView search_product;
        @BindView(R.id.recycle_searchproduct)
        RecyclerView recycle_searchproduct;
        @BindView(R.id.cordinate_search)
        CoordinatorLayout cordinate_search;
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.tv_nodata)
        TextView tv_nodata;
        @BindView(R.id.simpleProgressBar)
        ProgressBar simpleProgressBar;
        LinearLayoutManager linearLayoutManager;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Assumes the host is always GlobalSearchActivity; any other host throws
            // ClassCastException here.
            mainActivity = (GlobalSearchActivity) getActivity();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.activity_global_search, container, false);
            ButterKnife.bind(this, rootView);
            Gson mGson = new Gson();

            // Customer data is parsed only when logged in; otherwise mCustomer_data stays null and
            // later code must allow for that.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = mGson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                mCustomer_data = mLoginDataSet.getCustomer_data();
            }
            init();
            return rootView;
        }

        public void init() {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.hideKeyboard(mainActivity);
                    // The shared result list is emptied and the adapter notified before finishing,
                    // so no stale rows remain in the activity state.
                    mainActivity.searchdataArrayList.clear();
                    mainActivity.adapter.notifyDataSetChanged();
                    // The caller always receives RESULT_OK on this back path, whether or not a
                    // search was made.
                    mainActivity.setResult(RESULT_OK);
                    mainActivity.finish();
                }
            });
            // The recycler is set up before the search view is customised, so the list exists
            // before any query can reach it.
            setupRecylcer();
            customizeSearchView();
        }

    }
}
