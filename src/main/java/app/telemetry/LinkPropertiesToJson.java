/*
 * Extends the inherited LinkProperties conversion with the DHCP server address, the NAT64 prefix
 * and the Wake-on-LAN flag. It starts from the superclass JSON and returns null when the input or
 * that JSON is null. Each address is built as a nested object by a separate helper tagged
 * InetAddressToJson. A missing address or prefix passes null to putIfNotNull.
 */
package app.telemetry;

import android.net.IpPrefix;
import android.net.LinkProperties;

import java.net.InetAddress;

import org.json.JSONObject;

public final class LinkPropertiesToJson extends LinkPropertiesToJsonV21 {
    @Override
    public final JSONObject toJson(LinkProperties linkProperties) {
        if (linkProperties == null) {
            return null;
        }

        JSONObject json = super.toJson(linkProperties);
        if(json == null) {
            return null;
        }

        {
            // A fresh helper tags the nested address object as InetAddressToJson, apart from the
            // inherited converter that owns the outer object.
            JsonReportHelper addressConverter = new JsonReportHelper("InetAddressToJson");
            InetAddress dhcpAddress = linkProperties.getDhcpServerAddress();
            JSONObject dhcpJson = null;
            if (dhcpAddress != null)
            {
                dhcpJson = addressConverter.newClassObject(dhcpAddress);
                addressConverter.putIfNotNull(dhcpJson, "hostAddress", dhcpAddress.getHostAddress());
            }
            converter.putIfNotNull(json, "dchpAddress", dhcpJson);
        }

        {
            IpPrefix prefix = linkProperties.getNat64Prefix();
            JSONObject prefixJson = null;
            if (prefix != null) {
                // The prefix object comes from the inherited converter, while its address gets its
                // own InetAddressToJson helper, as the DHCP address does.
                prefixJson = converter.newClassObject(prefix);
                converter.putIfNotNull(prefixJson, "prefixLength", prefix.getPrefixLength());
                JsonReportHelper mapper = converter;
                JsonReportHelper addressConverter = new JsonReportHelper("InetAddressToJson");
                InetAddress addr = prefix.getAddress();
                JSONObject prefixAddressJson = null;
                if (addr != null)
                {
                    prefixAddressJson = addressConverter.newClassObject(addr);
                    addressConverter.putIfNotNull(prefixAddressJson, "hostAddress", addr.getHostAddress());
                }
                mapper.putIfNotNull(prefixJson, "address", prefixAddressJson);
            }
            converter.putIfNotNull(json, "nat64Prefix", prefixJson);
        }

        converter.putIfNotNull(json, "wakeOnLandSupported", linkProperties.isWakeOnLanSupported());

        return json;
    }
}
