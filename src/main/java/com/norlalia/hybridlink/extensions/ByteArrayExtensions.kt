/*
 * Byte array helpers for hex printing and for dropping trailing zero bytes.
 */
package com.norlalia.hybridlink.extensions

fun ByteArray.toHexString(separator: String = " ") =
    joinToString(separator) { String.format("%02X", it) }

fun ByteArray.toTrimmedArray(minimumSize: Int = Int.MIN_VALUE): ByteArray {
    var index = size - 1
    // Trims trailing zeros while keeping at least `minimumSize` bytes: [1,0,0,0] with 2 gives
    // [1,0]; the default keeps none, so all zeros give an empty array.
    while (index >= 0 && this[index] == 0x00.toByte() && index >= minimumSize) {
        index--
    }
    return copyOf(index + 1)
}
