/*
 * Maps an InetAddress to a JSON object that the helper's jsonLogger creates, adding its
 * "hostAddress" string. A null input maps to null.
 */
package app.telemetry;

import java.net.InetAddress;

import org.json.JSONObject;

public final class InetAddressSerializer2 implements Mapper {
  public final InetAddressSerializer jsonHelper;

  public InetAddressSerializer2(InetAddressSerializer jsonHelper) {
    this.jsonHelper = jsonHelper;
  }

  @Override
  public final Object map(Object o) {
    // Any non-InetAddress argument throws ClassCastException here.
    InetAddress address = (InetAddress) o;
    InetAddressSerializer inetAddressSerializer = this.jsonHelper;
    if (address == null) {
      return null;
    }
    JSONObject json = inetAddressSerializer.jsonLogger.newClassObject(address);
    inetAddressSerializer.jsonLogger.putValue(json, "hostAddress", address.getHostAddress());
    return json;
  }
}
