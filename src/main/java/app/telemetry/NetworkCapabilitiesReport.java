/*
 * Builds the parent's JSON for a NetworkCapabilities and adds a networkSpecifier entry described
 * through NetworkSpecifierMapper. A null input, or a null result from the parent, yields null.
 */
package app.telemetry;

import android.net.NetworkCapabilities;

import org.json.JSONObject;

public final class NetworkCapabilitiesReport extends NetworkCapabilitiesReporter {

    @Override
    public final JSONObject toJson(NetworkCapabilities src) {
        if (src == null) {
            return null;
        }

        JSONObject json = super.toJson(src);
        if (json == null) {
            return null;
        }

        NetworkSpecifierToJson specifier = NetworkSpecifierMapper.INSTANCE.describeSpecifier(src.getNetworkSpecifier());
        this.json.putIfNotNull(json, "networkSpecifier", JsonUtils.INSTANCE.toJsonObject(specifier));
        return json;
    }
}
