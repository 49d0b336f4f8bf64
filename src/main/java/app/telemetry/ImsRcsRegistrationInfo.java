/*
 * Abstract nameable model holding a network setting, a priority, a location report and a raw list
 * of tags. builder() returns a concrete builder whose setters chain and whose build() produces the
 * value, and typeAdapter(gson) returns the Gson adapter that converts it to and from JSON.
 */
package app.telemetry;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ImsRcsRegistrationInfo extends ModelBase implements Nameable {

    public static TypeAdapter<ImsRcsRegistrationInfo> typeAdapter(Gson gson) {
        return new ImsRcsManagerReportImpl.ImsRcsManagerReportTypeAdapter(gson);
    }

    public static ImsRcsRegistrationInfo.Builder builder() {
        return new ImsRcsReport.ImsRcsReportBuilder();
    }

    public abstract NamedSetting getNetwork();
    public abstract Integer getPriority();
    public abstract BooleanReport getLocation();
    /**
     * Raw List; the element type is unchecked.
     */
    public abstract List getTags();

    public static abstract class Builder extends Nameable.NameBuilder {

        public abstract ImsRcsRegistrationInfo.Builder setNetwork(NamedSetting network);
        public abstract ImsRcsRegistrationInfo.Builder setPriority(Integer priority);
        public abstract ImsRcsRegistrationInfo.Builder setLocation(BooleanReport location);
        public abstract ImsRcsRegistrationInfo.Builder setTags(List tags);
        public abstract ImsRcsRegistrationInfo build();
    }

}
