/*
 * Builds sensor-backed report builders that share one SensorManager and one listener registry.
 * Each method creates a new SensorMeasurement from the given config, an Android sensor type, a
 * label and a method reference that converts sensor events into readings. The SDK level decides
 * the humidity result and the temperature sensor type.
 */
package app.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

/**
 * factory class to help create the various sensor reports
 */
public class SensorReportFactory {

    /**
     * Both dependencies are passed unchanged into every SensorMeasurement, so all builders from
     * one factory register through the same registry.
     */
    private final SensorManager sensorManager;
    private final SensorListenerRegistry reportSink;

    public SensorReportFactory(SensorManager sensorManager, SensorListenerRegistry reportSink) {
        this.sensorManager = sensorManager;
        this.reportSink = reportSink;
    }

    /**
     * A new instance is returned on each call; gravity and linear acceleration use the same
     * reading converter.
     */
    public JsonConvertible gravityReportBuilder(ReportConfig reportConfig) {
        return new SensorMeasurement(sensorManager, reportSink, reportConfig,
            Sensor.TYPE_GRAVITY, "gravity", AccelerometerReading::fromSensorEvent);
    }

    public JsonConvertible humidityReportBuilder(ReportConfig reportConfig) {
        // Below Ice Cream Sandwich the relative-humidity sensor type does not exist, so a
        // JsonReportBuilder with no sensor attached is returned instead.
        if (BuildVersion.sdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new JsonReportBuilder();
        }

        return new SensorMeasurement(sensorManager, reportSink, reportConfig,
            Sensor.TYPE_RELATIVE_HUMIDITY, "HumidityReportBuilder", SensorSample::fromSensorEvent);
    }

    public JsonConvertible lightReportBuilder(ReportConfig reportConfig) {
        return new SensorMeasurement(sensorManager, reportSink, reportConfig,
            Sensor.TYPE_LIGHT, "LightReportBuilder", ScalarSensorReading::fromSensorEvent);
    }

    public JsonConvertible linearAccelerationReportBuilder(ReportConfig reportConfig) {
        return new SensorMeasurement(sensorManager, reportSink, reportConfig,
            Sensor.TYPE_LINEAR_ACCELERATION, "linearAcceleration",
            AccelerometerReading::fromSensorEvent);
    }

    public JsonConvertible magneticFieldReportBuilder(ReportConfig reportConfig) {
        return new SensorMeasurement(sensorManager, reportSink, reportConfig,
            Sensor.TYPE_MAGNETIC_FIELD, "magneticField", SensorVector::fromSensorEvent);
    }

    public JsonConvertible pressureReportBuilder(ReportConfig reportConfig) {
        return new SensorMeasurement(sensorManager, reportSink, reportConfig,
            Sensor.TYPE_PRESSURE, "PressureReportBuilder", SensorReading::fromSensorEvent);
    }

    public JsonConvertible temperatureReportBuilder(ReportConfig reportConfig) {
        int sensorType;
        // Older SDKs use TYPE_TEMPERATURE, which Android replaced with TYPE_AMBIENT_TEMPERATURE
        // from Ice Cream Sandwich on; both paths use the same converter.
        if (BuildVersion.sdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            sensorType = Sensor.TYPE_TEMPERATURE;
        } else {
            sensorType = Sensor.TYPE_AMBIENT_TEMPERATURE;
        }
        return new SensorMeasurement(sensorManager, reportSink, reportConfig,
            sensorType, "TempReportBuilder", TemperatureReading::fromSensorEvent);
    }
}
