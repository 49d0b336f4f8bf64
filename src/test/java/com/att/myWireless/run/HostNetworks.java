package com.att.myWireless.run;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The system's part for the phone's Wi-Fi and mobile networks: reports each network that is up, with
 * internet, to the network callbacks whose request it satisfies (Robolectric's connectivity manager
 * matches them: a callback hears first that the network is available, then its capabilities), and a
 * network taken down as lost to the callbacks that had it.
 */
public final class HostNetworks {
    /** Those of a network with internet, beside the ones every network has. */
    private static final int[] CAPABILITIES = {
        NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
    };
    private final ConnectivityManager connectivity;
    /** The device's Wi-Fi and mobile networks by transport, and whether each is up. */
    private final Map<Integer, Network> networks = new LinkedHashMap<>();
    private final Map<Integer, Boolean> up = new LinkedHashMap<>();

    public HostNetworks(Context context) {
        connectivity = context.getSystemService(ConnectivityManager.class);
        for (Network network : connectivity.getAllNetworks()) {
            for (int transport : new int[] {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR}) {
                if (connectivity.getNetworkCapabilities(network).hasTransport(transport)) {
                    networks.put(transport, network);
                    up.put(transport, true);
                }
            }
        }
    }

    /** Takes "wifi" or "mobile" down or brings it back up, as of the next report. */
    public void set(String name, boolean on) {
        up.put(name.equals("wifi") ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR, on);
    }

    /** Reports each network as it is now. */
    public void report() {
        for (Map.Entry<Integer, Network> network : networks.entrySet()) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            if (!up.get(network.getKey())) {
                shadowOf(capabilities).clearCapabilities();
            } else {
                shadowOf(capabilities).addTransportType(network.getKey());
                for (int capability : CAPABILITIES) shadowOf(capabilities).addCapability(capability);
                if (network.getKey() == NetworkCapabilities.TRANSPORT_WIFI) {
                    shadowOf(capabilities).setTransportInfo(new WifiInfo.Builder().setSsid("Home".getBytes(StandardCharsets.UTF_8)).build());
                }
            }
            shadowOf(connectivity).setNetworkCapabilities(network.getValue(), capabilities);
        }
    }
}
