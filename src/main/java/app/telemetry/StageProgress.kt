/*
 * Reportable marker carrying one stage's progress; its text form uses the name StageOnProgress.
 */
package app.telemetry

data class StageProgress(val progress: Float) : ReportableMarker() {
    override fun toString(): String {
        return "StageOnProgress(progress=$progress)"
    }
}
