package com.dranenor.speedtest.sdk.video

import OKL.UrlSelector
import OKL.VideoAssetUrl
import OKL.VideoStageParams

/**
 * Lets a public VideoTestStageUrlSelector act as the internal UrlSelector, converting the stage in
 * and the chosen URL back.
 */
internal data class VideoTestStageUrlSelectorAdapter(
    private val videoTestStageUrlSelector: VideoTestStageUrlSelector
): UrlSelector {

    override fun selectUrl(stage: VideoStageParams): VideoAssetUrl {
        return videoTestStageUrlSelector.selectUrl(VideoStageData.from(stage)).toVideoAssetUrl()
    }
}
