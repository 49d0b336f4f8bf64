/*
 * Shows a bill PDF handed over as Base64 text in an intent extra. handleIntent screens the extra
 * and decodes it into the app-private file billPdf.pdf. Only when that write succeeds does it ask
 * another app to view the file through a URI built from Koin-supplied strings; each failure ends
 * in a dialog.
 */
package com.att.myWireless.pdf

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.att.myWireless.pdf.dialogs.PdfDialogHelper
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * Decodes bill PDF data passed in an intent extra, saves it and opens it in a PDF viewer.
 */
class BillPdfViewer : KoinComponent {

    private val scheme by lazy { getKoin().get<String>(named("pdfScheme")) }
    private val authority by lazy { getKoin().get<String>(named("pdfAuthority")) }

    fun handleIntent(activity: Activity, intent: Intent) {
        val pdfData = intent.getStringExtra("openBillPdfData") ?: ""
        try {
            // A missing extra, or one holding the BillPdfError marker anywhere, counts as a failed
            // fetch.
            if (pdfData.isEmpty() || pdfData.contains("BillPdfError")) {
                PdfDialogHelper().showOkDialog(activity)
                return
            }
            writeDecodedPdf(activity, pdfData)
        } catch (e: Exception) {
            PdfDialogHelper().showOkDialog(activity)
            return
        }
        openPdf(activity)
    }

    private fun writeDecodedPdf(activity: Activity, base64Data: String) {
        val outputStream = activity.openFileOutput("billPdf.pdf", Context.MODE_PRIVATE)
        // Malformed Base64 throws IllegalArgumentException, which handleIntent catches.
        val fileContent = Base64.decode(base64Data, Base64.DEFAULT)
        outputStream.write(fileContent)
        outputStream.flush()
        outputStream.close()
    }

    private fun openPdf(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Inside apply, a bare scheme would resolve to the Intent's own property, hence the
            // label; the path must name the file writeDecodedPdf writes.
            setDataAndType(Uri.parse("${this@BillPdfViewer.scheme}$authority/files/billPdf.pdf"), "application/pdf")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            PdfDialogHelper().showPdfViewerPrompt(activity)
        }
    }

    companion object
}
