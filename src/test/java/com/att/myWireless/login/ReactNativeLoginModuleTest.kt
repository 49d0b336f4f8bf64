package com.att.myWireless.login

import android.app.Application
import android.os.Looper
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.rn.BridgeReactPackage
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactNativeLoginModuleTest {
    private val answers = mutableListOf<Any?>()
    private val promise get() = PromiseImpl({ answers.add(it[0]) }, { answers.add((it[0] as ReadableMap).getString("message")) })

    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun answersBeforeTheSignInSdkHasStarted() {
        KoinBootstrap.start(RuntimeEnvironment.getApplication()) { }
        val module = BridgeReactPackage().createNativeModules(ReactApplicationContext(RuntimeEnvironment.getApplication()))
            .filterIsInstance<ReactNativeLoginModule>().single()

        module.allowAutoLogin(promise)
        module.getUserInfoForUser("jane@example.com", promise)
        module.haloLogin(promise)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, "haloAuthnContext == null",
            "Failed to present halo login screen haloAuthnContext == null"), answers)
    }
}
