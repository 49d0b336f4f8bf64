/*
 * Checks whether two notification types match, using NotificationType.isSameType.
 */
package com.norlalia.hybridlink

internal object ConnectionStateComparator {
    fun compare(first: NotificationType, second: NotificationType): Boolean {
        return NotificationType.isSameType(first, second)
    }
}
