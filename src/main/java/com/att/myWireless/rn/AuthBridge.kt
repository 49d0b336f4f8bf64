/*
 * Exposes authentication, checkout, web-message and bill-PDF operations to the React Native layer.
 * Checkout and messaging are delegated to WebJsBridge, and PDF display goes to BillPdfViewer. SMS
 * and QR sign-in go through the push handler held by the PushNotificationUtil singleton. That
 * handler reports back through SmsAuthListener, which wraps a Callback, or QrAuthListener, which
 * wraps a Promise, and both calls pass a lambda that yields headers from the Koin-provided
 * ShapeHeaderProvider. Checkout results come back through onActivityResult, which the host
 * activity must forward.
 */
package com.att.myWireless.rn

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.att.astb.lib.push.PushNotificationUtil
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.pdf.BillPdfViewer
import com.att.myWireless.util.ShapeHeaderProvider
import com.att.myWireless.webjs.WebJsBridge
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import org.koin.core.component.KoinComponent

class AuthBridge(private val billPdf: BillPdfViewer, private val jsRequestHandling: WebJsBridge) : KoinComponent {
    /**
     * Resolved from Koin as soon as the bridge is constructed, so a ShapeHeaderProvider definition
     * must already be registered at that point.
     */
    private val shapeHeaders: ShapeHeaderProvider = getKoin().get()
    fun startCheckout(activity: Activity, checkoutUrl: String, callback: Callback) {
        LogFacade.debug("")
        jsRequestHandling.startCheckout(activity, checkoutUrl, callback)
    }

    fun handleSmsAuthorization(activity: Activity, callback: Callback) {
        val action = activity.intent.action
        val data = activity.intent.data
        // Only a VIEW intent that carries a data URI is handled. Otherwise, or when no push
        // handler is set, the callback is never invoked.
        if (Intent.ACTION_VIEW == action && data != null) {
            val url = data.toString()
            LogFacade.info("handleSmsAuthorization $url")
            try {
                if (PushNotificationUtil.getInstance().pushHandler != null) {
                    LogFacade.debug("PushNotificationUtil:")
                    PushNotificationUtil.getInstance().pushHandler.handleSMSPayload(
                        activity, data, SmsAuthListener(callback)
                    ) { shapeHeaders.getShapeHeaders()
                    }
                }
            } catch (e: IllegalArgumentException) {
                LogFacade.logException("exception on ivr", e)
            }
        }
    }

    /**
     * Only request code 87 is routed, wrapped as an ActivityResult for the checkout flow; every
     * other code is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            87 -> jsRequestHandling.onCheckoutResult(ActivityResult(resultCode, data))
        }
    }

    fun showBillPdf(activity: Activity, intent: Intent) {
        LogFacade.debug("")
        billPdf.handleIntent(activity, intent)
    }

    fun handleQrAuthentication(activity: Activity, checkoutUrl: String, promise: Promise) {
        LogFacade.info("handle QrAuthentication, checkoutUrl: $checkoutUrl")
        // The promise is settled by QrAuthListener, or rejected here if an
        // IllegalArgumentException escapes the parse or the handler call.
        try {
            if (PushNotificationUtil.getInstance().pushHandler != null) {
                val uri = Uri.parse(checkoutUrl)
                PushNotificationUtil.getInstance().pushHandler.handleQRPayload(
                    activity, uri, QrAuthListener(promise)
                ) { shapeHeaders.getShapeHeaders()
                }
            }
        } catch (e: IllegalArgumentException) {
            LogFacade.logException("exception on QR Authorization", e)
            promise.reject(e)
        }
    }

    fun sendWebMessage(activity: Activity, webMessage: String, callback: Callback) {
        LogFacade.debug("")
        jsRequestHandling.handlePostMessage(activity, webMessage, callback)
    }
}
