/*
 * Turns NetworkHttpPoster outcomes into a single map argument for a React Native Callback. On
 * success the response, wrapped in square brackets, goes under "data"; on failure the throwable's
 * toString goes under "error".
 */
package com.att.myWireless.snap

import com.att.myWireless.logs.LogFacade
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.WritableNativeMap

class ReactCallbackAdapter(private val callback: Callback) : NetworkHttpPoster.ResponseCallback {

    override fun onResponse(response: String) {
        LogFacade.logInfo("SNAP::AND response from mobile call $response")
        val responseData = WritableNativeMap()
        // The body is wrapped as text and not parsed: {"a":1} becomes the string [{"a":1}].
        responseData.putString("data", "[$response]")
        LogFacade.logInfo("SNAP::AND invoking callback with $responseData")
        callback.invoke(responseData)
    }

    override fun onError(t: Throwable) {
        LogFacade.logInfo("SNAP::AND error from mobile call $t")
        val responseData = WritableNativeMap()
        responseData.putString("error", t.toString())
        LogFacade.logInfo("SNAP::AND invoking error callback with $responseData")
        callback.invoke(responseData)
    }
}
