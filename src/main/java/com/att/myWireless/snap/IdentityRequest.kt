/*
 * Builds a JSON identity request that carries the caller's nonce and application id, and posts it
 * over a cellular network through NetworkHttpPoster. The result or error reaches the React
 * callback through ReactCallbackAdapter.
 */
package com.att.myWireless.snap

import android.content.Context
import com.facebook.react.bridge.Callback
import org.json.JSONException
import org.json.JSONObject

abstract class IdentityRequest {
    companion object {
        @Throws(JSONException::class)
        fun requestIdentity(
            appContext: Context,
            snapUrl: String,
            nonce: String,
            snapAppId: String,
            timeoutMillis: Int,
            callback: Callback,
        ) {
            // JSONObject.put can throw JSONException, which this method declares rather than
            // catches.
            val body = JSONObject()
            body.put("request-id", "1")
            body.put("action", "identity")
            body.put("nonce", nonce)
            body.put("device-id", "Android")
            body.put("application-id", snapAppId)

            NetworkHttpPoster.requestPost(
                appContext,
                snapUrl,
                body,
                mapOf(
                    "Content-Type" to "application/json",
                    "Accept" to "*/*",
                    "Content-Encoding" to "identity",
                ),
                timeoutMillis,
                ReactCallbackAdapter(callback),
            )
        }
    }
}
