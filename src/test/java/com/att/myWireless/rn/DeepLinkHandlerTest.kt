package com.att.myWireless.rn

import android.app.Application
import android.os.Looper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.R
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
class DeepLinkHandlerTest {
    @Test
    fun sendsTheLinkOnceOnResume() {
        val app = RuntimeEnvironment.getApplication()
        val links = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                links.add(intent.getStringExtra("deepLinkURL"))
            }
        }, IntentFilter("pushUrl"))
        val handler = DeepLinkHandler(app)
        val launch = Intent().putExtra("deepLinkURL", "myatt://usage")
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java, launch)
        screen.get().setTheme(R.style.AppTheme)

        handler.attach(screen.get())
        screen.setup()
        handler.saveDeepLink(Intent())
        screen.pause().resume()
        handler.saveDeepLink(Intent().putExtra("deepLinkURL", "myatt://bill"))
        screen.pause().resume()

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("myatt://usage", "myatt://bill"), links)
    }
}
