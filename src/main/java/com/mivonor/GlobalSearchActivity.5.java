package com.mivonor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.Preferences;
import com.mivonor.global.TouchImageView;
import com.mivonor.model.ListData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class GlobalSearchActivity extends AppCompatActivity {
    Fragment fragment;
    Dialog dialog;

    public static class ServiceDetailFragment extends Fragment {

        ArrayList<String> productImagesList = new ArrayList<>();

        private int selectSizePrice = 0;
        private int selectColorPrice = 0;
        private int selectTypePrice = 0;

        GlobalSearchActivity mainActivity;
        /**
         * Shared by three option lists; value picks which outer price field a selection writes: 1
         * size, 2 color, 3 type. isSelect is -1 until a row is tapped, so no row starts selected.
         */
        public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
            ArrayList<ListData.Searchdata.SizeData> dataSet;
            Context mContext;
            int value;
            String currency;
            int isSelect = -1;
            public class SizeViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvName)
                TextView tvName;
                @BindView(R.id.tvPrice)
                TextView tvPrice;
                @BindView(R.id.llLinear)
                LinearLayout llLinear;

                public SizeViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }
            public SizeAdapter(String currency, ArrayList<ListData.Searchdata.SizeData> productSizeList, Context mContext,int value) {
                this.dataSet = productSizeList;
                this.mContext = mContext;
                this.currency = currency;
                this.value = value;
            }
            /**
             * Rows after the removed one are rebound so their click listeners capture their new
             * positions.
             */
            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }
            @NonNull
            @Override
            public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_product_size, parent, false);
                SizeViewHolder myViewHolder = new SizeViewHolder(listItem);
                return myViewHolder;
            }
            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }

            @Override
            public void onBindViewHolder(@NonNull SizeViewHolder holder, final int listPosition) {
                ListData.Searchdata.SizeData mList = dataSet.get(listPosition);
                holder.tvName.setText(mList.getVariant_name());
                holder.tvPrice.setText(currency + " " + mList.getVariant_price());
                // Only the selected row writes its price. Other rows never reset the field, so it
                // keeps the last selected price until another row in this list is picked.
                if (isSelect==listPosition){
                    if(value==1){
                        // parseInt throws NumberFormatException if the price is not a plain
                        // integer string, such as "12.50" or empty.
                        selectSizePrice=Integer.parseInt(mList.getVariant_price());
                    }else if(value==2){
                        selectColorPrice=Integer.parseInt(mList.getVariant_price());
                    }else if(value==3){
                        selectTypePrice=Integer.parseInt(mList.getVariant_price());
                    }
                    mList.setSelect(true);
                    // mainActivity must be set before any row binds, because it supplies the
                    // context for the drawable.
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_ligt));
                }else {
                    holder.llLinear.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.radias_yellow));
                    mList.setSelect(false);
                }
                // Runs on every bind, including unselected rows, with the current values of all
                // three option prices.
                changeNewPrice(selectSizePrice,selectColorPrice,selectTypePrice);
                holder.llLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // listPosition was captured at bind time. notifyDataSetChanged rebinds
                        // every row, so the old row loses its highlight and the new one takes it.
                        isSelect=listPosition;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataSet.size();
            }
        }
        /**
         * ButterKnife rebinds these fields on every instantiateItem, so they always point at the
         * most recently created page's views.
         */
        public class DealofdaysViewPagerAdapter extends PagerAdapter {
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;
            private Context mContext;

            public DealofdaysViewPagerAdapter(Context context) {
                mContext = context;
            }

            @Override
            public int getCount() {
                return productImagesList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The object passed in is the view returned by instantiateItem, so the pager_item
                // layout root must be a LinearLayout for this cast to work.
                return view == ((LinearLayout) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                final View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
                ButterKnife.bind(this, itemView);
                // A failure here is only logged, and the page is still added without an image.
                try {
                    // The image URL is the stored IMAGE_URL preference, followed by "images/",
                    // followed by the list entry.
                    Logcate.d("CategoriesService", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    final CircularProgressDrawable progressDrawable = new CircularProgressDrawable(mContext);
                    progressDrawable.setStrokeWidth(5f);
                    progressDrawable.setCenterRadius(30f);
                    progressDrawable.start();
                    Picasso.get()
                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                            .into(new PhotoLoader(productImagesList.get(position), iv_banner_category));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The listener is attached to this page's own ImageView, which was bound just
                // above and before the next page rebinds the field.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The width is the Consts.width value less 50 pixels. It is set after
                        // setContentView so the content does not override it.
                        dialog.getWindow().setLayout(Consts.width - 50, LinearLayout.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        TouchImageView iv_img_zoom = dialog.findViewById(R.id.iv_img_zoom);
                        ImageView iv_zoomclose = dialog.findViewById(R.id.iv_zoomclose);
                        // This is the dialog's own spinner and shadows the adapter field of the
                        // same name.
                        ProgressBar pgloading = dialog.findViewById(R.id.pgloading);

                        try {
                            Glide.with(mContext).asBitmap().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // The spinner is hidden on both failure and success, so it
                                    // never keeps spinning once the load ends.
                                    pgloading.setVisibility(View.GONE);
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    iv_img_zoom.setImageBitmap(resource);
                                    // A zoom of 1 shows the whole image at fit scale when it first
                                    // appears.
                                    iv_img_zoom.setZoom((float) 1);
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
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);

                    }
                });
                // The pager expects instantiateItem to add the page to the container itself.
                container.addView(itemView);

                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The cast matches the one in isViewFromObject.
                container.removeView((LinearLayout) object);
            }
        }
    }
}
