/*
 * Receives Firebase push messages and device tokens and hands them on to listeners. If
 * HaloXCommonCore.fireBaseNotificationListener is still null when a message arrives, the data is
 * parked in a static field. It is delivered only when processReceivedData is called later and
 * finds a listener. processRefreshedToken replays the last token in the same way. When the core
 * listener exists, each message or token goes to it directly on the calling thread, and also to
 * each listener from HaloXUtils.getListeners inside a HeavyTaskRunner task. New tokens are also
 * saved under "coreSdkDeviceToken" in the private "coreSdk" preferences.
 */
package com.att.halox.common.brv;

import android.content.Context;
import android.content.SharedPreferences;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.att.halox.common.utils.HaloXUtils;
import com.att.halox.common.utils.HeavyTaskRunner;
import com.att.halox.common.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalvarel.MyConveyor.core.Callback;

import java.util.Map;

public class MKFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Key added to every data map; its value is the message's send time as a decimal string.
     */
    public static final String TIME_SENT = "FIREBASE_SENT_TIME";
    /**
     * Holds only one pending message, so a second message that arrives before processReceivedData
     * runs replaces the first.
     */
    private static Map<String, String> cachedData;
    /**
     * onNewToken sets this on every call and never clears it, so processRefreshedToken can hand
     * the same token to the core listener again.
     */
    private static String cachedRefreshedToken;

    public static void processReceivedData(){

        // Nothing is pending, so there is nothing to deliver.
        if (cachedData == null) return;

        FireBaseNotificationListener listener = HaloXCommonCore.fireBaseNotificationListener;
        if (listener != null) {
            listener.onMessageReceived(cachedData);
            // Cleared only after delivery; if the listener is still null, the data stays for a
            // later call.
            cachedData = null;
        }
    }

    public static void processRefreshedToken(){

        if (cachedRefreshedToken == null) return;

        FireBaseNotificationListener listener = HaloXCommonCore.fireBaseNotificationListener;
        if (listener != null) {
            listener.onTokenRefresh(cachedRefreshedToken);
            cachedRefreshedToken = null;
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if( HaloXCommonCore.fireBaseNotificationListener == null ) {
            // No listener registered yet: keep the data for processReceivedData()
            cachedData = remoteMessage.getData();
            // The send time is stored with the cached data so it reaches the listener even on
            // delayed delivery.
            cachedData.put(TIME_SENT, String.valueOf(remoteMessage.getSentTime()));
            return;
        }

        try {
            final Map<String, String> data = remoteMessage.getData();
            data.put(TIME_SENT, String.valueOf(remoteMessage.getSentTime()));

            // The same map instance goes to the background listeners and to the core listener
            // below.
            HeavyTaskRunner.runTask( new Callback() {
                @Override
                public void execute() {
                    for(FireBaseNotificationListener listener : HaloXUtils.getListeners()){
                        if (listener == null) continue;
                        listener.onMessageReceived(data);
                    }
                }
            });

            HaloXCommonCore.fireBaseNotificationListener.onMessageReceived(data);
        } catch (IllegalArgumentException e) {
            LogUtils.e(getClass().getName(),e.getMessage());
        }
    }

    @Override
    public void onNewToken(final String token) {

        cachedRefreshedToken = token;
        // apply writes the token to disk asynchronously.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("coreSdk", Context.MODE_PRIVATE);
        preferences.edit().putString("coreSdkDeviceToken",token).apply();
        HeavyTaskRunner.runTask( new Callback() {
            @Override
            public void execute() {
                for(FireBaseNotificationListener listener : HaloXUtils.getListeners()){
                    if (listener == null) continue;
                    listener.onTokenRefresh(token);
                }
            }
        });

        FireBaseNotificationListener listener = HaloXCommonCore.fireBaseNotificationListener;
        // The token stays cached even when there is no listener, so processRefreshedToken can
        // deliver it later.
        if(listener == null) return;
        listener.onTokenRefresh(token);
    }
}
