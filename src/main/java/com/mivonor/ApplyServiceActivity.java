/*
 * Lets a user request a service: they pick a country, then a city, write a remark and may choose a
 * date and time, and the choices go to the server with the service details from the launching
 * intent. onCreate reads stored login data and intent extras, then init and allViewClick attach
 * the click handlers. Country and city come back from CountryCitySearch through onActivityResult
 * and are kept as view tags, which the submit check and ApiCallForFeedback read. When the server
 * reports status "10", ApiCallForApiKey fetches a new key and, guided by LOAD_API, replays the
 * submission.
 */
package com.mivonor;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyServiceActivity extends AppCompatActivity {
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;
    @BindView(R.id.cv_submit)
    CardView cv_submit;
    @BindView(R.id.edt_write_comment)
    EditText edt_write_comment;
    @BindView(R.id.tv_select_dates)
    TextView tv_select_dates;
    @BindView(R.id.tv_select_time)
    TextView tv_select_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Records which request to replay after a key refresh; it is set to LOADAPI_CUSTOMERLOGIN
     * before ApiCallForApiKey and never reset here, so every later key refresh from this screen
     * resends the submission.
     */
    int LOAD_API = 0;
    /**
     * Today's date as yyyy-MM-dd, rebuilt each time the time picker opens from mYear, mMonth and
     * mDay, which init fills only once.
     */
    String currentDate;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    TimePickerDialog timePickerDialog;
    Consts mConsts = new Consts();
    /**
     * Progress dialog shared by both requests; each call replaces it, and every callback dismisses
     * it only if it is still showing.
     */
    Dialog dialog;
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    String page_category_id;
    int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * joiningDate stays null until a date is picked, and joiningTime is emptied whenever a new
     * date is chosen. price and discount are overwritten in onCreate by intent extras that may be
     * null.
     */
    String joiningDate, joiningTime = "", service_id = "", price = "",discount = "";
    @BindView(R.id.tv_Country)
    TextView tv_Country;
    @BindView(R.id.tv_City)
    TextView tv_City;
    @BindView(R.id.ll_contry_code)
    LinearLayout ll_contry_code;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_service_layout);
        ButterKnife.bind(this);
        //        This method used for sending event of every activity to firebase dashboard
        CommonUtils.addFirebaseEvent(getLocalClassName());
        Gson gson = new Gson();
        // Login data is parsed only when the loginstatus preference is non-empty; otherwise
        // mCustomer_data stays null and the request sends an empty customer_id.
        if (Preferences.getPreference(ApplyServiceActivity.this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(ApplyServiceActivity.this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        if (getIntent() != null) {
            page_category_id = getIntent().getStringExtra("page_category_id");
            price = getIntent().getStringExtra("price");
            discount = getIntent().getStringExtra("discount");
            // Without a service_id extra, onCreate returns before init, so no click handlers are
            // attached and the screen does not respond.
            if (getIntent().hasExtra("service_id")) {
                service_id = getIntent().getStringExtra("service_id");
            } else {
                return;
            }

        }
        init();
    }

    private void init() {
        mYear = Calendar.getInstance().get(Calendar.YEAR); // get Current year
        mMonth = Calendar.getInstance().get(Calendar.MONTH); // get Current month
        mDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH); // get Current day
        mHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY); // get Current hour
        mMinute = Calendar.getInstance().get(Calendar.MINUTE); // get current Minute

        // An empty tag means no country is chosen; the submit check and the city search both read
        // this tag, and the city row stays hidden until a country result arrives.
        tv_Country.setTag("");
        ll_city.setVisibility(View.GONE);
        tv_Country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent countryIntent = new Intent(ApplyServiceActivity.this, CountryCitySearch.class);
                countryIntent.putExtra("location_type", "1");
                countryIntent.putExtra("location_parent", "0");
                countryIntent.putExtra("from", "post");
                // Both searches use request code 6666; onActivityResult tells them apart by the
                // returned location_type, where "1" means country.
                startActivityForResult(countryIntent, 6666);
            }
        });
        tv_City.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent countryIntent = new Intent(ApplyServiceActivity.this, CountryCitySearch.class);
                countryIntent.putExtra("location_type", "2");
                // Passes the chosen country's id as location_parent for the city search.
                countryIntent.putExtra("location_parent", "" + tv_Country.getTag().toString());
                countryIntent.putExtra("from", "post");
                startActivityForResult(countryIntent, 6666);
            }
        });

        allViewClick();
    }

    private void allViewClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_select_dates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(ApplyServiceActivity.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String year1 = "" + year;
                        // monthOfYear is zero-based, so one is added, and both parts are
                        // zero-padded: monthOfYear 0 and dayOfMonth 5 give "01" and "05".
                        String month1 = "" + ((monthOfYear + 1) >= 10 ? (monthOfYear + 1) : ("0" + (monthOfYear + 1)));
                        String day1 = "" + ((dayOfMonth) >= 10 ? (dayOfMonth) : ("0" + (dayOfMonth)));
                        joiningDate = year1 + "-" + month1 + "-" + day1;
                        // The label shows dd-MM-yyyy while joiningDate keeps yyyy-MM-dd, the
                        // format compareToDate parses.
                        tv_select_dates.setText(CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd", "dd-MM-yyyy", joiningDate));
                        // A new date voids any earlier time, because the time rule depends on
                        // whether the chosen date is today.
                        joiningTime = "";
                        tv_select_time.setText("");
                    }
                }, Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                // The minimum sits 10,000 ms before now, so today stays selectable while earlier
                // days are blocked.
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
                datePickerDialog.setTitle("Joining Date");
                datePickerDialog.show();
            }
        });
        tv_select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hour and minute are refreshed on each open so the past-time check uses the
                // current clock; currentDate still uses the day captured in init, so mMonth 2 and
                // mDay 7 give "-03-07".
                mHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                mMinute = Calendar.getInstance().get(Calendar.MINUTE);
                currentDate = "" + mYear + "-" + ((mMonth + 1) >= 10 ? (mMonth + 1) : ("0" + (mMonth + 1))) + "-" + ((mDay) >= 10 ? (mDay) : ("0" + (mDay)));
                timePickerDialog = new TimePickerDialog(ApplyServiceActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // A date strictly after today accepts any time; otherwise the pick
                                // is checked against the current hour and minute. With no date
                                // picked, joiningDate is null, parsing fails inside compareToDate
                                // and it returns false, so the today rule applies.
                                if (compareToDate(currentDate, joiningDate)) {
                                    // Hour 0 is shown as 12 and the suffix comes from the 24-hour
                                    // value: 0:05 becomes "12:05 AM", 9:07 becomes "09:07 AM".
                                    joiningTime = String.format("%02d:%02d %s", (hourOfDay == 0) ? 12 : hourOfDay, minute, (hourOfDay >= 12) ? "PM" : "AM");
                                    tv_select_time.setText(joiningTime);
                                } else {
                                    // With the clock at 14:30, both 15:00 and 14:30 pass, while
                                    // 14:15 fails on the minute and 13:50 fails on the hour.
                                    boolean validTime = (hourOfDay >= mHour) && ((hourOfDay != mHour) || minute >= mMinute);
                                    Log.d("DADADADA", "validTime : " + validTime);
                                    if (validTime) {
                                        joiningTime = String.format("%02d:%02d %s", (hourOfDay == 0) ? 12 : hourOfDay, minute, (hourOfDay >= 12) ? "PM" : "AM");
                                        tv_select_time.setText(joiningTime);
                                    } else {
                                        tv_select_time.setText("");
                                        // An invalid pick clears the label and reopens the same
                                        // dialog so the user must choose again.
                                        timePickerDialog.show();
                                        Toast.makeText(ApplyServiceActivity.this, getString(R.string.not_valid_time), Toast.LENGTH_LONG).show();
                                    }
                                }


                            }
                        }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);

                timePickerDialog.setTitle("Joining Time");
                timePickerDialog.show();
            }
        });

        cv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order country, city, remark and stop at the first empty one.
                // tv_City gets a tag only from a country result, which also sets the country tag,
                // so the city check is reached only once tv_City has a tag. The picked date and
                // time are neither checked here nor sent.
                if (tv_Country.getTag().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyServiceActivity.this, getString(R.string.select_country), Toast.LENGTH_LONG).show();
                    tv_Country.requestFocus();
                } else if (tv_City.getTag().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyServiceActivity.this, getString(R.string.select_city), Toast.LENGTH_LONG).show();
                    tv_City.requestFocus();
                } else if (edt_write_comment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyServiceActivity.this, getString(R.string.enter_remark), Toast.LENGTH_LONG).show();
                    edt_write_comment.requestFocus();
                } else {
                    ApiCallForFeedback();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK, without data, or missing any of the four extras are ignored.
        if (requestCode == 6666 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("location_type") && data.hasExtra("location_parent") && data.hasExtra("location_id") && data.hasExtra("location_name")) {
                    // A new country clears the previous city and reveals the city row, so a city
                    // from the earlier country cannot stay selected.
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

    /**
     * Returns true only when date1 is strictly earlier than date2, both read as yyyy-MM-dd; equal
     * dates, a later date1, or any exception while parsing, as with a null argument, give false.
     */
    private boolean compareToDate(String date1, String date2) {
        boolean isValied = false;
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if ((sdf.parse(date1).compareTo(sdf.parse(date2))) < 0) {
                System.out.println("date2 is Greater than my date1");
                isValied = true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Logcate.i("MainDisplayFragment", "isValied : " + isValied);
        return isValied;
    }

    /**
     * Sends the service request with the current form values; the progress dialog opens before
     * enqueueing and closes in either callback. Status "10" triggers a key refresh that replays
     * this call, "5" shows an optional message and logs the user out, "0" shows a thank-you
     * dialog, and any other status shows the server message when show_status is set. A null body
     * only closes the progress dialog.
     */
    public void ApiCallForFeedback() {
        if (CommonUtils.isNetworkAvailablewithPopup(ApplyServiceActivity.this, root_main)) {
            dialog = CommonUtils.createDialog(ApplyServiceActivity.this);
            ApiInterface apiService = ApiClass.getClient(ApplyServiceActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                // The key is read from preferences, where ApiCallForApiKey stores a fresh one
                // before replaying this call.
                mParameter.put("api_key", Preferences.getPreference(ApplyServiceActivity.this, "api_key"));
                mParameter.put("remark", "" + edt_write_comment.getText().toString());
                if (mCustomer_data != null) {
                    mParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                } else {
                    mParameter.put("customer_id", "");
                }
                // Concatenating with "" turns a null extra into the text "null" instead of putting
                // a null value in the map.
                mParameter.put("page_category_id", "" + page_category_id);
                mParameter.put("id", "" + service_id);
                mParameter.put("price", "" + price);
                mParameter.put("discount", "" + discount);
                // Country and city ids come from the tags set in onActivityResult.
                mParameter.put("country_id", "" + tv_Country.getTag().toString());
                mParameter.put("city_id", "" + tv_City.getTag().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keep the api key out of the log
            HashMap<String, String> logParameter = new HashMap<>(mParameter);
            logParameter.remove("api_key");
            Logcate.i("FeedbackFragment", "mParameter : " + logParameter.toString());
            apiService.callServiceBuyProcess(mParameter).enqueue(new Callback<CheckStatus>() {
                @Override
                public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                    CheckStatus checkStatus = (CheckStatus) response.body();
                    System.out.println("Status : " + call.request().url());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (checkStatus != null) {
                        if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                            // Setting LOAD_API tells ApiCallForApiKey to resend this request once
                            // the new key is stored.
                            LOAD_API = LOADAPI_CUSTOMERLOGIN;
                            ApiCallForApiKey();
                        } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(ApplyServiceActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                            CommonUtils.Logout(ApplyServiceActivity.this);
                        } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                            Logcate.i("FeedbackFragment", "checkStatus : " + checkStatus.toString());
                            // This local dialog shadows the progress dialog field, so the OK
                            // handler below closes only the thank-you dialog.
                            final Dialog dialog = new Dialog(ApplyServiceActivity.this, R.style.TransparentProgressDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.thank_you_dialog);
                            // Width is Consts.width less the _30sdp dimension; height wraps the
                            // content.
                            dialog.getWindow().setLayout(Consts.width - (int) getResources().getDimension(R.dimen._30sdp), ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            // Neither back nor a tap outside closes it, so OK is the only way out,
                            // and OK also leaves the screen through onBackPressed.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
                            TextView tv_message = (TextView) dialog.findViewById(R.id.tv_message);
                            tv_message.setText(ApplyServiceActivity.this.getString(R.string.thank_msg_service));
                            tv_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog != null && dialog.isShowing())
                                        dialog.dismiss();
                                    ApplyServiceActivity.this.onBackPressed();
                                }
                            });

                        } else {
                            if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(ApplyServiceActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckStatus> call, Throwable t) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    System.out.println("ERROR" + t.toString());
                }
            });
        } else {
            // With no network, only a dialog from an earlier call is closed if it is still up; no
            // request is sent.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
    }

    /**
     * Fetches a new API key with an empty parameter map, stores it under api_key, and resubmits
     * only when LOAD_API equals LOADAPI_CUSTOMERLOGIN; the Integer is unboxed for that comparison.
     * Without network nothing is sent and the current dialog is left as it is.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(ApplyServiceActivity.this, root_main)) {
            dialog = CommonUtils.createDialog(ApplyServiceActivity.this);
            ApiInterface apiService = ApiClass.getClient(ApplyServiceActivity.this).create(ApiInterface.class);
            HashMap<String, String> mParameter = new HashMap<>();
            try {
                apiService.CallApiKey(mParameter).enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey checkStatus = (ApiKey) response.body();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        if (checkStatus != null) {
                            Preferences.setPreference(ApplyServiceActivity.this, "api_key", checkStatus.getApi_key());
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                ApiCallForFeedback();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                        // Only a transport failure shows this message; a response with no body
                        // just closes the dialog.
                        Toast.makeText(ApplyServiceActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
