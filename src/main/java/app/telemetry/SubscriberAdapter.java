package app.telemetry;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Written from its caller ConnectivityEventHub, which hands it its sensor-registration retry
 * requests: on each one, the hub's significant-motion listener is made (when the device has the
 * sensor) and registered if it is not yet.
 */
public final class SubscriberAdapter extends ObservableBase<Object> {
    public final ConnectivityEventHub hub;

    public SubscriberAdapter(ConnectivityEventHub hub) {
        this.hub = hub;
    }

    @Override
    public void onNext(Object retry) {
        if (hub.motionListener == null) {
            SensorManager sensorManager = (SensorManager) hub.context.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
            if (sensor == null) {
                return;
            }
            hub.motionListener = new SignificantMotionListener(hub, hub.context, sensor);
        }
        if (!hub.motionListener.registered) {
            hub.motionListener.registered = true;
            hub.motionListener.register();
        }
    }
}
