package app.telemetry

import com.dranenor.speedtest.sdk.result.video.StageEventTypeSerializer

object StageEventTypeSerializerProvider : () -> Any {
    override fun invoke(): Any {
        // Returns the serializer object itself, typed Any for the caller.
        return StageEventTypeSerializer
    }
}
