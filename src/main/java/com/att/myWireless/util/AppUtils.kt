/*
 * Holds stateless helpers used across the app: converting JSON into React Native maps, wiping
 * internal files and guessing from build properties whether the device is an emulator. Others read
 * intent extras as strings, format push log lines, replace the default sans-serif typeface and
 * open a share sheet. The helpers share no state, and each works only from its arguments and the
 * platform's Build values.
 */
package com.att.myWireless.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import com.att.astb.lib.constants.HaloCPushAction
import com.att.astb.lib.constants.HaloCPushStatus
import com.att.astb.lib.constants.HaloCPushType
import com.att.astb.lib.exceptions.SDKError
import com.att.myWireless.logs.logDebug
import com.att.myWireless.logs.logError
import com.att.myWireless.logs.logFailure
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

object AppUtils {

    @Throws(JSONException::class)
    fun toWritableMap(jsonObject: JSONObject): WritableMap {
        val map: WritableMap = WritableNativeMap()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject[key]
            when (value) {
                is JSONObject -> map.putMap(key, toWritableMap(value))
                is Boolean -> map.putBoolean(key, value)
                is Int -> map.putInt(key, value)
                is Double -> map.putDouble(key, value)
                is String -> map.putString(key, value)
                else -> map.putString(key, value.toString())
            }
        }
        return map
    }

    /**
     * Deletes every file listed in the app's private files directory. An exception stops the loop
     * and is logged rather than rethrown, so later files in the list may remain.
     */
    fun deleteAllInternalFiles(appContext: Context) = try {
        for (file in appContext.fileList()) {
            appContext.deleteFile(file)
        }
    } catch(e:Exception){
        logFailure("Error deleting files from app's internal storage", e)
    }

    /**
     * Recomputed on every read. It is true as soon as any single build property matches one of the
     * markers below, and false only when none match.
     */
    val isEmulator: Boolean
        get() {
            val phoneModel = Build.MODEL
            val buildProduct = Build.PRODUCT
            val buildHardware = Build.HARDWARE
            val brand = Build.BRAND

            return (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || phoneModel.contains("google_sdk")
                    || phoneModel.lowercase(Locale.ROOT).contains("droid4x")
                    || phoneModel.contains("Emulator")
                    || phoneModel.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || buildHardware.contains("goldfish")
                    || buildHardware.contains("ranchu")
                    || buildHardware.contains("vbox86")
                    || buildProduct.contains("sdk")
                    || buildProduct.contains("google_sdk")
                    || buildProduct.contains("sdk_google")
                    || buildProduct.contains("sdk_x86")
                    || buildProduct.contains("vbox86p")
                    || buildProduct.contains("emulator")
                    || buildProduct.contains("simulator")
                    || Build.BOARD.lowercase(Locale.ROOT).contains("nox")
                    || Build.BOOTLOADER.lowercase(Locale.ROOT).contains("nox")
                    || buildHardware.lowercase(Locale.ROOT).contains("nox")
                    || buildProduct.lowercase(Locale.ROOT).contains("nox")
                    || Build.SERIAL.lowercase(Locale.ROOT).contains("nox")
                    || (brand.startsWith("generic") && Build.DEVICE.startsWith("generic")))
        }

    /**
     * Non-string extras still appear as keys but map to null, because Bundle.getString returns
     * null for other types. A null intent, or one without extras, gives an empty map.
     */
    fun extractIntentExtras(intent: Intent?): Map<String,String?> {
        val data = mutableMapOf<String,String?>()
        // Get extra data included in the Intent
        intent?.extras?.let { extras ->
            extras.keySet().forEach { k ->
                data[k] = extras.getString(k)
            }
        }
        if (data.isNotEmpty()) {
            logDebug("The returned data map: $data")
        }
        return data
    }

    /**
     * A null status, type or action prints as null, and the error part is added only when error is
     * non-null. Example: origin "push" with only status set gives "push: Status - <value>, Type -
     * null, Action - null".
     */
    fun formatPushLog(
            origin: String,
            status: HaloCPushStatus?,
            type: HaloCPushType?,
            action: HaloCPushAction?,
            error: SDKError?
    ): String {
        val logMessage = StringBuilder().apply {
            append("$origin: Status - ${status?.value}, ")
            append("Type - ${type?.value}, ")
            append("Action - ${action?.value}")
            if (error != null) {
                append(", Error - ${error.error_msg}")
            }
        }
        return logMessage.toString()
    }

    /**
     * Uses reflection to replace the static Typeface.SANS_SERIF field with the MEDIUM font, so
     * code that reads that field afterwards gets the custom font. Any failure, such as a missing
     * font resource or blocked reflective access, is logged and leaves the field unchanged.
     */
    fun overrideSansSerifFont(context: Context) {
        try {
            val font = FontWeight.MEDIUM.loadTypeface(context)
            val fontField = Typeface::class.java.getDeclaredField("SANS_SERIF")
            fontField.isAccessible = true
            fontField.set(null, font)
        } catch (e: Exception) {
            logError("Failed to override to custom font", e, true)
        }
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in the system chooser and starts it from the given
     * activity.
     */
    fun shareText(activity: Activity, text: String?, title: String?, chooserTitle: String?) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_TITLE, title)
            type = "text/*"
        }
        val shareIntent = Intent.createChooser(sendIntent, title)
        activity.startActivity(shareIntent)
    }
}
