package com.att.myWireless.rn.module

import com.att.myWireless.googleIntegrity.GoogleIntegrityManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [GoogleIntegrityManager] instance through the Koin instance of [component] when invoked.
 *
 * @param component - The component whose Koin instance performs the resolution.
 * @param qualifier - The Koin qualifier that tells apart bindings of the same type (optional).
 * @param definition - An optional function that supplies parameters for the resolution.
 */
class GoogleIntegrityManagerProvider (
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : Function0<Any?>{

    /**
     * Resolves and returns the [GoogleIntegrityManager] instance.
     */
    override fun invoke(): Any? {
        // Qualifier and definition pass through unchanged. ReactNativeTryAttModule passes null for
        // both, so it gets the unqualified GoogleIntegrityManager binding.
        return component.getKoin().get(GoogleIntegrityManager::class, qualifier, definition)
    }
}
