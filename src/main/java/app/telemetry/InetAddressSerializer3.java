/*
 * Maps an InetAddress to a JSON object holding its host address, using the helper's JSON logger to
 * create the object and add the hostAddress field. A null address maps to null, and input of any
 * other type fails the cast.
 */
package app.telemetry;

import java.net.InetAddress;

import org.json.JSONObject;

public final class InetAddressSerializer3 implements Mapper {

    public final InetAddressSerializer jsonHelper;

    @Override
    public final Object map(Object input) {
        InetAddress linkAddress = (InetAddress) input;
        InetAddressSerializer serializer = this.jsonHelper;
        JSONObject json;
        if (linkAddress == null) {
            json = null;
        } else {
            json = serializer.jsonLogger.newClassObject(linkAddress);
            serializer.jsonLogger.putValue(json, "hostAddress", linkAddress.getHostAddress());
        }
        return json;
    }

    public InetAddressSerializer3(LinkPropertiesToJsonV21 parent) {
        this.jsonHelper = new InetAddressSerializer();
    }

}
