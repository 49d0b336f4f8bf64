package com.att.myWireless.leadtoolswrap.utils.shared

import android.app.Activity
import android.content.Intent
import com.att.myWireless.activities.BelviRaCameraActivity
import com.att.myWireless.common.leadtools.CameraPermissions
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.WritableMap

/**
 * A cheque-scan flow started by RNMainActivityFlows. Once the camera permissions are granted it
 * opens the scan screen (BelviRaCameraActivity, request code 85), and it answers the JavaScript
 * callback once: with the account and routing numbers read from the cheque, or with the scan's
 * status ("Manual_Entry", or "Cancel" when the scan ends without numbers).
 */
abstract class ActiveFlowHandler {
    private var callback: Callback? = null
    private var paused = false

    abstract fun start(activity: Activity, callback: Callback)

    /** Answers for the permission request of LeadtoolsFlow (12) and of BillingScanFlow (2). */
    open fun onPermissionGranted(activity: Activity) {}

    open fun onPermissionGrantedAlt(activity: Activity) {}

    protected fun begin(activity: Activity, callback: Callback, permissionRequest: Int) {
        this.callback = callback
        if (CameraPermissions.requestCameraPermission(activity, permissionRequest)) {
            openCamera(activity)
        }
    }

    protected fun openCamera(activity: Activity) {
        paused = true
        activity.startActivityForResult(Intent(activity, BelviRaCameraActivity::class.java), 85)
    }

    protected fun status(value: String): WritableMap = Arguments.createMap().apply { putString("status", value) }

    /** The scan screen's result: code 85 carries the numbers, any other tells its KEY_STATUS. */
    fun handleResult(data: Intent?, resultCode: Int) {
        if (resultCode == 85 && data != null) {
            answer(Arguments.createMap().apply {
                putString("accountNumber", data.getStringExtra("KEY_ACCT_NR_TEXT"))
                putString("routingNumber", data.getStringExtra("KEY_ROUTE_NR_TEXT"))
            })
        } else {
            answer(status(data?.getStringExtra("KEY_STATUS") ?: "Cancel"))
        }
    }

    /** Back on screen while the scan screen gave no result: the scan was left, as a cancel. */
    fun setPaused(paused: Boolean) {
        if (this.paused && !paused) {
            answer(status("Cancel"))
        }
        this.paused = paused
    }

    private fun answer(result: WritableMap) {
        paused = false
        callback?.invoke(result)
        callback = null
    }
}
