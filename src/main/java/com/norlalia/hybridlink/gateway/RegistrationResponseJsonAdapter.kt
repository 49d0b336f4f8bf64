/*
 * Converts registration JSON to and from RegistrationResponse with Moshi's streaming reader and
 * writer. The adapters for field types are looked up once in the constructor and shared by every
 * field of that type. fromJson stores each key in a local and builds the object only after the
 * JSON object closes, applying the same defaults the data class declares. toJson writes every
 * property back under its JSON key.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationResponse>() {
    /**
     * selectName returns a name's position in this list, so index 0 is version and 14 is
     * location_required; inserting or reordering a name here shifts every branch in fromJson.
     */
    private val options = JsonReader.Options.of("version", "name", "mac", "manufacturer", "model", "sequence", "service_status", "smartphone_status", "chosen_smartphone", "server", "throughput", "ping", "datacap", "message", "location_required")
    /**
     * Used for both version and sequence, even though it is looked up under the name version.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "version")
    /**
     * One String adapter serves every required text field; when it yields null for a JSON null,
     * each call site turns that into an exception.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "mac")
    private val serverInfoAdapter = moshi.adapter<ServerInfo?>(ServerInfo::class.java, emptySet(), "server")
    private val throughputAdapter = moshi.adapter<Throughput?>(Throughput::class.java, emptySet(), "throughput")
    private val routerDataCapAdapter = moshi.adapter<RouterDataCap?>(RouterDataCap::class.java, emptySet(), "routerDataCap")
    private val routerMessageAdapter = moshi.adapter<RouterMessage?>(RouterMessage::class.java, emptySet(), "routerMessage")

    /**
     * The locals start as null so that a missing key can be detected after the loop; a repeated
     * key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): RegistrationResponse {
        var version: Int? = null
        var name: String? = null
        var mac: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var sequence: Int? = null
        var serviceStatus: String? = null
        var smartphoneStatus: String? = null
        var chosenSmartphone: String? = null
        var server: ServerInfo? = null
        var throughput: Throughput? = null
        var ping: String? = null
        var routerDataCap: RouterDataCap? = null
        var routerMessage: RouterMessage? = null
        var location: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once, naming both the Kotlin
                // property and the JSON key.
                0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // mac, server, throughput, datacap, message and location_required accept JSON null
                // and keep it.
                2 -> mac = nullableStringAdapter.fromJson(reader)
                // Unlike a missing key, an explicit null manufacturer throws instead of falling
                // back to unknown.
                3 -> manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
                4 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                5 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                6 -> serviceStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceStatus", "service_status", reader)
                7 -> smartphoneStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smartphoneStatus", "smartphone_status", reader)
                8 -> chosenSmartphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chosenSmartphone", "chosen_smartphone", reader)
                9 -> server = serverInfoAdapter.fromJson(reader)
                10 -> throughput = throughputAdapter.fromJson(reader)
                11 -> ping = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ping", "ping", reader)
                12 -> routerDataCap = routerDataCapAdapter.fromJson(reader)
                13 -> routerMessage = routerMessageAdapter.fromJson(reader)
                14 -> location = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after the whole object has been read: a
        // body with no sequence key fails with a missing-property error naming sequence, while one
        // with no model key gets unknown and one with no chosen_smartphone key gets an empty
        // string.
        return RegistrationResponse(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            mac = mac,
            manufacturer = manufacturer ?: "unknown",
            model = model ?: "unknown",
            sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
            serviceStatus = serviceStatus ?: throw Util.missingProperty("serviceStatus", "service_status", reader),
            smartphoneStatus = smartphoneStatus ?: throw Util.missingProperty("smartphoneStatus", "smartphone_status", reader),
            chosenSmartphone = chosenSmartphone ?: "",
            server = server,
            throughput = throughput,
            ping = ping ?: throw Util.missingProperty("ping", "ping", reader),
            routerDataCap = routerDataCap,
            routerMessage = routerMessage,
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationResponse?) {
        // A null top-level value is refused; callers that need null output wrap this adapter with
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("mac")
        nullableStringAdapter.toJson(writer, value.mac)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)
        writer.name("service_status")
        stringAdapter.toJson(writer, value.serviceStatus)
        writer.name("smartphone_status")
        stringAdapter.toJson(writer, value.smartphoneStatus)
        writer.name("chosen_smartphone")
        stringAdapter.toJson(writer, value.chosenSmartphone)
        writer.name("server")
        serverInfoAdapter.toJson(writer, value.server)
        writer.name("throughput")
        throughputAdapter.toJson(writer, value.throughput)
        writer.name("ping")
        stringAdapter.toJson(writer, value.ping)
        // Keys are written under the same names fromJson reads, so datacap and message round-trip
        // to routerDataCap and routerMessage.
        writer.name("datacap")
        routerDataCapAdapter.toJson(writer, value.routerDataCap)
        writer.name("message")
        routerMessageAdapter.toJson(writer, value.routerMessage)
        writer.name("location_required")
        nullableStringAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RegistrationResponse)"
}
