package app.telemetry;

public abstract class ReportJsonAdapter extends ReportBase {
    /**
     * Every subclass gets the same ConfigReportTypeAdapter built on the given gson.
     */
    public static com.google.gson.u createAdapter(com.google.gson.e gson) {
        return new ConfigReportValue.ConfigReportTypeAdapter(gson);
    }

    /**
     * Each subclass supplies its own key.
     */
    public abstract String getKey();
}
