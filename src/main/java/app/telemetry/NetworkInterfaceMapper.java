/*
 * Adapts NetworkInterfaceSerializer to the Mapper interface: map casts its input to
 * NetworkInterface and returns what toJson produces.
 */
package app.telemetry;

import java.net.NetworkInterface;

public final class NetworkInterfaceMapper
    implements Mapper {

    public final NetworkInterfaceSerializer source;

    public NetworkInterfaceMapper(NetworkInterfaceSerializer networkInterfaceSerializer) {
        source = networkInterfaceSerializer;
    }

    @Override
    public final Object map(Object obj) {
        return source.toJson((NetworkInterface) obj);
    }
}
