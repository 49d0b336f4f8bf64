/*
 * Builds a DeviceMetrics snapshot from an Android ServiceState in one pass through a
 * MetricsBuilder: public getters first, then getters gated by SDK level, then private fields and
 * hidden methods looked up by name, then per-registration cell snapshots. What each DeviceMetrics
 * field holds is fixed by the ServiceState value passed to its setter here, for example setWifiOn
 * receiving isManualSelection. convertNullable is the entry point when the state may be absent.
 */
package app.telemetry

import android.telephony.ServiceState

/**
 * Copies ServiceState values into a ServiceStateReport (DeviceMetrics), including members read by name that
 * have no public getter.
 */
open class ServiceStateConverter(
    private val permissionsChecker: PermissionChecker
) {
    /**
     * A null state maps to null instead of an empty report.
     */
    open fun convertNullable(state: ServiceState?): DeviceMetrics? {
        return if (null == state) {
            null
        } else convert(state)
    }

    /**
     * Every value goes onto one builder created for this call, and buildWithIds at the end
     * produces the result.
     */
    open fun convert(serviceState: ServiceState): DeviceMetrics {
        val builder = DeviceMetrics.builder()
            .setNameFromClass(ServiceState::class.java) as DeviceMetrics.MetricsBuilder
        // The two operator names and the numeric operator code go to setDeviceId, setOsVersion and
        // setNetworkName, and the full toString text of the state goes to setCarrier.
        builder.setWifiOn(serviceState.isManualSelection)
            .setDeviceId(serviceState.operatorAlphaLong)
            .setOsVersion(serviceState.operatorAlphaShort)
            .setNetworkName(serviceState.operatorNumeric)
            .setVpnActive(serviceState.roaming)
            .setDbm(serviceState.state)
            .setCarrier(serviceState.toString())
        // These getters are called only on API level 28 and above; on older devices these setters
        // are never called.
        if (BuildVersion.sdkVersion >= 28) {
            // getCellBandwidths is checked for null before the loop, and each bandwidth is added
            // as an id.
            if (null != serviceState.getCellBandwidths()) {
                for (id in serviceState.getCellBandwidths()) {
                    builder.addId(id)
                }
            }
            builder.setMnc(serviceState.cdmaNetworkId)
                .setLac(serviceState.cdmaSystemId)
                .setCellId(serviceState.channelNumber)
                .setChannel(serviceState.duplexMode)
        }
        // isSearching is read only on API level 30 and above.
        if (BuildVersion.sdkVersion >= 30) {
            builder.setBluetoothOn(serviceState.isSearching)
        }
        // From here on, values come from private fields and hidden methods looked up by name
        // through getFieldValue and invokeMethodAuto, and the .value of each lookup, typed by the
        // boxed class given, is passed to the setter.
        builder.setMcc(
            serviceState.getFieldValue(
                Int::class.javaObjectType,
                "mVoiceRoamingType"
            ).value
        )
            .setFrequency(
                serviceState.getFieldValue(
                    Int::class.javaObjectType,
                    "mDataRoamingType"
                ).value
            )
            .setModel(
                serviceState.getFieldValue(
                    String::class.java,
                    "mOperatorAlphaLongRaw"
                ).value
            )
            .setManufacturer(
                serviceState.getFieldValue(
                    String::class.java,
                    "mOperatorAlphaShortRaw"
                ).value
            )
            .setCharging(
                serviceState.getFieldValue(
                    Boolean::class.javaObjectType,
                    "mIsEmergencyOnly"
                ).value
            )
            .setScreenHeight(
                serviceState.getFieldValue(
                    Int::class.javaObjectType,
                    "mRilVoiceRadioTechnology"
                ).value
            )
            .setScreenWidth(
                serviceState.getFieldValue(
                    Int::class.javaObjectType,
                    "mRilDataRadioTechnology"
                ).value
            )
            .setSignalLevel(
                serviceState.getFieldValue(
                    Int::class.javaObjectType,
                    "mLteEarfcnRsrpBoost"
                ).value
            )
            .setBatteryLevel(
                serviceState.invokeMethodAuto(
                    Int::class.javaObjectType,
                    "getNrFrequencyRange"
                ).value
            )
            .setCpuCores(
                serviceState.invokeMethodAuto(
                    Int::class.javaObjectType,
                    "getNrState"
                ).value
            )
            .setRamMb(
                serviceState.invokeMethodAuto(
                    Int::class.javaObjectType,
                    "getNrStatus"
                ).value
            )
            .setMobileDataOn(
                serviceState.getFieldValue(
                    Boolean::class.javaObjectType,
                    "mIsIwlanPreferred"
                ).value
            )
            .setRoaming(
                serviceState.getFieldValue(
                    Boolean::class.javaObjectType,
                    "mIsDataRoamingFromRegistration"
                ).value
            )
            .setLocationEnabled(
                serviceState.getFieldValue(
                    Boolean::class.javaObjectType,
                    "mIsUsingCarrierAggregation"
                ).value
            )
            .setRssi(
                serviceState.getFieldValue(
                    Int::class.javaObjectType,
                    "mDataRegState"
                ).value
            )
        // When ServiceStateUtils returns null, setWifiScans is never called.
        val networkRegistrationInfos = ServiceStateUtils.getNetworkRegistrationInfos(serviceState)
        if (networkRegistrationInfos != null) {
            val cellStatusList: MutableList<CellStatusSnapshot?> = ArrayList<CellStatusSnapshot?>()
            for (regInfoObj in networkRegistrationInfos) {
                // A registration may map to null; such entries are skipped, so the list can be
                // shorter than the registrations or even empty.
                val cellStatusSnapshot: CellStatusSnapshot? = RegistrationInfoMapper.Factory
                    .fromNetworkRegistrationInfo(regInfoObj, permissionsChecker)
                if (cellStatusSnapshot != null) {
                    cellStatusList.add(cellStatusSnapshot)
                }
            }
            builder.setWifiScans(cellStatusList)
        }
        return builder.buildWithIds()
    }
}
