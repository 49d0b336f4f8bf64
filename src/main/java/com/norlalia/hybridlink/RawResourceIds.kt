package com.norlalia.hybridlink

/**
 * Raw resources read by the SDK: config.json holds its settings.
 */
object RawResourceIds {
    val config = R.raw.config
}
