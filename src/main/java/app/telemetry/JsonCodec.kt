package app.telemetry

import kotlinx.serialization.json.Json

/** Serializes this result to a JSON string. */
internal fun VideoSdkResult.toJson(): String =
    Json.encodeToString(VideoSdkSerializer, this)
