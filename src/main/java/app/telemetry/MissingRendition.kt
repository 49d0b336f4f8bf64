/*
 * Stage exception whose message names the stage that lacks a rendition.
 */
package app.telemetry

internal data class MissingRendition(val stage: String) : StageException("Missing rendition for stage $stage")
