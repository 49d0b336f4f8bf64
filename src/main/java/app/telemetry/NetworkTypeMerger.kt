package app.telemetry

/**
 * So this is technically a monoid with a [SilentReportSink] terminal case,
 * and then permission grants with a fixed sort order.
 */
internal fun SharedInstances.merge(other: SharedInstances): SharedInstances {
    // SilentReportSink wins on either side, so any merge with it yields it.
    val result = when (this) {
        SilentReportSink -> this
        is GrantedPermission -> when(other) {
            SilentReportSink -> other
            is GrantedPermission -> {
                // Coarse and Background win, e.g. Fine with Coarse gives Coarse, Foreground with
                // Background gives Background.
                val granularity = when(this.granularity) {
                    Granularity.Coarse -> this.granularity
                    Granularity.Fine -> other.granularity
                }
                val duration = when(this.duration) {
                    Duration.Background -> this.duration
                    Duration.Foreground -> other.duration
                }
                GrantedPermission(granularity, duration)
            }
        }
    }
    return result
}
