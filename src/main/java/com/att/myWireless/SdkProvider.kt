package com.att.myWireless

import com.att.myWireless.sdk.LanvoTroTracker
import org.koin.core.parameter.ParametersDefinition

class SdkProvider(
    private val component: org.koin.core.component.a,
    private val qualifier: org.koin.core.qualifier.a?,
    private val function: ParametersDefinition?
) : Function0<LanvoTroTracker> {
    override fun invoke(): LanvoTroTracker {
        return component.getKoin().i().d().e(LanvoTroTracker::class, qualifier, function)
    }
}
