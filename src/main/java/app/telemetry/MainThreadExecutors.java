package app.telemetry;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Gets an {@link Executor} that runs on the app's main thread.
 */
public abstract class MainThreadExecutors {

  /**
   * Gets an {@link Executor} that runs on the app's main thread.
   *
   * @return The executor.
   */
  public static Executor mainThreadExecutor() {
    // Each task gets a new Handler on the main looper. execute returns before the task runs.
    return runnable -> new Handler(
            Looper.getMainLooper()).post(runnable);
  }
}
