/*
 * Function object that returns the BandwidthMeasureMethodSerializer singleton on every call.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.BandwidthMeasureMethodSerializer

object BandwidthMeasureMethodProvider : () -> Any {
    override fun invoke(): Any {
        return BandwidthMeasureMethodSerializer
    }
}
