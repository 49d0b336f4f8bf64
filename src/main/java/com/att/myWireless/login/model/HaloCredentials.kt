/*
 * Holds a signed-in user's identifiers, where only accessToken and accountType may be null.
 */
package com.att.myWireless.login.model

data class HaloCredentials(
    var rememberId: Boolean,
    var userId: String,
    var accessId: String,
    var accessToken: String?,
    var appId: String,
    var accountType: String?
)
