package com.att.myWireless

import android.content.ComponentCallbacks
import com.att.myWireless.notifications.HaloNotificationHandler
import org.koin.core.parameter.ParametersDefinition

class HaloNotificationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.a?,
    private val function: ParametersDefinition?
) : Function0<HaloNotificationHandler> {
    override fun invoke(): HaloNotificationHandler {
        return org.koin.android.ext.android.a.a(callbacks).e(HaloNotificationHandler::class, qualifier, function)
    }
}
