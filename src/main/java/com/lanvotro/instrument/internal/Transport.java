package com.lanvotro.instrument.internal;

import org.json.JSONObject;

/**
 * Hands a captured event to the SDK's sending core.
 */
public interface Transport {
    void dispatch(int type, String value, JSONObject info, EventFlag[] flags);
}
