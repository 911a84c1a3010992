package com.mivonor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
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
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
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
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalSearchActivity extends AppCompatActivity {
    /**
     * Read by ProductDetailFragment when it builds a report request. Null means no customer or
     * seller id is sent.
     */
    CustomerRegistration.Customer_data mCustomer_data;
    Fragment fragment;
    Dialog dialog;
    /**
     * Product view tracking redraws a single row of this adapter once the server confirms the
     * view.
     */
    GlobalSearchFragment.MultiViewTypeAdapter adapter;

    public static class JobDetailFragment extends Fragment {
        Bundle bundle;
        BottomSheetDialogFragment bottomSheetDialogFragment;
    }

    public static class ProductDetailFragment extends Fragment {
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;
        GlobalSearchActivity mainActivity;
        /**
         * Sent unchanged as page_category_id with like and tracking requests. An empty string is
         * sent when it is never set.
         */
        String page_category_id = "";
        ListData.Searchdata productDetail;
        CustomerRegistration.Customer_data mCustomer_data;
        ArrayList<String> productImagesList = new ArrayList<>();
        /**
         * These three stay 0 until a row in the matching SizeAdapter is selected, so an untouched
         * group adds nothing to the total. Each keeps its last selected value while its list
         * rebinds.
         */
        private int selectSizePrice = 0;
        private int selectColorPrice = 0;
        private int selectTypePrice = 0;
        private int productPrice = 0;
        String currency_name = "";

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
            public Object instantiateItem(ViewGroup collection, final int position) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View layout = inflater.inflate(R.layout.pager_item, collection, false);
                // Rebinds this adapter's view fields to the page being built. Each call replaces
                // them, so the fields point at the latest inflated page.
                ButterKnife.bind(this, layout);
                try {


                    // The image address is the IMAGE_URL preference, then "images/", then the file
                    // name: prefix P and "a.jpg" give P + "images/a.jpg".
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                    final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();

                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(iv_banner_category);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View ivView) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // Width is Consts.width minus 50 pixels and height wraps the image. This
                        // runs before show so the window opens at that size.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        final ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        final ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                        try {
                            Glide.with(mContext).asBitmap()
                                    .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadStarted(@Nullable Drawable placeholder) {
                                            super.onLoadStarted(placeholder);

                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // The spinner disappears on failure as well as
                                            // success, so a broken image leaves an empty dialog
                                            // rather than an endless spinner.
                                            pgloading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // Every newly loaded bitmap starts at zoom 1.
                                            iv_img_zoom.setZoom((float) 1);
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
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
                // The view itself is returned as the page key, which is why isViewFromObject
                // compares by identity and destroyItem casts the key back to a View.
                collection.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(ViewGroup collection, int position, Object view) {
                collection.removeView((View) view);
            }

            @Override
            public int getCount() {
                // Reads the list live. PagerAdapter requires notifyDataSetChanged after the list
                // changes so the pager sees the new count.
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        }

        public void ApiCallForReport(String description) {
            // When there is no network, the check shows its popup against ll_rootmain_ and no
            // request is sent.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Customer and seller ids are sent only when the activity holds a logged-in
                    // customer, otherwise both go as empty strings. This reads the activity's
                    // customer, not this fragment's own field.
                    if (mainActivity.mCustomer_data != null) {
                        mParameter.put("customer_id", mainActivity.mCustomer_data.getCustomer_id() + "");
                        mParameter.put("seller_id", productDetail.getCustomer_id() + "");
                    } else {
                        mParameter.put("customer_id", "");
                        mParameter.put("seller_id", "");
                    }
                    mParameter.put("product_id", productDetail.getProduct_id());
                    mParameter.put("description", description);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> call = mApiInterface.callReport(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus status = response.body();
                            Logcate.i("CategoriesJobActivity", "apicallforreport(), URL : " + call.request().url());
                            if (status != null) {
                                // Because "" never equals "10", this test passes for every status
                                // except "10" (case ignored), and a "10" reply does nothing at
                                // all. "5" shows the optional message and logs out, "0" always
                                // shows the message, and any other code shows it only when
                                // show_status is non-empty.
                                if (status.getStatus().equalsIgnoreCase("") || !status.getStatus().equalsIgnoreCase("10")) {
                                    if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                        if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                        CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                    } else if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A transport failure is only printed. The user sees nothing.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void ApiCallForIsLike(String id, String is_like, int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Uses this fragment's own customer field. When it is null, customer_id is
                    // sent empty.
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> call = mApiInterface.callIsLike(mParameter);
                    call.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus status = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (status != null) {
                                // Passes for every status except "10". "5" logs out, and "0" means
                                // the server accepted the change. Any other code only shows a
                                // non-empty show_status message.
                                if (status.getStatus().equalsIgnoreCase("") || !status.getStatus().equalsIgnoreCase("10")) {
                                    if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("5")) {
                                        if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("0")) {
                                        // The local like state and its display change only after
                                        // the server answers "0". A failed call, a missing body or
                                        // any other code leaves them as they were.
                                        productDetail.setIs_like(is_like);
                                        setISLike();

                                        Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + status.toString());
                                    } else if (status.getShow_status() != null && !status.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(mainActivity, status.getShow_status(), status.getMessage());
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

        public void ApiCallForTrackView(String module_id, final int postion) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // device_id is the platform ANDROID_ID for this app and device, so views are
                    // counted per device rather than per customer.
                    mParameter.put("device_id", android.provider.Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("module_id", module_id);
                    Logcate.i("SearchProductTrack", "mParameter : " + mParameter.toString());
                    Call<TrackDataSet> call = mApiInterface.callTrackViewData(mParameter);
                    call.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet status = response.body();
                            Logcate.i("SearchProductTrack", "ApiCallForTrackView(), URL : " + call.request().url());
                            if (status != null) {
                                // Only status "1" is used. The new tracking data is stored on the
                                // product, and the row at postion in the activity's search adapter
                                // is redrawn. Any other status is ignored silently.
                                if (!status.getStatus().equalsIgnoreCase("") && status.getStatus().equalsIgnoreCase("1")) {
                                    Logcate.i("SearchProductTrack", "CustomerViewTrack: " + status.toString());
                                    productDetail.setGet_tracking(status.getGet_tracking());
                                    // Depends on the activity's adapter already being set and
                                    // postion still pointing at this product's row.
                                    mainActivity.adapter.notifyItemChanged(postion);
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

        public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.SizeViewHolder> {

            ArrayList<ListData.Searchdata.VariantData> dataSet;
            Context mContext;
            String currency_name, currency;
            int productPrice;

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvName)
                TextView tvName;
                @BindView(R.id.tvReset)
                TextView tvReset;
                @BindView(R.id.rvVariantsType)
                RecyclerView rvVariantsType;


                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            public VariantAdapter(int productPrice, String currency, String currency_name, ArrayList<ListData.Searchdata.VariantData> data, Context context) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.currency_name = currency_name;
                this.productPrice = productPrice;
            }

            /**
             * Signals the removal, then a range change from position to the end. Rows after it
             * must rebind, because their click handlers hold the list position they were bound
             * with.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_variant, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {
                ListData.Searchdata.VariantData lineItem = dataSet.get(listPosition);
                holder.tvName.setText(lineItem.getVariant_name());

                holder.rvVariantsType.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
                holder.rvVariantsType.setItemAnimator(new DefaultItemAnimator());
                holder.rvVariantsType.setVisibility(View.VISIBLE);
                // Each variant row gets its own type adapter seeded with the base price, so every
                // group keeps its own selection.
                holder.rvVariantsType.setAdapter(new VariantTypeAdapter(productPrice, lineItem.getType_list(), currency_name, currency, mainActivity));

                // Reset writes the base price back, then swaps in a fresh adapter whose select is
                // -1, which drops any highlighted option. Text format is name, space, symbol,
                // amount: name "N", symbol "S" and 250 give "N S250".
                holder.tvReset.setOnClickListener(view -> {
                    tv_productNewPrice.setText(currency_name + " " + currency + productPrice);
                    holder.rvVariantsType.setAdapter(new VariantTypeAdapter(productPrice, lineItem.getType_list(), currency_name, currency, mainActivity));
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }
        }

        public class VariantTypeAdapter extends RecyclerView.Adapter<VariantTypeAdapter.SizeViewHolder> {

            ArrayList<ListData.Searchdata.VariantData.TypeListData> dataSet;
            Context mContext;
            /**
             * select is -1 until an option is tapped, so a fresh adapter shows nothing
             * highlighted.
             */
            int select = -1, productPrice;
            String currency_name, currency;

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvTypeName)
                TextView tvTypeName;
                @BindView(R.id.llLinear)
                LinearLayout llLinear;

                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            public VariantTypeAdapter(int productPrice, ArrayList<ListData.Searchdata.VariantData.TypeListData> data, String currency_name, String currency, Context context) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.currency_name = currency_name;
                this.productPrice = productPrice;
            }

            /**
             * Later rows rebind after a removal because each click handler holds the position
             * captured at bind time.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_variants_type_list, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {
                ListData.Searchdata.VariantData.TypeListData lineItem = dataSet.get(listPosition);
                holder.tvTypeName.setText(lineItem.getLabel());

                if (select == listPosition) {
                    lineItem.setSelect(true);
                    // getResources belongs to the enclosing fragment, so binding requires the
                    // fragment to be attached.
                    holder.tvTypeName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_fill_ligt));
                } else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_corner_ligt));
                    holder.tvTypeName.setTextColor(getResources().getColor(R.color.color_white));
                    lineItem.setSelect(false);
                }

                // Base price plus this option's extra, for example 500 + "50" gives 550. Only this
                // one option's extra is added, so picks made in other variant rows are not part of
                // the shown amount. A price that is not an integer throws NumberFormatException
                // while binding.
                int newAmount = productPrice + Integer.parseInt(lineItem.getPrice());
                holder.llLinear.setOnClickListener(view -> {
                    tv_productNewPrice.setText(currency_name + " " + currency + newAmount);
                    // Rebinding every row keeps exactly one option highlighted and its select flag
                    // true, with all others reset to false.
                    select = listPosition;
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }
        }

        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            /**
             * isSelect is -1 until a row is tapped. value is fixed when the adapter is built and
             * decides which outer price field this list writes.
             */
            int isSelect = -1, value;
            String currency;

            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvName)
                TextView tvName;
                @BindView(R.id.llLinear)
                LinearLayout llLinear;
                @BindView(R.id.tvPrice)
                TextView tvPrice;

                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }


            public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> data, Context context, int value) {
                this.dataSet = data;
                this.mContext = context;
                this.currency = currency;
                this.value = value;
            }

            /**
             * Same as the other adapters: later rows rebind so the isSelect comparison and
             * captured positions match the shortened list.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }

            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_product_size, parent, false);
                return new SizeViewHolder(view);
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(final SizeViewHolder holder, final int listPosition) {
                ListData.Searchdata.SizeData lineItem = dataSet.get(listPosition);
                holder.tvName.setText(lineItem.getVariant_name());
                holder.tvPrice.setText(currency + " " + lineItem.getVariant_price());

                if (isSelect == listPosition) {

                    // value picks which outer price this list feeds: 1 is size, 2 is color, 3 is
                    // type. Any other value highlights the row but changes no price. A value that
                    // is not an integer throws NumberFormatException here during binding.
                    if (value == 1) {
                        selectSizePrice = Integer.parseInt(lineItem.getVariant_price());
                    } else if (value == 2) {
                        selectColorPrice = Integer.parseInt(lineItem.getVariant_price());
                    } else if (value == 3) {
                        selectTypePrice = Integer.parseInt(lineItem.getVariant_price());
                    }

                    lineItem.setSelect(true);
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));
                } else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    lineItem.setSelect(false);
                }
                // Runs on every row bind, selected or not, using whatever the three outer price
                // fields hold at that moment. So the total is recomputed each time the list
                // rebinds, not in the click handler.
                changeNewPrice(selectSizePrice, selectColorPrice, selectTypePrice);
                holder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only records the choice. notifyDataSetChanged rebinds every row, and
                        // that pass highlights the one matching row, clears the rest and writes
                        // its price into the outer field.
                        isSelect = listPosition;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }
        }
    }
}
