package com.mivonor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.mivonor.MainActivity;
import com.mivonor.OrderDetailsActivity;
import com.mivonor.R;
import com.mivonor.global.Consts;
import com.mivonor.global.Preferences;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.MyOrderData;
import com.google.gson.Gson;
import java.util.ArrayList;

public class MyOrderFragment extends Fragment {
    MainActivity mainActivity;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Static, so the list outlives fragment instances; the adapter keeps this same list object, so
     * only in-place changes reach it.
     */
    static ArrayList<MyOrderData.Data> myProuctOrder = new ArrayList<>();

    public static class NewMyOrdersProductFragment extends Fragment {

        MainActivity mainActivity;
        @BindView(R.id.rv_chat_list)
        RecyclerView rv_chat_list;
        View rootView;
        public Fragment fragment = null;
        Consts mConsts = new Consts();
        ProductOrderListAdapter mProductOrderListAdapter;
        CustomerRegistration mLoginDataSet;
        CustomerRegistration.Customer_data mCustomer_data;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mainActivity = (MainActivity) getActivity();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.my_order_product_list, container, false);
            ButterKnife.bind(this, rootView);
            // Overwrites the shared Consts.height and Consts.width with the current screen size
            // each time this view is created.
            getWidhtHeight();
            Gson gson = new Gson();
            // mCustomer_data stays null unless "loginstatus" is non-empty; the card click handler
            // below reads it.
            if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                mLoginDataSet = gson.fromJson(Preferences.getPreference(mainActivity, "Logindatastore"),
                        CustomerRegistration.class);

                mCustomer_data = mLoginDataSet.getCustomer_data();
            }

            init();
            allViewOnClick();
            return rootView;
        }

        private void getWidhtHeight() {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            Consts.height = height;
            Consts.width = width;
        }

        private void init() {
            LinearLayoutManager layoutManager1;
            layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rv_chat_list.setLayoutManager(layoutManager1);
            rv_chat_list.setItemAnimator(new DefaultItemAnimator());
            // The adapter reads myProuctOrder directly, so later changes show only after a notify
            // call.
            mProductOrderListAdapter = new ProductOrderListAdapter(myProuctOrder);
            rv_chat_list.setAdapter(mProductOrderListAdapter);
        }

        private void allViewOnClick() {
        }

        public class ProductOrderListAdapter extends RecyclerView.Adapter<ProductOrderListAdapter.ViewHolder> {
            /**
             * Passing the item as a payload still leads to a full rebind, because only the
             * two-argument onBindViewHolder is overridden.
             */
            public void notifyItemChange(ListData.Searchdata mListDatadata, int position) {
                notifyItemChanged(position, mListDatadata);
            }

            ArrayList<MyOrderData.Data> dataArrayList = new ArrayList<>();

            public ProductOrderListAdapter(ArrayList<MyOrderData.Data> searchdataArrayList) {
                this.dataArrayList = searchdataArrayList;
            }


            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.raw_order_product, parent, false);
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                final MyOrderData.Data object = dataArrayList.get(position);
                // Rearranges the space-separated creation date into three lines: third, first, second part
                String date = "";
                // With fewer than three parts, indexing throws, the exception is caught and the
                // date cell stays blank.
                if (!object.created_at.isEmpty()) {
                    String[] splite = object.created_at.split(" ");
                    try {
                        // Example: "a b c" becomes "c\na\nb".
                        date = splite[2] + "\n" + splite[0] + "\n" + splite[1];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                holder.tvOrder.setText(object.razor_order_id);
                holder.tvSellerName.setText(object.seller_name);
                holder.tvTotal.setText(object.price);
                holder.tvStatus.setText(object.order_status);
                holder.tvDate.setText(date);
                // Each bind sets a new listener, so a recycled card opens the order currently
                // bound to it, passing its id as "order_id".
                holder.cardOrder.setOnClickListener(view -> startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
                        .putExtra("customer_id", mCustomer_data.getCustomer_id())
                        .putExtra("order_id", object.id)));
            }

            @Override
            public int getItemCount() {
                return dataArrayList.size();
            }

            public class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvOrder)
                TextView tvOrder;
                @BindView(R.id.tvSellerName)
                TextView tvSellerName;
                @BindView(R.id.tvTotal)
                TextView tvTotal;
                @BindView(R.id.tvDate)
                TextView tvDate;
                @BindView(R.id.tvStatus)
                TextView tvStatus;
                @BindView(R.id.cardOrder)
                CardView cardOrder;

                public ViewHolder(View v) {
                    super(v);
                    ButterKnife.bind(this, v);
                }
            }
        }
    }
}
