/*
 * Listens for the significant-motion trigger sensor and reports each trigger to a
 * ConnectivityEventHub by pushing true onto its motionEvents stream. register asks SensorManager
 * for a one-shot trigger, unregister cancels it, and onTrigger re-arms before forwarding. The
 * registered flag gates both onTrigger and unregister.
 */
package app.telemetry;

import com.dranenor.tools.logging.Logger;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import com.dranenor.tools.logging.ErrorReporter;

import timber.log.Timber;

public final class SignificantMotionListener extends TriggerEventListener {
    public final ConnectivityEventHub monitor;
    /**
     * While false, triggers are dropped and unregister throws.
     */
    public boolean registered = false;
    public final Context context;
    public final Sensor sensor;

    public SignificantMotionListener(ConnectivityEventHub monitor, Context ctx, Sensor sensor) {
        this.monitor = monitor;
        // Keeps the application context so the listener does not retain the caller's context.
        this.context = ctx.getApplicationContext();
        this.sensor = sensor;
    }

    public final void register() {
        Timber.i("Registering significant motion listener");
        SensorManager sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // A false result from requestTriggerSensor is only logged; the method returns normally and
        // the caller is not told.
        if (!sensorManager.requestTriggerSensor(this, sensor)) {
            Logger.logMessageWithDetail("Reporting", "SignificantMotionMonitor", "Failed to register trigger listener");
        }
    }

    public final void unregister() {
        if (!registered) {
            throw new IllegalStateException("Not currently registered");
        }
        registered = false;
        SensorManager sm = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        sm.cancelTriggerSensor(this, sensor);
    }

    @Override
    public final void onTrigger(TriggerEvent event) {
        if (!registered) {
            return;
        }
        Timber.i("Significant motion detected");
        // New triggers are disabled as soon as a listener receives a trigger
        // so re-register so that we can detect more changes.
        register();
        ConnectivityEventHub monitor = this.monitor;
        // Only the hub's current motionListener may emit; a trigger reaching any other instance is
        // reported as an error instead.
        if (monitor.motionListener != this) {
            ErrorReporter.report(new IllegalStateException("Motion event received from unknown source"));
        } else {
            monitor.motionEvents.onNext(Boolean.TRUE);
        }
    }
}
