package com.norlalia.hybridlink.helpers

import android.content.Context
import android.os.Build
import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.config.VersionStringTooLongException

/**
 * Device details sent to the gateway and the server, and the version string made of the app prefix
 * and the app version.
 */
class ConfigStringBuilder {
    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getBrand(): String = Build.MANUFACTURER ?: ""

    fun getModel(): String = Build.MODEL ?: ""

    companion object {
        val instance = ConfigStringBuilder()

        private const val MAX_VERSION_LENGTH = 16

        fun build(config: Config, context: Context): String {
            val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            val version = config.appPrefix + appVersion
            if (version.length > MAX_VERSION_LENGTH) throw VersionStringTooLongException(version)
            return version
        }
    }
}
