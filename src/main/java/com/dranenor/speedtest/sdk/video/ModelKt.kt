package com.dranenor.speedtest.sdk.video

import app.telemetry.Fixed
import app.telemetry.ReportField

/**
 * Converts a given stage type to an SDK stage entity.
 *
 * @receiver the stage type to convert
 * @return an SDK video test stage entity containing the converted stage type and corresponding rendition
 */
internal fun ReportField.toSdkStage() = VideoTestStage(
    stageType = this.toSdkStageType(),
    rendition = (this as? Fixed)?.rendition?.toSdkRendition(),
)
