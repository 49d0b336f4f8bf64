/*
 * Copies the fields of an untyped network registration object into a CellStatusSnapshot. Each
 * value is read through CellRegistrationParser helpers, or through invokeMethodAuto with a method
 * name. The values go into builder fields whose names differ from their sources, so the mapping
 * must be kept in step with whatever reads the snapshot. A cell identity is added last, and only
 * when the API level and the network permission allow it.
 */
package app.telemetry

import android.telephony.CellIdentity
import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityTdscdma
import android.telephony.CellIdentityWcdma
import app.telemetry.CellRegistrationParser.getAccessNetworkTechnology
import app.telemetry.CellRegistrationParser.getAvailableServices
import app.telemetry.CellRegistrationParser.getCellIdentityResult
import app.telemetry.CellRegistrationParser.getDomain
import app.telemetry.CellRegistrationParser.getNrState
import app.telemetry.CellRegistrationParser.getRegisteredPlmn
import app.telemetry.CellRegistrationParser.getTransportType
import app.telemetry.CellRegistrationParser.invokeMethodAuto
import app.telemetry.CellRegistrationParser.isRegistered
import app.telemetry.CellRegistrationParser.isRoaming
import app.telemetry.CellRegistrationParser.isSearching

abstract class RegistrationInfoMapper {

    companion object Factory {
        fun fromNetworkRegistrationInfo(
            networkRegistrationInfo: Any?,
            permissionsChecker: PermissionChecker,
        ): CellStatusSnapshot? {
            // A null input returns null and no builder is created.
            networkRegistrationInfo ?: return null
            val builder =
                CellStatusSnapshot.newBuilder()
                    .setName("android.telephony.NetworkRegistrationInfo") as CellStatusSnapshot.Builder
            // The domain is stored in bandwidth, and on the next line the transport type is stored
            // in simSlot.
            builder.setBandwidth(getDomain(networkRegistrationInfo))
            builder.setSimSlot(getTransportType(networkRegistrationInfo))
            // Each reflective call returns a wrapper, and value unwraps it; registration state is
            // stored in mcc.
            builder.setMcc(invokeMethodAuto<Int>(
                networkRegistrationInfo,
                "getRegistrationState",
            ).value)

            // Roaming type is stored in channel, access network technology in level, and reject
            // cause in mnc.
            builder.setChannel(invokeMethodAuto<Int>(
                networkRegistrationInfo,
                "getRoamingType",
            ).value)

            builder.setLevel(getAccessNetworkTechnology(networkRegistrationInfo))
            builder.setMnc(invokeMethodAuto<Int>(
                networkRegistrationInfo,
                "getRejectCause",
            ).value)

            // NR state is stored in networkType, and isEmergencyEnabled in roaming.
            builder.setNetworkType(getNrState(networkRegistrationInfo))
            builder.setRoaming(invokeMethodAuto<Boolean>(
                networkRegistrationInfo,
                "isEmergencyEnabled",
            ).value)

            // The registered PLMN is stored in operatorName; registered, roaming and searching are
            // stored in active, dataEnabled and registered.
            builder.setOperatorName(getRegisteredPlmn(networkRegistrationInfo).value)
            builder.setActive(isRegistered(networkRegistrationInfo).value)
            builder.setDataEnabled(isRoaming(networkRegistrationInfo).value)
            builder.setRegistered(isSearching(networkRegistrationInfo).value)
            // Cells is set only when the service list is non-null, and it holds only its Int
            // elements. For example, [1, "x", 3] becomes [1, 3].
            getAvailableServices(networkRegistrationInfo)?.let { services ->
                builder.setCells(ArrayList<Int>().apply {
                    services.forEach {
                        if (it is Int) {
                            add(it)
                        }
                    }
                })
            }

            addCellIdentity(networkRegistrationInfo, builder, permissionsChecker)

            // The object's toString text is stored in countryIso.
            builder.setCountryIso(networkRegistrationInfo.toString())
            return builder.build()
        }

        private fun addCellIdentity(
            networkRegistrationInfo: Any?,
            builder: CellStatusSnapshot.Builder,
            permissionsChecker: PermissionChecker,
        ) {
            // Below API 28 no identity is added, and the snapshot is built without one.
            if (BuildVersion.sdkVersion < 28) {
                // CellIdentity methods specific to android version
                return
            }

            // Without network permission no identity is read.
            if (!permissionsChecker.hasNetworkPermission()) {
                return
            }

            val cellIdentityResult = getCellIdentityResult(networkRegistrationInfo)
            val nullableCellIdentity = cellIdentityResult.value as CellIdentity?

            var cellIdentity3: CellIdentitySnapshot? = when (nullableCellIdentity) {
                is CellIdentityCdma -> CellIdentitySnapshot.fromCdma(nullableCellIdentity)
                is CellIdentityGsm -> CellIdentitySnapshot.fromGsm(nullableCellIdentity)
                is CellIdentityLte -> CellIdentitySnapshot.fromLte(nullableCellIdentity)
                is CellIdentityWcdma -> CellIdentitySnapshot.fromWcdma(nullableCellIdentity)
                else -> null
            }

            // NR and TD-SCDMA are only tried on API 29 and above, after the first match finds
            // nothing. For example, a CellIdentityNr on API 29 gives null first and then fromNr.
            if (cellIdentity3 == null && BuildVersion.sdkVersion >= 29) {
                cellIdentity3 = when (nullableCellIdentity) {
                    is CellIdentityNr -> CellIdentitySnapshot.fromNr(nullableCellIdentity)
                    is CellIdentityTdscdma -> CellIdentitySnapshot.fromTdscdma(nullableCellIdentity)
                    else -> null
                }
            }

            // An unknown or null identity type leaves the identity unset.
            cellIdentity3?.let(builder::setIdentity)
        }
    }
}
