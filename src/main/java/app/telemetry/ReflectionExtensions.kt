package app.telemetry

/**
 * Written from its caller (ServiceStateConverter): ReflectionUtils' field read and method call in
 * the extension form that file calls, typed by the class asked for.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.getFieldValue(type: Class<T>?, fieldName: String): OperationResult<T> =
    ReflectionUtils.getFieldValue(this, type, fieldName) as OperationResult<T>

@Suppress("UNCHECKED_CAST")
fun <T> Any.invokeMethodAuto(type: Class<T>?, methodName: String): OperationResult<T> =
    ReflectionUtils.invokeMethodAuto(this, type, methodName) as OperationResult<T>
