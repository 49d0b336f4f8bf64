/*
 * Serializable per-stage settings. videoName must appear in decoded input despite its default,
 * while renditionName may be omitted.
 */
package app.telemetry

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class StageConfig(
    val type: String,
    val name: String,
    val displayName: String,
    @Required
    val videoName: String = "speedtest-video",
    val renditionName: String? = null,
    val advancePercentage: Int,
    val durationMs: Long,
    val startTimeoutMs: Long,
    val timeoutMs: Long,
)
