/*
 * Reports the outcome of SMS sign-in to a React Native callback. After logging the push response,
 * it invokes the callback with true when the status value matches HaloCPushStatus.SUCCESS.value,
 * compared case-sensitively, and with false otherwise. The callback is invoked exactly once per
 * onResponse call, and the error is only logged.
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

class SmsAuthListener internal constructor(private val callback: Callback) : PushProcessListener {
    override fun onResponse(status: HaloCPushStatus?, pushType: HaloCPushType?, action: HaloCPushAction?, error: SDKError?) {
        LogFacade.debug(AppUtils.formatPushLog("handleSmsAuthorization", status, pushType, action, error))
        if (status?.value.equals(HaloCPushStatus.SUCCESS.value, ignoreCase = false)) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
