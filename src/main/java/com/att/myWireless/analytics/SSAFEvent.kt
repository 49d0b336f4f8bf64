package com.att.myWireless.analytics

import com.facebook.react.bridge.WritableNativeMap

data class SSAFEvent(
    var evtDetails: MutableMap<String, Any?>? = mutableMapOf(),
    val optionalData: Map<String, Any?>?,
    val type: String? = null,
) {

    // Converts an SSAFEvent to a WritableNativeMap
    companion object {
        /**
         * A null evtDetails or optionalData leaves its key out of the map, while "type" is always
         * put, even when null.
         */
        fun toWritableMap(event: SSAFEvent): WritableNativeMap {
            val writableMap = WritableNativeMap()

            // Populate WritableMap with data from SSAFEvent

            writableMap.putString("type", event.type)

            // Convert evtDetails Map to WritableMap
            event.evtDetails?.let {
                val evtDetailsMap = it.toWritableMap()
                writableMap.putMap("evtDetails", evtDetailsMap)
            }

            // Convert optionalData Map to WritableMap
            event.optionalData?.let {
                val optionalDataMap = it.toWritableMap()
                writableMap.putMap("optionalData", optionalDataMap)
            }

            return writableMap
        }
    }
}
