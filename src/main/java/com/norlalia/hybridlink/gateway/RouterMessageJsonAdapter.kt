/*
 * Reads and writes RouterMessage as a JSON object with the keys "short" and "long", sharing one
 * String adapter for both properties. fromJson fills two nullable locals while looping over the
 * object's names and skips unknown ones. It builds the message only after endObject, so an absent
 * key raises missingProperty and a key holding null raises unexpectedNull. toJson writes "short"
 * and then "long".
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RouterMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RouterMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("short", "long")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "shortMessage")

  override fun fromJson(reader: JsonReader): RouterMessage {
    var shortMessage: String? = null
    var longMessage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "short", 1 for "long" and -1 otherwise. For
      // {"short":"a","x":5,"long":"b"}, the "x" pair is skipped and the message holds "a" and "b".
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> shortMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortMessage", "short",
            reader)
        1 -> longMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longMessage", "long",
            reader)
      }
    }
    reader.endObject()
    return RouterMessage(
        shortMessage = shortMessage ?: throw Util.missingProperty("shortMessage", "short", reader),
        longMessage = longMessage ?: throw Util.missingProperty("longMessage", "long", reader)
    )
  }

  /**
   * A null value throws here unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: RouterMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("short")
    stringAdapter.toJson(writer, value.shortMessage)
    writer.name("long")
    stringAdapter.toJson(writer, value.longMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("RouterMessage").append(')')
  }
}
