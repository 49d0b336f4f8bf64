package com.att.myWireless.common.analytics

import com.att.myWireless.util.ReactMapUtils
import com.facebook.react.bridge.WritableNativeMap

/**
 * evtDetails is mutable and nullable, so it can be changed or cleared after construction and is
 * read only when the map is built.
 */
data class SSAFEvent(
    var evtDetails: MutableMap<String, Any?>? = mutableMapOf(),
    val optionalData: Map<String, Any?>?,
    val type: String? = null
) {
    companion object {
        // Builds the React Native map sent to the JS side; null parts are left out
        fun toWritableMap(event: SSAFEvent): WritableNativeMap {
            val map = WritableNativeMap()
            // The "type" key is always written, holding null when no type is set, unlike the two
            // maps below.
            map.putString("type", event.type)
            event.evtDetails?.also { map.putMap("evtDetails", ReactMapUtils.toWritableMap(it)) }
            event.optionalData?.also { map.putMap("optionalData", ReactMapUtils.toWritableMap(it)) }
            return map
        }
    }
}
