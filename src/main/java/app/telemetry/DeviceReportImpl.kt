package app.telemetry

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

/**
 * The device report's value class, its builder (DeviceInfoReport.newBuilder) and its Gson adapter
 * (DeviceInfoReport.createGsonAdapter). Values are kept by JSON name in the order they were set.
 */
internal class DeviceReportImpl(private val values: Map<String, Any?>) : DeviceInfoReport() {
    override val androidId get() = values["androidId"] as String?
    override val buildModel get() = values["buildModel"] as String?
    override val buildProduct get() = values["buildProduct"] as String?
    override val isRooted get() = values["isRooted"] as Boolean? ?: false
    override val serialNumber get() = values["serialNumber"] as String?
    override val buildBrand get() = values["buildBrand"] as String?
    override val buildDevice get() = values["buildDevice"] as String?
    override val buildManufacturer get() = values["buildManufacturer"] as String?
    override val buildFingerprint get() = values["buildFingerprint"] as String?
    override val buildId get() = values["buildId"] as String?
    override val buildBootloader get() = values["buildBootloader"] as String?
    override val buildHardware get() = values["buildHardware"] as String?
    override val securityPatch get() = values["securityPatch"] as String?
    override val sdkVersionName get() = values["sdkVersionName"] as String?
    override val sdkVersionCode get() = values["sdkVersionCode"] as Int? ?: 0
    override val sdkVersionIncremental get() = values["sdkVersionIncremental"] as String?
    override val sdkVersionCodename get() = values["sdkVersionCodename"] as String?
    override val displayInfo get() = values["displayInfo"] as DisplayInfoSnapshot?
    override val storageInfo get() = values["storageInfo"] as StorageStats?
    override val platformMetrics get() = values["platformMetrics"] as LocaleSnapshot?
    override val isInputDeviceVirtual get() = values["isInputDeviceVirtual"] as Boolean?
    override val isUsingUiAutomation get() = values["isUsingUiAutomation"] as Boolean?
    override val uptimeMillis get() = values["uptimeMillis"] as Long?
    override val platform get() = values["platform"] as String?
    override val carrierName get() = values["carrierName"] as String?
    override val phoneType get() = values["phoneType"] as Int?
    override val isKeyguardSecure get() = values["isKeyguardSecure"] as Boolean?
    override val isDeviceSecure get() = values["isDeviceSecure"] as Boolean?
    override val uuid get() = values["uuid"] as String?
    override val deviceId get() = values["deviceId"] as String?
    override val osName get() = values["osName"] as String?
    override val osVersion get() = values["osVersion"] as String?
    override val release get() = values["release"] as Int?
    override val phoneNumber get() = values["phoneNumber"] as String?

    class Builder : DeviceInfoBuilder() {
        private val values = LinkedHashMap<String, Any?>()

        private fun put(name: String, value: Any?) = apply { values[name] = value }

        override fun build(): DeviceInfoReport = DeviceReportImpl(LinkedHashMap(values))
        override fun setPlatform(value: String) = put("buildProduct", value)
        override fun setBootloader(value: String?) = put("buildBootloader", value)
        override fun setOsVersion(value: String) = put("osVersion", value)
        override fun setFingerprint(value: String?) = put("sku", value)
        override fun setHardware(value: String?) = put("socManufacturer", value)
        override fun setSerialNumber(value: String?) = put("serialNumber", value)
        override fun setSdkVersionCode(value: Int) = put("sdkVersionCode", value)
        override fun setDisplayInfo(value: DisplayInfoSnapshot) = put("displayInfo", value)
        override fun setStorageInfo(value: StorageStats) = put("storageInfo", value)
        override fun setPlatformMetrics(value: LocaleSnapshot) = put("platformMetrics", value)
        override fun setDeviceSecure(value: Boolean?) = put("isDeviceSecure", value)
        override fun setAndroidIdValue(value: String?) = put("androidId", value)
        override fun setRooted(value: Boolean) = put("isRooted", value)
        override fun setUptimeMillis(value: Long?) = put("uptimeMillis", value)
        override fun setDeviceId(value: String?) = put("telephonyDeviceId", value)
        override fun setAndroidId(value: String?) = put("imei", value)
        override fun setSecurityPatch(value: String?) = put("meid", value)
        override fun setDeviceName(value: String?) = put("deviceName", value)
        override fun setDeviceIdValue(value: String?) = put("deviceId", value)
        override fun setUuid(value: String?) = put("uuid", value)
        override fun setHardwareValue(value: String?) = put("buildHardware", value)
        override fun setPlatformValue(value: String?) = put("platform", value)
        override fun setFingerprintValue(value: String?) = put("buildFingerprint", value)
        override fun setSecurityPatchValue(value: String?) = put("securityPatch", value)
        override fun setBuildId(value: String?) = put("buildId", value)
        override fun setDevice(value: String?) = put("buildDevice", value)
        override fun setKeyguardSecure(value: Boolean?) = put("isKeyguardSecure", value)
        override fun setManufacturer(value: String?) = put("buildManufacturer", value)
        override fun setRelease(value: Int?) = put("release", value)
        override fun setModel(value: String?) = put("buildModel", value)
        override fun setBrand(value: String?) = put("buildBrand", value)
        override fun setUsingUiAutomation(value: Boolean?) = put("isUsingUiAutomation", value)
        override fun setPhoneType(value: Int?) = put("phoneType", value)
        override fun setInputDeviceVirtual(value: Boolean?) = put("isInputDeviceVirtual", value)
    }

    /** Writes the values under their names; a name not listed in TYPES holds a string. */
    class DeviceReportTypeAdapter(private val gson: Gson) : TypeAdapter<DeviceInfoReport>() {
        override fun write(out: JsonWriter, value: DeviceInfoReport?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            for ((name, field) in (value as DeviceReportImpl).values) {
                out.name(name)
                gson.toJson(field, TYPES[name] ?: String::class.java, out)
            }
            out.endObject()
        }

        override fun read(reader: JsonReader): DeviceInfoReport? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val values = LinkedHashMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                values[name] = gson.fromJson<Any?>(reader, TYPES[name] ?: String::class.java)
            }
            reader.endObject()
            return DeviceReportImpl(values)
        }
    }

    private companion object {
        val TYPES: Map<String, Type> = mapOf(
            "isRooted" to Boolean::class.javaObjectType,
            "isDeviceSecure" to Boolean::class.javaObjectType,
            "isKeyguardSecure" to Boolean::class.javaObjectType,
            "isUsingUiAutomation" to Boolean::class.javaObjectType,
            "isInputDeviceVirtual" to Boolean::class.javaObjectType,
            "sdkVersionCode" to Int::class.javaObjectType,
            "release" to Int::class.javaObjectType,
            "phoneType" to Int::class.javaObjectType,
            "uptimeMillis" to Long::class.javaObjectType,
            "displayInfo" to DisplayInfoSnapshot::class.java,
            "storageInfo" to StorageStats::class.java,
            "platformMetrics" to LocaleSnapshot::class.java,
        )
    }
}
