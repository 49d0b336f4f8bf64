package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

/**
 * How a transfer of the config adds connections: whether it scales, and up to how many.
 */
@Serializable
data class ConfigScaling(
    var enabled: Boolean,
    var maxConns: Byte
)
