// Stand-in for Firebase's FirebaseMessagingService (Firebase is not served here): a service that
// hands a delivered push message or a new token to its subclass.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
  static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

  public void onMessageReceived(RemoteMessage remoteMessage) {}

  public void onNewToken(String token) {}

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && ACTION_RECEIVE.equals(intent.getAction()) && intent.getExtras() != null) {
      onMessageReceived(new RemoteMessage(intent.getExtras()));
    } else if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
      onNewToken(intent.getStringExtra("token"));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
