/*
 * No-argument callable that returns the StageTypeSerializer object, typed as Any.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.video.StageTypeSerializer

object StageTypeSerializerProvider : () -> Any {
    override fun invoke(): Any {
        return StageTypeSerializer
    }
}
