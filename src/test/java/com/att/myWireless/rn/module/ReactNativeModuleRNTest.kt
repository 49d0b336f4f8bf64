package com.att.myWireless.rn.module

import android.app.Application
import android.content.Intent
import com.att.myWireless.RNMainActivity
import com.att.myWireless.activities.BelviRaCameraActivity
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.rn.BridgeReactPackage
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class ReactNativeModuleRNTest {
    private val app = RuntimeEnvironment.getApplication()
    private val answers = mutableListOf<Any?>()

    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun chequeScanRunsThroughTheMainActivityAndNotWithoutIt() {
        KoinBootstrap.start(app) { }
        val react = ReactApplicationContext(app)
        val module = BridgeReactPackage().createNativeModules(react).filterIsInstance<ReactNativeModuleRN>().single()
        val callback = Callback { answers.add((it[0] as ReadableMap).toHashMap()) }

        // no main activity in front: the flow does not start
        module.launchScanCheckFlowNative(callback)
        assertNull(shadowOf(app).nextStartedActivity)

        val activity = Robolectric.buildActivity(RNMainActivity::class.java).get()
        react.onHostResume(activity)
        module.launchScanCheckFlowNative(callback)
        // the user allows the camera; the main activity hands the answer and the scan's result on
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BelviRaCameraActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(activity).receiveResult(scan.intent, 85, Intent().putExtra("KEY_ACCT_NR_TEXT", "000123456789").putExtra("KEY_ROUTE_NR_TEXT", "011000015"))

        assertEquals(listOf(mapOf("accountNumber" to "000123456789", "routingNumber" to "011000015")), answers)
    }
}
