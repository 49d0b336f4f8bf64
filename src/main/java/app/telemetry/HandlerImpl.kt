package app.telemetry

import android.os.Handler

/**
 * A thread's handler, as the SDK's components take it to post work to that thread.
 */
class HandlerImpl(val handler: Handler) : ThreadHandler
