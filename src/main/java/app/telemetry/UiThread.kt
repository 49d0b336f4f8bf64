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
        // Posted from any thread, so the lambda runs later on the main thread, not inline.
        mainHandler.invoke().post {
            lambda.invoke()
        }
    }
}
