package com.lanvotro.instrument.internal

import androidx.compose.runtime.Composition
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry

internal class ComposeStateAccess {

    fun getValueProviders(reg: SaveableStateRegistry): Collection<Any?>? {
        // This returns null unless the providers read from the registry form a LinkedHashMap.
        val providers = readField(reg, "\$\$delegate_0", "valueProviders")
        val map =
            if (providers is LinkedHashMap<*, *>) providers else null
        return map?.values
    }

    fun getValueFromProvider(provider: Any?): Any? {
        var innerValue = readField(provider, "this$0", "value")
        // When the first lookup gives null, the value is read through a "$valueState" State
        // instead. Anything else gives null.
        if (innerValue == null) {
            val state = readField(provider, "\$valueState")
            innerValue = if (state is State<*>) {
                (state as State<*>).value
            } else {
                null
            }
        }
        return innerValue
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
            val rawComposition = readField(composition, "slotTable")
            return if (rawComposition is SlotTable) rawComposition else null
        }
    }
}
