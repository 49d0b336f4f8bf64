/*
 * Supplies the child channels of a JsonChainBuilder for sensor reporting. Each child pairs a
 * report builder with a ReportCallbackAdapter tagged with the group "sensors" and the sensor's
 * key. createRequest hands this factory to a new JsonChainBuilder as its children source.
 */
package app.telemetry;

import androidx.core.util.Pair;

import java.util.Arrays;
import java.util.List;

public class SensorObservableFactory implements JsonChainBuilder.ChildrenSource {
    private final ConfigProvider sensorProvider;
    private final SensorReportFactory sensorFactory;
    private final OrientationBuilder.OrientationBuilderFactory orientationProvider;

    public SensorObservableFactory(ConfigProvider sensorProvider2, SensorReportFactory sensorFactory2, OrientationBuilder.OrientationBuilderFactory orientationProvider2) {
        this.sensorProvider = sensorProvider2;
        this.sensorFactory = sensorFactory2;
        this.orientationProvider = orientationProvider2;
    }

    /**
     * Every channel shares the group name "sensors", so the key passed here is the only thing that
     * tells the channels apart.
     */
    private JsonChainBuilder.BuildCallback createSensorSource(JsonChainBuilder parent, String sensorName) {
        return new ReportCallbackAdapter(parent, "sensors", sensorName);
    }

    private Pair createPressureChannel(JsonChainBuilder parent) {
        // The config is read from the provider on each call, so every getChildren call uses the
        // current config.
        return Pair.create(this.sensorFactory.pressureReportBuilder(this.sensorProvider.getConfig()), createSensorSource(parent, "pressure"));
    }

    private Pair createLightChannel(JsonChainBuilder parent) {
        return Pair.create(this.sensorFactory.lightReportBuilder(this.sensorProvider.getConfig()), createSensorSource(parent, "light"));
    }

    private Pair createHumidityChannel(JsonChainBuilder parent) {
        return Pair.create(this.sensorFactory.humidityReportBuilder(this.sensorProvider.getConfig()), createSensorSource(parent, "humidity"));
    }

    private Pair createTemperatureChannel(JsonChainBuilder parent) {
        return Pair.create(this.sensorFactory.temperatureReportBuilder(this.sensorProvider.getConfig()), createSensorSource(parent, "temperature"));
    }

    private Pair createOrientationChannel(JsonChainBuilder parent) {
        // Unlike the other channels, orientation takes no config; its builder comes from the
        // orientation factory alone.
        return Pair.create(this.orientationProvider.build(), createSensorSource(parent, "orientation"));
    }

    private Pair createMagneticFieldChannel(JsonChainBuilder parent) {
        return Pair.create(this.sensorFactory.magneticFieldReportBuilder(this.sensorProvider.getConfig()), createSensorSource(parent, "magneticField"));
    }

    private Pair createLinearAccelerationChannel(JsonChainBuilder parent) {
        return Pair.create(this.sensorFactory.linearAccelerationReportBuilder(this.sensorProvider.getConfig()), createSensorSource(parent, "linearAcceleration"));
    }

    private Pair createGravityChannel(JsonChainBuilder parent) {
        return Pair.create(this.sensorFactory.gravityReportBuilder(this.sensorProvider.getConfig()), createSensorSource(parent, "gravity"));
    }

    @Override
    public List getChildren(JsonChainBuilder parent) {
        // Builds a fresh, fixed-size list of eight channels on each call, in this order: pressure,
        // light, humidity, temperature, orientation, magneticField, linearAcceleration, gravity.
        return Arrays.asList(createPressureChannel(parent), createLightChannel(parent), createHumidityChannel(parent), createTemperatureChannel(parent), createOrientationChannel(parent), createMagneticFieldChannel(parent), createLinearAccelerationChannel(parent), createGravityChannel(parent));
    }

    public JsonConvertible createRequest() {
        return new JsonChainBuilder(this);
    }
}
