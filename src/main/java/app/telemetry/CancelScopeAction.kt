package app.telemetry

import kotlinx.coroutines.cancel

/**
 * Each call cancels stageScope, then fetches the playlist with the same callback.
 */
class CancelScopeAction(
    private val scope: VideoStage,
    private val callback: AssetUrl
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Stops the running stage work before fetching again
        scope.stageScope.cancel()
        VideoStage.fetchPlaylist(scope, callback)
    }
}
