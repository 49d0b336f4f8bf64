package app.telemetry;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Abstract value type. Instances come from builder(), and JSON goes through typeAdapter(); both
 * return concrete implementations.
 */
public abstract class NetworkTestConfig extends ModelBase implements Nameable {

    public static TypeAdapter<NetworkTestConfig> typeAdapter(Gson gson) {
        return new ImsRcsManagerReportImpl.ImsRcsManagerReportTypeAdapter(gson);
    }

    public static NetworkTestConfig.Builder builder() {
        return new ImsRcsReport.ImsRcsReportBuilder();
    }

    public abstract NamedSetting getNetwork();
    public abstract Integer getPriority();
    public abstract BooleanReport getLocation();
    /**
     * Raw List, so the element type is not checked at compile time.
     */
    public abstract List getTags();

    public static abstract class Builder extends Nameable.NameBuilder {

        public abstract NetworkTestConfig.Builder setNetwork(NamedSetting network);
        public abstract NetworkTestConfig.Builder setPriority(Integer priority);
        public abstract NetworkTestConfig.Builder setLocation(BooleanReport location);
        public abstract NetworkTestConfig.Builder setTags(List tags);
        public abstract NetworkTestConfig build();
    }

}
