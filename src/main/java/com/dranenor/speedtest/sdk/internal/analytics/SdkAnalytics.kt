package com.dranenor.speedtest.sdk.internal.analytics

import android.content.Context
import com.dranenor.speedtest.sdk.FirebaseOption
import com.dranenor.tools.logging.EventLogger

/**
 * The SDK's own analytics events; they are logged only when the options turn analytics on.
 */
object SdkAnalytics {
    @Volatile
    private var enabled = false

    fun configure(context: Context, firebaseOption: FirebaseOption?) {
        enabled = firebaseOption?.analyticsEnabled == true
    }

    fun logEvent(name: String, params: Map<String, String> = emptyMap()) {
        if (enabled) EventLogger.logEventWithParams(name, params)
    }
}
