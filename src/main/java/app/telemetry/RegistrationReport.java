/*
 * Declares a report made of rssi, RAT name, cell id, LAC, carrier name, RSRP and network type,
 * with abstract getters and a matching builder. Both builder() and the Gson adapter factory hand
 * out SipDetails implementations.
 */
package app.telemetry;

public abstract class RegistrationReport extends ModelBase implements Nameable {

    /**
     * Each call makes a new SipDetails2 adapter bound to the given Gson.
     */
    public static com.google.gson.TypeAdapter typeAdapterFactory(com.google.gson.Gson gson) {
        return new SipDetails2.SipDetailsTypeAdapter(gson);
    }

    public abstract Integer getRssi();

    public abstract String getRatName();

    public abstract Integer getCellId();

    public abstract Integer getLac();

    public abstract String getCarrierName();

    public abstract Integer getRsrp();

    public abstract String getNetworkType();

    /**
     * Returns a fresh builder on each call.
     */
    public static RegistrationReportBuilder builder() {
        return new SipDetailsReportBase.SipDetailsReportBuilder();
    }

    /**
     * Each setter returns the builder for chaining; build() yields the finished report.
     */
    public abstract static class RegistrationReportBuilder extends Nameable.NameBuilder {

        public abstract RegistrationReportBuilder setRssi(Integer rssi);
        public abstract RegistrationReportBuilder setLac(Integer lac);
        public abstract RegistrationReportBuilder setRatName(String ratName);
        public abstract RegistrationReportBuilder setCellId(Integer cellId);
        public abstract RegistrationReportBuilder setCarrierName(String carrierName);
        public abstract RegistrationReportBuilder setRsrp(Integer rsrp);
        public abstract RegistrationReportBuilder setNetworkType(String networkType);
        public abstract RegistrationReport build();
    }
}
