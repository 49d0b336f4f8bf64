/*
 * Stores headerFetcher's fetchCdnColo result for the asset URL as the engine's stage title.
 */
package app.telemetry

suspend fun fetchStageToken(engine: VideoStage, url: AssetUrl) {
    val stageResult = engine.videoStageResult
    stageResult.stageTitle = engine.headerFetcher.fetchCdnColo(url.url)
}
