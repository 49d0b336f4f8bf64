/*
 * Function object that returns a registry's value providers by delegating to getValueProviders on
 * the held ComposeStateAccess, giving null when the providers field is not a LinkedHashMap.
 */
package com.lanvotro.instrument.internal

import androidx.compose.runtime.saveable.SaveableStateRegistry

internal class ValueProvidersRef(val receiver: ComposeStateAccess) :
    (SaveableStateRegistry) -> Collection<Any?>? {
    fun collectProviders(reg: SaveableStateRegistry): Collection<Any?>? {
        return receiver.getValueProviders(reg)
    }

    override fun invoke(reg: SaveableStateRegistry): Collection<Any?>? {
        return collectProviders(reg)
    }
}
