/*
 * Predicate passing only List values, used as the list filter in findSlotValues.
 */
package com.lanvotro.instrument.internal

object ListFilter : (Any?) -> Boolean {
    fun isList(v: Any?): Boolean {
        return v is List<*>
    }

    override fun invoke(p1: Any?): Boolean {
        return isList(p1)
    }

}
