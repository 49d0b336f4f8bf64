package app.telemetry

import kotlinx.serialization.Serializable

// Represents an item with a name, display name, and URL
@Serializable
data class AssetUrl(
    val name: String,
    val displayName: String,
    val url: String
)
