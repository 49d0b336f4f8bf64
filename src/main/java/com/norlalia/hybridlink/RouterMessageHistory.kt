/*
 * Keeps a short, dated log of messages sent to and responses received from one gateway, and
 * renders it as diagnostic text. Each add method appends to a list capped at four entries, and
 * addResponse wipes both lists when the gateway MAC changes. createDiagnostic reads snapshots of
 * both lists under the same fair lock and can mask MAC addresses.
 */
package com.norlalia.hybridlink

import com.norlalia.hybridlink.diagnostics.Diagnostic
import com.norlalia.hybridlink.gateway.Gateway
import java.util.Collections
import java.util.Date
import java.util.concurrent.locks.ReentrantLock

class RouterMessageHistory {
    /**
     * Gateway the history belongs to; null until the first response, so that first call always
     * clears the lists and sets it.
     */
    private var router: Gateway? = null
    private var lastSentMessages: MutableList<DatedRouterMessage> =
        Collections.synchronizedList(arrayListOf())
    private var lastResponses: MutableList<DatedRouterMessage> =
        Collections.synchronizedList(arrayListOf())
    /**
     * Fair lock guarding the lists and router; it is reentrant, so joinString can take it again
     * while createDiagnostic holds it.
     */
    private val mutex = ReentrantLock(true)

    /**
     * Turns an empty snapshot into null so callers can fall back to placeholder text with the
     * elvis operator.
     */
    private fun List<DatedRouterMessage>.nullIfEmpty(): List<DatedRouterMessage>? {
        return if (isEmpty()) null else this
    }

    private fun List<DatedRouterMessage>.joinString(maskMacAddresses: Boolean): String {
        mutex.lock()
        val messages = toList().joinToString("\n\n").let {
            if (maskMacAddresses) {
                it.maskMacAddresses()
            } else {
                it
            }
        }
        mutex.unlock()
        return messages
    }

    private fun DatedRouterMessage.formattedMessage(maskMacAddresses: Boolean): String {
        return if (maskMacAddresses) {
            toString().maskMacAddresses()
        } else {
            toString()
        }
    }

    companion object {
        private val macAddressesRegex =
            """([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})""".toRegex()

        fun String.maskMacAddresses(): String {
            // Replaces the first ten characters of each MAC address, leaving the rest readable
            return replace(macAddressesRegex) {
                // Example: 12:34:56:78:9A:BC becomes xx:xx:xx:x8:9A:BC.
                var match = it.value
                if (match.length > 10) {
                    match = "xx:xx:xx:x" + match.substring(10)
                }
                match
            }
        }
    }

    /**
     * Reads a copy of the responses without taking the lock; null when none are stored.
     */
    fun getLastResponseDate(): Date? {
        return lastResponses.toList().lastOrNull()?.date
    }

    fun addResponse(routerResponse: DatedRouterMessage, gateway: Gateway) {
        mutex.lock()
        // A different MAC, or no stored gateway yet, means earlier messages came from another
        // router, so both lists start over.
        if (this.router?.mac != gateway.mac) {
            lastResponses.clear()
            lastSentMessages.clear()
            this.router = gateway
        }

        // Only the four most recent responses are kept
        if (lastResponses.size == 4) {
            // At four entries the oldest is dropped into a new list before appending, so the list
            // never exceeds four.
            val messages = lastResponses
            lastResponses = messages.drop(1).toMutableList()
        }

        lastResponses.add(routerResponse)
        mutex.unlock()
    }

    fun addMessage(routerMessage: DatedRouterMessage) {
        mutex.lock()
        // Only the four most recent sent messages are kept
        if (lastSentMessages.size == 4) {
            val messages = lastSentMessages
            lastSentMessages = messages.drop(1).toMutableList()
        }

        lastSentMessages.add(routerMessage)
        mutex.unlock()
    }

    fun createDiagnostic(maskMacAddresses: Boolean, fullDiagnostics: Boolean): String {
        mutex.lock()
        // Snapshots are taken under the lock so both sections describe the same moment.
        val routerMessages = lastResponses.toList().nullIfEmpty()
        val gatewayMessages = lastSentMessages.toList().nullIfEmpty()

        val result = if (fullDiagnostics) {
            // Full mode gives the newest entry's date plus every stored entry, or placeholders
            // when a list is empty.
            val sentDate =
                gatewayMessages?.lastOrNull()?.date?.let { Diagnostic.formatDate(it) }
                    ?: "No message sent"

            val sent = gatewayMessages?.joinString(maskMacAddresses) ?: "No message sent"

            val receivedDate =
                routerMessages?.lastOrNull()?.date?.let { Diagnostic.formatDate(it) } ?: "Not received"

            val received = routerMessages?.joinString(maskMacAddresses) ?: "Not received"

            val result =
                "Last sent date: $sentDate\n\nLast sent messages:\n\n$sent\n\n" +
                        "Last received date: $receivedDate\n\n" +
                        "Last received messages:\n\n$received\n"

            result
        } else {
            // Short mode gives only the newest sent and received entry, each masked if requested.
            val sent =
                gatewayMessages?.lastOrNull()?.formattedMessage(maskMacAddresses) ?: "No message sent"

            val received =
                routerMessages?.lastOrNull()?.formattedMessage(maskMacAddresses) ?: "Not received"

            val result = "Sent:\n$sent\nReceived:\n$received\n"

            result
        }

        mutex.unlock()
        return result
    }
}
