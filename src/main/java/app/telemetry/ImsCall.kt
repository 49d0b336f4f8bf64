/*
 * Event holding an IMS call code, an extra code and an optional extra message.
 */
package app.telemetry

internal data class ImsCall(val code: Int, val extraCode : Int, val extraMessage : String?) : EventBase()
