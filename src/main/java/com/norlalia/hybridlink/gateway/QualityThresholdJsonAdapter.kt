/*
 * Reads and writes a QualityThreshold as a JSON object with the keys good, medium and loss, using
 * Moshi's streaming reader and writer. fromJson gathers each value into a nullable local while
 * looping over the keys. It builds the object only after endObject, so key order does not matter
 * and extra keys are skipped.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QualityThresholdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QualityThreshold>() {
  /**
   * The position of each name here is the index that selectName returns, matching branches 0, 1
   * and 2 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("good", "medium", "loss")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "good")

  override fun fromJson(reader: JsonReader): QualityThreshold {
    var good: Int? = null
    var medium: Int? = null
    var loss: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a key throws at once. If a key appears twice, the last value
        // wins.
        0 -> good = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("good", "good", reader)
        1 -> medium = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium",
            reader)
        2 -> loss = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loss", "loss", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the object throws here, naming both the property and the JSON key.
    return QualityThreshold(
        good = good ?: throw Util.missingProperty("good", "good", reader),
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
        loss = loss ?: throw Util.missingProperty("loss", "loss", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QualityThreshold?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("good")
    intAdapter.toJson(writer, value.good)
    writer.name("medium")
    intAdapter.toJson(writer, value.medium)
    writer.name("loss")
    intAdapter.toJson(writer, value.loss)
    writer.endObject()
  }

  /**
   * 38 is just the starting capacity of the builder. The text is the same at any capacity.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QualityThreshold").append(')') }
}
