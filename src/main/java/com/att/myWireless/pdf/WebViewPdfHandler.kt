/*
 * Saves and opens PDF data delivered through onInvoke. Only the invokePdf action is handled:
 * handlePdfResult decodes the Base64 text into the private file MyAT&T.pdf. It then opens the file
 * in an external viewer through a URI built from Koin-supplied scheme and authority, and reports
 * back through PdfCallback under the request id.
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

class WebViewPdfHandler(private val webViewInject: PdfCallback) : KoinComponent {
    
    private val scheme by lazy { getKoin().get<String>(named("pdfScheme")) }
    private val authority by lazy { getKoin().get<String>(named("pdfAuthority")) }

    fun onInvoke(activity: Activity, action: String?, id: String?, invoke: String?) {
        // Any other action, including null, is ignored with no callback.
        when (action) {
            "invokePdf" -> handlePdfResult(activity, id, invoke)
        }
    }

    private fun handlePdfResult(activity: Activity, id: String?, pdfData: String?) {
        if (pdfData == null) {
            // A null id is reported as an empty string in every callback.
            webViewInject.onSaveSuccess(id ?: "", "Failed  - pdfMasterCardData is null")
            return
        }
        if (savePdf(activity, pdfData)) {
            webViewInject.onSaveError(id ?: "", 0, null)
        } else {
            webViewInject.onSaveSuccess(id ?: "", "Error opening PDF")
        }
    }

    /**
     * Returns false only when decoding or writing fails; once written it returns true even with no
     * viewer, as openPdf then shows a prompt.
     */
    private fun savePdf(activity: Activity, pdfData: String) : Boolean {
        try {
            writePdfFile(activity, pdfData)
        } catch (e: Exception) {
            return false
        }
        openPdf(activity)
        return true
    }

    private fun writePdfFile(activity: Activity, pdfData: String) {
        val bytes = Base64.decode(pdfData, Base64.DEFAULT)
        // MODE_PRIVATE overwrites any earlier file of this name, so only the latest PDF is kept.
        val outputStream = activity.openFileOutput("MyAT&T.pdf", Context.MODE_PRIVATE)
        outputStream.write(bytes)
        outputStream.flush()
        outputStream.close()
    }

    private fun openPdf(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The label keeps scheme from resolving to the Intent's own property; the path must
            // name the file writePdfFile wrote.
            setDataAndType(Uri.parse("${this@WebViewPdfHandler.scheme}$authority/files/MyAT&T.pdf"), "application/pdf")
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
