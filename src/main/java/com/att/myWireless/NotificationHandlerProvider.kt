/*
 * Supplies a DeepLinkHandler, despite the class name, by resolving it from Koin through the
 * ComponentCallbacks getKoin extension each time invoke runs.
 */
package com.att.myWireless

import android.content.ComponentCallbacks
import com.att.myWireless.rn.DeepLinkHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NotificationHandlerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<DeepLinkHandler> {
    override fun invoke(): DeepLinkHandler {
        // Whether repeated calls share one instance depends on how DeepLinkHandler is declared in
        // the Koin module.
        return callbacks.getKoin().get(DeepLinkHandler::class, qualifier, function)
    }
}
