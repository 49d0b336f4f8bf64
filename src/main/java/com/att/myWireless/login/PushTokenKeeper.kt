package com.att.myWireless.login

/**
 * Holds the current push token.
 */
object PushTokenKeeper {

    /**
     * Starts as an empty string rather than null, so readers never need a null check.
     */
    @JvmStatic
    var pushToken = ""
}
