package com.dranenor.tools.logging

import timber.log.Timber

/**
 * Logs the SDK's analytics events and user properties.
 */
object EventLogger {
    @JvmStatic
    fun logEvent(name: String) = logEventWithParams(name, emptyMap())

    @JvmStatic
    fun logEventWithParams(name: String, params: Map<String, String>) {
        Timber.tag("Analytics").i("%s %s", name, params)
    }

    @JvmStatic
    fun setUserProperty(name: String, value: String?) {
        Timber.tag("Analytics").i("%s=%s", name, value)
    }
}
