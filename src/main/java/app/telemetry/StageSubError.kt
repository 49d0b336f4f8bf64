package app.telemetry

@kotlinx.serialization.Serializable(with = VideoStageErrorSuberrorsSerializer::class)
data class StageSubError(
    val message: String?
) {
    // Bit 0 of seen tells whether the message was read.
    constructor(seen: Int, message: String?) : this(if ((seen and 1) == 0) null else message)

    /**
     * Prints a fixed label that differs from this class's name.
     */
    override fun toString(): String = "VideoStageErrorSuberrors(message=$message)"
}
