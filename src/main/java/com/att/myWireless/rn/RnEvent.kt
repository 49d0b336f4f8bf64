/*
 * Immutable record of one queued or dispatched React Native event: its name, an optional payload
 * map, and whether its logging is suppressed.
 */
package com.att.myWireless.rn

import com.facebook.react.bridge.WritableNativeMap

internal data class RnEvent (val eventName: String, val map: WritableNativeMap?, val silently: Boolean) {
    override fun toString(): String {
        return "RNEvent(eventName=$eventName, map=$map, silently=$silently)"
    }
}
