/*
 * Turns byte counts or rates into short text with binary prefixes.
 */
package com.norlalia.hybridlink.extensions

import kotlin.math.log2
import kotlin.math.pow

// Binary prefixes
private const val SCALE_FACTOR = 1024.0

private fun Long.dataFormatString(format: DataFormat) = when (format) {
    DataFormat.DATA -> "${this} Bytes"
    DataFormat.RATE_PER_SECOND -> "${this} bps"
}

private fun DataFormat.dataFormatStringScaled() =
    when (this) {
        DataFormat.DATA -> "%.1f %sB"
        DataFormat.RATE_PER_SECOND -> "%.1f %sbps"
    }

/**
 * floor(log2(x)/10) gives the prefix step: 1536 gives 1, 1048576 gives 2.
 */
private fun Long.formattedScaleFactor() = (log2(this.toDouble()) / log2(SCALE_FACTOR)).toInt()

private fun Long.scaledValue() = this / SCALE_FACTOR.pow(this.formattedScaleFactor())

/**
 * 512 gives "512 Bytes"; 1536 gives "1.5 KB"; 2048 gives "2.0 KB", trimmed to "2 KB".
 */
fun Long.toDataFormat(format: DataFormat): String =
    if (this < 1024) this.dataFormatString(format)
    else String.format(format.dataFormatStringScaled(), this.scaledValue(), this.units())
        .replace(".0", "")

/**
 * Step 1 maps to "K", so values from 1024 upward always index the array from 0.
 */
private fun Long.units() = arrayOf("K", "M", "G", "T", "P", "E")[this.formattedScaleFactor() - 1]
