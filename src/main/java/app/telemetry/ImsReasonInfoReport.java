/*
 * Holds a four-value reason record (source class, code, extra code, extra message) and a Gson
 * adapter that converts ExceptionInfoReport values to and from a JSON object. Reading walks the
 * object's keys and feeds each recognised value into an ExceptionInfoReport builder before
 * building, and writing emits the four keys in a fixed order. The adapter fetches String and
 * Integer delegate adapters from its Gson instance on first use and caches them in volatile fields
 * that read and write share.
 */
package app.telemetry;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class ImsReasonInfoReport extends ImsReasonInfo2 {

    public ImsReasonInfoReport(
            String sourceClass,
            Integer code,
            Integer extraCode,
            String extraMessage
    ) {
        super(sourceClass, code, extraCode, extraMessage);
    }

    public static final class ImsReasonInfoReportAdapter extends TypeAdapter<ExceptionInfoReport> {

        /**
         * Gson instance used to look up the String and Integer delegate adapters on first use.
         */
        private final Gson gson;
        /**
         * Cached lazily and volatile so other threads see the stored adapter; a race between
         * threads costs at most a repeated getAdapter lookup.
         */
        private volatile TypeAdapter<java.lang.Integer> integerAdapter;
        private volatile TypeAdapter<java.lang.String> stringAdapter;

        public ImsReasonInfoReportAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ExceptionInfoReport read(JsonReader in) throws IOException {
            // A JSON null for the whole value yields a null report, not an empty one.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Values go onto a builder, so keys may arrive in any order and absent keys leave
            // their field unset.
            ExceptionInfoReport.ImsReasonInfoBuilderBase builderBase = ExceptionInfoReport.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null member is consumed and ignored, so {"code":null} reads the same as
                // leaving code out.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Key-to-setter mapping: class to setName, code to setCount, extraCode to
                // setLimit, extraMessage to setMessage.
                if ("class".equals(_name)) {
                    TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(java.lang.String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    java.lang.String _value = stringAdapter.read(in);
                    builderBase.setName(_value);
                    continue;
                }
                if ("code".equals(_name)) {
                    TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    java.lang.Integer _value = integerAdapter.read(in);
                    builderBase.setCount(_value);
                    continue;
                }
                if ("extraCode".equals(_name)) {
                    TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    java.lang.Integer _value = integerAdapter.read(in);
                    builderBase.setLimit(_value);
                    continue;
                }
                if ("extraMessage".equals(_name)) {
                    TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(java.lang.String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    java.lang.String _value = stringAdapter.read(in);
                    builderBase.setMessage(_value);
                    continue;
                }
                // Any other key is skipped along with its whole value, nested objects included, so
                // unknown fields do not stop reading.
                in.skipValue();
            }
            // endObject must follow the loop; it throws if the reader is not at the closing brace.
            in.endObject();
            return builderBase.build();
        }

        @Override
        public void write(JsonWriter out, ExceptionInfoReport instance) throws IOException {
            // A null report is written as JSON null, the same case that read turns back into null.
            if (instance == null) {
                out.nullValue();
                return;
            }
            // Each null field goes to nullValue instead of being left out; whether the key then
            // shows up depends on the writer's serializeNulls setting.
            out.beginObject();
            out.name("class");
            // The class value is taken from getName2, while read stores class through setName.
            if (instance.getName2() == null) {
                out.nullValue();
            } else {
                TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, instance.getName2());
            }
            out.name("code");
            // code is written from getCount and extraCode from getLimit, mirroring the setter
            // names that read uses.
            if (instance.getCount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, instance.getCount());
            }
            out.name("extraCode");
            if (instance.getLimit() == null) {
                out.nullValue();
            } else {
                TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, instance.getLimit());
            }
            out.name("extraMessage");
            if (instance.getMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(java.lang.String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, instance.getMessage());
            }
            out.endObject();
        }

        @Override
        public java.lang.String toString() {
            // Fixed debug label that names the outer class rather than the ExceptionInfoReport
            // type it adapts.
            return "TypeAdapter(ImsReasonInfoReport)";
        }
    }
}
