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

    fun getNrState(registrationInfo: Any): Int? = intValue(registrationInfo, "getNrState")

    fun getRegisteredPlmn(registrationInfo: Any): OperationResult<String> = invokeMethodAuto(registrationInfo, "getRegisteredPlmn")

    fun isRoaming(registrationInfo: Any): OperationResult<Boolean> = invokeMethodAuto(registrationInfo, "isRoaming")

    fun isSearching(registrationInfo: Any): OperationResult<Boolean> = invokeMethodAuto(registrationInfo, "isSearching")

    fun getCellIdentityResult(registrationInfo: Any?): OperationResult<Any> = invokeMethodAuto(registrationInfo!!, "getCellIdentity")

    /** Calls the named getter, the result cast to T's boxed class. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> invokeMethodAuto(target: Any, methodName: String): OperationResult<T> =
        ReflectionUtils.invokeMethodAuto(target, T::class.javaObjectType, methodName) as OperationResult<T>

    private fun intValue(registrationInfo: Any, getter: String): Int? =
        ReflectionUtils.invokeMethodAuto(registrationInfo, java.lang.Integer::class.java, getter).value as Int?
}
