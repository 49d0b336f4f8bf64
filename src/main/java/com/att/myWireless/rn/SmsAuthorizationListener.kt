/*
 * Passes the SMS authorization result from the push-processing handler to a React Native callback.
 * It logs the outcome and invokes the callback once with true or false.
 */
package com.att.myWireless.rn

import com.att.astb.lib.comm.util.handler.PushProcessListener
import com.att.astb.lib.constants.HaloCPushAction
import com.att.astb.lib.constants.HaloCPushStatus
import com.att.astb.lib.constants.HaloCPushType
import com.att.astb.lib.exceptions.SDKError
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.util.AppUtils
import com.facebook.react.bridge.Callback

class SmsAuthorizationListener(private val callback: Callback): PushProcessListener {
    override fun onResponse(
        status: HaloCPushStatus?,
        pushType: HaloCPushType?,
        action: HaloCPushAction?,
        error: SDKError?
    ) {
        LogFacade.debug(
            AppUtils.formatPushLog("handleSmsAuthorization", status, pushType, action, error)
        )
        // Kotlin's nullable equals lets a null status be compared without throwing. A null status
        // goes to the false branch whenever the success value is non-null.
        if (status?.value.equals(HaloCPushStatus.SUCCESS.value)) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
