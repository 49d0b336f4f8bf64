/*
 * Hosts a checkout page in a WebView from MasterCardWebViewHolder and turns its outcome into an
 * activity result. onCreate reads the checkout URL and loads it. The holder is passed this
 * activity, whose MasterCardCallback overrides toggle the progress bar and receive failures and
 * the returning intent URI. Each outcome goes back through setResult with RESULT_OK and a STATUS
 * extra: 0 for success, 1 for any other status, 3 for a failure or back press.
 */
package com.att.myWireless.webjs.mastercard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.att.myWireless.R
import com.att.myWireless.common.logger.AppLogger
import com.att.myWireless.webjs.models.JsRequestData

class WebViewMasterCardActivity : AppCompatActivity(), MasterCardCallback {
    private lateinit var progressBar: ProgressBar

    companion object {
        /**
         * Result extra keys; WebViewMasterCardDemoActivity reads STATUS, TRANSACTION_ID and
         * ERROR_MSG, and sends its request as DATA.
         */
        const val STATUS = "STATUS"
        const val TRANSACTION_ID = "TRANSACTION_ID"
        const val ERROR_MSG = "ERROR_MSG"
        const val DATA = "DATA"

        const val PARAM_PACKAGE = "package"
        const val PARAM_SCHEME = "scheme=clicktopay"
        const val QUERY_PARAM_MASTERPASS_TRANSACTION_ID = "oauth_token"
        const val QUERY_PARAM_MASTERPASS_STATUS = "mpstatus"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.d("=== WebViewMasterCardActivity ===")
        setContentView(R.layout.activity_mastercard)

        setActionBar()
        // Assigned before the holder is built, because the holder gets this activity as callback
        // and showProgressDialog would otherwise touch an uninitialised lateinit.
        progressBar = findViewById<ProgressBar>(R.id.progressBar)

        // The url comes in the request data (the demo page) or as CHECKOUT_URL (WebJsBridge); with
        // neither an empty string is still passed to loadUrl.
        val jsRequestData = intent.getParcelableExtra(DATA) as JsRequestData?
        val url = jsRequestData?.data?.checkoutUrl ?: intent.getStringExtra("CHECKOUT_URL") ?: ""
        AppLogger.d("Got url: $url")
        setWebViewAndLoadUrl(url)
    }

    private fun setActionBar() {
        supportActionBar?.also {
            // Replaces the title with a custom back-button view; the cast assumes its parent is a
            // Toolbar, whose content insets are then zeroed.
            it.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            it.setCustomView(R.layout.actionbar_back_button)
            (it.customView.parent as Toolbar).setContentInsetsAbsolute(0, 0)
        }
        // The custom button goes through onBackPressed, so it reports the same status 3 failure as
        // the system back key.
        findViewById<View>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }
    }

    override fun showProgressDialog() {
        progressBar.visibility = View.VISIBLE
    }

    override fun dismissProgressDialog() {
        progressBar.visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewAndLoadUrl(url: String) {
        // Static call that turns off web contents debugging for every WebView in the process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        val webViewHolder = MasterCardWebViewHolder(this, this)
        val webviewContainer = findViewById<RelativeLayout>(R.id.webview_container)

        val webView = webViewHolder.webView
        // Timers are paused and resumed process-wide, so this undoes any pause left by another
        // WebView before loading.
        webView.resumeTimers()
        webView.loadUrl(url)

        webviewContainer.addView(webView)
    }

    /**
     * Status 3 always goes with RESULT_OK, and ERROR_MSG carries the reason; when shouldFinish is
     * false the caller decides when the activity closes, as onBackPressed does.
     */
    override fun handleFail(msg: String, shouldFinish: Boolean) {
        AppLogger.w("Result OK, but status 3 == failed, msg: $msg")
        val intent = Intent()
        intent.putExtra(STATUS, 3)
        intent.putExtra(ERROR_MSG, msg)
        setResult(Activity.RESULT_OK, intent)
        if (shouldFinish) {
            finish()
        }
    }

    override fun handleIntent(intentUriString: String) {
        AppLogger.d("Uri: $intentUriString")
        val uri = Uri.parse(intentUriString)

        // Both checks are contains() tests on the raw string, not parsed parameters; a failed
        // check calls handleFail and returns, so the query is read only when both markers are
        // present.
        if (isFailedToValidateParamScheme(intentUriString)) {
            return
        }

        if (isFailedToValidatePackageName(intentUriString)) {
            return
        }

        // Example: a URI containing scheme=clicktopay, package= with this app's package,
        // mpstatus=success and oauth_token=abc passes both checks and finishes with STATUS 0 and
        // TRANSACTION_ID abc.
        handleStatusAndTransactionId(uri)
    }

    private fun handleStatusAndTransactionId(uri: Uri) {
        val transactionId = uri.getQueryParameter(QUERY_PARAM_MASTERPASS_TRANSACTION_ID)
        val status = uri.getQueryParameter(QUERY_PARAM_MASTERPASS_STATUS)
        AppLogger.d("status: $status, transactionId: $transactionId")
        handleResult(status, transactionId)
    }

    private fun isFailedToValidateParamScheme(url: String): Boolean {
        if (!url.contains(PARAM_SCHEME)) {
            handleFail("Wrong parameter scheme in MasterCard intent, expected: $PARAM_SCHEME and not found")
            return true
        }
        return false
    }

    private fun isFailedToValidatePackageName(url: String): Boolean {
        val currentApplicationPackage = this.application.applicationInfo.packageName
        AppLogger.d("currentApplicationPackage: $currentApplicationPackage")
        val packagePattern = "$PARAM_PACKAGE=$currentApplicationPackage"
        if (!url.contains(packagePattern)) {
            handleFail("Wrong packageName in MasterCard intent, expected for: $packagePattern")
            return true
        }
        return false
    }

    private fun handleResult(status: String?, transactionId: String?) {
        // Only the exact value success counts; a missing mpstatus or any other value gives STATUS
        // 1 with no transaction id, and both branches finish.
        if (status == "success") {
            val intent = Intent()
            intent.putExtra(STATUS, 0)
            intent.putExtra(TRANSACTION_ID, transactionId)
            setResult(Activity.RESULT_OK, intent)
        } else {
            val intent = Intent()
            intent.putExtra(STATUS, 1)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The failure result is set before super.onBackPressed finishes the activity, so the
        // caller receives status 3 rather than a cancelled result.
        handleFail("User pressed back", false)
        super.onBackPressed()
    }
}
