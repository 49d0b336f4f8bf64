/*
 * Predicate passing only SaveableStateRegistry instances, which findSlotValues applies to slot
 * entries before casting them to that type.
 */
package com.lanvotro.instrument.internal

import androidx.compose.runtime.saveable.SaveableStateRegistry

object SaveableStateRegistryFilter : (Any?) -> Boolean {
    fun isSaveableStateRegistry(v: Any?): Boolean {
        return v is SaveableStateRegistry
    }

    override fun invoke(p1: Any?): Boolean {
        return isSaveableStateRegistry(p1)
    }

}
