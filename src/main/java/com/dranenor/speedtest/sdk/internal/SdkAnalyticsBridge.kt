package com.dranenor.speedtest.sdk.internal

import com.dranenor.speedtest.sdk.internal.analytics.SdkAnalytics

/**
 * Lets the engine log analytics events through the SDK.
 */
class SdkAnalyticsBridge {
    fun logEvent(name: String, params: HashMap<String, String>) = SdkAnalytics.logEvent(name, params)
}
