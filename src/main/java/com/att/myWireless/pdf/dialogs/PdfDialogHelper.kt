/*
 * Builds two alert dialogs that cannot be cancelled and share one icon resource.
 * showPdfViewerPrompt offers two buttons: the positive one dismisses the dialog and opens a
 * market: search intent for a PDF viewer, and the negative one only dismisses. showOkDialog shows
 * a message with a single OK button. Each button handler goes through a private helper that
 * dismisses the dialog before doing anything else.
 */
package com.att.myWireless.pdf.dialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.att.myWireless.pdf.PdfIconResIds
import com.att.myWireless.pdf.PdfStringResIds

class PdfDialogHelper {
    /**
     * Dismisses before launching, so the prompt is already gone when the user returns from the
     * store.
     */
    private fun openPdfViewerMarket(activity: Activity, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val appStoreIntent = Intent(Intent.ACTION_VIEW)
        appStoreIntent.data = Uri.parse("market://search?q=PDF Viewer")
        activity.startActivity(appStoreIntent)
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun showPdfViewerPrompt(activity: Activity) {
        // Because setCancelable(false) is set, back presses and taps outside the dialog do
        // nothing, so the two buttons are the only way to close it.
        AlertDialog.Builder(activity).setTitle(PdfStringResIds.pdfCloseId).setMessage(PdfStringResIds.pdfErrorId).setCancelable(false).setIcon(PdfIconResIds.pdfIconId)
        .setPositiveButton(PdfStringResIds.pdfMessageId) { dialog: DialogInterface, which: Int -> openPdfViewerMarket(activity, dialog, which) }
        .setNegativeButton(PdfStringResIds.pdfTitleId) { dialog: DialogInterface, which: Int -> dismissDialog(dialog, which) }
        .create().show()
    }

    private fun dismissOkDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun showOkDialog(context: Context) {
        AlertDialog.Builder(context).setTitle(PdfStringResIds.pdfShareId).setMessage(PdfStringResIds.pdfSaveId).setCancelable(false).setIcon(PdfIconResIds.pdfIconId)
            .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int -> dismissOkDialog(dialog, which) }
            .create().show()
    }
}
