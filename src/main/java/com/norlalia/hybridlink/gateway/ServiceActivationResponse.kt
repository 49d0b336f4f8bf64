package com.norlalia.hybridlink.gateway

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's answer to a ServiceActivationMessage, echoing its activation id.
 */
@JsonClass(generateAdapter = true)
data class ServiceActivationResponse(
    @Json(name = "activation_id") val activationId: Int
)
