/*
 * Serializes connection status, traffic state and connectivity status as plain JSON strings when
 * registered on a Moshi builder. There are no @FromJson counterparts, so these types can be
 * written through this adapter but not read back.
 */
package com.norlalia.hybridlink.util.moshi

import com.norlalia.hybridlink.ConnectionStatus
import com.norlalia.hybridlink.DataFlowState
import com.norlalia.hybridlink.service.ConnectivityStatus
import com.norlalia.hybridlink.trafficwatchers.SocketTrafficWatcher
import com.squareup.moshi.ToJson

class RegistrationAdapter {
    @ToJson
    fun toJson(connectionState: ConnectionStatus): String {
        return connectionState.jsonValue()
    }

    @ToJson
    fun toJson(trafficState: DataFlowState): String {
        return SocketTrafficWatcher.stateLabel(trafficState)
    }

    @ToJson
    fun toJson(status: ConnectivityStatus): String {
        return status.jsonStringValue
    }
}
