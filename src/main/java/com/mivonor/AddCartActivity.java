/*
 * Shows the customer's cart, lets them change quantities or remove lines, and passes delivery data
 * on to checkout. On creation it reads the customer id from the launching intent, wires a vertical
 * list to an adapter that shares the activity's line list, and requests the cart. The list reply
 * refills the shared line and delivery-type lists, stores the response for the totals and the
 * checkout click, and refreshes the adapter. The row buttons call the update or delete request,
 * and each of these requests the full list again on status "0" rather than editing rows locally.
 * Every request waits on the network check and dismisses its dialog on each reply, failure or
 * exception.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.CommonUtils;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.CartData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCartActivity extends AppCompatActivity {

    /**
     * Read once in init from the "customer_id" extra, then sent with every request and passed on
     * to checkout.
     */
    String customerId;
    /**
     * Holds the last non-null list response body, whatever its status. It stays null until the
     * first one arrives, and both the totals and the checkout click read it.
     */
    CartData cartData;
    CartAdapter cartAdapter;
    /**
     * This is the same list object the adapter renders, so it is cleared and refilled in place
     * rather than replaced, and notifyDataSetChanged must follow any change.
     */
    ArrayList<CartData.Data> mCartData = new ArrayList<>();
    /**
     * Refilled from each status "0" list reply that has lines, and passed whole to the checkout
     * screen.
     */
    ArrayList<CartData.DeliveryType> mDeliveryType = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tvNoRecord)
    TextView tvNoRecord;

    @BindView(R.id.rvCart)
    RecyclerView rvCart;

    @BindView(R.id.ll_apply)
    LinearLayout ll_apply;

    @BindView(R.id.llCart)
    LinearLayout llCart;

    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @BindView(R.id.tvDeliveryCharge)
    TextView tvDeliveryCharge;

    @BindView(R.id.tvTaxes)
    TextView tvTaxes;

    @BindView(R.id.tvOrderTotal)
    TextView tvOrderTotal;

    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    @BindView(R.id.ll_rootMain)
    CoordinatorLayout ll_rootMain;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cart);

        // Binding must follow setContentView so the annotated fields find their views. It must
        // also come before init, which uses rvCart and ll_rootMain.
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        init();
        allViewOnClick();
    }

    private void init() {
        customerId = super.getIntent().getStringExtra("customer_id");
        rvCart.setLayoutManager(new LinearLayoutManager(AddCartActivity.this, RecyclerView.VERTICAL, false));
        rvCart.setItemAnimator(new DefaultItemAnimator());
        cartAdapter = new CartAdapter("", mCartData, AddCartActivity.this);
        rvCart.setAdapter(cartAdapter);
        // The request goes out only after the adapter is attached, because its reply calls
        // notifyDataSetChanged on cartAdapter.
        ApiCallForCartList();
    }

    private void allViewOnClick() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads shipping price and currency from the stored list response, so this relies
                // on cartData having been set by a list reply. That reply only shows llCart when
                // the cart has lines.
                startActivity(new Intent(AddCartActivity.this, DeliveryAddressActivity.class)
                        .putExtra("DeliveryType", mDeliveryType)
                        .putExtra("shippingPrice", cartData.getShippingPrice())
                        .putExtra("customer_id", customerId)
                        .putExtra("currency_data", cartData.getCurrency_data()));
            }
        });

        iv_textsms.setOnClickListener(view -> {
            startActivity(new Intent(this, ContactActivity.class));
        });

        iv_home.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Writes the five totals, each prefixed by the part of the cart's currency string before its
     * first comma or dot. For "abc.def" the prefix is "abc". For a null or empty string the prefix
     * stays empty, so each amount shows after a lone space.
     */
    private void setCartData() {
        String currency = "";
        List<String> arrayList = new ArrayList<>();
        try {
            if (cartData.getCurrency_data() != null && !cartData.getCurrency_data().equalsIgnoreCase("")) {
                String mContentData = cartData.getCurrency_data();
                arrayList.clear();
                // A string made only of separators, such as ",", splits to an empty list. In that
                // case get(0) throws and the catch below leaves the prefix empty.
                currency = Arrays.asList(mContentData.split(",|\\.")).get(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        tvTotal.setText(currency + " " + cartData.getOriginalPrice());
        tvDeliveryCharge.setText(currency + " " + cartData.getShippingPrice());
        tvTaxes.setText(currency + " " + cartData.getTax_price());
        tvOrderTotal.setText(currency + " " + cartData.getOrderPrice());
        tvDiscount.setText("- " + currency + " " + cartData.getDiscountPrice());
    }

    /**
     * Posts the api key from preferences and the customer id, then branches on the reply's status
     * string. "10" does nothing, "5" shows the message and logs out, "0" refreshes the lines and
     * totals, and any other status only shows the message. A null body or a failure just closes
     * the dialog.
     */
    public void ApiCallForCartList() {
        // With no network nothing is sent and no dialog is created.
        if (CommonUtils.isNetworkAvailablewithPopup(this, ll_rootMain)) {
            final Dialog dialog = CommonUtils.createDialog(this);
            ApiInterface apiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                hashMap.put("api_key", Preferences.getPreference(this, "api_key"));
                hashMap.put("customer_id", customerId);

                Call<CartData> call = apiInterface.callCartList(hashMap);
                call.enqueue(new Callback<CartData>() {
                    @Override
                    public void onResponse(Call<CartData> call, Response<CartData> response) {
                        // Copied into the field when present, because setCartData and the checkout
                        // click read it later.
                        CartData cartData = response.body();

                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (cartData != null) {
                            AddCartActivity.this.cartData = cartData;
                            // An empty or unrecognised status falls through to the last branch,
                            // which shows the message only when show_status is set.
                            if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("10")) {
                            } else if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("5")) {
                                if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(AddCartActivity.this, cartData.getShow_status(), cartData.getMessage());
                                }
                                // Logout runs even when no message is shown.
                                CommonUtils.Logout(AddCartActivity.this);
                            } else if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + cartData.toString());
                                // With at least one line, both shared lists are cleared before
                                // being refilled from the reply, so repeated reloads after an
                                // update or delete never duplicate rows.
                                if (cartData.getData() != null && !cartData.getData().isEmpty() && cartData.getData().size() > 0) {
                                    mCartData.clear();
                                    mDeliveryType.clear();
                                    // Delivery types are copied only from replies that also hold
                                    // lines, so an empty cart keeps the previous types.
                                    mDeliveryType.addAll(cartData.getDeliveryType());
                                    for (int i = 0; i < mDeliveryType.size(); i++) {
                                        Log.e("mDeliveryType", mDeliveryType.get(i).getType());
                                    }
                                    mCartData.addAll(cartData.getData());
                                    tvNoRecord.setVisibility(View.GONE);
                                    llCart.setVisibility(View.VISIBLE);
                                    // Runs after the field assignment above, since it reads the
                                    // stored response.
                                    setCartData();
                                } else {
                                    // The last line was removed: the list must empty too.
                                    mCartData.clear();
                                    tvNoRecord.setVisibility(View.VISIBLE);
                                    llCart.setVisibility(View.GONE);
                                }
                                // Called for both branches, so the list redraws whether it was
                                // refilled or emptied.
                                cartAdapter.notifyDataSetChanged();
                            } else if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(AddCartActivity.this, cartData.getShow_status(), cartData.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CartData> call, Throwable t) {
                        // A failure only closes the dialog and prints the error; the screen keeps
                        // whatever it showed before.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception ex) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends the cart line id with the api key and customer id. On status "0" it shows any message
     * and reloads the whole cart through ApiCallForCartList, which redraws rows and totals; it
     * never edits mCartData itself.
     */
    public void ApiCallForCartDelete(String cartId) {
        if (CommonUtils.isNetworkAvailablewithPopup(this, ll_rootMain)) {
            final Dialog dialog = CommonUtils.createDialog(this);
            ApiInterface apiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                hashMap.put("api_key", Preferences.getPreference(this, "api_key"));
                hashMap.put("customer_id", customerId);
                hashMap.put("cart_id", cartId);

                Call<CartData> call = apiInterface.callDeleteCart(hashMap);
                call.enqueue(new Callback<CartData>() {
                    @Override
                    public void onResponse(Call<CartData> call, Response<CartData> response) {
                        // Unlike the list reply, this body is not stored in the field, so the
                        // totals keep the previous list response until the reload answers.
                        CartData cartData = response.body();

                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (cartData != null) {
                            if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("10")) {
                            } else if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("5")) {
                                if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(AddCartActivity.this, cartData.getShow_status(), cartData.getMessage());
                                }
                                CommonUtils.Logout(AddCartActivity.this);
                            } else if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + cartData.toString());
                                if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(AddCartActivity.this, cartData.getShow_status(), cartData.getMessage());
                                }
                                // Starts a second request with its own dialog, and the rows on
                                // screen stay as they were until that reply arrives.
                                ApiCallForCartList();
                            } else if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(AddCartActivity.this, cartData.getShow_status(), cartData.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CartData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception ex) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends the new quantity as a decimal string, already computed by the row's minus or plus
     * button. The reply is handled the same way as in the delete request, reloading the cart on
     * status "0".
     */
    public void ApiCallForCartUpdate(String cartId, String qty) {
        if (CommonUtils.isNetworkAvailablewithPopup(this, ll_rootMain)) {
            final Dialog dialog = CommonUtils.createDialog(this);
            ApiInterface apiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                hashMap.put("api_key", Preferences.getPreference(this, "api_key"));
                hashMap.put("customer_id", customerId);
                hashMap.put("cart_id", cartId);
                hashMap.put("qty", qty);

                Call<CartData> call = apiInterface.callUpdateCartQty(hashMap);
                call.enqueue(new Callback<CartData>() {
                    @Override
                    public void onResponse(Call<CartData> call, Response<CartData> response) {
                        CartData cartData = response.body();

                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (cartData != null) {
                            if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("10")) {
                            } else if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("5")) {
                                if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(AddCartActivity.this, cartData.getShow_status(), cartData.getMessage());
                                }
                                CommonUtils.Logout(AddCartActivity.this);
                            } else if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + cartData.toString());
                                if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(AddCartActivity.this, cartData.getShow_status(), cartData.getMessage());
                                }
                                // The new quantity reaches the row only through this reload,
                                // because the row's data object is never edited locally.
                                ApiCallForCartList();
                            } else if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(AddCartActivity.this, cartData.getShow_status(), cartData.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CartData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception ex) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ex.printStackTrace();
            }
        }
    }

    /**
     * Renders each line of the shared list as a row and turns row taps into the activity's update
     * and delete requests. It changes no data itself and leaves all changes to the reloads those
     * requests trigger.
     */
    public class CartAdapter extends RecyclerView.Adapter<CartAdapter.SizeViewHolder> {

        ArrayList< CartData.Data > dataSet;
        /**
         * The activity, used both for resources and as the owner of the confirmation dialogs.
         */
        Context mContext;
        int qty=0;
        String currency;

        public CartAdapter(String currency, ArrayList< CartData.Data > dataSet, Context mContext) {
            this.dataSet = dataSet;
            this.mContext = mContext;
            this.currency = currency;
        }

        public void removeData(int position) {
            dataSet.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }

        @Override
        public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart, parent, false);
            SizeViewHolder myViewHolder = new SizeViewHolder(view);
            return myViewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Fills a recycled row from the line at this position and attaches new click listeners
         * that capture this line object. Each tap therefore acts on the line the row currently
         * shows.
         */
        @Override
        public void onBindViewHolder(SizeViewHolder holder, int listPosition) {
            final CartData.Data object = dataSet.get(listPosition);
            String currency = "";
            List<String> arrayList = new ArrayList<>();
            // Recycled rows still hold the variant labels of the line they showed before, so those
            // labels are removed before new ones are added.
            holder.llVariant.removeAllViews();
            try {
                if (object.getCurrency() != null && !object.getCurrency().equalsIgnoreCase("")) {
                    String mContentData = object.getCurrency();
                    arrayList.clear();
                    // Uses the same prefix rule as setCartData, but takes it from this line's own
                    // currency string rather than the cart's.
                    currency = Arrays.asList(mContentData.split(",|\\.")).get(0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            String strName = object.getName();
            // Capitalises only the first character and lowercases the rest, so "bLUE sHIRT"
            // becomes "Blue shirt". The name needs at least one character.
            strName = strName.substring(0, 1).toUpperCase() + strName.substring(1).toLowerCase();
            holder.tvName.setText(strName);

            for (CartData.Data.VariantData data : object.getVariant()) {
                TextView tv = new TextView(mContext);
                tv.setTextColor(mContext.getResources().getColor(R.color.btn_text_color));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._4sdp));
                String labels = "";
                // Joins the labels with commas and no trailing comma. For example, labels S and M
                // give "S,M", and the text reads the variant name followed by ": S,M".
                for (int i = 0; i < data.getType_list().size(); i++) {
                    if (i == data.getType_list().size() - 1)
                        labels += data.getType_list().get(i).getLabel();
                    else labels += data.getType_list().get(i).getLabel() + ",";
                }
                tv.setText(data.getVariant_name() + ": " + labels);
                holder.llVariant.addView(tv);
            }
            holder.tvPrice.setText(currency + " " + object.getPrice());
            // getQty returns a String, so this is set as text rather than being taken by setText
            // as a resource id.
            holder.tvQty.setText(object.getQty());
            // The image address is the stored IMAGE_URL preference followed by "images/" and the
            // line's image name, so the preference must end with a slash for the parts to join.
            String img = Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + object.getImage();
            Log.d("ImageProduct", " ==> " + img);
            Log.e("getQty", " ==> " + object.getQty());
            Picasso.get().load(img).into(holder.imgItem);

            // Deletion waits for Yes in the confirmation dialog, and No just closes it.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                    alertDialog.setTitle("Are you sure?");
                    alertDialog.setMessage("Do you want to remove this from your cart?");
                    alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            String mGetCartId=object.getId();
                            ApiCallForCartDelete(mGetCartId);
                        }
                    });
                    alertDialog.setNegativeButton("No", null);
                    alertDialog.show();
                }
            });

            holder.imgMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The quantity string is parsed on each tap. For "3" this requests 2, while at
                    // "1" it asks to remove the line instead of sending 0. An empty quantity does
                    // nothing.
                    if (!object.getQty().isEmpty()) {
                        int i = Integer.parseInt( object.getQty());
                        String mGetCartId=object.getId();

                        if (i != 1) {
                            ApiCallForCartUpdate(mGetCartId,(i - 1)+"");

                        } else {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                            alertDialog.setTitle("Are you sure?");
                            alertDialog.setMessage("Do you want to remove this from your cart?");
                            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    String mGetCartId=object.getId();
                                    ApiCallForCartDelete(mGetCartId);
                                }
                            });
                            alertDialog.setNegativeButton("No", null);
                            alertDialog.show();
                        }
                    }
                }
            });
            holder.imgPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends the parsed quantity plus one, so "3" becomes "4". No upper limit is
                    // checked here, and an empty quantity does nothing.
                    if (!object.getQty().isEmpty()) {

                        int i = Integer.parseInt(object.getQty());
                        String mGetCartId=object.getId();

                        ApiCallForCartUpdate(mGetCartId,(i + 1)+"");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        /**
         * Holds the row's views, looked up by id in the row layout when the holder is made, so
         * every bound id must exist in row_cart.
         */
        public class SizeViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvColor)
            TextView tvColor;

            @BindView(R.id.llVariant)
            LinearLayout llVariant;

            @BindView(R.id.tvSize)
            TextView tvSize;

            @BindView(R.id.tvType)
            TextView tvType;

            @BindView(R.id.tvName)
            TextView tvName;

            @BindView(R.id.tvPrice)
            TextView tvPrice;

            @BindView(R.id.tvQty)
            TextView tvQty;

            @BindView(R.id.imgItem)
            ImageView imgItem;

            @BindView(R.id.tvDelete)
            TextView tvDelete;

            @BindView(R.id.imgMinus)
            ImageView imgMinus;

            @BindView(R.id.imgPlus)
            ImageView imgPlus;

            public SizeViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
