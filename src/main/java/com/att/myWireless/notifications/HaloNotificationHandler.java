/*
 * Contract for handling push tokens and incoming messages, the intent used when the app opens, and
 * stored IVR and SIWMA data. It also holds a cancel-login Runnable through a getter and setter
 * pair.
 */
package com.att.myWireless.notifications;

import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.google.firebase.messaging.RemoteMessage;

public interface HaloNotificationHandler {

	void onNewToken(String token);

	boolean isHandledByHalo(RemoteMessage remoteMessage);

	boolean isSIWMAHaloMessageReceived();

	Intent handleHaloPushOnAppOpen(Intent intent, boolean appIsFreshAfterNotification);

	void handleIvrStoredData();

	void handleSiwmaStoredData(Promise promise);

	// Halo Authentication with Cancel Button Task
	Runnable getHaloAuthenticationCancelLoginRunnable();

	void setHaloAuthenticationCancelLoginRunnable(Runnable runnable);
}
