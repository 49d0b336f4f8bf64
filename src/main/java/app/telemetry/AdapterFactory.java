/*
 * Static factory returns a TestResultId adapter bound to the given Gson; subclasses supply
 * getLabel4.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AdapterFactory extends ModelBase {
    public static TypeAdapter createAdapter(Gson gson) {
        return new TestResultId.TestResultIdAdapter(gson);
    }

    public abstract String getLabel4();
}
