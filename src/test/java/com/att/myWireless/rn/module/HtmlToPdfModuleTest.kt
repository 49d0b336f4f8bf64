package com.att.myWireless.rn.module

import android.app.Application
import com.att.myWireless.rn.pckg.HtmlToPdfPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HtmlToPdfModuleTest {
    private val answers = mutableListOf<Any?>()
    private val promise = PromiseImpl({ answers.add(it[0]) }, { answers.add((it[0] as ReadableMap).toHashMap()) })
    private val module = HtmlToPdfPackage().createNativeModules(ReactApplicationContext(RuntimeEnvironment.getApplication()))
        .single() as HtmlToPdfModule

    @Test
    fun writesTheHtmlAsPdfPages() {
        val html = "<h1>Bill</h1>" + (1..120).joinToString("") { "<p>Line $it</p>" }
        module.convert(Arguments.makeNativeMap(mapOf("html" to html, "fileName" to "bill")), promise)

        val result = answers.single() as? ReadableMap ?: throw AssertionError(answers.toString())
        val file = File(result.getString("filePath")!!)
        assertEquals("bill.pdf", file.name)
        val pdf = file.readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-"))
        val pages = result.getInt("numberOfPages")
        assertTrue(pages > 1)
        assertEquals(pages, Regex("/Type /Page ").findAll(pdf).count())
        assertTrue(pdf.contains("(Bill) Tj") && pdf.contains("(Line 120) Tj"))
    }

    @Test
    fun refusesEmptyHtml() {
        module.convert(Arguments.makeNativeMap(mapOf("html" to "")), promise)

        assertEquals(mapOf("code" to "HtmlToPdfError", "message" to "No HTML to convert"), answers.single())
    }
}
