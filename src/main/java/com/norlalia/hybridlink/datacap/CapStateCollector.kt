/*
 * Wraps a downstream collector so that it receives the negation of each boolean, and switches the
 * manager's cap on whenever a true value arrives.
 */
package com.norlalia.hybridlink.datacap

import kotlinx.coroutines.flow.FlowCollector

class CapStateCollector(
    private val collector: FlowCollector<Boolean>,
    private val manager: DataCapManager
) : FlowCollector<Boolean> {

    override suspend fun emit(enabled: Boolean) {
        if (enabled) {
            manager.enabled = true
        }
        collector.emit(!enabled)
    }
}
