package com.att.myWireless.common;

import java.util.Locale;

/**
 * The device's facts that the screens read once at start (model, OS, app version, screen size) for
 * analytics hits and the web pages' query strings.
 */
public final class DeviceInfo {
    private static String model;
    private static String brand;
    private static String osRelease;
    private static int sdkVersion;
    private static String appVersion;
    private static String manufacturer;
    private static String product;
    private static String device;
    private static int screenWidth;
    private static int screenHeight;
    private static int densityDpi;

    private DeviceInfo() {
    }

    public static void setModel(String value) { model = value; }
    public static void setBrand(String value) { brand = value; }
    public static void setOsRelease(String value) { osRelease = value; }
    public static void setSdkVersion(int value) { sdkVersion = value; }
    public static int getSdkVersion() { return sdkVersion; }
    public static void setAppVersion(String value) { appVersion = value; }
    public static String getAppVersion() { return appVersion; }
    public static void setManufacturer(String value) { manufacturer = value; }
    public static void setProduct(String value) { product = value; }
    public static void setDevice(String value) { device = value; }
    public static void setScreenWidth(int value) { screenWidth = value; }
    public static int getScreenWidth() { return screenWidth; }
    public static void setScreenHeight(int value) { screenHeight = value; }
    public static int getScreenHeight() { return screenHeight; }
    public static void setDensityDpi(int value) { densityDpi = value; }

    /** The device's language, as the pages take it (e.g. "en"). */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getOsVersion() { return osRelease; }
    public static String getDeviceModel() { return model; }

    /** The device's locale, as the pages take it (e.g. "en_US"). */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    /** An id of this device made from its build facts. */
    public static String getDeviceId() {
        return Integer.toHexString((manufacturer + "/" + brand + "/" + product + "/" + device + "/" + model).hashCode());
    }
}
