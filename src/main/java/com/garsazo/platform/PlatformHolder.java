package com.garsazo.platform;

/**
 * Holds the platform the agent and the client run on; the receivers, the service and the inbox
 * install a DefaultPlatform when none is set.
 */
public class PlatformHolder {
    private static DefaultPlatform platform;

    public static synchronized DefaultPlatform get() {
        return platform;
    }

    public static synchronized void set(DefaultPlatform newPlatform) {
        platform = newPlatform;
    }
}
