package com.att.myWireless.accountManager

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.provider.Settings
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleAccountManagerModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val module = GoogleAccountManagerPackage().createNativeModules(ReactApplicationContext(app)).single() as GoogleAccountManagerModule
    private val answers = mutableListOf<Any?>()
    private val promise get() = PromiseImpl({ answers.add(it[0]) }, { answers.add((it[0] as ReadableMap).getString("code")) })

    @Test
    fun givesTheGoogleAccountAndOpensSettings() {
        module.getAccounts(promise)
        shadowOf(AccountManager.get(app)).addAccount(Account("ann@example.com", "com.google"))
        module.getAccounts(promise)
        module.openGoogleAccountSettings()

        assertEquals(listOf("Error", "ann@example.com"), answers)
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
