/*
 * Static helpers that read this app's version code and another package's requested permissions
 * from PackageManager, and test telephony system features. The version lookup returns an
 * OperationResult with a success flag, a value and an exception instead of throwing. The
 * permission lookup reports its failures and falls back to an empty array. Each feature check
 * boxes the boolean from hasSystemFeature.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.dranenor.tools.logging.ErrorReporter;

public abstract class DeviceFeatures {

  /**
   * Looks up this app's own package with flags 0. NameNotFoundException becomes a failed result
   * carrying the exception.
   */
  public static OperationResult getPackageVersion(Context ctx) {
    PackageManager pm = ctx.getPackageManager();
    PackageInfo info;
    try {
      info = pm.getPackageInfo(ctx.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      return new OperationResult(false, null, e);
    }
    // PackageInfoCompat gives the long version code on every API level the library supports.
    Long versionCode = PackageInfoCompat.getLongVersionCode(info);
    return new OperationResult(true, versionCode, null);
  }

  public static Boolean hasSubscriptionFeature(Context context) {
    return context
        .getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION);
  }

  /**
   * Requests only the permission section of the named package's info.
   */
  public static String[] getRequestedPermissions(Context context, String packageName) {
    PackageManager packageManager = context.getPackageManager();
    try {
      final PackageInfo packageInfo =
          packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
      return packageInfo.requestedPermissions;
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
    return new String[] {};
  }

  public static Boolean hasCdmaFeature(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA);
  }

  public static Boolean hasCallingFeature(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CALLING);
  }

  public static Boolean hasDataFeature(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_DATA);
  }

  public static Boolean hasEuiccFeature(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC);
  }

  public static Boolean hasGsmFeature(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM);
  }

  public static Boolean hasImsFeature(Context context) {
    PackageManager packageManager = context.getPackageManager();
    // FEATURE_TELEPHONY_IMS exists from API 29. Older devices report false rather than querying.
    if (BuildVersion.sdkVersion >= 29) {
      return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_IMS);
    }
    return Boolean.FALSE;
  }
}
