package com.att.myWireless

import android.content.ComponentCallbacks
import com.att.myWireless.shortcuts.AppShortcuts
import org.koin.core.parameter.ParametersDefinition

class ShortcutsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.a?,
    private val function: ParametersDefinition?
) : Function0<AppShortcuts> {
    override fun invoke(): AppShortcuts {
        return org.koin.android.ext.android.a.a(callbacks).e(AppShortcuts::class, qualifier, function)
    }
}
