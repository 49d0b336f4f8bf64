package com.lanvotro.instrument.internal;

/**
 * network.intercept_socket: requests made below OkHttp are not recorded; the switch is kept so
 * the network summary can tell that interception was asked for.
 */
public final class SocketInterceptor {
    static volatile boolean installed;

    private SocketInterceptor() {
    }

    public static void install() {
        installed = true;
    }
}
