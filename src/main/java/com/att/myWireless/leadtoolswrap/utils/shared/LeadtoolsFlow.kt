package com.att.myWireless.leadtoolswrap.utils.shared

import android.app.Activity
import com.facebook.react.bridge.Callback

/** The cheque scan that JavaScript starts itself; its permission request is 12. */
class LeadtoolsFlow : ActiveFlowHandler() {
    override fun start(activity: Activity, callback: Callback) = begin(activity, callback, 12)

    override fun onPermissionGranted(activity: Activity) = openCamera(activity)
}
