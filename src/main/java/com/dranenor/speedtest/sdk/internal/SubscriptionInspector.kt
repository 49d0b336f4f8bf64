package com.dranenor.speedtest.sdk.internal

import io.reactivex.v

interface SubscriptionInspector {
    fun discoverProviderName(): v
}
