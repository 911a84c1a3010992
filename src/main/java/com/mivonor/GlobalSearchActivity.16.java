package com.mivonor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.global.CommonUtils;
import com.mivonor.model.ListData;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;

/**
 * Screen that lists global search results. It owns the result list that its nested fragment's
 * adapter reads.
 */
public class GlobalSearchActivity extends AppCompatActivity {

    /**
     * The adapter reads this list live and keeps no copy. Any change to it must be followed by a
     * RecyclerView notify call, or the adapter's count and rows fall out of step.
     */
    public ArrayList<ListData.Searchdata> searchdataArrayList = new ArrayList<>();

    /**
     * A static nested class, so it has no implicit link to the activity. That link exists only
     * through mainActivity.
     */
    public static class GlobalSearchFragment extends Fragment {
        /**
         * Must be set before the adapter is queried or any view holder is built. Both dereference
         * it directly and throw a NullPointerException while it is null.
         */
        GlobalSearchActivity mainActivity;


        /**
         * One adapter serving several listing types, with one view holder class per type. The
         * holders are inner classes, so each one keeps a reference to this adapter and, through
         * it, to the fragment.
         */
        public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


            /**
             * The count comes straight from the activity's list, so an empty list shows no rows.
             */
            @Override
            public int getItemCount() {
                return mainActivity.searchdataArrayList.size();
            }

            public class JobViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.tv_company_name)
                TextView tv_company_name;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_job_img)
                ImageView iv_job_img;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_share_job;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.cv_item_details)
                CardView cv_item_details;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public JobViewHolder(View itemView) {
                    super(itemView);
                    // Binding must happen before any annotated field is touched; until then every
                    // field is null. Every annotated id must exist in the inflated layout, or
                    // ButterKnife fails here.
                    ButterKnife.bind(this, itemView);
                    // The tinted eye icon is built once per holder, not once per bind. A recycled
                    // row therefore keeps the icon it was created with.
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    // Forced visible whatever the layout's own setting.
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            public class ProductViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_share_product;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;


                public ProductViewHolder(View itemView) {
                    super(itemView);

                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            public class AccomodationViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_description)
                TextView tv_description;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;

                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist;

                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public AccomodationViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            public class ServiceViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_company_name)
                TextView tv_company_name;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_job_img)
                ImageView iv_job_img;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.cv_item_details)
                CardView cv_item_details;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public ServiceViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            /**
             * Same fields as ProductViewHolder, plus tv_apply, which is relabelled as a request
             * action.
             */
            public class GiveViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;

                @BindView(R.id.tv_apply)
                TextView tv_apply;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public GiveViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    tv_location.setVisibility(View.VISIBLE);
                    // Fragment.getResources() needs the fragment to be attached. Building this
                    // holder while detached throws an IllegalStateException.
                    tv_apply.setText(getResources().getString(R.string.request));
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension(), which already
                    // returns pixels. The one-argument setTextSize would read the value as sp and
                    // scale it a second time.
                    tv_apply.setTextSize(0, getResources().getDimension(R.dimen._10sdp));
                }
            }

            /**
             * Binds no location field, so unlike the other holders it never shows a location. It
             * also relabels tv_apply as a request action.
             */
            public class EducationViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.rl_product_img)
                RelativeLayout rl_product_img;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.tv_apply)
                TextView tv_apply;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.iv_sharelist_product)
                ImageView iv_sharelist_product;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;

                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;

                public EducationViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    // Needs the fragment to be attached, as in GiveViewHolder.
                    tv_apply.setText(getResources().getString(R.string.request));
                    // Pixel unit, for the same reason as in GiveViewHolder.
                    tv_apply.setTextSize(0, getResources().getDimension(R.dimen._10sdp));
                }
            }
        }
    }
}
