/*
 * Implements Dispatcher by forwarding each call, with its runnable and delay unchanged, to the
 * static MainThreadExecutor method of the same name; the class holds no state of its own.
 */
package com.lanvotro.instrument.internal;

public final class ThreadDispatcher implements Dispatcher {
    @Override
    public final void post(Runnable runnable){
        MainThreadExecutor.post(runnable);
    }

    @Override
    public final void postBackground(Runnable runnable) {
        MainThreadExecutor.postBackground(runnable);
    }

    @Override
    public final void postDelayed(Runnable runnable, int millis) {
        MainThreadExecutor.postDelayed(runnable, millis);
    }

    @Override
    public final void postBackgroundDelayed(Runnable runnable, int millis) {
        MainThreadExecutor.postBackgroundDelayed(runnable, millis);
    }
}
