/*
 * Exposes a provider-name lookup as an RxJava Single of unspecified type.
 */
package com.dranenor.speedtest.sdk.internal

import io.reactivex.Single

interface SubscriptionInspector {
    fun discoverProviderName(): Single<*>
}
