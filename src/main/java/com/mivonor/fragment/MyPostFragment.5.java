package com.mivonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import java.util.ArrayList;

public class MyPostFragment extends Fragment {
    Consts mConsts = new Consts();
    CustomerRegistration mLoginDataSet;
    MainActivity mainActivity;
    String page_category_id = "";
    View rootView;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Static nested fragment: it does not see MyPostFragment's fields and keeps its own copies of
     * the same names.
     */
    public static class NewMyPostFragment extends Fragment {

        Bundle bundle;
        Consts mConsts;
        SmallBang mSmallBang;
        MainActivity mainActivity;
        View rootView;
        String page_category_id;
        com.mivonor.model.ListData.Searchdata content_data;
        CustomerRegistration.Customer_data mCustomer_data;
        CustomerRegistration mLoginDataSet;

        /**
         * Non-static inner class, so every view holder below reads mainActivity from the enclosing
         * NewMyPostFragment instance; that field must be set before any holder is created.
         */
        public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            private ArrayList<com.mivonor.model.ListData.Searchdata> dataSet;

            @Override
            public int getItemCount() {
                // dataSet must be non-null before RecyclerView asks for the count; an empty list
                // simply shows no rows.
                return dataSet.size();
            }


            public class ProductViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;

                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;

                /**
                 * Layout for this holder must contain every id bound below, including pg_load;
                 * ButterKnife fails on a missing required view.
                 */
                public ProductViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    // The eye icon is tinted with mainActivity as the context, so this needs the
                    // activity attached when the row is inflated.
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    // Sold-out image is set once per holder; whether it shows is left to
                    // visibility, since recycled holders keep the same drawable.
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            /**
             * Binds the same ids as ServiceViewHolder, so both can use one item layout.
             */
            public class JobViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_job_img)
                ImageView iv_job_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.tv_company_name)
                TextView tv_company_name;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                @BindView(R.id.cv_item_details)
                CardView cv_item_details;

                public JobViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            /**
             * Uses tv_description rather than tv_productDesc and has no pg_load, so its layout
             * differs from the product and give rows.
             */
            public class AccomodationViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_description)
                TextView tv_description;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                 @BindView(R.id.cv_product_info)
                 CardView cv_product_info;

                public AccomodationViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            public class ServiceViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_job_img)
                ImageView iv_job_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_location)
                TextView tv_location;
                @BindView(R.id.tv_company_name)
                TextView tv_company_name;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                 @BindView(R.id.cv_item_details)
                 CardView cv_item_details;

                public ServiceViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            /**
             * Binds the same ids as ProductViewHolder, so both can use one item layout.
             */
            public class GiveViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_price)
                TextView tv_price;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.iv_soldout)
                ImageView iv_soldout;
                 @BindView(R.id.cv_product_info)
                 CardView cv_product_info;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;

                public GiveViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                    iv_soldout.setImageResource(R.drawable.sold_out);
                }
            }

            /**
             * Only holder without iv_soldout or tv_price: education rows have no sold-out badge or
             * price.
             */
            public class EducationViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.iv_product_img)
                ImageView iv_product_img;
                @BindView(R.id.tv_title)
                TextView tv_title;
                @BindView(R.id.tv_productDesc)
                TextView tv_productDesc;
                @BindView(R.id.iv_wishlists)
                ImageView iv_wishlists;
                @BindView(R.id.iv_sharelist_job)
                ImageView iv_sharelist_job;
                @BindView(R.id.myRatingBar)
                SimpleRatingBar myRatingBar;
                @BindView(R.id.iv_views)
                ImageView iv_views;
                @BindView(R.id.tv_views)
                TextView tv_views;
                @BindView(R.id.ll_apply)
                LinearLayout ll_apply;
                @BindView(R.id.rl_views)
                RelativeLayout rl_views;
                @BindView(R.id.rl_product_img)
                RelativeLayout rl_product_img;

                @BindView(R.id.cv_product_info)
                CardView cv_product_info;
                @BindView(R.id.pg_load)
                ProgressBar pg_load;

                /**
                 * No sold-out image is set here, because this holder binds no iv_soldout.
                 */
                public EducationViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                    iv_views.setImageBitmap(CommonUtils.IconicsDrawable(mainActivity, FontAwesome.Icon.faw_eye, ContextCompat.getColor(mainActivity, R.color.rb_enable_color)));
                }
            }

        }



        /**
         * Nested static fragment: it cannot reach the enclosing fragments' fields, so it holds its
         * own copies of the activity, arguments and login data.
         */
        public static class EducationDetailFragment extends Fragment {
            public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";

            Bundle bundle;
            Consts mConsts = new Consts();
            SmallBang mSmallBang;
            MainActivity mainActivity;
            View rootView;
            String page_category_id = "";
            ArrayList<String> productImagesList = new ArrayList<>();
            /**
             * Stays null until set; code reading it must allow for that.
             */
            String id = null;
            Tag tag;
            ArrayList<Tag> tags = new ArrayList<>();
            BottomSheetDialogFragment bottomSheetDialogFragment;
            ArrayList<String> tagdata = new ArrayList<>();
            /**
             * Type comes from GiveDetailFragment, so changes to that adapter affect this screen
             * too.
             */
            GiveDetailFragment.ViewPagerAdapter viewPagerAdapter;
            private YouTubePlayerSupportFragment youTubePlayerFragment;
            @BindView(R.id.tv_seller_name)
            TextView tv_seller_name;
            @BindView(R.id.tv_seller_desc)
            TextView tv_seller_desc;
            @BindView(R.id.tv_seller_contact)
            TextView tv_seller_contact;
            @BindView(R.id.toolbar_searchproduct)
            Toolbar toolbar_searchproduct;
            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;
            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;
            @BindView(R.id.ll_Comments)
            RelativeLayout ll_Comments;
            @BindView(R.id.tv_lbl_comment)
            TextView tv_lbl_comment;
            @BindView(R.id.iv_user)
            ImageView iv_user;
            @BindView(R.id.rl_userrate)
            RelativeLayout rl_userrate;
            @BindView(R.id.tv_rateuser)
            TextView tv_rateuser;
            @BindView(R.id.llTags)
            LinearLayout llTags;
            @BindView(R.id.iv_back)
            ImageView iv_back;
            @BindView(R.id.tv_educationname)
            TextView tv_educationname;
            @BindView(R.id.tv_contentDesc)
            TextView tv_contentDesc;
            @BindView(R.id.tv_posername)
            TextView tv_posername;
            @BindView(R.id.card_sharelist_content)
            CardView card_sharelist_content;
            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;
            @BindView(R.id.myRatingBar)
            SimpleRatingBar myRatingBar;
            @BindView(R.id.tag_group_content)
            TagView tag_group_content;
            @BindView(R.id.videoimage)
            ImageView videoimage;
            @BindView(R.id.icon_play)
            ImageView icon_play;
            @BindView(R.id.rel_play)
            RelativeLayout rel_play;
            ListData.Searchdata content_data;

            CustomerRegistration.Customer_data mCustomer_data;
            CustomerRegistration mLoginDataSet;

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Set here so it is ready before onCreateView reads preferences with it; the host
                // activity must be a MainActivity or this cast throws ClassCastException.
                mainActivity = (MainActivity) getActivity();
            }

            @Override
            public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
                Logcate.i("CategoriesProduct", "onCreateView(), called..");
                rootView = inflater.inflate(R.layout.educationdetaillayout, container, false);
                // Binding must come first, since init() and everything after it relies on the
                // @BindView fields being filled; a required id missing from the layout makes
                // ButterKnife throw.
                ButterKnife.bind(this, rootView);
                Gson gson = new Gson();
                // Login data is parsed only when loginstatus is non-empty; otherwise mLoginDataSet
                // and mCustomer_data stay null, so later code must check for null.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
                    // Assumes the stored JSON parsed into an object; if it did not, this call
                    // throws instead of leaving the user logged out.
                    mCustomer_data = mLoginDataSet.getCustomer_data();
                }
                bundle = this.getArguments();
                if (bundle != null) {
                    // getString without a default returns null when the key is absent, so this can
                    // replace the "" default with null.
                    page_category_id = bundle.getString("page_category_id");
                    // content_data stays null when no arguments were passed or the key is missing.
                    content_data = bundle.getParcelable("content_data");

                }
                // The instance is kept across configuration changes, so onCreate does not run
                // again while onCreateView does, and the arguments are re-read each time.
                setRetainInstance(true);
                mSmallBang = SmallBang.attach2Window(getActivity());
                // Runs last, after views are bound and login data and arguments are read, so all
                // of them are in place when it starts.
                init();
                return rootView;
            }

        }
    }
}
