/*
 * Snapshot of Android TrafficStats counters, covering total and mobile packet and byte counts in
 * each direction, plus an optional per-interface list, packaged as a nameable model.
 * fromTrafficStats fills a builder in one pass, reading each counter through
 * CallableRunner.callOrNull, and may add network-interface snapshots before building.
 * typeAdapter(gson) supplies the Gson adapter used to serialize the result.
 */
package app.telemetry;

import android.net.TrafficStats;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.reporting.DenyList;
import com.dranenor.tools.logging.Logger;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public abstract class TrafficStatsReport extends ModelBase implements Nameable {
    public static TrafficStatsReport fromTrafficStats(DenyList denyList) {
        // The report's name is taken from the TrafficStats class, and each counter goes through
        // callOrNull before reaching its boxed Long setter.
        TrafficStatsReport.Builder builder = ((TrafficStatsReport.Builder) new TrafficStatsReport2.TrafficStatsReportBuilder()
                .setNameFromClass(TrafficStats.class))
                .setTotalRxPackets(CallableRunner.callOrNull(TrafficStats::getTotalRxPackets))
                .setTotalRxBytes(CallableRunner.callOrNull(TrafficStats::getTotalRxBytes))
                .setTotalTxPackets(CallableRunner.callOrNull(TrafficStats::getTotalTxPackets))
                .setTotalTxBytes(CallableRunner.callOrNull(TrafficStats::getTotalTxBytes))
                .setMobileRxPackets(CallableRunner.callOrNull(TrafficStats::getMobileRxPackets))
                .setMobileRxBytes(CallableRunner.callOrNull(TrafficStats::getMobileRxBytes))
                .setMobileTxPackets(CallableRunner.callOrNull(TrafficStats::getMobileTxPackets))
                .setMobileTxBytes(CallableRunner.callOrNull(TrafficStats::getMobileTxBytes));

        // Below API level 30 the report is built with only the eight counters and no interface
        // list.
        if (Build.VERSION.SDK_INT < 30) {
            return builder.build();
        }

        // The interface list is gathered only when the deny list contains the
        // interfaceTrafficStats key; otherwise setInterfaces is not called.
        if (denyList.contains("interfaceTrafficStats")) {
            // Starts null so that if getNetworkInterfaces throws, setInterfaces receives null
            // rather than an empty list.
            List<NetworkTrafficSnapshot> interfaces = null;
            try {
                Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
                // One snapshot is added per interface, in the enumeration's order.
                interfaces = new ArrayList<>();
                while (ifaces.hasMoreElements()) {
                    NetworkInterface iface = ifaces.nextElement();
                    interfaces.add(NetworkTrafficSnapshot.fromNetworkInterface(iface));
                }
            } catch (SocketException e) {
                Logger.log("Reporting",
                        "Network interfaces: could not retrieve",
                        ErrorMessages.getErrorMessages("No exception given", e)
                );
            }
            builder.setInterfaces(interfaces);
        }

        return builder.build();
    }

    public static TypeAdapter<TrafficStatsReport> typeAdapter(Gson gson) {
        return new TrafficStatsReportImpl.Adapter(gson);
    }

    /**
     * Boxed Longs, so each counter may be null.
     */
    public abstract Long getTotalRxPackets();
    public abstract Long getTotalRxBytes();
    public abstract Long getTotalTxPackets();
    public abstract Long getTotalTxBytes();
    public abstract Long getMobileRxPackets();
    public abstract Long getMobileRxBytes();
    public abstract Long getMobileTxPackets();
    public abstract Long getMobileTxBytes();
    /**
     * Raw List; fromTrafficStats fills it with NetworkTrafficSnapshot values.
     */
    public abstract List getInterfaces();

    public static abstract class Builder extends Nameable.NameBuilder {

        public abstract TrafficStatsReport.Builder setTotalRxPackets(Long total);
        public abstract TrafficStatsReport.Builder setTotalRxBytes(Long total);
        public abstract TrafficStatsReport.Builder setTotalTxPackets(Long total);
        public abstract TrafficStatsReport.Builder setTotalTxBytes(Long total);
        public abstract TrafficStatsReport.Builder setMobileRxPackets(Long bytes);
        public abstract TrafficStatsReport.Builder setMobileRxBytes(Long bytes);
        public abstract TrafficStatsReport.Builder setMobileTxPackets(Long bytes);
        public abstract TrafficStatsReport.Builder setMobileTxBytes(Long bytes);
        public abstract TrafficStatsReport.Builder setInterfaces(List interfaces);
        public abstract TrafficStatsReport build();
    }
}
