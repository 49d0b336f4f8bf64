/*
 * Extends NetworkChangeReceiver with a NetworkSelector and a default-network callback. The
 * constructor builds the selector over a ServiceContext that uses the same resolver. initialize
 * runs the parent setup and then registers a NetworkCallback for this receiver. shouldHandle
 * filters connectivity intents, and matchesNetwork tests a tracked network against a platform
 * Network by handle.
 */
package app.telemetry;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkChangeReceiver2 extends NetworkChangeReceiver {
    final NetworkSelector selector;

    public NetworkChangeReceiver2(Context context, NetworkOverrideBroadcaster networkOverrideBroadcaster, NetworkStateResolver resolver) {
        super(context, networkOverrideBroadcaster, resolver);
        selector = new NetworkSelector(context, new ServiceContext(context, resolver));
    }

    @Override
    public void initialize() {
        // The parent setup runs first, so it is complete before the callback is registered and can
        // fire.
        super.initialize();
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkCallbackRegistrar.registerDefaultNetworkCallback(cm, new NetworkCallback(this));
    }

    @Override
    public final boolean shouldHandle(Intent intent) {
        boolean isActionableChange = true;

        // When extractSecond yields nothing, only VPN network changes are handled.
        if (ServiceStateUpdater2.Companion.extractSecond(this) == null) {
            // A missing EXTRA_NETWORK_TYPE reads as 0, which is not TYPE_VPN, so such intents are
            // not handled on this path.
            int nativeNetworkType = intent.getIntExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, 0);

            isActionableChange = nativeNetworkType == ConnectivityManager.TYPE_VPN;
        }

        return isActionableChange;
    }

    /**
     * False for a null tracker; otherwise compares network handles, and the tracker must be a
     * ConnectedNetwork.
     */
    public static boolean matchesNetwork(Tracker connectedNetwork, Network network)
    {
        // The && short-circuits, so a null tracker never reaches the cast.
        return connectedNetwork != null
                && ((ConnectedNetwork) connectedNetwork).identifier.handle == network.getNetworkHandle();
    }

}
