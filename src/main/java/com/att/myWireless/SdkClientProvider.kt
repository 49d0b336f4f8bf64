/*
 * Returns a FcmTokenManager from the given KoinComponent's container each time invoke is called,
 * forwarding the optional qualifier and parameter definition.
 */
package com.att.myWireless

import com.att.myWireless.sdk.FcmTokenManager
import org.koin.core.parameter.ParametersDefinition

class SdkClientProvider(
    private val component: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: ParametersDefinition?
) : Function0<FcmTokenManager> {
    override fun invoke(): FcmTokenManager {
        return component.getKoin().get(FcmTokenManager::class, qualifier, function)
    }
}
