/*
 * Engine event carrying a float progress value; VideoTestEventHandler's else branch drops it.
 */
package app.telemetry

data class VideoTestProgress(
    val progress: Float,
) : VideoTestEngineListenerEvent()
