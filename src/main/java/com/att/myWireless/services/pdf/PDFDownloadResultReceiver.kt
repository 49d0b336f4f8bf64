/*
 * Hands each download result, delivered on the given Handler's thread, directly to the
 * PDFDownloadListener.
 */
package com.att.myWireless.services.pdf

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class PDFDownloadResultReceiver(private val mReceiver: PDFDownloadListener, handler: Handler) : ResultReceiver(handler){

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        mReceiver.onResult(resultCode, resultData)
    }

}
