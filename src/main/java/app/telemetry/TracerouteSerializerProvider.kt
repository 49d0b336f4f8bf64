package app.telemetry

import com.dranenor.speedtest.sdk.result.TracerouteStateSerializer

/**
 * Supplies the [TracerouteStateSerializer] instance.
 */
internal val TracerouteSerializerProvider = { TracerouteStateSerializer }
