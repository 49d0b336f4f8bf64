package com.att.myWireless.util.firstLaunch

import android.app.Application
import android.os.Build
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.di.KoinBootstrap
import localserver.DeferredLinkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeferredLinkManagerTest {
    private val server = DeferredLinkServer.start()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        server.stop()
    }

    @Test
    fun firstLaunchGetsTheLinkClickedBeforeInstallOnceThenTheServersRefusal() {
        KoinBootstrap.start(RuntimeEnvironment.getApplication()) { }
        val preferences = GlobalContext.get().get<PreferencesStore>()
        preferences.putString("deferredLinkUrlPrefix", server.url())
        preferences.putString("publicIpUrl", server.url() + "?format=json")
        server.click("127.0.0.1", Build.MODEL, Build.VERSION.RELEASE, "https://www.example.com/deals/phone-1")
        val manager = GlobalContext.get().get<DeferredLinkManager> { parametersOf(false) }
        val results = LinkedBlockingQueue<Result<String>>()

        manager.resolveDeferredLink { results.put(it) }
        assertEquals("https://www.example.com/deals/phone-1", results.poll(30, TimeUnit.SECONDS)!!.getOrThrow())
        manager.resolveDeferredLink { results.put(it) }
        assertEquals("HTTP Status Code: 404", results.poll(30, TimeUnit.SECONDS)!!.exceptionOrNull()!!.message)
    }
}
