package com.att.myWireless.rn.module

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/**
 * The native side of HTML-to-PDF for React Native, registered by HtmlToPdfPackage.
 */
class HtmlToPdfModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "HtmlToPdfModule"
}
