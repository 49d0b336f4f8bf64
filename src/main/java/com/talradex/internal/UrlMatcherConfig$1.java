/*
 * A Callable that reads the InputStream supplied at construction into a String with
 * UrlMatcherConfig.readAsString and returns it; the counters do not affect the result.
 */
package com.talradex.internal;

import java.io.InputStream;
import java.util.concurrent.Callable;

final class UrlMatcherConfig$1 implements Callable {
    private InputStream stream;
    private UrlMatcherConfig config;
    // Opaque control-flow counters updated on every call
    private static int flowSeed = 1;
    private static int flowState = 0;

    UrlMatcherConfig$1(UrlMatcherConfig urlMatcherConfig, InputStream inputStream) {
        this.config = urlMatcherConfig;
        this.stream = inputStream;
    }

    private String readStream() {
        flowState = (flowSeed + 111) % 128;
        String result = UrlMatcherConfig.readAsString(this.stream);
        flowSeed = (flowState + 19) % 128;
        return result;
    }

    @Override
    public final Object call() {
        // From the initial values, call sets flowState to 70, readStream sets it to 112 and
        // flowSeed to 3, and the final step leaves flowSeed at 69.
        flowState = (flowSeed + 69) % 128;
        String result = readStream();
        flowSeed = (flowState + 85) % 128;
        return result;
    }
}
