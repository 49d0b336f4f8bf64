/*
 * Resolves a FeatureFlagFetcher from Koin through a KoinComponent and exposes the lookup as a
 * Function0, so it can be passed where a () -> FeatureFlagFetcher is required.
 */
package com.att.myWireless

import com.att.myWireless.util.toggles.fetch.FeatureFlagFetcher
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

class ToggleFetchProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<FeatureFlagFetcher> {
    override fun invoke(): FeatureFlagFetcher {
        // A missing definition shows up here as a Koin exception, not when the provider is
        // constructed.
        return component.getKoin().get(FeatureFlagFetcher::class, qualifier, function)
    }
}
