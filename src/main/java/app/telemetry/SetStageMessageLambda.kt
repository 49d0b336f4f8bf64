/*
 * Once a host arrives, records it on the video stage's result and starts the playlist fetch.
 */
package app.telemetry

class SetStageMessageLambda(
    private val owner: VideoStage,
    private val callback: AssetUrl,
) : (String?) -> Unit {
    override fun invoke(host: String?) {
        // A null startTimer compares as not 3, so the host is still recorded and the fetch still
        // runs.
        if (owner.startTimer?.state != 3) {
            owner.startTimer?.cancel()
            owner.videoStageResult.hostName = host
            VideoStage.fetchPlaylist(owner, callback)
        }
    }
}
