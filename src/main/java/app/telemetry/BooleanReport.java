/*
 * Defines an abstract named report carrying one Boolean value. The static builder() and
 * typeAdapter(Gson) return concrete implementations, and a report is made by setting its value on
 * the returned Builder and calling build().
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Named report holding a single {@link Boolean} value.
 */
public abstract class BooleanReport extends ModelBase implements Nameable {

	public abstract Boolean getBoolean();

	public static Builder builder() {
		return new RcsUceAdapterReport.RcsUceAdapterReportBuilder();
	}

	public static TypeAdapter typeAdapter(Gson gson) {
		return new RcsUceReportType.RcsUceReportTypeAdapter(gson);
	}

	public static abstract class Builder extends NameBuilder {

		public abstract Builder setBoolean(Boolean value);

		public abstract BooleanReport build();

	}

}
