package app.telemetry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * One proxied call that ExecutorInvocationHandler hands to its executor: it calls the method on the
 * handler's callback with the same arguments.
 */
final class MethodInvoker implements Runnable {
    private final ExecutorInvocationHandler handler;
    private final Method method;
    private final Object[] args;

    MethodInvoker(ExecutorInvocationHandler handler, Method method, Object[] args) {
        this.handler = handler;
        this.method = method;
        this.args = args;
    }

    @Override
    public void run() {
        try {
            method.invoke(handler.callback, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
