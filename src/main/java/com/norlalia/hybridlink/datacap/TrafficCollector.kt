/*
 * For each traffic update, asks the service listener for a state check once the manager reports
 * that the cap is reached.
 */
package com.norlalia.hybridlink.datacap

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class TrafficCollector(private val manager: DataCapManager) :
    FlowCollector<TrafficInfo> {

    override suspend fun emit(value: TrafficInfo) {
        checkTraffic(value)
    }

    suspend fun checkTraffic(info: TrafficInfo) {
        // Gives cancellation of the collecting job a chance to take effect before the check.
        yield()
        if (manager.hasReachedDataCap) {
            manager.internalServiceListener?.requestStateCheck(null)
        }
    }
}
