package app.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.core.util.Pair;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Takes one reading from one sensor type, then unregisters and notifies its listener at most once.
 */
public class SingleSensorReader implements JsonConvertible, SensorEventCallback {
    public interface SensorReadingCallback {

        String getName();
        /**
         * Per-reading callback. Called once the sensor has reported a reading.
         *
         * @param json JSON object for this reading
         * @param payload An helper class for converting common platform classes to JSON
         * @param values the sensor reading values
         */
        default void onReading(JSONObject json, JsonReportHelper payload, SensorData values) {
        }
    }
    private final SensorManager sensorManager;
    private final SensorListenerRegistry registry;
    private final ReportConfig sensorSpec;
    private final int sensorType;
    private JSONObject reading;

    private final SensorReadingCallback callback;

    private final JsonReportHelper jsonConverter;

    /**
     * State of this builder (0 idle, 1 reading, 2 done), can only be used once
     */
    private int state = 0;
    /**
     * True if there is a registered sensor outstanding
     */
    private boolean pending;
    /**
     * Listener that will receive built notification
     */
    private BuildResultListener listener;

    public SingleSensorReader(SensorManager sensorManager, SensorListenerRegistry registry, ReportConfig spec, int sensorType, SensorReadingCallback callback) {
        this.reading = new JSONObject();
        this.pending = false;
        this.sensorManager = sensorManager;
        this.registry = registry;
        this.sensorSpec = spec;
        this.sensorType = sensorType;
        this.callback = callback;
        // The JSON helper is named from callback.getName() when the reader is built.
        jsonConverter = new JsonReportHelper(callback.getName());
    }

    /**
     * Falls back to "SingleReadingBuilder" when the callback has no name.
     */
    private String getSensorName() {
        String name = callback.getName();
        if( name == null ) {
            name = "SingleReadingBuilder";
        }
        return name;
    }

    /**
     * Starts the reader. Can only be used once, calling more than once throws an
     * IllegalStateException.
     *
     * @param listener listener to receive notification
     */
    @Override
    public void handle(BuildResultListener listener) {
        // One-shot: any call after the first throws, even once reading is done.
        if (state != 0) {
            throw new IllegalStateException("Can't build in state " + state);
        }
        this.listener = listener;
        // state must be 1 before release() runs, or release() will not notify the listener.
        state = 1;
        Sensor sensor = sensorManager.getDefaultSensor(sensorType);
        if (sensor != null) {
            registerSensor(sensor);
        } else {
            getSensorName();
            new StringBuilder("Sensor not found: ").append(sensorType);
        }

        // pending stays false when the sensor is missing or addListener returns false. In that
        // case release() completes at once with an empty reading.
        if (!pending) {
            // Couldn't register the sensor, skip ahead and complete
            release();
        }
    }

    @Override
    public JSONObject toJson() {
        return reading;
    }

    /**
     * Cleans up sensor registrations and transitions to DONE state.
     */
    public void release() {
        // Clearing pending first means a repeat call skips the unregistration step.
        if (pending) {
            pending = false;
            SensorListenerRegistry registry = this.registry;
            // find the registration whose listener is this reader
            Iterator iterator = registry.listeners.iterator();
            Pair registration;
            do {
                if (!iterator.hasNext()) {
                    registration = null;
                    break;
                }
                registration = (Pair) iterator.next();
            } while (((ScheduledSensorTask) registration.first).getDelegate() != this);
            if (registration != null) {
                // Removes the entry, cancels its deferred callback and unregisters the sensor.
                registry.listeners.remove(registration);
                ((DeferredCallback) registration.second).cancel();
                ((ScheduledSensorTask) registration.first).start();
            }
        }

        // The listener is notified only on the move from 1 to 2, so it fires at most once.
        if (state != 1) {
            return;
        }
        state = 2;
        BuildResultListener listener = this.listener;
        // The field is cleared before calling out, so a re-entrant release() finds no listener.
        this.listener = null;
        if (listener != null) {
            listener.onBuilt(this);
        }
    }

    private void registerSensor(Sensor sensor) {
        // pending is true while addListener runs, then takes its return value.
        pending = true;
        pending = registry.addListener(sensor, this, sensorSpec.timeoutMillis);
    }

    // SensorEventListener start

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // The callback writes into the shared reading object, which toJson() returns.
        callback.onReading(reading, jsonConverter, SensorData.fromSensorEvent(sensorEvent));
        release();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Completes without a new value; the JSON keeps whatever has been written so far.
     */
    @Override
    public void notifyChanged() {
        getSensorName();
        release();
    }

}
