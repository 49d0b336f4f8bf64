/*
 * Builds the value once with double-checked locking from the first caller's arg, ignores later
 * args, then drops creator.
 */
package com.norlalia.hybridlink.util

abstract class SynchronizedLazy(creator: (Any?) -> Any) {

    private var creator: ((Any?) -> Any)? = creator

    @Volatile
    private var value: Any? = null

    fun getOrCreate(arg: Any?): Any? = value ?: synchronized(this) {
        value ?: creator!!(arg).also {
            value = it
            creator = null
        }
    }
}
