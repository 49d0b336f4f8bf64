/*
 * Handles incoming Firebase push messages. A message whose data payload has a non-empty
 * haloAuthNToken starts SNAP device authentication, and each new push registration token is passed
 * to SystemUtil to be saved.
 */
package com.att.astb.lib.services;

import com.att.astb.lib.authentication.DeviceAuthenticator;
import com.att.astb.lib.util.SystemUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationTestService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        String haloAuthNToken = remoteMessage.getData().get("haloAuthNToken");

        // A missing key and an empty string both skip authentication, so invokeDeviceAuth only
        // runs with a value that has content.
        if (haloAuthNToken != null && !haloAuthNToken.isEmpty()) {
            DeviceAuthenticator.invokeDeviceAuth(haloAuthNToken, DeviceAuthenticator.DeviceAuthType.SNAP, null);
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        SystemUtil.saveGooglePushToken(token);
    }
}
