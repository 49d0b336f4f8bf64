package com.garsazo.platform.ipc;

import com.garsazo.zda.client.api.ResultCallback;

/**
 * Hands the agent session's results on to the client's IPC callback; a failing client is logged,
 * never thrown back into the agent.
 */
public class CallbackAdapter implements ResultCallback {
    private final IpcCallback callback;

    public CallbackAdapter(IpcCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int status, String result) {
        if (callback == null) {
            return;
        }
        try {
            callback.onResult(status, result);
        } catch (RuntimeException e) {
            com.garsazo.platform.logging.AppLogger.error("CallbackAdapter: client callback failed - " + e.getMessage());
        }
    }

    // an adapter equals any adapter of the same client callback, so that unsubscribe removes the
    // one that subscribe added
    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackAdapter && ((CallbackAdapter) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
