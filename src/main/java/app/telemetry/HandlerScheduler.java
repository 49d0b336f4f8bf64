/*
 * Wraps an Android Handler. The no-argument constructor binds a new Handler to the calling
 * thread's Looper.
 */
package app.telemetry;

import android.os.Handler;

final public class HandlerScheduler implements ThreadHandler {
    final public Handler handler;

    public HandlerScheduler() {
        this.handler = new Handler();
    }

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
