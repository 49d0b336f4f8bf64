/*
 * Each collect subscribes to the wrapped flow and routes its values through a CapStateCollector
 * bound to the manager.
 */
package com.norlalia.hybridlink.datacap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnabledStateFlow(
    private val flow: Flow<Boolean>,
    private val manager: DataCapManager
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(CapStateCollector(collector, manager))
    }
}
