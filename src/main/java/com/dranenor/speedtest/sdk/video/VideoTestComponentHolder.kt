/*
 * Declares three optional, reassignable video test components, any of which may be null.
 */
package com.dranenor.speedtest.sdk.video

interface VideoTestComponentHolder {
    var videoTestViewSource: VideoTestViewSource?
    var videoTestStageFilter: VideoTestStageFilter?
    var videoTestStageUrlSelector: VideoTestStageUrlSelector?
}
