/*
 * Looks up the device's active home-carrier SIM subscriptions, fetches an EAP-AKA token for up to
 * two of them, and sends the tokens to a server that returns the phone numbers they prove. The
 * call order is getCtnInfoList, then retrieveEligibleCtns: the first fills the static list that
 * the second reads. Token loading is chained through callbacks: first SIM, then deliverTokens,
 * then second SIM, with every path ending in exactly one listener call carrying the tokens
 * gathered so far. That listener calls retrieveSimInfo, and the server result goes to the stored
 * static AttLoginCallback.
 */
package com.att.astb.lib.util;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.att.astb.lib.authentication.DeviceAuthenticator;
import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import com.att.astb.lib.comm.util.handler.AttLoginCallback;
import com.att.astb.lib.comm.util.handler.AuthCallback;
import com.att.astb.lib.comm.util.handler.DeviceAuthResponseListener;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.common.beans.EapAkaError;
import com.att.halox.common.beans.EapAkaToken;
import com.att.halox.common.conf.EapAkaSIM;
import com.att.halox.common.core.EapAkaTokenListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DeviceAuthUtil {
    /**
     * Prefix added to every log message written here, so SIM-related entries can be filtered
     * together.
     */
    private static String logTag = "DUAL_SIM";
    /**
     * Shared between getCtnInfoList, which rebuilds it, and retrieveEligibleCtns, which reads it;
     * it stays null until getCtnInfoList has run once.
     */
    private static ArrayList ctnInfoList;
    /**
     * Set by retrieveEligibleCtns and read later from the network callbacks, so a newer call
     * replaces the handler that receives an older pending result.
     */
    private static AttLoginCallback responseHandler;

    /**
     * Package-level accessor so the anonymous listener classes below can reach the private tag.
     */
    static String getLogTag() {
        return logTag;
    }

    static AttLoginCallback getResponseHandler() {
        return responseHandler;
    }

    /**
     * Returns the SIM operator code for one subscription, or an empty string when the SIM is not
     * ready or the lookup throws, so callers never get null.
     */
    private static String getCtnMccMnc(Context context, SubscriptionInfo subscriptionInfo) {
        String mccMnc;
        try {
            // A TelephonyManager bound to this subscription's id is needed because the default one
            // reports only the default SIM on multi-SIM devices.
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService("phone")).createForSubscriptionId(subscriptionInfo.getSubscriptionId());
            LogUtil.LogMe(logTag + "sim state - " + telephonyManager.getSimState());
            mccMnc = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY ? telephonyManager.getSimOperator() : "";
        } catch (Exception e) {
            LogUtil.LogMe(logTag + "Error while retrieving CTN mccMnc.");
            mccMnc = "";
        }
        return mccMnc;
    }

    /**
     * Each call starts a fresh list, so entries from an earlier scan never carry over.
     */
    public static ArrayList getCtnInfoList(Context context) {
        ctnInfoList = new ArrayList();
        try {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
            if (subscriptionManager != null) {
                // If the active subscription list is null, the for-each throws a
                // NullPointerException, which the catch below turns into an empty result.
                for (SubscriptionInfo subscriptionInfo : subscriptionManager.getActiveSubscriptionInfoList()) {
                    LogUtil.LogMe(logTag + "subscription info - " + subscriptionInfo.toString());
                    String ctnMccMnc = getCtnMccMnc(context, subscriptionInfo);
                    // Only subscriptions whose operator code passes the home-carrier check are
                    // kept; for example, with two active SIMs where only the second passes, the
                    // list holds one entry with that SIM's id and code.
                    if (SystemUtil.isHomeCarrier(ctnMccMnc)) {
                        HaloCTNInfo haloCTNInfo = new HaloCTNInfo();
                        haloCTNInfo.setSubscriptionInfo(subscriptionInfo);
                        haloCTNInfo.setSubscriptionId(Integer.valueOf(subscriptionInfo.getSubscriptionId()));
                        haloCTNInfo.setMccmnc(ctnMccMnc);
                        ctnInfoList.add(haloCTNInfo);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.LogMe(logTag + "Error while retrieving CTN info.");
        }
        return ctnInfoList;
    }

    public static void retrieveEligibleCtns(Context context, AttLoginCallback attLoginCallback) {
        responseHandler = attLoginCallback;
        try {
            // Uses the list from the last getCtnInfoList call; if that was never called, the list
            // is null and the listener fires at once with an empty array.
            loadEapTokenForFirstSim(ctnInfoList, new DeviceAuthResponseListener() {
                @Override
                public void onResponse(JSONArray deviceAuthTokens) {
                    DeviceAuthUtil.retrieveSimInfo(deviceAuthTokens);
                }
            });
        } catch (Exception e) {
            LogUtil.LogMe(logTag + "Error while retrieving eligible CTNs - " + e.getMessage());
        }
    }

    public static void loadEapTokenForFirstSim(final ArrayList ctnInfos, final DeviceAuthResponseListener deviceAuthResponseListener) {
        final JSONArray deviceAuthTokens = new JSONArray();
        // With no eligible SIM, the listener still gets a response, an empty array, so the login
        // flow always moves on.
        if (ctnInfos != null && ctnInfos.size() > 0) {
            try {
                // Index 0 is the first home-carrier subscription found by getCtnInfoList.
                final Integer subscriptionId = ((HaloCTNInfo) ctnInfos.get(0)).getSubscriptionId();
                SdkLoginManager.getOAuthContext().loadEapAkaToken(SdkLoginManager.getAppContext(), new EapAkaTokenListener() {
                    @Override
                    public void onSuccess(EapAkaToken eapAkaToken) {
                        LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "EAP token for Sim 1 - " + (eapAkaToken != null ? "received" : "null"));
                        if (eapAkaToken != null) {
                            deviceAuthTokens.put(eapAkaToken.getAka_token());
                        }
                        // A null token adds nothing but still moves on to the second SIM, so one
                        // SIM's failure does not block the other.
                        DeviceAuthUtil.deliverTokens(ctnInfos, deviceAuthTokens, deviceAuthResponseListener);
                    }

                    @Override
                    public void onFailed(EapAkaError eapAkaError) {
                        LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "EAP token - EAP token failed for Sim 1");
                        DeviceAuthUtil.deliverTokens(ctnInfos, deviceAuthTokens, deviceAuthResponseListener);
                    }
                }, EapAkaSIM.SIM_PROD, null, null, RemoteConfigLoader.loadHSIMPackagesList(SdkLoginManager.getAppContext()), subscriptionId.intValue());
            } catch (Exception e) {
                LogUtil.LogMe(logTag + "Error while retrieving device tokens - " + e.getMessage());
                // A throw before the request starts skips the second SIM and reports the
                // still-empty array.
                deviceAuthResponseListener.onResponse(deviceAuthTokens);
            }
        } else {
            deviceAuthResponseListener.onResponse(deviceAuthTokens);
        }
    }

    private static void loadEapTokenForSecondSim(final ArrayList ctnInfos, final JSONArray deviceAuthTokens, final DeviceAuthResponseListener deviceAuthResponseListener) {
        try {
            // With a one-entry list, get(1) throws and the catch reports the array holding just
            // the first SIM's token; this is the normal path on single-SIM devices.
            Integer subscriptionId = ((HaloCTNInfo) ctnInfos.get(1)).getSubscriptionId();
            // Ids of zero or below skip the request and report only what the first SIM gave.
            if (subscriptionId.intValue() > 0) {
                SdkLoginManager.getOAuthContext().loadEapAkaToken(SdkLoginManager.getAppContext(), new EapAkaTokenListener() {
                    @Override
                    public void onSuccess(EapAkaToken eapAkaToken) {
                        LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "EAP token for Sim 2 - " + (eapAkaToken != null ? "received" : "null"));
                        if (eapAkaToken != null) {
                            deviceAuthTokens.put(eapAkaToken.getAka_token());
                        }
                        // Tokens sit in the array in the order they arrived, so if the first SIM
                        // failed, the second SIM's token is at index 0.
                        deviceAuthResponseListener.onResponse(deviceAuthTokens);
                    }

                    @Override
                    public void onFailed(EapAkaError eapAkaError) {
                        LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "EAP token - EAP token failed for sim 2");
                        deviceAuthResponseListener.onResponse(deviceAuthTokens);
                    }
                }, EapAkaSIM.SIM_PROD, null, null, RemoteConfigLoader.loadHSIMPackagesList(SdkLoginManager.getAppContext()), subscriptionId.intValue());
            } else {
                deviceAuthResponseListener.onResponse(deviceAuthTokens);
            }
        } catch (Exception e) {
            LogUtil.LogMe(logTag + "Error while retrieving device tokens - " + e.getMessage());
            deviceAuthResponseListener.onResponse(deviceAuthTokens);
        }
    }

    /**
     * Bridge used by the first SIM's callbacks to start the second SIM's request with the same
     * array and listener.
     */
    static void deliverTokens(ArrayList ctnInfos, JSONArray deviceAuthTokens, DeviceAuthResponseListener deviceAuthResponseListener) {
        loadEapTokenForSecondSim(ctnInfos, deviceAuthTokens, deviceAuthResponseListener);
    }

    static void retrieveSimInfo(JSONArray deviceAuthTokens) {
        retrieveSimInfoFromDeviceTokens(deviceAuthTokens);
    }

    private static void retrieveSimInfoFromDeviceTokens(JSONArray deviceAuthTokens) {
        LogUtil.LogMe(logTag + "retrieveSIMInfoUsingDeviceTokens");
        // Sends the gathered tokens, even an empty array, together with the current client id; the
        // outcome goes only to the stored response handler.
        HaloCHttpProvider.requestSimInfo(VariableKeeper.currentClientID, deviceAuthTokens, new AuthCallback() {
            @Override
            public void onFailed(Object obj) {
                LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "getSIMInfoRequest token - " + obj);
                String error = "";
                String errorDescription = "";
                try {
                    // Parse errors are swallowed, leaving the error fields empty and trId
                    // unchanged; the handler still receives the raw failure object.
                    JSONObject errorJson = new JSONObject(obj.toString());
                    VariableKeeper.trId = errorJson.optString("trid", "");
                    errorDescription = errorJson.optString("error_description");
                    error = errorJson.optString("error");
                } catch (Exception e) {
                }
                DeviceAuthUtil.getResponseHandler().onFailed(obj);
                new ClientLogSender().send(VariableKeeper.trId, "", "SIM_INFO_FAILURE", "", errorDescription, error, "SDK_FAILURE", "");
            }

            @Override
            public void onSuccess(String response) {
                ArrayList validCtns = new ArrayList();
                LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "getSIMInfoRequest response - " + response);
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // A response without validTokens leaves the list empty and ends in onFailed
                    // with an empty string.
                    if (responseJson.has("validTokens")) {
                        LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "getSIMInfoRequest validTokens response");
                        VariableKeeper.trId = responseJson.optString("trid", "");
                        JSONArray tokenEntries = responseJson.getJSONArray("validTokens");
                        for (int i = 0; i < tokenEntries.length(); i++) {
                            JSONObject tokenObject = tokenEntries.getJSONObject(i);
                            String tokenValue = tokenObject.optString("tokenValue");
                            // Entries count only when tokenValue, ctn and mccmnc are all
                            // non-empty; for example, validTokens with one complete entry and one
                            // whose tokenValue is "" gives a single CTN, tagged EAP and given the
                            // response's trid.
                            if (!TextUtils.isEmpty(tokenValue)) {
                                String ctn = tokenObject.optString("ctn");
                                String mccmnc = tokenObject.optString("mccmnc");
                                if (!TextUtils.isEmpty(ctn) && !TextUtils.isEmpty(mccmnc)) {
                                    HaloCTNInfo haloCTNInfo = new HaloCTNInfo();
                                    haloCTNInfo.setCtn(ctn);
                                    haloCTNInfo.setEapToken(tokenValue);
                                    haloCTNInfo.setMccmnc(mccmnc);
                                    haloCTNInfo.setTrid(VariableKeeper.trId);
                                    haloCTNInfo.setDeviceAuthType(DeviceAuthenticator.DeviceAuthType.EAP);
                                    validCtns.add(haloCTNInfo);
                                }
                            }
                        }
                    }
                    if (validCtns.size() > 0) {
                        LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "Number of valid CTNs to display - " + validCtns.size());
                        DeviceAuthUtil.getResponseHandler().onSuccess(validCtns);
                    } else {
                        LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "No valid CTNs to display!");
                        DeviceAuthUtil.getResponseHandler().onFailed("");
                    }
                } catch (Exception e) {
                    LogUtil.LogMe(DeviceAuthUtil.getLogTag() + "getSIMInfoRequest response parse error - " + e.getMessage());
                    DeviceAuthUtil.getResponseHandler().onFailed(e.getMessage());
                }
                // Sent after every onSuccess outcome, including an empty list or a parse error,
                // because it reflects the HTTP call's success and not the CTN result.
                new ClientLogSender().send(VariableKeeper.trId, "", "SIM_INFO_SUCCESS", "", "", "", "SDK_SUCCESS", "");
            }
        });
    }
}
