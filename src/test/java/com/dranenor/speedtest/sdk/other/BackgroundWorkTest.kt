package com.dranenor.speedtest.sdk.other

import android.app.Application
import android.app.job.JobParameters
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import com.dranenor.speedtest.sdk.AndroidDevice
import com.dranenor.speedtest.sdk.SpeedtestSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 5: the SDK's background work, started by what Android sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundWorkTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = SpeedtestSDK.getInstance().terminate()

    private fun params(id: Int) =
        JobParameters(null, null, id, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)

    /** BOOT_COMPLETED brings the SDK back up with the API key it cached at its last start. */
    @Test
    fun rebootStartsTheSdkWithItsCachedKey() {
        AndroidDevice.start(app)
        SpeedtestSDK.initSDK(app, "cached-key", null, null, null).terminate()
        assertThrows(RuntimeException::class.java) { SpeedtestSDK.getInstance() }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, RebootReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        SpeedtestSDK.getInstance()
    }

    /**
     * The jobs the SDK schedules stay up for their window (BackgroundJob for the job timeout,
     * UploadJob for the minimum interval), then finish without being rescheduled.
     */
    @Test
    fun scheduledJobsFinishAfterTheirWindow() {
        AndroidDevice.start(app)
        SpeedtestSDK.initSDK(app, "key", null, null, null)
        val background = Robolectric.buildService(BackgroundJob::class.java).create().get()
        val upload = Robolectric.buildService(UploadJob::class.java).create().get()
        assertTrue(background.onStartJob(params(3)))
        assertTrue(upload.onStartJob(params(4)))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(shadowOf(background).getIsJobFinished())
        assertFalse(shadowOf(upload).getIsJobFinished())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(shadowOf(upload).getIsJobFinished())
        assertEquals(false, shadowOf(upload).getIsRescheduleNeeded())
    }
}
