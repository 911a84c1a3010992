package com.mivonor;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.mivonor.global.Preferences;
import com.mivonor.global.SmallBang;
import com.mivonor.global.SmallBangListener;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GlobalSearchActivity extends AppCompatActivity  {

    Consts mConsts = new Consts();

    BottomSheetDialogFragment bottomSheetDialogFragment;

    CommonUtils mCommonUtils = new CommonUtils();

    /**
     * Static, so every instance shares one value for as long as the process lives. It starts at -1
     * and is passed unchanged to the like call.
     */
    static int mPosition = -1;
    CustomerRegistration.Customer_data mCustomer_data;
    Fragment fragment;
    Dialog dialog;

    /**
     * Static nested class, so it holds no implicit reference to an activity. It reaches the
     * activity only through mainActivity, which must be set before any click handler runs.
     */
    public static class ProductDetailFragment extends Fragment {


        @BindView(R.id.viewpager)
        LoopViewPager viewpager;

        @BindView(R.id.iv_wishlists)
        ImageView iv_wishlists;

        @BindView(R.id.ll_AddCart)
        LinearLayout ll_AddCart;

        @BindView(R.id.ll_apply)
        LinearLayout ll_apply;

        @BindView(R.id.tv_productOldPrice)
        TextView tv_productOldPrice;

        @BindView(R.id.tv_productNewPrice)
        TextView tv_productNewPrice;


        @BindView(R.id.iv_back)
        ImageView iv_back;

        @BindView(R.id.card_post_report)
        CardView card_post_report;

        @BindView(R.id.card_post_sharelist)
        CardView card_sharelist_post;

        @BindView(R.id.iv_textsms)
        ImageView iv_textsms;

        @BindView(R.id.rl_cart)
        RelativeLayout rl_cart;

        @BindView(R.id.ll_message)
        LinearLayout ll_message;

        @BindView(R.id.iv_home)
        ImageView iv_home;

        @BindView(R.id.ll_rootmain_)
        CoordinatorLayout ll_rootmain_;

        CustomerRegistration.Customer_data mCustomer_data;
        ListData.Searchdata productDetail;

        BottomSheetDialogFragment bottomSheetDialogFragment;
        String page_category_id = "";

        GlobalSearchActivity mainActivity;

        ArrayList<String> productImagesList = new ArrayList<>();
        Consts mConsts = new Consts();
        SmallBang mSmallBang;

        /**
         * The tag always mirrors is_like as a string, so null becomes "null". Only "1" shows the
         * filled heart. Null, empty, "null" and any other value show the outline icon.
         */
        public void setISLike() {
            if (productDetail.getIs_like() == null || productDetail.getIs_like().equalsIgnoreCase("") || productDetail.getIs_like().toLowerCase().equalsIgnoreCase("null")) {
                iv_wishlists.setTag("" + productDetail.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            } else if (productDetail.getIs_like().equalsIgnoreCase("1")) {
                iv_wishlists.setTag("" + productDetail.getIs_like());
                iv_wishlists.setImageResource(R.drawable.ic_fill_heart);
            } else {
                iv_wishlists.setTag("" + productDetail.getIs_like());
                iv_wishlists.setImageResource(R.drawable.icon_wishlists);
            }

        }

        /**
         * Wires every click handler. The bound views, productDetail, mainActivity and
         * mCustomer_data must all be set before the user can tap.
         */
        private void allViewClick() {

            card_post_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any non-empty "loginstatus" preference counts as signed in. Otherwise the
                    // login bottom sheet opens.
                    if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {

                        final Dialog dialog = new Dialog(mainActivity);
                        // requestWindowFeature has to run before setContentView, or Android
                        // refuses the feature request.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Back and outside taps do nothing, so only Discard or a non-empty OK
                        // closes the dialog.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_report);
                        TextView textTitle = (TextView) dialog.findViewById(R.id.tvTitle);
                        final EditText editText = (EditText) dialog.findViewById(R.id.edtComment);
                        TextView btnDiscard = (TextView) dialog.findViewById(R.id.btnDiscard);
                        TextView btnOK = (TextView) dialog.findViewById(R.id.btnOk);

                        btnOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty comment keeps the dialog open with a toast. Whitespace
                                // alone is not empty and is sent.
                                if (editText.getText().toString().isEmpty()) {
                                    Toast.makeText(mainActivity, "Please enter comments", Toast.LENGTH_SHORT).show();
                                } else {
                                    ApiCallForReport(editText.getText().toString());
                                    dialog.dismiss();
                                }

                            }
                        });

                        btnDiscard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        // Starts from the window's current attributes so that only width, height
                        // and gravity change and everything else is kept.
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.gravity = Gravity.CENTER;
                        dialog.getWindow().setAttributes(lp);
                        dialog.show();

                    } else {
                        // This login sheet is stored on the activity, while the wishlist, SMS and
                        // apply handlers store theirs in the fragment's own field.
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }

                }
            });

            card_sharelist_post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page showing in the pager picks which entry of productImagesList is
                    // attached as the shared image.
                    int id = viewpager.getCurrentItem();

                    // Seller data is rebuilt from the packed string only when one is present.
                    // Otherwise the seller name below comes from whatever seller data
                    // productDetail already holds.
                    if (productDetail.getCustomer_data() != null && !productDetail.getCustomer_data().equalsIgnoreCase("")) {

                        // Seller data is packed as "id||name||image||contact"
                        String array[] = productDetail.getCustomer_data().split("\\|\\|");

                        ListData.Seller_data seller_data=new ListData.Seller_data();
                        seller_data.setCustomer_id(array[0]);
                        seller_data.setCustomer_name(array[1]);
                        seller_data.setCustomer_image(array[2]);
                        seller_data.setCustomer_contact(array[3]);

                        productDetail.setSeller_data(seller_data);
                    }

                    Log.i("url", "id" + id);

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);

                    String productname = "Name: " + productDetail.getProduct_name();
                    String category = "Category: " + productDetail.getParent_category();
                    // Uses the text the two price views show right now, so the shared price
                    // matches what is on screen.
                    String productprice = tv_productOldPrice.getText().toString() + " - " + tv_productNewPrice.getText().toString();
                    String location = "Location: " + productDetail.getCity() + ", " + productDetail.getCountry();
                    String seller = "Sold by: " + productDetail.getSeller_data().getCustomer_name();

                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Check out this Product ad on MivoNor - A free classifieds app for mumineen worldwide:\n" + productname + "\n" + seller + "\n" + category + "\n" + location +
                            "\nClick here to view the ad: https://play.google.com/store/apps/details?id=com.mivonor\n\n");
                    Log.i("Path", "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(0));
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws. The file path is the external storage root plus the
                    // image entry.
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.mivonor.fileprovider", new File(Environment.getExternalStorageDirectory().getPath() + "/" + productImagesList.get(id))));
                    sendIntent.setType("image/jpg");
                    // Lets the app chosen in the share sheet read the content URI that
                    // FileProvider returns.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sendIntent, "Send"));
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back and home both just finish the activity.
                    mainActivity.finish();
                }
            });


            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.finish();
                }
            });

            // Giving the root a listener makes it clickable, so taps on empty areas are consumed
            // and do not reach views underneath.
            ll_rootmain_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blank click
                }
            });

            //Addto cart Code
            rl_cart.setOnClickListener(view -> {

                if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {

                    // Reads the customer from the activity, while the message and cart handlers
                    // use the fragment's own mCustomer_data.
                    String customer_id = mainActivity.mCustomer_data.getCustomer_id();
                    Intent mIntent = new Intent(getActivity(), AddCartActivity.class);
                    mIntent.putExtra("customer_id", customer_id);
                    startActivity(mIntent);
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }
            });
            ll_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Compares the signed-in customer's id with the seller id, ignoring case.
                        // Messaging your own listing only shows a toast.
                        if (!mCustomer_data.getCustomer_id().equalsIgnoreCase(productDetail.getSeller_data().getCustomer_id())) {
                            CommonUtils mCommonUtils = new CommonUtils();
                            List<String> userIds = new ArrayList<>();
                            userIds.clear();
                            userIds.add(productDetail.getSeller_data().getCustomer_id());
                            mCommonUtils.createGroupChannel(getActivity(), userIds, true);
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
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                        // Only a tag of "0" plays the animation and sends "1". Any other tag,
                        // including "1", "null" or empty, sends "0".
                        if (iv_wishlists.getTag().toString().equalsIgnoreCase("0")) {
                            mSmallBang.bang(iv_wishlists, new SmallBangListener() {
                                @Override
                                public void onAnimationStart() {
                                    // The like request goes out when the animation starts, not
                                    // when it ends.
                                    ApiCallForIsLike(productDetail.getProduct_id(), "1", GlobalSearchActivity.mPosition);
                                }

                                @Override
                                public void onAnimationEnd() {

                                }
                            });
                        } else {
                            ApiCallForIsLike(productDetail.getProduct_id(), "0", GlobalSearchActivity.mPosition);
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

                        // When is_razor_pay_account is "0", add-to-cart only shows the stored
                        // seller notice as plain text, and no cart call is made.
                        if (productDetail.getIs_razor_pay_account().equals("0")) {

                            String mSellerRazorContent = Preferences.getPreference(mainActivity, "seller_razor_content");

                            CommonUtils.showRazorAlertDialog(mainActivity, String.valueOf(HtmlCompat.fromHtml(mSellerRazorContent, HtmlCompat.FROM_HTML_MODE_LEGACY)));

                        } else {

                            JsonArray mJsonArray = new JsonArray();

                            // Selected size, colour and type entries are merged into one flat
                            // array of {uuid, type}. If nothing is selected, "[]" is sent.
                            for (ListData.Searchdata.SizeData storesDetailsData : productDetail.getSize_data()) {
                                if (storesDetailsData.isSelect()) {
                                    JsonObject mJsonObject = new JsonObject();
                                    mJsonObject.addProperty("uuid", storesDetailsData.getUuid());
                                    mJsonObject.addProperty("type", storesDetailsData.getVariant_type());
                                    mJsonArray.add(mJsonObject);
                                }
                            }

                            for (ListData.Searchdata.SizeData storesDetailsData : productDetail.getColor_data()) {
                                if (storesDetailsData.isSelect()) {
                                    JsonObject mJsonObject = new JsonObject();
                                    mJsonObject.addProperty("uuid", storesDetailsData.getUuid());
                                    mJsonObject.addProperty("type", storesDetailsData.getVariant_type());
                                    mJsonArray.add(mJsonObject);
                                }
                            }

                            for (ListData.Searchdata.SizeData storesDetailsData : productDetail.getType_data()) {
                                if (storesDetailsData.isSelect()) {
                                    JsonObject mJsonObject = new JsonObject();
                                    mJsonObject.addProperty("uuid", storesDetailsData.getUuid());
                                    mJsonObject.addProperty("type", storesDetailsData.getVariant_type());
                                    mJsonArray.add(mJsonObject);
                                }
                            }

                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "1", productDetail.getProduct_id(), mJsonArray.toString(), mCustomer_data.getCustomer_id(), "");
                        }

                    } else {
                        mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                        mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                    }
                }
            });

            ll_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {

                        // When is_razor_pay_account is "0", apply opens ApplyProductActivity with
                        // the price and discount as strings instead of adding to the cart.
                        if (productDetail.getIs_razor_pay_account().equals("0")) {

                            Intent mIntent = new Intent(mainActivity, ApplyProductActivity.class);
                            mIntent.putExtra("page_category_id", "" + page_category_id);
                            mIntent.putExtra("product_id", productDetail.getProduct_id());
                            mIntent.putExtra("price", "" + productDetail.getProduct_price());
                            mIntent.putExtra("discount", "" + productDetail.getProduct_price_discount());
                            startActivity(mIntent);
                        } else {

                            JsonArray jsonArray1 = new JsonArray();
                            // Only variants with at least one selected type are added. Each one
                            // carries just its selected types, with label, price and stock.
                            for (ListData.Searchdata.VariantData storeDetailVariant : productDetail.getVariantData()) {

                                JsonObject jsonObject1 = new JsonObject();

                                boolean isSelected = false;
                                JsonArray jsonArray = new JsonArray();
                                for (ListData.Searchdata.VariantData.TypeListData storesDetailsTypeList : storeDetailVariant.getType_list()) {
                                    if (storesDetailsTypeList.isSelect()) {

                                        isSelected = true;

                                        JsonObject jsonObject = new JsonObject();
                                        jsonObject.addProperty("uuid", storesDetailsTypeList.getUuid());
                                        jsonObject.addProperty("label", storesDetailsTypeList.getLabel());
                                        jsonObject.addProperty("price", storesDetailsTypeList.getPrice());
                                        jsonObject.addProperty("in_stock", storesDetailsTypeList.getIn_stock());

                                        jsonArray.add(jsonObject);
                                    }
                                }

                                if (isSelected) {
                                    jsonObject1.addProperty("id", storeDetailVariant.getId());
                                    jsonObject1.addProperty("variant_name", storeDetailVariant.getVariant_name());
                                    jsonObject1.add("type_list", jsonArray);
                                    jsonArray1.add(jsonObject1);
                                }
                            }

                            // Same call as add-to-cart, but the last argument is "next" instead of
                            // "".
                            mainActivity.mCommonUtils.ApiCallForAddToCart(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_), "1", productDetail.getProduct_id(), jsonArray1.toString(), mCustomer_data.getCustomer_id(), "next");
                        }
                    } else {
                        bottomSheetDialogFragment = new LoginDialogFragment();
                        bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                }
            });

        }

    }

}
