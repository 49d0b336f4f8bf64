/*
 * Produces a device identifier string once and caches it for later calls. readDeviceId returns
 * null without READ_PHONE_STATE; with it, the value is the telephony device ID below Android Q, or
 * else the Settings.Secure ANDROID_ID. getDeviceId falls back to ANDROID_ID again when that result
 * is null or empty, and stores an empty string when every lookup fails or throws.
 */
package app.telemetry

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

open class DeviceIdProvider(private val context: Context) {
    private var cachedDeviceId: String? = null

    @SuppressLint("HardwareIds")
    private fun readDeviceId(): String? {
        val applicationInfo = context.applicationInfo
        val checkPermission = context.packageManager.checkPermission(
            Manifest.permission.READ_PHONE_STATE,
            applicationInfo.packageName
        )
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            return null
        }

        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // From Android Q onward the telephony ID is not read, so the ANDROID_ID lookup below
            // supplies the value.
            val s = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                manager.deviceId
            } else {
                null
            }
            s
                ?.takeIf { it.isNotEmpty() } ?: Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            e.cause
            null
        }
    }

    open fun getDeviceId(): String {
        if (cachedDeviceId == null) {
            val deviceId = readDeviceId()
            // An empty string is cached as well, so the cache is non-null and a failed lookup is
            // not retried on later calls.
            cachedDeviceId = try {
                deviceId.orEmpty().ifEmpty {
                    Settings.Secure.getString(
                        context.contentResolver, Settings.Secure.ANDROID_ID
                    )
                }.orEmpty()
            } catch (e: Exception) {
                e.cause
                null
            } ?: ""
        }
        return cachedDeviceId!!
    }
}
