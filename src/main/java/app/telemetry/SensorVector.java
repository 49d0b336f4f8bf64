/*
 * Abstract model of a three-axis sensor sample with the sensor's name, vendor and accuracy. It is
 * created as a MagneticFieldSample and serialized through that class's Gson adapter.
 * fromSensorData returns null unless values 0, 1 and 2 are all present.
 */
package app.telemetry;

import android.hardware.SensorEvent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class SensorVector extends ModelBase {

    static public TypeAdapter<SensorVector> typeAdapter(Gson gson)
    {
        return new MagneticFieldSample.MagneticFieldSampleAdapter(gson);
    }

    static public SensorVector create(float x, float y, float z, String sensorName, String vendor, int accuracy)
    {
        return new MagneticFieldSample(x, y, z, sensorName, vendor, accuracy);
    }

    static public SensorVector fromSensorEvent(SensorEvent event)
    {
        return fromSensorData(SensorData.fromSensorEvent(event));
    }

    static public SensorVector fromSensorData(SensorData data)
    {
        // If any of the first three values is null, the result is null and nothing is built.
        for (int i = 0; i < 3; ++i) {
            if (data.getValueAt(i) == null) {
                return null;
            }
        }
        // The cast requires an O2SensorEvent. Its raw values array is read only after the three
        // null checks have passed.
        O2SensorEvent reading = (O2SensorEvent) data;
        return create(reading.values[0], reading.values[1], reading.values[2], data.getSensorName(),
                data.getVendor(), reading.accuracy);
    }

    abstract public String getSensorName();
    abstract public String getVendor();

    abstract public float getX();
    abstract public float getY();
    abstract public float getZ();

    abstract public int getAccuracy();
}
