package com.att.myWireless.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.att.myWireless.R
import com.att.myWireless.common.leadtools.CameraView
import com.att.myWireless.logs.LogFacade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelviRaCameraActivityTest {

    @Test
    fun stopsAtTheExpiredKernel() {
        LogFacade.setEnabled(true)
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        page.startActivityForResult(Intent(page.applicationContext, BelviRaCameraActivity::class.java), 85)
        val started = shadowOf(page).nextStartedActivityForResult

        val scan = Robolectric.buildActivity(BelviRaCameraActivity::class.java, started.intent).setup().get()

        val logs = ShadowLog.getLogsForTag("MyATT").map { it.msg }
        assertTrue(logs.contains("Kernel Expired"))
        assertNull(shadowOf(scan).lastRequestedPermission)
        assertFalse(scan.findViewById<CameraView>(R.id.cameraView)!!.isCapturing())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
        assertNull(shadowOf(scan).resultIntent)
    }
}
