package com.att.myWireless

import android.content.ComponentCallbacks
import com.att.myWireless.rn.AuthBridge
import org.koin.core.parameter.ParametersDefinition

class RnMainActivityFlowsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.a?,
    private val function: ParametersDefinition?
) : Function0<AuthBridge> {
    override fun invoke(): AuthBridge {
        return org.koin.android.ext.android.a.a(callbacks).e(AuthBridge::class, qualifier, function)
    }
}
