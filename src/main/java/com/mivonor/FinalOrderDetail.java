/*
 * Shows the last checkout summary before payment. onCreate binds the views, then init copies the
 * shipping, billing, delivery and payment-page values from the starting intent and fetches the
 * customer's cart from the server. When the reply reports success with items, the item and
 * delivery-type lists are refilled and setOrderData fills the list, the addresses and the amounts;
 * status "5" logs the user out, and other statuses only show the server message. CartAdapter draws
 * each item with its variants, price, quantity and image, and shares the activity's list and
 * number format. The pay button opens the web view screen with the Url extra.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinalOrderDetail extends AppCompatActivity
{

    @BindView(R.id.ll_rootMain)
    ConstraintLayout ll_rootMain;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_street_1)
    TextView tv_street_1;
    @BindView(R.id.tv_street_2)
    TextView tv_street_2;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_pincode)
    TextView tv_pincode;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvTaxes)
    TextView tvTaxes;
    @BindView(R.id.tvOrderTotal)
    TextView tvOrderTotal;
    @BindView(R.id.ll_apply)
    LinearLayout ll_apply;
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.rvCart)
    RecyclerView rvCart;
    @BindView(R.id.tv_deliveryType)
    TextView tv_deliveryType;

    @BindView(R.id.tvFullAddress)
    TextView tvFullAddress;
    @BindView(R.id.tvFullAddressDif)
    TextView tvFullAddressDif;

    /**
     * Holds the last cart reply. setOrderData reads its currency, order price and tax, so it only
     * holds usable values after a successful fetch.
     */
    CartData cartData;
    /**
     * All of these are copied from intent extras in init, and an extra that was not sent stays
     * null. deliveryPrice must hold a number, with commas allowed, for the totals to be computed.
     */
    String customerId, deliveryType, deliveryPrice, url, address_line_1, address_line_2, country_id, city_id, pincode,
            address_line_1dif, address_line_2dif, country_iddif, city_iddif, pincodedif;
    /** The saved address picked at checkout, as one text; null when the address was typed. */
    String address;


    /**
     * Backs the cart adapter. The adapter keeps this same list object, so clearing and refilling
     * it here changes what the adapter shows.
     */
    ArrayList<CartData.Data> mCartData = new ArrayList<>();

    /**
     * Delivery options from the last successful reply, refilled together with the cart items.
     */
    ArrayList<CartData.DeliveryType> mDeliveryType = new ArrayList<>();

    /**
     * Two-decimal format used for every amount shown: 1250.5 becomes "1250.50" and 3 becomes
     * "3.00".
     */
    DecimalFormat form = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_order_detail);

        // Must come after setContentView so the bound views exist; init and the click setup use
        // them right after.
        ButterKnife.bind(FinalOrderDetail.this);

        init();
        allViewOnClick();
    }

    private void allViewOnClick()
    {
        iv_back.setOnClickListener(v -> finish());

        iv_textsms.setOnClickListener(v ->
        {
            Intent intent = new Intent(FinalOrderDetail.this, ContactActivity.class);
            startActivity(intent);
        });

        iv_home.setOnClickListener(v ->
        {
            Intent intent = new Intent(FinalOrderDetail.this, MainActivity.class);
            intent.putExtra("noDilouge", "no");
            startActivity(intent);
        });


        ll_apply.setOnClickListener(v ->
        {
            // Passes on the Url extra this screen received, unchanged, or null if the caller sent
            // none.
            Intent intent = new Intent(FinalOrderDetail.this, RazorPayWebViewActivity.class);
            intent.putExtra("Url", url);
            startActivity(intent);
        });
    }

    public void init()
    {

        // Extras come in two sets: the plain keys describe the shipping address, and the bill_
        // keys a separate billing address, which lands in the dif fields.
        if (getIntent() != null)
        {
            customerId = getIntent().getStringExtra("customer_id");
            deliveryType = getIntent().getStringExtra("deliveryType");
            deliveryPrice = getIntent().getStringExtra("deliveryPrice");
            url = getIntent().getStringExtra("Url");
            address_line_1 = getIntent().getStringExtra("address_line_1");
            address_line_2 = getIntent().getStringExtra("address_line_2");
            country_id = getIntent().getStringExtra("country_id");
            city_id = getIntent().getStringExtra("city_id");
            pincode = getIntent().getStringExtra("pincode");
            address = getIntent().getStringExtra("address");

            address_line_1dif = getIntent().getStringExtra("bill_address_line_1");
            address_line_2dif = getIntent().getStringExtra("bill_address_line_2");
            country_iddif = getIntent().getStringExtra("bill_country_id");
            city_iddif = getIntent().getStringExtra("bill_city_id");
            pincodedif = getIntent().getStringExtra("bill_pincode");

        }

        // The fetch starts only after every extra is copied, since the reply handler builds texts
        // from them.
        ApiCallForCartList();
    }

    public void ApiCallForCartList()
    {
        // Without a network nothing is fetched, and the screen keeps its empty list and layout
        // texts.
        if (CommonUtils.isNetworkAvailablewithPopup(FinalOrderDetail.this, ll_rootMain))
        {
            // The dialog is dismissed on each outcome: a reply, a failure, or an exception while
            // the call is built.
            Dialog mDialog = CommonUtils.createDialog(FinalOrderDetail.this);

            ApiInterface mApiInterface = ApiClass.getClient(FinalOrderDetail.this).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();

            try
            {

                // The request carries the stored API key and the customer id from the intent.
                map.put("api_key", Preferences.getPreference(FinalOrderDetail.this, "api_key"));
                map.put("customer_id", customerId);

                Call<CartData> mCall = mApiInterface.callCartList(map);

                mCall.enqueue(new Callback<CartData>()
                {
                    @Override
                    public void onResponse(Call<CartData> call, Response<CartData> response)
                    {
                        // Retrofit's body() is null for an unsuccessful HTTP reply, and then only
                        // the dialog is dismissed.
                        cartData = response.body();

                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration()" + ", " + "URL : " + call.request().url());

                        if (mDialog != null && mDialog.isShowing())
                        {
                            mDialog.dismiss();
                        }

                        if (cartData != null)
                        {

                            // status "10" is ignored
                            if (cartData.getStatus().equalsIgnoreCase("") || !cartData.getStatus().equalsIgnoreCase("10"))
                            {
                                // Status "5" ends the session: the server message is shown when
                                // show_status is set, then the user is logged out.
                                if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("5"))
                                {


                                    if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase(""))
                                    {
                                        CommonUtils.displayToast(FinalOrderDetail.this, cartData.getShow_status(), cartData.getMessage());
                                    }
                                    CommonUtils.Logout(FinalOrderDetail.this);
                                }
                                else
                                {

                                    // Status "0" is success. An empty status or any other code
                                    // falls to the else branch, which only shows the server
                                    // message.
                                    if (!cartData.getStatus().equalsIgnoreCase("") && cartData.getStatus().equalsIgnoreCase("0"))
                                    {

                                        Logcate.i("LoginActivity", "CustomerRegistration : " + cartData.toString());

                                        // A successful reply with no items leaves the earlier
                                        // lists and screen as they were.
                                        if (cartData.getData() != null && !cartData.getData().isEmpty() && cartData.getData().size() > 0)
                                        {
                                            // Both lists are cleared before refilling, so a
                                            // repeated fetch does not duplicate entries.
                                            mCartData.clear();
                                            mDeliveryType.clear();

                                            mDeliveryType.addAll(cartData.getDeliveryType());

                                            for (int h = 0; h < mDeliveryType.size(); h++)
                                            {
                                                Log.e("mDeliveryType", mDeliveryType.get(h).getType());
                                            }


                                            // Items are added before setOrderData, which builds a
                                            // new adapter over this list.
                                            mCartData.addAll(cartData.getData());
                                            setOrderData();

                                        }
                                    }
                                    else
                                    {
                                        if (cartData.getShow_status() != null && !cartData.getShow_status().equalsIgnoreCase(""))
                                        {
                                            CommonUtils.displayToast(FinalOrderDetail.this, cartData.getShow_status(), cartData.getMessage());
                                        }

                                    }
                                }

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<CartData> call, Throwable t)
                    {
                        // A network or parsing failure only dismisses the dialog and prints the
                        // error, so the screen stays without cart data.
                        if (mDialog != null && mDialog.isShowing())
                        {
                            mDialog.dismiss();
                        }

                        System.out.println("ERROR" + t.toString());
                    }
                });
            }
            catch (Exception e)
            {
                if (mDialog != null && mDialog.isShowing())
                {
                    mDialog.dismiss();
                }
                e.printStackTrace();
            }
        }
    }


    /**
     * Fills the screen from cartData and the intent values: currency code, item list, shipping and
     * billing addresses, and the three amounts. It reads both directly, so it must run only after
     * a successful fetch.
     */
    private void setOrderData()
    {

        String currency = "";

        List<String> mCurrency = new ArrayList<>();

        try
        {
            // A missing or empty currency_data leaves the currency prefix empty.
            if (cartData.getCurrency_data() != null && !cartData.getCurrency_data().equalsIgnoreCase(""))
            {
                currency = cartData.getCurrency_data();

                mCurrency.clear();
                // the currency code is the part before the first comma or dot
                String[] items1 = currency.split(",|\\.");


                mCurrency.addAll(Arrays.asList(items1));

                // For example, "USD,$" splits into "USD" and "$", and the code becomes "USD". A
                // value made only of commas and dots, such as ",", splits into no parts and gives
                // an empty code.
                if (mCurrency != null && !mCurrency.isEmpty() && mCurrency.size() > 0)
                {

                    currency = mCurrency.get(0);

                }
                else
                {
                    currency = "";
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            currency = "";
        }

        // A fresh layout manager and adapter are set on every call, so a repeated fetch rebuilds
        // the list rather than updating the old adapter.
        rvCart.setLayoutManager(new LinearLayoutManager(FinalOrderDetail.this, RecyclerView.VERTICAL, false));
        rvCart.setItemAnimator(new DefaultItemAnimator());
        // The adapter's currency argument is empty; each row derives its code from the item's own
        // currency instead.
        CartAdapter mCartAdapter = new CartAdapter("", mCartData, FinalOrderDetail.this);

        rvCart.setAdapter(mCartAdapter);


        tvFullAddress.setText(address_line_1 + "," + address_line_2 + "," + country_id + "," + city_id + "," + pincode);
        // A saved address, when one was sent, replaces the joined text.
        if (address != null)
        {
            tvFullAddress.setText(address);
        }


        try
        {
            // The billing address is shown only when its first line is not the text "null". If
            // that extra was not sent at all, matches throws on null and the empty catch leaves
            // the view as the layout set it.
            if (!address_line_1dif.matches("null"))
            {
                tvFullAddressDif.setText(address_line_1dif + "," + address_line_2dif + "," + country_iddif + "," + city_iddif + "," + pincodedif);

            }
        }
        catch
        (Exception e)
        {

        }


        // The order total is the delivery price plus the order price, with commas stripped first:
        // "1,200.50" and "50" give 1250.5, shown as "1250.50". A value that is not a number throws
        // here, outside any catch.
        Double addNumbers = (Double.parseDouble(deliveryPrice.replace(",", "")) +
                Double.parseDouble(cartData.getOrderPrice().replace(",", "")));

        // Adding 0.0 leaves the delivery price unchanged, so this amount is the delivery charge
        // alone.
        Double addNumbers2 = (Double.parseDouble(deliveryPrice.replace(",", "")) + 0.0);


        tvOrderTotal.setText(currency + " " + form.format(addNumbers).toString());
        // Tax is shown as the server sent it, without formatting, and is not part of addNumbers.
        tvTaxes.setText(currency + " " + cartData.getTax_price());
        // tvTotal shows the formatted delivery charge, for example "USD 50.00".
        tvTotal.setText(currency + " " + form.format(addNumbers2).toString());

    }

    /**
     * Draws cart items as row_cart_final rows. It holds the activity's own list, so removals here
     * also remove items from mCartData.
     */
    public class CartAdapter extends RecyclerView.Adapter<CartAdapter.SizeViewHolder>
    {

        ArrayList<CartData.Data> dataSet;
        Context mContext;
        String currency;
        int qty = 0;

        public CartAdapter(String currency, ArrayList<CartData.Data> data, Context context)
        {
            this.dataSet = data;
            this.mContext = context;
            this.currency = currency;
        }


        /**
         * Removes the item, animates it out, and rebinds the rows from that position on so later
         * rows show their new positions. The position must lie within the list.
         */
        public void removeData(int position)
        {
            dataSet.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }

        @Override
        public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // attachToRoot is false because the RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart_final, parent, false);

            return new SizeViewHolder(view);
        }

        @Override
        public int getItemViewType(int position)
        {
            return super.getItemViewType(position);
        }

        /**
         * Binds one item: the currency code from the item's currency, the capitalised name, one
         * text per variant, the two-decimal price, the quantity, and the image from the stored
         * image base.
         */
        @Override
        public void onBindViewHolder(SizeViewHolder holder, int listPosition)
        {

            String currency = "";

            List<String> mCurrency = new ArrayList<>();

            CartData.Data data = dataSet.get(listPosition);

            try
            {
                // Uses the same rule as the screen's currency: the text before the first comma or
                // dot, or empty when the field is missing or has no parts.
                if (data.getCurrency() != null && !data.getCurrency().equalsIgnoreCase(""))
                {
                    currency = data.getCurrency();

                    mCurrency.clear();
                    String[] items1 = currency.split(",|\\.");


                    mCurrency.addAll(Arrays.asList(items1));

                    if (mCurrency != null && !mCurrency.isEmpty() && mCurrency.size() > 0)
                    {
                        currency = mCurrency.get(0);

                    }
                    else
                    {
                        currency = "";
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                currency = "";
            }


            // Needs a non-empty name: "bLUE shirt" becomes "Blue shirt".
            holder.tvName.setText(data.getName().substring(0, 1).toUpperCase() + data.getName().substring(1).toLowerCase());

            // recycled holders still carry the variant rows of their previous item
            holder.llVariant.removeAllViews();

            // Each variant becomes its own line of text, added in order under the item.
            for (CartData.Data.VariantData variantData : data.getVariant())
            {
                TextView tvLabel = new TextView(mContext);
                tvLabel.setTextColor(mContext.getResources().getColor(R.color.btn_text_color));

                // The size is given in pixels because getDimension already converts the dimension
                // resource to pixels.
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._4sdp));


                String s = "";
                // Commas go only between labels, so labels S and M under variant Size give "Size:
                // S,M".
                for (int i = 0; i < variantData.getType_list().size(); i++)
                {

                    if (i == (variantData.getType_list().size() - 1))
                    {
                        s = s + variantData.getType_list().get(i).getLabel();
                    }
                    else
                    {
                        s = s + variantData.getType_list().get(i).getLabel() + ",";
                    }
                }

                tvLabel.setText(variantData.getVariant_name() + ": " + s);

                holder.llVariant.addView(tvLabel);
            }


            // Commas are removed before parsing, so "1,299.5" becomes 1299.5 and shows as
            // "1299.50" after the currency code.
            String price = data.getPrice().replace(",", "");

            holder.tvPrice.setText(currency + " " + form.format(Double.parseDouble(price)).toString());
            holder.tvQty.setText(data.getQty());


            // The image address is the stored IMAGE_URL value followed by "images/" and the file
            // name; the placeholder shows while the image loads.
            String path = Preferences.getPreference(mContext, "IMAGE_URL") + "images" + "/" + data.getImage();
            Picasso.get().load(path).placeholder(R.drawable.iv_no_image).into(holder.imgItem);
        }

        @Override
        public int getItemCount()
        {
            return dataSet.size();
        }

        /**
         * Holds one row's views. ButterKnife.bind in its constructor sets all five fields before
         * the adapter uses them.
         */
        public class SizeViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.tvPrice)
            TextView tvPrice;
            @BindView(R.id.imgItem)
            ImageView imgItem;
            @BindView(R.id.tvQty)
            TextView tvQty;
            @BindView(R.id.llVariant)
            LinearLayout llVariant;


            public SizeViewHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(SizeViewHolder.this, itemView);

            }
        }
    }


}
