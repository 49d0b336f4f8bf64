package app.telemetry

import android.telephony.CellIdentity
import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityTdscdma
import android.telephony.CellIdentityWcdma

abstract class RegistrationInfoMapper {

    companion object Factory {
        /**
         * Reads values by reflection and copies each result as is into the builder field named on
         * its line. Null input returns null with no builder created.
         */
        fun fromNetworkRegistrationInfo(
            networkRegistrationInfo: Any?,
            permissionsChecker: PermissionChecker,
        ): CellStatusSnapshot? {
            networkRegistrationInfo ?: return null
            val builder =
                CellStatusSnapshot.newBuilder()
                    .setType("android.telephony.NetworkRegistrationInfo") as CellStatusSnapshot.Builder
            builder.bandwidth = getDomain(networkRegistrationInfo)
            builder.simSlot = getTransportType(networkRegistrationInfo)
            // Methods are found by name, so each string must match the getter name exactly.
            builder.mcc = invokeMethodAuto<Int>(
                networkRegistrationInfo,
                "getRegistrationState",
            ).value

            builder.channel = invokeMethodAuto<Int>(
                networkRegistrationInfo,
                "getRoamingType",
            ).value

            builder.level = getAccessNetworkTechnology(networkRegistrationInfo)
            builder.mnc = invokeMethodAuto<Int>(
                networkRegistrationInfo,
                "getRejectCause",
            ).value

            builder.networkType = getNrState(networkRegistrationInfo)
            builder.isRoaming = invokeMethodAuto<Boolean>(
                networkRegistrationInfo,
                "isEmergencyEnabled",
            ).value

            builder.operatorName = getRegisteredPlmn(networkRegistrationInfo).value
            builder.isActive = isRegistered(networkRegistrationInfo).value
            builder.isDataEnabled = isRoaming(networkRegistrationInfo).value
            builder.isRegistered = isSearching(networkRegistrationInfo).value
            // Only Int entries are kept and other types are skipped. A null service list leaves
            // cells unset.
            getAvailableServices(networkRegistrationInfo)?.let { services ->
                builder.cells = ArrayList<Int>().apply {
                    services.forEach {
                        if (it is Int) {
                            add(it)
                        }
                    }
                }
            }

            // Runs before build. It may add nothing, depending on the version and permission
            // checks below.
            addCellIdentity(networkRegistrationInfo, builder, permissionsChecker)

            builder.countryIso = networkRegistrationInfo.toString()
            return builder.build()
        }

        /**
         * Acts only on API 28 and above with network permission. Otherwise the builder keeps no
         * identity.
         */
        private fun addCellIdentity(
            networkRegistrationInfo: Any?,
            builder: CellStatusSnapshot.Builder,
            permissionsChecker: PermissionChecker,
        ) {
            if (BuildVersion.sdkVersion < 28) {
                // CellIdentity methods specific to android version
                return
            }

            // Without permission, returns quietly and never reads the cell identity.
            if (!permissionsChecker.hasNetworkPermission()) {
                return
            }

            val cellIdentityResult = getCellIdentityResult(networkRegistrationInfo)
            // The cast allows null. A null or unmatched identity leaves the builder's identity
            // unset.
            val nullableCellIdentity = cellIdentityResult.value as CellIdentity?

            var cellIdentity3: CellIdentity2? = when (nullableCellIdentity) {
                is CellIdentityCdma -> CellIdentity2.fromCdma(nullableCellIdentity)
                is CellIdentityGsm -> CellIdentity2.fromGsm(nullableCellIdentity)
                is CellIdentityLte -> CellIdentity2.fromLte(nullableCellIdentity)
                is CellIdentityWcdma -> CellIdentity2.fromWcdma(nullableCellIdentity)
                else -> null
            }

            // The NR and TD-SCDMA classes exist only from API 29. They are tested only there, and
            // only when no older type matched.
            if (cellIdentity3 == null && BuildVersion.sdkVersion >= 29) {
                cellIdentity3 = when (nullableCellIdentity) {
                    is CellIdentityNr -> CellIdentity2.fromNr(nullableCellIdentity)
                    is CellIdentityTdscdma -> CellIdentity2.fromTdscdma(nullableCellIdentity)
                    else -> null
                }
            }

            // Sets the identity only when one of the known types matched.
            cellIdentity3?.let(builder::setIdentity)
        }
    }
}
