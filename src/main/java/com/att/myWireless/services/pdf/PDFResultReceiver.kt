/*
 * Adapts an Android ResultReceiver so that every result it is sent reaches a ResultListener.
 */
package com.att.myWireless.services.pdf

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class PDFResultReceiver(private val mReceiver: ResultListener, handler: Handler) : ResultReceiver(handler) {
    /**
     * Runs on the given handler's thread, and passes the code and bundle on unchanged.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            mReceiver.onResult(resultCode, resultData)
    }

}
