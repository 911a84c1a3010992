package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.mivonor.MainActivity;
import com.mivonor.PostA_JobActivity;
import com.mivonor.PostA_ServiceActivity;
import com.mivonor.PostAnAd_AccomodationActivity;
import com.mivonor.PostAnAd_GiveawaysActivity;
import com.mivonor.PostAnAd_ProductActivity;
import com.mivonor.PostAnEdu_ContentActivity;
import com.mivonor.R;
import com.mivonor.chat.GithubService;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.model.PostAnAD;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The outer fragment only declares state. The request methods live in the nested
 * NewMyPostFragment, which holds its own copies of these fields.
 */
public class MyPostFragment extends Fragment {
    public static String TAG = "Mypost fragment";
    Dialog dialog;
    CustomerRegistration.Customer_data mCustomer_data;
    String page_category_id = "";
    MainActivity mainActivity;

    /**
     * mainActivity must be set before any method here is called, since it is used in the network
     * check outside the try. Each method shows a progress dialog and dismisses it on a response,
     * on a failure, and on any exception thrown while building the request.
     */
    public static class NewMyPostFragment extends Fragment {
        MainActivity mainActivity;
        CustomerRegistration.Customer_data mCustomer_data;
        Dialog dialog;
        String page_category_id;
        ListData.Searchdata productDetail, service_data;
        Bundle bundle;

        /**
         * Fetches the form content needed to edit one of the user's posts, then opens the editor
         * that matches page_category_id. mypostDatum is the tapped row and postion is its index;
         * both are forwarded to the editor.
         */
        public void ApiCallForPost_an_ad(final ListData.Searchdata mypostDatum, final int postion) {
            Log.i(TAG, "postion get post an ad" + postion);
            // With no network, isNetworkAvailablewithPopup shows its popup and nothing else
            // happens. No dialog is created.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id_2.ll_rootMain))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiService =
                        ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final Map<String, String> mParameter = new HashMap<>();
                try {

                    // The request uses the category held in the field, not one passed in, so
                    // page_category_id must be set before this is called.
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    mParameter.put("customer_id", mCustomer_data.getCustomer_id());
                    mParameter.put("page_category_id", page_category_id);
                    final Call<PostAnAD> call = apiService.callPost_an_ad(mParameter);
                    // Retrofit delivers enqueue callbacks on the Android main thread, which is why
                    // the dialog and activity launches are touched directly.
                    call.enqueue(new Callback<PostAnAD>() {
                        @Override
                        public void onResponse(Call<PostAnAD> call, Response<PostAnAD> response) {

                            PostAnAD postAnAD = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                            // The dialog is closed before any branching so it never stays open,
                            // whatever the status.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // A null body, from an unsuccessful HTTP code or an empty response,
                            // only closes the dialog.
                            if (postAnAD != null) {
                                // Status "10" fails the outer test, so it ends with no toast and
                                // no navigation.
                                if (postAnAD.getStatus().equalsIgnoreCase("") || !postAnAD.getStatus().equalsIgnoreCase("10")) {
                                    // Status "5" shows the server message, if there is one, and
                                    // then logs the user out.
                                    if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("5")) {
                                        if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase(""))
                                            CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("0")) {
                                        Logcate.i("LoginActivity", "CustomerRegistration : " + postAnAD.toString());

                                        // Category ids map to editors: 1 job, 2 product, 3
                                        // accommodation, 4 service, 5 giveaways, 6 educational
                                        // content. Any other value shows a toast instead. Every
                                        // branch builds the same bundle.
                                        if (page_category_id.equalsIgnoreCase("1")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            // "content" carries the whole response as JSON and
                                            // "data_load" carries the tapped row as JSON. "status"
                                            // set to "edit" and "position" travel with them.
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);

                                            // All six editors are started with request code 9999,
                                            // so a result cannot be told apart by request code
                                            // alone.
                                            startActivityForResult(new Intent(mainActivity, PostA_JobActivity.class).putExtra("bundle", bundle), 9999);
                                        } else if (page_category_id.equalsIgnoreCase("2")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();

                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);

                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);
                                            startActivityForResult(new Intent(mainActivity, PostAnAd_ProductActivity.class).putExtra("bundle", bundle), 9999);
                                        } else if (page_category_id.equalsIgnoreCase("3")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);
                                            startActivityForResult(new Intent(mainActivity, PostAnAd_AccomodationActivity.class).putExtra("bundle", bundle), 9999);
                                        } else if (page_category_id.equalsIgnoreCase("4")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);

                                            startActivityForResult(new Intent(mainActivity, PostA_ServiceActivity.class).putExtra("bundle", bundle), 9999);
                                        } else if (page_category_id.equalsIgnoreCase("5")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);
                                            startActivityForResult(new Intent(mainActivity, PostAnAd_GiveawaysActivity.class).putExtra("bundle", bundle), 9999);
                                        } else if (page_category_id.equalsIgnoreCase("6")) {
                                            Bundle bundle = new Bundle();
                                            Gson gson = new Gson();
                                            String content = gson.toJson(postAnAD);
                                            String data_load = gson.toJson(mypostDatum);
                                            bundle.putString("content", content);
                                            bundle.putString("data_load", data_load);
                                            bundle.putString("status", "edit");
                                            bundle.putInt("position", postion);
                                            Log.i(TAG, "pos" + postion + "status editcontnet" + content);

                                            startActivityForResult(new Intent(mainActivity, PostAnEdu_ContentActivity.class).putExtra("bundle", bundle), 9999);
                                        } else
                                            Toast.makeText(mainActivity, "Select category...", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Any other status, including an empty one, only shows the
                                        // server message, and only when show_status is non-empty.
                                        if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PostAnAD> call, Throwable t) {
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
        }

        /**
         * Loads the full product for the row at postion in mainActivity.mypostDataFinals and opens
         * it in ProductDetailFragment.
         */
        public void ApiCallForProductDetails(final int postion) {
            Log.i(TAG, "postion get post an ad" + postion);
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id_2.ll_rootMain))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiService =
                        ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final Map<String, String> mParameter = new HashMap<>();
                try {

                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // postion must be a valid index into mypostDataFinals. An out-of-range index
                    // throws here, is caught below, and only closes the dialog.
                    mParameter.put("product_id", mainActivity.mypostDataFinals.get(postion).getProduct_id());
                    final Call<ListData> call = apiService.callProductDetail(mParameter);
                    call.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {

                            ListData postAnAD = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            if (postAnAD != null) {
                                // Status handling matches the post-an-ad call: "10" does nothing,
                                // "5" logs out, "0" succeeds and anything else shows a toast.
                                if (postAnAD.getStatus().equalsIgnoreCase("") || !postAnAD.getStatus().equalsIgnoreCase("10")) {
                                    if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("5")) {
                                        if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase(""))
                                            CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("0")) {
                                        Logcate.i("LoginActivity", "CustomerRegistration : " + postAnAD.toString());
                                        // The detail is kept in productDetail and also passed to
                                        // the new fragment under "product_data".
                                        productDetail = postAnAD.getMypost_data();
                                        mainActivity.fragment = new ProductDetailFragment();

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("product_data", productDetail);
                                        // The field page_category_id is forwarded, so the detail
                                        // screen receives whatever category was last set on this
                                        // fragment.
                                        bundle.putString("page_category_id", page_category_id);

                                        // Arguments are attached before the fragment is handed to
                                        // addOrReplaceSearch, because Fragment.setArguments is not
                                        // allowed once the fragment's state has been saved.
                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    } else {
                                        if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ListData> call, Throwable t) {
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
        }

        /**
         * This is the service counterpart of ApiCallForProductDetails. It looks up service_id for
         * the row and opens ServiceDetailFragment with the result under "service_data".
         */
        public void ApiCallForServiceDetails(final int postion) {
            Log.i(TAG, "postion get post an ad" + postion);
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id_2.ll_rootMain))) {
                dialog = CommonUtils.createDialog(mainActivity);
                ApiInterface apiService =
                        ApiClass.getClient(mainActivity).create(ApiInterface.class);

                final Map<String, String> mParameter = new HashMap<>();
                try {

                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // The same precondition applies as for the product lookup: postion must index
                    // mypostDataFinals.
                    mParameter.put("service_id", mainActivity.mypostDataFinals.get(postion).getService_id());
                    final Call<ListData> call = apiService.callServiceDetail(mParameter);
                    call.enqueue(new Callback<ListData>() {
                        @Override
                        public void onResponse(Call<ListData> call, Response<ListData> response) {

                            ListData postAnAD = response.body();
                            Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            if (postAnAD != null) {
                                // Status handling matches the other two calls.
                                if (postAnAD.getStatus().equalsIgnoreCase("") || !postAnAD.getStatus().equalsIgnoreCase("10")) {
                                    if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("5")) {
                                        if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase(""))
                                            CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                                        CommonUtils.Logout(mainActivity);
                                    } else if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("0")) {
                                        Logcate.i("LoginActivity", "CustomerRegistration : " + postAnAD.toString());

                                        service_data = postAnAD.getMypost_data();
                                        mainActivity.fragment = new ServiceDetailFragment();

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("service_data", service_data);
                                        bundle.putString("page_category_id", page_category_id);

                                        mainActivity.fragment.setArguments(bundle);
                                        mainActivity.addOrReplaceSearch(mainActivity.fragment, "add");
                                    } else {
                                        if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase("")) {
                                            CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ListData> call, Throwable t) {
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
        }

        /**
         * Deletes one post and, on success, removes row position from mainActivity.adapter. The
         * page_category_id parameter shadows the field, so the request uses the argument.
         */
        public void callData(final String page_category_id, final String post_id, final int position) {
            // This check anchors its popup on R.id_2.coordinator, while the other calls use
            // ll_rootMain.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id_2.coordinator))) {
                dialog = CommonUtils.createDialog(mainActivity);
                try {

                    // This call uses the RxJava client rather than the Retrofit callback client
                    // used by the other methods.
                    GithubService apiInterface = ApiClass.getRXClient(mainActivity).create(GithubService.class);
                    final Map<String, String> mParameter = new HashMap<>();
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // The "" + prefix turns a null value into the text "null" instead of a null
                    // map entry.
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                    mParameter.put("page_category_id", "" + page_category_id);
                    mParameter.put("post_id", "" + post_id);

                    // The api key is left out of the logged parameters.
                    Map<String, String> logParameter = new HashMap<>(mParameter);
                    logParameter.remove("api_key");
                    Logcate.i("MessagingActivity", "mParameter : " + logParameter.toString());

                    Observable<CheckStatus> call = apiInterface.CallDeletePost(mParameter);
                    // The request runs on a new thread. Results are observed on the main thread
                    // because onNext touches the dialog and the adapter.
                    call.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<CheckStatus>() {
                        @Override
                        protected void subscribeActual(Observer<? super CheckStatus> observer) {

                        }

                        @Override
                        public boolean hasObservers() {
                            return false;
                        }

                        @Override
                        public boolean hasThrowable() {
                            return false;
                        }

                        @Override
                        public boolean hasComplete() {
                            return false;
                        }

                        @Override
                        public Throwable getThrowable() {
                            return null;
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CheckStatus checkStatus) {

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Unlike the other calls, status "10" here shows the server message.
                            if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                CommonUtils.Logout(mainActivity);
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("CountryCitySearch", "checkStatus : " + checkStatus.toString());
                                // The row is removed only on status "0", so position must still
                                // refer to the same adapter row when the response arrives.
                                mainActivity.adapter.removeData(position);

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                            } else {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only closes the dialog; no message is shown.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while building the call prints the trace and then closes the
                    // dialog.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }

    }
}
