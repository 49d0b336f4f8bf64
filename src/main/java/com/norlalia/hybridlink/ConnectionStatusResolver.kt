package com.norlalia.hybridlink

import com.norlalia.hybridlink.server.ServerManager

/**
 * A utility object for resolving the overall connection status based on various factors.
 *
 * This object provides a single method, [decideConnectionStatus], that takes several
 * parameters related to network availability, server state, gateway management,
 * and data cap limits to determine if the connection is successful or if there's
 * an error.
 */
object ConnectionStatusResolver {
    /**
     * Determines the overall connection status based on the provided parameters.
     *
     * @param isNetworkAvailable Indicates if the network connection is available.
     * @param serverManager Manages the communication with the server, nullable to handle cases
     * where the server manager might not be available.
     * @param gatewayManager Manages the connection to the gateway device.
     * @param isExceedingDataCap Indicates if the data usage exceeds the defined data cap.
     * @return A [ConnectionResult] representing the connection status:
     * - [ConnectionResult.Success] if the connection is successful.
     * - [ConnectionResult.Failure] with an error resource ID if there's an issue.
     */
    fun decideConnectionStatus(
        isNetworkAvailable: Boolean,
        serverManager: ServerManager?,
        gatewayManager: GatewayManager,
        isExceedingDataCap: Boolean
    ) =
        when {
            /**
             * Returns a failure if the network connection is not available.
             */
            !isNetworkAvailable ->
                ConnectionResult.Failure(
                    ConnectionMessages.networkUnavailable
                )
            /**
             * Returns a failure if the gateway manager is not in the standby state.
             */
            !gatewayManager.isStandbyState() ->
                ConnectionResult.Failure(
                    ConnectionMessages.gatewayNotInStandby
                )
            /**
             * Returns a failure if the server manager is not in the CONNECTED state.
             */
            serverManager?.serverState != ServerManager.ServerState.CONNECTED ->
                ConnectionResult.Failure(
                    ConnectionMessages.serverNotConnected
                )
            /**
             * Returns a failure if the data usage exceeds the defined data cap.
             */
            isExceedingDataCap ->
                ConnectionResult.Failure(
                    ConnectionMessages.dataCapExceeded
                )

            else -> ConnectionResult.Success
        }
}
