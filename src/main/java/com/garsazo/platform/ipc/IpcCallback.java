package com.garsazo.platform.ipc;

/**
 * The client's end of a request to the agent service: one result per request.
 */
public interface IpcCallback {
    void onResult(int status, String result);
}
