// Stand-in for Firebase Analytics (Firebase is not served here): nothing is collected or sent.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }
}
