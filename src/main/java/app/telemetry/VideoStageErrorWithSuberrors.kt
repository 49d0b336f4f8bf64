/*
 * Mappable item that carries a message plus an optional list of sub-error strings.
 */
package app.telemetry

class VideoStageErrorWithSuberrors(message: String, val suberrors: List<String>?) : MappableItem(message)
