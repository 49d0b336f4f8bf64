/*
 * Maps an android.net.LinkAddress to a JSONObject holding its address, flags, scope and prefix
 * length, with the address as a nested object that carries hostAddress.
 */
package app.telemetry;

import android.net.LinkAddress;

import java.net.InetAddress;

import org.json.JSONObject;

public final class LinkAddressJsonConverter implements Mapper {
  public final LinkAddressJsonHolder converter;
  
  public LinkAddressJsonConverter(LinkPropertiesToJsonV21 converter) {
    this.converter = new LinkAddressJsonHolder();
  }

  @Override
  public final Object map(Object value) {
    // An argument that is not a LinkAddress fails this cast with ClassCastException; null passes
    // the cast and leads to a null result.
    LinkAddress address = (LinkAddress) value;
    if (address == null) {
      return null;
    }
    JSONObject result = converter.linkAddressJson.newClassObject(address);
    JsonReportHelper inetJson = new JsonReportHelper("InetAddressToJson");
    // Stays null when the LinkAddress has no InetAddress, and that null is passed on to
    // putIfNotNull.
    JSONObject addressJson = null;
    InetAddress inetAddress = address.getAddress();
    if (inetAddress != null) {
      addressJson = inetJson.newClassObject(inetAddress);
      inetJson.putIfNotNull(addressJson, "hostAddress", inetAddress.getHostAddress());
    }
    converter.linkAddressJson.putIfNotNull(result, "address", addressJson);
    converter.linkAddressJson.putIfNotNull(result, "flags", address.getFlags());
    converter.linkAddressJson.putIfNotNull(result, "scope", address.getScope());
    converter.linkAddressJson.putIfNotNull(result, "prefixLength", address.getPrefixLength());
    return result;
  }
}
