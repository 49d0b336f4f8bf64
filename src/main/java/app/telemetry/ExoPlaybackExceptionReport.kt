/*
 * Serializable record of a playback exception's class, optional codes and renderer, stack trace
 * and string form.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class ExoPlaybackExceptionReport(
  val className: String,
  val type: Int? = null,
  val errorCode: Int? = null,
  val errorCodeName: String? = null,
  val rendererName: String? = null,
  val stackTrace: String,
  val toString: String,
)
