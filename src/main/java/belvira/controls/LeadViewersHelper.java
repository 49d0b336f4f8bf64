/*
 * Answers multi-touch queries through LeadMultiTouchHelper when the build version, read once at
 * class load, is at least Eclair. Otherwise it falls back to single-pointer values taken from the
 * MotionEvent itself.
 */
package belvira.controls;

import android.os.Build;
import android.view.MotionEvent;

/**
 * A helper class that provides some usefull methods and constants
 */
final class LeadViewersHelper {
  public static final int MATCH_PARENT = -1;

  private static int mBuildVersion = 0;
  static {
    try {
      mBuildVersion = LeadBuildVersion.getBuildVersion();
    } catch (Throwable e) {
      // fall back to SDK level 3 when the build version can't be read
      mBuildVersion = Build.VERSION_CODES.CUPCAKE;
    }
  }

  public static int getActionPointerDownValue() {
    return isSuppotMultiTouch() ? LeadMultiTouchHelper.ACTION_POINTER_DOWN : 0;
  }

  public static int getActionPointerUpValue() {
    return isSuppotMultiTouch() ? LeadMultiTouchHelper.ACTION_POINTER_UP : 0;
  }

  public static int getPointerCount(MotionEvent e) {
    return isSuppotMultiTouch() ? LeadMultiTouchHelper.getPointerCount(e) : 1;
  }

  public static float getX(MotionEvent event, int pointerId) {
    // Without multi-touch support, pointerId is ignored and the event's primary coordinate is
    // returned.
    return isSuppotMultiTouch() ? LeadMultiTouchHelper.getX(event, pointerId) : event.getX();

  }

  public static float getY(MotionEvent event, int pointerId) {
    return isSuppotMultiTouch() ? LeadMultiTouchHelper.getY(event, pointerId) : event.getY();
  }

  public static boolean isSuppotMultiTouch() {
    // Eclair is API level 5, so the level 3 fallback always reports no multi-touch.
    return mBuildVersion >= Build.VERSION_CODES.ECLAIR ? true : false;
  }

}
