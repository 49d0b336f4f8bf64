/*
 * Wraps a Koin lookup of LocalBroadcastReceiver in a Function0, so it can be handed to code that
 * expects a () -> LocalBroadcastReceiver.
 */
package com.att.myWireless

import com.att.myWireless.rn.LocalBroadcastReceiver
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocalBroadcastReceiverProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<LocalBroadcastReceiver> {
    override fun invoke(): LocalBroadcastReceiver {
        // The lookup runs again on every call, and Koin throws if no matching definition exists.
        return component.getKoin().get(LocalBroadcastReceiver::class, qualifier, function)
    }
}
