/*
 * Acts as the SensorEventListener for one reading, and forwards each sensor event and accuracy
 * change to a SingleSensorReader delegate. Running it removes it from the registry callback and
 * then finishes: it unregisters from the SensorManager before telling the delegate notifyChanged.
 * start() also only unregisters this listener.
 */
package app.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class SensorCollector implements ScheduledSensorTask,
  SensorEventListener {

  public final SensorListenerRegistry callback;
  public final SensorManager sensorManager;
  public final SingleSensorReader delegate;

  public SensorCollector(
    SensorListenerRegistry callback, SensorManager sensorManager,
    SingleSensorReader delegate) {

    this.callback = callback;
    this.sensorManager = sensorManager;
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    callback.removeListener(this);
    notifyChanged();
  }

  @Override
  public final void start() {
    sensorManager.unregisterListener(this);
  }

  @Override
  public final EventListener3 getDelegate() {
    return delegate;
  }

  @Override
  public final void notifyChanged() {
    // Unregistering before notifying the delegate means no further sensor events are forwarded
    // once the delegate has been told.
    sensorManager.unregisterListener(this);
    delegate.notifyChanged();
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    delegate.onAccuracyChanged(sensor, accuracy);
  }

  @Override
  public final void onSensorChanged(SensorEvent sensorEvent) {
    delegate.onSensorChanged(sensorEvent);
  }
}
