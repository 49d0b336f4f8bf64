/*
 * Publishes the device's idle (Doze) state through a BehaviorSubject that starts at false and
 * replays its latest value to new subscribers. refresh stores a new ConnectivityReceiver and
 * schedules a DeviceIdleRegistration on the Android main thread. checkIdleMode reads PowerManager
 * and pushes a value only when it differs from the last one recorded.
 */
package app.telemetry;

import android.content.Context;
import android.os.PowerManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicReference;

public final class DeviceIdleMonitor implements LocationSubjectSource {

  public final Context context;

  public final BehaviorSubject idleSubject;

  /**
   * Holds the receiver created by refresh; a non-null value means refresh has already run once.
   */
  public final AtomicReference registration;

  public final AtomicReference lastIdleState;

  public DeviceIdleMonitor(Context context) {
    this.idleSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    this.registration = new AtomicReference();
    this.lastIdleState = new AtomicReference(Boolean.FALSE);
    this.context = context;
  }

  @Override
  public final BehaviorSubject getSubject() {
    return this.idleSubject;
  }

  @Override
  public final void refresh() {
    ConnectivityReceiver instance = new ConnectivityReceiver(this);
    // A second call finds the earlier receiver here and throws instead of scheduling again.
    if (this.registration.getAndSet(instance) != null) {
      throw new IllegalStateException("Already registered");
    }
    AndroidSchedulers.mainThread().scheduleDirect(new DeviceIdleRegistration(this));
  }

  public final void checkIdleMode() {
    PowerManager pm = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
    boolean isIdle = pm.isDeviceIdleMode();
    // getAndSet records the new state on every call. Example: stored false, device now idle, so
    // true is emitted; a second idle reading sees true stored and emits nothing.
    if (isIdle != (Boolean) this.lastIdleState.getAndSet(isIdle)) {
      this.idleSubject.onNext(isIdle);
    }
  }
}
