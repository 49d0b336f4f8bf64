package com.dranenor.speedtest.sdk

import android.app.Application
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import localserver.SpeedtestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class SpeedtestSDKTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = SpeedtestServer().start()

    @After
    fun stop() {
        SpeedtestSDK.getInstance().terminate()
        System.clearProperty("speedtestsdk.server")
        server.stop()
    }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 3000) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Job 1: the engine refuses a blank API key, which reaches onInitError; with a key the SDK
     * starts (onInit)
     * and schedules its heartbeat through WorkManager.
     */
    @Test
    fun initSDKRefusesABlankKeyAndStartsWithOne() {
        System.setProperty("speedtestsdk.server", server.url())
        AndroidDevice.start(app)
        val outcomes = CopyOnWriteArrayList<Any>()
        val refused = assertThrows(IllegalArgumentException::class.java) {
            SpeedtestSDK.initSDK(app, " ", onInit = { outcomes.add(it) }, onInitError = { outcomes.add(it) })
        }
        assertEquals(listOf<Any>(refused), outcomes)

        outcomes.clear()
        val sdk = SpeedtestSDK.initSDK(app, "local-key", onInit = { outcomes.add(it) }, onInitError = { outcomes.add(it) })
        await { outcomes.isNotEmpty() }
        assertEquals(listOf<Any>(sdk), outcomes)
        val heartbeat = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PeriodicNotifier").get()
        assertEquals(1, heartbeat.size)

    }
}
