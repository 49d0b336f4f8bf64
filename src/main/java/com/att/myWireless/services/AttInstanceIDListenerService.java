package com.att.myWireless.services;

import com.att.myWireless.services.push.DeviceTokenProvider;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Passes every Firebase instance-ID token refresh on to DeviceTokenProvider.
 */
public class AttInstanceIDListenerService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        DeviceTokenProvider.refreshToken();
    }
}
