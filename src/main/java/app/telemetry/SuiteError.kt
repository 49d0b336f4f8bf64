/*
 * Report entry pairing a mapped error with a video suite result; toString lists both fields.
 */
package app.telemetry

data class SuiteError(
    val error: MappableItem,
    val result: VideoSuiteResult2,
) : ReportableBase() {

    override fun toString(): String {
        return "SuiteError(" +
                "error=$error, " +
                "result=$result" +
                ")"
    }
}
