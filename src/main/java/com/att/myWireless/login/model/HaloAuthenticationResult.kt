/*
 * Holds the outcome of an authentication attempt: a status string, credentials that may be null,
 * and optional error details.
 */
package com.att.myWireless.login.model

data class HaloAuthenticationResult(
    var status: String,
    var haloCredentials: HaloCredentials?,
    var errorMessage: String?,
    var errorCode: String?
)
