package com.norlalia.hybridlink

/**
 * Whether traffic moved on a socket during the last sample.
 */
enum class DataFlowState { FLOWING, STOPPED, UNKNOWN }
