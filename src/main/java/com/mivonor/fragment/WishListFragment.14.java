package com.mivonor.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.model.ListData;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;

/**
 * The holders are non-static inner classes, so each keeps a reference to this fragment; that is
 * how they reach mainActivity and getResources().
 */
public class WishListFragment extends Fragment  {

    /**
     * The view holders read this when they are constructed, to build the eye icon and resolve its
     * color, so it must be non-null before the adapter creates any holder.
     */
    MainActivity mainActivity;

    /**
     * RecyclerView adapter for the wish list items; its view holders bind their views
     * and set up the eye icon.
     */
    public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * getItemCount dereferences this directly, so it must be non-null before the RecyclerView
         * first asks for a count; an empty list shows no rows.
         */
        private ArrayList<ListData.Searchdata> dataSet;

        public class ProductViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_product_info)
            CardView cv_product_info;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.iv_product_img)
            ImageView iv_product_img;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.rl_views)
            RelativeLayout rl_views;

            @BindView(R.id.iv_sharelist_product)
            ImageView iv_share_product;

            @BindView(R.id.pg_load)
            ProgressBar pg_load;

            public ProductViewHolder(View itemView) {
                super(itemView);
                // Binding has to come before any field access; until then every @BindView field is
                // null. ButterKnife throws if the inflated layout lacks a required id, so each
                // holder's ids must all exist in its item layout.
                ButterKnife.bind(this, itemView);

                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            }
        }

        public class AccomodationViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_product_info)
            CardView cv_product_info;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_description)
            TextView tv_description;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.iv_product_img)
            ImageView iv_product_img;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.rl_views)
            RelativeLayout rl_views;

            @BindView(R.id.iv_sharelist_product)
            ImageView iv_sharelist_product;


            public AccomodationViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            }
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        /**
         * This holder expects the cv_item_details card and iv_wishlists icon instead of
         * cv_product_info, so it needs a different item layout from the product, accommodation and
         * give holders.
         */
        public class JobViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_item_details)
            CardView cv_item_details;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;

            @BindView(R.id.iv_sharelist_job)
            ImageView iv_sharelist_job;


            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            @BindView(R.id.rl_views)
            RelativeLayout rl_views;

            @BindView(R.id.iv_job_img)
            ImageView iv_job_img;

            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;

            @BindView(R.id.tv_location)
            TextView tv_location;

            @BindView(R.id.tv_company_name)
            TextView tv_company_name;

            public JobViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            }

        }

        /**
         * Binds the same ids as JobViewHolder except the share icon, which is iv_sharelist_product
         * here, not iv_sharelist_job.
         */
        public class ServiceViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_item_details)
            CardView cv_item_details;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;

            @BindView(R.id.iv_sharelist_product)
            ImageView iv_sharelist_product;


            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            @BindView(R.id.rl_views)
            RelativeLayout rl_views;

            @BindView(R.id.iv_job_img)
            ImageView iv_job_img;

            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;

            @BindView(R.id.tv_location)
            TextView tv_location;

            @BindView(R.id.tv_company_name)
            TextView tv_company_name;

            public ServiceViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
            }

        }

        /**
         * Same ids as ProductViewHolder plus tv_apply, whose label and size are overridden here
         * rather than in the layout.
         */
        public class GiveViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cv_product_info)
            CardView cv_product_info;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_productDesc)
            TextView tv_productDesc;
            @BindView(R.id.tv_views)
            TextView tv_views;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_views)
            ImageView iv_views;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.iv_product_img)
            ImageView iv_product_img;
            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;
            @BindView(R.id.rl_views)
            RelativeLayout rl_views;
            @BindView(R.id.tv_apply)
            TextView tv_apply;

            @BindView(R.id.iv_sharelist_product)
            ImageView iv_sharelist_product;

            @BindView(R.id.pg_load)
            ProgressBar pg_load;

            public GiveViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));

                // getResources() is the enclosing fragment's, so this holder must only be created
                // while the fragment is attached, or the call throws IllegalStateException.
                tv_apply.setText(getResources().getString(R.string.request));
                // getDimension returns a value already scaled to pixels, so the size is applied as
                // COMPLEX_UNIT_PX; a sp or dp unit here would scale it a second time.
                tv_apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));

            }
        }
    }
}
