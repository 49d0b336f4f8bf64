package com.norlalia.hybridlink

import android.app.Application
import android.app.Notification
import android.os.Looper
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.internetbackup.HybridLinkBridge
import com.att.myWireless.internetbackup.HybridLinkNotificationService
import com.att.myWireless.internetbackup.HybridLinkPackage
import com.att.myWireless.run.HostNetworks
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.att.myWireless.rn.module.HybridLinkInitializer
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import androidx.room.Room
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.database.AppDatabase
import com.norlalia.hybridlink.datacap.TrafficInfo.TrafficKey
import com.norlalia.hybridlink.diagnostics.UploadResult
import com.norlalia.hybridlink.gateway.Gateway
import com.norlalia.hybridlink.gateway.auth.AuthorisationType
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.repository.DataCapRepository
import com.norlalia.hybridlink.repository.TrafficInfoRepository
import com.norlalia.hybridlink.service.HybridLinkState
import com.norlalia.hybridlink.trafficwatchers.TrafficDataWatcher
import com.norlalia.hybridlink.usecase.TimeProvider
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localserver.DiagnosticsServer
import localserver.GatewayServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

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
    private var koinStarted = false

    @Before
    fun startSdk() {
        HybridLinkInitializer.initHybridLink(ReactApplicationContext(app))
        waitFor { HybridLinkInitializer.deferred.isCompleted }
        hybridLink = runBlocking { HybridLinkInitializer.awaitHybridLink() }
        val context = Service.getInstance(app).applicationContext
        shadowOf(context as Application).grantPermissions(*hybridLink.permissions)
        // Android starts WorkManager through androidx.startup's provider when the process starts.
        try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.att.myWireless.androidx-startup")
        }
        hybridLink.updateHandsetName("Test phone")
        hybridLink.authorisationBehaviour = AuthorisationType.ASK
    }

    @After
    fun stopKoinIfStarted() {
        if (koinStarted) stopKoin()
    }

    @Test
    fun enableRegistersWithTheLocalGatewayAndDisableStopsIt() {
        GatewayServer("Home gateway", "AA:BB:CC:00:00:01", gatewayPort).use { gateway ->
            enable()
            waitFor { hybridLink.state == HybridLinkState.GATEWAY_PENDING }
            assertTrue(gateway.phones().containsValue("Test phone"))
            val known = runBlocking { withTimeout(5000) { hybridLink.gateways.first { list -> list.any { it.name == "Home gateway" } } } }
            assertTrue(known.single { it.name == "Home gateway" }.isPending)

            disable()
            waitFor { gateway.phones().isEmpty() }
        }
    }

    @Test
    fun bridgeApprovesTheGatewayThatAsksForAuthorisation() {
        // The app has started Koin, and JavaScript turns the internet-backup offer on.
        koinStarted = GlobalContext.getOrNull() == null
        if (koinStarted) KoinBootstrap.start(app) {}
        val reactContext = ReactApplicationContext(app)
        val bridge = HybridLinkPackage().createNativeModules(reactContext).single() as HybridLinkBridge
        GlobalContext.get().get<FeatureFlagManager>().updateToggles(
            Arguments.makeNativeMap(mapOf("svc-mas-show-ib-offer-legacy-card" to true)), Arguments.makeNativeMap(emptyMap<String, Any>()))
        waitFor { hybridLink.gatewayAuthListener === bridge }
        // A gateway that asks before JavaScript has approved any is turned away.
        val early = Gateway("AA:BB:CC:00:00:05", "Gateway 5", "", "", Gateway.AuthorisationStatus.PENDING, "Home", 0, null)
        bridge.onAuthorisationRequired(early)
        assertTrue(early.isDenied)
        bridge.setApprovedGateways(Arguments.fromList(listOf("Gateway 2")))

        GatewayServer("Gateway 2", "AA:BB:CC:00:00:02", gatewayPort).use {
            enable()
            waitFor { hybridLink.state == HybridLinkState.STANDBY_NON_FAILOVER }
            var status: Any? = null
            bridge.getServiceStatus(PromiseImpl({ status = it[0] }, {}))
            waitFor { status == "STANDBY_NON_FAILOVER" }
            disable()
        }
        bridge.invalidate() // the React instance goes away
        waitFor { hybridLink.gatewayAuthListener == null }
    }

    @Test
    fun foregroundServiceKeepsItsStateOnHeartbeatsUntilTheGatewayIsLost() {
        hybridLink.authorisationBehaviour = AuthorisationType.AUTO_AGREE
        GatewayServer("Gateway 3", "AA:BB:CC:00:00:03", gatewayPort).use { gateway ->
            val service = enable()
            val notification = shadowOf(service).lastForegroundNotification
            assertEquals("Internet Backup", notification.extras.getString(Notification.EXTRA_TITLE))
            waitFor { hybridLink.state == HybridLinkState.STANDBY_NON_FAILOVER }
            idleFor(8000) // past the 6 s in which a missed answer is forgiven
            assertEquals(HybridLinkState.STANDBY_NON_FAILOVER, hybridLink.state)

            gateway.stopAnswering()
            waitFor { hybridLink.state == HybridLinkState.SEARCHING || hybridLink.state == HybridLinkState.NO_GATEWAY }
            disable()
        }
    }

    @Test
    fun trafficAndDataCapFiguresAreStoredAndSurviveARestart() {
        val cell = GatewayServer("Gateway 4", "AA:BB:CC:00:00:04", gatewayPort).use { gateway ->
            gateway.setDataCap(1, 1)
            enable()
            waitFor { hybridLink.dataCapManager.usageInfo?.allocation == 1 }
            runBlocking {
                withTimeout(20_000) { hybridLink.trafficInfo.first { it.type == TrafficKey.KEY_CELLULAR_TRAFFIC.value && it.totalData > 0 } }
            }.also { disable() }
        }
        idleFor(2000) // the last samples are stored

        // A restarted SDK opens its database again and loads its totals from it.
        val context = Service.getInstance(app).applicationContext
        val repository = TrafficInfoRepository(Room.databaseBuilder(context, AppDatabase::class.java, "database-name").build().trafficInfoDao())
        val stored = runBlocking(Dispatchers.IO) { repository.getTrafficInfo(TrafficKey.KEY_CELLULAR_TRAFFIC) }
        assertTrue(stored.totalData >= cell.totalData)
        val reloaded = TrafficDataWatcher(repository, TrafficDataWatcher.TrafficSource.CELL_TRAFFIC_STATS, Dispatchers.IO)
        waitFor { reloaded.getTotalBytes() == stored.totalData }
        val dataCap = DataCapRepository(AppPreferences(context), TimeProvider())
        assertTrue(dataCap.isCapEnabled)
        assertEquals(1_000_000L, dataCap.dataCapAmount)
    }

    @Test
    fun sendDiagnosticUploadsTheReportThroughTheWorker() {
        DiagnosticsServer(URL(app.getString(R.string.app_version_name)).port).use { server ->
            var result: UploadResult? = null
            hybridLink.sendDiagnostic("Sent from the test").observeForever { result = it }
            waitFor { result is UploadResult.StatusCode }
            assertTrue(server.uploads().values.any { it.startsWith("HybridLinkState:") && it.endsWith("Sent from the test") })
        }
    }

    @Test
    fun basicDiagnosticLeavesOutTheFullReport() {
        assertTrue(hybridLink.getDiagnostic(true).payload.contains("Service enabled since:"))
        assertFalse(hybridLink.getDiagnostic(false).payload.contains("Service enabled since:"))
    }

    /** Enables the SDK and plays the phone's part: the foreground service starts, Wi-Fi and mobile data are up. */
    private fun enable(): HybridLinkNotificationService {
        hybridLink.enable()
        val service = runStartedService()
        HostNetworks(Service.getInstance(app).applicationContext).report()
        return service
    }

    private fun disable() {
        hybridLink.disable()
        runStartedService()
        waitFor { hybridLink.state == HybridLinkState.INACTIVE }
    }

    private fun runStartedService(): HybridLinkNotificationService {
        val intent = shadowOf(Service.getInstance(app).applicationContext as Application).nextStartedService
        assertEquals(HybridLinkNotificationService::class.java.name, intent.component?.className)
        return Robolectric.buildService(HybridLinkNotificationService::class.java, intent).create().startCommand(0, 1).get()
    }

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        waitFor { System.currentTimeMillis() >= end }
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
