/*
 * Runs background work on a fixed pool of four threads named by a counter, and posts main-thread
 * work to one asynchronous Handler created lazily on the main looper; c() tests whether the caller
 * is on the main thread.
 */
package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class d extends e {

    private static Handler e(Looper looper) {
        return b.a(looper);
    }

    private final Object a = new Object();
    private final ExecutorService b_3 = Executors.newFixedThreadPool(4, new ThreadFactory() {

        private final AtomicInteger a = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread result = new Thread(r);
            result.setName("arch_disk_io_" + a.getAndIncrement());
            return result;
        }
    });
    private volatile Handler c;
    
    @Override
    public void a(Runnable runnable) {
        b_3.execute(runnable);
    }

    @Override
    public boolean c() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void d(Runnable runnable) {
        // Double-checked locking: the volatile check skips the lock after the first post, and the
        // second check under the lock stops racing callers from each creating a Handler.
        if (c == null) {
            synchronized (a) {
                if (c == null) {
                    c = e(Looper.getMainLooper());
                }
            }
        }
        c.post(runnable);
    }

    private abstract static class b {
        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
