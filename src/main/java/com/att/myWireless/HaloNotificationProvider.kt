/*
 * Defers the lookup of a HaloNotificationHandler: as a Function0, each invoke asks the Koin
 * container reached through the ComponentCallbacks for one.
 */
package com.att.myWireless

import android.content.ComponentCallbacks
import com.att.myWireless.notifications.HaloNotificationHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HaloNotificationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<HaloNotificationHandler> {
    override fun invoke(): HaloNotificationHandler {
        // A null qualifier selects the unnamed definition, and a null function passes no
        // parameters.
        return callbacks.getKoin().get(HaloNotificationHandler::class, qualifier, function)
    }
}
