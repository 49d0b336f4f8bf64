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
		// A null scan result maps to null rather than to an empty object.
		ScanResult result = (ScanResult) obj;
		ScanResultJsonMapper writer = scanJsonWriter;
		JSONObject object;
		if (result == null) {
			object = null;
		} else {
			object = writer.json.newObject(result);
			// These five fields are read straight off ScanResult and always written.
			writer.json.put(object, "BSSID", result.BSSID);
			writer.json.put(object, "SSID", result.SSID);
			writer.json.put(object, "capabilities", result.capabilities);
			writer.json.put(object, "frequency", result.frequency);
			writer.json.put(object, "level", result.level);
			// Values read through ScanResultCompat are written with putOptional instead of put.
			writer.json.putOptional(object, "centerFreq0", ScanResultCompat.centerFreq0(result));
			writer.json.putOptional(object, "centerFreq1", ScanResultCompat.centerFreq1(result));
			writer.json.putOptional(object, "channelWidth", ScanResultCompat.channelWidth(result));
			writer.json.putOptional(object, "operatorFriendlyName", ScanResultCompat.operatorFriendlyName(result));
			writer.json.putOptional(object, "timestamp", ScanResultCompat.timestamp(result));
			writer.json.putOptional(object, "venueName", ScanResultCompat.venueName(result));
			writer.json.putOptional(object, "wifiStandard", ScanResultCompat.wifiStandard(result));
		}
		return object;
	}
}
