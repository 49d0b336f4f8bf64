/*
 * Adds the two sensor callbacks, accuracy change and new reading, to EventListener3.
 */
package app.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

public interface SensorEventCallback extends EventListener3 {
    void onAccuracyChanged(Sensor sensor, int accuracy);

    void onSensorChanged(SensorEvent event);
}
