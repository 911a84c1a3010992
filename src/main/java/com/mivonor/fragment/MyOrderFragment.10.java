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
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.ApplyJobActivity;
import com.mivonor.ContactActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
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
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holder for nested fragments. The static fields are shared by every instance and outlive any one
 * fragment; mPosition starts at -1.
 */
public class MyOrderFragment extends Fragment {

    static int mPosition = -1;
    static String page_category_id = "";

    Dialog dialog;

    Consts mConsts = new Consts();
    CustomerRegistration.Customer_data mCustomer_data;
    MainActivity mainActivity;
    Fragment fragment;


    /**
     * Hosts the two-tab pager built by SectionPagerAdapter. Both tabs are NewMyPostFragment, told
     * apart only by the "status" argument.
     */
    public static class NewMyOrdersFragment extends Fragment {
        public Fragment fragment = null;

        @BindView(R.id.viewpager)
        ViewPager viewpager;

        public static class NewMyPostFragment extends Fragment {
            String status = "";
            MainActivity mainActivity;
            CustomerRegistration.Customer_data mCustomer_data;
            Dialog dialog;
            Consts mConsts = new Consts();
            ListData.Searchdata job_data;



            /**
             * Job ad detail screen: an image carousel plus share, wishlist, message and apply
             * actions. The login-gated actions open LoginDialogFragment when no login status is
             * stored.
             */
            public static class JobDetailFragment extends Fragment {
                BottomSheetDialogFragment bottomSheetDialogFragment;

                @BindView(R.id.viewpager)
                LoopViewPager viewpager;

                @BindView(R.id.iv_back)
                ImageView iv_back;

                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;

                @BindView(R.id.iv_textsms)
                ImageView iv_textsms;
                @BindView(R.id.ll_rootmain_)
                CoordinatorLayout ll_rootmain_;

                @BindView(R.id.card_sharelist_job)
                CardView card_sharelist_job;

                @BindView(R.id.ll_message)
                LinearLayout ll_message;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;


                MainActivity mainActivity;
                CustomerRegistration.Customer_data mCustomer_data;
                ListData.Searchdata job_data;
                Consts mConsts = new Consts();
                /**
                 * Shadows the outer static page_category_id. The like request and the apply intent
                 * both read this instance field, not the static one.
                 */
                String page_category_id = "";
                SmallBang mSmallBang;
                ArrayList<String> productImagesList = new ArrayList<>();

                /**
                 * Call only after ButterKnife has bound the views and job_data is set. Every
                 * handler here dereferences job_data or a bound view without a null check.
                 */
                private void allViewClick() {
                    card_sharelist_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index of the page on screen; it selects which stored image is
                            // attached to the share.
                            int id = viewpager.getCurrentItem();
                            Log.i("url","id"+id);
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            String stringBuilder = ("Name: " + job_data.getJob_name()) + "\n" +
                                    "Posted By: " + job_data.getSeller_data().getCustomer_name() + "\n" +
                                    ("Category: " + job_data.getParent_category()) + "\n" +
                                    ("Location: " + job_data.getCity() + ", " + job_data.getCountry());
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                    stringBuilder + "\n" +
                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                            // Needs a non-empty productImagesList, since get(0) throws on an empty
                            // list.
                            Log.i("Path","file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                            // The authority string must match the FileProvider declared for the
                            // app. getUriForFile throws IllegalArgumentException if the file lies
                            // outside the provider's configured paths. The file is looked up at
                            // external-storage root + "/" + the stored image name.
                            sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider",
                                    new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                            sendIntent.setType("image/jpg");
                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(Intent.createChooser(sendIntent, "Send"));
                        }
                    });
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mainActivity.onBackPressed();
                        }
                    });
                    // Setting a listener makes the root clickable, so taps on empty areas are
                    // consumed here instead of passing to views beneath it.
                    ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });


                    iv_textsms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A non-empty "loginstatus" preference is the only login test used by
                            // these handlers.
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
                                // Tag "0" means not yet wishlisted. That path likes with the burst
                                // animation; any other tag unlikes without animation.
                                if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                    //Animation in Wishlist
                                    mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                        @Override
                                        public void onAnimationStart() {
                                            // The request is sent when the animation starts, so it
                                            // is not delayed until the animation ends.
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

                    ll_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                // Messaging your own ad is refused. Customer ids are compared
                                // ignoring case.
                                if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(job_data.getSeller_data().getCustomer_id())) {
                                    CommonUtils common = new CommonUtils();
                                    List<String> users = new ArrayList<>();
                                    users.clear();
                                    users.add(job_data.getSeller_data().getCustomer_id());
                                    // Opens a group channel whose only other member is the seller.
                                    common.createGroupChannel(getActivity(), users, true);
                                } else {
                                    Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                                }

                            } else {
                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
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

                /**
                 * Sends a like ("1") or unlike ("0") for product_id. Nothing is sent when the
                 * network check fails. The local like state changes only after the server answers
                 * with status "0".
                 */
                public void ApiCallForIsLike(final String product_id, final String is_like, int position) {
                    // Returns false, after showing a popup over the root view, when there is no
                    // connection.
                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                        ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                        final HashMap<String, String> mParameter = new HashMap<>();
                        try {
                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                            if (mCustomer_data != null) {
                                mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                            } else {
                                // With no customer data loaded, the request still goes out with an
                                // empty customer_id.
                                mParameter.put("customer_id", "");
                            }
                            mParameter.put("page_category_id", page_category_id);
                            mParameter.put("id", product_id);
                            mParameter.put("is_like", is_like);

                            // The api key is kept out of the log
                            HashMap<String, String> mLoggedParameter = new HashMap<>(mParameter);
                            mLoggedParameter.remove("api_key");
                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLoggedParameter.toString());
                            Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                            mCall.enqueue(new Callback<CheckStatus>() {
                                @Override
                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                    CheckStatus mCheckStatus = response.body();
                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                    if (mCheckStatus != null) {
                                        // Status handling: "10" does nothing, "5" shows a toast
                                        // and logs out, "0" is success, and anything else,
                                        // including "", only shows a toast. An empty status fails
                                        // every equality test here, so it reaches the final toast
                                        // branch.
                                        if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                            if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                                if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                                    }
                                                } else {
                                                    // The local flag and icon follow the server only
                                                    // after it confirms. A failed or rejected call
                                                    // leaves the wishlist state as it was.
                                                    job_data.setIs_like(is_like);
                                                    setISLike();
                                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                                }
                                            } else {
                                                if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                                    CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                                }
                                                //Here we logout
                                                CommonUtils.Logout(mainActivity);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CheckStatus> call, Throwable t) {
                                    // A network failure is only printed; the UI and job_data stay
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
                 * Inner class, so it reads the enclosing fragment's productImagesList directly.
                 * After that list changes, notifyDataSetChanged must be called before the pager
                 * reads the new count.
                 */
                public class ViewPagerAdapter extends PagerAdapter {
                    private Context mContext;

                    /**
                     * These fields are rebound on every instantiateItem call and refer to the most
                     * recently created page. Anything that needs a specific page must capture it
                     * before the next page is built.
                     */
                    @BindView(R.id.pgloading)
                    ProgressBar pgloading;
                    @BindView(R.id.iv_banner_category)
                    ImageView iv_banner_category;

                    public ViewPagerAdapter(final Context mContext) {
                        this.mContext = mContext;
                    }

                    @Override
                    public int getCount() {
                        return productImagesList.size();
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        // Each page is keyed by its own root view. The root of pager_item must be
                        // a LinearLayout or this cast throws ClassCastException.
                        return view == ((LinearLayout) object);
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, final int position) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                        ButterKnife.bind(this, view);
                        try {
                            // Image URL is IMAGE_URL + "images/" + name. For example, a base of
                            // "<base>/" and a name of "a.jpg" give "<base>/images/a.jpg".
                            Logcate.d("CategoriesJobActivity", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                            circularProgressDrawable.setStrokeWidth(5f);
                            circularProgressDrawable.setCenterRadius(30f);
                            circularProgressDrawable.start();
                            Picasso.get()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Uses the field just bound above, so the listener belongs to this page's
                        // image view.
                        iv_banner_category.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog mDialog;
                                mDialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                mDialog.setContentView(R.layout.zoom_image_dialog);
                                // Dialog width is the stored screen width less 50 px; a width of
                                // 1080 gives 1030. Height wraps the content.
                                mDialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                                mDialog.show();

                                final TouchImageView iv_img_zoom = (TouchImageView) mDialog.findViewById(R.id.iv_img_zoom);
                                ImageView iv_zoomclose = (ImageView) mDialog.findViewById(R.id.iv_zoomclose);
                                // This local shadows the adapter's pgloading field and refers to
                                // the spinner inside the zoom dialog.
                                final ProgressBar pgloading = (ProgressBar) mDialog.findViewById(R.id.pgloading);
                                try {
                                    Glide.with(mContext).asBitmap()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onLoadStarted(Drawable placeholder) {
                                                    super.onLoadStarted(placeholder);
                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    // The spinner is hidden on failure too, so it never
                                                    // keeps spinning over an image that will not load.
                                                    pgloading.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    iv_img_zoom.setImageBitmap(resource);
                                                    // Sets zoom back to 1, so every opened image starts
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
                                        mDialog.dismiss();
                                    }
                                });

                                // The dialog can also be closed with back or by touching outside
                                // it, not only with the close icon.
                                mDialog.setCancelable(true);
                                mDialog.setCanceledOnTouchOutside(true);
                            }
                        });
                        container.addView(view);
                        return view;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        // Same LinearLayout cast rule as isViewFromObject.
                        container.removeView((LinearLayout) object);
                    }
                }

            }

        }

        /**
         * Two fixed tabs. Position 0 creates "Recent" with status "0"; every other position, which
         * with a count of 2 means only 1, creates "History" with status "1".
         */
        public class SectionPagerAdapter extends FragmentStatePagerAdapter {

            public SectionPagerAdapter(FragmentManager fm) {
                super(fm);
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // FragmentStatePagerAdapter may destroy and recreate pages at any time.
                        // The outer fragment field therefore holds the last page created, not
                        // necessarily the visible one.
                        fragment = new NewMyPostFragment();
                        Bundle b = new Bundle();
                        b.putString("status", "0");
                        fragment.setArguments(b);
                        return fragment;

                    default:
                        fragment = new NewMyPostFragment();
                        Bundle b1 = new Bundle();
                        b1.putString("status", "1");
                        fragment.setArguments(b1);
                        return fragment;
                }
            }

            @Override
            public int getCount() {
                // Must stay in step with the cases in getItem and getPageTitle, which treat every
                // position other than 0 as "History".
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "Recent";
                    default:
                        return "History";
                }
            }
        }
    }
}
