/*
 * Abstract device snapshot model covering hardware, screen, battery, network, radio and scan data.
 * Every value is boxed or a List, so any of them can be null. typeAdapter and builder are the
 * entry points for JSON conversion and construction. MetricsBuilder adds an id list that callers
 * grow with addId and hand over in one step through buildWithIds.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceMetrics extends ModelBase implements Nameable {

	/**
	 * Each call creates a new adapter bound to the given Gson instance.
	 */
	public static com.google.gson.TypeAdapter typeAdapter(com.google.gson.Gson gson) {
		return new ServiceStateReportValue2.ServiceStateReportAdapter(gson);
	}

	/**
	 * Each call creates a new builder, so builders are never shared between callers.
	 */
	public static MetricsBuilder builder() {
		return new ServiceStateReportValue.Builder();
	}

	public abstract static class MetricsBuilder extends NameBuilder {

		/**
		 * One list per builder; nothing here clears it, so ids added before an earlier
		 * buildWithIds are still present for a later one.
		 */
		private final List ids = new ArrayList();

		public abstract DeviceMetrics build();

		public abstract MetricsBuilder setBatteryLevel(Integer i);

		public abstract MetricsBuilder setCarrier(String s);

		public abstract MetricsBuilder setCellId(Integer i);

		public abstract MetricsBuilder setCellInfos(List list);

		public abstract MetricsBuilder setCharging(Boolean b);

		public abstract MetricsBuilder setCpuCores(Integer i);

		public abstract MetricsBuilder setDbm(Integer i);

		public abstract MetricsBuilder setDeviceId(String s);

		public abstract MetricsBuilder setFrequency(Integer i);

		public abstract MetricsBuilder setLac(Integer i);

		public abstract MetricsBuilder setLocationEnabled(Boolean b);

		public abstract MetricsBuilder setManufacturer(String s);

		public abstract MetricsBuilder setMcc(Integer i);

		public abstract MetricsBuilder setMnc(Integer i);

		public abstract MetricsBuilder setModel(String s);

		public abstract MetricsBuilder setMobileDataOn(Boolean b);

		public abstract MetricsBuilder setNetworkName(String s);

		public abstract MetricsBuilder setOsVersion(String s);

		public abstract MetricsBuilder setRamMb(Integer i);

		public abstract MetricsBuilder setRoaming(Boolean b);

		public abstract MetricsBuilder setRssi(Integer i);

		public abstract MetricsBuilder setScreenHeight(Integer i);

		public abstract MetricsBuilder setScreenWidth(Integer i);

		public abstract MetricsBuilder setSignalLevel(Integer i);

		public abstract MetricsBuilder setBluetoothOn(Boolean b);

		public abstract MetricsBuilder setWifiOn(Boolean b);

		public abstract MetricsBuilder setWifiScans(List list);

		public abstract MetricsBuilder setVpnActive(Boolean b);
		public abstract MetricsBuilder setChannel(Integer channel);

		/**
		 * Null and duplicate values are accepted as they are, and ArrayList keeps them in
		 * insertion order.
		 */
		public final void addId(Integer i) {
			ids.add(i);
		}

		/**
		 * An empty list is turned into null before setCellInfos is called. With zero addId calls
		 * this calls setCellInfos(null); after addId(5) and addId(7) it calls setCellInfos([5,
		 * 7]); build follows in both cases.
		 */
		public DeviceMetrics buildWithIds() {
			return setCellInfos(ids.isEmpty() ? null : ids).build();
		}
	}

	// CPU & memory
	public abstract Integer getCpuCores();

	public abstract Integer getRamMb();

	// Screen
	public abstract Integer getScreenWidth();

	public abstract Integer getScreenHeight();

	// Device info
	public abstract String getManufacturer();

	public abstract String getModel();

	public abstract String getOsVersion();

	public abstract String getDeviceId();

	// Battery
	public abstract Integer getBatteryLevel();

	public abstract Boolean isCharging();

	// Network
	public abstract String getCarrier();

	public abstract Integer getSignalLevel();

	public abstract Boolean isRoaming();

	public abstract String getNetworkName();

	public abstract Boolean isMobileDataOn();
	public abstract Boolean isWifiOn();
	public abstract Boolean isLocationEnabled();
	public abstract Boolean isBluetoothOn();
	public abstract Boolean isVpnActive();

	/**
	 * getCellInfos and getWifiScans return raw Lists, so the compiler checks no element type for
	 * either.
	 */
	public abstract List getCellInfos();

	public abstract List getWifiScans();

	public abstract Integer getCellId();

	public abstract Integer getChannel();

	public abstract Integer getDbm();

	public abstract Integer getFrequency();

	public abstract Integer getLac(); // Location Area Code

	public abstract Integer getMcc(); // Mobile Country Code

	public abstract Integer getMnc(); // Mobile Network Code

	public abstract Integer getRssi();
}
