/*
 * Subclasses WebView with the default WebView style and adds a client setter that accepts only
 * WebClientBase subtypes.
 */
package com.att.myWireless.webclients

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class MyATTWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    fun <T : WebClientBase> setWebViewClient(client: T) {
        super.setWebViewClient(client)
    }
}
