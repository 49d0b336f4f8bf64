@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvotro.instrument.internal

import androidx.compose.runtime.Composition
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry

internal class ComposeStateAccess {

    fun getValueProviders(reg: SaveableStateRegistry): Collection<Any?>? {
        // This returns null unless the providers read from the registry form a LinkedHashMap.
        val providers = ReflectionUtils.getField(reg, "\$\$delegate_0", "valueProviders")
        val map =
            if (providers is LinkedHashMap<*, *>) providers else null
        return map?.values
    }

    fun getValueFromProvider(provider: Any?): Any? {
        var innerValue = ReflectionUtils.getField(provider, "this$0", "value")
        // When the first lookup gives null, the value is read through a "$valueState" State
        // instead. Anything else gives null.
        if (innerValue == null) {
            val state = ReflectionUtils.getField(provider, "\$valueState")
            innerValue = if (state is State<*>) {
                (state as State<*>).value
            } else {
                null
            }
        }
        return innerValue
    }

    /**
     * The values kept by the SaveableStateRegistry instances in the composition's slots, such as
     * the NavControllers remembered by rememberNavController.
     */
    fun findSlotValues(composition: Composition): List<Any?> {
        return getSlots(composition).asSequence()
            .filter(SaveableStateRegistryFilter)
            .mapNotNull { ValueProvidersRef(this)(it as SaveableStateRegistry) }
            .flatten()
            .filter(ListFilter)
            .flatMap { (it as List<*>).asSequence() }
            .map(ValueFromProviderRef(this))
            .toList()
    }

    companion object {
        /**
         * Attempts to read the private Field slotTable of the Composition class in Compose.
         * If nothing is found return null.
         *
         * @param composition
         *
         * @return [SlotTable]
         */
        @JvmStatic
        fun getSlotTable(composition: Composition): SlotTable? {
            // Any non-SlotTable result, including null, gives null.
            val rawComposition = ReflectionUtils.getField(composition, "slotTable")
            return if (rawComposition is SlotTable) rawComposition else null
        }

        /** The objects kept in the composition's slot table. */
        @JvmStatic
        fun getSlots(composition: Composition): Array<*> {
            val table = getSlotTable(composition) ?: return emptyArray<Any?>()
            return ReflectionUtils.getField(table, "slots") as? Array<*> ?: emptyArray<Any?>()
        }
    }
}
