package com.att.myWireless.rn.module

import com.att.myWireless.rn.AuthBridge
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves an [AuthBridge] instance through the Koin instance of [component] when invoked.
 *
 * @param component - The component whose Koin instance performs the resolution.
 * @param qualifier - The Koin qualifier that tells apart bindings of the same type (optional).
 * @param definition - An optional function that supplies parameters for the resolution.
 */
class RnBridgeHelperProvider (
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : Function0<Any?>{ 

    /**
     * Resolves and returns the [AuthBridge] instance.
     */
    override fun invoke(): Any? {
        // Nothing is cached here. Each invoke asks the component's Koin instance again, so whether
        // callers share one AuthBridge depends on how that binding is declared.
        return component.getKoin().get(AuthBridge::class, qualifier, definition)
    }
}
