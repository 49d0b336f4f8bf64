package com.norlalia.hybridlink.gateway.auth

/**
 * How a newly found gateway is authorised: ASK hands it to the AuthorisationListener, AUTO_AGREE
 * approves it at once. The id is what AppPreferences stores; the json value is config.json's
 * "auth_type".
 */
enum class AuthorisationType(val id: Int, val jsonValue: String) {
    ASK(0, "ask"),
    AUTO_AGREE(1, "auto_agree");

    companion object {
        /**
         * Null when no type has that id, e.g. -1 while none is stored.
         */
        fun fromId(id: Int): AuthorisationType? = values().firstOrNull { it.id == id }

        fun fromJsonValue(value: String): AuthorisationType? = values().firstOrNull { it.jsonValue == value }
    }
}
