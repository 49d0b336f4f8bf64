/*
 * Obtains an EAP-AKA token for the caller by one of two routes: running the "EapAkaHotPlugin"
 * through HaloXPluginManagerImpl, or sending a request to another installed SDK package.
 * launchEapAka checks its input and stores the request's parameters, environment, subscription id
 * and listener in static fields before it picks a route. The result comes back later, either
 * through the plugin's ResponseListener or through handleOtherSdkResponse. Both read the stored
 * listener, so a new launch replaces the listener and parameters of any request still pending.
 * Failures reach the listener as an EapAkaError through notifyFailure.
 */
package com.att.halox.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.beans.EapAkaError;
import com.att.halox.common.beans.EapAkaToken;
import com.att.halox.common.conf.EapAkaSIM;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.EapAkaTokenListener;
import com.dalvarel.IProtocol.bridge.PluginCallBack;
import com.dalvarel.IProtocol.bridge.ResponseListener;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

import java.util.Arrays;

/**
 * Holds no instance state: every member is static, and the fields below form one request context
 * shared by all callers in the process.
 */
abstract class EapAkaTokenManager {


    /**
     * Works only on the DROID_SMART_DEVICE release and needs a context, a SIM choice and a
     * listener. Routes are tried in this order: first the plugin, when it is loaded and the app
     * either has carrier privileges for subId or has the service found by isEapServiceInstalled;
     * then another SDK package from allowedSdkPkgs; otherwise a failure. For example, with no
     * plugin loaded and one matching package installed, the request goes to that package.
     */
    static void launchEapAka(Context mContext, EapAkaTokenListener eapAkaTokenListener, EapAkaSIM eapAkaSIM, String theParamOne, String theParamTwo, String[] allowedSdkPkgs, int subId)
    {
        // A failure here goes straight to this call's listener, because setListener has
        // not run yet. With no listener given, the failure is dropped.
        if((!SdkConfiguration.make_Release.equals(ReleaseID.DROID_SMART_DEVICE))||mContext==null||eapAkaSIM == null||eapAkaTokenListener == null)
        {
            // A null context or SIM gives "null arguments passed". A release other than
            // DROID_SMART_DEVICE, with both of those present, gives "Could not invoke EAP".
            if(eapAkaTokenListener != null)
                eapAkaTokenListener.onFailed(new EapAkaError(mContext==null||eapAkaSIM == null?"null arguments passed":"Could not invoke EAP"));
            return;
        }
        LogUtils.d(EapAkaTokenManager.class.getSimpleName(),"in EapAkaTokenManager.LauchEapAkaTokenLogic");

        // The plugin callback reads these statics when the plugin asks for them, so they must be
        // set before invokeEapAkaPlugin runs. A later launch overwrites them.
        paramOne = theParamOne;
        paramTwo = theParamTwo;
        // Every SIM choice except SIM_LAB maps to "PROD". The string goes to the plugin as its
        // message and to the other SDK as the environment.
        environment = eapAkaSIM.equals(EapAkaSIM.SIM_LAB)?"STAGE":"PROD";
        setListener(eapAkaTokenListener);
        subscriptionId = subId;

        boolean hasCarrierPrivileges2 = hasCarrierPrivileges2(mContext, subscriptionId);
        boolean isPluginAvaiable = HaloXPluginManagerImpl.getInstance(mContext).isPluginAvaiable("EapAkaHotPlugin");
        boolean isEapServiceInstalled = isEapServiceInstalled(mContext);

        String packageName = mContext.getPackageName();
        // No other SDK is searched when allowedSdkPkgs is null, or when this app's package name
        // appears in the array's string form, for example "[com.a, com.b]". In both cases the
        // result is "" and the broadcast branch is skipped.
        String supportedSdkPkg = (allowedSdkPkgs!=null && (!Arrays.toString(allowedSdkPkgs).contains(packageName)))? EapSdkRequestManager.queryInstalledPackagesForEAPReceiver(mContext, allowedSdkPkgs, packageName): "";

        if((isPluginAvaiable && (hasCarrierPrivileges2 || isEapServiceInstalled)))
        {
            invokeEapAkaPlugin(mContext);
        }
        else if(!TextUtils.isEmpty(supportedSdkPkg))
        {
            EapSdkRequestManager.sendBroadcastRequestToOtherSdkInstance(mContext, supportedSdkPkg, environment, subscriptionId);
        }
        else
        {
            notifyFailure("No options available for performing EAP");
        }
    }

    /**
     * Returns true at once when READ_PRIVILEGED_PHONE_STATE is granted. Otherwise it asks
     * TelephonyManager whether the app holds carrier privileges for the subscription. Any
     * exception thrown along the way is logged and leaves the result false.
     */
    static boolean hasCarrierPrivileges2(Context mContext, int subId) {
        boolean hasCarrierPrivileges = false;
        try
        {
            if(androidx.core.content.ContextCompat.checkSelfPermission(mContext, "android.permission.READ_PRIVILEGED_PHONE_STATE") != PackageManager.PERMISSION_GRANTED)
            {
                TelephonyManager localTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                // a subscription id of 0 keeps the default telephony manager
                if(subId != 0)
                    localTelephonyManager = localTelephonyManager.createForSubscriptionId(subId);
                if(localTelephonyManager.hasCarrierPrivileges())
                {
                    hasCarrierPrivileges = true;
                    LogUtils.d(EapAkaTokenManager.class.getSimpleName(), "hasCarrierPrivileges is true");
                }
                else
                    LogUtils.d(EapAkaTokenManager.class.getSimpleName(), "hasCarrierPrivileges is false");
            } else {
                hasCarrierPrivileges = true;
            }
        }
        catch (Exception ex)
        {
            LogUtils.e(EapAkaTokenManager.class.getSimpleName(),ex.getMessage());
        }
        return hasCarrierPrivileges;
    }

    /**
     * Wraps the stored request state in a PluginCallBack and hands it to the plugin manager with
     * the environment as the message. The plugin answers through the ResponseListener returned by
     * loadListener.
     */
    private static void invokeEapAkaPlugin(Context mContext) {
        PluginCallBack pluginCallBack = new PluginCallBack() {
            @Override
            public ResponseListener loadListener() {
                return new ResponseListener() {
                    @Override
                    public void onResponse(Object o) {
                        // A null response is a failure. A response whose text contains
                        // "aka_error_start" is also a failure, and that whole text becomes the
                        // error message. Any other response's string form is taken as the token.
                        if(o == null)
                            notifyFailure("MkxEap plugin did not return AKA token");
                        else if((""+o).contains("aka_error_start"))
                            notifyFailure(""+o);
                        else
                            getListener().onSuccess(new EapAkaToken(""+o));
                    }
                };
            }

            @Override
            public UniversalLogSupporter logProvider() {
                return HaloXPluginManagerImpl.logSupporter;
            }

            @Override
            public String parameter1() {
                return paramOne;
            }

            @Override
            public String parameter2() {
                return paramTwo;
            }

            @Override
            public String parameter3() {
                return mContext.getPackageName();
            }

            @Override
            public String parameter4() {
                // This reads the static field when the plugin calls it, not when the callback was
                // built. The id is sent as a decimal string; for example, 3 becomes "3".
                return Integer.toString(subscriptionId);
            }
        };
        HaloXPluginManagerImpl.getInstance(mContext).invokePlugin(mContext, "EapAkaHotPlugin", environment, pluginCallBack);
    }

    /**
     * When no listener has been stored yet, the message is dropped without any other effect.
     */
    private static void notifyFailure(String message) {
        if(getListener() != null)
            getListener().onFailed(new EapAkaError(message));
    }


    private static String environment = "PROD";
    private static String paramOne = "";
    private static String paramTwo = "";
    private static int subscriptionId = 0;
    /**
     * A single listener for the whole process. Both the plugin response and handleOtherSdkResponse
     * deliver to whichever listener the latest launch stored.
     */
    private static EapAkaTokenListener listener;

    private static EapAkaTokenListener getListener() {
        return listener;
    }

    private static void setListener(EapAkaTokenListener listener) {
        EapAkaTokenManager.listener = listener;
    }


    /**
     * Success needs both "status" and "token" to be non-empty, with status equal to "success" in
     * any letter case. For example, status "SUCCESS" with token "abc" delivers token "abc". Status
     * "success" with an empty token gives "Failed EapAka Token response". A null or empty bundle
     * gives "Invalid EapAka Token response".
     */
    static void handleOtherSdkResponse(Bundle bundleResponse) {
        if (bundleResponse != null && !bundleResponse.isEmpty()) {
            String status = bundleResponse.getString("status");
            String akaToken = bundleResponse.getString("token");
            if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(akaToken) && status.equalsIgnoreCase("success")) {
                LogUtils.d(EapAkaTokenManager.class.getSimpleName(), "successful response from other SDK instance");
                if(getListener() != null)
                    getListener().onSuccess(new EapAkaToken(akaToken));
            } else {
                LogUtils.d(EapAkaTokenManager.class.getSimpleName(), "failure response from other SDK instance");
                notifyFailure("Failed EapAka Token response");
            }
        } else {
            LogUtils.d(EapAkaTokenManager.class.getSimpleName(), "empty response from other SDK instance");
            notifyFailure("Invalid EapAka Token response");
        }
    }

    /**
     * Looks up a fixed package together with its declared services and checks the string form of
     * the service array for a fixed service class name. If the package is missing, PackageManager
     * throws; that exception is swallowed and the result is false. A null services array prints as
     * "null", which also gives false.
     */
    static boolean isEapServiceInstalled(Context context) {
        boolean canbind = false;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.att.csoiam.mobilekey", PackageManager.GET_SERVICES);
            String info = Arrays.toString(packageInfo.services);
            if(info.contains("com.att.csoiam.mobilekey.EapService.MyEapService"))
                canbind = true;
        }
        catch (Exception ex)
        {
        }

       return canbind;
    }
}
