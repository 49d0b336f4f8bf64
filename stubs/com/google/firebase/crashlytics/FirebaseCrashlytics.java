// Stand-in for Firebase Crashlytics (Firebase is not served here): nothing is sent; keys, log lines
// and recorded exceptions go to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return instance;
  }

  public void setCustomKey(String key, String value) {
    Log.d(TAG, "key " + key + " = " + value);
  }

  public void log(String message) {
    Log.d(TAG, message);
  }

  public void recordException(Throwable throwable) {
    Log.w(TAG, "non-fatal", throwable);
  }
}
