package com.dranenor.speedtest.sdk

import android.app.Application
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What Android gives the SDK before its start, which Robolectric leaves out. */
object AndroidDevice {
    @JvmStatic
    fun start(app: Application) {
        // Android hands out a telephony manager for any subscription id, the empty SIM slots' too.
        val telephony = app.getSystemService(TelephonyManager::class.java)
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(SubscriptionManager.INVALID_SUBSCRIPTION_ID, telephony)
        // The test device has a SIM of a carrier, on that carrier's network.
        shadowOf(telephony).setNetworkOperator("310410")
        shadowOf(telephony).setNetworkOperatorName("Example Mobile")
        shadowOf(telephony).setSimOperator("310410")
        shadowOf(telephony).setSimOperatorName("Example Mobile")
        shadowOf(telephony).setSimCountryIso("us")
        // Android starts WorkManager through androidx.startup's provider when the process starts.
        try {
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.att.myWireless.androidx-startup")
        }
    }
}
