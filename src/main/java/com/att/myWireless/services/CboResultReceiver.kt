/*
 * Hands each result delivered to this ResultReceiver, on the given Handler's thread, unchanged to
 * a CboResultListener.
 */
package com.att.myWireless.services

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class CboResultReceiver(handler: Handler, private val receiver: CboResultListener) :
    ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        receiver.onResult(resultCode, resultData)
    }
}
