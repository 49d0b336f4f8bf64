package com.garsazo.zda.client.api;

public class GeoLocationData {
    public double latitude;
    public double longitude;
    public double accuracy;
    public long time;
    public String provider;
    public double altitude;
}
