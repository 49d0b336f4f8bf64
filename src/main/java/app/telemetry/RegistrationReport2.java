/*
 * Abstract named setting adding service attributes and an IMS transport type, with factories for a
 * builder and a Gson adapter. The builder type declares typed setters and a build that returns
 * this report type.
 */
package app.telemetry;

public abstract class RegistrationReport2 extends NamedSetting {
    public abstract ServiceInfo2 getAttributes();

    public abstract Integer getImsTransportType();

    public static RegistrationReportBuilder builder() {
        // Each call returns a new ImsRegisteringState builder with setKey("registering") already
        // applied, so callers do not set the key themselves.
        return new ImsRegisteringState.ImsRegisteringStateBuilder().setKey("registering");
    }

    public static com.google.gson.TypeAdapter typeAdapter(com.google.gson.Gson gson) {
        // A new adapter bound to the given Gson instance is made on every call.
        return new ImsStateReport.ImsStateReportAdapter(gson);
    }

    public static abstract class RegistrationReportBuilder extends NamedSettingBuilder {
        public abstract RegistrationReport2 build();

        public abstract RegistrationReportBuilder setAttributes(ServiceInfo2 attributes);

        public abstract RegistrationReportBuilder setImsTransportType(Integer imsTransportType);
    }
}
