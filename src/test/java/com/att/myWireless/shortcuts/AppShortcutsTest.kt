package com.att.myWireless.shortcuts

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import android.os.PersistableBundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppShortcutsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val shortcuts = AppShortcuts(app)
    private val answers = mutableListOf<Any?>()
    private val promise get() = PromiseImpl({ answers.add((it[0] as ReadableMap).toHashMap()) }, { answers.add((it[0] as ReadableMap).getString("message")) })

    @Test
    fun shortcutsOpenTheAppWithTheirItem() {
        val launched = Robolectric.buildActivity(Activity::class.java).setup().get()
        val item = mapOf("type" to "bill", "title" to "Pay bill", "icon" to "app_icon_myatt_android", "userInfo" to mapOf("url" to "myatt://bill"))
        shortcuts.setDynamicShortcuts(launched, ReactApplicationContext(app), Arguments.fromList(listOf(item)))
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        val received = mutableListOf<PersistableBundle?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.getParcelableExtra("shortcutExtra"))
            }
        }, IntentFilter("quickActionShortcut"))

        shortcuts.popInitialAction(launched, promise)
        shortcuts.popInitialAction(Robolectric.buildActivity(Activity::class.java, shortcut.intent).setup().get(), promise)
        shortcuts.onNewIntent(shortcut.intent!!)

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Pay bill", shortcut.shortLabel)
        assertEquals(listOf("AppShortcuts.popInitialAction error. Intent action is not ACTION_SHORTCUT.", item), answers)
        assertEquals("bill", received.single()!!.getString("type"))
    }
}
