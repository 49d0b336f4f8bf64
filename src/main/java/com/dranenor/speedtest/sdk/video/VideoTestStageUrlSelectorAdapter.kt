/*
 * Adapts a public VideoTestStageUrlSelector to the engine's UrlSelector, converting stage
 * parameters to VideoStageData and the chosen AssetUrl back to the engine type.
 */
package com.dranenor.speedtest.sdk.video

import app.telemetry.UrlSelector
import app.telemetry.AssetUrl as VideoAssetUrl
import app.telemetry.VideoStageParams

data class VideoTestStageUrlSelectorAdapter(
    private val videoTestStageUrlSelector: VideoTestStageUrlSelector
): UrlSelector {

    override fun selectUrl(stage: VideoStageParams): VideoAssetUrl {
        return videoTestStageUrlSelector.selectUrl(VideoStageData.from(stage)).toVideoAssetUrl()
    }
}
