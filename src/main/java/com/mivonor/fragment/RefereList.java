/*
 * Shows the signed-in customer's referral list in a fragment. When the view is created, it
 * restores the customer from the saved login JSON, sets up the tabs and the list, and posts a
 * request with the stored API key and the customer id. A reply with status 10 makes it fetch a new
 * API key, save it and post the list request again. Any other reply either fills the RecyclerView
 * or shows the no-data text. One progress dialog is shared by both requests and is dismissed in
 * every callback.
 */
package com.mivonor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ReferralListResponse;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefereList extends Fragment {

    View rootView;
    MainActivity mMainActivity;
    /**
     * Progress dialog, created on the first request and reused by both network calls.
     */
    Dialog dialog;
    TextView tv_no_data;

    TabLayout tab_refer;
    RecyclerView recycler_list_item;
    /**
     * Latest list reply. The adapter reads its list on every bind and count, so it must be set
     * before the adapter is attached.
     */
    ReferralListResponse mReferalData;
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    Consts mConsts = new Consts();

    /**
     * Records which request to repeat after a fresh API key arrives; only LOADAPI_REFERRAL_DATA is
     * acted on.
     */
    int LOAD_API = 0;
    final static int LOADAPI_REFERRAL_DATA = 1;
    String refereCode = "";
    CoordinatorLayout coo_view;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a MainActivity; this reference is the context
        // used for stored preferences.
        mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.refere_list_fragment, container, false);
        Gson gson = new Gson();
        // The customer is restored only when a login status is stored. Otherwise mCustomer_data
        // stays null and the list request is skipped.
        if (Preferences.getPreference(mMainActivity, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(mMainActivity, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        init();
        return rootView;
    }

    private void init() {
        tv_no_data = (TextView) rootView.findViewById(R.id.tv_nodata);
        recycler_list_item = (RecyclerView) rootView.findViewById(R.id.recycler_list_item);
        tab_refer = (TabLayout) rootView.findViewById(R.id.tab_refer);
        // Two tabs are added, but the list request carries no tab value.
        tab_refer.addTab(tab_refer.newTab().setText("unused"));
        tab_refer.addTab(tab_refer.newTab().setText("used"));
        recycler_list_item.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        coo_view = (CoordinatorLayout) rootView.findViewById(R.id.root_view);
        apiCallForRefferalListData();
    }

    public void apiCallForApiKey() {
        // When the network check fails, no request is sent and the dialog is not shown.
        if (CommonUtils.isNetworkAvailablewithPopup(getActivity(), coo_view)) {
            if (dialog == null) {
                dialog = CommonUtils.createDialog(getActivity());
            }
            dialog.show();
            ApiInterface apiService = ApiClass.getClient(getContext()).create(ApiInterface.class);
            // The key request is sent with an empty parameter map.
            HashMap<String, String> sendData = new HashMap<String, String>();
            try {
                apiService.CallApiKey(sendData).enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A null body leaves the old key in place and does not reload the list.
                        if (apiKey != null) {
                            Preferences.setPreference(getActivity(), "api_key", apiKey.getApi_key());
                            // The list request sets LOAD_API before sending, so a key fetched
                            // after a status 10 reply leads straight into reloading the list.
                            if (LOAD_API == LOADAPI_REFERRAL_DATA) {
                                apiCallForRefferalListData();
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void apiCallForRefferalListData() {
        // Skipped entirely when no customer was restored or the network check fails.
        if (mCustomer_data != null && CommonUtils.isNetworkAvailablewithPopup(getActivity(), coo_view)) {
            if (dialog == null) {
                dialog = CommonUtils.createDialog(getActivity());
            }
            dialog.show();
            // Set before sending, so that a later key refresh knows to reload this list.
            LOAD_API = LOADAPI_REFERRAL_DATA;
            ApiInterface apiService = ApiClass.getClient(getContext()).create(ApiInterface.class);
            HashMap<String, String> sendData = new HashMap<String, String>();
            // The stored key is sent as it is; a status 10 reply below leads to a refresh.
            sendData.put("api_key", Preferences.getPreference(getActivity(), "api_key"));
            sendData.put("customer_id", mCustomer_data.getCustomer_id());
            apiService.getReferralProgramlist(sendData).enqueue(new Callback<ReferralListResponse>() {
                @Override
                public void onResponse(Call<ReferralListResponse> call, Response<ReferralListResponse> response) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The body is stored before any check, including a null body.
                    mReferalData = response.body();
                    if (mReferalData == null) {
                        return;
                    }
                    // status 10: fetch a new API key, then reload the list
                    if (mReferalData.getStatus().equalsIgnoreCase("10")) {
                        LOAD_API = LOADAPI_REFERRAL_DATA;
                        apiCallForApiKey();
                    } else {
                        // Example: a reply with three entries attaches a new adapter showing three
                        // rows. An empty or missing list only makes the no-data text visible.
                        if (mReferalData.getRefrence_data_list() != null && mReferalData.getRefrence_data_list().size() > 0) {
                            setUpRecyclerView();
                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ReferralListResponse> call, Throwable t) {
                    // On failure only the dialog is closed; the list and the no-data text are left
                    // unchanged.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    private void setUpRecyclerView() {
        // A fresh adapter is attached on each load that returns entries.
        CommentListAdapter mCommentListAdapter = new CommentListAdapter();
        recycler_list_item.setAdapter(mCommentListAdapter);
    }

    /**
     * Adapter over mReferalData's list; it is created only after a non-empty list has arrived.
     */
    public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentlistViewHolder> {

        @Override
        public CommentlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View reposeLay = LayoutInflater.from(getContext()).inflate(R.layout.refere_list_item_view, parent, false);
            CommentlistViewHolder commentlistViewHolder = new CommentlistViewHolder(reposeLay);
            return commentlistViewHolder;
        }

        @Override
        public void onBindViewHolder(CommentlistViewHolder holder, int position) {
            // Each row shows the customer name, price and created date for its position.
            holder.tv_userName.setText(mReferalData.getRefrence_data_list().get(position).getRefer_customer_name());
            holder.tv_price.setText(mReferalData.getRefrence_data_list().get(position).getPrice());
            holder.tvJoinDate.setText(mReferalData.getRefrence_data_list().get(position).getCreated_date());
        }

        @Override
        public int getItemCount() {
            // The row count follows the list size at the moment RecyclerView asks.
            return mReferalData.getRefrence_data_list().size();
        }

        public class CommentlistViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_userName)
            TextView tv_userName;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.tvJoinDate)
            TextView tvJoinDate;

            public CommentlistViewHolder(View commentListItem) {
                super(commentListItem);
                // Fills the three annotated fields from the inflated row view.
                ButterKnife.bind(this, commentListItem);
            }
        }

    }
}
