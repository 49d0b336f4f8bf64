package app.telemetry;

import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.json.JSONObject;

/**
 * Stores the report built from the latest sensor event, then calls release. The report is null
 * until the first event arrives.
 */
public class SensorMeasurement extends SingleSensorReader {
   private ModelBase report;
   private ReportFactory converter;

   /**
    * Get a measurement of a given sensor.
    *
    * @param sensorManager The sensor service
    * @param spec          specification about a sensor
    */
   public SensorMeasurement(
         SensorManager sensorManager,
         SensorListenerRegistry sensorRegistry,
         ReportConfig spec,
         int sensorSamplingPeriod,
         String sensorName,
         ReportFactory provider
   ) {
      // The supplier always returns the same fixed name.
      super(sensorManager, sensorRegistry, spec, sensorSamplingPeriod, () -> sensorName);
      converter = provider;
   }


   @Override
   public JSONObject toJson() {
      return JsonUtils2.toJsonObject(report);
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      // Null events are ignored and keep the previous report.
      if (event == null) {
         return;
      }

      report = converter.toReport(event);
      release();
   }
}
