/*
 * Wraps a Result and derives carrier, connection type, location and ISP details from it. Each
 * property access re-reads the start, end or config data, and nothing is cached. Connection type
 * and location parsing go through SpeedtestResultConversionUtil, so the start and end accessors
 * follow one set of rules.
 */
package com.dranenor.speedtest.sdk

import app.telemetry.ErrorMessages
import android.text.TextUtils
import com.dranenor.speedtest.sdk.result.CarrierInfo
import com.dranenor.speedtest.sdk.result.ConnectionType
import com.dranenor.speedtest.sdk.result.Location
import com.dranenor.speedtest.sdk.result.Result
import java.text.ParseException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SpeedtestResult(val resultObj: Result) {

    val carrierInfo: CarrierInfo?
        get() {
            // Without a network object in the start section there is nothing to describe, so no
            // carrier is returned.
            val network = resultObj.start["network"]?.jsonObject ?: return null

            val networkOp = network["networkOperator"]?.jsonPrimitive?.content
            val mcc: String
            val mnc: String

            // The operator code is the three-digit MCC followed by the MNC
            if (networkOp == null || TextUtils.isEmpty(networkOp) || networkOp.length < 3) {
                mcc = ""
                mnc = ""
            } else {
                mcc = networkOp.substring(0, 3)
                mnc = networkOp.substring(3)
            }

            val providerName = network.get("networkOperatorName")?.jsonPrimitive?.content?.let { ErrorMessages.valueOrEmpty(it) }

            // Country falls back to an empty string. A missing operator name is not defaulted,
            // because below it decides whether any CarrierInfo is built.
            val countryIso = network.get("networkOperatorCountry")?.jsonPrimitive?.content?.let { ErrorMessages.valueOrEmpty(it) } ?: ""

            return if (providerName != null) {
                CarrierInfo(providerName, mcc, mnc, countryIso)
            } else null
        }

    /**
     * A missing end section gives UNKNOWN, the same as an end section that lacks network or dct
     * data.
     */
    val endConnectionType: ConnectionType
        get() = resultObj.end?.let { SpeedtestResultConversionUtil.getConnectionType(it) } ?: ConnectionType.UNKNOWN

    /**
     * Null when the end section, its timestamp or its location is absent. A malformed timestamp
     * reaches the caller as ParseException from this getter.
     */
    @get:Throws(ParseException::class)
    val endLocation: Location?
        get() = SpeedtestResultConversionUtil.getLocation(resultObj.end)

    val ISPName: String
        get() = resultObj.config.isp

    val result: Result
        get() = resultObj

    /**
     * The start section is passed directly, and the util maps missing network or dct data to
     * UNKNOWN.
     */
    val startConnectionType: ConnectionType
        get() = SpeedtestResultConversionUtil.getConnectionType(resultObj.start)

    @get:Throws(ParseException::class)
    val startLocation: Location?
        get() = SpeedtestResultConversionUtil.getLocation(resultObj.start)

    private fun getConnectionType(section: JsonObject?): ConnectionType {
        return section?.get("network")?.jsonObject?.let { network ->
            network["dct"]?.jsonPrimitive?.int?.let { dct ->
                when (dct) {
                    0 -> ConnectionType.CELLULAR
                    1 -> ConnectionType.WIFI
                    7 -> ConnectionType.BLUETOOTH
                    9 -> ConnectionType.ETHERNET
                    else -> ConnectionType.UNKNOWN
                }
            }
        } ?: ConnectionType.UNKNOWN
    }

}
