/*
 * Holds one partial wake lock, created lazily from the given context, so the CPU keeps running
 * while the screen may be off. Acquire and release both check isHeld first, so repeated calls do
 * nothing.
 */
package com.norlalia.hybridlink.util

import android.content.Context
import android.os.PowerManager
import com.norlalia.hybridlink.logging.Logger

// wake lock 관리자
class WakeLockManager(
    private val appContext: Context
) {
    private val powerManager: PowerManager by lazy {
        appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    private val wakeLock: PowerManager.WakeLock by lazy {
        powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "hybridlink:HLink;")
    }

    fun acquireWakeLock() {
        if (!wakeLock.isHeld) {
            Logger.instance.logDebug("service now connected. enable wake lock")
            // The timeout releases the lock by itself after an hour if releaseWakeLock is never
            // called.
            wakeLock.acquire(60 * 60 * 1000L /*1 hour*/)
        }
    }

    fun releaseWakeLock() {
        if (wakeLock.isHeld) {
            try {
                Logger.instance.logDebug("service was connected, now disconnected. disable wake lock")
                wakeLock.release()
            } catch (e: RuntimeException) {
                Logger.instance.logInfo("Disabled wake lock")
            }
        }
    }
}
