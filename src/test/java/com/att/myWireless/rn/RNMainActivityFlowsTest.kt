package com.att.myWireless.rn

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.att.myWireless.R
import com.att.myWireless.activities.BelviRaCameraActivity
import com.att.myWireless.di.KoinBootstrap
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReadableMap
import org.junit.After
import org.junit.Assert.assertEquals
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
class RNMainActivityFlowsTest {
    private val answers = mutableListOf<Any?>()

    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun chequeScanAsksForTheCameraThenAnswersWithTheNumbers() {
        KoinBootstrap.start(RuntimeEnvironment.getApplication()) { }
        val koin = GlobalContext.get()
        val flows = RNMainActivityFlows(koin.get(), koin.get(), koin.get())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val callback = Callback { answers.add((it[0] as ReadableMap).toHashMap()) }

        flows.startBillingScanFlow(activity, callback)
        flows.startBelviraFlow(activity, callback)
        assertEquals(12, shadowOf(activity).lastRequestedPermission.requestCode)
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        flows.onRequestPermissionsResult(activity, 12, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BelviRaCameraActivity::class.java.name, scan.intent.component!!.className)
        flows.onActivityResult(scan.requestCode, 85, Intent().putExtra("KEY_ACCT_NR_TEXT", "000123456789").putExtra("KEY_ROUTE_NR_TEXT", "011000015"))

        assertEquals(listOf(mapOf("status" to "Manual_Entry"), mapOf("accountNumber" to "000123456789", "routingNumber" to "011000015")), answers)
    }
}
