package com.norlalia.hybridlink

import com.norlalia.hybridlink.service.HybridLinkState
import kotlinx.coroutines.yield

/**
 * Collects and processes service states.
 *
 * This class updates a gateway manager with each new service state.
 *
 * @param gateway The gateway manager to update with the new state.
 */
internal class StateCollector(private val gateway: GatewayManager) {

    /**
     * Collects and processes a new service state.
     *
     * If a new state is received, the gateway manager's `onServiceState()` method is called to
     * update the manager with the new state.
     */
    suspend fun collect(state: HybridLinkState?) {
        // Lets other coroutines run and checks for cancellation before the state is forwarded. A
        // null state is then ignored.
        yield()
        state
            ?.let { newState ->
                gateway.onServiceState(newState)
            }
    }
}
