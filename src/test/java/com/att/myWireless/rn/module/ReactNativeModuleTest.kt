package com.att.myWireless.rn.module

import android.app.Application
import android.app.backup.BackupManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.RNMainActivity
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.rn.BridgeReactPackage
import com.att.myWireless.util.toggles.fetch.FeatureFlagFetcher
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import kotlinx.coroutines.runBlocking
import localserver.DeferredLinkServer
import localserver.FeatureFlagServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactNativeModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val answers = mutableListOf<Any?>()
    private val promise get() = PromiseImpl({ answers.add(it[0]) }, { answers.add("rejected") })

    @After
    fun stop() = GlobalContext.stopKoin()

    private val react = ReactApplicationContext(app)

    private fun module(): ReactNativeModule {
        KoinBootstrap.start(app) { }
        return BridgeReactPackage().createNativeModules(react).filterIsInstance<ReactNativeModule>().single()
    }

    @Test
    fun answersThroughPromisesAndCallbacks() {
        val module = module()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                answers.add(intent.getStringExtra("NativeEvent") + " " + intent.getStringExtra("openBillPdfData"))
            }
        }, IntentFilter("NativeEvent"))
        module.setItem("trialLine", "555-0100", promise)
        module.getItem("trialLine", promise)
        module.removeItem("trialLine", promise)
        module.getItem("trialLine", promise)
        module.isDnDEnabled(promise)
        module.getFeatureFlags(-1) { answers.add(it[0]) }
        module.getSeoLinksList { answers.add((it[0] as ReadableArray).toArrayList()) }
        module.sendBillPdfData("JVBERi0=")
        // a later launch of the main activity with no link: the launch url is sent as it is, "null"
        GlobalContext.get().get<PreferencesStore>().putString("hasLaunchedBefore", "true")
        react.onHostResume(Robolectric.buildActivity(RNMainActivity::class.java).get())
        module.getLaunchUrl { answers.add((it[0] as ReadableMap).getString("url")) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(null, "555-0100", null, null, false, "", listOf("/log-in", "/acctmgmt/login", "/acctmgmt/deeplink"),
            "null", "openBillPdf JVBERi0="), answers)
        // try-AT&T items are kept for Android's backup
        assertTrue(shadowOf(BackupManager(app)).isDataChanged)
    }

    @Test
    fun featureFlagsAreFetchedForTheAppVersionAndARefusedFetchGivesNone() {
        val server = FeatureFlagServer.start()
        server.rollOut("example-mobile-app", "billingScanCheckSupport", "2026.3.0")
        server.rollOut("example-mobile-app", "newHome", "2026.4.0")
        val module = module()
        GlobalContext.get().get<PreferencesStore>().putString("featureFlagsUrlPrefix", server.url())
        val fetcher = GlobalContext.get().get<FeatureFlagFetcher>()
        try {
            // the app starts the fetch with its version; one without a version is refused and gives none
            runBlocking { fetcher.fetchIfRequested("", true) }
            module.getFeatureFlags(200) { answers.add(it[0]) }
            waitForAnswers(1)
            runBlocking { fetcher.fetchIfRequested("2026.3.2", true) }
            module.getFeatureFlags(30_000) { answers.add(it[0]) }
            waitForAnswers(2)
            assertEquals(listOf("", "{\"billingScanCheckSupport\":true,\"newHome\":false}"), answers)
        } finally {
            server.stop()
        }
    }

    @Test
    fun firstLaunchWithNoDeferredLinkStillAnswersTheLaunchUrl() {
        val server = DeferredLinkServer.start()
        val module = module()
        val preferences = GlobalContext.get().get<PreferencesStore>()
        preferences.putString("deferredLinkUrlPrefix", server.url())
        preferences.putString("publicIpUrl", server.url() + "?format=json")
        try {
            // no link was clicked before install: the server has none, and the normal flow answers
            react.onHostResume(Robolectric.buildActivity(RNMainActivity::class.java).get())
            module.getLaunchUrl { answers.add((it[0] as ReadableMap).getString("url")) }
            waitForAnswers(1)
            assertEquals(listOf("null"), answers)
        } finally {
            server.stop()
        }
    }

    private fun waitForAnswers(count: Int) {
        val end = System.currentTimeMillis() + 30_000
        while (answers.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
