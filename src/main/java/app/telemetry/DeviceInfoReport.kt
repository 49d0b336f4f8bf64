/*
 * Collects device details into a DeviceInfoReport through a chained builder. createCollector
 * returns DeviceInfoWithTelephony, whose create call starts a fresh builder, fills ID, telephony,
 * security, storage, display, locale, root, build and touch fields in a fixed order, and calls
 * build once. Most optional fields are set only when the passed DenyList contains their key.
 * Telephony fields also need a TelephonyManager that passes the phone-state permission check. The
 * subclass adds IMEI and MEID reads on SDK levels below 29, and createGsonAdapter supplies the
 * Gson adapter for the report type.
 */
package app.telemetry

import android.app.KeyguardManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.dranenor.speedtestengine.reporting.DenyList
import java.util.UUID

/**
 * Device information attached to reports.
 */
public abstract class DeviceInfoReport : ModelBase() {
    
    /**
     * Android ID of the device
     */
    public abstract val androidId: String?
    
    public abstract val buildModel: String?
    
    public abstract val buildProduct: String?
    
    /**
     * Flag indicating if the device is rooted
     */
    public abstract val isRooted: Boolean
    
    public abstract val serialNumber: String?
    public abstract val buildBrand: String?
    public abstract val buildDevice: String?
    public abstract val buildManufacturer: String?
    public abstract val buildFingerprint: String?
    public abstract val buildId: String?
    public abstract val buildBootloader: String?
    public abstract val buildHardware: String?
    public abstract val securityPatch: String?
    public abstract val sdkVersionName: String?
    public abstract val sdkVersionCode: Int
    public abstract val sdkVersionIncremental: String?
    public abstract val sdkVersionCodename: String?

    /**
     * Display information snapshot
     */
    public abstract val displayInfo: DisplayInfoSnapshot?

    /**
     * Storage statistics
     */
    public abstract val storageInfo: StorageStats?

    /**
     * Platform metrics
     */
    public abstract val platformMetrics: LocaleSnapshot?

    /**
     * Whether the input device is virtual
     */
    public abstract val isInputDeviceVirtual: Boolean?

    /**
     * Whether UI automation is being used
     */
    public abstract val isUsingUiAutomation: Boolean?

    public abstract val uptimeMillis: Long?

    public abstract val platform: String?

    public abstract val carrierName: String?

    /**
     * Phone type from telephony
     */
    public abstract val phoneType: Int?

    /**
     * Keyguard secure state
     */
    public abstract val isKeyguardSecure: Boolean?

    /**
     * Device secure state
     */
    public abstract val isDeviceSecure: Boolean?

    /**
     * UUID
     */
    public abstract val uuid: String?

    public abstract val deviceId: String?

    public abstract val osName: String?

    public abstract val osVersion: String?

    public abstract val release: Int?

    public abstract val phoneNumber: String?

    /** Companion object with static utility methods */
    public companion object {
        
        /**
         * Create a new Builder instance
         */
        public fun newBuilder(): DeviceInfoBuilder {
            // Each call constructs a new builder, so a builder is never shared between two
            // reports.
            return DeviceReportImpl.Builder()
        }
        
        /**
         * Creates the report factory, which also reads IMEI and MEID where allowed
         */
        public fun createCollector(
            context: Context,
            permissionsChecker: PermissionChecker,
            androidIdProvider: Source,
            keyguardManager: KeyguardManager,
            storageStatsFactory: StorageStats.StorageInfoProvider,
            rootDetector: RootDetector,
            deviceIdProvider: DeviceIdProvider,
            deviceBuildInfo: DeviceBuildInfo,
            deviceIdCache: DeviceIdCache,
            localeSnapshotFactory: LocaleSnapshot.ReportFactory,
            touchEventInfo: TouchEventInfo
        ): DeviceInfoFactory {
            // The collector only stores the passed services here; they are read on every create
            // call.
            return DeviceInfoWithTelephony(
                context,
                permissionsChecker,
                androidIdProvider,
                keyguardManager,
                storageStatsFactory,
                rootDetector,
                deviceIdProvider,
                deviceBuildInfo,
                deviceIdCache,
                localeSnapshotFactory,
                touchEventInfo
            )
        }

        public fun createGsonAdapter(gson: Gson): TypeAdapter<DeviceInfoReport> {
            // A new adapter is created on each call, built around the given Gson instance.
            return DeviceReportImpl.DeviceReportTypeAdapter(gson)
        }
    }

    /**
     * Adds telephony identifiers on top of the base telephony fields; every other step of create
     * is inherited unchanged.
     */
    public class DeviceInfoWithTelephony(
        context: Context,
        permissionsChecker: PermissionChecker,
        androidIdProvider: Source,
        keyguardManager: KeyguardManager,
        storageStatsFactory: StorageStats.StorageInfoProvider,
        rootDetector: RootDetector,
        deviceIdProvider: DeviceIdProvider,
        deviceBuildInfo: DeviceBuildInfo,
        deviceIdCache: DeviceIdCache,
        localeSnapshotFactory: LocaleSnapshot.ReportFactory,
        touchEventInfo: TouchEventInfo
    ) : BaseDeviceInfoCollector(
        context,
        permissionsChecker,
        androidIdProvider,
        keyguardManager,
        storageStatsFactory,
        rootDetector,
        deviceIdProvider,
        deviceBuildInfo,
        deviceIdCache,
        localeSnapshotFactory,
        touchEventInfo
    ) {
        override fun addTelephonyFields(builder: DeviceInfoBuilder, denyList: DenyList) {
            // Base fields go first, so the phone type and device ID are set before the IMEI and
            // MEID; getTelephonyManager runs again here and rechecks the permission.
            super.addTelephonyFields(builder, denyList)
            (getTelephonyManager() ?: return).apply {
                // The cutoff below 29 keeps these deprecated reads to releases before Android 10,
                // the same cut the base class makes with Build.VERSION.SDK_INT.
                if (BuildVersion.sdkVersion < 29) {
                    // On devices with the GSM feature the IMEI is passed to setAndroidId, as
                    // written; a device with both features gets both values.
                    if (DeviceFeatures.hasGsmFeature(context)) {
                        @Suppress("DEPRECATION", "MissingPermission")
                        builder.setAndroidId(imei)
                    }
                    // With the CDMA feature the MEID goes to setSecurityPatch, which is a
                    // different setter from the setSecurityPatchValue call in addBuildFields.
                    if (DeviceFeatures.hasCdmaFeature(context)) {
                        @Suppress("DEPRECATION", "MissingPermission")
                        builder.setSecurityPatch(meid)
                    }
                }
            }
        }
    }

    /**
     * The DenyList is passed per call, so one factory can build reports under different lists.
     */
    public interface DeviceInfoFactory {
        public fun create(denyList: DenyList): DeviceInfoReport
    }

    /**
     * Holds the services each report reads from; subclasses can override only the open telephony
     * and security steps, while the root and build steps stay private.
     */
    abstract class BaseDeviceInfoCollector(
        protected val context: Context,
        protected val permissionsChecker: PermissionChecker,
        private val androidIdProvider: Source,
        protected val keyguardManager: KeyguardManager,
        private val storageStatsFactory: StorageStats.StorageInfoProvider,
        private val rootDetector: RootDetector,
        private val deviceIdProvider: DeviceIdProvider,
        private val deviceBuildInfo: DeviceBuildInfo,
        private val deviceIdCache: DeviceIdCache,
        private val localeSnapshotFactory: LocaleSnapshot.ReportFactory,
        private val touchEventInfo: TouchEventInfo
    ) : DeviceInfoFactory {

        /**
         * Every step writes into one builder and build runs once at the end; a step that throws
         * aborts the whole report.
         */
        override fun create(denyList: DenyList): DeviceInfoReport {

            val report = newBuilder().apply {
                // A fresh random UUID on each call, so every report carries its own value even on
                // the same device.
                setUuid(UUID.randomUUID().toString())
                // Fed the cached ID from deviceIdCache and set on every report, whatever the list
                // holds.
                setDeviceName(deviceIdCache.getId())
                // Gated fields are set only when the DenyList contains their key; for example, a
                // list holding just "storage" yields storage stats but no device ID, Android ID,
                // display info, phone type or security flags.
                if (denyList.contains("deviceId")) {
                    setDeviceIdValue(deviceIdProvider.getDeviceId())
                }
                if (denyList.contains("androidId")) {
                    setAndroidIdValue(androidIdProvider.getAndroidId(context))
                }
                // Telephony runs before security; both receive the same list and check their own
                // keys.
                addTelephonyFields(this, denyList)
                addSecurityFields(this, denyList)
                if (denyList.contains("storage")) {
                    setStorageInfo(storageStatsFactory.buildStorageInfo())
                }
                if (denyList.contains("displayManager")) {
                    // getSystemService may return null, and the nullable cast passes that null on
                    // to fromDisplayManager instead of throwing.
                    setDisplayInfo(DisplayInfoSnapshot.fromDisplayManager(context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?))
                }
                // The locale snapshot, root flag, build fields and the three touch values are set
                // on every report, regardless of the list.
                setPlatformMetrics(localeSnapshotFactory.createSnapshot())
                addRootFields(this)
                addBuildFields(this)
                setInputDeviceVirtual(touchEventInfo.isInputDeviceVirtual())
                setUsingUiAutomation(touchEventInfo.isUsingUiAutomation())
                // setUptimeMillis receives the touch source's touchDurationMillis value.
                setUptimeMillis(touchEventInfo.touchDurationMillis())
            }.build()

            return report

        }

        /**
         * Returns null when the telephony service is unavailable or hasPhoneStatePermission is
         * false; the permission is checked only after the service lookup succeeds.
         */
        fun getTelephonyManager(): TelephonyManager? {
            return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.takeIf {
                permissionsChecker.hasPhoneStatePermission()
            }
        }

        /**
         * Open so subclasses can extend the security step; each value is read only when its key is
         * in the list.
         */
        open fun addSecurityFields(builder: DeviceInfoBuilder, denyList: DenyList) {
            builder.apply {
                if (denyList.contains("isDeviceSecure")) {
                    // The value held by the isDeviceSecure result is cast to Boolean?; null passes
                    // through, while a value of another type throws ClassCastException.
                    setDeviceSecure(KeyguardUtils.isDeviceSecure(keyguardManager).value as Boolean?)
                }
                if (denyList.contains("isKeyguardSecure")) {
                    setKeyguardSecure(keyguardManager.isKeyguardSecure)
                }
            }
        }

        /**
         * Populates supplied builder with information from the telephony manager if available.
         */
        open fun addTelephonyFields(builder: DeviceInfoBuilder, denyList: DenyList) {
            (getTelephonyManager() ?: return).apply {
                // Phone type requires the "telephonyPhoneType" key, while the device ID below does
                // not consult the list at all.
                if (denyList.contains("telephonyPhoneType")) {
                    builder.setPhoneType(phoneType)
                }
                // Build.VERSION_CODES.Q is 29, so the device ID is read only before Android 10,
                // matching the subclass cutoff.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    @Suppress("DEPRECATION", "MissingPermission")
                    builder.setDeviceId(deviceId)
                }
            }
        }

        private fun addRootFields(builder: DeviceInfoBuilder) {
            // The detector is queried on each create call.
            builder.setRooted(rootDetector.isRooted)
        }

        private fun addBuildFields(builder: DeviceInfoBuilder) {
            // The platform value is the literal "android"; the other values are read from
            // android.os.Build or DeviceBuildInfo at the time of the call.
            builder.setPlatformValue("android")
            builder.setSdkVersionCode(DeviceBuildInfo.getSdkVersion())
            builder.setFingerprintValue(Build.FINGERPRINT)
            builder.setBrand(Build.BRAND)
            builder.setDevice(Build.DEVICE)
            builder.setHardwareValue(DeviceBuildInfo.getHardware())
            builder.setBuildId(Build.ID)
            builder.setManufacturer(DeviceBuildInfo.getManufacturer())
            builder.setModel(Build.MODEL)
            // Setter and source pairings are kept as written: setPlatform gets Build.PRODUCT,
            // setBootloader the baseband version, and the SKU and SoC values go to setFingerprint,
            // setHardware and setSerialNumber.
            builder.setPlatform(Build.PRODUCT)
            builder.setBootloader(DeviceBuildInfo.getBasebandVersion())
            // These getters return a holder whose value is cast; null stays null, and a value of
            // another type throws ClassCastException and aborts create.
            builder.setSecurityPatchValue(DeviceBuildInfo.getOdmSku().value as String?)
            builder.setFingerprint(DeviceBuildInfo.getSku().value as String?)
            builder.setHardware(DeviceBuildInfo.getSocManufacturer().value as String?)
            builder.setSerialNumber(DeviceBuildInfo.getSocModel().value as String?)
            builder.setOsVersion(Build.VERSION.RELEASE)
            // The preview SDK info is cast to Int? and passed to setRelease, while setOsVersion
            // above takes the release string.
            builder.setRelease(DeviceBuildInfo.getPreviewSdkInfo().value as Int?)
        }
    }

    /**
     * Abstract builder for DeviceInfoReport
     */
    public abstract class DeviceInfoBuilder {
        /**
         * Every setter returns the builder so calls can chain; create calls build only once, after
         * all steps have run.
         */
        public abstract fun setPlatform(value: String): DeviceInfoBuilder
        public abstract fun build(): DeviceInfoReport
        public abstract fun setBootloader(value: String?): DeviceInfoBuilder
        public abstract fun setOsVersion(value: String): DeviceInfoBuilder
        public abstract fun setFingerprint(value: String?): DeviceInfoBuilder
        public abstract fun setHardware(value: String?): DeviceInfoBuilder
        public abstract fun setSerialNumber(value: String?): DeviceInfoBuilder
        public abstract fun setSdkVersionCode(value: Int): DeviceInfoBuilder
        public abstract fun setDisplayInfo(value: DisplayInfoSnapshot): DeviceInfoBuilder
        public abstract fun setStorageInfo(value: StorageStats): DeviceInfoBuilder
        public abstract fun setPlatformMetrics(value: LocaleSnapshot): DeviceInfoBuilder
        public abstract fun setDeviceSecure(value: Boolean?): DeviceInfoBuilder
        public abstract fun setAndroidIdValue(value: String?): DeviceInfoBuilder
        public abstract fun setRooted(value: Boolean): DeviceInfoBuilder
        public abstract fun setUptimeMillis(value: Long?): DeviceInfoBuilder
        public abstract fun setDeviceId(value: String?): DeviceInfoBuilder
        public abstract fun setAndroidId(value: String?): DeviceInfoBuilder
        public abstract fun setSecurityPatch(value: String?): DeviceInfoBuilder
        public abstract fun setDeviceName(value: String?): DeviceInfoBuilder
        public abstract fun setDeviceIdValue(value: String?): DeviceInfoBuilder
        public abstract fun setUuid(value: String?): DeviceInfoBuilder
        public abstract fun setHardwareValue(value: String?): DeviceInfoBuilder
        public abstract fun setPlatformValue(value: String?): DeviceInfoBuilder
        public abstract fun setFingerprintValue(value: String?): DeviceInfoBuilder
        public abstract fun setSecurityPatchValue(value: String?): DeviceInfoBuilder
        public abstract fun setBuildId(value: String?): DeviceInfoBuilder
        public abstract fun setDevice(value: String?): DeviceInfoBuilder
        public abstract fun setKeyguardSecure(value: Boolean?): DeviceInfoBuilder
        public abstract fun setManufacturer(value: String?): DeviceInfoBuilder
        public abstract fun setRelease(value: Int?): DeviceInfoBuilder
        public abstract fun setModel(value: String?): DeviceInfoBuilder
        public abstract fun setBrand(value: String?): DeviceInfoBuilder
        public abstract fun setUsingUiAutomation(value: Boolean?): DeviceInfoBuilder
        public abstract fun setPhoneType(value: Int?): DeviceInfoBuilder
        public abstract fun setInputDeviceVirtual(value: Boolean?): DeviceInfoBuilder
    }
}
