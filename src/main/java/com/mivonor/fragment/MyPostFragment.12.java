package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.mivonor.ApplyProductActivity;
import com.mivonor.ContactActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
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

public class MyPostFragment extends Fragment {


    Consts mConsts = new Consts();
    Dialog dialog;


    MainActivity mainActivity;

    CustomerRegistration.Customer_data mCustomer_data;


    String page_category_id = "";

    public static class NewMyPostFragment extends Fragment{


        Consts mConsts;
        Dialog dialog;

        String page_category_id;

        ListData.Searchdata productDetail;
        MainActivity mainActivity;
        CustomerRegistration.Customer_data mCustomer_data;
        SmallBang mSmallBang;




        /**
         * Shows one product's image pager and its actions: share, contact, like, add to cart and
         * apply. allViewClick assumes the bound views, productDetail, mainActivity and mSmallBang
         * are already set.
         */
        public static class ProductDetailFragment extends Fragment {

            BottomSheetDialogFragment bottomSheetDialogFragment;

            Consts mConsts = new Consts();

            @BindView(R.id.ll_rootmain_)
            CoordinatorLayout ll_rootmain_;

            @BindView(R.id.iv_back)
            ImageView iv_back;

            @BindView(R.id.card_post_sharelist)
            CardView card_sharelist_post;

            @BindView(R.id.iv_textsms)
            ImageView iv_textsms;

            @BindView(R.id.iv_wishlists)
            ImageView iv_wishlists;

            @BindView(R.id.viewpager)
            LoopViewPager viewpager;

            @BindView(R.id.ll_AddCart)
            LinearLayout ll_AddCart;


            @BindView(R.id.ll_apply)
            LinearLayout ll_apply;

            String page_category_id = "";

            ListData.Searchdata productDetail;
            MainActivity mainActivity;
            CustomerRegistration.Customer_data mCustomer_data;
            SmallBang mSmallBang;

            /**
             * Image names in pager order. Each name is both a server path under IMAGE_URL +
             * "images/" and the file name used when sharing.
             */
            ArrayList<String> productImagesList = new ArrayList<>();


            private void allViewClick() {
                card_sharelist_post.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = viewpager.getCurrentItem();
                        Log.i("url", "id" + id);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);

                        String Name = "Name: " + productDetail.getProduct_name();
                        String category = "Category: " + productDetail.getParent_category();
                        String location = "Location: " + productDetail.getCity() + ", " + productDetail.getCountry();
                        String soldBy ="Sold by: " + productDetail.getSeller_data().getCustomer_name();



                        String mailLink = "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:";
                        String link = "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor";




                        intent.putExtra(Intent.EXTRA_TEXT, mailLink + "\n" + Name + "\n" + soldBy + "\n" + category + "\n" + location + link + "\n\n");

                        // The shared image is looked up by the pager's current index, so
                        // productImagesList must hold an entry at that index. The entry is used as
                        // a path relative to the external storage root, the same name the pager
                        // loads from the server.
                        File file = new File(Environment.getExternalStorageDirectory().getPath()+"/"+productImagesList.get(id) );

                        Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath()+"/"+productImagesList.get(id));

                        // FileProvider only returns a content URI for files under a path
                        // configured for this authority. A file outside those paths makes
                        // getUriForFile throw IllegalArgumentException, and the share never
                        // starts.
                        Uri path = FileProvider.getUriForFile(getContext() , "com.mivonor.fileprovider", file);
                        intent.putExtra(Intent.EXTRA_STREAM, path);
                        intent.setType("image/jpg");
                        // The receiving app can read the content URI only because of this grant.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent , "Send"));
                    }
                });


                ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Swallows clicks on the root layout.
                    }
                });

                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainActivity.onBackPressed();
                    }
                });

                iv_textsms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-empty "loginstatus" preference counts as logged in. Every action
                        // below uses the same test and otherwise opens the login sheet.
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            Intent intent = new Intent(mainActivity, ContactActivity.class);
                            startActivity(intent);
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
                            // The tag must be set before any click, since a null tag throws here.
                            // "0" means not liked: liking plays the burst animation, while
                            // unliking sends "0" with no animation.
                            if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                    @Override
                                    public void onAnimationStart() {

                                        // The request goes out when the animation starts, not when
                                        // it ends. The server round trip overlaps the animation.
                                        ApiCallForIsLike(productDetail.getProduct_id(), "1", mainActivity.mPosition);

                                    }

                                    @Override
                                    public void onAnimationEnd() {

                                    }
                                });

                            } else {
                                ApiCallForIsLike(productDetail.getProduct_id(), "0", mainActivity.mPosition);
                            }
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });

                ll_AddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // "0" means the seller has no Razorpay account. The stored HTML notice
                            // is shown in that case.
                            if (productDetail.getIs_razor_pay_account().equals("0")) {
                                String razor_pay_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                                // String.valueOf drops the styling that fromHtml produced, so the
                                // dialog gets plain text with tags and entities resolved.
                                CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(razor_pay_content, 0)));

                            }
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
                //apply
                ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                            // Without a Razorpay account the apply screen is never opened. The
                            // notice is shown instead.
                            if (productDetail.getIs_razor_pay_account().equals("0")) {
                                String razor_pay_content = Preferences.getPreference(mainActivity, "seller_razor_content");
                                CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(razor_pay_content, 0)));
                            } else {
                                Intent intent = new Intent(mainActivity, ApplyProductActivity.class);
                                // Every extra is sent as a String. The "" + prefix turns a null
                                // value into the text "null".
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("product_id", productDetail.getProduct_id());
                                intent.putExtra("price", "" + productDetail.getProduct_price());
                                intent.putExtra("discount", "" + productDetail.getProduct_price_discount());
                                startActivity(intent);

                            }
                        } else {
                            bottomSheetDialogFragment = new LoginDialogFragment();
                            bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                        }
                    }
                });
            }


            //like product
            public void ApiCallForIsLike(final String product_id, final String is_like, final int position) {

                // Nothing is sent while offline. The helper shows its own popup anchored to the
                // activity's root view.
                if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                    ApiInterface ai = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                    HashMap<String, String> mParameter = new HashMap<>();
                    try {
                        mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));

                        // Without customer data the request still goes out, with an empty
                        // customer_id.
                        if (mCustomer_data != null) {
                            mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                        } else {
                            mParameter.put("customer_id", "");
                        }

                        mParameter.put("page_category_id", page_category_id);
                        mParameter.put("id", product_id);
                        mParameter.put("is_like", is_like);

                        // Log the parameters without the api key.
                        HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                        mLogParameter.remove("api_key");
                        Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                        ai.callIsLike(mParameter).enqueue(new Callback<CheckStatus>() {
                            @Override
                            public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                CheckStatus checkStatus = response.body();
                                Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());

                                if (checkStatus != null) {
                                    // A null body is ignored, and so is status "10". Status "5"
                                    // shows an optional toast and then logs out. "0" is success.
                                    // Any other status shows a toast only when show_status is
                                    // non-empty.
                                    if (checkStatus.getStatus().equalsIgnoreCase("") || !checkStatus.getStatus().equalsIgnoreCase("10")) {

                                        if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                            if (checkStatus.getShow_status() != null && !(checkStatus.getShow_status().equalsIgnoreCase(""))) {
                                                CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                            }
                                            CommonUtils.Logout(mainActivity);
                                        } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                            // The local like value changes only after the server
                                            // answers "0". A failed or rejected request leaves the
                                            // icon as it was.
                                            productDetail.setIs_like(is_like);

                                            setISLike();

                                            Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + checkStatus.toString());
                                        }else if (checkStatus.getShow_status() != null && !(checkStatus.getShow_status().equalsIgnoreCase(""))) {
                                            CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<CheckStatus> call, Throwable t) {
                                // A network failure is only logged. The like state and icon stay
                                // unchanged.
                                System.out.println("ERROR" + t.toString());
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }


            //pagerAdapter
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
                    // One page per image name. An empty list gives an empty pager, and list
                    // changes need notifyDataSetChanged to show.
                    return productImagesList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself as the key, so identity
                    // comparison is enough. destroyItem relies on the same rule when it casts the
                    // key back to a View.
                    return (view == object);
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
                    // Each call rebinds the adapter's fields to the page just inflated. Anything
                    // reading iv_banner_category or pgloading later sees the newest page, not this
                    // one.
                    ButterKnife.bind(this, itemView);

                    try {
                        // "images/" is appended directly to IMAGE_URL, so that preference must end
                        // with a path separator.
                        Logcate.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));

                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();

                        Picasso.get()
                                .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                .into(iv_banner_category);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The listener is attached right after binding, so it goes on this page's
                    // image view. The click handler uses the position captured here.
                    iv_banner_category.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.zoom_image_dialog);

                            // The dialog is 50 px narrower than Consts.width, and its height wraps
                            // the image.
                            dialog.getWindow().setLayout(Consts.width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();

                            TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                            ImageView ivZoomClose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                            ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);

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
                                                // The spinner is hidden on failure too, so it does
                                                // not spin forever over an empty image.
                                                pgloading.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                iv_img_zoom.setImageBitmap(resource);
                                                // Each loaded bitmap starts unzoomed.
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

                            // Back and taps outside the dialog also close it, besides the close
                            // icon.
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    });

                    container.addView(itemView);
                    return itemView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            }


            //sizeAdapter
            public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

                /**
                 * The caller's list is kept, not copied. removeData changes it for the caller too.
                 */
                ArrayList<ListData.Searchdata.SizeData> dataSet;
                Context mContext;
                String currency;

                public SizeAdapter(String currency,ArrayList<ListData.Searchdata.SizeData> dataSet,
                                   Context context)
                {
                    this.dataSet =dataSet;
                    this.mContext = context;
                    this.currency = currency;
                }

                /**
                 * position must be within 0 to size - 1, or remove throws. Later rows shift down,
                 * so they are rebound from position on.
                 */
                public void removeData(int position)
                {
                    dataSet.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                }

                @Override
                public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.raw_product_size,parent,false);
                    SizeViewHolder vh = new SizeViewHolder(view);
                    return vh;
                }

                /**
                 * Every row uses the default view type, so a single layout serves all sizes.
                 */
                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public void onBindViewHolder(SizeViewHolder holder, final int position) {

                    ListData.Searchdata.SizeData mData = dataSet.get(position);
                    holder.tvName.setText(mData.getVariant_name());
                    // Shows currency and price separated by a space. For example, "INR" and "250"
                    // give "INR 250".
                    holder.tvPrice.setText(currency+" "+mData.getVariant_price());
                }

                @Override
                public int getItemCount() {
                    return dataSet.size();
                }

                public class SizeViewHolder extends RecyclerView.ViewHolder
                {

                    @BindView(R.id.tvName)
                    TextView tvName;

                    @BindView(R.id.tvPrice)
                    TextView tvPrice;

                    public SizeViewHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this, itemView);
                    }
                }
            }



        }

    }
}
