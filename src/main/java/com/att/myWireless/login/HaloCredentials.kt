/*
 * Bundles a user's login credentials; the access token and account type may be null, while the
 * other fields are always required.
 */
package com.att.myWireless.login

data class HaloCredentials(
        var rememberId: Boolean,
        var userId: String,
        var accessId: String,
        var accessToken: String?,
        var appId: String,
        var accountType: String?)
