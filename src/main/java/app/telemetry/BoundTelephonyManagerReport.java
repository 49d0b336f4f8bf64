package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Written from its callers (AbstractTelephonyManagerReport.Builder.build(),
 * TelephonyManagerReport.typeAdapter): the telephony manager report of one subscription, and its Gson
 * adapter (named Builder by TelephonyManagerReport), which writes the values TelephonyManagerReportFactory
 * reads under their TelephonyManager names.
 */
final class BoundTelephonyManagerReport extends AbstractTelephonyManagerReport {

  BoundTelephonyManagerReport(AbstractTelephonyManagerReport.Builder builder) {
    super(builder);
  }

  static final class Builder extends WriteOnlyReportAdapter<TelephonyManagerReport> {
    Builder(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, TelephonyManagerReport report) throws IOException {
      if (report == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Each property carries the TelephonyManager value that TelephonyManagerReportFactory sets
      // through the setter of the same name.
      field(out, "class", report.getName2());
      field(out, "subscriptionId", report.cellId());
      field(out, "networkOperator", report.manufacturer());
      field(out, "networkOperatorName", report.carrierName());
      field(out, "networkCountryIso", report.countryCode());
      field(out, "simOperator", report.product());
      field(out, "simOperatorName", report.brand());
      field(out, "simCountryIso", report.region());
      field(out, "simState", report.mccCode());
      field(out, "phoneType", report.networkGeneration());
      field(out, "simCarrierId", report.lacCode());
      field(out, "isNetworkRoaming", report.roaming());
      field(out, "hasIccCard", report.simReady());
      field(out, "serviceState", report.networkState());
      field(out, "signalStrength", report.locationFix());
      out.endObject();
    }
  }
}
