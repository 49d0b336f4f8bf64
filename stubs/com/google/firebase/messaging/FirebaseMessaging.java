// Stand-in for Firebase's FirebaseMessaging (Firebase is not served here): with no Firebase project
// and no Google servers, no registration token can be had.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {
  private static final FirebaseMessaging instance = new FirebaseMessaging();

  public static FirebaseMessaging getInstance() {
    return instance;
  }

  /** Fails as Firebase does when its service can't be reached. */
  public Task<String> getToken() {
    return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
  }
}
