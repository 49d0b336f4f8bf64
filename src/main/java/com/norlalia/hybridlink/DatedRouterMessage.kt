/*
 * Pairs a message payload with its date; text form is the formatted date, a newline, then the
 * payload.
 */
package com.norlalia.hybridlink

import com.norlalia.hybridlink.diagnostics.Diagnostic
import java.util.Date

data class DatedRouterMessage(val date: Date, val payload: String) {

    override fun toString(): String {
        return "${Diagnostic.formatDate(date)}\n$payload"
    }
}
