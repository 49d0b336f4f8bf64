/*
 * Holds an RCS UCE setting report and a Gson TypeAdapter that writes and reads it as a JSON object
 * with "class" and "isUceSettingEnabled" keys. The adapter fetches String and Boolean adapters
 * from Gson on first use and caches them in volatile fields shared by write and read. Writing
 * always emits both keys, using JSON null for absent values. Reading skips null and unknown keys
 * and fills a BooleanReport builder.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class RcsUceReportType extends RcsUceAdapterReport {

    public RcsUceReportType(
            String className,
            Boolean isSettingEnabled) {
        super(className, isSettingEnabled);
    }

    public static final class RcsUceReportTypeAdapter extends com.google.gson.TypeAdapter {
        private final Gson gson;
        /**
         * Cached on first use; volatile makes a stored adapter visible to other threads, and a
         * race between threads only costs a repeated getAdapter call.
         */
        private volatile com.google.gson.TypeAdapter<String> classAdapter;
        private volatile com.google.gson.TypeAdapter<Boolean> isUceSettingEnabledAdapter;

        public RcsUceReportTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            writeValue(out, (BooleanReport) value);
        }

        /**
         * A null report is written as JSON null. Example: name "X" with setting true gives
         * {"class":"X","isUceSettingEnabled":true}; a null setting instead writes
         * "isUceSettingEnabled":null.
         */
        public void writeValue(JsonWriter out, BooleanReport value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("class");
            if (value.getName2() == null) {
                out.nullValue();
            } else {
                // Copying the volatile field into a local reads it once, so the adapter that was
                // null-checked is the same one used to write.
                com.google.gson.TypeAdapter<String> classAdapter0 = this.classAdapter;
                if (classAdapter0 == null) {
                    this.classAdapter = classAdapter0 = this.gson.getAdapter(String.class);
                }
                classAdapter0.write(out, value.getName2());
            }
            out.name("isUceSettingEnabled");
            if (value.getBoolean() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<Boolean> isUceSettingEnabledAdapter0 = this.isUceSettingEnabledAdapter;
                if (isUceSettingEnabledAdapter0 == null) {
                    this.isUceSettingEnabledAdapter = isUceSettingEnabledAdapter0 = this.gson.getAdapter(Boolean.class);
                }
                isUceSettingEnabledAdapter0.write(out, value.getBoolean());
            }
            out.endObject();
        }

        @Override
        public BooleanReport read(JsonReader in) throws IOException {
            // A top-level JSON null becomes a null report, not an empty one.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            final BooleanReport.Builder builder = BooleanReport.builder();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null field value is consumed and skipped, leaving that builder property unset
                // rather than explicitly set to null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "class":
                        com.google.gson.TypeAdapter<String> classAdapter0 = this.classAdapter;
                        if (classAdapter0 == null) {
                            this.classAdapter = classAdapter0 = this.gson.getAdapter(String.class);
                        }
                        builder.setName(classAdapter0.read(in));
                        break;
                    case "isUceSettingEnabled":
                        com.google.gson.TypeAdapter<Boolean> isUceSettingEnabledAdapter0 = this.isUceSettingEnabledAdapter;
                        if (isUceSettingEnabledAdapter0 == null) {
                            this.isUceSettingEnabledAdapter = isUceSettingEnabledAdapter0 = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setBoolean(isUceSettingEnabledAdapter0.read(in));
                        break;
                    // Unknown keys are consumed with skipValue, so extra fields in the input do
                    // not stop parsing.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(RcsUceAdapterReport)";
        }
    }
}
