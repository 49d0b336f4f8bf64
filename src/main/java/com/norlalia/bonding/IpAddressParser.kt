package com.norlalia.bonding

// Packs a dotted IPv4 string into an int; null when it has fewer than four parts or a part is not a number.
fun String.parseIpv4(): Int? {
    return try {
        val (first, second, third, fourth) = this.split(".")
        ((first.toInt() shl 24) + (second.toInt() shl 16) or (third.toInt() shl 8) or fourth.toInt())
    } catch (e: NumberFormatException) {
        null
    } catch (e: IndexOutOfBoundsException) {
        null
    }
}
