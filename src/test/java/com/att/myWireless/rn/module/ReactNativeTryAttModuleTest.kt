package com.att.myWireless.rn.module

import android.app.Application
import android.os.Looper
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.rn.BridgeReactPackage
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactNativeTryAttModuleTest {
    private val answers = LinkedBlockingQueue<String>()
    private val promise = PromiseImpl({ answers.add("resolved ${it.toList()}") }, { answers.add("rejected " + (it[0] as ReadableMap).getString("code")) })

    @After
    fun stop() = GlobalContext.stopKoin()

    private fun module(): ReactNativeTryAttModule {
        KoinBootstrap.start(RuntimeEnvironment.getApplication()) { }
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        return BridgeReactPackage().createNativeModules(context).filterIsInstance<ReactNativeTryAttModule>().single()
    }

    @Test
    fun noTokenWithoutAProvider() {
        module().getDeviceToken(promise)

        assertEquals("rejected failed to create integrity token, no provider ready.", answers.poll())
    }

    @Test
    fun providerPreparationEndsWithoutAVerdict() {
        // This device has no Play Store, so Play's integrity service can't be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE")
        module().prepareDeviceTokenProvider(promise)

        // Three attempts, 5 s and 10 s apart, then the promise is rejected.
        var answer: String? = null
        for (i in 1..300) {
            // Play's task listeners run on the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            answer = answers.poll(100, TimeUnit.MILLISECONDS) ?: continue
            break
        }
        assertTrue(answer, answer!!.startsWith("rejected failed to prepare device token provider after 3 retries"))
    }
}
