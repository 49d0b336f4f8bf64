/*
 * Converts a java.net.NetworkInterface, including its addresses and nested sub-interfaces, into a
 * JSONObject through JsonReportHelper. toJson tracks nesting in the depth counter, and fillJson
 * recurses into sub-interfaces through NetworkInterfaceMapper2, which is handed this serializer.
 * So one instance and one counter serve the whole tree, and concurrent calls on the same instance
 * would share that count. Recursion stops at a depth of two.
 */
package app.telemetry;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public final class NetworkInterfaceSerializer {
    public final JsonReportHelper helper = new JsonReportHelper("NetworkInterfaceToJson");
    private static final int MAX_SUB_INTERFACE_DEPTH = 2;
    // current nesting level while serializing sub-interfaces
    public int depth = 0;

    public final JSONObject toJson(NetworkInterface networkInterface) {
        if (networkInterface == null) {
            return null;
        }
        // The top-level interface runs at depth 1, and its sub-interfaces at depth 2.
        this.depth++;
        try {
            JSONObject json = this.helper.newClassObject(networkInterface);
            fillJson(networkInterface, json);
            return json;
        } finally {
            this.depth--;
        }
    }

    public final void fillJson(NetworkInterface networkInterface, JSONObject json) {
        try {
            this.helper.putIfNotNull(json, "hardwareAddress", toHexString(networkInterface.getHardwareAddress()));
            Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
            JSONArray inetAddressArray;
            if (inetAddresses == null) {
                inetAddressArray = null;
            } else {
                InetAddressSerializer inetAddressSerializer = new InetAddressSerializer();
                // Collections.list copies the enumeration into a list, and each address is mapped
                // by an InetAddressSerializer2 wrapping an InetAddressSerializer.
                inetAddressArray = this.helper.toJsonArray(Collections.list(inetAddresses), new InetAddressSerializer2(inetAddressSerializer));
            }
            this.helper.putIfNotNull(json, "inetAddresses", inetAddressArray);
            this.helper.putIfNotNull(json, "loopback", Boolean.valueOf(networkInterface.isLoopback()));
            this.helper.putIfNotNull(json, "mtu", Integer.valueOf(networkInterface.getMTU()));
            this.helper.putIfNotNull(json, "name", networkInterface.getName());
            this.helper.putIfNotNull(json, "pointToPoint", Boolean.valueOf(networkInterface.isPointToPoint()));
            ArrayList subInterfaces;
            if (networkInterface.getSubInterfaces() == null) {
                subInterfaces = null;
            } else {
                subInterfaces = Collections.list(networkInterface.getSubInterfaces());
            }
            JSONArray subInterfaceArray = null;
            if (subInterfaces != null) {
                // At the limit of 2, the top-level interface (depth 1) maps its sub-interfaces. A
                // sub-interface (depth 2) only logs, and its subInterfaces value stays null.
                if (this.depth >= MAX_SUB_INTERFACE_DEPTH) {
                    com.dranenor.tools.logging.Logger.log("Reporting", "Max allowed interface tree depth exceeded",
                            String.valueOf(MAX_SUB_INTERFACE_DEPTH));
                } else {
                    subInterfaceArray = this.helper.toJsonArray(subInterfaces, new NetworkInterfaceMapper2(this));
                }
            }
            this.helper.putIfNotNull(json, "subInterfaces", subInterfaceArray);
            this.helper.putIfNotNull(json, "supportsMulticast", Boolean.valueOf(networkInterface.supportsMulticast()));
            this.helper.putIfNotNull(json, "up", Boolean.valueOf(networkInterface.isUp()));
            this.helper.putIfNotNull(json, "virtual", Boolean.valueOf(networkInterface.isVirtual()));
        } catch (SocketException e) {
            Timber.e(e, "Error serializing NetworkInterface");
        }
    }

    /**
     * Formats bytes as lowercase two-digit hex pairs joined by colons. For example, {0x0A, 0xFF}
     * gives "0a:ff", an empty array gives "" and null gives null.
     */
    private static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 5);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // Masking with 255 maps negative bytes to 0–255, so -1 prints "ff" rather than a
            // sign-extended value. The fixed locale keeps the output independent of the device
            // setting.
            sb.append(String.format(Locale.CANADA, "%02x", Integer.valueOf(bytes[i] & 255)));
        }
        return sb.toString();
    }
}
