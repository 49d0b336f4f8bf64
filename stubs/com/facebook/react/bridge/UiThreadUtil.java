// Stand-in for React Native's UiThreadUtil (React Native is not served here).
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main (UI) thread. */
public class UiThreadUtil {
  private static Handler mainHandler;

  public static void runOnUiThread(Runnable runnable) {
    synchronized (UiThreadUtil.class) {
      if (mainHandler == null) {
        mainHandler = new Handler(Looper.getMainLooper());
      }
    }
    mainHandler.post(runnable);
  }
}
