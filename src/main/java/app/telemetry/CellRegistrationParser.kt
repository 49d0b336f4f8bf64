package app.telemetry

/**
 * Written from its callers (MobileNetworkTypeResolver, RegistrationInfoMapper): reads a
 * NetworkRegistrationInfo's values through its getters by name, as the platform releases differ.
 */
object CellRegistrationParser {
    @Suppress("UNCHECKED_CAST")
    fun getAvailableServices(registrationInfo: Any): List<Int>? =
        ReflectionUtils.invokeMethodAuto(registrationInfo, List::class.java, "getAvailableServices").value as List<Int>?

    @Suppress("UNCHECKED_CAST")
    fun isRegistered(registrationInfo: Any): OperationResult<Boolean> =
        ReflectionUtils.invokeMethodAuto(registrationInfo, java.lang.Boolean::class.java, "isRegistered") as OperationResult<Boolean>

    fun getAccessNetworkTechnology(registrationInfo: Any): Int? = intValue(registrationInfo, "getAccessNetworkTechnology")

    fun getDomain(registrationInfo: Any): Int? = intValue(registrationInfo, "getDomain")

    fun getTransportType(registrationInfo: Any): Int? = intValue(registrationInfo, "getTransportType")

    private fun intValue(registrationInfo: Any, getter: String): Int? =
        ReflectionUtils.invokeMethodAuto(registrationInfo, java.lang.Integer::class.java, getter).value as Int?
}
