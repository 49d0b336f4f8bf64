package com.att.myWireless

import com.att.myWireless.util.toggles.fetch.FeatureFlagFetcher
import org.koin.core.parameter.ParametersDefinition

class ToggleFetchProvider(
    private val component: org.koin.core.component.a,
    private val qualifier: org.koin.core.qualifier.a?,
    private val function: ParametersDefinition?
) : Function0<FeatureFlagFetcher> {
    override fun invoke(): FeatureFlagFetcher {
        return component.getKoin().i().d().e(FeatureFlagFetcher::class, qualifier, function)
    }
}
