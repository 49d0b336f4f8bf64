package app.telemetry

/**
 * Written from its caller (MobileNetworkTypeResolver): tells from a NetworkRegistrationInfo's text
 * whether an LTE registration carries a connected 5G (NR) leg.
 */
object NrAccessTechChecker {
    fun isNrAccessTech(registrationInfo: String): Boolean = registrationInfo.contains("nrState=CONNECTED")
}
