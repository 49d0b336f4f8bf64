/*
 * Abstract nameable value holding a raw set of items, a count, a limit and a source registration
 * report. It is created through the builder from builder() and converted to and from JSON by the
 * adapter from typeAdapter(gson).
 */
package app.telemetry;

import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ServiceInfo2 implements Nameable {

    public static TypeAdapter<ServiceInfo2> typeAdapter(Gson gson){
        return new ImsRegistrationAttributes2.ImsRegistrationAttributesAdapter(gson);
    }

    public static ServiceInfo2.Builder builder() {
        return new ImsRegistrationAttributesReport.Builder();
    }

    /**
     * Raw Set; the element type is unchecked.
     */
    public abstract Set getItems();
    public abstract Integer getCount();
    public abstract Integer getLimit();
    public abstract RegistrationReport getSource();

    public static abstract class Builder extends Nameable.NameBuilder {

        public abstract Builder setItems(Set items);
        public abstract Builder setCount(Integer count);
        public abstract Builder setLimit(Integer limit);
        public abstract Builder setSource(RegistrationReport source);
        public abstract ServiceInfo2 build();
    }
}
