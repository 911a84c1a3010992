package com.mivonor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalSearchActivity extends AppCompatActivity {

    Dialog dialog;
    Fragment fragment;
    CustomerRegistration.Customer_data mCustomer_data;
    GlobalSearchFragment.MultiViewTypeAdapter adapter;

    /**
     * Single result list owned by the activity. The adapter, the search callbacks, onClose and
     * onStop all read or clear this same instance, so each change must be followed by
     * notifyDataSetChanged on the activity's adapter.
     */
    public ArrayList<ListData.Searchdata> searchdataArrayList = new ArrayList<>();

    public static class GlobalSearchFragment  extends Fragment  {

        /**
         * Every method dereferences mainActivity, so it must be set before the views are set up or
         * any request is made.
         */
        GlobalSearchActivity mainActivity;

        // Set to LOADAPI_CUSTOMERLOGIN when the search must be repeated after a new api key
        int LOAD_API = 0;
        /**
         * Only compared with LOAD_API in this class.
         */
        final Integer LOADAPI_CUSTOMERLOGIN = 17;
        String TAG = "CountryCitySearch";
        /**
         * Holds the latest search request so that a newer query can cancel it.
         */
        Call<ListData> mSalesDataSetCall;

        String mSearchProductName;
        HashMap<String, String> mParameter;
        ApiInterface mApiInterface;
        LinearLayoutManager linearLayoutManager;
        ListData.Searchdata service_data;
        ListData.Searchdata productDetail;
        CustomerRegistration.Customer_data mCustomer_data;

        /**
         * Shared by ApiCallForApiKey and the detail calls. Each call replaces it, so every
         * callback dismisses whichever dialog was created last.
         */
        Dialog dialog;


        @BindView(R.id.cordinate_search)
        CoordinatorLayout cordinate_search;
        @BindView(R.id.tv_nodata)
        TextView tv_nodata;
        @BindView(R.id.simpleProgressBar)
        ProgressBar simpleProgressBar;
        @BindView(R.id.recycle_searchproduct)
        RecyclerView recycle_searchproduct;
        @BindView(R.id.search_product)
        SearchView search_product;

        private void setupRecylcer() {
            linearLayoutManager = new LinearLayoutManager(mainActivity);
            // Item updates never change the RecyclerView's own size, so it can skip relayouting
            // itself.
            recycle_searchproduct.setHasFixedSize(true);
            recycle_searchproduct.setLayoutManager(linearLayoutManager);
            recycle_searchproduct.setItemAnimator(new DefaultItemAnimator());
            // The adapter reads rows from mainActivity.searchdataArrayList by position, so that
            // list is its data set. It is stored on the activity, where the search callbacks
            // notify it.
            mainActivity.adapter = new MultiViewTypeAdapter(mainActivity.searchdataArrayList, mainActivity);
            recycle_searchproduct.setAdapter(mainActivity.adapter);
        }


        private void customizeSearchView() {
            search_product.setFocusable(true);
            // Not iconified, so the field opens expanded and ready for typing.
            search_product.setIconified(false);
            search_product.setOnSearchClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

            ImageView searchClose = (ImageView) search_product.findViewById(R.id.search_button);
            // SRC_ATOP tints the icon's opaque pixels white and keeps its transparency.
            searchClose.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

            EditText searchEdit = (EditText) search_product.findViewById(androidx.appcompat.R.id.search_src_text);
            searchEdit.setBackgroundResource(R.drawable.null_selector);


            search_product.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search view clears the shared results first, then finishes the
                    // activity with RESULT_OK so the caller receives that result.
                    mainActivity.searchdataArrayList.clear();
                    mainActivity.adapter.notifyDataSetChanged();

                    mainActivity.setResult(RESULT_OK);
                    mainActivity.finish();

                    // Returning false lets SearchView run its own close handling as well.
                    return false;
                }
            });



            search_product.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Searching is driven by text changes. Returning false leaves submit to
                    // SearchView's default handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    if(mainActivity.adapter!=null) {

                        // An emptied field clears the shared list and shows the no-data text. One
                        // or two characters leave the previous results on screen.
                        if (!newText.isEmpty()) {

                            // Only queries of three or more characters reach the server: "ab"
                            // sends nothing, "abc" does. Each further keystroke starts a new
                            // request and cancels the one before.
                            if (newText.length() > 2) {
                                mSearchProductName = newText;

                                ApiCallForSearchListData();
                            }
                        } else {
                            mainActivity.searchdataArrayList.clear();
                            mainActivity.adapter.notifyDataSetChanged();
                            tv_nodata.setVisibility(View.VISIBLE);
                            recycle_searchproduct.setVisibility(View.GONE);
                        }


                    }else{

                        if (newText.length() > 2) {
                            mSearchProductName = newText;

                            ApiCallForSearchListData();
                        }


                    }

                    return false;
                }
            });

        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();


            // Leaving the screen wipes the shared results. The adapter check covers the case where
            // setupRecylcer never ran.
            if(mainActivity.adapter!=null) {
                mainActivity.searchdataArrayList.clear();
                mainActivity.adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

        }




        /**
         * Runs one search for mSearchProductName. When the network check fails it returns without
         * a request, and the check takes cordinate_search for its popup. Any exception while
         * building the call hides the progress bar.
         */
        public void ApiCallForSearchListData() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity,cordinate_search)) {
                mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                mParameter = new HashMap<>();
                try {


                    simpleProgressBar.setVisibility(View.VISIBLE);

                    mParameter.put("api_key", Preferences.getPreference(mainActivity,"api_key"));
                    mParameter.put("name",""+mSearchProductName);



                    // Uses the activity's customer, not this fragment's own field. Without a
                    // customer an empty customer_id is still sent.
                    if (mainActivity.mCustomer_data != null) {

                        mParameter.put("customer_id","" + mainActivity.mCustomer_data.getCustomer_id() );
                    } else {

                        mParameter.put("customer_id","");
                    }


                    // Cancel a search still running for an older query
                    if (mSalesDataSetCall != null) {
                        // Every stored call was enqueued right away, so isExecuted() is true for
                        // it. Retrofit then reports the cancelled call through onFailure instead
                        // of onResponse, so an older query cannot replace the newer results.
                        Logcate.i(TAG, "" + mSalesDataSetCall.isExecuted());
                        if (mSalesDataSetCall.isExecuted())
                            mSalesDataSetCall.cancel();
                    }


                    // The api key is left out of the log
                    HashMap<String, String> loggedParameter = new HashMap<>(mParameter);
                    loggedParameter.remove("api_key");
                    Logcate.i("CategoriesJobActivity", "mParameter : " + loggedParameter.toString());
                    // Kept so the next query can cancel this call.
                    mSalesDataSetCall = mApiInterface.callSearchListData(mParameter);
                    mSalesDataSetCall.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {
                            // Retrofit returns a null body for non-2xx responses. In that case
                            // only the progress bar is hidden.
                            ListData data = response.body();
                            Logcate.i("CategoriesJobActivity", "ApiCallForJobItemDetails(), URL : " + call.request().url());
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (data != null) {
                                // Status "10" only sets LOAD_API here, and the list and progress
                                // bar are left as they are. ApiCallForApiKey repeats the search
                                // when this flag is set, after storing a new key.
                                if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("10")) {
                                    LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("0")) {

                                    Logcate.i("GlobalSearch", "getSearchdata : " + data.getSearchdata());
                                    // A null or empty result list is treated like no match: rows
                                    // are cleared and the no-data text is shown.
                                    if (data.getSearchdata()!= null && data.getSearchdata().size() > 0) {
                                        // Clear before addAll so a new query replaces the old rows
                                        // instead of appending to them.
                                        mainActivity.searchdataArrayList.clear();


                                        mainActivity.searchdataArrayList.addAll(data.getSearchdata());
                                        mainActivity.adapter.notifyDataSetChanged();

                                        tv_nodata.setVisibility(View.GONE);
                                        recycle_searchproduct.setVisibility(View.VISIBLE);
                                        simpleProgressBar.setVisibility(View.INVISIBLE);


                                    } else {
                                        mainActivity.searchdataArrayList.clear();
                                        mainActivity.adapter.notifyDataSetChanged();
                                        tv_nodata.setVisibility(View.VISIBLE);
                                        recycle_searchproduct.setVisibility(View.GONE);
                                        simpleProgressBar.setVisibility(View.INVISIBLE);

                                    }


                                }
                            } else {
                                simpleProgressBar.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<ListData> call, Throwable t) {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            simpleProgressBar.setVisibility(View.INVISIBLE);

                            System.out.println("ERROR" + t.toString());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    simpleProgressBar.setVisibility(View.INVISIBLE);
                }
            }
        }


        /**
         * Fetches a new api key with an empty parameter map and stores it under "api_key", which
         * every request here reads. The search is repeated only when a search has answered status
         * "10".
         */
        public void ApiCallForApiKey() {
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity,cordinate_search)) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> parameter = new HashMap<>();
                try {
                    Call<ApiKey> call = apiInterface.CallApiKey(parameter);
                    call.enqueue(new Callback<ApiKey>() {
                        @Override
                        public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                            ApiKey data = response.body();
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();

                            if (data != null) {

                                Preferences.setPreference(mainActivity, "api_key", data.getApi_key());
                                if(LOAD_API==LOADAPI_CUSTOMERLOGIN ) {


                                    ApiCallForSearchListData();

                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<ApiKey> call, Throwable t) {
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
         * Loads the product at position in the shared list. On status "0" it opens
         * ProductDetailFragment with the product and its page category. Status "5" shows the
         * server message if there is one and then logs out, "10" does nothing, and any other
         * status only shows the server message.
         */
        public void ApiCallForProductDetails(int position) {


            Log.i(TAG,"postion get post an ad" + position );

            // Unlike the search, this offline popup is anchored on the activity's ll_rootmain_
            // view.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> parameter = new HashMap<>();
                try {
                    parameter.put("api_key", Preferences.getPreference(mainActivity,"api_key"));
                    // get(position) throws IndexOutOfBoundsException if the list changed since the
                    // tap. The catch below then dismisses the dialog, and no request is made.
                    parameter.put("product_id", mainActivity.searchdataArrayList.get(position).getProduct_id());


                    Call<ListData> call = apiInterface.callProductDetail(parameter);
                    call.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {
                            ListData data = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (data != null) {
                                if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("10")) {

                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("5")) {


                                    if (data.getShow_status() != null &&
                                            !data.getShow_status().equalsIgnoreCase("")) {

                                        CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());

                                    }

                                    CommonUtils.Logout(mainActivity);

                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("LoginActivity", "CustomerRegistration : " + data.toString());


                                    productDetail = data.getMypost_data();
                                    mainActivity.fragment = new ProductDetailFragment();
                                    Bundle bundle = new Bundle();

                                    bundle.putParcelable("product_data", productDetail);
                                    bundle.putString("page_category_id", data.getMypost_data().getPage_category_id());

                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity.addOrReplaceSearch(mainActivity.fragment,"add");

                                } else if (data.getShow_status() != null &&
                                        !data.getShow_status().equalsIgnoreCase("")) {


                                    CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());


                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<ListData> call, Throwable t) {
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
         * Same flow as ApiCallForProductDetails, keyed by service_id and opening
         * ServiceDetailFragment with the "service_data" argument.
         */
        public void ApiCallForServiceDetails(int position) {


            Log.i(TAG,"postion get post an ad" + position );

            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootmain_))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
                HashMap<String, String> parameter = new HashMap<>();
                try {
                    parameter.put("api_key", Preferences.getPreference(mainActivity,"api_key"));
                    parameter.put("service_id", mainActivity.searchdataArrayList.get(position).getService_id());


                    Call<ListData> call = apiInterface.callServiceDetail(parameter);
                    call.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {
                            ListData data = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();


                            if (data != null) {
                                if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("10")) {

                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("5")) {


                                    if (data.getShow_status() != null &&
                                            !data.getShow_status().equalsIgnoreCase("")) {

                                        CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());

                                    }

                                    CommonUtils.Logout(mainActivity);

                                } else if (!data.getStatus().equalsIgnoreCase("") && data.getStatus().equalsIgnoreCase("0")) {
                                    Logcate.i("LoginActivity", "CustomerRegistration : " + data.toString());


                                    service_data = data.getMypost_data();
                                    mainActivity.fragment = new ServiceDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("service_data", service_data);
                                    bundle.putString("page_category_id", data.getMypost_data().getPage_category_id());
                                    mainActivity.fragment.setArguments(bundle);
                                    mainActivity. addOrReplaceSearch(mainActivity.fragment,"add");

                                } else if (data.getShow_status() != null &&
                                        !data.getShow_status().equalsIgnoreCase("")) {


                                    CommonUtils.displayToast(mainActivity, data.getShow_status(), data.getMessage());


                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<ListData> call, Throwable t) {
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
         * Each row uses the layout and view holder of its page category, 1 to 6.
         */
        public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


            Context mContext;


            public MultiViewTypeAdapter(ArrayList<ListData.Searchdata> searchdata, Context context) {

                this.mContext = context;

            }

            // The view type is the item's page category; an unparsable category falls back to 1
            @Override
            public int getItemViewType(int position) {

                int value;

                try{
                    // For example "3" gives type 3, a null or "abc" category gives 1, and "9" or
                    // "0" parses but falls to the default branch and gives -1.
                    value =  Integer.parseInt(mainActivity.searchdataArrayList.get(position).getPage_category_id());

                }catch (Exception e){
                    value = 1;

                }
                switch (value) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;

                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    case 5:
                        return 5;
                    case 6:
                        return 6;
                    default:
                        return -1;
                }
            }


            // Create new views (invoked by the layout manager)
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                // Create a new view.
                View view;
                RecyclerView.ViewHolder viewHolder = null;
                switch (viewType) {

                    case 1:

                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_job_list_adapter, viewGroup, false);

                        viewHolder = new JobViewHolder(view);
                        break;
                    case 2:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_product_list_adapter, viewGroup, false);

                        viewHolder = new ProductViewHolder(view);
                        break;

                    case 3:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_accomodation_list_adapter, viewGroup, false);

                        viewHolder = new AccomodationViewHolder(view);
                        break;
                    case 4:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_service_list_adapter, viewGroup, false);

                        viewHolder = new ServiceViewHolder(view);
                        break;
                    case 5:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_give_list_adapter, viewGroup, false);

                        viewHolder = new GiveViewHolder(view);
                        break;
                    case 6:
                        view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.wish_education_list_adapter, viewGroup, false);
                        viewHolder = new EducationViewHolder(view);
                        break;

                }
                return viewHolder;
            }


        }





    }

    }
