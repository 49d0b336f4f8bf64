package com.att.myWireless.services;

import com.att.myWireless.sdk.FcmTokenManager;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.koin.java.KoinJavaComponent;

/**
 * Passes every Firebase instance-ID token refresh on to the app's token manager, which fetches the
 * token and announces it.
 */
public class AttInstanceIDListenerService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        KoinJavaComponent.<FcmTokenManager>get(FcmTokenManager.class).fetchToken();
    }
}
