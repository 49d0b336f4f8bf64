/*
 * Abstract cell metrics model whose signal level, country and network codes, cell id and area code
 * are all nullable Integers. The static factories return a new Gson type adapter and a new
 * builder, so callers can serialise and construct instances through the abstract types alone.
 */
package app.telemetry;

public abstract class CellMetrics extends ModelBase implements Nameable {

	public static com.google.gson.TypeAdapter typeAdapter(com.google.gson.Gson gson) {
		return new SubscriptionManagerReportImpl.SubscriptionManagerReportTypeAdapter(gson);
	}

	public static CellMetricsBuilder builder() {
		return new SubscriptionManagerReportValue.SubscriptionManagerReportValueBuilder();
	}

	public abstract static class CellMetricsBuilder extends NameBuilder {

		public abstract CellMetrics build();

		public abstract CellMetricsBuilder setSignal(Integer level);

		public abstract CellMetricsBuilder setCellId(Integer id);

		public abstract CellMetricsBuilder setLac(Integer area);

		public abstract CellMetricsBuilder setMcc(Integer country);

		public abstract CellMetricsBuilder setMnc(Integer network);
	}

	public abstract Integer getSignalLevel();

	public abstract Integer getMcc(); // Mobile Country Code

	public abstract Integer getMnc(); // Mobile Network Code

	public abstract Integer getCellId();

	public abstract Integer getLac(); // Location Area Code
}
