/*
 * Captures one moment of the active connection: transport type and subtype, screen and
 * app-foreground state, and, when network permission is granted and the registered cell is LTE,
 * that cell's identity and signal values. createSnapshot fills the fixed fields first and sets the
 * nullable ones afterwards, returning early whenever a later step has nothing to add. sameAs
 * ignores the timestamp, the string MCC/MNC and the signal readings. Snapshots serialize through
 * kotlinx JSON, with the date under the key timestamp via DateSerializer, and convert to org.json
 * objects and arrays.
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.BuildVersion
import app.telemetry.ForegroundTracker
import app.telemetry.JsonConfigNoDefaults
import app.telemetry.PermissionChecker
import app.telemetry.OptionalResult
import app.telemetry.SubscriptionUtils
import app.telemetry.telephonyManager
import app.telemetry.subscriptionManager
import app.telemetry.imsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager
import android.telephony.CellInfo
import android.telephony.CellInfoLte
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

@Serializable
data class ConnectionSnapshot(
        @SerialName("timestamp")
        @Serializable(with = DateSerializer::class)
        val date: Date? = Date(),
        val connectionType: Int,
        val connectionSubtype: Int,
        val screenOn: Boolean,
        val applicationForeground: Boolean,
        var cellId: Int? = null,
        var mcc: Int? = null,
        var mnc: Int? = null,
        var mccString: String? = null,
        var mncString: String? = null,
        var earfcn: Int? = null,
        var lteRsrp: Int? = null,
        var lteRsrq: Int? = null,
        var lteRssnr: Int? = null) {

    companion object {
        @JvmStatic
        fun createSnapshot(context: Context,
                           appVisibilityMonitor: ForegroundTracker,
                           permissionsChecker: PermissionChecker): ConnectionSnapshot? {

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            // No active network yields no snapshot at all, rather than one with empty fields.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return null
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val connectionType = activeNetworkInfo.type
            val connectionSubtype = activeNetworkInfo.subtype
            // isScreenOn is used below API 20 and isInteractive otherwise.
            val screenOnResult = if (BuildVersion.sdkVersion < 20) {
                OptionalResult(true, powerManager.isScreenOn)
            } else {
                OptionalResult(true, powerManager.isInteractive)
            }

            val screenOn: Boolean = screenOnResult.value ?: false
            val appForeground = appVisibilityMonitor.foreground.get()

            val snapshot = ConnectionSnapshot(
                    connectionType = connectionType,
                    connectionSubtype = connectionSubtype,
                    screenOn = screenOn,
                    applicationForeground = appForeground
            )

            // Without network permission the snapshot carries only the connection, screen and
            // foreground fields.
            if (!permissionsChecker.hasNetworkPermission()) {
                return snapshot
            }

            val manager = context.telephonyManager
                    .createForSubscriptionId(SubscriptionUtils.getDefaultDataSubscriptionId().value!!)

            val cellInfo = manager.allCellInfo
            cellInfo?.let {
                // Only the first registered cell is used, and a non-LTE cell leaves every cell
                // field null.
                val active = it.firstOrNull { info: CellInfo -> info.isRegistered }

                if (active == null) {
                    return snapshot
                }

                val activeLte = active as? CellInfoLte
                val identity = activeLte?.cellIdentity
                identity?.let {
                    snapshot.cellId = it.ci
                    snapshot.mcc = it.mcc
                    snapshot.mnc = it.mnc
                    snapshot.earfcn = it.earfcn
                    // String MCC/MNC need API 28 and the LTE signal readings need API 26, so on
                    // older devices those stay null.
                    if (BuildVersion.sdkVersion >= 28) {
                        snapshot.mccString = it.mccString
                        snapshot.mncString = it.mncString
                    }
                }

                val signal = activeLte?.cellSignalStrength
                signal?.let {
                    if (BuildVersion.sdkVersion >= 26) {
                        snapshot.lteRsrp = it.rsrp
                        snapshot.lteRsrq = it.rsrq
                        snapshot.lteRssnr = it.rssnr
                    }
                }
            }

            return snapshot
        }
    }

    /**
     * Two snapshots that differ only in lteRsrp or timestamp strip to equal copies. sameAs then
     * returns true, and ConnectionTrackerV24 does not record the second.
     */
    private fun stripped(): ConnectionSnapshot = copy(
            date = null,
            mccString = null,
            mncString = null,
            lteRsrp = null,
            lteRsrq = null,
            lteRssnr = null
    )

    fun sameAs(other: ConnectionSnapshot): Boolean {
        return this.stripped() == other.stripped()
    }

    fun toJson(): String {
        return Json(builderAction = JsonConfigNoDefaults).encodeToString(ConnectionSnapshot.serializer(), this)
    }
}

fun List<ConnectionSnapshot>.toJSONArray(): JSONArray {
    val array = JSONArray()
    forEach {
        array.put(it.toJSONObject())
    }

    return array
}

/**
 * Encodes with toJson and parses the string back, so the object matches the kotlinx output key for
 * key.
 */
fun ConnectionSnapshot.toJSONObject(): JSONObject {
    return JSONObject(toJson())
}
