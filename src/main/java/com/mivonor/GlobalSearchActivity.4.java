package com.mivonor;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.SmallBangListener;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.TrackDataSet;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the service detail screen opened from global search. The nested fragment reaches into this
 * activity for the adapter, the shared CommonUtils and the login bottom sheet, so these fields
 * must stay package-visible.
 */
public class GlobalSearchActivity extends AppCompatActivity {
    BottomSheetDialogFragment bottomSheetDialogFragment;
    Consts mConsts = new Consts();
    CommonUtils mCommonUtils = new CommonUtils();
    Fragment fragment;
    GlobalSearchFragment.MultiViewTypeAdapter adapter;
    /**
     * Static, so one value is shared by every instance of this activity. It stays -1 until
     * something assigns it, and that value is passed on to the like request.
     */
    static int mPosition = -1;
    CustomerRegistration.Customer_data mCustomer_data;

    /**
     * Shows one search result that is a service. mainActivity, service_data and mCustomer_data
     * must be set before allViewClick runs, because every listener reads them without a null
     * check.
     */
    public static class ServiceDetailFragment extends Fragment {
        @BindView(R.id.iv_back)
        ImageView iv_back;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.viewpager)
        LoopViewPager viewpager;

        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;
        @BindView(R.id.iv_home)
        ImageView iv_home;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;


        @BindView(R.id.card_sharelist)
        CardView card_sharelist_services;

        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;

        @BindView(R.id.ll_message)
        LinearLayout ll_message;

        SmallBang mSmallBang;

        GlobalSearchActivity mainActivity;
        ListData.Searchdata service_data;
        String page_category_id = "";
        Consts mConsts = new Consts();
        ArrayList<String> productImagesList = new ArrayList<>();
        CustomerRegistration.Customer_data mCustomer_data;

        BottomSheetDialogFragment bottomSheetDialogFragment;

        /**
         * Wires every button on the detail screen. Call it only after the views are bound, or the
         * listener setters will hit unbound fields.
         */
        private void allViewClick() {
            card_sharelist_services.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The current pager page picks which image goes with the share text. So
                    // productImagesList must hold at least as many entries as the pager shows
                    // pages.
                    int id = viewpager.getCurrentItem();
                    Log.i("url", "id" + id);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    String pName = "Name: " + service_data.getService_name();
                    String pCat = "Category: " + service_data.getParent_category();
                    String pLoc = "Location: " + service_data.getCity() + ", " + service_data.getCountry() + "";
                    String pSellerBy = "Service by: " + service_data.getSeller_data().getCustomer_name() + "";
                    share.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Service ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + pName + "\n" + pSellerBy + "\n" + pCat + "\n" + pLoc + "\n" + "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor" + "\n\n");
                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                    // FileProvider only accepts files under paths configured for the
                    // "com.mivonor.fileprovider" authority, and it throws
                    // IllegalArgumentException otherwise. The images must therefore live under the
                    // external storage root as relative names.
                    share.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getContext(),
                                    "com.mivonor.fileprovider",
                                    new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    share.setType("image/jpg");
                    // Without this grant the receiving app cannot open the content URI for the
                    // image.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Send"));
                }
            });
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });
            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.finish();
                }
            });
            // Setting a listener makes the root clickable. Taps on empty areas are then consumed
            // here instead of reaching views behind this screen.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any non-empty "loginstatus" preference counts as logged in. An empty one
                    // opens the login sheet instead.
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Users may not message their own listing. The ids are compared ignoring
                        // case, and mCustomer_data must be non-null on this path.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(service_data.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> mUserIds = new ArrayList<>();
                            mUserIds.clear();
                            mUserIds.add(service_data.getSeller_data().getCustomer_id());
                            // The chat group always contains exactly one other member, the seller.
                            mCommonUtils.createGroupChannel(getActivity(), mUserIds, true);
                        } else {
                            Toast.makeText(mainActivity, getString(R.string.you_can_t_send_message), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
            iv_textsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent mIntent = new Intent(mainActivity, ContactActivity.class);
                        startActivity(mIntent);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            iv_wishlists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // The icon tag is "0" for not liked. Liking plays the burst animation and
                        // sends the request as the animation starts. Unliking sends "0" straight
                        // away with no animation.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    ApiCallForIsLike(service_data.getService_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {
                                }
                            });
                        } else {
                            ApiCallForIsLike(service_data.getService_id(), "0", mPosition);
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

                        // seller without a payment account: show the explanation instead of adding to the cart
                        if (service_data.getIs_razor_pay_account().equals("0")) {
                            String seller_data = Preferences.getPreference(mainActivity, "seller_razor_content");
                            CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(seller_data, HtmlCompat.FROM_HTML_MODE_LEGACY)));
                        } else {
                            // Selected variants from the size, colour and type lists are merged
                            // into one array of {uuid, type} objects. For example, one size and
                            // one colour selected gives a two-element array. If nothing is
                            // selected, the array is empty and the cart call still goes out with
                            // "[]".
                            JsonArray jsonArray = new JsonArray();
                            for (ListData.Searchdata.SizeData size_data : service_data.getSize_data()) {
                                if (size_data.isSelect()) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("uuid", size_data.getUuid());
                                    jsonObject.addProperty("type", size_data.getVariant_type());
                                    jsonArray.add(jsonObject);

                                }
                            }
                            for (ListData.Searchdata.SizeData color_data : service_data.getColor_data()) {
                                if (color_data.isSelect()) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("uuid", color_data.getUuid());
                                    jsonObject.addProperty("type", color_data.getVariant_type());
                                    jsonArray.add(jsonObject);
                                }
                            }
                            for (ListData.Searchdata.SizeData color_data : service_data.getType_data()) {
                                if (color_data.isSelect()) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("uuid", color_data.getUuid());
                                    jsonObject.addProperty("type", color_data.getVariant_type());
                                    jsonArray.add(jsonObject);
                                }
                            }

                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "2", service_data.getService_id(), jsonArray.toString(), mCustomer_data.getCustomer_id(), "");
                        }


                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        Intent in = new Intent(mainActivity, ApplyServiceActivity.class);
                        // The "" + prefix turns every value into a String extra, and a null value
                        // becomes the text "null".
                        in.putExtra("page_category_id", "" + page_category_id);
                        in.putExtra("service_id", service_data.getService_id());
                        in.putExtra("price", "" + service_data.getService_salary());
                        in.putExtra("discount", "" + service_data.getService_price_discount());
                        startActivity(in);
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });
        }

        /**
         * Sends a like ("1") or unlike ("0") for this service. When there is no network, the check
         * shows its own popup and nothing is sent. The local like state changes only after the
         * server confirms.
         */
        public void ApiCallForIsLike(final String id, String is_like, final int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                //get the retrofit client instance
                ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                Map<String, String> mParameter = new HashMap<>();
                Call<CheckStatus> yourDataCall;
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Guests send an empty customer_id rather than omitting the key.
                    if (mCustomer_data != null) {
                        mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    } else {
                        mParameter.put("customer_id", "");
                    }
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("id", id);
                    mParameter.put("is_like", is_like);
                    Logcate.i("CategoriesJobActivity", "mParameter : " + mParameter.toString());
                    yourDataCall = apiService.callIsLike(mParameter);
                    yourDataCall.enqueue(new Callback<CheckStatus>() {
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus mCheckStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForIsLike(), URL : " + call.request().url());
                            if (mCheckStatus != null) {
                                // Status "10" is ignored entirely. An empty status passes this
                                // test but falls through to the final branch.
                                if (mCheckStatus.getStatus().equalsIgnoreCase("") || !mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                                    // Status "5" ends the session. The optional toast is shown
                                    // first, then the user is logged out.
                                    if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                                        // Only status "0" counts as success here. The stored flag
                                        // is updated before setISLike redraws the icon from it.
                                        service_data.setIs_like(is_like);
                                        setISLike();
                                        Logcate.i("CategoriesJobActivity", "CustomerRegistration : " + mCheckStatus.toString());
                                    } else {
                                        if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // Log error here since request failed
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    // Errors while building or queuing the request are printed and swallowed, and
                    // no callback runs.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Records a view of this service and refreshes the list row at the given position with the
         * returned tracking data. mainActivity.adapter must be set and the position must be valid
         * for notifyItemChanged.
         */
        public void ApiCallForTrackView(final String id, final int position) {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                //get the retrofit client instance
                ApiInterface apiService = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                Map<String, String> mParameter = new HashMap<>();
                Call<TrackDataSet> yourDataCall;
                try {
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Views are keyed by the device's ANDROID_ID rather than the customer, so they
                    // are counted for guests too.
                    mParameter.put("device_id", Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
                    mParameter.put("page_category_id", page_category_id);
                    mParameter.put("module_id", id);
                    Logcate.i("SearchServiceTrack", "mParameter : " + mParameter.toString());
                    yourDataCall = apiService.callTrackViewData(mParameter);
                    yourDataCall.enqueue(new Callback<TrackDataSet>() {
                        @Override
                        public void onResponse(Call<TrackDataSet> call, Response<TrackDataSet> response) {
                            TrackDataSet mCheckStatus = response.body();
                            Logcate.i("SearchServiceTrack", "ApiCallForTrackView(), URL : " + call.request().url());
                            if (mCheckStatus != null) {
                                if (!mCheckStatus.getStatus().equalsIgnoreCase("")) {
                                    // This endpoint reports success as "1", unlike the like
                                    // endpoint, which uses "0". Any other status leaves the row
                                    // untouched.
                                    if (mCheckStatus.getStatus().equalsIgnoreCase("1")) {
                                        Logcate.i("SearchServiceTrack", "CustomerViewTrack: " + mCheckStatus.toString());
                                        service_data.setGet_tracking(mCheckStatus.getGet_tracking());
                                        mainActivity.adapter.notifyItemChanged(position);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TrackDataSet> call, Throwable t) {
                            // Log error here since request failed
                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
