/*
 * Reports a migration outcome as a status string, an app ID and optional error details.
 */
package com.att.myWireless.login.model

data class HaloShapeMigrationResult(
    var status: String,
    var appId: String,
    var errorMessage: String?,
    var errorCode: String?

)
