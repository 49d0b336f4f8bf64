package com.att.astb.lib.comm.util.handler;

/**
 * Result of an SDK http call: the response text, or what went wrong.
 */
public interface AuthCallback {
    void onSuccess(String response);

    void onFailed(Object error);
}
