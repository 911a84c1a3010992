package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.Preferences;
import com.mivonor.global.TouchImageView;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListFragment extends Fragment {

    MainActivity mainActivity;
    CustomerRegistration.Customer_data mCustomer_data;

    ListData.Searchdata job_data;
    Dialog dialog;

    /**
     * This shows a single listing's details and its image pager, and sends the like or unlike for
     * that listing.
     */
    public static class JobDetailFragment extends Fragment {

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        MainActivity mainActivity;
        ListData.Searchdata job_data;

        CustomerRegistration.Customer_data mCustomer_data;
        String page_category_id = "";
        ArrayList<String> productImagesList = new ArrayList<>();

        public void ApiCallForIsLike(String id, String is_like, final int position) {
            // Nothing is sent when no network is available.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                final ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final HashMap<String, String> mParameter = new HashMap<>();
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
                    // the api key is kept out of the log
                    HashMap<String, String> mLoggedParameter = new HashMap<>(mParameter);
                    mLoggedParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mLoggedParameter.toString());
                    Call<CheckStatus> mCall = ai.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            final CheckStatus mCheckStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mCheckStatus != null) {
                                if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    // status 10: nothing to do
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                    // The local like state changes only after the server answers
                                    // status "0", so the screen never shows a like the server did
                                    // not accept.
                                    job_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                } else {
                                    if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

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
                // The pager has one page per entry in productImagesList, and none when the list is
                // empty.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are compared by identity, and the cast requires the root of pager_item to
                // be a LinearLayout; destroyItem relies on the same cast.
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View df_id = inflater.inflate(R.layout.pager_item, container, false);
                // Binding to the adapter itself repoints iv_banner_category and pgloading at the
                // page being created, so these fields always refer to the most recently
                // instantiated page. The click listener below reads the image through the captured
                // position, not the field, so each page still opens its own image.
                ButterKnife.bind(this, df_id);

                try {
                    // Image URLs are built as the stored IMAGE_URL preference, then "images/",
                    // then the file name from productImagesList.
                    Logcate.d("CategoriesJobActivity", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The width is in pixels and keeps a 50 px margin, e.g. a width of 1080
                        // gives a dialog 1030 px wide; the height follows the content.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView ivZoomClose = dialog.findViewById(R.id.iv_zoomclose);
                        // This local pgloading shadows the adapter field, so the load callbacks
                        // hide the spinner inside the dialog and not the one on the page.
                        ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {
                            // The zoom dialog loads the full bitmap separately through Glide,
                            // independent of the Picasso load on the page.
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new SimpleTarget<Bitmap>() {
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
                                    // The zoom is reset for each newly loaded bitmap so the image
                                    // opens unscaled.
                                    iv_img_zoom.setZoom(1f);
                                    pgloading.setVisibility(View.GONE);
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ivZoomClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // The dialog can be closed with back, a tap outside it, or the close icon.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });


                container.addView(df_id);
                return df_id;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((LinearLayout) object);
            }
        }
    }

    public class EducationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_img)
        ImageView iv_product_img;
        @BindView(R.id.rl_product_img)
        RelativeLayout rl_product_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_views)
        ImageView iv_views;
        @BindView(R.id.tv_views)
        TextView tv_views;
        @BindView(R.id.rl_views)
        RelativeLayout rl_views;
        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.tv_productDesc)
        TextView tv_productDesc;
        @BindView(R.id.tv_apply)
        TextView tv_apply;
        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.cv_product_info)
        CardView cv_product_info;
        @BindView(R.id.iv_sharelist_product)
        ImageView iv_sharelist_product;
        @BindView(R.id.pg_load)
        ProgressBar pg_load;

        public EducationViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The eye icon is drawn as a bitmap from the FontAwesome glyph, tinted with the rating
            // bar's enabled colour.
            iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            tv_apply.setText(getResources().getString(R.string.request));
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            tv_apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));
        }
    }

    /**
     * Chooses one of six row layouts per wish-list entry, based on its page category.
     */
    public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<ListData.Searchdata> dataSet;
        Context mContext;
        int total_types;

        public MultiViewTypeAdapter(ArrayList<ListData.Searchdata> data, Context context) {
            // The list is kept as given, not copied.
            this.dataSet = data;
            this.mContext = context;
            // total_types is set once here and does not follow later changes to dataSet.
            total_types = dataSet.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case 1:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_job_list_adapter, parent, false);
                    return new JobViewHolder(view);
                case 2:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_product_list_adapter, parent, false);
                    return new ProductViewHolder(view);
                case 3:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_accomodation_list_adapter, parent, false);
                    return new AccomodationViewHolder(view);
                case 4:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_service_list_adapter, parent, false);
                    return new ServiceViewHolder(view);
                case 5:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_give_list_adapter, parent, false);
                    return new GiveViewHolder(view);
                case 6:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_education_list_adapter, parent, false);
                    return new EducationViewHolder(view);
            }
            return null;
        }

        @Override
        public int getItemViewType(int position) {

            // The category id arrives as a string and must parse as an integer, otherwise this
            // throws NumberFormatException. Ids 1 to 6 map to the view type of the same number;
            // any other id becomes -1, for which onCreateViewHolder has no layout and returns
            // null.
            switch (Integer.parseInt(dataSet.get(position).getPage_category_id())) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                case 4:
                    return 4;
                case 5:
                    return 5;
                case 6:
                    return 6;
                default:
                    return -1;
            }
        }

    }
}
