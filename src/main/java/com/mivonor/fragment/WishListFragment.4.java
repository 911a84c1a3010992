package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.ApplyServiceActivity;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListFragment extends Fragment {

    /**
     * Detail screen for one service ad, with an image pager and actions to share, message, add to
     * wishlist, add to cart and apply. Every action except share and back needs a non-empty
     * "loginstatus" preference; without one it opens the login bottom sheet instead.
     */
    public static class ServiceDetailFragment extends Fragment {

        @BindView(R.id.viewpager)
        LoopViewPager viewpager;

        @BindView(R.id.iv_back)
        ImageView iv_back;

        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;

        @BindView(R.id.card_sharelist)
        CardView card_sharelist_services;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.ll_message)
        LinearLayout ll_message;

        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;

        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;


        SmallBang mSmallBang;
        MainActivity mainActivity;
        ListData.Searchdata service_data;
        CustomerRegistration.Customer_data mCustomer_data;
        BottomSheetDialogFragment bottomSheetDialogFragment;
        Consts mConsts = new Consts();
        String page_category_id = "";


        /**
         * The tag mirrors is_like because the wishlist click handler reads the tag, not
         * service_data. Only "1" shows the filled heart, but the tag keeps the raw value. A tag of
         * "0" leads to a like request, and any other value leads to an unlike request.
         */
        public void setISLike() {
            if (service_data.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + service_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + service_data.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }
        }

        /**
         * Holds image names, not full URLs. The pager prefixes them with the IMAGE_URL preference
         * plus "images/", and sharing prefixes them with the external storage root. Indices match
         * pager positions.
         */
        ArrayList<String> productImagesList = new ArrayList<>();

        private void allViewClick() {
            card_sharelist_services.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current pager page selects which image file goes into the share intent,
                    // so the shared image is the one on screen.
                    int id = viewpager.getCurrentItem();
                    Log.i("url","id" + id);
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);

                    String namedata = "Name: " + service_data.getService_name();
                    service_data.getParent_category();

                    String add_address = "Location: " + service_data.getCity() + ", " + service_data.getCountry();
                    String sellername = "Service by: " + service_data.getSeller_data().getCustomer_name();
                    String share_prds = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + namedata + "\n" + sellername + "\n" + add_address + "\n" +
                            "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n";

                        Log.i("Path","file:///" + Environment.getExternalStorageDirectory().getPath()+"/"+ productImagesList.get(0));

                        sharingIntent.putExtra(Intent.EXTRA_TEXT, share_prds);
                        // The authority string has to match a FileProvider declared for the app,
                        // or getUriForFile throws. The file is looked up directly under the
                        // external storage root by image name.
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath()+"/"+ productImagesList.get(id))));

                        sharingIntent.setType("image/jpg");
                        // Without this grant, the app picked in the chooser cannot open the
                        // content URI.
                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(sharingIntent, "Send"));

                }
            });
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });
            // Swallows touches so they do not reach views behind the detail screen
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Customer ids are compared ignoring case, so a seller cannot open a chat
                        // on their own ad.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(service_data.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> mList = new ArrayList<>();
                            mList.clear();
                            // The chat group has exactly one other member, the seller.
                            mList.add(service_data.getSeller_data().getCustomer_id());
                            mCommonUtils.createGroupChannel(getActivity(), mList, true);
                        } else {
                            Toast.makeText(mainActivity, "You can't send message.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                        return;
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
                        return;
                    }
                }
            });


            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Reads the tag written by setISLike rather than service_data, so the icon
                        // and the request stay in step.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The like request starts with the animation, not after it.
                                    // Only a like animates; an unlike sends its request at once.
                                    ApiCallForIsLike(service_data.getService_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(service_data.getService_id(), "0", mPosition);
                        }

                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        return;
                    }
                }
            });

            ll_AddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // An is_razor_pay_account of "0" blocks the cart. The user sees the
                        // "seller_razor_content" preference, rendered from HTML to plain text,
                        // instead.
                        if(service_data.getIs_razor_pay_account().equals("0")){
                            String is_active = Preferences.getPreference(mainActivity, "seller_razor_content");
                            CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(is_active, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                        }else{
                            // Collects every selected variant as {"uuid", "type"} objects, size
                            // first, then color, then type. With nothing selected, the array
                            // serializes as "[]".
                            JsonArray mJsonArray = new JsonArray();
                            for (ListData.Searchdata.SizeData mSizeData : service_data.getSize_data()) {
                                if (mSizeData.isSelect()) {
                                    JsonObject mObj = new JsonObject();
                                    mObj.addProperty("uuid", mSizeData.getUuid());
                                    mObj.addProperty("type", mSizeData.getVariant_type());
                                    mJsonArray.add(mObj);
                                }
                            }
                            for (ListData.Searchdata.SizeData mSizeData : service_data.getColor_data()) {
                                if (mSizeData.isSelect()) {
                                    JsonObject mObj = new JsonObject();
                                    mObj.addProperty("uuid", mSizeData.getUuid());
                                    mObj.addProperty("type", mSizeData.getVariant_type());
                                    mJsonArray.add(mObj);
                                }
                            }
                            for (ListData.Searchdata.SizeData mSizeData : service_data.getType_data()) {
                                if (mSizeData.isSelect()) {
                                    JsonObject mObj = new JsonObject();
                                    mObj.addProperty("uuid", mSizeData.getUuid());
                                    mObj.addProperty("type", mSizeData.getVariant_type());
                                    mJsonArray.add(mObj);
                                }
                            }
                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator), "2", service_data.getService_id(), mJsonArray.toString(), mCustomer_data.getCustomer_id(), "");
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        return;
                    }
                }
            });

            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent mIntent = new Intent(mainActivity, ApplyServiceActivity.class);
                        // Prefixing with "" turns each value into a string for the extras. A null
                        // value is sent as the text "null".
                        mIntent.putExtra("page_category_id", "" + page_category_id);
                        mIntent.putExtra("service_id", service_data.getService_id());
                        mIntent.putExtra("price", "" + service_data.getService_salary());
                        mIntent.putExtra("discount", "" + service_data.getService_price_discount());
                        startActivity(mIntent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        return;
                    }
                }
            });

        }

        /**
         * Sends a like or unlike for one service. Offline, it stops after the network popup and
         * sends no request.
         */
        public void ApiCallForIsLike(String id, String is_like, final int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface apiService =
                        ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // A missing customer is sent as an empty customer_id rather than leaving the
                    // key out.
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    }else{
                        mParameter.put("customer_id","");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());

                    Call<CheckStatus> call = apiService.callIsLike(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            // A null body, for example after a non-2xx response, is ignored
                            // without any message.
                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mCheckStatus != null) {
                                if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    // status 10: nothing to do
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    // Status "5" shows the server message when show_status is
                                    // present, then logs the user out.
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                    // The model has to be updated before setISLike, because
                                    // setISLike reads is_like from service_data. The icon changes
                                    // only after the server confirms with status "0".
                                    service_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                } else {
                                    // Any other status changes nothing and only shows the server
                                    // message when show_status is present.
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A network failure is only printed, so the icon keeps its previous
                            // state.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Pages the ad's images, one inflated pager_item view per image.
         */
        public class DealofdaysViewPagerAdapter extends PagerAdapter {
            private Context mContext;

            /**
             * ButterKnife rebinds these fields on every instantiateItem call, so they always point
             * at the most recently created page. Each is used only inside the call that bound it.
             */
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;

            @BindView(R.id.pgloading)
            ProgressBar pgloading;

            public DealofdaysViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                // An empty image list gives a pager with no pages.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The pager_item root has to be a LinearLayout. Both this cast and the one in
                // destroyItem throw a ClassCastException otherwise.
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                View mView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, mView);
                try {
                    Logcate.d("CategoriesService", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images" + '/' + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    // For an image "a.jpg", the request URL is the IMAGE_URL preference followed
                    // by "images/a.jpg".
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images" + '/' + productImagesList.get(position)).
                            into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The width is 50 pixels less than Consts.width. With a Consts.width of
                        // 1080, the dialog is 1030 wide, and its height wraps the content.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView zoomClose = dialog.findViewById(R.id.iv_zoomclose);
                        // This local progress bar belongs to the zoom dialog and hides the
                        // adapter's pgloading field inside the listener.
                        ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                        try {
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images" + '/' + productImagesList.get(position))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadStarted(Drawable placeholder) {
                                            super.onLoadStarted(placeholder);
                                        }
                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // The spinner is hidden on failure as well, so it
                                            // cannot keep spinning over an empty dialog.
                                            pgloading.setVisibility(View.GONE);
                                        }
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // Resets the zoom to 1x each time a bitmap arrives.
                                            iv_img_zoom.setZoom(1f);
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        zoomClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // These flags apply even though the dialog is already showing, so a back
                        // press or an outside tap closes it.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
                container.addView(mView);
                return mView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((LinearLayout) object);
            }

        }
    }

    public Fragment fragment = null;
    MainActivity mainActivity;
    Consts mConsts;
    CommonUtils mCommonUtils;
    CustomerRegistration.Customer_data mCustomer_data;
    ListData.Searchdata service_data;
    /**
     * Static so the nested ServiceDetailFragment can read it without an outer instance. Every
     * instance shares one value.
     */
    static int mPosition = -1;

    Dialog dialog;


}
