// Stand-in for Firebase's FirebaseApp (Firebase is not served here; it needs Google's servers).
package com.google.firebase;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** The process's Firebase apps: the default one once initialized. */
public class FirebaseApp {
  private static final List<FirebaseApp> apps = new ArrayList<>();

  public static synchronized List<FirebaseApp> getApps(Context context) {
    return new ArrayList<>(apps);
  }

  public static synchronized FirebaseApp initializeApp(Context context) {
    if (apps.isEmpty()) {
      apps.add(new FirebaseApp());
    }
    return apps.get(0);
  }
}
