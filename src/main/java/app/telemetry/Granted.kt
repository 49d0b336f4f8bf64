/*
 * Data holder pairing a location accuracy with an app visibility, printed by toString.
 */
package app.telemetry

data class Granted(
    val granularity: LocationAccuracy,
    val duration: AppVisibility,
) : SharedInstances() {

    override fun toString(): String {
        return "Granted(granularity=$granularity, duration=$duration)"
    }
}
