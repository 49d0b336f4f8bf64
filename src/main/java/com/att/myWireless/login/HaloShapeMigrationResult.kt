/*
 * Carries the outcome of a migration: its status, the app id, and an optional error message and
 * code.
 */
package com.att.myWireless.login

data class HaloShapeMigrationResult(
        var status: String,
        var appId: String,
        var errorMessage: String?,
        var errorCode: String?
)
