package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.result.ConnectionType
import com.dranenor.speedtest.sdk.result.Location
import com.dranenor.speedtest.sdk.result.ResultBackgroundScan
import java.text.ParseException

/**
 * Class representing the constraints and conditions present when a background scan executes.
 */
class BackgroundScanResult(val resultObj: ResultBackgroundScan) {
    /**
     * Returns the start [ConnectionType] describing the network at the start of
     * a background scan.
     *
     * @return [ConnectionType] at start of scan.
     */
    val connectionType: ConnectionType
        get() = SpeedtestResultConversionUtil.getConnectionType(resultObj.start)

    /**
     * Returns the initial [Location] present at the start of the background scan.
     *
     * @return [Location] at start of scan.
     */
    val location: Location?
        /**
         * Location and connection type are converted from resultObj.start on each access and are
         * not cached. Converting the location can throw ParseException.
         */
        @Throws(ParseException::class)
        get() = SpeedtestResultConversionUtil.getLocation(resultObj.start)

    /**
     * Returns the underlying background scan result.
     */
    val result: ResultBackgroundScan
        get() = resultObj
}
