/*
 * Keeps one process-wide, mutable initialization flag, which starts as false until some code sets
 * it.
 */
package com.att.myWireless.login

object ShapeSdkStatus {
    @JvmStatic
    var isInitialized = false
}
