/*
 * Serializable video test config of stages and videos; version must appear in decoded input
 * despite its default.
 */
package app.telemetry

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

@Serializable
data class VideoTestConfig(
  @Required val version: String = "0.1.0",
  val stages: List<StageConfig>,
  val videos: List<Video>,
) {
  // Videos looked up by the key that stages refer to.
  @Transient
  val lazyDerived: Lazy<Map<String, Video>> = lazy { videos.associateBy { it.name } }

  /**
   * configJson skips unknown keys, so extra JSON fields do not fail decoding.
   */
  companion object {
    val configJson = Json { ignoreUnknownKeys = true }
  }
}
