package com.dranenor.speedtest.sdk.video

import OKL.SensorState
import OKL.StageType

/**
 * Converts a given stage type to an SDK stage entity.
 *
 * @receiver the stage type to convert
 * @return an SDK video test stage entity containing the converted stage type and corresponding rendition
 */
internal fun StageType.toSdkStage() = VideoTestStage(
    stageType = this.toSdkStageType(),
    rendition = (this as? SensorState)?.rendition?.toSdkRendition(),
)
