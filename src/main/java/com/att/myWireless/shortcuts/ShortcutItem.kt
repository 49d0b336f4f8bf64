/*
 * Holds one shortcut's type, title, icon and userInfo, and renders them as a React Native bridge
 * map. The map uses the same keys as the persisted shortcut bundle, with userInfo nested as its
 * own map.
 */
package com.att.myWireless.shortcuts

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

/**
 * Shortcut item configuration
 */
data class ShortcutItem(
    val type: String,
    val title: String,
    val icon: String,
    val userInfo: ShortcutUserInfo
) {
    fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putString("type", type)
        map.putString("title", title)
        map.putString("icon", icon)
        map.putMap("userInfo", userInfo.toMap())
        return map
    }

    /**
     * Uses the same keys as toWritableMap, but builds a WritableNativeMap directly instead of
     * going through Arguments.
     */
    fun toNativeMap(): WritableNativeMap {
        val map = WritableNativeMap()
        map.putString("type", type)
        map.putString("title", title)
        map.putString("icon", icon)
        map.putMap("userInfo", userInfo.toMap())
        return map
    }
}
