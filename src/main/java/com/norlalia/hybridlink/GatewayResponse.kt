/*
 * Holds one gateway registration reply: its state, chosen smartphone, router identity and optional
 * server info, plus an empty default.
 */
package com.norlalia.hybridlink

import com.norlalia.hybridlink.GatewayManager.RegistrationState
import com.norlalia.hybridlink.gateway.ServerInfo

data class GatewayResponse(
    val state: RegistrationState,
    var chosenSmartphone: String,
    val routerMacAddress: String,
    val routerName: String,
    val manufacturerName: String,
    val serverInfo: ServerInfo?
) {
    companion object {
        /**
         * Placeholder reply with STOPPED state, blank strings and no server info.
         */
        val empty =
            GatewayResponse(
                RegistrationState.STOPPED,
                "",
                "",
                "",
                "",
                null
            )
    }
}
