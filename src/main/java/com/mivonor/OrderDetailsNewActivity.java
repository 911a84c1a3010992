/*
 * Shows one order's details. Creation binds the views, fills the buyer fields from the stored
 * login record, copies the intent extras into fields, then requests the order details from the
 * server; a success reply is rendered by setOrderDetailsData into text views and an image pager.
 * When the order is modifiable, the edit icon opens a dialog that posts a new status, and a "0"
 * reply triggers a fresh details request so the screen refreshes. The nested pager adapter reads
 * the shared productImagesList, which setOrderDetailsData refills before attaching a new adapter.
 * orderId and ostatus start from the intent and are replaced by each successful details load.
 */
package com.mivonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.ViewPager.CircleIndicator;
import com.mivonor.ViewPager.LoopViewPager;
import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.global.TouchImageView;
import com.mivonor.model.ChangeOrderStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.OrderDetailsData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsNewActivity extends AppCompatActivity {
    ViewPagerAdapter viewPagerAdapter;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Read from intent extras in init; orderId is later replaced by the server's order_id, and
     * both ids are posted with every request.
     */
    String customerId = "", orderId = "";
    /**
     * A null from means the intent had no "from" extra, which makes onBackPressed finish with
     * RESULT_OK instead of opening MainActivity.
     */
    String from = "",cur="";
    OrderDetailsData mOrderDetailsData;
    /**
     * Image file names from the first order item's comma-separated image field; ViewPagerAdapter
     * reads this list directly, and its getCount returns the list's size.
     */
    ArrayList<String> productImagesList = new ArrayList<>();
    ArrayList<OrderDetailsData.OrderItemData> mOrderItemData = new ArrayList<>();
    Consts mConsts = new Consts();
    String baseUrl = "";

    @BindView(R.id.rlComment)
    RelativeLayout rlComment;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvBuyerName)
    TextView tvBuyerName;
    @BindView(R.id.IvImage)
    ImageView IvImage;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_rootMain)
    CoordinatorLayout ll_rootMain;
    @BindView(R.id.tvDeliveryAddress)
    TextView tvDeliveryAddress;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCategoryName)
    TextView tvCategoryName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvOrderRcvDate)
    TextView tvOrderRcvDate;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvPaymentStatus)
    TextView tvPaymentStatus;
    @BindView(R.id.viewpager)
    LoopViewPager viewpager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * Copied from intent extras in init; ostatus seeds the status shown in the change-status
     * dialog until setOrderDetailsData overwrites it.
     */
    String name, status, ostatus, id, created, sname, price,cName,img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init so that view binding can find the annotated views.
        setContentView(R.layout.activity_order_details_new);
        init();
    }

    private void init() {

        // Binding has to come first, because allViewOnClick sets listeners on the bound iv_back
        // and IvImage fields.
        ButterKnife.bind(OrderDetailsNewActivity.this);
        allViewOnClick();
        // The login record is kept as JSON under "Logindatastore"; its customer block supplies the
        // buyer email, phone and name shown here.
        mLoginDataSet = new Gson().fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
        mCustomer_data = mLoginDataSet.getCustomer_data();
        if (mCustomer_data != null) {
            tvEmail.setText(mCustomer_data.getCustomer_email());
            tvPhone.setText(mCustomer_data.getCustomer_contact());
            tvBuyerName.setText(mCustomer_data.getCustomer_name());
        }
        // Prefix for product image names: the stored image host followed by "images/".
        baseUrl = Preferences.getPreference(OrderDetailsNewActivity.this, "IMAGE_URL")+ "images/";
        // getStringExtra returns null for an absent extra, so a missing extra replaces the ""
        // default with null; a null from changes back navigation.
        customerId = getIntent().getStringExtra("customer_id");
        orderId = getIntent().getStringExtra("order_id");
        from = getIntent().getStringExtra("from");
        cur = getIntent().getStringExtra("cur");
        price = getIntent().getStringExtra("price");
        name = getIntent().getStringExtra("name");
        status = getIntent().getStringExtra("status");
        ostatus = getIntent().getStringExtra("ostatus");
        id = getIntent().getStringExtra("id");
        created = getIntent().getStringExtra("created");
        sname = getIntent().getStringExtra("sname");
        cName = getIntent().getStringExtra("cName");
        img = getIntent().getStringExtra("img");

        // The details request is sent only after customerId and orderId are read, because it posts
        // both.
        ApiCallForMyOrderDetails();
    }

    private void allViewOnClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // IvImage acts as the edit control; it is shown only when the loaded order has is_modify
        // "1", and it passes the current orderId and ostatus, which the last details load may have
        // replaced.
        IvImage.setOnClickListener(v -> {
            showChangeOrderStatusDialog(orderId, ostatus);
        });
    }

    /**
     * Builds a non-cancelable dialog in which the user picks a status name and, for Cancelled,
     * types a reason; OK sends the status code and reason through ApiCallForChangeOrderStatus. The
     * spinner's tag holds the selected status code, and an empty tag means there is no valid
     * selection.
     */
    void showChangeOrderStatusDialog(String mOrderId, String OrderStatus) {
        // A one-element array lets the anonymous OK listener store the reason, since locals
        // captured by inner classes must be effectively final.
        String[] finalComment = {""};
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_reason);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        EditText edtComment = (EditText) dialog.findViewById(R.id.edtComment);
        TextView btnDiscard = (TextView) dialog.findViewById(R.id.btnDiscard);
        TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);
        BetterSpinner bsStatus = (BetterSpinner) dialog.findViewById(R.id.bsStatus);

        // Maps display names to the codes sent to the server: Pending 0, Placed 1, Shipped 2,
        // Delivered 3, Cancelled 4. arrayList keeps the same names in menu order.
        HashMap<String, String> hashMap = new HashMap<>();
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add("Pending");
        hashMap.put("Pending", "0");

        arrayList.add("Placed");
        hashMap.put("Placed", "1");

        arrayList.add("Shipped");
        hashMap.put("Shipped", "2");

        arrayList.add("Delivered");
        hashMap.put("Delivered", "3");

        arrayList.add("Cancelled");
        hashMap.put("Cancelled", "4");

        // Pre-fills the current status. The tag gets a code only on an exact name match, so
        // "Shipped" yields "2", while "shipped" or a null ostatus (shown as "null") leaves the tag
        // empty and OK asks for a selection.
        bsStatus.setText("" + OrderStatus);
        bsStatus.setTag(hashMap.containsKey(bsStatus.getText().toString()) ? hashMap.get(bsStatus.getText().toString()) : "");

        ArrayAdapter AReAssignedAdapter = new ArrayAdapter(this, R.layout.dropdown_item, arrayList);
        bsStatus.setAdapter(AReAssignedAdapter);
        bsStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The code is looked up by the spinner's displayed text after the pick, not by
                // position.
                String value = hashMap.get(bsStatus.getText().toString());
                bsStatus.setTag("" + value + "");
                // The reason field is shown only for Cancelled; OK checks the selected text again
                // rather than relying on this visibility.
                if (bsStatus.getText().toString().equals("Cancelled")) {
                    edtComment.setVisibility(View.VISIBLE);
                } else {
                    edtComment.setVisibility(View.GONE);
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty tag means the pre-filled status matched no name and nothing has been
                // picked since.
                if (bsStatus.getTag().toString().isEmpty()) {
                    CommonUtils.showToast(OrderDetailsNewActivity.this, "Please select status", 4000);
                } else {
                    if (bsStatus.getText().toString().equals("Cancelled")) {
                        // Cancelled requires a non-blank reason, and returning keeps the dialog
                        // open for input; every other status sends an empty reason, even if text
                        // was typed earlier.
                        if (edtComment.getText().toString().trim().isEmpty()) {
                            CommonUtils.showToast(OrderDetailsNewActivity.this, "Please enter reason", 4000);
                            return;
                        } else {
                            finalComment[0] = edtComment.getText().toString().trim();
                        }
                    } else {
                        finalComment[0] = "";
                    }
                    // The dialog closes before the request, and the screen shows the new status
                    // only after a "0" reply triggers a reload.
                    dialog.dismiss();
                    ApiCallForChangeOrderStatus("" + mOrderId, bsStatus.getTag().toString(), finalComment[0]);
                }
            }
        });
        btnDiscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The window's current attributes are copied and then widened to full width and centered
        // before show, so the dialog spans the screen horizontally.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }


    /**
     * Posts the chosen status code and reason for the order, but only when CommonUtils reports a
     * network. The progress dialog from createDialog is dismissed in both callbacks and when
     * building the call throws.
     */
    public void ApiCallForChangeOrderStatus(String mOrderId, String OrderStatus, String reason) {
        if (CommonUtils.isNetworkAvailablewithPopup(OrderDetailsNewActivity.this, ll_rootMain)) {
            Dialog dialog = CommonUtils.createDialog(OrderDetailsNewActivity.this);
            ApiInterface apiService = ApiClass.getClient(OrderDetailsNewActivity.this).create(ApiInterface.class);
            try {

                HashMap<String, String> mParameter = new HashMap<String, String>();
                mParameter.put("api_key", Preferences.getPreference(OrderDetailsNewActivity.this, "api_key"));
                mParameter.put("customer_id", customerId);
                mParameter.put("order_id", mOrderId);
                mParameter.put("order_status", OrderStatus);
                mParameter.put("reason", reason);
                // Log the parameters without the api key
                HashMap<String, String> mLogParameter = new HashMap<String, String>(mParameter);
                mLogParameter.remove("api_key");
                Logcate.i("changeOrderStatus", "mParameter : " + mLogParameter.toString());
                // Retrofit's enqueue runs the request in the background and delivers these
                // callbacks on the main thread, so views can be updated inside them.
                apiService.changeOrderStatusData(mParameter).enqueue(new Callback<ChangeOrderStatus>() {
                    @Override
                    public void onResponse(Call<ChangeOrderStatus> call, Response<ChangeOrderStatus> response) {
                        ChangeOrderStatus mChangeOrderStatus = response.body();
                        Logcate.i("changeOrderStatusData", " URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // A null body, as Retrofit gives for a non-2xx reply, is ignored. Status
                        // "10" does nothing, "0" reloads the details so the screen shows the new
                        // status, and any other value shows the server's show_status and message
                        // when show_status is non-empty.
                        if (mChangeOrderStatus != null) {
                            if (!mChangeOrderStatus.getStatus().equalsIgnoreCase("") && mChangeOrderStatus.getStatus().equalsIgnoreCase("10")) {
                            } else if (!mChangeOrderStatus.getStatus().equalsIgnoreCase("") && mChangeOrderStatus.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("changeOrderStatusData", " changeOrderStatus : " + mChangeOrderStatus);
                                ApiCallForMyOrderDetails();
                            } else {
                                if (mChangeOrderStatus.getShow_status() != null && !mChangeOrderStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(OrderDetailsNewActivity.this, mChangeOrderStatus.getShow_status(), mChangeOrderStatus.getMessage());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ChangeOrderStatus> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Network and parsing failures land here; the user gets a toast asking to
                        // try again.
                        System.out.println("ERROR" + t.toString());
                        CommonUtils.showToast(OrderDetailsNewActivity.this, "Could not change order status, please try again", 4000);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Fetches this order's details using the stored api_key, customerId and orderId; init calls
     * it, and so does a "0" status-change reply. Status "5" shows any server message and logs out,
     * "0" renders the data, and other values show the message.
     */
    public void ApiCallForMyOrderDetails() {
        if (CommonUtils.isNetworkAvailablewithPopup(OrderDetailsNewActivity.this, ll_rootMain)) {
            Dialog dialog = CommonUtils.createDialog(OrderDetailsNewActivity.this);
            ApiInterface apiService = ApiClass.getClient(OrderDetailsNewActivity.this).create(ApiInterface.class);
            try {
                HashMap<String, String> mParameter = new HashMap<String, String>();
                mParameter.put("api_key", Preferences.getPreference(OrderDetailsNewActivity.this, "api_key"));
                mParameter.put("customer_id", customerId);
                mParameter.put("order_id", orderId);
                apiService.myOrderDetails(mParameter).enqueue(new Callback<OrderDetailsData>() {
                    @Override
                    public void onResponse(Call<OrderDetailsData> call, Response<OrderDetailsData> response) {
                        // Kept in a field because setOrderDetailsData reads it from there rather
                        // than taking it as a parameter.
                        mOrderDetailsData = response.body();
                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (mOrderDetailsData != null) {

                            if (!mOrderDetailsData.getStatus().equalsIgnoreCase("") && mOrderDetailsData.getStatus().equalsIgnoreCase("5")) {
                                if (mOrderDetailsData.getShow_status() != null && !mOrderDetailsData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(OrderDetailsNewActivity.this, mOrderDetailsData.getShow_status(), mOrderDetailsData.getMessage());
                                }
                                // Logout runs even when show_status is empty, so the message is
                                // optional but the logout is not.
                                CommonUtils.Logout(OrderDetailsNewActivity.this);
                            } else if (!mOrderDetailsData.getStatus().equalsIgnoreCase("") && mOrderDetailsData.getStatus().equalsIgnoreCase("0")) {
                                setOrderDetailsData();
                            } else {
                                if (mOrderDetailsData.getShow_status() != null && !mOrderDetailsData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(OrderDetailsNewActivity.this, mOrderDetailsData.getShow_status(), mOrderDetailsData.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetailsData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A failed details load shows no toast, and the screen keeps whatever it
                        // showed before.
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
    }

    /**
     * Copies the loaded order into the views: address, edit icon, comment, price with currency
     * symbol, dates, statuses, payment fields and order id, and rebuilds the pager from the first
     * item's images. Each section has its own null guard, and the currency and image blocks catch
     * exceptions, so a bad value there still leaves the rest of the screen filled.
     */
    private void setOrderDetailsData() {
        if (mOrderDetailsData != null) {
            // mOrderItemData is replaced only when the new list is non-empty, so an empty list
            // keeps the previous items.
            if (mOrderDetailsData.order_item != null && mOrderDetailsData.order_item.size() > 0) {
                mOrderItemData.clear();
                mOrderItemData.addAll(mOrderDetailsData.order_item);
            }
            if (mOrderDetailsData.address_data != null) {
                tvDeliveryAddress.setText(mOrderDetailsData.address_data.full_address);
            }

            if (mOrderDetailsData.order_data != null) {
                List<String> mValues = new ArrayList<>();

                // Only the value "1" shows the edit icon.
                if (mOrderDetailsData.order_data.is_modify.equals("1")) {
                    IvImage.setVisibility(View.VISIBLE);
                } else {
                    IvImage.setVisibility(View.GONE);
                }
                // Overwriting the intent values makes the next status dialog and the next details
                // request use the server's id and status.
                orderId = mOrderDetailsData.order_data.order_id;
                ostatus = mOrderDetailsData.order_data.order_status;
                if (mOrderDetailsData.order_data.comments != null && !mOrderDetailsData.order_data.comments.equals("")) {
                    rlComment.setVisibility(View.VISIBLE);
                    tvComment.setText(mOrderDetailsData.order_data.comments);
                } else {
                    rlComment.setVisibility(View.GONE);
                }
                /*Currency convert...*/
                String Currencysymbol = "";
                try {
                    if (mOrderDetailsData.order_data.getCurrency_data() != null && !mOrderDetailsData.order_data.getCurrency_data().equalsIgnoreCase("")) {
                        String currency = mOrderDetailsData.order_data.getCurrency_data();
                        mValues.clear();
                        // Splits on a comma or a period and takes the first piece as the symbol,
                        // so "$,USD" gives "$". With a single piece, get(1) throws after the
                        // symbol is set, and the catch keeps "$".
                        mValues = Arrays.asList(currency.split(",|\\."));
                        Currencysymbol = mValues.get(0);
                        String Currencysymbol1 = mValues.get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only the first order item supplies the name, category and images. With an empty
                // order_item list, get(0) throws and the catch leaves these views and the pager
                // unchanged.
                try {
                    if (mOrderDetailsData.order_item != null) {
                        tvName.setText(mOrderDetailsData.order_item.get(0).item_name);
                        tvCategoryName.setText(mOrderDetailsData.order_item.get(0).category_name);
                        if (mOrderDetailsData.order_item.get(0).image != null && !mOrderDetailsData.order_item.get(0).image.equalsIgnoreCase("")) {
                            productImagesList.clear();
                            // Comma-separated file names, so "a.jpg,b.jpg" becomes two pager
                            // pages.
                            String[] images = mOrderDetailsData.order_item.get(0).image.split(",");
                            for (int i = 0; i < images.length; i++) {
                                Log.d("CategoriesProduct", "temp[" + i + "]" + images[i]);
                                productImagesList.add(images[i]);
                            }
                            Log.e("productImagesList", String.valueOf(productImagesList.size()));
                            // A new adapter is set on each load, and it reads productImagesList
                            // live, which is why the list is refilled first.
                            viewPagerAdapter = new ViewPagerAdapter(this);
                            viewpager.setAdapter(viewPagerAdapter);
                            indicator.setViewPager(viewpager);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The price shows as symbol, space, total, so "$" and 120 give "$ 120"; with no
                // currency data the text starts with a space.
                if (mOrderDetailsData.order_data != null) {
                    tvPrice.setText(Currencysymbol + " " + mOrderDetailsData.order_data.total_price);
                    tvDate.setText(mOrderDetailsData.order_data.created_at);
                    tvOrderRcvDate.setText(mOrderDetailsData.order_data.created_at);
                    // Shows the raw server order_status, the same string the status dialog later
                    // pre-fills.
                    tvStatus.setText(mOrderDetailsData.order_data.order_status);
                    tvPaymentStatus.setText(mOrderDetailsData.order_data.payment_status);
                    tvPaymentType.setText(mOrderDetailsData.order_data.payment_type);
                    tvOrderId.setText(mOrderDetailsData.order_data.order_id);

                }

            } else {
                // Without order_data there is no is_modify flag, so the edit icon stays hidden.
                IvImage.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Pager adapter over the activity's productImagesList; each page loads one image and opens a
     * zoom dialog when tapped. The bound fields are rebound in every instantiateItem call, so they
     * hold the views of the most recently created page.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        private Context mContext;

        @BindView(R.id.iv_banner_category)
        ImageView iv_banner_category;
        @BindView(R.id.pgloading)
        ProgressBar pgloading;

        public ViewPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // One page for each image name in the shared list.
            return productImagesList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
            // Binding points the fields at this page's views, and they are used right below,
            // before another page rebinds them.
            ButterKnife.bind(this, v);

            try {
                Log.d("CategoriesProduct", "images : " + Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position));
                final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();

                // The URL is the stored image host, then "images/", then the file name; the
                // placeholder shows until the image arrives.
                Glide.with(mContext).
                        load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                        .placeholder(R.drawable.iv_no_image)
                        .into(iv_banner_category);
            } catch (Exception e) {
                e.printStackTrace();
            }
            iv_banner_category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The zoom dialog's width is Consts.width minus 50, so 1080 gives 1030; its
                    // height wraps the content.
                    final Dialog dialog = new Dialog(mContext, R.style.TransparentProgressDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.zoom_image_dialog);
                    dialog.getWindow().setLayout((int) (Consts.width - 50), ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.show();

                    TouchImageView iv_img_zoom = (TouchImageView) dialog.findViewById(R.id.iv_img_zoom);
                    ImageView iv_zoomclose = (ImageView) dialog.findViewById(R.id.iv_zoomclose);
                    ProgressBar pgloading = (ProgressBar) dialog.findViewById(R.id.pgloading);
                    try {
                        // Loads the full bitmap with no transformation or animation and caches it
                        // on disk; the image is shown at zoom 1, and the dialog's loading bar is
                        // hidden on success or failure.
                        Glide
                                .with(mContext)
                                .asBitmap()
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                        .dontTransform()
                                        .dontAnimate()
                                        .error(R.drawable.iv_no_image)
                                )
                                .load(Preferences.getPreference(mContext, "IMAGE_URL") + "images/" + productImagesList.get(position))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadStarted(@Nullable Drawable placeholder) {
                                        super.onLoadStarted(placeholder);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        pgloading.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        iv_img_zoom.setImageBitmap(resource);
                                        iv_img_zoom.setZoom(1f);
                                        pgloading.setVisibility(View.GONE);
                                    }
                                });


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    iv_zoomclose.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            dialog.dismiss();
                        }
                    });
                    // Besides the close icon, the back key and a tap outside the dialog also close
                    // it.
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);

                }
            });
            // The page is added to the container and returned as the key, so isViewFromObject can
            // match it by identity.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            // The key is the view that instantiateItem returned, so it can be removed directly.
            container.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * With no "from" extra, returns RESULT_OK to the caller and closes; otherwise starts
     * MainActivity without finishing this activity.
     */
    @Override
    public void onBackPressed() {
        if (from == null) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(OrderDetailsNewActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }
}
