/*
 * Reads and writes QualityThresholds as a JSON object with two nested threshold objects. Each
 * nested object is handed to the QualityThreshold adapter that the given Moshi instance supplies.
 * As in that adapter, the values are gathered in any key order and unknown keys are skipped. The
 * object is built only once both keys have been read.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QualityThresholdsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QualityThresholds>() {
  /**
   * Index 0 is wifi and index 1 is mobile, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wifi_thresholds", "mobile_thresholds")

  /**
   * One adapter serves both fields, because both have the same type. The name passed in is used
   * only in Moshi's error reporting.
   */
  private val qualityThresholdAdapter: JsonAdapter<QualityThreshold> =
      moshi.adapter(QualityThreshold::class.java, emptySet(), "wifiThreshold")

  override fun fromJson(reader: JsonReader): QualityThresholds {
    var wifiThreshold: QualityThreshold? = null
    var mobileThreshold: QualityThreshold? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages give both the Kotlin property name and the JSON key, for example
        // wifiThreshold and wifi_thresholds.
        0 -> wifiThreshold = qualityThresholdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("wifiThreshold", "wifi_thresholds", reader)
        1 -> mobileThreshold = qualityThresholdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mobileThreshold", "mobile_thresholds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing either nested object throws, so a partial document is never turned into a
    // QualityThresholds.
    return QualityThresholds(
        wifiThreshold = wifiThreshold ?: throw Util.missingProperty("wifiThreshold", "wifi_thresholds", reader),
        mobileThreshold = mobileThreshold ?: throw Util.missingProperty("mobileThreshold", "mobile_thresholds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QualityThresholds?) {
    // Null is refused here, so writing a nullable value needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wifi_thresholds")
    qualityThresholdAdapter.toJson(writer, value.wifiThreshold)
    writer.name("mobile_thresholds")
    qualityThresholdAdapter.toJson(writer, value.mobileThreshold)
    writer.endObject()
  }

  /**
   * The capacity passed to buildString only sizes the builder. It does not limit the text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("QualityThresholds").append(')') }
}
