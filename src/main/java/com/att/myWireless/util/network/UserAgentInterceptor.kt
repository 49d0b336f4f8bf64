/*
 * Builds one User-Agent string when the interceptor is created, from fixed app values, the install
 * source reported by the package manager, and the device's build fields. Each request passing
 * through the OkHttp chain then gets that string as its User-Agent header. Because the string is
 * computed once, a later change in install source is not reflected until a new instance is made.
 */
package com.att.myWireless.util.network

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(context: Context) : Interceptor {
    private val appName = "MobileApp"
    private val appVersion = "2026.3.2"
    private val buildNumber = 43639
    /**
     * packageName must stay declared above userAgent, because resolveInstallSource reads it while
     * userAgent is being initialized.
     */
    private val packageName = "com.att.myWireless"
    private val sdkVersion: Int = Build.VERSION.SDK_INT
    private val manufacturer: String = Build.MANUFACTURER
    private val model: String = Build.MODEL
    private val userAgent: String =
        "$appName/$appVersion($buildNumber); ${resolveInstallSource(context)}; " +
                "$packageName; SDK:$sdkVersion: Brand:$manufacturer; Model:$model"

    /**
     * Maps the installer package to a store label; any other installer, a null result, or any
     * exception from the package manager yields "unknown".
     */
    private fun resolveInstallSource(context: Context): String {
        return try {
            when (context.packageManager.getInstallerPackageName(packageName)) {
                "com.android.vending" -> "GooglePlay"
                "com.amazon.venezia" -> "AmazonAppstore"
                else -> "unknown"
            }
        } catch (_: Exception) {
            "unknown"
        }
    }

    /**
     * header() replaces any User-Agent value already set on the request rather than adding a
     * second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val updatedRequest = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(updatedRequest)
    }

    companion object
}
