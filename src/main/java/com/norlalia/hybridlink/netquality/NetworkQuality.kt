/*
 * Ordered quality grades from EXCELLENT down to VERY_POOR, plus OFF and ERROR states.
 */
package com.norlalia.hybridlink.netquality

enum class NetworkQuality {
    EXCELLENT,
    GOOD,
    MEDIUM,
    POOR,
    VERY_POOR,
    OFF,
    ERROR,
}
