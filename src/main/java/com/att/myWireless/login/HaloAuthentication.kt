package com.att.myWireless.login

import com.att.astb.lib.comm.util.beans.DeviceUserInfo
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean
import com.att.astb.lib.comm.util.handler.AuthenticationResponse
import com.att.astb.lib.exceptions.SDKError
import com.att.myWireless.logs.LogFacade
import com.facebook.react.bridge.Promise
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler

class HaloAuthentication() {
    /**
     * A null bean does nothing, but the finally block still clears loginCallback. That means a
     * stored promise is settled at most once here.
     */
    private fun handleSdkDelivery(sdkDeliveryBean: SDKDeliveryBean?) {
        				try {
                            sdkDeliveryBean?.let {
                                 handleOnResponse(it)
                               }

                            				} catch (ex: Exception) {
                            					sendHaloLoginFailureQM("Halo login failure, exception caught", "")
                            					loginCallback?.reject("", "halo refresh error", ex)
                            				}
                            				finally {
                            					loginCallback = null
                            				}
    }

    class ThirdPartyAuthenticationResponse(private val completion: Promise) : AuthenticationResponse {
        override fun onFailure(error: SDKError) {
            // A failure resolves to false instead of rejecting. Success resolves the ctn, which
            // may be null.
            completion.resolve(false)
        }

        override fun onSuccess(deviceUserInfo: DeviceUserInfo?) {
            completion.resolve(deviceUserInfo?.ctn)
        }
    }

    /**
     * Exceptions are only logged, as an error report and then as a full stack trace, and are not
     * rethrown.
     */
    private class HaloExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogFacade.logError("HaloAuthentication => CoroutineExceptionHandler:", exception, true)
            LogFacade.logWarning("HaloAuthentication ===> ${exception.stackTraceToString()}")
        }
    }
}
