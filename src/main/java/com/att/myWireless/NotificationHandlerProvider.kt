package com.att.myWireless

import android.content.ComponentCallbacks
import com.att.myWireless.rn.DeepLinkHandler
import org.koin.core.parameter.ParametersDefinition

class NotificationHandlerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.a?,
    private val function: ParametersDefinition?
) : Function0<DeepLinkHandler> {
    override fun invoke(): DeepLinkHandler {
        return org.koin.android.ext.android.a.a(callbacks).e(DeepLinkHandler::class, qualifier, function)
    }
}
