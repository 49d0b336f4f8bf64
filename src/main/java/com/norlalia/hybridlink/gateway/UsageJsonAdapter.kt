package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for Usage, the data cap figures of a registration: all three keys are required.
 */
internal class UsageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Usage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allocation", "used", "daysuntilreset")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(), "allocation")

  override fun fromJson(reader: JsonReader): Usage {
    val values = arrayOfNulls<Int>(3)
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index == -1) {
        reader.skipName()
        reader.skipValue()
      } else {
        values[index] = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(NAMES[index], KEYS[index], reader)
      }
    }
    reader.endObject()
    return Usage(
        allocation = values[0] ?: throw Util.missingProperty(NAMES[0], KEYS[0], reader),
        used = values[1] ?: throw Util.missingProperty(NAMES[1], KEYS[1], reader),
        daysUntilReset = values[2] ?: throw Util.missingProperty(NAMES[2], KEYS[2], reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Usage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name(KEYS[0])
    intAdapter.toJson(writer, value.allocation)
    writer.name(KEYS[1])
    intAdapter.toJson(writer, value.used)
    writer.name(KEYS[2])
    intAdapter.toJson(writer, value.daysUntilReset)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Usage)"

  private companion object {
    val NAMES = arrayOf("allocation", "used", "daysUntilReset")
    val KEYS = arrayOf("allocation", "used", "daysuntilreset")
  }
}
