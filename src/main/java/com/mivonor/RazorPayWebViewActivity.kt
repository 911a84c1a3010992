/*
 * Hosts a payment page in a WebView and turns the URLs it navigates to into a payment outcome.
 * onCreate loads the saved login record, reads the page address from the "Url" extra, wires the
 * views and both WebView clients, then loads the page. Each time a page starts, the WebViewClient
 * checks the current URL. A success marker opens SuccessFailPaymentActivity at once. A failure
 * marker first reports its slug to the server through ApiCallForPaymentFails, and the fail screen
 * opens only if the server answers status "0". The back key steps back through WebView history
 * before it leaves the activity.
 */
package com.mivonor

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

class RazorPayWebViewActivity : AppCompatActivity()  {

    var imgBack: ImageView? = null
    var webView: WebView? = null
    var progressBar: ProgressBar? = null
    var tvActionBarTitle: TextView? = null

    /**
     * Assigned only when the launching intent carries a "Url" extra; a null extra value becomes an
     * empty string.
     */
    private lateinit var pageUrl: String
    var isFrom: String = ""

    /**
     * Written to the action bar title on every onResume.
     */
    var title: String = "Payment"
    var mLoginDataSet: com.mivonor.model.CustomerRegistration? = null
    var mCustomer_data: com.mivonor.model.CustomerRegistration.Customer_data? = null

    var mConsts: com.mivonor.global.Consts = com.mivonor.global.Consts()
    var gson: Gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // A non-empty login status preference means a customer record was stored as JSON; it is
        // parsed here so its customer_id can go out with a failure report.
        if (com.mivonor.global.Preferences.getPreference(
                this@RazorPayWebViewActivity,
                mConsts.loginstatus
            ).length > 0
        ) {
            mLoginDataSet = gson.fromJson(
                com.mivonor.global.Preferences.getPreference(
                    this@RazorPayWebViewActivity,
                    mConsts.logindatastore
                ), com.mivonor.model.CustomerRegistration::class.java
            )
            mCustomer_data = mLoginDataSet!!.customer_data
        }

        if (intent != null && intent.hasExtra("Url"))
            pageUrl = intent.getStringExtra("Url") ?: ""

        imgBack = findViewById(R.id.imgBack)
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)
        tvActionBarTitle = findViewById(R.id.tvActionBarTitle)

        // These calls dereference the views with !!, so they must follow the findViewById calls.
        // Both clients are attached before loadUrl so the first page's start and progress events
        // are seen.
        initWebView()
        allViewOnclick()
        setWebClient()
        loadUrl(pageUrl)
    }

    /**
     *
     * @function for Handling OnClick Events of all the views
     */
    private fun allViewOnclick() {
        imgBack!!.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        tvActionBarTitle!!.text = title
    }

    /**
     *
     * @function for initializing the WebView with certain configuration
     */
    private fun initWebView() {
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.loadWithOverviewMode = true
        webView!!.settings.useWideViewPort = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val webSettings = webView!!.settings
            // The safeBrowsingEnabled setting exists only from API 26 (O), hence the version
            // check.
            webSettings.safeBrowsingEnabled = false
        }
        webView!!.settings.domStorageEnabled = true
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Decisions use the WebView's current URL, not the url parameter; both are logged
                // so they can be compared.
                val paymentUrl = view?.url ?: ""

                Log.d("paymentUrl", paymentUrl)
                Log.d("url", url.toString())

                // The failure marker is tested first, so a URL containing both markers is treated
                // as a failure.
                if (paymentUrl.contains("razor_payment_failed")) {
                    // For ".../razor_payment_failed/abc" the substring starts at the last marker,
                    // "razor_payment_failed/abc", and removing the prefix leaves the slug "abc".
                    // If no "/" follows the marker, nothing is removed and the slug keeps the
                    // marker text.
                    var retChar = paymentUrl.substring(paymentUrl.lastIndexOf("razor_payment_failed"))
                    retChar = retChar.removePrefix("razor_payment_failed/")
                    ApiCallForPaymentFails(retChar, paymentUrl)

                } else if (paymentUrl.contains("razor_payment_success")) {
                    // The order id is the text after the last "/": ".../razor_payment_success/42"
                    // gives "42", and a trailing slash gives an empty id.
                    val startIndex = paymentUrl.lastIndexOf("/") + 1
                    val retChar = paymentUrl.substring(startIndex)
                    startActivity(
                        Intent(
                            this@RazorPayWebViewActivity,
                            SuccessFailPaymentActivity::class.java
                        ).putExtra("msg", "Success").putExtra("status", "1")
                            .putExtra("orderId", retChar)
                    )
                    // Finishing removes this page from the back stack, so returning from the
                    // result screen does not reopen the payment page.
                    finish()
                }

            }
        }
    }

    /**
     *
     * @function for setting WebView ChromeClient
     */
    private fun setWebClient() {
        webView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar!!.progress = newProgress
                // If a new load starts after the bar was hidden, any progress below 100 shows it
                // again.
                if (newProgress < MAX_PROGRESS && progressBar!!.visibility == View.GONE) {
                    progressBar!!.visibility = View.VISIBLE
                }
                if (newProgress == MAX_PROGRESS) {


                    // Progress runs from 0 to MAX_PROGRESS, and the bar is hidden once a load
                    // completes.
                    progressBar!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Back first moves through WebView history and consumes the key; only with no history left
     * does the default key handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
            webView!!.goBack()
            Log.d("AAAAAAA"," ==> ")
            return true
        }
        Log.d("AAAAAAA1111"," ==> ")
        return super.onKeyDown(keyCode, event)
    }

    /**
     *
     * @function for loading the url in webview
     */
    private fun loadUrl(pageUrl: String) {
        webView!!.loadUrl(pageUrl)
    }

    /**
     * Every exit through back, including the imgBack arrow, reports RESULT_OK to the caller.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Runs only when the network helper reports a connection. It posts the api_key preference, the
     * customer_id (empty when nobody is logged in) and the slug, and the reply status decides the
     * next screen.
     */
    fun ApiCallForPaymentFails(slug: String,paymentUrl:String) {
        if (com.mivonor.global.CommonUtils.isNetworkAvailablewithPopup(
                this@RazorPayWebViewActivity,
                findViewById<View>(R.id.ll_rootMain)
            )
        ) {
            // The dialog is dismissed on every outcome: response, failure, or an exception while
            // the call is being built.
            val mprogressDialog = com.mivonor.global.CommonUtils.createDialog(this@RazorPayWebViewActivity)
            val apiInterface =
                com.mivonor.webservice.ApiClass.getClient(this@RazorPayWebViewActivity)
                    .create(com.mivonor.webservice.ApiInterface::class.java)
            val hashMap = HashMap<String, String>()
            try {

                hashMap["api_key"] =
                    com.mivonor.global.Preferences.getPreference(this, "api_key")
                hashMap["customer_id"] = mCustomer_data?.customer_id ?: ""
                hashMap["slug"] = slug

                com.mivonor.global.Logcate.i("PostAnAdProductActivity", "Parameter : $hashMap")
                val call = apiInterface.CallPaymentFaile(hashMap)
                // enqueue runs the call asynchronously, so the outcome is handled in the callbacks
                // below and not after this line.
                call.enqueue(object : retrofit2.Callback<com.mivonor.model.AddressData> {
                    override fun onResponse(
                        call: retrofit2.Call<com.mivonor.model.AddressData>,
                        response: retrofit2.Response<com.mivonor.model.AddressData>
                    ) {
                        // Retrofit gives a null body for unsuccessful HTTP replies; in that case
                        // only the dialog is dismissed.
                        val checkStatus = response.body()
                        println("Status : " + call.request().url())
                        if (mprogressDialog != null && mprogressDialog.isShowing) {
                            mprogressDialog.dismiss()
                        }

                        if (checkStatus != null) {
                            com.mivonor.global.Logcate.i("PostAnAdProduct", "checkStatus : $checkStatus")
                            // Status "10" is left without action, "5" shows the server message and
                            // logs out, "0" opens the fail screen, and any other value only shows
                            // the message.
                            if (!checkStatus.status.equals("", ignoreCase = true) && checkStatus.status.equals(
                                    "10",
                                    ignoreCase = true
                                )
                            ) {
                                // status 10 needs no handling
                            } else if (!checkStatus.status.equals("", ignoreCase = true) && checkStatus.status.equals(
                                    "5",
                                    ignoreCase = true
                                )
                            ) {

                                if (checkStatus.show_status != null) {
                                    if (!checkStatus.show_status.equals("", ignoreCase = true)) {
                                        com.mivonor.global.CommonUtils.displayToast(
                                            this@RazorPayWebViewActivity,
                                            checkStatus.show_status,
                                            checkStatus.message
                                        )
                                    }
                                }
                                com.mivonor.global.CommonUtils.Logout(this@RazorPayWebViewActivity)
                            } else if (!checkStatus.status.equals("", ignoreCase = true) && checkStatus.status.equals(
                                    "0",
                                    ignoreCase = true
                                )
                            ) {

                                // The order id is the last path segment of paymentUrl, which can
                                // differ from the slug. For ".../razor_payment_failed/abc/7" the
                                // slug is "abc/7" but the order id is "7".
                                val startIndex = paymentUrl.lastIndexOf("/") + 1
                                val retChar = paymentUrl.substring(startIndex)
                                startActivity(
                                    Intent(this@RazorPayWebViewActivity, SuccessFailPaymentActivity::class.java)
                                        .putExtra("msg", "Fail")
                                        .putExtra("status","0")
                                        .putExtra("orderId", retChar)
                                )
                                finish()
                            } else {

                                if (checkStatus.show_status != null) {
                                    if (!checkStatus.show_status.equals("", ignoreCase = true)) {
                                        com.mivonor.global.CommonUtils.displayToast(
                                            this@RazorPayWebViewActivity,
                                            checkStatus.show_status,
                                            checkStatus.message
                                        )
                                    }
                                }
                            }

                        }

                    }

                    // A transport failure only dismisses the dialog and prints the error, so the
                    // user stays on the payment page.
                    override fun onFailure(call: retrofit2.Call<com.mivonor.model.AddressData>, t: Throwable) {
                        if (mprogressDialog != null && mprogressDialog.isShowing) {
                            mprogressDialog.dismiss()
                        }
                        println("ERROR$t")
                    }
                })

            } catch (e: Exception) {
                if (mprogressDialog != null && mprogressDialog.isShowing) {
                    mprogressDialog.dismiss()
                }
                e.printStackTrace()

            }

        }

    }


    companion object {
        const val PAGE_URL = "pageUrl"

        /**
         * WebView reports load progress on a scale of 0 to 100.
         */
        const val MAX_PROGRESS = 100
    }
}
