/*
 * Shows the delivery options passed in by the launching screen as a single-choice list, keeps the
 * chosen option's price in a header, and hands the choice on to the address screen. onCreate binds
 * the views, then init reads the intent extras and stored login data and gives the adapter the
 * same delivery list, then allViewOnClick sets the listeners. Each time the adapter binds the
 * selected row, it writes that option into the activity's slug, deliveryPrice and deliveryType
 * fields, and the apply button forwards those fields. A separate method fetches the customer's
 * saved addresses into a second list.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.AddressData;
import com.mivonor.model.CartData;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryAddressActivity extends AppCompatActivity {
    Dialog dialog;
    @BindView(R.id.rvDeliveryAddress)
    RecyclerView rvDeliveryAddress;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tvDeliveryCharge)
    TextView tvDeliveryCharge;
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;
    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.ll_apply)
    LinearLayout ll_apply;


    DeliveryAddressAdapter myAddressAdapter;
    /**
     * Shared by reference with the adapter, so filling this list in init is what the list view
     * displays.
     */
    ArrayList<CartData.DeliveryType> mDeliveryType;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;


    ArrayList<AddressData.Data> mAddressData = new ArrayList<>();
    /**
     * These stay empty until the adapter binds the selected row. The apply button sends whatever
     * they hold at that moment.
     */
    String slug = "", deliveryPrice = "", deliveryType = "";
    /**
     * currencySign defaults to empty, so prices show with a leading space when no currency data
     * arrives.
     */
    String customerId, currencySign = "";

    Consts mConsts = new Consts();
    Gson gson = new Gson();

    List<String> currencyParts = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);
        ButterKnife.bind(this);

        // Created before init because init clears and fills this list, and the adapter keeps this
        // same reference.
        mDeliveryType = new ArrayList<>();
        init();
        allViewOnClick();

    }


    private void init() {
        if (getIntent() != null) {
            mDeliveryType.clear();
            // The launching intent is expected to carry a DeliveryType parcelable list, which
            // becomes the adapter's data.
            mDeliveryType.addAll(getIntent().getParcelableArrayListExtra("DeliveryType"));
            try {
                if (getIntent().getStringExtra("currency_data") != null && !getIntent().getStringExtra("currency_data").equalsIgnoreCase("")) {
                    String currency_data = getIntent().getStringExtra("currency_data");
                    currencyParts.clear();
                    // the currency sign is the first token of the currency data
                    currencyParts = Arrays.asList(currency_data.split(",|\\."));
                    currencySign = currencyParts.get(0);
                }
                // This read follows the currency parsing inside the same try. An exception there
                // leaves customerId null; for example, currency_data "," splits to no tokens and
                // get(0) throws.
                customerId = super.getIntent().getStringExtra("customer_id");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The header starts with the shippingPrice extra, not the first option's price. Later
            // selections overwrite it.
            tvDeliveryCharge.setText(currencySign + " " + getIntent().getStringExtra("shippingPrice"));
        }


        // Login data is parsed only when a login status is stored; otherwise mCustomer_data stays
        // null.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }


        rvDeliveryAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDeliveryAddress.setItemAnimator(new DefaultItemAnimator());

        // The empty first argument fills the adapter's unused-for-display currency field, while
        // rows show currencySign. select starts at 0, so the first option is preselected on the
        // first bind.
        myAddressAdapter = new DeliveryAddressAdapter("", mDeliveryType, this, currencySign);
        rvDeliveryAddress.setAdapter(myAddressAdapter);
    }


    private void allViewOnClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("AAAslug", "==>" + slug);
                // These values come from the last bind of the selected row. With an empty option
                // list they are still empty strings.
                startActivity(new Intent(DeliveryAddressActivity.this, AddressActivity.class)
                        .putExtra("slug", slug)
                        .putExtra("customer_id", customerId)
                        .putExtra("deliveryType", deliveryType)
                        .putExtra("deliveryPrice", deliveryPrice));
            }
        });

        iv_textsms.setOnClickListener(v -> {
            startActivity(new Intent(DeliveryAddressActivity.this, ContactActivity.class));
        });

        iv_home.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("noDilouge", "no");
            startActivity(intent);
        });
    }

    public void ApiCallForMyAddress() {

        // The request is made only when a network is available; the check uses the root layout for
        // its popup.
        if (CommonUtils.isNetworkAvailablewithPopup(this, findViewById(R.id.ll_rootMain))) {
            // Every exit path below dismisses this dialog: a response, a failure, or an exception
            // while building the call.
            dialog = CommonUtils.createDialog(this);
            ApiInterface apiService = ApiClass.getClient(DeliveryAddressActivity.this).create(ApiInterface.class);
            final HashMap<String, String> map = new HashMap<>();
            try {
                map.put("api_key", Preferences.getPreference(this, "api_key"));
                // Requires the login data parsed in init. Without it, mCustomer_data is null and
                // this line throws into the catch, which dismisses the dialog.
                map.put("customer_id", mCustomer_data.getCustomer_id());


                Logcate.i("PostAnAdProductActivity", "Parameter : customer_id=" + map.get("customer_id"));
                Call<AddressData> myadd_call = apiService.CallMyAddress(map);
                myadd_call.enqueue(new Callback<AddressData>() {
                    @Override
                    public void onResponse(Call<AddressData> call, Response<AddressData> response) {
                        AddressData addressData = response.body();
                        System.out.println("Status : " + call.request().url());


                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();

                        if (addressData != null) {
                            Logcate.i("PostAnAdProduct", "checkStatus : " + addressData.toString());
                            // Status "10" does nothing further. "5" shows the message and logs
                            // out, and "0" loads the addresses. Any other value, including empty,
                            // only shows the message when show_status is present. For example,
                            // status "" fails both inner checks and reaches the final else.
                            if (addressData.getStatus().equalsIgnoreCase("") || !addressData.getStatus().equalsIgnoreCase("10")) {
                                if (!addressData.getStatus().equalsIgnoreCase("") && addressData.getStatus().equalsIgnoreCase("5")) {
                                    if (addressData.getShow_status() != null && !addressData.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(DeliveryAddressActivity.this, addressData.getShow_status(), addressData.getMessage());
                                    }
                                    CommonUtils.Logout(DeliveryAddressActivity.this);
                                } else if (!addressData.getStatus().equalsIgnoreCase("") && addressData.getStatus().equalsIgnoreCase("0")) {
                                    // An empty or missing list keeps the addresses already held,
                                    // and the adapter is refreshed either way.
                                    if (addressData.data != null && addressData.data.size() > 0) {
                                        mAddressData.clear();
                                        mAddressData.addAll(addressData.data);
                                    }

                                    myAddressAdapter.notifyDataSetChanged();
                                } else {
                                    if (addressData.getShow_status() != null && !addressData.getShow_status().equalsIgnoreCase("")) {
                                        CommonUtils.displayToast(DeliveryAddressActivity.this, addressData.getShow_status(), addressData.getMessage());
                                    }

                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddressData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                e.printStackTrace();
            }
        }
    }

    /**
     * A single-choice list over the delivery options. It is an inner class so it can write the
     * activity's selection fields and header text directly.
     */
    public class DeliveryAddressAdapter extends RecyclerView.Adapter<DeliveryAddressAdapter.AddressViewHolder> {
        ArrayList<CartData.DeliveryType> dataSet;
        Context mContext;
        String currency, currencySign;

        /**
         * Index of the chosen row. Its starting value of 0 preselects the first option; with an
         * empty list, no row matches.
         */
        int select = 0;

        public class AddressViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.radioButton)
            RadioButton radioButton;
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvDesc)
            TextView tvDesc;
            @BindView(R.id.tvDeliveryPrice)
            TextView tvDeliveryPrice;
            @BindView(R.id.llDelivery)
            LinearLayout llDelivery;

            public AddressViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Shifts later rows up. select is left unchanged, so afterwards it points at whichever
         * option moved into that index. The range notification rebinds the remaining rows so their
         * captured positions update.
         */
        public void removeData(int position) {
            dataSet.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());//update positions of remaining items
        }

        public DeliveryAddressAdapter(String currency, ArrayList<CartData.DeliveryType> data, Context context, String currencySign) {
            this.dataSet = data;
            this.mContext = context;
            this.currency = currency;
            this.currencySign = currencySign;


        }

        @Override
        public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_delivery_address, parent, false);

            AddressViewHolder myViewHolder = new AddressViewHolder(view);

            return myViewHolder;
        }

        private int mCheckedPostion = 0;

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(AddressViewHolder holder, final int listPosition) {
            CartData.DeliveryType type = dataSet.get(listPosition);

            holder.tvTitle.setText(type.getType());
            holder.tvDesc.setText(type.getContent());
            holder.tvDeliveryPrice.setText(currencySign + " " + dataSet.get(listPosition).getPrice());
            // Binding the selected row is what copies its data into the activity fields, so those
            // fields follow select only after a rebind.
            if (select == listPosition) {
                slug = type.getType();
                deliveryPrice = type.getPrice();
                deliveryType = type.getType();
                holder.radioButton.setChecked(true);


            } else {
                holder.radioButton.setChecked(false);

            }
            holder.radioButton.setChecked(listPosition == select);
            // listPosition is fixed at bind time. notifyDataSetChanged below rebinds every row, so
            // the listeners then capture current positions.
            holder.radioButton.setOnClickListener((View v) -> {
                // Clicking the checked button keeps it checked and leaves the selection as it is.
                if (listPosition == select) {
                    holder.radioButton.setChecked(true);
                    select = listPosition;
                } else {
                    // Example: select is 0 and the button on row 2 is tapped. select becomes 2 and
                    // the header shows row 2's price. The full rebind then checks row 2, unchecks
                    // row 0, and copies row 2 into slug and the price fields.
                    select = listPosition;
                    tvDeliveryCharge.setText(currencySign + " " + dataSet.get(listPosition).getPrice());
                    notifyDataSetChanged();

                }
            });

            holder.llDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row click also updates the header charge, as a radio click does.
                    select = listPosition;
                    // Checked at once for feedback; the rebind that follows sets every row's state
                    // from select.
                    holder.radioButton.setChecked(true);
                    tvDeliveryCharge.setText(currencySign + " " + dataSet.get(listPosition).getPrice());
                    notifyDataSetChanged();

                }
            });
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }
    }
}
