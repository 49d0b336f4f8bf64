/*
 * Converts RouterDataCap to and from a JSON object with the keys "amount" and "dayofreset".
 * Reading walks the object once. It matches each name against the options table, keeps matches in
 * nullable locals and skips unknown names. The value is built only after endObject, so an absent
 * key fails there with missingProperty, while a key holding null fails at once with
 * unexpectedNull. Writing emits both keys in a fixed order, using the same long and int adapters
 * as reading.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RouterDataCapJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RouterDataCap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "dayofreset")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
      "amountInMegabytes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(), "dayOfReset")

  override fun fromJson(reader: JsonReader): RouterDataCap {
    var amountInMegabytes: Long? = null
    var dayOfReset: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the options order: 0 is "amount", 1 is "dayofreset" and -1 is any other
      // name. A repeated key overwrites the earlier one, so {"amount":1,"amount":2} keeps 2.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amountInMegabytes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "amountInMegabytes", "amount", reader)
        }
        1 -> {
          dayOfReset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOfReset", "dayofreset",
              reader)
        }
      }
    }
    reader.endObject()
    return RouterDataCap(
        amountInMegabytes = amountInMegabytes ?: throw Util.missingProperty("amountInMegabytes", "amount", reader),
        dayOfReset = dayOfReset ?: throw Util.missingProperty("dayOfReset", "dayofreset", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RouterDataCap?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    longAdapter.toJson(writer, value.amountInMegabytes)
    writer.name("dayofreset")
    intAdapter.toJson(writer, value.dayOfReset)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("RouterDataCap").append(')')
  }
}
