package com.dranenor.speedtest.sdk.internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.telemetry.CarrierNameProvider2
import app.telemetry.DefaultSubscriptionIdentifierImpl
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Picks the subscription inspector for the device's API level, and the phone-state permission
 * check the inspectors start with.
 */
object SubscriptionInspectors {
    @JvmStatic
    fun checkPermission(context: Context): Completable = Completable.fromAction {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            throw IllegalStateException("READ_PHONE_STATE not granted")
        }
    }

    /**
     * Subscriptions can be queried from API 22 (LOLLIPOP_MR1); before that no name is found.
     */
    @JvmStatic
    fun compatSubscriptionInspector(context: Context, sdkInt: Int): SubscriptionInspector =
        if (sdkInt >= 22) {
            CarrierNameProvider2(context, DefaultSubscriptionIdentifierImpl(), emptySet())
        } else {
            object : SubscriptionInspector {
                override fun discoverProviderName(): Single<*> =
                    Single.error<Any>(IllegalStateException("subscriptions need API 22"))
            }
        }
}
