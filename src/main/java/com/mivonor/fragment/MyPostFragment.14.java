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
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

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
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPostFragment extends Fragment {

    MainActivity mainActivity;
    View rootView;
    Consts mConsts = new Consts();
    String page_category_id = "";
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Dialog dialog;

    public static class NewMyPostFragment extends Fragment {
        View rootView;

        MainActivity mainActivity;

        Consts mConsts;
        String page_category_id;
        Dialog dialog;
        Bundle bundle;
        ListData.Searchdata job_data, giveaways_data;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;
        SmallBang mSmallBang;

        /**
         * Shows one job ad. It has an image pager and handles share, contact, wishlist and apply
         * actions. Contact, wishlist and apply first require a login.
         */
        public static class JobDetailFragment extends Fragment {


            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.card_sharelist_job)
            CardView card_sharelist_job;
            MainActivity mainActivity;
            Consts mConsts = new Consts();
            String page_category_id = "";
            ListData.Searchdata job_data;
            CustomerRegistration.Customer_data mCustomer_data;
            BottomSheetDialogFragment bottomSheetDialogFragment;
            SmallBang mSmallBang;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            ArrayList<String> productImagesList = new ArrayList<>();

            @BindView(R.id.viewpager)
            LoopViewPager viewpager;


            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            /**
             * The tag mirrors is_like, and the wishlist click reads it. "1" gives a filled heart,
             * and any other value gives the outline.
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

            private void allViewClick() {
                card_sharelist_job.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int id=viewpager.getCurrentItem();
                        Log.i("url","id"+id);
                        Intent _shareIntent = new Intent();
                        _shareIntent.setAction(Intent.ACTION_SEND);
                        String name = "Name: " + job_data.getJob_name();
                        String category = "Category: " + job_data.getParent_category();
                        String location = "Location: " + job_data.getCity() + ", " + job_data.getCountry();
                        String givenBy = "Posted by: " + job_data.getSeller_data().getCustomer_name();
                        // The text lists name, poster, category and location on separate lines,
                        // and then the store link.
                        String messageDialog = "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + name + "\n" + givenBy + "\n" + category + "\n" + location + "\n" + "Click here to view the ad: " + "https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n";
                        _shareIntent.putExtra(Intent.EXTRA_TEXT, messageDialog);

                        // This log line reads entry 0, so sharing throws IndexOutOfBoundsException
                        // when productImagesList is empty, even before the stream is attached.
                        Log.i("Path","file:///" + Environment.getExternalStorageDirectory().getPath() + "/" +productImagesList.get(0) );
                        // The shared image is picked by the pager's current index, so that index
                        // must lie within productImagesList. The file is looked up under external
                        // storage by its list entry, and FileProvider throws
                        // IllegalArgumentException if the file is not under a path configured for
                        // this authority.
                        _shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                getContext(), "com.mivonor.fileprovider",
                                new File(Environment.getExternalStorageDirectory().getPath() + "/" +productImagesList.get(id))));
                        _shareIntent.setType("image/jpg");
                        // Without this flag the receiving app cannot open the content URI passed
                        // in EXTRA_STREAM.
                        _shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(_shareIntent, "Send"));
                    }
                });
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.onBackPressed();
                    }
                });
                // Consumes clicks on the root so they do not fall through to views below
                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                iv_textsms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A non-empty loginstatus counts as logged in. Guests get the login bottom
                        // sheet instead.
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
                            // The tag holds "0" or "1" as set by setISLike(), so setISLike() must
                            // have run before the first click or getTag() is null. "0" means not
                            // yet liked.
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                // A like is sent when the burst animation starts, while an unlike
                                // is sent at once with no animation. In both cases the heart icon
                                // only changes once the server answers with status "0".
                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(job_data.getJob_id(), "1", mainActivity.mPosition);
                                    }

                                    @Override
                                    public void onAnimationEnd() {

                                    }
                                });
                            } else {
                                ApiCallForIsLike(job_data.getJob_id(), "0", mainActivity.mPosition);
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
                            Intent mIntent = new Intent(mainActivity, ApplyJobActivity.class);
                            // The concatenation always yields a String extra, and a null id
                            // becomes the text "null".
                            mIntent.putExtra("page_category_id", "" + page_category_id);
                            mIntent.putExtra("job_id", job_data.getJob_id());
                            startActivity(mIntent);
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });


            }

            /**
             * Sends a like or unlike for one ad and updates the heart icon only on success.
             * is_like is "1" to like and "0" to unlike.
             */
            public void ApiCallForIsLike(String id, final String is_like, final int position) {
                // When there is no network a popup is shown instead, and no request is sent.
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                    final ApiInterface mapiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                    Map<String, String> mParameter = new HashMap<>();

                    // Any exception while building or queueing the call is printed and swallowed,
                    // and no request is sent.
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                        // A guest has no customer data, so an empty customer_id is sent in that
                        // case.
                        if (mCustomer_data != null) {
                            mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                        } else {
                            mParameter.put("customer_id", "");
                        }
                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id", id);
                        mParameter.put("is_like", is_like);
                        Logcate.i("CategoriesJobActivity", "mParameter : id=" + id + ", is_like=" + is_like);

                        Call<CheckStatus> call = mapiInterface.callIsLike(mParameter);
                        call.enqueue(new Callback<CheckStatus>() {
                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                // Retrofit gives a null body for non-2xx responses, so those
                                // responses change nothing, just like a network failure.
                                CheckStatus mCheckStatus = response.body();
                                Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                if (mCheckStatus != null) {

                                    // Status "10" is ignored
                                    if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                        // The model is updated before the redraw because
                                        // setISLike() reads is_like from job_data.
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
                                // On failure only the error is printed, and the icon keeps its
                                // previous state.
                                System.out.println("ERROR" + t.toString());
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            /**
             * The ButterKnife fields point at the page instantiated most recently. Each page's
             * click listener is attached right after binding, before another page can overwrite
             * them.
             */
            public class ViewPagerAdapter extends PagerAdapter {
                @BindView(R.id.iv_banner_category)
                ImageView iv_banner_category;
                @BindView(R.id.pgloading)
                ProgressBar pgloading;
                private Context mContext;

                public ViewPagerAdapter(Context context) {
                    mContext = context;
                }

                @Override
                public int getCount() {
                    // The page count follows the list size. Changing productImagesList needs
                    // notifyDataSetChanged(), or PagerAdapter throws.
                    return productImagesList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // The root of pager_item must be a LinearLayout. Both this cast and the one in
                    // destroyItem throw ClassCastException otherwise.
                    return view == ((LinearLayout) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, final int position) {
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    final View view = inflater.inflate(R.layout.pager_item, container, false);
                    ButterKnife.bind(this, view);


                    try {
                        // The URL is IMAGE_URL + "images/" + name. For example, "p/" and "a.jpg"
                        // give "p/images/a.jpg", so IMAGE_URL must end with a separator.
                        Logcate.d("CategoriesJobActivity", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                        Picasso.get()
                                .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                    } catch (Exception e) {
                        // A failed load is only printed, and the page stays without an image.
                        e.printStackTrace();
                    }
                    iv_banner_category.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.zoom_image_dialog);
                            // The width is a fixed 50 px narrower than Consts.width. For example,
                            // 1080 gives 1030. The height wraps the content.
                            dialog.getWindow().setLayout(Consts.width - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();

                            final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                            ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                            // This is the dialog's own spinner, which shadows the adapter's
                            // pgloading field.
                            final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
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
                                                // On failure only the spinner is hidden, and the
                                                // zoom view stays empty.
                                                pgloading.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                iv_img_zoom.setImageBitmap(resource);
                                                // The zoom is set back to 1 for each bitmap that
                                                // arrives.
                                                iv_img_zoom.setZoom(1);
                                                pgloading.setVisibility(View.GONE);
                                            }
                                        });


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            // Back and touches outside the dialog also dismiss it, besides the
                            // close button.
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    });
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // This removes the same view that instantiateItem added to the container.
                    container.removeView(((LinearLayout) object));
                }
            }

        }

        /**
         * Shows one giveaway ad, taken from the "giveaways_data" argument, with an image pager.
         */
        public static class GiveDetailFragment extends Fragment {

            BottomSheetDialogFragment bottomSheetDialogFragment;
            Bundle bundle;
            @BindView(R.id.card_sharelist_give)
            CardView card_sharelist_give;
            ListData.Searchdata giveaways_data;
            @BindView(R.id.indicator)
            CircleIndicator indicator;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.ll_message)
            LinearLayout ll_message;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            CustomerRegistration.Customer_data mCustomer_data;
            CustomerRegistration mLoginDataSet;
            SmallBang mSmallBang;
            MainActivity mainActivity;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            View rootView;
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.tv_city)
            TextView tv_city;
            @BindView(R.id.tv_country)
            TextView tv_country;
            @BindView(R.id.tv_descount)
            TextView tv_descount;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_productName)
            TextView tv_productName;
            @BindView(R.id.tv_productNewPrice)
            TextView tv_productNewPrice;
            @BindView(R.id.tv_productOldPrice)
            TextView tv_productOldPrice;
            @BindView(R.id.tv_productType)
            TextView tv_productType;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            ViewPagerAdapter viewPagerAdapter;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;
            Consts mConsts = new Consts();
            String page_category_id = "";
            ArrayList<String> productImagesList = new ArrayList<>();

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The host must be a MainActivity or this cast throws. onCreateView relies on
                // mainActivity being set here.
                mainActivity = (MainActivity) getActivity();
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("CategoriesProduct", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.give_detail_layout, container, false);
                ButterKnife.bind(this, rootView);
                Gson gson = new Gson();
                // Login data is parsed only for a logged-in user, so for guests mCustomer_data
                // stays null.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                // Without arguments, page_category_id stays "" and giveaways_data stays null. A
                // bundle that lacks the key sets page_category_id to null.
                bundle = getArguments();
                if (bundle != null) {
                    page_category_id = bundle.getString("page_category_id");
                    giveaways_data = (ListData.Searchdata) bundle.getParcelable("giveaways_data");
                }
                // The fragment instance is kept across configuration changes, so its fields
                // survive while its views are recreated.
                setRetainInstance(true);
                mSmallBang = SmallBang.attach2Window(getActivity());
                init();
                return rootView;
            }
        }
    }
}
