package com.mivonor.fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonor.ApplyAccomodationActivity;
import com.mivonor.ApplyGiveawayActivity;
import com.mivonor.ApplyJobActivity;
import com.mivonor.ApplyProductActivity;
import com.mivonor.ApplyServiceActivity;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Preferences;
import com.mivonor.model.ListData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds static state shared by every instance and the nested fragments. page_category_id is sent
 * with detail and rating requests. mPosition is the last tapped row, and it stays -1 until a row
 * is tapped.
 */
public class MyOrderFragment extends Fragment {
    MainActivity mainActivity;
    Fragment fragment;
    Consts mConsts = new Consts();
    static String page_category_id = "";
    static int mPosition = -1;

    public static class NewMyOrdersFragment extends Fragment {
        public Fragment fragment = null;

        public static class NewMyPostFragment extends Fragment {
            MainActivity mainActivity;
            Bundle bundle = new Bundle();
            /**
             * Each field keeps the last row tapped in its category and is handed to the matching
             * detail fragment.
             */
            ListData.Searchdata job_data, productDetail, accomodation_data, service_data,
                    giveaways_data;
            Consts mConsts = new Consts();

            // Shows one row layout per page category (job, product, accomodation, service, giveaway).
            public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

                private ArrayList<ListData.Searchdata> dataSet;
                Context mContext;
                int total_types;

                /**
                 * Keeps the caller's list, not a copy. total_types is the size at construction and
                 * does not follow later changes to the list.
                 */
                public MultiViewTypeAdapter(ArrayList<ListData.Searchdata> data, Context context) {
                    this.dataSet = data;
                    this.mContext = context;
                    total_types = dataSet.size();

                }

                @Override
                public int getItemViewType(int position) {

                    int viewType = -1;
                    // This parses the category as an int, but onBindViewHolder matches the exact
                    // strings "1" to "5". A value such as "01" gets a job layout here, yet no case
                    // below binds it. A null or non-numeric id throws NumberFormatException. Every
                    // entry is read here before onBindViewHolder's null check runs, so entries
                    // must be non-null.
                    switch (Integer.parseInt(dataSet.get(position).getPage_category_id())) {
                        case 1:
                            viewType = 1;
                            break;
                        case 2:
                            viewType = 2;
                            break;
                        case 3:
                            viewType = 3;
                            break;
                        case 4:
                            viewType = 4;
                            break;
                        case 5:
                            viewType = 5;
                            break;
                        default:
                            viewType = -1;
                            break;
                    }
                    return viewType;

                }

                /**
                 * Types 1 to 5 each inflate their own row layout. Any other type, including the -1
                 * from getItemViewType, leaves holder null.
                 */
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    RecyclerView.ViewHolder holder = null;
                    switch (viewType) {
                        case 1:
                            View view1 = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.my_order_job_list_adapter, parent, false);
                            holder = new JobViewHolder(view1);
                            break;
                        case 2:
                            View view2 = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.my_order_product_list_adapter, parent, false);
                            holder = new ProductViewHolder(view2);
                            break;
                        case 3:
                            View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_accomodation_list_adapter, parent, false);
                            holder = new AccomodationViewHolder(view3);
                            break;
                        case 4:
                            View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_service_list_adapter, parent, false);
                            holder = new ServiceViewHolder(view4);
                            break;
                        case 5:
                            View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_give_list_adapter, parent, false);
                            holder = new GiveViewHolder(view5);
                            break;
                        default:
                            break;
                    }

                    return holder;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {

                    final ListData.Searchdata object = dataSet.get(listPosition);
                    // A null entry binds nothing, so its holder keeps whatever it last showed.
                    if (object != null) {
                        switch (dataSet.get(listPosition).getPage_category_id()) {
                            case "1":

                                // This cast holds only because getItemViewType maps "1" to type 1,
                                // and onCreateViewHolder builds a JobViewHolder for that type. The
                                // case labels here and the view types there must change together.
                                final JobViewHolder jobHolder = (JobViewHolder) holder;

                                try {
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                        // currency_data is split on commas and periods. The second
                                        // part goes on the first line, and the first part goes
                                        // before the formatted amount. For "A,B" and a salary of
                                        // 100, the text is "B", a newline, then "A" followed by
                                        // the formatted 100. With fewer than two parts, get(1)
                                        // throws IndexOutOfBoundsException and the catch shows the
                                        // bare amount. Split drops trailing empty parts, so "A,"
                                        // also falls back.
                                        List<String> currency = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        jobHolder.tv_price.setText(currency.get(1) + "\n" + currency.get(0) + CommonUtils.formatDecimal(object.getJob_salary()));
                                    } else {
                                        jobHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    }
                                } catch (Exception ex) {
                                    // The fallback calls formatDecimal again. It recovers only
                                    // from failures in the currency split: if formatDecimal itself
                                    // threw, it throws again here, outside the try.
                                    jobHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                    ex.printStackTrace();
                                }
                                // String concatenation turns a null field into the text "null", so
                                // missing values appear literally in the row.
                                jobHolder.tv_title.setText("" + object.getJob_name());
                                jobHolder.tv_company_name.setText("" + object.getCompany_name());

                                // getResources() comes from the enclosing fragment, so binding
                                // needs that fragment to be attached; otherwise it throws
                                // IllegalStateException. Each label is its string resource
                                // followed by the field, one per line.
                                jobHolder.tv_location.setText(getResources().getString(R.string.currentloction) + " " + object.getCurrent_location() + "\n"
                                        + getResources().getString(R.string.currentctc) + " " + object.getCurrent_ctc() + " \n" +
                                        getResources().getString(R.string.expectedctc) + " " + object.getExpected_ctc() + " \n" +
                                        getResources().getString(R.string.totalexp) + " " + object.getTotal_experience() + " \n" +
                                        getResources().getString(R.string.skill) + " " + object.getSkill() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());


                                // Job images use the whole image field as one file name. Product,
                                // accommodation and giveaway rows take the first entry of a
                                // comma-separated list. The URL is the stored "IMAGE_URL"
                                // preference, then "images/", then that name.
                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {

                                    // DiskCacheStrategy.NONE fetches the image again instead of
                                    // reading a disk copy. thumbnail(0.5f) shows a half-size load
                                    // first. Only job images are resized to 500 by 500.
                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage())
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .override(500, 500).dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(jobHolder.iv_job_img);

                                } else {
                                    // Holders are recycled, so a load started for an earlier row
                                    // could still finish into this view. Clearing the Glide
                                    // request first keeps that load from replacing the
                                    // placeholder.
                                    Glide.with(mContext).clear(jobHolder.iv_job_img);
                                    jobHolder.iv_job_img.setImageDrawable(null);
                                    jobHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                }

                                jobHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                                jobHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });

                                // Listeners are set on every bind so that a recycled holder acts
                                // on the row it now shows. Each listener captures that bind's
                                // object and listPosition.
                                jobHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // mPosition is static on MyOrderFragment, so it records
                                        // the last tapped row across every instance.
                                        // page_category_id sent below is also the static field,
                                        // not the row's own category.
                                        mPosition = listPosition;
                                        job_data = object;
                                        mainActivity.fragment = new JobDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        mBundle.putParcelable("job_data", job_data);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });
                                jobHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // A non-empty "loginstatus" preference counts as logged
                                        // in; otherwise the login bottom sheet opens instead of
                                        // the apply screen. mainActivity must be assigned before
                                        // any row is tapped or rated, since both branches use it.
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent mIntent = new Intent(mainActivity, ApplyJobActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            mIntent.putExtra("job_id", object.getJob_id());
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });


                                // The average is parsed only when it is not null, not the text
                                // "null" in any case, and not empty. Any other non-numeric text
                                // makes parseFloat throw NumberFormatException.
                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    jobHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    jobHolder.myRatingBar.setRating(0);
                                }

                                // Only changes reported with fromUser post a rating. Binding calls
                                // setRating while a recycled holder still carries the listener
                                // from its previous row, so this check must stay.
                                jobHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                // Cases 1 to 4 send the static page_category_id with
                                                // the row's own id. The giveaway case sends the
                                                // row's own category and product id instead.
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id_2.ll_rootmain_),
                                                        page_category_id,
                                                        object.getJob_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });


                                // The view count must parse as an int. A decimal such as "3.5"
                                // makes parseInt throw, even though the value is formatted as a
                                // double below. Zero, negative or invalid counts show "0". The
                                // views row is made visible in both branches.
                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    jobHolder.rl_views.setVisibility(View.VISIBLE);
                                    jobHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    jobHolder.rl_views.setVisibility(View.VISIBLE);
                                    jobHolder.tv_views.setText("0");
                                }


                                break;
                            case "2":
                                final ProductViewHolder productHolder = (ProductViewHolder) holder;

                                try {
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                        List<String> currency = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        productHolder.tv_price.setText(currency.get(1) + "\n" + currency.get(0) + CommonUtils.formatDecimal(object.getFinalprice()));
                                    } else {
                                        productHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    }
                                } catch (Exception ex) {
                                    productHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    ex.printStackTrace();
                                }


                                productHolder.tv_title.setText("" + object.getProduct_name());
                                // product_description must be non-null, because it is trimmed
                                // before fromHtml runs. The result is trimmed again after
                                // conversion.
                                productHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getProduct_description().trim()).toString().trim());

                                productHolder.tv_location.setText(getResources().getString(R.string.currentloction) + " " + object.getCity_order() + " ," + object.getCountry_order() + " \n" +
                                        getResources().getString(R.string.quantity) + " : " + object.getQuantity() + " \n" +
                                        getResources().getString(R.string.address) + " : " + object.getAddress() + " \n" +
                                        getResources().getString(R.string.comment) + " " + object.getComment() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {

                                    // Only the first name of a comma-separated list is loaded:
                                    // "a.jpg,b.jpg" loads "a.jpg".
                                    String images[] = object.getImage().split(",");
                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + images[0])
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(productHolder.iv_product_img);

                                } else {
                                    Glide.with(mContext).clear(productHolder.iv_product_img);
                                    productHolder.iv_product_img.setImageDrawable(null);
                                    productHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }


                                productHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPosition = listPosition;
                                        productDetail = object;
                                        mainActivity.fragment = new ProductDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        mBundle.putParcelable("product_data", productDetail);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });

                                productHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent mIntent = new Intent(mainActivity, ApplyProductActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            mIntent.putExtra("product_id", object.getProduct_id());
                                            // Price and discount travel as strings, so a null
                                            // value arrives as the text "null".
                                            mIntent.putExtra("price", "" + object.getProduct_price());
                                            mIntent.putExtra("discount", "" + object.getProduct_price_discount());
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });

                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    productHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    productHolder.myRatingBar.setRating(0);
                                }

                                productHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id_2.ll_rootmain_),
                                                        page_category_id,
                                                        object.getProduct_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    productHolder.rl_views.setVisibility(View.VISIBLE);
                                    productHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    productHolder.rl_views.setVisibility(View.VISIBLE);
                                    productHolder.tv_views.setText("0");
                                }

                                break;
                            case "3":
                                final AccomodationViewHolder accomodationHolder = (AccomodationViewHolder) holder;

                                try {
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                        List<String> currency = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        accomodationHolder.tv_price.setText(currency.get(1) + "\n" + currency.get(0) + "" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    } else {
                                        accomodationHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    }
                                } catch (Exception ex) {
                                    accomodationHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                    ex.printStackTrace();
                                }


                                accomodationHolder.tv_title.setText("" + object.getAc_name());
                                // ac_description must be non-null, because it is trimmed before
                                // fromHtml runs.
                                accomodationHolder.tv_description.setText("" + CommonUtils.fromHtml(object.getAc_description().trim()).toString().trim());


                                accomodationHolder.tv_location.setText(getResources().getString(R.string.location) + " : " + object.getCity() + " , " + object.getCountry() + " \n" +
                                        getResources().getString(R.string.comment) + " " + object.getComment() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());


                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String images[] = object.getImage().split(",");
                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + images[0])
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(accomodationHolder.iv_product_img);

                                } else {
                                    Glide.with(mContext).clear(accomodationHolder.iv_product_img);
                                    accomodationHolder.iv_product_img.setImageDrawable(null);
                                    accomodationHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }


                                accomodationHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPosition = listPosition;
                                        accomodation_data = object;
                                        mainActivity.fragment = new AccomodationDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        mBundle.putParcelable("accomodation_data", accomodation_data);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });

                                accomodationHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent mIntent = new Intent(mainActivity, ApplyAccomodationActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            mIntent.putExtra("ac_id", object.getAc_id());
                                            mIntent.putExtra("price", "" + object.getAc_rate_per_night());
                                            // No discount field is read for accommodation, so "0"
                                            // is always sent.
                                            mIntent.putExtra("discount", "0");
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });

                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    accomodationHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    accomodationHolder.myRatingBar.setRating(0);
                                }

                                accomodationHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id_2.ll_rootmain_),
                                                        page_category_id,
                                                        object.getAc_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    accomodationHolder.rl_views.setVisibility(View.VISIBLE);
                                    accomodationHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    accomodationHolder.rl_views.setVisibility(View.VISIBLE);
                                    accomodationHolder.tv_views.setText("0");
                                }

                                break;
                            case "4":
                                final ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;

                                try {
                                    if (object.getCurrency_data() != null && !object.getCurrency_data().equalsIgnoreCase("")) {
                                        List<String> currency = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                        serviceHolder.tv_price.setText(currency.get(1) + "\n" + currency.get(0) + "" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    } else {
                                        serviceHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    }
                                } catch (Exception ex) {
                                    serviceHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                    ex.printStackTrace();
                                }
                                serviceHolder.tv_title.setText("" + object.getService_name());
                                serviceHolder.tv_company_name.setText("" + object.getCompany_name());


                                serviceHolder.tv_location.setText(getResources().getString(R.string.currentloction) + " " + object.getCity_order() + " , " + object.getCountry_order() + " \n" +
                                        getResources().getString(R.string.remark) + " : " + object.getRemark() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {

                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage())
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(serviceHolder.iv_job_img);

                                } else {
                                    Glide.with(mContext).clear(serviceHolder.iv_job_img);
                                    serviceHolder.iv_job_img.setImageDrawable(null);
                                    serviceHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                }
                                // Service rows hide the wishlist icon. Job rows use a different
                                // holder type and never change its visibility.
                                serviceHolder.iv_wishlists.setVisibility(View.GONE);

                                serviceHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });

                                serviceHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPosition = listPosition;
                                        service_data = object;
                                        mainActivity.fragment = new ServiceDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        mBundle.putParcelable("service_data", service_data);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });

                                serviceHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent mIntent = new Intent(mainActivity, ApplyServiceActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            mIntent.putExtra("service_id", object.getService_id());
                                            mIntent.putExtra("price", "" + object.getService_salary());
                                            mIntent.putExtra("discount", "" + object.getService_price_discount());
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });

                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    serviceHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    serviceHolder.myRatingBar.setRating(0);
                                }

                                serviceHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id_2.ll_rootmain_),
                                                        page_category_id,
                                                        object.getService_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    serviceHolder.rl_views.setVisibility(View.VISIBLE);
                                    serviceHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    serviceHolder.rl_views.setVisibility(View.VISIBLE);
                                    serviceHolder.tv_views.setText("0");
                                }

                                break;
                            case "5":
                                final GiveViewHolder giveHolder = (GiveViewHolder) holder;
                                giveHolder.tv_title.setText("" + object.getGiveaways_name());
                                // The giveaway description goes to fromHtml untrimmed, unlike the
                                // product and accommodation rows.
                                giveHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getGiveaways_description()).toString().trim().toString().trim());

                                giveHolder.tv_location.setText(getResources().getString(R.string.currentloction) + " " + object.getCity_order() + " ," + object.getCountry_order() + " \n" +
                                        getResources().getString(R.string.quantity) + " : " + object.getQuantity() + " \n" +
                                        getResources().getString(R.string.address) + " : " + object.getAddress() + " \n" +
                                        getResources().getString(R.string.comment) + " " + object.getComment() + " \n" +
                                        getResources().getString(R.string.orderdate) + " " + object.getOrder_date());

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String images[] = object.getImage().split(",");
                                    Glide.with(mContext).load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + images[0])
                                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontTransform()
                                                    .placeholder(R.drawable.iv_no_image)
                                                    .dontAnimate())
                                            .thumbnail(0.5f)
                                            .into(giveHolder.iv_product_img);

                                } else {
                                    Glide.with(mContext).clear(giveHolder.iv_product_img);
                                    giveHolder.iv_product_img.setImageDrawable(null);
                                    giveHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                                }


                                giveHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPosition = listPosition;
                                        giveaways_data = object;
                                        // Giveaway details open
                                        // WishListFragment.GiveDetailFragment, with the row under
                                        // "giveaways_data".
                                        mainActivity.fragment = new WishListFragment.GiveDetailFragment();
                                        Bundle mBundle = new Bundle();
                                        mBundle.putParcelable("giveaways_data", giveaways_data);
                                        mBundle.putString("page_category_id", page_category_id);
                                        mainActivity.fragment.setArguments(mBundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    }
                                });

                                giveHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            Intent mIntent = new Intent(mainActivity, ApplyGiveawayActivity.class);
                                            mIntent.putExtra("page_category_id", "" + object.getPage_category_id());
                                            mIntent.putExtra("giveaways_id", object.getGiveaways_id());
                                            startActivity(mIntent);
                                        } else {
                                            mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                            mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                        }
                                    }
                                });

                                if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                    giveHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                                } else {
                                    giveHolder.myRatingBar.setRating(0);
                                }

                                giveHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (fromUser) {
                                            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                                // This reads the row again through dataSet and
                                                // listPosition at tap time rather than using the
                                                // captured object, and sends its product id.
                                                CommonUtils.ApiCallForAddRating(mainActivity,
                                                        mainActivity.findViewById(R.id_2.ll_rootmain_),
                                                        dataSet.get(listPosition).getPage_category_id(),
                                                        dataSet.get(listPosition).getProduct_id(),
                                                        "" + rating);
                                            } else {
                                                mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                                mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                            }
                                        }
                                    }
                                });

                                if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking())
                                        && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                    giveHolder.rl_views.setVisibility(View.VISIBLE);
                                    giveHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                                } else {
                                    giveHolder.rl_views.setVisibility(View.VISIBLE);
                                    giveHolder.tv_views.setText("0");
                                }

                                break;
                        }
                    }
                }
            }
        }
    }
}
