package com.mivonor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.chat.GithubService;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;
import com.mivonor.webservice.ApiClass;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import java.util.ArrayList;
import java.util.HashMap;

public class MyPostFragment extends Fragment {

    public static String TAG = "Mypost fragment";
    MainActivity mainActivity;
    CustomerRegistration.Customer_data mCustomer_data;

    Dialog dialog;

    public static class NewMyPostFragment extends Fragment {

        MainActivity mainActivity;

        CustomerRegistration.Customer_data mCustomer_data;

        Dialog dialog;


        private void fillList() {


        }

        private void loadIcon() {

        }

        private void allViewClick() {


        }

        public void callDataSoldOut(String categoryId, String postId, int pos, int type) {

            // When this check fails no dialog is created and no request is sent.
            if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id_2.coordinator))) {
                // The dialog is assigned before the request so that onNext, onError and the catch
                // block below can all dismiss it.
                dialog = CommonUtils.createDialog(mainActivity);
                try {


                    GithubService service = ApiClass.getRXClient(mainActivity).create(GithubService.class);


                    final HashMap<String, String> mParameter = new HashMap<>();
                    mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                    // Concatenating with "" turns a null id into the literal text "null" instead
                    // of throwing.
                    mParameter.put("customer_id", mCustomer_data.getCustomer_id() + "");
                    mParameter.put("page_category_id", categoryId + "");
                    mParameter.put("post_id", postId + "");

                    Logcate.i("MessagingActivity", "mParameter : " + mParameter.toString());

                    // The request runs on a new thread and results come back on the main thread,
                    // so the dialog and adapter are only touched from the UI thread.
                    service.CallSoldOutPost(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subject<CheckStatus>() {
                        @Override
                        public boolean hasObservers() {
                            return false;
                        }

                        @Override
                        public boolean hasThrowable() {
                            return false;
                        }

                        @Override
                        public Throwable getThrowable() {
                            return null;
                        }

                        @Override
                        public boolean hasComplete() {
                            return false;
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CheckStatus checkStatus) {

                            // Dismissed before status handling so it closes whichever branch runs,
                            // including a logout.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // Status "10" only shows a toast, "5" shows a toast and then logs out,
                            // and "0" marks the post as sold. Any other status only shows a toast.
                            if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {

                                // The toast in every branch is shown only when show_status is
                                // non-null and non-empty.
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }

                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }

                                CommonUtils.Logout(mainActivity);

                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {


                                Logcate.i("CountryCitySearch", "checkStatus : " + checkStatus.toString());

                                // type selects which delete flag to set: 1 job, 2 product, 3
                                // accommodation, 4 service, 5 giveaways. Any other type changes no
                                // flag, but the row is still refreshed.
                                if (type == 1) {
                                    // pos must index both mypostDataFinals and
                                    // mainActivity.adapter, so the two lists have to stay in the
                                    // same order.
                                    mainActivity.mypostDataFinals.get(pos).setJob_is_delete("3");
                                } else if (type == 2) {
                                    mainActivity.mypostDataFinals.get(pos).setProduct_is_delete("3");
                                } else if (type == 3) {
                                    mainActivity.mypostDataFinals.get(pos).setAc_is_delete("3");
                                } else if (type == 4) {
                                    mainActivity.mypostDataFinals.get(pos).setService_is_delete("3");
                                } else if (type == 5) {
                                    mainActivity.mypostDataFinals.get(pos).setGiveaways_is_delete("3");
                                }

                                mainActivity.adapter.notifyItemChanged(pos);

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }

                            } else {

                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, checkStatus.getShow_status(), checkStatus.getMessage());
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // onComplete does not dismiss the dialog, so it is closed here on
                            // failure and in onNext on success.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        protected void subscribeActual(Observer<? super CheckStatus> observer) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers failures while building the request, before any callback can dismiss
                    // the dialog.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }


        }

        public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


            Context mContext;

            int total_types;

            private ArrayList<ListData.Searchdata> dataSet;


            public MultiViewTypeAdapter(ArrayList<ListData.Searchdata> data, Context context) {
                this.dataSet = data;
                this.mContext = context;
                // Captured once at construction. Later removeData calls do not update it.
                total_types = dataSet.size();

            }

            public void removeData(int position) {
                dataSet.remove(position);
                notifyItemRemoved(position);
                // Rebinds every row from position onward, so holders that show or store their
                // adapter position get the shifted value.
                notifyItemRangeChanged(position, getItemCount());
            }

            public void updateData(ListData.Searchdata item, int position) {
                dataSet.set(position, item);
                notifyItemChanged(position);
            }


            /**
             * Does the same as updateData. The parameter name hides the field, which is why
             * this.dataSet is used.
             */
            public void notifyItemChange(ListData.Searchdata dataSet, int position) {
                this.dataSet.set(position, dataSet);
                notifyItemChanged(position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View view;
                // These cases must match the values returned by getItemViewType. Any other
                // viewType, including the -1 default, falls through to return null.
                switch (viewType) {
                    case 1:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_job_list_adapter, parent, false);
                        return new JobViewHolder(view);
                    case 2:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_product_list_adapter, parent, false);
                        return new ProductViewHolder(view);
                    case 3:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_accomodation_list_adapter, parent, false);
                        return new AccomodationViewHolder(view);
                    case 4:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_service_list_adapter, parent, false);
                        return new ServiceViewHolder(view);
                    case 5:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_give_list_adapter, parent, false);
                        return new GiveViewHolder(view);
                    case 6:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypost_edu_list_adapter, parent, false);
                        return new EducationViewHolder(view);

                }
                return null;

            }

            @Override
            public int getItemViewType(int position) {

                Log.i(TAG, "postition" + position);

                // page_category_id must be a numeric string, or parseInt throws
                // NumberFormatException. Ids 1–6 map directly to the view types, for example "3"
                // gives the accommodation layout.
                switch (Integer.parseInt(dataSet.get(position).getPage_category_id())) {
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
        }
    }
}
