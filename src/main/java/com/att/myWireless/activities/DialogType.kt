package com.att.myWireless.activities

/** The dialogs of the developer environment screens; the tag names each one's fragment. */
enum class DialogType(val tag: String) {
    CUSTOM_MS_URL("custom_ms_url"),
    CUSTOM_LOCATION("custom_location")
}
