/*
 * Passes the asset URL and a SetStageMessageLambda to dnsResolver.runOnIo.
 */
package app.telemetry

class StageRunCoroutine(val session: VideoStage, val url: AssetUrl) {

    suspend fun run() {
        session.dnsResolver.runOnIo(
                url.url,
                SetStageMessageLambda(session, url)
        )
    }

}
