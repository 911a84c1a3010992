/*
 * Displays the page given in the "Url" extra in a WebView with a progress bar and a back arrow,
 * with no payment handling. onCreate binds the views, configures the WebView, attaches the
 * progress client, then loads the URL. The back key walks WebView history first. Once no history
 * is left, it closes the activity and returns RESULT_OK.
 */
package com.mivonor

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

class WebViewActivity : AppCompatActivity()  {

    var imgBack: ImageView? = null
    var webView: WebView? = null
    var progressBar: ProgressBar? = null
    var tvActionBarTitle: TextView? = null

    private lateinit var pageUrl: String
    var isFrom: String = ""

    /**
     * Empty by default; onResume writes it into the action bar title.
     */
    var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        if (intent != null && intent.hasExtra("Url"))
            pageUrl = intent.getStringExtra("Url") ?: ""

        imgBack = findViewById(R.id.imgBack)
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)
        tvActionBarTitle = findViewById(R.id.tvActionBarTitle)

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
        webView!!.settings.domStorageEnabled = true
        // Setting any WebViewClient keeps link navigation inside this WebView, because the default
        // shouldOverrideUrlLoading does not hand URLs to another app.
        webView!!.webViewClient = object : WebViewClient() {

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
                // Shows the bar again when a new load starts after an earlier one finished.
                if (newProgress < MAX_PROGRESS && progressBar!!.visibility == View.GONE) {
                    progressBar!!.visibility = View.VISIBLE
                }
                if (newProgress == MAX_PROGRESS) {


                    progressBar!!.visibility = View.GONE
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
            webView!!.goBack()
            Log.d("AAAAAAA"," ==> ")
            return true
        }
        Log.d("AAAAAAA1111"," ==> ")
        // With no history left, back calls onBackPressed directly, which finishes with RESULT_OK
        // before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) onBackPressed()
        return super.onKeyDown(keyCode, event)
    }

    /**
     *
     * @function for loading the url in webview
     */
    private fun loadUrl(pageUrl: String) {
        webView!!.loadUrl(pageUrl)
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val PAGE_URL = "pageUrl"

        /**
         * Matches WebView's 0 to 100 progress scale; reaching it hides the bar.
         */
        const val MAX_PROGRESS = 100
    }
}
