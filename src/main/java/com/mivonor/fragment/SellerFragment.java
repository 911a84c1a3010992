/*
 * Shows a seller's dashboard: counts, revenue with its percentage change, a line chart and a list
 * of recent orders, all filled from one dashboard request. Each of five dropdowns picks a period
 * id for one metric. Picking "Custom date range" opens a date-range picker whose result becomes a
 * "yyyy-MM-dd,yyyy-MM-dd" string, and any change re-sends the whole request with every filter. A
 * row's edit icon opens a status dialog that posts the new status and then reloads the dashboard.
 * Both requests answer status "10" by fetching a new api key and repeating themselves, with
 * LOAD_API and the pending fields telling the key callback what to repeat.
 */
package com.mivonor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.AddCartActivity;
import com.mivonor.MainActivity;
import com.mivonor.OrderHistoryActivity;
import com.mivonor.R;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.ChangeOrderStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.SellerDashboardData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerFragment extends Fragment {


    @BindView(R.id.coordinateSeller)
    CoordinatorLayout coordinateSeller;
    /*
    total order
    * */
    @BindView(R.id.edtNumberOfOrder)
    EditText edtNumberOfOrder;

    @BindView(R.id.edtAllProductView)
    EditText edtAllProductView;
    /**
     * Shared by all three requests. Each call replaces it with a new dialog, and each callback
     * dismisses whichever dialog is current when its answer arrives, so in a key-refresh chain
     * every step closes the previous step's dialog.
     */
    Dialog dialog;

    MainActivity mainActivity;
    View rootView;
    @BindView(R.id.bsNumberOfDayFilter)
    BetterSpinner bsNumberOfOrderFilter;

    final Integer LOADAPI_GETMAINCOUNT = 17;

    ArrayAdapter<String> numberOfDayFilterAdapter;
    @BindView(R.id.bsProductViewFilter)
    BetterSpinner bsProductViewFilter;
    ArrayAdapter<String> productViewFilterAdapter;

    @BindView(R.id.rvRecentOrders)
    RecyclerView rvRecentOrders;
    RecentOrderAdapter mRecentOrderAdapter;

    /*
    bs my revenue dd
    * */
    @BindView(R.id.bsMyRevenue)
    BetterSpinner bsMyRevenue;
    ArrayAdapter<String> myRevenueAdapter;
    @BindView(R.id.edtWeek)
    EditText edtWeek;
    @BindView(R.id.edtNoOfProduct)
    EditText edtNoOfProduct;
    @BindView(R.id.bsNoProductFilter)
    BetterSpinner bsNoProductFilter;
    ArrayAdapter<String> noProductFilterAdapter;
    @BindView(R.id.edtItemSold)
    EditText edtItemSold;
    @BindView(R.id.bsItemSoldFilter)
    BetterSpinner bsItemSoldFilter;
    ArrayAdapter<String> itemSoldFilterAdapter;
    @BindView(R.id.tvDayPer)
    TextView tvDayPer;
    @BindView(R.id.tvRevenue)
    TextView tvRevenue;
    @BindView(R.id.edtMyCart)
    EditText edtMyCart;
    @BindView(R.id.edtProductAddTo)
    EditText edtProductAddTo;
    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.viewAllOrder)
    TextView viewAllOrder;
    /**
     * Filled from the stored login JSON in onCreateView, and only when "loginstatus" is non-empty;
     * otherwise both stay null.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    Consts mConsts = new Consts();
    /**
     * Set just before ApiCallForApiKey to LOADAPI_SellerDashboard or LOADAPI_ChangeStatus, so the
     * key callback knows which request to repeat. It starts at 0, which matches neither, and
     * nothing resets it after a repeat.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_SellerDashboard = 22;
    final Integer LOADAPI_ChangeStatus = 23;
    /**
     * Arguments of a status change that got status "10". They are kept so the repeat after the key
     * refresh sends the same order, status and reason.
     */
    private String pendingOrderId = "", pendingOrderStatus = "", pendingComment = "";
    SellerDashboardData mSellerDashboardData;
    /**
     * Stays "" when no login is stored, and is then sent as an empty customer_id and as the cart
     * screen's extra.
     */
    private String customer_id = "";
    private String selectReason = "";
    /**
     * Each map goes from a month_data name, as shown in its dropdown, to that entry's id. All five
     * are rebuilt with identical content on every successful dashboard load.
     */
    HashMap<String, String> myRevenueMap = new HashMap<>();
    HashMap<String, String> numberOfDayFilterMap = new HashMap<>();
    HashMap<String, String> productViewFilterMap = new HashMap<>();
    HashMap<String, String> noProductFilterMap = new HashMap<>();
    HashMap<String, String> itemSoldFilterMap = new HashMap<>();
    /**
     * Period ids sent as the five *_filter parameters. They start at "1" and are overwritten with
     * the server's echoed values after each successful load, so the server's answer decides what
     * the dropdowns show next.
     */
    String revenue_order_filter = "1";
    String no_of_order_filter = "1";
    String no_of_product_filter = "1";
    String item_sold_filter = "1";
    String product_view_filter = "1";
    /**
     * Built in onCreateView before allViewOnClick, which attaches each picker's positive-button
     * listener, so the pickers must exist first.
     */
    MaterialDatePicker MDPRevenueOrderPicker, MDPNoOfOrderPicker, MDPNoOfProductPicker, MDPItemSoldPicker, MDPProductViewPicker;
    /**
     * Each is "" unless its metric was given a custom range, and then "start,end" as yyyy-MM-dd.
     * Picking a plain period resets only its own string to "".
     */
    String revenueDateRange = "", noOfOrderDateRange = "", noOfProductDateRange = "", itemSoldDateRange = "", productViewDateRange = "";
    @BindView(R.id.lblGoToAllOrder)
    TextView lblGoToAllOrder;
    /**
     * Request code that onActivityResult checks before reloading the dashboard.
     */
    int LAUNCH_PROFILE_ACTIVITY = 1;

    public SellerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to MainActivity. Every later call uses mainActivity as
        // context and reaches into its drawer icons, fragment slot, fragment manager and bottom
        // sheet.
        mainActivity = (MainActivity) getActivity();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request code reloads the dashboard, with the current filters and
        // ranges; other codes and results are ignored.
        if (requestCode == LAUNCH_PROFILE_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                ApiCallForSellerDashboard();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_seller, container, false);
        // Binding must come before any @BindView field is read below, including the RecyclerView
        // and the dropdowns that allViewOnClick uses.
        ButterKnife.bind(this, rootView);
        CommonUtils.addFirebaseEvent("Seller");
        CommonUtils.getWidthheight(mainActivity);
        // Shows the drawer icon and hides the back icon. The wishlist click reverses this before
        // it replaces this fragment.
        mainActivity.mImageViewbackDrawer.setVisibility(View.GONE);
        mainActivity.mImageViewDrawer.setVisibility(View.VISIBLE);
        // New pickers on each view creation. They are built here because allViewOnClick, called
        // below, registers listeners on all five.
        MDPRevenueOrderPicker = MaterialDatePicker.Builder.dateRangePicker().build();
        MDPNoOfOrderPicker = MaterialDatePicker.Builder.dateRangePicker().build();
        MDPNoOfProductPicker = MaterialDatePicker.Builder.dateRangePicker().build();
        MDPItemSoldPicker = MaterialDatePicker.Builder.dateRangePicker().build();
        MDPProductViewPicker = MaterialDatePicker.Builder.dateRangePicker().build();
        Gson gson = new Gson();

        // Without a stored login, customer_id stays "" and the dashboard request is still sent
        // with it.
        if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
            customer_id = mCustomer_data.getCustomer_id();
        }

        LinearLayoutManager rvReportDetailLayoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false);
        rvRecentOrders.setLayoutManager(rvReportDetailLayoutManager);

        bsMyRevenue.setTag("");

        allViewOnClick();

        // The first load uses the default "1" filters and empty date ranges, and the server's
        // answer then sets the real filter values.
        ApiCallForSellerDashboard();

        return rootView;

    }


    /**
     * Sends every filter and date range in one request. Status "0" fills the screen. Status "10"
     * refreshes the key and repeats this call with the same fields. Any other status shows the
     * server's message when show_status is non-empty. When the network check returns false,
     * nothing is sent.
     */
    public void ApiCallForSellerDashboard() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, coordinateSeller)) {
            dialog = CommonUtils.createDialog(mainActivity);

            ApiInterface service = ApiClass.getClient(mainActivity).create(ApiInterface.class);

            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("customer_id", customer_id);
                mParameter.put("no_of_product_filter", no_of_product_filter);
                mParameter.put("product_view_filter", product_view_filter);
                mParameter.put("item_sold_filter", item_sold_filter);
                mParameter.put("no_of_order_filter", no_of_order_filter);
                mParameter.put("revenue_order_filter", revenue_order_filter);
                // The revenue range goes out under the key "date_range", while the other four
                // ranges use their field names as keys.
                mParameter.put("date_range", revenueDateRange);
                mParameter.put("noOfOrderDateRange", noOfOrderDateRange);
                mParameter.put("noOfProductDateRange", noOfProductDateRange);
                mParameter.put("itemSoldDateRange", itemSoldDateRange);
                mParameter.put("productViewDateRange", productViewDateRange);

                // the api key is left out of the logged parameters
                HashMap<String, String> logParameter = new HashMap<>(mParameter);
                logParameter.remove("api_key");
                Logcate.i("SellerDashboard", "mParameter : " + logParameter.toString());
                Call<SellerDashboardData> getCountCall = service.sellerDashboardData(mParameter);
                // The callback reads only shared fields, so a repeat made later picks up any
                // filter changed in the meantime.
                getCountCall.enqueue(new Callback<SellerDashboardData>() {
                    @Override
                    public void onResponse(Call<SellerDashboardData> call, Response<SellerDashboardData> response) {
                        SellerDashboardData sellerData = response.body();
                        Logcate.i("SellerDashboardData", " URL : " + call.request().url());
                        // The dialog is dismissed before the body is checked, so a null body
                        // leaves the screen unchanged and shows no message.
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (sellerData != null) {
                            // Status "10" means the key must be renewed. LOAD_API records this
                            // request so the key callback calls ApiCallForSellerDashboard again,
                            // which rebuilds the parameters from the current fields.
                            if (!sellerData.getStatus().equalsIgnoreCase("")
                                    && sellerData.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API=LOADAPI_SellerDashboard;
                                ApiCallForApiKey();
                            } else if (!sellerData.getStatus().equalsIgnoreCase("") && sellerData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("SellerDashboardData", " sellerData : " + sellerData);
                                // Kept in a field because setSellerDashboardData reads the data
                                // from there, not from a parameter.
                                mSellerDashboardData = sellerData;
                                Log.d("MyRevenue"," ==> "+sellerData.getMessage());
                                setSellerDashboardData();
                            } else {
                                // Any other status shows a toast only when show_status is
                                // non-empty. That value and the message are both passed to
                                // displayToast.
                                if (sellerData.getShow_status() != null && !sellerData.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, sellerData.getShow_status(), sellerData.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<SellerDashboardData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }

    /**
     * Posts a status code and reason for one order. Status "0" reloads the whole dashboard so the
     * row shows its new state. Status "10" saves the arguments and repeats them after a key
     * refresh. Any other status shows the server message.
     */
    public void ApiCallForChangeOrderStatus(final String order_id, final String order_status, final String comment) {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, coordinateSeller)) {
            dialog = CommonUtils.createDialog(mainActivity);

            ApiInterface service = ApiClass.getClient(mainActivity).create(ApiInterface.class);

            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("customer_id", customer_id);
                mParameter.put("order_id", order_id);
                mParameter.put("order_status", order_status);
                // The reason is "" for every status except Cancelled, since
                // showChangeOrderStatusDialog passes an empty comment in those cases.
                mParameter.put("reason", comment);

                // the api key is left out of the logged parameters
                HashMap<String, String> logParameter = new HashMap<>(mParameter);
                logParameter.remove("api_key");
                Logcate.i("changeOrderStatus", "mParameter : " + logParameter.toString());
                Call<ChangeOrderStatus> getCountCall = service.changeOrderStatusData(mParameter);
                getCountCall.enqueue(new Callback<ChangeOrderStatus>() {
                    @Override
                    public void onResponse(Call<ChangeOrderStatus> call, Response<ChangeOrderStatus> response) {
                        ChangeOrderStatus changeOrderStatus = response.body();
                        Logcate.i("changeOrderStatusData", " URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (changeOrderStatus != null) {
                            if (!changeOrderStatus.getStatus().equalsIgnoreCase("")
                                    && changeOrderStatus.getStatus().equalsIgnoreCase("10")) {
                                // On status "10" a new key is fetched. The request is kept so
                                // ApiCallForApiKey can re-send it.
                                pendingOrderId = order_id;
                                pendingOrderStatus = order_status;
                                pendingComment = comment;
                                LOAD_API=LOADAPI_ChangeStatus;
                                ApiCallForApiKey();
                            } else if (!changeOrderStatus.getStatus().equalsIgnoreCase("") && changeOrderStatus.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("changeOrderStatusData", " changeOrderStatus : " + changeOrderStatus);
                                // Success triggers a full dashboard reload rather than an update
                                // of just the row, so every count and the chart are refreshed as
                                // well.
                                ApiCallForSellerDashboard();

                            } else {
                                if (changeOrderStatus.getShow_status() != null && !changeOrderStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, changeOrderStatus.getShow_status(), changeOrderStatus.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ChangeOrderStatus> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                        CommonUtils.showToast(mainActivity, "Could not change order status, please try again", 4000);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }

    /**
     * Fetches a new api key and stores it under "api_key", where both other requests read it on
     * their next call. A null body stores nothing and repeats nothing. A failure shows a toast and
     * also repeats nothing.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, coordinateSeller)) {
            dialog = CommonUtils.createDialog(mainActivity);

            ApiInterface service = ApiClass.getClient(mainActivity).create(ApiInterface.class);

            HashMap<String, String> mParameter = new HashMap<>();
            try {
                // The key request carries an empty parameter map and no stored key.
                Call<ApiKey> getCountCall = service.CallApiKey(mParameter);
                getCountCall.enqueue(new retrofit2.Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, retrofit2.Response<ApiKey> response) {
                        ApiKey mApiKey = response.body();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (mApiKey != null) {
                            Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());
                            // A dashboard load or a status change is retried here; any other
                            // LOAD_API value just keeps the new key.
                            if(LOAD_API==LOADAPI_SellerDashboard){
                                ApiCallForSellerDashboard();
                            } else if (LOAD_API == LOADAPI_ChangeStatus) {
                                // The pending fields hold the arguments of the request that got
                                // status "10", so the same order gets the same status and reason.
                                ApiCallForChangeOrderStatus(pendingOrderId, pendingOrderStatus, pendingComment);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                        CommonUtils.showToast(mainActivity, "something went wrong please try again later.", 4000);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }

    /**
     * Copies the loaded counts into their fields and colours the percentage. It then rebuilds the
     * recent-order list, the five period dropdowns with their maps, and the chart. With no data
     * loaded it does nothing.
     */
    private void setSellerDashboardData() {
        if (mSellerDashboardData != null) {
            edtNumberOfOrder.setText(mSellerDashboardData.getNo_of_orders());
            edtAllProductView.setText(mSellerDashboardData.getProduct_views_so_far());
            edtWeek.setText(mSellerDashboardData.getAll_product_views());
            edtNoOfProduct.setText(mSellerDashboardData.getNo_of_product());
            edtItemSold.setText(mSellerDashboardData.getTotal_item_sold());
            String revenue_percentage=mSellerDashboardData.getMy_revenue_percentage();
            // A leading minus picks the red pair, and anything else picks the green pair. For
            // example, "-12.5" shows as "-12.5%" with red text, and "8" shows as "8%" with green
            // text.
            if(revenue_percentage.startsWith("-")){
                changeColor(tvDayPer, R.color.unpaidColor, R.color.redColor);
            }else{
                changeColor(tvDayPer, R.color.deliveredColor, R.color.greenColor);
            }
            tvDayPer.setText(revenue_percentage+"%");
            // Plain concatenation with no separator: currency "$" and revenue "120" give "$120".
            tvRevenue.setText(mSellerDashboardData.getRevenue_currency()+mSellerDashboardData.getMy_revenue());
            edtMyCart.setText(mSellerDashboardData.getProduct_added_cart());
            edtProductAddTo.setText(mSellerDashboardData.getProduct_added_wishlist());
            // The server's echoed ids replace the local choices. The loop below uses them to set
            // each dropdown's shown name.
            revenue_order_filter = mSellerDashboardData.getRevenue_order_filter();
            no_of_order_filter = mSellerDashboardData.getNo_of_order_filter();
            no_of_product_filter = mSellerDashboardData.getNo_of_product_filter();
            item_sold_filter = mSellerDashboardData.getItem_sold_filter();
            product_view_filter = mSellerDashboardData.getProduct_view_filter();

            /*recent order*/
            mRecentOrderAdapter = new RecentOrderAdapter(mSellerDashboardData.getRecent_order());
            rvRecentOrders.setAdapter(mRecentOrderAdapter);

            /*month dropdown*/
            ArrayList<String> monthDataName = new ArrayList<>();
            // Cleared before refilling, so names from an earlier load can no longer be looked up
            // by the dropdown listeners.
            myRevenueMap.clear();
            numberOfDayFilterMap.clear();
            productViewFilterMap.clear();
            noProductFilterMap.clear();
            itemSoldFilterMap.clear();
            // For month_data [{id "1", name "A"}, {id "2", name "B"}] and revenue_order_filter
            // "2", every map gets A→"1" and B→"2", and the revenue dropdown shows "B". With a
            // duplicate name, the later entry's id wins. A dropdown whose id matches no entry
            // keeps its earlier text.
            if (mSellerDashboardData.getMonth_data().size() > 0) {
                for (SellerDashboardData.MonthDatum mMonthDatum : mSellerDashboardData.getMonth_data()
                ) {
                    monthDataName.add(mMonthDatum.getName());
                    myRevenueMap.put(mMonthDatum.getName(), mMonthDatum.getId());
                    numberOfDayFilterMap.put(mMonthDatum.getName(), mMonthDatum.getId());
                    productViewFilterMap.put(mMonthDatum.getName(), mMonthDatum.getId());
                    noProductFilterMap.put(mMonthDatum.getName(), mMonthDatum.getId());
                    itemSoldFilterMap.put(mMonthDatum.getName(), mMonthDatum.getId());
                    if (mMonthDatum.getId().equals(revenue_order_filter)) {
                        bsMyRevenue.setText("" + mMonthDatum.getName());
                    }
                    if (mMonthDatum.getId().equals(no_of_order_filter)) {
                        bsNumberOfOrderFilter.setText("" + mMonthDatum.getName());
                    }
                    if (mMonthDatum.getId().equals(product_view_filter)) {
                        bsProductViewFilter.setText("" + mMonthDatum.getName());
                    }
                    if (mMonthDatum.getId().equals(no_of_product_filter)) {
                        bsNoProductFilter.setText("" + mMonthDatum.getName());
                    }
                    if (mMonthDatum.getId().equals(item_sold_filter)) {
                        bsItemSoldFilter.setText("" + mMonthDatum.getName());
                    }
                }
            }
            // All five adapters wrap the same name list, so every dropdown offers identical
            // choices in month_data order.
            myRevenueAdapter = new ArrayAdapter<>(mainActivity, R.layout.dropdown_item, monthDataName);
            bsMyRevenue.setAdapter(myRevenueAdapter);

            numberOfDayFilterAdapter = new ArrayAdapter<>(mainActivity, R.layout.dropdown_item, monthDataName);
            bsNumberOfOrderFilter.setAdapter(numberOfDayFilterAdapter);

            productViewFilterAdapter = new ArrayAdapter<>(mainActivity, R.layout.dropdown_item, monthDataName);
            bsProductViewFilter.setAdapter(productViewFilterAdapter);

            noProductFilterAdapter = new ArrayAdapter<>(mainActivity, R.layout.dropdown_item, monthDataName);
            bsNoProductFilter.setAdapter(noProductFilterAdapter);

            itemSoldFilterAdapter = new ArrayAdapter<>(mainActivity, R.layout.dropdown_item, monthDataName);
            bsItemSoldFilter.setAdapter(itemSoldFilterAdapter);

            // With an empty chart_data, the chart is not touched and keeps whatever the previous
            // load drew.
            if (mSellerDashboardData.getChart_data().size() > 0) {
                setChartData(mSellerDashboardData.getChart_data());
            }

        }

    }


    /**
     * Registers every click, selection and picker listener once per view creation. It needs the
     * bound views and the five pickers that onCreateView has already created.
     */
    private void allViewOnClick() {
        edtMyCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes customer_id, which is "" when no login was stored.
                Intent intent = new Intent(mainActivity, AddCartActivity.class);
                intent.putExtra("customer_id", customer_id);
                startActivity(intent);
            }
        });
        edtProductAddTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the drawer icon for the back icon before replacing this fragment with the
                // wishlist, the reverse of what onCreateView does.
                mainActivity.mImageViewbackDrawer.setVisibility(View.VISIBLE);
                mainActivity.mImageViewDrawer.setVisibility(View.GONE);
                mainActivity.fragment = new WishListFragment();
                mainActivity.addOrReplace1(mainActivity.fragment, "replace");
            }
        });
        bsMyRevenue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The id comes from the map built by the last load, keyed by the text now shown.
                // Text that is not in the map gives null, which becomes the string "null" in the
                // filter.
                String revenueSelectedItem = myRevenueMap.get(bsMyRevenue.getText().toString());
                revenue_order_filter = "" + revenueSelectedItem;
                // For "Custom date range", the filter id is set now, but the request waits for the
                // picker's positive button, which fills revenueDateRange and reloads. Any other
                // choice drops an earlier custom range and reloads at once.
                if(bsMyRevenue.getText().toString().equals("Custom date range")){
                    MDPRevenueOrderPicker.show(mainActivity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");

                }else{
                    revenueDateRange = "";
                    ApiCallForSellerDashboard();

                }
            }
        });

        bsItemSoldFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same pattern as the revenue dropdown, writing item_sold_filter and clearing
                // itemSoldDateRange.
                String itemSoldSelectedItem = itemSoldFilterMap.get(bsItemSoldFilter.getText().toString());
                item_sold_filter = "" + itemSoldSelectedItem;
                if(bsItemSoldFilter.getText().toString().equals("Custom date range")){
                    MDPItemSoldPicker.show(mainActivity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");

                }else{
                    itemSoldDateRange = "";
                    ApiCallForSellerDashboard();

                }
            }
        });
        bsNumberOfOrderFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same pattern for the order count, writing no_of_order_filter and
                // noOfOrderDateRange through numberOfDayFilterMap.
                String revenueSelectedItem = numberOfDayFilterMap.get(bsNumberOfOrderFilter.getText().toString());
                no_of_order_filter = "" + revenueSelectedItem;
                if(bsNumberOfOrderFilter.getText().toString().equals("Custom date range")){
                    MDPNoOfOrderPicker.show(mainActivity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");

                }else{
                    noOfOrderDateRange = "";
                    ApiCallForSellerDashboard();

                }
            }
        });
        bsProductViewFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same pattern for product views, writing product_view_filter and
                // productViewDateRange.
                String revenueSelectedItem = productViewFilterMap.get(bsProductViewFilter.getText().toString());
                product_view_filter = "" + revenueSelectedItem;
                if(bsProductViewFilter.getText().toString().equals("Custom date range")){
                    MDPProductViewPicker.show(mainActivity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");

                }else{
                    productViewDateRange = "";
                    ApiCallForSellerDashboard();

                }
            }
        });

        bsNoProductFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same pattern for the product count, writing no_of_product_filter and
                // noOfProductDateRange.
                String revenueSelectedItem = noProductFilterMap.get(bsNoProductFilter.getText().toString());
                no_of_product_filter = "" + revenueSelectedItem;
                if(bsNoProductFilter.getText().toString().equals("Custom date range")){
                    MDPNoOfProductPicker.show(mainActivity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");

                }else{
                    noOfProductDateRange = "";
                    ApiCallForSellerDashboard();

                }
            }
        });
        // Both order links behave alike. With a stored login they open the order history with
        // "isfrom" set to "seller"; otherwise they show the login sheet through MainActivity.
        viewAllOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    Intent mIntent = new Intent(mainActivity, OrderHistoryActivity.class);
                    mIntent.putExtra("isfrom", "seller");
                    startActivity(mIntent);
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }


            }
        });
        // Identical to the viewAllOrder handler above.
        lblGoToAllOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    Intent mIntent = new Intent(mainActivity, OrderHistoryActivity.class);
                    mIntent.putExtra("isfrom", "seller");
                    startActivity(mIntent);
                } else {
                    mainActivity.bottomSheetDialogFragment = new LoginDialogFragment();
                    mainActivity.bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), mainActivity.bottomSheetDialogFragment.getTag());
                }


            }
        });

        // Each picker's confirm stores its formatted range in its own date string and reloads.
        // Closing a picker without confirming sends nothing, so its filter id stays on the custom
        // choice and its previous range string is kept.
        MDPRevenueOrderPicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Object selection) {
                revenueDateRange = getRangeDateString(selection);
                ApiCallForSellerDashboard();
            }
        });

        MDPNoOfOrderPicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Object selection) {
                noOfOrderDateRange = getRangeDateString(selection);
                ApiCallForSellerDashboard();
            }
        });

        MDPNoOfProductPicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Object selection) {
                noOfProductDateRange = getRangeDateString(selection);
                ApiCallForSellerDashboard();
            }
        });

        MDPItemSoldPicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Object selection) {
                itemSoldDateRange = getRangeDateString(selection);
                ApiCallForSellerDashboard();
            }
        });

        MDPProductViewPicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Object selection) {
                productViewDateRange = getRangeDateString(selection);
                ApiCallForSellerDashboard();
            }
        });


    }

    // reads the "first" and "second" fields of the picked range reflectively
    String getRangeDateString(Object selection) {
        // Every declared field is made accessible and put in the map under its name. A field that
        // cannot be read is stored as null.
        Map<String, Object> map = new HashMap<>();
        for (Field field : selection.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            Object value = null;
            try {
                value = field.get(selection);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            map.put(field.getName(), value);
        }
        // Formats in UTC, the zone of the picker's millis, through one reused Calendar. The start
        // date is taken before the end time is set.
        Calendar startCal = Calendar.getInstance();
        // A missing or null "first" becomes the text "null", and Long.parseLong then throws
        // NumberFormatException, which is not caught here. The same holds for "second".
        startCal.setTimeInMillis(Long.parseLong(String.valueOf(map.get("first"))));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String startDate = sdf.format(startCal.getTime());

        startCal.setTimeInMillis(Long.parseLong(String.valueOf(map.get("second"))));
        String endDate = sdf.format(startCal.getTime());

        // Example: first 0 and second 86400000 millis give "1970-01-01,1970-01-02".
        return startDate + "," + endDate;
    }

    /**
     * Opens a modal dialog for picking one of five status labels, mapped to codes "0" to "4", and
     * sends the chosen code to ApiCallForChangeOrderStatus. The spinner's tag carries the code,
     * and OK refuses an empty tag.
     */
    void showChangeOrderStatusDialog(final String order_id, String order_status) {
        Dialog mDialog = new Dialog(mainActivity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only a valid OK or Discard closes it.
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_reason);
        TextView tvTitle = mDialog.findViewById(R.id.tvTitle);
        final EditText edtComment = mDialog.findViewById(R.id.edtComment);
        final TextView btnDiscard = mDialog.findViewById(R.id.btnDiscard);
        final TextView btnOk = mDialog.findViewById(R.id.btnOk);
        final BetterSpinner bsStatus = mDialog.findViewById(R.id.bsStatus);

        final HashMap<String, String> statusMap = new HashMap<>();
        ArrayList<String> status = new ArrayList<>();
        status.add("Pending");
        statusMap.put("Pending", "0");
        status.add("Placed");
        statusMap.put("Placed", "1");
        status.add("Shipped");
        statusMap.put("Shipped", "2");
        status.add("Delivered");
        statusMap.put("Delivered", "3");
        status.add("Cancelled");
        statusMap.put("Cancelled", "4");

        bsStatus.setText("" + order_status);
        // The tag starts as the code of the current label. For example, "Shipped" gives tag "2",
        // while a label outside the five gives "" and forces a pick.
        bsStatus.setTag(statusMap.containsKey(bsStatus.getText().toString()) ? statusMap.get(bsStatus.getText().toString()) : "");
        ArrayAdapter<String> Adapter = new ArrayAdapter<>(mainActivity, R.layout.dropdown_item, status);
        bsStatus.setAdapter(Adapter);
        bsStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag is rebuilt from the picked text, and the reason box is shown only while
                // Cancelled is picked.
                String value = statusMap.get(bsStatus.getText().toString());
                bsStatus.setTag("" + value);
                if (bsStatus.getText().toString().equals("Cancelled")) {
                    edtComment.setVisibility(View.VISIBLE);
                } else {
                    edtComment.setVisibility(View.GONE);
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty tag means the starting text matched no label and nothing has been
                // picked since.
                if (bsStatus.getTag().toString().isEmpty()) {
                    CommonUtils.showToast(mainActivity, "Please select status", 4000);
                } else {
                    // Cancelled needs a non-blank trimmed reason, and the dialog stays open until
                    // one is entered. Any other status sends an empty reason.
                    if (bsStatus.getText().toString().equals("Cancelled")) {
                        if (edtComment.getText().toString().trim().isEmpty()) {
                            CommonUtils.showToast(mainActivity, "Please enter reason", 4000);
                            return;
                        } else {
                            comment = edtComment.getText().toString().trim();
                        }
                    } else {
                        comment = "";
                    }
                    mDialog.dismiss();
                    ApiCallForChangeOrderStatus("" + order_id, bsStatus.getTag().toString(), comment);
                }

            }
        });
        btnDiscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Copies the window's current attributes, then widens them to full width and content
        // height, centred, before the dialog is shown.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(layoutParams);
        mDialog.show();
    }

    /**
     * A field rather than a local, because the anonymous OK listener assigns it and Java does not
     * allow assigning a captured local.
     */
    String comment = "";


    /**
     * Tints the rounded background with from_color and sets txtColor as the text colour. Both
     * arguments are colour resource ids that are resolved here.
     */
    void changeColor(TextView tv, int from_color, int txtColor) {
        Drawable drawable = ContextCompat.getDrawable(mainActivity, R.drawable.main_category_radias);
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(mainActivity, from_color));
        tv.setBackground(drawable);
        tv.setTextColor(ContextCompat.getColor(mainActivity, txtColor));
    }

    /**
     * Loads the entries first, then turns off dragging, scaling, grid, description and both axes,
     * leaving the filled line, animated along x over 1500 ms.
     */
    private void setChartData(ArrayList<SellerDashboardData.ChartData> data) {
        setData(data);
        chart.animateX(1500);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(Color.WHITE);

        Legend legend = chart.getLegend();
        chart.getDescription().setEnabled(false);
        legend.setForm(Legend.LegendForm.LINE);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
    }

    /**
     * Each non-empty value becomes an entry at its index in the full list, so gaps keep their x
     * position: values ["5", "", "7"] give entries (0, 5) and (2, 7). A value that is not a number
     * makes Float.valueOf throw.
     */
    private void setData(ArrayList<SellerDashboardData.ChartData> data) {
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getValue().isEmpty()) {
                values.add(new Entry(i, Float.valueOf(data.get(i).getValue()), null));
            }
        }
        LineDataSet set1;

        // From the second load on, the existing first dataset is reused: only its values, mode and
        // fill are updated and the chart is told to recompute. The styling in the else branch is
        // therefore applied only once.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawFilled(true);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setColor(ContextCompat.getColor(mainActivity, R.color.blue_color));
            set1.setCircleColor(ContextCompat.getColor(mainActivity, R.color.blue_color));
            set1.setLineWidth(0f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(0f);
            set1.setFormSize(0f);
            set1.setValueTextSize(0f);
            set1.setDrawFilled(true);
            // Fills the area under the line down to the left axis minimum.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            set1.setFillColor(ContextCompat.getColor(mainActivity, R.color.op_pink));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data1 = new LineData(dataSets);

            // set data
            chart.setData(data1);
        }
    }

    /**
     * Shows one row per recent order. The constructor keeps the given list itself, and
     * getItemCount reads its size.
     */
    public class RecentOrderAdapter extends RecyclerView.Adapter<RecentOrderAdapter.ViewHolder> {

        ArrayList<SellerDashboardData.RecentOrder> dataArrayList = new ArrayList<>();

        public RecentOrderAdapter(ArrayList<SellerDashboardData.RecentOrder> dateVOArrayList) {
            this.dataArrayList = dateVOArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View listItem = LayoutInflater.from(mainActivity).inflate(R.layout.row_recent_orders, viewGroup, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tvName.setText(dataArrayList.get(position).getProduct_name());
            holder.tvStatus.setText(dataArrayList.get(position).getOrder_status());
            // Reset to VISIBLE first, because a recycled row may still carry an icon hidden by an
            // earlier delivered or cancelled bind.
            holder.imgEdit.setVisibility(View.VISIBLE);
            // Codes "3" and "4" hide the edit icon and use green or red. Every other code,
            // including unknown ones, keeps the icon and uses the pending tint with blue text.
            if (dataArrayList.get(position).getStatus().equals("0")) {
                changeColor(holder.tvStatus, R.color.pendingColor, R.color.blueColor);
            } else if (dataArrayList.get(position).getStatus().equals("1")) {
                changeColor(holder.tvStatus, R.color.pendingColor, R.color.blueColor);
            } else if (dataArrayList.get(position).getStatus().equals("2")) {
                changeColor(holder.tvStatus, R.color.pendingColor, R.color.blueColor);
            } else if (dataArrayList.get(position).getStatus().equals("3")) {
                holder.imgEdit.setVisibility(View.GONE);
                changeColor(holder.tvStatus, R.color.deliveredColor, R.color.greenColor);
            } else if (dataArrayList.get(position).getStatus().equals("4")) {
                holder.imgEdit.setVisibility(View.GONE);
                changeColor(holder.tvStatus, R.color.unpaidColor, R.color.redColor);
            } else {
                changeColor(holder.tvStatus, R.color.pendingColor, R.color.blueColor);
            }
            // The click uses the position captured at bind time and opens the status dialog with
            // that order's id and current status label.
            holder.imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showChangeOrderStatusDialog(dataArrayList.get(position).getId(), dataArrayList.get(position).getOrder_status());
                }
            });

            // Shows the placeholder while the image loads, caches on disk, and skips the fade-in.
            Glide.with(mainActivity).load(dataArrayList.get(position).getImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .placeholder(R.drawable.iv_no_image))
                    .into(holder.imgOrder);

        }

        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.imgOrder)
            ImageView imgOrder;
            @BindView(R.id.imgEdit)
            ImageView imgEdit;
            @BindView(R.id.tvStatus)
            TextView tvStatus;
            @BindView(R.id.llStatus)
            LinearLayoutCompat llStatus;
            @BindView(R.id.view)
            View view;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills the six fields here, so they are set before
                // onBindViewHolder reads them.
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
