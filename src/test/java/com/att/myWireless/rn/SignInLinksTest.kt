package com.att.myWireless.rn

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.att.astb.lib.ResourceIds
import com.att.astb.lib.comm.util.beans.Token
import com.att.astb.lib.ui.PushAuthActivity
import com.att.astb.lib.ui.PushAuthSuccessActivity
import com.att.astb.lib.ui.QRSignInActivity
import com.att.astb.lib.ui.QRSignInErrorActivity
import com.att.astb.lib.util.SystemUtil
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager
import com.att.halox.common.utils.DeviceKeyStore
import com.att.halox.common.pluginBoss.EndPointOverWriterProcessor
import com.att.myWireless.RNMainActivity
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.login.ReactNativeLoginModule
import com.att.myWireless.rn.module.ReactNativeModule
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import localserver.SignInServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** SMS and QR sign-in requests that the app's JavaScript hands to ReactNativeModule, answered on this device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInLinksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val answers = mutableListOf<Any?>()
    private val react = ReactApplicationContext(app)
    private lateinit var server: SignInServer
    private lateinit var module: ReactNativeModule

    @Before
    fun startSdk() {
        DeviceKeyStore.install()
        server = SignInServer.start(USER, PASSWORD, CLIENT)
        EndPointOverWriterProcessor().processClazz(SignInServer.Endpoints::class.java, null)
        KoinBootstrap.start(app) { }
        val modules = BridgeReactPackage().createNativeModules(react)
        module = modules.filterIsInstance<ReactNativeModule>().single()
        // the app's JavaScript sets the sign-in tier, which (re)starts the sign-in SDK
        modules.filterIsInstance<ReactNativeLoginModule>().single().updateEnvConfig("PROD_2FA", server.url())
        shadowOf(Looper.getMainLooper()).idle()
        signedInEarlier()
    }

    @After
    fun stop() {
        GlobalContext.stopKoin()
        server.stop()
        DeviceKeyStore.uninstall()
    }

    @Test
    fun smsLinkIsApprovedAndTheCallbackTold() {
        val request = server.requestSignIn("savedIds")
        val link = EndpointsManager.getSMSDomain() + "/" + request.getString("halo_trust_token")
        showMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        module.launchIvrAuthenticationFlow(link) { answers.add(it[0]) }

        val consent = waitForStarted()
        Robolectric.buildActivity(PushAuthActivity::class.java, consent).setup().get()
            .findViewById<android.view.View>(ResourceIds.acceptButton).performClick()
        Robolectric.buildActivity(PushAuthSuccessActivity::class.java, waitForStarted()).setup().get()
            .findViewById<android.view.View>(ResourceIds.continueButton).performClick()
        assertEquals(listOf<Any?>(true), answers)
        assertEquals(USER, server.approverOf(request.getString("auth_req_id")))
    }

    @Test
    fun qrCodeOpensItsRequestAndOneOfAnotherSiteIsRefused() {
        val request = server.requestSignIn("QR")
        showMainActivity(Intent())
        val promise = { PromiseImpl({ answers.add(it[0]) }, { answers.add("rejected") }) }
        module.launchQrAuthenticationFlow("https://example.com/qr?device_code=" + request.getString("device_code"), promise())
        assertEquals(listOf<Any?>(false), answers)

        // a code of the sign-in domain names a request the server holds for this signed-in user: its consent screen opens, and Yes approves it
        module.launchQrAuthenticationFlow(EndpointsManager.getQRDomain() + "?device_code=" + request.getString("device_code"), promise())
        consentScreen().findViewById<android.view.View>(ResourceIds.NATIVE_OKTA_FACE_ID_YES_BTN_ID).performClick()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); answers.size == 2 }
        assertEquals(listOf<Any?>(false, true), answers)
        assertEquals(USER, server.approverOf(request.getString("auth_req_id")))

        // No declines another: the decline screen opens and nothing is approved
        val declined = server.requestSignIn("QR")
        module.launchQrAuthenticationFlow(EndpointsManager.getQRDomain() + "?device_code=" + declined.getString("device_code"), promise())
        consentScreen().findViewById<android.view.View>(ResourceIds.NATIVE_OKTA_FACE_ID_NO_BTN_ID).performClick()
        assertEquals(QRSignInErrorActivity::class.java.name, waitForStarted().component!!.className)
        assertEquals(null, server.approverOf(declined.getString("auth_req_id")))
    }

    private fun consentScreen(): QRSignInActivity {
        val consent = waitForStarted()
        assertEquals(QRSignInActivity::class.java.name, consent.component!!.className)
        return Robolectric.buildActivity(QRSignInActivity::class.java, consent).setup().get()
    }

    private fun showMainActivity(intent: Intent) {
        react.onHostResume(Robolectric.buildActivity(RNMainActivity::class.java, intent).get())
    }

    /** The user signed in on this device earlier: the SDK keeps the tokens the server gave. */
    private fun signedInEarlier() {
        val connection = URL(server.url() + SignInServer.TOKEN).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.write("grant_type=password&client_id=$CLIENT&username=$USER&password=$PASSWORD".toByteArray())
        val tokens = JSONObject(connection.inputStream.readBytes().decodeToString())
        val token = Token(tokens.getString("access_token"), USER)
        token.setRefresh_token(tokens.getString("refresh_token"))
        token.setId_token(tokens.getString("id_token"))
        token.setKms(true)
        token.setClientID(CLIENT)
        SystemUtil.saveLastLoginUserId(USER)
        SystemUtil.saveUserToken(token, false)
    }

    private fun waitForStarted(): Intent {
        waitFor { shadowOf(Looper.getMainLooper()).idle(); shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals("timed out", true, condition())
    }

    companion object {
        private const val USER = "jane@example.com"
        private const val PASSWORD = "s3cret-pass"
        private const val CLIENT = "mywireless-prod-2fa"
    }
}
