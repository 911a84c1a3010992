/*
 * Shows a customer's order history as a vertical list that can be searched by product name and
 * filtered by month, plus a horizontal row of products to continue shopping. onCreate reads the
 * saved login, empties the static lists shared with the adapters, and then init picks one of two
 * order endpoints by whether the launch intent carries extras. The same choice is made again for
 * month filtering and for the reload after the order-details screen returns RESULT_OK. A
 * successful load fills both the full list myTempProuctOrder and the shown list myProuctOrder,
 * builds the month pickers once, and the search box then filters the shown list from the full one.
 */
package com.mivonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.appinterface.onViewRefresh;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.MyOrderData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHistoryActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.rvShopping)
    RecyclerView rvShopping;
    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    @BindView(R.id.ll_rootMain)
    CoordinatorLayout ll_rootMain;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.sp_months)
    Spinner sp_months;
    @BindView(R.id.bs_main_cat)
    BetterSpinner bs_main_cat;
    Consts mConsts = new Consts();
    /**
     * Parsed from preferences in onCreate only when loginstatus is non-empty; while they stay
     * null, every request sends an empty customer_id.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Static lists shared with the adapters: myProuctOrder is the list the order adapter shows,
     * and myTempProuctOrder is the unfiltered copy that filter searches. Because they are static
     * they outlive an activity instance, which is why onCreate clears them.
     */
    static ArrayList<MyOrderData.Data> myProuctOrder = new ArrayList<>();
    static ArrayList<MyOrderData.Data> myTempProuctOrder = new ArrayList<>();
    /**
     * Month choices from the first successful load. Its being empty is what tells the load methods
     * to build the month pickers, so after onCreate clears it they are built only once.
     */
    static ArrayList<MyOrderData.MonthData> mMonthData = new ArrayList<>();
    /**
     * Backs the horizontal row; the continue-shopping adapter holds this same list object.
     */
    static ArrayList<MyOrderData.ContinueShoppingData> continueShoppingData = new ArrayList<>();
    /**
     * Dialog created by the most recent request; a new request replaces it, and each callback
     * dismisses whatever dialog is held at that moment.
     */
    Dialog dialog;
    /**
     * Set to LOADAPI_CUSTOMERLOGIN (17) when any order response reports status "10".
     */
    int LOAD_API = 0;
    ProductOrderListAdapter mProductOrderListAdapter;
    /**
     * Stays null until a load with showDialog true returns at least one continue-shopping item;
     * each such load creates a new one.
     */
    ContinueShoppingListAdapter continueShoppingListAdapter;
    ArrayAdapter<String> mainAdapter;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    /**
     * Month names in server order, and a map from each name to its month id. The pickers show the
     * names, and the chosen name's id becomes the last_month tag. Two months with the same name
     * would leave only the later id in the map.
     */
    ArrayList<String> mainCateList = new ArrayList<>();
    HashMap<String, String> mainCateMap = new HashMap<>();
    private int currentPageNumber = 1;

    /**
     * Set in init. The order adapter's result callback calls it to reload the orders after the
     * details screen finishes with RESULT_OK.
     */
    onViewRefresh mOnViewRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        Gson gson = new Gson();
        // Only a non-empty loginstatus leads to parsing the stored login JSON; otherwise
        // mLoginDataSet and mCustomer_data stay null.
        if (Preferences.getPreference(OrderHistoryActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(OrderHistoryActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // These lists are static and would otherwise still hold orders and months from an earlier
        // instance. Clearing mMonthData also makes the next successful load rebuild the month
        // pickers.
        myProuctOrder.clear();
        myTempProuctOrder.clear();
        mMonthData.clear();
        continueShoppingData.clear();
        mainCateList.clear();
        mainCateMap.clear();
        // init needs the bound views and the emptied lists, so it runs after both; allViewOnclick
        // then attaches the listeners.
        init();
        allViewOnclick();
    }

    /**
     * Sets up the order list over the static myProuctOrder, starts the first load with showDialog
     * true, and creates the refresh hook.
     */
    private void init() {
        LinearLayoutManager convLayoutManager = new LinearLayoutManager(OrderHistoryActivity.this, LinearLayoutManager.VERTICAL, false);
        rvOrder.setLayoutManager(convLayoutManager);
        rvOrder.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps the static list object itself, so the load methods update the screen
        // by refilling myProuctOrder and calling notifyDataSetChanged.
        mProductOrderListAdapter = new ProductOrderListAdapter(myProuctOrder, OrderHistoryActivity.this);
        rvOrder.setAdapter(mProductOrderListAdapter);
        Intent intent = getIntent();
        Log.d("isseller", "intent values----->>" + intent.getStringExtra("isfrom"));
        // Any extras at all select the seller endpoint, not only an isfrom value; a launch with no
        // extras loads the customer's own orders. The refresh hook and ApiCallForFilter repeat
        // this same test.
        if (intent.getExtras() != null) {
            Log.d("isseller", "is from seller");
            ApiCallFor_FromSellerProductOrder(true);
        } else {
            Log.d("isseller", "not from seller");
            ApiCallForProductMyOrder(true);
        }
        // The hook reads the intent again on each call rather than keeping the first choice, and
        // it passes showDialog true, so a refresh also rebuilds the continue-shopping row.
        mOnViewRefresh = new onViewRefresh() {
            @Override
            public void onMainCountRefresh() {
                if (getIntent().getExtras() != null) {
                    ApiCallFor_FromSellerProductOrder(true);
                } else {
                    ApiCallForProductMyOrder(true);
                }
            }
        };
    }

    /**
     * Attaches listeners for back, search, both month pickers, the contact icon and the home icon.
     */
    private void allViewOnclick() {
        iv_back.setOnClickListener(v -> finish());
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every text change. An empty string shows all orders from the last
                // successful load.
                mProductOrderListAdapter.filter(s.toString());
            }
        });
        bs_main_cat.setOnItemClickListener((parent, view, position, id) -> {
            // The tag receives the month id looked up by the shown name. A name missing from the
            // map would store the text "null", because the id is joined onto an empty string.
            String Id = mainCateMap.get(bs_main_cat.getText().toString());
            bs_main_cat.setTag("" + Id);
            // Clearing the search fires the text watcher, which resets the shown list to all
            // loaded orders before the month request replaces them.
            edtSearch.setText("");
            ApiCallForFilter();
        });
        sp_months.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions match mainCateList indexes because its adapter was built over
                // that list. A Spinner also reports its first selection once an adapter is set, so
                // this can run straight after the month list is built.
                String Id = mainCateMap.get(mainCateList.get(position));
                bs_main_cat.setTag("" + Id);
                edtSearch.setText("");
                ApiCallForFilter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        iv_textsms.setOnClickListener(v -> startActivity(new Intent(OrderHistoryActivity.this, ContactActivity.class)));

        // Sends noDilouge with the value "no" for MainActivity to read.
        iv_home.setOnClickListener(v -> {
            Intent intent1 = new Intent(OrderHistoryActivity.this, MainActivity.class);
            intent1.putExtra("noDilouge", "no");
            startActivity(intent1);
        });
    }

    /**
     * Reloads orders for the month stored in the bs_main_cat tag, from the same endpoint as init
     * chose, and refreshes only the two order lists, not the months or the continue-shopping row.
     */
    public void ApiCallForFilter() {
        // Without a network connection, no request is made and the lists keep their contents.
        if (CommonUtils.isNetworkAvailablewithPopup(this, ll_rootMain)) {
            dialog = CommonUtils.createDialog(OrderHistoryActivity.this);
            ApiInterface mApiInterface = ApiClass.getClient(OrderHistoryActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(OrderHistoryActivity.this, "api_key"));
                // The request is still sent without a stored login, but with an empty customer_id.
                if (mCustomer_data != null) {
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                } else {
                    mParameter.put("customer_id", "");
                }
                // The tag is null until a month is picked, so the first loads send an empty
                // last_month. After a pick the tag holds that month's id; for example, a name
                // mapped to "3" sends last_month=3.
                if (bs_main_cat.getTag() != null) {
                    mParameter.put("last_month", bs_main_cat.getTag().toString());
                } else {
                    mParameter.put("last_month", "");
                }
                // The endpoint is chosen the same way as in init: seller orders when the intent
                // has extras, the customer's own orders otherwise. Only a status "0" response
                // touches the lists.
                Logcate.i("MyOrderFragment", "mParameter : customer_id=" + mParameter.get("customer_id") + ", last_month=" + mParameter.get("last_month"));
                (getIntent().getExtras() != null ? mApiInterface.callMyProductOrdersForSeller(mParameter) : mApiInterface.callMyOrderProduct(mParameter)).enqueue(new Callback<MyOrderData>() {
                    @Override
                    public void onResponse(Call<MyOrderData> call, Response<MyOrderData> response) {
                        MyOrderData myOrderData = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (myOrderData != null) {
                            // Status "10" only records LOADAPI_CUSTOMERLOGIN in LOAD_API. Status
                            // "5" shows the server message when show_status is set and then logs
                            // out. Status "0" is success. Any other status, or a null body,
                            // changes nothing beyond closing the dialog.
                            if (!myOrderData.getStatus().equalsIgnoreCase("") && myOrderData.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;

                            } else if (!myOrderData.getStatus().equalsIgnoreCase("") && myOrderData.getStatus().equalsIgnoreCase("5")) {
                                if (myOrderData.getShow_status() != null && !myOrderData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(OrderHistoryActivity.this, myOrderData.getShow_status(), myOrderData.getMessage());
                                }
                                CommonUtils.Logout(OrderHistoryActivity.this);
                            } else if (!myOrderData.getStatus().equalsIgnoreCase("") && myOrderData.getStatus().equalsIgnoreCase("0")) {
                                // Both copies are refilled so that a later search works on this
                                // month's orders. The search text was already cleared before this
                                // request was sent.
                                myTempProuctOrder.clear();
                                myProuctOrder.clear();
                                myTempProuctOrder.addAll(myOrderData.data);
                                myProuctOrder.addAll(myOrderData.data);
                                mProductOrderListAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyOrderData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Network and parse failures only close the dialog and print the error;
                        // the lists keep their earlier contents.
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (final Exception e) {
                // An exception while building the request also closes the dialog, so it does not
                // stay open with no request running.
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Loads the customer's own orders with the same parameters as the filter request. On success
     * it also builds the month pickers when mMonthData is empty, and it fills the
     * continue-shopping row when showDialog is true. The dialog is created whatever showDialog
     * holds.
     */
    public void ApiCallForProductMyOrder(boolean showDialog) {
        if (CommonUtils.isNetworkAvailablewithPopup(this, ll_rootMain)) {
            dialog = CommonUtils.createDialog(OrderHistoryActivity.this);
            ApiInterface mApiInterface = ApiClass.getClient(OrderHistoryActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(OrderHistoryActivity.this, "api_key"));
                if (mCustomer_data != null) {
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                } else {
                    mParameter.put("customer_id", "");
                }
                if (bs_main_cat.getTag() != null) {
                    mParameter.put("last_month", bs_main_cat.getTag().toString());
                } else {
                    mParameter.put("last_month", "");
                }
                Logcate.i("MyOrderFragment", "mParameter : customer_id=" + mParameter.get("customer_id") + ", last_month=" + mParameter.get("last_month"));
                mApiInterface.callMyOrderProduct(mParameter).enqueue(new Callback<MyOrderData>() {
                    @Override
                    public void onResponse(Call<MyOrderData> call, Response<MyOrderData> response) {
                        MyOrderData myOrderData = response.body();
                        Logcate.i("MyOrderFragment", "ApiCallForJobItemDetails(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (myOrderData != null) {
                            if (!myOrderData.getStatus().equalsIgnoreCase("") && myOrderData.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;

                            } else if (!myOrderData.getStatus().equalsIgnoreCase("") && myOrderData.getStatus().equalsIgnoreCase("5")) {
                                if (myOrderData.getShow_status() != null && !myOrderData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(OrderHistoryActivity.this, myOrderData.getShow_status(), myOrderData.getMessage());
                                }
                                CommonUtils.Logout(OrderHistoryActivity.this);
                            } else if (!myOrderData.getStatus().equalsIgnoreCase("") && myOrderData.getStatus().equalsIgnoreCase("0")) {
                                myTempProuctOrder.clear();
                                myProuctOrder.clear();
                                myTempProuctOrder.addAll(myOrderData.data);
                                myProuctOrder.addAll(myOrderData.data);
                                mProductOrderListAdapter.notifyDataSetChanged();
                                // mMonthData is empty only on the first success after onCreate, or
                                // while the server has sent no months. This means the names, map
                                // and both adapters are built once, and later reloads keep the
                                // pickers as the user left them.
                                if (mMonthData.size() == 0) {
                                    mMonthData.clear();
                                    mMonthData.addAll(myOrderData.month_data);
                                    for (MyOrderData.MonthData data : mMonthData) {
                                        // mainCateList and mainCateMap gain one entry per month in
                                        // server order. The pickers' positions depend on that
                                        // order.
                                        mainCateList.add(data.getName());
                                        mainCateMap.put(data.getName(), data.getId());
                                    }
                                    // Both pickers are built over mainCateList, so position i in
                                    // either one means the i-th month.
                                    mainAdapter = new ArrayAdapter<>(OrderHistoryActivity.this, android.R.layout.simple_dropdown_item_1line, mainCateList);
                                    bs_main_cat.setAdapter(mainAdapter);
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(OrderHistoryActivity.this, android.R.layout.simple_spinner_item, mainCateList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_months.setAdapter(adapter);
                                }
                                // Only showDialog true rebuilds the row, and only when the
                                // response holds at least one item. An empty or missing list
                                // leaves the previous row in place. Each rebuild sets a new
                                // horizontal layout manager and a new adapter.
                                if (showDialog) {
                                    if (myOrderData.continue_shopping != null && myOrderData.continue_shopping.size() != 0) {
                                        continueShoppingData.clear();
                                        continueShoppingData.addAll(myOrderData.continue_shopping);
                                        LinearLayoutManager convLayoutManager = new LinearLayoutManager(OrderHistoryActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                        rvShopping.setLayoutManager(convLayoutManager);
                                        rvShopping.setItemAnimator(new DefaultItemAnimator());
                                        continueShoppingListAdapter = new ContinueShoppingListAdapter(continueShoppingData, OrderHistoryActivity.this);
                                        rvShopping.setAdapter(continueShoppingListAdapter);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyOrderData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (final Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }


    /**
     * Same flow and success handling as ApiCallForProductMyOrder, but it requests
     * callMyProductOrdersForSeller. It is used when the activity was opened with intent extras.
     */
    public void ApiCallFor_FromSellerProductOrder(boolean showDialog) {
        if (CommonUtils.isNetworkAvailablewithPopup(this, ll_rootMain)) {
            dialog = CommonUtils.createDialog(OrderHistoryActivity.this);
            ApiInterface mApiInterface = ApiClass.getClient(OrderHistoryActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(OrderHistoryActivity.this, "api_key"));
                if (mCustomer_data != null) {
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                } else {
                    mParameter.put("customer_id", "");
                }
                if (bs_main_cat.getTag() != null) {
                    mParameter.put("last_month", bs_main_cat.getTag().toString());
                } else {
                    mParameter.put("last_month", "");
                }
                Logcate.i("MyOrderFragment", "mParameter : customer_id=" + mParameter.get("customer_id") + ", last_month=" + mParameter.get("last_month"));
                mApiInterface.callMyProductOrdersForSeller(mParameter).enqueue(new Callback<MyOrderData>() {
                    @Override
                    public void onResponse(Call<MyOrderData> call, Response<MyOrderData> response) {
                        MyOrderData myOrderData = response.body();
                        Logcate.i("MyOrderFragment", "ApiCallForJobItemDetails(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (myOrderData != null) {
                            if (!myOrderData.getStatus().equalsIgnoreCase("") && myOrderData.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;

                            } else if (!myOrderData.getStatus().equalsIgnoreCase("") && myOrderData.getStatus().equalsIgnoreCase("5")) {
                                if (myOrderData.getShow_status() != null && !myOrderData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(OrderHistoryActivity.this, myOrderData.getShow_status(), myOrderData.getMessage());
                                }
                                CommonUtils.Logout(OrderHistoryActivity.this);
                            } else if (!myOrderData.getStatus().equalsIgnoreCase("") && myOrderData.getStatus().equalsIgnoreCase("0")) {
                                myTempProuctOrder.clear();
                                myProuctOrder.clear();
                                myTempProuctOrder.addAll(myOrderData.data);
                                myProuctOrder.addAll(myOrderData.data);
                                mProductOrderListAdapter.notifyDataSetChanged();
                                if (mMonthData.size() == 0) {
                                    mMonthData.clear();
                                    mMonthData.addAll(myOrderData.month_data);
                                    for (MyOrderData.MonthData data : mMonthData) {
                                        mainCateList.add(data.getName());
                                        mainCateMap.put(data.getName(), data.getId());
                                    }
                                    mainAdapter = new ArrayAdapter<>(OrderHistoryActivity.this, android.R.layout.simple_dropdown_item_1line, mainCateList);
                                    bs_main_cat.setAdapter(mainAdapter);
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(OrderHistoryActivity.this, android.R.layout.simple_spinner_item, mainCateList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_months.setAdapter(adapter);
                                }
                                // Both init and the refresh hook pass true, so every load from
                                // those paths can replace the row.
                                if (showDialog) {
                                    if (myOrderData.continue_shopping != null && myOrderData.continue_shopping.size() != 0) {
                                        continueShoppingData.clear();
                                        continueShoppingData.addAll(myOrderData.continue_shopping);
                                        LinearLayoutManager convLayoutManager = new LinearLayoutManager(OrderHistoryActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                        rvShopping.setLayoutManager(convLayoutManager);
                                        rvShopping.setItemAnimator(new DefaultItemAnimator());
                                        continueShoppingListAdapter = new ContinueShoppingListAdapter(continueShoppingData, OrderHistoryActivity.this);
                                        rvShopping.setAdapter(continueShoppingListAdapter);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyOrderData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (final Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }


    /**
     * Shows the orders in the list it is given and opens the details screen for a tapped row. When
     * that screen finishes with RESULT_OK, the list is reloaded through mOnViewRefresh.
     */
    public class ProductOrderListAdapter extends RecyclerView.Adapter<ProductOrderListAdapter.ViewHolder> {
        ArrayList<MyOrderData.Data> dataArrayList = new ArrayList<>();
        Context context;
        /**
         * Registration runs while the adapter is being constructed in init, during onCreate.
         * AndroidX requires a result launcher to be registered before the activity starts, so this
         * adapter must not be created later.
         */
        ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // Reloads through the hook set in init, which makes the same endpoint
                            // choice as the first load.
                            mOnViewRefresh.onMainCountRefresh();
                        }
                    }
                });

        public ProductOrderListAdapter(ArrayList<MyOrderData.Data> dataArrayList, Context context) {
            // Keeps the caller's list without copying it. updateList writes to the static
            // myProuctOrder, which reaches this list only because init passes that same object.
            this.dataArrayList = dataArrayList;
            this.context = context;
        }

        /**
         * Redraws the row at index, passing item along as the change payload.
         */
        public void notifyItemChange(ListData.Searchdata item, int index) {
            notifyItemChanged(index, item);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(OrderHistoryActivity.this).inflate(R.layout.row_order_history, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Inside this method the local myProuctOrder is the row's order, and it hides the
            // static list of the same name.
            final MyOrderData.Data myProuctOrder = dataArrayList.get(position);
            String mCurrencyis = "", mCurrencyValis = "";
            List<String> cData = new ArrayList<>();
            try {
                if (myProuctOrder.getCurrency_data() != null && !myProuctOrder.getCurrency_data().equalsIgnoreCase("")) {
                    String currencyData = myProuctOrder.getCurrency_data();
                    cData.clear();

                    // currency_data is split at every comma or dot; the first piece is shown
                    // before the price and the second is stored in mCurrencyValis. For example,
                    // "X,2.5" gives "X", "2" and "5". With no separator at all, get(1) throws
                    // after mCurrencyis is already set, so the first piece still shows.
                    List<String> items = Arrays.asList(currencyData.split(",|\\."));
                    mCurrencyis = items.get(0);
                    mCurrencyValis = items.get(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.tvOrderId.setText("" + myProuctOrder.id);
            holder.tvName.setText(myProuctOrder.getProduct_name());
            // When currency_data is null or empty, the price is shown after a single leading
            // space.
            holder.tvPrice.setText(mCurrencyis + " " + myProuctOrder.price);
            // Statuses "1" to "3" are green and "4" is red. Any other status gets the row's
            // original color.
            if (myProuctOrder.status.equals("1")) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(OrderHistoryActivity.this, R.color.switch_green));
            } else if (myProuctOrder.status.equals("2")) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(OrderHistoryActivity.this, R.color.switch_green));
            } else if (myProuctOrder.status.equals("3")) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(OrderHistoryActivity.this, R.color.switch_green));
            } else if (myProuctOrder.status.equals("4")) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(OrderHistoryActivity.this, R.color.tw__composer_red));
            } else {
                // Holders are reused, so this reset is needed. Without it, a recycled row would
                // keep the green or red of an earlier order.
                holder.tvStatus.setTextColor(holder.defaultStatusColors);
            }
            // The colour comes from status, but the text shown is order_status.
            holder.tvStatus.setText(myProuctOrder.order_status);
            holder.tvDate.setText("Ordered on " + myProuctOrder.created_at);
            // The image URL is the IMAGE_URL preference followed by "images/" and the file name;
            // the placeholder shows while the image loads.
            Glide.with(context).load(Preferences.getPreference(context, "IMAGE_URL") + "images" + "/" + myProuctOrder.getImage())
                    .placeholder(R.drawable.iv_no_image).into(holder.imgItem);

            holder.cardOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extras carry the row's fields to the details screen. Note that status
                    // carries payment_status, while ostatus carries order_status.
                    Intent detailsIntent = new Intent(OrderHistoryActivity.this, OrderDetailsNewActivity.class)
                            .putExtra("order_id", myProuctOrder.id)
                            .putExtra("cur", myProuctOrder.getCurrency_data())
                            .putExtra("price", myProuctOrder.getPrice())
                            .putExtra("name", myProuctOrder.getProduct_name())
                            .putExtra("status", myProuctOrder.getPayment_status())
                            .putExtra("ostatus", myProuctOrder.getOrder_status())
                            .putExtra("id", myProuctOrder.getId())
                            .putExtra("created", myProuctOrder.getCreated_at())
                            .putExtra("sname", myProuctOrder.getSeller_name())
                            .putExtra("cName", myProuctOrder.getCategory_name())
                            .putExtra("img", myProuctOrder.getImage());
                    // customer_id is added only when a login was read in onCreate.
                    if (mCustomer_data != null) {
                        detailsIntent.putExtra("customer_id", mCustomer_data.getCustomer_id());
                    }
                    // Launching through the registered launcher is what lets a RESULT_OK from the
                    // details screen trigger the reload.
                    someActivityResultLauncher.launch(detailsIntent);
                }
            });
        }

        @Override
        public int getItemCount() {

            return dataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvDate)
            TextView tvDate;
            @BindView(R.id.tvOrderId)
            TextView tvOrderId;
            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.tvPrice)
            TextView tvPrice;
            @BindView(R.id.tvStatus)
            TextView tvStatus;
            @BindView(R.id.cardOrder)
            LinearLayout cardOrder;
            @BindView(R.id.imgItem)
            ImageView imgItem;
            /**
             * The status text colours taken from the row layout, kept so that rows with other
             * statuses can be reset to them.
             */
            ColorStateList defaultStatusColors;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // Read straight after binding, before onBindViewHolder changes any colour, so it
                // holds the layout's default.
                defaultStatusColors = tvStatus.getTextColors();

            }
        }

        /**
         * Replaces the contents of the static myProuctOrder rather than dataArrayList; the two are
         * the same object here, so the adapter shows the new rows. myTempProuctOrder is left
         * alone, so the full set is still there for the next filter.
         */
        public void updateList(ArrayList<MyOrderData.Data> myProuctOrder) {
            OrderHistoryActivity.myProuctOrder.clear();
            OrderHistoryActivity.myProuctOrder.addAll(myProuctOrder);
            notifyDataSetChanged();
        }

        // Filters the orders by product name, case-insensitively
        void filter(String charText) {
            // Each call starts from the full myTempProuctOrder, not from the previous result. For
            // example, with orders "Shoes" and "Bag", typing "SH" keeps only Shoes, and deleting
            // the text brings both back.
            ArrayList<MyOrderData.Data> list = new ArrayList<>();
            if (charText.isEmpty()) {
                list.addAll(myTempProuctOrder);
            } else {
                for (MyOrderData.Data data : myTempProuctOrder) {
                    if (data.getProduct_name().toLowerCase().contains(charText.toLowerCase())) {
                        list.add(data);
                    }
                }
            }
            // Goes through the activity's adapter field, which is this same instance because init
            // creates only one order adapter.
            mProductOrderListAdapter.updateList(list);
        }
    }

    /**
     * Horizontal row of products to continue shopping. Tapping a product opens CatProductActivity
     * for it.
     */
    public class ContinueShoppingListAdapter extends RecyclerView.Adapter<ContinueShoppingListAdapter.ViewHolder> {
        ArrayList<MyOrderData.ContinueShoppingData> dataArrayList = new ArrayList<>();
        Context context;

        public ContinueShoppingListAdapter(ArrayList<MyOrderData.ContinueShoppingData> continueShoppingData, Context context) {
            // Holds the static continueShoppingData itself, so the activity's clear and addAll
            // change what this adapter shows.
            this.dataArrayList = continueShoppingData;
            this.context = context;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(OrderHistoryActivity.this).inflate(R.layout.row_shopping, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final MyOrderData.ContinueShoppingData data = dataArrayList.get(position);
            holder.tvName.setText(data.getProduct_name());
            // Builds the image URL the same way as the order rows: the IMAGE_URL preference, then
            // "images/", then the file name.
            Glide.with(context).load(Preferences.getPreference(context, "IMAGE_URL") + "images" + "/" + data.getImage()).placeholder(R.drawable.iv_no_image).into(holder.imgItem);

            holder.llShoppingProduct.setOnClickListener(v -> {
                Intent intent = new Intent(OrderHistoryActivity.this, CatProductActivity.class);
                // Sends fixed page_category_id and isFrom values; only productId changes from row
                // to row.
                intent.putExtra("page_category_id", "2");
                intent.putExtra("isFrom", "Home");
                intent.putExtra("productId", data.getProduct_id());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {

            return dataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.llShoppingProduct)
            LinearLayout llShoppingProduct;

            @BindView(R.id.imgItem)
            ImageView imgItem;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
