/*
 * A Callable whose call returns the String supplied at construction, updating the static counters
 * along the way.
 */
package com.talradex.internal;

import java.util.concurrent.Callable;

final class UrlMatcherConfig$5 implements Callable {
    private String value;
    private UrlMatcherConfig config;
    // Opaque control-flow counters updated on every call
    private static int flowSeed = 1;
    private static int flowState = 0;

    UrlMatcherConfig$5(UrlMatcherConfig urlMatcherConfig, String str) {
        this.config = urlMatcherConfig;
        this.value = str;
    }

    private String getValue() {
        // With flowState at its initial 0, i is 43, which is odd, so the stored value is returned
        // and flowSeed becomes 43.
        int i = flowState + 43;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.value;
    }

    @Override
    public final Object call() {
        flowSeed = (flowState + 77) % 128;
        String result = getValue();
        flowSeed = (flowState + 25) % 128;
        return result;
    }
}
