package app.telemetry

import com.dranenor.speedtest.sdk.result.video.StageErrorTypeSerializer

/**
 * Provides the [StageErrorTypeSerializer].
 */
internal object StageErrorTypeProvider : () -> Any {
    /** Returns [StageErrorTypeSerializer]. */
    override fun invoke(): Any = StageErrorTypeSerializer
}
