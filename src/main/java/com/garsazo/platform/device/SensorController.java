package com.garsazo.platform.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.garsazo.platform.context.AppContextProvider;
import com.garsazo.platform.logging.AppLogger;

/**
 * Follows the device's motion through the accelerometer while the agent runs: the time of the
 * last reading that moved away from rest.
 */
public class SensorController implements SensorEventListener {
    private static SensorController instance;
    private long lastMotionTime = 0;

    public static synchronized SensorController getInstance() {
        if (instance == null) {
            instance = new SensorController();
        }
        return instance;
    }

    public synchronized void start() {
        SensorManager sm = (SensorManager) AppContextProvider.getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            AppLogger.warn("SensorController: no accelerometer");
        }
    }

    public synchronized void stop() {
        SensorManager sm = (SensorManager) AppContextProvider.getContext().getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) {
            sm.unregisterListener(this);
        }
    }

    public synchronized long getLastMotionTime() {
        return lastMotionTime;
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double g = Math.sqrt(x * x + y * y + z * z);
        if (Math.abs(g - SensorManager.GRAVITY_EARTH) > 1.0) {
            lastMotionTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
