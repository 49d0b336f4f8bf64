/*
 * Describes one video rendition by its names, resolution and bitrate.
 */
package app.telemetry

data class StageRendition(
    val name : String,
    val displayName : String,
    val resolution : Resolution,
    val bitrate : Int
)
