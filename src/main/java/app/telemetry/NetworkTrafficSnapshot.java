/*
 * Snapshots per-interface packet and byte counters from TrafficStats for one NetworkInterface into
 * a named report built through NetworkTrafficBuilder, and supplies the Gson adapter that
 * serializes it. The report's name comes from the TrafficStats class and the interface name from
 * the NetworkInterface.
 */
package app.telemetry;

import android.net.TrafficStats;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.NetworkInterface;

public abstract class NetworkTrafficSnapshot extends ModelBase implements Nameable {
    public abstract String getInterfaceName();
    public abstract Long getTxPackets();
    public abstract Long getRxPackets();
    public abstract Long getTxBytes();
    public abstract Long getRxBytes();

    public abstract static class NetworkTrafficBuilder extends Nameable.NameBuilder {
        public abstract NetworkTrafficSnapshot.NetworkTrafficBuilder setRxBytes(Long bytes);
        public abstract NetworkTrafficSnapshot build();
        public abstract NetworkTrafficSnapshot.NetworkTrafficBuilder setRxPackets(Long packets);
        public abstract NetworkTrafficSnapshot.NetworkTrafficBuilder setInterfaceName(String interfaceName);
        public abstract NetworkTrafficSnapshot.NetworkTrafficBuilder setTxBytes(Long bytes);
        public abstract NetworkTrafficSnapshot.NetworkTrafficBuilder setTxPackets(Long packets);
    }

    /**
     * Packet counts are always set; byte counts are set only from Android S onward and are left
     * unset on the builder on older releases.
     */
    public static NetworkTrafficSnapshot fromNetworkInterface(NetworkInterface net) {
        // The result of setNameFromClass is cast back to NetworkTrafficBuilder so the traffic
        // setters can be chained after it.
        NetworkTrafficSnapshot.NetworkTrafficBuilder trafficBuilder = ((NetworkTrafficSnapshot.NetworkTrafficBuilder)
                new InterfaceTrafficStatsReport.Builder().setNameFromClass(TrafficStats.class))
                .setInterfaceName(net.getName())
                .setRxPackets(TrafficStats.getRxPackets(net.getName()))
                .setTxPackets(TrafficStats.getTxPackets(net.getName()));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return trafficBuilder.build();
        } else {
            return trafficBuilder
                    .setRxBytes(TrafficStats.getRxBytes(net.getName()))
                    .setTxBytes(TrafficStats.getTxBytes(net.getName()))
                    .build();
        }
    }

    public static TypeAdapter typeAdapter(final Gson gson) {
        return new InterfaceTrafficStatsReport2.InterfaceTrafficStatsTypeAdapter(gson);
    }
}
