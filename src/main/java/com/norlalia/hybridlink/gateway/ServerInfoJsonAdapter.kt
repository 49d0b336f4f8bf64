/*
 * Maps ServerInfo to a JSON object with a string "ip" and an int "port", and back; this differs
 * from ServerInfo's toString, which yields "ip:port". Reading loops over the object's names, keeps
 * matches in nullable locals, skips the rest and builds the value after endObject. An absent key
 * fails with missingProperty and a null value with unexpectedNull. The format check in
 * ServerInfo.parse is not applied here, so any ip string and any int port are accepted.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServerInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServerInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ip", "port")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "ip")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(), "port")

  override fun fromJson(reader: JsonReader): ServerInfo {
    var ip: String? = null
    var port: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> ip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ip", "ip", reader)
        1 -> {
          port = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("port", "port", reader)
        }
      }
    }
    reader.endObject()
    return ServerInfo(
        ip = ip ?: throw Util.missingProperty("ip", "ip", reader),
        port = port ?: throw Util.missingProperty("port", "port", reader)
    )
  }

  /**
   * Writes "ip" and then "port"; a null value throws unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ServerInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ip")
    stringAdapter.toJson(writer, value.ip)
    writer.name("port")
    intAdapter.toJson(writer, value.port)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("ServerInfo").append(')')
  }
}
