package com.dranenor.speedtest.sdk.internal

/**
 * Tells which subscription carries mobile data by default.
 */
interface DefaultSubscriptionIdentifier {
    fun defaultDataSubscriptionId(): Int
}
