package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The registered state of an IMS registration: the key "registered", the transport type and the
 * registration attributes. Written from its callers (ImsRegisteredState, its Gson adapter in
 * ImsRegistrationStateRegistered, ImsRegistrationCollector, ReportAdapterFactory), as
 * RegistrationReport2 is for the registering state.
 */
public abstract class ImsRegistrationState extends NamedSetting {
    public abstract Integer getImsTransportType();

    public abstract ServiceInfo2 getInfo();

    public static ImsRegistrationStateBuilder builder() {
        return new ImsRegisteredState.Builder().setKey("registered");
    }

    public static TypeAdapter<ImsRegistrationState> typeAdapter(Gson gson) {
        return new ImsRegistrationStateRegistered.ImsRegistrationStateRegisteredTypeAdapter(gson);
    }

    public static abstract class ImsRegistrationStateBuilder extends NamedSetting.NamedSettingBuilder {
        public abstract ImsRegistrationStateBuilder setKey(String key);

        public abstract ImsRegistrationStateBuilder setImsTransportType(Integer imsTransportType);

        public abstract ImsRegistrationStateBuilder setInfo(ServiceInfo2 info);

        public abstract ImsRegistrationState build();
    }
}
