package com.garsazo.zda.client.api;

/**
 * A client's view of the agent: connection, answers to its requests and updates it follows.
 */
public interface ApiCallback {
    void onConnected(String session);

    void onError(int requestId, String message);

    void onStatusReceived(int requestId, String status);

    void onPropertyReceived(int requestId, String property);

    void onRecordsReceived(int first, int second, int third, int fourth, String[] values);

    void onIdentitiesReceived(IdentityData[] identities);

    void onIdentitiesUpdated(IdentityData[] identities);

    void onLocationReceived(GeoLocationData location);

    void onLocationUpdated(GeoLocationData location);

    void onNotification(String text);
}
