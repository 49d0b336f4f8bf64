/*
 * Describes the device and app through raw getters, and derives a version string, a device
 * description and a user-agent line from them. getUserAgent combines getAppName, getAppVersion,
 * getOsVersion and getDeviceDescription, so implementations only supply the raw values.
 */
package com.lanvotro.instrument.internal;

import static com.lanvotro.instrument.internal.StringUtils.isBlank;
import static com.lanvotro.instrument.internal.StringUtils.isNumeric;
import static com.lanvotro.instrument.internal.StringUtils.regexFirstGroup;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public interface ClientInfo {

  String getDeviceId();

  void setDeviceId(final String userId);

  String getManufacturer();

  String getModel();

  String getBuildTimestamp();

  String getDisplayVersion();

  String getBuildInfo();

  String getChannel();

  String getVersionName();

  String getFallbackVersion();

  String getPackageName();

  String getRawModel();

  String getBrandName();

  String getModelName();

  String getOsVersion();

  JSONArray getSupportedFeatures();

  String getAppName();

  /**
   * Gets the Model without any spaces
   *
   * @return Model of the device
   */
  default String getCompactModel() {
    return getRawModel().replace(" ", "");
  }

  /**
   * Gets the App Version, falling back to {@link #getFallbackVersion()}
   *
   * @return the App Version
   */
  default String getAppVersion() {
    String appVersion = null;
    try {
      appVersion = getVersionName();
      // A version name that does not start with a digit is passed through regexFirstGroup with a
      // digits-and-dots pattern; the isBlank check keeps charAt(0) from failing on an empty name.
      if (!isBlank(appVersion) && !isNumeric("" + appVersion.charAt(0))) {
        appVersion = regexFirstGroup(appVersion, "[0-9.]+");
      }
    } catch (Throwable ignored) {
      // Any Throwable, including one from getVersionName, is treated as having no version.
      appVersion = null;
    }

    // A blank result or one starting with a dot, such as ".5", falls back to getFallbackVersion,
    // whose result is returned unchecked.
    if (isBlank(appVersion) || appVersion.startsWith(".")) {
      appVersion = getFallbackVersion();
    }

    return appVersion;
  }

  /**
   * Gets Description of the Device being used
   *
   * @return device description
   */
  default String getDeviceDescription() {
    String deviceDescriptionString = "";
    try {
      List<String> deviceDescription = new ArrayList<>();
      if (!StringUtils.isBlank(getBrandName())) {
        deviceDescription.add(getBrandName());
      }
      if (!StringUtils.isBlank(getModelName())) {
        deviceDescription.add(getModelName());
      }

      // Blank brand or model parts are skipped, so the parts join with single spaces; with neither
      // part present, or on any exception, the result is "".
      deviceDescriptionString = TextUtils.join(" ", deviceDescription);
    } catch (Exception ignored) {
    }

    return deviceDescriptionString;
  }

  /**
   * Example output: "App/1.2 OS: Android/13 Device: Brand Model/Android".
   */
  default String getUserAgent() {
    return String.format("%s/%s OS: Android/%s Device: %s/Android",
        getAppName(),
        getAppVersion(),
        getOsVersion(),
        getDeviceDescription());

  }
}
