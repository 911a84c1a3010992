package com.mivonor.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.mivonor.global.SmallBang;
import com.mivonor.global.TouchImageView;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Outer fragment whose nested static fragments each keep their own host activity and customer
 * fields, so those fields must be set in each nested fragment.
 */
public class WishListFragment extends Fragment {
    Dialog dialog;

    CustomerRegistration.Customer_data mCustomer_data;
    public Fragment fragment = null;
    MainActivity mainActivity;
    ListData.Searchdata productDetail;

    /**
     * Product detail fragment: sends like or unlike for a product and holds the adapters for
     * sizes, variants and the image pager.
     */
    public static class ProductDetailFragment extends Fragment {
        ListData.Searchdata productDetail;
        MainActivity mainActivity;
        CustomerRegistration.Customer_data mCustomer_data;
        /**
         * Sent as is with every like call, so it goes out as an empty string until it is assigned.
         */
        String page_category_id = "";
        ArrayList<String> productImagesList = new ArrayList<>();
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        /**
         * One price per variant group, filled by the SizeAdapter whose value is 1, 2 or 3. Each
         * stays 0 until a row in that group is selected.
         */
        private int selectSizePrice = 0;
        private int selectColorPrice = 0;
        private int selectTypePrice = 0;

        /*Like API*/
        public void ApiCallForIsLike(String id, final String is_like,
                                     final int position) {
            // Nothing is sent and the stored like state stays as it is when the network check
            // fails.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                ApiInterface apiInterface =
                        ApiClass.getClient(mainActivity).create(ApiInterface.class);

                HashMap<String, String> mParameter = new HashMap<>();

                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Without a customer the request still goes out, with an empty customer_id.
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);

                    // the api key is kept out of the log
                    HashMap<String, String> loggedParameter = new HashMap<>(mParameter);
                    loggedParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + loggedParameter.toString());

                    Call<CheckStatus> call = apiInterface.callIsLike(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call,
                                               Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            // A status of "10" is ignored with no toast and no change. An empty
                            // status passes this check and ends in the final else branch.
                            if (checkStatus != null && (checkStatus.getStatus().equalsIgnoreCase("")
                                    || !checkStatus.getStatus().equalsIgnoreCase("10"))) {
                                // Status "5" shows the toast only when there is a show status, but
                                // always logs out.
                                if (!checkStatus.getStatus().equalsIgnoreCase("")
                                        && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null
                                            && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(),
                                                checkStatus.getMessage());
                                    }
                                    CommonUtils.Logout(mainActivity);
                                } else if (!checkStatus.getStatus().equalsIgnoreCase("")
                                        && checkStatus.getStatus().equalsIgnoreCase("0")) {

                                    productDetail.setIs_like(is_like);
                                    setISLike();

                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());

                                } else {
                                    if (checkStatus.getShow_status() != null
                                            && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(),
                                                checkStatus.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A failed call is only printed, and the product keeps its previous
                            // like state.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /*Size Adapter*/
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            /**
             * -1 means no row is selected, so no price field is written until a click.
             */
            int isSelect = -1;

            String currency;
            int value;

            /**
             * value: 1 for size, 2 for colour, 3 for type. Any other value still highlights the
             * row but writes no price.
             */
            public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> data, Context context, int value) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.value = value;
            }

            /**
             * Rebinding from position onward gives the shifted rows click listeners that capture
             * their new positions.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // inflate the layout
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_product_size, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {

                return super.getItemViewType(position);
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onBindViewHolder(final SizeViewHolder overlayHolder, final int listPosition) {
                final ListData.Searchdata.SizeData currentData = dataSet.get(listPosition);
                overlayHolder.tvName.setText(currentData.getVariant_name());
                overlayHolder.tvPrice.setText(currency + " " + currentData.getVariant_price());

                // Only the selected row writes its price, and rows that are not selected never
                // reset it. The last selected price stays until another row in the same group is
                // chosen.
                if (isSelect == listPosition) {
                    if (value == 1) {
                        // parseInt needs a plain integer string here, or it throws
                        // NumberFormatException.
                        selectSizePrice = Integer.parseInt(currentData.getVariant_price());
                    } else if (value == 2) {
                        selectColorPrice = Integer.parseInt(currentData.getVariant_price());
                    } else if (value == 3) {
                        selectTypePrice = Integer.parseInt(currentData.getVariant_price());
                    }
                    currentData.setSelect(true);
                    overlayHolder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));
                } else {
                    overlayHolder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    currentData.setSelect(false);
                }
                // Runs on every bind with all three group prices. For example, size 100, colour 20
                // and no type passes (100, 20, 0).
                changeNewPrice(selectSizePrice, selectColorPrice, selectTypePrice);

                overlayHolder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listPosition was captured when this row was bound. notifyDataSetChanged
                        // rebinds every row, which clears the old row's highlight and select flag.
                        isSelect = listPosition;

                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.llLinear)
                LinearLayout llLinear;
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

        /*Varient Type Adapter*/
        public class VariantTypeAdapter extends RecyclerView.Adapter<VariantTypeAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet;
            Context mContext;
            /**
             * -1 means no type is selected yet.
             */
            int isSelect = -1;
            String currency;

            public VariantTypeAdapter(ArrayList<ListData.Searchdata.VariantData.TypeListData> data,
                                      Context context) {
                this.dataSet = data;
                this.mContext = context;
            }

            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_variants_type_list, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {

                return super.getItemViewType(position);
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onBindViewHolder(final SizeViewHolder overlayHolder, final int listPosition) {
                final ListData.Searchdata.VariantData.TypeListData currentData = dataSet.get(listPosition);
                overlayHolder.tvTypeName.setText(currentData.getLabel());

                // The selected row is the one with dark text on the filled background. All other
                // rows show white text on the outlined background.
                if (isSelect == listPosition) {
                    currentData.setSelect(true);
                    overlayHolder.tvTypeName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    overlayHolder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_fill_ligt));
                } else {
                    overlayHolder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_corner_ligt));
                    overlayHolder.tvTypeName.setTextColor(getResources().getColor(R.color.color_white));
                    currentData.setSelect(false);
                }
                overlayHolder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void onClick(View v) {
                        isSelect = listPosition;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvTypeName)
                TextView tvTypeName;
                @BindView(R.id.llLinear)
                LinearLayout llLinear;


                public SizeViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                }
            }
        }

        /**
         * Outer list of variants, one horizontal type list per row.
         */
        public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.VariantData> dataSet;
            Context mContext;
            String currency;

            public VariantAdapter(ArrayList<ListData.Searchdata.VariantData> data,
                                  Context context) {
                this.dataSet = data;
                this.mContext = context;
            }

            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_variant, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {

                return super.getItemViewType(position);
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onBindViewHolder(final SizeViewHolder overlayHolder, final int listPosition) {
                final ListData.Searchdata.VariantData currentData = dataSet.get(listPosition);
                overlayHolder.tvName.setText(currentData.getVariant_name());

                overlayHolder.rvVariantsType.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                overlayHolder.rvVariantsType.setItemAnimator(new DefaultItemAnimator());
                overlayHolder.rvVariantsType.setVisibility(View.VISIBLE);
                // A new adapter is made for every bind, so a row's type selection starts again at
                // -1 whenever the row is rebound.
                VariantTypeAdapter variantTypeAdapter = new VariantTypeAdapter(currentData.getType_list(), mainActivity);
                overlayHolder.rvVariantsType.setAdapter(variantTypeAdapter);
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.rvVariantsType)
                RecyclerView rvVariantsType;
                @BindView(R.id.tvName)
                TextView tvName;

                public SizeViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                }
            }
        }

        /*ViewPage Adapter*/
        public class ViewPagerAdapter extends PagerAdapter {

            private Context mContext;
            /**
             * ButterKnife rebinds these fields on every instantiateItem, so they point to the page
             * being built only during that call.
             */
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                // Page count follows the list size, so the adapter has to be told when the list
                // changes.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return (view == o);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View layout = inflater.inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, layout);
                try {
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL")
                            + "images/" + productImagesList.get(position));

                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    // The URL is the IMAGE_URL preference, then "images/", then the file name.
                    // With base "B" and file "a.jpg" it becomes "Bimages/a.jpg", so the base must
                    // end with a separator.
                    Picasso.get().load(Preferences.getPreference(mContext,
                            "IMAGE_URL") + "images/" +
                            productImagesList.get(position)).
                            into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener is attached while iv_banner_category still points to this page's
                // image. The position it captures picks the image shown in the dialog.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This local dialog hides the outer dialog field, and the close button
                        // dismisses only this instance.
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The dialog is 50 px narrower than Consts.width. For example, 1080 gives
                        // 1030.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);

                        dialog.show();
                        final TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext,
                                    "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                }

                                // The spinner is hidden on failure too, so it does not keep
                                // spinning over an empty image.
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    pgloading.setVisibility(View.GONE);
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                    iv_img_zoom.setImageBitmap(resource);
                                    // The zoom is reset to 1 so the new bitmap starts unzoomed.
                                    iv_img_zoom.setZoom(1);
                                    pgloading.setVisibility(View.GONE);

                                }
                            });
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        iv_zoomclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);

                    }
                });

                // The pager needs the page added to the container before it gets the returned key.
                container.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View view = (View) object;
                // Removes the same view that instantiateItem added and returned as the key.
                container.removeView(view);
            }
        }

    }

    /**
     * Education detail fragment. Here it only keeps a reference to its host activity.
     */
    public static class EducationDetailFragment extends Fragment {

        private static final String TAG = "Education Detail In wishlist";

        MainActivity mainActivity;
        Consts mConsts = new Consts();


        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;

        @BindView(R.id.tv_seller_desc)
        TextView tv_seller_desc;

        @BindView(R.id.tag_group_content)
        TagView tag_group_content;

        @BindView(R.id.llTags)
        LinearLayout llTags;

        @BindView(R.id.tv_contentDesc)
        TextView tv_contentDesc;

        @BindView(R.id.tv_educationname)
        TextView tv_educationname;

        @BindView(R.id.tv_posername)
        TextView tv_posername;

        @BindView(R.id.iv_user)
        ImageView iv_user;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;

        @BindView(R.id.tv_lbl_comment)
        TextView tv_lbl_comment;

        @BindView(R.id.ll_Comments)
        RelativeLayout ll_Comments;

        @BindView(R.id.videoimage)
        ImageView videoimage;

        @BindView(R.id.icon_play)
        ImageView icon_play;

        @BindView(R.id.rel_play)
        RelativeLayout rel_play;

        @BindView(R.id.tv_seller_name)
        TextView tv_seller_name;

        @BindView(R.id.myRatingBar)
        SimpleRatingBar myRatingBar;

        @BindView(R.id.tv_rateuser)
        TextView tv_rateuser;

        @BindView(R.id.rl_userrate)
        RelativeLayout rl_userrate;

        @BindView(R.id.iv_back)
        ImageView iv_back;

        @BindView(R.id.toolbar_searchproduct)
        Toolbar toolbar_searchproduct;

        @BindView(R.id.cv_comment)
        CardView cv_comment;

        Tag tag;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        @BindView(R.id.card_sharelist_content)
        CardView card_sharelist_content;

        BottomSheetDialogFragment bottomSheetDialogFragment;

        View rootView;
        GiveDetailFragment.ViewPagerAdapter viewPagerAdapter;
        String id = null;
        String page_category_id = "";
        ListData.Searchdata content_data;

        ArrayList<String> productImagesList = new ArrayList<>();
        ArrayList<Tag> tags = new ArrayList<>();
        ArrayList<String> tagdata = new ArrayList<>();
        Bundle bundle;
        SmallBang mSmallBang;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The cast needs the host to be MainActivity, or it throws ClassCastException.
            mainActivity = (MainActivity) getActivity();
        }
    }

}
