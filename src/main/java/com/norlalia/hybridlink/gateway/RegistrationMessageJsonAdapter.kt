/*
 * Converts RegistrationMessage to and from a JSON object whose keys are snake_case, with
 * "language" carrying languageCode. toJson always writes all eighteen keys in one fixed order.
 * fromJson reads keys in any order and keeps each value in a local variable. It records in the
 * bitmask mask0 whether "language" was seen, then builds the message with the plain constructor
 * when it was, or with a reflectively found defaults constructor when it was not. Both methods
 * share the field adapters created once per adapter instance, and fromJson lazily fills
 * constructorCache.
 */
package com.norlalia.hybridlink.gateway

import com.norlalia.hybridlink.DataFlowState
import com.norlalia.hybridlink.cellular.CellularInfo
import com.norlalia.hybridlink.service.ConnectivityStatus
import com.norlalia.hybridlink.wifi.WifiInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RegistrationMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationMessage>() {
  /**
   * selectName returns the position of a matched key in this list, or -1 for an unknown key, so
   * the order here must match the numbered branches in fromJson (for example "phone_id" is 13).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "app_version",
      "os_version", "battery_level", "power_source", "low_power_mode", "name", "os", "model",
      "status", "traffic_flowing", "wifi", "cellular", "phone_id", "socket_sequence", "usage",
      "location", "language")

  /**
   * One primitive int adapter serves version, batteryLevel and socketSequence. A null it returns
   * while reading is turned into an error by fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "version")

  /**
   * This single adapter reads and writes every required String property, not only appVersion. A
   * JSON null it yields is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appVersion")

  private val statusAdapter: JsonAdapter<ConnectivityStatus> =
      moshi.adapter(ConnectivityStatus::class.java, emptySet(), "status")

  private val trafficFlowingAdapter: JsonAdapter<DataFlowState> =
      moshi.adapter(DataFlowState::class.java, emptySet(), "trafficFlowing")

  private val wifiAdapter: JsonAdapter<WifiInfo> = moshi.adapter(WifiInfo::class.java, emptySet(),
      "wifi")

  private val cellularAdapter: JsonAdapter<com.norlalia.hybridlink.cellular.CellularInfo> =
      moshi.adapter(CellularInfo::class.java, emptySet(), "cellular")

  private val usageAdapter: JsonAdapter<Usage> = moshi.adapter(Usage::class.java, emptySet(), "usage")

  /**
   * location gets its own adapter because fromJson accepts a null from it and stores that null
   * instead of throwing.
   */
  private val locationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "location")

  /**
   * Stays null until a message arrives without "language". Two threads parsing for the first time
   * may each look up the constructor, and the later write simply replaces the earlier one with the
   * same constructor.
   */
  @Volatile
  private var constructorCache: Constructor<RegistrationMessage>? = null

  /**
   * The capacity of 41 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
   * "RegistrationMessage" 19, and ")" 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegistrationMessage").append(')')
  }

  /**
   * Writes a non-null message only; a null value throws rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RegistrationMessage?): Unit = writer.run {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in declaration order regardless of the order fromJson accepts, so output
      // stays stable across calls.
      beginObject()
      name("version")
      intAdapter.toJson(this, value_.version)

      name("app_version")
      stringAdapter.toJson(this, value_.appVersion)

      name("os_version")
      stringAdapter.toJson(this, value_.osVersion)

      name("battery_level")
      intAdapter.toJson(this, value_.batteryLevel)

      name("power_source")
      stringAdapter.toJson(this, value_.powerSource)

      name("low_power_mode")
      stringAdapter.toJson(this, value_.lowPowerMode)

      name("name")
      stringAdapter.toJson(this, value_.name)

      name("os")
      stringAdapter.toJson(this, value_.os)

      name("model")
      stringAdapter.toJson(this, value_.model)

      name("status")
      statusAdapter.toJson(this, value_.status)

      name("traffic_flowing")
      trafficFlowingAdapter.toJson(this, value_.trafficFlowing)

      name("wifi")
      wifiAdapter.toJson(this, value_.wifi)

      name("cellular")
      cellularAdapter.toJson(this, value_.cellular)

      name("phone_id")
      stringAdapter.toJson(this, value_.phoneId)

      name("socket_sequence")
      intAdapter.toJson(this, value_.socketSequence)

      name("usage")
      usageAdapter.toJson(this, value_.usage)

      name("location")
      locationAdapter.toJson(this, value_.location)

      // languageCode is written under "language", the key that fromJson tracks through mask0.
      name("language")
      stringAdapter.toJson(this, value_.languageCode)

      endObject()
  }

  /**
   * Reads one JSON object. A required key holding an explicit null fails right away with
   * unexpectedNull, while an absent required key fails with missingProperty only after endObject,
   * when the constructor arguments are evaluated.
   */
  @Suppress("UNUSED_EXPRESSION")
  override fun fromJson(reader: JsonReader): RegistrationMessage {
    // Locals start as null to mean "not seen yet". If a key appears twice, the later value
    // overwrites the earlier one.
    var version: Int? = null
    var appVersion: String? = null
    var osVersion: String? = null
    var batteryLevel: Int? = null
    var powerSource: String? = null
    var lowPowerMode: String? = null
    var name: String? = null
    var os: String? = null
    var model: String? = null
    var connectionStatus: ConnectivityStatus? = null
    var trafficFlowing: DataFlowState? = null
    var wifiInfo: WifiInfo? = null
    var cellularInfo: CellularInfo? = null
    var phoneId: String? = null
    var socketSequence: Int? = null
    var usage: Usage? = null
    var location: String? = null
    var languageCode: String? = null
    // All 32 bits start set, meaning "use the default". Bit 17 is the only one ever cleared, and
    // it belongs to languageCode, the eighteenth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index comes from the options list, so each branch number must stay aligned with that
      // list.
      when (reader.selectName(options)) {
        0 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
        1 -> {
          appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
              "app_version", reader)
        }
        2 -> {
          osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
              "os_version", reader)
        }
        3 -> {
          batteryLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batteryLevel",
              "battery_level", reader)
        }
        4 -> {
          powerSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powerSource",
              "power_source", reader)
        }
        5 -> {
          lowPowerMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowPowerMode",
              "low_power_mode", reader)
        }
        6 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        7 -> {
          os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os",
              reader)
        }
        8 -> {
          model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
              reader)
        }
        9 -> {
          connectionStatus = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        10 -> {
          trafficFlowing = trafficFlowingAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("trafficFlowing", "traffic_flowing", reader)
        }
        11 -> {
          wifiInfo = wifiAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("wifi", "wifi", reader)
        }
        12 -> {
          cellularInfo = cellularAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cellular", "cellular", reader)
        }
        13 -> {
          phoneId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phoneId", "phone_id", reader)
        }
        14 -> {
          socketSequence = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("socketSequence", "socket_sequence", reader)
        }
        // usage and location have no null check and no mask bit: an absent or null value reaches
        // the constructor as null.
        15 -> {
          usage = usageAdapter.fromJson(reader)
        }
        16 -> {
          location = locationAdapter.fromJson(reader)
        }
        17 -> {
          languageCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("languageCode", "language", reader)
          // 0xfffdffff is every bit except 0x20000 (bit 17). Clearing it records that "language"
          // was read, so mask0 goes from -1 to 0xfffdffff.
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value after an unknown key must be consumed too, or the next hasNext/selectName
          // would read it as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An exact match means "language" was present. A message without it leaves mask0 at -1, which
    // sends it to the reflective branch.
    if (mask0 == 0xfffdffff.toInt()) {
      // The cast on languageCode holds because this branch is reached only after branch 17
      // assigned a non-null string.
      return RegistrationMessage(
          version = version ?: throw Util.missingProperty("version", "version", reader),
          appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version",
              reader),
          osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
          batteryLevel = batteryLevel ?: throw Util.missingProperty("batteryLevel", "battery_level",
              reader),
          powerSource = powerSource ?: throw Util.missingProperty("powerSource", "power_source",
              reader),
          lowPowerMode = lowPowerMode ?: throw Util.missingProperty("lowPowerMode",
              "low_power_mode", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          os = os ?: throw Util.missingProperty("os", "os", reader),
          model = model ?: throw Util.missingProperty("model", "model", reader),
          status = connectionStatus ?: throw Util.missingProperty("status",
              "status", reader),
          trafficFlowing = trafficFlowing ?:
              throw Util.missingProperty("trafficFlowing", "traffic_flowing", reader),
          wifi = wifiInfo ?: throw Util.missingProperty("wifi", "wifi", reader),
          cellular = cellularInfo ?: throw Util.missingProperty("cellular", "cellular",
              reader),
          phoneId = phoneId ?: throw Util.missingProperty("phoneId", "phone_id", reader),
          socketSequence = socketSequence ?: throw Util.missingProperty("socketSequence",
              "socket_sequence", reader),
          usage = usage,
          location = location,
          languageCode = languageCode as String
      )
    } else {
      // The defaults constructor takes the 18 properties, then an Int mask, then a
      // DefaultConstructorMarker. A set bit in the mask makes it use the declared default for that
      // parameter instead of the passed value.
      val localConstructor: Constructor<RegistrationMessage> = this.constructorCache ?:
          RegistrationMessage::class.java.getDeclaredConstructor(*arrayOf(
              Int::class.javaPrimitiveType!!,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType!!,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              ConnectivityStatus::class.java,
              DataFlowState::class.java,
              WifiInfo::class.java,
              CellularInfo::class.java,
              String::class.java,
              Int::class.javaPrimitiveType!!,
              Usage::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType!!,
              Util.DEFAULT_CONSTRUCTOR_MARKER)).apply {
            // Caches the looked-up constructor so later messages missing "language" skip the
            // reflective lookup.
            this@RegistrationMessageJsonAdapter.constructorCache = this
          }
      // Passing mask0 = -1 with languageCode still null makes the constructor substitute its
      // default language. The final null fills the marker slot, which exists only to make this
      // constructor's signature distinct.
      return localConstructor.newInstance(
          version ?: throw Util.missingProperty("version", "version", reader),
          appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
          osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
          batteryLevel ?: throw Util.missingProperty("batteryLevel", "battery_level", reader),
          powerSource ?: throw Util.missingProperty("powerSource", "power_source", reader),
          lowPowerMode ?: throw Util.missingProperty("lowPowerMode", "low_power_mode", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          os ?: throw Util.missingProperty("os", "os", reader),
          model ?: throw Util.missingProperty("model", "model", reader),
          connectionStatus ?: throw Util.missingProperty("status", "status", reader),
          trafficFlowing ?: throw Util.missingProperty("trafficFlowing", "traffic_flowing", reader),
          wifiInfo ?: throw Util.missingProperty("wifi", "wifi", reader),
          cellularInfo ?: throw Util.missingProperty("cellular", "cellular", reader),
          phoneId ?: throw Util.missingProperty("phoneId", "phone_id", reader),
          socketSequence ?: throw Util.missingProperty("socketSequence", "socket_sequence", reader),
          usage,
          location,
          languageCode,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }
}
