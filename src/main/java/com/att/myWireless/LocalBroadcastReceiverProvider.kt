package com.att.myWireless

import com.att.myWireless.rn.LocalBroadcastReceiver
import org.koin.core.parameter.ParametersDefinition

class LocalBroadcastReceiverProvider(
    private val component: org.koin.core.component.a,
    private val qualifier: org.koin.core.qualifier.a?,
    private val function: ParametersDefinition?
) : Function0<LocalBroadcastReceiver> {
    override fun invoke(): LocalBroadcastReceiver {
        return component.getKoin().i().d().e(LocalBroadcastReceiver::class, qualifier, function)
    }
}
