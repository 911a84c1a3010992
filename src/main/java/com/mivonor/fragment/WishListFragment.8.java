package com.mivonor.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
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
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListFragment extends Fragment {
    Consts mConsts;
    CustomerRegistration.Customer_data mCustomer_data;
    Dialog dialog;
    public Fragment fragment = null;
    MainActivity mainActivity;
    /**
     * This is static, so every instance shares it, including the nested fragment. It starts at -1
     * and is passed unchanged to the like calls.
     */
    static int mPosition = -1;
    ListData.Searchdata productDetail;
    CommonUtils mCommonUtils;

    public static class ProductDetailFragment extends Fragment {

        String page_category_id = "";

        ListData.Searchdata productDetail;
        Consts mConsts = new Consts();
        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;
        MainActivity mainActivity;
        @BindView(R.id.iv_back)
        ImageView iv_back;

        @BindView(R.id.card_post_report)
        CardView card_post_report;
        @BindView(R.id.card_post_sharelist)
        CardView card_post_sharelist;

        ArrayList<String> productImagesList = new ArrayList<>();
        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;
        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;


        @BindView(R.id.viewpager)
        LoopViewPager viewpager;

        SmallBang mSmallBang;

        CustomerRegistration.Customer_data mCustomer_data;

        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;
        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;

        @BindView(R.id.ll_message)
        LinearLayout ll_message;
        BottomSheetDialogFragment bottomSheetDialogFragment;

        /**
         * All listeners assume productDetail, mainActivity and mCustomer_data are already set. The
         * handlers dereference them without null checks, except the report request.
         */
        private void allViewClick() {


            card_post_report.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {

                    // A non-empty "loginstatus" preference counts as logged in. Otherwise the
                    // login bottom sheet is shown instead.
                    if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {

                        // Report dialog: asks for a comment before sending the report
                        final Dialog dialog = new Dialog(mainActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The dialog is not cancelable. Only Discard, or OK with a comment, closes
                        // it.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_report);

                        final TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);

                        final EditText edtComment = (EditText) dialog.findViewById(R.id.edtComment);
                        TextView btnDiscard = (TextView) dialog.findViewById(R.id.btnDiscard);
                        TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);

                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only an empty comment is rejected. A comment of only spaces is
                                // sent.
                                if (edtComment.getText().toString().isEmpty()) {
                                    Toast.makeText(mainActivity, "Please enter comments", Toast.LENGTH_SHORT).show();
                                } else {
                                    ApiCallForReport(edtComment.getText().toString());
                                    // The dialog closes right after the request is queued. The
                                    // result shows up later as a toast from the callback.
                                    dialog.dismiss();
                                }
                            }
                        });

                        btnDiscard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // The current window attributes are copied first, so only width, height
                        // and gravity change. The dialog spans the screen width and is centred.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.gravity = Gravity.CENTER;
                        dialog.getWindow().setAttributes(lp);
                        dialog.show();
                    } else {
                        // The report and message handlers keep the login sheet on mainActivity.
                        // The other handlers keep it in this fragment's own field.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });
            card_post_sharelist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int imageId = viewpager.getCurrentItem();
                    Log.i("url", "id" + imageId);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    String strName = "Name: " + productDetail.getProduct_name();
                    String strCategory = "Category: " + productDetail.getParent_category();
                    String strLocation = "Location: " + productDetail.getCity() + ", " + productDetail.getCountry();
                    String mStringSoldText = "Sold by: " + productDetail.getSeller_data().getCustomer_name();
                    // The share text holds the name, seller, category and location, followed by a
                    // fixed store link.
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:" + "\n" + strName + "\n" + mStringSoldText + "\n" + strCategory + "\n" + strLocation + "\n" + "Click here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");

                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                    // The current pager page is used as the index into productImagesList, and the
                    // file is resolved under the external storage root. getUriForFile throws
                    // IllegalArgumentException if the file is outside the paths configured for the
                    // "com.mivonor.fileprovider" authority.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(imageId))));
                    intent.setType("image/jpg");
                    // This grant lets the app chosen from the chooser read the content URI.
                    // Without it, the image cannot be opened there.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Send"));
                }
            });
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.onBackPressed();
                }
            });

            // Setting a listener makes the root clickable. Taps on empty areas are then consumed
            // here and do not reach views behind this fragment.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Users cannot message themselves. Customer ids are compared
                        // case-insensitively against the seller's id.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(productDetail.getSeller_data().getCustomer_id())) {

                            CommonUtils commonUtils = new CommonUtils();
                            List<String> users = new ArrayList<>();
                            users.clear();
                            // The chat is created with the seller as the only listed member.
                            users.add(productDetail.getSeller_data().getCustomer_id());
                            commonUtils.createGroupChannel(getActivity(), users, true);

                        } else {
                            // A long toast explains why messaging one's own product is refused.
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
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        startActivity(new Intent(mainActivity, ContactActivity.class));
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

                        // The tag holds "0" while the product is not wishlisted. Any other value
                        // sends the unlike call "0" straight away, with no animation. The tag must
                        // be set before the first click, because getTag() is dereferenced without
                        // a null check.
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The like request is sent as soon as the burst animation
                                    // starts, not when it ends, so the call never waits on the
                                    // animation.
                                    ApiCallForIsLike(productDetail.getProduct_id(), "1", mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(productDetail.getProduct_id(), "0", mPosition);
                        }

                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_AddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // When the razor pay flag is "0", no cart call is made. The alert text is
                        // the stored seller_razor_content HTML, rendered to plain text.
                        if (productDetail.getIs_razor_pay_account().equals("0")) {

                            CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(Preferences.getPreference(mainActivity, "seller_razor_content"), 0)));

                        } else {
                            // Selected size, color and type entries go into one flat array of
                            // uuid/type objects, in that order. If nothing is selected, the call
                            // still runs and sends "[]".
                            JsonArray array = new JsonArray();
                            for (ListData.Searchdata.SizeData mListData : productDetail.getSize_data()) {
                                if (mListData.isSelect()) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("uuid", mListData.getUuid());
                                    object.addProperty("type", mListData.getVariant_type());
                                    array.add(object);
                                }
                            }
                            for (ListData.Searchdata.SizeData mListData : productDetail.getColor_data()) {
                                if (mListData.isSelect()) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("uuid", mListData.getUuid());
                                    object.addProperty("type", mListData.getVariant_type());
                                    array.add(object);
                                }
                            }

                            for (ListData.Searchdata.SizeData mListData : productDetail.getType_data()) {
                                if (mListData.isSelect()) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("uuid", mListData.getUuid());
                                    object.addProperty("type", mListData.getVariant_type());
                                    array.add(object);
                                }
                            }

                            // The quantity is always "1". The last argument is empty here, while
                            // the apply button passes "next".
                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator), "1", productDetail.getProduct_id(), array.toString(), mCustomer_data.getCustomer_id(), "");

                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                            // The same flag decides the apply path. "0" opens
                            // ApplyProductActivity. Prices are concatenated with "", so a null
                            // getter value arrives as the text "null".
                            if (productDetail.getIs_razor_pay_account().equals("0")) {
                                Intent intent = new Intent(mainActivity, ApplyProductActivity.class);
                                intent.putExtra("page_category_id", "" + page_category_id);
                                intent.putExtra("product_id", productDetail.getProduct_id());
                                intent.putExtra("price", "" + productDetail.getProduct_price());
                                intent.putExtra("discount", "" + productDetail.getProduct_price_discount());
                                startActivity(intent);
                            }else{
                                // Only variants with at least one selected type are sent
                                JsonArray jsonArray = new JsonArray();
                                for (ListData.Searchdata.VariantData mVariantData : productDetail.getVariantData()){
                                    JsonObject object = new JsonObject();
                                    JsonArray jsonTypeArray = new JsonArray();
                                    // The variant object is always built, but it gets its id, name
                                    // and type_list only when at least one type was selected. Only
                                    // then is it added.
                                    boolean isBothAdded=false;
                                    for (ListData.Searchdata.VariantData.TypeListData mTypeListData : mVariantData.getType_list()){
                                        if(mTypeListData.isSelect()){
                                            isBothAdded=true;
                                            JsonObject object1 = new JsonObject();
                                            object1.addProperty("uuid", mTypeListData.getUuid());
                                            object1.addProperty("label", mTypeListData.getLabel());
                                            object1.addProperty("price", mTypeListData.getPrice());
                                            object1.addProperty("in_stock", mTypeListData.getIn_stock());
                                            jsonTypeArray.add(object1);
                                        }
                                    }
                                    if(isBothAdded){
                                        object.addProperty("id", mVariantData.getId());
                                        object.addProperty("variant_name", mVariantData.getVariant_name());
                                        object.add("type_list",jsonTypeArray);
                                        jsonArray.add(object);
                                    }
                                }
                                // If no variant has a selected type, "[]" is sent. "next" as the
                                // final argument is what sets this call apart from the plain
                                // add-to-cart button.
                                mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.coordinator), "1", productDetail.getProduct_id(), jsonArray.toString(), mCustomer_data.getCustomer_id(), "next");
                            }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

        }


        public void ApiCallForReport(String description) {
            // Nothing is sent when the network check fails.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {

                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> parameters = new HashMap<>();

                // Any exception while building or queuing the request is printed and swallowed,
                // and no report is sent.
                try {
                    parameters.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Without customer data, customer_id and seller_id are sent as empty strings.
                    // seller_id is read from the product's customer id, not from its seller data.
                    if (mCustomer_data != null) {
                        // Concatenating with "" turns a null id into the text "null".
                        parameters.put("customer_id", "" + mCustomer_data.getCustomer_id());
                        parameters.put("seller_id", "" + productDetail.getCustomer_id());
                    } else {
                        parameters.put("customer_id", "");
                        parameters.put("seller_id", "");
                    }
                    parameters.put("product_id", productDetail.getProduct_id());
                    parameters.put("description", description);
                    // The api key is masked before the parameters are logged
                    HashMap<String, String> logParameters = new HashMap<>(parameters);
                    logParameters.put("api_key", "***");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + logParameters.toString());

                    Call<CheckStatus> mCall = apiInterface.callReport(parameters);

                    mCall.enqueue(new Callback<CheckStatus>() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                            CheckStatus checkStatus = response.body();
                            Logcate.i("CategoriesJobActivity", "apicallforreport(), URL : " + call.request().url());
                            // A null body is ignored, and so is status "10". Status "5" shows the
                            // message only if show_status is non-empty, then always logs the user
                            // out. Status "0" always shows a toast. Any other status shows a toast
                            // only when show_status is non-empty.
                            if (checkStatus != null && !checkStatus.getStatus().equalsIgnoreCase("10")) {
                                if (checkStatus.getStatus().equalsIgnoreCase("5")) {
                                    if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                        CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());

                                    CommonUtils.Logout(mainActivity);
                                } else if (checkStatus.getStatus().equalsIgnoreCase("0")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                } else if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatus> call, Throwable t) {
                            // A failed call is only printed. The user gets no message, and the
                            // report dialog has already been dismissed.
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
