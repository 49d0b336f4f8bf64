package com.att.myWireless.rn.module

import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.io.File
import java.util.Locale

/**
 * The native side of HTML-to-PDF for React Native, registered by HtmlToPdfPackage: lays the HTML's
 * text out on A4 pages and writes them as a PDF file.
 */
class HtmlToPdfModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "HtmlToPdfModule"

    /**
     * Options: "html" (required) and "fileName" (without ".pdf"; "document" when missing). The file
     * is written to the app's cache folder; resolves { filePath, numberOfPages }.
     */
    @ReactMethod
    fun convert(options: ReadableMap, promise: Promise) {
        val html = if (options.hasKey("html")) options.getString("html") else null
        if (html.isNullOrBlank()) {
            promise.reject("HtmlToPdfError", "No HTML to convert")
            return
        }
        val fileName = (if (options.hasKey("fileName")) options.getString("fileName") else null) ?: "document"
        try {
            val file = File(reactApplicationContext.cacheDir, "$fileName.pdf")
            val pages = writePdf(html, file)
            promise.resolve(Arguments.createMap().apply {
                putString("filePath", file.absolutePath)
                putInt("numberOfPages", pages)
            })
        } catch (e: Exception) {
            promise.reject("HtmlToPdfError", e)
        }
    }

    /**
     * Android's text layout breaks the HTML's text into lines; each page takes the whole lines that
     * fit in its height and is written as PDF text in Helvetica. Returns the number of pages.
     */
    private fun writePdf(html: String, file: File): Int {
        val text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textSize = FONT_SIZE }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, PAGE_WIDTH - 2 * MARGIN)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).build()
        val pages = mutableListOf<String>()
        var line = 0
        do {
            val top = layout.getLineTop(line)
            val content = StringBuilder("BT /F1 ${FONT_SIZE.toInt()} Tf\n")
            while (line < layout.lineCount && layout.getLineBottom(line) - top <= PAGE_HEIGHT - 2 * MARGIN) {
                val y = PAGE_HEIGHT - MARGIN - (layout.getLineBaseline(line) - top)
                val words = text.substring(layout.getLineStart(line), layout.getLineEnd(line)).trimEnd()
                content.append("1 0 0 1 $MARGIN $y Tm (").append(pdfString(words)).append(") Tj\n")
                line++
            }
            pages.add(content.append("ET").toString())
        } while (line < layout.lineCount)

        // Objects: 1 catalog, 2 page tree, 3 font, then a page and its content stream per page.
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        )
        pages.forEachIndexed { index, content ->
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $PAGE_WIDTH $PAGE_HEIGHT] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * index} 0 R >>")
            objects.add("<< /Length ${content.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$content\nendstream")
        }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { index, body ->
            out.length.also { out.append("${index + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format(Locale.US, "%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        file.writeBytes(out.toString().toByteArray(Charsets.ISO_8859_1))
        return pages.size
    }

    /** A PDF literal string: brackets and backslashes escaped, characters outside Latin-1 as "?". */
    private fun pdfString(text: String): String = buildString {
        for (c in text) {
            when {
                c == '(' || c == ')' || c == '\\' -> append('\\').append(c)
                c.code in 32..255 -> append(c)
                else -> append('?')
            }
        }
    }

    private companion object {
        // A4 in PostScript points.
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val MARGIN = 36
        const val FONT_SIZE = 12f
    }
}
