package app.telemetry

/**
 * Nothing here is validated: durations and timeouts are taken as given in milliseconds, and
 * advancePercentage has no enforced range.
 */
data class VideoStageParams(

    /**
     * The internal name.
     */
    val name : String,

    /**
     * The user-facing name of the video.
     */
    val displayName : String,

    val advancePercentage : Int,

    /**
     * The number of milliseconds of content to play back.
     */
    val durationMs : Long,

    /**
     * The number of milliseconds to wait before timing out the start of a test.
     */
    val startTimeoutMs : Long,

    /**
     * The timeout in milliseconds.
     */
    val timeoutMs : Long,

    /**
     * The list of all used asset URLs.
     */
    val assetUrls : List<AssetUrl>,

    val video : Video,

    /**
     * The type of stage.
     */
    val stageType : ReportField
)
