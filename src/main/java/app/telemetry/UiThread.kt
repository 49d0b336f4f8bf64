package app.telemetry

import android.os.Handler
import android.os.Looper

import kotlin.jvm.Volatile

object UiThread {

    @Volatile
    var mainHandler: () -> Handler = {
        Handler(Looper.getMainLooper())
    }

    val uiChecker = {
        Looper.getMainLooper() == Looper.myLooper()
    }

    fun runOnUiThread(lambda: () -> Unit) {
        // Callers must already be on the main thread; the lambda is still posted, so it runs
        // later, not inline.
        if (!uiChecker.invoke()) throw RuntimeException("Method needs to be called from the UI thread")
        mainHandler.invoke().post {
            lambda.invoke()
        }
    }
}
