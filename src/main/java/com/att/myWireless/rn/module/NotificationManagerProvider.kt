package com.att.myWireless.rn.module

import com.att.myWireless.notifications.HaloNotificationHandler
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves a [HaloNotificationHandler] instance through the Koin instance of [component] when invoked.
 *
 * @param component - The component whose Koin instance performs the resolution.
 * @param qualifier - The Koin qualifier that tells apart bindings of the same type (optional).
 * @param definition - An optional function that supplies parameters for the resolution.
 */
class NotificationManagerProvider (
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val definition: ParametersDefinition?
) : Function0<Any?>{

    /**
     * Resolves and returns the [HaloNotificationHandler] instance.
     */
    override fun invoke(): Any? {
        // The result is typed Any?, so callers cast it to HaloNotificationHandler themselves. A
        // binding of another type fails at the caller's cast, not here.
        return component.getKoin().get(HaloNotificationHandler::class, qualifier, definition)
    }
}
