/*
 * Exception whose message names the stage and its out-of-spec parameter.
 */
package app.telemetry

data class ParameterOutOfSpec(
    val stage: String,
    val parameter: String
) : StageException("Stage $stage's $parameter is out of spec")
