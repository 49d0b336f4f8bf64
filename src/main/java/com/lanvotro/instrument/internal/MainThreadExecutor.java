package com.lanvotro.instrument.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs the SDK's work on the main thread or on its one background thread. Every task runs inside
 * a ThreadTask, so an exception thrown by SDK code is logged and does not reach the app.
 */
public final class MainThreadExecutor {
    private static Handler mainHandler;
    private static Handler backgroundHandler;

    private MainThreadExecutor() {
    }

    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static synchronized Handler background() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("lanvotro-background");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    /**
     * True once the main looper exists, so main-thread work can be posted.
     */
    public static boolean isReady() {
        return Looper.getMainLooper() != null;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable runnable) {
        main().post(new ThreadTask(runnable));
    }

    public static void postDelayed(Runnable runnable, long millis) {
        main().postDelayed(new ThreadTask(runnable), millis);
    }

    /**
     * Runs at once when called on the main thread, else posts to it.
     */
    public static void runOnMain(Runnable runnable) {
        if (isMainThread()) {
            new ThreadTask(runnable).run();
        } else {
            post(runnable);
        }
    }

    /**
     * Always posts, even from the main thread, so the task runs after the current one.
     */
    public static void runLater(Runnable runnable) {
        post(runnable);
    }

    public static void postBackground(Runnable runnable) {
        background().post(new ThreadTask(runnable));
    }

    public static void postBackgroundDelayed(Runnable runnable, long millis) {
        background().postDelayed(new ThreadTask(runnable), millis);
    }

    /**
     * Wraps a task so that what it throws is logged instead of crashing the thread.
     */
    public static final class ThreadTask implements Runnable {
        private final Runnable task;

        public ThreadTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Throwable t) {
                CriticalErrorHandler.error("Task failed", t);
            }
        }
    }
}
