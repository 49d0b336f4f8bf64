// Stand-in for the FlowDiagram logging library (net.alexandroid.flowdiagram; not served here): while
// enabled, each step of the app's flow, each started intent and each HTTP call is written to the
// device log under the tag "FlowDiagram", in order.
package net.alexandroid.flowdiagram

import android.content.Intent
import android.util.Log
import okhttp3.Interceptor

object FlowDiagramLogger {
    private const val TAG = "FlowDiagram"
    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun logMessage(message: String) {
        if (enabled) Log.d(TAG, message)
    }

    @JvmStatic
    fun logEvent(event: String) = logMessage("event: $event")

    @JvmStatic
    fun logStep(step: String) = logMessage("step: $step")

    @JvmStatic
    fun logIntent(intent: Intent?) = logMessage("intent: $intent")

    @JvmStatic
    fun getInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        logMessage("-> ${request.method} ${request.url}")
        chain.proceed(request).also { logMessage("<- ${it.code} ${request.url}") }
    }
}
