/*
 * Describes an abstract named report of IMS MMTEL registration data: a registration state, a
 * subscription id, a list of state-change events, and several boxed Boolean and Integer settings.
 * Instances come from the Builder returned by builder(), which sets each field and finishes with
 * build(). typeAdapter(Gson) supplies the Gson adapter that reads and writes these reports.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ImsMmTelRegistrationInfo extends ModelBase implements Nameable {

	public abstract NamedSetting getRegistrationState();

	public abstract Integer getSubscriptionId();

	public abstract Boolean isVtEnabled();

	public abstract Boolean isVoWiFiEnabled();

	public abstract Boolean isVoWiFiRoamingEnabled();

	/**
	 * The list is a raw type, so nothing here checks the type of its elements.
	 */
	public abstract List getRegistrationStateChangeEvents();

	public abstract Boolean isCrossSimCallingEnabled();

	public abstract Boolean isTtyOverVolteEnabled();

	public abstract Boolean isAdvancedCallingEnabled();

	public abstract Integer getVoWiFiModeSetting();

	public static Builder builder() {
		return new ImsSettingsReport.Builder();
	}

	public static TypeAdapter typeAdapter(Gson gson) {
		return new ImsMmTelReport.ImsMmTelReportTypeAdapter(gson);
	}

	public static abstract class Builder extends NameBuilder {

		public abstract Builder setSubscriptionId(Integer value);

		public abstract Builder setVoWiFiEnabled(Boolean value);

		public abstract Builder setCrossSimCallingEnabled(Boolean value);

		public abstract Builder setRegistrationStateChangeEvents(List events);

		public abstract Builder setVoWiFiModeSetting(Integer value);

		public abstract Builder setRegistrationState(NamedSetting value);

		public abstract Builder setTtyOverVolteEnabled(Boolean value);

		public abstract Builder setVoWiFiRoamingEnabled(Boolean value);

		public abstract Builder setVtEnabled(Boolean value);

		public abstract Builder setAdvancedCallingEnabled(Boolean value);

		public abstract ImsMmTelRegistrationInfo build();

	}
}
