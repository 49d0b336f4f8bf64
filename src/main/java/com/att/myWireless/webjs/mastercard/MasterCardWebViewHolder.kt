package com.att.myWireless.webjs.mastercard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Builds the checkout's web view: progress while a page loads, intent:// links handed to the
 * callback instead of being loaded, and a failed main-frame load reported as a failure.
 */
@SuppressLint("SetJavaScriptEnabled")
class MasterCardWebViewHolder(context: Context, private val callback: MasterCardCallback) {
    val webView: WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = callback.showProgressDialog()

            override fun onPageFinished(view: WebView, url: String?) = callback.dismissProgressDialog()

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (url.startsWith("intent://")) {
                    callback.handleIntent(url)
                    return true
                }
                return false
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) callback.handleFail(error.description.toString())
            }
        }
    }
}
