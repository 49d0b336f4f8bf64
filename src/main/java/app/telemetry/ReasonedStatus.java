/*
 * Abstract named setting that adds a reason record, made through a Builder and converted to and
 * from JSON by the adapter from typeAdapter(gson).
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ReasonedStatus extends NamedSetting {

    public static TypeAdapter<ReasonedStatus> typeAdapter(Gson gson){
        return new ImsRegistrationStateUnregisteredReport.ImsRegistrationStateUnregisteredReportTypeAdapter(gson);
    }

    public static ReasonedStatus.Builder builder() {
        // Each builder is returned with its key already set to unregistered.
        return new UnregisteredStateReport.UnregisteredStateReportBuilder().setKey("unregistered");
    }

    public abstract ExceptionInfoReport getReason();

    public static abstract class Builder extends NamedSetting.NamedSettingBuilder {

        public abstract ReasonedStatus.Builder setReason(ExceptionInfoReport reason);
        public abstract ReasonedStatus build();
    }
}
