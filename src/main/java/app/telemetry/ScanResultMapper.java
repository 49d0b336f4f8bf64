/*
 * Converts a Wi-Fi ScanResult into a JSONObject for the Mapper interface. Directly readable fields
 * are written with putValue, and the values read through WifiScanResultFields are written with
 * putOptional. A null input maps to null.
 */
package app.telemetry;

import android.net.wifi.ScanResult;

import org.json.JSONObject;

public final class ScanResultMapper
    implements Mapper {

	public final ScanResultJsonMapper scanJsonWriter;

	public ScanResultMapper(WifiStateToJson wifiStateToJson) {
		scanJsonWriter = new ScanResultJsonMapper();
	}

	@Override
	public final Object map(Object obj) {
		// The cast throws ClassCastException for any non-null object that is not a ScanResult.
		ScanResult result = (ScanResult) obj;
		ScanResultJsonMapper writer = scanJsonWriter;
		JSONObject object;
		if (result == null) {
			object = null;
		} else {
			// Every key is added to the object that newClassObject returns, and that same object
			// is returned.
			object = writer.converter.newClassObject(result);
			writer.converter.putValue(object, "BSSID", result.BSSID);
			writer.converter.putValue(object, "SSID", result.SSID);
			writer.converter.putValue(object, "capabilities", result.capabilities);
			// frequency is in MHz and level in dBm, as the platform defines these ScanResult
			// fields.
			writer.converter.putValue(object, "frequency", result.frequency);
			writer.converter.putValue(object, "level", result.level);
			// Values read through WifiScanResultFields are written with putOptional instead of put.
			writer.converter.putOptional(object, "centerFreq0", WifiScanResultFields.getCenterFreq0(result));
			writer.converter.putOptional(object, "centerFreq1", WifiScanResultFields.getCenterFreq1(result));
			writer.converter.putOptional(object, "channelWidth", WifiScanResultFields.getChannelWidth(result));
			writer.converter.putOptional(object, "operatorFriendlyName", WifiScanResultFields.getOperatorFriendlyName(result));
			writer.converter.putOptional(object, "timestamp", WifiScanResultFields.getTimestamp(result));
			writer.converter.putOptional(object, "venueName", WifiScanResultFields.getVenueName(result));
			writer.converter.putOptional(object, "wifiStandard", WifiScanResultFields.getWifiStandard(result));
		}
		return object;
	}
}
