package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

/**
 * One DNS lookup the engine made during a test, and how it ended.
 */
@Serializable
data class DnsQueryResult(
    var host: String,
    @Serializable(with = DnsQueryStatusSerializer::class)
    var status: DnsQueryStatus,
    var durationMs: Long? = null
)
