/*
 * Built with no Handler, so results arrive on whichever thread sends them; they reach the listener
 * only when one is set.
 */
package com.att.myWireless.services

import android.os.Bundle
import android.os.ResultReceiver

class ShopLanderFlagResultReceiver protected constructor() : ResultReceiver(null) {
    private var listener: ShopLanderFlagListener? = null

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        if (listener != null) {
            listener?.onResult(resultCode, resultData)
        }
    }
}
