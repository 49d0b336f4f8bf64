/*
 * Holds the outcome of an authentication attempt: a status string, credentials that may be null,
 * and an optional error message and code.
 */
package com.att.myWireless.login

data class HaloAuthenticationResult(
        var status: String,
        var haloCredentials: HaloCredentials?,
        var errorMessage: String?,
        var errorCode: String?
)
