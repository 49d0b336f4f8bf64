/*
 * Re-creates the SDK from its cached API key once the device finishes booting, passing
 * ForegroundServiceUpdater and setting a SimpleLogHandler. Any other broadcast action, or a null
 * context, is ignored.
 */
package com.dranenor.speedtest.sdk.other

import app.telemetry.ForegroundServiceUpdater
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dranenor.speedtest.sdk.SimpleLogHandler
import com.dranenor.speedtest.sdk.SpeedtestSDK

/**
 * Used to reinitialize the SDK when the phone receives the boot complete signal.
 */
class RebootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            context?.let {
                // The cast is needed because the SDK initializer takes an Application rather than
                // a plain Context.
                val app = context.applicationContext as Application
                var sdk : SpeedtestSDK = SpeedtestSDK.initWithCachedApiKey(app, ForegroundServiceUpdater)
                sdk.setLogHandler(SimpleLogHandler())
            }
        } else return
    }
}
