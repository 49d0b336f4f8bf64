/*
 * Serializable video entry whose name, display name and URL all default to null.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class VideoUrl(
    val name: String? = null,
    val displayName: String? = null,
    val url: String? = null,
)
