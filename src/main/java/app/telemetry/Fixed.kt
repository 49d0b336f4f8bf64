package app.telemetry

/**
 * As a data class, equality and hashCode depend only on rendition.
 */
data class Fixed(
    val rendition: StageRendition
) : ReportField() {
    // This is a fixed rendition that should be returned by a selector.
}
