package app.telemetry

/**
 * Holds a single [VideoTestStageChange] event.
 */
class PortData(newStage: StageType, url: AssetUrl)
    : EventHolder<VideoTestStageChange>(VideoTestStageChange(newStage, url))
