package com.att.myWireless.reactNativeModules

import android.app.Application
import android.util.Base64
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.reactNativeModules.DetoxLaunchArguments.DetoxLaunchArgumentsModule
import com.att.myWireless.rn.BridgeReactPackage
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import java.util.zip.GZIPInputStream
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
class DetoxLaunchArgumentsModuleTest {
    @After
    fun stop() = GlobalContext.stopKoin()

    private fun gunzip(value: Any?) =
        GZIPInputStream(Base64.decode((value as String).removePrefix("gzip "), 0).inputStream()).reader().readText()

    @Test
    fun constantsHoldTheFlagsAndExperimentsInUse() {
        KoinBootstrap.start(RuntimeEnvironment.getApplication()) { }
        val module = BridgeReactPackage().createNativeModules(ReactApplicationContext(RuntimeEnvironment.getApplication()))
            .filterIsInstance<DetoxLaunchArgumentsModule>().single()
        assertEquals(mapOf("featureFlags" to "", "experiments" to ""), module.constants)

        GlobalContext.get().get<FeatureFlagManager>().updateToggles(
            Arguments.makeNativeMap(mapOf("svc-use-ivr" to true, "svc-mas-network-based-auth" to false)),
            Arguments.makeNativeMap(mapOf("checkout" to "groupB")))

        assertEquals("svc-use-ivr", gunzip(module.constants["featureFlags"]))
        assertEquals("checkout:groupB", gunzip(module.constants["experiments"]))
    }
}
