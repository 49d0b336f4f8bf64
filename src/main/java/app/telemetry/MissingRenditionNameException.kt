/*
 * Stage error for a fixed stage lacking a renditionName; toString shows only the stage.
 */
package app.telemetry

data class MissingRenditionNameException(
    val stage: String,
) : StageException("Missing renditionName for fixed stage $stage") {
    override fun toString(): String {
        return "MissingRenditionName(stage=$stage)"
    }
}
