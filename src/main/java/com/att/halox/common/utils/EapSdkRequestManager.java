/*
 * Brokers an EAP-AKA token between SDK instances running in different apps, using broadcasts aimed
 * at one named receiver component. The requesting app finds another installed package that
 * declares that receiver (queryInstalledPackagesForEAPReceiver) and sends it a request
 * (sendBroadcastRequestToOtherSdkInstance). On the receiving side, receiveSdkEapRequest stores the
 * caller's package, environment and subscription id in static fields, checks carrier privileges
 * and plugin availability, and invokes the EapAkaHotPlugin plugin. Every outcome goes out through
 * sendBroadcastResponseBackToRequestingSdkInstance, which reads those static fields, so they must
 * be set before the plugin runs and they hold only the most recent request.
 */
package com.att.halox.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvarel.IProtocol.bridge.PluginCallBack;
import com.dalvarel.IProtocol.bridge.ResponseListener;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

import java.util.Arrays;

public class EapSdkRequestManager {

  private static final String EAP_AKA_TOKEN = "EAP_AKA_TOKEN";
  private static final String extra_action = "action";
  private static final String extra_description = "description";
  private static final String extra_package_name = "package_name";
  private static final String extra_sub_id = "sub_id";
  private static final String extra_token_env = "token_env";
  static final String extra_status = "status";
  private static final String extra_token_type = "token_type";
  private static final String token_request = "token_request";
  static final String extra_token = "token";
  public static final String failure = "failure";
  public static final String success = "success";
  /**
   * Reply target for responses; while it is empty, responses are not sent at all, so failures that
   * occur before any request has been recorded reach no one.
   */
  private static String packageReceivedFromBroadcastRequest = "";
  /**
   * Defaults to "PROD" until a request supplies an environment; it is both the plugin's
   * environment argument and the token_env echoed in each response.
   */
  private static String env_sim = "PROD";
  /**
   * Overwritten by every non-empty request bundle, even one later rejected for missing inputs, and
   * read lazily by the callback's parameter4.
   */
  private static int subId = 0;

  private static void callMkxEapPlugin(final Context context) {
    LogUtils.d(EapSdkRequestManager.class.getSimpleName(), "invoking MkxEap plugin with carrier privileges");
    PluginCallBack mkxEapHotPluginCallBack = new PluginCallBack() {

      @Override
      public ResponseListener loadListener() {
        return new ResponseListener() {

          @Override
          public void onResponse(Object response) {
            // Null means no token; text containing the "aka_error_start" marker is passed on whole
            // as the error description; anything else is treated as the token, so a non-null
            // response whose string form is empty still ends as a failure with an empty
            // description downstream.
            if (response == null) {
              sendBroadcastResponseBackToRequestingSdkInstance(context, "", "MkxEap plugin did not return AKA token");
            } else {
              if (("" + response).contains("aka_error_start")) {
                sendBroadcastResponseBackToRequestingSdkInstance(context, "", "" + response);
              } else {
                sendBroadcastResponseBackToRequestingSdkInstance(context, "" + response, "");
              }
            }
          }
        };
      }

      @Override
      public UniversalLogSupporter logProvider() {
        return HaloXPluginManagerImpl.logSupporter;
      }

      @Override
      public String parameter1() {
        return "";
      }

      @Override
      public String parameter2() {
        return "";
      }

      @Override
      public String parameter3() {
        return context.getPackageName();
      }

      @Override
      public String parameter4() {
        // Evaluated when the plugin asks, so it reports whatever subId holds at that moment,
        // formatted as a decimal string.
        return Integer.toString(subId);
      }
    };
    HaloXPluginManagerImpl.getInstance(context).invokePlugin(context, "EapAkaHotPlugin",
        env_sim, mkxEapHotPluginCallBack);
  }

  private static void getEapAkaTokenViaCarrierPrivileges(Context context, int SubId) {
    if (context != null) {
      LogUtils.d(EapSdkRequestManager.class.getSimpleName(), "checking for carrier privileges");
      boolean hasCarrierPrivileges = EapAkaTokenManager.hasCarrierPrivileges2(context, SubId);
      boolean isMkxEapHotPluginAvailable = HaloXPluginManagerImpl.getInstance(context)
          .isPluginAvaiable("EapAkaHotPlugin");
      // Both checks must pass; either one failing produces the same "no carrier privileges
      // available" reply.
      if (hasCarrierPrivileges && isMkxEapHotPluginAvailable) {
        callMkxEapPlugin(context);
      } else {
        sendBroadcastResponseBackToRequestingSdkInstance(context, "", "no carrier privileges available");
      }
    } else {
      sendBroadcastResponseBackToRequestingSdkInstance(context, "", "Could not invoke EAP");
    }
  }

  /**
   * Returns the first entry in array order, skipping currentPackage (case-insensitive), whose
   * receiver list mentions the receiver class, or "" when none does; uninstalled packages throw
   * and are skipped by the catch. Example: packages {a, b, c}, current a, b not installed, c
   * declares the receiver, result c.
   */
  static String queryInstalledPackagesForEAPReceiver(Context context, String[] packages, final String currentPackage) {
    String matchedPackage = "";
    PackageManager packageManager = context.getPackageManager();
    for (String pkg_name : packages) {
      try {
        if (!pkg_name.equalsIgnoreCase(currentPackage)) {
          PackageInfo packageInfo = packageManager.getPackageInfo(pkg_name, PackageManager.GET_RECEIVERS);
          // A substring test on the string form of the receiver array; a package with no receivers
          // yields the text "null" and never matches.
          if (Arrays.toString(packageInfo.receivers).contains("com.att.halox.common.utils.EapAkaTokenBroadcastReceiver")) {
            matchedPackage = pkg_name;
            break;
          }
        }
      } catch (Exception e) {
      }
    }
    return matchedPackage;
  }

  static void receiveSdkEapRequest(final Context context, Bundle bundle) {
    if (bundle != null && !bundle.isEmpty()) {
      String token_env = bundle.getString(extra_token_env);
      String calling_package_name = bundle.getString(extra_package_name);
      subId = bundle.getInt(extra_sub_id, 0);
      // When either required input is empty, the stored caller package is left unchanged, so the
      // failure reply goes to the previously recorded caller, or to none.
      if (!TextUtils.isEmpty(token_env) && !TextUtils.isEmpty(calling_package_name)) {
        packageReceivedFromBroadcastRequest = calling_package_name;
        env_sim = token_env;
        getEapAkaTokenViaCarrierPrivileges(context, subId);
      } else {
        sendBroadcastResponseBackToRequestingSdkInstance(context, "", "missing required inputs");
      }
    } else {
      sendBroadcastResponseBackToRequestingSdkInstance(context, "", "missing required inputs");
    }
  }

  public static void sendBroadcastRequestToOtherSdkInstance(Context context, String matchedPackage, String tokenEnv,
      int SubId) {
    LogUtils.d(EapSdkRequestManager.class.getSimpleName(),
        "other SDK instance available, sending broadcast");
    Intent intent = new Intent("com.att.csoiam.akatoken.request");
    intent.putExtra(extra_action, token_request);
    // The own package name tells the other instance where to send its reply; the send is
    // restricted to receivers holding the named permission.
    intent.putExtra(extra_package_name, context.getPackageName());
    intent.putExtra(extra_token_type, EAP_AKA_TOKEN);
    intent.putExtra(extra_token_env, tokenEnv);
    intent.putExtra(extra_sub_id, SubId);
    intent.setComponent(new ComponentName(matchedPackage, "com.att.halox.common.utils.EapAkaTokenBroadcastReceiver"));
    context.sendBroadcast(intent, "com.att.csoiam.mobilekey.permission.ICCA");
  }

  private static void sendBroadcastResponseBackToRequestingSdkInstance(Context context, String token,
      String errorDescription) {
    if (!TextUtils.isEmpty(packageReceivedFromBroadcastRequest)) {
      Intent intent = new Intent("com.att.csoiam.akatoken.response");
      // An empty token always means failure: failure replies carry a description and no token,
      // success replies carry a token and no description, and both carry the environment.
      if (TextUtils.isEmpty(token)) {
        intent.putExtra(extra_status, failure);
        intent.putExtra(extra_description, errorDescription);
      } else {
        intent.putExtra(extra_status, success);
        intent.putExtra(extra_token, token);
      }
      intent.putExtra(extra_token_env, env_sim);
      intent.setComponent(new ComponentName(packageReceivedFromBroadcastRequest,
          "com.att.halox.common.utils.EapAkaTokenBroadcastReceiver"));
      context.sendBroadcast(intent, "com.att.csoiam.mobilekey.permission.ICCA");
    }
  }

}
