package com.att.myWireless.util.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.att.myWireless.util.ads.rnBannerView.BannerPackage
import com.att.myWireless.util.ads.rnBannerView.BannerView
import com.att.myWireless.util.ads.rnBannerView.RNBannerManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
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
class RNBannerManagerTest {
    @Test
    fun bannerWithoutAdsReportsFailedLoad() {
        val events = mutableListOf<String>()
        ReactContext.setJSCallHandler { module, method, args -> events.add("$module.$method ${args.toList()}") }
        val app = RuntimeEnvironment.getApplication()
        val reactContext = ReactApplicationContext(app)
        val manager = BannerPackage().createViewManagers(reactContext).single() as RNBannerManager
        val themed = ThemedReactContext(reactContext, app).apply { setActive(true) }

        // What the manager does for each RNBannerView that JavaScript places.
        val view = BannerView(app).apply { id = 7 }
        manager.setAdUnitId(view, "/1234/home_banner")
        view.setEventDispatcher(UIManagerHelper.getEventDispatcherForReactTag(themed, view.id))
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("RCTEventEmitter.receiveEvent [7, onAdFailedToLoad, null]"), events)
    }
}
