/*
 * Receives inbound authentication triggers (push messages, push payloads, push tokens, QR URIs and
 * SMS URIs), checks them and hands them on. handlePushMessage starts device authentication from a
 * token in the message. The payload, QR and SMS handlers throw on null arguments and then pass the
 * data to PushPayloadHandler with the matching HaloCPushType, and results reach the caller through
 * the PushProcessListener. QR and SMS URIs must start with the domain from EndpointsManager, or
 * the listener gets a FAILURE with code 5003 and no processing happens.
 */
package com.att.astb.lib.push;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.att.astb.lib.authentication.DeviceAuthenticator;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;

import java.util.Map;

public class PushNotificationHandler implements PushNotification {
    private String TAG = "HaloCPushAuth: ";

    /**
     * A null message, or a missing or empty haloAuthNToken, ends the call without any log of the
     * outcome and without notifying anyone.
     */
    @Override
    public void handlePushMessage(Map<String, String> message, ShapeSecurity shapeSecurity) {
        String haloAuthNToken;

        if (null != message) {
            LogUtil.LogMe(TAG + "SDK received push message with keys: " + message.keySet());

            haloAuthNToken = message.get("haloAuthNToken");

            // TextUtils.isEmpty treats null and "" alike, so a map without the key skips device
            // auth just as an empty value does.
            if (!TextUtils.isEmpty(haloAuthNToken)) {
                LogUtil.LogMe(TAG + "invoke device auth with SNAP token");
                DeviceAuthenticator.invokeDeviceAuth(haloAuthNToken, DeviceAuthenticator.DeviceAuthType.SNAP, shapeSecurity);

            }
        }
    }

    @Override
    public void handlePushPayload(Context context, Map<String, String> payload, PushProcessListener pushProcessListener, ShapeSecurity shapeSecurity) {

        // Unlike handlePushMessage, bad input here throws instead of returning quietly;
        // shapeSecurity is not checked and may be null.
        if (context == null || payload == null || pushProcessListener == null) {
            throw new IllegalArgumentException("Invalid data");
        }

        LogUtil.LogMe(TAG + "SDK received PUSH message: " + payload.toString());

        PushPayloadHandler.processPushPayload(context, payload, pushProcessListener, HaloCPushType.PUSH, shapeSecurity);
    }

    @Override
    public void handlePushToken(String pushToken) {
        LogUtil.LogMe(TAG + "Received push token in SDK from client app: " + pushToken);

        // A failure to save is only logged and swallowed, so the caller cannot tell whether the
        // token was stored.
        try {
            SystemUtil.saveGooglePushToken(pushToken);
            LogUtil.LogMe(TAG + "Push token saved in SDK: " + pushToken);
        } catch (Exception e) {
            LogUtil.LogMe(TAG + "Error while saving Push token in SDK: " + e.getMessage());
        }
    }

    @Override
    public void handleQRPayload(Context context, Uri qrUri, PushProcessListener pushProcessListener, ShapeSecurity shapeSecurity) {

        if (context == null || qrUri == null || pushProcessListener == null) {
            throw new IllegalArgumentException("Invalid data");
        }

        // This is a plain, case-sensitive prefix match on the full URI text, so the scheme and
        // host must appear exactly as the configured domain string has them.
        if (qrUri.toString().startsWith(EndpointsManager.getQRDomain())) {
            LogUtil.LogMe(TAG + "SDK received QR code: " + qrUri.toString());

            PushPayloadHandler.processQRPayload(context, qrUri, pushProcessListener, HaloCPushType.QR, shapeSecurity);

        } else {
            pushProcessListener.onResponse(HaloCPushStatus.FAILURE, HaloCPushType.QR, HaloCPushAction.NONE, new SDKError("5003", "Not a valid QR code"));
        }
    }

    @Override
    public void handleSMSPayload(Context context, Uri smsUri, PushProcessListener pushProcessListener, ShapeSecurity shapeSecurity) {

        if (context == null || smsUri == null || pushProcessListener == null) {
            throw new IllegalArgumentException("Invalid data");
        }

        // The same prefix rule as for QR applies here, using the SMS domain; a mismatch fails
        // without contacting the server.
        if (smsUri.toString().startsWith(EndpointsManager.getSMSDomain())) {
            LogUtil.LogMe(TAG + "SDK received SMS message: " + smsUri.toString());

            PushPayloadHandler.processSMSPayload(context, smsUri, pushProcessListener, HaloCPushType.SMS, shapeSecurity);
        } else {
            pushProcessListener.onResponse(HaloCPushStatus.FAILURE, HaloCPushType.SMS, HaloCPushAction.NONE, new SDKError("5003", "Not a valid SDK SMS message"));
        }
    }
}
