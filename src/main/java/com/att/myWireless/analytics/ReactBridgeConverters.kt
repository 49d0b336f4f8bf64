/*
 * Recursively converts Kotlin arrays and maps into React Native WritableNativeArray and
 * WritableNativeMap values, with each function calling the other for nested containers. Only null,
 * String, Int, Double, Boolean, arrays and maps are carried over; anything else is logged and left
 * out.
 */
package com.att.myWireless.analytics

import com.att.myWireless.logs.LogFacade
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap

@Suppress("UNCHECKED_CAST")
fun Array<Any>.toWritableArray(): WritableNativeArray {
    val array = WritableNativeArray()

    forEach {

        when (it) {
            // Null elements can still arrive because nested Array<*> values are cast unchecked to
            // Array<Any>.
            null -> array.pushNull()
            is String -> array.pushString(it)
            is Int -> array.pushInt(it)
            is Double -> array.pushDouble(it)
            is Boolean -> array.pushBoolean(it)
            is Array<*> -> array.pushArray((it as Array<Any>).toWritableArray())
            is Map<*, *> -> array.pushMap(it.toWritableMap())
            else -> {
                // The element is skipped rather than stored, so later elements shift down; for
                // example, [1, 2L, 3] becomes [1, 3].
                val e = UnsupportedOperationException("Class ${it::class.java} unsupported.")
                LogFacade.logError("Class ${it::class.java} unsupported.", e, true)
            }
        }
    }
    return array
}

@Suppress("UNCHECKED_CAST")
fun Map<*, *>.toWritableMap(): WritableNativeMap {

    val map = WritableNativeMap()

    forEach {

        // Keys of any type are turned into strings with toString, so a null key becomes "null".
        val key = it.key.toString()
        val value = it.value

        when (value) {
            null -> map.putNull(key)
            is String -> map.putString(key, value)
            is Int -> map.putInt(key, value)
            is Double -> map.putDouble(key, value)
            is Boolean -> map.putBoolean(key, value)
            is Array<*> -> map.putArray(key, (value as Array<Any>).toWritableArray())
            is Map<*, *> -> map.putMap(key, value.toWritableMap())
            else -> {
                // A Long or Float value, for example, is logged here, and its key is missing from
                // the result.
                val e = UnsupportedOperationException("Class ${value::class.java} unsupported.")
                LogFacade.logError("Class ${value::class.java} unsupported.", e, true)
            }
        }
    }

    return map
}
