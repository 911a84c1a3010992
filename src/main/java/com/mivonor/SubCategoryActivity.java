/*
 * Shows the sub-categories of one page category as a two-column grid. onCreate reads the
 * page_category_id extra, binds views and calls init, which wires the toolbar buttons, styles the
 * search box and starts the category request. The request sends the stored api_key, the category
 * id and the stored country and city. Status "0" fills the shared list and installs a new
 * CategoryAdapter. Status "10" sets LOAD_API and fetches a fresh key, whose callback stores it and
 * repeats the category request. A progress dialog is created before each request and closed in
 * each callback.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.fragment.LoginDialogFragment;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CategoriesData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.customfont.FontCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryActivity extends AppCompatActivity {

    /**
     * Progress dialog of the request in flight; both request methods reassign it and their
     * callbacks dismiss it.
     */
    Dialog dialog;
    CategoryAdapter categoryAdapter;
    /**
     * The activity itself, used as context inside the anonymous listeners and callbacks.
     */
    AppCompatActivity mainActivity = this;
    BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * List shown by the grid. The adapter keeps this same list object, so clearing and refilling
     * it changes what the adapter holds. The filter uses it as the full unfiltered set.
     */
    ArrayList<CategoriesData.Sub_category_data> sub_category_datas;
    RecyclerView.LayoutManager layoutManager = null;
    /**
     * Number of grid columns.
     */
    final int GRID_SPAN=2;
    @BindView(R.id.ll_rootMain)
    CoordinatorLayout ll_roorMain;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_textsms)
    ImageView iv_textsms;
    @BindView(R.id.cv_post_your_ad)
    CardView cv_post_your_ad;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.cv_see_all)
    CardView cv_see_all;
    @BindView(R.id.action_search)
    SearchView action_search;
    @BindView(R.id.tv_textsmscount)
    TextView tv_textsmscount;
    @BindView(R.id.ll_search_click)
    LinearLayout ll_search_click;

    Consts mConsts = new Consts();
    String page_category_id;

    /**
     * Set to LOADAPI_CUSTOMERLOGIN when the category call reports status 10, so the key callback
     * knows to repeat the category request.
     */
    int LOAD_API=0;
    final Integer LOADAPI_CUSTOMERLOGIN=0x11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_layout);
        ButterKnife.bind(this);

        // May be null if the extra is absent; it is passed on unchanged as the page_category_id
        // request parameter.
        page_category_id = getIntent().getStringExtra("page_category_id");
        init();
    }


    private void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               mainActivity.onBackPressed();
            }
        });

        iv_textsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty stored login status counts as signed in; otherwise the login bottom
                // sheet opens instead of the contact screen.
                if (Preferences.getPreference(mainActivity, "loginstatus").length() > 0) {
                    startActivity(new Intent(mainActivity, ContactActivity.class));
                } else {


                    bottomSheetDialogFragment = new LoginDialogFragment();
                    bottomSheetDialogFragment.show(mainActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                }
            }
        });

        ll_search_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mainActivity, GlobalSearchActivity.class));
            }
        });
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.finish();
            }
        });

        // Vertical grid of GRID_SPAN columns, not reversed.
        layoutManager = new GridLayoutManager(mainActivity, GRID_SPAN,RecyclerView.VERTICAL, false);

        //set the manager to recyclerview
        rv_category.setLayoutManager((GridLayoutManager) layoutManager);
        // The list must exist before the request callback clears and fills it.
        sub_category_datas = new ArrayList<CategoriesData.Sub_category_data>();
        customizeSearchView();
        ApiCallForCategoryData();
    }

    private void customizeSearchView() {

        // Leaves the search view expanded with its text field open but without focus.
        action_search.setActivated(true);
        action_search.setQueryHint("Search");
        action_search.onActionViewExpanded();
        action_search.setIconified(false);
        action_search.clearFocus();
        action_search.setOnSearchClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

        // The icon is tinted, and the text field gets a blank background, a Done action key and
        // the light Montserrat font.
        ImageView searchIcon = action_search.findViewById(R.id.search_button);
        searchIcon.setColorFilter(ContextCompat.getColor(mainActivity, R.color.text_shadow_white), PorterDuff.Mode.SRC_ATOP);


        EditText searchPlate = (EditText) action_search.findViewById(R.id.search_src_text);
        searchPlate.setBackgroundResource(R.drawable.null_selector);
        searchPlate.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Typeface typeface = FontCache.getTypeface("Montserrat-Light.ttf", mainActivity);
        searchPlate.setTypeface(typeface);

        action_search.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });
        // Both listeners return false, so the SearchView keeps its default handling and no
        // filtering is started from here.
        action_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                s.isEmpty();
                return false;
            }
        });



    }
    public void ApiCallForCategoryData() {
        // Nothing is sent and no dialog is created when the network check returns false.
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, ll_roorMain)) {

            dialog = CommonUtils.createDialog(mainActivity);

            ApiInterface apiservice = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            // Values are read from preferences at call time, so a key stored by ApiCallForApiKey
            // is used when the call is repeated.
            final HashMap<String, String> mParameter = new HashMap<>();

            try {
                new Consts();

                mParameter.put("api_key", Preferences.getPreference(mainActivity, "api_key"));
                mParameter.put("page_category_id", page_category_id);

                mParameter.put("near_country", Preferences.getPreference(mainActivity, "country"));
                mParameter.put("near_city", Preferences.getPreference(mainActivity, "city"));





                Logcate.i("CategoriesProduct", "mParameter : " + mParameter.toString());



                Call<CategoriesData> loadData = apiservice.callCategoriesData(mParameter);
                loadData.enqueue(new Callback<CategoriesData>() {
                    @Override
                    public void onResponse(Call<CategoriesData> call, Response<CategoriesData> response) {
                        // body() is null for a non-2xx response, and then only the dialog is
                        // dismissed.
                        CategoriesData mCategoriesData = response.body();
                        Logcate.i("CategoriesProduct", "ApiCallForJobListing(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (mCategoriesData != null) {


                            // status 10: the api key is no longer valid, fetch a new one and reload
                            if(!mCategoriesData.getStatus().equalsIgnoreCase("")&&mCategoriesData.getStatus().equalsIgnoreCase("10")){

                                // The key callback reads this flag. The dialog was already
                                // dismissed above, so the key request can open its own.
                                LOAD_API= LOADAPI_CUSTOMERLOGIN;

                                ApiCallForApiKey();


                            } else if (!mCategoriesData.getStatus().equalsIgnoreCase("") && mCategoriesData.getStatus().equalsIgnoreCase("0")) {

                                Logcate.i("CategoriesProduct", "categoryData : " + mCategoriesData.toString());

                                // The list is replaced, not appended to, so a repeat call after a
                                // key refresh does not duplicate rows. A new adapter is then built
                                // over the same list.
                                sub_category_datas.clear();
                                sub_category_datas.addAll(mCategoriesData.getSub_category_data());
                                categoryAdapter = new CategoryAdapter(sub_category_datas);
                                rv_category.setAdapter(categoryAdapter);

                            } else if (mCategoriesData.getShow_status() != null && !mCategoriesData.getShow_status().equalsIgnoreCase("")) {

                                // Any other status shows the server's show_status and message, but
                                // only when show_status is non-empty; otherwise the response is
                                // dropped.
                                CommonUtils.displayToast(mainActivity, mCategoriesData.getShow_status(), mCategoriesData.getMessage());

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<CategoriesData> call, Throwable t) {
                        // Network or parsing failures only close the dialog and print the error;
                        // the grid stays as it was.
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();

                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                // Covers exceptions thrown while building or enqueuing the call; failures after
                // that arrive in onFailure.
                e.printStackTrace();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }


    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(mainActivity, ll_roorMain)) {
            dialog = CommonUtils.createDialog(mainActivity);
            ApiInterface apiservice = ApiClass.getClient(mainActivity).create(ApiInterface.class);
            // The key request sends an empty parameter map.
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                Call<ApiKey> loadData;

                loadData = apiservice.CallApiKey(mParameter);

                loadData.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey mApiKey = response.body();



                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();

                        if (mApiKey != null) {
                            // Stored under the same api_key preference that the category request
                            // reads.
                            Preferences.setPreference(mainActivity, "api_key", mApiKey.getApi_key());

                            // The category list is requested again only when the category call
                            // asked for this refresh by setting LOAD_API.
                            if(LOAD_API== LOADAPI_CUSTOMERLOGIN)
                                ApiCallForCategoryData();

                        }

                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                        // Unlike the category request, a failed key request tells the user with a
                        // long toast.
                        Toast.makeText(mainActivity, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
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
     * Grid adapter over sub-category rows. Its filter narrows the rows by name by replacing
     * dataArrayList with either the activity's full list or a new filtered list.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements Filterable {
        ArrayList<CategoriesData.Sub_category_data> dataArrayList = new ArrayList<>();


        public CategoryAdapter(ArrayList<CategoriesData.Sub_category_data> data) {
            // Keeps the caller's list object, not a copy.
            this.dataArrayList = data;
        }

        @Override
        public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // Inflated against parent with attachToRoot false, because RecyclerView attaches the
            // item view itself.
            View view = LayoutInflater.from(mainActivity).inflate(R.layout.category_list_adapter, parent, false);
            return new ViewHolder(view);
        }

        public void addAll(ArrayList<CategoriesData.Sub_category_data> dataArrayList) {
            // Appends to the held list, which is the activity's sub_category_datas unless a filter
            // result has replaced it.
            this.dataArrayList.addAll(dataArrayList);
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(CategoryAdapter.ViewHolder viewHolder, int i) {

            viewHolder.tv_category_title.setText(dataArrayList.get(i).getPost_ad_category_name());


            // An image is loaded only for a non-null, non-empty file name.
            if (dataArrayList.get(i).getPost_ad_category_image() != null && !dataArrayList.get(i).getPost_ad_category_image().equalsIgnoreCase("")) {


                // The URL is the stored IMAGE_URL prefix plus "images/" plus the file name: prefix
                // P and name shoes.png give P + "images/shoes.png". Disk caching is off, and the
                // image is sized to 60 by 60 with no transform or animation. A half-resolution
                // thumbnail shows first.
                Glide.with(mainActivity)
                        .load(Preferences.getPreference(mainActivity, "IMAGE_URL") + "images/" + dataArrayList.get(i).getPost_ad_category_image())
                        .apply(RequestOptions
                                .diskCacheStrategyOf(DiskCacheStrategy.NONE)
                                .dontTransform()
                                .placeholder(R.drawable.ic_no_icon)
                                .override(60, 60)
                                .dontAnimate())
                        .thumbnail(0.5f)
                        .into(viewHolder.imageView);

            } else {

                // Cancels any load still aimed at this recycled view, so an earlier cell's image
                // cannot arrive here, then shows the no-icon drawable.
                Glide.with(mainActivity).clear(viewHolder.imageView);
                viewHolder.imageView.setImageDrawable(null);
                viewHolder.imageView.setImageResource(R.drawable.ic_no_icon);


            }


            // The badge shows only for a count that passes isStringTextValid and parses to an
            // integer above 0. "12" is formatted and shown, while "0" hides it. INVISIBLE keeps
            // the cell's layout the same either way.
            if (CommonUtils.isStringTextValid(dataArrayList.get(i).getCount()) && Integer.parseInt(dataArrayList.get(i).getCount()) > 0) {
                viewHolder.tv_count.setText(CommonUtils.numberFormate(Double.parseDouble(dataArrayList.get(i).getCount())));

                viewHolder.tv_count.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_count.setVisibility(View.INVISIBLE);

            }

        }

        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        @Override
        public Filter getFilter() {

            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {

                    String charString = charSequence.toString();
                    ArrayList<CategoriesData.Sub_category_data> result;

                    // An empty query returns the activity's full list object itself, not a copy.
                    if (charString.isEmpty()) {

                        result = sub_category_datas;

                    } else {

                        ArrayList<CategoriesData.Sub_category_data> filteredList = new ArrayList<>();

                        for (CategoriesData.Sub_category_data row : sub_category_datas) {

                            // Names and the query are both lowercased before the match.
                            if (row.getPost_ad_category_name().toLowerCase().contains(charString.toLowerCase())) {

                                filteredList.add(row);
                            }
                        }

                        result = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Runs on the main thread and swaps the held list reference, so later addAll
                    // calls go to whichever list was published last.
                    dataArrayList = (ArrayList<CategoriesData.Sub_category_data>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_category_title)
            TextView tv_category_title;

            @BindView(R.id.cv_post_an_add)
            CardView cv_post_an_add;

            @BindView(R.id.imageView)
            ImageView imageView;

            @BindView(R.id.tv_count)
            TextView tv_count;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the four cell views through the generated holder binding.
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
