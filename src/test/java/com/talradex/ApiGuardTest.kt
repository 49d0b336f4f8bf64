package com.talradex

import android.app.Application
import android.os.Looper
import com.att.myWireless.BuildConfig
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.login.ReactNativeLoginModule
import com.att.myWireless.util.ShapeHeaderProvider
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sign-in SDK is handed [ShapeHeaderProvider.getShapeHeaders] for its requests. (It adds two
 * headers of its own whose names are hidden strings, stripped in this tree: a request carrying
 * them is malformed, so no server can show them here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiGuardTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun loginModuleInitialisesTheGuardWhoseHeadersTheSignInRequestsAreHanded() {
        KoinBootstrap.start(app) {}
        val headers = GlobalContext.get().get<ShapeHeaderProvider>()
        val module = ReactNativeLoginModule(ReactApplicationContext(app))
        var eligible: Any? = null
        // the React host initialises the module: the wrapper starts the guard, then the sign-in SDK
        module.initialize()
        shadowOf(Looper.getMainLooper()).idle()
        module.isLoginEligible(PromiseImpl({ eligible = it[0] }, {}))
        assertEquals(true, eligible)
        assertEquals("SampleApp v${BuildConfig.VERSION_NAME}", headers.getShapeHeaders()!!["X-DhPEeLG1-app_version"])
    }
}
