/*
 * A player event that carries the current playback position as a float.
 */
package app.telemetry

public data class PlayerOnTime(
    public val position: Float
) : PlayerEventBase()
