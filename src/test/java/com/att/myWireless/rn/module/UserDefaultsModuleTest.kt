package com.att.myWireless.rn.module

import android.app.Application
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDefaultsModuleTest {
    private val answers = mutableListOf<Any?>()
    private val promise get() = PromiseImpl({ answers.add(it[0]) }, { answers.add((it[0] as ReadableMap).toHashMap()) })

    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun storesAndReadsStrings() {
        KoinBootstrap.start(RuntimeEnvironment.getApplication()) { }
        val module = BridgeReactPackage().createNativeModules(ReactApplicationContext(RuntimeEnvironment.getApplication()))
            .filterIsInstance<UserDefaultsModule>().single()

        module.setUserDefaultString("theme", "dark", promise)
        module.getUserDefaultString("theme", promise)
        module.getUserDefaultString("language", promise)

        assertEquals(listOf(null, "dark", mapOf("code" to "Error", "message" to "Value not found")), answers)
    }
}
