package app.telemetry;

/**
 * The bounds are Integer, so implementations may return null for either. builder() returns a
 * DisplayInfoReport.Builder.
 */
public abstract class JsonReport extends ModelBase implements Nameable {

    abstract public Integer getLowerBound();

    abstract public Integer getUpperBound();

    public static com.google.gson.TypeAdapter createTypeAdapter(com.google.gson.Gson gson) {
        return new AutoValue_TelephonyDisplayInfo.TelephonyDisplayInfoTypeAdapter(gson);
    }

    public static Builder builder() {
        return new DisplayInfoReport.Builder();
    }

    public static abstract class Builder extends Nameable.NameBuilder {

        abstract public Builder setLowerBound(Integer networkType);

        abstract public JsonReport build();

        abstract public Builder setUpperBound(Integer overrideNetworkType);
    }
}
