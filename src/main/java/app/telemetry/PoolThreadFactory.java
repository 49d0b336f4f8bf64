package app.telemetry;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads are named "pool-N-thread-M", where N counts factory instances and M counts threads per
 * factory. For example, the second thread of the first factory is "pool-1-thread-2".
 */
public final class PoolThreadFactory
    implements ThreadFactory
{
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public PoolThreadFactory() {
        SecurityManager securitymanager = System.getSecurityManager();
        group = securitymanager == null ? Thread.currentThread().getThreadGroup() : securitymanager.getThreadGroup();
        namePrefix = (new StringBuilder()).append("pool-").append(poolCounter.getAndIncrement()).append("-thread-").toString();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A stack size of 0 leaves the choice to the VM. Daemon status and priority are reset
        // because a new thread inherits both from its creator. 5 is Thread.NORM_PRIORITY.
        Thread thread = new Thread(group, runnable, (new StringBuilder()).append(namePrefix).append(threadCounter.getAndIncrement()).toString(), 0L);
        if (thread.isDaemon())
        {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != 5)
        {
            thread.setPriority(5);
        }
        return thread;
    }

}
