/*
 * Turns push maps, QR URIs and SMS URIs into a PushDataBean or device code and starts the matching
 * flow, QrCodeAuthFlow or PushAuthFlow. The SMS path is asynchronous: the URI's last path segment
 * is sent as a trust token to HaloCHttpProvider.requestTrustTokenState. On success the JSON reply
 * is parsed into a bean and push auth starts; on failure the error is sent by ClientLogSender and
 * shown through PushAuthFailureActivity. Other failures before a flow starts reach the listener as
 * SDKError 5003. The static pushDataBean is shared, and each parse replaces it.
 */
package com.att.astb.lib.push;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.att.astb.lib.authentication.PushAuthFlow;
import com.att.astb.lib.authentication.QrCodeAuthFlow;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.handler.AuthCallback;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.ui.PushAuthFailureActivity;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.HaloCHttpProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushPayloadHandler {

    private static final String TAG = "HaloCPushAuth: ";
    /**
     * Holds only the most recently built bean; each builder method overwrites it before filling
     * it, so overlapping flows replace one another's bean in this field.
     */
    private static PushDataBean pushDataBean;

    /**
     * Package-private entry so other code in this package can show the failure screen without
     * building a bean itself.
     */
    static void notifyAuthFailure(Context context, PushProcessListener listener, HaloCPushType haloCPushType, String errorDescription, String errorCode) {
        invokeAuthFailureActivity(context, listener, haloCPushType, errorDescription, errorCode);
    }

    static void handleTrustTokenResponse(Context context, String response, PushProcessListener listener, HaloCPushType haloCPushType, ShapeSecurity shapeSecurity) {
        retrievePushDataFromTrustTokenResponse(context, response, listener, haloCPushType, shapeSecurity);
    }

    /**
     * No payload data exists on this path, so the bean carries empty user id and type and a fixed
     * English language for the failure screen.
     */
    private static void invokeAuthFailureActivity(Context context, PushProcessListener listener, HaloCPushType haloCPushType, String description, String errorCode) {
        pushDataBean = new PushDataBean();
        pushDataBean.setUserId("");
        pushDataBean.setUserType("");
        pushDataBean.setLang("en");


        PushAuthFailureActivity.startActivity(context, pushDataBean, listener, haloCPushType, description, errorCode);
    }

    private static void invokeTrustTokenStateAPI(Context context, String smsTrustToken, PushProcessListener listener, HaloCPushType haloCPushType, ShapeSecurity shapeSecurity) {

        // The callback runs when the request completes; context, listener, type and shapeSecurity
        // are captured so the follow-up step gets the same values.
        HaloCHttpProvider.requestTrustTokenState(context, smsTrustToken, new AuthCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtil.LogMe(TAG + "invokeTrustTokenStateAPI Success: " + response);
                handleTrustTokenResponse(context, response, listener, haloCPushType, shapeSecurity);
            }

            @Override
            public void onFailed(Object error) {
                LogUtil.LogMe(TAG + "invokeTrustTokenStateAPI Failed: " + error);

                // errorDescription starts as null so the catch block can tell whether parsing set
                // it; errorCode and trid default to "" for the log sender.
                String errorDescription = null, errorCode = "";
                JSONObject errorObject;
                String trid = "";

                try {
                    LogUtil.LogMe(TAG + "SMS_HTSTATE failure - " + error.toString());
                    // Error text containing "ERROR-->" is treated as a local failure without JSON
                    // and gets key "600"; any other text is parsed as a JSON object for
                    // error_description, error and trid.
                    if (!error.toString().contains("ERROR-->")) {
                        errorObject = new JSONObject(error.toString());
                        errorDescription = errorObject.optString("error_description");
                        errorCode = errorObject.optString("error");
                        trid = errorObject.optString("trid", "");

                        // When the server gave no error_description, the description becomes the
                        // key "500" and errorCode becomes the text ErrorMessageHelper returns for
                        // that key.
                        if (TextUtils.isEmpty(errorDescription)) {
                            errorDescription = "500";
                            errorCode = ErrorMessageHelper.getErrorText(errorDescription);
                        }
                    } else {
                        errorDescription = "600";
                        errorCode = ErrorMessageHelper.getErrorText(errorDescription);
                        LogUtil.LogMe(TAG + "SMS_HTSTATE failure - errorCode: " + errorDescription + ", errorDesc: " + errorCode);
                    }
                } catch (Exception e) {
                    // failure details could not be read; report with empty description
                    if (errorDescription == null) {
                        errorDescription = "";
                    }
                }
                // Every failure is first logged under the SMS_HTSTATE event with whatever trid was
                // recovered, then shown to the user, so both happen even when parsing failed.
                ClientLogSender sender = new ClientLogSender();
                sender.send(trid, "", "SMS_HTSTATE", "", errorDescription, errorCode, "SDK_FAILURE", "");
                notifyAuthFailure(context, listener, haloCPushType, errorDescription, errorCode);
            }
        });
    }

    public static void processPushPayload(Context context, Map<String, String> message, PushProcessListener listener, HaloCPushType haloCPushType, ShapeSecurity shapeSecurity) {
        // For example, an empty map has size 0 and fails at once, with no bean created and the
        // shared field left unchanged.
        if (message == null || message.size() <= 0) {
            listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE, new SDKError("5003", "Push data is null or empty"));
        } else {
            LogUtil.LogMe(TAG + "Push data received from Notification Message");
            retrievePushDataFromPushNotification(context, message, listener, haloCPushType, shapeSecurity);
        }
    }

    public static void processQRPayload(Context context, Uri qrUri, PushProcessListener listener, HaloCPushType haloCPushType, ShapeSecurity shapeSecurity) {

        // getQueryParameter throws on a URI that is not hierarchical, and the catch reports that;
        // a missing device_code instead yields null, which is passed on. Both failure replies use
        // HaloCPushType.QR rather than the type passed in.
        if (!TextUtils.isEmpty(qrUri.toString())) {
            try {
                String deviceCode = qrUri.getQueryParameter("device_code");
                LogUtil.LogMe(TAG + "SDK QR code: " + deviceCode);
                // A device code with a null bean selects the QR-code login; the push SIWMA path
                // calls the same method with a null code and a bean.
                QrCodeAuthFlow.startQrLogin(context, deviceCode, null, listener, haloCPushType, shapeSecurity);

            } catch (Exception e) {
                LogUtil.LogMe(TAG + e.getMessage());
                listener.onResponse(HaloCPushStatus.FAILURE, HaloCPushType.QR, HaloCPushAction.NONE, new SDKError("5003", "Couldn't retrieve device_code from QR"));
            }
        } else {
            listener.onResponse(HaloCPushStatus.FAILURE, HaloCPushType.QR, HaloCPushAction.NONE, new SDKError("5003", "QR code is null or empty"));
        }
    }

    public static void processSMSPayload(Context context, Uri smsUri, PushProcessListener listener, HaloCPushType haloCPushType, ShapeSecurity shapeSecurity) {

        if (!TextUtils.isEmpty(smsUri.toString())) {
            try {
                // For example, a path ending in "/abc123" yields "abc123"; a URI with no path
                // segments yields null, which is sent as the token.
                String trustToken = smsUri.getLastPathSegment();
                LogUtil.LogMe(TAG + "SDK Trust token from SMS: " + trustToken);
                invokeTrustTokenStateAPI(context, trustToken, listener, haloCPushType, shapeSecurity);
            } catch (Exception e) {
                LogUtil.LogMe(TAG + e.getMessage());
                listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE, new SDKError("5003", e.getMessage()));
            }
        } else {
            listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE, new SDKError("5003", "SMS data is null or empty"));
        }
    }

    private static void retrievePushDataFromPushNotification(Context context, Map<String, String> map, PushProcessListener listener, HaloCPushType haloCPushType, ShapeSecurity shapeSecurity) {

        pushDataBean = new PushDataBean();

        try {
            // getOrDefault uses "" only when a key is absent; a key that is present but mapped to
            // null stores null.
            pushDataBean.setAlert(map.getOrDefault("alert", ""));
            pushDataBean.setSound(map.getOrDefault("sound", ""));
            pushDataBean.setTitle(map.getOrDefault("title", ""));
            pushDataBean.setVerificationUriComplete(map.getOrDefault("verification_uri_complete", ""));
            pushDataBean.setDenyUri(map.getOrDefault("deny_uri", ""));
            pushDataBean.setAuthReqId(map.getOrDefault("auth_req_id", ""));
            pushDataBean.setFlowType(map.getOrDefault("flow_type", ""));
            pushDataBean.setContext(map.getOrDefault("context", ""));
            pushDataBean.setPushExp(map.getOrDefault("push_exp", ""));
            pushDataBean.setState(map.getOrDefault("state", ""));

            // "sp" or "es" in any letter case becomes "es"; anything else, such as "fr" or "",
            // becomes "en".
            String language = map.getOrDefault("lang", "en");

            if (!TextUtils.isEmpty(language) && (language.equalsIgnoreCase("sp") || language.equalsIgnoreCase("es"))) {
                pushDataBean.setLang("es");
            } else {
                pushDataBean.setLang("en");
            }

            // A missing client_id falls back to the SDK's current client id, not to "".
            pushDataBean.setClientId(map.getOrDefault("client_id", VariableKeeper.currentClientID));
            pushDataBean.setClientRedirectUri(map.getOrDefault("client_redirect_uri", ""));
            pushDataBean.setTrId(map.getOrDefault("trid", ""));
            pushDataBean.setDeviceOS(map.getOrDefault("device_info_OS", ""));

            // flow_type picks the flow: "SIWMA" in any case starts QR login with this bean,
            // "savedIds" starts push auth, and any other or empty value fails.
            if (!TextUtils.isEmpty(pushDataBean.getFlowType()) && pushDataBean.getFlowType().equalsIgnoreCase("SIWMA")) {
                LogUtil.LogMe(TAG + "QR Push Sign In flow!");
                QrCodeAuthFlow.startQrLogin(context, null, pushDataBean, listener, haloCPushType, shapeSecurity);
            } else if (!TextUtils.isEmpty(pushDataBean.getFlowType()) && pushDataBean.getFlowType().equalsIgnoreCase("savedIds")) {
                LogUtil.LogMe(TAG + "MASS Push Sign In flow!");
                PushAuthFlow.startPushAuth(context, pushDataBean, listener, haloCPushType, shapeSecurity);
            } else {
                listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE, new SDKError("5003", "Not a valid Push payload for SDK!"));
            }


        } catch (Exception e) {
            // This also catches exceptions thrown while starting either flow, which are then
            // reported as a parsing failure.
            listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE, new SDKError("5003", "Push payload parsing failed!"));
        }

    }

    private static void retrievePushDataFromTrustTokenResponse(Context context, String response, PushProcessListener listener, HaloCPushType haloCPushType, ShapeSecurity shapeSecurity) {

        // This reply carries no alert, sound, title or device OS, so those bean fields stay unset
        // on the SMS path.
        pushDataBean = new PushDataBean();

        try {
            // A reply that is not a JSON object throws JSONException and fails through the
            // listener, not the failure screen; optString gives "" for absent keys.
            JSONObject jsonObject = new JSONObject(response);

            pushDataBean.setVerificationUriComplete(jsonObject.optString("verification_uri_complete"));
            pushDataBean.setDenyUri(jsonObject.optString("deny_uri"));
            pushDataBean.setAuthReqId(jsonObject.optString("auth_req_id"));
            pushDataBean.setFlowType(jsonObject.optString("flow_type"));
            pushDataBean.setContext(jsonObject.optString("context"));
            pushDataBean.setPushExp(jsonObject.optString("push_exp"));
            pushDataBean.setState(jsonObject.optString("state"));

            String language = jsonObject.optString("lang");

            // This uses the same language rule as the push path, applied to the server's lang
            // value.
            if (!TextUtils.isEmpty(language) && (language.equalsIgnoreCase("sp") || language.equalsIgnoreCase("es"))) {
                pushDataBean.setLang("es");
            } else {
                pushDataBean.setLang("en");
            }
            pushDataBean.setClientId(jsonObject.optString("client_id"));
            pushDataBean.setClientRedirectUri(jsonObject.optString("client_redirect_uri"));

            pushDataBean.setTrId(jsonObject.optString("trid"));

            // The SMS path always starts push auth and never reads flow_type to choose a flow,
            // unlike the push notification path.
            PushAuthFlow.startPushAuth(context, pushDataBean, listener, haloCPushType, shapeSecurity);

        } catch (JSONException e) {
            listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE, new SDKError("5003", "Retrieving Push data from SMS flow failed"));
        }
    }
}
