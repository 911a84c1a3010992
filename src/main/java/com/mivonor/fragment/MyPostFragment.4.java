package com.mivonor.fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.VideplayActivity;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.PhotoLoader;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.SmallBangListener;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for the signed-in user's own posts. It holds the customer record, a Consts instance and
 * the category id; the list itself is bound by the nested NewMyPostFragment and its adapter.
 */
public class MyPostFragment extends Fragment {
    View rootView;
    MainActivity mainActivity;
    CustomerRegistration.Customer_data mCustomer_data;
    Consts mConsts = new Consts();
    /**
     * Starts empty rather than null, so a request built before the value is assigned sends an
     * empty category id instead of failing.
     */
    String page_category_id = "";

    /**
     * Shows the user's own posts of several kinds in one list. The string page_category_id of each
     * item picks the layout and the actions: "1" job, "2" product, "3" accommodation, "4" service,
     * "5" giveaway, "6" education video.
     */
    public static class NewMyPostFragment extends Fragment {
        View rootView;
        SmallBang mSmallBang;
        CustomerRegistration.Customer_data mCustomer_data;
        Consts mConsts;
        Bundle bundle;
        String page_category_id;
        /**
         * Each of these holds the last item of its kind the user opened, and is handed to the
         * detail fragment as a Parcelable. Only the most recent one is kept, so opening another
         * item of the same kind replaces it.
         */
        ListData.Searchdata content_data, accomodation_data, job_data, giveaways_data;
        MainActivity mainActivity;

        /**
         * One adapter for all post kinds. The view holder for a position must be the class that
         * matches that item's page_category_id, because each case below casts holder without
         * checking. If the view type and the category id ever disagree, the cast throws
         * ClassCastException during binding.
         */
        public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            /**
             * Positions in this list are the positions the click handlers capture.
             * mainActivity.mypostDataFinals is written with the same index after a rating, so the
             * two lists must stay index-aligned.
             */
            private ArrayList<ListData.Searchdata> dataSet;
            Context mContext;

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
                final ListData.Searchdata object = dataSet.get(listPosition);
                // A null item binds nothing at all, so a recycled holder keeps showing the
                // previous row's content.
                if (object != null) {
                    // Dispatch is on the exact string "1" to "6". Any other id binds nothing and
                    // leaves the holder as it was. A null id throws NullPointerException, because
                    // switch on a String calls hashCode on it.
                    switch (dataSet.get(listPosition).getPage_category_id()) {
                        case "1":
                            final JobViewHolder jobViewHolder = (JobViewHolder) holder;
                            try {
                                // With no currency data the price is just the formatted salary,
                                // with no currency line above it.
                                if (object.getCurrency_data() == null || object.getCurrency_data().equalsIgnoreCase("")) {
                                    jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                } else {
                                    // The regex ",|\\." splits on a comma or a literal dot, so
                                    // "A,B" and "A.B" both give [A, B]. The text then reads "B", a
                                    // line break, and "A" directly followed by the amount. For
                                    // example "A,B" with salary 500 becomes "B\nA" +
                                    // formatDecimal(500). The list from Arrays.asList is
                                    // fixed-size, which is fine because it is only read.
                                    List<String> stringList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                    // get(1) needs at least two parts. A value with no comma or
                                    // dot gives one part, so get(1) throws
                                    // IndexOutOfBoundsException and the catch below shows the bare
                                    // amount.
                                    jobViewHolder.tv_price.setText(stringList.get(1) + "\n" + stringList.get(0) + CommonUtils.formatDecimal(object.getJob_salary()));
                                }
                            } catch (Exception e) {
                                // Fallback for malformed currency data: the same text as the
                                // no-currency branch, so the row still shows a price.
                                jobViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getJob_salary()));
                                e.printStackTrace();
                            }
                            jobViewHolder.tv_title.setText("" + object.getJob_name());
                            jobViewHolder.tv_company_name.setText("" + object.getCompany_name());
                            jobViewHolder.tv_location.setText("" + object.getCountry());

                            // "3" in the job's delete field is the value the code treats as sold.
                            // It shows the sold badge here, and the same check hides EDIT and MARK
                            // AS SOLD in the popup. Both branches set visibility, so a recycled
                            // holder never keeps a badge from another row. A null value throws
                            // NullPointerException.
                            if (object.getJob_is_delete().equalsIgnoreCase("3")) {
                                jobViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                jobViewHolder.iv_soldout.setVisibility(View.GONE);
                            }
                            // image holds comma-separated file names, and only the first one is
                            // shown. For example "a.jpg,b.jpg" loads IMAGE_URL + "images/a.jpg".
                            // When image is empty nothing is loaded here, so this view is left as
                            // the holder last set it.
                            if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                String str[] = object.getImage().split(",");
                                String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                // PhotoLoader receives the bare file name as well as the target
                                // view. The share handler later looks for a file with that same
                                // name at the root of external storage.
                                Picasso.get().load(img).into(new PhotoLoader(str[0], jobViewHolder.iv_job_img));
                            }

                            // The current like state is stored as the view's tag so the click
                            // handler reads it from the view at tap time rather than from the
                            // captured item. Both branches set the tag, so a recycled heart never
                            // keeps another row's state. getIs_like must not be null.
                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                jobViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                jobViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                jobViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                jobViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }

                            // This block only builds and logs the full image value. The
                            // placeholder in the catch is set only if building that string throws.
                            try {
                                String str = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage();
                                Logcate.d("CategoriesJobActivity", "images : " + str);
                            } catch (Exception e) {
                                jobViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                e.printStackTrace();
                            }

                            jobViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A non-empty "loginstatus" preference counts as logged in.
                                    // Otherwise a login bottom sheet is shown and kept on the
                                    // activity, and no request is made.
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        // Only a tag of exactly "0" sends a like. Any other tag,
                                        // including "1", sends an unlike. So a tap always moves
                                        // toward the opposite of the state the row was last bound
                                        // with.
                                        if (jobViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            // The like request is sent from onAnimationStart, so
                                            // the burst plays while the call is in flight.
                                            // Unliking has no animation and calls straight away.
                                            mSmallBang.bang(jobViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getJob_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getJob_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Sends a like ("1") or unlike ("0") for one post. Nothing is sent
                                // when the network check fails. The row changes only after the
                                // server answers with status "0", so the heart is never toggled
                                // ahead of the reply.
                                private void ApiCallForIsLike(String job_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                // With no stored customer record, customer_id is
                                                // sent as an empty string rather than left out.
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            // Uses this fragment's page_category_id, not the
                                            // item's own category id.
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", job_id);
                                            mParameter.put("is_like", is_like);
                                            // The log gets a copy of the parameters without
                                            // api_key, so the key is not written to the log.
                                            // Removing it from the copy leaves the request map
                                            // unchanged.
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            // Asynchronous: on Android, Retrofit delivers
                                            // onResponse and onFailure on the main thread, so the
                                            // views can be touched directly in them.
                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    // body() is null for non-2xx responses or an empty
                                                    // body, and then nothing happens and the heart stays
                                                    // as it was.
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        // Status "10" is ignored entirely. "5" ends the
                                                        // session, "0" applies the change, and any other
                                                        // status only shows the server's message. getStatus
                                                        // must not be null, or this line throws.
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            // On status "5" the message is shown first, when
                                                            // there is one, and Logout runs either way.
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                // The captured item is updated in place, so the next
                                                                // bind of this row reads the new is_like. The
                                                                // refresh goes through the activity's adapter, not
                                                                // this adapter.
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                            }
                                                        }

                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<CheckStatus> call, Throwable t) {
                                                    // A network failure is only printed. The tag and
                                                    // icon keep their old state, so the user can tap
                                                    // again.
                                                    System.out.println("ERROR" + t.toString());
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                            jobViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // customer_data is "id||name||image||contact". The pipes are
                                    // escaped because a bare | means "or" in a regex. For example
                                    // "7||N||p.png||C" gives id "7", name "N", image "p.png",
                                    // contact "C". Fewer than four parts throws
                                    // ArrayIndexOutOfBoundsException, which is not caught here.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        // The seller record is stored on the item because the
                                        // share text below reads the poster's name from
                                        // getSeller_data. When customer_data is empty, seller data
                                        // must already be set on the item before a share.
                                        object.setSeller_data(seller_data);
                                    }

                                    // Reloads the first image through PhotoLoader before sharing,
                                    // using the same file name that is attached below.
                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str[0], jobViewHolder.iv_job_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String jobNam, parentCat, jobLoc, jobBy;
                                    jobNam = "Name: " + object.getJob_name();
                                    parentCat = "Category: " + object.getParent_category();
                                    jobLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    // This needs non-null seller data (see the parsing above). The
                                    // text lines are ordered name, poster, category, location.
                                    jobBy = "Posted by: " + object.getSeller_data().getCustomer_name();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Job ad on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + jobNam + "\n" + jobBy + "\n" + parentCat + "\n" + jobLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    // Attaches the external-storage file named after the first
                                    // image. The authority "com.mivonor.fileprovider" must
                                    // match the provider declared in the manifest. getUriForFile
                                    // throws IllegalArgumentException when the path is outside the
                                    // provider's configured roots. A URI is still produced even if
                                    // the file does not exist yet.
                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str[0])));
                                    }

                                    // The type is image/jpg even when only text is shared, so the
                                    // chooser lists apps that accept images.
                                    intent.setType("image/jpg");
                                    // Lets the chosen app read the content URI; without it the
                                    // receiving app cannot open the attachment.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            jobViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Remembers which row was opened, on the activity, before the
                                    // detail screen replaces this list.
                                    mainActivity.mPosition = listPosition;
                                    job_data = object;
                                    mainActivity.fragment = new JobDetailFragment();
                                    Bundle bundle = new Bundle();
                                    // The job detail screen gets the item itself as a Parcelable,
                                    // so it opens without a request. The product and service cases
                                    // fetch details by position instead.
                                    bundle.putParcelable("job_data", job_data);
                                    bundle.putString("page_category_id", page_category_id);
                                    mainActivity.fragment.setArguments(bundle);
                                    // The detail fragment is added, not replaced, so this list
                                    // stays underneath it.
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                }
                            });

                            jobViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // sb_popup_menu must have at least four items in this order:
                                    // change, remove, cancel, sold out. Titles are set by index,
                                    // but clicks are dispatched by id, so the XML order must match
                                    // those ids. Fewer items makes getItem throw.
                                    PopupMenu popup = new PopupMenu(getActivity(), jobViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    // Sold posts cannot be edited or marked sold again. DELETE and
                                    // CANCEL stay visible.
                                    if (object.getJob_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }
                                    popup.show();

                                    // The listeners are attached after show(); that works because
                                    // they are only needed on a later tap or dismissal.
                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                // EDIT passes the item and its bound position.
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                // DELETE asks for confirmation first.
                                                // setCancelable(false) means only YES or NO closes
                                                // the dialog.
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Deletion uses the item's own category id and its
                                                            // job id, not this fragment's page_category_id.
                                                            callData(object.getPage_category_id(), object.getJob_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                // MARK AS SOLD also asks first. The last argument to
                                                // callDataSoldOut is the category number of this
                                                // case: 1 for jobs, and 2 to 5 in the cases below.
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callDataSoldOut(object.getPage_category_id(), object.getJob_id(), listPosition, 1);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                // CANCEL and unknown ids both report the click as
                                                // handled, so no other handler runs for them.
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });
                            // The rating is parsed only when the average is non-null, not the text
                            // "null" in any case, and not empty. Any other non-numeric text makes
                            // Float.parseFloat throw NumberFormatException out of this bind.
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                // On a recycled holder the previous row's rating listener is still
                                // attached at this point. The fromUser check in the listener keeps
                                // this programmatic setRating from posting a rating.
                                jobViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                jobViewHolder.myRatingBar.setRating(0);
                            }
                            // The listener is replaced after the rating is set, so it binds to
                            // this row's item and position.
                            jobViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    // Only changes made by touch are sent; the setRating calls in
                                    // bind are skipped.
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // Rates the item under this fragment's
                                            // page_category_id. The message anchor is the
                                            // activity's ll_rootmain_ view, not this fragment's
                                            // root.
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getJob_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                // The new average and count are written to
                                                                // mainActivity.mypostDataFinals at the same index as
                                                                // dataSet. An index error or a null entry is caught
                                                                // and only printed.
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
                                                                // Rebinds just this row so the bar and the counts
                                                                // re-read the updated values.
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
                            // The view count must be a whole number for Integer.parseInt. Text
                            // such as "12.5" throws NumberFormatException, which is not caught.
                            // Missing, invalid or zero counts show "0". For example "1500" is
                            // passed to numberFormate as 1500.0.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                // Both branches make the views row visible, so it is shown even at
                                // zero.
                                jobViewHolder.rl_views.setVisibility(View.VISIBLE);
                                jobViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                jobViewHolder.rl_views.setVisibility(View.VISIBLE);
                                jobViewHolder.tv_views.setText("0");
                            }
                            break;
                        case "2":
                            final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                            try {
                                if (object.getCurrency_data() == null || object.getCurrency_data().equalsIgnoreCase("")) {
                                    // Products use getFinalprice for the price. The currency
                                    // handling is the same as for jobs: comma or dot split, and a
                                    // fallback to the bare amount when there is no second part.
                                    productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                } else {
                                    List<String> stringList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                    productViewHolder.tv_price.setText(stringList.get(1) + "\n" + stringList.get(0) + "" + CommonUtils.formatDecimal(object.getFinalprice()));
                                }
                            } catch (Exception e) {
                                productViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                e.printStackTrace();
                            }
                            productViewHolder.tv_title.setText("" + object.getProduct_name());
                            // fromHtml turns the stored markup into text. trim removes the
                            // whitespace it leaves around paragraphs, so the preview does not
                            // start or end with blank lines.
                            productViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getProduct_description()).toString().trim());

                            // "3" marks a sold product, as with jobs; the popup below uses the
                            // same check.
                            if (object.getProduct_is_delete().equalsIgnoreCase("3")) {
                                productViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                productViewHolder.iv_soldout.setVisibility(View.GONE);
                            }

                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                productViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                productViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                productViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                productViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }
                            if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                String str[] = object.getImage().split(",");
                                String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                // The list image is loaded straight into the view, without
                                // PhotoLoader. Only the share tap goes through PhotoLoader with
                                // the file name.
                                Picasso.get().load(img).into(productViewHolder.iv_product_img);
                            } else {
                                // With no image, any pending Glide request on this view is cleared
                                // and the placeholder is set, so a recycled row does not keep the
                                // previous row's picture.
                                Glide.with(mContext).clear(productViewHolder.iv_product_img);
                                productViewHolder.iv_product_img.setImageDrawable(null);
                                productViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                            }
                            productViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (productViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(productViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getProduct_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getProduct_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Same request as the job version, with the product id as "id" and
                                // this fragment's page_category_id.
                                private void ApiCallForIsLike(String product_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", product_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        // Same status rules as for jobs: "10" ignored, "5"
                                                        // logs out, "0" applies the like, anything else
                                                        // shows a message when one is given.
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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
                            });

                            productViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Same "id||name||image||contact" layout as for jobs. The
                                    // seller name is needed by the "Sold by" line below.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        object.setSeller_data(seller_data);
                                    }

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str[0], productViewHolder.iv_product_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String productNam, parentCat, productLoc, productBy;
                                    productNam = "Name: " + object.getProduct_name();
                                    parentCat = "Category: " + object.getParent_category();
                                    productLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    productBy = "Sold by: " + object.getSeller_data().getCustomer_name();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + productNam + "\n" + productBy + "\n" + parentCat + "\n" + productLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        // Same attachment rule: the first image's file name at the
                                        // root of external storage, exposed through the app's file
                                        // provider.
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str[0])));
                                    }

                                    intent.setType("image/jpg");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            productViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;

                                    // Product details are fetched by position instead of passing
                                    // the item, so mPosition must be set first, as it is on the
                                    // line above.
                                    ApiCallForProductDetails(mainActivity.mPosition);
                                }
                            });

                            productViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), productViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");

                                    // Sold products hide EDIT and MARK AS SOLD, as for jobs.
                                    if (object.getProduct_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }

                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callData(object.getPage_category_id(), object.getProduct_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Category number 2 for products.
                                                            callDataSoldOut(object.getPage_category_id(), object.getProduct_id(), listPosition, 2);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });
                            // Same parsing rule as for jobs: non-numeric text other than "null" or
                            // empty throws.
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                productViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                productViewHolder.myRatingBar.setRating(0);
                            }
                            productViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // Rates by product id under this fragment's
                                            // page_category_id.
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getProduct_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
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
                            // Same whole-number rule for the view count as for jobs.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                productViewHolder.rl_views.setVisibility(View.VISIBLE);
                                productViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                productViewHolder.rl_views.setVisibility(View.VISIBLE);
                                productViewHolder.tv_views.setText("0");
                            }
                            break;
                        case "3":
                            final AccomodationViewHolder accomodationViewHolder = (AccomodationViewHolder) holder;
                            try {
                                if (object.getCurrency_data() == null || object.getCurrency_data().equalsIgnoreCase("")) {
                                    // Accommodation prices come from getAc_rate_per_night, with
                                    // the same currency handling and fallback as the other cases.
                                    accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                } else {
                                    List<String> stringList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                    accomodationViewHolder.tv_price.setText(stringList.get(1) + "\n" + stringList.get(0) + "" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                }
                            } catch (Exception e) {
                                accomodationViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getAc_rate_per_night()));
                                e.printStackTrace();
                            }
                            accomodationViewHolder.tv_title.setText("" + object.getAc_name());
                            accomodationViewHolder.tv_description.setText("" + CommonUtils.fromHtml(object.getAc_description()).toString().trim());

                            // "3" marks a sold accommodation, as with the other kinds.
                            if (object.getAc_is_delete().equalsIgnoreCase("3")) {
                                accomodationViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                accomodationViewHolder.iv_soldout.setVisibility(View.GONE);
                            }

                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                accomodationViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                accomodationViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                accomodationViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                accomodationViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }
                            if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                String str[] = object.getImage().split(",");
                                String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                // Unlike the product case, the list image goes through PhotoLoader
                                // here. The empty branch resets to the placeholder.
                                Picasso.get().load(img).into(new PhotoLoader(str[0], accomodationViewHolder.iv_product_img));
                            } else {
                                Glide.with(mContext).clear(accomodationViewHolder.iv_product_img);
                                accomodationViewHolder.iv_product_img.setImageDrawable(null);
                                accomodationViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                            }

                            accomodationViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (accomodationViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(accomodationViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getAc_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getAc_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Same request with the accommodation id as "id".
                                private void ApiCallForIsLike(String ac_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", ac_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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
                            });

                            accomodationViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The "Listed by" line reads the seller name, so seller data
                                    // must be set by this parsing or beforehand.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        object.setSeller_data(seller_data);
                                    }

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str[0], accomodationViewHolder.iv_product_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String acName, parentCat, acLoc, acBy;
                                    acName = "Name: " + object.getAc_name();
                                    parentCat = "Category: " + object.getParent_category();
                                    acLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    // Calls toString on the name, so a null name throws here
                                    // rather than printing "null".
                                    acBy = "Listed by: " + object.getSeller_data().getCustomer_name().toString();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Accommodation ad on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + acName + "\n" + acBy + "\n" + parentCat + "\n" + acLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str[0])));
                                    }

                                    intent.setType("image/jpg");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            accomodationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;
                                    accomodation_data = object;
                                    mainActivity.fragment = new AccomodationDetailFragment();
                                    Bundle bundle = new Bundle();
                                    // Like jobs, the accommodation detail screen receives the item
                                    // as a Parcelable under "accomodation_data".
                                    bundle.putParcelable("accomodation_data", accomodation_data);
                                    bundle.putString("page_category_id", page_category_id);
                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                }
                            });

                            accomodationViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), accomodationViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    if (object.getAc_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }
                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callData(object.getPage_category_id(), object.getAc_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Category number 3 for accommodation.
                                                            callDataSoldOut(object.getPage_category_id(), object.getAc_id(), listPosition, 3);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });

                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                accomodationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                accomodationViewHolder.myRatingBar.setRating(0);
                            }
                            accomodationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getAc_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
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
                            // Same whole-number rule for the view count.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                accomodationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                accomodationViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                accomodationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                accomodationViewHolder.tv_views.setText("0");
                            }
                            break;
                        case "4":
                            final ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
                            try {
                                if (object.getCurrency_data() == null || object.getCurrency_data().equalsIgnoreCase("")) {
                                    // Services take their price from getFinalprice, like products.
                                    serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                } else {
                                    List<String> stringList = Arrays.asList(object.getCurrency_data().split(",|\\."));
                                    serviceViewHolder.tv_price.setText(stringList.get(1) + "\n" + stringList.get(0) + "" + CommonUtils.formatDecimal(object.getFinalprice()));
                                }
                            } catch (Exception e) {
                                serviceViewHolder.tv_price.setText("" + CommonUtils.formatDecimal(object.getFinalprice()));
                                e.printStackTrace();
                            }
                            // Services show the company name and country in the same slots the job
                            // layout uses.
                            serviceViewHolder.tv_title.setText("" + object.getService_name());
                            serviceViewHolder.tv_company_name.setText("" + object.getCompany_name());
                            serviceViewHolder.tv_location.setText("" + object.getCountry());

                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                serviceViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                serviceViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                serviceViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                serviceViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }

                            // "3" marks a sold service.
                            if (object.getService_is_delete().equalsIgnoreCase("3")) {
                                serviceViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                serviceViewHolder.iv_soldout.setVisibility(View.GONE);
                            }
                            // The image is loaded inside this try, so any exception while building
                            // the value or starting the load leaves the placeholder. An empty
                            // image value loads nothing and sets no placeholder.
                            try {
                                String str = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage();
                                Logcate.d("CategoriesJobActivity", "images : " + str);

                                if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                    String str1[] = object.getImage().split(",");
                                    String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str1[0];
                                    Picasso.get().load(img).into(new PhotoLoader(str1[0], serviceViewHolder.iv_job_img));
                                }

                            } catch (Exception e) {
                                serviceViewHolder.iv_job_img.setImageResource(R.drawable.iv_no_image);
                                e.printStackTrace();
                            }
                            serviceViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (serviceViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(serviceViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getService_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getService_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Same request with the service id as "id".
                                private void ApiCallForIsLike(String service_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", service_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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
                            });
                            // The service share does not parse customer_data. Its "Service by"
                            // line uses the company name, so it needs no seller data.
                            serviceViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str1[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str1[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str1[0], serviceViewHolder.iv_job_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String serName, parentCat, serLoc, serBy;
                                    serName = "Name: " + object.getService_name();
                                    parentCat = "Category: " + object.getParent_category();
                                    serLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    serBy = "Service by: " + object.getCompany_name();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + serName + "\n" + serBy + "\n" + parentCat + "\n" + serLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        // Attaches the same first-image file from the root of
                                        // external storage.
                                        String str1[] = object.getImage().split(",");
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str1[0])));
                                    }

                                    intent.setType("image/jpg");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            serviceViewHolder.cv_item_details.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;

                                    // Service details are fetched by position, like products.
                                    ApiCallForServiceDetails(listPosition);
                                }
                            });

                            serviceViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), serviceViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    // "3" hides EDIT and MARK AS SOLD for services.
                                    if (object.getService_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }
                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callData(object.getPage_category_id(), object.getService_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Category number 4 for services.
                                                            callDataSoldOut(object.getPage_category_id(), object.getService_id(), listPosition, 4);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                serviceViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                serviceViewHolder.myRatingBar.setRating(0);
                            }
                            serviceViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getService_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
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
                            // Same whole-number rule for the view count.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                serviceViewHolder.rl_views.setVisibility(View.VISIBLE);
                                serviceViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                serviceViewHolder.rl_views.setVisibility(View.VISIBLE);
                                serviceViewHolder.tv_views.setText("0");
                            }
                            break;
                        case "5":
                            // Giveaways have no price, so no currency text is bound.
                            final GiveViewHolder giveViewHolder = (GiveViewHolder) holder;
                            giveViewHolder.tv_title.setText("" + object.getGiveaways_name());
                            giveViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getGiveaways_description()).toString().trim());
                            // "3" marks a giveaway as given away. It shows the sold badge and
                            // hides EDIT and MARK AS SOLD.
                            if (object.getGiveaways_is_delete().equalsIgnoreCase("3")) {
                                giveViewHolder.iv_soldout.setVisibility(View.VISIBLE);
                            } else {
                                giveViewHolder.iv_soldout.setVisibility(View.GONE);
                            }
                            // First image through PhotoLoader; with no image, the Glide request is
                            // cleared and the placeholder is set so recycled rows do not keep an
                            // old picture.
                            if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                String str[] = object.getImage().split(",");
                                String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                Picasso.get().load(img).into(new PhotoLoader(str[0], giveViewHolder.iv_product_img));
                            } else {
                                Glide.with(mContext).clear(giveViewHolder.iv_product_img);
                                giveViewHolder.iv_product_img.setImageDrawable(null);
                                giveViewHolder.iv_product_img.setImageResource(R.drawable.iv_no_image);
                            }
                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                giveViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                giveViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                giveViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                giveViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }

                            // Same login check and like or unlike flow as the other kinds.
                            giveViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (giveViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(giveViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getService_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getService_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                private void ApiCallForIsLike(String service_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", service_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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
                            });
                            giveViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // "Given by" reads the seller name, so seller data must come
                                    // from this parsing or already be set.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        object.setSeller_data(seller_data);
                                    }

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + str[0];
                                        Picasso.get().load(img).into(new PhotoLoader(str[0], giveViewHolder.iv_product_img));
                                    }

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    // The giveaway share text has no category line: only name,
                                    // giver and location.
                                    String giveName, giveBy, giveLoc;
                                    giveName = "Name: " + object.getGiveaways_name();
                                    giveLoc = "Location: " + object.getCity() + ", " + object.getCountry();
                                    giveBy = "Given by: " + object.getSeller_data().getCustomer_name();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Giveaway on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + giveName + "\n" + giveBy + "\n" + giveLoc + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                                    if (object.getImage() != null && !object.getImage().equalsIgnoreCase("")) {
                                        String str[] = object.getImage().split(",");
                                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                                                "com.mivonor.fileprovider", new File(Environment
                                                        .getExternalStorageDirectory().getPath() + "/" + str[0])));
                                    }

                                    intent.setType("image/jpg");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            giveViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;

                                    // The detail screen receives the item as a Parcelable under
                                    // "giveaways_data".
                                    giveaways_data = object;
                                    mainActivity.fragment = new GiveDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("giveaways_data", giveaways_data);
                                    bundle.putString("page_category_id", page_category_id);
                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                }
                            });

                            giveViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), giveViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    if (object.getGiveaways_is_delete().equalsIgnoreCase("3")) {
                                        popup.getMenu().getItem(0).setVisible(false);
                                        popup.getMenu().getItem(3).setVisible(false);
                                    }
                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            callData(object.getPage_category_id(), object.getGiveaways_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_soldout: {
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_soldout));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Category number 5 for giveaways.
                                                            callDataSoldOut(object.getPage_category_id(), object.getGiveaways_id(), listPosition, 5);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                giveViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                giveViewHolder.myRatingBar.setRating(0);
                            }
                            giveViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // This case rates under the item's own
                                            // page_category_id, where the other cases use the
                                            // fragment's.
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), dataSet.get(listPosition).getPage_category_id(),
                                                    dataSet.get(listPosition).getProduct_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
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
                            // Same whole-number rule for the view count.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                giveViewHolder.rl_views.setVisibility(View.VISIBLE);
                                giveViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                giveViewHolder.rl_views.setVisibility(View.VISIBLE);
                                giveViewHolder.tv_views.setText("0");
                            }
                            break;

                        case "6":
                            // Education items are videos. They have no price and no sold badge.
                            final EducationViewHolder educationViewHolder = (EducationViewHolder) holder;
                            educationViewHolder.tv_title.setText("" + object.getContent_name());
                            educationViewHolder.tv_productDesc.setText("" + CommonUtils.fromHtml(object.getContent_description()).toString().trim());
                            // The thumbnail URL is built from the video id that
                            // getVideoIdFromYoutubeUrl extracts from the stored link, using
                            // YouTube's public thumbnail path.
                            String imgUrl = "https://img.youtube.com/vi/" + CommonUtils.getVideoIdFromYoutubeUrl(object.getLink()) + "/0.jpg";
                            // Glide is tied to the hosting activity, so the load follows that
                            // activity's lifecycle.
                            Glide.with(NewMyPostFragment.this.getActivity()).load(imgUrl).into(educationViewHolder.iv_product_img);
                            if (object.getIs_like().equalsIgnoreCase("1")) {
                                educationViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                educationViewHolder.iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
                            } else {
                                educationViewHolder.iv_wishlists.setTag(object.getIs_like() + "");
                                educationViewHolder.iv_wishlists.setImageResource(R.drawable.icon_wishlists);
                            }

                            // Same login check and like or unlike flow, with the content id as
                            // "id".
                            educationViewHolder.iv_wishlists.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                        if (educationViewHolder.iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                                            mSmallBang.bang(educationViewHolder.iv_wishlists, new SmallBangListener() {
                                                @Override
                                                public void onAnimationStart() {
                                                    ApiCallForIsLike(object.getContent_id(), "1", listPosition);
                                                }

                                                @Override
                                                public void onAnimationEnd() {

                                                }
                                            });
                                        } else {
                                            ApiCallForIsLike(object.getContent_id(), "0", listPosition);
                                        }
                                    } else {
                                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                                    }
                                }

                                // Same request and status rules as the other kinds. Exceptions
                                // while building or queueing the request are dropped without a
                                // trace.
                                private void ApiCallForIsLike(String service_id, final String is_like, final int listPosition) {
                                    if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, rootView)) {
                                        final ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                                        HashMap<String, String> mParameter = new HashMap<>();
                                        try {
                                            mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                                            if (mCustomer_data != null) {
                                                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                                            } else {
                                                mParameter.put("customer_id", "");
                                            }
                                            mParameter.put("page_category_id", page_category_id);
                                            mParameter.put("id", service_id);
                                            mParameter.put("is_like", is_like);
                                            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
                                            mLogParameter.remove("api_key");
                                            Logcate.i("CategoriesJobActivity", "mParameter : " + mLogParameter.toString());

                                            Call<CheckStatus> mCall = apiInterface.callIsLike(mParameter);

                                            mCall.enqueue(new Callback<CheckStatus>() {
                                                @Override
                                                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                                                    CheckStatus mResult = response.body();
                                                    Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                                                    if (mResult != null) {
                                                        if (mResult.getStatus().equalsIgnoreCase("") || !mResult.getStatus().equalsIgnoreCase("10")) {
                                                            if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("5")) {
                                                                if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                    CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
                                                                }
                                                                CommonUtils.Logout(mainActivity);
                                                            } else if (!mResult.getStatus().equalsIgnoreCase("") && mResult.getStatus().equalsIgnoreCase("0")) {
                                                                object.setIs_like(is_like);
                                                                mainActivity.adapter.notifyItemChange(object, listPosition);
                                                                Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mResult.toString());
                                                            } else if (mResult.getShow_status() != null && !mResult.getShow_status().equalsIgnoreCase("")) {
                                                                CommonUtils.displayToast(mainActivity, mResult.getShow_status(), mResult.getMessage());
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

                                        }
                                    }
                                }
                            });
                            educationViewHolder.iv_sharelist_job.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // "Uploaded by" reads the seller name, so seller data must
                                    // come from this parsing or already be set.
                                    if (object.getCustomer_data() != null && !object.getCustomer_data().equalsIgnoreCase("")) {
                                        String[] split_cust_data = object.getCustomer_data().split("\\|\\|");

                                        ListData.Seller_data seller_data = new ListData.Seller_data();
                                        seller_data.setCustomer_id(split_cust_data[0]);
                                        seller_data.setCustomer_name(split_cust_data[1]);
                                        seller_data.setCustomer_image(split_cust_data[2]);
                                        seller_data.setCustomer_contact(split_cust_data[3]);
                                        object.setSeller_data(seller_data);
                                    }

                                    CommonUtils.getVideoIdFromYoutubeUrl(object.getLink());
                                    // Shares whatever bitmap the thumbnail view currently shows.
                                    // When no URI is returned, only the text is sent.
                                    Uri imageToShare = CommonUtils.getLocalBitmapUri(educationViewHolder.iv_product_img);
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);

                                    String contName, contType, contBy;
                                    contName = "Name: " + object.getContent_name();
                                    contBy = "Uploaded by: " + object.getSeller_data().getCustomer_name();
                                    contType = "Category: " + object.getParent_category();

                                    intent.putExtra(Intent.EXTRA_TEXT,
                                            "Hello, Check out this Video on MivoNor - A free classifieds app for mumineen worldwide:\n"
                                                    + contName + "\n" + contType + "\n" + contBy + "\n" +
                                                    "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");
                                    // The type, attachment and read grant are set only when there
                                    // is an image URI.
                                    if (imageToShare != null) {
                                        intent.putExtra(Intent.EXTRA_STREAM, imageToShare);
                                        intent.setType("image/jpg");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    }
                                    startActivity(Intent.createChooser(intent, "Send"));
                                }
                            });

                            educationViewHolder.rl_product_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Passes the raw link under "id", not the extracted video id;
                                    // VideplayActivity receives the full link.
                                    Intent intent = new Intent(getContext(), VideplayActivity.class);
                                    intent.putExtra("id", object.getLink());
                                    startActivity(intent);
                                }
                            });

                            educationViewHolder.cv_product_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mainActivity.mPosition = listPosition;
                                    // The detail screen receives the item as a Parcelable under
                                    // "content_data".
                                    content_data = object;

                                    mainActivity.fragment = new EducationDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("content_data", content_data);
                                    bundle.putString("page_category_id", page_category_id);
                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                }
                            });

                            educationViewHolder.ll_apply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), educationViewHolder.ll_apply);
                                    popup.getMenuInflater().inflate(R.menu.sb_popup_menu, popup.getMenu());
                                    popup.getMenu().getItem(0).setTitle("EDIT");
                                    popup.getMenu().getItem(1).setTitle("DELETE");
                                    popup.getMenu().getItem(2).setTitle("CANCEL");
                                    popup.getMenu().getItem(3).setTitle("MARK AS SOLD");
                                    // Videos cannot be marked sold, so MARK AS SOLD is always
                                    // hidden and EDIT stays visible. The click switch below has no
                                    // sold-out case.
                                    popup.getMenu().getItem(3).setVisible(false);

                                    // Centers the popup, unlike the other kinds, which keep the
                                    // default gravity.
                                    popup.setGravity(Gravity.CENTER);
                                    popup.show();

                                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                        @Override
                                        public void onDismiss(PopupMenu popupMenu) {
                                            popupMenu.dismiss();
                                        }
                                    });
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            switch (item.getItemId()) {
                                                case R.id.pm_change:
                                                    popup.dismiss();
                                                    ApiCallForPost_an_ad(object, listPosition);
                                                    return true;
                                                case R.id.pm_remove: {
                                                    popup.dismiss();
                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle);
                                                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                                                    alertDialog.setMessage(getString(R.string.you_want_to_delete));
                                                    alertDialog.setCancelable(false);
                                                    mainActivity.setFinishOnTouchOutside(false);
                                                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Deletion uses the item's own category id and its
                                                            // content id.
                                                            callData(object.getPage_category_id(), object.getContent_id(), listPosition);
                                                        }
                                                    });
                                                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    alertDialog.show();
                                                    return true;
                                                }
                                                case R.id.pm_cancel:
                                                    popup.dismiss();
                                                    return true;
                                                default:
                                                    return true;
                                            }
                                        }
                                    });
                                }
                            });

                            // Same parsing rule for the average as the other kinds.
                            if (object.getGet_avg() != null && !object.getGet_avg().toString().toLowerCase().equalsIgnoreCase("null") && !object.getGet_avg().toString().equalsIgnoreCase("")) {
                                educationViewHolder.myRatingBar.setRating(Float.parseFloat(object.getGet_avg()));
                            } else {
                                educationViewHolder.myRatingBar.setRating(0);
                            }
                            educationViewHolder.myRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                    if (fromUser) {
                                        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                                            // Rates by content id under this fragment's
                                            // page_category_id.
                                            CommonUtils.ApiCallForAddRating(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), page_category_id,
                                                    dataSet.get(listPosition).getContent_id(), rating + "", new CommonUtils.getRateListner() {
                                                        @Override
                                                        public void onRateCall(String avgRating, String rateTotalCount) {
                                                            try {
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_avg(avgRating);
                                                                mainActivity.mypostDataFinals.get(listPosition).setGet_rate_count(rateTotalCount);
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
                            // Same whole-number rule for the view count.
                            if (CommonUtils.isStringTextValid(dataSet.get(listPosition).getGet_tracking()) && Integer.parseInt(dataSet.get(listPosition).getGet_tracking()) > 0) {
                                educationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                educationViewHolder.tv_views.setText(CommonUtils.numberFormate(Double.parseDouble(dataSet.get(listPosition).getGet_tracking())));
                            } else {
                                educationViewHolder.rl_views.setVisibility(View.VISIBLE);
                                educationViewHolder.tv_views.setText("0");
                            }
                            break;
                    }
                }
            }

        }

    }
}
