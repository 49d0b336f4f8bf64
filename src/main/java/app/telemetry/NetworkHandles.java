package app.telemetry;

import android.net.Network;

public abstract class NetworkHandles {

    /**
     * Wraps the handle of the given network.
     */
    public static Identifier fromNetwork(Network network) {
        // Network must be non-null. The second Identifier argument is always null.
        return new Identifier(network.getNetworkHandle(), null);
    }

}
