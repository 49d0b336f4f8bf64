/*
 * Pairs a concrete registration-state report with a Gson TypeAdapter that maps RegistrationReport2
 * to a JSON object with the keys state, imsTransportType and attributes. Reading fills a
 * RegistrationReport2 builder member by member and then calls build(). Writing names all three
 * keys and writes a null value for any that is missing. Each nested adapter is fetched from the
 * shared Gson on first use and cached in a volatile field.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ImsStateReport extends ImsRegisteringState {

	public ImsStateReport(String state, Integer imsTransportType, ServiceInfo2 attributes) {
		super(state, imsTransportType, attributes);
	}

	public static final class ImsStateReportAdapter extends TypeAdapter<RegistrationReport2> {

		private final Gson gson;
		/**
		 * The caches are filled lazily, so when two threads race, the worst case is that the
		 * lookup runs twice.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<Integer> integerAdapter;
		private volatile TypeAdapter<ServiceInfo2> attributesAdapter;
		
		public ImsStateReportAdapter(Gson gson) {
			this.gson = gson;
		}
		
		@Override
		public RegistrationReport2 read(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			
			RegistrationReport2.RegistrationReportBuilder builder = RegistrationReport2.builder();
			in.beginObject();
			while (in.hasNext()) {
				String name = in.nextName();
				// A null member is consumed and skipped, which leaves that builder field unset
				// instead of setting it to null.
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				switch (name) {
					case "state": {
						TypeAdapter<String> adapter = stringAdapter;
						if (adapter == null) {
							stringAdapter = adapter = gson.getAdapter(String.class);
						}
						// The JSON key state is stored through setKey and written back out from
						// getKey.
						builder.setKey(adapter.read(in));
						continue;
					} 
					case "imsTransportType": {
						TypeAdapter<Integer> adapter = integerAdapter;
						if (adapter == null) {
							integerAdapter = adapter = gson.getAdapter(Integer.class);
						}
						builder.setImsTransportType(adapter.read(in));
						continue;
					} 
					case "attributes": {
						TypeAdapter<ServiceInfo2> adapter = attributesAdapter;
						if (adapter == null) {
							attributesAdapter = adapter = gson.getAdapter(ServiceInfo2.class);
						}
						builder.setAttributes(adapter.read(in));
						continue;
					}
					default: {
						// Unknown keys are skipped, so input with extra members still parses, and
						// the order of keys does not matter.
						in.skipValue();
						continue;
					}
				}
			}
			in.endObject();
			return builder.build();
		}

		@Override
		public void write(JsonWriter out, RegistrationReport2 value) throws IOException {
			writeReport(out, value);
		}

		public void writeReport(
					JsonWriter out,
					RegistrationReport2 report) throws IOException {
			
			// A null report is written as a bare null value, which read() turns back into null.
			if (report == null) {
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name("state");
			if (report.getKey() == null) {
				out.nullValue();
			}
			else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(out, report.getKey());
			}
			out.name("imsTransportType");
			if (report.getImsTransportType() == null) {
				out.nullValue();
			}
			else {
				TypeAdapter<Integer> adapter = integerAdapter;
				if (adapter == null) {
					integerAdapter = adapter = gson.getAdapter(Integer.class);
				}
				adapter.write(out, report.getImsTransportType());
			}
			// Every key is named even when its value is null; whether the writer keeps null
			// members depends on its serializeNulls setting.
			out.name("attributes");
			if (report.getAttributes() == null) {
				out.nullValue();
			}
			else {
				TypeAdapter<ServiceInfo2> adapter = attributesAdapter;
				if (adapter == null) {
					attributesAdapter = adapter = gson.getAdapter(ServiceInfo2.class);
				}
				adapter.write(out, report.getAttributes());
			}
			out.endObject();
		}

		@Override
		public String toString() {
			return "TypeAdapter(ImsRegistrationStateRegisteringReport)";
		}

	}
}
