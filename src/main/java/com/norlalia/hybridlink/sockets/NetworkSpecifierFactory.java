/*
 * Static factory that returns a fresh TelephonyNetworkSpecifier.Builder on each call; the class
 * holds no state.
 */
package com.norlalia.hybridlink.sockets;

import android.net.TelephonyNetworkSpecifier;

public abstract class NetworkSpecifierFactory {

    public static TelephonyNetworkSpecifier.Builder newBuilder() {
        return new TelephonyNetworkSpecifier.Builder();
    }
}
