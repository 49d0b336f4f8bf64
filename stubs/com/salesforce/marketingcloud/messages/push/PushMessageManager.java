// Stand-in for the Salesforce Marketing Cloud SDK's PushMessageManager (the SDK is not served here):
// tells a Marketing Cloud push by its sender id, as the SDK's messages carry it ("_sid": "SFMC"); the
// SDK is never configured here, so no instance handles a message or holds a token.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public class PushMessageManager {

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return "SFMC".equals(message.getData().get("_sid"));
    }

    public boolean handleMessage(RemoteMessage message) {
        return false;
    }

    public void setPushToken(String token) {
    }

    public String getPushToken() {
        return null;
    }
}
