/*
 * Keeps a set of registered sensor listeners, each paired with a timer task that finishes it after
 * a delay. addListener refuses a delegate that is already registered. Otherwise it registers a new
 * SensorCollector with the SensorManager, schedules its deadline on the main thread executor, and
 * records the pair. removeListener drops the pair for a given listener.
 */
package app.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;

import androidx.core.util.Pair;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class SensorListenerRegistry {
    public final HashSet<Pair> listeners = new HashSet<>();
    public final SafeTimerScheduler sensorScheduler;
    public final SensorManager sensorManager;

    public SensorListenerRegistry(SafeTimerScheduler sensorScheduler2, SensorManager sensorManager2) {
        this.sensorScheduler = sensorScheduler2;
        this.sensorManager = sensorManager2;
    }

    /**
     * Matches by identity on the listener half of each pair and stops after the first match.
     */
    public final void removeListener(ScheduledSensorTask listener) {
        Iterator<Pair> it = this.listeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().first == listener) {
                it.remove();
                break;
            }
        }
    }

    public final boolean addListener(Sensor sensor, SingleSensorReader delegate, long autoFinishDelayMs) {
        Pair existingReg = null;
        Iterator<Pair> it = this.listeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Pair reg = it.next();
            // Duplicates are detected by the delegate instance, not the sensor, so the same
            // delegate cannot be registered twice even for a different sensor.
            if (((ScheduledSensorTask) reg.first).getDelegate() == delegate) {
                existingReg = reg;
                break;
            }
        }
        if (existingReg == null) {
            SensorCollector listener = new SensorCollector(this, this.sensorManager, delegate);
            // The rate 3 is SensorManager.SENSOR_DELAY_NORMAL. If registration fails, nothing is
            // scheduled or recorded and false is returned.
            if (!this.sensorManager.registerListener(listener, sensor, 3)) {
                return false;
            }
            Executor executor = MainThreadExecutors.mainThreadExecutor();
            // the listener is finished automatically once the delay has passed
            long deadline = SystemClock.elapsedRealtime() + autoFinishDelayMs;
            // The deadline is absolute on the elapsedRealtime clock; for example, a current time
            // of 10,000 ms plus a 5,000 ms delay gives 15,000 ms.
            DeferredCallback timerTask = new DeferredCallback(this.sensorScheduler, deadline, executor, listener);
            timerTask.schedule();
            this.listeners.add(Pair.create(listener, timerTask));
            return true;
        }
        // Reached only when the loop found a pair for this delegate.
        throw new IllegalArgumentException("Listener already registered");
    }
}
