package app.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cyberfend.cyfsecurity.SdkCore;

/**
 * Provides an implementation of application lifecycle callbacks.
 *
 * Logs activity events and notifies the SDK when the first activity is started or resumed
 * and when the last resumed activity is paused.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  static String resumedTag;
  static String logTag;
  static String destroyedTag;
  static String createdTag;
  static String pausedTag;

  static {
    initStrings(false);
  }

  private int resumedCount = 0;
  private int startedCount = 0;

  public static void initStrings(boolean reload) {
    if (reload) {
      initStrings(false);
    }
    resumedTag = StringDecoder2.decode("");
    logTag = StringDecoder2.decode("");
    destroyedTag = StringDecoder2.decode("");
    createdTag = StringDecoder2.decode("");
    pausedTag = StringDecoder2.decode("");
  }

  public ActivityTracker() {

  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {

    AppLog.warn(logTag,createdTag + activity.getLocalClassName());
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    AppLog.warn(logTag, destroyedTag + activity.getLocalClassName());
  }

  @Override
  public void onActivityPaused(Activity activity) {
    AppLog.warn(logTag, pausedTag + activity.getLocalClassName());
    resumedCount--;
    if (resumedCount == 0) {
      // The last resumed activity was paused
      SdkCore.onPause();
      SdkCore.setResumed(false);
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    AppLog.warn(logTag, resumedTag + activity.getLocalClassName());
    if (resumedCount == 0) {
      SdkCore.onResume(activity);
      SdkCore.setResumed(true);
    }
    resumedCount++;
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (startedCount == 0) {
      // Current application, first activity in foreground.
      SdkCore.onForeground(activity.getApplication());
    }
    startedCount++;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    startedCount--;
  }
}
