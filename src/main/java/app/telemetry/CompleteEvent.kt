package app.telemetry

/**
 * Player event: the video played for the stage's duration, or the player ended playback on its own
 * (the report's "complete"). Written from its callers (VideoStage, VideoPlayer, SessionSummaryBuilder).
 */
class CompleteEvent : PlayerEventBase()
