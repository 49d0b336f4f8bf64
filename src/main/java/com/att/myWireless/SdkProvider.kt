/*
 * Defers resolving a LanvoTroTracker until call time: invoke asks the KoinComponent's container
 * for it using the stored qualifier and parameters, either of which may be null.
 */
package com.att.myWireless

import com.att.myWireless.sdk.LanvoTroTracker
import org.koin.core.parameter.ParametersDefinition

class SdkProvider(
    private val component: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: ParametersDefinition?
) : Function0<LanvoTroTracker> {
    override fun invoke(): LanvoTroTracker {
        return component.getKoin().get(LanvoTroTracker::class, qualifier, function)
    }
}
