package com.att.astb.lib.comm.util.handler;

import java.util.Map;

/**
 * Receives the tokens the SDK collected, by name.
 */
public interface AuthResponseListener<V> {
    void onResponse(Map<String, V> response);
}
