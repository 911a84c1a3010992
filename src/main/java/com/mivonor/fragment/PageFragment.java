/*
 * Reads the stored login customer, configures the WebView and requests one fixed page by slug,
 * then wraps the returned content in a small styled HTML document. onCreate must run before
 * onCreateView, since preference reads, dialogs and the request all use the activity captured
 * there. One dialog field is shared by the request callbacks and the WebView client: whichever
 * step starts loading replaces it and whichever finishes dismisses it.
 */
package com.mivonor.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.mivonor.MainActivity;
import com.mivonor.R;
import com.mivonor.global.CommonUtils;
import com.mivonor.global.Consts;
import com.mivonor.global.Logcate;
import com.mivonor.global.Preferences;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.PageViewer;
import com.mivonor.webservice.ApiClass;
import com.mivonor.webservice.ApiInterface;
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a page in a WebView. init() calls ApiCallForPages(), which fetches the page content and
 * renders it as inline HTML.
 */
public class PageFragment extends Fragment {
    WebView wv_viewer;
    String html;
    /**
     * Set in onCreate; used as the context for preferences, dialogs and the HTTP client.
     */
    MainActivity mMainActivity;
    /**
     * Single progress dialog reference reused by the request and by page loads; onPageStarted
     * dismisses a showing one before replacing it.
     */
    Dialog dialog;
    Consts mConsts = new Consts();
    CustomerRegistration mLoginDataSet;
    CustomerRegistration.Customer_data mCustomer_data;
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMainActivity = (MainActivity) this.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.page_viewer, container, false);
        Gson gson = new Gson();
        // A non-empty login status means the stored login JSON is parsed; otherwise mCustomer_data
        // stays null and the request sends an empty customer_id.
        if (Preferences.getPreference(mMainActivity, "loginstatus").length() > 0) {
            mLoginDataSet = gson.fromJson(Preferences.getPreference(mMainActivity,
                    "Logindatastore"), CustomerRegistration.class);
            mCustomer_data = mLoginDataSet.getCustomer_data();
        }
        // init runs only after the customer data is read, because the request it starts reads
        // mCustomer_data.
        init();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logcate.i("Category", "onStart(), called... ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logcate.i("Category", "onStop(), called... ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logcate.i("Category", "onDestroy(), called... ");
    }

    private void init() {
        wv_viewer = rootView.findViewById(R.id.wv_viewer);
        wv_viewer.getSettings().setJavaScriptEnabled(true);
        wv_viewer.getSettings().setBuiltInZoomControls(true);
        wv_viewer.getSettings().setSupportZoom(true);
        // A fully transparent background lets the fragment's own background show around the page.
        wv_viewer.setBackgroundColor(0x00000000);
        wv_viewer.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        wv_viewer.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView; returning true stops the system from
                // handing the URL to another app.
                wv_viewer.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A dialog left from the request or an earlier load is dismissed before the
                // reference is replaced, so the overwritten dialog is never left showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = CommonUtils.createDialog(mMainActivity);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // The request is started during onCreateView; its response updates wv_viewer, which is
        // configured just above.
        ApiCallForPages();
        AllViewClick();
    }


    private void AllViewClick() {

    }

    public void ApiCallForPages() {
        // When the network check fails no request is made, and the else branch only dismisses a
        // leftover dialog.
        if (CommonUtils.isNetworkAvailablewithPopup(mMainActivity, rootView.findViewById(R.id.page_root_))) {
            dialog = CommonUtils.createDialog(mMainActivity);
            ApiInterface apiService = ApiClass.getClient(mMainActivity).create(ApiInterface.class);

            HashMap<String, String> loginParameter = new HashMap<String, String>();
            try {
                loginParameter.put("api_key", Preferences.getPreference(mMainActivity, "api_key"));
                // The slug is fixed, so this fragment always requests the same page.
                loginParameter.put("slug", "privacy policy");
                if (mCustomer_data != null) {
                    // Concatenating with an empty string gives the id's string form, since the map
                    // holds only strings.
                    loginParameter.put("customer_id", "" + mCustomer_data.getCustomer_id());
                } else {
                    loginParameter.put("customer_id", "");
                }
            } catch (Exception e) {
                // On an exception the map keeps whatever keys were already put and the request is
                // still sent.
                e.printStackTrace();
            }
            // Only the parameter names are logged so the API key stays out of the log
            Logcate.i("PageFragment", "loginParameter : " + loginParameter.keySet().toString());
            Call<PageViewer> call = apiService.callPageViewer(loginParameter);
            call.enqueue(new Callback<PageViewer>() {

                @Override
                public void onResponse(Call<PageViewer> call, Response<PageViewer> response) {

                    // body() is null for an unsuccessful HTTP response, which skips every branch
                    // below after the dialog is dismissed.
                    PageViewer pageViewer = response.body();
                    System.out.println("Status : " + call.request().url());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Status "10" leaves the screen unchanged, "5" shows any message and logs the
                    // user out, "0" renders the page, and any other status shows the message if
                    // show_status is non-empty.
                    if (pageViewer != null) {
                        //noinspection StatementWithEmptyBody
                        if (pageViewer.getStatus().equalsIgnoreCase("10")) {

                        } else if (pageViewer.getStatus().equalsIgnoreCase("5")) {
                            if (pageViewer.getShow_status() != null && !pageViewer.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(getActivity(), pageViewer.getShow_status(), pageViewer
                                        .getMessage());
                            }
                            CommonUtils.Logout(getActivity());
                        } else if (pageViewer.getStatus().equalsIgnoreCase("0")) {
                            Logcate.i("PageFragment", "CustomerRegistration : " + pageViewer.toString());
                            html = "";
                            // html is rebuilt from its opening tags on each response, so repeated
                            // responses never append to an older page.
                            html = "<html><body>";
                            {
                                // With null or empty content the result is just an empty body;
                                // with content "Hi" it becomes <html><body><p style=...>Hi
                                // </p><BR/></body></html>.
                                if (pageViewer.getCheck_page().getPage_content() != null && !pageViewer.getCheck_page()
                                        .getPage_content().equalsIgnoreCase("")) {
                                    html += "<p style=" +
                                            "font-size:14px;text-align:justify;color:white;background-color:#1d243c;>"
                                            + pageViewer.getCheck_page().getPage_content() + " </p>" + "<BR/>";
                                }
                            }
                            html += "</body></html>";

                            // An empty base URL loads the string as UTF-8 HTML; this load also
                            // passes through onPageStarted and onPageFinished, which create and
                            // then dismiss a new dialog.
                            wv_viewer.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");

                        } else {
                            if (pageViewer.getShow_status() != null && !pageViewer.getShow_status().equalsIgnoreCase("")) {
                                CommonUtils.displayToast(mMainActivity, pageViewer.getShow_status(), pageViewer.getMessage
                                        ());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<PageViewer> call, Throwable t) {
                    // A network or parsing failure only dismisses the dialog and prints the error;
                    // the WebView keeps whatever it showed before.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    System.out.println("ERROR" + t.toString());

                }
            });
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


}
