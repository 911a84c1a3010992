package com.mivonor;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.Preferences;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts the global search screen. It owns the result list, the current login sheet and the current
 * detail fragment that the nested search fragment works on.
 */
public class GlobalSearchActivity extends AppCompatActivity {

    Consts mConsts = new Consts();
    CommonUtils mCommonUtils = new CommonUtils();
    /**
     * The single list of search rows. The adapter indexes it directly, and rating replies update
     * entries in place.
     */
    public ArrayList<ListData.Searchdata> searchdataArrayList = new ArrayList<>();
    /**
     * The login sheet most recently shown, kept so a later rating tap can dismiss it before
     * showing another.
     */
    BottomSheetDialogFragment bottomSheetDialogFragment;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * -1 means no row has been opened yet. It is static, so every instance shares one value and it
     * survives activity recreation within the same process.
     */
    static int mPosition = -1;


    /**
     * The detail fragment most recently created from a row tap, passed to addOrReplaceSearch.
     */
    Fragment fragment;

    /**
     * Fragment listing the global search results. It reads rows from the hosting activity's list
     * and keeps the last tapped item of each category for the detail screens.
     */
    public static class GlobalSearchFragment extends Fragment {
        String TAG = "CountryCitySearch";
        Consts mConsts = new Consts();
        CommonUtils mCommonUtils = new CommonUtils();
        GlobalSearchActivity mainActivity;
        /**
         * Each field holds the last tapped item of its category, which is handed to that
         * category's detail fragment.
         */
        ListData.Searchdata accomodation_data, job_data, giveaways_data, content_data;
        CustomerRegistration.Customer_data mCustomer_data;


        ///////////////////////////////adapter of search results, one view type per page category
        public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


            /**
             * This context is used for preference reads, the Glide clear calls and the apply
             * intents, so it must be set before the first bind.
             */
            Context mContext;


            /**
             * Binds one search result. The branch is chosen from the row's page category, and the
             * method sets price, text, image, share, detail, apply and rating handlers for that
             * category.
             */
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
                // Rows are read straight from the activity's list, so the adapter's positions must
                // index that list.
                final ListData.Searchdata object = mainActivity.searchdataArrayList.get(listPosition);
                // Null entries in the list are left unbound.
                if (object != null) {
                    try {
                        String page_category_id = mainActivity.searchdataArrayList.get(listPosition).getPage_category_id();
                        int NoDynamicview = -1;
                        // Maps page_category_id "1" to "6" onto branches 0 to 5: job, product,
                        // accommodation, service, giveaway, content. Any other id leaves
                        // NoDynamicview at -1, so no branch runs and the row keeps whatever a
                        // recycled holder last showed. A null id throws from the string switch and
                        // ends up in the outer catch.
                        switch (page_category_id) {
                            case "1":
                                NoDynamicview = 0;
                                break;
                            case "2":
                                NoDynamicview = 1;
                                break;
                            case "3":
                                NoDynamicview = 2;
                                break;
                            case "4":
                                NoDynamicview = 3;
                                break;
                            case "5":
                                NoDynamicview = 4;
                                break;
                            case "6":
                                NoDynamicview = 5;
                                break;
                        }
                        switch (NoDynamicview) {
                            case 0:
                                // The cast assumes the holder created for this position is a
                                // JobViewHolder, so view types must follow the same id-to-branch
                                // order as this switch. A mismatch throws ClassCastException, the
                                // outer catch swallows it, and the row is left unbound.
                                JobViewHolder jobViewHolder = (JobViewHolder) holder;
                                try {
                                    // The literal text "null" is treated the same as a missing or
                                    // empty value. If the split yields fewer than two parts,
                                    // get(1) throws, and the catch below falls back to showing
                                    // only the amount.
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("") && !object.getCurrency_data().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        // Splits currency_data on either a comma or a dot. Part 1
                                        // goes on the first line and part 0 goes in front of the
                                        // amount. For example, "A,B" and salary 10 give "B\nA"
                                        // plus the formatted 10.
                                        List<String> elephantList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        jobViewHolder.tv_price.setText("" + elephantList.get(1) + "\n" + elephantList.get(0) + "" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    } else {
                                        jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    }
                                } catch (Exception e) {
                                    jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    e.printStackTrace();
                                }
                                // Concatenating with "" shows a null field as the text "null"
                                // instead of throwing.
                                jobViewHolder.tv_title.setText("" + object.getJob_name());
                                jobViewHolder.tv_company_name.setText("" + object.getCompany_name());
                                jobViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    Logcate.i("GlobalSearchActivity", "name" + object.getImage_name() + "image" + object.getImage());
                                    Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage());
                                    // The job image uses the whole image field without splitting
                                    // on commas. It loads into a PhotoLoader target given the
                                    // image name, not directly into the view.
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage()).into(new PhotoLoader(getContext(), object.getImage(), jobViewHolder.iv_job_img));
                                } else {
                                    // Clearing the view drops any Glide request still bound to
                                    // this recycled view before the placeholder is set.
                                    Glide.with(mContext).clear(jobViewHolder.iv_job_img);
                                    jobViewHolder.iv_job_img.setImageDrawable(null);
                                    jobViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                }
                                jobViewHolder.iv_share_job.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            // customer_data must hold at least four "||"-separated
                                            // fields, in this order: id, name, image, contact. For
                                            // example, "7||N||p.jpg||123" gives id 7 and name N.
                                            // If customer_data is empty, the seller name below
                                            // comes from whatever seller_data the item already
                                            // holds.
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }
                                        // The share text names the seller from seller_data, which
                                        // the split above fills when customer_data is present.
                                        String desc = "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getJob_name() + "\n" + "Posted by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category()
                                                + "\nLocation: " + object.getCity() + ",  " + object.getCountry() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        // The FileProvider authority string must match the
                                        // provider declared in the manifest. The file must also
                                        // lie under a path that provider exposes, or getUriForFile
                                        // throws IllegalArgumentException. This path uses the
                                        // whole image field under the external storage root.
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + object.getImage())));
                                        intent.setType("image/jpg");
                                        // Without this read grant, the app picked in the chooser
                                        // cannot open the content URI passed in EXTRA_STREAM.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // The chooser lets the user pick the receiving app each
                                        // time, even if a default has been set for ACTION_SEND.
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                jobViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                                jobViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The static field records the tapped row so code outside
                                        // this adapter can find which item was opened.
                                        mPosition = listPosition;
                                        job_data = object;
                                        mainActivity.fragment = new JobDetailFragment();
                                        Bundle bundle = new Bundle();
                                        // Searchdata goes in as a Parcelable. The detail fragment
                                        // must read it back under the same key, "job_data", along
                                        // with "page_category_id".
                                        bundle.putParcelable("job_data", job_data);
                                        bundle.putString("page_category_id", object.getPage_category_id());
                                        mainActivity.fragment.setArguments(bundle);
                                        // The detail fragment is stored on the activity and added
                                        // on top of the search results rather than replacing them.
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                jobViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A non-empty loginstatus preference counts as logged in.
                                        // Otherwise the login bottom sheet is shown instead of
                                        // opening the apply screen.
                                        if (Preferences.getPreference(mContext, "loginstatus").length() > 0) {
                                            Intent intent = new Intent(mContext, ApplyJobActivity.class);
                                            intent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            intent.putExtra("job_id", object.getJob_id());
                                            startActivity(intent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });
                                // Empty, missing or literal "null" averages show zero stars. Any
                                // other text must parse as a float, or the outer catch ends
                                // binding for this row.
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    jobViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    jobViewHolder.myRatingBar.setRating(0);
                                }
                                jobViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        // Only changes made by the user are sent. On a recycled
                                        // holder, the listener from the earlier bind is still
                                        // attached when setRating runs above, so this check keeps
                                        // that programmatic update from posting a rating.
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                // The rating goes out as the float's string form, so
                                                // 4.5f is sent as "4.5" and 3f as "3.0".
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getJob_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            // listPosition is the position captured at bind
                                                            // time, not the holder's current one. The catch
                                                            // absorbs an index that no longer exists when the
                                                            // reply arrives after the list has shrunk.
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            // Rebinding this one row redraws the stars and
                                                            // counts from the updated entry without refreshing
                                                            // the whole list.
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                // Any login sheet still showing is dismissed first,
                                                // so repeated taps do not stack several sheets.
                                                if (mainActivity.bottomSheetDialogFragment != null && mainActivity.bottomSheetDialogFragment.getShowsDialog()) {
                                                    mainActivity.bottomSheetDialogFragment.dismiss();
                                                }
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });
                                // A view count is shown formatted only when the field is valid
                                // text that parses to a positive int. A non-numeric value throws
                                // NumberFormatException, which ends up in the outer catch.
                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    jobViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    jobViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    // Zero, empty or invalid counts still keep the views row
                                    // visible and show "0".
                                    jobViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    jobViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 1:
                                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                                try {
                                    // Same currency split rule as jobs, applied to finalprice.
                                    // Here no empty string is placed between the currency part and
                                    // the amount.
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("") && !object.getCurrency_data().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        List<String> elephantList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        productViewHolder.tv_price.setText("" + elephantList.get(1) + "\n" + elephantList.get(0) + CommonUtils.formatDecimal(object.getFinalprice()));
                                    } else {
                                        productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    }
                                } catch (Exception e) {
                                    productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    e.printStackTrace();
                                }
                                productViewHolder.tv_title.setText("" + object.getProduct_name());
                                // The description is converted from HTML to plain text. The trim
                                // drops whitespace left at either end of the converted text.
                                productViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getProduct_description()).toString().trim());
                                productViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {

                                    // The image field can list several comma-separated names, and
                                    // only the first is shown. For example, "a.jpg,b.jpg" loads
                                    // "a.jpg".
                                    String[] imgArr = object.getImage().split(",");
                                    Logcate.i("GlobalSearchActivity", "name" + object.getImage_name() + "image" + object.getImage());
                                    Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + imgArr[0]);
                                    // Product rows load the first image directly into the view.
                                    // The PhotoLoader target is used only when sharing.
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(productViewHolder.iv_product_img);
                                } else {
                                    Glide.with(mContext).clear(productViewHolder.iv_product_img);
                                    productViewHolder.iv_product_img.setImageDrawable(null);
                                    productViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }
                                productViewHolder.iv_share_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] imgArr = object.getImage().split(",");
                                            // Before building the share intent, the first image is
                                            // requested again into a PhotoLoader target for the
                                            // same view.
                                            Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(new PhotoLoader(getContext(), imgArr[0], productViewHolder.iv_product_img));
                                        }
                                        String desc = "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getProduct_name() + "\n" + "Sold by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category() +
                                                "\nLocation: " + object.getCity() + ",  " + object.getCountry() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        // The image is attached only when the item has one.
                                        // Without it, the intent still carries the "image/jpg"
                                        // type.
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            object.getImage().split(",");
                                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + object.getImage())));
                                        }
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                productViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        // Product details are fetched through an API call keyed by
                                        // the stored position, rather than opening a fragment with
                                        // this row's object.
                                        ApiCallForProductDetails(mPosition);
                                    }
                                });
                                productViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // mCustomer_data must already be set when a logged-in
                                            // user taps buy, because its customer id is read here.
                                            // The options argument is an empty JSON array, "[]".
                                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "1", object.getProduct_id(), new JsonArray().toString(), mCustomer_data.getCustomer_id(), "buy");
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    productViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    productViewHolder.myRatingBar.setRating(0);
                                }
                                productViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getProduct_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                if (mainActivity.bottomSheetDialogFragment != null && mainActivity.bottomSheetDialogFragment.getShowsDialog()) {
                                                    mainActivity.bottomSheetDialogFragment.dismiss();
                                                }
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });
                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    productViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    productViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    productViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    productViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 2:
                                AccomodationViewHolder accomodationViewHolder = (AccomodationViewHolder) holder;
                                try {
                                    // Same currency split rule as jobs, applied to the nightly
                                    // rate.
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("") && !object.getCurrency_data().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        List<String> elephantList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        accomodationViewHolder.tv_price.setText("" + elephantList.get(1) + "\n" + elephantList.get(0) + "" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    } else {
                                        accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    }
                                } catch (Exception e) {
                                    accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    e.printStackTrace();
                                }
                                accomodationViewHolder.tv_title.setText("" + object.getAc_name());
                                accomodationViewHolder.tv_description.setText("" + CommonUtils.fromHtml(object.getAc_description()).toString().trim());
                                accomodationViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                // Accommodation rows show only the first image name in the list
                                // view.
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] imgArr = object.getImage().split(",");
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(accomodationViewHolder.iv_product_img);
                                } else {
                                    Glide.with(mContext).clear(accomodationViewHolder.iv_product_img);
                                    accomodationViewHolder.iv_product_img.setImageDrawable(null);
                                    accomodationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }
                                accomodationViewHolder.iv_sharelist.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Same four-field "||" layout as in the job share handler.
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }

                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] imgArr = object.getImage().split(",");
                                            Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(new PhotoLoader(getContext(), imgArr[0], accomodationViewHolder.iv_product_img));
                                        }
                                        String desc = "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getAc_name() + "\nListed by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category()
                                                + "\nLocation: " + accomodationViewHolder.tv_location.getText().toString() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] img = object.getImage().split(",");
                                            // Unlike the other categories, this image file is
                                            // looked up in the app-private directory returned by
                                            // getDir("ImagesDir"), which getDir creates if it is
                                            // absent. It is not looked up under external storage.
                                            ContextWrapper cw = new ContextWrapper(getContext());
                                            Log.i(TAG, "cw=" + cw.toString());
                                            File directory = cw.getDir("ImagesDir", Context.MODE_PRIVATE);
                                            File f = mCommonUtils.loadImageFromStorage(directory.toString(), img[0]);
                                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", f));
                                        }
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                accomodationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        accomodation_data = object;
                                        mainActivity.fragment = new AccomodationDetailFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("accomodation_data", accomodation_data);
                                        bundle.putString("page_category_id", object.getPage_category_id());
                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                accomodationViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent intent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                                            intent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            intent.putExtra("ac_id", object.getAc_id());
                                            intent.putExtra("price", object.getAc_rate_per_night() + "");
                                            // Accommodation bookings always start with a discount
                                            // of "0". The price is the nightly rate turned into
                                            // text.
                                            intent.putExtra("discount", "0");
                                            startActivity(intent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    accomodationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    accomodationViewHolder.myRatingBar.setRating(0);
                                }
                                accomodationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getAc_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                if (mainActivity.bottomSheetDialogFragment != null && mainActivity.bottomSheetDialogFragment.getShowsDialog()) {
                                                    mainActivity.bottomSheetDialogFragment.dismiss();
                                                }
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });
                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    accomodationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    accomodationViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    accomodationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    accomodationViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 3:
                                ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
                                try {
                                    // Same currency split rule as jobs, applied to finalprice.
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("") && !object.getCurrency_data().toString().toLowerCase().equalsIgnoreCase("null")) {
                                        List<String> elephantList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        serviceViewHolder.tv_price.setText("" + elephantList.get(1) + "\n" + elephantList.get(0) + "" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    } else {
                                        serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    }
                                } catch (Exception e) {
                                    serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    e.printStackTrace();
                                }
                                serviceViewHolder.tv_title.setText("" + object.getService_name());
                                serviceViewHolder.tv_company_name.setText("" + object.getCompany_name());
                                serviceViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                // Service rows load the whole image field, as jobs do, without
                                // splitting on commas.
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    Logcate.i("GlobalSearchActivity", "Image : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage());
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage()).into(serviceViewHolder.iv_job_img);
                                } else {
                                    Glide.with(mContext).clear(serviceViewHolder.iv_job_img);
                                    serviceViewHolder.iv_job_img.setImageDrawable(null);
                                    serviceViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                }
                                // Services hide the wishlist button. Its click handler does
                                // nothing.
                                serviceViewHolder.iv_wishlists.setVisibility(View.GONE);
                                serviceViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                                serviceViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + object.getImage()).into(new PhotoLoader(getContext(), object.getImage(), serviceViewHolder.iv_job_img));
                                        }
                                        String desc = "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getService_name() + "\nService by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category() +
                                                "\nLocation: " + object.getCity() + ", " + object.getCountry() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";


                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + object.getImage())));
                                        }
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(Intent.createChooser(intent, "Send"));

                                    }
                                });
                                serviceViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        // Service details are also fetched through an API call
                                        // keyed by the stored position.
                                        ApiCallForServiceDetails(mPosition);
                                    }
                                });
                                serviceViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent intent = new Intent(mainActivity, ApplyServiceActivity.class);
                                            intent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            intent.putExtra("service_id", object.getService_id());
                                            // Service bookings take price from service_salary and
                                            // discount from service_price_discount. A null value
                                            // becomes the text "null" through concatenation.
                                            intent.putExtra("price", object.getService_salary() + "");
                                            intent.putExtra("discount", object.getService_price_discount() + "");
                                            startActivity(intent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    serviceViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    serviceViewHolder.myRatingBar.setRating(0);
                                }
                                serviceViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getService_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                if (mainActivity.bottomSheetDialogFragment != null && mainActivity.bottomSheetDialogFragment.getShowsDialog()) {
                                                    mainActivity.bottomSheetDialogFragment.dismiss();
                                                }
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    serviceViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    serviceViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    serviceViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    serviceViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 4:
                                GiveViewHolder giveViewHolder = (GiveViewHolder) holder;
                                giveViewHolder.tv_title.setText("" + object.getGiveaways_name());
                                giveViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getGiveaways_description()).toString().trim());
                                giveViewHolder.tv_location.setText("" + object.getCity() + " , " + object.getCountry());
                                // Giveaways show only the first of the comma-separated image
                                // names, the same as products.
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String[] imgArr = object.getImage().split(",");
                                    Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(giveViewHolder.iv_product_img);
                                } else {
                                    Glide.with(mContext).clear(giveViewHolder.iv_product_img);
                                    giveViewHolder.iv_product_img.setImageDrawable(null);
                                    giveViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }
                                giveViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }

                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] imgArr = object.getImage().split(",");
                                            Picasso.get().load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + imgArr[0]).into(new PhotoLoader(getContext(), imgArr[0], giveViewHolder.iv_product_img));
                                        }
                                        String desc = "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getGiveaways_name() + "\n" + "Given by: " + object.getSeller_data().getCustomer_name() + "\n" +
                                                "Location: " + object.getCity() + ", " + object.getCountry() + "\n" +
                                                "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                            String[] imgArr = object.getImage().split(",");
                                            // The giveaway share attaches the file named by the
                                            // first image entry under external storage.
                                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + imgArr[0])));
                                        }
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                giveViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        giveaways_data = object;
                                        mainActivity.fragment = new GiveDetailFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("giveaways_data", giveaways_data);
                                        bundle.putString("page_category_id", object.getPage_category_id());
                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                giveViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent intent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                                            intent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            // The giveaway id is read from the product id field,
                                            // and the rating call below uses the same field.
                                            intent.putExtra("giveaways_id", object.getProduct_id());
                                            startActivity(intent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                                        }
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    giveViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    giveViewHolder.myRatingBar.setRating(0);
                                }
                                giveViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getProduct_id(), rating + "", new CommonUtils.getRateListner() {
                                                    @Override
                                                    public void onRateCall(String get_avg, String get_rate_count) {
                                                        try {
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_avg(get_avg);
                                                            mainActivity.searchdataArrayList.get(listPosition).setGet_rate_count(get_rate_count);
                                                            notifyItemChanged(listPosition);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());

                                            }
                                        }
                                    }
                                });
                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    giveViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    giveViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    giveViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    giveViewHolder.tv_views.setText("0");
                                }
                                break;
                            case 5:
                                EducationViewHolder educationViewHolder = (EducationViewHolder) holder;
                                educationViewHolder.tv_title.setText("" + object.getContent_name());
                                educationViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getContent_description()).toString().trim());
                                if (object.getLink() != null && !object.getLink().equalsIgnoreCase("")) {
                                    // The thumbnail address is built from the video id extracted
                                    // from the link, with 0.jpg as the frame. For an id "abc", the
                                    // path ends in "/vi/abc/0.jpg".
                                    String thumbnail = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYoutubeUrl(object.getLink()) + "/0.jpg";
                                    // Glide is tied to the host activity's lifecycle, so pending
                                    // loads stop when that activity is destroyed.
                                    Glide.with(getActivity()).load(thumbnail).into(educationViewHolder.iv_product_img);
                                } else {
                                    Glide.with(mainActivity).clear(educationViewHolder.iv_product_img);
                                    educationViewHolder.iv_product_img.setImageDrawable(null);
                                    educationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }
                                educationViewHolder.rl_product_img.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The player receives the raw link under the key "id", not
                                        // the extracted video id.
                                        Intent intent2 = new Intent(getContext(), VideplayActivity.class);
                                        intent2.putExtra("id", object.getLink());
                                        startActivity(intent2);
                                    }
                                });
                                educationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPosition = listPosition;
                                        // Content rows open the education detail fragment with the
                                        // item under "content_data".
                                        content_data = object;
                                        mainActivity.fragment = new EducationDetailFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("content_data", content_data);
                                        bundle.putString("page_category_id", object.getPage_category_id());
                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                educationViewHolder.iv_sharelist_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                            String[] arrOfStr = object.getCustomer_data().split("\\|\\|");
                                            ListData.Seller_data seller_data = new ListData.Seller_data();
                                            seller_data.setCustomer_id(arrOfStr[0]);
                                            seller_data.setCustomer_name(arrOfStr[1]);
                                            seller_data.setCustomer_image(arrOfStr[2]);
                                            seller_data.setCustomer_contact(arrOfStr[3]);
                                            object.setSeller_data(seller_data);
                                        }
                                        // The share image is taken from the bitmap currently in
                                        // the thumbnail view, not from a stored file. When no URI
                                        // comes back, only text is sent, and no MIME type or read
                                        // grant is set.
                                        Uri bmpUri = CommonUtils.getLocalBitmapUri(educationViewHolder.iv_product_img);
                                        String desc = "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n" +
                                                "Name: " + object.getContent_name() + "\n" + "Uploaded by: " + object.getSeller_data().getCustomer_name() + "\nCategory: " + object.getParent_category() +
                                                "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n";
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, desc);
                                        // The type and read grant are set only together with a
                                        // stream, so a text-only share carries no MIME type.
                                        if (bmpUri != null) {
                                            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                                            intent.setType("image/jpg");
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        }
                                        startActivity(Intent.createChooser(intent, "Send"));
                                    }
                                });
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().equalsIgnoreCase("") && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null")) {
                                    educationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    educationViewHolder.myRatingBar.setRating(0);
                                }
                                educationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                // No rate listener is passed here, so the list entry
                                                // and the stars are not refreshed from the server's
                                                // reply as they are for the other categories.
                                                CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), object.getPage_category_id(), object.getContent_id(), rating + "");
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(object.getGet_tracking()) && Integer.parseInt(object.getGet_tracking()) > 0) {
                                    educationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    educationViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(object.getGet_tracking())));
                                } else {
                                    educationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                    educationViewHolder.tv_views.setText("0");
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // Any failure while binding is logged and swallowed. Whatever was set
                        // before the failing step stays on the row, and the rest of that branch is
                        // skipped.
                        e.printStackTrace();
                    }

                }
            }


        }
    }
}
