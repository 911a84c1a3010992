/*
 * Lets the user pick a location from a server-side search list and hands the choice back through
 * the activity result. onCreate reads login data and the location_type and location_parent extras.
 * Then init wires the listeners, list and search box and, for types 1 to 3, loads the unfiltered
 * list. Typing calls callData, which fills searchdataArrayList on the main thread for
 * CountryCityAdapter to show. Tapping a row either finishes with that single location or, for
 * other from values, adds it as a tag whose id the apply card later returns.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.chat.GithubService;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.CountryCitysearch;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryCitySearch extends AppCompatActivity {
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.cordinate_search)
    CoordinatorLayout cordinate_search;
    @BindView(R.id.recycle_searchproduct)
    RecyclerView recycle_searchproduct;
    @BindView(R.id.tag_group)
    TagView tag_group;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.search_product)
    SearchView search_product;
    @BindView(R.id.toolbar_searchproduct)
    Toolbar toolbar_searchproduct;
    @BindView(R.id.cv_apply)
    CardView cv_apply;
    ApiInterface mApiInterface;
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    CommonUtils mCommonUtils = new CommonUtils();
    String TAG = "CountryCitySearch";
    /**
     * Current search text, sent as the name parameter; empty means no filter and is the value used
     * for the first load.
     */
    String mSearchProductName = "";
    LinearLayoutManager linearLayoutManager;

    /**
     * Chips shown in tag_group, kept index-aligned with Location_Id, so the tag at index i is the
     * location whose id is at index i.
     */
    ArrayList<Tag> tags=new ArrayList<>();
    ArrayList<Tag> countrylist=new ArrayList<>();
    /**
     * Most recently created tag; it is only read right after it is built in the row click handler.
     */
    Tag tag;
    Consts mConsts;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    CountryCityAdapter adapter;
    /**
     * Rows the adapter shows. They are replaced on each non-empty response and emptied on back,
     * close, empty text or an empty response, each time followed by notifyDataSetChanged so
     * getItemCount stays in step.
     */
    ArrayList<CountryCitysearch.Country> searchdataArrayList=new ArrayList<>();
    /**
     * Ids of the locations picked in multi-select mode, in tag order; the apply card joins them
     * with commas, e.g. ids 4 and 9 give "4,9".
     */
    ArrayList<String>Location_Id=new ArrayList<>();
    /**
     * Filled from the launching intent in onCreate and sent with every request; "1" switches row
     * taps to single-pick mode and hides the apply card.
     */
    String location_type="",location_parent="";
    Dialog dialog;
    /**
     * Handle of the request in flight, stored in onSubscribe; it is disposed before each new
     * request and in onDestroy.
     */
    Disposable mSearchDisposable;
    /**
     * Login data and then the extras are read before init, because init and the first request
     * depend on location_type and location_parent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_city_search);
        mConsts = new Consts();
        ButterKnife.bind(this);
        Gson gson = new Gson();
        // Stored login JSON is parsed only when the loginstatus preference is non-empty; otherwise
        // mLoginDataSet and mCustomer_data stay null.
        if (Preferences.getPreference(CountryCitySearch.this, "loginstatus").length() > 0){
            mLoginDataSet = gson.fromJson(Preferences.getPreference(CountryCitySearch.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();

        }
        // An absent extra leaves its field at the empty default, so the equalsIgnoreCase calls
        // made on these fields later never see null for a missing key.
        if(getIntent()!=null) {
            if (getIntent().hasExtra("location_type")){
                location_type=getIntent().getStringExtra("location_type");
            }
            if (getIntent().hasExtra("location_parent")){
                location_parent=getIntent().getStringExtra("location_parent");
            }
        }
        init();
    }

    /**
     * Cancels any pending search so its callbacks stop updating this activity's views once it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Configures the screen in order: back handling, apply card visibility and action, chip
     * deletion, then the list and the search box, and last the first request once both exist.
     */
    public void init() {
        // Installs a VM policy built with no checks enabled, replacing whatever policy the process
        // had.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);

        // Back empties the list and ends with RESULT_OK but no data intent, so the caller receives
        // a null result intent.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchdataArrayList.clear();
                adapter.notifyDataSetChanged();
                setResult(RESULT_OK);
                finish();
            }
        });
        // Type "1" always hides the apply card. Other types hide it for the single-pick callers
        // post, postAd and postDif and show it for any other from value; without a from extra, the
        // layout's own visibility stays.
        if (location_type.equalsIgnoreCase("1")){
            cv_apply.setVisibility(View.GONE);
        }else{
            if (getIntent().hasExtra("from")){
                if (getIntent().getStringExtra("from").equalsIgnoreCase("post") || getIntent().getStringExtra("from").equalsIgnoreCase("postAd") || getIntent().getStringExtra("from").equalsIgnoreCase("postDif")){
                    cv_apply.setVisibility(View.GONE);
                }else{
                    cv_apply.setVisibility(View.VISIBLE);
                }
            }
        }
        // Returns all selected locations as a comma-separated id list
        cv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.putExtra("location_type",""+location_type);
                intent.putExtra("location_parent",""+location_parent);
                intent.putExtra("location_id",TextUtils.join(",",Location_Id));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Deleting a chip asks for confirmation first; only Yes changes anything.
        tag_group.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(final TagView view, Tag tag, final int position) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(CountryCitySearch.this);
                builder.setMessage("\"" + tag.text + "\" will be delete. Are you sure?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same index is removed from the view, tags and Location_Id, which
                        // keeps the three aligned; e.g. deleting B from chips [A, B, C] leaves
                        // only the ids of A and C.
                        view.remove(position);
                        tags.remove(position);
                        Location_Id.remove(position);

                    }
                });
                builder.setNegativeButton("No", null);
                builder.show();
            }
        });

        // The adapter must exist before customizeSearchView and callData, because their callbacks
        // call notifyDataSetChanged on it.
        setupRecylcer();
        customizeSearchView();
        // Only types 1, 2 and 3 load a list on open, using the empty name so the whole level is
        // fetched; any other type waits for typing.
        if (location_type.equalsIgnoreCase("1")||location_type.equalsIgnoreCase("2")||location_type.equalsIgnoreCase("3")) {
            callData(mSearchProductName, location_type,location_parent);
        }
    }
    /**
     * Vertical list bound to searchdataArrayList through one CountryCityAdapter instance, which
     * later code refreshes rather than replaces.
     */
    private void setupRecylcer() {
        linearLayoutManager = new LinearLayoutManager(this);
        // Content changes do not resize the RecyclerView itself, so it can skip measuring its own
        // size on updates.
        recycle_searchproduct.setHasFixedSize(true);
        recycle_searchproduct.setLayoutManager(linearLayoutManager);
        recycle_searchproduct.setItemAnimator(new DefaultItemAnimator());
        adapter=new CountryCityAdapter();
        recycle_searchproduct.setAdapter(adapter);
    }

    /**
     * Opens the search box expanded, restyles its icon and text field, and routes closing and
     * typing into this activity.
     */
    private void customizeSearchView() {
        search_product.setFocusable(true);
        // Not iconified means the text field shows at once instead of only the search icon.
        search_product.setIconified(false);
        search_product.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        ImageView searchIcon = (ImageView) search_product.findViewById(R.id.search_button);
        // SRC_ATOP paints the icon's opaque pixels white while keeping its shape.
        searchIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

        EditText editText = (EditText) search_product.findViewById(R.id.search_src_text);
        editText.setBackgroundResource(R.drawable.null_selector);
        // Closing the search box behaves like back: empty list, RESULT_OK without data, finish.
        search_product.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                searchdataArrayList.clear();
                adapter.notifyDataSetChanged();
                setResult(RESULT_OK);
                finish();
                // Returning false lets SearchView run its own close handling as well.
                return false;
            }
        });

        // Only text changes trigger requests; submitting adds nothing extra.
        search_product.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if(adapter!=null) {
                    // Clearing the box first blanks the list and shows the no-data text, then
                    // reloads the unfiltered list, and that response replaces this state.
                    if (newText.isEmpty()) {
                        mSearchProductName = newText;
                        searchdataArrayList.clear();
                        adapter.notifyDataSetChanged();
                        tv_nodata.setVisibility(View.VISIBLE);
                        recycle_searchproduct.setVisibility(View.GONE);
                        // Always true inside the isEmpty branch, so clearing the text always
                        // triggers the reload.
                        if (newText.length() == 0) {
                            mSearchProductName = "";
                            callData(mSearchProductName,location_type,location_parent);
                        }
                    } else if (newText.length() > 2) {
                        mSearchProductName = newText;
                        callData(mSearchProductName,location_type,location_parent);
                    }
                }else{
                    // Without an adapter only the more-than-two-characters rule applies, and
                    // clearing the text does not reload.
                    if (newText.length() > 2) {
                        mSearchProductName = newText;
                        callData(mSearchProductName,location_type,location_parent);
                    }
                }

                // False leaves the default handling of the change to SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting needs no request, because every text change longer than two
                // characters has already searched.
                return false;
            }
        });
    }

    /**
     * Each call posts a fresh request and drops the previous pending one, so only the latest
     * query's response is applied.
     */
    public void callData(String mSearchProductName,String location_type,String location_parent) {
        // The bar is hidden again only in onNext or onError.
        simpleProgressBar.setVisibility(View.VISIBLE);
        GithubService service = ApiClass.getRXClient(this).create(GithubService.class);
        HashMap<String, String> mParameter = new HashMap<>();
        // Request parameters are the stored api_key plus this method's three arguments.
        mParameter.put("api_key", Preferences.getPreference(this, "api_key"));
        // String concatenation turns a null argument into the text "null" rather than failing.
        mParameter.put("name", ""+mSearchProductName);
        mParameter.put("location_type", ""+location_type);
        mParameter.put("location_parent", ""+location_parent);
        Logcate.i("MessagingActivity","mParameter : " +  mParameter.toString());
        // Cancels the previous request before the new one is subscribed; onSubscribe below then
        // stores the new handle.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        // The call runs on a new thread and results are delivered on the main thread, which the
        // view updates in onNext require.
        service.CallCountryCitysearch(mParameter).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<CountryCitysearch>() {
                    // Only the Observer callbacks below receive the response; the Subject query
                    // methods report no observers, no error and no completion.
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
                        // Keeps this subscription's handle so the next callData or onDestroy can
                        // cancel it.
                        mSearchDisposable = d;
                    }

                    // Observers subscribing to this object receive no callbacks; it serves only as
                    // the request's receiver.
                    @Override
                    protected void subscribeActual(Observer<? super CountryCitysearch> observer) {

                    }

                    // Replaces rows only when the response has a non-empty country list; a null or
                    // empty list clears the rows and shows the no-data text instead.
                    @Override
                    public void onNext(CountryCitysearch mResponse) {
                        Logcate.i("CountryCitySearch", "checkStatus : " + mResponse.toString());
                        // For example, a response with 3 countries shows 3 rows and hides
                        // tv_nodata, while one with none shows tv_nodata and hides the list.
                        if (mResponse.getCountry() != null && mResponse.getCountry().size() > 0) {
                            searchdataArrayList.clear();
                            searchdataArrayList.addAll(mResponse.getCountry());
                            adapter.notifyDataSetChanged();
                            tv_nodata.setVisibility(View.GONE);
                            recycle_searchproduct.setVisibility(View.VISIBLE);
                            simpleProgressBar.setVisibility(View.INVISIBLE);
                        } else {
                            searchdataArrayList.clear();
                            adapter.notifyDataSetChanged();
                            tv_nodata.setVisibility(View.VISIBLE);
                            recycle_searchproduct.setVisibility(View.GONE);
                            simpleProgressBar.setVisibility(View.INVISIBLE);
                        }
                    }

                    // A failed request only hides the progress bar; rows and the no-data state
                    // from the last success stay as they were.
                    @Override
                    public void onError(Throwable e) {
                        simpleProgressBar.setVisibility(View.INVISIBLE);
                    }

                    // Completion needs no action because each response is fully handled in onNext.
                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Reads searchdataArrayList from the activity, so it keeps no list of its own and every change
     * to that list must be followed by notifyDataSetChanged.
     */
    public class CountryCityAdapter extends RecyclerView.Adapter<CountryCityAdapter.ViewHolder> {


        @NonNull
        @Override
        public CountryCityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows use text_with_check_layout and are inflated without a parent; ViewHolder hides
            // the checkbox in it.
            View view = LayoutInflater.from(CountryCitySearch.this).inflate(R.layout.text_with_check_layout, null, false);
            ViewHolder viewHolder = new CountryCityAdapter.ViewHolder(view);
            return viewHolder;
        }

        /**
         * Sets the label and attaches a new click listener on each bind, capturing this position
         * for the selection.
         */
        @Override
        public void onBindViewHolder(@NonNull final CountryCityAdapter.ViewHolder holder, final int position) {

            // The parent name is appended in brackets unless it is null, empty or the text "null"
            // in any case. For example, Lyon with parent France shows "Lyon (France)", and with
            // parent "NULL" just "Lyon".
            if (searchdataArrayList.get(position).getLocation_parent_name()!= null&& !searchdataArrayList.get(position).getLocation_parent_name().equalsIgnoreCase("") && !searchdataArrayList.get(position).getLocation_parent_name().toLowerCase().equalsIgnoreCase("null")) {
                holder.tv_text.setText(searchdataArrayList.get(position).getLocation_name() + " (" + searchdataArrayList.get(position).getLocation_parent_name() + ")");
            } else {
                holder.tv_text.setText("" + searchdataArrayList.get(position).getLocation_name());
            }

            // Only a tap on the text view counts as a selection; with no from extra the tap does
            // nothing in either branch.
            holder.tv_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "1" always returns a single pick: postDif and postAd echo their from
                    // value in the result, and any other from value returns without it.
                    if(location_type.equalsIgnoreCase("1")){
                        if (getIntent().hasExtra("from")) {
                            // matches treats the argument as a regular expression over the whole
                            // string, so these literals match only the exact, case-sensitive word.
                            if (getIntent().getStringExtra("from").matches("postDif")) {
                                Intent intent = new Intent();
                                intent.putExtra("location_type", "" + location_type);
                                intent.putExtra("location_parent", "" + location_parent);
                                intent.putExtra("location_name", searchdataArrayList.get(position).getLocation_name());
                                intent.putExtra("location_id", searchdataArrayList.get(position).getLocation_id());
                                intent.putExtra("from", "postDif");

                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            else if (getIntent().getStringExtra("from").matches("postAd")) {
                                Intent intent = new Intent();
                                intent.putExtra("location_type", "" + location_type);
                                intent.putExtra("location_parent", "" + location_parent);
                                intent.putExtra("location_name", searchdataArrayList.get(position).getLocation_name());
                                intent.putExtra("location_id", searchdataArrayList.get(position).getLocation_id());
                                intent.putExtra("from", "postAd");

                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            else {
                                Intent intent = new Intent();
                                intent.putExtra("location_type", "" + location_type);
                                intent.putExtra("location_parent", "" + location_parent);
                                intent.putExtra("location_name", searchdataArrayList.get(position).getLocation_name());
                                intent.putExtra("location_id", searchdataArrayList.get(position).getLocation_id());

                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }else{
                        // Other types return a single pick for post, postDif, postAd and signUp,
                        // echoing from only for postDif and postAd; every other from value adds
                        // the location to the multi-select tags.
                        if (getIntent().hasExtra("from")) {
                            if (getIntent().getStringExtra("from").matches("post")) {
                                Intent intent = new Intent();
                                intent.putExtra("location_type", "" + location_type);
                                intent.putExtra("location_parent", "" + location_parent);
                                intent.putExtra("location_name", searchdataArrayList.get(position).getLocation_name());
                                intent.putExtra("location_id", searchdataArrayList.get(position).getLocation_id());

                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (getIntent().getStringExtra("from").matches("postDif")) {
                                Intent intent = new Intent();
                                intent.putExtra("location_type", "" + location_type);
                                intent.putExtra("location_parent", "" + location_parent);
                                intent.putExtra("location_name", searchdataArrayList.get(position).getLocation_name());
                                intent.putExtra("location_id", searchdataArrayList.get(position).getLocation_id());
                                intent.putExtra("from", "postDif");

                                setResult(RESULT_OK, intent);
                                finish();
                            }else if (getIntent().getStringExtra("from").matches("postAd")) {
                                Intent intent = new Intent();
                                intent.putExtra("location_type", "" + location_type);
                                intent.putExtra("location_parent", "" + location_parent);
                                intent.putExtra("location_name", searchdataArrayList.get(position).getLocation_name());
                                intent.putExtra("location_id", searchdataArrayList.get(position).getLocation_id());
                                intent.putExtra("from", "postAd");

                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            else if (getIntent().getStringExtra("from").equalsIgnoreCase("signUp")) {
                                Intent intent = new Intent();
                                intent.putExtra("location_type", "" + location_type);
                                intent.putExtra("location_parent", "" + location_parent);
                                intent.putExtra("location_name", searchdataArrayList.get(position).getLocation_name());
                                intent.putExtra("location_id", searchdataArrayList.get(position).getLocation_id());

                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // Multi-select: collect the picked location as a tag, skipping duplicates
                                if (tags.size() > 0) {
                                    // Duplicates are detected by id, ignoring case, not by name,
                                    // so two places sharing a name can both be added.
                                    boolean already_availble = false;
                                    for (int u = 0; u < Location_Id.size(); u++) {
                                        if (Location_Id.get(u).equalsIgnoreCase(searchdataArrayList.get(position).getLocation_id())) {
                                            // Index u of Location_Id is used on tags, which relies
                                            // on the two lists staying aligned.
                                            Log.d(TAG, String.valueOf(tags.get(u)));
                                            already_availble = true;
                                        }
                                    }

                                    // A new id is appended to tags and Location_Id together, so
                                    // their indexes stay paired for delete and apply.
                                    if (!already_availble) {
                                        tag = new Tag(searchdataArrayList.get(position).getLocation_name());
                                        tag.radius = 10.0f;
                                        tag.layoutColor = ContextCompat.getColor(CountryCitySearch.this, R.color.colorAccent);
                                        tags.add(tag);
                                        tag.isDeletable = true;
                                        Location_Id.add(searchdataArrayList.get(position).getLocation_id());
                                        if (tags != null && tags.size() > 0) {
                                            tag_group.addTags(tags);
                                        }
                                    } else {
                                        CommonUtils.showToast(CountryCitySearch.this, searchdataArrayList.get(position).getLocation_name() + " already added", 8000);
                                    }
                                } else {
                                    // The first pick needs no duplicate check because no ids are
                                    // stored yet.
                                    tag = new Tag(searchdataArrayList.get(position).getLocation_name());
                                    tag.radius = 10.0f;
                                    tag.layoutColor = ContextCompat.getColor(CountryCitySearch.this, R.color.colorAccent);
                                    tags.add(tag);
                                    tag.isDeletable = true;
                                    Location_Id.add(searchdataArrayList.get(position).getLocation_id());
                                    if (tags != null && tags.size() > 0) {
                                        tag_group.addTags(tags);
                                    }
                                }
                            }
                        }
                    }
                }
            });

        }

        /**
         * Row count mirrors searchdataArrayList, e.g. 0 after any clear, which hides all rows
         * until the next response.
         */
        @Override
        public int getItemCount() {
            return searchdataArrayList.size();
        }

        /**
         * Holds one row's views, which ButterKnife binds through the matching ViewBinding class.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_text)
            TextView tv_text;
            @BindView(R.id.rl_sub_item)
            RelativeLayout rl_sub_item;
            @BindView(R.id.ch_status)
            CheckBox ch_status;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The checkbox is always hidden, so picks show as chips in tag_group rather than
                // as checked rows.
                ch_status.setVisibility(View.GONE);
            }
        }
    }
}
