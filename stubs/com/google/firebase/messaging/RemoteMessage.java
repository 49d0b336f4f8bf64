// Stand-in for Firebase's RemoteMessage (Firebase is not served here): a push message read from the
// extras of the intent that delivers it.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  /** The message's data: every string extra except the Google and GCM keys. */
  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
          && !key.equals("from") && !key.equals("collapse_key")) {
        data.put(key, (String) value);
      }
    }
    return data;
  }

  public long getSentTime() {
    String sentTime = bundle.getString("google.sent_time");
    return sentTime == null ? 0 : Long.parseLong(sentTime);
  }

  /** The notification part, or null when the message has only data. */
  public Notification getNotification() {
    String title = bundle.getString("gcm.notification.title");
    String body = bundle.getString("gcm.notification.body");
    return title == null && body == null ? null : new Notification(title, body);
  }

  public static class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
