/*
 * Shows a two-column grid of ad categories loaded from the server, and opens the matching posting
 * screen when one is tapped. onCreateView reads the stored login, then requests the category list.
 * A tap first fetches the posting data for the chosen category, then starts one of six activities
 * for a result. When either request reports status "10", ApiCallForApiKey stores a new api key and
 * repeats the request recorded in LOAD_API. A successful result from a posting activity shows a
 * thank-you dialog whose OK button dismisses it and starts MainActivity.
 */
package com.mivonor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.MainActivity;
import com.mivonor.PostA_JobActivity;
import com.mivonor.PostA_ServiceActivity;
import com.mivonor.PostAnAd_AccomodationActivity;
import com.mivonor.PostAnAd_GiveawaysActivity;
import com.mivonor.PostAnAd_ProductActivity;
import com.mivonor.PostAnEdu_ContentActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.PostAnAD;
import com.mivonor.model.SubData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both network calls read the api key from Preferences and the customer id from mCustomer_data, so
 * the login must be loaded before either one runs.
 */
public class SubFragment extends Fragment {

    @BindView(R.id.rv_category)
    RecyclerView rv_category;

    Bundle bundle;
    /**
     * Set in onCreate and again in onCreateView; the casts throw ClassCastException if the host
     * activity is not a MainActivity.
     */
    public MainActivity mainActivity;
    View rootView;
    Consts mConsts;
    /**
     * Records which request ApiCallForApiKey repeats: LOADAPI_CUSTOMERLOGIN repeats the category
     * load and LOADAPI_POSTANAD repeats the posting request. With the initial 0, a key refresh
     * repeats nothing.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    final Integer LOADAPI_POSTANAD = 18;
    /**
     * Request code for every posting activity; onActivityResult shows the thank-you dialog only
     * for this code.
     */
    public final int THANKYOU_DIALOG = 9999;

    CustomerRegistration mLoginDataSet;
    RecyclerView.LayoutManager layoutManager = null;
    /**
     * Holds the most recently created progress dialog. Each callback dismisses whatever dialog
     * this field holds when that callback runs.
     */
    Dialog dialog;
    /**
     * Number of columns in the category grid.
     */
    final int GRID_SPAN = 2;

    /**
     * Set by a cell's click listener before ApiCallForPost_an_ad runs. That request sends it, and
     * its callback reads it again to choose which activity to start.
     */
    String page_category_id = "";
    /**
     * The adapter reads this field directly for size and items, so replacing the field replaces
     * what the grid shows.
     */
    ArrayList<SubData.Category_data> categoryDataArrayList = new ArrayList<>();
    CategoryAdapter categoryAdapter;

    /**
     * Stays null when no login is stored; both request methods then throw inside their try blocks
     * and send nothing.
     */
    CustomerRegistration.Customer_data mCustomer_data;

    /**
     * Fragments are re-created through a public no-argument constructor, so no state may be passed
     * in here.
     */
    public SubFragment() {
        // Required empty public constructor
        mConsts = new Consts();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mainActivity = (MainActivity) getActivity();
        rootView = inflater.inflate(R.layout.sub_layout, container, false);
        bundle = this.getArguments();
        if (bundle != null) {
            bundle.getString("post_an_ad");
        }

        // For including butterKnife Library in activity
        ButterKnife.bind(this, rootView);

        /*
         * For getting login referance
         * */
        Gson gson = new Gson();
        // The login JSON is parsed only when "loginstatus" is a non-empty string. If it is empty,
        // mLoginDataSet and mCustomer_data remain null.
        if (Preferences.getPreference(getActivity(), "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(getActivity(), "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // Vertical grid with GRID_SPAN columns, so a list of 6 categories fills 3 rows.
        layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN, GridLayoutManager.VERTICAL, false);
        rv_category.setLayoutManager(layoutManager);
        // Keeps this instance, and so its fields and list, across configuration changes instead of
        // creating a new fragment.
        setRetainInstance(true);
        // The adapter is created here but attached only after the category list arrives, so the
        // grid stays empty until then.
        categoryAdapter = new CategoryAdapter();

        ApiCallForCategoryData();
        return rootView;
    }

    /**
     * Asks the server for the category list with the stored api key and the customer id. If the
     * network check fails, no request or dialog is created.
     */
    public void ApiCallForCategoryData() {

        /*init Retrofit For Api Calling.*/

        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootMain))) {

            dialog = CommonUtils.createDialog(mainActivity);
            ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            try {
                map.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                // A null mCustomer_data throws here, and the catch below dismisses the dialog that
                // was just opened.
                map.put("customer_id", mCustomer_data.getCustomer_id());

                Call<SubData> mCall = mApiInterface.callCategoryData(map);
                // The request runs asynchronously, and Retrofit on Android delivers these
                // callbacks on the main thread, so the views can be touched inside them.
                mCall.enqueue(new Callback<SubData>() {
                    @Override
                    public void onResponse(Call<SubData> call, Response<SubData> response) {
                        SubData subData = response.body();
                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (subData != null) {
                            // Status "10" does not update the grid. It fetches a new api key, and
                            // ApiCallForApiKey then calls this method again.
                            if (!subData.getStatus().equalsIgnoreCase("") && subData.getStatus().equalsIgnoreCase("10")) {
                                // LOAD_API must be set before the key request, because the key
                                // callback reads it to decide what to repeat.
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                ApiCallForApiKey();
                            } else if (!subData.getStatus().equalsIgnoreCase("") && subData.getStatus().equalsIgnoreCase("5")) {
                                if (subData.getShow_status() != null && !subData.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, subData.getShow_status(), subData.getMessage());
                                }
                                // Status "5" shows the server's message if there is one, then logs
                                // the user out.
                                CommonUtils.Logout(mainActivity);
                            } else if (!subData.getStatus().equalsIgnoreCase("") && subData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + subData.toString());
                                // The new list is stored before the adapter is attached, so the
                                // first layout pass already counts the loaded items.
                                categoryDataArrayList = subData.getCategory_data();
                                rv_category.setAdapter(categoryAdapter);

                            } else if (subData.getShow_status() != null && !subData.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(mainActivity, subData.getShow_status(), subData.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SubData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A transport failure is only printed, and the grid stays empty.
                        System.out.println("ERROR" + t.toString());

                    }
                });

            } catch (Exception je) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                je.printStackTrace();
            }
        }

    }

    /**
     * Inner class, so each cell reads categoryDataArrayList, page_category_id and mainActivity
     * from the enclosing fragment.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_category_title)
            TextView tv_category_title;
            @BindView(R.id.cv_post_an_add)
            CardView cv_post_an_add;
            @BindView(R.id.imageView)
            ImageView imageView;

            // Provide a reference to the views for each data item
            // Complex data items may need more than one view per item, and
            // you provide access to all the views for a data item in a view holder
            public ViewHolder(View v) {
                super(v);
                // Fills the three annotated fields from the inflated cell. The inflated layout
                // must therefore contain all three ids.
                ButterKnife.bind(this, v);
            }
        }

        public CategoryAdapter() {
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
            // create a new view
            View v = LayoutInflater.from(mainActivity)
                    .inflate(R.layout.sub_list_adapter, parent, false);
            // Each new cell is inflated from sub_list_adapter without attaching it to the parent;
            // the RecyclerView attaches it itself.
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // The description is converted from HTML to styled text, then to a plain string, and
            // then trimmed, so tags and surrounding whitespace are not shown.
            holder.tv_category_title.setText(CommonUtils.fromHtml(categoryDataArrayList.get(position).getPage_category_description()).toString().trim());

            // Id "6" is matched separately because the chain below never matches it. An id outside
            // "1" to "6" sets no image, so a reused cell keeps whatever image it had before.
            if (categoryDataArrayList.get(position).getPage_category_id().equalsIgnoreCase("6")) {
                holder.imageView.setImageResource(R.drawable.ic_new_video);
            }

            if (categoryDataArrayList.get(position).getPage_category_id().equalsIgnoreCase("5")) {
                holder.imageView.setImageResource(R.drawable.ic_post_giveaways);
            } else if (categoryDataArrayList.get(position).getPage_category_id().equalsIgnoreCase("4")) {
                holder.imageView.setImageResource(R.drawable.iv_post_service);
            } else if (categoryDataArrayList.get(position).getPage_category_id().equalsIgnoreCase("3")) {
                holder.imageView.setImageResource(R.drawable.iv_post_accomodation);
            } else if (categoryDataArrayList.get(position).getPage_category_id().equalsIgnoreCase("2")) {
                holder.imageView.setImageResource(R.drawable.iv_post_product);
            } else if (categoryDataArrayList.get(position).getPage_category_id().equalsIgnoreCase("1")) {
                holder.imageView.setImageResource(R.drawable.iv_post_job);
            }


            // The listener keeps the position from bind time, and tapping anywhere on the card
            // starts the posting request for that category.
            holder.cv_post_an_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("page_id", categoryDataArrayList.get(position).getPage_category_id());
                    // The id is stored in the fragment field, not passed as an argument, because
                    // ApiCallForPost_an_ad and its callback both read the field.
                    page_category_id = categoryDataArrayList.get(position).getPage_category_id();
                    ApiCallForPost_an_ad();

                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 until the category list has loaded.
            return categoryDataArrayList.size();
        }
    }

    /**
     * Requests posting data for page_category_id and, on status "0", opens the matching posting
     * screen. It is also repeated by ApiCallForApiKey after a key refresh.
     */
    public void ApiCallForPost_an_ad() {

        /*init Retrofit For Api Calling.*/

        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootMain))) {

            dialog = CommonUtils.createDialog(mainActivity);
            ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            try {
                map.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                map.put("customer_id", mCustomer_data.getCustomer_id());
                // If no category has been tapped yet, the empty initial value is sent.
                map.put("page_category_id", page_category_id);

                Call<PostAnAD> mCall = mApiInterface.callPost_an_ad(map);
                mCall.enqueue(new Callback<PostAnAD>() {
                    @Override
                    public void onResponse(Call<PostAnAD> call, Response<PostAnAD> response) {
                        PostAnAD postAnAD = response.body();
                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A screen left while the request ran can start nothing any more.
                        if (!isAdded()) return;
                        if (postAnAD != null) {
                            // Status "10" repeats this request through a key refresh. Because
                            // page_category_id is a field, the same category is sent again.
                            if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_POSTANAD;
                                ApiCallForApiKey();
                            } else if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("5")) {
                                if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase("")) {
                                    CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                                }
                                CommonUtils.Logout(mainActivity);
                            } else if (!postAnAD.getStatus().equalsIgnoreCase("") && postAnAD.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + postAnAD.toString());

                                // Each category id from "1" to "6" opens its own activity, and any
                                // other id only shows a toast.
                                if (page_category_id.equalsIgnoreCase("1")) {
                                    Bundle mBundle = new Bundle();
                                    Gson mGson = new Gson();
                                    // The whole response is passed as JSON under "content", inside
                                    // a Bundle stored in the "bundle" extra. The opened activity
                                    // reads it from that nested location.
                                    mBundle.putString("content", mGson.toJson(postAnAD));
                                    Intent intent = new Intent(mainActivity, PostA_JobActivity.class).putExtra("bundle", mBundle);
                                    // Starting the activity from the fragment sends the result
                                    // back to this fragment's onActivityResult with
                                    // THANKYOU_DIALOG.
                                    startActivityForResult(intent,THANKYOU_DIALOG);

                                } else if (page_category_id.equalsIgnoreCase("2")) {
                                    Bundle mBundle = new Bundle();
                                    Gson mGson = new Gson();
                                    mBundle.putString("content", mGson.toJson(postAnAD));
                                    Intent intent = new Intent(mainActivity, PostAnAd_ProductActivity.class).putExtra("bundle", mBundle);
                                    startActivityForResult(intent,THANKYOU_DIALOG);
                                } else if (page_category_id.equalsIgnoreCase("3")) {
                                    Bundle mBundle = new Bundle();
                                    Gson mGson = new Gson();
                                    mBundle.putString("content", mGson.toJson(postAnAD));
                                    Intent intent = new Intent(mainActivity, PostAnAd_AccomodationActivity.class).putExtra("bundle", mBundle);
                                    startActivityForResult(intent,THANKYOU_DIALOG);
                                } else if (page_category_id.equalsIgnoreCase("4")) {
                                    Bundle mBundle = new Bundle();
                                    Gson mGson = new Gson();
                                    mBundle.putString("content", mGson.toJson(postAnAD));
                                    Intent intent = new Intent(mainActivity, PostA_ServiceActivity.class).putExtra("bundle", mBundle);
                                    startActivityForResult(intent,THANKYOU_DIALOG);
                                } else if (page_category_id.equalsIgnoreCase("5")) {
                                    Bundle mBundle = new Bundle();
                                    Gson mGson = new Gson();
                                    mBundle.putString("content", mGson.toJson(postAnAD));
                                    Intent intent = new Intent(mainActivity, PostAnAd_GiveawaysActivity.class).putExtra("bundle", mBundle);
                                    startActivityForResult(intent,THANKYOU_DIALOG);
                                } else if (page_category_id.equalsIgnoreCase("6")) {
                                    Log.i("pag_id", "6");
                                    Bundle mBundle = new Bundle();
                                    Gson mGson = new Gson();
                                    // For this category the JSON is built first so that it can be
                                    // logged before it is placed in the bundle.
                                    String content = mGson.toJson(postAnAD);
                                    Log.i("pag_id", "6" + content.toString());
                                    mBundle.putString("content", content);
                                    Intent intent = new Intent(mainActivity, PostAnEdu_ContentActivity.class).putExtra("bundle", mBundle);
                                    startActivityForResult(intent,THANKYOU_DIALOG);
                                } else {
                                    Toast.makeText(mainActivity, "Select category...", Toast.LENGTH_LONG).show();
                                }

                            } else if (postAnAD.getShow_status() != null && !postAnAD.getShow_status().equalsIgnoreCase("")) {
                                // Any other non-empty status only shows the server's message.
                                CommonUtils.displayToast(mainActivity, postAnAD.getShow_status(), postAnAD.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PostAnAD> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A transport failure is only printed, and no screen is opened.
                        System.out.println("ERROR" + t.toString());

                    }
                });

            } catch (Exception je) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                je.printStackTrace();
            }
        }

    }

    /*
     * Acitivity Result
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, shows nothing.
        if (requestCode == THANKYOU_DIALOG && resultCode == Activity.RESULT_OK) {
            /*for getting current screen size*/
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Stores the screen size in the static Consts fields, so it can be read without a
            // display lookup.
            Consts.height = displayMetrics.heightPixels;
            Consts.width = displayMetrics.widthPixels;
            final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.thank_you_dialog);
            // The dialog is narrower than the screen by the _30sdp dimension. For example, a width
            // of 1080 px with a 90 px dimension gives a width of 990 px, and the height wraps its
            // content.
            dialog.getWindow().setLayout(displayMetrics.widthPixels-(int)getResources().getDimension(R.dimen._30sdp), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
            // The dialog cannot be cancelled by the back key or by an outside touch, so the OK
            // button is the only way to close it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // initialising the views
            TextView ok = dialog.findViewById(R.id.tv_ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null)
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            // After dismissing the dialog, the user is sent to MainActivity, so
                            // they do not come back to this grid.
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);

                    }
                }
            });

        }
    }

    /*For getting ApiKey*/
    public void ApiCallForApiKey() {
        /*init Retrofit For Api Calling.*/
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, mainActivity.findViewById(R.id.ll_rootMain))) {
            // Fetches a new api key with an empty parameter map, saves it, and then repeats the
            // request recorded in LOAD_API.
            dialog = CommonUtils.createDialog(mainActivity);
            ApiInterface mApiInterface = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            try {
                Call<ApiKey> mCall = mApiInterface.CallApiKey(map);
                mCall.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey mApiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (mApiKey != null) {
                            // The key is stored before the request is repeated, because both
                            // requests read "api_key" from Preferences when they build their maps.
                            Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());
                            // If the repeated request returns "10" again, it comes back here, so
                            // the two calls keep alternating for as long as the server sends that
                            // status.
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                ApiCallForCategoryData();

                            } else if (LOAD_API == LOADAPI_POSTANAD) {
                                ApiCallForPost_an_ad();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        // Only this failure path shows a toast to the user; the other two requests
                        // only print their failures.
                        Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();

                    }
                });

            } catch (Exception je) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                je.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils mCommonUtils = new CommonUtils();
        // Each time the fragment resumes, CommonUtils.load is run with the host activity's
        // tv_textsmscount view.
        mCommonUtils.load(mainActivity, mainActivity.tv_textsmscount);
    }

}
