/*
 * Hosts a WebView that loads a local HTML page and gives it a JavaScript bridge. The page posts
 * JSON that is parsed into JsRequestData, and a request with a matching module and function name
 * launches WebViewMasterCardActivity for a result. When that activity returns, the callback names
 * stored from the request are used to call back into the page with a status code and either a
 * transaction id or an error message. The pending request is kept in a field and saved as JSON
 * across activity recreation, so its callback names are still there when the result arrives.
 */
package com.att.myWireless.mastercard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.att.myWireless.logs.LogFacade
import com.google.gson.Gson

class WebViewMasterCardDemoActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var jsRequestData: JsRequestData

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with data carrying a STATUS extra reaches handleResult; a cancelled or
        // empty result sends nothing back to the page.
        if (requestCode == 87 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("STATUS")) {
                handleResult(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogFacade.logDebug("=== WebViewMasterCardDemoActivity ===")
        setContentView(MastercardLayoutResIds.progressLayoutId)
        setWebView()
        // Restores the pending request so handleResult can read its callback names after the
        // activity was rebuilt.
        savedInstanceState?.getString(KEY_JS_REQUEST)?.let {
            jsRequestData = Gson().fromJson(it, JsRequestData::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The lateinit field is unset until a request has been launched, so it is only saved when
        // present.
        if (::jsRequestData.isInitialized) {
            outState.putString(KEY_JS_REQUEST, Gson().toJson(jsRequestData))
        }
    }

    private fun handleJsRequest(jsRequestData: JsRequestData) {
        LogFacade.logDebug("Handle module: " + jsRequestData.module)
        if ((JS_MY_USAGE == jsRequestData.module)) handleMasterCardModuleRequest(jsRequestData)

    }


    private fun handleMasterCardModuleRequest(jsRequestData: JsRequestData) {
        LogFacade.logDebug("Handle function name: " + jsRequestData.functionName)
        if (JS_MASTER_PAY == jsRequestData.functionName) launchWebViewMasterCardActivity(jsRequestData)


    }

    private fun handleResult(result: Intent?) {
        // Status 0 calls the success callback with TRANSACTION_ID, and 1 calls it with no id. Any
        // other value, including the default 3, calls the error callback with statusCode 3.
        val statusCode = result?.getIntExtra("STATUS", 3)

        LogFacade.logDebug("Status is: $statusCode")
        when (statusCode) {
            0 -> {

                val transactionId = result?.getStringExtra("TRANSACTION_ID")
                LogFacade.logDebug("transactionId is: $transactionId")
                invokeJsCodeOk(jsRequestData.callbackName ?: "", 0, transactionId)
            }
            // With a null transactionId, escapeJsString returns null and string concatenation
            // turns it into "null", so the page gets "transactionId":"null".
            1 -> invokeJsCodeOk(
                jsRequestData.callbackName ?: "",
                1,
                null
            )
            else -> {
                val errorMessage = result?.getStringExtra("ERROR_MSG")
                invokeJsCodeFail(jsRequestData.errorCallbackName ?: "", errorMessage)
            }
        }
    }

    private fun invokeJsCode(command: String) {
        // Loading a javascript: URL runs the command in the page that is currently loaded.
        webView.loadUrl("javascript:$command")
    }

    private fun invokeJsCodeFail(errorCallbackName: String, errorMessage: String?) {
        // For callback onErr and message a"b, this runs onErr({"statusCode":3,"errorString":"a\"b"
        // });
        invokeJsCode(
            errorCallbackName + "({" +
                    "\"statusCode\":" + 3 + "," +
                    "\"errorString\":" + "\"" + escapeJsString(errorMessage) + "\"" + " });"
        )
    }

    private fun invokeJsCodeOk(
        callbackName: String,
        callbackValue: Int,
        transactionId: String?
    ) {
        invokeJsCode(
            callbackName + "({" +
                    "\"statusCode\":" + callbackValue + "," +
                    "\"transactionId\":" + "\"" + escapeJsString(transactionId) + "\"" + " });"
        )
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal
    private fun escapeJsString(value: String?): String? =
        value?.replace("\\", "\\\\")
            ?.replace("\"", "\\\"")
            ?.replace("\n", "\\n")
            ?.replace("\r", "\\r")

    private fun launchWebViewMasterCardActivity(jsRequestData: JsRequestData) {
        // Stored before launching so the later result is answered with this request's callbacks.
        this.jsRequestData = jsRequestData
        val checkoutIntent = Intent(this, WebViewMasterCardActivity::class.java)
        checkoutIntent.putExtra("CHECKOUT_URL", jsRequestData)
        startActivityForResult(checkoutIntent, 87)
    }

    private fun onJsPostMsg(msg: String) {
        LogFacade.logDebug("onJsPostMsg: $msg")
        // Any parse failure is logged and ignored, and the page gets no callback. This includes
        // Gson returning null for empty input, which the !! turns into an exception.
        try {
            handleJsRequest(
                Gson().fromJson(
                    msg,
                    JsRequestData::class.java
                )!!
            )
        } catch (exception: Exception) {
            LogFacade.logError("Failed tom parse", exception)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        webView = findViewById(MastercardResIds.cardNumberId)
        webView.settings.javaScriptEnabled = true
        // Exposes the bridge to the page as window.ThinNative, so the page calls
        // ThinNative.myattPostMessage(json).
        webView.addJavascriptInterface(JsBridge(), JS_INTERFACE)
        webView.loadUrl(DEMO_URL)
    }

    inner class JsBridge {
        /**
         * WebView calls interface methods on a background thread, not the main thread.
         */
        @JavascriptInterface
        fun myattPostMessage(msg: String) {
            LogFacade.logDebug("msg: $msg")
            onJsPostMsg(msg)
        }
    }

    companion object {
        /**
         * handleJsRequest needs the module to match, and handleMasterCardModuleRequest needs the
         * function name to match.
         */
        private const val JS_MY_USAGE = "MasterCard"
        private const val JS_MASTER_PAY = "invokeClickToPay"

        private const val DEMO_URL = "file:///android_asset/mastercard.html"
        private const val JS_INTERFACE = "ThinNative"
        private const val KEY_JS_REQUEST = "js_request_data"
    }
}
