/*
 * Groups nullable client IDs, an XEnv environment and a registration URL that defaults to null.
 */
package com.att.myWireless.login.model

import com.att.halox.common.beans.XEnv

data class HaloConfig(
    val haloClientId: String?,
    val env: XEnv?,
    val safeguardEapClientId: String?,
    val registrationUrl: String? = null
)
