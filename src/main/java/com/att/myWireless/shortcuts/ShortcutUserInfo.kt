package com.att.myWireless.shortcuts

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/**
 * The user info of a shortcut item: the URL it opens.
 */
data class ShortcutUserInfo(val url: String) {
    fun toMap(): WritableMap = Arguments.createMap().apply { putString("url", url) }
}
