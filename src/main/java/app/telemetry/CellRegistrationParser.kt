package app.telemetry

import android.os.Build
import android.os.Parcel
import android.telephony.CellIdentity
import android.telephony.NetworkRegistrationInfo
import timber.log.Timber

object CellRegistrationParser {
    /**
     * The read order must match this parcel layout field for field; one shifted read misreads
     * every later field. Only nrState is returned, the rest is only logged, and read errors
     * propagate to the caller.
     */
    fun readRegistrationV30(cursor: Parcel): Int {
        val domain = cursor.readInt()
        val transportType = cursor.readInt()
        val registrationState = cursor.readInt()
        val roamingType = cursor.readInt()
        val accessNetworkTechnology = cursor.readInt()
        val rejectCause = cursor.readInt()
        val emergencyOnly = cursor.readBoolean()
        val availableServices = mutableListOf<Int>()
        cursor.readList(availableServices, Int::class.java.classLoader)
        val cellIdentity = cursor.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
        // The string is read first and the nested object is then built from the same cursor, so
        // these reads must stay in this order.
        val voiceSpecificRegistrationInfo = if (cursor.readString() != null) ParcelableMetrics(cursor) else null
        val dataSpecificRegistrationInfoV29 =
            if (cursor.readString() != null) RadioCapabilities(cursor) else null
        val nrState = cursor.readInt()
        Timber.d(
            "domain: $domain, transportType: $transportType, " +
                "registrationState: $registrationState, roamingType: $roamingType, " +
                "accessNetworkTechnology: $accessNetworkTechnology, rejectCause: $rejectCause, " +
                "emergencyOnly: $emergencyOnly, availableServices: $availableServices, " +
                "cellIdentity: $cellIdentity, fakeVoiceSpecificRegistrationInfo: $voiceSpecificRegistrationInfo, " +
                "fakeDataSpecificRegistrationInfoV29: $dataSpecificRegistrationInfoV29, nrState: $nrState",
        )
        return nrState
    }

    /**
     * Below level 30 this gives null, so getters fall back to reflection or report no such method.
     * A non-null value of another type throws ClassCastException.
     */
    fun asNetworkRegistrationInfo(nri: Any?): NetworkRegistrationInfo? =
        if (BuildVersion.sdkVersion < 30) null else nri as NetworkRegistrationInfo?

    fun readRegistrationV34(
        cursor: Parcel,
        startPosition: Int,
    ): Int? {
        val firstAttempt =
            try {
                val domain = cursor.readInt()
                val transportType = cursor.readInt()
                val registrationState = cursor.readInt()
                val initialRegistrationState = cursor.readInt()
                val roamingType = cursor.readInt()
                val accessNetworkTechnology = cursor.readInt()
                val rejectCause = cursor.readInt()
                val emergencyOnly = cursor.readBoolean()
                val availableServices = mutableListOf<Int>()
                cursor.readList(availableServices, Int::class.java.classLoader)
                val cellIdentity = cursor.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
                val voiceSpecificRegistrationInfo = if (cursor.readString() != null) ParcelableMetrics(cursor) else null
                val dataSpecificRegistrationInfoV34 = if (cursor.readString() != null) CellSignalState(cursor) else null
                val nrState = cursor.readInt()
                val rplmn = cursor.readString()
                val isUsingCarrierAggregation = cursor.readBoolean()
                Timber.d(
                    "domain: $domain, transportType: $transportType, " +
                        "registrationState: $registrationState, initialRegistrationState: $initialRegistrationState, roamingType: $roamingType, " +
                        "accessNetworkTechnology: $accessNetworkTechnology, rejectCause: $rejectCause, " +
                        "emergencyOnly: $emergencyOnly, availableServices: $availableServices, " +
                        "cellIdentity: $cellIdentity, fakeVoiceSpecificRegistrationInfo: $voiceSpecificRegistrationInfo, " +
                        "fakeDataSpecificRegistrationInfoV34: $dataSpecificRegistrationInfoV34, nrState: $nrState, " +
                        "rplmn: $rplmn, isUsingCarrierAggregation: $isUsingCarrierAggregation",
                )
                // Accept this layout only if reading consumed exactly the written bytes; a short
                // or long read means the fields did not line up.
                nrState.takeIf { cursor.dataPosition() == startPosition }
            } catch (_: Exception) {
                null
            }
        // Fall back to the newer layout when the parcel did not match exactly.
        return firstAttempt ?: run {
            // Restart from the first field, since the failed attempt left the cursor mid-parcel.
            cursor.setDataPosition(0)
            readRegistrationV35(cursor, startPosition)
        }
    }

    /**
     * The level 30 layout plus rplmn and isUsingCarrierAggregation after nrState; also the level
     * 33 fallback.
     */
    fun readRegistrationV31(cursor: Parcel): Int {
        val domain = cursor.readInt()
        val transportType = cursor.readInt()
        val registrationState = cursor.readInt()
        val roamingType = cursor.readInt()
        val accessNetworkTechnology = cursor.readInt()
        val rejectCause = cursor.readInt()
        val emergencyOnly = cursor.readBoolean()
        val availableServices = mutableListOf<Int>()
        cursor.readList(availableServices, Int::class.java.classLoader)
        val cellIdentity = cursor.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
        val voiceSpecificRegistrationInfo = if (cursor.readString() != null) ParcelableMetrics(cursor) else null
        val dataSpecificRegistrationInfoV31 =
            if (cursor.readString() != null) {
                ParcelableVideoOptions(
                    cursor,
                )
            } else {
                null
            }
        val nrState = cursor.readInt()
        val rplmn = cursor.readString()
        val isUsingCarrierAggregation = cursor.readBoolean()
        Timber.d(
            "domain: $domain, transportType: $transportType, " +
                "registrationState: $registrationState, roamingType: $roamingType, " +
                "accessNetworkTechnology: $accessNetworkTechnology, rejectCause: $rejectCause, " +
                "emergencyOnly: $emergencyOnly, availableServices: $availableServices, " +
                "cellIdentity: $cellIdentity, fakeVoiceSpecificRegistrationInfo: $voiceSpecificRegistrationInfo, " +
                "fakeDataSpecificRegistrationInfoV31: $dataSpecificRegistrationInfoV31, nrState: $nrState, " +
                "rplmn: $rplmn, isUsingCarrierAggregation: $isUsingCarrierAggregation",
        )
        return nrState
    }

    /**
     * Returns nrState only when the read ends at startPosition. Both a mismatch and any exception
     * give null, so callers cannot tell them apart.
     */
    fun readRegistrationV35(
        cursor: Parcel,
        startPosition: Int,
    ): Int? =
        try {
            val domain = cursor.readInt()
            val transportType = cursor.readInt()
            val registrationState = cursor.readInt()
            val initialRegistrationState = cursor.readInt()
            val roamingType = cursor.readInt()
            val accessNetworkTechnology = cursor.readInt()
            val rejectCause = cursor.readInt()
            val emergencyOnly = cursor.readBoolean()
            val availableServices = mutableListOf<Int>()
            cursor.readList(availableServices, Int::class.java.classLoader)
            val cellIdentity = cursor.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
            val voiceSpecificRegistrationInfo = if (cursor.readString() != null) ParcelableMetrics(cursor) else null
            val dataSpecificRegistrationInfoV34 = if (cursor.readString() != null) CellSignalState(cursor) else null
            val nrState = cursor.readInt()
            val rplmn = cursor.readString()
            val isUsingCarrierAggregation = cursor.readBoolean()
            // This trailing boolean is the only field beyond the 34 layout, so a 35 parcel read by
            // the 34 reader stops short of startPosition.
            val isNonTerrestrialNetwork = cursor.readBoolean()
            Timber.d(
                "domain: $domain, transportType: $transportType, " +
                    "registrationState: $registrationState, initialRegistrationState: $initialRegistrationState, roamingType: $roamingType, " +
                    "accessNetworkTechnology: $accessNetworkTechnology, rejectCause: $rejectCause, " +
                    "emergencyOnly: $emergencyOnly, availableServices: $availableServices, " +
                    "cellIdentity: $cellIdentity, fakeVoiceSpecificRegistrationInfo: $voiceSpecificRegistrationInfo, " +
                    "fakeDataSpecificRegistrationInfoV34: $dataSpecificRegistrationInfoV34, nrState: $nrState, " +
                    "rplmn: $rplmn, isUsingCarrierAggregation: $isUsingCarrierAggregation, " +
                    "isNonTerrestrialNetwork: $isNonTerrestrialNetwork",
            )
            nrState.takeIf { cursor.dataPosition() == startPosition }
        } catch (_: Exception) {
            null
        }

    /**
     * Reflection runs only when the typed call gives null, which here means below level 30.
     */
    fun getAccessNetworkTechnology(nri: Any): Int? =
        asNetworkRegistrationInfo(nri)?.accessNetworkTechnology
            ?: ReflectionUtils.invokeMethodAuto(nri, Int::class.javaObjectType, "getAccessNetworkTechnology").value as Int?

    /**
     * Differs from readRegistrationV31 only by initialRegistrationState; it does not check the end
     * position itself.
     */
    fun readRegistrationV33(cursor: Parcel): Int {
        val domain = cursor.readInt()
        val transportType = cursor.readInt()
        val registrationState = cursor.readInt()
        val initialRegistrationState = cursor.readInt()
        val roamingType = cursor.readInt()
        val accessNetworkTechnology = cursor.readInt()
        val rejectCause = cursor.readInt()
        val emergencyOnly = cursor.readBoolean()
        val availableServices = mutableListOf<Int>()
        cursor.readList(availableServices, Int::class.java.classLoader)
        val cellIdentity = cursor.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
        val voiceSpecificRegistrationInfo = if (cursor.readString() != null) ParcelableMetrics(cursor) else null
        val dataSpecificRegistrationInfoV31 =
            if (cursor.readString() != null) {
                ParcelableVideoOptions(
                    cursor,
                )
            } else {
                null
            }
        val nrState = cursor.readInt()
        val rplmn = cursor.readString()
        val isUsingCarrierAggregation = cursor.readBoolean()
        Timber.d(
            "domain: $domain, transportType: $transportType, " +
                "registrationState: $registrationState, initialRegistrationState: $initialRegistrationState, roamingType: $roamingType, " +
                "accessNetworkTechnology: $accessNetworkTechnology, rejectCause: $rejectCause, " +
                "emergencyOnly: $emergencyOnly, availableServices: $availableServices, " +
                "cellIdentity: $cellIdentity, fakeVoiceSpecificRegistrationInfo: $voiceSpecificRegistrationInfo, " +
                "fakeDataSpecificRegistrationInfoV31: $dataSpecificRegistrationInfoV31, nrState: $nrState, " +
                "rplmn: $rplmn, isUsingCarrierAggregation: $isUsingCarrierAggregation",
        )
        return nrState
    }

    fun getAvailableServices(nri: Any): MutableList<*>? =
        asNetworkRegistrationInfo(nri)?.availableServices
            ?: ReflectionUtils.invokeMethodAuto(nri, MutableList::class.java, "getAvailableServices").value as MutableList<*>?

    /**
     * Succeeds on level 30 and up even if cellIdentity is null; below that it reports no such
     * method, with no reflection fallback.
     */
    fun getCellIdentityResult(nri: Any?): OperationResult<CellIdentity?> {
        val info = asNetworkRegistrationInfo(nri)
        return info?.let { OperationResult(true, it.cellIdentity, null) }
            ?: OperationResult.createFailure()
    }

    fun getDomain(nri: Any): Int? = asNetworkRegistrationInfo(nri)?.domain ?: ReflectionUtils.invokeMethodAuto(nri, Int::class.javaObjectType, "getDomain").value as Int?

    // Reads nrState from the parcelled form; the field layout differs per SDK level.
    fun getNrState(nri: Any): Int? {
        if (BuildVersion.sdkVersion < 29) return null
        val cursor = Parcel.obtain()
        (nri as NetworkRegistrationInfo).writeToParcel(cursor, 0)
        // After writeToParcel the position sits at the end of the written data. A reader matches
        // only if it stops at exactly this offset: if 96 bytes were written, a reader ending at 92
        // or 100 used the wrong layout.
        val startPosition = cursor.dataPosition()
        cursor.setDataPosition(0)
        val nrState =
            try {
                when {
                    Build.VERSION.SDK_INT < 29 -> {
                        null
                    }

                    // Below 33 the result is not checked against startPosition; only an exception
                    // turns it into null.
                    Build.VERSION.SDK_INT < 31 -> {
                        readRegistrationV30(cursor)
                    }

                    Build.VERSION.SDK_INT < 33 -> {
                        readRegistrationV31(cursor)
                    }

                    // Level 33 is tried first with the layout that has initialRegistrationState
                    // and must end at startPosition. Otherwise the cursor is rewound and the
                    // layout without it is tried, with the same check.
                    Build.VERSION.SDK_INT < 34 -> {
                        val attempt33 =
                            try {
                                readRegistrationV33(cursor).takeIf { cursor.dataPosition() == startPosition }
                            } catch (_: Exception) {
                                null
                            }
                        attempt33
                            ?: run {
                                cursor.setDataPosition(0)
                                val attempt31 = readRegistrationV31(cursor)
                                attempt31.takeIf { cursor.dataPosition() == startPosition }
                            }
                    }

                    Build.VERSION.SDK_INT < 35 -> {
                        readRegistrationV34(cursor, startPosition)
                    }

                    // Levels 35 and 36 use the layout ending with isNonTerrestrialNetwork; 37 and
                    // above yield null.
                    Build.VERSION.SDK_INT < 37 -> {
                        readRegistrationV35(cursor, startPosition)
                    }

                    else -> {
                        null
                    }
                }
            } catch (_: Exception) {
                // A read that overruns or mismatches the parcel yields null here instead of
                // failing the caller.
                null
            }
        // Reached after both successful and failed reads, because read exceptions are caught
        // above.
        cursor.recycle()
        return nrState
    }

    fun getRegisteredPlmn(nri: Any): OperationResult<String> {
        val value = asNetworkRegistrationInfo(nri)?.registeredPlmn
        return value?.let { OperationResult(true, it, null) }
            ?: OperationResult.createFailure()
    }

    fun getTransportType(nri: Any): Int? = asNetworkRegistrationInfo(nri)?.transportType ?: ReflectionUtils.invokeMethodAuto(nri, Int::class.javaObjectType, "getTransportType").value as Int?

    fun isRegistered(nri: Any): OperationResult<Boolean> {
        val value = asNetworkRegistrationInfo(nri)?.isRegistered
        return value?.let { OperationResult(true, it, null) }
            ?: OperationResult.createFailure()
    }

    fun isRoaming(nri: Any): OperationResult<Boolean> {
        val value = asNetworkRegistrationInfo(nri)?.isRoaming
        return value?.let { OperationResult(true, it, null) }
            ?: OperationResult.createFailure()
    }

    fun isSearching(nri: Any): OperationResult<Boolean> {
        val value = asNetworkRegistrationInfo(nri)?.isSearching
        return value?.let { OperationResult(true, it, null) }
            ?: OperationResult.createFailure()
    }

    /** Calls the named getter, the result typed by T's boxed class. */
    inline fun <reified T : Any> invokeMethodAuto(target: Any, methodName: String): OperationResult<T> =
        target.invokeMethodAuto(T::class.javaObjectType, methodName)
}
