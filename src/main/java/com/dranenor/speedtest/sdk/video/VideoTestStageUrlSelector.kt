package com.dranenor.speedtest.sdk.video

/**
 * Selector to choose specific rendition URL to be used for the given video stage
 */
interface VideoTestStageUrlSelector {

    /**
     * Candidate URL selector for a given stage.
     *
     * @param stage The specification for the stage about to run.
     *
     * @return The selected rendition URL to use for the given video stage
     */
    fun selectUrl(stage: VideoStageData): AssetUrl
}
