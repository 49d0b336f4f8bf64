/*
 * Abstract model for a one-value sensor sample, serialized with Gson through LightSample's
 * adapter. A SensorEvent is first turned into SensorData, then read by fromSensorData. That method
 * returns null when the first value is missing.
 */
package app.telemetry;

import android.hardware.SensorEvent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class ScalarSensorReading extends ModelBase {

    static public TypeAdapter<ScalarSensorReading> typeAdapter(Gson gson)
    {
        return new LightSample.Adapter2(gson);
    }

    static public ScalarSensorReading create(float scalar, int accuracy)
    {
        return new LightSample(scalar, accuracy);
    }

    static public ScalarSensorReading fromSensorEvent(SensorEvent event)
    {
        return fromSensorData(SensorData.fromSensorEvent(event));
    }

    static public ScalarSensorReading fromSensorData(SensorData data)
    {
        Float scalar = data.getValueAt(0);
        if (scalar == null) {
            return null;
        }
        // The cast requires the SensorData to be an O2SensorEvent, whose accuracy field is read
        // directly.
        return create(scalar, ((O2SensorEvent) data).accuracy);
    }

    abstract public float getScalar();

    abstract public int getSampleCount();

}
