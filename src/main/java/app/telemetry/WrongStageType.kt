/*
 * Stage error whose message names the stage and its wrong type.
 */
package app.telemetry

data class WrongStageType(val stage: String, val type: String) : StageException(
    "Stage $stage has a wrong type ($type)"
)
