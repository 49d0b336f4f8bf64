/*
 * Picks one data network and one VPN network from all networks the ConnectivityManager knows. Each
 * network, with its capabilities, becomes a ConnectedNetwork through the config in
 * capabilitiesSource, and networks that yield null are dropped. The list is then scanned once to
 * choose the networks passed to ConnectionState.
 */
package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NetworkSelector {

    public final Context context;
    public final ServiceContext capabilitiesSource;

    public NetworkSelector(Context context, ServiceContext capabilitiesSource) {
        this.context = context;
        this.capabilitiesSource = capabilitiesSource;
    }

    public final ConnectionState selectBestNetwork() {
        List<ConnectedNetwork> networks;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or an empty network array gives an empty list, so the result holds two
        // nulls.
        if (cm == null) {
            networks = Collections.emptyList();
        } else {
            Network[] allNetworks = cm.getAllNetworks();
            if (allNetworks == null || allNetworks.length == 0) {
                networks = Collections.emptyList();
            } else {
                ArrayList<ConnectedNetwork> networkList = new ArrayList<>(allNetworks.length);
                for (Network network : allNetworks) {
                    ServiceContext cc = this.capabilitiesSource;
                    // Capabilities are read through the ConnectivityManager of
                    // capabilitiesSource's own context, fetched again for each network.
                    ConnectivityManager cm2 = (ConnectivityManager) cc.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    ConnectedNetwork service = cc.config.buildNetworkInfo(network, cm2.getNetworkCapabilities(network));
                    if (service != null) {
                        networkList.add(service);
                    }
                }
                networks = networkList;
            }
        }
        Tracker dataNetwork = null;
        Tracker vpnNetwork = null;
        // A VPN network replaces any earlier one, so the last VPN in the list wins. For non-VPN
        // networks, with internet-capable metered A then unmetered B, A is taken and then B
        // replaces it. With A then C lacking internet, A is kept. A list holding only C ends with
        // no data network.
        for (Tracker network2 : networks) {
            ConnectedNetwork connectedNetwork = (ConnectedNetwork) network2;
            if (connectedNetwork.isVpn) {
                vpnNetwork = network2;
            } else {
                // Only internet-capable networks are kept, unmetered ones are preferred
                if (dataNetwork == null || !((ConnectedNetwork) dataNetwork).canConnectToInternet
                        || (connectedNetwork.canConnectToInternet && !connectedNetwork.isMetered)) {
                    dataNetwork = network2;
                }
                // Clears a choice that cannot reach the internet, so the loop never returns such a
                // network.
                if (!((ConnectedNetwork) dataNetwork).canConnectToInternet) {
                    dataNetwork = null;
                }
            }
        }
        // Either argument may be null when no matching network was found.
        return new ConnectionState(dataNetwork, vpnNetwork);
    }
}
