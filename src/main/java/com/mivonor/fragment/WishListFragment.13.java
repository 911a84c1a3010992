package com.mivonor.fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonor.ApplyAccomodationActivity;
import com.mivonor.ApplyGiveawayActivity;
import com.mivonor.ApplyJobActivity;
import com.mivonor.ApplyServiceActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.VideplayActivity;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.Preferences;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen listing saved entries across six categories, bound by the inner adapter below. job_data,
 * content_data, giveaways_data and accomodation_data each hold the entry last opened for its
 * detail screen, and that entry is passed on as a Parcelable.
 */
public class WishListFragment extends Fragment {

    public Fragment fragment = null;
    MainActivity mainActivity;
    Consts mConsts;
    CommonUtils mCommonUtils;
    /**
     * Static, so it is shared by every instance of this fragment and survives the fragment being
     * recreated. It stays at -1 until a job, product, accommodation or service row is opened.
     * Education rows write mainActivity.mPosition instead.
     */
    static int mPosition = -1;
    CustomerRegistration.Customer_data mCustomer_data;
    ListData.Searchdata job_data, content_data, giveaways_data, accomodation_data;

    /**
     * Inner (non-static) class, because its listeners reach the fragment's mainActivity,
     * mCustomer_data, startActivity and getContext. dataSet and mContext must be set before the
     * first bind.
     */
    public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<ListData.Searchdata> dataSet;
        Context mContext;

        /**
         * Holders are recycled, so every bind resets text, image, rating and views count, and sets
         * every click listener again. Each listener captures this bind's object and listPosition.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
            final ListData.Searchdata object = dataSet.get(listPosition);
            // A null entry binds nothing, so the holder keeps whatever the row it last showed put
            // into it.
            if (object != null) {
                // Each case casts holder to the holder class of its own category. The view type
                // used when holders are created must follow the same page_category_id mapping, or
                // the cast throws ClassCastException. Ids other than "1" to "6" match no case, and
                // the recycled holder is left as it was.
                switch (dataSet.get(listPosition).getPage_category_id()) {
                    case "1":
                        final JobViewHolder jobViewHolder = (JobViewHolder) holder;
                        try {
                            if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                // The regex splits on either a comma or a period. The second part
                                // goes on its own line above the first part joined to the amount.
                                // For currency_data "A,B" and a formatted salary "X", the price
                                // reads "B", a line break, then "AX". Parts after the second are
                                // ignored. With fewer than two parts, f.get(1) throws and the
                                // catch below shows the amount alone.
                                List<String> f = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                jobViewHolder.tv_price.setText(f.get(1) + "\n" + f.get(0) + "" + CommonUtils.formatDecimal(object.getJob_salary()));
                            } else {
                                jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                            }
                        } catch (Exception e) {
                            jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                            e.printStackTrace();
                        }
                        jobViewHolder.tv_title.setText("" + object.getJob_name());
                        jobViewHolder.tv_company_name.setText("" + object.getCompany_name());
                        jobViewHolder.tv_location.setText("" + object.getCountry());
                        // The job thumbnail loads the whole image string as one file name.
                        // Products, accommodation and giveaways take only the first
                        // comma-separated name.
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            Logcate.i("GlobalSearchActivity", "name" + object.getImage_name() + "image" + object.getImage());
                            Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage());
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage())
                                    .into(jobViewHolder.iv_job_img);
                        } else {
                            // With no image, any Glide request on the view is cleared and the
                            // placeholder is set, so a recycled holder does not keep another row's
                            // picture.
                            Glide.with(mContext).clear(jobViewHolder.iv_job_img);
                            jobViewHolder.iv_job_img.setImageDrawable(null);
                            jobViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                        }
                        // Builds a share intent from this entry: seller name, category and
                        // location as text, plus the first image file as a stream when the entry
                        // has an image.
                        jobViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    // customer_data is a "||"-separated record read by position:
                                    // id, name, image, contact. It must hold at least four fields.
                                    // Each pipe is escaped because a bare "|" is regex
                                    // alternation. The parsed seller is stored on the list entry
                                    // itself, so it stays with that entry on later binds and
                                    // shares.
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    // Requests the first comma-separated image name again through
                                    // PhotoLoader under that same name. The stream attached below
                                    // points at a file of that name directly under external
                                    // storage.
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], jobViewHolder.iv_job_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getJob_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                // Reads seller_data as it stands on the entry, either parsed just
                                // above or already present when customer_data is empty.
                                String strSeller = "Posted by: " + object.getSeller_data().getCustomer_name();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strSeller + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    // getUriForFile needs this authority to match a provider
                                    // declared in the manifest, and the file to fall under that
                                    // provider's configured paths. Otherwise it throws
                                    // IllegalArgumentException.
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                // The type is image/jpg whether or not a stream was attached
                                // above.
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                // The chooser shows the app picker on every share instead of
                                // reusing a default target.
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        jobViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        jobViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores the clicked row's position in the shared static field
                                // before the detail screen opens.
                                mPosition = listPosition;
                                job_data = object;

                                // The entry goes to JobDetailFragment as a Parcelable under
                                // "job_data", with its category id under "page_category_id". The
                                // fragment is opened through addOrReplaceSearch in "add" mode.
                                mainActivity.fragment = new JobDetailFragment();
                                Bundle args = new Bundle();
                                args.putParcelable("job_data", job_data);
                                args.putString("page_category_id", object.getPage_category_id());
                                mainActivity.fragment.setArguments(args);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                            }
                        });

                        ((JobViewHolder) holder).ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A non-empty "loginstatus" preference counts as signed in.
                                // Otherwise the login bottom sheet is shown in place of the apply
                                // screen, and the current sheet is kept on mainActivity.
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    Intent i = new Intent(mainActivity, ApplyJobActivity.class);
                                    i.putExtra("page_category_id", object.getPage_category_id() + "");
                                    // The apply screen gets the category id as text and the job id
                                    // under "job_id".
                                    i.putExtra("job_id", object.getJob_id());
                                    startActivity(i);
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        // get_avg may arrive as null, the literal text "null" in any case, or
                        // empty; all three show zero stars. Any other value must be numeric text
                        // for parseFloat.
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            jobViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            jobViewHolder.myRatingBar.setRating(0f);
                        }
                        // The listener is attached after setRating above, so on the first bind
                        // that setRating reports to no one.
                        jobViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                // On a recycled holder, the listener from an earlier bind is still
                                // attached when setRating above runs. fromUser keeps that
                                // bind-time change from posting a rating.
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        // Reads the entry at listPosition from dataSet when the
                                        // user rates, using the position captured at bind time.
                                        // The rating is sent as text, so 3.5f becomes "3.5".
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getJob_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        // The views row is visible in every branch. A missing, blank or
                        // non-positive tracking count shows "0". A present count must be integer
                        // text for parseInt, and it is then parsed again as a double. For example,
                        // "1200" reaches numberFormate as 1200.0.
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((JobViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((JobViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.valueOf(Double.parseDouble(dataSet.get(listPosition).getGet_tracking()))));
                            } else {
                                ((JobViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((JobViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((JobViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((JobViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "2":
                        // The product price comes from finalprice, with the same currency layout
                        // and fallback as jobs.
                        final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                        try {
                            if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                List<String> f = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                productViewHolder.tv_price.setText(f.get(1) + "\n" + f.get(0) + CommonUtils.formatDecimal(object.getFinalprice()));
                            } else {
                                productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                            }
                        } catch (Exception e) {
                            productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                            e.printStackTrace();
                        }
                        productViewHolder.tv_title.setText("" + object.getProduct_name());
                        // The description is converted from HTML and trimmed before display, so
                        // markup and edge whitespace do not show in the row.
                        productViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getProduct_description()).toString().trim());
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            // Only the first name of a comma-separated image list is loaded.
                            // "a.jpg,b.jpg" loads images/a.jpg under the stored IMAGE_URL.
                            String[] split = object.getImage().split(",");
                            Logcate.i("GlobalSearchActivity", "name" + object.getImage_name() + "image" + object.getImage());
                            Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + split[0]);
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                    .into(productViewHolder.iv_product_img);
                        } else {
                            // Same placeholder reset as jobs, so a recycled holder does not keep
                            // another row's picture.
                            Glide.with(mContext).clear(productViewHolder.iv_product_img);
                            productViewHolder.iv_product_img.setImageDrawable(null);
                            productViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                        }
                        // Same share flow as jobs, with "Sold by" in place of "Posted by".
                        // Seller_data must be present on the entry by the time the text is built.
                        productViewHolder.iv_share_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], productViewHolder.iv_product_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getProduct_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strBy = "Sold by: " + object.getSeller_data().getCustomer_name();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");

                                    // Same FileProvider rule: the authority and the external
                                    // storage path must match the declared provider.
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        productViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition = listPosition;
                                // Products open their detail through ApiCallForProductDetails,
                                // keyed by the stored position, rather than passing the entry as a
                                // Parcelable like jobs do.
                                ApiCallForProductDetails(mPosition);
                            }
                        });
                        productViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // Buying requires mCustomer_data to be set, because its
                                    // customer id goes with the request. The product id is sent
                                    // along with "1", an empty JSON array as text ("[]"), and the
                                    // action "buy".
                                    mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator), "1", object.getProduct_id(), new JsonArray().toString(), mCustomer_data.getCustomer_id(), "buy");
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            productViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            productViewHolder.myRatingBar.setRating(0f);
                        }
                        productViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        // Product ratings are sent against the product id of the
                                        // entry at the bound position.
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getProduct_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        // Same views-count rule as jobs: visible in every branch, and "0" unless
                        // the count is a positive integer.
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((ProductViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((ProductViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.valueOf(Double.parseDouble(dataSet.get(listPosition).getGet_tracking()))));
                            } else {
                                ((ProductViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((ProductViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((ProductViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((ProductViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "3":
                        final AccomodationViewHolder accomodationViewHolder = (AccomodationViewHolder) holder;
                        try {
                            if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                List<String> f = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                // Accommodation rows show the nightly rate, using the same
                                // currency split as jobs.
                                accomodationViewHolder.tv_price.setText(f.get(1) + "\n" + f.get(0) + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                            } else {
                                accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                            }
                        } catch (Exception e) {
                            accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                            e.printStackTrace();
                        }
                        accomodationViewHolder.tv_title.setText("" + object.getAc_name());
                        accomodationViewHolder.tv_description.setText("" + CommonUtils.fromHtml(object.getAc_description()).toString().trim());
                        // Like products, only the first comma-separated image name is loaded.
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            String[] split = object.getImage().split(",");
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                    .into(accomodationViewHolder.iv_product_img);
                        } else {
                            Glide.with(mContext).clear(accomodationViewHolder.iv_product_img);
                            accomodationViewHolder.iv_product_img.setImageDrawable(null);
                            accomodationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                        }

                        accomodationViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], accomodationViewHolder.iv_product_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getAc_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strBy = "Listed by: " + object.getSeller_data().getCustomer_name();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    // Logs the file URI form of the path that is shared as the
                                    // stream just below.
                                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + split[0]);
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        accomodationViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], accomodationViewHolder.iv_product_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getAc_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strBy = "Listed by: " + object.getSeller_data().getCustomer_name();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + split[0]);
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        accomodationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition = listPosition;
                                // The entry is kept in accomodation_data and passed to
                                // AccomodationDetailFragment as a Parcelable under
                                // "accomodation_data", together with its category id.
                                accomodation_data = object;
                                mainActivity.fragment = new AccomodationDetailFragment();
                                Bundle args = new Bundle();
                                args.putParcelable("accomodation_data", accomodation_data);
                                args.putString("page_category_id", object.getPage_category_id());
                                mainActivity.fragment.setArguments(args);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                            }
                        });
                        accomodationViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    Intent i = new Intent(mainActivity, ApplyAccomodationActivity.class);
                                    i.putExtra("page_category_id", object.getPage_category_id() + "");
                                    i.putExtra("ac_id", object.getAc_id());
                                    // The apply screen gets the nightly rate as text and a
                                    // discount fixed at "0". A null rate arrives as the text
                                    // "null".
                                    i.putExtra("price", object.getAc_rate_per_night() + "");
                                    i.putExtra("discount", "0");
                                    startActivity(i);
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            accomodationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            accomodationViewHolder.myRatingBar.setRating(0f);
                        }
                        accomodationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        // Accommodation ratings are sent against the ac id of the
                                        // entry at the bound position.
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getAc_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        // Same views-count rule as the other categories.
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((AccomodationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((AccomodationViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.valueOf(Double.parseDouble(dataSet.get(listPosition).getGet_tracking()))));
                            } else {
                                ((AccomodationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((AccomodationViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((AccomodationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((AccomodationViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "4":
                        final ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
                        try {
                            if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                List<String> f = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                // Service rows show finalprice, while the apply screen below is
                                // given service_salary as its price.
                                serviceViewHolder.tv_price.setText(f.get(1) + "\n" + f.get(0) + CommonUtils.formatDecimal(object.getFinalprice()));
                            } else {
                                serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                            }
                        } catch (Exception e) {
                            serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                            e.printStackTrace();
                        }
                        serviceViewHolder.tv_title.setText("" + object.getService_name());
                        serviceViewHolder.tv_company_name.setText("" + object.getCompany_name());
                        serviceViewHolder.tv_location.setText("" + object.getCountry());
                        // Like jobs, the whole image string is loaded as one file name, not split
                        // on commas.
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage())
                                    .into(serviceViewHolder.iv_job_img);
                        } else {
                            Glide.with(mContext).clear(serviceViewHolder.iv_job_img);
                            serviceViewHolder.iv_job_img.setImageDrawable(null);
                            serviceViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                        }
                        serviceViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    // PhotoLoader is keyed by the whole image string, matching the
                                    // stream file name used below.
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage())
                                            .into(new PhotoLoader(object.getImage(), serviceViewHolder.iv_job_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getService_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strBy = "Service by: " + object.getSeller_data().getCustomer_name();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage());
                                    // The stream file under external storage is named by the whole
                                    // image string, matching the name given to PhotoLoader above.
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + object.getImage())));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        //Hidden wishlist for service
                        serviceViewHolder.iv_wishlists.setVisibility(View.GONE);

                        serviceViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        serviceViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition = listPosition;
                                // Services open their detail through ApiCallForServiceDetails,
                                // keyed by the stored position.
                                ApiCallForServiceDetails(mPosition);
                            }
                        });
                        ((ServiceViewHolder) holder).ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    Intent i = new Intent(mainActivity, ApplyServiceActivity.class);
                                    i.putExtra("page_category_id", object.getPage_category_id() + "");
                                    i.putExtra("service_id", object.getService_id());
                                    // Price and discount go to the apply screen as text built from
                                    // service_salary and service_price_discount, so a null field
                                    // arrives as "null".
                                    i.putExtra("price", object.getService_salary() + "");
                                    i.putExtra("discount", object.getService_price_discount() + "");
                                    startActivity(i);
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            serviceViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            serviceViewHolder.myRatingBar.setRating(0f);
                        }
                        serviceViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        // Service ratings are sent against the service id of the
                                        // entry at the bound position.
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getService_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        // Same views-count rule as the other categories.
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((ServiceViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((ServiceViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.valueOf(Double.parseDouble(dataSet.get(listPosition).getGet_tracking()))));
                            } else {
                                ((ServiceViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((ServiceViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((ServiceViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((ServiceViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "5":
                        // Giveaway rows have no price line, so no currency handling is needed
                        // here.
                        final GiveViewHolder giveViewHolder = (GiveViewHolder) holder;
                        giveViewHolder.tv_title.setText("" + object.getGiveaways_name());
                        giveViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getGiveaways_description()).toString().trim());
                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                            // Only the first comma-separated image name is loaded, as with
                            // products.
                            String[] split = object.getImage().split(",");
                            Picasso.get()
                                    .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                    .into(giveViewHolder.iv_product_img);
                        } else {
                            Glide.with(mContext).clear(giveViewHolder.iv_product_img);
                            giveViewHolder.iv_product_img.setImageDrawable(null);
                            giveViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                        }
                        giveViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition = listPosition;
                                // The entry is kept in giveaways_data and passed to
                                // GiveDetailFragment as a Parcelable under "giveaways_data".
                                giveaways_data = object;

                                mainActivity.fragment = new GiveDetailFragment();
                                Bundle args = new Bundle();
                                args.putParcelable("giveaways_data", giveaways_data);
                                args.putString("page_category_id", object.getPage_category_id());
                                mainActivity.fragment.setArguments(args);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                            }
                        });
                        giveViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    Picasso.get()
                                            .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + split[0])
                                            .into(new PhotoLoader(split[0], giveViewHolder.iv_product_img));
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getGiveaways_name();
                                String strBy = "Given by: " + object.getSeller_data().getCustomer_name();
                                // The share text reuses the description exactly as bound into
                                // tv_productDesc, already converted from HTML and trimmed.
                                // Giveaway shares carry no category line.
                                String strDesc = giveViewHolder.tv_productDesc.getText().toString();
                                String strLocation = "Location: " + object.getCity() + ", " + object.getCountry();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strDesc + "\n" + strBy + "\n" + strLocation + "\nClick here to view the ad: " + strUrl + "\n\n");
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] split = object.getImage().split(",");
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + split[0])));
                                }
                                sendIntent.setType("image/jpg");
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });
                        giveViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                    // The apply screen gets the giveaway id under "giveaways_id".
                                    // No price is sent.
                                    Intent i = new Intent(mainActivity, ApplyGiveawayActivity.class);
                                    i.putExtra("page_category_id", object.getPage_category_id() + "");
                                    i.putExtra("giveaways_id", object.getGiveaways_id());
                                    startActivity(i);
                                } else {
                                    //show dialog
                                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                }
                            }
                        });
                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            giveViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            giveViewHolder.myRatingBar.setRating(0f);
                        }
                        giveViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), ((ListData.Searchdata) dataSet.get(listPosition)).getPage_category_id(), ((ListData.Searchdata) dataSet.get(listPosition)).getProduct_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        // Same views-count rule as the other categories.
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((GiveViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((GiveViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.valueOf(Double.parseDouble(dataSet.get(listPosition).getGet_tracking()))));
                            } else {
                                ((GiveViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((GiveViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((GiveViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((GiveViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                    case "6":
                        final EducationViewHolder educationViewHolder = (EducationViewHolder) holder;
                        educationViewHolder.tv_title.setText("" + object.getContent_name());
                        educationViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getContent_description()).toString().trim());
                        if (object.getLink() != null && !object.getLink().equalsIgnoreCase("")) {
                            String url = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYoutubeUrl(object.getLink()) + "/0.jpg";
                            Glide.with(getActivity()).load(url).into(educationViewHolder.iv_product_img);
                        } else {
                            // Clearing the Glide request cancels any load started by an earlier
                            // bind of this view, so a late thumbnail cannot replace the
                            // placeholder.
                            Glide.with(mainActivity).clear(educationViewHolder.iv_product_img);
                            educationViewHolder.iv_product_img.setImageDrawable(null);
                            educationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                        }
                        educationViewHolder.rl_product_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), VideplayActivity.class);
                                // VideplayActivity receives the stored link itself under "id", not
                                // the extracted video id.
                                intent.putExtra("id", object.getLink());

                                startActivity(intent);
                            }

                        });
                        educationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Education rows record the position on mainActivity.mPosition
                                // rather than on this fragment's static field.
                                mainActivity.mPosition = listPosition;
                                content_data = object;
                                // The entry goes to EducationDetailFragment as a Parcelable under
                                // "content_data", with its category id.
                                mainActivity.fragment = new EducationDetailFragment();
                                Bundle args = new Bundle();
                                args.putParcelable("content_data", content_data);
                                args.putString("page_category_id", object.getPage_category_id());
                                mainActivity.fragment.setArguments(args);
                                mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                            }
                        });
                        educationViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                    String[] customer_data = object.getCustomer_data().split("\\|\\|");
                                    ListData.Seller_data mSeller_data = new ListData.Seller_data();
                                    mSeller_data.setCustomer_id(customer_data[0]);
                                    mSeller_data.setCustomer_name(customer_data[1]);
                                    mSeller_data.setCustomer_image(customer_data[2]);
                                    mSeller_data.setCustomer_contact(customer_data[3]);
                                    object.setSeller_data(mSeller_data);
                                }

                                // Shares whatever bitmap the thumbnail view holds at click time,
                                // through getLocalBitmapUri. No file under external storage is
                                // looked up for this category.
                                Uri bmpUri = CommonUtils.getLocalBitmapUri(educationViewHolder.iv_product_img);

                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                String strName = "Name: " + object.getContent_name();
                                String strBy = "Uploaded by: " + object.getSeller_data().getCustomer_name();
                                String strCategory = "Category: " + object.getParent_category();
                                String strUrl = "https://play.google.com/store/apps/details?id=com.mivonor";
                                // Video shares have no location line; the category follows the
                                // uploader.
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n" + strName + "\n" + strBy + "\n" + strCategory + "\nClick here to view the ad: " + strUrl + "\n\n");
                                // When no bitmap URI is available, the intent carries text only,
                                // with no type and no read-grant flag.
                                if (bmpUri != null) {
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                    sendIntent.setType("image/jpg");
                                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //temp permission for receiving app to read this file
                                }
                                startActivity(Intent.createChooser(sendIntent, "Send"));
                            }
                        });

                        if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                            educationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                        } else {
                            educationViewHolder.myRatingBar.setRating(0f);
                        }
                        educationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                            @Override
                            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        // Uses the captured object rather than re-reading dataSet,
                                        // and sends the content id with the rating.
                                        CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getContent_id(), rating + "");
                                    } else {
                                        //show dialog
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }
                            }
                        });
                        // Same views-count rule as the other categories.
                        if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())) {
                            if (Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                ((EducationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((EducationViewHolder) holder).tv_views.setText(CommonUtils.numberFormate(Double.valueOf(Double.parseDouble(dataSet.get(listPosition).getGet_tracking()))));
                            } else {
                                ((EducationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                                ((EducationViewHolder) holder).tv_views.setText("0");
                            }
                        } else {
                            ((EducationViewHolder) holder).rl_views.setVisibility(View.VISIBLE);
                            ((EducationViewHolder) holder).tv_views.setText("0");
                        }
                        break;
                }
            }
        }
    }

}
