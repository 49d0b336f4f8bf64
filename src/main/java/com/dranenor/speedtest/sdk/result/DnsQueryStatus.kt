package com.dranenor.speedtest.sdk.result

/**
 * Outcome of a DNS lookup, encoded by its value string.
 */
enum class DnsQueryStatus(val value: String) {
    SUCCESS("success"),
    FAILED("failed"),
    TIMEOUT("timeout"),
}
