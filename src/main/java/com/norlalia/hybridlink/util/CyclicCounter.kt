/*
 * Counts 0, 1 … max and then wraps to 0; counter starts at -1, so the first nextValue call returns
 * 0.
 */
package com.norlalia.hybridlink.util

class CyclicCounter(private val max: Int = 4) {

    private var value: Int = 0
    private var counter: Int = 0

    init {
        value = currentValue()
        counter = -1
    }

    fun currentValue(): Int {
        if (counter > max) {
            counter = 0
        }
        return counter
    }

    fun nextValue(): Int {
        value = currentValue()
        counter = currentValue() + 1
        return currentValue()
    }
}
