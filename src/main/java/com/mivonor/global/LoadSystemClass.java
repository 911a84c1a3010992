package com.mivonor.global;

import android.app.Activity;

import com.google.gson.Gson;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CustomerAppSettings;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads what the app needs before any screen talks to the server, run by the launcher screen:
 * a fresh api key (pref "api_key"), the picture base address (pref "IMAGE_URL") and the customer
 * app settings (currencies, discount and shipping types, Razorpay texts and links), which are
 * stored in the preferences the other screens read.
 */
public class LoadSystemClass {

    private static final String TAG = "LoadSystemClass";

    private Activity mActivity;
    private Gson gson = new Gson();

    public LoadSystemClass(Activity activity) {
        this.mActivity = activity;
    }

    public void loadSystem() {
        Logcate.i(TAG, "loadSystem(), called");
        // Pictures are served by the same host as the api, below "/images/" (the screens append
        // "images/", "customer/" ... and the file name). The settings reply has no field for it.
        Preferences.setPreference(mActivity, "IMAGE_URL",
                ApiClass.getClient(mActivity).baseUrl().resolve("/images/").toString());
        ApiCallForApiKey(true);
    }

    /**
     * Fetches an api key and stores it; with loadSettings the app settings are requested next.
     */
    private void ApiCallForApiKey(final boolean loadSettings) {
        if (CommonUtils.isNetworkAvailablewithPopup(mActivity, mActivity.findViewById(android.R.id.content))) {
            ApiInterface apiService = ApiClass.getClient(mActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                Call<ApiKey> call = apiService.CallApiKey(mParameter);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (apiKey != null) {
                            Logcate.i(TAG, "apiKey : " + apiKey.toString());
                            Preferences.setPreference(mActivity, "api_key", apiKey.getApi_key());
                            if (loadSettings) {
                                ApiCallForCustomerAppSettings();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * customer_app_settings: "0" stores the settings, "10" fetches a new key and asks again.
     */
    private void ApiCallForCustomerAppSettings() {
        if (CommonUtils.isNetworkAvailablewithPopup(mActivity, mActivity.findViewById(android.R.id.content))) {
            ApiInterface apiService = ApiClass.getClient(mActivity).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                mParameter.put("api_key", Preferences.getPreference(mActivity, "api_key"));
                Call<CustomerAppSettings> call = apiService.callCustomerAppSettings(mParameter);
                call.enqueue(new Callback<CustomerAppSettings>() {
                    @Override
                    public void onResponse(Call<CustomerAppSettings> call, Response<CustomerAppSettings> response) {
                        CustomerAppSettings settings = response.body();
                        if (settings != null) {
                            if (!settings.getStatus().equalsIgnoreCase("") && settings.getStatus().equalsIgnoreCase("10")) {
                                ApiCallForApiKey(true);
                            } else if (!settings.getStatus().equalsIgnoreCase("") && settings.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i(TAG, "customerAppSettings : " + settings.toString());
                                storeSettings(settings);
                            } else if (settings.getShow_status() != null && !settings.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(mActivity, settings.getShow_status(), settings.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerAppSettings> call, Throwable t) {
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * currency_list is a JSON list of the currency names (the sign-up dropdown), currency_map a
     * JSON object name -> currency id (the value sent as customer_currency), customerAppSettings
     * the whole reply as JSON (discount and shipping types of the post-an-ad forms).
     */
    private void storeSettings(CustomerAppSettings settings) {
        List<String> currencyList = new ArrayList<>();
        HashMap<String, String> currencyMap = new HashMap<>();
        if (settings.getCurrency_list() != null) {
            for (CustomerAppSettings.Currency currency : settings.getCurrency_list()) {
                currencyList.add(currency.getCurrency_name());
                currencyMap.put(currency.getCurrency_name(), currency.getCurrency_id());
            }
        }
        Preferences.setPreference(mActivity, "currency_list", gson.toJson(currencyList));
        Preferences.setPreference(mActivity, "currency_map", gson.toJson(currencyMap));
        Preferences.setPreference(mActivity, "customerAppSettings", gson.toJson(settings));
        Preferences.setPreference(mActivity, "razor_massage", textOf(settings.getRazor_massage()));
        Preferences.setPreference(mActivity, new Consts().razorSellerContent, textOf(settings.getSeller_razor_connect()));
        Preferences.setPreference(mActivity, "razor_details", textOf(settings.getRazor_detail()));
        Preferences.setPreference(mActivity, "razor_account_massage", textOf(settings.getRazor_account_massage()));
        Preferences.setPreference(mActivity, "razor_create_account_link", textOf(settings.getRazor_create_account_link()));
        Preferences.setPreference(mActivity, "razor_generate_api_key_link", textOf(settings.getRazor_generate_api_key_link()));
    }

    private String textOf(String value) {
        return value == null ? "" : value;
    }
}
