/*
 * Converts Throughput to and from a JSON object whose four keys are all optional and nullable.
 * fromJson matches keys by their index in options and skips unknown names. Any key that is absent
 * or null stays null, so reading never fails over a missing value. toJson writes the four keys in
 * a fixed order.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ThroughputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Throughput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fixed_down", "fixed_up",
      "mobile_down", "mobile_up")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null; one instance
   * serves all four keys.
   */
  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fixedDown")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Throughput").append(')') }

  public override fun fromJson(reader: JsonReader): Throughput {
    var fixedDown: Int? = null
    var fixedUp: Int? = null
    var mobileDown: Int? = null
    var mobileUp: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key and an explicit null give the same result, so a decoded Throughput cannot
        // tell them apart.
        0 -> fixedDown = nullableIntegerAdapter.fromJson(reader)
        1 -> fixedUp = nullableIntegerAdapter.fromJson(reader)
        2 -> mobileDown = nullableIntegerAdapter.fromJson(reader)
        3 -> mobileUp = nullableIntegerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Throughput(
      fixedDown = fixedDown,
      fixedUp = fixedUp,
      mobileDown = mobileDown,
      mobileUp = mobileUp,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Throughput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fixed_down")
    // Null fields are written through nullValue, so whether their keys appear depends on the
    // writer's serializeNulls setting.
    nullableIntegerAdapter.toJson(writer, value_.fixedDown)
    writer.name("fixed_up")
    nullableIntegerAdapter.toJson(writer, value_.fixedUp)
    writer.name("mobile_down")
    nullableIntegerAdapter.toJson(writer, value_.mobileDown)
    writer.name("mobile_up")
    nullableIntegerAdapter.toJson(writer, value_.mobileUp)
    writer.endObject()
  }
}
