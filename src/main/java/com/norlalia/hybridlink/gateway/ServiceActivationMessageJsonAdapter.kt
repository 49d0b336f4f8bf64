/*
 * Converts ServiceActivationMessage to and from a JSON object with snake_case keys, using Moshi
 * adapters fetched once when the adapter is built. fromJson accepts keys in any order, matching
 * each by its index in options and skipping unknown names. It rejects an explicit null for any key
 * except customer_id. It tracks whether activation_id was seen in a bitmask: if so, it calls the
 * primary constructor directly; if not, it uses a reflective defaults constructor, found once and
 * cached, so the class default fills in activationId. toJson writes all thirteen keys in a fixed
 * order.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServiceActivationMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceActivationMessage>() {
  /**
   * The position of each key here is the index that selectName returns, so the branches in
   * fromJson must stay in step with this list; for example "phone_id" is index 10 and
   * "activation_id" is index 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activation_timestamp",
      "router_mac", "router_name", "router_model", "smartphone_name", "os_version", "os",
      "version", "manufacturer", "model", "phone_id", "customer_id", "activation_id")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  /**
   * One non-null String adapter serves the ten required string keys, from router_mac through
   * phone_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "routerMacAddress")

  /**
   * Only customer_id uses this adapter, so a JSON null there is kept as null instead of raising an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "activationId")

  @Volatile
  private var cachedConstructor: Constructor<ServiceActivationMessage>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ServiceActivationMessage").append(')') }

  public override fun fromJson(reader: JsonReader): ServiceActivationMessage {
    var timestamp: Long? = null
    var routerMacAddress: String? = null
    var routerName: String? = null
    var routerModel: String? = null
    var smartphoneName: String? = null
    var osVersion: String? = null
    var os: String? = null
    var version: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var phoneId: String? = null
    var customerId: String? = null
    // When activation_id is absent, this 0 is passed along with its mask bit still set, so the
    // defaults constructor applies the class default instead.
    var activationId: Int? = 0
    // Every bit starts set, which means "use the default"; bit 12 (value 4096) belongs to
    // activationId, the thirteenth parameter, and -1 with that bit cleared is -4097.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key throws here at once; a key that never appears
          // is caught later by missingProperty.
          timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "activation_timestamp", reader)
        }
        1 -> {
          routerMacAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routerMacAddress",
              "router_mac", reader)
        }
        2 -> {
          routerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routerName",
              "router_name", reader)
        }
        3 -> {
          routerModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routerModel",
              "router_model", reader)
        }
        4 -> {
          smartphoneName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("smartphoneName", "smartphone_name", reader)
        }
        5 -> {
          osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
              "os_version", reader)
        }
        6 -> {
          os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
        }
        7 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
        }
        8 -> {
          manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer",
              "manufacturer", reader)
        }
        9 -> {
          model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
              reader)
        }
        10 -> {
          phoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneId",
              "phone_id", reader)
        }
        // A null value and a missing key both leave customerId null.
        11 -> customerId = nullableStringAdapter.fromJson(reader)
        12 -> {
          activationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationId",
              "activation_id", reader)
          // Clear the bit of activationId, which has a default value.
          mask0 = mask0 and (-4097)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, so that the next hasNext call lands on
          // a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -4097 only when activation_id was read, so every argument is known and the
    // ordinary constructor is enough.
    if (mask0 == (-4097)) {
      // Each required key that never appeared throws missingProperty, which names both the Kotlin
      // property and the JSON key.
      return ServiceActivationMessage(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "activation_timestamp",
            reader),
        routerMacAddress = routerMacAddress ?: throw Util.missingProperty("routerMacAddress",
            "router_mac", reader),
        routerName = routerName ?: throw Util.missingProperty("routerName", "router_name", reader),
        routerModel = routerModel ?: throw Util.missingProperty("routerModel", "router_model",
            reader),
        smartphoneName = smartphoneName ?: throw Util.missingProperty("smartphoneName",
            "smartphone_name", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
        os = os ?: throw Util.missingProperty("os", "os", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
            reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        phoneId = phoneId ?: throw Util.missingProperty("phoneId", "phone_id", reader),
        customerId = customerId,
        activationId = activationId as Int
      )
    } else {
      // Defaults are needed, so go through the synthetic defaults constructor.
      val localConstructor: Constructor<ServiceActivationMessage> = this.cachedConstructor ?:
          ServiceActivationMessage::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      // The arguments are the thirteen values in declaration order, then mask0, then null for the
      // marker parameter; required values are still checked here, so a missing one throws instead
      // of taking a default.
      return localConstructor.newInstance(
          timestamp ?: throw Util.missingProperty("timestamp", "activation_timestamp", reader),
          routerMacAddress ?: throw Util.missingProperty("routerMacAddress", "router_mac", reader),
          routerName ?: throw Util.missingProperty("routerName", "router_name", reader),
          routerModel ?: throw Util.missingProperty("routerModel", "router_model", reader),
          smartphoneName ?: throw Util.missingProperty("smartphoneName", "smartphone_name", reader),
          osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
          os ?: throw Util.missingProperty("os", "os", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
          model ?: throw Util.missingProperty("model", "model", reader),
          phoneId ?: throw Util.missingProperty("phoneId", "phone_id", reader),
          customerId,
          activationId,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused; callers that need null support wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ServiceActivationMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("router_mac")
    stringAdapter.toJson(writer, value_.routerMacAddress)
    writer.name("router_name")
    stringAdapter.toJson(writer, value_.routerName)
    writer.name("router_model")
    stringAdapter.toJson(writer, value_.routerModel)
    writer.name("smartphone_name")
    stringAdapter.toJson(writer, value_.smartphoneName)
    writer.name("os_version")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("os")
    stringAdapter.toJson(writer, value_.os)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value_.manufacturer)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("phone_id")
    stringAdapter.toJson(writer, value_.phoneId)
    writer.name("customer_id")
    // A null customerId is written through nullValue, and whether the key then shows up in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("activation_id")
    intAdapter.toJson(writer, value_.activationId)
    writer.endObject()
  }
}
