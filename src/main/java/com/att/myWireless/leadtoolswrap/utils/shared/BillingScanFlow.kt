package com.att.myWireless.leadtoolswrap.utils.shared

import android.app.Activity
import com.facebook.react.bridge.Callback

/**
 * The cheque scan of the billing screens, under permission request 2. Where the billing-scan flag
 * is off it answers "Manual_Entry" at once, and the bank details are typed in instead.
 */
class BillingScanFlow(private val isBillingScanCheckSupportEnabled: Boolean) : ActiveFlowHandler() {
    override fun start(activity: Activity, callback: Callback) {
        if (isBillingScanCheckSupportEnabled) {
            begin(activity, callback, 2)
        } else {
            callback.invoke(status("Manual_Entry"))
        }
    }

    override fun onPermissionGrantedAlt(activity: Activity) = openCamera(activity)
}
