/*
 * Holds a SIM operator's long name, short name and code, each nullable.
 */
package app.telemetry

data class SpeedTestSimOperator(
    val longName: String?,
    val shortName: String?,
    val code: String?
)
