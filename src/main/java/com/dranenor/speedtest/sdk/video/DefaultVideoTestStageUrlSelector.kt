/*
 * Chooses an asset URL name at random on the first stage of a test and reuses that name for every
 * later stage, until onVideoTestStarted clears the choice.
 */
package com.dranenor.speedtest.sdk.video

import com.dranenor.speedtest.sdk.handler.TestHandlerAdapter
import kotlin.math.abs
import kotlin.random.Random

class DefaultVideoTestStageUrlSelector : VideoTestStageUrlSelector, TestHandlerAdapter {
    private var urlName: String? = null

    override fun onVideoTestStarted() {
        urlName = null
    }

    override fun selectUrl(stage: VideoStageData): AssetUrl {
        if (urlName == null) {
            urlName =
                stage.assetUrls[abs(Random.nextInt()) % stage.assetUrls.size].name
        }
        // A stage without an asset of the chosen name falls back to its first asset.
        return stage.assetUrls.firstOrNull { it.name == urlName } ?: stage.assetUrls.first()
    }
}
