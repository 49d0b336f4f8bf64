package com.att.myWireless.rn

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.att.myWireless.R
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.webjs.mastercard.WebViewMasterCardActivity
import com.facebook.react.bridge.ReadableMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthBridgeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val answers = mutableListOf<Any?>()
    private val pdf = "%PDF-1.4 bill".toByteArray()

    @After
    fun stop() = GlobalContext.stopKoin()

    private fun bridge(): AuthBridge {
        KoinBootstrap.start(app) { }
        return GlobalContext.get().get()
    }

    private fun screen(intent: Intent = Intent()) = Robolectric.buildActivity(AppCompatActivity::class.java, intent)
        .apply { get().setTheme(R.style.AppTheme) }.setup().get()

    @Test
    fun billPdfIsSavedAndOpenedOrRefused() {
        val activity = screen()
        val bridge = bridge()
        bridge.showBillPdf(activity, Intent().putExtra("openBillPdfData", Base64.encodeToString(pdf, 0)))

        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals("content://com.att.myWireless.provider/files/billPdf.pdf", viewer.data.toString())
        assertEquals(String(pdf), String(activity.getFileStreamPath("billPdf.pdf").readBytes()))

        bridge.showBillPdf(activity, Intent().putExtra("openBillPdfData", "BillPdfError"))
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun checkoutResultReachesTheCallback() {
        val activity = screen()
        val bridge = bridge()
        bridge.startCheckout(activity, "https://checkout.example/pay", { answers.add((it[0] as ReadableMap).toHashMap()) })

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebViewMasterCardActivity::class.java.name, started.intent.component!!.className)
        assertEquals("https://checkout.example/pay", started.intent.getStringExtra("CHECKOUT_URL"))
        bridge.onActivityResult(started.requestCode, Activity.RESULT_OK, Intent().putExtra("STATUS", 0).putExtra("TRANSACTION_ID", "T-7"))
        assertEquals(listOf(mapOf("statusCode" to 0.0, "transactionId" to "T-7")), answers)
    }

    @Test
    fun checkoutResultReachesTheCallbackAfterAGarbageCollection() {
        val bridge = bridge()
        bridge.startCheckout(screen(), "https://checkout.example/pay", { answers.add((it[0] as ReadableMap).toHashMap()) })
        System.gc()
        bridge.onActivityResult(87, Activity.RESULT_OK, Intent().putExtra("STATUS", 1))
        assertEquals(listOf(mapOf("statusCode" to 1.0)), answers)
    }

    @Test
    fun webPdfMessageIsSavedAndAnswered() {
        val activity = screen()
        val message = """{"module":"Pdf","functionName":"invokePdf","callbackName":"done","data":{"pdfBase64":"${Base64.encodeToString(pdf, 2)}"}}"""
        bridge().sendWebMessage(activity, message, { answers.add(it[0]) })

        assertEquals("content://com.att.myWireless.provider/files/MyAT&T.pdf", shadowOf(activity).nextStartedActivity.data.toString())
        assertEquals(listOf("done({\"statusCode\":0 });"), answers)
    }
}
