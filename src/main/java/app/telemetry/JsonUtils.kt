/*
 * Builds kotlinx Json instances and converts ReportPayload objects into org.json values by
 * reparsing each payload's toJson string.
 */
package app.telemetry

import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

internal object JsonUtils {
    fun createJson(ignoreUnknownKeys: Boolean = true) = Json {
            encodeDefaults = false
            this.ignoreUnknownKeys = ignoreUnknownKeys
            // Lenient parsing is on only when unknown keys are rejected, so the default call
            // yields key-tolerant but syntax-strict parsing.
            isLenient = !ignoreUnknownKeys
    }

    fun toJsonArray(packets: List<ReportPayload>): JSONArray {
        var jArr = JSONArray()
        for (packet in packets) {
            jArr = jArr.put(JSONObject(packet.toJson()))
        }
        return jArr
    }

    fun toJsonObject(packet: ReportPayload?): JSONObject {
        // A null payload gives an empty JSONObject instead of failing.
        return if (packet == null) {
            JSONObject()
        } else {
            JSONObject(packet.toJson())
        }
    }
}
