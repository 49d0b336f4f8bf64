package com.att.myWireless.rn

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.att.astb.lib.push.PushNotificationUtil
import com.att.myWireless.leadtoolswrap.utils.shared.ActiveFlowHandler
import com.att.myWireless.leadtoolswrap.utils.shared.BillingScanFlow
import com.att.myWireless.leadtoolswrap.utils.shared.LeadtoolsFlow
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.pdf.BillPdfViewer
import com.att.myWireless.util.ShapeHeaderProvider
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.att.myWireless.util.toggles.FeatureToggle
import com.att.myWireless.webjs.WebJsBridge
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Hosts the flows the RN main activity starts on behalf of the RN bridge.
 */
class RNMainActivityFlows(
    private val featureFlagsManager: FeatureFlagManager,
    private val billPdf: BillPdfViewer,
    private val jsRequestHandling: WebJsBridge
) : LifecycleEventObserver, KoinComponent {

    private val sharedDataProvider: ShapeHeaderProvider = get()

    /**
     * Only the most recently started flow gets results, permission answers and resume signals;
     * starting a new flow replaces the previous one.
     */
    private var activeFlowHandler: ActiveFlowHandler? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only resume is forwarded; nothing here pauses the flow, so any pausing happens
            // inside the flow itself.
            Lifecycle.Event.ON_RESUME -> activeFlowHandler?.setPaused(false)
            else -> {}
        }
    }

    /** Registers this flows instance as a [LifecycleEventObserver]. */
    fun observeLifecycle(activity: AppCompatActivity) {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Starts the in-app checkout for [checkoutUrl].
     */
    fun launchCheckout(activity: Activity, checkoutUrl: String, callback: Callback) {
        LogFacade.debug("")
        jsRequestHandling.startCheckout(activity, checkoutUrl, callback)
    }

    /** SMS authorization entry point, driven by the activity's launch Intent. */
    fun handleSmsAuthorization(activity: Activity, callback: Callback) {
        val action = activity.intent.action
        val data: Uri? = activity.intent.data
        // Only VIEW intents that carry a data Uri count as SMS authorization links; any other
        // launch leaves the callback uninvoked.
        if ("android.intent.action.VIEW" == action &&
            data != null
        ) {
            LogFacade.info("handleSmsAuthorization $data")
            try {
                // When there is no push handler the callback is never invoked.
                if (PushNotificationUtil.getInstance().getPushHandler() != null) {
                    LogFacade.debug("PushNotificationUtil:")
                    PushNotificationUtil.getInstance().getPushHandler().handleSMSPayload(
                        activity, data, SmsAuthorizationListener(callback), { sharedDataProvider.getShapeHeaders() }
                    )
                }
            } catch (e: IllegalArgumentException) {
                LogFacade.logError("exception on ivr", e)
            }
        }
    }

    /** Routes the [ActivityResult]s the flows rely on. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 85 belongs to the active Belvira or billing-scan flow and is dropped
            // when no flow is active.
            85 -> {
                activeFlowHandler?.apply {
                    handleResult(data, resultCode)
                }
            }
            // Request code 87 goes to the JS request handler, wrapped as an ActivityResult. Other
            // codes are ignored.
            87 -> jsRequestHandling.onCheckoutResult(
                ActivityResult(
                    resultCode,
                    data
                )
            )
        }
    }

    /** Continues the Belvira permission chain after the user answers. */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            // Request code 2 continues through the flow's alternate permission path, and request
            // code 12 through the main one.
            2 -> {
                // Only the first grant result is checked; an empty array, as after a cancelled
                // request, counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    activeFlowHandler?.onPermissionGrantedAlt(activity)
                }
            }
            12 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    activeFlowHandler?.onPermissionGranted(activity)
                }
            }
        }
    }

    fun startBelviraFlow(activity: Activity, callback: Callback) {
        LogFacade.debug("")
        // Stored before start, so results that arrive during start reach this flow.
        LeadtoolsFlow().also { activeFlowHandler = it }.start(activity, callback)
    }

    fun startBillingScanFlow(activity: Activity, callback: Callback) {
        LogFacade.debug("")
        val isBillingScanCheckSupportEnabled =
            featureFlagsManager.isFeatureEnabled(FeatureToggle.BILLING_SCAN_CHECK_SUPPORT)
        BillingScanFlow(isBillingScanCheckSupportEnabled).also { activeFlowHandler = it }.start(activity, callback)
    }

    /**
     * In-app bill PDF viewer launch. Delegates to [BillPdfViewer] with the given [intent].
     *
     * @param activity the activity that initiated the RN bridge call
     * @param intent carries the data describing the bill to open
     */
    fun openBillPdf(activity: Activity, intent: Intent) {
        LogFacade.debug("")
        billPdf.handleIntent(activity, intent)
    }

    /**
     * Handles the QR sign-in for the given url and resolves the promise with whether it succeeded
     * @param activity              The activity handling the QR payload
     * @param checkoutUrl           The url carrying the QR payload
     * @param promise               Resolved with the sign-in result, rejected on an invalid payload
     */
    fun handleQrAuthentication(activity: Activity, checkoutUrl: String, promise: Promise) {
        LogFacade.info("handle QrAuthentication, checkoutUrl: $checkoutUrl")
        try {
            // With no push handler the promise is never settled.
            if (PushNotificationUtil.getInstance().pushHandler != null) {
                PushNotificationUtil.getInstance().pushHandler.handleQRPayload(
                    activity,
                    Uri.parse(checkoutUrl),
                    QrAuthorizationListener(promise),
                    { sharedDataProvider.getShapeHeaders() }
                )
            }
        } catch (e: IllegalArgumentException) {
            LogFacade.logError("exception on QR Authorization", e)
            // Only an IllegalArgumentException from parsing or handling rejects the promise;
            // success and failure otherwise arrive through QrAuthorizationListener.
            promise.reject(e)
        }
    }

    fun handleWebMessage(activity: Activity, webMessage: String, callback: Callback) {
        LogFacade.debug("")
        jsRequestHandling.handlePostMessage(activity, webMessage, callback)
    }

}
