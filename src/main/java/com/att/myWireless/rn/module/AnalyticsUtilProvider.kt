package com.att.myWireless.rn.module

import com.att.myWireless.analytics.AnalyticsUtil
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves an [AnalyticsUtil] instance through the Koin instance of [component] when invoked.
 *
 * @param component - The component whose Koin instance performs the resolution.
 * @param qualifier - The Koin qualifier that tells apart bindings of the same type (optional).
 * @param definition - An optional function that supplies parameters for the resolution.
 */
class AnalyticsUtilProvider (
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : Function0<Any?> {

    /**
     * Resolves and returns the [AnalyticsUtil] instance.
     */
    override fun invoke(): Any? = component.getKoin().get(AnalyticsUtil::class, qualifier, definition)
}
