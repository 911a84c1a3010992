/*
 * Shows the logged-in customer's notifications in a list fed by one server request. onCreate reads
 * the stored login JSON into mCustomer_data. init then sets up the toolbar and the RecyclerView
 * with NotificationAdapter and calls apiCallForNotificationList. A status "0" reply replaces
 * mNotificationList, which the adapter reads directly, and toggles the empty-list text. When a
 * fresh key is needed, apiCallForApiKey stores it and, because LOAD_API was set first, sends the
 * list request again.
 */
package com.mivonor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonor.Notificationlist.Notification;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in customer's notifications (send_notification_listing), opened from the drawer. A status "10"
 * reply fetches a fresh API key and asks again; "5" logs out.
 */
public class Notificationresult extends AppCompatActivity {

    Toolbar toolbar_notification;
    ImageView iv_notification_back;
    RecyclerView rv_notification;
    TextView tv_no_notification;
    CoordinatorLayout root_notification;
    Dialog dialog;

    /**
     * Parsed from the "Logindatastore" preference. Both fields stay null when "loginstatus" is
     * empty.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Shared with the adapter. It is cleared and refilled in place, so the adapter must be
     * notified after each change.
     */
    ArrayList<Notification.Data> mNotificationList = new ArrayList<>();
    NotificationAdapter mAdapter;

    /**
     * Names the request to replay once a fresh API key arrives.
     */
    int LOAD_API = 0;
    final static int LOADAPI_NOTIFICATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_result_activity);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        Gson gson = new Gson();
        // Any non-empty "loginstatus" counts as logged in. The stored JSON is then expected to
        // parse and to hold customer data.
        if (Preferences.getPreference(Notificationresult.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(Notificationresult.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        init();
    }

    private void init() {
        toolbar_notification = (Toolbar) findViewById(R.id.toolbar_notification);
        iv_notification_back = (ImageView) findViewById(R.id.iv_notification_back);
        rv_notification = (RecyclerView) findViewById(R.id.rv_notification);
        tv_no_notification = (TextView) findViewById(R.id.tv_no_notification);
        root_notification = (CoordinatorLayout) findViewById(R.id.root_notification);

        setSupportActionBar(toolbar_notification);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle("");
        toolbar_notification.setContentInsetsAbsolute(0, 0);

        // The layout is vertical and not reversed, so rows appear in the order the server sent
        // them.
        rv_notification.setLayoutManager(new LinearLayoutManager(Notificationresult.this, LinearLayoutManager.VERTICAL, false));
        // The adapter is set before the request with an empty list, so the later notify has
        // something to refresh.
        mAdapter = new NotificationAdapter();
        rv_notification.setAdapter(mAdapter);

        iv_notification_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        apiCallForNotificationList();
    }

    public void apiCallForNotificationList() {
        if (CommonUtils.isNetworkAvailablewithPopup(Notificationresult.this, root_notification)) {
            dialog = CommonUtils.createDialog(Notificationresult.this);
            ApiInterface mInterface = ApiClass.getClient(Notificationresult.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            // With no login, mCustomer_data is null and the customer_id line throws. The catch
            // lets the request go out with only the api_key already put in the map.
            try {
                mParameter.put("api_key", Preferences.getPreference(Notificationresult.this, "api_key"));
                mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Call<Notification> call = mInterface.callNotification(mParameter);
            call.enqueue(new Callback<Notification>() {
                @Override
                public void onResponse(Call<Notification> call, Response<Notification> response) {
                    Notification data = response.body();
                    Logcate.i("Notificationresult", "apiCallForNotificationList(), URL : " + call.request().url());
                    // Dismissed before branching, because the "10" branch puts a new dialog in the
                    // same field.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (data != null) {
                        if (data.getStatus().equalsIgnoreCase("10")) {
                            LOAD_API = LOADAPI_NOTIFICATION;
                            apiCallForApiKey();
                        } else if (data.getStatus().equalsIgnoreCase("5")) {
                            if (data.getShow_status() != null && !data.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(Notificationresult.this, data.getShow_status(), data.getMessage());
                            }
                            CommonUtils.Logout(Notificationresult.this);
                        } else if (data.getStatus().equalsIgnoreCase("0")) {
                            // Cleared before adding, so a repeated request replaces the rows
                            // instead of appending to them. A null data list leaves the list
                            // empty.
                            mNotificationList.clear();
                            if (data.getData() != null) {
                                mNotificationList.addAll(data.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                            // The no-notifications text shows exactly when the list ends up empty.
                            tv_no_notification.setVisibility(mNotificationList.size() > 0 ? View.GONE : View.VISIBLE);
                        } else {
                            // Other statuses leave the list as it was and show a toast only when
                            // show_status is non-empty.
                            if (data.getShow_status() != null && !data.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(Notificationresult.this, data.getShow_status(), data.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Notification> call, Throwable t) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                }
            });
        }
    }

    /**
     * Requests a new API key with an empty body, stores it under "api_key" and replays the request named by
     * LOAD_API.
     */
    public void apiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(Notificationresult.this, root_notification)) {
            dialog = CommonUtils.createDialog(Notificationresult.this);
            ApiInterface mInterface = ApiClass.getClient(Notificationresult.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            Call<ApiKey> call = mInterface.CallApiKey(mParameter);
            call.enqueue(new Callback<ApiKey>() {
                @Override
                public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                    ApiKey data = response.body();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (data != null) {
                        Preferences.setPreference(Notificationresult.this, "api_key", data.getApi_key());
                        // LOAD_API is not reset, so every later key fetch also replays the list
                        // request.
                        if (LOAD_API == LOADAPI_NOTIFICATION) {
                            apiCallForNotificationList();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiKey> call, Throwable t) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                }
            });
        }
    }

    /**
     * Binds rows straight from the activity's mNotificationList. As an inner class, it reads
     * whatever that list holds at bind time.
     */
    public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(Notificationresult.this).inflate(R.layout.notification_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Notification.Data notification = mNotificationList.get(position);
            // Concatenating with "" makes a null field show as the text "null".
            holder.tv_notification_title.setText("" + notification.getTitle());
            holder.tv_notification_description.setText("" + notification.getDescription());
            holder.tv_notification_date.setText("" + notification.getCreated_at());
        }

        @Override
        public int getItemCount() {
            return mNotificationList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_notification_title;
            TextView tv_notification_description;
            TextView tv_notification_date;

            public ViewHolder(View itemView) {
                super(itemView);
                // The text views are looked up once per holder, so binding each row only sets
                // text.
                tv_notification_title = (TextView) itemView.findViewById(R.id.tv_notification_title);
                tv_notification_description = (TextView) itemView.findViewById(R.id.tv_notification_description);
                tv_notification_date = (TextView) itemView.findViewById(R.id.tv_notification_date);
            }
        }
    }
}
