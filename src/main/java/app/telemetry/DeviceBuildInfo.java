/*
 * Reads static device build properties from the Android Build class. Values found on every
 * supported release are returned directly. Newer or preview values are wrapped in an
 * OperationResult, and the S-gated getters return its failure form below Android 12.
 */
package app.telemetry;

import android.os.Build;

public final class DeviceBuildInfo {

  public static int getSdkVersion() {
    return Build.VERSION.SDK_INT;
  }

  public static String getHardware() {
    return Build.HARDWARE;
  }

  public static OperationResult getPreviewSdkInfo() {

    // Wrapped as a success on every release, with no version check, unlike the getters below.
    return new OperationResult(true, Build.VERSION.PREVIEW_SDK_INT, null);
  }

  public static String getBasebandVersion() {

    return Build.getRadioVersion();
  }

  public static String getManufacturer() {
    return Build.MANUFACTURER;
  }

  public static OperationResult getOdmSku() {

    // ODM_SKU, SKU and both SOC fields exist only from API level 31 (S), so older devices get
    // createFailure() instead of reading a missing field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return new OperationResult(true, Build.ODM_SKU, null);
    }

    return OperationResult.createFailure();
  }

  public static OperationResult getSku() {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return new OperationResult(true, Build.SKU, null);
    }

    return OperationResult.createFailure();
  }

  public static OperationResult getSocManufacturer() {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return new OperationResult(true, Build.SOC_MANUFACTURER, null);
    }

    return OperationResult.createFailure();
  }

  public static OperationResult getSocModel() {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return new OperationResult(true, Build.SOC_MODEL, null);
    }

    return OperationResult.createFailure();
  }
}
