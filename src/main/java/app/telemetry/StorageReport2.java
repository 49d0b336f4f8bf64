/*
 * Pairs a concrete storage report with a Gson TypeAdapter that maps StorageStats to a JSON object
 * with the keys root, data and external. Reading walks the object's members into a StorageStats
 * builder and then calls build(). Writing names all three keys and writes a null value for any
 * missing volume. Nested adapters come from the shared Gson on first use and are cached in
 * volatile fields.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class StorageReport2 extends StorageReport {

	public StorageReport2(StorageStats.StorageVolume rootStorage,
						  StorageStats.StorageVolume internalStorage,
						  StorageStats.ExternalStorage externalStorage) {
		super(rootStorage, internalStorage, externalStorage);
	}

	public static final class StorageReportAdapter extends TypeAdapter<StorageStats> {

		private final Gson gson;
		/**
		 * One cached adapter serves both the root and data entries, because both hold
		 * StorageVolume values.
		 */
		private volatile TypeAdapter<StorageStats.StorageVolume> volumeAdapter;
		private volatile TypeAdapter<StorageStats.ExternalStorage> externalAdapter;

		public StorageReportAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public StorageStats read(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}

			StorageStats.Builder builder = StorageStats.newBuilder();
			in.beginObject();
			while (in.hasNext()) {
				String name = in.nextName();
				// A null member is consumed and skipped, so that builder field is left unset.
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				switch (name) {
					case "root": {
						TypeAdapter<StorageStats.StorageVolume> adapter = volumeAdapter;
						if (adapter == null) {
							volumeAdapter = adapter = gson.getAdapter(StorageStats.StorageVolume.class);
						}
						builder.setRoot(adapter.read(in));
						continue;
					}
					// The JSON key data maps to the internal storage volume, and the same name is
					// used when writing.
					case "data": {
						TypeAdapter<StorageStats.StorageVolume> adapter = volumeAdapter;
						if (adapter == null) {
							volumeAdapter = adapter = gson.getAdapter(StorageStats.StorageVolume.class);
						}
						builder.setInternal(adapter.read(in));
						continue;
					}
					case "external": {
						TypeAdapter<StorageStats.ExternalStorage> adapter = externalAdapter;
						if (adapter == null) {
							externalAdapter = adapter = gson.getAdapter(StorageStats.ExternalStorage.class);
						}
						builder.setExternal(adapter.read(in));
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
		public void write(JsonWriter out, StorageStats value) throws IOException {
			writeReport(out, value);
		}

		public void writeReport(
					JsonWriter out,
					StorageStats storageStats) throws IOException {
			// A null StorageStats is written as a bare null value, which read() turns back into
			// null.
			if (storageStats == null) {
				out.nullValue();
				return;
			}
			out.beginObject();
			// Every key is named even when its value is null; whether the writer keeps null
			// members depends on its serializeNulls setting.
			out.name("root");
			if (storageStats.getRootStorage() == null) {
				out.nullValue();
			}
			else {
				TypeAdapter<StorageStats.StorageVolume> adapter = volumeAdapter;
				if (adapter == null) {
					volumeAdapter = adapter = gson.getAdapter(StorageStats.StorageVolume.class);
				}
				adapter.write(out, storageStats.getRootStorage());
			}
			out.name("data");
			if (storageStats.getInternalStorage() == null) {
				out.nullValue();
			}
			else {
				TypeAdapter<StorageStats.StorageVolume> adapter = volumeAdapter;
				if (adapter == null) {
					volumeAdapter = adapter = gson.getAdapter(StorageStats.StorageVolume.class);
				}
				adapter.write(out, storageStats.getInternalStorage());
			}
			out.name("external");
			if (storageStats.getExternalStorage() == null) {
				out.nullValue();
			}
			else {
				TypeAdapter<StorageStats.ExternalStorage> adapter = externalAdapter;
				if (adapter == null) {
					externalAdapter = adapter = gson.getAdapter(StorageStats.ExternalStorage.class);
				}
				adapter.write(out, storageStats.getExternalStorage());
			}
			out.endObject();
		}

		@Override
		public String toString() {
			return "TypeAdapter(StorageReport)";
		}
	}
}
