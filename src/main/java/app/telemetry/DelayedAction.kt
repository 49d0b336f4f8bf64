package app.telemetry

import android.os.Handler
import android.os.Looper

/**
 * A (one shot) delayed event timer.
 *
 * @param delayMillis Delay in milliseconds.
 * @param completion the closure to execute when the timer completes. If `cancel` is called in the mean time then the timer will complete
 * without executing the closure.
 */
class DelayedAction(delayMillis: Long, completion: () -> Unit) {

    /**
     * Posting to the main looper means the completion always runs on the main thread, whatever
     * thread created the timer.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Clears the closure before invoking it, so it runs at most once.
     */
    private val task: () -> Unit = {
        val pending = this.completion
        this.completion = null
        pending?.invoke()
    }

    // The same runnable is posted and removed, so cancel can take it off the queue.
    private val runnable = Runnable { task() }
    var completion: (() -> Unit)? = completion
    var state = IDLE

    /**
     * Posted last, after completion and state are set, because the runnable reads completion.
     */
    init {
        handler.postDelayed(runnable, delayMillis)
    }

    fun cancel() {
        // Only the first cancel acts; later calls see CANCELED and do nothing.
        if (state == IDLE) {
            handler.removeCallbacks(runnable)
            completion = null
            state = CANCELED
        }
    }

    companion object {
        private const val IDLE = 1
        private const val CANCELED = 3
    }
}
