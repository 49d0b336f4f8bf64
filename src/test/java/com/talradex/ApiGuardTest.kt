package com.talradex

import android.app.Application
import android.os.Looper
import com.att.astb.lib.comm.util.handler.ShapeSecurity
import com.att.astb.lib.util.SystemUtil
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.login.ApiGuardWrapper
import com.att.myWireless.login.ReactNativeLoginModule
import com.att.myWireless.util.ShapeHeaderProvider
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sign-in SDK builds the headers of each of its requests with [SystemUtil.getShapeHeaders] over
 * the [ShapeSecurity] the app hands it ([ShapeHeaderProvider.getShapeHeaders]), which adds the app's
 * version header to the guard's. The SDK adds two headers of its own whose names are hidden strings,
 * empty in this tree: on the wire such a request is malformed and the sign-in server refuses it, so
 * the headers can't be shown at a server.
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
    fun wrapperStartsTheGuardWhoseHeadersTheSignInRequestsCarry() {
        KoinBootstrap.start(app) {}
        val provider = GlobalContext.get().get<ShapeHeaderProvider>()
        val module = ReactNativeLoginModule(ReactApplicationContext(app))
        val eligible = mutableListOf<Any?>()
        // the React host initialises the module: the wrapper starts the guard from its config, then the sign-in SDK
        module.initialize()
        shadowOf(Looper.getMainLooper()).idle()
        module.isLoginEligible(PromiseImpl({ eligible.add(it[0]) }, {}))
        val version = GlobalContext.get().get<String>(named("versionName"))
        assertEquals("SampleApp v$version", SystemUtil.getShapeHeaders(ShapeSecurity(provider::getShapeHeaders))["X-DhPEeLG1-app_version"])

        // the guard reports a failure: login is not eligible and the requests go without its headers
        GlobalContext.get().get<ApiGuardWrapper>().onInitializationFailure("config unreadable")
        module.isLoginEligible(PromiseImpl({ eligible.add(it[0]) }, {}))
        assertNull(SystemUtil.getShapeHeaders(ShapeSecurity(provider::getShapeHeaders)))
        assertEquals(listOf<Any?>(true, false), eligible)
    }
}
