/*
 * Converts a telemetry VideoStageParams into the SDK's VideoStageData. Timing, naming and
 * percentage fields are copied unchanged, and only the asset URLs and stage type are translated
 * into SDK types.
 */
package com.dranenor.speedtest.sdk.video

import app.telemetry.VideoStageParams

data class VideoStageData(
    val name: String,
    val displayName: String,
    val advancePercentage: Int,
    val durationMs: Long,
    val startTimeoutMs: Long,
    val timeoutMs: Long,
    val assetUrls: List<AssetUrl>,
    val stageType: VideoTestStage
) {
    companion object {
        /**
         * Inside run the params object is the receiver, so each bare name reads its matching
         * params property. Asset URLs are converted one by one, keeping their order.
         */
        fun from(videoStageParams: VideoStageParams): VideoStageData = videoStageParams.run {
            VideoStageData(
                name = name,
                displayName = displayName,
                advancePercentage = advancePercentage,
                durationMs = durationMs,
                startTimeoutMs = startTimeoutMs,
                timeoutMs = timeoutMs,
                assetUrls = assetUrls.map { it.toSdkAssetUrl() },
                stageType = stageType.toSdkStage()
            )
        }
    }
}
