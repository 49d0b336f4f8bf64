/*
 * Abstract model type whose subclasses supply a key; its static factory returns a
 * ConfigReportTypeAdapter bound to the given Gson.
 */
package app.telemetry;

public abstract class ReportJsonAdapter extends ModelBase {
    public static com.google.gson.TypeAdapter createAdapter(com.google.gson.Gson gson) {
        return new ConfigInitiationReport.ConfigReportTypeAdapter(gson);
    }

    public abstract String getKey();
}
