/*
 * Callback with separate success (string) and failure (object) paths.
 */
package com.att.astb.lib.comm.util.handler;

public interface ResultCallback {

    void onSuccess(String result);

    void onFailed(Object result);
}
