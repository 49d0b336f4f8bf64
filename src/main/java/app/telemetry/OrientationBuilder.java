/*
 * Produces a JSON object with azimuth, pitch and roll computed from one magnetic field reading and
 * one accelerometer reading. handle creates a JsonChainBuilder over Sources, whose two children
 * are SingleSensorReaders. Each reader stores its reading in a StoreEventReportUpdater and is
 * removed from the chain by an UpdaterCallback when done. The chain reports back to this builder,
 * which derives the orientation from the stored readings and passes itself to the caller's
 * listener. handle is accepted once per instance.
 */
package app.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.core.util.Pair;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class OrientationBuilder implements JsonConvertible, BuildResultListener {
    private final Sources sensorFactory;
    private final JsonReportHelper converter = new JsonReportHelper("OrientationBuilder");
    /**
     * The state is 0 before handle, 1 while the sensor chain runs and 2 after onUpdate; no code
     * path returns it to 0, so each instance builds only once.
     */
    private int state;
    private BuildResultListener listener;
    private JSONObject orientationJson;
    private JsonChainBuilder updater;

    public OrientationBuilder(Sources sensorFactory) {
        this.sensorFactory = sensorFactory;
    }

    /**
     * Maps NaN to null so that a non-numeric angle is put as a null value; any other float is
     * boxed unchanged.
     */
    private Float toFloatOrNull(float value) {
        return Float.isNaN(value) ? null : value;
    }

    private void computeOrientation() {
        final OrientationBuilder.StoreEventReportUpdater rotationUpdater = sensorFactory.getRotationUpdater();
        // If either reading is still missing, the method returns and orientationJson keeps
        // whatever it held, which is null on a first run.
        if (rotationUpdater == null || rotationUpdater.getValue() == null) {
            return;
        }

        final StoreEventReportUpdater orientationUpdater = sensorFactory.getOrientationUpdater();
        if ((orientationUpdater == null) || orientationUpdater.getValue() == null) {
            return;
        }

        // Despite the names, rotation holds the magnetic field values and gravity holds the
        // accelerometer values; getRotationMatrix takes gravity third and the geomagnetic vector
        // fourth, which is how they are passed.
        float[] rotation = ((O2SensorEvent) orientationUpdater.getValue()).values;
        float[] gravity = ((O2SensorEvent) rotationUpdater.getValue()).values;
        // A 3x3 rotation matrix stored as nine floats; the null argument skips the inclination
        // matrix.
        float[] rotationMatrix = new float[9];
        boolean success = SensorManager.getRotationMatrix(rotationMatrix, null, gravity, rotation);
        // When no matrix can be computed, orientationJson is left unchanged.
        if (!success) {
            return;
        }
        final float[] orientationTriplet = new float[3];
        // Fills azimuth, pitch and roll in radians at indexes 0, 1 and 2, which the puts below
        // read in that order.
        SensorManager.getOrientation(rotationMatrix, orientationTriplet);

        JSONObject object = converter.newJsonObject();
        converter.putValue(object, "azimuth", toFloatOrNull(orientationTriplet[0]));
        converter.putValue(object, "pitch", toFloatOrNull(orientationTriplet[1]));
        converter.putValue(object, "roll", toFloatOrNull(orientationTriplet[2]));
        orientationJson = object;
    }

    @Override
    public void onBuilt(Object obj) {
        onUpdate((JsonConvertible) obj);
    }

    public void onUpdate(JsonConvertible obj) {
        // Completion is accepted only while a build is running; a completion before handle, or a
        // second one, throws.
        if (state != 1) {
            throw new IllegalStateException("Builder not in progress");
        }
        // The state moves to 2 even when computeOrientation produced nothing, so the listener may
        // receive a builder whose toJson is null.
        computeOrientation();
        state = 2;
        // The listener is cleared before it is called, so it is notified at most once and is not
        // kept after the build.
        BuildResultListener l = listener;
        listener = null;
        if (l != null) {
            l.onBuilt(OrientationBuilder.this);
        }
    }

    @Override
    public JSONObject toJson() {
        return orientationJson;
    }

    @Override
    public void handle(BuildResultListener l) {
        // Only a fresh instance may start; calling handle again throws, with the current state in
        // the message.
        if (state != 0) {
            throw new IllegalStateException("Can't build in state " + state);
        }
        state = 1;
        listener = l;
        // The chain builder gets this instance as its listener, so its completion arrives through
        // onBuilt and then onUpdate.
        updater = sensorFactory.newUpdater();
        updater.handle(OrientationBuilder.this);
    }

    public static class OrientationBuilderFactory {
        private final SensorManager sensorManager;
        private final SensorListenerRegistry settings;
        private final ConfigProvider factory;

        public OrientationBuilderFactory(
                SensorManager sensorManager,
                SensorListenerRegistry settings,
                ConfigProvider factory) {
            this.sensorManager = sensorManager;
            this.settings = settings;
            this.factory = factory;
        }

        /**
         * Each OrientationBuilder gets its own Sources, so stored readings are never shared
         * between builds.
         */
        private Sources newBuilder() {
            return new Sources(sensorManager, settings, factory);
        }

        public OrientationBuilder build() {
            return new OrientationBuilder(newBuilder());
        }
    }

    public static class Sources implements JsonChainBuilder.ChildrenSource {
        private final SensorListenerRegistry settings;
        private final SensorManager sensorManager;
        private final ConfigProvider factory;
        private StoreEventReportUpdater orientationUpdater;
        private StoreEventReportUpdater rotationUpdater;

        public Sources(SensorManager sensorManager, SensorListenerRegistry settings, ConfigProvider factory) {
            this.sensorManager = sensorManager;
            this.settings = settings;
            this.factory = factory;
        }

        private Pair newSensorFuture(final JsonChainBuilder updater, JsonConvertible builder) {
            return Pair.create(builder, new UpdaterCallback(updater));
        }

        /** Pairs a magnetic field reader with the callback that completes it. */
        private Pair orientationFuture(final JsonChainBuilder updater) {
            orientationUpdater = new StoreEventReportUpdater();
            SingleSensorReader sr =
                    new SingleSensorReader(
                            sensorManager,
                            settings,
                            factory.getConfig(),
                            Sensor.TYPE_MAGNETIC_FIELD,
                            orientationUpdater);
            return newSensorFuture(updater, sr);
        }

        /**
         * Accelerometer reader whose readings land in rotationUpdater, later used as the gravity
         * vector.
         */
        private Pair rotationFuture(final JsonChainBuilder updater) {
            rotationUpdater = new StoreEventReportUpdater();
            SingleSensorReader sr =
                    new SingleSensorReader(
                            sensorManager,
                            settings,
                            factory.getConfig(),
                            Sensor.TYPE_ACCELEROMETER,
                            rotationUpdater);
            return newSensorFuture(updater, sr);
        }

        @Override
        public List getChildren(JsonChainBuilder updater) {
            // Creates fresh updaters on each call, replacing earlier ones, and lists the magnetic
            // reader before the accelerometer reader.
            return Arrays.asList(orientationFuture(updater), rotationFuture(updater));
        }

        public JsonChainBuilder newUpdater() {
            return new JsonChainBuilder(this);
        }

        public OrientationBuilder.StoreEventReportUpdater getOrientationUpdater() {
            return orientationUpdater;
        }

        public OrientationBuilder.StoreEventReportUpdater getRotationUpdater() {
            return rotationUpdater;
        }
    }

    public static class UpdaterCallback implements JsonChainBuilder.BuildCallback {

        private final JsonChainBuilder updater;

        @Override
        public void onBuilt(Object obj) {
            onUpdate((JsonConvertible) obj);
        }

        /**
         * Only detaches the finished reader from the chain; the reading itself stays in its
         * StoreEventReportUpdater.
         */
        public void onUpdate(JsonConvertible obj) {
            updater.removeSubBuilder(obj);
        }

        public UpdaterCallback(final JsonChainBuilder updater) {
            this.updater = updater;
        }
    }

    public static class StoreEventReportUpdater implements SingleSensorReader.SensorReadingCallback {
        private SensorData value;

        @Override
        public String getName() {
            return "StoreEventReportUpdater";
        }

        @Override
        public void onReading(
                JSONObject updateObject, JsonReportHelper converter, SensorData reading) {
            // Null readings are ignored, so the last non-null reading is kept.
            if (reading != null) {
                value = reading;
            }
        }

        public SensorData getValue() {
            return value;
        }
    }
}
