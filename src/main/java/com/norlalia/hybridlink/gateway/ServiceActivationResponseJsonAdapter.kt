/*
 * Converts ServiceActivationResponse to and from a JSON object holding one integer, activation_id.
 * fromJson skips any other key and builds the object directly from the value it read. toJson
 * writes only that key.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ServiceActivationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceActivationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activation_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "activationId")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ServiceActivationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ServiceActivationResponse {
    // Starting at null lets a missing key reach missingProperty after the loop, while an explicit
    // JSON null has already failed with unexpectedNull.
    var activationId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationId",
              "activation_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned for the next hasNext
          // call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceActivationResponse(
      activationId = activationId ?: throw Util.missingProperty("activationId", "activation_id",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ServiceActivationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_id")
    intAdapter.toJson(writer, value_.activationId)
    writer.endObject()
  }
}
