/*
 * Collects a giveaway application (quantity, country and city, address and comment) and posts it
 * to the server with the stored api key and the logged-in customer's id. onCreate reads the saved
 * login and the intent extras, then init starts the location download and wires the listeners.
 * Country and city come back from a search screen through onActivityResult, and the chosen ids are
 * kept in view tags, which the submit validation checks. The three drop-downs cascade country to
 * state to area, filtering the downloaded location data by parent id. When a response has status
 * "10", LOAD_API records which request was running, ApiCallForApiKey stores a fresh key and runs
 * that request again.
 */
package com.mivonor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.Country_CityData;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyGiveawayActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.edt_quantity)
    EditText edt_quantity;
    @BindView(R.id.tv_Country)
    TextView tv_Country;
    @BindView(R.id.bs_country)
    BetterSpinner bs_country;
    @BindView(R.id.ll_contry_code)
    LinearLayout ll_contry_code;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_City)
    TextView tv_City;
    @BindView(R.id.edt_address)
    EditText edt_address;
    @BindView(R.id.edt_write_comment)
    EditText edt_write_comment;
    @BindView(R.id.cv_submit)
    CardView cv_submit;
    @BindView(R.id.bs_state)
    BetterSpinner bs_state;
    @BindView(R.id.bs_area)
    BetterSpinner bs_area;
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;
    /**
     * Adapters behind the three cascading drop-downs; the state and area adapters are replaced
     * each time the parent selection changes.
     */
    ArrayAdapter<String> countryAdapter, stateAdapter, areaAdapter;
    /**
     * Customer record taken from the saved login; it stays null when no login is stored, and the
     * submit request then sends an empty customer_id.
     */
    CustomerRegistration.Customer_data mCustomer_data;
    CustomerRegistration mLoginDataSet;
    /**
     * Marks which request to repeat after an api-key refresh; it holds 0 until a status "10"
     * response sets it to one of the two markers below.
     */
    int LOAD_API = 0;
    /**
     * The two markers only need to differ from each other and from the initial 0; ApiCallForApiKey
     * compares LOAD_API against them.
     */
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    final Integer LOADAPI_LOCATION = 18;
    /**
     * Latest body of the location request, or null before it arrives; fillList and the state and
     * area listeners read its country, city and area arrays.
     */
    Country_CityData countryCityData;
    Consts mConsts = new Consts();
    /**
     * Progress dialog shared by all three requests; each call replaces it and its callbacks
     * dismiss whichever dialog is current.
     */
    Dialog dialog;
    /**
     * Maps a displayed country name to its location id; a repeated name keeps only the last id,
     * while countryList keeps every entry.
     */
    HashMap<String, String> countryMap = new HashMap<String, String>();
    ArrayList<String> countryList = new ArrayList<>();

    /**
     * Name-to-id map and name list for the states of the selected country, rebuilt on each country
     * pick.
     */
    HashMap<String, String> stateMap = new HashMap<String, String>();
    ArrayList<String> stateList = new ArrayList<>();

    /**
     * Name-to-id map and name list for the areas of the selected state, rebuilt on each state
     * pick.
     */
    HashMap<String, String> areaMap = new HashMap<String, String>();
    ArrayList<String> areaList = new ArrayList<>();
    String page_category_id, giveaways_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_giveaways_layout);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        Gson gson = new Gson();
        // A non-empty loginstatus preference means a login was saved, and the JSON stored under
        // Logindatastore is parsed by Gson into the customer record.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        if (getIntent() != null) {
            // These extras say which giveaway the application is for; both are sent with the
            // submit request.
            page_category_id = getIntent().getStringExtra("page_category_id");
            if (!getIntent().hasExtra("giveaways_id"))
                return;
            giveaways_id = getIntent().getStringExtra("giveaways_id");
        }

        init();
    }

    private void init() {
        // The request is enqueued and returns at once, so the listeners below are attached before
        // the location data arrives.
        ApiCallForCountryCityData();
        // Empty tags stand for no selection; the submit check reads tv_Country's tag through
        // toString, so it has to start non-null.
        bs_country.setTag("");
        bs_state.setTag("");
        bs_area.setTag("");
        tv_Country.setTag("");
        // The city row stays hidden until a country is returned, because the city search needs a
        // country id as its parent.
        ll_city.setVisibility(View.GONE);
        tv_Country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" with parent "0" asks the search screen for countries; request code 6666
                // is the one onActivityResult accepts.
                Intent mIntent = new Intent(ApplyGiveawayActivity.this, CountryCitySearch.class);
                mIntent.putExtra("location_type", "1");
                mIntent.putExtra("location_parent", "0");
                mIntent.putExtra("from", "post");
                startActivityForResult(mIntent, 6666);
            }
        });
        tv_City.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(ApplyGiveawayActivity.this, CountryCitySearch.class);
                mIntent.putExtra("location_type", "2");
                // The chosen country id becomes the parent filter, so a country tag of "12" sends
                // location_parent "12".
                mIntent.putExtra("location_parent", "" + tv_Country.getTag().toString());
                mIntent.putExtra("from", "post");
                startActivityForResult(mIntent, 6666);
            }
        });
        // Each adapter wraps the list object itself, so names that fillList appends to countryList
        // are the ones the country drop-down offers.
        countryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, countryList);
        bs_country.setAdapter(countryAdapter);

        stateAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, stateList);
        bs_state.setAdapter(stateAdapter);

        areaAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, areaList);
        bs_area.setAdapter(areaAdapter);

        allViewClick();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only for request 6666 with RESULT_OK and all four location extras
        // present; anything else leaves the fields unchanged.
        if (requestCode == 6666 && resultCode == RESULT_OK && data != null && data.hasExtra("location_type") && data.hasExtra("location_parent") && data.hasExtra("location_id") && data.hasExtra("location_name")) {
            // Type "1" is treated as a country; any other type is treated as a city.
            if (data.getStringExtra("location_type").equalsIgnoreCase("1")) {
                tv_Country.setText(data.getStringExtra("location_name"));
                tv_Country.setTag(data.getStringExtra("location_id"));
                // A new country clears the city text and id, so a city picked under the previous
                // country can't be submitted, then shows the city row.
                tv_City.setText("");
                tv_City.setTag("");
                ll_city.setVisibility(View.VISIBLE);
            } else {
                tv_City.setText(data.getStringExtra("location_name"));
                tv_City.setTag(data.getStringExtra("location_id"));
            }
        }
    }

    private void fillList() {
        if (countryCityData != null) {
            // Walks the countries in response order, recording each name's id and adding the name
            // to the drop-down list.
            for (int i = 0; i < countryCityData.getCountry_data().size(); i++) {
                countryMap.put(countryCityData.getCountry_data().get(i).getLocation_name(), countryCityData.getCountry_data().get(i).getLocation_id());
                countryList.add(countryCityData.getCountry_data().get(i).getLocation_name());
            }
        }
    }


    private void allViewClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fields are checked in screen order, and the first empty one gets a toast and the focus;
        // the request is sent only when all five pass. Country and city are checked through their
        // id tags, not their visible text.
        cv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_quantity.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyGiveawayActivity.this, getString(R.string.enter_quantity), Toast.LENGTH_LONG).show();
                    edt_quantity.requestFocus();
                } else if (tv_Country.getTag().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyGiveawayActivity.this, getString(R.string.select_country), Toast.LENGTH_LONG).show();
                    tv_Country.requestFocus();
                } else if (tv_City.getTag().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyGiveawayActivity.this, getString(R.string.select_city), Toast.LENGTH_LONG).show();
                    tv_City.requestFocus();
                } else if (edt_address.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyGiveawayActivity.this, getString(R.string.enter_address), Toast.LENGTH_LONG).show();
                    edt_address.requestFocus();
                } else if (edt_write_comment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyGiveawayActivity.this, getString(R.string.enter_comment), Toast.LENGTH_LONG).show();
                    edt_write_comment.requestFocus();
                } else {
                    ApiCallForBuyProduct();
                }

            }
        });

        // A new country empties the state and area fields and lists, then keeps only the city_data
        // rows whose location_parent matches the chosen country id.
        bs_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                bs_country.dismissDropDown();
                bs_country.clearFocus();
                bs_state.setText("");
                bs_state.dismissDropDown();
                bs_state.clearFocus();
                bs_area.setText("");
                bs_area.dismissDropDown();
                bs_area.clearFocus();
                // Hides the soft keyboard after a drop-down pick.
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                stateMap.clear();
                stateList.clear();
                areaMap.clear();
                areaList.clear();
                String country = bs_country.getText().toString();
                // The id is found from the displayed text, so it relies on the name-to-id map
                // built by fillList.
                String countryId = countryMap.get(country);
                bs_country.setTag("" + countryId);
                for (int j = 0; j < countryCityData.getCity_data().size(); j++) {
                    // The comparison ignores case; for country id "3", every city row whose parent
                    // is "3" is added in response order.
                    if (countryId.equalsIgnoreCase(countryCityData.getCity_data().get(j).getLocation_parent())) {
                        stateMap.put(countryCityData.getCity_data().get(j).getLocation_name(), countryCityData.getCity_data().get(j).getLocation_id());
                        stateList.add(countryCityData.getCity_data().get(j).getLocation_name());
                    }
                }
                // The adapter is recreated over the refilled list so the state drop-down shows
                // only the filtered names.
                stateAdapter = new ArrayAdapter<String>(ApplyGiveawayActivity.this, android.R.layout.simple_dropdown_item_1line, stateList);
                bs_state.setAdapter(stateAdapter);
            }
        });

        // A state pick repeats the same pattern one level down: it clears the area field, stores
        // the state id in the tag and filters area_data by that id.
        bs_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                bs_area.setText("");
                bs_area.dismissDropDown();
                bs_area.clearFocus();
                bs_state.dismissDropDown();
                bs_state.clearFocus();
                areaMap.clear();
                areaList.clear();
                String state = bs_state.getText().toString();
                String stateId = stateMap.get(state);
                bs_state.setTag("" + stateId);

                for (int j = 0; j < countryCityData.getArea_data().size(); j++) {
                    if (stateId.equalsIgnoreCase(countryCityData.getArea_data().get(j).getLocation_parent())) {
                        areaMap.put(countryCityData.getArea_data().get(j).getLocation_name(), countryCityData.getArea_data().get(j).getLocation_id());
                        areaList.add(countryCityData.getArea_data().get(j).getLocation_name());
                    }
                }
                areaAdapter = new ArrayAdapter<String>(ApplyGiveawayActivity.this, android.R.layout.simple_dropdown_item_1line, areaList);
                bs_area.setAdapter(areaAdapter);
            }
        });


        bs_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The area is read by clicked position from areaList, which is the list behind the
                // current area adapter, and its id goes into the tag.
                String area = areaList.get(i).toString();
                String areaId = areaMap.get(area);
                bs_area.setTag("" + areaId);
            }
        });

    }

    public void ApiCallForBuyProduct() {

        // Runs only when the network check passes; that helper is given root_main as well.
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {
            // The progress dialog stays up until a response or failure dismisses it.
            dialog = CommonUtils.createDialog(this);
            ApiInterface mApiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();

            try {
                // The key comes from preferences on every call, so a retry after a key refresh
                // picks up the new key.
                mParameter.put("api_key", Preferences.getPreference(this, "api_key"));
                mParameter.put("comment", "" + edt_write_comment.getText().toString());
                if (mCustomer_data != null)
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                else
                    mParameter.put("customer_id", "");
                // Country and city ids come from the view tags set in onActivityResult; area_id is
                // always sent empty.
                mParameter.put("page_category_id", "" + page_category_id);
                mParameter.put("id", "" + giveaways_id);
                mParameter.put("quantity", "" + edt_quantity.getText().toString());
                mParameter.put("address", "" + edt_address.getText().toString());
                mParameter.put("country_id", "" + tv_Country.getTag().toString());
                mParameter.put("city_id", "" + tv_City.getTag().toString());
                mParameter.put("area_id", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Keep the api key out of the log output
            HashMap<String, String> mLogParameter = new HashMap<>(mParameter);
            // Only the copy loses the key, so the map that is sent still carries api_key.
            mLogParameter.remove("api_key");
            Logcate.i("FeedbackFragment", "mParameter : " + mLogParameter.toString());

            Call<CheckStatus> mCall = mApiInterface.callProductBuyProcess(mParameter);

            mCall.enqueue(new Callback<CheckStatus>() {
                @Override
                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                    // The body is null when Retrofit cannot produce one, such as on a non-2xx
                    // response, and then nothing past the dialog dismissal happens.
                    final CheckStatus mCheckStatus = response.body();

                    System.out.println("Status : " + call.request().url());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (mCheckStatus != null) {
                        // Status "10" triggers a key refresh; setting LOAD_API first makes
                        // ApiCallForApiKey resubmit this application afterwards.
                        if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("10")) {
                            LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            ApiCallForApiKey();
                        } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("5")) {
                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                CommonUtils.displayToast(ApplyGiveawayActivity.this, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                            CommonUtils.Logout(ApplyGiveawayActivity.this);
                        } else if (!mCheckStatus.getStatus().equalsIgnoreCase("") && mCheckStatus.getStatus().equalsIgnoreCase("0")) {
                            Logcate.i("FeedbackFragment", "checkStatus : " + mCheckStatus.toString());
                            // This local dialog hides the progress-dialog field inside this
                            // branch, so the OK handler dismisses the thank-you dialog.
                            final Dialog dialog = new Dialog(ApplyGiveawayActivity.this, R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.thank_you_dialog);
                            // The width is Consts.width minus the _30sdp dimension, and the height
                            // wraps the content.
                            dialog.getWindow().setLayout(Consts.width - (int) getResources().getDimension(R.dimen._30sdp), ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
                            TextView tv_message = (TextView) dialog.findViewById(R.id.tv_message);
                            tv_message.setText(getString(R.string.thank_msg_giveaways));
                            tv_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog != null && dialog.isShowing())
                                        dialog.dismiss();
                                    onBackPressed();
                                }
                            });
                        } else {
                            // Any other status only shows the server message, and only when
                            // show_status is non-empty.
                            if (mCheckStatus.getShow_status() != null && !mCheckStatus.getShow_status().equalsIgnoreCase(""))
                                CommonUtils.displayToast(ApplyGiveawayActivity.this, mCheckStatus.getShow_status(), mCheckStatus.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckStatus> call, Throwable e) {
                    // A network or parsing failure dismisses the dialog and prints the error; the
                    // user gets no message.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + e.toString());
                }
            });
        } else {
            // With no network no new dialog is made, so this can only dismiss one left over from
            // an earlier call.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Fetches a new api key with an empty parameter map and then reruns whichever request LOAD_API
     * names.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {
            dialog = CommonUtils.createDialog(this);
            ApiInterface mApiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                Call<ApiKey> mCall = mApiInterface.CallApiKey(mParameter);

                mCall.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        final ApiKey mCheckStatus = response.body();

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (mCheckStatus != null) {
                            // The key is saved before the retry because both retried requests read
                            // api_key from preferences.
                            Preferences.setPreference(ApplyGiveawayActivity.this, "api_key", mCheckStatus.getApi_key());
                            // Repeat the request that failed because of the expired key
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                ApiCallForBuyProduct();
                            } else if (LOAD_API == LOADAPI_LOCATION) {
                                ApiCallForCountryCityData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable e) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + e.toString());
                        // Failure of the key request shows a generic toast, and the original
                        // request is not repeated.
                        Toast.makeText(ApplyGiveawayActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Downloads the country, city and area lists that the search-free drop-downs filter locally.
     */
    public void ApiCallForCountryCityData() {

        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {
            dialog = CommonUtils.createDialog(this);
            ApiInterface mApiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();

            try {
                mParameter.put("api_key", Preferences.getPreference(this, "api_key"));
                Call<Country_CityData> mCall = mApiInterface.callCountryCityData(mParameter);

                mCall.enqueue(new Callback<Country_CityData>() {
                    @Override
                    public void onResponse(Call<Country_CityData> call, Response<Country_CityData> response) {
                        // The body is stored even when the status is not "0", so the spinner
                        // listeners can see an incomplete response.
                        countryCityData = response.body();
                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (countryCityData != null) {
                            // Status "10" marks the location request for retry and refreshes the
                            // key; ApiCallForApiKey then calls this method again.
                            if (!countryCityData.getStatus().equalsIgnoreCase("") && countryCityData.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_LOCATION;
                                ApiCallForApiKey();
                            } else if (!countryCityData.getStatus().equalsIgnoreCase("") && countryCityData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + countryCityData.toString());
                                // Only status "0" fills the country name list and map from the
                                // response.
                                fillList();
                                if (countryCityData.getShow_status() != null && !countryCityData.getShow_status().equalsIgnoreCase("")) {
                                }
                            } else {
                                if (countryCityData.getShow_status() != null && !countryCityData.getShow_status().equalsIgnoreCase("")) {
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Country_CityData> call, Throwable e) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + e.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
