/*
 * Provides AppShortcuts as a zero-argument function. Nothing is resolved at construction, so Koin
 * must be started before the first invoke, not before the provider is created.
 */
package com.att.myWireless

import android.content.ComponentCallbacks
import com.att.myWireless.shortcuts.AppShortcuts
import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

class ShortcutsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<AppShortcuts> {
    override fun invoke(): AppShortcuts {
        return callbacks.getKoin().get(AppShortcuts::class, qualifier, function)
    }
}
