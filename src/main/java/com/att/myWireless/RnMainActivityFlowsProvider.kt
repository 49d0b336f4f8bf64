/*
 * Resolves an AuthBridge from Koin whenever it is invoked. The ComponentCallbacks only gives
 * access to the container, and the qualifier and parameters are forwarded unchanged.
 */
package com.att.myWireless

import android.content.ComponentCallbacks
import com.att.myWireless.rn.AuthBridge
import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

class RnMainActivityFlowsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<AuthBridge> {
    override fun invoke(): AuthBridge {
        // Nothing is cached here, so each call does a container lookup.
        return callbacks.getKoin().get(AuthBridge::class, qualifier, function)
    }
}
