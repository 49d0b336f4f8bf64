package app.telemetry

import android.content.Context
import android.content.pm.PackageManager

/**
 * The version of the app the SDK runs in, as reports name it.
 */
class AppVersionManager(private val context: Context) {
    data class AppVersion(val version: String)

    /** The version name with the version code, e.g. "12.3.0 (1203000)". */
    fun getExtendedVersion(): AppVersion {
        val info = packageInfo() ?: return AppVersion("")
        return AppVersion("${info.versionName} (${info.longVersionCode})")
    }

    /** The version name alone. */
    fun getShortVersion(): AppVersion = AppVersion(packageInfo()?.versionName ?: "")

    private fun packageInfo() = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
