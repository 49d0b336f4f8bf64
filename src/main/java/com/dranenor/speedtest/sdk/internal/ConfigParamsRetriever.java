package com.dranenor.speedtest.sdk.internal;

import java.util.HashMap;

/**
 * Gives the engine the parameters of a config fetch; the SDK implements it.
 */
public interface ConfigParamsRetriever {
    HashMap<String, String> getCustomParams();

    ConfigParams getParams();
}
