package app.telemetry

/**
 * Handed to each VideoPlayer that StartVideoTestAction creates; the player keeps nothing of it.
 * Written from its callers (StartVideoTestAction, VideoPlayer), which call no member of it.
 */
class PlaybackAnalytics
