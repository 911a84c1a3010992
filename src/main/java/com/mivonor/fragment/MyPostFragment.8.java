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
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.ApplyServiceActivity;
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
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the nested detail fragments for posts. The outer class only keeps shared references and a
 * page_category_id that starts empty.
 */
public class MyPostFragment extends Fragment {
    Dialog dialog;
    Consts mConsts = new Consts();
    CustomerRegistration.Customer_data mCustomer_data;
    MainActivity mainActivity;

    String page_category_id ="";

    public static class NewMyPostFragment extends Fragment {

        String page_category_id;

        ListData.Searchdata service_data;
        Consts mConsts;
        Dialog dialog;
        SmallBang mSmallBang;
        CustomerRegistration.Customer_data mCustomer_data;
        MainActivity mainActivity;

        /**
         * Detail screen for one service listing, with an image pager and share, like, contact and
         * apply actions. Every action except share and back needs a login.
         */
        public static class ServiceDetailFragment extends Fragment {

            BottomSheetDialogFragment bottomSheetDialogFragment;

            @BindView(R.id.iv_back)
            ImageView iv_back;

            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.viewpager)
            LoopViewPager viewpager;

            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.ll_AddCart)
            LinearLayout ll_AddCart;


            @BindView(R.id.card_sharelist)
            CardView card_sharelist_services;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            CustomerRegistration.Customer_data mCustomer_data;
            SmallBang mSmallBang;
            MainActivity mainActivity;
            ListData.Searchdata service_data;

            ArrayList<String> productImagesList = new ArrayList<>();


            Consts mConsts = new Consts();

            /**
             * Stays empty unless it is set. An empty value is sent as page_category_id both in the
             * like request and to ApplyServiceActivity.
             */
            String page_category_id = "";

            private void allViewClick() {
                card_sharelist_services.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The current pager item is used as an index into productImagesList, so
                        // the list must have an entry at that index. With an empty list the get
                        // calls below throw IndexOutOfBoundsException.
                        int id = viewpager.getCurrentItem();
                        Log.i("url", "id"+id);
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        String Name="Name: "+ service_data.getService_name();
                        String Category="Category: "+ service_data.getParent_category();
                        String City="Location: "+service_data.getCity() +", "+service_data.getCountry();
                        String Customer="Service by: "+ service_data.getSeller_data().getCustomer_name();

                        String body = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n"+Name+"\n"+Customer+"\n"+Category+"\n"+City +"\n"+"Click here to view the ad :https://play.google.com/store/apps/details?id=com.mivonor"+"\n\n";
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
                        // Only this log line uses the first image. The file attached to the intent
                        // is the one at the pager's current position.
                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() +"/"+productImagesList.get(0));
                        // The content URI is resolved through the "com.mivonor.fileprovider"
                        // authority. getUriForFile throws IllegalArgumentException if the file
                        // lies outside the paths that provider shares, so the image must sit under
                        // the external storage root as the path is built here.
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                "com.mivonor.fileprovider",
                                new File(Environment.getExternalStorageDirectory().getPath() +"/"+productImagesList.get(id))));
                        sharingIntent.setType("image/jpg");
                        // Without this read grant the receiving app cannot open the content URI.
                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(sharingIntent, "Send"));
                    }
                });


                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.onBackPressed();
                    }
                });

                // The empty listener makes the root clickable, so taps on blank areas stop here
                // instead of reaching views underneath.
                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                iv_textsms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A non-empty "loginstatus" preference counts as logged in. An empty value
                        // opens the login bottom sheet instead.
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
                            // Tag "0" marks the service as not liked yet. The tag must be set
                            // before this runs, because an unset tag is null and toString() would
                            // throw.
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                // Liking plays the burst animation and sends the request when the
                                // animation starts, without waiting for it to end. Unliking sends
                                // the request directly with no animation.
                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        ApiCallForIsLike(service_data.getService_id(), "1", mainActivity.mPosition);
                                    }

                                    @Override
                                    public void onAnimationEnd() {
                                    }
                                });

                            } else {
                                ApiCallForIsLike(service_data.getService_id(), "0", mainActivity.mPosition);
                            }
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }

                    }
                });

                ll_AddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // The alert appears only when is_razor_pay_account is "0". For any
                            // other value this tap does nothing.
                            if (service_data.getIs_razor_pay_account().equals("0")) {
                                String seller_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                                // The seller message is stored as HTML and flattened to plain text
                                // before it is shown. Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
                                CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(seller_content, 0)));
                            }

                        }
                        else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            if (service_data.getIs_razor_pay_account().equals("0")) {
                                String seller_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                                CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(seller_content, 0)));

                            } else {
                                Intent volunteer = new Intent(mainActivity, ApplyServiceActivity.class);
                                // Every extra is passed as a string. Concatenating with "" turns
                                // numbers into text, so a salary of 500 becomes "500".
                                volunteer.putExtra("page_category_id", "" + page_category_id);
                                volunteer.putExtra("service_id", service_data.getService_id());
                                volunteer.putExtra("price", service_data.getService_salary() + "");
                                volunteer.putExtra("discount", service_data.getService_price_discount() + "");
                                startActivity(volunteer);
                            }

                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
            }

            /**
             * Pager adapter over productImagesList. It makes one page per image name and loads
             * each image from the IMAGE_URL preference.
             */
            public class DealofdaysViewPagerAdapter extends PagerAdapter {

                private Context mContext;
                @BindView(R.id.iv_banner_category)
                ImageView iv_banner_category;
                @BindView(R.id.pgloading)
                ProgressBar pgloading;

                public DealofdaysViewPagerAdapter(Context context) {
                    mContext = context;
                }

                @Override
                public int getCount() {
                    return productImagesList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Pages are stored as the inflated LinearLayout, so pager_item's root must be
                    // a LinearLayout. Otherwise this cast and the one in destroyItem throw
                    // ClassCastException.
                    return view == ((LinearLayout) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {

                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                    // Binding points the adapter's fields at the page just inflated, so
                    // iv_banner_category refers to the newest page. Everything below must use it
                    // before the next page is instantiated.
                    ButterKnife.bind(this, itemView);

                    try {
                        Logcate.d("CategoriesService","images : "+Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();
                        // The URL is the IMAGE_URL preference, then "images/", then the file name.
                        // For example, a base of "<base>/" and a name of "a.jpg" give
                        // "<base>/images/a.jpg". The preference must therefore end with a slash.
                        Picasso.get()
                                .load(Preferences.getPreference(mContext, "IMAGE_URL")+"images/" +productImagesList.get(position))
                                .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The zoom dialog loads the full image again through Glide; it does not reuse
                    // the bitmap already shown in the pager.
                    iv_banner_category.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.zoom_image_dialog);
                            // Leaves a 50 pixel margin against the screen width stored in
                            // Consts.width. The height follows the content.
                            dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                            ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                            // This progress bar belongs to the dialog and hides the adapter field
                            // of the same name.
                            ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                            try {
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(Preferences.getPreference(mContext, "IMAGE_URL")+"images/" +productImagesList.get(position))
                                        .into(new SimpleTarget<Bitmap>() {

                                            @Override
                                            public void onLoadStarted(Drawable placeholder) {
                                                super.onLoadStarted(placeholder);
                                            }

                                            @Override
                                            public void onLoadFailed(Drawable placeholder) {
                                                super.onLoadFailed(placeholder);
                                                // The spinner is hidden on failure too, so it does
                                                // not keep spinning over an empty view.
                                                pgloading.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onResourceReady(Bitmap resource,
                                                                        Transition<? super Bitmap> transition) {
                                                iv_img_zoom.setImageBitmap(resource);
                                                // The zoom is reset to 1 so each newly loaded image
                                                // starts unscaled.
                                                iv_img_zoom.setZoom(1f);
                                                pgloading.setVisibility(View.GONE);
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    });

                    container.addView(itemView);

                    return itemView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Removes the exact view that instantiateItem returned for this position.
                    container.removeView((LinearLayout) object);
                }


            }

            /**
             * Sends a like ("1") or an unlike ("0") for serviceId. The local model and the icon
             * change only after the server answers with status "0".
             */
            public void ApiCallForIsLike(final String serviceId, final String is_like, final int currentTabfragment) {

                // When offline, a popup is shown anchored to the root layout and no request is
                // made.
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {


                    ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                    HashMap<String, String> mParameter = new HashMap<>();
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                        // Without customer data the request still goes out, with an empty
                        // customer_id.
                        if (mCustomer_data != null)
                            mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                        else
                            mParameter.put("customer_id", "");

                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id", serviceId);
                        mParameter.put("is_like", is_like);
                        Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());

                        apiInterface.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {

                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> request) {

                                // This local response object hides the customer field of the same
                                // name.
                                CheckStatus mCustomer_data = request.body();
                                Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                if (mCustomer_data != null) {


                                    // Status "10" is skipped entirely, with no toast and no state
                                    // change. An empty status falls through to the generic error
                                    // branch.
                                    if (mCustomer_data.getStatus().equalsIgnoreCase("")||!mCustomer_data.getStatus().equalsIgnoreCase("10"))
                                    {
                                        // Status "5" ends the session. The server message is shown
                                        // when there is one, then the user is logged out.
                                        if (!mCustomer_data.getStatus().equalsIgnoreCase("") && mCustomer_data.getStatus().equalsIgnoreCase("5")) {
                                            if (mCustomer_data.getShow_status() != null && !mCustomer_data.getShow_status().equalsIgnoreCase("")) { // Error message show
                                                CommonUtils.displayToast(mainActivity, mCustomer_data.getShow_status(), mCustomer_data.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);
                                        }
                                        else if (!mCustomer_data.getStatus().equalsIgnoreCase("") && mCustomer_data.getStatus().equalsIgnoreCase("0")) { // Success
                                            // service_data is updated before setISLike runs, so
                                            // the model and the icon stay in step.
                                            service_data.setIs_like(is_like);
                                            setISLike();
                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCustomer_data.toString());
                                        } else {
                                            if (mCustomer_data.getShow_status() != null && !mCustomer_data.getShow_status().equalsIgnoreCase("")) { // Error message show
                                                CommonUtils.displayToast(mainActivity, mCustomer_data.getShow_status(), mCustomer_data.getMessage());
                                            }
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<CheckStatus> call, Throwable t) {
                                // A network failure is only logged, and the like state stays as it
                                // was.
                                System.out.println("ERROR" + t.toString());
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

                Context mContext;
                String currency;
                ArrayList<ListData.Searchdata.SizeData> dataSet;

                public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> data, Context context) {
                    this.dataSet = data;
                    this.mContext = context;
                    this.currency = currency;
                }

                @Override
                public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_product_size, parent, false);
                    return new SizeViewHolder(itemView);
                }
                /**
                 * position must be within dataSet. After the removal, notifyItemRangeChanged from
                 * position onward makes later rows rebind with their shifted positions. Passing
                 * the new item count covers every row from position to the end.
                 */
                public void removeData(int position) {
                    dataSet.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                }
                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public void onBindViewHolder(SizeViewHolder holder, int position) {

                    ListData.Searchdata.SizeData sizeData = dataSet.get(position);
                    holder.tvName.setText(sizeData.getVariant_name());
                    // Shows the currency and the price separated by a space, for example "INR
                    // 250".
                    holder.tvPrice.setText(currency + " " + sizeData.getVariant_price());

                }

                @Override
                public int getItemCount() {
                    return dataSet.size();
                }

                public class SizeViewHolder extends RecyclerView.ViewHolder {

                    @BindView(R.id.tvName)
                    TextView tvName;
                    @BindView(R.id.tvPrice)
                    TextView tvPrice;

                    public SizeViewHolder(View view) {
                        super(view);
                        ButterKnife.bind(this, view);
                    }
                }
            }


        }

        /**
         * Detail screen for an accommodation listing. Only view bindings and data fields are
         * declared here.
         */
        public static class AccomodationDetailFragment extends Fragment {


            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.iv_user)
            ImageView iv_user;

            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.card_share_accomo)
            CardView card_share_accomodation;
            @BindView(R.id.indicator)
            CircleIndicator indicator;


            ListData.Searchdata accomodation_data;
            Bundle bundle;
            BottomSheetDialogFragment bottomSheetDialogFragment;

            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;


        }

    }

}
