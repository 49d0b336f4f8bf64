package com.att.myWireless.rn.module

import android.app.Application
import android.app.backup.BackupManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.rn.BridgeReactPackage
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactNativeModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val answers = mutableListOf<Any?>()
    private val promise get() = PromiseImpl({ answers.add(it[0]) }, { answers.add("rejected") })

    @After
    fun stop() = GlobalContext.stopKoin()

    private fun module(): ReactNativeModule {
        KoinBootstrap.start(app) { }
        return BridgeReactPackage().createNativeModules(ReactApplicationContext(app)).filterIsInstance<ReactNativeModule>().single()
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
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(null, "555-0100", null, null, false, "", listOf("/log-in", "/acctmgmt/login", "/acctmgmt/deeplink"),
            "openBillPdf JVBERi0="), answers)
        // try-AT&T items are kept for Android's backup
        assertTrue(shadowOf(BackupManager(app)).isDataChanged)
    }
}
