/*
 * Loads a bundled HTML page into a WebView and exposes JsBridge to its scripts as ThinNative.
 * Posted messages are parsed with Gson into JsRequestData; with the feature toggle on, an
 * invokeClickToPay request for module MasterCard launches WebViewMasterCardActivity for a result.
 * The returned STATUS selects the page's success or error callback, which runs through a
 * javascript: URL. jsRequestData links the launch to its result and is saved as JSON so a
 * recreated activity can still answer.
 */
package com.att.myWireless.webjs.mastercard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.att.myWireless.R
import com.att.myWireless.common.logger.AppLogger
import com.att.myWireless.MyATT
import com.att.myWireless.util.toggles.FeatureToggle
import com.att.myWireless.webjs.models.JsRequestData
import com.google.gson.Gson
import org.json.JSONObject

class WebViewMasterCardDemoActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var jsRequestData: JsRequestData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.d("=== WebViewMasterCardDemoActivity ===")
        savedInstanceState?.getString(KEY_JS_REQUEST_DATA)?.let {
            jsRequestData = Gson().fromJson(it, JsRequestData::class.java)
        }
        setContentView(R.layout.activity_webview)
        setWebView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // No request may have arrived yet, and reading an unset lateinit would throw.
        if (::jsRequestData.isInitialized) {
            outState.putString(KEY_JS_REQUEST_DATA, Gson().toJson(jsRequestData))
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val getMasterCardTransaction =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == RESULT_OK) {
                val intent = result.data
                // Results without RESULT_OK or without a STATUS extra reach no JS callback at all.
                if (intent != null && intent.hasExtra(WebViewMasterCardActivity.STATUS)) {
                    handleResult(result)
                }
            }
        }

    private fun handleResult(result: ActivityResult) {
        val data = result.data
        // A missing STATUS reads as 3 and goes to the error callback; 0 and 1 both go to the
        // success callback with that statusCode.
        val status = data?.getIntExtra(WebViewMasterCardActivity.STATUS, 3)
        AppLogger.d("Status is: $status")
        if (status == 0) {
            val transactionId = data?.getStringExtra(WebViewMasterCardActivity.TRANSACTION_ID)
            AppLogger.d("transactionId is: $transactionId")
            // jsRequestData was set in launchWebViewMasterCardActivity before the launch and is
            // restored from the saved state if the activity was recreated.
            invokeJsCodeOk(jsRequestData.callbackName ?: "", 0, transactionId)
        } else if (status == 1) {
            invokeJsCodeOk(jsRequestData.callbackName ?: "", 1, null)
        } else {
            val errorMsg = data?.getStringExtra(WebViewMasterCardActivity.ERROR_MSG)
            invokeJsCodeFail(jsRequestData.errorCallbackName ?: "", errorMsg)
        }
    }

    /**
     * Example: errorCallbackName onErr with message User pressed back yields
     * onErr({"statusCode":3,"errorString":"User pressed back" }); a null message becomes the
     * string "null".
     */
    private fun invokeJsCodeFail(jsCode: String, errorMsg: String?) {
        // Values are quoted as JS string literals so they cannot break out of the call
        val preparedJs = "$jsCode({\"statusCode\":3,\"errorString\":${JSONObject.quote(errorMsg.toString())} });"
        invokeJsCode(preparedJs)
    }

    private fun invokeJsCode(jsCode: String) {
        // A javascript: URL runs the code in the currently loaded page without navigating away
        // from it.
        webView.loadUrl("javascript:$jsCode")
    }

    /**
     * Example: name onPay, status 0, id abc gives onPay({"statusCode":0,"transactionId":"abc" });
     * for status 1 the id is null, so transactionId is the string "null".
     */
    private fun invokeJsCodeOk(jsCode: String, status: Int, transactionId: String?) {
        val preparedJs = "$jsCode({\"statusCode\":" + status + ",\"transactionId\":" + JSONObject.quote(transactionId.toString()) + " });"
        invokeJsCode(preparedJs)
    }

    private fun launchWebViewMasterCardActivity(jsRequestData: JsRequestData) {
        this.jsRequestData = jsRequestData
        val intent = Intent(this, WebViewMasterCardActivity::class.java)
        intent.putExtra(WebViewMasterCardActivity.DATA, jsRequestData)
        getMasterCardTransaction.launch(intent)
    }

    private fun handleMasterCardModuleRequest(jsRequestData: JsRequestData) {
        AppLogger.d("Handle function name: ${jsRequestData.functionName}")
        // Any other function name is ignored and the page gets no reply.
        if (jsRequestData.functionName == "invokeClickToPay") {
            launchWebViewMasterCardActivity(jsRequestData)
        }
    }

    private fun handleJsRequest(jsRequestData: JsRequestData) {
        AppLogger.d("Handle module: ${jsRequestData.module}")
        // Requests for any other module are dropped.
        if (jsRequestData.module == "MasterCard") {
            handleMasterCardModuleRequest(jsRequestData)
        }
    }

    private fun onJsPostMsg(jsMsg: String) {
        // With the toggle off every message is dropped before parsing, so the page receives no
        // callback.
        if (!MyATT.getToggleManager().isFeatureEnabled(FeatureToggle.SVC_MAS_BILLING_MASTERCARD_CLICK2PAY)) {
            return
        }
        AppLogger.d("onJsPostMsg: $jsMsg")
        // Malformed JSON is logged and swallowed; the page is not notified.
        try {
            val jsRequestData = Gson().fromJson(jsMsg, JsRequestData::class.java)
            handleJsRequest(jsRequestData)
        } catch (e: Exception) {
            AppLogger.e("Failed tom parse", e)
        }
    }

    /**
     * Inner so it can reach onJsPostMsg; page scripts call it as
     * ThinNative.myattPostMessage(jsonString).
     */
    inner class JsBridge {
        @JavascriptInterface
        fun myattPostMessage(msg: String) {
            AppLogger.d("msg: $msg")
            onJsPostMsg(msg)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        webView = findViewById<WebView>(R.id.myatt_web_view)
        // Enable Javascript
        webView.settings.javaScriptEnabled = true
        // Registered before loadUrl so the interface exists when the page's scripts first run.
        webView.addJavascriptInterface(JsBridge(), JS_INTERFACE)
        webView.loadUrl(DEMO_URL)
    }

    companion object {
        private const val DEMO_URL = "file:///android_asset/mastercard.html"
        private const val JS_INTERFACE = "ThinNative"
        private const val KEY_JS_REQUEST_DATA = "js_request_data"
    }
}
