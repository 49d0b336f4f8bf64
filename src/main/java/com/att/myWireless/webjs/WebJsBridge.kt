/*
 * Connects web page messages and a checkout web view to native code. Posted JSON messages are
 * throttled, decoded by Gson and routed by module; checkout starts an activity whose result the
 * host must pass to onCheckoutResult. A single callback slot is shared by every path:
 * startCheckout and handlePostMessage store into it, while onCheckoutResult and the PdfCallback
 * methods invoke it, so the most recently stored callback gets the next reply.
 */
package com.att.myWireless.webjs

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.webjs.mastercard.WebViewMasterCardActivity
import com.att.myWireless.pdf.PdfCallback
import com.att.myWireless.pdf.WebViewPdfHandler
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.att.myWireless.webjs.models.JsRequestData
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class WebJsBridge(
    private val featureFlags: FeatureFlagManager
) : PdfCallback, KoinComponent {

    /**
     * Resolved lazily by Koin on first use; passing this hands the handler the PdfCallback it
     * reports through.
     */
    private val pdfExporter: WebViewPdfHandler by inject {
        parametersOf(this)
    }

    /**
     * Epoch milliseconds of the last accepted post message; starting at 0 lets the first message
     * through.
     */
    private var lastMessageTime: Long = 0
    /**
     * The latest callback is held strongly, so it stays alive until a newer one replaces it.
     */
    private var heldCallback: Callback? = null

    fun startCheckout(activity: Activity, checkoutUrl: String, callback: Callback) {
        // Stored before launching so onCheckoutResult has a callback to answer.
        storeCallback(callback)

        val intent = Intent(activity, WebViewMasterCardActivity::class.java)
        intent.putExtra("CHECKOUT_URL", checkoutUrl)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    fun onCheckoutResult(result: ActivityResult) {
        // Without RESULT_OK and a STATUS extra, the held callback is not invoked at all.
        if (!hasStatusExtra(result)) return

        // The !! holds because hasStatusExtra already required non-null data, and the default is
        // never used since the extra exists.
        val statusValue = result.data!!.getIntExtra("STATUS", PROCESS_ABORTED)
        LogFacade.debug("Status is: $statusValue")

        val resultBundle = WritableNativeMap().apply {
            putInt("statusCode", statusValue)
        }

        when (statusValue) {
            PROCESS_COMPLETE -> {
                // A missing transaction id is sent as an empty string, not null.
                val transactionId = result.data?.getStringExtra("TRANSACTION_ID").orEmpty()
                LogFacade.debug("transactionId is: $transactionId")
                resultBundle.putString("transactionId", transactionId)
            }
            // Status 1 carries no extra data
            1 -> { }
            else -> {
                // Any other status, including PROCESS_ABORTED, sends ERROR_MSG or an empty string.
                resultBundle.putString("errorString", result.data?.getStringExtra("ERROR_MSG").orEmpty())
            }
        }

        try {
            heldCallback?.invoke(resultBundle)
        } catch (e: Exception) {
            // Exceptions from the callback are logged instead of rethrown.
            LogFacade.logError("Failed to invoke JS callback", e, true)
        }
    }

    fun handlePostMessage(activity: Activity, msg: String, callback: Callback?) {
        LogFacade.debug("myattPostMessage: $msg")
        // Ignore messages arriving within two seconds of the last accepted one
        if (lastMessageTime + 2000 < System.currentTimeMillis()) {
            lastMessageTime = System.currentTimeMillis()
            // A null callback leaves the previously stored one in place.
            storeCallback(callback)
            parseAndHandle(activity, msg)
        } else {
            LogFacade.warn("myattPostMessage call blocked due to multiple invocations")
        }
    }

    override fun onSaveSuccess(funcName: String, errorString: String) {
        invokeCallback("$funcName({\"statusCode\":${3},\"errorString\":${jsonString(errorString)} });")
    }

    override fun onSaveError(funcName: String, statusCode: Int, transactionId: String?) {
        // For statusCode 2 and id abc the script is funcName({"statusCode":2,"transactionId":"abc"
        // }); a null id omits the key.
        val tid = transactionId?.let { ",\"transactionId\":${jsonString(it)}" } ?: ""
        invokeCallback("$funcName({\"statusCode\":$statusCode$tid });")
    }

    private fun parseAndHandle(activity: Activity, msg: String) {
        try {
            // Malformed JSON throws and is logged below; a null result skips handling, and either
            // way no reply is sent.
            val data: JsRequestData? = Gson().fromJson(msg, JsRequestData::class.java)
            data?.let { handleRequest(activity, it) }
        } catch (e: Exception) {
            LogFacade.logError("Failed to parse JSON or handle request", e, true)
        }
    }

    private fun handleRequest(activity: Activity, data: JsRequestData) {
        LogFacade.debug("Handle module: ${data.module}")
        // Only the exact, case-sensitive module "Pdf" is routed; every other value is logged as an
        // error.
        when (data.module) {
            "Pdf" -> pdfExporter.onInvoke(
                activity,
                data.functionName,
                data.callbackName,
                data.data?.pdfBase64
            )
            else -> logUnsupportedModule(data)
        }
    }

    private fun logUnsupportedModule(data: JsRequestData) {
        LogFacade.logError("handleJsRequest => Unsupported module: ${data.module}", IllegalStateException("handleJsRequest => Unsupported module: ${data.module}"), true)
    }

    private fun storeCallback(callback: Callback?) {
        callback?.let { heldCallback = it }
    }

    private fun invokeCallback(script: String) {
        heldCallback?.invoke(script)
    }

    private fun jsonString(value: String): String {
        // Returns a quoted, escaped JSON string literal, e.g. a"b becomes "a\"b", so the value can
        // sit inside the generated script.
        return Gson().toJson(value)
    }

    private fun hasStatusExtra(result: ActivityResult): Boolean {
        return result.resultCode == Activity.RESULT_OK && result.data?.hasExtra("STATUS") == true
    }

    companion object {
        private const val REQUEST_CODE = 87
        private const val PROCESS_COMPLETE = 0
        private const val PROCESS_ABORTED = 3
    }
}
