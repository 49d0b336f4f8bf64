/*
 * Passes a QR sign-in result from the push-processing handler back to a React Native promise. It
 * logs the status, type, action and error, then resolves with a Boolean.
 */
package com.att.myWireless.rn

import com.att.astb.lib.comm.util.handler.PushProcessListener
import com.att.astb.lib.constants.HaloCPushAction
import com.att.astb.lib.constants.HaloCPushStatus
import com.att.astb.lib.constants.HaloCPushType
import com.att.astb.lib.exceptions.SDKError
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.util.AppUtils
import com.facebook.react.bridge.Promise

class QrAuthorizationListener(private val promise: Promise): PushProcessListener {
    override fun onResponse(
        status: HaloCPushStatus?,
        pushType: HaloCPushType?,
        action: HaloCPushAction?,
        error: SDKError?
    ) {
        // All four nullable arguments go to the log formatter unchanged, before the status is
        // examined.
        LogFacade.debug(AppUtils.formatPushLog("QR SignIn", status, pushType, action, error))
        // Resolves false for any non-success or null status and never rejects.
        promise.resolve(status?.value == "Success")
    }
}
