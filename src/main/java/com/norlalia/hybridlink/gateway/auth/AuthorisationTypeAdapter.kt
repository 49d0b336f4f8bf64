package com.norlalia.hybridlink.gateway.auth

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

/**
 * Reads and writes config.json's "auth_type" as its json value, e.g. "auto_agree".
 */
class AuthorisationTypeAdapter {
    @FromJson
    fun fromJson(value: String): AuthorisationType =
        AuthorisationType.fromJsonValue(value) ?: throw JsonDataException("Unknown auth_type '$value'")

    @ToJson
    fun toJson(type: AuthorisationType): String = type.jsonValue
}
