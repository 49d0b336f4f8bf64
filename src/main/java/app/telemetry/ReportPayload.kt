package app.telemetry

/**
 * A report part that serialises itself: its label is its JSON text.
 */
interface ReportPayload : Labeled {
    fun toJson(): String = label
}
