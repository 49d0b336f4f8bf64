package app.telemetry

/**
 * So this is technically a monoid with a [SilentReportSink] terminal case,
 * and then permission grants with a fixed sort order.
 */
internal fun SharedInstances.merge(other: SharedInstances): SharedInstances {
    // SilentReportSink wins on either side, so any merge with it yields it.
    val result = when (this) {
        is SilentReportSink -> this
        is Granted -> when(other) {
            is Granted -> {
                // Coarse and Background win, e.g. Fine with Coarse gives Coarse, Foreground with
                // Background gives Background.
                val granularity = when(this.granularity) {
                    LocationAccuracy.COARSE -> this.granularity
                    LocationAccuracy.FINE -> other.granularity
                }
                val duration = when(this.duration) {
                    AppVisibility.BACKGROUND -> this.duration
                    AppVisibility.FOREGROUND -> other.duration
                }
                Granted(granularity, duration)
            }
            else -> other
        }
        else -> this
    }
    return result
}
