/*
 * Runs a job application form: the user enters experience, skills, salary figures and current
 * location, picks a country, state and area from linked dropdowns, attaches an optional resume
 * file, and submits everything as one multipart request. onCreate reads the stored login data and
 * intent extras, then init() starts the location download and wires up every listener. Location
 * data arrives asynchronously into countryCityData, and the dropdown listeners filter it by parent
 * id, storing each chosen id as the spinner's tag for submission to read. When a server call
 * returns status "10", LOAD_API records which call to repeat, and ApiCallForApiKey fetches a fresh
 * key and then reruns that call. The dialog field holds whichever progress dialog was created most
 * recently.
 */
package com.mivonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.BetterSpinner;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.DocoumetChooseActivity;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.Country_CityData;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyJobActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_upload_img)
    RelativeLayout rl_upload_img;
    @BindView(R.id.cv_submit)
    CardView cv_submit;
    @BindView(R.id.root_main)
    CoordinatorLayout root_main;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.edt_quantity)
    EditText edt_quantity;
    @BindView(R.id.edt_address)
    EditText edt_address;
    @BindView(R.id.edt_current_ctc)
    EditText edt_current_ctc;
    @BindView(R.id.edt_expected_ctc)
    EditText edt_expected_ctc;
    @BindView(R.id.edt_current_location)
    EditText edt_current_location;
    @BindView(R.id.bs_country)
    BetterSpinner bs_country;
    @BindView(R.id.bs_state)
    BetterSpinner bs_state;
    @BindView(R.id.bs_area)
    BetterSpinner bs_area;
    /**
     * Parsed login record from preferences; it stays null when no login status is stored, and
     * mCustomer_data then stays null too.
     */
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    /**
     * Records which request to rerun after ApiCallForApiKey refreshes the key. The values 17 and
     * 18 only tell the two retry targets apart.
     */
    int LOAD_API = 0;
    final Integer LOADAPI_CUSTOMERLOGIN = 17;
    final Integer LOADAPI_LOCATION = 18;
    /**
     * Consts.width is read statically later, so this instance is not used in the code shown.
     */
    Consts mConsts=new Consts();
    /**
     * Shared by all three request methods; each call replaces it, and each callback dismisses
     * whatever dialog the field points to at that moment.
     */
    Dialog dialog;
    /**
     * Set by the location download and read by the country and state listeners to filter child
     * locations by parent id.
     */
    Country_CityData countryCityData;
    String page_category_id;
    String job_id="";
    /**
     * Each map goes from a displayed location name to its id, and each list holds the names shown
     * by the matching adapter. The country, state and area pairs are refilled as selections
     * change.
     */
    HashMap<String,String> countryMap=new HashMap<>();
    ArrayList<String> countryList=new ArrayList<>();
    HashMap<String,String> stateMap=new HashMap<>();
    ArrayList<String> stateList=new ArrayList<>();
    HashMap<String,String> areaMap =new HashMap<>();
    ArrayList <String> areaList=new ArrayList<>();
    ArrayAdapter<String> countryAdapter;
    ArrayAdapter<String> areaAdapter;
    ArrayAdapter<String> stateAdapter;
    /**
     * The resume to upload, or null when none is chosen. The modern picker sets it to a copy in
     * app storage, and onActivityResult sets it to a path returned by the legacy chooser.
     */
    File fileOBJ = null;

    /**
     * Registered inside allViewClick, which init() calls from onCreate. Registration has to happen
     * before the activity is started.
     */
    private ActivityResultLauncher<Intent> filePickerLauncher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_job_layout);
        ButterKnife.bind(this);
        CommonUtils.addFirebaseEvent(getLocalClassName());
        Gson gson = new Gson();
        // Only a non-empty login status causes the stored JSON to be parsed. Without one,
        // submission sends an empty customer_id.
        if (Preferences.getPreference(this, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(this, "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        if (getIntent() != null){
            // Sent unchanged as page_category_id on submit. A missing extra leaves it null, and
            // string concatenation then sends the text "null".
            page_category_id = getIntent().getStringExtra("page_category_id");
            if(!getIntent().hasExtra("job_id")) return;
            job_id = getIntent().getStringExtra("job_id");
        }
        init();
    }

    private void init() {
        // The request is asynchronous, so the adapters below already exist when fillList appends
        // to countryList, the same list object the country adapter wraps.
        ApiCallForCountryCityData();
        // Tags start empty because submission calls getTag().toString() on each spinner. An empty
        // tag means nothing has been selected.
        bs_country.setTag("");
        bs_state.setTag("");
        bs_area.setTag("");
        countryAdapter =    new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, countryList);
        bs_country.setAdapter(countryAdapter);
        stateAdapter =    new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, stateList);
        bs_state.setAdapter(stateAdapter);

        areaAdapter =    new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, areaList);
        bs_area.setAdapter(areaAdapter);
        allViewClick();
    }
    /**
     * Copies every country's name into countryList and its id into countryMap. If two countries
     * share a name, the list shows both, but the map keeps only the id seen last.
     */
    private void fillList()
    {
         if (countryCityData!=null)
         {
             for (int i = 0; i < countryCityData.getCountry_data().size(); i++) {
                 countryMap.put(countryCityData.getCountry_data().get(i).getLocation_name(),countryCityData.getCountry_data().get(i).getLocation_id());
                 countryList.add(countryCityData.getCountry_data().get(i).getLocation_name());
             }
         }
    }
    private void allViewClick() {
        // The back icon closes the screen without saving anything.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only total experience and current location are required, and experience is
                // checked first. Skills, salary fields, locations and the resume may be left
                // empty.
                if (edt_quantity.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyJobActivity.this, getString(R.string.enter_total_experience), Toast.LENGTH_LONG).show();
                    edt_quantity.requestFocus();
                } else if (edt_current_location.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(ApplyJobActivity.this, getString(R.string.enter_current_location), Toast.LENGTH_LONG).show();
                    edt_current_location.requestFocus();
                } else {
                    ApiCallForAddJob();
                }
            }
        });

        // Picking a country clears the state and area text and lists. It then keeps every
        // city_data entry whose location_parent matches the chosen country id, ignoring case; for
        // example, id "3" keeps the cities whose parent is "3".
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
                // Keeps the soft keyboard hidden once a choice is made from the dropdown.
                ApplyJobActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                stateMap.clear();
                stateList.clear();

                areaMap.clear();
                areaList.clear();
                // The id is looked up by the displayed text, and that text equals the clicked
                // item's name.
                String countryId = countryMap.get(bs_country.getText().toString());
                bs_country.setTag(""+countryId);
                for (int k = 0; k < countryCityData.getCity_data().size(); k++) {
                    if (countryId.equalsIgnoreCase(countryCityData.getCity_data().get(k).getLocation_parent()))
                    {
                        stateMap.put(countryCityData.getCity_data().get(k).getLocation_name(),countryCityData.getCity_data().get(k).getLocation_id());
                        stateList.add(countryCityData.getCity_data().get(k).getLocation_name());
                    }
                }
                // A new adapter is attached to the refilled list so the state dropdown shows only
                // the current country's states.
                stateAdapter =    new ArrayAdapter<String>(ApplyJobActivity.this,
                        android.R.layout.simple_dropdown_item_1line, stateList);
                bs_state.setAdapter(stateAdapter);
            }
        });

        // Same cascade one level down: choosing a state resets the area field and fills areaList
        // from area_data entries whose parent is the chosen state id.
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
                String stateId = stateMap.get(bs_state.getText().toString());
                bs_state.setTag(stateId+"");
                for (int k = 0; k < countryCityData.getArea_data().size(); k++) {
                    if (stateId.equalsIgnoreCase(countryCityData.getArea_data().get(k).getLocation_parent()))
                    {
                        areaMap.put(countryCityData.getArea_data().get(k).getLocation_name(),countryCityData.getArea_data().get(k).getLocation_id());
                        areaList.add(countryCityData.getArea_data().get(k).getLocation_name());
                    }
                }
                areaAdapter =    new ArrayAdapter<String>(ApplyJobActivity.this,
                        android.R.layout.simple_dropdown_item_1line, areaList);
                bs_area.setAdapter(areaAdapter);
            }
        });

        bs_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes areaList directly, because areaAdapter wraps that list.
                String areaId = areaMap.get(areaList.get(i).toString());
                bs_area.setTag(areaId+"");

            }
        });

        // Handles the system document picker used on Android 11 and later. The chosen document is
        // copied into app storage so that the upload has a real File to read.
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Intent data = result.getData();
                        Uri contentUri = data.getData();
                        try {
                            ContentResolver contentResolver = getContentResolver();
                            String fileName = getDisplayName(contentUri, contentResolver);
                            File localFile = createLocalFile(fileName);
                            // Rejects the copy unless its canonical path lies inside the target
                            // directory. A name that resolves outside the directory raises an
                            // IOException and reaches the toast below.
                            if (!localFile.getCanonicalPath().startsWith(localFile.getParentFile().getCanonicalPath() + File.separator)) {
                                throw new IOException("Invalid file name: " + fileName);
                            }
                            // Try-with-resources closes the provider stream after copying.
                            // writeInputStreamToFile closes only the output stream.
                            try (InputStream inputStream = contentResolver.openInputStream(contentUri)) {
                                writeInputStreamToFile(inputStream, localFile);
                            }
                            // fileOBJ is updated only after a complete copy, so a failed copy
                            // keeps the previous selection.
                            fileOBJ = localFile;
                            tv_file_name.setText(""+fileName);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(ApplyJobActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                        }
                    }
                });


        rl_upload_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 30, DocoumetChooseActivity is launched with the old request-code
                // mechanism, and its result comes back in onActivityResult.
                if (Build.VERSION.SDK_INT < 30) {
                    Intent intent1 = new Intent(ApplyJobActivity.this, DocoumetChooseActivity.class);
                    startActivityForResult(intent1, READ_REQUEST_CODE);
                } else {
                    String[] mimeTypes = {
                            "application/msword",
                            "application/vnd.ms-excel",
                            "application/pdf",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    };

                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                   
                    filePickerLauncher.launch(intent);
                }
            }
        });
    }

    /**
     * Ties the legacy chooser launch to its result in onActivityResult.
     */
    private static final int READ_REQUEST_CODE = 42;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The legacy chooser returns a file path in the "data" extra. Without that extra, the
        // current selection stays unchanged.
        if (requestCode == READ_REQUEST_CODE  && resultCode == Activity.RESULT_OK) {
            if(!data.hasExtra("data")) return;
            fileOBJ = new File(data.getStringExtra("data"));
            tv_file_name.setText(""+fileOBJ.getName());
        }
    }
    /**
     * Reads the DISPLAY_NAME column from the first row the provider returns. The result is null
     * when there is no cursor, no row, or no such column. The cursor is closed whether or not a
     * row was found.
     */
    private String getDisplayName(Uri uri, ContentResolver contentResolver) {
        String result = null;
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (nameIndex != -1) {
                result = cursor.getString(nameIndex);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

    /**
     * Places the copy in a subfolder of the app's internal files directory, creating it if needed.
     * getName() keeps only the last path segment, so "docs/cv.pdf" becomes "cv.pdf". A file
     * already there with that name is replaced.
     */
    private File createLocalFile(String fileName) {
        File directory = new File(getFilesDir(), "your_directory_name");
        directory.mkdirs();
        return new File(directory, new File(fileName).getName());
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. FileOutputStream truncates an existing
     * file before writing. The caller owns and closes inputStream.
     */
    private void writeInputStreamToFile(InputStream inputStream, File file) throws IOException {
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
    }


    /**
     * Runs only when the network check passes. Every field becomes a text/plain part, and the
     * resume, if any, is added as a file part. The response status decides between retrying with a
     * new key, logging out, showing the thank-you dialog, or showing the server's message.
     */
    public void ApiCallForAddJob() {
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {
            dialog = CommonUtils.createDialog(ApplyJobActivity.this);
            ApiInterface apiInterface = ApiClass.getClient(ApplyJobActivity.this).create(ApiInterface.class);
            HashMap<String, RequestBody> map = new HashMap<>();
            try {
                // The key is read from preferences on every call, so a retry after
                // ApiCallForApiKey sends the refreshed key.
                map.put("api_key", RequestBody.create(MediaType.parse("text/plain"), Preferences.getPreference(this,"api_key")));
                if (mCustomer_data!=null)
                    map.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), mCustomer_data.getCustomer_id()));
                else map.put("customer_id", RequestBody.create(MediaType.parse("text/plain"), ""));

                map.put("page_category_id", RequestBody.create(MediaType.parse("text/plain"), page_category_id+""));
                map.put("id", RequestBody.create(MediaType.parse("text/plain"), job_id+""));
                // edt_quantity holds total experience, the field the submit handler requires.
                map.put("total_experience", RequestBody.create(MediaType.parse("text/plain"), edt_quantity.getText().toString()+""));
                map.put("skill", RequestBody.create(MediaType.parse("text/plain"), edt_address.getText().toString()));
                map.put("current_ctc", RequestBody.create(MediaType.parse("text/plain"), edt_current_ctc.getText().toString()));
                map.put("expected_ctc", RequestBody.create(MediaType.parse("text/plain"), edt_expected_ctc.getText().toString()));
                map.put("current_location", RequestBody.create(MediaType.parse("text/plain"), edt_current_location.getText().toString()));
                // These tags are the ids set by the dropdown listeners. Each stays empty when that
                // level was never chosen.
                map.put("country_id", RequestBody.create(MediaType.parse("text/plain"), bs_country.getTag().toString()));
                map.put("city_id", RequestBody.create(MediaType.parse("text/plain"), bs_state.getTag().toString()));
                map.put("area_id", RequestBody.create(MediaType.parse("text/plain"), bs_area.getTag().toString()));

                Logcate.i("PostAJobActivity", "loginParameter : " + map.toString());

                Call<CheckStatus> call;
                // Without a file, "resume" is sent as an empty text part through the map-only
                // overload. With a file, it is sent as a form-data part carrying the file name,
                // and the name also goes in a separate body.
                if(fileOBJ==null || fileOBJ.getAbsolutePath().toString().equalsIgnoreCase("")){
                    map.put("resume", RequestBody.create(MediaType.parse("text/plain"), ""));
                    call = apiInterface.callJobBuyProcess(map);
                }else {
                    Logcate.i("PostAJobActivity", "mypath : " + fileOBJ.getAbsolutePath().toString());
                    MultipartBody.Part contactPersonImage = MultipartBody.Part.createFormData("resume", fileOBJ.getName(), RequestBody.create(MediaType.parse("image*//*"), fileOBJ));
                    call = apiInterface.callJobBuyProcess(map, contactPersonImage, RequestBody.create(MediaType.parse("text/plain"), fileOBJ.getName()));
                }
                call.enqueue(new Callback<CheckStatus>() {
                    @Override
                    public void onResponse(Call<CheckStatus> call, Response<CheckStatus> response) {
                        CheckStatus checkStatus = response.body();
                        Logcate.i("PostAJobActivity", "ApiCallForImages(), URL : " + call.request().url());
                        if (dialog!=null && dialog.isShowing())
                            dialog.dismiss();
                        if (checkStatus != null) {
                            Logcate.i("PostAJobActivity", "checkStatus : " + checkStatus.toString());
                            // Status "10" sets LOAD_API so that ApiCallForApiKey reruns this whole
                            // submission after storing a new key.
                            if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_CUSTOMERLOGIN;
                                ApiCallForApiKey();
                            } else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("5")) {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(ApplyJobActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                                CommonUtils.Logout(ApplyJobActivity.this);
                            }
                            else if (!checkStatus.getStatus().equalsIgnoreCase("") && checkStatus.getStatus().equalsIgnoreCase("0")) {
                                Dialog thankYouDialog = new Dialog(ApplyJobActivity.this, R.style.TransparentProgressDialog);
                                thankYouDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                thankYouDialog.setContentView(R.layout.thank_you_dialog);
                                // The width is the screen width stored in Consts.width minus the
                                // _30sdp dimension, which leaves a margin on both sides.
                                thankYouDialog.getWindow().setLayout(Consts.width - (int) getResources().getDimension(R.dimen._30sdp), LinearLayout.LayoutParams.WRAP_CONTENT);
                                thankYouDialog.show();
                                thankYouDialog.setCancelable(false);
                                thankYouDialog.setCanceledOnTouchOutside(false);
                                TextView tv_ok = thankYouDialog.findViewById(R.id.tv_ok);
                                TextView tv_del_message = thankYouDialog.findViewById(R.id.tv_message);
                                tv_del_message.setText(getString(R.string.thank_msg_job));
                                tv_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(thankYouDialog!=null && thankYouDialog.isShowing()) thankYouDialog.dismiss();
                                        onBackPressed();
                                    }
                                });
                            }else {
                                if (checkStatus.getShow_status() != null && !checkStatus.getShow_status().equalsIgnoreCase(""))
                                    CommonUtils.displayToast(ApplyJobActivity.this, checkStatus.getShow_status(), checkStatus.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckStatus> call, Throwable t) {
                        if (dialog!=null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(ApplyJobActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                if (dialog!=null && dialog.isShowing())
                    dialog.dismiss();
                e.printStackTrace();
                Toast.makeText(ApplyJobActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();

            }

        }
    }

    /**
     * Posts an empty map to get a new key and stores it under "api_key". Then it reruns the
     * request LOAD_API names. A null body stores nothing and retries nothing. LOAD_API is never
     * reset, but every caller sets it just before calling.
     */
    public void ApiCallForApiKey() {
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {
            dialog = CommonUtils.createDialog(ApplyJobActivity.this);
            ApiInterface apiInterface = ApiClass.getClient(ApplyJobActivity.this).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            try {
                Call<ApiKey> call;
                call = apiInterface.CallApiKey(map);
                call.enqueue(new Callback<ApiKey>() {
                    @Override
                    public void onResponse(Call<ApiKey> call, Response<ApiKey> response) {
                        ApiKey apiKey = response.body();
                        if (dialog!=null && dialog.isShowing())
                            dialog.dismiss();
                        if (apiKey != null) {
                            Preferences.setPreference(ApplyJobActivity.this, "api_key", apiKey.getApi_key());
                            if (LOAD_API == LOADAPI_CUSTOMERLOGIN) {
                                // Reruns the submission with the form's current values and file.
                                ApiCallForAddJob();
                            }else if (LOAD_API == LOADAPI_LOCATION) {
                                // Reruns the location download, which then fills the country list
                                // on status "0".
                                ApiCallForCountryCityData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiKey> call, Throwable t) {
                        if (dialog!=null && dialog.isShowing())
                            dialog.dismiss();
                        System.out.println("ERROR" + t.toString());
                        Toast.makeText(ApplyJobActivity.this, "something went wrong please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads the countries, cities and areas in one response. Status "10" refreshes the key and
     * retries; status "0" fills the country list. Any other status, or a failure, only dismisses
     * the dialog, so the dropdowns stay empty.
     */
    public void ApiCallForCountryCityData() {
        if (CommonUtils.isNetworkAvailablewithPopup(this, root_main)) {
            dialog = CommonUtils.createDialog(ApplyJobActivity.this);
            ApiInterface apiInterface = ApiClass.getClient(ApplyJobActivity.this).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            try {
                map.put("api_key", Preferences.getPreference(this, "api_key"));
                Call<Country_CityData> call;
                call = apiInterface.callCountryCityData(map);
                call.enqueue(new Callback<Country_CityData>() {
                    @Override
                    public void onResponse(Call<Country_CityData> call, Response<Country_CityData> response) {
                        // Stored before the status is checked, so the dropdown listeners see the
                        // latest response even when its status is not "0".
                        countryCityData = response.body();
                        Logcate.i("UserSigninActivity", "ApiCallForCustomerPinQeneration(), URL : " + call.request().url());
                        if (dialog!=null && dialog.isShowing())
                            dialog.dismiss();
                        if (countryCityData != null) {
                            if (!countryCityData.getStatus().equalsIgnoreCase("") && countryCityData.getStatus().equalsIgnoreCase("10")) {
                                LOAD_API = LOADAPI_LOCATION;
                                ApiCallForApiKey();
                            } else if (!countryCityData.getStatus().equalsIgnoreCase("") && countryCityData.getStatus().equalsIgnoreCase("0")) {
                                Logcate.i("LoginActivity", "CustomerRegistration : " + countryCityData.toString());
                               // fillList appends without clearing, and it runs once for each
                               // response with status "0".
                               fillList();
                            }else {
                                if (countryCityData.getShow_status() != null && !countryCityData.getShow_status().equalsIgnoreCase("")){
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<Country_CityData> call, Throwable t) {
                        if (dialog!=null && dialog.isShowing())
                            dialog.dismiss();
                        // Unlike the submission, a failed download shows no toast; the error is
                        // only printed.
                        System.out.println("ERROR" + t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
