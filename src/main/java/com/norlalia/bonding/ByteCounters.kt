package com.norlalia.bonding

/**
 * Byte totals of one link, read from the bonding library.
 */
data class ByteCounters(val downstreamBytes: Long, val upstreamBytes: Long)
