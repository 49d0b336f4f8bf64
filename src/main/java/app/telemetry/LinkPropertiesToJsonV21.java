/*
 * Turns LinkProperties into a JSON object that the shared helper creates for that class. DNS
 * servers, domains, interface name and link addresses are added through the helper's conditional
 * put methods, with element converters built around this instance. A null input returns null.
 */
package app.telemetry;

import android.net.LinkProperties;

import org.json.JSONObject;

public class LinkPropertiesToJsonV21 {
   public final JsonReportHelper converter = new JsonReportHelper("LinkPropertiesToJson");

   public JSONObject toJson(LinkProperties linkProperties) {
      if (linkProperties == null) {
         return null;
      } else {
         JSONObject jsonObject = this.converter.newClassObject(linkProperties);
         this.converter.putNonEmptyArray(jsonObject, "dnsServers", this.converter.toJsonArray(linkProperties.getDnsServers(), new InetAddressSerializer3(this)));
         this.converter.putIfNotNull(jsonObject, "domains", linkProperties.getDomains());
         this.converter.putIfNotNull(jsonObject, "interfaceName", linkProperties.getInterfaceName());
         this.converter.putNonEmptyArray(jsonObject, "linkAddresses", this.converter.toJsonArray(linkProperties.getLinkAddresses(), new LinkAddressJsonConverter(this)));
         return jsonObject;
      }
   }
}
