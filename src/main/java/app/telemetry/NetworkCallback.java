package app.telemetry;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Written from its caller NetworkChangeReceiver2, which (below Q) handles only VPN connectivity
 * broadcasts itself and leaves default-network changes to this callback: when a network other than
 * the published one becomes the default, or the published one is lost, the receiver resolves and
 * publishes its connection state afresh.
 */
final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    private final NetworkChangeReceiver2 receiver;

    NetworkCallback(NetworkChangeReceiver2 receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onAvailable(Network network) {
        onChange(network, false);
    }

    @Override
    public void onLost(Network network) {
        onChange(network, true);
    }

    private void onChange(Network network, boolean lost) {
        boolean published = NetworkChangeReceiver2.matchesNetwork(ServiceStateUpdater2.Companion.extractFirst(receiver), network);
        if (published == lost) {
            ConnectionState state = receiver.selector.selectBestNetwork();
            receiver.publishChange(state.getNetwork(), state.getVpn());
        }
    }
}
