/*
 * Gson serializer that writes a ReportPayload by parsing the JSON string from the payload's own
 * toJson back into a JsonElement tree.
 */
package app.telemetry

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class ModelJsonSerializer : JsonSerializer<ReportPayload> {
    override fun serialize(
        src: ReportPayload,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonParser().parse(src.toJson())
}
