/*
 * Makes Gson write ReportPayload and every subtype through ModelJsonSerializer. Returning null for
 * any other type lets Gson fall through to its other factories.
 */
package app.telemetry

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.reflect.TypeToken

class ReportPayloadTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (ReportPayload::class.java.isAssignableFrom(type.rawType)) {
            // The adapter is built for ReportPayload itself, not the requested subtype, and gets
            // no deserializer.
            return TreeTypeAdapter(ModelJsonSerializer(), null, gson, TypeToken.get(ReportPayload::class.java), null) as TypeAdapter<T>
        } else return null
    }
}
