package com.norlalia.hybridlink

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.att.myWireless.internetbackup.HybridLinkNotificationService
import com.att.myWireless.rn.module.HybridLinkInitializer
import com.facebook.react.bridge.ReactApplicationContext
import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.service.HybridLinkState
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localserver.GatewayServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The SDK runs once per process, as on a phone, so each job starts from whatever an earlier one
 * left and talks to its own gateway (its own MAC).
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class HybridLinkTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val gatewayPort = Config.loadConfig(app, GatewayMessageCodec()).debugConfig.defaultGatewayPort
    private lateinit var hybridLink: HybridLink

    @Before
    fun startSdk() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        HybridLinkInitializer.initHybridLink(ReactApplicationContext(app))
        waitFor { HybridLinkInitializer.deferred.isCompleted }
        hybridLink = runBlocking { HybridLinkInitializer.awaitHybridLink() }
        hybridLink.updateHandsetName("Test phone")
    }

    @Test
    fun enableRegistersWithTheLocalGatewayAndDisableStopsIt() {
        GatewayServer("Home gateway", "AA:BB:CC:00:00:01", gatewayPort).use { gateway ->
            enable()
            waitFor { hybridLink.state == HybridLinkState.GATEWAY_PENDING }
            assertTrue(gateway.phones().containsValue("Test phone"))
            val known = runBlocking { withTimeout(5000) { hybridLink.gateways.first { list -> list.any { it.name == "Home gateway" } } } }
            assertTrue(known.single { it.name == "Home gateway" }.isPending)

            hybridLink.disable()
            runStartedService()
            waitFor { hybridLink.state == HybridLinkState.INACTIVE && gateway.phones().isEmpty() }
        }
    }

    /** Enables the SDK and plays the phone's part: the foreground service starts, Wi-Fi and mobile data are up. */
    private fun enable() {
        hybridLink.enable()
        runStartedService()
        val service = Service.getInstance(app)
        val connectivity = service.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = ShadowNetwork.newInstance(100)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        for (callback in shadowOf(connectivity).networkCallbacks) {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, capabilities)
        }
    }

    private fun runStartedService() {
        val intent = shadowOf(Service.getInstance(app).applicationContext as Application).nextStartedService
        assertEquals(HybridLinkNotificationService::class.java.name, intent.component?.className)
        Robolectric.buildService(HybridLinkNotificationService::class.java, intent).create().startCommand(0, 1)
    }

    private fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
