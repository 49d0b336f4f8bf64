// Stand-in for LatLng of Google Maps for Android (play-services-maps, not served here): the point
// that the push services geocode an order's store address to, for the static map picture.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
