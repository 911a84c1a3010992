/*
 * Shows a filter screen whose lists come from one server request and returns the user's choices to
 * the screen that opened it. onCreate reads the extras, turning null into "", and init binds the
 * views, wires the buttons and sends callFilterCategory with the stored API key, page_category_id
 * and category_id. A status "0" reply is kept in mFilterData, and fillLists turns its three lists
 * into check boxes whose listeners write each tick back onto the item. A "10" reply fetches a new
 * key and repeats the request, and "5" logs out. Apply reads the items' flags, not the boxes, and
 * falls back to the incoming filters while nothing has loaded.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mivonor.global.CommonUtils;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.FilterCategoryData;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Filter screen of the five category list screens. It loads the sub-categories of category_id and the countries
 * and cities (filter_category) as check lists, ticks the ones the list screen sent in (sub_category_id, country,
 * city: ids each followed by ","), and Apply hands the ticked ids back in the same form with RESULT_OK. Clear
 * unticks everything; the back arrow leaves without a result.
 */
public class FiltersActivity extends AppCompatActivity {

    Toolbar toolbar_filters;
    ImageView iv_filters_back;
    TextView tv_filters_clear;
    TextView tv_filters_category_title;
    TextView tv_filters_country_title;
    TextView tv_filters_city_title;
    LinearLayout ll_filters_category;
    LinearLayout ll_filters_country;
    LinearLayout ll_filters_city;
    Button btn_filters_apply;
    CoordinatorLayout root_filters;
    Dialog dialog;

    /**
     * Extras from the list screen. status names the list (1 job, 2 product/giveaway, 3 accommodation,
     * 4 service); the last three are the current filters.
     */
    String status = "", page_category_id = "", category_id = "", sub_category_id = "", country = "", city = "";
    /**
     * Set only by a status "0" reply. While it is null, Apply returns the incoming filters
     * unchanged.
     */
    FilterCategoryData mFilterData;
    /**
     * Every check box shown, so Clear can untick them all.
     */
    ArrayList<CheckBox> mCheckBoxes = new ArrayList<>();

    /**
     * Names the request to replay once apiCallForApiKey stores a fresh key. A status "10" reply
     * sets it to LOADAPI_FILTER_CATEGORY, and nothing resets it afterwards.
     */
    int LOAD_API = 0;
    final static int LOADAPI_FILTER_CATEGORY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before init, whose findViewById calls would otherwise return
        // null.
        setContentView(R.layout.filters_activity);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        Intent intent = getIntent();
        // Each extra goes through getExtra, so a missing one becomes "" and the later splitIds and
        // equalsIgnoreCase calls get a string, not null.
        status = getExtra(intent, "status");
        page_category_id = getExtra(intent, "page_category_id");
        category_id = getExtra(intent, "category_id");
        sub_category_id = getExtra(intent, "sub_category_id");
        country = getExtra(intent, "country");
        city = getExtra(intent, "city");
        Logcate.i("FiltersActivity", "status : " + status + ", page_category_id : " + page_category_id + ", category_id : " + category_id);
        init();
    }

    /**
     * Returns the string extra for key, or "" when the intent lacks it.
     */
    private String getExtra(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    private void init() {
        toolbar_filters = (Toolbar) findViewById(R.id.toolbar_filters);
        iv_filters_back = (ImageView) findViewById(R.id.iv_filters_back);
        tv_filters_clear = (TextView) findViewById(R.id.tv_filters_clear);
        tv_filters_category_title = (TextView) findViewById(R.id.tv_filters_category_title);
        tv_filters_country_title = (TextView) findViewById(R.id.tv_filters_country_title);
        tv_filters_city_title = (TextView) findViewById(R.id.tv_filters_city_title);
        ll_filters_category = (LinearLayout) findViewById(R.id.ll_filters_category);
        ll_filters_country = (LinearLayout) findViewById(R.id.ll_filters_country);
        ll_filters_city = (LinearLayout) findViewById(R.id.ll_filters_city);
        btn_filters_apply = (Button) findViewById(R.id.btn_filters_apply);
        root_filters = (CoordinatorLayout) findViewById(R.id.root_filters);

        // The toolbar becomes the action bar with no title, no up arrow and no inset, leaving the
        // layout's back arrow and Clear text as its controls.
        setSupportActionBar(toolbar_filters);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle("");
        toolbar_filters.setContentInsetsAbsolute(0, 0);

        // Listeners are attached before the request is sent, so Apply works while the lists are
        // still loading and then takes the fallback branch that returns the incoming filters.
        allViewClick();
        apiCallForFilterCategory();
    }

    private void allViewClick() {
        iv_filters_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_filters_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking each box also clears its item's flag through the box's listener.
                for (CheckBox checkBox : mCheckBoxes) {
                    checkBox.setChecked(false);
                }
            }
        });

        btn_filters_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each list is sent back as ids each followed by ","; the list screens cut the last one.
                StringBuilder subCategories = new StringBuilder();
                StringBuilder countries = new StringBuilder();
                StringBuilder cities = new StringBuilder();
                // With data loaded, the result is rebuilt from scratch from the items' flags, so
                // an incoming id that the server no longer lists is dropped. For example,
                // countries with ids 4 and 9 ticked give "4,9,", and none ticked gives "".
                if (mFilterData != null) {
                    for (FilterCategoryData.Child_category child : mFilterData.getChild_category()) {
                        if (child.isCheck()) {
                            subCategories.append(child.getPost_ad_category_id()).append(",");
                        }
                    }
                    for (FilterCategoryData.Country item : mFilterData.getCountry()) {
                        if (item.isCheck()) {
                            countries.append(item.getLocation_id()).append(",");
                        }
                    }
                    for (FilterCategoryData.City item : mFilterData.getCity()) {
                        if (item.isCheck()) {
                            cities.append(item.getLocation_id()).append(",");
                        }
                    }
                } else {
                    // Nothing loaded: the filters the list screen sent stay as they were.
                    subCategories.append(sub_category_id);
                    countries.append(country);
                    cities.append(city);
                }
                Intent data = new Intent();
                data.putExtra("sub_category_id", subCategories.toString());
                data.putExtra("country", countries.toString());
                data.putExtra("city", cities.toString());
                // RESULT_OK is sent with all three extras even when nothing changed. The back
                // arrow finishes without setResult, so the caller then sees RESULT_CANCELED and no
                // data.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    public void apiCallForFilterCategory() {
        // When the network check fails, no request is sent and no dialog is created, so the lists
        // stay empty.
        if (CommonUtils.isNetworkAvailablewithPopup(FiltersActivity.this, root_filters)) {
            // Kept in the field so the callbacks can dismiss it. Each request replaces it.
            dialog = CommonUtils.createDialog(FiltersActivity.this);
            ApiInterface mInterface = ApiClass.getClient(FiltersActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            // Sends the stored key. A status "10" reply makes the activity fetch a new key and
            // send this request again, which then reads the new one.
            mParameter.put("api_key", Preferences.getPreference(FiltersActivity.this, "api_key"));
            mParameter.put("page_category_id", "" + page_category_id);
            mParameter.put("category_id", "" + category_id);
            Call<FilterCategoryData> call = mInterface.callFilterCategory(mParameter);
            call.enqueue(new Callback<FilterCategoryData>() {
                @Override
                public void onResponse(Call<FilterCategoryData> call, Response<FilterCategoryData> response) {
                    FilterCategoryData data = response.body();
                    Logcate.i("FiltersActivity", "apiCallForFilterCategory(), URL : " + call.request().url());
                    // Dismissed before branching, because the "10" branch creates a new dialog in
                    // the same field and the old one would otherwise stay on screen.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A null body, which Retrofit gives for an unsuccessful HTTP code, ends
                    // handling here with nothing shown.
                    if (data != null) {
                        if (data.getStatus().equalsIgnoreCase("10")) {
                            LOAD_API = LOADAPI_FILTER_CATEGORY;
                            apiCallForApiKey();
                        } else if (data.getStatus().equalsIgnoreCase("5")) {
                            // The toast shows only when show_status is non-empty. The logout
                            // happens either way.
                            if (data.getShow_status() != null && !data.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(FiltersActivity.this, data.getShow_status(), data.getMessage());
                            }
                            CommonUtils.Logout(FiltersActivity.this);
                        } else if (data.getStatus().equalsIgnoreCase("0")) {
                            // Stored before fillLists, which reads it, and before Apply can use
                            // it.
                            mFilterData = data;
                            fillLists();
                        } else {
                            // Any other status leaves the lists empty and mFilterData null.
                            if (data.getShow_status() != null && !data.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(FiltersActivity.this, data.getShow_status(), data.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<FilterCategoryData> call, Throwable t) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                }
            });
        }
    }

    /**
     * Requests a new key with no parameters and saves it under "api_key". When LOAD_API names the
     * filter request, it then sends that request again.
     */
    public void apiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(FiltersActivity.this, root_filters)) {
            dialog = CommonUtils.createDialog(FiltersActivity.this);
            ApiInterface mInterface = ApiClass.getClient(FiltersActivity.this).create(ApiInterface.class);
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
                        Preferences.setPreference(FiltersActivity.this, "api_key", data.getApi_key());
                        // LOAD_API stays set after the replay, so any later key fetch replays the
                        // filter request again.
                        if (LOAD_API == LOADAPI_FILTER_CATEGORY) {
                            apiCallForFilterCategory();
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
     * Builds the three check lists, ticking the ids that came in. A list with nothing in it is hidden with its
     * heading.
     */
    private void fillLists() {
        // The tracked boxes and all three containers are cleared first, so a repeated call does
        // not add a second copy of every box.
        mCheckBoxes.clear();
        ll_filters_category.removeAllViews();
        ll_filters_country.removeAllViews();
        ll_filters_city.removeAllViews();

        // The heading takes the name of the parent whose id matches category_id, ignoring case.
        // With several matches the last one wins, and with none the heading keeps its layout text.
        for (FilterCategoryData.Parent_category parent : mFilterData.getParent_category()) {
            if (parent.getPost_ad_category_id().equalsIgnoreCase(category_id)) {
                tv_filters_category_title.setText(parent.getPost_ad_category_name());
            }
        }

        // Ticks go by exact id after trimming. With sub_category_id "3,7,", the child with id "7"
        // is ticked and a child with id "17" is not.
        List<String> checkedSubCategories = splitIds(sub_category_id);
        for (final FilterCategoryData.Child_category child : mFilterData.getChild_category()) {
            // The item's flag is set from the incoming ids before its box is built from it, so box
            // and item start in agreement.
            child.setCheck(checkedSubCategories.contains(child.getPost_ad_category_id()));
            // The listener keeps the item's flag equal to the box, and that flag is what Apply
            // reads.
            addCheckBox(ll_filters_category, child.getPost_ad_category_name(), child.isCheck(), new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    child.setCheck(isChecked);
                }
            });
        }

        List<String> checkedCountries = splitIds(country);
        for (final FilterCategoryData.Country item : mFilterData.getCountry()) {
            item.setCheck(checkedCountries.contains(item.getLocation_id()));
            addCheckBox(ll_filters_country, item.getLocation_name(), item.isCheck(), new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setCheck(isChecked);
                }
            });
        }

        List<String> checkedCities = splitIds(city);
        for (final FilterCategoryData.City item : mFilterData.getCity()) {
            item.setCheck(checkedCities.contains(item.getLocation_id()));
            addCheckBox(ll_filters_city, item.getLocation_name(), item.isCheck(), new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setCheck(isChecked);
                }
            });
        }

        // Runs after the lists are built, since each section's visibility depends on how many
        // boxes its container received.
        showSection(tv_filters_category_title, ll_filters_category);
        showSection(tv_filters_country_title, ll_filters_country);
        showSection(tv_filters_city_title, ll_filters_city);
    }

    private void addCheckBox(LinearLayout parent, String text, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        // Inflated with the container as parent but not attached, so the item's layout params are
        // resolved for a LinearLayout before addView adds it.
        CheckBox checkBox = (CheckBox) LayoutInflater.from(FiltersActivity.this).inflate(R.layout.filters_check_item, parent, false);
        checkBox.setText("" + text);
        // The checked state is set before the listener is attached, so the initial tick does not
        // reach the listener. Only user changes and Clear do.
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(listener);
        parent.addView(checkBox);
        // Every box of all three lists is recorded here, which is what lets Clear reach them.
        mCheckBoxes.add(checkBox);
    }

    private void showSection(TextView title, LinearLayout list) {
        // An empty list hides both the heading and its container. Any box at all shows both.
        int visibility = list.getChildCount() > 0 ? View.VISIBLE : View.GONE;
        title.setVisibility(visibility);
        list.setVisibility(visibility);
    }

    /**
     * "3,7," -> [3, 7].
     */
    private List<String> splitIds(String ids) {
        List<String> list = new ArrayList<>();
        // String.split drops trailing empty pieces, and the length check drops leading and inner
        // ones, so ",3,,7," gives [3, 7] and "" gives an empty list. Pieces are trimmed, so " 3 "
        // matches "3".
        for (String id : Arrays.asList(ids.split(","))) {
            if (id.trim().length() > 0) {
                list.add(id.trim());
            }
        }
        return list;
    }
}
