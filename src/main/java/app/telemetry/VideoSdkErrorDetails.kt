package app.telemetry

/**
 * message defaults to null, so a missing field and an explicit null give equal objects.
 */
@kotlinx.serialization.Serializable(with = VideoErrorSdkSuberrorsSerializer::class)
data class VideoSdkErrorDetails(
    val message: String? = null
) {
    // used by deserialization: the message is absent when bit 0 of seen is clear
    constructor(seen: Int, message: String?) : this(if ((seen and 1) == 0) null else message)

    override fun toString(): String {
        return "VideoErrorSdkSuberrors(" +
                "message=$message" +
                ")"
    }
}
