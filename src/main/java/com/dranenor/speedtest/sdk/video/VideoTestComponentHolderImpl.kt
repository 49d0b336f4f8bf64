/*
 * Stores the three video test components in plain mutable fields, each null until a caller assigns
 * it.
 */
package com.dranenor.speedtest.sdk.video

class VideoTestComponentHolderImpl: VideoTestComponentHolder {
    override var videoTestViewSource: VideoTestViewSource? = null
    override var videoTestStageFilter: VideoTestStageFilter? = null
    override var videoTestStageUrlSelector: VideoTestStageUrlSelector? = null
}
