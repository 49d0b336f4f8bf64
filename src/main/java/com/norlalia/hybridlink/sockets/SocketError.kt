/*
 * Holds one socket error as a time and message. Equality and hashing use both fields, and toString
 * prints the formatted time followed by the error text.
 */
package com.norlalia.hybridlink.sockets

import com.norlalia.hybridlink.diagnostics.Diagnostic
import java.util.Date

class SocketError(private val time: Date, private val error: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocketError) return false

        if (time != other.time) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "${Diagnostic.formatDate(time)}: error=$error"
    }
}
