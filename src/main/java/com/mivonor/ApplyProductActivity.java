/*
 * Collects a product order and posts it to the server through Retrofit. onCreate restores the
 * saved customer from preferences and reads the product extras, then init starts the location
 * download, wires the pickers and calls allViewClick for the remaining listeners. Country and city
 * come back from the CountryCitySearch screen into onActivityResult and are kept as ids in the
 * text views' tags, which the submit check and the request both read. All three requests keep the
 * dialog from CommonUtils.createDialog in the shared dialog field; when the server answers status
 * "10", ApiCallForApiKey fetches a new key and LOAD_API tells it which request to run again.
 */
package com.mivonor;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

/**
 * Screen state lives in fields because the Retrofit callbacks, the picker listeners and
 * onActivityResult all run later and read the same maps, tags and dialog.
 */
public class ApplyProductActivity extends AppCompatActivity {

    @BindView(R.id.root_main)
    CoordinatorLayout root_main;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.cv_submit)
    CardView cv_submit;

    @BindView(R.id.edt_address)
    EditText edt_address;

    @BindView(R.id.edt_pincode)
    EditText edt_pincode;

    @BindView(R.id.edt_quantity)
    EditText edt_quantity;

    @BindView(R.id.edt_write_comment)
    EditText edt_write_comment;

    @BindView(R.id.ll_contry_code)
    LinearLayout ll_contry_code;


    @BindView(R.id.bs_area)
    BetterSpinner bs_area;

    @BindView(R.id.bs_country)
    BetterSpinner bs_country;

    @BindView(R.id.bs_state)
    BetterSpinner bs_state;
    /**
     * Holds the dialog of the most recent request; each new request overwrites it, and the
     * callbacks dismiss whatever it holds when they run.
     */
    Dialog dialog;
    String page_category_id;
    /**
     * Last body from the location request, or null; the country, state and area listeners read its
     * lists, so they depend on that request having succeeded.
     */
    Country_CityData countryCityData;
    /**
     * Records which request to repeat once ApiCallForApiKey has stored a fresh key; it is compared
     * with the two codes below, and 0 means neither.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    final Integer LOADAPI_LOCATION = 18;
    Consts mConsts = new Consts();
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    ArrayAdapter<String> countryAdapter;
    ArrayAdapter<String> stateAdapter;
    ArrayAdapter<String> areaAdapter;
    /**
     * Each map goes from a location name to its id, and the list beside it holds the same names in
     * server order for the dropdown adapter.
     */
    HashMap<String, String> countryMap = new HashMap<>();
    ArrayList<String> countryList = new ArrayList<>();
    HashMap<String, String> stateMap = new HashMap<>();
    ArrayList<String> stateList = new ArrayList<>();
    HashMap<String, String> areaMap = new HashMap<>();
    ArrayList<String> areaList = new ArrayList<>();
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_Country)
    TextView tv_Country;
    @BindView(R.id.tv_City)
    TextView tv_City;
    /**
     * Start as empty strings; price and discount are overwritten by getStringExtra and are not
     * read again in this class.
     */
    String Product_id = "";
    String price = "";
    String discount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_product_layout);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        Gson gson = new Gson();
        // The customer is parsed only when the login flag preference is non-empty; otherwise
        // mCustomer_data stays null and the order is sent with an empty customer_id.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        if (getIntent() != null) {
            page_category_id = getIntent().getStringExtra("page_category_id");
            price = getIntent().getStringExtra("price");
            discount = getIntent().getStringExtra("discount");
            // Without a product_id extra the method returns here, before init, so no location data
            // is requested and no click listeners are set.
            if (!getIntent().hasExtra("product_id")) {
                return;
            }
            Product_id = getIntent().getStringExtra("product_id");
        }


        init();
    }

    private void init() {

        ApiCallForCountryCityData();

        // Empty-string tags mean nothing is selected; setting them here also keeps the later
        // getTag().toString() calls off a null tag.
        bs_country.setTag("");
        bs_state.setTag("");
        bs_area.setTag("");


        tv_Country.setTag("");
        // The city row stays hidden until a country comes back from the search screen, since the
        // city search needs the country id as its parent.
        ll_city.setVisibility(View.GONE);

        tv_Country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mCountryCity = new Intent(ApplyProductActivity.this, CountryCitySearch.class);
                // Type "1" with parent "0" asks the search screen for countries; both pickers
                // share request code 6666 and onActivityResult tells them apart by the returned
                // location_type.
                mCountryCity.putExtra("location_type", "1");
                mCountryCity.putExtra("location_parent", "0");
                mCountryCity.putExtra("from", "post");
                startActivityForResult(mCountryCity, 6666);
            }
        });

        tv_City.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mCountryCity = new Intent(ApplyProductActivity.this, CountryCitySearch.class);
                mCountryCity.putExtra("location_type", "2");
                // Passes the chosen country's id, read from its tag, so the search screen can list
                // only that country's cities.
                mCountryCity.putExtra("location_parent", "" + tv_Country.getTag().toString());
                mCountryCity.putExtra("from", "post");
                startActivityForResult(mCountryCity, 6666);
            }
        });

        // The adapters are built over the field lists, which fillList and the item listeners fill
        // in place.
        countryAdapter = new ArrayAdapter<String>(ApplyProductActivity.this, android.R.layout.simple_dropdown_item_1line, countryList);
        bs_country.setAdapter(countryAdapter);

        stateAdapter = new ArrayAdapter<String>(ApplyProductActivity.this, android.R.layout.simple_dropdown_item_1line, stateList);
        bs_state.setAdapter(stateAdapter);

        areaAdapter = new ArrayAdapter<String>(ApplyProductActivity.this, android.R.layout.simple_dropdown_item_1line, areaList);
        bs_area.setAdapter(areaAdapter);
        allViewClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Result of the country/city search screen
        if (requestCode == 6666) {
            // -1 is Activity.RESULT_OK; a cancelled search or an intent missing any of the four
            // extras leaves the current selection unchanged.
            if (resultCode == -1) {
                if (data != null) {

                    if (data.hasExtra("location_type") && data.hasExtra("location_parent") && data.hasExtra("location_id") && data.hasExtra("location_name")) {
                        // Choosing a country clears the city text and tag, because a city picked
                        // earlier may belong to another country, and the emptied tag makes submit
                        // ask for a city again.
                        if (data.getStringExtra("location_type").equalsIgnoreCase("1")) {
                            tv_Country.setText(data.getStringExtra("location_name"));
                            tv_Country.setTag(data.getStringExtra("location_id"));
                            tv_City.setText("");
                            tv_City.setTag("");

                            ll_city.setVisibility(View.VISIBLE);
                        } else {
                            tv_City.setText(data.getStringExtra("location_name"));
                            tv_City.setTag(data.getStringExtra("location_id"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the countries from the location response into countryMap and countryList; it appends
     * without clearing, and a name that appears twice keeps the id of its last occurrence in the
     * map.
     */
    private void fillList() {
        if (countryCityData != null) {
            for (int i = 0; i < countryCityData.getCountry_data().size(); i++) {
                countryMap.put(countryCityData.getCountry_data().get(i).getLocation_name(), countryCityData.getCountry_data().get(i).getLocation_id());
                countryList.add(countryCityData.getCountry_data().get(i).getLocation_name());
            }
        }
    }


    private void allViewClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Fields are checked in this fixed order and only the first empty one is reported and
        // focused; trim makes a whitespace-only entry count as empty, so quantity "  " fails and
        // the request is sent only when every check passes.
        cv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_quantity.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyProductActivity.this, getString(R.string.enter_quantity), Toast.LENGTH_LONG).show();
                    edt_quantity.requestFocus();
                } else if (tv_Country.getTag().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyProductActivity.this, getString(R.string.select_country), Toast.LENGTH_LONG).show();
                    tv_Country.requestFocus();
                } else if (tv_City.getTag().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyProductActivity.this, getString(R.string.select_city), Toast.LENGTH_LONG).show();
                    tv_City.requestFocus();
                } else if (edt_pincode.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyProductActivity.this, getString(R.string.enter_pincode), Toast.LENGTH_LONG).show();
                    edt_pincode.requestFocus();
                } else if (edt_address.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyProductActivity.this, getString(R.string.enter_address), Toast.LENGTH_LONG).show();
                    edt_address.requestFocus();
                }


                else if (edt_write_comment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyProductActivity.this, getString(R.string.enter_comment), Toast.LENGTH_LONG).show();
                    edt_write_comment.requestFocus();
                } else {

                    ApiCallForBuyProduct();

                }

            }
        });





        bs_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // Picking a country empties both lower levels so a state or area of the previous
                // country cannot stay selected.
                bs_country.dismissDropDown();
                bs_country.clearFocus();
                bs_state.setText("");
                bs_state.dismissDropDown();
                bs_state.clearFocus();
                bs_area.setText("");
                bs_area.dismissDropDown();
                bs_area.clearFocus();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                stateMap.clear();
                stateList.clear();
                areaMap.clear();
                areaList.clear();
                // Looks up the id by the text now shown in the field, so it only finds an id when
                // that text is a key in countryMap.
                String Tcountry_id = countryMap.get(bs_country.getText().toString());

                bs_country.setTag("" + Tcountry_id);


                // States are the city_data entries whose location_parent equals the country id,
                // compared ignoring case; for country id "3", every entry with parent "3" is
                // listed.
                for (int i = 0; i < countryCityData.getCity_data().size(); i++) {

                    if (Tcountry_id.equalsIgnoreCase(countryCityData.getCity_data().get(i).getLocation_parent())) {
                        stateMap.put(countryCityData.getCity_data().get(i).getLocation_name(), countryCityData.getCity_data().get(i).getLocation_id());
                        stateList.add(countryCityData.getCity_data().get(i).getLocation_name());
                    }
                }
                // A fresh adapter is set over the rebuilt list instead of notifying the old one.
                stateAdapter = new ArrayAdapter<String>(ApplyProductActivity.this, android.R.layout.simple_dropdown_item_1line, stateList);
                bs_state.setAdapter(stateAdapter);
            }
        });

        bs_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                bs_area.setText("");
                bs_area.dismissDropDown();
                bs_area.clearFocus();
                bs_state.dismissDropDown();
                bs_state.clearFocus();
                areaMap.clear();
                areaList.clear();
                String Tstate_id = stateMap.get(bs_state.getText().toString());

                bs_state.setTag("" + Tstate_id);

                for (int i = 0; i < countryCityData.getArea_data().size(); i++) {

                    if (Tstate_id.equalsIgnoreCase(countryCityData.getArea_data().get(i).getLocation_parent())) {
                        areaMap.put(countryCityData.getArea_data().get(i).getLocation_name(), countryCityData.getArea_data().get(i).getLocation_id());
                        areaList.add(countryCityData.getArea_data().get(i).getLocation_name());
                    }
                }
                areaAdapter = new ArrayAdapter<String>(ApplyProductActivity.this, android.R.layout.simple_dropdown_item_1line, areaList);
                bs_area.setAdapter(areaAdapter);
            }
        });
        bs_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // Uses the clicked position in areaList rather than the field text to find the
                // area's name, then its id in areaMap.
                String Tarea_id = areaMap.get(areaList.get(position).toString());
                bs_area.setTag("" + Tarea_id);

            }
        });



    }


    /**
     * Sends the order built from the form; the caller has already checked that the fields are
     * filled, and the server's status string decides what follows.
     */
    public void ApiCallForBuyProduct() {

        // When there is no network the helper's popup is the only feedback, and no request is
        // made.
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {

            dialog = CommonUtils.createDialog(this);

            // Every value is a string; the country and city ids come from the tags set in
            // onActivityResult.
            ApiInterface apiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {

                mParameter.put("api_key", Preferences.getPreference(this, "api_key"));
                mParameter.put("comment", "" + edt_write_comment.getText().toString());
                if (mCustomer_data != null) {
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                } else {
                    mParameter.put("customer_id", "");
                }


                mParameter.put("product_id", "" + Product_id);
                mParameter.put("quantity", "" + edt_quantity.getText().toString());


                mParameter.put("address", "" + edt_address.getText().toString());
                mParameter.put("country_id", "" + tv_Country.getTag().toString());

                mParameter.put("city_id", "" + tv_City.getTag().toString());

                mParameter.put("pincode", edt_pincode.getText().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The map is logged with all its values, the api_key included.
            Logcate.i("FeedbackFragment", "mParameter : " + mParameter.toString());
            Call<CheckStatus> call = apiInterface.callProductOldBuyProcess(mParameter);
            call.enqueue(new Callback<CheckStatus>() {
                @Override
                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {

                    CheckStatus checkStatus = response.body();

                    System.out.println("Status : " + call.request().url());
                    Logcate.i("FeedbackFragment", "checkStatus : " + checkStatus);


                    // The request dialog is closed before the status is handled, so a follow-up
                    // key request can open its own.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }


                    if (checkStatus != null) {
                        // "10" means the stored key was rejected: LOAD_API is set so that
                        // ApiCallForApiKey re-sends this order once a new key is saved.
                        if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                            //API KEY IS WRONG
                            LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            ApiCallForApiKey();
                        } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                            //logout from profile

                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(ApplyProductActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                            CommonUtils.Logout(ApplyProductActivity.this);
                        } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                            Logcate.i("FeedbackFragment", "checkStatus : " + checkStatus.toString());
                            // Status "0" means the order went through; a thank-you dialog shows
                            // the server message.
                            final String message=checkStatus.getMessage();
                           // This local final dialog shadows the field, so the OK listener closes
                           // this thank-you dialog and not the request dialog.
                           final Dialog dialog = new Dialog(ApplyProductActivity.this, R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.thank_you_dialog);

                            // Width is the screen width held in Consts minus a 30sdp margin.
                            int width = Consts.width - (int) getResources().getDimension(R.dimen._30sdp);
                            dialog.getWindow().setLayout(width, ActionBar.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            // The dialog cannot be cancelled or closed by touching outside, so OK
                            // is the only way out, and it also leaves the screen through
                            // onBackPressed.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);

                            TextView tv_ok = dialog.findViewById(R.id.tv_ok);
                            TextView tv_message = dialog.findViewById(R.id.tv_message);
                            tv_message.setText(message);
                            tv_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    onBackPressed();
                                }
                            });

                        } else {
                            // Any other status shows the server message only when show_status is
                            // non-empty; the form stays as it is for another try.
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(ApplyProductActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckStatus> call, Throwable t) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());
                }
            });
        } else {
            // Nothing was created on this path, so only a dialog left open by an earlier request
            // can be closed here.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Requests a new key with an empty parameter map, saves it to the api_key preference that the
     * other requests read, and then repeats the request named by LOAD_API.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {

            dialog = CommonUtils.createDialog(this);

            ApiInterface apiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {

                Call<ApiKey> call = apiInterface.CallApiKey(mParameter);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {

                        ApiKey apiKey = response.body();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (apiKey != null) {

                            // The key is saved before the retry because both retried requests read
                            // it from preferences when they build their parameters.
                            Preferences.setPreference(ApplyProductActivity.this, "api_key", apiKey.getApi_key());
                            // LOAD_API is left as it is after the retry; it is set again each time
                            // a request sees status "10".
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                ApiCallForBuyProduct();
                            } else if (LOAD_API == LOADAPI_LOCATION) {
                                ApiCallForCountryCityData();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        System.out.println("ERROR" + t.toString());
                        // Only a failed key request shows a toast here; the request that triggered
                        // it is not repeated.
                        Toast.makeText(ApplyProductActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads every country, city and area in one response; init calls it once, and ApiCallForApiKey
     * calls it again after a key refresh.
     */
    public void ApiCallForCountryCityData() {


        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {

            dialog = CommonUtils.createDialog(this);

            ApiInterface apiInterface = ApiClass.getClient(this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(this, "api_key"));

                Call<Country_CityData> call = apiInterface.callCountryCityData(mParameter);
                call.enqueue(new Callback<Country_CityData>() {
                    @Override
                    public void onResponse(Call<Country_CityData> call, Response<Country_CityData> response) {

                        // Stored before the status check, so the field holds even a failed or
                        // key-rejected response and the item listeners read whatever arrived last.
                        countryCityData = response.body();

                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());


                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (countryCityData != null) {
                            if (!countryCityData.getStatus().equalsIgnoreCase("") && countryCityData.getStatus().equalsIgnoreCase("10")) {
                                //API KEY IS WRONG
                                LOAD_API = LOADAPI_LOCATION;
                                ApiCallForApiKey();
                            } else if (!countryCityData.getStatus().equalsIgnoreCase("") && countryCityData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + countryCityData.toString());
                                // Only a "0" status fills the country list; any other status
                                // leaves the lists as they were.
                                fillList();
                                if (countryCityData.getShow_status() != null) {
                                    if (!countryCityData.getShow_status().equalsIgnoreCase("")) {

                                    }
                                }
                            } else {
                                if (countryCityData.getShow_status() != null) {
                                    if (!countryCityData.getShow_status().equalsIgnoreCase("")) {

                                    }
                                }


                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Country_CityData> call, Throwable t) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A network failure only closes the dialog and prints the error, so the
                        // country list stays empty until the screen is opened again.
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
