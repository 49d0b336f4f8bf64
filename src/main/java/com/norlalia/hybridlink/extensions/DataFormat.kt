/*
 * Chooses whether a number prints as bytes or a per-second rate.
 */
package com.norlalia.hybridlink.extensions

enum class DataFormat { DATA, RATE_PER_SECOND }
