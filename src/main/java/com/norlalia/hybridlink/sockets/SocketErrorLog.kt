package com.norlalia.hybridlink.sockets

import java.util.Collections
import java.util.Date
import java.util.concurrent.locks.ReentrantLock

/**
 * Encapsulates the tracking and updating socket errors
 */
class SocketErrorLog {
    private var socketErrors = Collections.synchronizedList(mutableListOf<SocketError>())
    /**
     * The fair lock hands the lock to waiting threads in arrival order. It also guards the
     * reassignment of socketErrors, which the synchronized list alone cannot cover.
     */
    private val lock = ReentrantLock(true)

    fun recordError(time: Date, error: String) {
        // record the error
        lock.lock()
        // Entries are added only here, under the lock, so size never passes 20. At 20, the oldest
        // entry is dropped before the new one is added.
        if (socketErrors.size == 20) {
            // remove oldest rolling error
            socketErrors = Collections.synchronizedList(socketErrors.drop(1).toMutableList())
        }

        socketErrors.add(SocketError(time, error))
        lock.unlock()
    }

    /**
     * Builds a text summary of the recorded socket errors: all of them when
     * forceRefreshErrors is set, otherwise only the first three
     */
    fun buildSummary(forceRefreshErrors: Boolean): String {

        var errorFieldText: String

        // don't let the list change while we're reading it
        lock.lock()
        val copy = if (forceRefreshErrors) {
            socketErrors.toList()
        } else {
            // New errors are appended, so this gives the three oldest stored. With 20 stored, that
            // is entries 1 to 3.
            socketErrors.toList().take(3)
        }

        if (copy.isNotEmpty()) {
            errorFieldText = "Socket Errors:" + "\n" + copy.joinToString("\n")
        } else {
            errorFieldText = "Socket Errors: No recorded errors"
        }
        lock.unlock()
        return errorFieldText
    }

}
