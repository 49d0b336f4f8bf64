/*
 * Concrete standby record made from a class name and an int bucket, plus a Gson adapter that reads
 * and writes AppStandbyState values as a two-key JSON object. Reading collects the class and
 * appStandbyBucket keys into locals and constructs a UsageStatsManagerReport directly, and writing
 * emits both keys in that order. String and Integer delegate adapters are fetched lazily from the
 * supplied Gson and cached in volatile fields that read and write share.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class UsageStatsManagerReport extends UsageStatsReport {

    public UsageStatsManagerReport(
            String name,
            int appStandbyBucket
    ) {
        super(name, appStandbyBucket);
    }

    public static final class UsageStatsManagerReportAdapter extends TypeAdapter<AppStandbyState> {

        private final Gson gson;
        /**
         * Cached on first use; a race between threads costs at most a repeated getAdapter lookup.
         */
        private volatile TypeAdapter<java.lang.Integer> integerAdapter;
        private volatile TypeAdapter<java.lang.String> stringAdapter;

        public UsageStatsManagerReportAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public AppStandbyState read(JsonReader in) throws IOException {
            // Stays null when the class key is absent or null.
            String className = null;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Defaults to 0 when the key is absent or null, so {"class":"X"} reads as bucket 0.
            int appStandbyBucket = 0;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null members are consumed and skipped, which also keeps the Integer bucket below
                // from being unboxed as null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                if ("class".equals(_name)) {
                    TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(java.lang.String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    java.lang.String _value = stringAdapter.read(in);
                    className = _value;
                    continue;
                }
                if ("appStandbyBucket".equals(_name)) {
                    TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = gson.getAdapter(java.lang.Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    java.lang.Integer _value = integerAdapter.read(in);
                    // Unboxes into the int local; a number outside the int range makes the Integer
                    // adapter fail rather than wrap.
                    appStandbyBucket = _value;
                    continue;
                }
                // Other keys are skipped along with their whole value.
                in.skipValue();
            }
            in.endObject();
            // A report is produced even when neither key was present, with a null class and bucket
            // 0.
            return new UsageStatsManagerReport(className, appStandbyBucket);
        }

        @Override
        public void write(JsonWriter out, AppStandbyState instance) throws IOException {
            if (instance == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("class");
            // A null class name goes to nullValue; whether the key then appears depends on the
            // writer's serializeNulls setting.
            if (instance.getClassName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, instance.getClassName());
            }
            out.name("appStandbyBucket");
            // The bucket key is written without a null check; for example, a bucket of 10 writes
            // "appStandbyBucket":10.
            TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(out, instance.getStandbyBucket());
            out.endObject();
        }

        @Override
        public java.lang.String toString() {
            // Debug label that names the outer class rather than AppStandbyState.
            return "TypeAdapter(" + "UsageStatsManagerReport" + ")";
        }

    }

}
