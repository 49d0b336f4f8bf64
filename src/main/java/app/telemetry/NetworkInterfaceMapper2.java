/*
 * Adapts NetworkInterfaceSerializer to the Mapper interface by casting each input to
 * NetworkInterface and returning the serializer's JSON for it.
 */
package app.telemetry;

import java.net.NetworkInterface;

public final class NetworkInterfaceMapper2 implements Mapper {
  public final NetworkInterfaceSerializer resolver;

  public NetworkInterfaceMapper2(NetworkInterfaceSerializer resolver) {
    this.resolver = resolver;
  }

  @Override
  public final Object map(Object input) {
    // Input that is not a NetworkInterface throws ClassCastException; null passes the cast.
    NetworkInterface networkInterface = (NetworkInterface) input;
    return this.resolver.toJson(networkInterface);
  }
}
