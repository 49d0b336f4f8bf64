/*
 * Serializable stage error; the two-argument constructor fills in playerError as its type, and
 * every field defaults to null otherwise.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class VideoStageError(
    public var type: ExitReason? = null,
    public var message: String? = null,
    public var suberrors: Array<StageSubError>? = null,
) {
    constructor(message: String?, suberrors: Array<StageSubError>?) : this(ExitReason.playerError, message, suberrors)
}
