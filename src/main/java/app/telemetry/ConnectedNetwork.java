/*
 * Immutable value object over six public final fields, with equals, hashCode and toString each
 * covering all of them.
 */
package app.telemetry;

/**
 * 연결된 네트워크 정보
 * - 전송 타입, 서브 타입, 종량제 여부, VPN 여부, 인터넷 연결 가능 여부, 식별자
 */
public final class ConnectedNetwork extends Tracker {

    public final TransportType transport;
    public final int networkSubType;
    public final boolean isMetered;
    public final boolean isVpn;
    public final boolean canConnectToInternet;
    public final Identifier identifier;

    /**
     * Callers must pass a non-null transport and identifier, since equals and hashCode dereference
     * both without checks.
     */
    public ConnectedNetwork(TransportType transport, int networkSubType, boolean isMetered, boolean isVpn, boolean canConnectToInternet, Identifier identifier) {
        this.transport = transport;
        this.networkSubType = networkSubType;
        this.isMetered = isMetered;
        this.isVpn = isVpn;
        this.canConnectToInternet = canConnectToInternet;
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Tracker) {
            ConnectedNetwork telemetryEvent = (ConnectedNetwork) obj;
            return this.transport.equals(telemetryEvent.transport) && this.networkSubType == telemetryEvent.networkSubType && this.isMetered == telemetryEvent.isMetered && this.isVpn == telemetryEvent.isVpn && this.canConnectToInternet == telemetryEvent.canConnectToInternet && this.identifier.equals(telemetryEvent.identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003; booleans contribute 1231 for true
        // and 1237 for false, the values Boolean.hashCode uses, and the final identifier hash is
        // XORed in without a further multiply.
        return ((((((((((this.transport.hashCode() ^ 1000003) * 1000003) ^ this.networkSubType) * 1000003) ^ (this.isMetered ? 1231 : 1237)) * 1000003) ^ (this.isVpn ? 1231 : 1237)) * 1000003) ^ (this.canConnectToInternet ? 1231 : 1237)) * 1000003) ^ this.identifier.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectedNetwork{transport=" + this.transport + ", networkSubType=" + this.networkSubType + ", isMetered=" + this.isMetered + ", isVpn=" + this.isVpn + ", canConnectToInternet=" + this.canConnectToInternet + ", identifier=" + this.identifier + "}";
    }
}
