/*
 * Predicate matching any candidate whose dataLength equals that of the reference processor.
 */
package com.norlalia.hybridlink.sockets

import com.norlalia.hybridlink.processors.DataProcessor

internal class ProcessorTypeFilter(private val processor: DataProcessor) : (DataProcessor) -> Boolean {
    override fun invoke(candidate: DataProcessor): Boolean {
        return candidate.dataLength == processor.dataLength
    }
}
