package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Written from its callers (ServiceStateReportValue.Builder.build(), DeviceMetrics.typeAdapter):
 * the concrete service state report, and its Gson adapter, which writes each field under its
 * ServiceState name (the source class under "class", as the other reports do).
 */
final class ServiceStateReportValue2 extends ServiceStateReportValue {

  ServiceStateReportValue2(String sourceClass, Boolean isSearching,
      Integer voiceRoamingType, Integer dataRoamingType, String operatorAlphaLong,
      String operatorAlphaShort, String operatorNumeric, String operatorAlphaLongRaw,
      String operatorAlphaShortRaw, Boolean isIwlanPreferred, Boolean isManualSelection,
      Boolean isEmergencyOnly, Integer rilVoiceRadioTechnology,
      Integer rilDataRadioTechnology, List cellBandwidths, Integer cdmaNetworkId,
      Integer cdmaSystemId, Integer channelNumber, Integer duplexMode,
      Integer lteEarfcnRsrpBoost, Integer nrFrequencyRange, Boolean isDataRoamingFromRegistration,
      Boolean isUsingCarrierAggregation, Integer state, Integer dataRegState,
      Boolean roaming, Integer nrState, Integer nrStatus, List networkRegistrationInfos,
      String string) {
    super(sourceClass, isSearching, voiceRoamingType, dataRoamingType, operatorAlphaLong,
        operatorAlphaShort, operatorNumeric, operatorAlphaLongRaw, operatorAlphaShortRaw,
        isIwlanPreferred, isManualSelection, isEmergencyOnly, rilVoiceRadioTechnology,
        rilDataRadioTechnology, cellBandwidths, cdmaNetworkId, cdmaSystemId, channelNumber,
        duplexMode, lteEarfcnRsrpBoost, nrFrequencyRange, isDataRoamingFromRegistration,
        isUsingCarrierAggregation, state, dataRegState, roaming, nrState, nrStatus,
        networkRegistrationInfos, string);
  }

  static final class ServiceStateReportAdapter extends WriteOnlyReportAdapter<DeviceMetrics> {
    ServiceStateReportAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, DeviceMetrics report) throws IOException {
      if (report == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Each getter of ServiceStateReportValue returns the field named beside it.
      field(out, "class", report.getName2());
      field(out, "isSearching", report.isWifiOn());
      field(out, "voiceRoamingType", report.getMcc());
      field(out, "dataRoamingType", report.getFrequency());
      field(out, "operatorAlphaLong", report.getNetworkName());
      field(out, "operatorAlphaShort", report.getModel());
      field(out, "operatorNumeric", report.getManufacturer());
      field(out, "operatorAlphaLongRaw", report.getDeviceId());
      field(out, "operatorAlphaShortRaw", report.getOsVersion());
      field(out, "isIwlanPreferred", report.isCharging());
      field(out, "isManualSelection", report.isMobileDataOn());
      field(out, "isEmergencyOnly", report.isRoaming());
      field(out, "rilVoiceRadioTechnology", report.getScreenHeight());
      field(out, "rilDataRadioTechnology", report.getScreenWidth());
      field(out, "cellBandwidths", report.getWifiScans());
      field(out, "cdmaNetworkId", report.getMnc());
      field(out, "cdmaSystemId", report.getLac());
      field(out, "channelNumber", report.getCellId());
      field(out, "duplexMode", report.getChannel());
      field(out, "lteEarfcnRsrpBoost", report.getSignalLevel());
      field(out, "nrFrequencyRange", report.getBatteryLevel());
      field(out, "isDataRoamingFromRegistration", report.isVpnActive());
      field(out, "isUsingCarrierAggregation", report.isBluetoothOn());
      field(out, "state", report.getDbm());
      field(out, "dataRegState", report.getRssi());
      field(out, "roaming", report.isLocationEnabled());
      field(out, "nrState", report.getCpuCores());
      field(out, "nrStatus", report.getRamMb());
      field(out, "networkRegistrationInfos", report.getCellInfos());
      field(out, "string", report.getCarrier());
      out.endObject();
    }
  }
}
