package app.telemetry;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Hands every proxied call to the executor and returns null at once.
 */
public final class ExecutorInvocationHandler implements InvocationHandler {

    public final Executor executor;
    public final ReportUploader callback;

    /**
     * @param executor An {@link Executor} instance
     * @param callback Is the interface callback method
     */
    public ExecutorInvocationHandler(Executor executor,
                              ReportUploader callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * The proxy caller always gets null back. The call itself runs whenever the executor schedules
     * the MethodInvoker.
     */
    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) {
        executor.execute(
            new MethodInvoker(this, method, args));

        return null;
    }

}
