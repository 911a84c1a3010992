/*
 * Lets a signed-in customer choose where an order goes: either one of their saved addresses, or a
 * typed delivery address with an optional separate billing address. The choice is posted to the
 * server before FinalOrderDetail opens. onCreate binds the views. init reads the intent extras and
 * the stored login, then fills the saved-address list through ApiCallForMyAddress. allViewOnClick
 * wires up the tabs, the country and city pickers and the apply button. Picked countries and
 * cities come back through someActivityResultLauncher and are kept in the four location TextViews,
 * with the name as text and the id as tag. The adapter and the activity share mAddressData and
 * exist_address_id, and both network calls share the dialog field.
 */
package com.mivonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.AddressData;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressActivity extends AppCompatActivity {


    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tvMyAddress)
    TextView tvMyAddress;
    @BindView(R.id.tvNewAddress)
    TextView tvNewAddress;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    @BindView(R.id.edt_street_1Dif)
    EditText edt_street_1Dif;
    @BindView(R.id.edt_pin_codeDif)
    EditText edt_pin_codeDif;
    @BindView(R.id.edt_street_2Dif)
    EditText edt_street_2Dif;
    @BindView(R.id.tvCountryDif)
    TextView tvCountryDif;
    @BindView(R.id.tvCityDif)
    TextView tvCityDif;
    @BindView(R.id.edt_street_1)
    EditText edt_street_1;
    @BindView(R.id.edt_pin_code)
    EditText edt_pin_code;
    @BindView(R.id.edt_street_2)
    EditText edt_street_2;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvState)
    TextView tvState;

    Consts mConsts = new Consts();
    Gson gson = new Gson();
    /**
     * Set in init only when the "loginstatus" preference is non-empty. Both network calls read the
     * customer id from mCustomer_data.
     */
    CustomerRegistration mLoginDataSet;
    Dialog dialog;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Id of the saved address picked in the list, where "" means none is picked. A row click in
     * MyAddressAdapter sets it, submitting a typed address clears it, and the order request sends
     * it as exist_address_id.
     */
    String exist_address_id = "";
    MyAddressAdapter myAddressAdapter;
    /**
     * The adapter holds this same list instance as its dataSet, so refilling it here and notifying
     * the adapter redraws the rows.
     */
    ArrayList<AddressData.Data> mAddressData = new ArrayList<>();

    /**
     * These three, like customerId, are read from the starting intent in init and passed on to the
     * order call and FinalOrderDetail. Each becomes null if the intent lacks that extra.
     */
    String slug = "";
    String deliveryPrice = "";
    String deliveryType = "";

    // Receives the country or city picked in CountryCitySearch
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A result is applied only if it succeeded and carries all four location
                    // extras; otherwise the fields keep their values.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null && data.hasExtra("location_type") && data.hasExtra("location_parent") && data.hasExtra("location_id") && data.hasExtra("location_name")) {
                            // Type "1" means a country, as sent by the country clicks; any other
                            // type is handled as a city. Picking a new country empties the
                            // matching city text and tag, because cities are searched under the
                            // country id held in the tag. For example, after a country with id 7
                            // is picked, the next city search is sent location_parent 7.
                            if (data.getStringExtra("location_type").equalsIgnoreCase("1")) {
                                Log.e("location_name", "" + data.hasExtra("from"));
                                // A result carrying a "from" extra fills the billing (Dif) fields;
                                // a result without one fills the delivery fields.
                                if (data.hasExtra("from")) {
                                    tvCountryDif.setText(data.getStringExtra("location_name"));
                                    tvCountryDif.setTag(data.getStringExtra("location_id"));
                                    tvCityDif.setText("");
                                    tvCityDif.setTag("");
                                } else {
                                    tvCountry.setText(data.getStringExtra("location_name"));
                                    tvCountry.setTag(data.getStringExtra("location_id"));
                                    tvCity.setText("");
                                    tvCity.setTag("");
                                }
                            } else {
                                if (data.hasExtra("from")) {
                                    tvCityDif.setText(data.getStringExtra("location_name"));
                                    tvCityDif.setTag(data.getStringExtra("location_id"));
                                } else {
                                    tvCity.setText(data.getStringExtra("location_name"));
                                    tvCity.setTag(data.getStringExtra("location_id"));
                                }
                            }
                        }
                    }
                }
            });

    @BindView(R.id.ll_apply)
    LinearLayout ll_apply;
    @BindView(R.id.ll_ManualAddress)
    LinearLayout ll_ManualAddress;
    @BindView(R.id.llNewAddress)
    LinearLayout llNewAddress;
    @BindView(R.id.llDifrntAddress)
    LinearLayoutCompat llDifrntAddress;
    @BindView(R.id.cbDeliveryAddress)
    CheckBox cbDeliveryAddress;
    ActivityResultLauncher<Intent> paymentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                    }
                }
            });
    /**
     * Read from the "customer_id" intent extra and forwarded to FinalOrderDetail.
     */
    String customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Views must be bound before init sets their tags and before allViewOnClick attaches
        // listeners to them.
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        init();
        allViewOnClick();
    }

    private void init() {
        // An empty-string tag means nothing is picked yet. The apply checks and the city searches
        // call getTag().toString(), which needs a non-null tag.
        tvCountry.setTag("");
        tvCity.setTag("");
        tvCountryDif.setTag("");
        tvCityDif.setTag("");
        if (getIntent() != null) {
            slug = getIntent().getStringExtra("slug");
            deliveryPrice = getIntent().getStringExtra("deliveryPrice");
            deliveryType = getIntent().getStringExtra("deliveryType");
            customerId = getIntent().getStringExtra("customer_id");
        }
        // Without a stored login, mCustomer_data stays null. Both network calls then throw inside
        // their try blocks, and nothing is sent.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        rvAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter shares mAddressData, so the list stays empty until ApiCallForMyAddress fills
        // it.
        myAddressAdapter = new MyAddressAdapter("", mAddressData, this);
        rvAddress.setAdapter(myAddressAdapter);
        ApiCallForMyAddress();
    }

    private void allViewOnClick() {
        iv_textsms.setOnClickListener(view -> {
            startActivity(new Intent(this, ContactActivity.class));
        });
        iv_home.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("noDilouge", "no");
            startActivity(intent);

        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddressActivity.this, CountryCitySearch.class);
                intent.putExtra("location_type", "1");
                intent.putExtra("location_parent", "0");
                // Delivery pickers send "post" and billing pickers send "postDif", but the result
                // callback only checks whether any "from" extra is present.
                intent.putExtra("from", "post");
                someActivityResultLauncher.launch(intent);
            }
        });
        tvCountryDif.setOnClickListener(view -> {
            Intent intent = new Intent(this, CountryCitySearch.class);
            intent.putExtra("location_type", "1");
            intent.putExtra("location_parent", "0");
            intent.putExtra("from", "postDif");
            someActivityResultLauncher.launch(intent);
        });
        tvCity.setOnClickListener(view -> {
            Intent intent = new Intent(this, CountryCitySearch.class);
            intent.putExtra("location_type", "2");
            // The city search is limited to the country id kept in the tag; before a country is
            // picked, that id is "".
            intent.putExtra("location_parent", tvCountry.getTag().toString() + "");
            intent.putExtra("from", "post");
            someActivityResultLauncher.launch(intent);
        });
        tvCityDif.setOnClickListener(view -> {
            Intent intent = new Intent(this, CountryCitySearch.class);
            intent.putExtra("location_type", "2");
            intent.putExtra("location_parent", tvCountryDif.getTag().toString() + "");
            intent.putExtra("from", "postDif");
            someActivityResultLauncher.launch(intent);
        });
        tvNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs only changes visibility; ll_apply uses llNewAddress.isShown() to
                // tell which tab is active.
                llNewAddress.setVisibility(View.GONE);
                ll_ManualAddress.setVisibility(View.VISIBLE);
            }
        });
        tvMyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNewAddress.setVisibility(View.VISIBLE);
                ll_ManualAddress.setVisibility(View.GONE);
            }
        });
        ll_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the "My addresses" tab the picked saved address is sent as it is. Otherwise:
                // Fields are checked top to bottom. Only the first empty one is reported, and
                // nothing is sent until all pass.
                if (llNewAddress.isShown()) {
                    // exist_address_id is set only by clicking a row, so the list must have loaded
                    // and a row must have been picked.
                    if (exist_address_id.isEmpty()) {
                        Toast.makeText(AddressActivity.this, "Please select address", Toast.LENGTH_LONG).show();
                    } else {
                        ApiCallForOrderAddress();
                    }
                } else if (edt_street_1.getText().toString().trim().isEmpty()) {
                    Toast.makeText(AddressActivity.this, "Please enter street 1", Toast.LENGTH_LONG).show();
                } else if (edt_street_2.getText().toString().trim().isEmpty()) {
                    Toast.makeText(AddressActivity.this, "Please enter street 2", Toast.LENGTH_LONG).show();
                } else if (tvCountry.getTag().toString().trim().isEmpty()) {
                    Toast.makeText(AddressActivity.this, "Please select country", Toast.LENGTH_LONG).show();
                } else if (tvCity.getTag().toString().trim().isEmpty()) {
                    Toast.makeText(AddressActivity.this, "Please select city", Toast.LENGTH_LONG).show();
                } else if (edt_pin_code.getText().toString().trim().isEmpty()) {
                    Toast.makeText(AddressActivity.this, "Please enter pin code", Toast.LENGTH_LONG).show();
                } else {
                    // A typed address replaces any earlier pick from the list, so on this path the
                    // server receives an empty exist_address_id.
                    exist_address_id = "";
                    // The billing block is shown only while the checkbox is unchecked. Its fields
                    // are then checked in the same order before anything is sent.
                    if (llDifrntAddress.isShown()) {
                        if (edt_street_1Dif.getText().toString().trim().isEmpty()) {
                            Toast.makeText(AddressActivity.this, "Please enter street 1", Toast.LENGTH_LONG).show();
                        } else if (edt_street_2Dif.getText().toString().trim().isEmpty()) {
                            Toast.makeText(AddressActivity.this, "Please enter street 2", Toast.LENGTH_LONG).show();
                        } else if (tvCountryDif.getTag().toString().trim().isEmpty()) {
                            Toast.makeText(AddressActivity.this, "Please select country", Toast.LENGTH_LONG).show();
                        } else if (tvCityDif.getTag().toString().trim().isEmpty()) {
                            Toast.makeText(AddressActivity.this, "Please select city", Toast.LENGTH_LONG).show();
                        } else if (edt_pin_codeDif.getText().toString().trim().isEmpty()) {
                            Toast.makeText(AddressActivity.this, "Please enter pin code", Toast.LENGTH_LONG).show();
                        } else {
                            ApiCallForOrderAddress();
                        }
                    } else {
                        ApiCallForOrderAddress();
                    }
                }
            }
        });
        // The box is checked before the listener is attached, so this call does not trigger it;
        // the billing block's starting visibility comes from the layout.
        cbDeliveryAddress.setChecked(true);
        cbDeliveryAddress.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llDifrntAddress.setVisibility(View.GONE);
            } else {
                llDifrntAddress.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts api_key and customer_id. On status "0" it refills mAddressData with the returned rows
     * and refreshes the list.
     */
    public void ApiCallForMyAddress() {
        // Returns without making a request when this check reports no network.
        boolean isInternet = CommonUtils.isNetworkAvailablewithPopup(AddressActivity.this, findViewById(R.id.ll_rootMain));
        if (!isInternet) {
            return;
        }
        dialog = CommonUtils.createDialog(AddressActivity.this);
        ApiInterface api = ApiClass.getClient(this).create(ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();

        try {
            map.put("api_key", Preferences.getPreference(this, "api_key"));
            map.put("customer_id", mCustomer_data.getCustomer_id());

            // The key is removed only from the copy that is logged; the request itself still
            // carries it.
            HashMap<String, String> logMap = new HashMap<>(map);
            logMap.remove("api_key");
            Logcate.i("PostAnAdProductActivity", "Parameter : " + logMap.toString());
            // The callback runs later. The dialog is closed on response, on failure, and in the
            // catch below.
            api.CallMyAddress(map).enqueue(new Callback<AddressData>() {
                @Override
                public void onResponse(Call<AddressData> call, Response<AddressData> response) {
                    AddressData mResponse = response.body();
                    System.out.println("Status : " + call.request().url());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A null body, which Retrofit returns for a non-2xx response, only closes the
                    // dialog.
                    if (mResponse != null) {
                        Logcate.i("PostAnAdProduct", "checkStatus : " + mResponse.toString());
                        // Status "10" is ignored. Status "5" shows an optional message and then
                        // logs out. Status "0" is success. Any other status shows the server's
                        // message when show_status is set.
                        if (mResponse.getStatus().equalsIgnoreCase("10")) {
                            // do nothing
                        } else if (!mResponse.getStatus().equalsIgnoreCase("") && mResponse.getStatus().equalsIgnoreCase("5")) {  // error code for logout
                            if (mResponse.getShow_status() != null && !mResponse.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(AddressActivity.this, mResponse.getShow_status(), mResponse.getMessage());
                            }
                            CommonUtils.Logout(AddressActivity.this);
                        } else if (!mResponse.getStatus().equalsIgnoreCase("") && mResponse.getStatus().equalsIgnoreCase("0")) {
                            // An empty or missing data list leaves the old rows in place; the
                            // adapter is notified either way.
                            if (null != mResponse.data && mResponse.data.size() > 0) {
                                mAddressData.clear();
                                mAddressData.addAll(mResponse.data);
                            }
                            myAddressAdapter.notifyDataSetChanged();
                        } else if (mResponse.getShow_status() != null && !mResponse.getShow_status().equalsIgnoreCase("")) {
                            CommonUtils.displayToast(AddressActivity.this, mResponse.getShow_status(), mResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddressData> call, Throwable t) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                }


            });
        } catch (Exception e) {
            // Any exception while building or sending the request, such as one from a null
            // mCustomer_data, ends up here and only closes the dialog.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Sends the delivery choice to the server. On status "0" it opens FinalOrderDetail with the
     * server's url and the address details.
     */
    public void ApiCallForOrderAddress() {
        boolean isInternet = CommonUtils.isNetworkAvailablewithPopup(AddressActivity.this, findViewById(R.id.ll_rootMain));
        if (!isInternet) {
            return;
        }
        dialog = CommonUtils.createDialog(AddressActivity.this);
        ApiInterface api = ApiClass.getClient(this).create(ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();

        try {
            map.put("api_key", Preferences.getPreference(this, "api_key"));
            map.put("customer_id", mCustomer_data.getCustomer_id());
            // The typed delivery fields are sent even when a saved address is chosen on the list
            // tab; in that case exist_address_id says which saved address applies.
            map.put("address_line_1", edt_street_1.getText().toString());
            map.put("address_line_2", edt_street_2.getText().toString());
            map.put("country_id", tvCountry.getTag().toString());
            map.put("city_id", tvCity.getTag().toString());
            map.put("pincode", edt_pin_code.getText().toString());
            map.put("exist_address_id", exist_address_id);
            map.put("delivery_slug", slug);
            map.put("delivery_price", deliveryPrice);
            // is_same is "1" when billing matches delivery (checkbox checked, block hidden).
            // Otherwise it is "0" and the bill_ fields are added.
            if (llDifrntAddress.isShown()) {
                map.put("is_same", "0");
                map.put("bill_address_line_1", edt_street_1Dif.getText().toString());
                map.put("bill_address_line_2", edt_street_2Dif.getText().toString());
                map.put("bill_country_id", tvCountryDif.getTag().toString());
                map.put("bill_city_id", tvCityDif.getTag().toString());
                map.put("bill_pincode", edt_pin_codeDif.getText().toString());
            } else {
                map.put("is_same", "1");
            }
            HashMap<String, String> logMap = new HashMap<>(map);
            logMap.remove("api_key");
            Logcate.i("PostAnAdProductActivity", "Parameter : " + logMap.toString());
            api.CallOrderAddress(map).enqueue(new Callback<AddressData>() {
                @Override
                public void onResponse(Call<AddressData> call, Response<AddressData> response) {
                    AddressData mResponse = response.body();
                    System.out.println("Status : " + call.request().url());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (mResponse != null) {
                        Logcate.i("PostAnAdProduct", "checkStatus : " + mResponse.toString());
                        if (mResponse.getStatus().equalsIgnoreCase("10")) {
                            // do nothing
                        } else if (!mResponse.getStatus().equalsIgnoreCase("") && mResponse.getStatus().equalsIgnoreCase("5")) {  // error code for logout
                            if (mResponse.getShow_status() != null && !mResponse.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(AddressActivity.this, mResponse.getShow_status(), mResponse.getMessage());
                            }
                            CommonUtils.Logout(AddressActivity.this);
                        } else if (!mResponse.getStatus().equalsIgnoreCase("") && mResponse.getStatus().equalsIgnoreCase("0")) {
                            // The intent is built only after success and reads the views again, so
                            // it reflects what is on screen when the response arrives.
                            Intent intent = new Intent(AddressActivity.this, FinalOrderDetail.class);
                            intent.putExtra("Url", mResponse.url);
                            intent.putExtra("customer_id", customerId);
                            intent.putExtra("deliveryType", deliveryType);
                            intent.putExtra("deliveryPrice", deliveryPrice);
                            intent.putExtra("customer_id", mCustomer_data.getCustomer_id());
                            intent.putExtra("address_line_1", edt_street_1.getText().toString());
                            intent.putExtra("address_line_2", edt_street_2.getText().toString());
                            // Here the visible names are passed under the _id keys, whereas the
                            // request sent the ids held in the tags.
                            intent.putExtra("country_id", tvCountry.getText().toString());
                            intent.putExtra("city_id", tvCity.getText().toString());
                            intent.putExtra("pincode", edt_pin_code.getText().toString());
                            if (llDifrntAddress.isShown()) {
                                intent.putExtra("bill_address_line_1", edt_street_1Dif.getText().toString());
                                intent.putExtra("bill_address_line_2", edt_street_2Dif.getText().toString());
                                intent.putExtra("bill_country_id", tvCountryDif.getText().toString());
                                intent.putExtra("bill_city_id", tvCityDif.getText().toString());
                                intent.putExtra("bill_pincode", edt_pin_codeDif.getText().toString());
                            }
                            // A non-empty exist_address_id means a row was clicked, so select is a
                            // valid index into mAddressData. For example, clicking the third row
                            // sets select to 2 and passes that row's address text.
                            if (!exist_address_id.isEmpty()) {
                                intent.putExtra("address", mAddressData.get(myAddressAdapter.select).address);
                            }
                            startActivity(intent);
                        } else if (mResponse.getShow_status() != null && !mResponse.getShow_status().equalsIgnoreCase("")) {
                            CommonUtils.displayToast(AddressActivity.this, mResponse.getShow_status(), mResponse.getMessage());
                        }
                    }
                }


                @Override
                public void onFailure(Call<AddressData> call, Throwable t) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                }
            });
        } catch (Exception e) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            e.printStackTrace();
        }
    }


    /**
     * Shows the saved addresses as single-choice radio buttons. select holds the checked position,
     * or -1 for none. A click also writes that row's id to the activity's exist_address_id.
     */
    public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.AddressViewHolder> {

        ArrayList<AddressData.Data> dataSet;
        Context mContext;
        String currency;
        int select = -1;

        public MyAddressAdapter(String currency, ArrayList<AddressData.Data> dataSet, Context mContext) {
            this.dataSet = dataSet;
            this.mContext = mContext;
            this.currency = currency;
        }

        /**
         * Removes one row and rebinds the rows after it, so their click handlers capture their new
         * positions.
         */
        public void removeData(int position) {
            dataSet.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }

        @Override
        public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_addres, parent, false);
            AddressViewHolder viewHolder = new AddressViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(AddressViewHolder holder, final int listPosition) {
            // Each row shows its address text. The radio state is set on every bind because a
            // recycled holder keeps the previous row's check.
            final AddressData.Data object = dataSet.get(listPosition);
            String type = object.address;

            holder.radioButton.setText(type + "");

            if (select == listPosition) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
            // listPosition is captured at each bind. After a click, redrawing all rows leaves only
            // the new row checked; for example, with select 2, rows 0, 1 and 3 are drawn
            // unchecked.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select = listPosition;
                    exist_address_id = object.id;
                    notifyDataSetChanged();
                }
            });


        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        public class AddressViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.radioButton)
            RadioButton radioButton;


            public AddressViewHolder(View itemView) {
                super(itemView);

                // Fills radioButton through this holder's binding class; this must happen before
                // onBindViewHolder reads the field.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
