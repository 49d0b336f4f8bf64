package app.telemetry

class StageRunCoroutine(val session: ResultContext, val url: AssetUrl) {

    /**
     * The callback gets the same session and URL as the lookup.
     */
    suspend fun run() {
        session.dnsResolver.runOnIo(
                url.url,
                RxMessageUtil.SetStageMessageLambda(session, url)
        )
    }

}
