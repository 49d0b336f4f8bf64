/*
 * Pairs a NetworkQuality grade with an rtt value held as a Long.
 */
package com.norlalia.hybridlink.netquality

data class NetworkQualityData(val quality: NetworkQuality, val rtt: Long)
