/*
 * Mutable builder for ConnectedNetwork with six public fields; it starts empty or copied from an
 * existing network, and build demands that every field be set.
 */
package app.telemetry;

public final class NetworkStateBuilder {
    public TransportType transport;
    public Integer networkSubType;
    public Boolean isMetered;
    public Boolean isVpn;
    public Boolean canConnectToInternet;
    public Identifier identifier;


    /**
     * The Tracker must be a ConnectedNetwork; any other type throws ClassCastException at the
     * cast.
     */
    public NetworkStateBuilder(Tracker state) {
        ConnectedNetwork network = (ConnectedNetwork) state;
        this.transport = network.transport;
        this.networkSubType = network.networkSubType;
        this.isMetered = network.isMetered;
        this.isVpn = network.isVpn;
        this.canConnectToInternet = network.canConnectToInternet;
        this.identifier = network.identifier;
    }

    public NetworkStateBuilder() {

    }

    /**
     * Returns a network only when all six fields are non-null. Otherwise it throws
     * IllegalStateException with a message built from each missing name, for example " isVpn
     * identifier" when only those two are unset.
     */
    public final ConnectedNetwork build() {
        TransportType transportValue = this.transport;
        if (transportValue != null) {
            Integer groupCode = this.networkSubType;
            if (groupCode != null && this.isMetered != null && this.isVpn != null && this.canConnectToInternet != null && this.identifier != null) {
                return new ConnectedNetwork(transportValue, groupCode, this.isMetered, this.isVpn, this.canConnectToInternet, this.identifier);
            }
        }

        StringBuilder missing = new StringBuilder();
        if (this.transport == null) {
            missing.append(" transport");
        }

        if (this.networkSubType == null) {
            missing.append(" networkSubType");
        }

        if (this.isMetered == null) {
            missing.append(" isMetered");
        }

        if (this.isVpn == null) {
            missing.append(" isVpn");
        }

        if (this.canConnectToInternet == null) {
            missing.append(" canConnectToInternet");
        }

        if (this.identifier == null) {
            missing.append(" identifier");
        }

        throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
    }
}
