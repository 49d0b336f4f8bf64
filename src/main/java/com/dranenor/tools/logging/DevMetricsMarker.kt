package com.dranenor.tools.logging

/**
 * Marker exception wrapping [cause]. Uses the message of [cause] when [msg] is null.
 */
class DevMetricsMarker(msg: String?, cause: Throwable?) :
    RuntimeException(msg ?: cause?.message, cause) {
}
