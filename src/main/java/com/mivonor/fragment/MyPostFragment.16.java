package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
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
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPostFragment extends Fragment {

    MainActivity mainActivity;
    Dialog dialog;

    CustomerRegistration.Customer_data mCustomer_data;
    String page_category_id = "";

    public static class NewMyPostFragment extends Fragment {

        MainActivity mainActivity;
        String page_category_id;
        Dialog dialog;

        ListData.Searchdata giveaways_data;
        CustomerRegistration.Customer_data mCustomer_data;
 /**
  * Shows one item's details, including a swipeable image pager and a like toggle sent to the
  * server.
  */
 public static class GiveDetailFragment extends Fragment {

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        String page_category_id = "";

        ListData.Searchdata giveaways_data;
        MainActivity mainActivity;
        CustomerRegistration.Customer_data mCustomer_data;

        public void ApiCallForIsLike(String id, String is_like, int pos) {
            // With no network a popup is shown on the root view and no request is made.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> mParameter = new HashMap<>();
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Without a logged-in customer the request still goes out, with an empty
                    // customer_id.
                    if (mCustomer_data != null)
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    else
                        mParameter.put("customer_id", "");
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    Call<CheckStatus> mCall = mApiInterface.callIsLike(mParameter);
                    mCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> mResponse) {
                            CheckStatus mStatus = mResponse.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            // Any reply whose status is "10" is dropped without feedback. An empty
                            // status passes this check but matches neither "5" nor "0", so it only
                            // reaches the toast branch.
                            if (mStatus != null && (mStatus.getStatus().equalsIgnoreCase("")
                                    || !mStatus.getStatus().equalsIgnoreCase("10"))) {
                                // Status "5" ends the session: the server message is shown first,
                                // if there is one, and then the user is logged out.
                                if (!mStatus.getStatus().equalsIgnoreCase("") && mStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (mStatus.getShow_status() != null && !mStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, mStatus.getShow_status(), mStatus.getMessage());
                                    CommonUtils.Logout(mainActivity);
                                } else if (!mStatus.getStatus().equalsIgnoreCase("") && mStatus.getStatus().equalsIgnoreCase("0")) {
                                    giveaways_data.setIs_like(is_like);
                                    setISLike();
                                    Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mStatus.toString());
                                } else if (mStatus.getShow_status() != null && !mStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, mStatus.getShow_status(), mStatus.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A failed call is only printed; the like state and the screen stay as
                            // they were.
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Holds image file names, not full URLs; each is appended to the IMAGE_URL preference plus
         * "images/".
         */
        ArrayList<String> productImagesList = new ArrayList<>();

        /**
         * This class provides pages to be represent in viewpager for product images
         */
        public class ViewPagerAdapter extends PagerAdapter {

            private Context mContext;
            @BindView(R.id.pgloading)
            ProgressBar pgloading;
            @BindView(R.id.iv_banner_category)
            ImageView iv_banner_category;

            public ViewPagerAdapter(Context mContext) {
                this.mContext = mContext;
            }

            @Override
            public int getCount() {
                // The page count follows productImagesList. Changing that list requires
                // notifyDataSetChanged() on the adapter, or the pager falls out of step.
                return productImagesList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
                // Binding overwrites pgloading and iv_banner_category on every page creation, so
                // these fields point at the newest page. They are only safe to use within this
                // call.
                ButterKnife.bind(this, itemView);
                try {
                    Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                    CircularProgressDrawable mCircularProgressDrawable = new CircularProgressDrawable(mContext);
                    mCircularProgressDrawable.setStrokeWidth(5f);
                    mCircularProgressDrawable.setCenterRadius(30f);
                    mCircularProgressDrawable.start();
                    // The URL is IMAGE_URL + "images/" + name. For example, "base/" and "a.jpg"
                    // give "base/images/a.jpg".
                    Picasso.get().load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position)).into(new PhotoLoader(productImagesList.get(position), iv_banner_category));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tapping a page opens a dialog that loads the same image again and allows it to
                // be zoomed.
                iv_banner_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.zoom_image_dialog);
                        // The dialog is 50 px narrower than Consts.width; a value of 1080 gives
                        // 1030.
                        dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        final TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                        ImageView closeButton = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                        // This is the dialog's own spinner, not the pager field with the same
                        // name. It is hidden whether the load succeeds or fails.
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
                                            pgloading.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_img_zoom.setImageBitmap(resource);
                                            // The zoom is reset to 1 so that each newly loaded
                                            // bitmap first appears unscaled.
                                            iv_img_zoom.setZoom(
                                                    1f
                                            );
                                            pgloading.setVisibility(View.GONE);
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Besides the close icon, the back key or a touch outside also dismisses
                        // the dialog.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });

                // Under the PagerAdapter contract the page view is its own key. It is added here
                // and removed in destroyItem, and isViewFromObject matches it by identity.
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        }
    }

}
}
